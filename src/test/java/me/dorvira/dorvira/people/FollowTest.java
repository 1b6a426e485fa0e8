/*
 * Exercises following under Robolectric from four places: the who-to-follow grid, a group rap's
 * featured-artists sheet, a profile's followers list and one's own following list. Each test
 * creates users through the backend, signs in a fresh user and drives the UI with clicks. It then
 * waits until the backend's follow state and the shown rows agree. openWhoToFollow launches
 * FindFriendsActivity and builds the suggestions activity from the intent it recorded, and
 * featured finds the bottom sheet that a rap option opens.
 */
package me.dorvira.dorvira.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.GroupRapMultiUserBottomSheet;
import me.dorvira.dorvira.utility.RapOption;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.FindFriendsActivity;
import me.dorvira.dorvira.views.main.activities.FollowSuggestScreenActivity;
import me.dorvira.dorvira.views.main.activities.UserProfileActivity;

/** Follow from who-to-follow and from a group rap's artists; the followers list; unfollow from one's own following list. */
public class FollowTest extends PeopleTest {

    @Test
    public void followASuggestedUserThenUnfollowFromTheFollowingList() throws Exception {
        String name = unique("sugg");
        String suggested = newUser(name);
        // The debug endpoint marks the new user as suggested, so the who-to-follow list includes
        // them.
        Backend.call("POST", "_debug/user", "{\"username\":\"" + name + "\",\"suggested\":true}");
        UserObject me = signInNew(unique("fan"));

        Activity suggest = openWhoToFollow();
        RecyclerView grid = suggest.findViewById(R.id.suggestedArtistsRecyler);
        waitFor(() -> row(grid, name) != null);
        click(row(grid, name).findViewById(R.id.userview_follow_button));
        // Only the server's follow record is awaited here, and the profile below then reflects it.
        waitFor(() -> follows(me.getId(), suggested));

        // Opens the suggested user's profile as seen by the new follower.
        Activity profile = UserProfileTest.openProfile(suggested, name);
        // The count is one because the signed-in user is the only follower.
        waitFor(() -> shows(profile.findViewById(R.id.profile_followers_count), "1"));
        click(profile.findViewById(R.id.profile_followers));
        // The list's existence is checked first, so row is only called once the list is there.
        waitFor(() -> profile.findViewById(R.id.following_listview) != null
                && row(profile.findViewById(R.id.following_listview), me.getUsername()) != null);

        MainActivity main = startApp();
        // The following tab's find-friends rows each show their word.
        View social = FindFriendsTest.followingTab(main).getView();
        // The three shownTexts results are joined into one string, so a single assertion covers
        // the three rows in order.
        assertEquals("[Contacts][Facebook][Twitter]", "" + shownTexts(social.findViewById(R.id.rl_contacts))
                + shownTexts(social.findViewById(R.id.rl_fb)) + shownTexts(social.findViewById(R.id.rl_twitter)));
        main.selectTab(MainActivity.TAB_PROFILE);
        // The profile tab's view may not exist right after selectTab, hence the null check before
        // shows.
        waitFor(() -> main.findViewById(R.id.profile_following_count) != null
                && shows(main.findViewById(R.id.profile_following_count), "1"));
        click(main.findViewById(R.id.profile_following));
        waitFor(() -> main.followingUsersListFragment != null && main.followingUsersListFragment.getView() != null);
        RecyclerView list = main.followingUsersListFragment.getView().findViewById(R.id.following_listview);
        waitFor(() -> row(list, name) != null);
        // On one's own following list, the follow toggle unfollows.
        click(row(list, name).findViewById(R.id.userview_follow_button));
        waitFor(() -> !follows(me.getId(), suggested));
        // After the unfollow, the user also leaves the list.
        waitFor(() -> row(list, name) == null);
        assertFalse(follows(me.getId(), suggested));
    }

    /** Follow all on who-to-follow follows every listed artist, and every row then shows it. */
    @Test
    public void followAllOnWhoToFollowMarksEveryRowFollowed() throws Exception {
        String firstName = unique("sugga"), secondName = unique("suggb");
        String first = newUser(firstName), second = newUser(secondName);
        Backend.call("POST", "_debug/user", "{\"username\":\"" + firstName + "\",\"suggested\":true}");
        Backend.call("POST", "_debug/user", "{\"username\":\"" + secondName + "\",\"suggested\":true}");
        UserObject me = signInNew(unique("fan"));

        Activity suggest = openWhoToFollow();
        RecyclerView grid = suggest.findViewById(R.id.suggestedArtistsRecyler);
        // Both suggestions must be listed before Follow all is tapped.
        waitFor(() -> row(grid, firstName) != null && row(grid, secondName) != null);
        click(suggest.findViewById(R.id.follow_all_button));
        // One tap follows both users on the server, and both toggles must then turn checked.
        waitFor(() -> follows(me.getId(), first) && follows(me.getId(), second));
        waitFor(() -> ((ToggleButton) row(grid, firstName).findViewById(R.id.userview_follow_button)).isChecked()
                && ((ToggleButton) row(grid, secondName).findViewById(R.id.userview_follow_button)).isChecked());
    }

    /** A group rap's "view profile" lists its featured artists: follow one, open the other's profile. */
    @Test
    public void groupRapSheetFollowsOneFeaturedArtistAndOpensTheOther() throws Exception {
        // register returns a JsonObject whose token posts the rap and its featuring list as the
        // owner.
        JsonObject owner = register(unique("host"));
        String firstName = unique("verse"), secondName = unique("hook");
        String first = newUser(firstName), second = newUser(secondName);
        String rapId = newRap(owner.get("token").getAsString(), "Posse cut");
        // Both new users are featured on the rap, so the sheet should list two artists.
        Backend.call("POST", "api/rapfeaturing", "{\"rapId\":\"" + rapId + "\",\"featuring\":[\"" + first + "\",\"" + second + "\"]}", owner.get("token").getAsString());
        UserObject me = signInNew(unique("crowd"));
        // The rap is read back as the viewer and parsed from data into a Rap, the type that
        // onRapOptionClick takes.
        Rap rap = new Gson().fromJson(Backend.json("GET", "api/raps/" + rapId, null, me.getToken()).get("data"), Rap.class);

        MainActivity main = startApp();
        // The option handler is called directly rather than through a rap's menu.
        main.onRapOptionClick(RapOption.VIEW_PROFILE, rap, Avo.View.FEATURED_FEED, null);
        waitFor(() -> featured(main) != null);
        RecyclerView artists = featured(main).getView().findViewById(R.id.shareraplistoptions);
        waitFor(() -> row(artists, firstName) != null && row(artists, secondName) != null);
        // The follow toggle acts on the row's user, and the row's body is a separate click target.
        click(row(artists, firstName).findViewById(R.id.userview_follow_button));
        waitFor(() -> follows(me.getId(), first));
        click(row(artists, secondName).findViewById(R.id.rl_data_view));
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the user id under a key taken from a string resource.
        assertEquals(second, profile.getStringExtra(main.getString(R.string.intent_userid)));
    }

    /** A search of a profile's fans that matches none of them empties the list and says so. */
    @Test
    public void aFansSearchThatMatchesNobodyEmptiesTheList() throws Exception {
        String name = unique("idol"), fanName = unique("fan");
        String idol = newUser(name);
        JsonObject fan = register(fanName);
        // The fan follows through the API, which gives the idol exactly one follower.
        Backend.call("POST", "api/follow", "{\"id\":\"" + idol + "\"}", fan.get("token").getAsString());
        // A third user views the profile, so the idol and the fan are both seen from outside.
        signInNew(unique("viewer"));

        Activity profile = UserProfileTest.openProfile(idol, name);
        waitFor(() -> shows(profile.findViewById(R.id.profile_followers_count), "1"));
        click(profile.findViewById(R.id.profile_followers));
        waitFor(() -> profile.findViewById(R.id.following_listview) != null
                && row(profile.findViewById(R.id.following_listview), fanName) != null);
        ((SearchView) profile.findViewById(R.id.following_searchView)).setQuery("nobody", false);
        waitFor(() -> row(profile.findViewById(R.id.following_listview), fanName) == null);
        // The empty view then shows the no-followers text.
        assertTrue(shows(profile.findViewById(R.id.followingEmptyView), profile.getString(R.string.str_no_followers_personal_text)));
    }

    /** Find friends' who-to-follow row opens the suggested artists. */
    private static Activity openWhoToFollow() {
        Activity find = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
        click(find.findViewById(R.id.rl_whofollow));
        // Robolectric records rather than launches the started activity, so the suggestions
        // activity is built from that recorded intent.
        return Robolectric.buildActivity(FollowSuggestScreenActivity.class, shadowOf(find).getNextStartedActivity()).setup().get();
    }

    /**
     * Only a sheet whose view exists counts, so callers can wait for a non-null result and then
     * use its view.
     */
    static Fragment featured(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupRapMultiUserBottomSheet && f.getView() != null) return f;
        }
        return null;
    }
}
