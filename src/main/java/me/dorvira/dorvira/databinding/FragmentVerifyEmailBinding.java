/*
 * Exposes the views of the fragment_verify_email layout as final fields, plus one bindable
 * click-handler variable and static factories that either inflate that layout or wrap a view that
 * is already inflated. Each factory without a component argument forwards to its component-taking
 * twin, passing DataBindingUtil's default component. Those twins end in ViewDataBinding's
 * inflateInternal or bind with the same layout id. A concrete subclass supplies setHandler and the
 * rebinding work, so callers obtain an instance first and then hand it a listener.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.EditTextAutoFillView;

public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final EditTextAutoFillView edtEmail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCodeSendMsg;

  @NonNull
  public final TextView txtEnterConfirmation;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtSend;

  /**
   * Holds the listener for this layout's clicks; it is protected so the subclass can store it when
   * it is set and read it when views are rebound.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Receives views that were already located in the inflated tree; every view field is final, so a
   * binding keeps the same views for its whole life.
   */
  protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmail, EditTextAutoFillView edtEmail, ImageView imgBack, ImageView ivClear,
      LinearLayout toolbar, TextView toolbarTitle, TextView tvCodeSendMsg,
      TextView txtEnterConfirmation, TextView txtResend, TextView txtSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmail = clEmail;
    this.edtEmail = edtEmail;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCodeSendMsg = tvCodeSendMsg;
    this.txtEnterConfirmation = txtEnterConfirmation;
    this.txtResend = txtResend;
    this.txtSend = txtSend;
  }

  /**
   * Left to the subclass; getHandler reads mHandler directly, so it returns whatever that
   * implementation stored there, or null before anything was stored.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
  }

  public static FragmentVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library hands back a general ViewDataBinding for the layout id, and the cast narrows it
    // to this type.
    return (FragmentVerifyEmailBinding)bind(component, view, R.layout.fragment_verify_email);
  }
}
