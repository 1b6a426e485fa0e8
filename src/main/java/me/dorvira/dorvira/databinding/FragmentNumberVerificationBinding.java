/*
 * Binds the six required children of an inflated fragment_number_verification tree to typed public
 * fields: a CountryCodePicker, an EditText and four TextViews under a LinearLayout root. inflate
 * creates the tree and forwards it to bind. bind looks up each id in declaration order and builds
 * the binding only when every lookup succeeds. Otherwise it throws, naming the first id it could
 * not find, so a returned binding never holds a null field.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import me.dorvira.dorvira.R;

public final class FragmentNumberVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type here is a contract with the layout: a view of another class under ccp makes bind
   * throw ClassCastException instead of returning.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtVerify;

  private FragmentNumberVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull EditText edtPhoneNumber,
      @NonNull TextView txtCancel, @NonNull TextView txtCountry, @NonNull TextView txtNumber,
      @NonNull TextView txtVerify) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.edtPhoneNumber = edtPhoneNumber;
    this.txtCancel = txtCancel;
    this.txtCountry = txtCountry;
    this.txtNumber = txtNumber;
    this.txtVerify = txtVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params
    // without adding the view twice. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberVerificationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run from ccp down to txt_verify, and the first null breaks out to the throw below.
    // For example, if edt_phone_number and txt_cancel are both absent, id holds edt_phone_number
    // when the block exits, and only that name appears in the message.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_verify;
      TextView txtVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtVerify == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException after all six lookups have passed.
      return new FragmentNumberVerificationBinding((LinearLayout) rootView, ccp, edtPhoneNumber,
          txtCancel, txtCountry, txtNumber, txtVerify);
    }
    // getResourceName turns the numeric id into its qualified resource name, giving a readable
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
