/*
 * Gives typed access to the views of the bottom_sheet_name_info layout: a cancel container with
 * its image and label, a separator, and the info and name texts. The inflate overloads build the
 * layout and the bind overloads attach to an existing view. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * No bindable variables are declared, so callers set text and listeners through the final fields.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class BottomSheetNameInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerCancel;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  /**
   * Receives the six views already located in the inflated tree and keeps them in final fields for
   * the binding's lifetime.
   */
  protected BottomSheetNameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerCancel, ImageView ivCancel, View separator2, TextView tvCancel,
      TextView txtInfo, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCancel = containerCancel;
    this.ivCancel = ivCancel;
    this.separator2 = separator2;
    this.tvCancel = tvCancel;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }

  @NonNull
  public static BottomSheetNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. root provides layout parameters, and attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<BottomSheetNameInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_name_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view, so the caller must insert it
    // into a hierarchy.
    return ViewDataBinding.<BottomSheetNameInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_name_info, null, false, component);
  }

  public static BottomSheetNameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the static ViewDataBinding.bind with this layout id and narrows the returned binding to
    // this class.
    return (BottomSheetNameInfoBinding)bind(component, view, R.layout.bottom_sheet_name_info);
  }
}
