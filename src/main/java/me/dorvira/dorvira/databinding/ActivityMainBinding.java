/*
 * Wraps the view tree of R.layout.activity_main so callers reach its nine named child views
 * through final fields instead of repeated lookups. The layout is inflated by one of the inflate
 * methods, or taken as an existing root, and passed to bind. bind finds each child by ID, in a
 * fixed order, and builds the binding only when every one is present. Once built, the fields and
 * the root never change.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout introContainer;

  @NonNull
  public final FrameLayout mainContentArea;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final NoSwipeViewPager mainViewpager;

  @NonNull
  public final FrameLayout notificationLayout;

  @NonNull
  public final FrameLayout scrollingContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull CardView controlsContainer,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout introContainer,
      @NonNull FrameLayout mainContentArea, @NonNull CoordinatorLayout mainLayout,
      @NonNull NoSwipeViewPager mainViewpager, @NonNull FrameLayout notificationLayout,
      @NonNull FrameLayout scrollingContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.controlsContainer = controlsContainer;
    this.fab = fab;
    this.introContainer = introContainer;
    this.mainContentArea = mainContentArea;
    this.mainLayout = mainLayout;
    this.mainViewpager = mainViewpager;
    this.notificationLayout = notificationLayout;
    this.scrollingContainer = scrollingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root rather than
    // the parent, and bind receives the layout's own root. The parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // absent view. For example, if fab is missing, bottomNavigationView and controls_container are
    // found, id becomes R.id.fab, and the exception names fab.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.controls_container;
      CardView controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.intro_container;
      FrameLayout introContainer = ViewBindings.findChildViewById(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.main_content_area;
      FrameLayout mainContentArea = ViewBindings.findChildViewById(rootView, id);
      if (mainContentArea == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      NoSwipeViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      FrameLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.scrolling_container;
      FrameLayout scrollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          controlsContainer, fab, introContainer, mainContentArea, mainLayout, mainViewpager,
          notificationLayout, scrollingContainer);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
