/*
 * Abstract data binding for the fragment_track_detail_remixes layout, exposing its root
 * RelativeLayout, a recycler and a swipe-refresh container. Callers obtain instances through the
 * inflate and bind factories. The short forms fill in DataBindingUtil's default component and
 * delegate to deprecated overloads that take an explicit component. Those overloads hand the
 * layout id to ViewDataBinding, which creates and returns the concrete subclass.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.dorvira.dorvira.R;

public abstract class FragmentTrackDetailRemixesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout feedFrameLayout;

  @NonNull
  public final RecyclerView feedListview;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  /**
   * Subclasses pass the located views in this order; the constructor only stores them after
   * ViewDataBinding has recorded the component, root and local field count.
   */
  protected FragmentTrackDetailRemixesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout feedFrameLayout, RecyclerView feedListview,
      SwipeRefreshLayout feedSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedFrameLayout = feedFrameLayout;
    this.feedListview = feedListview;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
  }

  @NonNull
  public static FragmentTrackDetailRemixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackDetailRemixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root joins root depends on attachToRoot; the component argument may be null.
    return ViewDataBinding.<FragmentTrackDetailRemixesBinding>inflateInternal(inflater, R.layout.fragment_track_detail_remixes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackDetailRemixesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackDetailRemixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the result is a detached view tree.
    return ViewDataBinding.<FragmentTrackDetailRemixesBinding>inflateInternal(inflater, R.layout.fragment_track_detail_remixes, null, false, component);
  }

  public static FragmentTrackDetailRemixesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackDetailRemixesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding for the view; the cast narrows
    // its general result.
    return (FragmentTrackDetailRemixesBinding)bind(component, view, R.layout.fragment_track_detail_remixes);
  }
}
