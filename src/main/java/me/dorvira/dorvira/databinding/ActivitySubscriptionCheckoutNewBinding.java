/*
 * Holds typed references to the views of the activity_subscription_checkout_new layout, plus four
 * bindable variables: a click handler, two trial flags and a trial period string. The static
 * inflate and bind methods pass layout creation to the data binding library and type the result as
 * this class. The subclass ActivitySubscriptionCheckoutNewBindingImpl implements the abstract
 * setters and pushes the values into the views. Callers inflate or bind once, then set the
 * variables; the getters here only return the last stored value.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivitySubscriptionCheckoutNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout constraintPlan1;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final LinearLayout linearPlan3;

  @NonNull
  public final TextView txtAlreadyGold;

  @NonNull
  public final AppCompatImageView txtDes;

  @NonNull
  public final TextView txtNoMonths1;

  @NonNull
  public final TextView txtNoMonths3;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOlderPrice;

  @NonNull
  public final TextView txtPerMonthYearly;

  @NonNull
  public final TextView txtPerMonthly;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtDorviRaGold;

  @NonNull
  public final TextView txtSkipNow;

  @NonNull
  public final TextView txtTermsService;

  @NonNull
  public final TextView txtTrial;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final View viewDividerPrivacy;

  @NonNull
  public final View viewDividerTerms;

  /**
   * One handler shared by all the clickable views; while it is null, the subclass drops clicks.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * In the subclass this flag selects txtTrial's text colour and opacity.
   */
  @Bindable
  protected boolean mIsTrialPurchased;

  /**
   * The subclass only stores this and mTrialperiod; its executeBindings reads neither.
   */
  @Bindable
  protected boolean mIsOneWeekTrial;

  @Bindable
  protected String mTrialperiod;

  /**
   * _localFieldCount is passed through to ViewDataBinding. Each view argument is stored unchanged
   * in the final field of the same name, so the order of arguments in the subclass's super call
   * must match this parameter list.
   */
  protected ActivitySubscriptionCheckoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ConstraintLayout constraintPlan1,
      AppCompatImageView imgClose, AppCompatImageView imgGold, LinearLayout linearPlan3,
      TextView txtAlreadyGold, AppCompatImageView txtDes, TextView txtNoMonths1,
      TextView txtNoMonths3, TextView txtNote, TextView txtOlderPrice, TextView txtPerMonthYearly,
      TextView txtPerMonthly, TextView txtPrivacyPolicy, TextView txtDorviRaGold, TextView txtSkipNow,
      TextView txtTermsService, TextView txtTrial, TextView txtYear, View viewDividerPrivacy,
      View viewDividerTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.constraintPlan1 = constraintPlan1;
    this.imgClose = imgClose;
    this.imgGold = imgGold;
    this.linearPlan3 = linearPlan3;
    this.txtAlreadyGold = txtAlreadyGold;
    this.txtDes = txtDes;
    this.txtNoMonths1 = txtNoMonths1;
    this.txtNoMonths3 = txtNoMonths3;
    this.txtNote = txtNote;
    this.txtOlderPrice = txtOlderPrice;
    this.txtPerMonthYearly = txtPerMonthYearly;
    this.txtPerMonthly = txtPerMonthly;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtDorviRaGold = txtDorviRaGold;
    this.txtSkipNow = txtSkipNow;
    this.txtTermsService = txtTermsService;
    this.txtTrial = txtTrial;
    this.txtYear = txtYear;
    this.viewDividerPrivacy = viewDividerPrivacy;
    this.viewDividerTerms = viewDividerTerms;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty; getHandler below only returns
   * the stored field.
   */
  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setIsTrialPurchased(boolean IsTrialPurchased);

  public boolean getIsTrialPurchased() {
    return mIsTrialPurchased;
  }

  public abstract void setIsOneWeekTrial(boolean IsOneWeekTrial);

  public boolean getIsOneWeekTrial() {
    return mIsOneWeekTrial;
  }

  public abstract void setTrialperiod(@Nullable String Trialperiod);

  @Nullable
  public String getTrialperiod() {
    return mTrialperiod;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static ActivitySubscriptionCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it; root supplies
    // layout parameters only when it is not null.
    return ViewDataBinding.<ActivitySubscriptionCheckoutNewBinding>inflateInternal(inflater, R.layout.activity_subscription_checkout_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySubscriptionCheckoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionCheckoutNewBinding>inflateInternal(inflater, R.layout.activity_subscription_checkout_new, null, false, component);
  }

  /**
   * view is expected to come from activity_subscription_checkout_new, since the overload below
   * casts the result to this type.
   */
  public static ActivitySubscriptionCheckoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionCheckoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscriptionCheckoutNewBinding)bind(component, view, R.layout.activity_subscription_checkout_new);
  }
}
