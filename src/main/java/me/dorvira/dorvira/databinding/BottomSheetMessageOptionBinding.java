/*
 * Gives typed access to the views of the bottom_sheet_message_option layout: a separator, a cancel
 * label and a report-message label. The inflate overloads create the layout, optionally under a
 * parent, and the bind overloads wrap an existing view. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. No bindable variables
 * are declared, so callers use the final view fields directly.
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

import me.dorvira.dorvira.R;

public abstract class BottomSheetMessageOptionBinding extends ViewDataBinding {
  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReportMessage;

  /**
   * Stores the three views found in the inflated tree. They are final and cannot be swapped later.
   */
  protected BottomSheetMessageOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separator2, TextView tvCancel, TextView tvReportMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator2 = separator2;
    this.tvCancel = tvCancel;
    this.tvReportMessage = tvReportMessage;
  }

  @NonNull
  public static BottomSheetMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<BottomSheetMessageOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_message_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMessageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached root view to add itself.
    return ViewDataBinding.<BottomSheetMessageOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_message_option, null, false, component);
  }

  public static BottomSheetMessageOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMessageOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind for this layout id and casts the result to this
    // binding type.
    return (BottomSheetMessageOptionBinding)bind(component, view, R.layout.bottom_sheet_message_option);
  }
}
