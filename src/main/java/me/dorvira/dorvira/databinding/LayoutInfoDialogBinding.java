/*
 * Wraps the layout_info_dialog layout: a ConstraintLayout root with three TextViews and one plain
 * View, all required. Both inflate overloads route through bind, which resolves the four children
 * by ID in order. If all are found, bind constructs the binding; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LayoutInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDisplay;

  @NonNull
  public final TextView txtDisplayInfo;

  @NonNull
  public final TextView txtOk;

  /**
   * Typed as plain View, so any widget carrying view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller and passes only non-null children.
   */
  private LayoutInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtDisplay,
      @NonNull TextView txtDisplayInfo, @NonNull TextView txtOk, @NonNull View viewLine) {
    this.rootView = rootView;
    this.txtDisplay = txtDisplay;
    this.txtDisplayInfo = txtDisplayInfo;
    this.txtOk = txtOk;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the view is added by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Order is txt_display, txt_display_info, txt_ok, view_line. For instance, if txt_ok is
    // missing, view_line is never looked up and the message names txt_ok.
    missingId: {
      id = R.id.txt_display;
      TextView txtDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplay == null) {
        break missingId;
      }

      id = R.id.txt_display_info;
      TextView txtDisplayInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayInfo == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the root is of another type.
      return new LayoutInfoDialogBinding((ConstraintLayout) rootView, txtDisplay, txtDisplayInfo,
          txtOk, viewLine);
    }
    // Resolves the last tried ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
