/*
 * Declares the abstract binding for the chipmunk effect parameter layout, exposing its seek bar,
 * value text and title text as public final fields. Static inflate and bind factories build it
 * from R.layout.effect_param_chipmunk. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which do the work.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class EffectParamChipmunkBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarChipmunkAmount;

  @NonNull
  public final TextView txtChipmunkAmountValue;

  @NonNull
  public final TextView txtTitleChipmunkAmount;

  /**
   * Stores the views in the order the subclass passes them; the local field count goes to
   * ViewDataBinding.
   */
  protected EffectParamChipmunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarChipmunkAmount, TextView txtChipmunkAmountValue,
      TextView txtTitleChipmunkAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarChipmunkAmount = seekBarChipmunkAmount;
    this.txtChipmunkAmountValue = txtChipmunkAmountValue;
    this.txtTitleChipmunkAmount = txtTitleChipmunkAmount;
  }

  @NonNull
  public static EffectParamChipmunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot decide whether the new view tree is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.effect_param_chipmunk, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EffectParamChipmunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EffectParamChipmunkBinding>inflateInternal(inflater, R.layout.effect_param_chipmunk, root, attachToRoot, component);
  }

  @NonNull
  public static EffectParamChipmunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.effect_param_chipmunk, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EffectParamChipmunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<EffectParamChipmunkBinding>inflateInternal(inflater, R.layout.effect_param_chipmunk, null, false, component);
  }

  public static EffectParamChipmunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EffectParamChipmunkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (EffectParamChipmunkBinding)bind(component, view, R.layout.effect_param_chipmunk);
  }
}
