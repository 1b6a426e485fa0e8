/*
 * Holds typed references to the views of the fragment_signup layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree from the layout resource and hand its
 * root to bind. bind looks up each required child by ID in a fixed order and only then builds the
 * holder through the private constructor. If any ID is absent, bind stops at the first missing one
 * and throws NullPointerException naming that resource. All fields are final, so nothing changes
 * after construction.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to RelativeLayout, and the one getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressButton btnMainSignUp;

  @NonNull
  public final SignInButton btnSignInGoogle;

  @NonNull
  public final TextInputEditText edtEmailMainSignUp;

  @NonNull
  public final TextInputEditText edtPasswordMainSignUp;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGmail;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final TextView registerTerms;

  @NonNull
  public final RelativeLayout rlBtnFbMainSignUp;

  @NonNull
  public final RelativeLayout rlBtnGmailMainSignUp;

  @NonNull
  public final RelativeLayout rlBtnPhoneMainSignUp;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final ProgressButton txtLoginFb;

  @NonNull
  public final ProgressButton txtLoginGmail;

  @NonNull
  public final ProgressButton txtLoginWithNumber;

  @NonNull
  public final TextView txtNameMainSignUp;

  /**
   * Private, so instances come only from bind, after every view argument has been checked to be
   * non-null.
   */
  private FragmentSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressButton btnMainSignUp, @NonNull SignInButton btnSignInGoogle,
      @NonNull TextInputEditText edtEmailMainSignUp, @NonNull TextInputEditText edtPasswordMainSignUp,
      @NonNull ImageView imgCall, @NonNull ImageView imgFb, @NonNull ImageView imgGmail,
      @NonNull LoginButton loginButton, @NonNull TextView registerTerms,
      @NonNull RelativeLayout rlBtnFbMainSignUp, @NonNull RelativeLayout rlBtnGmailMainSignUp,
      @NonNull RelativeLayout rlBtnPhoneMainSignUp, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilUsername, @NonNull ProgressButton txtLoginFb,
      @NonNull ProgressButton txtLoginGmail, @NonNull ProgressButton txtLoginWithNumber,
      @NonNull TextView txtNameMainSignUp) {
    this.rootView = rootView;
    this.btnMainSignUp = btnMainSignUp;
    this.btnSignInGoogle = btnSignInGoogle;
    this.edtEmailMainSignUp = edtEmailMainSignUp;
    this.edtPasswordMainSignUp = edtPasswordMainSignUp;
    this.imgCall = imgCall;
    this.imgFb = imgFb;
    this.imgGmail = imgGmail;
    this.loginButton = loginButton;
    this.registerTerms = registerTerms;
    this.rlBtnFbMainSignUp = rlBtnFbMainSignUp;
    this.rlBtnGmailMainSignUp = rlBtnGmailMainSignUp;
    this.rlBtnPhoneMainSignUp = rlBtnPhoneMainSignUp;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.txtLoginFb = txtLoginFb;
    this.txtLoginGmail = txtLoginGmail;
    this.txtLoginWithNumber = txtLoginWithNumber;
    this.txtNameMainSignUp = txtNameMainSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout parameters declared on the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and passing parent only lets the inflater create layout
    // parameters for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so that after a break the error path knows which
    // view was missing.
    int id;
    // Each failed lookup breaks to the code after this block; the return inside runs only if all
    // 18 lookups succeed.
    missingId: {
      id = R.id.btn_main_sign_up;
      // findChildViewById searches the descendants of rootView, and its result type comes from the
      // assignment, so a view of another class under this ID throws ClassCastException rather than
      // taking the missing-ID path.
      ProgressButton btnMainSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnMainSignUp == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_google;
      SignInButton btnSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInGoogle == null) {
        break missingId;
      }

      id = R.id.edt_email_main_sign_up;
      TextInputEditText edtEmailMainSignUp = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailMainSignUp == null) {
        break missingId;
      }

      id = R.id.edt_password_main_sign_up;
      TextInputEditText edtPasswordMainSignUp = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordMainSignUp == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_fb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_gmail;
      ImageView imgGmail = ViewBindings.findChildViewById(rootView, id);
      if (imgGmail == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.register_terms;
      TextView registerTerms = ViewBindings.findChildViewById(rootView, id);
      if (registerTerms == null) {
        break missingId;
      }

      id = R.id.rl_btn_fb_main_sign_up;
      RelativeLayout rlBtnFbMainSignUp = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnFbMainSignUp == null) {
        break missingId;
      }

      id = R.id.rl_btn_gmail_main_sign_up;
      RelativeLayout rlBtnGmailMainSignUp = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnGmailMainSignUp == null) {
        break missingId;
      }

      id = R.id.rl_btn_phone_main_sign_up;
      RelativeLayout rlBtnPhoneMainSignUp = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnPhoneMainSignUp == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.txt_login_fb;
      ProgressButton txtLoginFb = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginFb == null) {
        break missingId;
      }

      id = R.id.txt_login_gmail;
      ProgressButton txtLoginGmail = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginGmail == null) {
        break missingId;
      }

      id = R.id.txt_login_with_number;
      ProgressButton txtLoginWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWithNumber == null) {
        break missingId;
      }

      id = R.id.txt_name_main_sign_up;
      TextView txtNameMainSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMainSignUp == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout happens only after every lookup, so a
      // non-RelativeLayout root still reports a missing ID first when one is absent.
      return new FragmentSignupBinding((RelativeLayout) rootView, btnMainSignUp, btnSignInGoogle,
          edtEmailMainSignUp, edtPasswordMainSignUp, imgCall, imgFb, imgGmail, loginButton,
          registerTerms, rlBtnFbMainSignUp, rlBtnGmailMainSignUp, rlBtnPhoneMainSignUp,
          tilPassword, tilUsername, txtLoginFb, txtLoginGmail, txtLoginWithNumber,
          txtNameMainSignUp);
    }
    // The resource name has the form package:id/entry, for example
    // "me.dorvira.dorvira:id/btn_main_sign_up".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because lookups after it never run; for example, if
    // img_fb is absent, img_gmail and the later views are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
