/*
 * Base binding for the effect-parameters dialog layout. It holds the title, the close image, a
 * LinearLayout and one nested binding for each effect panel, all assigned once by the constructor.
 * It also holds a bindable Integer effect type that subclasses must set through setEffectType.
 * Static inflate overloads without a component fetch DataBindingUtil's default component and
 * delegate to overloads that inflate R.layout.dialog_select_effect_params. The bind overloads
 * follow the same pattern for a view that is already inflated.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class DialogSelectEffectParamsBinding extends ViewDataBinding {
  /**
   * Nested binding for the analog panel; the other EffectParam and EffectParams fields are nested
   * bindings of the same kind, one per panel.
   */
  @NonNull
  public final EffectParamAnalogBinding analog;

  @NonNull
  public final EffectParamChipmunkBinding chipmunk;

  @NonNull
  public final EffectParamChorusBinding chorus;

  @NonNull
  public final LinearLayout constraintMain;

  @NonNull
  public final EffectParamDelayBinding delay;

  @NonNull
  public final EffectParamEchoBinding echo;

  @NonNull
  public final EffectParamFlangerBinding flanger;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EffectParamsPhaserBinding phaser;

  @NonNull
  public final EffectParamRadioBinding radio;

  @NonNull
  public final EffectParamReverbBinding reverb;

  @NonNull
  public final EffectParamScrewedBinding screwed;

  @NonNull
  public final EffectParamTuneBinding tune;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EffectParamVocoderBinding vocoder;

  @Bindable
  protected Integer mEffectType;

  /**
   * The view and nested-binding parameters come in alphabetical order of field name, and the body
   * assigns each to the field of the same name. A caller must keep this order, since each argument
   * is bound to its position.
   */
  protected DialogSelectEffectParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EffectParamAnalogBinding analog, EffectParamChipmunkBinding chipmunk,
      EffectParamChorusBinding chorus, LinearLayout constraintMain, EffectParamDelayBinding delay,
      EffectParamEchoBinding echo, EffectParamFlangerBinding flanger, ImageView imgClose,
      EffectParamsPhaserBinding phaser, EffectParamRadioBinding radio,
      EffectParamReverbBinding reverb, EffectParamScrewedBinding screwed,
      EffectParamTuneBinding tune, TextView txtTitle, EffectParamVocoderBinding vocoder) {
    // The parent is initialised first; the final fields are assigned afterwards and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.analog = analog;
    this.chipmunk = chipmunk;
    this.chorus = chorus;
    this.constraintMain = constraintMain;
    this.delay = delay;
    this.echo = echo;
    this.flanger = flanger;
    this.imgClose = imgClose;
    this.phaser = phaser;
    this.radio = radio;
    this.reverb = reverb;
    this.screwed = screwed;
    this.tune = tune;
    this.txtTitle = txtTitle;
    this.vocoder = vocoder;
  }

  /**
   * Abstract: getEffectType reads only mEffectType, so the subclass must write that field for the
   * getter to reflect the new value.
   */
  public abstract void setEffectType(@Nullable Integer effectType);

  @Nullable
  public Integer getEffectType() {
    // Returns null until a value has been stored.
    return mEffectType;
  }

  @NonNull
  public static DialogSelectEffectParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectEffectParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, provides layout parameters, and attachToRoot decides whether the new tree
    // is added to it.
    return ViewDataBinding.<DialogSelectEffectParamsBinding>inflateInternal(inflater, R.layout.dialog_select_effect_params, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectEffectParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectEffectParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<DialogSelectEffectParamsBinding>inflateInternal(inflater, R.layout.dialog_select_effect_params, null, false, component);
  }

  public static DialogSelectEffectParamsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectEffectParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the layout id selects the
    // binding and the result is cast to this type.
    return (DialogSelectEffectParamsBinding)bind(component, view, R.layout.dialog_select_effect_params);
  }
}
