/*
 * Gives typed, final access to the four views of the item_setting_new layout: an image, the main
 * ConstraintLayout and two text views. The inflate overloads produce a fresh tree via
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Every
 * overload lacking a component argument delegates with DataBindingUtil.getDefaultComponent().
 * Because the class is abstract, it is instantiated as the concrete subclass the data binding
 * library provides for this layout.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ItemSettingNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final TextView simpleText;

  @NonNull
  public final TextView txtVerify;

  protected ItemSettingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, ConstraintLayout lytMain, TextView simpleText, TextView txtVerify) {
    // The view arguments are stored unchanged; the superclass receives only the component, root
    // and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.lytMain = lytMain;
    this.simpleText = simpleText;
    this.txtVerify = txtVerify;
  }

  @NonNull
  public static ItemSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingNewBinding>inflateInternal(inflater, R.layout.item_setting_new, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no container layout params and is never attached.
    return ViewDataBinding.<ItemSettingNewBinding>inflateInternal(inflater, R.layout.item_setting_new, null, false, component);
  }

  public static ItemSettingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from R.layout.item_setting_new.
    return (ItemSettingNewBinding)bind(component, view, R.layout.item_setting_new);
  }
}
