/*
 * Declares the typed view fields for the tabs layout and static factories that inflate or bind it.
 * The fields are a relative layout with its text view, a progress bar and a recycler view. The
 * layout has no bindable variables, so the constructor only stores the views. The class is
 * abstract, so a subclass supplies the binding logic.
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

public abstract class FragmentTabsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvTrendingTabsList;

  protected FragmentTabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout empty, TextView emptyTV, ProgressBar progressBar2,
      RecyclerView rvTrendingTabsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyTV = emptyTV;
    this.progressBar2 = progressBar2;
    this.rvTrendingTabsList = rvTrendingTabsList;
  }

  @NonNull
  public static FragmentTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default component from DataBindingUtil to the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal, which returns the binding for the inflated root.
    return ViewDataBinding.<FragmentTabsLayoutBinding>inflateInternal(inflater, R.layout.fragment_tabs_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<FragmentTabsLayoutBinding>inflateInternal(inflater, R.layout.fragment_tabs_layout, null, false, component);
  }

  public static FragmentTabsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentTabsLayoutBinding)bind(component, view, R.layout.fragment_tabs_layout);
  }
}
