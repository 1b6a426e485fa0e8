/*
 * Holds typed references to the views of the effect_param_analog layout: seven seek bars, seven
 * value text views, eight title text views and four more text views named for sine, square,
 * sawtooth and triangle. Four bindable booleans carry the same four names. Static inflate and bind
 * factories build an instance from that layout through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind; the short overloads supply DataBindingUtil.getDefaultComponent(). The four
 * boolean setters are abstract, so a concrete subclass decides how a change reaches the views; the
 * getters only read the protected fields.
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

/**
 * Fields are final and set only by the constructor, which receives the views from a subclass;
 * nothing here looks them up or checks them for null.
 */
public abstract class EffectParamAnalogBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarAnalogModulationAmount;

  @NonNull
  public final SeekBar seekBarAnalogModulationRate;

  @NonNull
  public final SeekBar seekBarAnalogType;

  @NonNull
  public final SeekBar seekBarCutoff;

  @NonNull
  public final SeekBar seekBarFilterDrive;

  @NonNull
  public final SeekBar seekBarOutputDrive;

  @NonNull
  public final SeekBar seekBarResonance;

  @NonNull
  public final TextView txtAnalogModulationAmountValue;

  @NonNull
  public final TextView txtAnalogModulationRateValue;

  @NonNull
  public final TextView txtAnalogTypeValue;

  @NonNull
  public final TextView txtCutoffValue;

  @NonNull
  public final TextView txtFilterDriveValue;

  @NonNull
  public final TextView txtOutputDriveValue;

  @NonNull
  public final TextView txtResonanceValue;

  @NonNull
  public final TextView txtSawtooth;

  @NonNull
  public final TextView txtSine;

  @NonNull
  public final TextView txtSquare;

  @NonNull
  public final TextView txtTitleAnalogModulationAmount;

  @NonNull
  public final TextView txtTitleAnalogModulationRate;

  @NonNull
  public final TextView txtTitleAnalogType;

  @NonNull
  public final TextView txtTitleCutoff;

  @NonNull
  public final TextView txtTitleFilterDrive;

  @NonNull
  public final TextView txtTitleModulationShape;

  @NonNull
  public final TextView txtTitleOutputDrive;

  @NonNull
  public final TextView txtTitleResonance;

  @NonNull
  public final TextView txtTriangle;

  /**
   * The four flags are independent booleans, and nothing in this class forces exactly one shape to
   * be true. This class never assigns them, so each reads false, Java's default, until a subclass
   * stores a value.
   */
  @Bindable
  protected boolean mIsSawtooth;

  @Bindable
  protected boolean mIsSine;

  @Bindable
  protected boolean mIsSquare;

  @Bindable
  protected boolean mIsTriangle;

  protected EffectParamAnalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarAnalogModulationAmount, SeekBar seekBarAnalogModulationRate,
      SeekBar seekBarAnalogType, SeekBar seekBarCutoff, SeekBar seekBarFilterDrive,
      SeekBar seekBarOutputDrive, SeekBar seekBarResonance, TextView txtAnalogModulationAmountValue,
      TextView txtAnalogModulationRateValue, TextView txtAnalogTypeValue, TextView txtCutoffValue,
      TextView txtFilterDriveValue, TextView txtOutputDriveValue, TextView txtResonanceValue,
      TextView txtSawtooth, TextView txtSine, TextView txtSquare,
      TextView txtTitleAnalogModulationAmount, TextView txtTitleAnalogModulationRate,
      TextView txtTitleAnalogType, TextView txtTitleCutoff, TextView txtTitleFilterDrive,
      TextView txtTitleModulationShape, TextView txtTitleOutputDrive, TextView txtTitleResonance,
      TextView txtTriangle) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarAnalogModulationAmount = seekBarAnalogModulationAmount;
    this.seekBarAnalogModulationRate = seekBarAnalogModulationRate;
    this.seekBarAnalogType = seekBarAnalogType;
    this.seekBarCutoff = seekBarCutoff;
    this.seekBarFilterDrive = seekBarFilterDrive;
    this.seekBarOutputDrive = seekBarOutputDrive;
    this.seekBarResonance = seekBarResonance;
    this.txtAnalogModulationAmountValue = txtAnalogModulationAmountValue;
    this.txtAnalogModulationRateValue = txtAnalogModulationRateValue;
    this.txtAnalogTypeValue = txtAnalogTypeValue;
    this.txtCutoffValue = txtCutoffValue;
    this.txtFilterDriveValue = txtFilterDriveValue;
    this.txtOutputDriveValue = txtOutputDriveValue;
    this.txtResonanceValue = txtResonanceValue;
    this.txtSawtooth = txtSawtooth;
    this.txtSine = txtSine;
    this.txtSquare = txtSquare;
    this.txtTitleAnalogModulationAmount = txtTitleAnalogModulationAmount;
    this.txtTitleAnalogModulationRate = txtTitleAnalogModulationRate;
    this.txtTitleAnalogType = txtTitleAnalogType;
    this.txtTitleCutoff = txtTitleCutoff;
    this.txtTitleFilterDrive = txtTitleFilterDrive;
    this.txtTitleModulationShape = txtTitleModulationShape;
    this.txtTitleOutputDrive = txtTitleOutputDrive;
    this.txtTitleResonance = txtTitleResonance;
    this.txtTriangle = txtTriangle;
  }

  /**
   * Abstract: what a new value does to the views is defined only by a concrete subclass.
   */
  public abstract void setIsSawtooth(boolean isSawtooth);

  /**
   * Plain field read; it neither waits for nor triggers pending bindings.
   */
  public boolean getIsSawtooth() {
    return mIsSawtooth;
  }

  public abstract void setIsSine(boolean isSine);

  public boolean getIsSine() {
    return mIsSine;
  }

  public abstract void setIsSquare(boolean isSquare);

  public boolean getIsSquare() {
    return mIsSquare;
  }

  public abstract void setIsTriangle(boolean isTriangle);

  public boolean getIsTriangle() {
    return mIsTriangle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static EffectParamAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; each non-deprecated inflate form
   * funnels into one of the two component overloads.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static EffectParamAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EffectParamAnalogBinding>inflateInternal(inflater, R.layout.effect_param_analog, root, attachToRoot, component);
  }

  @NonNull
  public static EffectParamAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static EffectParamAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<EffectParamAnalogBinding>inflateInternal(inflater, R.layout.effect_param_analog, null, false, component);
  }

  /**
   * Wraps a view already inflated from effect_param_analog instead of inflating a new one; the
   * component overload casts the base bind result to this type.
   */
  @NonNull
  public static EffectParamAnalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static EffectParamAnalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EffectParamAnalogBinding)bind(component, view, R.layout.effect_param_analog);
  }
}
