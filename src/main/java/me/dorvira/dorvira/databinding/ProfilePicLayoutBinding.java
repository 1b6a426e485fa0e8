/*
 * Binds the profile_pic_layout layout: a RelativeLayout root, also exposed as llProfile, holding a
 * RecyclingImageView and a CircleImageView. inflate builds the tree, then bind finds both images
 * by ID and casts the root. The private constructor stores the results.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class ProfilePicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclingImageView ivBlueTick;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final CircleImageView profileImage;

  private ProfilePicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclingImageView ivBlueTick, @NonNull RelativeLayout llProfile,
      @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.ivBlueTick = ivBlueTick;
    this.llProfile = llProfile;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent, if any, only sets the layout parameters. addView then
    // attaches the root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.profile_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_blue_tick;
      // This lookup runs before the root cast below, so a missing iv_blue_tick is reported even if
      // the root is also the wrong type.
      RecyclingImageView ivBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTick == null) {
        break missingId;
      }

      // The root itself is cast here, not a looked-up child, so llProfile can never be missing and
      // is the same object getRoot returns.
      RelativeLayout llProfile = (RelativeLayout) rootView;

      // The cast above has already passed by now, so a root that is not a RelativeLayout fails
      // before profile_image is checked.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new ProfilePicLayoutBinding((RelativeLayout) rootView, ivBlueTick, llProfile,
          profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
