/*
 * Declares the typed view holder for the activity_new_paywall layout. Each public final field
 * holds one view from that layout. Four bindable values sit in protected fields that a subclass
 * fills through the abstract setters: a click handler, two trial flags and a trial-period string.
 * The static inflate and bind methods pass the layout resource to ViewDataBinding and cast the
 * object it builds to this type, so callers reach the views and setters without casting.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

/**
 * Every view field is final and is set once in the constructor, so pointing a field at another
 * view means inflating or binding again.
 */
public abstract class ActivityNewPaywallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout constraintPlan1;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final ConstraintLayout linearPlan3;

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
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtNoMonths1;

  @NonNull
  public final TextView txtNoMonths3;

  @NonNull
  public final TextView txtPaidMonthly;

  @NonNull
  public final TextView txtPaidYearly;

  @NonNull
  public final TextView txtPerMonth;

  @NonNull
  public final TextView txtPerMonthMonthly;

  @NonNull
  public final TextView txtPerMonthYearly;

  @NonNull
  public final TextView txtPerMonthly;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsService;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTrial;

  /**
   * ActivityNewPaywallBindingImpl forwards clicks from seven views to whatever listener this field
   * holds at click time, and does nothing while it is null.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The getters below return these fields directly. Whether a change to them reaches any view
   * depends on the subclass setter.
   */
  @Bindable
  protected boolean mIsTrialPurchased;

  @Bindable
  protected boolean mIsOneWeekTrial;

  @Bindable
  protected String mTrialperiod;

  /**
   * Receives views the subclass has already located and stores them in declaration order. Most
   * arguments share the type TextView, so swapping two of them still compiles and silently wires
   * the wrong view to a field.
   */
  protected ActivityNewPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ConstraintLayout constraintPlan1, AppCompatImageView imgClose,
      AppCompatImageView imgGold, ConstraintLayout linearPlan3, TextView txtAbility10Tracks,
      TextView txtAd, TextView txtAdditionStudio, TextView txtAdditionalPromo,
      TextView txtAlreadyGold, TextView txtChallangesAccess, TextView txtDescription,
      TextView txtGold, TextView txtNoMonths1, TextView txtNoMonths3, TextView txtPaidMonthly,
      TextView txtPaidYearly, TextView txtPerMonth, TextView txtPerMonthMonthly,
      TextView txtPerMonthYearly, TextView txtPerMonthly, TextView txtPrivacyPolicy,
      TextView txtTermsService, TextView txtTitle, TextView txtTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.constraintPlan1 = constraintPlan1;
    this.imgClose = imgClose;
    this.imgGold = imgGold;
    this.linearPlan3 = linearPlan3;
    this.txtAbility10Tracks = txtAbility10Tracks;
    this.txtAd = txtAd;
    this.txtAdditionStudio = txtAdditionStudio;
    this.txtAdditionalPromo = txtAdditionalPromo;
    this.txtAlreadyGold = txtAlreadyGold;
    this.txtChallangesAccess = txtChallangesAccess;
    this.txtDescription = txtDescription;
    this.txtGold = txtGold;
    this.txtNoMonths1 = txtNoMonths1;
    this.txtNoMonths3 = txtNoMonths3;
    this.txtPaidMonthly = txtPaidMonthly;
    this.txtPaidYearly = txtPaidYearly;
    this.txtPerMonth = txtPerMonth;
    this.txtPerMonthMonthly = txtPerMonthMonthly;
    this.txtPerMonthYearly = txtPerMonthYearly;
    this.txtPerMonthly = txtPerMonthly;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsService = txtTermsService;
    this.txtTitle = txtTitle;
    this.txtTrial = txtTrial;
  }

  /**
   * Abstract so the subclass decides whether storing the value also schedules a rebind.
   */
  public abstract void setTrialperiod(@Nullable String Trialperiod);

  /**
   * Returns the stored listener, or null when none has been set.
   */
  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  public abstract void setIsTrialPurchased(boolean IsTrialPurchased);

  public boolean getIsTrialPurchased() {
    return mIsTrialPurchased;
  }

  public abstract void setIsOneWeekTrial(boolean IsOneWeekTrial);

  public boolean getIsOneWeekTrial() {
    return mIsOneWeekTrial;
  }

  @Nullable
  public String getTrialperiod() {
    return mTrialperiod;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot through unchanged to
   * inflateInternal.
   */
  @NonNull
  public static ActivityNewPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but lets the caller supply the binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityNewPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPaywallBinding>inflateInternal(inflater, R.layout.activity_new_paywall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityNewPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPaywallBinding>inflateInternal(inflater, R.layout.activity_new_paywall, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_new_paywall, using the default component.
   */
  public static ActivityNewPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view through ViewDataBinding.bind with this layout id,
   * then casts the result.
   */
  @Deprecated
  public static ActivityNewPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewPaywallBinding)bind(component, view, R.layout.activity_new_paywall);
  }
}
