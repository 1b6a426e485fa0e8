/*
 * Collects sign-up details and registers a new account through the network manager, then starts
 * the main screen. The email path checks its input before sending, while the Facebook path starts
 * a login whose result comes back through onActivityResult into the callback manager and then into
 * the callback registered in onCreate. Both paths meet in register, which handles the reply and
 * ignores it once the fragment is no longer added.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.PatternsCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;
import me.dorvira.dorvira.helpers.RCSessionManagement;
import me.dorvira.dorvira.newonbording.SignupActivity;
import me.dorvira.dorvira.rest.requests.RegisterUser;
import me.dorvira.dorvira.rest.responses.RegisterUserResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Legacy onboarding sign-up for the rapper name passed in "rapperName": with email and password,
 * or with a Facebook account. Google sign-up is handed to SignupActivity. A registered user is
 * saved, gets a login session and lands on MainActivity.
 */
public class SignUpFragment extends BaseFragment {
    TextView txtNameMainSignUp;
    TextInputEditText edtEmailMainSignUp;
    TextInputLayout tilUsername;
    TextInputEditText edtPasswordMainSignUp;
    TextInputLayout tilPassword;
    ProgressButton btnMainSignUp;
    ImageView imgGmail;
    ProgressButton txtLoginGmail;
    RelativeLayout rlBtnGmailMainSignUp;
    ImageView imgFb;
    ProgressButton txtLoginFb;
    RelativeLayout rlBtnFbMainSignUp;
    ImageView imgCall;
    ProgressButton txtLoginWithNumber;
    RelativeLayout rlBtnPhoneMainSignUp;
    LoginButton loginButton;
    SignInButton btnSignInGoogle;
    TextView registerTerms;

    private Unbinder unbinder;
    /**
     * Created in onCreate and fed every activity result, so it must exist before any Facebook
     * login is started.
     */
    private CallbackManager callbackManager;
    /**
     * Starts empty and keeps that value when the arguments lack "rapperName", so the name label
     * and the request never get null.
     */
    private String rapperName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        // The callback has to be registered before rlBtnMainSignUp starts a login, or a successful
        // result would reach no handler.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Email and password go as null and the Facebook user id and access token fill the
                // last two slots, the reverse of the email path.
                register(new RegisterUser(null, null, rapperName, rapperName,
                        loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken()));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(@NonNull FacebookException error) {
                // Cancelling does nothing, but a login error shows the library's own message.
                Utils.showSnackBar(getActivity(), error.getMessage());
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reading the argument only when present keeps the default empty name.
        if (getArguments() != null && getArguments().getString("rapperName") != null) {
            rapperName = getArguments().getString("rapperName");
        }
        txtNameMainSignUp.setText(rapperName);
        return view;
    }

    void btnMainSignUp() {
        String email = edtEmailMainSignUp.getText() == null ? "" : edtEmailMainSignUp.getText().toString().trim();
        String password = edtPasswordMainSignUp.getText() == null ? "" : edtPasswordMainSignUp.getText().toString();
        // Clearing both errors first keeps a stale message from staying on a field that is now
        // valid.
        tilUsername.setError(null);
        tilPassword.setError(null);
        if (TextUtils.isEmpty(email)) {
            tilUsername.setError(getString(R.string.error_field_required));
        } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            tilUsername.setError(getString(R.string.register_error_invalid_email));
        } else if (TextUtils.isEmpty(password)) {
            tilPassword.setError(getString(R.string.error_field_required));
        } else {
            register(new RegisterUser(email, password, rapperName, rapperName, null, null));
        }
    }

    void btnGmailSignUp() {
        startActivity(new Intent(getActivity(), SignupActivity.class));
    }

    void rlBtnMainSignUp() {
        // Only the "email" read permission is asked for; the outcome arrives later through
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
    }

    private void register(RegisterUser request) {
        // The email button shows loading for both paths, including Facebook sign-up.
        btnMainSignUp.setLoading(true);
        networkManager.registerUser(request).enqueue(new Callback<RegisterUserResponse>() {
            @Override
            public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {
                // The reply can arrive after the fragment is detached, when getString and
                // getActivity could no longer be used, so it is dropped.
                if (!isAdded()) {
                    return;
                }
                btnMainSignUp.setLoading(false);
                RegisterUserResponse body = response.body();
                // Success needs all three: a parsed body, its success flag and user data; anything
                // else falls to the message branch.
                if (body != null && body.isSuccess() && body.getData() != null) {
                    Utils.saveUserObjectData(getActivity(), body.getData());
                    new RCSessionManagement(getActivity(), getParentFragmentManager())
                            .createLoginSession(body.getData().getId(), body.getData().getToken());
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("signUp", true);
                    startActivity(intent);
                    // Finishing the whole task leaves MainActivity alone, so going back cannot
                    // return to onboarding.
                    requireActivity().finishAffinity();
                } else {
                    // The server's message is preferred, and the generic text is shown only when
                    // there is no body or no message.
                    Utils.showSnackBar(getActivity(), body != null && body.getMessage() != null
                            ? body.getMessage() : getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                btnMainSignUp.setLoading(false);
                Utils.showSnackBar(getActivity(), getString(R.string.something_went_wrong));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here is what delivers the Facebook login result to the callback registered in
        // onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView, since the view no longer exists.
        unbinder.unbind();
    }
}
