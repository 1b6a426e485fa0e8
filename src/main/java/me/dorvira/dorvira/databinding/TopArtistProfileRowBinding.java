/*
 * Binds the top_artist_profile_row layout: a verified badge image, a circular profile image and
 * the profile container. bind finds the badge and the circle image by id. It reuses rootView as
 * the container, so a returned binding holds the root view in two fields. The inflate overloads
 * create the layout and delegate to bind. A missing child makes bind throw with that child's
 * resource name.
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

public final class TopArtistProfileRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclingImageView ivUserVerified;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final CircleImageView rapviewCustomCircle;

  /**
   * llProfile and rootView refer to the same RelativeLayout whenever this is built by bind.
   */
  private TopArtistProfileRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclingImageView ivUserVerified, @NonNull RelativeLayout llProfile,
      @NonNull CircleImageView rapviewCustomCircle) {
    this.rootView = rootView;
    this.ivUserVerified = ivUserVerified;
    this.llProfile = llProfile;
    this.rapviewCustomCircle = rapviewCustomCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopArtistProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopArtistProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that parent is used only to compute layout params
    // during inflation.
    View root = inflater.inflate(R.layout.top_artist_profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopArtistProfileRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Control leaves this block early on the first null lookup. Only two ids are looked up, so the
    // exception names either iv_user_verified or rapview_custom_circle, never the container.
    missingId: {
      id = R.id.iv_user_verified;
      RecyclingImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      // The profile layout is the root view itself.
      RelativeLayout llProfile = (RelativeLayout) rootView;

      id = R.id.rapview_custom_circle;
      // CircleImageView is a third-party widget; the view under this id must be one, or the
      // assignment fails with a ClassCastException.
      CircleImageView rapviewCustomCircle = ViewBindings.findChildViewById(rootView, id);
      if (rapviewCustomCircle == null) {
        break missingId;
      }

      // rootView is cast again here and was already cast for llProfile, so a non-RelativeLayout
      // root fails at the earlier cast.
      return new TopArtistProfileRowBinding((RelativeLayout) rootView, ivUserVerified, llProfile,
          rapviewCustomCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
