/*
 * Declares the typed view holder for the offering_dialog_fragment layout. It exposes fourteen
 * views as final fields and one bindable click listener, mHandler, which a subclass stores through
 * the abstract setHandler. The static inflate and bind methods hand the layout resource to
 * ViewDataBinding and cast the result to this type. Overloads that omit a component use
 * DataBindingUtil's default.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class OfferingDialogFragmentBinding extends ViewDataBinding {
  /**
   * btnContinue is typed as TextView here, unlike the Button of the same name in
   * ActivityNewPaywallBinding, so Button-only calls do not compile against it.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final TextView txtAlreadyGold;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtLimitedOffer;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOlderPrice;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsService;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtYear;

  /**
   * The two divider fields are typed only as View.
   */
  @NonNull
  public final View viewDividerPrivacy;

  @NonNull
  public final View viewDividerTerms;

  /**
   * The only bindable value in this binding. getHandler returns it as stored, so it may be null.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Stores the views in declaration order. Many arguments share the type TextView, so swapping two
   * of them still compiles and wires the wrong view.
   */
  protected OfferingDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinue, AppCompatImageView imgClose,
      AppCompatImageView imgGold, TextView txtAlreadyGold, TextView txtDes, TextView txtLimitedOffer,
      TextView txtNote, TextView txtOlderPrice, TextView txtPrivacyPolicy, TextView txtTermsService,
      TextView txtViewAll, TextView txtYear, View viewDividerPrivacy, View viewDividerTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.imgGold = imgGold;
    this.txtAlreadyGold = txtAlreadyGold;
    this.txtDes = txtDes;
    this.txtLimitedOffer = txtLimitedOffer;
    this.txtNote = txtNote;
    this.txtOlderPrice = txtOlderPrice;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsService = txtTermsService;
    this.txtViewAll = txtViewAll;
    this.txtYear = txtYear;
    this.viewDividerPrivacy = viewDividerPrivacy;
    this.viewDividerTerms = viewDividerTerms;
  }

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Abstract; the subclass decides how a new listener is stored and whether a rebind follows.
   */
  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  @NonNull
  public static OfferingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal together with the layout id.
    return ViewDataBinding.<OfferingDialogFragmentBinding>inflateInternal(inflater, R.layout.offering_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OfferingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<OfferingDialogFragmentBinding>inflateInternal(inflater, R.layout.offering_dialog_fragment, null, false, component);
  }

  public static OfferingDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferingDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding.bind with this layout id and casts the returned binding to this type.
    return (OfferingDialogFragmentBinding)bind(component, view, R.layout.offering_dialog_fragment);
  }
}
