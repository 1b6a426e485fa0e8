/*
 * Declares the data-binding holder for layout_report_user_reason, with twelve typed view fields:
 * two buttons, six radio buttons in one group, a separator, a name label and the root container.
 * Each static inflate and bind entry point routes through ViewDataBinding with this layout's id,
 * and ViewDataBinding creates the concrete subclass that fills the fields. Overloads with no
 * component argument pass DataBindingUtil's default component.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class LayoutReportUserReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks;
   * LayoutReportUserReasonBindingImpl passes 0. The view arguments arrive already cast, in the
   * same order as the fields.
   */
  protected LayoutReportUserReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSend, ConstraintLayout main, RadioButton radio0,
      RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4,
      RadioButton radio5, RadioGroup radioGroup1, View separator1, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.main = main;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radioGroup1 = radioGroup1;
    this.separator1 = separator1;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutReportUserReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default component, so callers
    // need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportUserReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it; the type
    // argument only fixes the declared return type.
    return ViewDataBinding.<LayoutReportUserReasonBinding>inflateInternal(inflater, R.layout.layout_report_user_reason, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReportUserReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportUserReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is not attached anywhere.
    return ViewDataBinding.<LayoutReportUserReasonBinding>inflateInternal(inflater, R.layout.layout_report_user_reason, null, false, component);
  }

  public static LayoutReportUserReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReportUserReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose which binding class to create for view and
    // returns the base type, hence the cast.
    return (LayoutReportUserReasonBinding)bind(component, view, R.layout.layout_report_user_reason);
  }
}
