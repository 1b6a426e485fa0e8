package me.dorvira.dorvira.views.onboarding;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.onboarding.fragments.unused.NonAuthenticateFragment;

public class OnboardingActivity extends BaseActivity {
    private static final String TAG = "OnboardingActivity";
    /**
     * Holds the most recently created instance. It is cleared when that instance is destroyed.
     */
    public static OnboardingActivity onboardingActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Every onCreate sets this, so after recreation it points at the current activity.
        onboardingActivity = this;
        // Runs only on the first creation, so after a configuration change the restored fragment
        // is kept. commitAllowingStateLoss avoids an exception if state is already saved, but the
        // change can be lost.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.onboard_fragment, new NonAuthenticateFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (onboardingActivity == this) {
            onboardingActivity = null;
        }
        super.onDestroy();
    }

    public static OnboardingActivity getOnboardingActivity() {
        return onboardingActivity;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Only the top entry is checked. An entry with a null name is always popped.
        if (fm.getBackStackEntryCount() > 0) {
            int backStackEntry = getSupportFragmentManager().getBackStackEntryCount() - 1;
            String fragTitle = getSupportFragmentManager().getBackStackEntryAt(backStackEntry).getName();
            // Leaving these onboarding steps closes the activity instead of going back
            if (fragTitle != null && (fragTitle.equalsIgnoreCase("rappername") || fragTitle.equalsIgnoreCase("profilePwdFragment"))) {
                finish();
            } else {
                fm.popBackStack();
            }
        } else {
            // An empty back stack means the first screen is showing, so back closes the activity.
            finish();
        }
    }
}
