/*
 * Robolectric tests of the beat picker, run against the test backend as a freshly created,
 * signed-in user. A click only queues an intent on the activity's shadow, so each test builds the
 * next activity itself from the intent it reads back. Data arrives asynchronously, so waitFor
 * polls until a server-supplied title or a queued start shows up. The assertions check the studio
 * bundle's flags and blobID, and that the downloaded beat file matches the server's bytes. The
 * offline test depends on its order of steps: a first download, then the network cut, then a
 * second tap on the same row.
 */
package me.dorvira.dorvira.beats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.feed.Server;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.AllBeatPlaylistsActivity;
import me.dorvira.dorvira.views.main.fragments.PickBeatFragment;

/** The record button opens the beat picker; recording on a beat downloads its audio into the beats folder and opens the studio. */
@Config(qualifiers = "w400dp-h3000dp")
public class PickBeatTest extends AppTest {

    @Test
    public void aPickedBeatLandsInTheBeatsFolderWithTheServersBytesAndOpensTheStudio() throws Exception {
        JsonObject user = Backend.newUser("picker");
        signIn(user);
        // Granting the microphone before any click means no permission request can come between
        // the record button and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click only queues the started intent on the shadow; nothing runs until the next line
        // builds an activity from it.
        main.findViewById(R.id.fab).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        RapStudioActivity studio = Robolectric.buildActivity(RapStudioActivity.class, pick).setup().get();
        // The fab's intent opens the studio activity with PickBeatFragment under the tag
        // "pickbeat", not the recording screen directly.
        assertTrue(studio.getSupportFragmentManager().findFragmentByTag("pickbeat") instanceof PickBeatFragment);

        View page = studio.getWindow().getDecorView();
        // The beat list is filled from the server after setup returns, so the row only exists once
        // its title is found in the view tree.
        waitFor(() -> Server.text(page, "Golden Hour") != null);
        // Server.text yields the view showing the title, and its parent is taken as the row that
        // holds that beat's record button.
        View row = (View) Server.text(page, "Golden Hour").getParent();
        row.findViewById(R.id.btn_record).performClick();
        // The studio is only started after the download, so the test waits for a queued start;
        // peek leaves it queued for the read two lines down.
        waitFor(() -> shadowOf(studio).peekNextStartedActivity() != null);

        Bundle open = shadowOf(studio).getNextStartedActivity().getBundleExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE);
        assertTrue(open.getBoolean("isRapNow") && open.getBoolean("isStudio"));
        assertEquals("beat-golden-hour", open.getString("blobID"));
        File beat = new File(studio.getFilesDir(), "beats/beat-golden-hour.m4a");
        // Comparing against a direct GET of the same path shows that the whole file was written,
        // not just that it exists.
        assertArrayEquals(Backend.bytes("GET", "beats/beat-golden-hour.m4a", null, null), Files.readAllBytes(beat.toPath()));
    }

    @Test
    public void aBeatAlreadyDownloadedOpensTheStudioWithoutANetwork() throws Exception {
        JsonObject user = Backend.newUser("offline");
        signIn(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab).performClick();
        RapStudioActivity studio = Robolectric.buildActivity(RapStudioActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((TabLayout) studio.findViewById(R.id.tabs)).getTabAt(1).select();
        Fragment trending = studio.getSupportFragmentManager().findFragmentByTag("pickbeat").getChildFragmentManager().getFragments().get(1);
        // The page may have no view yet right after the tab switch, so the wait checks getView
        // before looking for the title.
        waitFor(() -> trending.getView() != null && Server.text(trending.getView(), "Night Drive") != null);
        View record = ((View) Server.text(trending.getView(), "Night Drive").getParent()).findViewById(R.id.btn_record);
        record.performClick();
        waitFor(() -> shadowOf(studio).peekNextStartedActivity() != null);
        // This first tap downloads the beat; taking its queued intent here leaves the queue empty,
        // so the later wait only sees the second start.
        shadowOf(studio).getNextStartedActivity();

        // A null active network makes the ConnectivityManager report no connection, so the second
        // tap on the same row can only succeed from the file already on disk.
        shadowOf((ConnectivityManager) studio.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        record.performClick();
        waitFor(() -> shadowOf(studio).peekNextStartedActivity() != null);
        assertEquals("beat-night-drive", shadowOf(studio).getNextStartedActivity()
                .getBundleExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE).getString("blobID"));
    }

    @Test
    public void collectionsAndSearchLeadToTheirBeats() throws Exception {
        JsonObject user = Backend.newUser("browser");
        signIn(user);
        Bundle args = new Bundle();
        args.putBoolean("isRapNow", true);
        RapStudioActivity picker = Robolectric.buildActivity(RapStudioActivity.class,
                new Intent().putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, args)).setup().get();
        View page = picker.getWindow().getDecorView();
        waitFor(() -> Server.text(page, "Chill Vibes") != null);

        ((View) Server.text(page, "Chill Vibes").getParent()).performClick();
        // Tapping a collection row starts another studio activity, built from the queued intent;
        // its beats load separately, hence the wait on its own view tree.
        RapStudioActivity collection = Robolectric.buildActivity(RapStudioActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        waitFor(() -> Server.text(collection.getWindow().getDecorView(), "Night Drive") != null);

        // The picker's page stays usable after the other activities are built, so its buttons are
        // clicked again from the same root view.
        page.findViewById(R.id.btn_view_all).performClick();
        AllBeatPlaylistsActivity all = Robolectric.buildActivity(AllBeatPlaylistsActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        waitFor(() -> Server.text(all.getWindow().getDecorView(), "Hard Hitters") != null);

        page.findViewById(R.id.toolbar_search).performClick();
        // The search fragment is added under "beat_search" and gets its view later, so both must
        // be present before its views are looked up.
        waitFor(() -> picker.getSupportFragmentManager().findFragmentByTag("beat_search") != null
                && picker.getSupportFragmentManager().findFragmentByTag("beat_search").getView() != null);
        View search = picker.getSupportFragmentManager().findFragmentByTag("beat_search").getView();
        ((androidx.appcompat.widget.SearchView) search.findViewById(R.id.following_searchView)).setQuery("cold", false);
        // Passing false only types the query without submitting it; the wait needs "Night Drive"
        // gone as well, proving the list was narrowed rather than just loaded.
        waitFor(() -> Server.text(search, "Cold Steel") != null && Server.text(search, "Night Drive") == null);
    }

    /** A beat played from the search results, then a new search: playing its first row plays that row's beat. */
    @Test
    public void playingARowOfANewSearchPlaysThatRowsBeat() throws Exception {
        signIn(Backend.newUser("searcher"));
        Bundle args = new Bundle();
        args.putBoolean("isRapNow", true);
        RapStudioActivity picker = Robolectric.buildActivity(RapStudioActivity.class,
                new Intent().putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, args)).setup().get();
        View page = picker.getWindow().getDecorView();
        // The toolbar search button may not be inflated right after setup, so the test waits for
        // it before clicking.
        waitFor(() -> page.findViewById(R.id.toolbar_search) != null);
        page.findViewById(R.id.toolbar_search).performClick();
        waitFor(() -> picker.getSupportFragmentManager().findFragmentByTag("beat_search") != null
                && picker.getSupportFragmentManager().findFragmentByTag("beat_search").getView() != null);
        View search = picker.getSupportFragmentManager().findFragmentByTag("beat_search").getView();
        RecyclerView rows = search.findViewById(R.id.feed_beat_search);
        // With an empty query the search lists both beats, and row 0 holds "Cold Steel".
        waitFor(() -> Server.text(search, "Cold Steel") != null && Server.text(search, "Night Drive") != null);

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.beats_pick_image).performClick();
        // playing(picker) names the beat being played; the wait ends once the tapped row's beat is
        // reported.
        waitFor(() -> "Cold Steel".equals(playing(picker)));

        ((androidx.appcompat.widget.SearchView) search.findViewById(R.id.following_searchView)).setQuery("night", false);
        waitFor(() -> Server.text(search, "Night Drive") != null && Server.text(search, "Cold Steel") == null);
        // After the new query, row 0 holds "Night Drive"; tapping the same position again must
        // play the new row's beat, not the one that was bound there before.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.beats_pick_image).performClick();
        waitFor(() -> "Night Drive".equals(playing(picker)));
    }
}
