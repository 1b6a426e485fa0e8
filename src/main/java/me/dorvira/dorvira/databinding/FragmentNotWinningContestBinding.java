/*
 * Declares the view fields and the handler variable of the not-winning-contest data binding
 * layout, along with static factories that create the binding. The fields are final and are set
 * once by the protected constructor, which a generated subclass calls with views found in the
 * inflated tree. setHandler is abstract so the subclass can store the listener and schedule a
 * rebind, and getHandler returns the stored value. Each inflate and bind overload without a
 * component argument forwards with DataBindingUtil's default component. The overloads with a
 * component argument go through ViewDataBinding using the fragment_not_winning_contest layout id.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public abstract class FragmentNotWinningContestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RoundedImageView imgBeats;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Unlike every other view field here, this one is annotated nullable, so callers must null-check
   * it before use.
   */
  @Nullable
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVoting1;

  @NonNull
  public final ImageView ivVoting2;

  @NonNull
  public final ImageView ivVoting3;

  @NonNull
  public final LinearLayout lnrToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NoSwipeViewPager profileViewpager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlToplayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvContestAward;

  @NonNull
  public final TextView tvContestDate;

  @NonNull
  public final TextView tvContestDateEnd;

  @NonNull
  public final TextView tvContestDateMid;

  @NonNull
  public final TextView tvContestDetail;

  @NonNull
  public final TextView tvContestEnded;

  @NonNull
  public final TextView tvPlays;

  @NonNull
  public final TextView tvTracks;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDivider;

  /**
   * Bindable makes this field a property that data binding observers can watch; the subclass
   * notifies observers after it writes a new value.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * _localFieldCount is passed to ViewDataBinding as the count of observed local fields. The view
   * parameters are stored unchanged, in the same order as they are declared.
   */
  protected FragmentNotWinningContestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Button btnEnter, ConstraintLayout clCover,
      CollapsingToolbarLayout collapsingToolbar, ImageView imgBack, RoundedImageView imgBeats,
      ImageView imgInfo, ImageView ivMore, ImageView ivVoting1, ImageView ivVoting2,
      ImageView ivVoting3, LinearLayout lnrToolbar, CoordinatorLayout mainContent,
      NoSwipeViewPager profileViewpager, ProgressBar progressBar, ConstraintLayout rlToplayout,
      TabLayout tabs, Toolbar toolbar, TextView toolbarTitle, TextView tvContestAward,
      TextView tvContestDate, TextView tvContestDateEnd, TextView tvContestDateMid,
      TextView tvContestDetail, TextView tvContestEnded, TextView tvPlays, TextView tvTracks,
      View view1, View view2, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnEnter = btnEnter;
    this.clCover = clCover;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBack = imgBack;
    this.imgBeats = imgBeats;
    this.imgInfo = imgInfo;
    this.ivMore = ivMore;
    this.ivVoting1 = ivVoting1;
    this.ivVoting2 = ivVoting2;
    this.ivVoting3 = ivVoting3;
    this.lnrToolbar = lnrToolbar;
    this.mainContent = mainContent;
    this.profileViewpager = profileViewpager;
    this.progressBar = progressBar;
    this.rlToplayout = rlToplayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvContestAward = tvContestAward;
    this.tvContestDate = tvContestDate;
    this.tvContestDateEnd = tvContestDateEnd;
    this.tvContestDateMid = tvContestDateMid;
    this.tvContestDetail = tvContestDetail;
    this.tvContestEnded = tvContestEnded;
    this.tvPlays = tvPlays;
    this.tvTracks = tvTracks;
    this.view1 = view1;
    this.view2 = view2;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the listener in mHandler, and null is permitted.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNotWinningContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotWinningContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, with root and
    // attachToRoot behaving as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentNotWinningContestBinding>inflateInternal(inflater, R.layout.fragment_not_winning_contest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotWinningContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotWinningContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotWinningContestBinding>inflateInternal(inflater, R.layout.fragment_not_winning_contest, null, false, component);
  }

  public static FragmentNotWinningContestBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotWinningContestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from fragment_not_winning_contest, since the base bind
    // picks the binding class by that layout id.
    return (FragmentNotWinningContestBinding)bind(component, view, R.layout.fragment_not_winning_contest);
  }
}
