/*
 * Holds typed references to six views of the fragment_global_beat_search layout: two
 * RelativeLayouts, a RecyclerView, a SwipeRefreshLayout, a ProgressBar and a TextView. Instances
 * come from inflating the layout through an inflate overload or from wrapping an existing view
 * with bind. The overloads without a component supply DataBindingUtil's default and call the
 * deprecated forms, which go through ViewDataBinding. The fields are final, so a binding points at
 * the same views for its lifetime.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.dorvira.dorvira.R;

public abstract class FragmentGlobalBeatSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout beatSearchContainer;

  @NonNull
  public final RecyclerView feedBeatSearch;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  @NonNull
  public final ProgressBar pbLoadingbeats;

  @NonNull
  public final RelativeLayout rlEmpty1;

  @NonNull
  public final TextView tvEmpty1;

  /**
   * Only subclasses construct it, passing the views they located in the inflated hierarchy along
   * with the number of observed fields.
   */
  protected FragmentGlobalBeatSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout beatSearchContainer, RecyclerView feedBeatSearch,
      SwipeRefreshLayout feedSwipeRefreshLayout, ProgressBar pbLoadingbeats,
      RelativeLayout rlEmpty1, TextView tvEmpty1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beatSearchContainer = beatSearchContainer;
    this.feedBeatSearch = feedBeatSearch;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.pbLoadingbeats = pbLoadingbeats;
    this.rlEmpty1 = rlEmpty1;
    this.tvEmpty1 = tvEmpty1;
  }

  @NonNull
  public static FragmentGlobalBeatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only has an effect when it is not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalBeatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_global_beat_search and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<FragmentGlobalBeatSearchBinding>inflateInternal(inflater, R.layout.fragment_global_beat_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlobalBeatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are passed on, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalBeatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalBeatSearchBinding>inflateInternal(inflater, R.layout.fragment_global_beat_search, null, false, component);
  }

  public static FragmentGlobalBeatSearchBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_global_beat_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalBeatSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, which is why the cast to this type holds.
    return (FragmentGlobalBeatSearchBinding)bind(component, view, R.layout.fragment_global_beat_search);
  }
}
