/*
 * Holds typed references to the four views of the fragment_tabs_layout_new layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twins pass the layout id to ViewDataBinding, which
 * builds the concrete subclass. The class is abstract, so a subclass supplies the view instances
 * through the protected constructor.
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

import me.dorvira.dorvira.R;

public abstract class FragmentTabsLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvTrendingTabsList;

  /**
   * Called by a subclass with the views it located; the first three arguments go straight to
   * ViewDataBinding, and _localFieldCount is the number of observable fields that base class must
   * track.
   */
  protected FragmentTabsLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout empty, TextView emptyTV, ProgressBar progressBar2,
      RecyclerView rvTrendingTabsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyTV = emptyTV;
    this.progressBar2 = progressBar2;
    this.rvTrendingTabsList = rvTrendingTabsList;
  }

  @NonNull
  public static FragmentTabsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true; root may be null, in
    // which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabsLayoutNewBinding>inflateInternal(inflater, R.layout.fragment_tabs_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabsLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned binding's root is detached and
    // has no parent layout params.
    return ViewDataBinding.<FragmentTabsLayoutNewBinding>inflateInternal(inflater, R.layout.fragment_tabs_layout_new, null, false, component);
  }

  public static FragmentTabsLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabsLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the given layout id and returns a general
    // binding, which is cast to this type here.
    return (FragmentTabsLayoutNewBinding)bind(component, view, R.layout.fragment_tabs_layout_new);
  }
}
