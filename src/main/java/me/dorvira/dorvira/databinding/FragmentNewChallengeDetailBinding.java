/*
 * Declares the data-binding base for the fragment_new_challenge_detail layout. It exposes views
 * from a collapsing app bar header, covering its image, texts, enter button and toolbar, together
 * with tabs, a NoSwipeViewPager and progress views. It also holds one bindable click handler. The
 * inflate and bind factories all delegate to ViewDataBinding, passing this layout's id and either
 * an explicit binding component or DataBindingUtil's default one. The result is a concrete
 * subclass, which must implement setHandler; getHandler only returns the stored field.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

/**
 * Abstract because setHandler has no body here, so each instance comes from a subclass returned by
 * the factory methods.
 */
public abstract class FragmentNewChallengeDetailBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lnrToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NoSwipeViewPager profileViewpager;

  @NonNull
  public final RelativeLayout progress;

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
  public final TextView tvContestDetail;

  @NonNull
  public final View viewDivider;

  /**
   * Click handler exposed to the layout's binding expressions. It stays null until setHandler
   * stores one, and getHandler returns it as is.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The data-binding component, root and count of locally observed fields go to ViewDataBinding.
   * Every view reference is stored as given, since this constructor does not look anything up by
   * id.
   */
  protected FragmentNewChallengeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Button btnEnter, ConstraintLayout clCover,
      CollapsingToolbarLayout collapsingToolbar, ImageView imgBack, RoundedImageView imgBeats,
      ImageView imgInfo, ImageView ivMore, LinearLayout lnrToolbar, CoordinatorLayout mainContent,
      NoSwipeViewPager profileViewpager, RelativeLayout progress, ProgressBar progressBar,
      ConstraintLayout rlToplayout, TabLayout tabs, Toolbar toolbar, TextView toolbarTitle,
      TextView tvContestAward, TextView tvContestDate, TextView tvContestDetail, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnEnter = btnEnter;
    this.clCover = clCover;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBack = imgBack;
    this.imgBeats = imgBeats;
    this.imgInfo = imgInfo;
    this.ivMore = ivMore;
    this.lnrToolbar = lnrToolbar;
    this.mainContent = mainContent;
    this.profileViewpager = profileViewpager;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rlToplayout = rlToplayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvContestAward = tvContestAward;
    this.tvContestDate = tvContestDate;
    this.tvContestDetail = tvContestDetail;
    this.viewDivider = viewDivider;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNewChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which DataBindingUtil returns as null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it only if attachToRoot is true. It then
    // returns the binding for that layout id, typed by the explicit type argument.
    return ViewDataBinding.<FragmentNewChallengeDetailBinding>inflateInternal(inflater, R.layout.fragment_new_challenge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent as null and attachToRoot as false, so only the component varies.
    return ViewDataBinding.<FragmentNewChallengeDetailBinding>inflateInternal(inflater, R.layout.fragment_new_challenge_detail, null, false, component);
  }

  @NonNull
  public static FragmentNewChallengeDetailBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, it binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewChallengeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id. The cast assumes the
    // returned binding is for this layout; the one for this layout id is expected.
    return (FragmentNewChallengeDetailBinding)bind(component, view, R.layout.fragment_new_challenge_detail);
  }
}
