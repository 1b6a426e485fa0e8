/*
 * Holds the views of layout_bottomsheet_spinner_old: the root ConstraintLayout, a divider, a
 * cancel image, a RecyclerView and a header text view. The inflate overloads create a new tree
 * from that layout id, and the bind overloads attach to one that already exists. Both kinds reach
 * ViewDataBinding with that id and with either the given component or
 * DataBindingUtil.getDefaultComponent(). The fields are set once, through the protected
 * constructor that LayoutBottomsheetSpinnerOldBindingImpl calls.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class LayoutBottomsheetSpinnerOldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  /**
   * The cancel view is an AppCompatImageView. Any click handling has to be attached by the code
   * that holds this binding.
   */
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Each argument is stored in the field of the same name, so callers must keep parameter order.
   * _localFieldCount is forwarded for ViewDataBinding's observable-field tracking.
   */
  protected LayoutBottomsheetSpinnerOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, View divider1, AppCompatImageView ivCancel,
      RecyclerView rvContent, AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.divider1 = divider1;
    this.ivCancel = ivCancel;
    this.rvContent = rvContent;
    this.tvHeader = tvHeader;
  }

  /**
   * Same as LayoutInflater: the view joins root only when attachToRoot is true and root is not
   * null.
   */
  @NonNull
  public static LayoutBottomsheetSpinnerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetSpinnerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetSpinnerOldBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_spinner_old, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller is responsible for adding the returned view to a
   * container.
   */
  @NonNull
  public static LayoutBottomsheetSpinnerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetSpinnerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetSpinnerOldBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_spinner_old, null, false, component);
  }

  /**
   * Wraps an existing layout_bottomsheet_spinner_old root without inflating again.
   */
  public static LayoutBottomsheetSpinnerOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetSpinnerOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding made for this layout id is this type.
    return (LayoutBottomsheetSpinnerOldBinding)bind(component, view, R.layout.layout_bottomsheet_spinner_old);
  }
}
