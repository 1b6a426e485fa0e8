/*
 * Data-binding class for the `activity_beat_player` layout that exposes 23 of its views as final,
 * non-null fields, covering playback controls, seek and time labels, titles, like, share and
 * comment views, and a blur overlay. The inflate and bind overloads all route to ViewDataBinding,
 * which creates the concrete binding and passes the resolved views to the constructor. Forms
 * without a component argument forward DataBindingUtil's default component.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityBeatPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPostComment;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView icoBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSkipNext;

  @NonNull
  public final ImageView ivSkipPrev;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final TextView rapviewLikesCountRv;

  @NonNull
  public final ImageView rapviewShareButton;

  @NonNull
  public final SeekBar sbRapSeekbar;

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
  public final TextView txtProducerName;

  @NonNull
  public final TextView txtRecord;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBlur;

  /**
   * Takes the views in the same alphabetical order as the fields, and each is assigned exactly
   * once. Adding or removing a view in the layout changes this parameter list.
   */
  protected ActivityBeatPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPostComment, CardView cardView, ConstraintLayout commentContainer,
      ConstraintLayout coordinatorLayout, TextView etComment, ImageView icoBack, ImageView image,
      ImageView ivShare, ImageView ivSkipNext, ImageView ivSkipPrev, ImageView likeView,
      TextView rapviewLikesCountRv, ImageView rapviewShareButton, SeekBar sbRapSeekbar,
      ToggleButton tbPlayPause, ConstraintLayout tbPlayPauseContainer, TextView tvNowPlaying,
      TextView tvRapTitle, TextView tvTimeElapsed, TextView tvTimeRemaining,
      TextView txtProducerName, TextView txtRecord, View viewBlur) {
    // The component and local field count go unchanged to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostComment = btnPostComment;
    this.cardView = cardView;
    this.commentContainer = commentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.etComment = etComment;
    this.icoBack = icoBack;
    this.image = image;
    this.ivShare = ivShare;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrev = ivSkipPrev;
    this.likeView = likeView;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewShareButton = rapviewShareButton;
    this.sbRapSeekbar = sbRapSeekbar;
    this.tbPlayPause = tbPlayPause;
    this.tbPlayPauseContainer = tbPlayPauseContainer;
    this.tvNowPlaying = tvNowPlaying;
    this.tvRapTitle = tvRapTitle;
    this.tvTimeElapsed = tvTimeElapsed;
    this.tvTimeRemaining = tvTimeRemaining;
    this.txtProducerName = txtProducerName;
    this.txtRecord = txtRecord;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static ActivityBeatPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeatPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `activity_beat_player`, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityBeatPlayerBinding>inflateInternal(inflater, R.layout.activity_beat_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeatPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that forwards the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeatPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // the hierarchy.
    return ViewDataBinding.<ActivityBeatPlayerBinding>inflateInternal(inflater, R.layout.activity_beat_player, null, false, component);
  }

  public static ActivityBeatPlayerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeatPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for `activity_beat_player` on this view, and the cast
    // narrows it to this class.
    return (ActivityBeatPlayerBinding)bind(component, view, R.layout.activity_beat_player);
  }
}
