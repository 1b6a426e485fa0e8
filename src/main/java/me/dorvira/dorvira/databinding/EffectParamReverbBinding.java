/*
 * Gives typed access to the reverb layout's controls: four seek bars for decay time, diffusion,
 * mix and tone, each with a title and a value text view. The static inflate overloads create the
 * layout from R.layout.effect_param_reverb, and bind wraps an existing view of it. Each call goes
 * through ViewDataBinding with the default component unless one is passed. The subclass fills
 * every final field once through the protected constructor.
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

public abstract class EffectParamReverbBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarDecayTime;

  @NonNull
  public final SeekBar seekBarDiffusion;

  @NonNull
  public final SeekBar seekBarMix;

  @NonNull
  public final SeekBar seekBarTone;

  @NonNull
  public final TextView txtDecayTimeValue;

  @NonNull
  public final TextView txtDiffusionValue;

  @NonNull
  public final TextView txtMixValue;

  @NonNull
  public final TextView txtTitleDecayTime;

  @NonNull
  public final TextView txtTitleDiffusion;

  @NonNull
  public final TextView txtTitleMix;

  @NonNull
  public final TextView txtTitleTone;

  @NonNull
  public final TextView txtToneValue;

  /**
   * Parameters run seek bars first, then text views, each group in alphabetical order by name. A
   * subclass must pass views in exactly this order, because all of them share two types and a
   * swapped argument still compiles.
   */
  protected EffectParamReverbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarDecayTime, SeekBar seekBarDiffusion, SeekBar seekBarMix, SeekBar seekBarTone,
      TextView txtDecayTimeValue, TextView txtDiffusionValue, TextView txtMixValue,
      TextView txtTitleDecayTime, TextView txtTitleDiffusion, TextView txtTitleMix,
      TextView txtTitleTone, TextView txtToneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarDecayTime = seekBarDecayTime;
    this.seekBarDiffusion = seekBarDiffusion;
    this.seekBarMix = seekBarMix;
    this.seekBarTone = seekBarTone;
    this.txtDecayTimeValue = txtDecayTimeValue;
    this.txtDiffusionValue = txtDiffusionValue;
    this.txtMixValue = txtMixValue;
    this.txtTitleDecayTime = txtTitleDecayTime;
    this.txtTitleDiffusion = txtTitleDiffusion;
    this.txtTitleMix = txtTitleMix;
    this.txtTitleTone = txtTitleTone;
    this.txtToneValue = txtToneValue;
  }

  @NonNull
  public static EffectParamReverbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses DataBindingUtil's default component, while the four-argument overload
    // does the work.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamReverbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EffectParamReverbBinding>inflateInternal(inflater, R.layout.effect_param_reverb, root, attachToRoot, component);
  }

  @NonNull
  public static EffectParamReverbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamReverbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<EffectParamReverbBinding>inflateInternal(inflater, R.layout.effect_param_reverb, null, false, component);
  }

  @NonNull
  public static EffectParamReverbBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectParamReverbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of effect_param_reverb.
    return (EffectParamReverbBinding)bind(component, view, R.layout.effect_param_reverb);
  }
}
