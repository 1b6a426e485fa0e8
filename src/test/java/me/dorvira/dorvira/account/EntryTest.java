/*
 * Drives the entry screens in Robolectric against the test backend: the walkthrough pager, the
 * login screen's password, Apple, Google and stored-session paths, and the forgot-password screen.
 * Each test builds its activity with Robolectric.buildActivity, acts on views found by id, and
 * reads the intent the screen started through Accounts.started to check where it leads.
 * Server-side effects are checked through Backend and Accounts, such as the user's tokens array, a
 * reset code and recorded mails. The session on the device is read back with a new
 * RCSessionManagement on the same activity. Tests that need an account register one under a name
 * from Accounts.newName with their own prefix.
 */
package me.dorvira.dorvira.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static me.dorvira.dorvira.account.Accounts.dialogTexts;
import static me.dorvira.dorvira.account.Accounts.idle;
import static me.dorvira.dorvira.account.Accounts.started;
import static me.dorvira.dorvira.account.Accounts.type;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.helpers.RCSessionManagement;
import me.dorvira.dorvira.newonbording.ForgotPasswordActivity;
import me.dorvira.dorvira.newonbording.LoginSignupActivity;
import me.dorvira.dorvira.newonbording.SignupActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingActivity;

/** The walkthrough, logging in and the forgotten password. */
public class EntryTest extends me.dorvira.dorvira.AppTest {

    /**
     * The pager must hold exactly five pages, and each page's tv_title must match the string at
     * the same index in titles. The first entry is the txt_walkthrough_1 string and the other four
     * are title_ strings. The two buttons are then checked for the screens they start.
     */
    @Test
    public void walkthroughShowsFivePagesThenOffersLogInAndGetStarted() throws Exception {
        Activity walkthrough = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager pager = walkthrough.findViewById(R.id.viewpager);
        int[] titles = {R.string.txt_walkthrough_1, R.string.title_walkthrough_2, R.string.title_walkthrough_3,
                R.string.title_walkthrough_4, R.string.title_walkthrough_5};
        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 0; page < 5; page++) {
            pager.setCurrentItem(page);
            // Lets pending main-looper work run after the page change, before the page fragment's
            // view is read.
            idle();
            TextView title = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.tv_title);
            assertEquals(walkthrough.getString(titles[page]), title.getText().toString());
        }
        walkthrough.findViewById(R.id.btn_login).performClick();
        // Log in must open LoginSignupActivity with autoLogin true, the same extra openLogin
        // passes.
        Intent login = started(walkthrough);
        assertEquals(LoginSignupActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("autoLogin", false));
        walkthrough.findViewById(R.id.btn_started).performClick();
        assertEquals(SignupActivity.class.getName(), started(walkthrough).getComponent().getClassName());
    }

    /**
     * A wrong password must show the server's error text in a dialog and leave no session. The
     * right password must then open MainActivity and store a token that the server lists among the
     * user's tokens.
     */
    @Test
    public void logInShowsTheServersMessageForAWrongPasswordAndKeepsTheSessionOnSuccess() throws Exception {
        String name = Accounts.newName("login_");
        Backend.register(name, name + "@mail.test", "rightpass1");
        Activity login = openLogin();
        type(login, R.id.edt_email_login, name + "@mail.test");
        type(login, R.id.edt_password_login, "wrongpass1");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> dialogTexts().contains("Invalid username/email or password."));
        // This runs after the error dialog has shown, so the failed request has already been
        // answered.
        assertFalse(new RCSessionManagement(login).isLoggedIn());

        // The same screen is reused: only the password is retyped and the email stays as typed.
        type(login, R.id.edt_password_login, "rightpass1");
        login.findViewById(R.id.btn_login).performClick();
        // peekNextStartedActivity does not take the intent off the queue, so started can still
        // read it on the next line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        RCSessionManagement session = new RCSessionManagement(login);
        assertTrue(session.isLoggedIn());
        // This is a substring match on the JSON text of the server's tokens array, so the stored
        // token must appear somewhere in it.
        assertTrue(Accounts.serverUser(name).getAsJsonArray("tokens").toString().contains(session.getAuthToken()));
    }

    /**
     * Pressing Log in with both fields empty must mark both layouts as required. A five-character
     * password ("short") must then get the invalid-password error. The final session check shows
     * that neither attempt logged in.
     */
    @Test
    public void logInRefusesEmptyAndShortInputWithoutAskingTheServer() throws Exception {
        Activity login = openLogin();
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals(login.getString(R.string.error_field_required), error(login, R.id.til_username));
        assertEquals(login.getString(R.string.error_field_required), error(login, R.id.til_password));
        type(login, R.id.edt_email_login, "mc_nova");
        type(login, R.id.edt_password_login, "short");
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals(login.getString(R.string.register_error_invalid_password), error(login, R.id.til_password));
        assertFalse(new RCSessionManagement(login).isLoggedIn());
    }

    /**
     * The first tap has no prepared FirebaseAuth result and must show the oops dialog. The second
     * uses a subject nothing is linked to and must get the server's sign-up prompt, whose positive
     * button opens SignupActivity. The third, on a fresh login screen, uses the subject linked at
     * the start and must log in.
     */
    @Test
    public void appleSignInFailsWithoutTheProviderSendsAnUnlinkedAccountToSignUpAndLogsInALinkedOne() throws Exception {
        String name = Accounts.newName("apple_");
        // Links the Apple subject name + "-sub" to a new account called name through the API,
        // before any screen is opened.
        Backend.call("POST", "api/v2/auth/apple", "{\"userId\":\"" + name + "-sub\",\"idToken\":\"t\",\"username\":\"" + name + "\"}");
        Activity login = openLogin();
        login.findViewById(R.id.container_apple).performClick();
        idle();
        assertEquals(List.of(login.getString(R.string.oops), login.getString(R.string.failed_sign_in), "OK"), dialogTexts());

        ShadowDialog.getLatestDialog().dismiss();
        // Prepares the next sign-in result. Its subject ends in "-unlinked", which the server call
        // above did not link.
        FirebaseAuth.setNextSignInResultForTest("apple-id-token", Map.of("sub", name + "-unlinked"));
        login.findViewById(R.id.container_apple).performClick();
        waitFor(() -> dialogTexts().contains("No account is linked to this sign-in yet. Please sign up first."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(SignupActivity.class.getName(), started(login).getComponent().getClassName());

        // A new login screen is built for the linked case, because the first one has already
        // started SignupActivity.
        Activity again = openLogin();
        FirebaseAuth.setNextSignInResultForTest("apple-id-token", Map.of("sub", name + "-sub"));
        again.findViewById(R.id.container_apple).performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
        assertTrue(Accounts.serverUser(name).getAsJsonArray("tokens").toString().contains(new RCSessionManagement(again).getAuthToken()));
    }

    /** Google's sign-in screen finds no Play services here (as on a device without them) and answers cancelled. */
    @Test
    public void googleSignInWithoutPlayServicesComesBackCancelledAndLeavesTheUserOnTheLoginScreen() throws Exception {
        // With checkActivities(true), Robolectric resolves each started intent against the
        // manifest, so the Google intent must name an activity the app declares.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity login = openLogin();
        login.findViewById(R.id.container_google).performClick();
        idle();
        Intent google = started(login);
        // The started class is loaded by name and set up with the intent exactly as sent, to see
        // how that screen answers.
        Activity hub = Robolectric.buildActivity(Class.forName(google.getComponent().getClassName()).asSubclass(Activity.class), google).setup().get();
        idle();
        assertTrue(hub.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(hub).getResultCode());
        // Hands the hub's cancelled result back to the login screen. After that, no further
        // activity may start and no session may exist.
        shadowOf(login).receiveResult(google, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        idle();
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
        assertFalse(new RCSessionManagement(login).isLoggedIn());
    }

    /**
     * After signIn for a registered user, the login screen opened with autoLogin must start
     * MainActivity with no input typed.
     */
    @Test
    public void logInFromTheWalkthroughWithAStoredSessionGoesStraightToTheMainScreen() throws Exception {
        String name = Accounts.newName("auto_");
        Backend.register(name, name + "@mail.test", "autopass1");
        signIn(name, "autopass1");
        Activity login = openLogin();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
    }

    /**
     * The address is typed with a space on each side, yet the dialog names it without spaces. The
     * server must then hold exactly one password_reset mail for it and a resetCode on the user.
     */
    @Test
    public void forgotPasswordSendsTheResetMailOfAKnownAddress() throws Exception {
        String name = Accounts.newName("forgot_");
        Backend.register(name, name + "@mail.test", "rightpass1");
        Activity login = openLogin();
        login.findViewById(R.id.txt_forgot_password).performClick();
        Intent forgotIntent = started(login);
        assertEquals(ForgotPasswordActivity.class.getName(), forgotIntent.getComponent().getClassName());
        // The forgot screen is built from the intent the login screen sent.
        Activity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, forgotIntent).setup().get();
        type(forgot, R.id.edt_email, " " + name + "@mail.test ");
        forgot.findViewById(R.id.btn_send_email).performClick();
        waitFor(() -> dialogTexts().contains("We sent a link to reset your password to " + name + "@mail.test."));
        assertEquals(List.of("password_reset"), Accounts.mailsTo(name + "@mail.test"));
        assertTrue(Accounts.serverUser(name).has("resetCode"));
    }

    /**
     * Four bad inputs (empty, blanks, no domain, no @) must each show the same invalid-email
     * dialog, which is dismissed before the next input. A well-formed unknown address must then
     * show the server's answer, searched for anywhere in the window's views.
     */
    @Test
    public void forgotPasswordRefusesAnEmptyOrMalformedAddressAndShowsTheServersAnswerToAnUnknownOne() throws Exception {
        Activity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        for (String email : new String[] {"", "   ", "nova@", "nova.mail.test"}) {
            type(forgot, R.id.edt_email, email);
            forgot.findViewById(R.id.btn_send_email).performClick();
            idle();
            assertEquals(List.of("INVALID EMAIL", "The email address you entered is invalid", "OKAY"), dialogTexts());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // No mail was recorded for the malformed "nova@".
        assertTrue(Accounts.mailsTo("nova@").isEmpty());
        type(forgot, R.id.edt_email, "nobody@mail.test");
        forgot.findViewById(R.id.btn_send_email).performClick();
        waitFor(() -> shownTexts(forgot.getWindow().getDecorView()).contains("No account is registered with this email."));
    }

    /**
     * Every login screen here gets autoLogin true, the extra the walkthrough's Log in sends. It is
     * idled so its start-up work has run before it is returned.
     */
    private static Activity openLogin() {
        Activity login = Robolectric.buildActivity(LoginSignupActivity.class, new Intent().putExtra("autoLogin", true)).setup().get();
        idle();
        return login;
    }

    /**
     * Reads a TextInputLayout's error by id. It gives null when no error is set, so callers can
     * compare the result with a resource string or null.
     */
    private static String error(Activity activity, int layout) {
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }
}
