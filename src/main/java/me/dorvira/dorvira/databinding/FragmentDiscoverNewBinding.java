/*
 * Holds the views of the discover layout: a swipe-refresh layout, a recycler view, a text view and
 * an included empty layout exposed as its own EmptyLayoutBinding. It declares no bindable
 * variables, so callers get an instance from inflate or bind and work with the views directly. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.dorvira.dorvira.R;

public abstract class FragmentDiscoverNewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout feedSwipeLayout;

  /**
   * The included empty layout comes as a nested binding rather than a plain View; its own views
   * are reached through it.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final TextView toolbarSearch;

  /**
   * The local field count tells ViewDataBinding how many observable slots to track; the views and
   * the nested binding arrive already resolved and are only stored here.
   */
  protected FragmentDiscoverNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout feedSwipeLayout, EmptyLayoutBinding layoutEmpty, RecyclerView rvDiscover,
      TextView toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedSwipeLayout = feedSwipeLayout;
    this.layoutEmpty = layoutEmpty;
    this.rvDiscover = rvDiscover;
    this.toolbarSearch = toolbarSearch;
  }

  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so with a null root the view is returned
    // unattached whatever attachToRoot says.
    return ViewDataBinding.<FragmentDiscoverNewBinding>inflateInternal(inflater, R.layout.fragment_discover_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentDiscoverNewBinding>inflateInternal(inflater, R.layout.fragment_discover_new, null, false, component);
  }

  public static FragmentDiscoverNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of fragment_discover_new.
    return (FragmentDiscoverNewBinding)bind(component, view, R.layout.fragment_discover_new);
  }
}
