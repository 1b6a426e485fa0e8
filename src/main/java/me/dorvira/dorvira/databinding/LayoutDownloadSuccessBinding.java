/*
 * Binds the download success layout: a ConstraintLayout with a title, a description and an OK text
 * view. inflate builds the tree and hands it to bind. bind finds the three children by id and
 * stores them, with the root, in final fields, or throws naming the first child it cannot find.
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

public final class LayoutDownloadSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView here, while the same btn_ok id is bound as a Button in
   * LayoutFeaturedDialogBinding; each binding's lookup casts to the type it declares.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private LayoutDownloadSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching, if requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_download_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_ok, txt_description, txt_title, and the exception names the first lookup
    // that returns null.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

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

      return new LayoutDownloadSuccessBinding((ConstraintLayout) rootView, btnOk, txtDescription,
          txtTitle);
    }
    // Converts the failing int id into its package:id/name form so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
