/*
 * Drives a signed-in user through a producer's profile in the running app. After a cold start, a
 * navigation event posted on the default EventBus makes the main screen show its profile fragment,
 * and the test searches that fragment's list for a named beat. The follow button is tapped twice,
 * and the backend's follow list is checked after each tap. Recording on the beat must then start
 * the studio with that beat's id.
 */
package me.dorvira.dorvira.people;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.NavigateToProducerProfileEvent;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.MainActivity;

/** A producer's profile with the producer's beats; follow, unfollow and record on a beat. */
public class ProducerProfileTest extends PeopleTest {
    /**
     * The producer's user id; it is sent in the navigation event and is also the second member of
     * the follow pair that is checked.
     */
    private static final String BEATSMITH = "600000000000000000000002";

    @Test
    public void producerProfileListsBeatsFollowsAndOpensTheStudioOnABeat() throws Exception {
        UserObject me = signInNew(unique("beatfan"));
        MainActivity main = startApp();
        EventBus.getDefault().post(new NavigateToProducerProfileEvent(BEATSMITH, "beatsmith", "RcTopBeats"));
        // The fragment and its view appear asynchronously, so the test polls until the header
        // shows the producer's display name, which is not the handle sent in the event.
        waitFor(() -> main.newProfileFragment != null && main.newProfileFragment.getView() != null
                && shows(main.newProfileFragment.getView().findViewById(R.id.profile_username), "Beat Smith"));
        View profile = main.newProfileFragment.getView();
        RecyclerView beats = profile.findViewById(R.id.feed_listview);
        waitFor(() -> row(beats, "Night Drive") != null);

        click(profile.findViewById(R.id.header_follow_button));
        waitFor(() -> follows(me.getId(), BEATSMITH));
        // A second tap on the same button must remove the pair again, so the button toggles rather
        // than only following.
        click(profile.findViewById(R.id.header_follow_button));
        waitFor(() -> !follows(me.getId(), BEATSMITH));

        // The permission is granted before the tap, so the record button goes on to the studio.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(row(beats, "Night Drive").findViewById(R.id.btnRecord));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent studio = shadowOf(main).getNextStartedActivity();
        assertEquals(RapStudioActivity.class.getName(), studio.getComponent().getClassName());
        assertEquals("610000000000000000000001", studio.getBundleExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE).getString("beatID"));
    }
}
