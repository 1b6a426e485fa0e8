/*
 * Declares the data-binding type for a menu with edit-profile, settings and share-profile text
 * items, plus one bindable click handler. MenuEditShareProfileBindingImpl implements
 * setClickHandler and applies the handler to the three items. Inflating and binding go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, using the default
 * component unless one is supplied through a deprecated overload.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class MenuEditShareProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtShareProfile;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * The three text views arrive already resolved from the subclass; this constructor only stores
   * them.
   */
  protected MenuEditShareProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtEditProfile, TextView txtSetting, TextView txtShareProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEditProfile = txtEditProfile;
    this.txtSetting = txtSetting;
    this.txtShareProfile = txtShareProfile;
  }

  /**
   * Abstract so that the subclass can record the change and schedule a rebind; writing
   * mClickHandler directly would not update the views.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static MenuEditShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static MenuEditShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for menu_edit_share_profile; inflateInternal handles attaching to root
    // itself.
    return ViewDataBinding.<MenuEditShareProfileBinding>inflateInternal(inflater, R.layout.menu_edit_share_profile, root, attachToRoot, component);
  }

  @NonNull
  public static MenuEditShareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form uses the default component, a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static MenuEditShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuEditShareProfileBinding>inflateInternal(inflater, R.layout.menu_edit_share_profile, null, false, component);
  }

  public static MenuEditShareProfileBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static MenuEditShareProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from menu_edit_share_profile.
    return (MenuEditShareProfileBinding)bind(component, view, R.layout.menu_edit_share_profile);
  }
}
