/*
 * Exercises the settings hub, built directly with Robolectric after signing in, by finding each
 * row by its title in the hub's list and tapping it. Most checks pop the next started intent from
 * the hub's shadow. The logout and delete-account tests confirm through a dialog and then inspect
 * the backend's users, the session manager, the default preferences and the Room database. Each
 * test registers its own user, so ids and tokens differ between tests.
 */
package me.dorvira.dorvira.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.helpers.RCSessionManagement;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.SettingsActivity;
import me.dorvira.dorvira.views.main.SettingsActivityNew;
import me.dorvira.dorvira.views.main.activities.OnboardingActivity;
import me.dorvira.dorvira.views.main.activities.WebActivity;
import me.dorvira.dorvira.views.main.activities.settings.SettingEnum;
import me.dorvira.dorvira.views.main.activities.settings.SettingNewFragment;
import me.dorvira.dorvira.views.main.fragments.VerifyEmailFragment;

/** The settings hub: each row opens its screen or intent; logout and delete account. */
public class SettingsTest extends PeopleTest {

    /**
     * Runs the hub through create, start and resume, so its list exists before any row is looked
     * for.
     */
    static FragmentActivity hub() {
        return Robolectric.buildActivity(SettingsActivityNew.class).setup().get();
    }

    /**
     * The list is filled after setup, so the row is polled for first; the tap then goes to the
     * row's lyt_main child rather than to the item view itself.
     */
    static void tapRow(FragmentActivity hub, String title) throws InterruptedException {
        RecyclerView list = hub.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, title) != null);
        click(row(list, title).findViewById(R.id.lyt_main));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each tap in a sequence reads its
     * own intent; a tap that started nothing fails on assertNotNull.
     */
    static Intent started(FragmentActivity hub) {
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** For a Gold subscriber, who also has the manage-subscription row. */
    @Test
    public void eachRowOpensItsScreen() throws Exception {
        String name = unique("tuner");
        String id = newUser(name);
        // The user is made Gold before signIn, and the manage-subscription row tapped later
        // depends on it.
        Backend.gold(name);
        signIn(name, name + "pass");
        FragmentActivity hub = hub();

        // These two arrays are parallel: titles[i] is the row to tap, and accountScreens[i] is the
        // SettingEnum that SettingsActivity must receive under BUNDLE_INTENT. For example, tapping
        // the change_pwd title must start SettingsActivity with CHANGE_PASSWORD.
        SettingEnum[] accountScreens = {SettingEnum.EDIT_PROFILE, SettingEnum.CHANGE_PASSWORD, SettingEnum.BLOCKED_USERS, SettingEnum.FANS, SettingEnum.FOLLOWING};
        int[] titles = {R.string.feed_section_edit_profile, R.string.change_pwd, R.string.blocked_users, R.string.str_fans, R.string.str_following};
        for (int i = 0; i < titles.length; i++) {
            tapRow(hub, hub.getString(titles[i]));
            Intent screen = started(hub);
            assertEquals(SettingsActivity.class.getName(), screen.getComponent().getClassName());
            assertEquals(accountScreens[i], screen.getSerializableExtra(SettingNewFragment.BUNDLE_INTENT));
        }
        // Invite goes through the system chooser, so only the action is checked, not a target app.
        tapRow(hub, hub.getString(R.string.str_invite_your_friends));
        assertEquals(Intent.ACTION_CHOOSER, started(hub).getAction());
        // These three rows open outside the app as ACTION_VIEW intents; the loop checks only the
        // action of each.
        for (int title : new int[]{R.string.str_follow_us_on_twitter, R.string.str_terms_condition, R.string.str_privacy_policy}) {
            tapRow(hub, hub.getString(title));
            assertEquals(Intent.ACTION_VIEW, started(hub).getAction());
        }
        // This row opens a dialog first; its cancel choice must start WebActivity with a URL that
        // carries this user's id as user_id.
        tapRow(hub, hub.getString(R.string.manage_subscription));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.constraint_cancel_subscription));
        Intent survey = started(hub);
        assertEquals(WebActivity.class.getName(), survey.getComponent().getClassName());
        assertTrue(survey.getStringExtra(hub.getString(R.string.txt_web_url)).contains("user_id=" + id));
        // The account row is found by the email suffix every user registered here shares, and it
        // opens the verify-email fragment inside the hub rather than a new activity.
        tapRow(hub, "@example.com");
        waitFor(() -> hub.getSupportFragmentManager().findFragmentById(R.id.main_content_area) instanceof VerifyEmailFragment);
    }

    /** A rap waiting in Room, the session and the preferences are all gone after logging out. */
    @Test
    public void logoutClearsTheSessionRoomAndPreferencesAndReturnsToTheWalkthrough() throws Exception {
        UserObject me = signInNew(unique("leaver"));
        // A queued rap is stored in Room under an id built from the user's id; logout must delete
        // it, so getRap on that id returns null at the end.
        MetaRap pending = new MetaRap();
        pending.setId("pending-" + me.getId());
        pending.setStatus(MetaRap.STATUS_QUEUED);
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getRapDao().addRap(pending);
        FragmentActivity hub = hub();

        tapRow(hub, hub.getString(R.string.str_logout));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, hub.getString(R.string.txt_sure_want_to_logout)));
        click(dialog.findViewById(R.id.done1));
        // Logout finishes its work before the walkthrough starts, so the test polls before popping
        // the intent.
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent walkthrough = shadowOf(hub).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), walkthrough.getComponent().getClassName());
        assertTrue(hub.isFinishing());
        // Logout must revoke this token on the server, not only forget it locally; the user still
        // exists, so tokensOf returns a list here.
        assertFalse(tokensOf(me.getId()).contains(me.getToken()));
        assertFalse(new RCSessionManagement(RuntimeEnvironment.getApplication()).isLoggedIn());
        // The stored session key is checked directly in the default preferences, in addition to
        // the session manager's own answer.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("user_session"));
        assertNull(AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getRapDao().getRap(pending.getId()));
    }

    @Test
    public void deleteAccountRemovesTheUserAndReturnsToTheWalkthrough() throws Exception {
        UserObject me = signInNew(unique("quitter"));
        FragmentActivity hub = hub();

        tapRow(hub, hub.getString(R.string.str_delete_account));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done1));
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        assertEquals(OnboardingActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // Null from tokensOf means the user record itself is gone from the backend, not just its
        // tokens.
        assertNull(tokensOf(me.getId()));
        assertFalse(new RCSessionManagement(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    /** The user's session tokens on the server; null when the user is gone. */
    static java.util.List<String> tokensOf(String userId) {
        // Reads a fresh state snapshot on each call and returns on the first user whose _id
        // matches; a user with an empty token array gives an empty list, not null.
        for (JsonElement u : Backend.state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("_id").getAsString().equals(userId)) {
                java.util.List<String> tokens = new java.util.ArrayList<>();
                for (JsonElement t : u.getAsJsonObject().getAsJsonArray("tokens")) tokens.add(t.getAsString());
                return tokens;
            }
        }
        return null;
    }
}
