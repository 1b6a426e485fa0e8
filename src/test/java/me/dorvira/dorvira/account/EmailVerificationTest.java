/*
 * Checks email verification against the backend server's mailed codes, read back through its
 * _debug/emailcode endpoint. The settings test registers a user, finds the email row in the
 * settings list, gets a dialog for a malformed address, then sends a code to a new address. It
 * checks that a wrong code is refused and the right one updates both local preferences and the
 * server record. The onboarding test hosts EmailVerificationCodeFragment in a bare
 * FragmentActivity, resends a code, checks the field error on a wrong code and the SignupActivity
 * intent after the right one. Helpers search the view tree by text and climb to a row's root.
 */
package me.dorvira.dorvira.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static me.dorvira.dorvira.account.Accounts.dialogTexts;
import static me.dorvira.dorvira.account.Accounts.idle;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.newonbording.SignupActivity;
import me.dorvira.dorvira.newonbording.fragment.EmailVerificationCodeFragment;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.SettingsActivityNew;
import me.dorvira.dorvira.views.main.fragments.VerifyEmailCodeFragment;

/** Verifying an email address with a code the server mails. */
public class EmailVerificationTest extends me.dorvira.dorvira.AppTest {

    @Test
    public void changeEmailInSettingsSendsACodeRefusesAWrongOneAndVerifiesTheRightOne() throws Exception {
        String name = Accounts.newName("verify_");
        String newEmail = name + "@new.test";
        Backend.register(name, name + "@old.test", "verifypass1");
        signIn(name, "verifypass1");
        FragmentActivity settings = Robolectric.buildActivity(SettingsActivityNew.class).setup().get();
        idle();
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // RecyclerView binds only rows near the shown window, so the list is scrolled one position
        // at a time until a TextView with the old email is bound; the loop has no upper bound.
        for (int i = 0; find(rows, name + "@old.test") == null; i++) {
            rows.scrollToPosition(i);
            idle();
        }
        // The click goes to the row's lyt_main ancestor, not to the email text itself.
        rowOf(find(rows, name + "@old.test")).performClick();
        idle();

        Accounts.type(settings, R.id.edt_email, "not-an-email");
        settings.findViewById(R.id.txt_send).performClick();
        // The expected dialog texts are exactly a title, the invalid-email message and the button,
        // in that order.
        assertEquals(List.of("Error", settings.getString(R.string.register_error_invalid_email), "OKAY"), dialogTexts());
        // Dismissing matters: dialogTexts reads only the latest showing dialog, so the next check
        // must not see this one.
        ShadowDialog.getLatestDialog().dismiss();
        Accounts.type(settings, R.id.edt_email, newEmail);
        settings.findViewById(R.id.txt_send).performClick();
        // The code screen appears after the send request returns and is found by its class-name
        // tag.
        waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag(VerifyEmailCodeFragment.class.getName()) != null);
        View codeScreen = settings.getSupportFragmentManager().findFragmentByTag(VerifyEmailCodeFragment.class.getName()).requireView();
        assertEquals(settings.getString(R.string.code_sent_via_email, newEmail), text(codeScreen, R.id.tv_code_send_msg));
        // The code the server recorded for the new address, used to build a wrong one and then to
        // pass.
        String code = code(newEmail);

        ((TextView) codeScreen.findViewById(R.id.edt_email)).setText(code.equals("123456") ? "654321" : "123456");
        codeScreen.findViewById(R.id.txt_send).performClick();
        waitFor(() -> dialogTexts().contains("That code is not valid. Please check it and try again."));
        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) codeScreen.findViewById(R.id.edt_email)).setText(code);
        codeScreen.findViewById(R.id.txt_send).performClick();
        // Success shows as the verified preference turning true; the local user and the server
        // record must then both hold the new email.
        waitFor(() -> Utils.loadPrefrence("KEY_USER_EMAIL_VERIFIED", false, settings));
        assertEquals(newEmail, Utils.loadUserObjectData(settings).getEmail());
        assertEquals(newEmail, Accounts.serverUser(name).get("email").getAsString());
        assertTrue(Accounts.serverUser(name).get("isEmailVerified").getAsBoolean());
    }

    /** The onboarding code screen has no host in the app: a plain activity holds it, as its email is set by one. */
    @Test
    public void onboardingCodeScreenResendsTheCodeRefusesAWrongOneAndGoesOnToSignUp() throws Exception {
        String email = Accounts.newName("code_") + "@mail.test";
        // setEmail runs before the fragment is added, and commitNow makes its view exist at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EmailVerificationCodeFragment screen = new EmailVerificationCodeFragment();
        screen.setEmail(email);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        idle();
        screen.requireView().findViewById(R.id.txt_resend).performClick();
        // The resend is done once the progress bar is gone.
        waitFor(() -> screen.requireView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        String code = code(email);

        ((TextView) screen.requireView().findViewById(R.id.edt_code)).setText(code.equals("123456") ? "654321" : "123456");
        screen.requireView().findViewById(R.id.txt_next).performClick();
        TextInputLayout codeField = screen.requireView().findViewById(R.id.txt_input_code);
        // String.valueOf turns a null error into "null", so the poll stays false until the message
        // is set.
        waitFor(() -> "That code is not valid. Please check it and try again.".equals(String.valueOf(codeField.getError())));
        ((TextView) screen.requireView().findViewById(R.id.edt_code)).setText(code);
        screen.requireView().findViewById(R.id.txt_next).performClick();
        // peek leaves the intent queued so Accounts.started can still take it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(host).peekNextStartedActivity() != null);
        Intent next = Accounts.started(host);
        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, next.getStringExtra(host.getString(R.string.intent_email)));
        // The server marks the code as used, so the email counts as verified there.
        assertTrue(Backend.json("GET", "_debug/emailcode?email=" + email, null, null).get("verified").getAsBoolean());
    }

    private static String code(String email) throws Exception {
        return Backend.json("GET", "_debug/emailcode?email=" + email, null, null).get("code").getAsString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search returning the first match in child order; contentEquals compares against
     * any CharSequence, including styled text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View rowOf(View view) {
        while (view.getId() != R.id.lyt_main) view = (View) view.getParent();
        return view;
    }
}
