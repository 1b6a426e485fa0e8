/*
 * Onboarding screen where the user types a first name and taps to fetch a generated rapper name,
 * or moves to the already-have-a-name screen or to sign-in. Views and click handlers are bound by
 * ButterKnife in onCreateView and released in onDestroyView. The generate tap trims and checks the
 * name and shows a loading state. It then posts the name with the user id from the inherited
 * userObject through the inherited networkManager. On an HTTP 200 reply, the name goes into the
 * edit text and the onboard container is replaced by GenerateMyRapperNameFragment carrying both
 * names; every navigation adds the replaced screen to the back stack.
 */
package me.dorvira.dorvira.views.onboarding.fragments.unused;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;
import me.dorvira.dorvira.rest.requests.CheckUserExistMain;
import me.dorvira.dorvira.rest.responses.GenerateRapperName;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.SignInFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NonAuthenticateFragment extends BaseFragment {
    public int MOVING_FORWARD = 1000;
    @BindView(R.id.txt_sign_up)
    TextView txtSignUp;
    @BindView(R.id.edt_create_rapper_name)
    EditText edtCreateRapperName;
    Button signUpButton, loginButton;
    @BindView(R.id.txt_generate_rapper_name)
    ProgressButton txtGenerateRapperName;
    @BindView(R.id.txt_already_got_rapper_name)
    ProgressButton txtAlreadyGotRapperName;
    @BindView(R.id.tv_signin)
    TextView tvSignin;
    Unbinder unbinder;
    /**
     * Trimmed name from the last accepted generate tap; it is read again when the response arrives
     * and passed on as the firstName argument.
     */
    String userFirstName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_non_authenticate, container, false);
        // Kept so onDestroyView can null the bound fields and detach the click listeners.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.txt_already_got_rapper_name)
    protected void txtAlreadyGotRapperName() {

        // Swaps this screen out of the onboard container and pushes the transaction unnamed, so
        // Back returns here; allowing state loss lets the commit run even after the activity has
        // saved its state.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.onboard_fragment, new AlreadyRapperNameFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();

    }

    @OnClick(R.id.txt_generate_rapper_name)
    protected void txtGenerateRapperName() {

        // Trimming first means input made only of spaces counts as empty and gets the snackbar
        // instead of a request.
        if (!TextUtils.isEmpty(edtCreateRapperName.getText().toString().trim())) {

            userFirstName = edtCreateRapperName.getText().toString().trim();
            // The loading state set here is cleared on every path: offline, failure and any
            // response.
            txtGenerateRapperName.setLoading(true);
            generateRapperNameApiCall(userFirstName);

        } else {

            Utils.showSnackBar(getActivity(), getString(R.string.str_pls_provide_first_name));

        }

    }

    @OnClick(R.id.tv_signin)
    protected void tvSignin() {

        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.onboard_fragment, new SignInFragment())
                .addToBackStack("signin")
                .commitAllowingStateLoss();

    }

    @Override
    public void onResume() {
        // The keyboard request is posted to the edit text with a 50 ms delay instead of being made
        // directly in onResume.
        edtCreateRapperName.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.showKeyboard(edtCreateRapperName, getContext());

            }
        }, 50);
        super.onResume();
    }

    /**
     * When offline, it clears the loading state and shows a snackbar without calling out; when
     * online, it wraps the name in the request body and enqueues the call asynchronously.
     */
    private void generateRapperNameApiCall(String fname) {
        if (Utils.isNetworkAvailable(getActivity())) {
            CheckUserExistMain checkUserExistMain = new CheckUserExistMain();
            checkUserExistMain.setName(fname);

            networkManager.generateRapperName(getActivity(), checkUserExistMain, userObject.getUserId())
                    .enqueue(new Callback<GenerateRapperName>() {
                        @Override
                        public void onResponse(Call<GenerateRapperName> call, Response<GenerateRapperName> response) {
                            // Only an HTTP 200 moves on. Every response clears the loading state.
                            if (getView() != null) {
                                txtGenerateRapperName.setLoading(false);
                            }
                            if (response.isSuccessful()) {

                                if (response.code() == 200) {

                                    // The response can arrive after onDestroyView has nulled the
                                    // bound fields, so this view check guards both the edit text
                                    // write and the fragment transaction.
                                    if (getView() != null) {
                                        txtGenerateRapperName.setLoading(false);
                                        edtCreateRapperName.setText(response.body().getData().getRapperName());

                                        GenerateMyRapperNameFragment generateMyRapperNameFragment = new GenerateMyRapperNameFragment();
                                        Bundle bundle = new Bundle();
                                        // The server's name and the name the user typed travel to
                                        // the next screen as string arguments under these keys.
                                        bundle.putString("rapperName", response.body().getData().getRapperName());
                                        bundle.putString("firstName", userFirstName);
                                        generateMyRapperNameFragment.setArguments(bundle);

                                        getActivity().getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.onboard_fragment, generateMyRapperNameFragment).addToBackStack("rappername")
                                                .commitAllowingStateLoss();
                                    }
                                }
                            }
                        }

                        // A transport or parsing error only ends the loading state; no message is
                        // shown.
                        @Override
                        public void onFailure(Call<GenerateRapperName> call, Throwable t) {

                            if (getView() != null) {
                                txtGenerateRapperName.setLoading(false);
                            }
                        }
                    });
        } else {
            txtGenerateRapperName.setLoading(false);
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }


    }

    /**
     * Fades both buttons from transparent to opaque over 1000 ms; a repeat count of 1 plays the
     * fade twice, and both buttons share the one animation object.
     */
    public void setupBGAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(1);

        loginButton.startAnimation(alphaAnimation);
        signUpButton.startAnimation(alphaAnimation);
        Log.d("Animations", "IN");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
