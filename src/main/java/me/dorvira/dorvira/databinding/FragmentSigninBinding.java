/*
 * Gives typed access to the views of the sign-in layout: the login and sign-up controls, the email
 * and password fields with their input layouts, the provider icons and labels. It declares no
 * bindable variables or setters, so beyond its public final view fields it offers only inflate and
 * bind factories over R.layout.fragment_signin. The default-component factories delegate to the
 * component-taking ones.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;
import me.dorvira.dorvira.views.main.TextInputAutoFillView;

/**
 * The suppression covers the non-deprecated overloads, which call the deprecated component-taking
 * ones.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentSigninBinding extends ViewDataBinding {

    @NonNull
    public final ProgressButton btnLogin;

    @NonNull
    public final TextView btnSignup;

    @NonNull
    public final ConstraintLayout constraintMain;

    @NonNull
    public final AppCompatImageView containerApple;

    @NonNull
    public final AppCompatImageView containerGoogle;

    @NonNull
    public final TextInputAutoFillView edtEmailLogin;

    @NonNull
    public final TextInputAutoFillView edtPasswordLogin;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgRc;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextInputLayout tilUsername;

    @NonNull
    public final TextView txtForgotPassword;

    @NonNull
    public final TextView txtLogin;

    @NonNull
    public final TextView txtLoginWith;

    @NonNull
    public final TextView txtPassword;

    @NonNull
    public final TextView txtUsernameName;

    /**
     * Stores views already located by a subclass, one per final field, and passes _localFieldCount
     * straight to the base class.
     */
    protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressButton btnLogin, TextView btnSignup, ConstraintLayout constraintMain,
        AppCompatImageView containerApple, AppCompatImageView containerGoogle,
        TextInputAutoFillView edtEmailLogin, TextInputAutoFillView edtPasswordLogin,
        AppCompatImageView imgBack, AppCompatImageView imgRc, TextInputLayout tilPassword,
        TextInputLayout tilUsername, TextView txtForgotPassword, TextView txtLogin,
        TextView txtLoginWith, TextView txtPassword, TextView txtUsernameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnSignup = btnSignup;
        this.constraintMain = constraintMain;
        this.containerApple = containerApple;
        this.containerGoogle = containerGoogle;
        this.edtEmailLogin = edtEmailLogin;
        this.edtPasswordLogin = edtPasswordLogin;
        this.imgBack = imgBack;
        this.imgRc = imgRc;
        this.tilPassword = tilPassword;
        this.tilUsername = tilUsername;
        this.txtForgotPassword = txtForgotPassword;
        this.txtLogin = txtLogin;
        this.txtLoginWith = txtLoginWith;
        this.txtPassword = txtPassword;
        this.txtUsernameName = txtUsernameName;
    }

    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; when root is non-null and attachToRoot
        // is true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_signin and returns the binding for its root, typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a tree with no parent container, so it starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach flag give a standalone tree that the caller must add to
        // a hierarchy itself.
        return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
    }

    public static FragmentSigninBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from the sign-in layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from R.layout.fragment_signin, whose id is passed
        // so the matching binding is chosen.
        return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
    }
}
