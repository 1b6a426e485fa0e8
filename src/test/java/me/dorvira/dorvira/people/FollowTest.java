package me.dorvira.dorvira.people;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.FindFriendsActivity;
import me.dorvira.dorvira.views.main.activities.FollowSuggestScreenActivity;

/** Job 19: follow from who-to-follow, then unfollow from one's own following list. */
public class FollowTest extends PeopleTest {

    @Test
    public void followASuggestedUserThenUnfollowFromTheFollowingList() throws Exception {
        String name = unique("sugg");
        String suggested = newUser(name);
        Backend.call("POST", "_debug/user", "{\"username\":\"" + name + "\",\"suggested\":true}");
        UserObject me = signInNew(unique("fan"));

        Activity find = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
        click(find.findViewById(R.id.rl_whofollow));
        Activity suggest = Robolectric.buildActivity(FollowSuggestScreenActivity.class, shadowOf(find).getNextStartedActivity()).setup().get();
        RecyclerView grid = suggest.findViewById(R.id.suggestedArtistsRecyler);
        waitFor(() -> row(grid, name) != null);
        click(row(grid, name).findViewById(R.id.userview_follow_button));
        waitFor(() -> follows(me.getId(), suggested));

        MainActivity main = startApp();
        main.selectTab(MainActivity.TAB_PROFILE);
        waitFor(() -> main.findViewById(R.id.profile_following_count) != null
                && shows(main.findViewById(R.id.profile_following_count), "1"));
        click(main.findViewById(R.id.profile_following));
        waitFor(() -> main.followingUsersListFragment != null && main.followingUsersListFragment.getView() != null);
        RecyclerView list = main.followingUsersListFragment.getView().findViewById(R.id.following_listview);
        waitFor(() -> row(list, name) != null);
        click(row(list, name).findViewById(R.id.userview_follow_button));
        waitFor(() -> !follows(me.getId(), suggested));
        waitFor(() -> row(list, name) == null);
        assertFalse(follows(me.getId(), suggested));
    }
}
