/*
 * Exposes the views of the public profile edit form as final fields: display name, username and
 * bio inputs of type TextInputAutoFillView, their TextInputLayout wrappers and label TextViews, a
 * save TextView and a ProgressBar. inflate creates the tree from
 * R.layout.fragment_edit_profile_public, and bind wraps an existing tree. Both return the concrete
 * subclass through ViewDataBinding, and that subclass fills the protected constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.TextInputAutoFillView;

public abstract class FragmentEditProfilePublicBinding extends ViewDataBinding {
  /**
   * edtBio, edtDisplayname and edtUsername are the editable inputs. Each has a matching txtInput*
   * layout and txt* label.
   */
  @NonNull
  public final TextInputAutoFillView edtBio;

  @NonNull
  public final TextInputAutoFillView edtDisplayname;

  @NonNull
  public final TextInputAutoFillView edtUsername;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtBio;

  @NonNull
  public final TextView txtDisplayname;

  @NonNull
  public final TextInputLayout txtInputBio;

  @NonNull
  public final TextInputLayout txtInputDisplayName;

  @NonNull
  public final TextInputLayout txtInputUserName;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtUsername;

  /**
   * The eleven views are taken in alphabetical field order (edt*, progressBar, txt*, then
   * txtInput* mixed in by name), not on-screen order, so a caller must line each view up with its
   * parameter.
   */
  protected FragmentEditProfilePublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputAutoFillView edtBio, TextInputAutoFillView edtDisplayname,
      TextInputAutoFillView edtUsername, ProgressBar progressBar, TextView txtBio,
      TextView txtDisplayname, TextInputLayout txtInputBio, TextInputLayout txtInputDisplayName,
      TextInputLayout txtInputUserName, TextView txtSave, TextView txtUsername) {
    // The parent records the component, root and local field count before these final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBio = edtBio;
    this.edtDisplayname = edtDisplayname;
    this.edtUsername = edtUsername;
    this.progressBar = progressBar;
    this.txtBio = txtBio;
    this.txtDisplayname = txtDisplayname;
    this.txtInputBio = txtInputBio;
    this.txtInputDisplayName = txtInputDisplayName;
    this.txtInputUserName = txtInputUserName;
    this.txtSave = txtSave;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public static FragmentEditProfilePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfilePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent controls whether the root is added to parent. parent still shapes the root's
    // layout parameters.
    return ViewDataBinding.<FragmentEditProfilePublicBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_public, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEditProfilePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfilePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return ViewDataBinding.<FragmentEditProfilePublicBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_public, null, false, component);
  }

  public static FragmentEditProfilePublicBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfilePublicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for view by the public profile layout id and casts it.
    return (FragmentEditProfilePublicBinding)bind(component, view, R.layout.fragment_edit_profile_public);
  }
}
