/*
 * Binds the item_challenge_detail layout, a ConstraintLayout root, to a ViewBinding with nine
 * views looked up by id. The root is exposed twice, as rootView behind getRoot and as the public
 * clMain. inflate creates the view and calls bind, which checks each lookup for null in turn and
 * throws a NullPointerException naming the first absent id. Only when all nine are found is the
 * private constructor called.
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
import me.dorvira.dorvira.custom.views.RoundedImageView;

public final class ItemChallengeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes through either one reach a single
   * view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final RoundedImageView ivRapImage;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final ImageView rapviewMoreButton;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvRapCount;

  @NonNull
  public final TextView tvRapname;

  @NonNull
  public final TextView tvUsername;

  /**
   * Expects clMain and rootView to be the same object, which bind ensures by passing the cast root
   * for both.
   */
  private ItemChallengeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivDot, @NonNull ImageView ivDot2,
      @NonNull RoundedImageView ivRapImage, @NonNull ImageView ivUserVerified,
      @NonNull ImageView rapviewMoreButton, @NonNull TextView tvLikesCount,
      @NonNull TextView tvRapCount, @NonNull TextView tvRapname, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivDot = ivDot;
    this.ivDot2 = ivDot2;
    this.ivRapImage = ivRapImage;
    this.ivUserVerified = ivUserVerified;
    this.rapviewMoreButton = rapviewMoreButton;
    this.tvLikesCount = tvLikesCount;
    this.tvRapCount = tvRapCount;
    this.tvRapname = tvRapname;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, but the inflater never attaches the view. addView
    // below does that, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any id is set, so a wrong root type throws ClassCastException at
      // once, before any missing-view error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_dot;
      // Searches the root's children and their subtrees, not the root itself, and returns the
      // first match in child order. If an id appears twice, the earlier child wins.
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_dot_2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_rap_image;
      RoundedImageView ivRapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRapImage == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.rapview_more_button;
      ImageView rapviewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_likes_count;
      TextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_rap_count;
      TextView tvRapCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRapCount == null) {
        break missingId;
      }

      id = R.id.tv_rapname;
      TextView tvRapname = ViewBindings.findChildViewById(rootView, id);
      if (tvRapname == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemChallengeDetailBinding((ConstraintLayout) rootView, clMain, ivDot, ivDot2,
          ivRapImage, ivUserVerified, rapviewMoreButton, tvLikesCount, tvRapCount, tvRapname,
          tvUsername);
    }
    // For example, a layout lacking rapview_more_button passes the first four checks, then breaks
    // with id set to R.id.rapview_more_button, so the message ends in id/rapview_more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
