/*
 * Keeps typed references to nine views of the fragment_forgotpassword layout so callers can reach
 * them without looking them up. An instance comes either from an inflate overload, which inflates
 * the layout, or from bind, which wraps a view already inflated from it. The overloads that take
 * no component pass DataBindingUtil's default component and delegate to the deprecated forms,
 * which do the work through ViewDataBinding. The fields are final and set only in the protected
 * constructor, so a binding keeps the same views for its whole life.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;
import me.dorvira.dorvira.views.main.TextInputAutoFillView;

public abstract class FragmentForgotpasswordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnSendEmail;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final TextInputAutoFillView edtEmail;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgRc;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvEmailSent;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtResetPassword;

  /**
   * Called by a subclass after it has located every view; _localFieldCount goes to
   * ViewDataBinding, which uses it as the number of observed fields the binding tracks.
   */
  protected FragmentForgotpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton btnSendEmail, ConstraintLayout constraintMain,
      TextInputAutoFillView edtEmail, AppCompatImageView imgBack, AppCompatImageView imgRc,
      TextInputLayout tilEmail, TextView tvEmailSent, TextView txtEmail, TextView txtResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEmail = btnSendEmail;
    this.constraintMain = constraintMain;
    this.edtEmail = edtEmail;
    this.imgBack = imgBack;
    this.imgRc = imgRc;
    this.tilEmail = tilEmail;
    this.tvEmailSent = tvEmailSent;
    this.txtEmail = txtEmail;
    this.txtResetPassword = txtResetPassword;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, and a null root gives neither.
   */
  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_forgotpassword and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<FragmentForgotpasswordBinding>inflateInternal(inflater, R.layout.fragment_forgotpassword, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned binding's root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotpasswordBinding>inflateInternal(inflater, R.layout.fragment_forgotpassword, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_forgotpassword for the lookup to produce this
   * binding type.
   */
  public static FragmentForgotpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view, which is why the cast to
    // this type holds.
    return (FragmentForgotpasswordBinding)bind(component, view, R.layout.fragment_forgotpassword);
  }
}
