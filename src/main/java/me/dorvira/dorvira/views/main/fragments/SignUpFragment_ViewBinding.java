/*
 * Wires the sign-up layout to SignUpFragment: the constructor looks up each view by id in the
 * given root, casts it to the declared type and stores it in the fragment's fields, and attaches
 * debounced click listeners that forward to the fragment's handler methods. Five clickable views
 * are also held here so that unbind can detach their listeners. unbind is meant to run once, after
 * which the fragment's fields are null; a second call throws.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public class SignUpFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bindings; unbind sets it to null, which is how a repeat call is
     * detected.
     */
    private SignUpFragment target;

    /**
     * The five views below are the ones given click listeners; they are kept only so unbind can
     * clear those listeners, and the other bound views need no such reference.
     */
    private View btnMainSignUpView;
    private View txtLoginGmailView;
    private View rlBtnGmailMainSignUpView;
    private View txtLoginFbView;
    private View rlBtnFbMainSignUpView;

    /**
     * source is the root searched for every id; a missing id or a view of the wrong class makes
     * the lookup throw, with the quoted field text in the message, so the layout must contain all
     * eighteen views.
     */
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.target = target;

        target.txtNameMainSignUp = Utils.findRequiredViewAsType(source, R.id.txt_name_main_sign_up, "field 'txtNameMainSignUp'", TextView.class);
        target.edtEmailMainSignUp = Utils.findRequiredViewAsType(source, R.id.edt_email_main_sign_up, "field 'edtEmailMainSignUp'", TextInputEditText.class);
        target.tilUsername = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'tilUsername'", TextInputLayout.class);
        target.edtPasswordMainSignUp = Utils.findRequiredViewAsType(source, R.id.edt_password_main_sign_up, "field 'edtPasswordMainSignUp'", TextInputEditText.class);
        target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
        // The button is fetched as a plain View so the same reference can be cast into the field
        // and also receive the listener; the local view is reused for each clickable view below.
        View view = Utils.findRequiredView(source, R.id.btn_main_sign_up, "field 'btnMainSignUp' and method 'btnMainSignUp'");
        target.btnMainSignUp = Utils.castView(view, R.id.btn_main_sign_up, "field 'btnMainSignUp'", ProgressButton.class);
        btnMainSignUpView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread has
        // re-enabled it, so a double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnMainSignUp();
            }
        });
        target.imgGmail = Utils.findRequiredViewAsType(source, R.id.img_gmail, "field 'imgGmail'", ImageView.class);
        // The Gmail text and its surrounding container both call btnGmailSignUp, so a tap on
        // either starts the same flow.
        view = Utils.findRequiredView(source, R.id.txt_login_gmail, "field 'txtLoginGmail' and method 'btnGmailSignUp'");
        target.txtLoginGmail = Utils.castView(view, R.id.txt_login_gmail, "field 'txtLoginGmail'", ProgressButton.class);
        txtLoginGmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnGmailSignUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_btn_gmail_main_sign_up, "field 'rlBtnGmailMainSignUp' and method 'btnGmailSignUp'");
        target.rlBtnGmailMainSignUp = Utils.castView(view, R.id.rl_btn_gmail_main_sign_up, "field 'rlBtnGmailMainSignUp'", RelativeLayout.class);
        rlBtnGmailMainSignUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnGmailSignUp();
            }
        });
        target.imgFb = Utils.findRequiredViewAsType(source, R.id.img_fb, "field 'imgFb'", ImageView.class);
        // Both Facebook views forward to rlBtnMainSignUp, in the same pattern as the Gmail pair.
        view = Utils.findRequiredView(source, R.id.txt_login_fb, "field 'txtLoginFb' and method 'rlBtnMainSignUp'");
        target.txtLoginFb = Utils.castView(view, R.id.txt_login_fb, "field 'txtLoginFb'", ProgressButton.class);
        txtLoginFbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlBtnMainSignUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_btn_fb_main_sign_up, "field 'rlBtnFbMainSignUp' and method 'rlBtnMainSignUp'");
        target.rlBtnFbMainSignUp = Utils.castView(view, R.id.rl_btn_fb_main_sign_up, "field 'rlBtnFbMainSignUp'", RelativeLayout.class);
        rlBtnFbMainSignUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlBtnMainSignUp();
            }
        });
        // The phone row and the remaining views are bound without any click listener here.
        target.imgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'imgCall'", ImageView.class);
        target.txtLoginWithNumber = Utils.findRequiredViewAsType(source, R.id.txt_login_with_number, "field 'txtLoginWithNumber'", ProgressButton.class);
        target.rlBtnPhoneMainSignUp = Utils.findRequiredViewAsType(source, R.id.rl_btn_phone_main_sign_up, "field 'rlBtnPhoneMainSignUp'", RelativeLayout.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", LoginButton.class);
        target.btnSignInGoogle = Utils.findRequiredViewAsType(source, R.id.btn_sign_in_google, "field 'btnSignInGoogle'", SignInButton.class);
        target.registerTerms = Utils.findRequiredViewAsType(source, R.id.register_terms, "field 'registerTerms'", TextView.class);
    }

    @Override
    public void unbind() {
        SignUpFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound views.
        target.txtNameMainSignUp = null;
        target.edtEmailMainSignUp = null;
        target.tilUsername = null;
        target.edtPasswordMainSignUp = null;
        target.tilPassword = null;
        target.btnMainSignUp = null;
        target.imgGmail = null;
        target.txtLoginGmail = null;
        target.rlBtnGmailMainSignUp = null;
        target.imgFb = null;
        target.txtLoginFb = null;
        target.rlBtnFbMainSignUp = null;
        target.imgCall = null;
        target.txtLoginWithNumber = null;
        target.rlBtnPhoneMainSignUp = null;
        target.loginButton = null;
        target.btnSignInGoogle = null;
        target.registerTerms = null;

        // Listeners are removed because each anonymous listener captures the fragment, so the
        // views would otherwise keep it reachable.
        btnMainSignUpView.setOnClickListener(null);
        btnMainSignUpView = null;
        txtLoginGmailView.setOnClickListener(null);
        txtLoginGmailView = null;
        rlBtnGmailMainSignUpView.setOnClickListener(null);
        rlBtnGmailMainSignUpView = null;
        txtLoginFbView.setOnClickListener(null);
        txtLoginFbView = null;
        rlBtnFbMainSignUpView.setOnClickListener(null);
        rlBtnFbMainSignUpView = null;
    }
}
