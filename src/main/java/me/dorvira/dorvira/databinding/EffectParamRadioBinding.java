/*
 * Exposes the radio effect layout's two seek bars and four text views as final fields, and
 * supplies the ways to obtain them. Each inflate overload ends in inflateInternal with
 * R.layout.effect_param_radio, and bind wraps a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil's default component. A subclass fills the
 * fields once through the protected constructor.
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

public abstract class EffectParamRadioBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarFiltering;

  @NonNull
  public final SeekBar seekBarSaturation;

  @NonNull
  public final TextView txtFiltering;

  @NonNull
  public final TextView txtFilteringValue;

  @NonNull
  public final TextView txtSaturationValue;

  @NonNull
  public final TextView txtTitleSaturation;

  protected EffectParamRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarFiltering, SeekBar seekBarSaturation, TextView txtFiltering,
      TextView txtFilteringValue, TextView txtSaturationValue, TextView txtTitleSaturation) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarFiltering = seekBarFiltering;
    this.seekBarSaturation = seekBarSaturation;
    this.txtFiltering = txtFiltering;
    this.txtFilteringValue = txtFilteringValue;
    this.txtSaturationValue = txtSaturationValue;
    this.txtTitleSaturation = txtTitleSaturation;
  }

  @NonNull
  public static EffectParamRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root, as with LayoutInflater.
    return ViewDataBinding.<EffectParamRadioBinding>inflateInternal(inflater, R.layout.effect_param_radio, root, attachToRoot, component);
  }

  @NonNull
  public static EffectParamRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<EffectParamRadioBinding>inflateInternal(inflater, R.layout.effect_param_radio, null, false, component);
  }

  @NonNull
  public static EffectParamRadioBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of effect_param_radio, since the layout id selects
    // which binding is built.
    return (EffectParamRadioBinding)bind(component, view, R.layout.effect_param_radio);
  }
}
