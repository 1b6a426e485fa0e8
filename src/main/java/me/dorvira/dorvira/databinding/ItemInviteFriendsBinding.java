/*
 * Holds typed references to the views of the invite-friends list item and builds them from the
 * layout. inflate inflates without attaching, adds the root to the parent itself only when asked,
 * then hands the root to bind. bind looks up each required child by id and returns a binding only
 * if every one is found. The first missing id becomes a NullPointerException that names it. The
 * root also serves as rlMainlayout, so that field and getRoot() return the same RelativeLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class ItemInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout rlMainlayout;

  @NonNull
  public final RelativeLayout rlMiddlelayout;

  private ItemInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemSelected, @NonNull ImageView ivUserVerified,
      @NonNull TextView offerName, @NonNull CircleImageView profileImage,
      @NonNull RelativeLayout rlMainlayout, @NonNull RelativeLayout rlMiddlelayout) {
    this.rootView = rootView;
    this.ivItemSelected = ivItemSelected;
    this.ivUserVerified = ivUserVerified;
    this.offerName = offerName;
    this.profileImage = profileImage;
    this.rlMainlayout = rlMainlayout;
    this.rlMiddlelayout = rlMiddlelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for it
    // without adding the view. With attachToParent true, the parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.iv_item_selected;
      ImageView ivItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelected == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.offer_name;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, so the layout's root must be a
      // RelativeLayout for this cast.
      RelativeLayout rlMainlayout = (RelativeLayout) rootView;

      id = R.id.rl_middlelayout;
      RelativeLayout rlMiddlelayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddlelayout == null) {
        break missingId;
      }

      return new ItemInviteFriendsBinding((RelativeLayout) rootView, ivItemSelected, ivUserVerified,
          offerName, profileImage, rlMainlayout, rlMiddlelayout);
    }
    // Example: if profile_image is absent, the first three lookups succeed, id holds
    // R.id.profile_image, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
