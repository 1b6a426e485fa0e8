/*
 * Drives the home feed against the backend: fresh users and their raps are made through Server and
 * Backend, the viewer signs in, and MainActivity is polled with waitFor until expected texts show.
 * The first test walks the three tabs, likes a rap and checks the server's like count, then pages
 * the artist tab to its end. The second follows and unfollows from a beat row and reads each
 * result from the debug state.
 */
package me.dorvira.dorvira.feed;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.MainActivity;

/** The home feed's tabs list what the server holds, and a row's like reaches the server. */
@Config(qualifiers = "w400dp-h3000dp")
public class FeedTest extends AppTest {

    @Test
    public void theTabsListTheServersBeatsAndRapsAndALikeRaisesTheCount() throws Exception {
        JsonObject author = Backend.newUser("author");
        JsonObject viewer = Backend.newUser("viewer");
        // Twenty older raps fill the first page, so with the named rap there are 21 and a second
        // page has to load.
        for (int i = 1; i <= 20; i++) {
            Server.rap(author, "Old verse " + i);
        }
        String name = "Verse of " + author.get("username").getAsString();
        String rapId = Server.rap(author, name);
        Server.follow(viewer, author);
        signIn(viewer);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // Each tab is switched only once a known title of the current tab shows, so each click
        // lands on a loaded screen.
        waitFor(() -> Server.text(root, "Night Drive") != null);
        root.findViewById(R.id.tab_songs).performClick();
        waitFor(() -> Server.text(root, "Block Party") != null);
        root.findViewById(R.id.tab_artist).performClick();
        waitFor(() -> Server.text(root, name) != null);

        View row = (View) Server.text(root, name).getParent();
        // the row drops taps within a second of the clock's start (a device's clock has run since boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(R.id.likeButtonTarget).performClick();
        waitFor(() -> Server.text(row, "1 like") != null);
        // Reads the count back from the server, so a like that only changes the label fails here.
        assertEquals(1, Backend.json("GET", "api/raps/" + rapId, null, null).getAsJsonObject("data").get("likes").getAsInt());

        // the first page holds 20 raps; scrolling to its end loads the next
        RecyclerView list = (RecyclerView) row.getParent().getParent();
        // Position 19 is the last row of the first page; the loop then scrolls to the current end,
        // which grows as the next page arrives, until the oldest rap shows.
        list.scrollToPosition(19);
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Server.text(list, "Old verse 1") != null;
        });
        // each page once: no page skipped or repeated
        assertEquals(21, ((PaginatedRecyclerViewAdapter) list.getAdapter()).getPaginatedItemCount());
    }

    @Test
    public void aBeatRowFollowsAndUnfollowsItsProducer() throws Exception {
        JsonObject viewer = Backend.newUser("viewer");
        signIn(viewer);
        // The pair the debug state lists after the row's Follow is tapped: the viewer's id, then
        // the fixed id, in this exact JSON spacing.
        String follow = "[\"" + viewer.get("_id").getAsString() + "\", \"600000000000000000000002\"]";

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> Server.text(root, "Golden Hour") != null);
        View row = (View) Server.text(root, "Golden Hour").getParent();
        Server.text(row, "Follow").performClick();
        // Both the server state and the button label must change before the unfollow tap, and both
        // must change back after it.
        waitFor(() -> state().contains(follow) && Server.text(row, "Following") != null);
        Server.text(row, "Following").performClick();
        waitFor(() -> !state().contains(follow) && Server.text(row, "Following") == null);
    }

    private static String state() {
        return Backend.call("GET", "_debug/state", null);
    }
}
