/*
 * Checks the global search screen reached from the discover tab's toolbar search button: the
 * started Intent is taken from the Robolectric shadow and used to build GlobalFragmentActivity.
 * Its tabs run, in TabLayout order, beats, rappers, tags and raps. They are read through tab,
 * which finds a fragment by type and lists its shown texts. A query in the SearchView applies to
 * the selected tab, so the tests select a tab, idle the main looper, then submit. Other tests
 * cover playing a beat from the results, the no-hit message and restoring the defaults through the
 * close button.
 */
package me.dorvira.dorvira.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.GlobalFragmentActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.fragments.GlobalBeatSearchFragment;
import me.dorvira.dorvira.views.main.fragments.GlobalSearchFragment;
import me.dorvira.dorvira.views.main.fragments.GlobalSearchRappersFragment;
import me.dorvira.dorvira.views.main.fragments.GlobalSearchRapsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.TagDetailFragment;

/** Global search from the discover tab; beats, rappers, tags and raps tabs. */
public class GlobalSearchTest extends DiscoverTest {

    /**
     * A new author's rap becomes the newest in the default raps tab; a query typed on a tab
     * narrows only that tab, and tag and beat rows open their detail screens over the search.
     */
    @Test
    public void anEmptyQueryListsEachTabsDefaultsAndAQueryNarrowsTheTabItIsTypedIn() throws Exception {
        JsonObject author = Backend.newUser("author");
        Backend.call("POST", "api/rapinsert", "{\"beat\":\"610000000000000000000003\",\"name\":\"Newest Verse\",\"isPublic\":true}", author.get("token").getAsString());
        MainActivity main = discover("mc_nova", "novapass1");
        waitFor(() -> main.findViewById(R.id.toolbar_search) != null);
        main.findViewById(R.id.toolbar_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The button starts an activity instead of adding a fragment, so its Intent is checked and
        // then used to build the search activity by hand.
        assertEquals(GlobalFragmentActivity.class.getName(), next.getComponent().getClassName());
        GlobalFragmentActivity search = Robolectric.buildActivity(GlobalFragmentActivity.class, next).setup().get();

        // An empty query: all beats, the top artists, the trending tags and the newest raps.
        waitFor(() -> tab(search, GlobalBeatSearchFragment.class).containsAll(List.of("Night Drive", "Cold Steel"))
                && tab(search, GlobalSearchRappersFragment.class).containsAll(List.of("mc_nova", "beatsmith"))
                && tab(search, GlobalSearchFragment.class).containsAll(List.of("#freestyle", "#summerclash"))
                && tab(search, GlobalSearchRapsFragment.class).contains("Newest Verse"));

        SearchView box = search.findViewById(R.id.search_searchview);
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        // queries[i] is submitted on tab i: cold on beats, wave on rappers, free on tags, block on
        // raps.
        String[] queries = {"cold", "wave", "free", "block"};
        for (int i = 0; i < queries.length; i++) {
            tabs.getTabAt(i).select();
            // Idling runs the pending tab change so the chosen page is current before the query is
            // submitted to it.
            shadowOf(search.getMainLooper()).idle();
            box.setQuery(queries[i], true);
        }
        // Each tab must show its own match and drop a default entry, which shows that every tab
        // kept the query typed on it rather than the last one.
        waitFor(() -> tab(search, GlobalBeatSearchFragment.class).contains("Cold Steel") && !tab(search, GlobalBeatSearchFragment.class).contains("Night Drive")
                && tab(search, GlobalSearchRappersFragment.class).contains("rhymewave") && !tab(search, GlobalSearchRappersFragment.class).contains("mc_nova")
                && tab(search, GlobalSearchFragment.class).contains("#freestyle") && !tab(search, GlobalSearchFragment.class).contains("#summerclash")
                && tab(search, GlobalSearchRapsFragment.class).contains("Block Party") && !tab(search, GlobalSearchRapsFragment.class).contains("First Light"));
        // Once results settle, the raps tab must not show its empty message and the beats tab must
        // not list Empty1.
        assertFalse(tab(search, GlobalSearchRapsFragment.class).contains("No raps found"));
        assertFalse(tab(search, GlobalBeatSearchFragment.class).contains("Empty1"));

        // A tag hit opens the tag's screen over the search.
        tabs.getTabAt(2).select();
        // The click goes to the row's rv_itemclick view, reached through the row that shows the
        // tag text.
        row(view(search, GlobalSearchFragment.class), "#freestyle").findViewById(R.id.rv_itemclick).performClick();
        // tab works for TagDetailFragment too, because view searches every fragment of the
        // activity by type.
        waitFor(() -> view(search, TagDetailFragment.class) != null && tab(search, TagDetailFragment.class).containsAll(List.of("#freestyle", "First Light")));

        // A beat's title opens the beat's page over the search.
        tabs.getTabAt(0).select();
        // Only the title view opens the beat page; the row's image is the play control used in the
        // next test.
        row(view(search, GlobalBeatSearchFragment.class), "Cold Steel").findViewById(R.id.beats_pick_title).performClick();
        waitFor(() -> tab(search, BeatsDetailFragment.class).contains("Cold Steel"));
    }

    /** A beat played from the results, then a new search: playing its first row plays that row's beat. */
    @Test
    public void playingARowOfANewBeatSearchPlaysThatRowsBeat() throws Exception {
        GlobalFragmentActivity search = search("mc_nova", "novapass1");
        waitFor(() -> tab(search, GlobalBeatSearchFragment.class).containsAll(List.of("Night Drive", "Cold Steel")));
        SearchView box = search.findViewById(R.id.search_searchview);
        // The RecyclerView is fetched once and reused after the second search, so adapter position
        // 0 refers to whatever the current results are.
        RecyclerView rows = view(search, GlobalBeatSearchFragment.class).findViewById(R.id.feed_beat_search);

        box.setQuery("cold", true);
        waitFor(() -> tab(search, GlobalBeatSearchFragment.class).contains("Cold Steel") && !tab(search, GlobalBeatSearchFragment.class).contains("Night Drive"));
        // After filtering by cold, Cold Steel is the only match, so it sits at position 0.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.beats_pick_image).performClick();
        waitFor(() -> "Cold Steel".equals(playing(search)));

        box.setQuery("night", true);
        waitFor(() -> tab(search, GlobalBeatSearchFragment.class).contains("Night Drive") && !tab(search, GlobalBeatSearchFragment.class).contains("Cold Steel"));
        // With night, position 0 now holds Night Drive, and the played title must follow the row
        // rather than stay on the beat played before.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.beats_pick_image).performClick();
        waitFor(() -> "Night Drive".equals(playing(search)));
    }

    /** A rapper search with no hit says so; the search box's close button lists each tab's defaults again. */
    @Test
    public void aSearchWithNoHitSaysSoAndClearingListsTheDefaultsAgain() throws Exception {
        GlobalFragmentActivity search = search("mc_nova", "novapass1");
        waitFor(() -> tab(search, GlobalBeatSearchFragment.class).containsAll(List.of("Night Drive", "Cold Steel"))
                && tab(search, GlobalSearchRappersFragment.class).containsAll(List.of("mc_nova", "beatsmith")));
        SearchView box = search.findViewById(R.id.search_searchview);
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        // This query is submitted before any tab is selected, and the later check that beats lacks
        // Night Drive shows it went to the beats tab.
        box.setQuery("cold", true);
        tabs.getTabAt(1).select();
        shadowOf(search.getMainLooper()).idle();
        box.setQuery("nobodyhere", true);
        // The beats tab stays filtered by cold while the rappers tab shows its no-hit message for
        // nobodyhere.
        waitFor(() -> !tab(search, GlobalBeatSearchFragment.class).contains("Night Drive")
                && tab(search, GlobalSearchRappersFragment.class).contains("No artist found") && !tab(search, GlobalSearchRappersFragment.class).contains("beatsmith"));

        // The SearchView's close button clears the query; the wait requires both checked tabs back
        // on their defaults, not only the selected one.
        search.findViewById(R.id.search_close_btn).performClick();
        waitFor(() -> tab(search, GlobalBeatSearchFragment.class).containsAll(List.of("Night Drive", "Cold Steel"))
                && tab(search, GlobalSearchRappersFragment.class).contains("beatsmith") && !tab(search, GlobalSearchRappersFragment.class).contains("No artist found"));
    }

    /** The search screen, opened from the discover tab's search button. */
    private static GlobalFragmentActivity search(String user, String password) throws Exception {
        MainActivity main = discover(user, password);
        waitFor(() -> main.findViewById(R.id.toolbar_search) != null);
        main.findViewById(R.id.toolbar_search).performClick();
        // Unlike the first test, the started Intent is not checked here but passed straight to
        // building the activity.
        return Robolectric.buildActivity(GlobalFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Gives an empty list when no fragment of that type has a view, since view returns null and
     * shown turns null into an empty list.
     */
    private static List<String> tab(FragmentActivity activity, Class<? extends Fragment> type) {
        return shown(view(activity, type));
    }
}
