/*
 * Defines the data binding base for the purchase success layout and holds references to its ten
 * views. The inflate overloads pass the default binding component to
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads look up the binding
 * for an existing view and cast it to this type. No variables are declared here; a subclass
 * supplies the binding logic.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityPurchaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final AppCompatImageView imgMicGold;

  @NonNull
  public final TextView txtAbility10Tracks;

  @NonNull
  public final TextView txtAdditionStudio;

  @NonNull
  public final TextView txtAdditionalPromo;

  @NonNull
  public final TextView txtChallangesAccess;

  @NonNull
  public final TextView txtCongrats;

  @NonNull
  public final TextView txtCongratsTitle;

  @NonNull
  public final TextView txtDsc;

  /**
   * Protected, so only a subclass can create one; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityPurchaseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, AppCompatImageView imgGold,
      AppCompatImageView imgMicGold, TextView txtAbility10Tracks, TextView txtAdditionStudio,
      TextView txtAdditionalPromo, TextView txtChallangesAccess, TextView txtCongrats,
      TextView txtCongratsTitle, TextView txtDsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgGold = imgGold;
    this.imgMicGold = imgMicGold;
    this.txtAbility10Tracks = txtAbility10Tracks;
    this.txtAdditionStudio = txtAdditionStudio;
    this.txtAdditionalPromo = txtAdditionalPromo;
    this.txtChallangesAccess = txtChallangesAccess;
    this.txtCongrats = txtCongrats;
    this.txtCongratsTitle = txtCongratsTitle;
    this.txtDsc = txtDsc;
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, so custom adapters set there still apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding for it, returning it typed
    // for this layout.
    return ViewDataBinding.<ActivityPurchaseSuccessBinding>inflateInternal(inflater, R.layout.activity_purchase_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityPurchaseSuccessBinding>inflateInternal(inflater, R.layout.activity_purchase_success, null, false, component);
  }

  public static ActivityPurchaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout's id; the cast assumes the view was inflated from that layout.
    return (ActivityPurchaseSuccessBinding)bind(component, view, R.layout.activity_purchase_success);
  }
}
