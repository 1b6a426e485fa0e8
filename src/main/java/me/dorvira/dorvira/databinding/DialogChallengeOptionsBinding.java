/*
 * Declares the data-binding holder for the dialog_challenge_options layout: a separator and four
 * text views (tvCancel, tvQuickUpload, tvRecordEntry, tvSelectExistingTrack). Unlike the
 * view-binding holders, it is abstract, and its static methods delegate to ViewDataBinding, which
 * inflates or binds the layout and produces the instance. The non-deprecated overloads simply fill
 * in DataBindingUtil's default component and call the deprecated ones.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class DialogChallengeOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuickUpload;

  @NonNull
  public final TextView tvRecordEntry;

  @NonNull
  public final TextView tvSelectExistingTrack;

  /**
   * The view references arrive already resolved, and this constructor checks none of them for
   * null. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected DialogChallengeOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separator2, TextView tvCancel, TextView tvQuickUpload,
      TextView tvRecordEntry, TextView tvSelectExistingTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator2 = separator2;
    this.tvCancel = tvCancel;
    this.tvQuickUpload = tvQuickUpload;
    this.tvRecordEntry = tvRecordEntry;
    this.tvSelectExistingTrack = tvSelectExistingTrack;
  }

  @NonNull
  public static DialogChallengeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChallengeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library here; there is no explicit addView step as in the
    // view-binding holders.
    return ViewDataBinding.<DialogChallengeOptionsBinding>inflateInternal(inflater, R.layout.dialog_challenge_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChallengeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChallengeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parameterless form always inflates detached: null parent and attach false.
    return ViewDataBinding.<DialogChallengeOptionsBinding>inflateInternal(inflater, R.layout.dialog_challenge_options, null, false, component);
  }

  public static DialogChallengeOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChallengeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the layout id and returns a ViewDataBinding, hence the cast
    // back to this type.
    return (DialogChallengeOptionsBinding)bind(component, view, R.layout.dialog_challenge_options);
  }
}
