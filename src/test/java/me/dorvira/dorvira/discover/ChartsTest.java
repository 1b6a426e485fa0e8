/*
 * Drives the discover tab of a Robolectric-built MainActivity against the Backend server and
 * checks the Top 100 charts, the recent chart, producer beat playback and the rappers grid. Each
 * test signs in and opens the tab through DiscoverTest.discover. It then clicks a section row's
 * view-all button or posts an event, and uses waitFor until overlay, the fragment in the main
 * content area, is the expected screen. child then finds that screen's pages by fragment type, and
 * shown lists their texts. mc_nova, beatsmith and Night Drive are not created here, so they must
 * already be on the server; tests add their own users and raps through Backend before opening
 * screens.
 */
package me.dorvira.dorvira.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import de.greenrobot.event.EventBus;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.discovernew.NavigateToRappersEvent;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.fragments.RcHotFragment;
import me.dorvira.dorvira.views.main.fragments.TopArtistFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.ProducerListFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.RcTopBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.charts.ChartsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.leaderboard.LeaderBoardFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.RecentTabFragment;
import me.dorvira.dorvira.views.main.fragments.rappers.RecentRapperTabFragment;

/** The Top 100 charts (rappers, producers, beats), the recent chart and the rappers grid. */
public class ChartsTest extends DiscoverTest {

    /**
     * The Hot Rappers view-all opens RcHotFragment, whose three pages show the server's top
     * rapper, producer and beat; the Recent Songs view-all opens ChartsDetailFragment, whose pages
     * show a rap a fresh user just inserted and that user.
     */
    @Test
    public void theChartsShowTheServersRanksAndTheRecentChartTheNewestRapsAndRappers() throws Exception {
        JsonObject newcomer = Backend.newUser("newcomer");
        // The rap is posted before the activity is built, so the recent chart already holds it
        // when opened; newcomer's token makes the insert that user's.
        Backend.call("POST", "api/rapinsert", "{\"beat\":\"610000000000000000000002\",\"name\":\"Fresh Bars\",\"isPublic\":true}", newcomer.get("token").getAsString());
        MainActivity main = discover("mc_nova", "novapass1");
        RecyclerView sections = main.findViewById(R.id.rv_discover);
        // Sections load asynchronously, and row throws an AssertionError if no row shows the title
        // yet, so the wait must come first.
        waitFor(() -> shown(sections).contains("Hot Rappers"));

        row(sections, "Hot Rappers").findViewById(R.id.btn_view_all).performClick();
        waitFor(() -> overlay(main) instanceof RcHotFragment);
        Fragment hot = overlay(main);
        // The three pages may fill in any order, so a single wait checks all of them together
        // rather than one after another.
        waitFor(() -> shown(child(hot, LeaderBoardFragment.class)).contains("mc_nova")
                && shown(child(hot, ProducerListFragment.class)).contains("beatsmith")
                && shown(child(hot, RcTopBeatsFragment.class)).contains("Night Drive"));
        // Back removes the overlay so the Recent Songs row of the same sections list is on screen
        // for the next click.
        main.onBackPressed();

        row(sections, "Recent Songs").findViewById(R.id.btn_view_all).performClick();
        waitFor(() -> overlay(main) instanceof ChartsDetailFragment);
        Fragment recent = overlay(main);
        // The rappers page is checked for the username the server returned for newcomer, not the
        // string passed to newUser.
        waitFor(() -> shown(child(recent, RecentTabFragment.class)).contains("Fresh Bars")
                && shown(child(recent, RecentRapperTabFragment.class)).contains(newcomer.get("username").getAsString()));
    }

    /** The recent chart opened by an account suspended meanwhile (the server refuses it): its rappers tab hides the progress. */
    @Test
    public void theRecentRappersTabHidesItsProgressWhenTheServerRefuses() throws Exception {
        JsonObject user = Backend.newUser("suspended");
        MainActivity main = discover(user);
        RecyclerView sections = main.findViewById(R.id.rv_discover);
        // Waiting for the sections first lets the main feed load while the account is still
        // allowed; the ban comes only after.
        waitFor(() -> shown(sections).contains("Recent Songs"));
        // The debug endpoint marks the user banned on the server while the app still holds its
        // token, so only the chart's later requests meet the refusal.
        Backend.call("POST", "_debug/user", "{\"username\":\"" + user.get("username").getAsString() + "\",\"banned\":true}");

        row(sections, "Recent Songs").findViewById(R.id.btn_view_all).performClick();
        waitFor(() -> overlay(main) instanceof ChartsDetailFragment);
        Fragment recent = overlay(main);
        // child is checked for null first because the page may not be attached yet, and
        // findViewById on null would throw.
        waitFor(() -> child(recent, RecentRapperTabFragment.class) != null
                && child(recent, RecentRapperTabFragment.class).findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** A producer's beat tapped while offline, then paused and played again online: it plays, and the app goes on. */
    @Test
    public void aProducersBeatPlayedAgainAfterAnOfflineTapPlays() throws Exception {
        MainActivity main = discover(Backend.newUser("beatfan"));
        RecyclerView sections = main.findViewById(R.id.rv_discover);
        waitFor(() -> shown(sections).contains("Hot Rappers"));
        row(sections, "Hot Rappers").findViewById(R.id.btn_view_all).performClick();
        waitFor(() -> overlay(main) instanceof RcHotFragment);
        Fragment hot = overlay(main);
        waitFor(() -> shown(child(hot, ProducerListFragment.class)).contains("beatsmith"));

        // The play control of the row showing beatsmith in the producer page.
        View play = row(child(hot, ProducerListFragment.class), "beatsmith").findViewById(R.id.beats_playback);
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clearing the shadow's active network makes the app see no connection for the first tap.
        shadowOf(network).setActiveNetworkInfo(null);
        play.performClick(); // no beat comes
        // The saved NetworkInfo is put back so the pause and replay taps happen online.
        shadowOf(network).setActiveNetworkInfo(online);
        shadowOf(Looper.getMainLooper()).idle(); // the row takes one tap a frame
        play.performClick(); // pause
        shadowOf(Looper.getMainLooper()).idle();
        play.performClick(); // play again
        // Playback is judged through the static fields in Constant: the producer player state must
        // reach 3 and the last played source must be producerList.
        waitFor(() -> Constant.producerPlayerSt == 3 && "producerList".equals(Constant.rapPlayedF));
    }

    /** ApiPresenter's hot beat list, which no screen asks for yet: asked as a screen would, it loads and hides its progress. */
    @Test
    public void theHotBeatListLoadsAndHidesItsProgress() throws Exception {
        signIn(Backend.newUser("hotbeats"));
        // A bare FragmentActivity serves only as the context handed to the presenter; no app
        // screen is shown.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Callbacks may append while waitFor reads, and a copy-on-write list can be read during
        // those appends.
        List<String> calls = new CopyOnWriteArrayList<>();
        // A dynamic proxy stands in for ApiView and records, in call order, the name of each
        // ApiView method the presenter invokes.
        ApiView view = (ApiView) Proxy.newProxyInstance(ApiView.class.getClassLoader(), new Class<?>[]{ApiView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        new ApiPresenter(view, new ApiInteractor()).getBeatHotList(screen, 0, 20);
        waitFor(() -> calls.contains("onEndpointSuccess"));
        // Comparing the whole list also proves nothing else was called: an error callback or a
        // second progress call would add a name and break the match.
        assertEquals(Arrays.asList("showProgress", "hideProgress", "onEndpointSuccess"), calls);
    }

    /** The grid the home feed opens when it has nothing to show (it registered no event handler and failed to open). */
    @Test
    public void theRappersGridShowsTheTopArtistsAndBackClosesIt() throws Exception {
        MainActivity main = discover("mc_nova", "novapass1");
        // Posting NavigateToRappersEvent on the default EventBus must lead the main activity to
        // show TopArtistFragment in its content area.
        EventBus.getDefault().post(new NavigateToRappersEvent("Rappers"));
        waitFor(() -> overlay(main) instanceof TopArtistFragment && shown(overlay(main).getView()).contains("rhymewave"));
        main.onBackPressed();
        // overlay returning null proves the grid was removed and no other fragment is left in the
        // content area.
        waitFor(() -> overlay(main) == null);
    }
}
