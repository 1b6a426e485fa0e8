/*
 * Declares the data-binding view holder for the monthly paywall layout. It exposes sixteen views
 * as final fields and four bindable variables: two flags, a trial period string and a click
 * handler. The variables are read through the getters here and set through abstract setters that a
 * subclass implements. All the static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.activity_monthly_paywall, using the default binding component unless one is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityMonthlyPaywallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView txtAbility10Tracks;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtAdditionStudio;

  @NonNull
  public final TextView txtAdditionalPromo;

  @NonNull
  public final TextView txtAlreadyGold;

  @NonNull
  public final TextView txtChallangesAccess;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsService;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDividerPrivacy;

  @NonNull
  public final View viewDividerTerms;

  /**
   * Backing fields for the bindable variables; they are protected so that subclass setters can
   * assign them, and the getters below return whatever was last stored.
   */
  @Bindable
  protected boolean mIsOneWeekTrial;

  @Bindable
  protected boolean mIsTrialPurchased;

  @Bindable
  protected String mTrialperiod;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments are stored as
   * given, with no checks made here.
   */
  protected ActivityMonthlyPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, AppCompatImageView imgClose, TextView txtAbility10Tracks, TextView txtAd,
      TextView txtAdditionStudio, TextView txtAdditionalPromo, TextView txtAlreadyGold,
      TextView txtChallangesAccess, TextView txtDes, TextView txtGold, TextView txtNote,
      TextView txtPrivacyPolicy, TextView txtTermsService, TextView txtTitle,
      View viewDividerPrivacy, View viewDividerTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.txtAbility10Tracks = txtAbility10Tracks;
    this.txtAd = txtAd;
    this.txtAdditionStudio = txtAdditionStudio;
    this.txtAdditionalPromo = txtAdditionalPromo;
    this.txtAlreadyGold = txtAlreadyGold;
    this.txtChallangesAccess = txtChallangesAccess;
    this.txtDes = txtDes;
    this.txtGold = txtGold;
    this.txtNote = txtNote;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsService = txtTermsService;
    this.txtTitle = txtTitle;
    this.viewDividerPrivacy = viewDividerPrivacy;
    this.viewDividerTerms = viewDividerTerms;
  }

  /**
   * Abstract so that each concrete binding decides how a new value reaches the views; setVariable
   * in the implementation also routes to these setters by id.
   */
  public abstract void setIsOneWeekTrial(boolean isOneWeekTrial);

  public boolean getIsOneWeekTrial() {
    return mIsOneWeekTrial;
  }

  public abstract void setIsTrialPurchased(boolean isTrialPurchased);

  public boolean getIsTrialPurchased() {
    return mIsTrialPurchased;
  }

  public abstract void setTrialperiod(@Nullable String trialperiod);

  @Nullable
  public String getTrialperiod() {
    return mTrialperiod;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityMonthlyPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ActivityMonthlyPaywallBinding>inflateInternal(inflater, R.layout.activity_monthly_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthlyPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthlyPaywallBinding>inflateInternal(inflater, R.layout.activity_monthly_paywall, null, false, component);
  }

  public static ActivityMonthlyPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthlyPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_monthly_paywall, since
    // ViewDataBinding.bind picks the binding by that layout id.
    return (ActivityMonthlyPaywallBinding)bind(component, view, R.layout.activity_monthly_paywall);
  }
}
