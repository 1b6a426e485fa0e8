/*
 * Holds the two views of layout_bottom_sheet_spinner: the root ConstraintLayout and the
 * RecyclerView inside it. Each inflate overload either creates the tree from that layout id
 * through ViewDataBinding.inflateInternal, and each bind overload wraps an existing tree through
 * ViewDataBinding.bind. The component-less overloads pass DataBindingUtil.getDefaultComponent().
 * Both fields are final and set once, by the protected constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class LayoutBottomSheetSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * clMain and rvContent are assigned in parameter order. _localFieldCount goes to ViewDataBinding
   * to size its observable-field tracking.
   */
  protected LayoutBottomSheetSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.rvContent = rvContent;
  }

  /**
   * attachToRoot adds the new view to root only when root is not null.
   */
  @NonNull
  public static LayoutBottomSheetSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetSpinnerBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_spinner, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned view is detached and no container's layout params are applied
   * to it.
   */
  @NonNull
  public static LayoutBottomSheetSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetSpinnerBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_spinner, null, false, component);
  }

  /**
   * Binds an already inflated layout_bottom_sheet_spinner root instead of creating a new one.
   */
  public static LayoutBottomSheetSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is of this type.
    return (LayoutBottomSheetSpinnerBinding)bind(component, view, R.layout.layout_bottom_sheet_spinner);
  }
}
