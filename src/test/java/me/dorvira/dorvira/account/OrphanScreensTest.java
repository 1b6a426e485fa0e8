/*
 * Opens onboarding screens by building each one directly with Robolectric, with the intent extras
 * or fragment arguments the test supplies. The persona test follows started intents from
 * WelcomeActivity through WelcomeStep2Activity to SuggestedArtistActivity, then checks follows on
 * the server with PeopleTest.follows. The rapper-name test swaps fragments into the
 * onboard_fragment container with show and reads back the current one with current. The
 * beat-collection test only checks that its countdown starts.
 */
package me.dorvira.dorvira.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static me.dorvira.dorvira.account.Accounts.idle;
import static me.dorvira.dorvira.account.Accounts.started;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.newonbording.SuggestedArtistActivity;
import me.dorvira.dorvira.newonbording.WelcomeActivity;
import me.dorvira.dorvira.newonbording.WelcomeStep2Activity;
import me.dorvira.dorvira.people.PeopleTest;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingBeatCollectionActivity;
import me.dorvira.dorvira.views.main.fragments.SignUpFragment;
import me.dorvira.dorvira.views.onboarding.OnboardingActivity;
import me.dorvira.dorvira.views.onboarding.fragments.IntroFragment;
import me.dorvira.dorvira.views.onboarding.fragments.unused.AlreadyRapperNameFragment;
import me.dorvira.dorvira.views.onboarding.fragments.unused.GenerateMyRapperNameFragment;
import me.dorvira.dorvira.views.onboarding.fragments.unused.NonAuthenticateFragment;

/** Onboarding screens nothing in the app starts open when started. */
public class OrphanScreensTest extends me.dorvira.dorvira.AppTest {

    /**
     * The welcome screen must show the name passed to it. Picking the second experience answer and
     * continuing must open the suggested artists, whose list must hold beatsmith and a user newly
     * marked suggested. Following one artist and then Follow all must both reach the server.
     */
    @Test
    public void personaChainOpensStepByStepAndFollowsTheSuggestedArtists() throws Exception {
        String name = Accounts.newName("persona_");
        Backend.register(name, name + "@mail.test", "personapass1");
        signIn(name, "personapass1");
        // The extra's key is the text of the title_artist_name string resource, looked up through
        // the application.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, new Intent()
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.title_artist_name), "MC " + name)).setup().get();
        idle();
        assertEquals("MC " + name, ((TextView) welcome.findViewById(R.id.txt_artist_name)).getText().toString());
        welcome.findViewById(R.id.txt_continue).performClick();
        Intent step2 = started(welcome);
        assertEquals(WelcomeStep2Activity.class.getName(), step2.getComponent().getClassName());

        Activity experience = Robolectric.buildActivity(WelcomeStep2Activity.class, step2).setup().get();
        idle();
        // An answer is picked before Continue, and the intent to SuggestedArtistActivity is then
        // read from the started queue.
        experience.findViewById(R.id.txt_segment_two).performClick();
        experience.findViewById(R.id.txt_continue).performClick();
        Intent artists = started(experience);
        assertEquals(SuggestedArtistActivity.class.getName(), artists.getComponent().getClassName());

        // A fresh user is flagged suggested through the _debug/user endpoint before the list
        // screen is built, so its first load can include that user.
        JsonObject rising = Backend.newUser("rising");
        // userId is the signed-in user's server id, the follower in both follow checks below.
        String risingName = rising.get("username").getAsString(), userId = Accounts.serverUser(name).get("_id").getAsString();
        Backend.call("POST", "_debug/user", "{\"username\":\"" + risingName + "\",\"suggested\":true}");
        Activity suggested = Robolectric.buildActivity(SuggestedArtistActivity.class, artists).setup().get();
        RecyclerView list = suggested.findViewById(R.id.recycler_artist);
        // The list shows the server's artists; an artist's Follow follows that one.
        waitFor(() -> shownTexts(list).containsAll(List.of("beatsmith", risingName)));
        ((View) shownWithText(list, risingName).getParent()).findViewById(R.id.txt_following).performClick();
        // "Following" appearing anywhere in the list shows that the tapped row changed state. The
        // server check comes after.
        waitFor(() -> shownTexts(list).contains("Following"));
        assertTrue(PeopleTest.follows(userId, rising.get("_id").getAsString()));
        // Follow all must open MainActivity and must also make the user follow beatsmith, which
        // was never tapped on its own.
        suggested.findViewById(R.id.txt_follow_all).performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(suggested).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), started(suggested).getComponent().getClassName());
        String beatsmithId = Accounts.serverUser("beatsmith").get("_id").getAsString();
        assertTrue(PeopleTest.follows(userId, beatsmithId));
    }

    /** Its continue counts to 100 % over ten seconds before the paywall; the count is seen starting. */
    @Test
    public void beatCollectionQuestionsOpenAndContinueStartsTheirCountdown() throws Exception {
        // The ninth answer must be shown. Picking an answer and continuing must then show a dialog
        // text matching [1-9][0-9]?%, so "5%" or "42%" match while "0%" and "100%" do not.
        Activity collections = Robolectric.buildActivity(OnboardingBeatCollectionActivity.class).setup().get();
        idle();
        assertTrue(collections.findViewById(R.id.txt_segment_nine).isShown());
        collections.findViewById(R.id.txt_segment_one).performClick();
        collections.findViewById(R.id.txt_continue).performClick();
        waitFor(() -> Accounts.dialogTexts().stream().anyMatch(t -> t.matches("[1-9][0-9]?%")));
    }

    /** The legacy rapper-name screens, each put in the onboarding container as its caller does. */
    @Test
    public void legacyRapperNameScreensOpen() throws Exception {
        // Built with no extras, the activity's container must first hold NonAuthenticateFragment.
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        idle();
        assertTrue(current(onboarding) instanceof NonAuthenticateFragment);
        onboarding.findViewById(R.id.txt_already_got_rapper_name).performClick();
        idle();
        assertTrue(current(onboarding) instanceof AlreadyRapperNameFragment);
        assertTrue(onboarding.findViewById(R.id.edt_rapper_name_already_account).isShown());

        // show passes "Lil Quill" as rapperName. The generate screen must display it, and its
        // sign-up link must carry it into SignUpFragment's name field.
        show(onboarding, new GenerateMyRapperNameFragment(), "Lil Quill");
        assertEquals("Lil Quill", ((TextView) current(onboarding).requireView().findViewById(R.id.txt_generate_rapper_name)).getText().toString());
        onboarding.findViewById(R.id.txt_sign_up_generate_rapper_name).performClick();
        idle();
        assertTrue(current(onboarding) instanceof SignUpFragment);
        assertEquals("Lil Quill", ((TextView) onboarding.findViewById(R.id.txt_name_main_sign_up)).getText().toString());

        // IntroFragment gets a null rapperName. done1 must show dialog2 within the click, with no
        // idle before the check, and done2 must remove the fragment.
        IntroFragment intro = new IntroFragment();
        show(onboarding, intro, null);
        onboarding.findViewById(R.id.done1).performClick();
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.dialog2).getVisibility());
        onboarding.findViewById(R.id.done2).performClick();
        idle();
        assertFalse(intro.isAdded());
    }

    /**
     * Returns the fragment in onboard_fragment, or null if none is there.
     */
    private static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.onboard_fragment);
    }

    /**
     * Replaces the container's fragment and adds the change to the back stack. The arguments are
     * rapperName (null allowed) and firstName "Quill". commit only schedules the transaction, so
     * idle runs it before callers read the new fragment's views.
     */
    private static void show(FragmentActivity activity, Fragment fragment, String rapperName) {
        Bundle args = new Bundle();
        args.putString("rapperName", rapperName);
        args.putString("firstName", "Quill");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.onboard_fragment, fragment).addToBackStack(null).commit();
        idle();
    }
}
