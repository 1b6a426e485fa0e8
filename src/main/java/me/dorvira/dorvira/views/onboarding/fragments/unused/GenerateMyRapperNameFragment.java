/*
 * Shows a rap name passed in from the previous onboarding step and lets the user request another
 * one from the server based on their first name. The user can also share the name through the
 * system share sheet, or move on to sign-up or to entering a name they already have. Arguments
 * read in onCreateView seed rapperName and userFirstName. generateRapperNameG replaces rapperName
 * and the on-screen text when the server returns a new name, and the share and sign-up handlers
 * read that state. Each navigation replaces the onboard_fragment container and adds to the back
 * stack, so Back returns here.
 */
package me.dorvira.dorvira.views.onboarding.fragments.unused;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.helpers.RCSessionManagement;
import me.dorvira.dorvira.rest.requests.CheckUserExistMain;
import me.dorvira.dorvira.rest.responses.GenerateRapperName;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.SignUpFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerateMyRapperNameFragment extends BaseFragment {

    private static final String TAG = "GenerateMyRapperNameFragment";

    @BindView(R.id.txt_name_generate_rapper_name)
    TextView txt_name_generate_rapper_name;
    @BindView(R.id.ll_suggest_another_generate_rapper_name)
    LinearLayout ll_suggest_another_generate_rapper_name;
    @BindView(R.id.txt_sign_up_generate_rapper_name)
    TextView txt_sign_up_generate_rapper_name;
    @BindView(R.id.share_rapper_name_generate_rapper_name)
    LinearLayout share_rapper_name_generate_rapper_name;
    @BindView(R.id.ll_already_got_view_generate_rapper_name)
    LinearLayout ll_already_got_view_generate_rapper_name;
    @BindView(R.id.txt_generate_rapper_name)
    TextView txt_generate_rapper_name;


    private DorviRaApplication mApp;
    private RCSessionManagement rcSessionManagement;

    /**
     * Starts empty, so the first onCreateView takes the name from the arguments. Once a generated
     * name is stored here, it wins over the argument when the view is recreated, because the
     * fragment instance outlives its view on the back stack.
     */
    private String rapperName = "";
    /**
     * First name sent as the seed for generating a new rap name; when it is empty, generation is
     * refused.
     */
    private String userFirstName = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp = (DorviRaApplication) getActivity().getApplication();
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        rcSessionManagement = new RCSessionManagement(getActivity(), getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generate_rapper_name, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // Example: with the argument rapperName="MC Ace", the first pass sets "MC Ace"; if a
            // later request stored "Lil Ace", returning from the back stack keeps "Lil Ace".
            rapperName = rapperName.isEmpty() ? getArguments().getString("rapperName") : rapperName;
            userFirstName = getArguments().getString("firstName");
            // The name view is made visible only when arguments exist; without them it keeps the
            // layout's own visibility and shows an empty name.
            txt_generate_rapper_name.setVisibility(View.VISIBLE);
        }

        txt_generate_rapper_name.setText(rapperName);
        Utils.hideSoftKeyboard(requireActivity());
        initView(view);
        return view;
    }

    private void initView(View v) {

    }

    @OnClick(R.id.ll_already_got_view_generate_rapper_name)
    void btnAlreadyRapperName() {
        AlreadyRapperNameFragment alreadyRapperName = new AlreadyRapperNameFragment();
        getActivity().
                getSupportFragmentManager().
                beginTransaction().
                replace(R.id.onboard_fragment, alreadyRapperName).
                addToBackStack(null).
                commitAllowingStateLoss();
    }

    @OnClick(R.id.share_rapper_name_generate_rapper_name)
    void btnShareRapperName() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Uses the rapperName field, so the shared text reflects the most recently generated name
        // rather than whatever the TextView holds.
        String shareBody = "Yo, I got my rap name: " + rapperName + "! You gotta download Dorvira and let me know what your rap name is?  \n\n https://share.example/app";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Dorvira");
        startActivity(Intent.createChooser(sharingIntent, "Share..."));

    }

    @OnClick(R.id.txt_sign_up_generate_rapper_name)
    void btnSignUpRapperName() {
        SignUpFragment signUpFragment = new SignUpFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("generatedRapName", true);
        // Sends the displayed, trimmed text rather than the field, together with a flag telling
        // the sign-up screen that the name came from generation.
        bundle.putString("rapperName", txt_generate_rapper_name.getText().toString().trim());
        Log.d(TAG, "<----btnSignUpRapperName: " + txt_generate_rapper_name.getText().toString().trim());
        signUpFragment.setArguments(bundle);
        getActivity().
                getSupportFragmentManager().
                beginTransaction().
                replace(R.id.onboard_fragment, signUpFragment).
                addToBackStack(null).
                commitAllowingStateLoss();
    }

    @OnClick(R.id.ll_suggest_another_generate_rapper_name)
    void btnSuggestAnotherName() {
        if (Utils.isNetworkAvailable(getActivity())) {
            generateRapperNameG();
        } else {
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }
    }

    void generateRapperNameG() {
        // The progress dialog opens first and is dismissed on each exit: the empty-name check, the
        // response and the failure callback.
        showProgressDialog(getString(R.string.str_please_wait));
        String fFName = userFirstName;
        // No request is made without a first name; the user is asked to provide one instead.
        if (TextUtils.isEmpty(fFName)) {
            dismissDialog();
            Utils.showSnackBar(getActivity(), "Provide Your First Name");
        } else {
            CheckUserExistMain signUpMain = new CheckUserExistMain();
            signUpMain.setName(fFName);
            OptionalCall<GenerateRapperName> generateRapperNameCall = networkManager.generateRapperName(getActivity(), signUpMain, userObject.getUserId());

            generateRapperNameCall.enqueue(new Callback<GenerateRapperName>() {
                @Override
                public void onResponse(@NotNull Call<GenerateRapperName> call, @NotNull Response<GenerateRapperName> response) {
                    dismissDialog();
                    // Visibility depends on the body's success flag, while the name update below
                    // is checked separately, so a returned name is applied even when success is
                    // false.
                    if (response.code() == 200 && response.isSuccessful() && !Utils.isEmptyObject(response.body()) && response.body().getSuccess()) {
                        txt_generate_rapper_name.setVisibility(View.VISIBLE);
                    }
                    // Each level of the response is checked with Utils.isEmptyObject before the
                    // next one is read. Only when all checks pass does the new name replace both
                    // the stored field and the visible text.
                    if (!Utils.isEmptyObject(response) && !Utils.isEmptyObject(response.body()) && !Utils.isEmptyObject(response.body().getData()) && !Utils.isEmptyObject(response.body().getData().getRapperName())) {
                        rapperName = response.body().getData().getRapperName();
                        txt_generate_rapper_name.setText(response.body().getData().getRapperName());
                    }

                }

                @Override
                public void onFailure(@NotNull Call<GenerateRapperName> call, @NotNull Throwable t) {
                    // On failure the dialog closes and the previous name stays in place.
                    dismissDialog();
                }
            });
        }
    }

}
