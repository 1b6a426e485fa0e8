/*
 * Holds typed references to the twenty-four child views of the video_cell layout plus its
 * ConstraintLayout root, so callers reach each view through a final field instead of repeated
 * lookups. Both inflate overloads turn the layout resource into a view tree and hand its root to
 * bind. bind resolves every child by resource ID, in declaration order, and builds the instance
 * through the private constructor. No lookup happens after construction, so the fields keep
 * pointing at the views that existed when bind ran; the binding holds no other state.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

/**
 * Instances can only come from inflate or bind because the constructor is private; the ViewBinding
 * contract is met solely through getRoot.
 */
public final class VideoCellBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView beatArt;

  @NonNull
  public final ProgressBar beatLoader;

  @NonNull
  public final RecyclerView followLayout;

  @NonNull
  public final TextView followStatus;

  @NonNull
  public final CircleImageView groupRapUsercircle;

  @NonNull
  public final TextView grouprapUsername;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as the app's own PlaybackToggleButton, so the view declared at img_playback must be that
   * class or the cast in bind fails.
   */
  @NonNull
  public final PlaybackToggleButton imgPlayback;

  @NonNull
  public final ImageView ivRapImg;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final TextView likeButtonTarget;

  /**
   * This binding only holds the ExoPlayer PlayerView reference and never attaches or releases a
   * player, so that lifecycle is left to the caller.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar rapLoader;

  @NonNull
  public final TextView rapviewAnd;

  @NonNull
  public final TextView rapviewCommentsButton;

  @NonNull
  public final CircleImageView rapviewCustomCircle;

  @NonNull
  public final TextView rapviewLikesCountRv;

  @NonNull
  public final ImageView rapviewMoreButton;

  @NonNull
  public final TextView rapviewName;

  @NonNull
  public final TextView rapviewShareButton;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final RelativeLayout rlCenterplayBtn;

  @NonNull
  public final ConstraintLayout rlImages;

  @NonNull
  public final ConstraintLayout rlToplayout;

  /**
   * Stores each argument unchanged and does no null checks of its own; it relies on bind having
   * rejected any absent view before calling it.
   */
  private VideoCellBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView beatArt,
      @NonNull ProgressBar beatLoader, @NonNull RecyclerView followLayout,
      @NonNull TextView followStatus, @NonNull CircleImageView groupRapUsercircle,
      @NonNull TextView grouprapUsername, @NonNull ImageView imageView2,
      @NonNull PlaybackToggleButton imgPlayback, @NonNull ImageView ivRapImg,
      @NonNull ImageView ivUserVerified, @NonNull TextView likeButtonTarget,
      @NonNull PlayerView playerView, @NonNull ProgressBar rapLoader, @NonNull TextView rapviewAnd,
      @NonNull TextView rapviewCommentsButton, @NonNull CircleImageView rapviewCustomCircle,
      @NonNull TextView rapviewLikesCountRv, @NonNull ImageView rapviewMoreButton,
      @NonNull TextView rapviewName, @NonNull TextView rapviewShareButton,
      @NonNull TextView rapviewUsername, @NonNull RelativeLayout rlCenterplayBtn,
      @NonNull ConstraintLayout rlImages, @NonNull ConstraintLayout rlToplayout) {
    this.rootView = rootView;
    this.beatArt = beatArt;
    this.beatLoader = beatLoader;
    this.followLayout = followLayout;
    this.followStatus = followStatus;
    this.groupRapUsercircle = groupRapUsercircle;
    this.grouprapUsername = grouprapUsername;
    this.imageView2 = imageView2;
    this.imgPlayback = imgPlayback;
    this.ivRapImg = ivRapImg;
    this.ivUserVerified = ivUserVerified;
    this.likeButtonTarget = likeButtonTarget;
    this.playerView = playerView;
    this.rapLoader = rapLoader;
    this.rapviewAnd = rapviewAnd;
    this.rapviewCommentsButton = rapviewCommentsButton;
    this.rapviewCustomCircle = rapviewCustomCircle;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewMoreButton = rapviewMoreButton;
    this.rapviewName = rapviewName;
    this.rapviewShareButton = rapviewShareButton;
    this.rapviewUsername = rapviewUsername;
    this.rlCenterplayBtn = rlCenterplayBtn;
    this.rlImages = rlImages;
    this.rlToplayout = rlToplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
   * container and the root is left detached until the caller adds it somewhere.
   */
  @NonNull
  public static VideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true. The parent is used only to build the
    // root's LayoutParams, and attaching is done separately below, so root stays the inflated
    // layout root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.video_cell, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView, so
    // a caller asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; that tree must contain all 24 IDs with matching view
   * classes, and its root must be a ConstraintLayout.
   */
  @NonNull
  public static VideoCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a search returns null the break
    // leaves id naming exactly that view. Lookups stop at the first absence, so only one missing
    // view is ever reported even if several are absent.
    missingId: {
      id = R.id.beat_art;
      // A view found under this ID but of another class fails the cast with ClassCastException
      // rather than the missing-view exception at the end.
      CircleImageView beatArt = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (beatArt == null) {
        break missingId;
      }

      id = R.id.beat_loader;
      ProgressBar beatLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (beatLoader == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      RecyclerView followLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_status;
      TextView followStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followStatus == null) {
        break missingId;
      }

      id = R.id.group_rap_usercircle;
      CircleImageView groupRapUsercircle = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupRapUsercircle == null) {
        break missingId;
      }

      id = R.id.grouprap_username;
      TextView grouprapUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grouprapUsername == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_playback;
      PlaybackToggleButton imgPlayback = (PlaybackToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (imgPlayback == null) {
        break missingId;
      }

      id = R.id.iv_rap_img;
      ImageView ivRapImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRapImg == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.likeButtonTarget;
      TextView likeButtonTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeButtonTarget == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rap_loader;
      ProgressBar rapLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (rapLoader == null) {
        break missingId;
      }

      id = R.id.rapview_and;
      TextView rapviewAnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rapviewAnd == null) {
        break missingId;
      }

      id = R.id.rapview_comments_button;
      TextView rapviewCommentsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rapviewCommentsButton == null) {
        break missingId;
      }

      id = R.id.rapview_custom_circle;
      CircleImageView rapviewCustomCircle = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (rapviewCustomCircle == null) {
        break missingId;
      }

      id = R.id.rapview_likes_count_rv;
      TextView rapviewLikesCountRv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rapviewLikesCountRv == null) {
        break missingId;
      }

      id = R.id.rapview_more_button;
      ImageView rapviewMoreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rapviewMoreButton == null) {
        break missingId;
      }

      id = R.id.rapview_name;
      TextView rapviewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rapviewName == null) {
        break missingId;
      }

      id = R.id.rapview_share_button;
      TextView rapviewShareButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rapviewShareButton == null) {
        break missingId;
      }

      id = R.id.rapview_username;
      TextView rapviewUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.rl_centerplay_btn;
      RelativeLayout rlCenterplayBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCenterplayBtn == null) {
        break missingId;
      }

      id = R.id.rl_images;
      ConstraintLayout rlImages = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.rl_toplayout;
      ConstraintLayout rlToplayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToplayout == null) {
        break missingId;
      }

      // Reached only after all 24 lookups have returned views; the root cast succeeds only when
      // rootView is a ConstraintLayout.
      return new VideoCellBinding((ConstraintLayout) rootView, beatArt, beatLoader, followLayout,
          followStatus, groupRapUsercircle, grouprapUsername, imageView2, imgPlayback, ivRapImg,
          ivUserVerified, likeButtonTarget, playerView, rapLoader, rapviewAnd, rapviewCommentsButton,
          rapviewCustomCircle, rapviewLikesCountRv, rapviewMoreButton, rapviewName,
          rapviewShareButton, rapviewUsername, rlCenterplayBtn, rlImages, rlToplayout);
    }
    // Reached only through a break, so id holds the first ID that was not found. Example: if
    // beat_art through follow_status resolve but group_rap_usercircle does not, id is
    // R.id.group_rap_usercircle and the message ends with that resource's name in
    // package:id/group_rap_usercircle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
