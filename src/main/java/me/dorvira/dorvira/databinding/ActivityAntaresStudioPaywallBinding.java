/*
 * Gives typed access to the views of the paywall layout and to four bindable values: a trial
 * period string, a click handler and two trial flags. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. Both return a concrete subclass, which supplies the setters and decides what a change
 * does to the views. Callers inflate or bind first and then call the setters.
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

/**
 * Each public view field is final and filled once by the constructor, so these references stay
 * fixed for the life of the binding.
 */
public abstract class ActivityAntaresStudioPaywallBinding extends ViewDataBinding {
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

  /**
   * Typed as an image view although the name reads like text, so only image view methods apply to
   * it.
   */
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
   * The four bindable fields are protected so the subclass setters can write them; the getters
   * below only read them back.
   */
  @Bindable
  protected String mTrialperiod;

  @Bindable
  protected View.OnClickListener mHandler;

  @Bindable
  protected boolean mIsTrialPurchased;

  @Bindable
  protected boolean mIsOneWeekTrial;

  protected ActivityAntaresStudioPaywallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ConstraintLayout constraintPlan1,
      AppCompatImageView imgClose, AppCompatImageView imgGold, LinearLayout linearPlan3,
      TextView txtAlreadyGold, AppCompatImageView txtDes, TextView txtNoMonths1,
      TextView txtNoMonths3, TextView txtNote, TextView txtOlderPrice, TextView txtPerMonthYearly,
      TextView txtPerMonthly, TextView txtPrivacyPolicy, TextView txtDorviRaGold,
      TextView txtTermsService, TextView txtTrial, TextView txtYear, View viewDividerPrivacy,
      View viewDividerTerms) {
    // Passes the local field count on to ViewDataBinding, then stores each view argument in the
    // field of the same name, so the parameter order fixes which view lands where.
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
    this.txtTermsService = txtTermsService;
    this.txtTrial = txtTrial;
    this.txtYear = txtYear;
    this.viewDividerPrivacy = viewDividerPrivacy;
    this.viewDividerTerms = viewDividerTerms;
  }

  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public boolean getIsTrialPurchased() {
    return mIsTrialPurchased;
  }

  public boolean getIsOneWeekTrial() {
    return mIsOneWeekTrial;
  }

  public String getTrialperiod() {
    return mTrialperiod;
  }

  @NonNull
  public static ActivityAntaresStudioPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default binding component so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAntaresStudioPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityAntaresStudioPaywallBinding>inflateInternal(inflater, R.layout.activity_antares_studio_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAntaresStudioPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAntaresStudioPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAntaresStudioPaywallBinding>inflateInternal(inflater, R.layout.activity_antares_studio_paywall, null, false, component);
  }

  public static ActivityAntaresStudioPaywallBinding bind(@NonNull View view) {
    // Wraps a view hierarchy already inflated from the paywall layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAntaresStudioPaywallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared binding lookup which binding class to build, so the cast
    // holds only for a view from this layout.
    return (ActivityAntaresStudioPaywallBinding)bind(component, view, R.layout.activity_antares_studio_paywall);
  }

  /**
   * Setter contracts for the bindable values; the concrete subclass decides whether a change
   * schedules a rebind.
   */
  public abstract void setTrialperiod(@Nullable String trialperiod);

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  public abstract void setIsTrialPurchased(boolean isTrialPurchased);

  public abstract void setIsOneWeekTrial(boolean isOneWeekTrial);
}
