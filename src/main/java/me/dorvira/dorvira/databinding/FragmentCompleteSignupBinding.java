/*
 * Exposes the views of the complete-signup layout, namely two text inputs with their input
 * layouts, a progress bar and several clickable text and image views, along with one click handler
 * variable. Callers get an instance through inflate or bind, then set a View.OnClickListener with
 * setHandler; the concrete subclass sends clicks from its clickable views to that listener. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it, which hand fragment_complete_signup to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.dorvira.dorvira.R;

public abstract class FragmentCompleteSignupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextInputEditText edtDisplayName;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtGenerateName;

  @NonNull
  public final TextInputLayout txtInputArtist;

  @NonNull
  public final TextInputLayout txtInputUserName;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsConditions;

  /**
   * One listener serves every clickable view; it receives the clicked View, so it must tell the
   * views apart itself, for example by id.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Thirteen views arrive already resolved from the layout, and each is assigned to the field of
   * the same name; the local field count sets how many observable slots ViewDataBinding tracks.
   */
  protected FragmentCompleteSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ConstraintLayout clMain, TextInputEditText edtDisplayName,
      TextInputEditText edtUsername, ImageView imgBack, ImageView imgInfo, ProgressBar progressBar,
      TextView txtGenerateName, TextInputLayout txtInputArtist, TextInputLayout txtInputUserName,
      TextView txtNext, TextView txtPrivacyPolicy, TextView txtTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clMain = clMain;
    this.edtDisplayName = edtDisplayName;
    this.edtUsername = edtUsername;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.progressBar = progressBar;
    this.txtGenerateName = txtGenerateName;
    this.txtInputArtist = txtInputArtist;
    this.txtInputUserName = txtInputUserName;
    this.txtNext = txtNext;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsConditions = txtTermsConditions;
  }

  /**
   * Implemented by the concrete binding, which stores the listener in mHandler; passing null makes
   * later clicks do nothing.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns null until a handler has been set.
    return mHandler;
  }

  @NonNull
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so with a null root the view is returned
    // unattached whatever attachToRoot says.
    return ViewDataBinding.<FragmentCompleteSignupBinding>inflateInternal(inflater, R.layout.fragment_complete_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentCompleteSignupBinding>inflateInternal(inflater, R.layout.fragment_complete_signup, null, false, component);
  }

  public static FragmentCompleteSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of fragment_complete_signup.
    return (FragmentCompleteSignupBinding)bind(component, view, R.layout.fragment_complete_signup);
  }
}
