/*
 * Gives typed, final references to the nine views of the trial subscription layout, plus static
 * ways to inflate that layout or wrap a view already inflated from it. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, always with
 * R.layout.activity_trial_subscription. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract class leaves finding the views to a
 * subclass, which passes them to the protected constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityTrialSubscriptionBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, assigned once when the binding is built.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtByTapping;

  @NonNull
  public final TextView txtDorviraGold;

  @NonNull
  public final TextView txtDorviraGoldDesc;

  @NonNull
  public final TextView txtDorviraGoldSub;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTryDays;

  /**
   * Seven parameters share the TextView type, so passing them in the wrong order still compiles
   * but binds the wrong text views. The order must match the assignments below.
   */
  protected ActivityTrialSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageView imgClose, TextView txtByTapping,
      TextView txtDorviraGold, TextView txtDorviraGoldDesc, TextView txtDorviraGoldSub,
      TextView txtRestore, TextView txtSkip, TextView txtTryDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.txtByTapping = txtByTapping;
    this.txtDorviraGold = txtDorviraGold;
    this.txtDorviraGoldDesc = txtDorviraGoldDesc;
    this.txtDorviraGoldSub = txtDorviraGoldSub;
    this.txtRestore = txtRestore;
    this.txtSkip = txtSkip;
    this.txtTryDays = txtTryDays;
  }

  @NonNull
  public static ActivityTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root is used as the parent and attached only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and passed through to inflateInternal as given.
    return ViewDataBinding.<ActivityTrialSubscriptionBinding>inflateInternal(inflater, R.layout.activity_trial_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view is detached.
    return ViewDataBinding.<ActivityTrialSubscriptionBinding>inflateInternal(inflater, R.layout.activity_trial_subscription, null, false, component);
  }

  public static ActivityTrialSubscriptionBinding bind(@NonNull View view) {
    // The view should come from activity_trial_subscription for the binding to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTrialSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this type for the activity_trial_subscription layout id.
    return (ActivityTrialSubscriptionBinding)bind(component, view, R.layout.activity_trial_subscription);
  }
}
