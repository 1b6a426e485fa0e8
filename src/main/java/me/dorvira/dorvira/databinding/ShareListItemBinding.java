/*
 * Holds typed references to the views of the share_list_item layout: a selection icon, a title, a
 * description, a RecyclingImageView image and a selection view. The inflate overloads create the
 * layout and delegate to bind. bind resolves the five children by id one after another and throws
 * on the first that is absent, so a returned binding always has every field set. The root is a
 * RelativeLayout, which differs from the ConstraintLayout-rooted variant of the same item.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class ShareListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final TextView shareItemDesc;

  @NonNull
  public final RecyclingImageView shareItemImage;

  @NonNull
  public final TextView shareItemTitle;

  @NonNull
  public final View viewSelected;

  /**
   * Only bind calls this, after confirming each view exists, so all fields are non-null for the
   * binding's lifetime.
   */
  private ShareListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemSelected,
      @NonNull TextView shareItemDesc, @NonNull RecyclingImageView shareItemImage,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: nothing is attached, and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; adding the root is done by hand below, which fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first null. If only share_item_image is
    // missing, the earlier two succeed, id is left at R.id.share_item_image, and that is the name
    // in the exception.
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
      // The found view must be a RecyclingImageView; a plain ImageView under this id would fail
      // the assignment with a ClassCastException.
      RecyclingImageView shareItemImage = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires a RelativeLayout root, matching the type getRoot promises.
      return new ShareListItemBinding((RelativeLayout) rootView, ivItemSelected, shareItemDesc,
          shareItemImage, shareItemTitle, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
