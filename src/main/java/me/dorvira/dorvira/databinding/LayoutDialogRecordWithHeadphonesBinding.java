/*
 * Binds the record-with-headphones dialog layout, a FrameLayout with an image view for closing and
 * an OK button. inflate produces the tree, and bind resolves both children, returning a holder or
 * throwing when either is absent.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LayoutDialogRecordWithHeadphonesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ImageView; the generic lookup casts to this type on assignment, so a view of
   * another class under close_button throws ClassCastException.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button okButton;

  private LayoutDialogRecordWithHeadphonesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button okButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRecordWithHeadphonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRecordWithHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when requested, goes through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_record_with_headphones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRecordWithHeadphonesBinding bind(@NonNull View rootView) {
    int id;
    // If close_button is absent, the break happens before ok_button is examined, so the message
    // names close_button even when both are missing.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // passed.
      return new LayoutDialogRecordWithHeadphonesBinding((FrameLayout) rootView, closeButton,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
