/*
 * Checks the discover tab's section list for a seeded user: the sections and items the server
 * returns, what clicking each item opens, and how tapping a rap fills the media provider. Clicks
 * go through the click and row helpers, and back is pressed after each overlay so the sections
 * list is on screen again for the next click.
 */
package me.dorvira.dorvira.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.DiscoverNewFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.AllChallengesActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.ContestListNotWinningFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.ProducerProfileFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

/** The discover tab's sections, each item opening what it names. */
public class HubTest extends DiscoverTest {

    @Test
    public void theSectionsShowTheServersDiscoverDataAndTheirItemsOpenWhatTheyName() throws Exception {
        MainActivity main = discover("mc_nova", "novapass1");
        RecyclerView sections = main.findViewById(R.id.rv_discover);
        waitFor(() -> shown(sections).containsAll(java.util.List.of("#freestyle", "Challenges", "Hot Rappers", "Hot Producers", "Recent Songs")));
        assertTrue(shown(sections).containsAll(java.util.List.of("rhymewave", "beatsmith")));

        click(sections, "rhymewave");
        waitFor(() -> overlay(main) instanceof UserProfileRecyclerFragment && shown(overlay(main).getView()).contains("rhymewave"));
        main.onBackPressed();
        click(sections, "beatsmith");
        waitFor(() -> overlay(main) instanceof ProducerProfileFragment);
        main.onBackPressed();

        ((RecyclerView) row(sections, "Challenges").findViewById(R.id.rv_sub_list)).getChildAt(0).performClick();
        // The first child of the Challenges sub-list must open the contest list that shows Summer
        // Clash.
        waitFor(() -> overlay(main) instanceof ContestListNotWinningFragment && shown(overlay(main).getView()).contains("Summer Clash"));
        main.onBackPressed();
        row(sections, "Challenges").findViewById(R.id.btn_view_all).performClick();
        // The Challenges view-all starts a separate activity instead of an overlay, so only the
        // started Intent's class is checked.
        assertEquals(AllChallengesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A rap of a section is handed to the player with its section as the play list (playing
        // itself goes through the system's media session service, which Robolectric lacks).
        ((RecyclerView) row(sections, "#freestyle").findViewById(R.id.rv_sub_list)).getChildAt(0).performClick();
        // The MusicProvider is read from the DiscoverNewFragment found among the activity's
        // fragments, the same provider the tap filled.
        MusicProvider player = ((DiscoverNewFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverNewFragment).findFirst().get()).getMusicProvider();
        // The wait ends as soon as the _DISCOVER_TABS__ category holds any id.
        waitFor(() -> !player.getMusicIdsByCategory("_DISCOVER_TABS__").isEmpty());
        // The first id in that category must resolve to First Light, the first rap of the
        // #freestyle section.
        assertEquals("First Light", player.getRapByRapId(player.getMusicIdsByCategory("_DISCOVER_TABS__").get(0)).getName());
    }
}
