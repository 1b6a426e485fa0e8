/*
 * Binds a selectable share list item: a ConstraintLayout holding a title, a description, an image,
 * a selection check image and a selection overlay view. inflate builds the row from its layout and
 * hands the root to bind. bind checks the five children in a fixed order and either returns a
 * fully populated binding or throws, naming the first child it could not find. Instances are
 * immutable and only keep references to views in the inflated tree.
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

@SuppressWarnings("ALL")
public final class ShareListItem3Binding implements ViewBinding {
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

  private ShareListItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSelected, @NonNull TextView shareItemDesc,
      @NonNull ImageView shareItemImage, @NonNull TextView shareItemTitle,
      @NonNull View viewSelected) {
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
  public static ShareListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a row that gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_list_item3, parent, false);
    // Adding the view after inflating with false keeps root pointing at the item itself. Callers
    // passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // viewSelected is typed as a plain View, so any widget class with this id satisfies the
      // lookup.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ShareListItem3Binding((ConstraintLayout) rootView, ivItemSelected, shareItemDesc,
          shareItemImage, shareItemTitle, viewSelected);
    }
    // This is reached only through a break, and id then holds the lookup that failed. For example,
    // if share_item_image is missing, the message ends with its full resource name, and the title
    // and overlay are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
