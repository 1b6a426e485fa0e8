/*
 * Binds the fragment_profile_pwd layout: a RelativeLayout root holding a Button, two
 * AppCompatEditText inputs, a LinearLayout and a TextView. Either inflate overload hands the new
 * tree to bind, which resolves the five ids in order. bind throws a NullPointerException naming
 * the first missing id; on success the private constructor stores each view in a final field. The
 * binding reads no input and sets no listeners.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentProfilePwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCon;

  /**
   * Both inputs are typed as AppCompatEditText, so a plain EditText carrying either id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editSamePwd;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvWelcomerapchat;

  /**
   * Private, so instances come only from bind, once all five lookups have succeeded.
   */
  private FragmentProfilePwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCon,
      @NonNull AppCompatEditText editSamePwd, @NonNull AppCompatEditText edtPhoneNumber,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvWelcomerapchat) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.editSamePwd = editSamePwd;
    this.edtPhoneNumber = edtPhoneNumber;
    this.linearLayout3 = linearLayout3;
    this.tvWelcomerapchat = tvWelcomerapchat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned root is the layout's own root. The addView below
    // does any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup result breaks out of this block to the throw, with id recording the view not
    // found.
    missingId: {
      id = R.id.btn_con;
      Button btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.edit_same_pwd;
      AppCompatEditText editSamePwd = ViewBindings.findChildViewById(rootView, id);
      if (editSamePwd == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_welcomerapchat;
      TextView tvWelcomerapchat = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomerapchat == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentProfilePwdBinding((RelativeLayout) rootView, btnCon, editSamePwd,
          edtPhoneNumber, linearLayout3, tvWelcomerapchat);
    }
    // Example: if linearLayout3 is absent, the first three lookups pass, id is left at
    // R.id.linearLayout3, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
