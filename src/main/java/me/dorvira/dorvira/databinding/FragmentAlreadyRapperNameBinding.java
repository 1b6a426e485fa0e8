/*
 * Inflates the screen for entering a rapper name on an existing account and holds its text field
 * and progress button as final fields. Both inflate overloads produce the root and hand it to
 * bind. bind finds the two children in order and returns a binding only when both exist; otherwise
 * it throws an exception naming the id that failed. getRoot returns the LinearLayout to display.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public final class FragmentAlreadyRapperNameBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtRapperNameAlreadyAccount;

  @NonNull
  public final ProgressButton txtSignUpAlreadyAccount;

  private FragmentAlreadyRapperNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtRapperNameAlreadyAccount,
      @NonNull ProgressButton txtSignUpAlreadyAccount) {
    this.rootView = rootView;
    this.edtRapperNameAlreadyAccount = edtRapperNameAlreadyAccount;
    this.txtSignUpAlreadyAccount = txtSignUpAlreadyAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyRapperNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyRapperNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root. Attaching stays false here so bind always
    // receives this layout's root, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_already_rapper_name, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyRapperNameBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a layout missing both views reports the edit text,
    // which is looked up first.
    missingId: {
      id = R.id.edt_rapper_name_already_account;
      AppCompatEditText edtRapperNameAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtRapperNameAlreadyAccount == null) {
        break missingId;
      }

      id = R.id.txt_sign_up_already_account;
      ProgressButton txtSignUpAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUpAlreadyAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentAlreadyRapperNameBinding((LinearLayout) rootView,
          edtRapperNameAlreadyAccount, txtSignUpAlreadyAccount);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
