/*
 * Declares the data-binding type for the report-reason list item: an image view used as a check
 * box and a name text view, above a concrete subclass created by the data binding library. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload reaches ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

/**
 * Abstract because the library builds the concrete instance; callers hold it through this type.
 */
public abstract class ListItemReportReasonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView txtName;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ListItemReportReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.txtName = txtName;
  }

  @NonNull
  public static ListItemReportReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ListItemReportReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to inflateInternal rather than
    // done with a separate addView.
    return ViewDataBinding.<ListItemReportReasonsBinding>inflateInternal(inflater, R.layout.list_item_report_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReportReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form also takes the default component and ends in inflateInternal with a null
    // root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ListItemReportReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReportReasonsBinding>inflateInternal(inflater, R.layout.list_item_report_reasons, null, false, component);
  }

  public static ListItemReportReasonsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ListItemReportReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is told this layout id and its result is cast to this type, so the view
    // passed in should come from list_item_report_reasons.
    return (ListItemReportReasonsBinding)bind(component, view, R.layout.list_item_report_reasons);
  }
}
