/*
 * Exposes the vocoder layout's six seek bars and sixteen text views as final fields, along with
 * three bindable boolean values and static inflate and bind factories for
 * R.layout.effect_param_vocoder. A subclass fills the view fields once through the protected
 * constructor. The booleans are read here through getters, but writing them is left to abstract
 * setters that the subclass implements. Factory overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class EffectParamVocoderBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarFilterCutoff;

  @NonNull
  public final SeekBar seekBarFilterResonance;

  @NonNull
  public final SeekBar seekBarLfoAmount;

  @NonNull
  public final SeekBar seekBarLfoRate;

  @NonNull
  public final SeekBar seekBarVibratoAmount;

  @NonNull
  public final SeekBar seekBarVocoderScale;

  @NonNull
  public final TextView txtFilterCutoffValue;

  @NonNull
  public final TextView txtFilterResonanceValue;

  @NonNull
  public final TextView txtLfoAmountValue;

  @NonNull
  public final TextView txtLfoRateValue;

  @NonNull
  public final TextView txtNoOfVoicesOne;

  @NonNull
  public final TextView txtNoOfVoicesThree;

  @NonNull
  public final TextView txtNoOfVoicesTwo;

  @NonNull
  public final TextView txtTitleFilterCutoff;

  @NonNull
  public final TextView txtTitleFilterResonance;

  @NonNull
  public final TextView txtTitleLfoAmount;

  @NonNull
  public final TextView txtTitleLfoRate;

  @NonNull
  public final TextView txtTitleNoOfVoices;

  @NonNull
  public final TextView txtTitleVibratoAmount;

  @NonNull
  public final TextView txtTitleVocoderScale;

  @NonNull
  public final TextView txtVibratoAmountValue;

  @NonNull
  public final TextView txtVocoderScaleValue;

  @Bindable
  protected boolean mIsOne;

  @Bindable
  protected boolean mIsTwo;

  @Bindable
  protected boolean mIsThree;

  protected EffectParamVocoderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarFilterCutoff, SeekBar seekBarFilterResonance, SeekBar seekBarLfoAmount,
      SeekBar seekBarLfoRate, SeekBar seekBarVibratoAmount, SeekBar seekBarVocoderScale,
      TextView txtFilterCutoffValue, TextView txtFilterResonanceValue, TextView txtLfoAmountValue,
      TextView txtLfoRateValue, TextView txtNoOfVoicesOne, TextView txtNoOfVoicesThree,
      TextView txtNoOfVoicesTwo, TextView txtTitleFilterCutoff, TextView txtTitleFilterResonance,
      TextView txtTitleLfoAmount, TextView txtTitleLfoRate, TextView txtTitleNoOfVoices,
      TextView txtTitleVibratoAmount, TextView txtTitleVocoderScale, TextView txtVibratoAmountValue,
      TextView txtVocoderScaleValue) {
    // Seek bars come first, then text views, each group in alphabetical order, so
    // txtNoOfVoicesThree comes before txtNoOfVoicesTwo. The sixteen text view parameters share one
    // type, so a swapped argument still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarFilterCutoff = seekBarFilterCutoff;
    this.seekBarFilterResonance = seekBarFilterResonance;
    this.seekBarLfoAmount = seekBarLfoAmount;
    this.seekBarLfoRate = seekBarLfoRate;
    this.seekBarVibratoAmount = seekBarVibratoAmount;
    this.seekBarVocoderScale = seekBarVocoderScale;
    this.txtFilterCutoffValue = txtFilterCutoffValue;
    this.txtFilterResonanceValue = txtFilterResonanceValue;
    this.txtLfoAmountValue = txtLfoAmountValue;
    this.txtLfoRateValue = txtLfoRateValue;
    this.txtNoOfVoicesOne = txtNoOfVoicesOne;
    this.txtNoOfVoicesThree = txtNoOfVoicesThree;
    this.txtNoOfVoicesTwo = txtNoOfVoicesTwo;
    this.txtTitleFilterCutoff = txtTitleFilterCutoff;
    this.txtTitleFilterResonance = txtTitleFilterResonance;
    this.txtTitleLfoAmount = txtTitleLfoAmount;
    this.txtTitleLfoRate = txtTitleLfoRate;
    this.txtTitleNoOfVoices = txtTitleNoOfVoices;
    this.txtTitleVibratoAmount = txtTitleVibratoAmount;
    this.txtTitleVocoderScale = txtTitleVocoderScale;
    this.txtVibratoAmountValue = txtVibratoAmountValue;
    this.txtVocoderScaleValue = txtVocoderScaleValue;
  }

  /**
   * Abstract, so the subclass decides how mIsOne is stored and whether a rebind follows.
   */
  public abstract void setIsOne(boolean isOne);

  public abstract void setIsTwo(boolean isTwo);

  public abstract void setIsThree(boolean isThree);

  /**
   * Returns the stored field directly, without triggering any binding work.
   */
  public boolean getIsOne() {
    return mIsOne;
  }

  public boolean getIsTwo() {
    return mIsTwo;
  }

  public boolean getIsThree() {
    return mIsThree;
  }

  @NonNull
  public static EffectParamVocoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. As with LayoutInflater, root gives layout params and
    // attachToRoot decides whether the layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamVocoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EffectParamVocoderBinding>inflateInternal(inflater, R.layout.effect_param_vocoder, root, attachToRoot, component);
  }

  @NonNull
  public static EffectParamVocoderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form, with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamVocoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<EffectParamVocoderBinding>inflateInternal(inflater, R.layout.effect_param_vocoder, null, false, component);
  }

  @NonNull
  public static EffectParamVocoderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamVocoderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of effect_param_vocoder, since the layout id
    // selects the binding built for it.
    return (EffectParamVocoderBinding)bind(component, view, R.layout.effect_param_vocoder);
  }
}
