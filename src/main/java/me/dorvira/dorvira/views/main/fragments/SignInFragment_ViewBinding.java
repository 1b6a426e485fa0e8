/*
 * Connects a SignInFragment to its inflated layout. The constructor finds each required view by
 * resource id in the source view, casts it to the type of the matching fragment field and stores
 * it there. For six of those views it also attaches a click listener that calls a fragment method,
 * and it keeps those views in its own fields. unbind later uses them to detach the listeners.
 * unbind must follow construction exactly once, because after it clears the fragment reference a
 * second call throws.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public class SignInFragment_ViewBinding implements Unbinder {
    private SignInFragment fragment;
    /**
     * These six fields hold exactly the views that got click listeners; unbind dereferences each
     * one, so all must be set by the constructor first.
     */
    private View btnLoginView;
    private View txtForgotPasswordView;
    private View txtLoginGmailView;
    private View rlBtnGmailMainLoginView;
    private View txtLoginFbView;
    private View rlBtnFbLoginView;

    /**
     * Each lookup is a required one, so a layout missing any of these ids, or holding a view of a
     * different type, fails here during construction; the quoted strings only label the field and
     * method in that failure message.
     */
    public SignInFragment_ViewBinding(final SignInFragment fragment, View source) {
        this.fragment = fragment;
        fragment.edtEmailLogin = Utils.findRequiredViewAsType(source, R.id.edt_email_login, "field 'edtEmailLogin'", TextInputEditText.class);
        fragment.edtPasswordLogin = Utils.findRequiredViewAsType(source, R.id.edt_password_login, "field 'edtPasswordLogin'", TextInputEditText.class);
        // The view is found untyped and cast separately because the same object is stored in the
        // fragment field and also kept as btnLoginView, the target for the listener.
        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'btnLogin'");
        fragment.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", ProgressButton.class);
        this.btnLoginView = view;
        // The listener captures the final fragment parameter, so the view keeps the fragment
        // reachable until unbind removes this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.btnLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_forgot_password, "field 'txtForgotPassword' and method 'setTxtForgotPassword'");
        fragment.txtForgotPassword = Utils.castView(view, R.id.txt_forgot_password, "field 'txtForgotPassword'", TextView.class);
        this.txtForgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.setTxtForgotPassword();
            }
        });
        fragment.imgGmail = Utils.findRequiredViewAsType(source, R.id.img_gmail, "field 'imgGmail'", ImageView.class);
        // The local variable view is reused for each clickable lookup; it must be saved to its
        // field before it is reassigned, or unbind could not reach that view.
        view = Utils.findRequiredView(source, R.id.btn_gmail_login, "field 'txtLoginGmail' and method 'googlelogin'");
        fragment.txtLoginGmail = Utils.castView(view, R.id.btn_gmail_login, "field 'txtLoginGmail'", ProgressBar.class);
        this.txtLoginGmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.googlelogin();
            }
        });
        // Both this layout and the Gmail view above call googlelogin, so a tap on either one
        // starts the same handler.
        view = Utils.findRequiredView(source, R.id.rl_btn_gmail_main_login, "field 'rlBtnGmailMainLogin' and method 'googlelogin'");
        fragment.rlBtnGmailMainLogin = Utils.castView(view, R.id.rl_btn_gmail_main_login, "field 'rlBtnGmailMainLogin'", RelativeLayout.class);
        this.rlBtnGmailMainLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.googlelogin();
            }
        });
        fragment.imgFb = Utils.findRequiredViewAsType(source, R.id.img_fb, "field 'imgFb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.txt_login_fb, "field 'txtLoginFb' and method 'rlBtnFbLogin'");
        fragment.txtLoginFb = Utils.castView(view, R.id.txt_login_fb, "field 'txtLoginFb'", ProgressButton.class);
        this.txtLoginFbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.rlBtnFbLogin();
            }
        });
        // As with Gmail, the Facebook view and its surrounding layout both call rlBtnFbLogin; the
        // fragment's field and method share that name.
        view = Utils.findRequiredView(source, R.id.rl_btn_fb_login, "field 'rlBtnFbLogin' and method 'rlBtnFbLogin'");
        fragment.rlBtnFbLogin = Utils.castView(view, R.id.rl_btn_fb_login, "field 'rlBtnFbLogin'", RelativeLayout.class);
        this.rlBtnFbLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.rlBtnFbLogin();
            }
        });
        // From here on views are only assigned to fields; no listener is attached, so unbind only
        // nulls these fields and detaches nothing.
        fragment.imgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'imgCall'", ImageView.class);
        fragment.txtLoginWithNumber = Utils.findRequiredViewAsType(source, R.id.txt_login_with_number, "field 'txtLoginWithNumber'", ProgressButton.class);
        fragment.rlBtnPhoneLogin = Utils.findRequiredViewAsType(source, R.id.rl_btn_phone_login, "field 'rlBtnPhoneLogin'", RelativeLayout.class);
        fragment.loginButtonLogin = Utils.findRequiredViewAsType(source, R.id.login_button_login, "field 'loginButtonLogin'", LoginButton.class);
        fragment.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        fragment.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        fragment.tilUsername = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'tilUsername'", TextInputLayout.class);
        fragment.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        SignInFragment fragment = this.fragment;
        // A null fragment means unbind already ran, so the second call throws instead of
        // dereferencing the nulled view fields below.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding is marked cleared before any field work, while the local copy keeps the
            // fragment available for the assignments that follow.
            this.fragment = null;
            fragment.edtEmailLogin = null;
            fragment.edtPasswordLogin = null;
            fragment.btnLogin = null;
            fragment.txtForgotPassword = null;
            fragment.imgGmail = null;
            fragment.txtLoginGmail = null;
            fragment.rlBtnGmailMainLogin = null;
            fragment.imgFb = null;
            fragment.txtLoginFb = null;
            fragment.rlBtnFbLogin = null;
            fragment.imgCall = null;
            fragment.txtLoginWithNumber = null;
            fragment.rlBtnPhoneLogin = null;
            fragment.loginButtonLogin = null;
            fragment.llMain = null;
            fragment.imgBack = null;
            fragment.tilUsername = null;
            fragment.tilPassword = null;
            // Removing each listener drops the anonymous class that holds the fragment, so these
            // views no longer keep the fragment alive. Each view field is then nulled so this
            // object holds no view either.
            this.btnLoginView.setOnClickListener((View.OnClickListener)null);
            this.btnLoginView = null;
            this.txtForgotPasswordView.setOnClickListener((View.OnClickListener)null);
            this.txtForgotPasswordView = null;
            this.txtLoginGmailView.setOnClickListener((View.OnClickListener)null);
            this.txtLoginGmailView = null;
            this.rlBtnGmailMainLoginView.setOnClickListener((View.OnClickListener)null);
            this.rlBtnGmailMainLoginView = null;
            this.txtLoginFbView.setOnClickListener((View.OnClickListener)null);
            this.txtLoginFbView = null;
            this.rlBtnFbLoginView.setOnClickListener((View.OnClickListener)null);
            this.rlBtnFbLoginView = null;
        }
    }
}
