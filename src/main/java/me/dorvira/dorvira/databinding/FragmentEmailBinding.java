/*
 * Exposes the email entry screen's views as final fields and carries one bindable click handler,
 * mHandler. inflate creates the tree from R.layout.fragment_email and bind wraps an existing tree;
 * both return the concrete subclass through ViewDataBinding. The handler is written through the
 * abstract setHandler and read back through getHandler.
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

public abstract class FragmentEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtEnterEmail;

  @NonNull
  public final TextView txtHitSong;

  @NonNull
  public final TextInputLayout txtInputEmail;

  @NonNull
  public final TextView txtNext;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Stores the eight views in parameter order after the parent records the component, root and
   * local field count.
   */
  protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtEmail, ImageView imgBack, ImageView imgRc, ProgressBar progressBar,
      TextView txtEnterEmail, TextView txtHitSong, TextInputLayout txtInputEmail, TextView txtNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.imgBack = imgBack;
    this.imgRc = imgRc;
    this.progressBar = progressBar;
    this.txtEnterEmail = txtEnterEmail;
    this.txtHitSong = txtHitSong;
    this.txtInputEmail = txtInputEmail;
    this.txtNext = txtNext;
  }

  /**
   * Subclasses must implement this. Passing null is allowed by the annotation.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns the current field value with no copy, so it can be null.
    return mHandler;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the root is not added to parent, though parent still sets its
    // layout parameters.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, null, false, component);
  }

  public static FragmentEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view by R.layout.fragment_email and casts it to this type.
    return (FragmentEmailBinding)bind(component, view, R.layout.fragment_email);
  }
}
