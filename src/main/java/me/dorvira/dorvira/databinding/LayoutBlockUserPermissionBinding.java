/*
 * Holds the inflated views of the layout_block_user_permission layout: two buttons, two text views
 * and the root ConstraintLayout, each as a final field. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead. The
 * fields are filled only through the protected constructor, which
 * LayoutBlockUserPermissionBindingImpl calls.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class LayoutBlockUserPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * The references are stored exactly as passed, so a caller must supply them in parameter order.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observable-field tracking.
   */
  protected LayoutBlockUserPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBlock, Button btnCancel, ConstraintLayout main,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnCancel = btnCancel;
    this.main = main;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the new tree is added to root. When root
   * is null there is nothing to attach to.
   */
  @NonNull
  public static LayoutBlockUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlockUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBlockUserPermissionBinding>inflateInternal(inflater, R.layout.layout_block_user_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view stays detached and no container's
   * layout params are applied to it.
   */
  @NonNull
  public static LayoutBlockUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlockUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBlockUserPermissionBinding>inflateInternal(inflater, R.layout.layout_block_user_permission, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than creating a new one. The view is expected to
   * be the root of layout_block_user_permission.
   */
  public static LayoutBlockUserPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlockUserPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding resolved for this layout id is of this type.
    return (LayoutBlockUserPermissionBinding)bind(component, view, R.layout.layout_block_user_permission);
  }
}
