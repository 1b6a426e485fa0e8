/*
 * Gives typed access to six views of the fragment_generate_display_name layout: a
 * ConstraintLayout, an EditTextAutoFillView, a ProgressBar and three TextViews. Instances are made
 * by inflating the layout through an inflate overload or by wrapping an existing view with bind.
 * The overloads that omit a component add DataBindingUtil's default one and delegate to the
 * deprecated forms. The view fields are final and assigned once, in the protected constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.EditTextAutoFillView;

public abstract class FragmentGenerateDisplayNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditTextAutoFillView edtArtistName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtNext;

  /**
   * A subclass passes in the views it has already found; the count of observed fields goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentGenerateDisplayNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, EditTextAutoFillView edtArtistName,
      ProgressBar progressBar, TextView tvCancel, TextView txtArtistName, TextView txtNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.edtArtistName = edtArtistName;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.txtArtistName = txtArtistName;
    this.txtNext = txtNext;
  }

  @NonNull
  public static FragmentGenerateDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case there is no parent to attach to and attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_generate_display_name and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentGenerateDisplayNameBinding>inflateInternal(inflater, R.layout.fragment_generate_display_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenerateDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attach, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateDisplayNameBinding>inflateInternal(inflater, R.layout.fragment_generate_display_name, null, false, component);
  }

  public static FragmentGenerateDisplayNameBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_generate_display_name; other layouts yield a different
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateDisplayNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, which is why this cast holds.
    return (FragmentGenerateDisplayNameBinding)bind(component, view, R.layout.fragment_generate_display_name);
  }
}
