/*
 * Lets a user type a rap name they already have, asks the server whether it is valid, and on
 * approval moves the onboarding container to the sign-up screen with that name. The button click
 * checks connectivity and input, puts the ProgressButton into its loading state and calls
 * checkRapperName. The asynchronous callback turns loading off and either replaces this fragment
 * or reports the error. networkManager and userObject are not declared here and are inherited.
 */
package me.dorvira.dorvira.views.onboarding.fragments.unused;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import org.jetbrains.annotations.NotNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.custom.views.ProgressButton;
import me.dorvira.dorvira.rest.requests.CheckRapperExist;
import me.dorvira.dorvira.rest.requests.CheckUserExistMain;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.SignUpFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlreadyRapperNameFragment extends BaseFragment {


    @BindView(R.id.edt_rapper_name_already_account)
    AppCompatEditText edtRapperNameAlreadyAccount;
    @BindView(R.id.txt_sign_up_already_account)
    ProgressButton txtSignUpAlreadyAccount;


    /**
     * Application reference taken in onCreate, so the failure Toast gets a Context that does not
     * depend on the fragment still being attached.
     */
    private DorviRaApplication mApp;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp = (DorviRaApplication) getActivity().getApplication();
        DorviRaApplication.getInstance().getAllComponents().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_already_rapper_name, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View v) {
        edtRapperNameAlreadyAccount.setCursorVisible(true);
        edtRapperNameAlreadyAccount.requestFocus();
    }


    @OnClick(R.id.txt_sign_up_already_account)
    void btnSignUpAlreadyAccount() {
        if (Utils.isNetworkAvailable(getActivity())) {
            // The name is trimmed before the emptiness test, so input of only spaces is rejected
            // and "  Ace " is sent as "Ace".
            if (!TextUtils.isEmpty(edtRapperNameAlreadyAccount.getText().toString().trim())) {
                Utils.hideSoftKeyboard(getActivity());
                txtSignUpAlreadyAccount.setLoading(true);
                checkRapperName(edtRapperNameAlreadyAccount.getText().toString().trim());
            } else {
                Utils.showSnackBar(getActivity(), getString(R.string.str_provide_rapper_name));
            }
        } else {
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }

    }

    void checkRapperName(String rapperName) {
        CheckUserExistMain checkUserExistMain = new CheckUserExistMain();
        checkUserExistMain.setName(rapperName);
        OptionalCall<CheckRapperExist> userExistCall = networkManager.alreadyHaveARapperName(getActivity(), checkUserExistMain, userObject.getUserId());

        userExistCall.enqueue(new Callback<CheckRapperExist>() {
            @Override
            public void onResponse(@NotNull Call<CheckRapperExist> call, @NotNull Response<CheckRapperExist> response) {
                // Success needs a 2xx response with status exactly 200 and a body whose data
                // reports the name as valid; any other result goes to the error branch.
                if (response.isSuccessful() && response.code() == 200 && response.body().getData().getIsValid()) {
                    txtSignUpAlreadyAccount.setLoading(false);
                    SignUpFragment signUpFragment = new SignUpFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("rapperName", rapperName);
                    signUpFragment.setArguments(bundle);
                    // The callback can arrive after the fragment is detached, so the transaction
                    // is skipped when there is no activity. commitAllowingStateLoss avoids an
                    // exception if the activity has already saved its state, and addToBackStack
                    // lets Back return here.
                    if (getActivity() != null) {
                        getActivity().
                                getSupportFragmentManager().
                                beginTransaction().
                                replace(R.id.onboard_fragment, signUpFragment).
                                addToBackStack(null).
                                commitAllowingStateLoss();
                    }

                } else {
                    // The server's message is shown only when the body carries one and the
                    // fragment's view still exists; otherwise the only visible result is the
                    // spinner stopping.
                    if (response.body() != null && response.body().getMessage() != null) {
                        if (getView() != null)
                            Utils.showSnackBar(getActivity(), response.body().getMessage());
                    }
                    txtSignUpAlreadyAccount.setLoading(false);
                }
            }

            @Override
            public void onFailure(@NotNull Call<CheckRapperExist> call, @NotNull Throwable t) {
                txtSignUpAlreadyAccount.setLoading(false);
                // On a network or parsing failure, the throwable's text is shown in a short Toast.
                Toast.makeText(mApp, "" + t.toString(), Toast.LENGTH_SHORT).show();
            }
        });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
