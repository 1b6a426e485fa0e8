/*
 * Wraps the item_select_friends row in a ViewBinding with a final field per view. Its
 * RelativeLayout root holds selection and verified icons, a name TextView, a circular profile
 * image and an inner RelativeLayout. inflate creates the tree and passes its root to bind, which
 * looks up each child in a fixed order and constructs the binding only when all are found. The
 * first child not found stops the lookup and raises a NullPointerException naming that id's
 * resource.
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

public final class ItemSelectFriendsBinding implements ViewBinding {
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

  /**
   * Same object as the root returned by getRoot, exposed under its own id.
   */
  @NonNull
  public final RelativeLayout rlMainlayout;

  @NonNull
  public final RelativeLayout rlMiddlelayout;

  private ItemSelectFriendsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view the row root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_select_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      // The root itself is this layout, so it needs no lookup or null check; the cast fails with
      // ClassCastException if the root is another type.
      RelativeLayout rlMainlayout = (RelativeLayout) rootView;

      id = R.id.rl_middlelayout;
      RelativeLayout rlMiddlelayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddlelayout == null) {
        break missingId;
      }

      return new ItemSelectFriendsBinding((RelativeLayout) rootView, ivItemSelected,
          ivUserVerified, offerName, profileImage, rlMainlayout, rlMiddlelayout);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
