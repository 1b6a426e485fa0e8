/*
 * Declares the paywall screen's binding: ten final view fields, one bindable click handler, and
 * static factories for R.layout.activity_blinklist_paywall. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking versions. Those call
 * ViewDataBinding.inflateInternal or bind with the paywall layout id. A subclass supplies the
 * views through the constructor and implements setHandler.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityBlinklistPaywallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtAlreadyGold;

  @NonNull
  public final TextView txtDscStep4;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtSkipNow;

  @NonNull
  public final TextView txtTermsService;

  @NonNull
  public final TextView txtTitleStep1;

  @NonNull
  public final TextView txtViewAll;

  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityBlinklistPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ImageView imgClose, TextView txtAlreadyGold, TextView txtDscStep4,
      TextView txtNote, TextView txtPrivacyPolicy, TextView txtSkipNow, TextView txtTermsService,
      TextView txtTitleStep1, TextView txtViewAll) {
    // _localFieldCount is the number of observable fields the subclass tracks; the view arguments
    // are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.txtAlreadyGold = txtAlreadyGold;
    this.txtDscStep4 = txtDscStep4;
    this.txtNote = txtNote;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSkipNow = txtSkipNow;
    this.txtTermsService = txtTermsService;
    this.txtTitleStep1 = txtTitleStep1;
    this.txtViewAll = txtViewAll;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityBlinklistPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinklistPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBlinklistPaywallBinding>inflateInternal(inflater, R.layout.activity_blinklist_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlinklistPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinklistPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<ActivityBlinklistPaywallBinding>inflateInternal(inflater, R.layout.activity_blinklist_paywall, null, false, component);
  }

  public static ActivityBlinklistPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlinklistPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the paywall layout; the cast assumes
    // the view came from that layout.
    return (ActivityBlinklistPaywallBinding)bind(component, view, R.layout.activity_blinklist_paywall);
  }
}
