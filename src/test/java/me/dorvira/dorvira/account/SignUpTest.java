/*
 * Covers the sign-up screen and the chain of onboarding question screens after it. The first test
 * dismisses the Google failure dialog shown on start, fills the display name from the
 * generate-name sheet and opens the name info sheet. The second signs in a new user and walks
 * seven question activities, following each started intent, and ends at MainActivity carrying the
 * signUp extra.
 */
package me.dorvira.dorvira.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static me.dorvira.dorvira.account.Accounts.dialogTexts;
import static me.dorvira.dorvira.account.Accounts.idle;
import static me.dorvira.dorvira.account.Accounts.started;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.newonbording.BottomSheetNameInfo;
import me.dorvira.dorvira.newonbording.SignupActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingAgeActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingExperienceActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingGetStartedActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingGoalActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingStremingActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingWelcomeActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingWhatYouExcitedActivity;

/** Signing up, and the onboarding questions after it. */
public class SignUpTest extends me.dorvira.dorvira.AppTest {

    /**
     * The sign-up screen registers through Google sign-in, which has no Play services on this
     * host: the code's own failure message shows and Next stays off. The name sheets work.
     */
    @Test
    public void signUpTakesANameGeneratedByTheServerAndStopsAtGoogleSignInOnThisHost() throws Exception {
        // The dialog shows on start with no taps, and is dismissed before the fields are used.
        FragmentActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        idle();
        assertEquals(List.of("Failed to connect to Google Play Services, please check you netowrk and try again.", "OK"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        Accounts.type(signup, R.id.edt_username, Accounts.newName("signup_"));

        signup.findViewById(R.id.txt_generate_name).performClick();
        idle();
        // The sheet is found by its tag after the click. Its name field gets "quasar" and its Next
        // is pressed.
        DialogFragment sheet = (DialogFragment) signup.getSupportFragmentManager().findFragmentByTag("Bottom Sheet generate name");
        ((TextView) sheet.requireView().findViewById(R.id.edt_artist_name)).setText("quasar");
        sheet.requireView().findViewById(R.id.txt_next).performClick();
        TextView displayName = signup.findViewById(R.id.edt_display_name);
        // "quasar" must come back as "Lil Quasar". The value arrives later, so the test waits
        // rather than asserting at once.
        waitFor(() -> displayName.getText().toString().equals("Lil Quasar"));
        // With a name set, the generate link's text changes to the generate-another string, and
        // the sheet must be closed.
        assertEquals(signup.getString(R.string.txt_generate_another), ((TextView) signup.findViewById(R.id.txt_generate_name)).getText().toString());
        assertFalse(sheet.isAdded());

        signup.findViewById(R.id.img_info).performClick();
        idle();
        assertTrue(signup.getSupportFragmentManager().findFragmentByTag(BottomSheetNameInfo.TAG).isAdded());
        // Next stays disabled even with the username and display name filled.
        assertFalse(signup.findViewById(R.id.txt_next).isEnabled());
    }

    /** A new user answers the questions in turn; the onboarding paywall (unpaid) then opens the main screen. */
    @Test
    public void aNewUserAnswersTheQuestionsThenPassesTheOnboardingPaywallToTheMainScreen() throws Exception {
        String name = Accounts.newName("newbie_");
        Backend.register(name, name + "@mail.test", "newbiepass1");
        // The user is signed in before the first question screen is built.
        signIn(name, "newbiepass1");
        Activity screen = Robolectric.buildActivity(OnboardingWelcomeActivity.class,
                new Intent().putExtra(RuntimeEnvironment.getApplication().getString(R.string.title_artist_name), "MC " + name)).setup().get();
        // The greeting is the txt_onboarding_welcome format filled with the passed name as its
        // only argument.
        assertEquals(String.format(screen.getString(R.string.txt_onboarding_welcome), "MC " + name),
                ((TextView) screen.findViewById(R.id.txt_whats_up)).getText().toString());
        // Each pass checks the first answer, presses Continue, and asserts that the started class
        // is the next one in the array. It then builds that class from the same intent, so each
        // screen receives whatever extras the previous one put in.
        for (Class<?> next : new Class<?>[] {OnboardingWhatYouExcitedActivity.class, OnboardingGoalActivity.class,
                OnboardingExperienceActivity.class, OnboardingStremingActivity.class, OnboardingAgeActivity.class,
                OnboardingGetStartedActivity.class}) {
            ((CompoundButton) screen.findViewById(R.id.txt_segment_one)).setChecked(true);
            screen.findViewById(R.id.txt_continue).performClick();
            Intent intent = started(screen);
            assertEquals(next.getName(), intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(next.asSubclass(Activity.class), intent).setup().get();
        }
        // On the last screen, OnboardingGetStartedActivity, the second segment must start
        // MainActivity with signUp true and finish itself.
        screen.findViewById(R.id.txt_segment_two).performClick();
        Intent main = started(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("signUp", false));
        assertTrue(screen.isFinishing());
        // MainActivity built from that intent must not finish itself on start.
        Activity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        assertFalse(mainScreen.isFinishing());
    }
}
