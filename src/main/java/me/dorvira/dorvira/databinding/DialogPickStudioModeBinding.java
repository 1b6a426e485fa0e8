/*
 * Base binding type for the studio-mode picker dialog layout. It exposes no view fields or
 * variables, only static factories. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and forward it. The component-taking overloads then inflate
 * or bind R.layout.dialog_pick_studio_mode, returning this type.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class DialogPickStudioModeBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the implementation in this package
   * passes 0.
   */
  protected DialogPickStudioModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPickStudioModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickStudioModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated views get its layout parameters, and attachToRoot decides
    // whether they are also added to it.
    return ViewDataBinding.<DialogPickStudioModeBinding>inflateInternal(inflater, R.layout.dialog_pick_studio_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickStudioModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickStudioModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<DialogPickStudioModeBinding>inflateInternal(inflater, R.layout.dialog_pick_studio_mode, null, false, component);
  }

  public static DialogPickStudioModeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickStudioModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id tells the library which
    // binding to build before the cast.
    return (DialogPickStudioModeBinding)bind(component, view, R.layout.dialog_pick_studio_mode);
  }
}
