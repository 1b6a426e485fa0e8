/*
 * Binds the fragment_notification layout. Its CoordinatorLayout root doubles as feedFrameLayout,
 * and beneath it sit a RelativeLayout named empty, a RecyclerView and a SwipeRefreshLayout. Either
 * inflate overload passes the new tree to bind, which looks up three ids in order. bind throws a
 * NullPointerException naming the first id that is missing; otherwise it builds the binding.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  /**
   * Holds the same object as the private rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final CoordinatorLayout feedFrameLayout;

  @NonNull
  public final RecyclerView feedListview;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  private FragmentNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout empty, @NonNull CoordinatorLayout feedFrameLayout,
      @NonNull RecyclerView feedListview,
      @NonNull SwipeRefreshLayout feedSwipeRefreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.feedFrameLayout = feedFrameLayout;
    this.feedListview = feedListview;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is always the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only below the root, so
      // the view is taken by casting rootView rather than by lookup. No id is recorded because
      // this step cannot fail.
      CoordinatorLayout feedFrameLayout = (CoordinatorLayout) rootView;

      id = R.id.feed_listview;
      RecyclerView feedListview = ViewBindings.findChildViewById(rootView, id);
      if (feedListview == null) {
        break missingId;
      }

      id = R.id.feed_swipe_refresh_layout;
      SwipeRefreshLayout feedSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedSwipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields hold the same CoordinatorLayout.
      return new FragmentNotificationBinding((CoordinatorLayout) rootView, empty, feedFrameLayout,
          feedListview, feedSwipeRefreshLayout);
    }
    // Example: a layout lacking feed_swipe_refresh_layout passes the first two lookups, and its
    // full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
