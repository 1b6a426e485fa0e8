/*
 * Holds direct references to the root and eleven child views of the item_challenge_details layout.
 * Either inflate overload builds the view tree and hands its root to bind. bind can also be called
 * alone on a view inflated elsewhere; it finds each child by ID and passes them all to the private
 * constructor. All fields are final and set once. A missing child, or a root that is not a
 * ConstraintLayout, makes bind throw instead of returning a partial binding.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ItemChallengeDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clRoot, since bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView grouprapUsername;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final AppCompatImageView ivRapBeatImg;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final TextView rapviewAnd;

  @NonNull
  public final TextView rapviewLikesCountRv;

  @NonNull
  public final ImageView rapviewMoreButton;

  @NonNull
  public final TextView rapviewName;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final TextView rapviewUsername2;

  /**
   * Private so that only bind creates instances, after every argument has been found and checked
   * for null.
   */
  private ItemChallengeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView grouprapUsername,
      @NonNull ImageView imageView2, @NonNull ImageView ivDot,
      @NonNull AppCompatImageView ivRapBeatImg, @NonNull ImageView ivUserVerified,
      @NonNull TextView rapviewAnd, @NonNull TextView rapviewLikesCountRv,
      @NonNull ImageView rapviewMoreButton, @NonNull TextView rapviewName,
      @NonNull TextView rapviewUsername, @NonNull TextView rapviewUsername2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.grouprapUsername = grouprapUsername;
    this.imageView2 = imageView2;
    this.ivDot = ivDot;
    this.ivRapBeatImg = ivRapBeatImg;
    this.ivUserVerified = ivUserVerified;
    this.rapviewAnd = rapviewAnd;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewMoreButton = rapviewMoreButton;
    this.rapviewName = rapviewName;
    this.rapviewUsername = rapviewUsername;
    this.rapviewUsername2 = rapviewUsername2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters for the new root, and attaching is done by addView below. Passing true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws a ClassCastException
      // before any missing-view check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.grouprap_username;
      // Lookups run in field order and stop at the first null, so only one missing view is
      // reported. If iv_dot and rapview_name were both absent, id would still hold R.id.iv_dot
      // when the block is left.
      TextView grouprapUsername = ViewBindings.findChildViewById(rootView, id);
      if (grouprapUsername == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_rap_beat_img;
      AppCompatImageView ivRapBeatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRapBeatImg == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.rapview_and;
      TextView rapviewAnd = ViewBindings.findChildViewById(rootView, id);
      if (rapviewAnd == null) {
        break missingId;
      }

      id = R.id.rapview_likes_count_rv;
      TextView rapviewLikesCountRv = ViewBindings.findChildViewById(rootView, id);
      if (rapviewLikesCountRv == null) {
        break missingId;
      }

      id = R.id.rapview_more_button;
      ImageView rapviewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewMoreButton == null) {
        break missingId;
      }

      id = R.id.rapview_name;
      TextView rapviewName = ViewBindings.findChildViewById(rootView, id);
      if (rapviewName == null) {
        break missingId;
      }

      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.rapview_username2;
      TextView rapviewUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the second root cast cannot fail, because
      // the first one already passed.
      return new ItemChallengeDetailsBinding((ConstraintLayout) rootView, clRoot, grouprapUsername,
          imageView2, ivDot, ivRapBeatImg, ivUserVerified, rapviewAnd, rapviewLikesCountRv,
          rapviewMoreButton, rapviewName, rapviewUsername, rapviewUsername2);
    }
    // Reached only through a break. getResourceName turns the failed ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
