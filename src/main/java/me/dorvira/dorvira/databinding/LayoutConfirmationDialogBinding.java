/*
 * Binds the confirmation dialog layout, a ConstraintLayout holding a title, a description and two
 * text views for remove and cancel. inflate builds the view tree and passes it to bind. bind finds
 * each child by id in a fixed order and stores them in final fields; any absent child aborts
 * construction with an exception instead of a partial holder.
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

public final class LayoutConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private LayoutConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRemove, @NonNull TextView txtCancel, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.txtCancel = txtCancel;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToRoot false the returned view stays
    // the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.layout_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_remove, txt_cancel, txt_description, txt_title, and the error names only the
    // first one missing. With both description and title absent, the message reports
    // txt_description.
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // txt_description and txt_title are also bound in LayoutDownloadSuccessBinding. R.id
      // constants are shared app-wide, but each lookup searches only under the given root, so the
      // two layouts do not clash.
      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutConfirmationDialogBinding((ConstraintLayout) rootView, btnRemove, txtCancel,
          txtDescription, txtTitle);
    }
    // getResourceName turns the int id into a readable package:id/name string; this line runs only
    // after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
