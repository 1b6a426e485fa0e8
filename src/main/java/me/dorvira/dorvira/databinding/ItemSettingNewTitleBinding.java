/*
 * Binds the item_setting_new_title layout, a ConstraintLayout holding one section TextView, and
 * exposes both as final fields. Two inflate paths create the view tree, one with a parent and
 * attach flag and one standalone, and a bind path wraps an existing view. Each has a deprecated
 * variant taking a component, which the plain variant fills with
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * bind, returning the concrete subclass for this layout.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ItemSettingNewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final TextView sectionText;

  protected ItemSettingNewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lytMain, TextView sectionText) {
    // Only the component, root and field count reach ViewDataBinding; the two views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMain = lytMain;
    this.sectionText = sectionText;
  }

  @NonNull
  public static ItemSettingNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the returned root is already a child of parent.
    return ViewDataBinding.<ItemSettingNewTitleBinding>inflateInternal(inflater, R.layout.item_setting_new_title, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSettingNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingNewTitleBinding>inflateInternal(inflater, R.layout.item_setting_new_title, null, false, component);
  }

  public static ItemSettingNewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingNewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view from another layout makes this cast invalid.
    return (ItemSettingNewTitleBinding)bind(component, view, R.layout.item_setting_new_title);
  }
}
