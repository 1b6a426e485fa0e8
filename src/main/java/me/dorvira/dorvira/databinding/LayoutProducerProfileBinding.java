/*
 * Wraps the layout_producer_profile layout: a CoordinatorLayout root with an app bar, collapsing
 * toolbar, bottom bar, pager, progress bar, tabs and toolbar. inflate builds the tree and hands
 * its root to bind. bind resolves seven children by ID and reuses the root itself as main_content.
 * Only when every lookup succeeds does bind return the binding. Otherwise it throws a
 * NullPointerException naming the first child that could not be found.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public final class LayoutProducerProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llBottomlayout;

  /**
   * Same object as rootView: the root carries the main_content ID, so bind takes it by cast
   * instead of a lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * A project class, so its widget behaviour is not visible here.
   */
  @NonNull
  public final NoSwipeViewPager profileViewpager;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; every argument comes from bind after its null checks.
   */
  private LayoutProducerProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout llBottomlayout, @NonNull CoordinatorLayout mainContent,
      @NonNull NoSwipeViewPager profileViewpager, @NonNull ProgressBar progressView,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.llBottomlayout = llBottomlayout;
    this.mainContent = mainContent;
    this.profileViewpager = profileViewpager;
    this.progressView = progressView;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProducerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProducerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The later addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_producer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProducerProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The search order is appbar, collapsing_toolbar, ll_bottomlayout, profile_viewpager,
    // progress_view, tabs, toolbar. If, say, tabs and toolbar are both missing, only tabs is
    // reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ll_bottomlayout;
      LinearLayout llBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomlayout == null) {
        break missingId;
      }

      // This step does not update id and cannot break. A wrong root type throws ClassCastException
      // here, before the remaining lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.profile_viewpager;
      NoSwipeViewPager profileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewpager == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutProducerProfileBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, llBottomlayout, mainContent, profileViewpager, progressView, tabs,
          toolbar);
    }
    // Turns the last ID tried into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
