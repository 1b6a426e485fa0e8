/*
 * Gives typed access to the views of the subscription layout and to one bindable value, the click
 * handler. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from that layout. setHandler is left abstract, so the
 * concrete binding decides how the handler reaches the views. Callers inflate or bind first and
 * then set the handler.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

/**
 * Holds eighteen view fields, each final and set only in the constructor.
 */
public abstract class ActivityAntaresStudioSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  /**
   * Typed as a text view although named like an image, so only TextView methods apply to it.
   */
  @NonNull
  public final AppCompatTextView imgClose;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final AppCompatImageView imgMicGold;

  @NonNull
  public final LinearLayout lnrNote;

  @NonNull
  public final TextView txtAbility10Tracks;

  @NonNull
  public final TextView txtAdditionStudio;

  @NonNull
  public final TextView txtAlreadyGold;

  @NonNull
  public final TextView txtChallangesAccess;

  @NonNull
  public final TextView txtFreeDays;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsService;

  @NonNull
  public final TextView txtUnlock;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtWeekFree;

  @NonNull
  public final View viewDividerPrivacy;

  @NonNull
  public final View viewDividerTerms;

  /**
   * Protected so the subclass setter can store the handler; getHandler returns whatever value is
   * stored there.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityAntaresStudioSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, AppCompatTextView imgClose,
      AppCompatImageView imgGold, AppCompatImageView imgMicGold, LinearLayout lnrNote,
      TextView txtAbility10Tracks, TextView txtAdditionStudio, TextView txtAlreadyGold,
      TextView txtChallangesAccess, TextView txtFreeDays, TextView txtNote,
      TextView txtPrivacyPolicy, TextView txtTermsService, TextView txtUnlock, TextView txtViewAll,
      TextView txtWeekFree, View viewDividerPrivacy, View viewDividerTerms) {
    // Stores each view as passed; the parameter order fixes which view lands in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.imgGold = imgGold;
    this.imgMicGold = imgMicGold;
    this.lnrNote = lnrNote;
    this.txtAbility10Tracks = txtAbility10Tracks;
    this.txtAdditionStudio = txtAdditionStudio;
    this.txtAlreadyGold = txtAlreadyGold;
    this.txtChallangesAccess = txtChallangesAccess;
    this.txtFreeDays = txtFreeDays;
    this.txtNote = txtNote;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsService = txtTermsService;
    this.txtUnlock = txtUnlock;
    this.txtViewAll = txtViewAll;
    this.txtWeekFree = txtWeekFree;
    this.viewDividerPrivacy = viewDividerPrivacy;
    this.viewDividerTerms = viewDividerTerms;
  }

  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityAntaresStudioSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAntaresStudioSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAntaresStudioSubscriptionBinding>inflateInternal(inflater, R.layout.activity_antares_studio_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAntaresStudioSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAntaresStudioSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityAntaresStudioSubscriptionBinding>inflateInternal(inflater, R.layout.activity_antares_studio_subscription, null, false, component);
  }

  public static ActivityAntaresStudioSubscriptionBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy from the subscription layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAntaresStudioSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for a view
    // inflated from this layout.
    return (ActivityAntaresStudioSubscriptionBinding)bind(component, view, R.layout.activity_antares_studio_subscription);
  }

  /**
   * The only bindable value in this layout; whether setting it schedules a rebind is up to the
   * concrete subclass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);
}
