/*
 * Holds the three views of the screwed effect layout, a seek bar with its value and title text
 * views. It also offers static inflate and bind factories for R.layout.effect_param_screwed.
 * Overloads without a component use DataBindingUtil's default component, while the deprecated ones
 * that take a component call ViewDataBinding directly. The subclass sets the final fields once
 * through the protected constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class EffectParamScrewedBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarScrewedAmount;

  @NonNull
  public final TextView txtScrewedAmountValue;

  @NonNull
  public final TextView txtTitleScrewedAmount;

  /**
   * Parameter order is seek bar, value text, then title text. A subclass must keep this order,
   * because the two text views share a type and a swap would still compile.
   */
  protected EffectParamScrewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarScrewedAmount, TextView txtScrewedAmountValue, TextView txtTitleScrewedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarScrewedAmount = seekBarScrewedAmount;
    this.txtScrewedAmountValue = txtScrewedAmountValue;
    this.txtTitleScrewedAmount = txtTitleScrewedAmount;
  }

  @NonNull
  public static EffectParamScrewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamScrewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the inflated layout is also
    // added to root, as with LayoutInflater.
    return ViewDataBinding.<EffectParamScrewedBinding>inflateInternal(inflater, R.layout.effect_param_screwed, root, attachToRoot, component);
  }

  @NonNull
  public static EffectParamScrewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamScrewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<EffectParamScrewedBinding>inflateInternal(inflater, R.layout.effect_param_screwed, null, false, component);
  }

  @NonNull
  public static EffectParamScrewedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamScrewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of effect_param_screwed.
    return (EffectParamScrewedBinding)bind(component, view, R.layout.effect_param_screwed);
  }
}
