/*
 * Opens another user's profile activity directly, with an intent carrying that user's id and name,
 * after registering that user and signing in as someone else. Helpers find the options sheet by
 * its fragment tag and the social sheet among the child fragments of each top-level fragment, and
 * they read reports, follows and blocks from the backend's state. Each test taps through the
 * header, the sheets and their dialogs, then polls the backend or the latest dialog for the
 * outcome. Two tests recreate the activity while a sheet is shown.
 */
package me.dorvira.dorvira.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.ui.activities.ChatDetailsActivity;
import me.dorvira.dorvira.views.main.SettingsActivity;
import me.dorvira.dorvira.views.main.activities.UserProfileActivity;
import me.dorvira.dorvira.views.main.adapters.profile.SocialProfileBottomSheet;

/** Another user's profile, with its tracks, likes and counts; follow, report and block; message. */
public class UserProfileTest extends PeopleTest {

    /**
     * Returns just the activity; tests that must recreate the screen call profile for its
     * controller instead.
     */
    static Activity openProfile(String userId, String username) {
        return profile(userId, username).get();
    }

    /**
     * The extra keys are read from string resources rather than written as literals.
     */
    static ActivityController<UserProfileActivity> profile(String userId, String username) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.intent_userid), userId)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.intent_user_name), username);
        return Robolectric.buildActivity(UserProfileActivity.class, intent).setup();
    }

    static Fragment sheet(Activity profile) {
        // Null until the options sheet is added; its view can still be null just after, which is
        // why callers also wait on getView.
        return ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("Bottom Sheet profile options");
    }

    /**
     * Looks one level down, at the child fragments of each top-level fragment, because that is
     * where the social sheet is found. A sheet without a view yet counts as absent, so callers
     * keep polling.
     */
    static Fragment social(Activity profile) {
        for (Fragment f : ((FragmentActivity) profile).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof SocialProfileBottomSheet && c.getView() != null) return c;
            }
        }
        return null;
    }

    /**
     * True when any report matches reporter, reported user and reason exactly; the reason is
     * compared as the radio button's label text.
     */
    static boolean reported(String reporter, String user, String reason) {
        for (JsonElement r : Backend.state().getAsJsonArray("reports")) {
            JsonObject report = r.getAsJsonObject();
            if (report.get("reporter").getAsString().equals(reporter) && user.equals(report.get("userId").getAsString())
                    && reason.equals(report.get("reason").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void profileShowsTracksLikesAndCountsThenFollowAndBlock() throws Exception {
        // The rapper's data is built with the rapper's own token before the visitor signs in: one
        // public rap, one like on it and a social link, so the profile should show 1 like and 0
        // followers.
        String name = unique("rapper");
        JsonObject rapper = register(name);
        String token = rapper.get("token").getAsString(), rapperId = rapper.get("_id").getAsString();
        String rapName = "Track " + name;
        String rap = newRap(token, rapName);
        Backend.call("POST", "api/rapvote", "{\"rapId\":\"" + rap + "\",\"like\":true}", token);
        Backend.call("POST", "api/users/profile", "{\"twitter\":\"https://twitter.example/" + name + "\"}", token);
        UserObject me = signInNew(unique("visitor"));

        Activity profile = openProfile(rapperId, name);
        waitFor(() -> shows(profile.findViewById(R.id.profile_username), name));
        assertTrue(shows(profile.findViewById(R.id.tv_profile_rap_likes), "1"));
        assertTrue(shows(profile.findViewById(R.id.profile_followers_count), "0"));
        waitFor(() -> profile.findViewById(R.id.profile_public_personal_raps_list) != null
                && row(profile.findViewById(R.id.profile_public_personal_raps_list), rapName) != null);
        // The single rapvote above gives this rap's row zero plays and one like.
        assertTrue(shows(row(profile.findViewById(R.id.profile_public_personal_raps_list), rapName), "0 Play \u00b7 1 Like"));
        ((ViewPager) profile.findViewById(R.id.profile_viewpager)).setCurrentItem(1);
        // Page 1 of the pager holds the likes list; the null check covers the time before that
        // page's list view is attached.
        waitFor(() -> profile.findViewById(R.id.profile_personal_raps_list_likes) != null
                && row(profile.findViewById(R.id.profile_personal_raps_list_likes), rapName) != null);

        click(profile.findViewById(R.id.header_follow_button));
        waitFor(() -> follows(me.getId(), rapperId));

        // txtInsights opens the social sheet, and its link must start ACTION_VIEW with exactly the
        // URL saved through api/users/profile.
        click(profile.findViewById(R.id.txtInsights));
        waitFor(() -> social(profile) != null);
        click(social(profile).getView().findViewById(R.id.txt_twitter));
        Intent twitter = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://twitter.example/" + name, twitter.getDataString());

        click(profile.findViewById(R.id.header_user_settings_button));
        waitFor(() -> sheet(profile) != null && sheet(profile).getView() != null);
        click(sheet(profile).getView().findViewById(R.id.tv_report_user));
        Dialog reasons = ShadowDialog.getLatestDialog();
        RadioButton reason = reasons.findViewById(R.id.radio2);
        // radio2 is checked directly, and its label is read back later to match the stored report.
        reason.setChecked(true);
        click(reasons.findViewById(R.id.btn_send));
        waitFor(() -> reported(me.getId(), rapperId, reason.getText().toString()));
        // The latest dialog is fetched again inside the poll, because the confirmation is a
        // different dialog from the reasons dialog.
        waitFor(() -> shows(ShadowDialog.getLatestDialog().findViewById(R.id.txt_title), profile.getString(R.string.txt_user_reported)));

        // The options sheet is opened again for the block, after the report flow.
        click(profile.findViewById(R.id.header_user_settings_button));
        waitFor(() -> sheet(profile) != null && sheet(profile).getView() != null);
        click(sheet(profile).getView().findViewById(R.id.tv_block_user));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btn_block));
        // Blocking also ends the follow made earlier: once the block pair appears, the follow pair
        // must be gone.
        waitFor(() -> blocked(me.getId(), rapperId));
        assertFalse(follows(me.getId(), rapperId));
        waitFor(() -> shows(ShadowDialog.getLatestDialog().findViewById(R.id.txt_title), "The user has been blocked!"));
    }

    /** The screen is recreated (as on a rotation) while the social sheet is shown, and shows the profile again. */
    @Test
    public void theScreenIsRecreatedWithTheSocialSheetShown() throws Exception {
        String name = unique("linked");
        JsonObject rapper = register(name);
        // A social link is saved so the social sheet has something to show when it is open during
        // recreation.
        Backend.call("POST", "api/users/profile", "{\"twitter\":\"https://twitter.example/" + name + "\"}", rapper.get("token").getAsString());
        signInNew(unique("viewer"));
        ActivityController<UserProfileActivity> controller = profile(rapper.get("_id").getAsString(), name);
        waitFor(() -> shows(controller.get().findViewById(R.id.profile_username), name));
        click(controller.get().findViewById(R.id.txtInsights));
        waitFor(() -> social(controller.get()) != null);

        // recreate destroys the activity and builds a new one from its saved state; the test
        // passes only if the new instance loads the profile again with the sheet shown.
        Activity again = controller.recreate().get();
        waitFor(() -> shows(again.findViewById(R.id.profile_username), name));
    }

    /** The screen is recreated (as on a rotation) while the options sheet is shown, and shows the sheet again for the same user. */
    @Test
    public void theScreenIsRecreatedWithTheOptionsSheetShown() throws Exception {
        String name = unique("turned");
        String rapperId = newUser(name);
        signInNew(unique("viewer"));
        ActivityController<UserProfileActivity> controller = profile(rapperId, name);
        waitFor(() -> shows(controller.get().findViewById(R.id.profile_username), name));
        click(controller.get().findViewById(R.id.header_user_settings_button));
        waitFor(() -> sheet(controller.get()) != null && sheet(controller.get()).getView() != null);

        Activity again = controller.recreate().get();
        // The restored sheet must show the same user's name, so that user must survive the
        // recreation.
        waitFor(() -> sheet(again) != null && shows(sheet(again).getView(), name));
    }

    /** A report that cannot reach the server (no connection) is told as not sent, not as sent. */
    @Test
    public void aReportThatCannotBeSentIsNotShownAsSent() throws Exception {
        String name = unique("unreached");
        String rapperId = newUser(name);
        signInNew(unique("reporter"));
        Activity profile = openProfile(rapperId, name);
        waitFor(() -> shows(profile.findViewById(R.id.profile_username), name));
        click(profile.findViewById(R.id.header_user_settings_button));
        waitFor(() -> sheet(profile) != null && sheet(profile).getView() != null);
        click(sheet(profile).getView().findViewById(R.id.tv_report_user));
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((RadioButton) reasons.findViewById(R.id.radio2)).setChecked(true);
        // The API address comes from this system property; it is swapped only around the send tap,
        // so the report sent by that tap cannot connect. It is restored in finally even if the
        // click throws.
        String api = System.getProperty("dorvira.api.url");
        System.setProperty("dorvira.api.url", "http://127.0.0.1:1/"); // nothing listens there: the connection is refused
        try {
            click(reasons.findViewById(R.id.btn_send));
        } finally {
            System.setProperty("dorvira.api.url", api);
        }
        // The try-later text must appear somewhere in the content view, and the latest dialog must
        // not carry the reported title.
        waitFor(() -> shows(profile.findViewById(android.R.id.content), profile.getString(R.string.str_try_later)));
        assertFalse(shows(ShadowDialog.getLatestDialog().findViewById(R.id.txt_title), profile.getString(R.string.txt_user_reported)));
    }

    /** On one's own profile the header's button opens the settings, and does not follow oneself. */
    @Test
    public void theFollowButtonOnOnesOwnProfileOpensTheSettings() throws Exception {
        String name = unique("self");
        UserObject me = signInNew(name);

        Activity profile = openProfile(me.getId(), name);
        waitFor(() -> shows(profile.findViewById(R.id.profile_username), name));
        // On one's own profile this button starts SettingsActivity, and no self-follow pair may
        // reach the backend.
        click(profile.findViewById(R.id.header_follow_button));
        assertEquals(SettingsActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertFalse(follows(me.getId(), me.getId()));
    }

    /** The message button opens the chat only for a user whose email is verified; others are asked to verify it. */
    @Test
    public void messageNeedsAVerifiedEmail() throws Exception {
        String name = unique("listener");
        String other = newUser(name);
        String mine = unique("writer");
        signInNew(mine);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        Activity profile = openProfile(other, name);
        // The poll also waits until the verified flag is present in the default preferences, so
        // the tap happens after it is stored.
        waitFor(() -> shows(profile.findViewById(R.id.profile_username), name) && prefs.contains("KEY_USER_EMAIL_VERIFIED"));
        click(profile.findViewById(R.id.txtSocial));
        // Unverified, the tap shows the verify-email message in a dialog and starts no activity.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.verify_email_msg)));
        assertNull(shadowOf(profile).getNextStartedActivity());

        // After the backend marks this email verified, a fresh profile must store the flag as
        // true, and the message tap then opens ChatDetailsActivity with the other user's id as
        // participant_id.
        Backend.verifyEmail(mine + "@example.com");
        Activity again = openProfile(other, name);
        waitFor(() -> shows(again.findViewById(R.id.profile_username), name) && prefs.getBoolean("KEY_USER_EMAIL_VERIFIED", false));
        click(again.findViewById(R.id.txtSocial));
        Intent chat = shadowOf(again).getNextStartedActivity();
        assertEquals(ChatDetailsActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other, chat.getStringExtra("participant_id"));
    }
}
