/*
 * View binding for fragment_user_profile_recycler that exposes twelve views of a profile screen:
 * app bar, collapsing toolbar, tabs, a paging view, a list, an empty-state text, a progress bar, a
 * bottom bar, a scroll-to-top button and an overlay container. The root is a CoordinatorLayout,
 * and it is exposed both through getRoot and through profileCoordinatiorLayout. inflate creates
 * the layout without attaching it, optionally adds it to parent, and passes the root to bind. bind
 * resolves each child by id in a fixed order and throws as soon as one is missing, so a successful
 * bind guarantees every non-root field is non-null.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public final class FragmentUserProfileRecyclerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnScrollToTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout lytBottomView;

  @NonNull
  public final FrameLayout overlayFragmentContainerMainProfile;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout profileCoordinatiorLayout;

  @NonNull
  public final NoSwipeViewPager profileViewpager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView userRapList;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private FragmentUserProfileRecyclerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnScrollToTop,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ProgressBar loadingProgress,
      @NonNull LinearLayout lytBottomView,
      @NonNull FrameLayout overlayFragmentContainerMainProfile,
      @NonNull CoordinatorLayout profileCoordinatiorLayout,
      @NonNull NoSwipeViewPager profileViewpager, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmpty, @NonNull RecyclerView userRapList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnScrollToTop = btnScrollToTop;
    this.collapsingToolbar = collapsingToolbar;
    this.loadingProgress = loadingProgress;
    this.lytBottomView = lytBottomView;
    this.overlayFragmentContainerMainProfile = overlayFragmentContainerMainProfile;
    this.profileCoordinatiorLayout = profileCoordinatiorLayout;
    this.profileViewpager = profileViewpager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.userRapList = userRapList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params; with
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_user_profile_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileRecyclerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A lookup that returns null leaves this block through break, so the id is known when the
    // exception is built below; later views are not checked after a failure.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      Button btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.lytBottomView;
      LinearLayout lytBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lytBottomView == null) {
        break missingId;
      }

      id = R.id.overlay_fragment_container_main_profile;
      FrameLayout overlayFragmentContainerMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (overlayFragmentContainerMainProfile == null) {
        break missingId;
      }

      // The root is taken as-is with no id lookup, so this step cannot fail; a root that is not a
      // CoordinatorLayout raises ClassCastException instead.
      CoordinatorLayout profileCoordinatiorLayout = (CoordinatorLayout) rootView;

      id = R.id.profile_viewpager;
      // NoSwipeViewPager is resolved like any other child view by id.
      NoSwipeViewPager profileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewpager == null) {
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

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.user_rap_list;
      RecyclerView userRapList = ViewBindings.findChildViewById(rootView, id);
      if (userRapList == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as profileCoordinatiorLayout.
      return new FragmentUserProfileRecyclerBinding((CoordinatorLayout) rootView, appbar,
          btnScrollToTop, collapsingToolbar, loadingProgress, lytBottomView,
          overlayFragmentContainerMainProfile, profileCoordinatiorLayout, profileViewpager, tabs,
          toolbar, tvEmpty, userRapList);
    }
    // Names the id that failed; for example, if appbar and btn_scroll_to_top are found but
    // collapsing_toolbar is not, the message names collapsing_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
