/*
 * Drives the main activity under Robolectric against the backend test server: users are made
 * through Backend, the app is signed in, then MainActivity is reached through the launcher intent
 * or built from push-style and publish-style intents. The first test walks the bottom bar, the
 * record item's permission flow into the studio, the followers overlay over the tabs and the mini
 * player's EventBus toggles. The tab and cover helpers find fragments: tab by the tag a
 * FragmentPagerAdapter gives a page, cover by the container that holds overlays. Server-loaded
 * content is awaited with waitFor; synchronous UI changes are asserted at once.
 */
package me.dorvira.dorvira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.events.media.PlayerVisibilityEvent;
import me.dorvira.dorvira.feed.Server;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.RapDetailActivity;
import me.dorvira.dorvira.views.main.fragments.FollowersUsersListFragment;
import me.dorvira.dorvira.views.main.fragments.PersonalProfileFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.DiscoverNewFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.FeedFragment;

/** The main screen — its tabs, the record item, a navigation event, the mini player and a push. */
public class MainScreenTest extends AppTest {

    @Test
    public void fromTheStartItShowsHomeEachTabItsScreenTheRecordItemTheStudioAndTheFollowersListOverTheTabs() throws Exception {
        // The follow is made on the server before sign-in, so self's followers list opened later
        // has fan's username to wait for.
        JsonObject self = Backend.newUser("main"), fan = Backend.newUser("fan");
        Server.follow(fan, self);
        signIn(self);

        // The cast fails with a ClassCastException if the launcher path with this session ends
        // anywhere but MainActivity.
        MainActivity main = (MainActivity) AppStart.follow(AppStart.launcherIntent(), false);
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        Fragment home = tab(main);
        assertTrue(home instanceof FeedFragment);
        // The feed fills from the server asynchronously, so the test polls for a known text
        // instead of asserting right away.
        waitFor(() -> shownTexts(home.getView()).contains("Golden Hour"));

        main.findViewById(R.id.navigation_discover).performClick();
        assertTrue(tab(main) instanceof DiscoverNewFragment);
        main.findViewById(R.id.navigation_profile).performClick();
        Fragment profile = tab(main);
        assertTrue(profile instanceof PersonalProfileFragment);
        // The profile tab is ready once the signed-in user's handle, "@" plus the username, is
        // shown.
        waitFor(() -> shownTexts(profile.getView()).contains("@" + self.get("username").getAsString()));

        // the record item asks for the microphone first and opens the studio's beat picker once granted; the tab stays
        main.findViewById(R.id.navigation_record).performClick();
        // Robolectric records the permission request instead of showing a dialog; the test grants
        // it on the application shadow and then delivers the result itself.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The recorded request code is handed back, as the system would pass it with the grant
        // result.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent studio = shadowOf(main).getNextStartedActivity();
        assertEquals(RapStudioActivity.class.getName(), studio.getComponent().getClassName());
        Bundle args = studio.getBundleExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE);
        // The studio starts in record-now mode: isRapNow true, isStudio and isCollection false.
        assertTrue(args.getBoolean("isRapNow") && !args.getBoolean("isStudio") && !args.getBoolean("isCollection"));
        // The record item starts an activity rather than switching tabs, so profile stays
        // selected.
        assertEquals(R.id.navigation_profile, bar.getSelectedItemId());

        // the followers count posts NavigateToFollowerEvent: the list covers the tabs, and back takes it off
        profile.getView().findViewById(R.id.profile_followers).performClick();
        // Both conditions are polled together: the overlay fragment must be attached and fan's
        // name bound in its list.
        waitFor(() -> cover(main) instanceof FollowersUsersListFragment
                && shownTexts(cover(main).getView()).contains(fan.get("username").getAsString()));
        // The bottom bar is hidden while the followers list covers the tabs.
        assertEquals(View.GONE, bar.getVisibility());
        main.onBackPressed();
        // Back removes the overlay, so cover returns null and the bar shows again.
        waitFor(() -> cover(main) == null && bar.getVisibility() == View.VISIBLE);

        // the rap mini player shows when asked, and gives way to a beat preview
        View miniPlayer = (View) main.getSupportFragmentManager().findFragmentById(R.id.fragment_player).getView().getParent();
        // The visibility is asserted without waiting, so the player must change it while the post
        // call runs.
        EventBus.getDefault().post(new PlayerVisibilityEvent(true));
        assertEquals(View.VISIBLE, miniPlayer.getVisibility());
        EventBus.getDefault().post(new BeatPlayerVisibilityEvent(true, null));
        // A beat preview hides the rap mini player shown just before.
        assertEquals(View.GONE, miniPlayer.getVisibility());
    }

    @Test
    public void aRapDetailPushOpensThatRapFromTheServerAndAPrivatePublishOpensTheProfileOnItsPrivateTracks() throws Exception {
        // Server.rap returns the id of a rap by author titled "Pushed verse", checked later on the
        // detail screen.
        JsonObject author = Backend.newUser("pushed"), reader = Backend.newUser("reader");
        String rapId = Server.rap(author, "Pushed verse");
        signIn(reader);

        // the extras NotificationOpenedHandler writes for a rap_detail push
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("ACTION", "rap_detail").putExtra("context", rapId);
        // setup runs create, start and resume; the push extras make the activity start
        // RapDetailActivity, read back from the shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RapDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail activity is built from that exact intent so it gets the rap id the push
        // carried.
        RapDetailActivity detail = Robolectric.buildActivity(RapDetailActivity.class, next).setup().get();
        // Title and author name arrive from the server, so both are polled until they match.
        waitFor(() -> "Pushed verse".equals(((TextView) detail.findViewById(R.id.tv_rap_title)).getText().toString())
                && author.get("username").getAsString().equals(((TextView) detail.findViewById(R.id.rapview_username)).getText().toString()));

        // what the publish screen hands the main screen after a private rap went up
        MainActivity published = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("ACTION", "personal_profile").putExtra("isPublic", false)).setup().get();
        assertTrue(tab(published) instanceof PersonalProfileFragment);
        // A private publish lands on the profile pager's page at index 1, not the first page.
        assertEquals(1, ((ViewPager) tab(published).getView().findViewById(R.id.profile_viewpager)).getCurrentItem());
    }

    /** The tab the pager shows. */
    private static Fragment tab(MainActivity main) {
        // The current pager position picks which page fragment to look up.
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // The tag follows FragmentPagerAdapter's form "android:switcher:<pager id>:<position>";
        // the result is null if that page has not been created.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":" + pager.getCurrentItem());
    }

    /** The screen over the tabs (null: none). */
    private static Fragment cover(MainActivity main) {
        // Overlays share the main_content_area container; the last added one in the manager's list
        // wins, null when none is added.
        Fragment top = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_content_area && f.isAdded()) top = f;
        }
        return top;
    }
}
