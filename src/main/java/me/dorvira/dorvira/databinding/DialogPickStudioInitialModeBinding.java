/*
 * Base binding type for the initial studio-mode picker dialog layout. It declares no view fields
 * or variables, only static ways to get an instance. The inflate overloads without a component
 * fetch the default component from DataBindingUtil and delegate to the overloads that take one.
 * Those inflate R.layout.dialog_pick_studio_initial_mode through inflateInternal. The bind
 * overloads follow the same pattern for a view that is already inflated.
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

public abstract class DialogPickStudioInitialModeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation in this package
   * passes 0.
   */
  protected DialogPickStudioInitialModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPickStudioInitialModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickStudioInitialModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new tree
    // is added to it.
    return ViewDataBinding.<DialogPickStudioInitialModeBinding>inflateInternal(inflater, R.layout.dialog_pick_studio_initial_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickStudioInitialModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickStudioInitialModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<DialogPickStudioInitialModeBinding>inflateInternal(inflater, R.layout.dialog_pick_studio_initial_mode, null, false, component);
  }

  public static DialogPickStudioInitialModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickStudioInitialModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the existing view, and the
    // result is cast to this type.
    return (DialogPickStudioInitialModeBinding)bind(component, view, R.layout.dialog_pick_studio_initial_mode);
  }
}
