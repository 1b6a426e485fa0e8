/*
 * Declares the data-binding contract for the activity_settings_new layout: six view references and
 * two bindable variables, a nullable subscriber flag and a click listener. The setters are
 * abstract so a subclass can record each change and schedule a rebind, while the getters only read
 * the protected fields those setters write. The static inflate and bind helpers pass the layout ID
 * to ViewDataBinding, using DataBindingUtil's default component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class ActivitySettingsNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLevelUp;

  @NonNull
  public final ConstraintLayout headerSetting;

  @NonNull
  public final ImageView imgRcGold;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDorviRaGold;

  @NonNull
  public final View view;

  /**
   * A boxed Boolean, so the variable can hold no value at all; the getter returns it unchanged,
   * null included.
   */
  @Bindable
  protected Boolean mIsSubscribeUser;

  @Bindable
  protected View.OnClickListener mClickHandler;

  protected ActivitySettingsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLevelUp, ConstraintLayout headerSetting, ImageView imgRcGold,
      RecyclerView recyclerView, TextView txtDorviRaGold, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLevelUp = btnLevelUp;
    this.headerSetting = headerSetting;
    this.imgRcGold = imgRcGold;
    this.recyclerView = recyclerView;
    this.txtDorviRaGold = txtDorviRaGold;
    this.view = view;
  }

  /**
   * Left abstract so the subclass can mark the binding dirty and request a rebind in addition to
   * storing the value.
   */
  public abstract void setIsSubscribeUser(@Nullable Boolean isSubscribeUser);

  @Nullable
  public Boolean getIsSubscribeUser() {
    return mIsSubscribeUser;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil's default one, and the
    // deprecated overloads that take a component do the actual inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsNewBinding>inflateInternal(inflater, R.layout.activity_settings_new, null, false, component);
  }

  @NonNull
  public static ActivitySettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsNewBinding>inflateInternal(inflater, R.layout.activity_settings_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here determines which binding the base bind creates, and this cast
    // relies on that.
    return (ActivitySettingsNewBinding)bind(component, view, R.layout.activity_settings_new);
  }
}
