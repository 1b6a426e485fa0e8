/*
 * Holds typed references to the views of the activity_trial_subscription_new layout plus one
 * bindable click handler. Static inflate and bind factories build an instance from that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id; the short overloads first fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract: setHandler has no body here, so a concrete subclass decides how a new handler reaches
 * the views, while getHandler only reads the protected mHandler field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding; the views are passed in by a subclass rather than looked up here.
 */
public abstract class ActivityTrialSubscriptionNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final AppCompatImageView imgMicGold;

  @NonNull
  public final LinearLayout lnrNote;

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
  public final TextView txtCancel;

  @NonNull
  public final TextView txtChallangesAccess;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtSkipNow;

  @NonNull
  public final TextView txtTermsService;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtWeekFree;

  @NonNull
  public final View viewDividerPrivacy;

  @NonNull
  public final View viewDividerTerms;

  /**
   * Single click listener exposed as the bindable handler property; it stays null until a subclass
   * stores one, and null is permitted by both the setter and getter annotations.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityTrialSubscriptionNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, AppCompatImageView imgClose,
      AppCompatImageView imgGold, AppCompatImageView imgMicGold, LinearLayout lnrNote,
      TextView txtAbility10Tracks, TextView txtAd, TextView txtAdditionStudio,
      TextView txtAdditionalPromo, TextView txtAlreadyGold, TextView txtCancel,
      TextView txtChallangesAccess, TextView txtNote, TextView txtPrivacyPolicy,
      TextView txtSkipNow, TextView txtTermsService, TextView txtViewAll, TextView txtWeekFree,
      View viewDividerPrivacy, View viewDividerTerms) {
    // The third argument tells the base class how many observable local fields it must track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.imgGold = imgGold;
    this.imgMicGold = imgMicGold;
    this.lnrNote = lnrNote;
    this.txtAbility10Tracks = txtAbility10Tracks;
    this.txtAd = txtAd;
    this.txtAdditionStudio = txtAdditionStudio;
    this.txtAdditionalPromo = txtAdditionalPromo;
    this.txtAlreadyGold = txtAlreadyGold;
    this.txtCancel = txtCancel;
    this.txtChallangesAccess = txtChallangesAccess;
    this.txtNote = txtNote;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSkipNow = txtSkipNow;
    this.txtTermsService = txtTermsService;
    this.txtViewAll = txtViewAll;
    this.txtWeekFree = txtWeekFree;
    this.viewDividerPrivacy = viewDividerPrivacy;
    this.viewDividerTerms = viewDividerTerms;
  }

  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivityTrialSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply an explicit binding component; the
   * three-argument form reaches it with the default component.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityTrialSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrialSubscriptionNewBinding>inflateInternal(inflater, R.layout.activity_trial_subscription_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrialSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityTrialSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTrialSubscriptionNewBinding>inflateInternal(inflater, R.layout.activity_trial_subscription_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_trial_subscription_new instead of inflating a new
   * one; the cast in the component overload assumes the base bind call returns a binding for that
   * layout.
   */
  @NonNull
  public static ActivityTrialSubscriptionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityTrialSubscriptionNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrialSubscriptionNewBinding)bind(component, view, R.layout.activity_trial_subscription_new);
  }
}
