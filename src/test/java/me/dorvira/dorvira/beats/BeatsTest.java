/*
 * Exercises beats on the home feed, the beat detail page, the studio's beat picker and the full
 * beat player, against the test backend. Each test creates its own user with Backend.newUser and
 * signs in. Any test that favourites or likes a beat undoes it in finally through
 * api/beats/favorite, so the beat is unfavourited again even when an assertion fails. Beats are
 * found on screen by title with Server.text, and their rows are reached through the title's parent
 * view. The Config qualifier gives a 400dp by 3000dp screen, so long lists lay out many rows at
 * once.
 */
package me.dorvira.dorvira.beats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.feed.Server;
import me.dorvira.dorvira.media.view.BeatPlayerActivity;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.BeatDetailActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;

/** A beat's page, beat favourites (marked on the home feed, listed in the picker's Liked tab), the beat player. */
@Config(qualifiers = "w400dp-h3000dp")
public class BeatsTest extends AppTest {
    /**
     * The ids these tests pair with the beats titled Golden Hour and Night Drive.
     */
    private static final String GOLDEN_HOUR = "610000000000000000000005";
    private static final String NIGHT_DRIVE = "610000000000000000000001";

    @Test
    public void aFavouritedBeatShowsInTheLikedTabAndItsPageShowsTheBeatAndItsRaps() throws Exception {
        JsonObject user = Backend.newUser("beatfan");
        // The third argument is a JSON fragment starting with a comma; here it ties the new rap to
        // the Golden Hour beat, so the beat's page has a rap to show.
        Server.rap(user, "Verse on gold", ",\"beat\":\"" + GOLDEN_HOUR + "\"");
        signIn(user);
        String token = user.get("token").getAsString();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = main.getWindow().getDecorView();
            waitFor(() -> Server.text(root, "Golden Hour") != null);
            View row = (View) Server.text(root, "Golden Hour").getParent();
            // The mark icon sits on the same row as the title. The server's favourite list must
            // then contain the beat id.
            row.findViewById(R.id.iv_markbeat).performClick();
            waitFor(() -> favourites(token).contains(GOLDEN_HOUR));

            // Tapping the title must put BeatsDetailFragment into home_beat_details. That page
            // must show the rap posted above, the title and the producer.
            Server.text(row, "Golden Hour").performClick();
            waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.home_beat_details) instanceof BeatsDetailFragment);
            View page = main.getSupportFragmentManager().findFragmentById(R.id.home_beat_details).getView();
            waitFor(() -> Server.text(page, "Verse on gold") != null);
            assertEquals("Golden Hour", ((TextView) page.findViewById(R.id.tv_beat_title)).getText().toString());
            assertEquals("beatsmith", ((TextView) page.findViewById(R.id.tv_beats_desc)).getText().toString());

            // RECORD_AUDIO is granted before the FAB starts the studio.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            main.findViewById(R.id.fab).performClick();
            // getNextStartedActivity takes the studio intent off the queue, and the studio is
            // built from it.
            RapStudioActivity studio = Robolectric.buildActivity(RapStudioActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            View picker = studio.getWindow().getDecorView();
            ((TabLayout) picker.findViewById(R.id.tabs)).getTabAt(3).select();
            // Tab 3 is selected, and the fragment at index 3 of pickbeat's children is read as the
            // Liked list.
            Fragment liked = studio.getSupportFragmentManager().findFragmentByTag("pickbeat").getChildFragmentManager().getFragments().get(3);
            waitFor(() -> liked.getView() != null && Server.text(liked.getView(), "Golden Hour") != null);
        } finally {
            // Undoes the favourite even if a step above failed.
            Backend.call("POST", "api/beats/favorite", "{\"beatId\":\"" + GOLDEN_HOUR + "\",\"favorite\":false}", token);
        }
    }

    /** The full beat player, opened (by the beat mini player) on a beat: it shows and plays it, and pauses. */
    @Test
    public void theBeatPlayerPlaysTheBeatItIsOpenedOn() throws Exception {
        JsonObject user = Backend.newUser("listener");
        signIn(user);
        // The beat comes from the API's data field, deserialised into Beat and passed as an extra
        // under the intent_beat_obj string key.
        Beat beat = new Gson().fromJson(Backend.json("GET", "api/beat/610000000000000000000001", null, null).get("data"), Beat.class);

        BeatPlayerActivity player = Robolectric.buildActivity(BeatPlayerActivity.class,
                new Intent().putExtra(RuntimeEnvironment.getApplication().getString(R.string.intent_beat_obj), beat)).setup().get();
        ToggleButton playPause = player.findViewById(R.id.tb_play_pause);
        // Playback starts on its own: the toggle becomes checked with no tap.
        waitFor(playPause::isChecked);
        assertEquals("Night Drive", ((TextView) player.findViewById(R.id.tv_rap_title)).getText().toString());
        assertEquals("beatsmith", ((TextView) player.findViewById(R.id.txt_producer_name)).getText().toString());
        playPause.performClick();
        // Pausing must both uncheck the toggle and stop localPlayback.
        waitFor(() -> !playPause.isChecked() && !player.localPlayback.isPlaying());
    }

    /** A like in the beat player shows the beat's new like count. */
    @Test
    public void aLikeInTheBeatPlayerShowsTheNewCount() throws Exception {
        JsonObject user = Backend.newUser("liker");
        signIn(user);
        Beat beat = new Gson().fromJson(Backend.json("GET", "api/beat/610000000000000000000001", null, null).get("data"), Beat.class);
        // If the beat has 7 likes, the expected text is " 8 likes". The leading space keeps " 18
        // likes" from matching it.
        String liked = " " + (beat.getLikes() + 1) + " likes";
        try {
            BeatPlayerActivity player = Robolectric.buildActivity(BeatPlayerActivity.class,
                    new Intent().putExtra(RuntimeEnvironment.getApplication().getString(R.string.intent_beat_obj), beat)).setup().get();
            TextView counts = player.findViewById(R.id.rapview_likes_count_rv);
            // the like drops taps within a second of the clock's start (a device's clock has run since boot)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            player.findViewById(R.id.like_view).performClick();
            waitFor(() -> counts.getText().toString().contains(liked));
        } finally {
            // A like here is undone through the beat favourite endpoint.
            Backend.call("POST", "api/beats/favorite", "{\"beatId\":\"610000000000000000000001\",\"favorite\":false}", user.get("token").getAsString());
        }
    }

    /** A beat played in the picker's Liked tab, then another liked in its Featured tab: playing the new one plays it. */
    @Test
    public void theLikedTabPlaysABeatLikedAfterItsFirstPlay() throws Exception {
        JsonObject user = Backend.newUser("likedplay");
        signIn(user);
        String token = user.get("token").getAsString();
        // Night Drive is favourited on the server before the picker opens, so the Liked tab can
        // list it on its first load.
        Backend.call("POST", "api/beats/favorite", "{\"beatId\":\"" + NIGHT_DRIVE + "\",\"favorite\":true}", token);
        try {
            Bundle args = new Bundle();
            // isRapNow true goes in the studio bundle the picker is opened with.
            args.putBoolean("isRapNow", true);
            RapStudioActivity picker = Robolectric.buildActivity(RapStudioActivity.class,
                    new Intent().putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, args)).setup().get();
            ((TabLayout) picker.findViewById(R.id.tabs)).getTabAt(3).select();
            Fragment pickBeat = picker.getSupportFragmentManager().findFragmentByTag("pickbeat");
            // Child 0 is read as the Featured list and child 3 as the Liked list.
            Fragment featured = pickBeat.getChildFragmentManager().getFragments().get(0);
            Fragment liked = pickBeat.getChildFragmentManager().getFragments().get(3);
            waitFor(() -> liked.getView() != null && Server.text(liked.getView(), "Night Drive") != null);
            ((View) Server.text(liked.getView(), "Night Drive").getParent()).findViewById(R.id.beats_pick_image).performClick();
            waitFor(() -> "Night Drive".equals(playing(picker)));

            // Golden Hour is then liked from Featured. It must appear in the Liked list that is
            // already open, and tapping it must play Golden Hour rather than Night Drive.
            waitFor(() -> featured.getView() != null && Server.text(featured.getView(), "Golden Hour") != null);
            ((View) Server.text(featured.getView(), "Golden Hour").getParent()).findViewById(R.id.iv_markbeat).performClick();
            waitFor(() -> Server.text(liked.getView(), "Golden Hour") != null);
            ((View) Server.text(liked.getView(), "Golden Hour").getParent()).findViewById(R.id.beats_pick_image).performClick();
            waitFor(() -> "Golden Hour".equals(playing(picker)));
        } finally {
            // Both beats are unfavourited, whichever of them the test reached.
            for (String beat : new String[]{NIGHT_DRIVE, GOLDEN_HOUR}) {
                Backend.call("POST", "api/beats/favorite", "{\"beatId\":\"" + beat + "\",\"favorite\":false}", token);
            }
        }
    }

    /** A beat that has no options (none to record over) opens its page, which shows the beat. */
    @Test
    public void aBeatWithNoOptionsOpensItsPage() throws Exception {
        signIn(Backend.newUser("nooptions"));
        Beat beat = new Gson().fromJson(Backend.json("GET", "api/beat/" + NIGHT_DRIVE, null, null).get("data"), Beat.class);
        // Options are emptied only on this deserialised copy. The page must still show the
        // producer.
        beat.setOptions(new ArrayList<>());
        BeatDetailActivity page = Robolectric.buildActivity(BeatDetailActivity.class, new Intent().putExtra("beatObject", beat)).setup().get();
        assertEquals("beatsmith", ((TextView) page.findViewById(R.id.tv_beats_desc)).getText().toString());
    }

    /** Record on the page of a beat whose option has no duration opens the studio. */
    @Test
    public void recordOnABeatWithNoDurationOpensTheStudio() throws Exception {
        signIn(Backend.newUser("noduration"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Beat beat = new Gson().fromJson(Backend.json("GET", "api/beat/" + NIGHT_DRIVE, null, null).get("data"), Beat.class);
        // The first option loses its duration. Record must still start the studio with blobID
        // "beat-night-drive" in the studio bundle.
        beat.getOptions().get(0).setDuration(null);
        BeatDetailActivity page = Robolectric.buildActivity(BeatDetailActivity.class, new Intent().putExtra("beatObject", beat)).setup().get();
        page.findViewById(R.id.btn_record).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("beat-night-drive", shadowOf(page).getNextStartedActivity()
                .getBundleExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE).getString("blobID"));
    }

    /**
     * Returns the raw body of the favourite list, so callers check it by substring.
     */
    private static String favourites(String token) {
        return Backend.call("GET", "api/beats/favorite", null, token);
    }
}
