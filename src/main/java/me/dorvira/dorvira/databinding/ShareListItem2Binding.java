/*
 * Wraps the share_list_item_2 layout so callers get typed references to its selection icon, title,
 * description, image and selection view without looking each one up again. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and builds the holder only when all five are found. Otherwise it throws, naming the
 * first id it could not find. getRoot returns the ConstraintLayout root for placing in a
 * hierarchy.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ShareListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final TextView shareItemDesc;

  @NonNull
  public final ImageView shareItemImage;

  @NonNull
  public final TextView shareItemTitle;

  @NonNull
  public final View viewSelected;

  /**
   * Private, so every instance comes from bind, which passes only non-null views; the final fields
   * can therefore be read without null checks.
   */
  private ShareListItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemSelected,
      @NonNull TextView shareItemDesc, @NonNull ImageView shareItemImage,
      @NonNull TextView shareItemTitle, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivItemSelected = ivItemSelected;
    this.shareItemDesc = shareItemDesc;
    this.shareItemImage = shareItemImage;
    this.shareItemTitle = shareItemTitle;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root
    // keeps whatever its own layout declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from parent
    // while the add happens in the next step; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.share_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListItem2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block, so the throw below is reached with id
    // holding the first absent view. For example, if share_item_desc and view_selected are both
    // absent, only share_item_desc is reported.
    missingId: {
      id = R.id.iv_item_selected;
      ImageView ivItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelected == null) {
        break missingId;
      }

      id = R.id.share_item_desc;
      TextView shareItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareItemDesc == null) {
        break missingId;
      }

      id = R.id.share_item_image;
      ImageView shareItemImage = ViewBindings.findChildViewById(rootView, id);
      if (shareItemImage == null) {
        break missingId;
      }

      id = R.id.share_item_title;
      TextView shareItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareItemTitle == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ShareListItem2Binding((ConstraintLayout) rootView, ivItemSelected, shareItemDesc,
          shareItemImage, shareItemTitle, viewSelected);
    }
    // getResourceName turns the numeric id back into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
