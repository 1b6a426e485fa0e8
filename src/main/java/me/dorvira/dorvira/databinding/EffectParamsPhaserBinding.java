/*
 * Declares the views of the phaser parameter layout and four boolean flags for a concrete subclass
 * to bind, plus static entry points that inflate that layout or bind an existing view to it.
 * Callers obtain an instance through inflate or bind and then change the flags through the
 * abstract setters. The getters only read the protected fields and trigger no rebind. The inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
 * Abstract base binding for the phaser layout; the subclass supplies the setters, and the
 * constructor receives every view reference once.
 */
public abstract class EffectParamsPhaserBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarPhaserDepth;

  @NonNull
  public final SeekBar seekBarPhaserMix;

  @NonNull
  public final SeekBar seekBarPhaserShape;

  @NonNull
  public final SeekBar seekBarPhaserSpeed;

  @NonNull
  public final SeekBar seekBarPhaserStereoWidth;

  @NonNull
  public final TextView txtPhaserDepthValue;

  /**
   * txtPhaserOne through txtPhaserFour are the four labels the subclass tints according to the
   * four flags; the other text and seek bar views are only held as references.
   */
  @NonNull
  public final TextView txtPhaserFour;

  @NonNull
  public final TextView txtPhaserMixValue;

  @NonNull
  public final TextView txtPhaserOne;

  @NonNull
  public final TextView txtPhaserShapeValue;

  @NonNull
  public final TextView txtPhaserSpeedValue;

  @NonNull
  public final TextView txtPhaserStereoWidthValue;

  @NonNull
  public final TextView txtPhaserThree;

  @NonNull
  public final TextView txtPhaserTwo;

  @NonNull
  public final TextView txtTitlePhaserDepth;

  @NonNull
  public final TextView txtTitlePhaserMix;

  @NonNull
  public final TextView txtTitlePhaserShape;

  @NonNull
  public final TextView txtTitlePhaserSpeed;

  @NonNull
  public final TextView txtTitlePhaserStereoWidth;

  @NonNull
  public final TextView txtTitlePhaserType;

  /**
   * Bindable flags written by the subclass setters and read back by the getters and during
   * binding; each starts as false.
   */
  @Bindable
  protected boolean mIsTwo;

  @Bindable
  protected boolean mIsThree;

  @Bindable
  protected boolean mIsOne;

  @Bindable
  protected boolean mIsFour;

  /**
   * Parameters arrive in this fixed order from the subclass, so adding or moving a view means
   * changing both this signature and the subclass call.
   */
  protected EffectParamsPhaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarPhaserDepth, SeekBar seekBarPhaserMix, SeekBar seekBarPhaserShape,
      SeekBar seekBarPhaserSpeed, SeekBar seekBarPhaserStereoWidth, TextView txtPhaserDepthValue,
      TextView txtPhaserFour, TextView txtPhaserMixValue, TextView txtPhaserOne,
      TextView txtPhaserShapeValue, TextView txtPhaserSpeedValue, TextView txtPhaserStereoWidthValue,
      TextView txtPhaserThree, TextView txtPhaserTwo, TextView txtTitlePhaserDepth,
      TextView txtTitlePhaserMix, TextView txtTitlePhaserShape, TextView txtTitlePhaserSpeed,
      TextView txtTitlePhaserStereoWidth, TextView txtTitlePhaserType) {
    // The local field count is forwarded to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarPhaserDepth = seekBarPhaserDepth;
    this.seekBarPhaserMix = seekBarPhaserMix;
    this.seekBarPhaserShape = seekBarPhaserShape;
    this.seekBarPhaserSpeed = seekBarPhaserSpeed;
    this.seekBarPhaserStereoWidth = seekBarPhaserStereoWidth;
    this.txtPhaserDepthValue = txtPhaserDepthValue;
    this.txtPhaserFour = txtPhaserFour;
    this.txtPhaserMixValue = txtPhaserMixValue;
    this.txtPhaserOne = txtPhaserOne;
    this.txtPhaserShapeValue = txtPhaserShapeValue;
    this.txtPhaserSpeedValue = txtPhaserSpeedValue;
    this.txtPhaserStereoWidthValue = txtPhaserStereoWidthValue;
    this.txtPhaserThree = txtPhaserThree;
    this.txtPhaserTwo = txtPhaserTwo;
    this.txtTitlePhaserDepth = txtTitlePhaserDepth;
    this.txtTitlePhaserMix = txtTitlePhaserMix;
    this.txtTitlePhaserShape = txtTitlePhaserShape;
    this.txtTitlePhaserSpeed = txtTitlePhaserSpeed;
    this.txtTitlePhaserStereoWidth = txtTitlePhaserStereoWidth;
    this.txtTitlePhaserType = txtTitlePhaserType;
  }

  /**
   * Implemented by the subclass to store the flag, mark it dirty and request a rebind.
   */
  public abstract void setIsTwo(boolean isTwo);

  /**
   * Returns the last stored value, which can be newer than what is on screen until the pending
   * rebind runs.
   */
  public boolean getIsTwo() {
    return mIsTwo;
  }

  public abstract void setIsThree(boolean isThree);

  public boolean getIsThree() {
    return mIsThree;
  }

  public abstract void setIsOne(boolean isOne);

  public boolean getIsOne() {
    return mIsOne;
  }

  public abstract void setIsFour(boolean isFour);

  public boolean getIsFour() {
    return mIsFour;
  }

  /**
   * Inflates the phaser layout with the default component; root supplies layout parameters, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static EffectParamsPhaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectParamsPhaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because of the component argument; the layout id ties this binding type to
    // effect_params_phaser.
    return ViewDataBinding.<EffectParamsPhaserBinding>inflateInternal(inflater, R.layout.effect_params_phaser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting root view is not attached anywhere.
   */
  @NonNull
  public static EffectParamsPhaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectParamsPhaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<EffectParamsPhaserBinding>inflateInternal(inflater, R.layout.effect_params_phaser, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static EffectParamsPhaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectParamsPhaserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this view and layout id to this type.
    return (EffectParamsPhaserBinding)bind(component, view, R.layout.effect_params_phaser);
  }
}
