/*
 * Declares the abstract binding for the chorus effect parameter layout: six seek bars and sixteen
 * text views exposed as public final fields, plus three @Bindable boolean flags. The flags have
 * getters here but abstract setters, so a concrete subclass decides how a new value reaches the
 * views. Static inflate and bind factories build the binding from R.layout.effect_param_chorus.
 * The short overloads supply DataBindingUtil's default component.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class EffectParamChorusBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarChorusMix;

  @NonNull
  public final SeekBar seekBarDelay;

  @NonNull
  public final SeekBar seekBarModulationAmount;

  @NonNull
  public final SeekBar seekBarModulationRate;

  @NonNull
  public final SeekBar seekBarStereoRate;

  @NonNull
  public final SeekBar seekBarStereoWith;

  @NonNull
  public final TextView txtChorusMixValue;

  @NonNull
  public final TextView txtDelayValue;

  @NonNull
  public final TextView txtModulationAmountValue;

  @NonNull
  public final TextView txtModulationRateValue;

  @NonNull
  public final TextView txtStereoRateValue;

  @NonNull
  public final TextView txtStereoWidthValue;

  @NonNull
  public final TextView txtTitleChorusMix;

  @NonNull
  public final TextView txtTitleDelay;

  @NonNull
  public final TextView txtTitleModulationAmount;

  @NonNull
  public final TextView txtTitleModulationRate;

  @NonNull
  public final TextView txtTitleStereoRate;

  @NonNull
  public final TextView txtTitleStereoWidth;

  @NonNull
  public final TextView txtTitleType;

  @NonNull
  public final TextView txtTypeOne;

  @NonNull
  public final TextView txtTypeThree;

  @NonNull
  public final TextView txtTypeTwo;

  @Bindable
  protected boolean mIsOne;

  @Bindable
  protected boolean mIsTwo;

  @Bindable
  protected boolean mIsThree;

  /**
   * Each view is assigned from the positional argument of the same name, so a subclass must pass
   * them in exactly this order; swapping two arguments of the same type would compile but bind the
   * wrong view.
   */
  protected EffectParamChorusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarChorusMix, SeekBar seekBarDelay, SeekBar seekBarModulationAmount,
      SeekBar seekBarModulationRate, SeekBar seekBarStereoRate, SeekBar seekBarStereoWith,
      TextView txtChorusMixValue, TextView txtDelayValue, TextView txtModulationAmountValue,
      TextView txtModulationRateValue, TextView txtStereoRateValue, TextView txtStereoWidthValue,
      TextView txtTitleChorusMix, TextView txtTitleDelay, TextView txtTitleModulationAmount,
      TextView txtTitleModulationRate, TextView txtTitleStereoRate, TextView txtTitleStereoWidth,
      TextView txtTitleType, TextView txtTypeOne, TextView txtTypeThree, TextView txtTypeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarChorusMix = seekBarChorusMix;
    this.seekBarDelay = seekBarDelay;
    this.seekBarModulationAmount = seekBarModulationAmount;
    this.seekBarModulationRate = seekBarModulationRate;
    this.seekBarStereoRate = seekBarStereoRate;
    this.seekBarStereoWith = seekBarStereoWith;
    this.txtChorusMixValue = txtChorusMixValue;
    this.txtDelayValue = txtDelayValue;
    this.txtModulationAmountValue = txtModulationAmountValue;
    this.txtModulationRateValue = txtModulationRateValue;
    this.txtStereoRateValue = txtStereoRateValue;
    this.txtStereoWidthValue = txtStereoWidthValue;
    this.txtTitleChorusMix = txtTitleChorusMix;
    this.txtTitleDelay = txtTitleDelay;
    this.txtTitleModulationAmount = txtTitleModulationAmount;
    this.txtTitleModulationRate = txtTitleModulationRate;
    this.txtTitleStereoRate = txtTitleStereoRate;
    this.txtTitleStereoWidth = txtTitleStereoWidth;
    this.txtTitleType = txtTitleType;
    this.txtTypeOne = txtTypeOne;
    this.txtTypeThree = txtTypeThree;
    this.txtTypeTwo = txtTypeTwo;
  }

  /**
   * The subclass stores the value and updates the views; the getter below only reads the stored
   * field, which is false until a setter runs.
   */
  public abstract void setIsOne(boolean isOne);

  public boolean getIsOne() {
    return mIsOne;
  }

  public abstract void setIsTwo(boolean isTwo);

  public boolean getIsTwo() {
    return mIsTwo;
  }

  public abstract void setIsThree(boolean isThree);

  public boolean getIsThree() {
    return mIsThree;
  }

  @NonNull
  public static EffectParamChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.effect_param_chorus, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EffectParamChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EffectParamChorusBinding>inflateInternal(inflater, R.layout.effect_param_chorus, root, attachToRoot, component);
  }

  @NonNull
  public static EffectParamChorusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.effect_param_chorus, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EffectParamChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<EffectParamChorusBinding>inflateInternal(inflater, R.layout.effect_param_chorus, null, false, component);
  }

  public static EffectParamChorusBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EffectParamChorusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through ViewDataBinding for this layout id and casts the result to this type.
    return (EffectParamChorusBinding)bind(component, view, R.layout.effect_param_chorus);
  }
}
