/*
 * Declares the data-binding contract for the activity_subscription_checkout layout as twenty-four
 * view references with no bindable variables. The static inflate and bind helpers pass the layout
 * ID to ViewDataBinding, using DataBindingUtil's default component unless one is given, and return
 * the binding the library creates for that layout. View fields are final and set once in the
 * constructor, so callers read them directly after inflation.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivitySubscriptionCheckoutBinding extends ViewDataBinding {
  /**
   * Every view field is NonNull and final, assigned once in the constructor.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearPlan1;

  @NonNull
  public final LinearLayout linearPlan2;

  @NonNull
  public final LinearLayout linearPlan3;

  @NonNull
  public final ImageView rcLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAbility10Tracks;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtAdditionStudio;

  @NonNull
  public final TextView txtByTapping;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMostPopular;

  @NonNull
  public final TextView txtNoMonths;

  @NonNull
  public final TextView txtNoMonths1;

  @NonNull
  public final TextView txtNoMonths3;

  @NonNull
  public final TextView txtPerMonthYearly;

  @NonNull
  public final TextView txtPerMonthly;

  @NonNull
  public final TextView txtProfessionals;

  @NonNull
  public final TextView txtDorviraGold;

  @NonNull
  public final TextView txtDorviraGoldTitle;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final TextView txtTermsOfUse;

  @NonNull
  public final TextView txtYear;

  /**
   * Protected, so only a subclass constructs it; each view must arrive in this parameter order,
   * because nothing here checks which view goes into which field.
   */
  protected ActivitySubscriptionCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageView imgClose, LinearLayout linearPlan1,
      LinearLayout linearPlan2, LinearLayout linearPlan3, ImageView rcLogo, ScrollView scrollView,
      TextView txtAbility10Tracks, TextView txtAd, TextView txtAdditionStudio, TextView txtByTapping,
      TextView txtMonth, TextView txtMostPopular, TextView txtNoMonths, TextView txtNoMonths1,
      TextView txtNoMonths3, TextView txtPerMonthYearly, TextView txtPerMonthly,
      TextView txtProfessionals, TextView txtDorviraGold, TextView txtDorviraGoldTitle,
      TextView txtRestore, TextView txtTermsOfUse, TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.linearPlan1 = linearPlan1;
    this.linearPlan2 = linearPlan2;
    this.linearPlan3 = linearPlan3;
    this.rcLogo = rcLogo;
    this.scrollView = scrollView;
    this.txtAbility10Tracks = txtAbility10Tracks;
    this.txtAd = txtAd;
    this.txtAdditionStudio = txtAdditionStudio;
    this.txtByTapping = txtByTapping;
    this.txtMonth = txtMonth;
    this.txtMostPopular = txtMostPopular;
    this.txtNoMonths = txtNoMonths;
    this.txtNoMonths1 = txtNoMonths1;
    this.txtNoMonths3 = txtNoMonths3;
    this.txtPerMonthYearly = txtPerMonthYearly;
    this.txtPerMonthly = txtPerMonthly;
    this.txtProfessionals = txtProfessionals;
    this.txtDorviraGold = txtDorviraGold;
    this.txtDorviraGoldTitle = txtDorviraGoldTitle;
    this.txtRestore = txtRestore;
    this.txtTermsOfUse = txtTermsOfUse;
    this.txtYear = txtYear;
  }

  @NonNull
  public static ActivitySubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached, so the caller must add
    // it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivitySubscriptionCheckoutBinding>inflateInternal(inflater, R.layout.activity_subscription_checkout, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; the layout ID fixes which binding is created.
    return ViewDataBinding.<ActivitySubscriptionCheckoutBinding>inflateInternal(inflater, R.layout.activity_subscription_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_subscription_checkout, since the
    // layout ID passed here selects the binding that bind creates.
    return (ActivitySubscriptionCheckoutBinding)bind(component, view, R.layout.activity_subscription_checkout);
  }
}
