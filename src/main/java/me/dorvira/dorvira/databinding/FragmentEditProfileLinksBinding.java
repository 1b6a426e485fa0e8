/*
 * Exposes the views of the edit profile links form as final fields: six TextInputAutoFillView
 * inputs, each with its TextInputLayout and label TextView, plus a save TextView and a
 * ProgressBar. The static inflate overloads create the view tree from
 * R.layout.fragment_edit_profile_links, and the bind overloads wrap an existing one. Both routes
 * go through ViewDataBinding, which builds the concrete subclass; that subclass passes the twenty
 * views to the protected constructor. No field is reassigned after construction.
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

public abstract class FragmentEditProfileLinksBinding extends ViewDataBinding {
  /**
   * Editable inputs: edtInsta, edtSoundcloud, edtSpotify, edtTwitter, edtWebsite and edtYoutube
   * use the custom TextInputAutoFillView type, not a plain EditText, so code that reads them must
   * treat them as that class.
   */
  @NonNull
  public final TextInputAutoFillView edtInsta;

  @NonNull
  public final TextInputAutoFillView edtSoundcloud;

  @NonNull
  public final TextInputAutoFillView edtSpotify;

  @NonNull
  public final TextInputAutoFillView edtTwitter;

  @NonNull
  public final TextInputAutoFillView edtWebsite;

  @NonNull
  public final TextInputAutoFillView edtYoutube;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each txtInput* layout pairs by name with one edt* field.
   */
  @NonNull
  public final TextInputLayout txtInputInsta;

  @NonNull
  public final TextInputLayout txtInputSoundCloud;

  @NonNull
  public final TextInputLayout txtInputSpotify;

  @NonNull
  public final TextInputLayout txtInputTwitter;

  @NonNull
  public final TextInputLayout txtInputWebsite;

  @NonNull
  public final TextInputLayout txtInputYoutube;

  @NonNull
  public final TextView txtInsta;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSoundcloud;

  @NonNull
  public final TextView txtSpotify;

  @NonNull
  public final TextView txtTwitter;

  @NonNull
  public final TextView txtWebsite;

  @NonNull
  public final TextView txtYoutube;

  /**
   * Parameters arrive in alphabetical field order: edt*, then progressBar, then txtInput*, then
   * txt*. This order differs from the order of the views on screen, so a subclass must map each
   * view to the right position here.
   */
  protected FragmentEditProfileLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputAutoFillView edtInsta, TextInputAutoFillView edtSoundcloud,
      TextInputAutoFillView edtSpotify, TextInputAutoFillView edtTwitter,
      TextInputAutoFillView edtWebsite, TextInputAutoFillView edtYoutube, ProgressBar progressBar,
      TextInputLayout txtInputInsta, TextInputLayout txtInputSoundCloud,
      TextInputLayout txtInputSpotify, TextInputLayout txtInputTwitter,
      TextInputLayout txtInputWebsite, TextInputLayout txtInputYoutube, TextView txtInsta,
      TextView txtSave, TextView txtSoundcloud, TextView txtSpotify, TextView txtTwitter,
      TextView txtWebsite, TextView txtYoutube) {
    // ViewDataBinding keeps the component and root and uses the local field count for observable
    // tracking before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInsta = edtInsta;
    this.edtSoundcloud = edtSoundcloud;
    this.edtSpotify = edtSpotify;
    this.edtTwitter = edtTwitter;
    this.edtWebsite = edtWebsite;
    this.edtYoutube = edtYoutube;
    this.progressBar = progressBar;
    this.txtInputInsta = txtInputInsta;
    this.txtInputSoundCloud = txtInputSoundCloud;
    this.txtInputSpotify = txtInputSpotify;
    this.txtInputTwitter = txtInputTwitter;
    this.txtInputWebsite = txtInputWebsite;
    this.txtInputYoutube = txtInputYoutube;
    this.txtInsta = txtInsta;
    this.txtSave = txtSave;
    this.txtSoundcloud = txtSoundcloud;
    this.txtSpotify = txtSpotify;
    this.txtTwitter = txtTwitter;
    this.txtWebsite = txtWebsite;
    this.txtYoutube = txtYoutube;
  }

  @NonNull
  public static FragmentEditProfileLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent. parent is still used for
    // layout parameters when it is not added.
    return ViewDataBinding.<FragmentEditProfileLinksBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_links, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEditProfileLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentEditProfileLinksBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_links, null, false, component);
  }

  public static FragmentEditProfileLinksBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileLinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by the links layout id and casts the result to this type.
    return (FragmentEditProfileLinksBinding)bind(component, view, R.layout.fragment_edit_profile_links);
  }
}
