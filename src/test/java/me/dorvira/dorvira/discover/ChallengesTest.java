/*
 * Robolectric tests of the challenge screens, built on DiscoverTest's helpers for signing in,
 * reading shown text and waiting. Each test creates a fresh backend user, drives the screens by
 * clicks and posted events, and then checks either the next queued intent's extras or the
 * challenge's submissions, fetched straight from the backend. The private helpers chain together:
 * openChallenge posts a navigation event and waits for the challenge overlay, and options taps
 * "Join challenge" on it to get the entry-options sheet. trackPicker seeds raps before opening the
 * existing-track picker. Because the screen drops a tap that comes within a second of the previous
 * one, settle advances the main looper's clock before each Join tap.
 */
package me.dorvira.dorvira.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import de.greenrobot.event.EventBus;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment;
import me.dorvira.dorvira.events.discovernew.NavigateToContestEvent;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.AllChallengesActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.AllChallengesFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.ContestListNotWinningActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.ContestListNotWinningFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.JoinedChallengesFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.LiveChallengesFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.TrackSelectionActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.SubmissionsTabFragment;
import me.dorvira.dorvira.views.main.fragments.studio.BottomSheetChallengeOptionFragment;

/** The challenge lists, a challenge's screen and the ways into a challenge. */
public class ChallengesTest extends DiscoverTest {
    /**
     * The id of the seeded "Summer Clash" challenge, passed to openChallenge and expected back as
     * the track picker's rap_id extra.
     */
    private static final String SUMMER_CLASH = "630000000000000000000002";

    @Test
    public void theListsShowAllLiveAndJoinedChallengesAndTheSearchBoxNarrowsThem() throws Exception {
        signIn(Backend.newUser("lists"));
        AllChallengesActivity lists = Robolectric.buildActivity(AllChallengesActivity.class).setup().get();
        // The All tab must hold both challenges while the Live tab holds only "Summer Clash", so
        // the wait covers both tabs' loads at once.
        waitFor(() -> page(lists, AllChallengesFragment.class).containsAll(List.of("Summer Clash", "Winter Cup"))
                && page(lists, LiveChallengesFragment.class).contains("Summer Clash") && !page(lists, LiveChallengesFragment.class).contains("Winter Cup"));
        // A new user has joined nothing, so the Joined tab lacks the challenge.
        assertFalse(page(lists, JoinedChallengesFragment.class).contains("Summer Clash"));

        ((SearchView) lists.findViewById(R.id.searchView)).setQuery("winter", true);
        waitFor(() -> page(lists, AllChallengesFragment.class).contains("Winter Cup") && !page(lists, AllChallengesFragment.class).contains("Summer Clash"));
        ((SearchView) lists.findViewById(R.id.searchView)).setQuery("", false);
        waitFor(() -> page(lists, AllChallengesFragment.class).contains("Summer Clash"));

        // "Learn more" on a row opens the challenge's own screen inside the same activity, found
        // here by its fragment type.
        row(view(lists, AllChallengesFragment.class), "Summer Clash").findViewById(R.id.tv_learn_more).performClick();
        waitFor(() -> view(lists, ContestListNotWinningFragment.class) != null
                && page(lists, ContestListNotWinningFragment.class).containsAll(List.of("Summer Clash", "Drop your hottest verse on Night Drive.", "Join challenge")));
    }

    @Test
    public void anExistingTrackIsEnteredAndItsSubmissionCanBeRemoved() throws Exception {
        JsonObject user = Backend.newUser("entrant");
        // The rap is created with the user's token from newUser, so it belongs to the entrant and
        // shows in their track picker.
        Backend.call("POST", "api/rapinsert", "{\"beat\":\"610000000000000000000001\",\"name\":\"Entry Verse\",\"isPublic\":true}", user.get("token").getAsString());
        MainActivity main = discover(user);
        Fragment contest = openChallenge(main, SUMMER_CLASH);
        options(contest).getView().findViewById(R.id.tv_select_existing_track).performClick();

        // The existing-track option queues TrackSelectionActivity with the challenge id as rap_id.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SUMMER_CLASH, next.getStringExtra("rap_id"));
        Activity tracks = Robolectric.buildActivity(TrackSelectionActivity.class, next).setup().get();
        waitFor(() -> shown(tracks).contains("Entry Verse"));
        ((CheckBox) row(tracks.getWindow().getDecorView(), "Entry Verse").findViewById(R.id.checkbox)).setChecked(true);
        tracks.findViewById(R.id.btn_submit_track).performClick();
        // The picker finishes itself once the checked track is submitted, and only then is the
        // backend's submission list read.
        waitFor(tracks::isFinishing);
        assertTrue(submissions(SUMMER_CLASH).contains("Entry Verse"));

        // Its owner removes it from the challenge's Recent tab.
        main.onBackPressed();
        // Back closes the challenge overlay; reopening gives a fresh screen that loads the new
        // submission.
        contest = openChallenge(main, SUMMER_CLASH);
        ((ViewPager) contest.getView().findViewById(R.id.profile_viewpager)).setCurrentItem(2);
        // contest is reassigned above, so a final copy is needed for use inside the waitFor
        // lambdas.
        Fragment screen = contest;
        waitFor(() -> shown(recentTab(screen)).contains("Entry Verse"));
        row(recentTab(screen), "Entry Verse").findViewById(R.id.rapview_more_button).performClick();
        // Idling the main looper lets the bottom sheet's fragment transaction commit before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Rap Option");
        click(((BottomSheetRapOptionFragment) sheet).getView(), "Remove Submission");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_remove).performClick();
        // The confirmation dialog is dismissed after the removal; the backend is checked only once
        // it has closed.
        waitFor(() -> !confirm.isShowing());
        assertFalse(submissions(SUMMER_CLASH).contains("Entry Verse"));
    }

    /** Exactly a page (20) of tracks: the next page comes back empty and the tracks and the submit button stay. */
    @Test
    public void aFullPageOfTracksStaysOnScreenWhenTheNextPageIsEmpty() throws Exception {
        // Twenty raps fill exactly one page, so the load of the following page returns nothing.
        Activity tracks = trackPicker("prolific", "Verse", 20);
        RecyclerView list = tracks.findViewById(R.id.recycler_tracks);
        waitFor(() -> shown(tracks).contains("Verse 20"));
        // After the empty page the adapter must settle in CONTENT, not an empty or error state,
        // with both the first and the last track still shown.
        waitFor(() -> ((PaginatedRecyclerViewAdapter) list.getAdapter()).getState() == PaginatedRecyclerViewAdapter.State.CONTENT);
        assertTrue(shown(tracks).containsAll(List.of("Verse 1", "Verse 20")));
        assertEquals(View.VISIBLE, tracks.findViewById(R.id.btn_submit_track).getVisibility());
    }

    /** A track of the next page, tapped after one of the first page has played, plays. */
    @Test
    public void aTrackOfTheNextPagePlaysAfterOneOfTheFirstPage() throws Exception {
        // With 21 raps, position 20 is the only row of the second page.
        Activity tracks = trackPicker("pager", "Take", 21);
        RecyclerView list = tracks.findViewById(R.id.recycler_tracks);
        for (int position : new int[]{0, 20}) {
            // Each position may not be bound yet, so the wait repeats until its view holder
            // exists; position 20 only appears after the second page loads.
            waitFor(() -> shown(tracks).size() > 0 && list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            row.findViewById(R.id.img_card).performClick();
            // The title is read from the tapped row itself, so the check holds whatever order the
            // tracks arrive in.
            String name = ((TextView) row.findViewById(R.id.txt_rap_name)).getText().toString();
            waitFor(() -> name.equals(playing(tracks)));
        }
    }

    @Test
    public void recordingAnEntryAsksForTheMicAndThenOpensTheStudioOnTheChallengesBeat() throws Exception {
        MainActivity main = discover(Backend.newUser("recorder"));
        Fragment contest = openChallenge(main, SUMMER_CLASH);
        // The wait on the beat name makes sure the challenge data, including its beat, is loaded
        // before entering.
        waitFor(() -> shown(contest.getView()).contains("Night Drive"));
        options(contest).getView().findViewById(R.id.tv_record_entry).performClick();

        // The tap asks only for RECORD_AUDIO; the request is answered by hand below, first denied
        // and then granted, using the same request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(asked.requestedPermissions));
        // Consuming the permission prompt's queued intent means the later null check only concerns
        // the studio start.
        shadowOf(main).getNextStartedActivity(); // the system's permission prompt
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial shows a dialog with the permission-denied text and starts nothing.
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.permission_denied)));
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The shadow grant comes first, so a recheck of the permission passes when the granted
        // result is replayed.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent studio = shadowOf(main).getNextStartedActivity();
        assertEquals(RapStudioActivity.class.getName(), studio.getComponent().getClassName());
        Bundle args = studio.getBundleExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE);
        assertEquals("610000000000000000000001", args.getString("beatID"));
        assertEquals("beat-night-drive", args.getString("blobID"));
        // contestName holds the tag name in JSON quotes, so the check matches "summerclash" with
        // its quotes.
        assertTrue(args.getString("contestName").contains("\"summerclash\""));
    }

    /** From a challenge notification, which opens the challenge in its own screen. */
    @Test
    public void aQuickUploadHandsThePickedAudioToThePublishScreenWithTheChallengesTag() throws Exception {
        signIn(Backend.newUser("uploader"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("ACTION", "challenge_detail")
                .putExtra("contest_id", SUMMER_CLASH)).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(ContestListNotWinningActivity.class, next).setup().get();
        waitFor(() -> view(screen, ContestListNotWinningFragment.class) != null && page(screen, ContestListNotWinningFragment.class).contains("Summer Clash"));
        // The challenge fragment is found by type among the screen's fragments, to reach its entry
        // options.
        Fragment contest = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ContestListNotWinningFragment).findFirst().get();
        options(contest).getView().findViewById(R.id.tv_quick_upload).performClick();

        // Quick upload starts a system picker for audio with ACTION_GET_CONTENT and waits for its
        // result.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("audio/*", pick.intent.getType());
        Uri audio = Uri.parse("content://media/external/audio/media/41");
        byte[] wav = wav(8000);
        // Registering the stream under the content URI makes the resolver return the WAV bytes
        // when the screen opens the picked audio.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(audio, () -> new ByteArrayInputStream(wav));
        // Delivering RESULT_OK with the URI as data plays the picker's answer back into the
        // screen.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(audio));

        Intent publish = shadowOf(screen).getNextStartedActivity();
        assertEquals(StudioShareActivityNew.class.getName(), publish.getComponent().getClassName());
        JsonObject studioData = JsonParser.parseString(publish.getStringExtra("studioData")).getAsJsonObject();
        assertEquals("summerclash", studioData.get("contestName").getAsString());
        String upload = JsonParser.parseString(publish.getStringExtra("studioSession")).getAsJsonObject().get("mFinalRapFilePath").getAsString();
        // wav(8000) gives 44 + 2 × 8000 = 16044 bytes; the file at mFinalRapFilePath must have
        // exactly that length, so the audio is passed on whole.
        assertEquals(wav.length, new File(upload).length());
    }

    /** The main screen is recreated (as on a rotation) while a challenge's entry options are shown, and shows them again. */
    @Test
    public void theEntryOptionsAreShownAgainWhenTheScreenIsRecreated() throws Exception {
        signIn(Backend.newUser("turner"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The challenge is opened with the discover tab selected, as the discover tab's challenge
        // cards would open it.
        controller.get().selectTab(MainActivity.TAB_DISCOVER);
        options(openChallenge(controller.get(), SUMMER_CLASH));

        // recreate destroys the activity and builds a new instance, so the wait reads the overlay
        // and the sheet from that new instance.
        MainActivity again = controller.recreate().get();
        waitFor(() -> overlay(again) != null && sheet(overlay(again)) != null && shown(sheet(overlay(again)).getView()).size() > 0);
    }

    @Test
    public void aGoldChallengeAsksANonSubscriberToPayAndLetsNoEntryThrough() throws Exception {
        // The debug endpoint creates a gold challenge on the seeded beat; nanoTime modulo 100000
        // adds a number from 0 to 99999 so repeated runs rarely reuse a tag name.
        String gold = Backend.json("POST", "_debug/tag", "{\"name\":\"goldrush" + System.nanoTime() % 100000
                + "\",\"contest\":{\"title\":\"Gold Rush\",\"beat\":\"610000000000000000000001\",\"isGold\":true,\"startDays\":-1,\"endDays\":7}}", null)
                .get("_id").getAsString();
        MainActivity main = discover(Backend.newUser("free"));
        Fragment contest = openChallenge(main, gold);

        // settle comes before each tap because the screen drops a tap within a second of the last
        // one or of its opening.
        settle();
        contest.getView().findViewById(R.id.btn_enter).performClick();
        settle();
        contest.getView().findViewById(R.id.imgInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The info dialog gives a second way in, through its "enter contest" item in rvContent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rvContent), main.getString(R.string.enter_contest));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(sheet(contest));
        // Exactly two paywall_open log lines for the challenge screen mean one paywall per entry
        // attempt, while no entry sheet opened and no submission was made.
        assertEquals(2, ShadowLog.getLogsForTag("SuperwallManager").stream()
                .filter(log -> log.msg.contains("paywall_open") && log.msg.contains("CHALLENGE_DETAIL")).count());
        assertEquals("[]", Backend.json("GET", "api/challenges/" + gold + "/submissions", null, null).get("data").toString());
    }

    /** The challenge screen, opened over the tabs as the discover tab's challenge cards open it. */
    private static Fragment openChallenge(MainActivity main, String id) throws Exception {
        // MainActivity handles the posted event by opening the challenge as an overlay; the id is
        // the last argument.
        EventBus.getDefault().post(new NavigateToContestEvent(null, null, "contestData", -1, id));
        // "Join challenge" only shows once the challenge is loaded, so the wait ensures the Join
        // button exists before options taps it.
        waitFor(() -> overlay(main) instanceof ContestListNotWinningFragment && shown(overlay(main).getView()).contains("Join challenge"));
        return overlay(main);
    }

    /** A new user with the public raps "<name> 1" to "<name> <count>" opens the challenge's picker of existing tracks. */
    private static Activity trackPicker(String username, String name, int count) throws Exception {
        JsonObject user = Backend.newUser(username);
        // The loop is inclusive: a count of 21 with "Take" creates "Take 1" through "Take 21".
        for (int i = 1; i <= count; i++) {
            Backend.call("POST", "api/rapinsert", "{\"beat\":\"610000000000000000000001\",\"name\":\"" + name + " " + i + "\",\"isPublic\":true}", user.get("token").getAsString());
        }
        MainActivity main = discover(user);
        options(openChallenge(main, SUMMER_CLASH)).getView().findViewById(R.id.tv_select_existing_track).performClick();
        // The picker is built from the intent that the existing-track option queued on the main
        // activity.
        return Robolectric.buildActivity(TrackSelectionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps "Join challenge" and returns the entry options it shows. */
    private static Fragment options(Fragment contest) throws Exception {
        // Without settle the Join tap could fall within a second of the screen opening and be
        // dropped.
        settle();
        contest.getView().findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = sheet(contest);
        // The assertion fails the test at once if the sheet did not open or has no content yet.
        assertTrue(sheet != null && shown(sheet.getView()).size() > 0);
        return sheet;
    }

    /** The screen drops a tap that follows another (or its opening) within a second. */
    private static void settle() {
        // Advancing the clock by 1100 ms clears the one-second window with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static Fragment sheet(Fragment contest) {
        // The sheet is added to the challenge's parent fragment manager under its TAG, and this
        // returns null while it is not shown.
        return contest.getParentFragmentManager().findFragmentByTag(BottomSheetChallengeOptionFragment.TAG);
    }

    private static View recentTab(Fragment contest) {
        for (Fragment f : contest.getChildFragmentManager().getFragments()) {
            // Returns the Recent tab's view, matched by the "index" argument 2; it is null until
            // that tab fragment exists.
            if (f instanceof SubmissionsTabFragment && f.getArguments().getInt("index") == 2) return f.getView();
        }
        return null;
    }

    private static String submissions(String challenge) throws Exception {
        // Returns the submissions' "data" field as JSON text, so contains matches a rap name
        // inside it and "[]" means none.
        return Backend.json("GET", "api/challenges/" + challenge + "/submissions", null, null).get("data").toString();
    }

    private static List<String> page(FragmentActivity activity, Class<? extends Fragment> type) {
        return shown(view(activity, type));
    }

    /** A mono 16-bit PCM WAV of the given number of samples. */
    private static byte[] wav(int samples) {
        // 44 header bytes plus two bytes per sample; the buffer starts zeroed, so every sample is
        // silent.
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // Follows the WAV layout: the RIFF size counts everything after its own field (36 + data),
        // then a 16-byte fmt chunk for PCM, mono, 8000 Hz, 16000 bytes per second, 2-byte frames
        // and 16 bits, then the data size 2 × samples.
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        return b.array();
    }
}
