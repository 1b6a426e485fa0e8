/*
 * Defines the typed view fields and the handler variable of the email-verification layout, plus
 * static factories that inflate or bind it. The view fields are final and filled once by the
 * constructor from views a subclass has already found. The handler lives in mHandler, whose setter
 * is abstract so the subclass can also request a rebind. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.dorvira.dorvira.R;

public abstract class FragmentEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtHitSong;

  @NonNull
  public final TextInputLayout txtInputCode;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtResend;

  /**
   * Read by getHandler; written only through the subclass setHandler.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The view arguments must arrive in this order from the subclass; _localFieldCount is how many
   * observable fields the superclass tracks.
   */
  protected FragmentEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtCode, ImageView imgBack, ProgressBar progressBar, TextView txtHitSong,
      TextInputLayout txtInputCode, TextView txtNext, TextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.txtHitSong = txtHitSong;
    this.txtInputCode = txtInputCode;
    this.txtNext = txtNext;
    this.txtResend = txtResend;
  }

  /**
   * Implementations must store the listener in mHandler, since getHandler reads that field.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the returned binding
    // is for R.layout.fragment_email_verification.
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent layout params.
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, null, false, component);
  }

  public static FragmentEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the existing view.
    return (FragmentEmailVerificationBinding)bind(component, view, R.layout.fragment_email_verification);
  }
}
