/*
 * Shows a password form in one of two modes and sends the entered password to the server. The mode
 * string passed to newInstance decides which fields are shown and which validation rules apply. In
 * the mode matched by changePassword, a confirmation field must match. After a successful request,
 * that mode shows a message and clears the form, while the other mode opens MainActivity and
 * finishes the host activity. Clicks reach setbtn_con, which validates, checks the network, shows
 * a progress dialog and enqueues the request; the callback then closes the dialog and reports the
 * outcome.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.requests.ChangePasswordRequest;
import me.dorvira.dorvira.rest.responses.ChangePasswordResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <b>ProfilePwdFragment</b>
 * </p>
 * <p>
 * This is the <code>Fragment</code> class which changes password
 */

public class ProfilePwdFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.edt_phone_number)
    AppCompatEditText edtPhoneNumber;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.btn_con)
    Button btn_con;
    @BindView(R.id.edit_same_pwd)
    AppCompatEditText editSamePwd;
    @BindView(R.id.tv_welcomerapchat)
    TextView tvWelcomerapchat;
    /**
     * Holds the message dialog that showMessage created most recently.
     */
    private AlertDialog pDialog;
    public static String PASSWORD_TYPE = "passwordType";


    /**
     * Stores the mode under PASSWORD_TYPE. Only a value equal to changePassword, ignoring case,
     * selects the confirm-password mode; every other string selects the single-field mode.
     */
    public static ProfilePwdFragment newInstance(String changePassword) {

        Bundle bundle = new Bundle();
        ProfilePwdFragment fragment = new ProfilePwdFragment();
        bundle.putString(PASSWORD_TYPE, changePassword);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_profile_pwd, container, false);

        ButterKnife.bind(this, view);


        // In change mode, the confirmation field editSamePwd is shown and tvWelcomerapchat is
        // hidden; any other mode does the reverse. With no arguments, both keep the visibility
        // that the layout gives them.
        if (getArguments() != null) {
            if (getArguments().getString(PASSWORD_TYPE).equalsIgnoreCase("changePassword")) {
                editSamePwd.setVisibility(View.VISIBLE);
                tvWelcomerapchat.setVisibility(View.GONE);
            } else {
                editSamePwd.setVisibility(View.GONE);
                tvWelcomerapchat.setVisibility(View.VISIBLE);
            }

        }

        return view;
    }

    @OnClick(R.id.btn_con)
    public void setbtn_con() {
        // The click does nothing when the fragment has no arguments.
        if (getArguments() != null) {
            if (getArguments().getString(PASSWORD_TYPE).equalsIgnoreCase("changePassword")) {

                // In change mode, both fields must be non-empty and at least seven characters
                // long: for example, "abc1234" (7) passes, while "abc123" (6) shows the
                // empty-fields error. Only then is the match checked.
                if (!(TextUtils.isEmpty(edtPhoneNumber.getText().toString())) && !(edtPhoneNumber.getText().length() < 7) && !(TextUtils.isEmpty(editSamePwd.getText().toString())) && !(editSamePwd.getText().length() < 7)) {
                    if (editSamePwd.getText().toString().equals(edtPhoneNumber.getText().toString())) {
                        resetPassword(editSamePwd.getText().toString());
                    } else {
                        showMessage(getString(R.string.str_error), getString(R.string.msg_password_not_match), 0);
                    }
                } else {
                    showMessage(getString(R.string.str_error), getString(R.string.msg_empty_fields), 0);
                }

            } else {
                // In this mode the check is stricter than in change mode: seven characters is
                // rejected and eight is accepted, with no confirmation field involved.
                if (edtPhoneNumber.getText().length() > 7) {
                    resetPassword(edtPhoneNumber.getText().toString());
                } else {
                    showMessage(getString(R.string.str_error), getString(R.string.register_error_invalid_password), 0);
                }


            }


        }

    }

    @SuppressWarnings("ConstantConditions")
    private void resetPassword(String pass) {
        // No request is made without a connection. Instead, a snackbar asks the user to check the
        // internet, and no progress dialog is opened.
        if (Utils.isNetworkAvailable(getActivity())) {
            showProgressDialog(getString(R.string.str_please_wait));
            changePasswordRequest(new ChangePasswordRequest(pass));
        } else {
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }
    }

    private void changePasswordRequest(ChangePasswordRequest changePasswordRequest) {
        // The request goes out asynchronously for the current user's id, and the result arrives in
        // the callback below.
        networkManager.changePassword(changePasswordRequest, userObject.getUserId())
                .enqueue(new Callback<ChangePasswordResponse>() {
                    @Override
                    public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {

                        // Success requires status 200 as well as a non-null body. A 201 or 204
                        // response, or a 200 with no body, takes the failure branch.
                        if (response.code() == 200 && response.isSuccessful() && response.body() != null) {

                            // The dialog and message calls run only when the fragment still has a
                            // view, since the response can arrive after the view is gone.
                            if (getView() != null) {
                                dismissDialog();
                                navigateToNextActivity();
                            }
                        } else {
                            if (getView() != null) {
                                dismissDialog();
                                showMessage(getString(R.string.str_error), " Password Change Failed! Please try again!", 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                        // A transport failure closes the progress dialog and shows the failure
                        // message.
                        if (getView() != null) {
                            dismissDialog();
                            showMessage(getString(R.string.str_error), " Password Change Failed! Please try again!", 0);
                        }
                    }
                });
    }

    /** To show an alert dialog with text messages requires a string message as argument
     *
     * @param msg string that has to be displayed in dialog
     */
    public void showMessage(String Title, String msg,int Type) {
        // Each call builds a new dialog in the RCDialog style and replaces the previous one in
        // pDialog. The Type argument does not affect the result.
        pDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
        pDialog.setTitle(Title);
        pDialog.setMessage(msg);
        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OKAY", (dialog, which) -> pDialog.dismiss());
        pDialog.show();
    }


    public void navigateToNextActivity() {
        // Change mode stays on this screen and clears both fields so that the same password is not
        // resent by accident.
        if (getArguments() != null && getArguments().getString(PASSWORD_TYPE).equalsIgnoreCase("changePassword")) {
            showMessage("success","Password changed successfully",0);
            edtPhoneNumber.setText("");
            editSamePwd.setText("");
        } else {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("signUp", true);
            startActivity(intent);
            // The result 1000 is set before finish so that it reaches whichever activity started
            // the host. MainActivity is started with the signUp extra set to true.
            getActivity().setResult(1000);
            getActivity().finish();
        }
    }
}
