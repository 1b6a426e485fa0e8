/*
 * View-binding class for `activity_app_down_time` that holds only the layout's root, typed as
 * CoordinatorLayout, and exposes no child views. Both inflate forms inflate the layout and then go
 * through bind, which wraps the root view.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import me.dorvira.dorvira.R;

public final class ActivityAppDownTimeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityAppDownTimeBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is created detached and parent.addView below is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching happens by hand afterwards, so layout
    // parameters still come from the parent when one is given.
    View root = inflater.inflate(R.layout.activity_app_down_time, parent, false);
    if (attachToParent) {
      // Passing true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDownTimeBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails here with the message "rootView" rather than later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout.
    return new ActivityAppDownTimeBinding((CoordinatorLayout) rootView);
  }
}
