/*
 * Declares a typed field for each view of the activity_rap_detail layout, plus static factories
 * that inflate or bind that layout. Instances come only from subclasses: the concrete binding
 * finds the views and passes them to the protected constructor, which stores each one once in a
 * final field. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component. They then forward to the deprecated overloads, which name the layout resource
 * and let ViewDataBinding create the binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import me.dorvira.dorvira.R;

public abstract class ActivityRapDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPostComment;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final CardView controlsContainer;

  /**
   * Despite its name, this holds the layout's root: ActivityRapDetailBindingImpl passes slot 0,
   * the root view, here.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * Only TextView methods are reachable through this field; if the layout puts a subclass under
   * et_comment, callers must cast to use it.
   */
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
  public final LinearLayout lnrBeatUsed;

  @NonNull
  public final LinearLayout lnrCount;

  @NonNull
  public final LinearLayout lnrUsername;

  @NonNull
  public final TextView rapviewLikesCountRv;

  @NonNull
  public final ImageView rapviewShareButton;

  @NonNull
  public final TextView rapviewUsername;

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
  public final TextView txtAllowRemix;

  @NonNull
  public final TextView txtBeatUsed;

  @NonNull
  public final TextView txtBy;

  @NonNull
  public final TextView txtMusicBy;

  @NonNull
  public final TextView txtProducer;

  @NonNull
  public final TextView txtRemixes;

  @NonNull
  public final View viewBlur;

  /**
   * Arguments come in the same alphabetical order as the fields. A subclass must pass them in
   * exactly this order, because neighbouring parameters often share a type and a swap would still
   * compile. _localFieldCount is the number of observable fields the subclass tracks, and it goes
   * straight to ViewDataBinding.
   */
  protected ActivityRapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPostComment, CardView cardView, ChipGroup chipGroup,
      ConstraintLayout commentContainer, CardView controlsContainer,
      ConstraintLayout coordinatorLayout, TextView etComment, ImageView icoBack, ImageView image,
      ImageView ivShare, ImageView ivSkipNext, ImageView ivSkipPrev, ImageView likeView,
      LinearLayout lnrBeatUsed, LinearLayout lnrCount, LinearLayout lnrUsername,
      TextView rapviewLikesCountRv, ImageView rapviewShareButton, TextView rapviewUsername,
      SeekBar sbRapSeekbar, FrameLayout tagContentArea, ToggleButton tbPlayPause,
      ConstraintLayout tbPlayPauseContainer, TextView tvNowPlaying, TextView tvRapTitle,
      TextView tvTimeElapsed, TextView tvTimeRemaining, TextView txtAllowRemix, TextView txtBeatUsed,
      TextView txtBy, TextView txtMusicBy, TextView txtProducer, TextView txtRemixes, View viewBlur) {
    // The base class receives the component, root and field count; each view field is then
    // assigned from the parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostComment = btnPostComment;
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.commentContainer = commentContainer;
    this.controlsContainer = controlsContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.etComment = etComment;
    this.icoBack = icoBack;
    this.image = image;
    this.ivShare = ivShare;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrev = ivSkipPrev;
    this.likeView = likeView;
    this.lnrBeatUsed = lnrBeatUsed;
    this.lnrCount = lnrCount;
    this.lnrUsername = lnrUsername;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewShareButton = rapviewShareButton;
    this.rapviewUsername = rapviewUsername;
    this.sbRapSeekbar = sbRapSeekbar;
    this.tagContentArea = tagContentArea;
    this.tbPlayPause = tbPlayPause;
    this.tbPlayPauseContainer = tbPlayPauseContainer;
    this.tvNowPlaying = tvNowPlaying;
    this.tvRapTitle = tvRapTitle;
    this.tvTimeElapsed = tvTimeElapsed;
    this.tvTimeRemaining = tvTimeRemaining;
    this.txtAllowRemix = txtAllowRemix;
    this.txtBeatUsed = txtBeatUsed;
    this.txtBy = txtBy;
    this.txtMusicBy = txtMusicBy;
    this.txtProducer = txtProducer;
    this.txtRemixes = txtRemixes;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static ActivityRapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set. The layout
    // is inflated against root, and attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_rap_detail and returns the binding the library
    // made for it. The type argument fixes the return type, so no cast is written here.
    return ViewDataBinding.<ActivityRapDetailBinding>inflateInternal(inflater, R.layout.activity_rap_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached: the next overload passes root as null
    // and attachToRoot as false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with no parent to take layout params from or attach
    // to.
    return ViewDataBinding.<ActivityRapDetailBinding>inflateInternal(inflater, R.layout.activity_rap_detail, null, false, component);
  }

  public static ActivityRapDetailBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_rap_detail layout; the default component is
    // passed along as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast. The layout id
    // tells the library which layout the view is expected to come from.
    return (ActivityRapDetailBinding)bind(component, view, R.layout.activity_rap_detail);
  }
}
