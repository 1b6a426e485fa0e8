/*
 * Holds typed, non-null references to the views of the player screen layout. inflate creates the
 * layout and passes it to bind, which looks up each required child by its id. bind throws if any
 * child is missing, so a returned binding always has every field set. The root is a
 * ConstraintLayout, and the same object is exposed both as getRoot and as coordinatorLayout.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPostComment;

  @NonNull
  public final ConstraintLayout commentContainer;

  /**
   * Not looked up by id: bind passes the root itself here.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageView icoBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSkipNext;

  @NonNull
  public final ImageView ivSkipPrev;

  @NonNull
  public final LinearLayout lnrUsername;

  @NonNull
  public final TextView rapviewLikesCountRv;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar sbRapSeekbar;

  @NonNull
  public final FrameLayout tagContentArea;

  @NonNull
  public final ToggleButton tbPlayPause;

  @NonNull
  public final ConstraintLayout tbPlayPauseContainer;

  @NonNull
  public final TextView tvNowPlaying;

  @NonNull
  public final TextView tvRapTitle;

  @NonNull
  public final TextView tvTimeElapsed;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final View viewBlur;

  /**
   * Private so that bind is the only way to build one, which keeps every field non-null.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPostComment, @NonNull ConstraintLayout commentContainer,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull ImageView icoBack,
      @NonNull ImageView ivShare, @NonNull ImageView ivSkipNext, @NonNull ImageView ivSkipPrev,
      @NonNull LinearLayout lnrUsername, @NonNull TextView rapviewLikesCountRv,
      @NonNull TextView rapviewUsername, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar sbRapSeekbar, @NonNull FrameLayout tagContentArea,
      @NonNull ToggleButton tbPlayPause, @NonNull ConstraintLayout tbPlayPauseContainer,
      @NonNull TextView tvNowPlaying, @NonNull TextView tvRapTitle, @NonNull TextView tvTimeElapsed,
      @NonNull TextView tvTimeRemaining, @NonNull TextView txtComment, @NonNull TextView txtLike,
      @NonNull TextView txtRecord, @NonNull TextView txtShare, @NonNull View viewBlur) {
    this.rootView = rootView;
    this.btnPostComment = btnPostComment;
    this.commentContainer = commentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.icoBack = icoBack;
    this.ivShare = ivShare;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrev = ivSkipPrev;
    this.lnrUsername = lnrUsername;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewUsername = rapviewUsername;
    this.recyclerView = recyclerView;
    this.sbRapSeekbar = sbRapSeekbar;
    this.tagContentArea = tagContentArea;
    this.tbPlayPause = tbPlayPause;
    this.tbPlayPauseContainer = tbPlayPauseContainer;
    this.tvNowPlaying = tvNowPlaying;
    this.tvRapTitle = tvRapTitle;
    this.tvTimeElapsed = tvTimeElapsed;
    this.tvTimeRemaining = tvTimeRemaining;
    this.txtComment = txtComment;
    this.txtLike = txtLike;
    this.txtRecord = txtRecord;
    this.txtShare = txtShare;
    this.viewBlur = viewBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself if asked, so bind gets the layout
    // root rather than the parent. The parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves the block with id naming the view
    // that was not found. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.btn_post_comment;
      // Searches the descendants of rootView; null means no view with this id exists under the
      // root.
      ImageView btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.comment_container;
      ConstraintLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.ico_back;
      ImageView icoBack = ViewBindings.findChildViewById(rootView, id);
      if (icoBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_skip_next;
      ImageView ivSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipNext == null) {
        break missingId;
      }

      id = R.id.iv_skip_prev;
      ImageView ivSkipPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPrev == null) {
        break missingId;
      }

      id = R.id.lnr_username;
      LinearLayout lnrUsername = ViewBindings.findChildViewById(rootView, id);
      if (lnrUsername == null) {
        break missingId;
      }

      id = R.id.rapview_likes_count_rv;
      TextView rapviewLikesCountRv = ViewBindings.findChildViewById(rootView, id);
      if (rapviewLikesCountRv == null) {
        break missingId;
      }

      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb_rap_seekbar;
      SeekBar sbRapSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sbRapSeekbar == null) {
        break missingId;
      }

      id = R.id.tag_content_area;
      FrameLayout tagContentArea = ViewBindings.findChildViewById(rootView, id);
      if (tagContentArea == null) {
        break missingId;
      }

      id = R.id.tb_play_pause;
      ToggleButton tbPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (tbPlayPause == null) {
        break missingId;
      }

      id = R.id.tb_play_pause_container;
      ConstraintLayout tbPlayPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbPlayPauseContainer == null) {
        break missingId;
      }

      id = R.id.tv_now_playing;
      TextView tvNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPlaying == null) {
        break missingId;
      }

      id = R.id.tv_rap_title;
      TextView tvRapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRapTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_elapsed;
      TextView tvTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeElapsed == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_record;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.view_blur;
      // Typed as a plain View, so any view class in the layout satisfies it.
      View viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the first two are both rootView, cast
      // the same way.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, btnPostComment,
          commentContainer, coordinatorLayout, icoBack, ivShare, ivSkipNext, ivSkipPrev, lnrUsername,
          rapviewLikesCountRv, rapviewUsername, recyclerView, sbRapSeekbar, tagContentArea,
          tbPlayPause, tbPlayPauseContainer, tvNowPlaying, tvRapTitle, tvTimeElapsed,
          tvTimeRemaining, txtComment, txtLike, txtRecord, txtShare, viewBlur);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id,
    // for example one ending in id/view_blur.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
