/*
 * Binds the beat_cell layout to typed references for its root ConstraintLayout and 24 child views,
 * so callers reach each view through a final field instead of repeated lookups. Both inflate
 * overloads lead into bind. bind resolves every required id under the inflated root and either
 * builds the holder through the private constructor or throws on the first id it cannot find. The
 * holder keeps nothing but these references, which never change after construction, and getRoot
 * hands back the same root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public final class BeatCellBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allComments;

  @NonNull
  public final TextView beatDuration;

  @NonNull
  public final TextView beatName;

  @NonNull
  public final TextView commentAuthor;

  @NonNull
  public final CircleImageView commentAuthorImage;

  @NonNull
  public final ConstraintLayout commentHolder;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView featureRap;

  @NonNull
  public final PlaybackToggleButton imgPlayback;

  @NonNull
  public final ImageView ivProducer;

  @NonNull
  public final ImageView ivRapBeatImg;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final ImageView likeButtonTarget;

  @NonNull
  public final ProgressBar rapLoader;

  @NonNull
  public final ImageView rapviewCommentsButton;

  @NonNull
  public final CircleImageView rapviewCustomCircle;

  @NonNull
  public final TextView rapviewLikesCountRv;

  @NonNull
  public final ImageView rapviewMoreButton;

  @NonNull
  public final ImageView rapviewRecordButton;

  @NonNull
  public final ImageView rapviewShareButton;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final RelativeLayout rlCenterplayBtn;

  @NonNull
  public final ConstraintLayout rlToplayout;

  @NonNull
  public final TextView tvSeq;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind has
   * already null-checked every argument.
   */
  private BeatCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allComments,
      @NonNull TextView beatDuration, @NonNull TextView beatName, @NonNull TextView commentAuthor,
      @NonNull CircleImageView commentAuthorImage, @NonNull ConstraintLayout commentHolder,
      @NonNull TextView commentText, @NonNull ImageView featureRap,
      @NonNull PlaybackToggleButton imgPlayback, @NonNull ImageView ivProducer,
      @NonNull ImageView ivRapBeatImg, @NonNull ImageView ivUserVerified,
      @NonNull ImageView likeButtonTarget, @NonNull ProgressBar rapLoader,
      @NonNull ImageView rapviewCommentsButton, @NonNull CircleImageView rapviewCustomCircle,
      @NonNull TextView rapviewLikesCountRv, @NonNull ImageView rapviewMoreButton,
      @NonNull ImageView rapviewRecordButton, @NonNull ImageView rapviewShareButton,
      @NonNull TextView rapviewUsername, @NonNull RelativeLayout rlCenterplayBtn,
      @NonNull ConstraintLayout rlToplayout, @NonNull TextView tvSeq) {
    this.rootView = rootView;
    this.allComments = allComments;
    this.beatDuration = beatDuration;
    this.beatName = beatName;
    this.commentAuthor = commentAuthor;
    this.commentAuthorImage = commentAuthorImage;
    this.commentHolder = commentHolder;
    this.commentText = commentText;
    this.featureRap = featureRap;
    this.imgPlayback = imgPlayback;
    this.ivProducer = ivProducer;
    this.ivRapBeatImg = ivRapBeatImg;
    this.ivUserVerified = ivUserVerified;
    this.likeButtonTarget = likeButtonTarget;
    this.rapLoader = rapLoader;
    this.rapviewCommentsButton = rapviewCommentsButton;
    this.rapviewCustomCircle = rapviewCustomCircle;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewMoreButton = rapviewMoreButton;
    this.rapviewRecordButton = rapviewRecordButton;
    this.rapviewShareButton = rapviewShareButton;
    this.rapviewUsername = rapviewUsername;
    this.rlCenterplayBtn = rlCenterplayBtn;
    this.rlToplayout = rlToplayout;
    this.tvSeq = tvSeq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeatCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeatCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent is used only to
    // build layout params, and the view is added by hand below, so bind always receives the
    // layout's own root and not the parent that the inflater returns when attaching.
    View root = inflater.inflate(R.layout.beat_cell, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeatCellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names exactly the view
    // that was missing.
    int id;
    // Each step sets id, looks the view up under rootView and breaks out of this labeled block on
    // null; reaching the return inside means all 24 lookups succeeded. For example, if the layout
    // had the first seven ids but no feature_rap, the eighth lookup returns null, id still holds
    // R.id.feature_rap, and control jumps past the block to the throw.
    missingId: {
      id = R.id.all_comments;
      // findChildViewById returns a generic type, so a view with this id but of an incompatible
      // class fails with ClassCastException at the assignment rather than reaching the null check.
      TextView allComments = ViewBindings.findChildViewById(rootView, id);
      if (allComments == null) {
        break missingId;
      }

      id = R.id.beatDuration;
      TextView beatDuration = ViewBindings.findChildViewById(rootView, id);
      if (beatDuration == null) {
        break missingId;
      }

      id = R.id.beatName;
      TextView beatName = ViewBindings.findChildViewById(rootView, id);
      if (beatName == null) {
        break missingId;
      }

      id = R.id.comment_author;
      TextView commentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthor == null) {
        break missingId;
      }

      id = R.id.comment_author_image;
      CircleImageView commentAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorImage == null) {
        break missingId;
      }

      id = R.id.comment_holder;
      ConstraintLayout commentHolder = ViewBindings.findChildViewById(rootView, id);
      if (commentHolder == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.feature_rap;
      ImageView featureRap = ViewBindings.findChildViewById(rootView, id);
      if (featureRap == null) {
        break missingId;
      }

      id = R.id.img_playback;
      // The view found here must be the app's PlaybackToggleButton; a plain widget carrying the
      // same id fails the implicit cast.
      PlaybackToggleButton imgPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayback == null) {
        break missingId;
      }

      id = R.id.iv_producer;
      ImageView ivProducer = ViewBindings.findChildViewById(rootView, id);
      if (ivProducer == null) {
        break missingId;
      }

      id = R.id.iv_rap_beat_img;
      ImageView ivRapBeatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRapBeatImg == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.likeButtonTarget;
      ImageView likeButtonTarget = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonTarget == null) {
        break missingId;
      }

      id = R.id.rap_loader;
      ProgressBar rapLoader = ViewBindings.findChildViewById(rootView, id);
      if (rapLoader == null) {
        break missingId;
      }

      id = R.id.rapview_comments_button;
      ImageView rapviewCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewCommentsButton == null) {
        break missingId;
      }

      id = R.id.rapview_custom_circle;
      CircleImageView rapviewCustomCircle = ViewBindings.findChildViewById(rootView, id);
      if (rapviewCustomCircle == null) {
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

      id = R.id.rapview_record_button;
      ImageView rapviewRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewRecordButton == null) {
        break missingId;
      }

      id = R.id.rapview_share_button;
      ImageView rapviewShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewShareButton == null) {
        break missingId;
      }

      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.rl_centerplay_btn;
      RelativeLayout rlCenterplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterplayBtn == null) {
        break missingId;
      }

      id = R.id.rl_toplayout;
      ConstraintLayout rlToplayout = ViewBindings.findChildViewById(rootView, id);
      if (rlToplayout == null) {
        break missingId;
      }

      id = R.id.tv_seq;
      TextView tvSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed, so a layout whose root is not
      // a ConstraintLayout fails here with ClassCastException, not with the missing-id exception.
      return new BeatCellBinding((ConstraintLayout) rootView, allComments, beatDuration, beatName,
          commentAuthor, commentAuthorImage, commentHolder, commentText, featureRap, imgPlayback,
          ivProducer, ivRapBeatImg, ivUserVerified, likeButtonTarget, rapLoader,
          rapviewCommentsButton, rapviewCustomCircle, rapviewLikesCountRv, rapviewMoreButton,
          rapviewRecordButton, rapviewShareButton, rapviewUsername, rlCenterplayBtn, rlToplayout,
          tvSeq);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
