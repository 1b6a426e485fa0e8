/*
 * Wraps the view tree of R.layout.activity_meta_rap_list and exposes its app bar, toolbar, list,
 * placeholder text and two container views as final fields. inflate creates the tree and hands its
 * root to bind. bind looks up five children by ID, fails fast on the first one absent, and treats
 * the root itself as the coordinatorLayout field.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;

public final class ActivityMetaRapListBinding implements ViewBinding {
  /**
   * The bound root; bind casts the given view to CoordinatorLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a FrameLayout; bind finds it by R.id.constraintLayout.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final RecyclerView rvMetaRaps;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMetaRapListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView placeholder,
      @NonNull RecyclerView rvMetaRaps, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.placeholder = placeholder;
    this.rvMetaRaps = rvMetaRaps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetaRapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetaRapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_meta_rap_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetaRapListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it holds the ID of the first view not
    // found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root view itself, so it cannot be missing and
      // refers to the same object as rootView.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rvMetaRaps;
      RecyclerView rvMetaRaps = ViewBindings.findChildViewById(rootView, id);
      if (rvMetaRaps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMetaRapListBinding((CoordinatorLayout) rootView, appBarLayout,
          constraintLayout, coordinatorLayout, placeholder, rvMetaRaps, toolbar);
    }
    // Runs only after a break and reports the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
