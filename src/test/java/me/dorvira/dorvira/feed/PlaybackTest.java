/*
 * Plays a feed rap and checks both the media session and the server. A tap on a row's beat image
 * starts playback, and the mini player pauses and skips; the skipped rap's play count rises.
 * Tapping the mini player then opens the full player, whose toggle pauses the same session. The
 * state helper polls the activity's MediaControllerCompat, and the plays helper reads the server.
 */
package me.dorvira.dorvira.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.media.view.PlayerActivity;
import me.dorvira.dorvira.views.main.MainActivity;

/** A tapped feed row plays through the media browser; the mini and full players show and drive it; plays are counted. */
@Config(qualifiers = "w400dp-h3000dp")
public class PlaybackTest extends AppTest {

    @Test
    public void aTappedRapPlaysInTheMiniPlayerAndSkippingCountsItsPlay() throws Exception {
        JsonObject author = Backend.newUser("author");
        JsonObject viewer = Backend.newUser("viewer");
        // The test expects skip_next to move from the newer rap to the older one.
        String older = Server.rap(author, "Older verse");
        String newer = Server.rap(author, "Newer verse");
        Server.follow(viewer, author);
        signIn(viewer);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        root.findViewById(R.id.tab_artist).performClick();
        waitFor(() -> Server.text(root, "Newer verse") != null);
        View row = (View) Server.text(root, "Newer verse").getParent();
        row.findViewById(R.id.iv_rap_beat_img).performClick();

        View player = main.findViewById(R.id.fragment_player);
        // state stays -1 until a controller is attached and reports a state, so this wait also
        // covers the connection.
        waitFor(() -> state(main) == PlaybackStateCompat.STATE_PLAYING && Server.text(player, "Newer verse") != null);
        assertEquals(author.get("username").getAsString(), ((android.widget.TextView) player.findViewById(R.id.artist)).getText().toString());
        player.findViewById(R.id.play_pause).performClick();
        waitFor(() -> state(main) == PlaybackStateCompat.STATE_PAUSED);
        player.findViewById(R.id.skip_next).performClick();
        waitFor(() -> state(main) == PlaybackStateCompat.STATE_PLAYING && Server.text(player, "Older verse") != null);
        // The play is counted for the rap that was skipped; the one now playing still has none.
        waitFor(() -> plays(newer) == 1);
        assertEquals(0, plays(older));

        player.performClick();
        // The mini player's tap only records a request for PlayerActivity; the test builds the
        // activity from that recorded intent.
        PlayerActivity full = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> Server.text(full.getWindow().getDecorView(), "Older verse") != null);
        full.findViewById(R.id.tb_play_pause).performClick();
        waitFor(() -> state(full) == PlaybackStateCompat.STATE_PAUSED);
    }

    /**
     * Returns -1 while the activity has no controller or no playback state; no PlaybackStateCompat
     * state is -1, so waitFor keeps polling instead of failing on null.
     */
    private static int state(android.app.Activity main) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(main);
        return controller == null || controller.getPlaybackState() == null ? -1 : controller.getPlaybackState().getState();
    }

    private static int plays(String rapId) {
        return Backend.json("GET", "api/raps/" + rapId, null, null).getAsJsonObject("data").get("plays").getAsInt();
    }
}
