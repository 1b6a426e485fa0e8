/*
 * Exposes the track detail layout's views as typed, final fields and gives static entry points for
 * getting a binding from it. Both inflate paths end in ViewDataBinding.inflateInternal with the
 * activity_track_detail layout, and the bind paths end in ViewDataBinding.bind with the same id.
 * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract: a subclass finds the views in the inflated tree and calls the protected constructor,
 * which stores each of the 26 views once.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public abstract class ActivityTrackDetailBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, so it is set once in the constructor and holds the same
   * view for the binding's lifetime. Code that uses the binding reads these fields instead of
   * searching the tree by id.
   */
  @NonNull
  public final AppCompatImageView btnPostComment;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout constntAction;

  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final AppCompatImageView dotRemix;

  @NonNull
  public final ImageView icoBack;

  @NonNull
  public final AppCompatImageView icoRemix;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView likeView;

  @NonNull
  public final LinearLayout lnrChip;

  @NonNull
  public final LinearLayout lnrCount;

  @NonNull
  public final LinearLayout lnrUsername;

  @NonNull
  public final TextView rapviewLikesCountRv;

  @NonNull
  public final TextView rapviewPlaysCountRv;

  @NonNull
  public final TextView rapviewRemixCountRv;

  @NonNull
  public final AppCompatImageView rapviewShareButton;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tagContentArea;

  @NonNull
  public final ToggleButton tbPlayPause;

  @NonNull
  public final TextView tvRapTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMusicBy;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Receives views a subclass has already found and cast. The parameter order is fixed and must
   * match the order in which the subclass passes them. Several parameters share a type, so
   * swapping two of them still compiles but binds the wrong views.
   */
  protected ActivityTrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPostComment, CardView cardView, ChipGroup chipGroup,
      LinearLayout constntAction, CardView controlsContainer, AppCompatImageView dotRemix,
      ImageView icoBack, AppCompatImageView icoRemix, ImageView image, AppCompatImageView ivShare,
      AppCompatImageView likeView, LinearLayout lnrChip, LinearLayout lnrCount,
      LinearLayout lnrUsername, TextView rapviewLikesCountRv, TextView rapviewPlaysCountRv,
      TextView rapviewRemixCountRv, AppCompatImageView rapviewShareButton, TextView rapviewUsername,
      TabLayout tabLayout, FrameLayout tagContentArea, ToggleButton tbPlayPause,
      TextView tvRapTitle, TextView tvTitle, TextView txtMusicBy, NoSwipeViewPager viewPager) {
    // The base class receives the component, the root and the count of observed local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostComment = btnPostComment;
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.constntAction = constntAction;
    this.controlsContainer = controlsContainer;
    this.dotRemix = dotRemix;
    this.icoBack = icoBack;
    this.icoRemix = icoRemix;
    this.image = image;
    this.ivShare = ivShare;
    this.likeView = likeView;
    this.lnrChip = lnrChip;
    this.lnrCount = lnrCount;
    this.lnrUsername = lnrUsername;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewPlaysCountRv = rapviewPlaysCountRv;
    this.rapviewRemixCountRv = rapviewRemixCountRv;
    this.rapviewShareButton = rapviewShareButton;
    this.rapviewUsername = rapviewUsername;
    this.tabLayout = tabLayout;
    this.tagContentArea = tagContentArea;
    this.tbPlayPause = tbPlayPause;
    this.tvRapTitle = tvRapTitle;
    this.tvTitle = tvTitle;
    this.txtMusicBy = txtMusicBy;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches the new tree only when attachToRoot is true; with a null
    // root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload in this class ends here or in the two-argument deprecated form below,
    // always with the activity_track_detail layout id.
    return ViewDataBinding.<ActivityTrackDetailBinding>inflateInternal(inflater, R.layout.activity_track_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view with no parent, so parent layout
    // params are not applied and the caller must place the view in a hierarchy or set it as
    // content.
    return ViewDataBinding.<ActivityTrackDetailBinding>inflateInternal(inflater, R.layout.activity_track_detail, null, false, component);
  }

  public static ActivityTrackDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_track_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTrackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type; the layout id passed is activity_track_detail, so
    // the view should come from that layout.
    return (ActivityTrackDetailBinding)bind(component, view, R.layout.activity_track_detail);
  }
}
