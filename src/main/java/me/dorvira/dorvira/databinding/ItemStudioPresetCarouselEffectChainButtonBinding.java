/*
 * Holds a data-binding object for the preset carousel item layout: fifteen view references stored
 * as final fields, plus static factories that either inflate that layout or bind it to an
 * already-inflated view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, passing R.layout.item_studio_preset_carousel_effect_chain_button and a
 * binding component. When no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor, so each field is set once and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ItemStudioPresetCarouselEffectChainButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistName;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardPresetImage;

  @NonNull
  public final ConstraintLayout cardPresetSetting;

  @NonNull
  public final CardView cardPresets;

  @NonNull
  public final CardView cardPresetsSetting;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgPresetArt;

  @NonNull
  public final ImageView imgPresetLike;

  @NonNull
  public final ImageView imgPresetSetting;

  @NonNull
  public final ConstraintLayout innerFrame;

  @NonNull
  public final LinearLayout lnrPresetsImage;

  @NonNull
  public final CardView overlay;

  @NonNull
  public final TextView presetName;

  /**
   * Only stores the views it is handed, in parameter order. _localFieldCount goes straight to
   * ViewDataBinding; the subclass in this package passes 0.
   */
  protected ItemStudioPresetCarouselEffectChainButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artistName, CardView cardMain, CardView cardPresetImage,
      ConstraintLayout cardPresetSetting, CardView cardPresets, CardView cardPresetsSetting,
      ConstraintLayout constraintRoot, ImageView imgLock, ImageView imgPresetArt,
      ImageView imgPresetLike, ImageView imgPresetSetting, ConstraintLayout innerFrame,
      LinearLayout lnrPresetsImage, CardView overlay, TextView presetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.cardMain = cardMain;
    this.cardPresetImage = cardPresetImage;
    this.cardPresetSetting = cardPresetSetting;
    this.cardPresets = cardPresets;
    this.cardPresetsSetting = cardPresetsSetting;
    this.constraintRoot = constraintRoot;
    this.imgLock = imgLock;
    this.imgPresetArt = imgPresetArt;
    this.imgPresetLike = imgPresetLike;
    this.imgPresetSetting = imgPresetSetting;
    this.innerFrame = innerFrame;
    this.lnrPresetsImage = lnrPresetsImage;
    this.overlay = overlay;
    this.presetName = presetName;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, so root must then be non-null.
   * When it is false, root may be null.
   */
  @NonNull
  public static ItemStudioPresetCarouselEffectChainButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioPresetCarouselEffectChainButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument must match the class bound to this layout resource, because
    // inflateInternal returns whatever binding the layout produces.
    return ViewDataBinding.<ItemStudioPresetCarouselEffectChainButtonBinding>inflateInternal(inflater, R.layout.item_studio_preset_carousel_effect_chain_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudioPresetCarouselEffectChainButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioPresetCarouselEffectChainButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the new view detached; the caller adds it to a
    // hierarchy later.
    return ViewDataBinding.<ItemStudioPresetCarouselEffectChainButtonBinding>inflateInternal(inflater, R.layout.item_studio_preset_carousel_effect_chain_button, null, false, component);
  }

  public static ItemStudioPresetCarouselEffectChainButtonBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, and that view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudioPresetCarouselEffectChainButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type; any other view
    // leads to a ClassCastException or a failed bind.
    return (ItemStudioPresetCarouselEffectChainButtonBinding)bind(component, view, R.layout.item_studio_preset_carousel_effect_chain_button);
  }
}
