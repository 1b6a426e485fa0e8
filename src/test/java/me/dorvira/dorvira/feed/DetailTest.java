/*
 * Opens the track, rap and video pages on raps created through Backend and Server, and checks that
 * each page shows the server's rap data; it also round-trips a Rap through a Parcel. Each screen
 * is built with Robolectric from an Intent carrying a rap or its id. waitFor then polls
 * Server.text until the loaded texts appear, and only after that do the direct view assertions
 * run. The class-wide qualifier gives every test a 400dp-wide, 3000dp-high screen.
 */
package me.dorvira.dorvira.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.videostudio.VideoPlayerActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.RapDetailActivity;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;

/** The track page opens from a feed row, the rap page from a rap id; both show the rap from the server. */
@Config(qualifiers = "w400dp-h3000dp")
public class DetailTest extends AppTest {

    /**
     * A followed author's tagged rap, with a remix by another user, is opened from the artist tab;
     * its track page must show title, author, producer line, tag chip, counts and the remix.
     */
    @Test
    public void theTrackPageOpensFromAFeedRowWithTheRapItsBeatTagsCountsAndRemixes() throws Exception {
        JsonObject author = Backend.newUser("author");
        JsonObject viewer = Backend.newUser("viewer");
        String rapId = Server.rap(author, "Detail verse", ",\"tags\":[\"freestyle\"]");
        // The remix points at rapId through originalRapId, which is how the track page of rapId
        // can list it.
        Server.rap(Backend.newUser("remixer"), "Detail remix", ",\"isRemix\":true,\"originalRapId\":\"" + rapId + "\"");
        // Following the author makes the rap reachable from the viewer's artist tab, clicked
        // below.
        Server.follow(viewer, author);
        signIn(viewer);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        root.findViewById(R.id.tab_artist).performClick();
        waitFor(() -> Server.text(root, "Detail verse") != null);
        Server.text(root, "Detail verse").performClick();
        // Clicking the title starts TrackDetailActivity; its Intent is checked, then reused to
        // build that activity.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TrackDetailActivity.class.getName(), open.getComponent().getClassName());

        TrackDetailActivity track = Robolectric.buildActivity(TrackDetailActivity.class, open).setup().get();
        View page = track.getWindow().getDecorView();
        // The play count and the remix title appear only after loading, so they gate the view
        // checks below.
        waitFor(() -> Server.text(page, "0 plays") != null && Server.text(page, "Detail remix") != null);
        assertEquals("Detail verse", text(page, R.id.tv_rap_title));
        assertEquals(author.get("username").getAsString(), text(page, R.id.rapview_username));
        // The producer line is compared with the formatted string resource, so the check follows
        // the resource's wording.
        assertEquals(track.getString(R.string.txt_music_by, "beatsmith"), text(page, R.id.txt_music_by));
        // The first chip of chipGroup must be the rap's only tag, shown with a leading #.
        assertEquals("#freestyle", ((TextView) ((android.view.ViewGroup) page.findViewById(R.id.chipGroup)).getChildAt(0)).getText().toString());
        assertEquals("0 likes", text(page, R.id.rapview_likes_count_rv));
    }

    @Test
    public void theRapPageShowsTheRapAndItsBeatFromTheServer() throws Exception {
        JsonObject author = Backend.newUser("author");
        String rapId = Server.rap(author, "Rap page verse", ",\"tags\":[\"freestyle\"]");
        signIn(author);
        // The handed Rap carries only its id and type, so the page itself must fetch title, author
        // and beat from the server.
        Rap rap = new Rap();
        rap.set_id(rapId);
        rap.setType("rap");

        RapDetailActivity detail = Robolectric.buildActivity(RapDetailActivity.class, new Intent().putExtra("beatObject", rap)).setup().get();
        View page = detail.getWindow().getDecorView();
        waitFor(() -> Server.text(page, "Rap page verse") != null && Server.text(page, "Night Drive") != null);
        assertEquals(author.get("username").getAsString(), text(page, R.id.rapview_username));
        assertEquals("beatsmith", text(page, R.id.txt_producer));
        // Plays and likes share one view on this page, joined by a bullet character.
        assertEquals("0 plays \u2022 0 likes", text(page, R.id.rapview_likes_count_rv));
    }

    /** VideoPlayerActivity has no route, but runs on a rap handed to it. */
    @Test
    public void theVideoPlayerShowsTheRapItIsHanded() throws Exception {
        JsonObject author = Backend.newUser("author");
        String rapId = Server.rap(author, "Video verse");
        signIn(author);
        // The rap is parsed by Gson from the server's data object, so the player gets the same
        // fields the app's model would.
        Rap rap = new Gson().fromJson(Backend.json("GET", "api/raps/" + rapId, null, null).get("data"), Rap.class);

        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent().putExtra("rap", rap)).setup().get();
        assertEquals("Video verse", text(video.getWindow().getDecorView(), R.id.rapview_name));
        assertEquals(author.get("username").getAsString(), text(video.getWindow().getDecorView(), R.id.rapview_username));
    }

    /** A rap handed on in an Intent or a Bundle crosses a Parcel and comes back as it went. */
    @Test
    public void aRapReadBackFromAParcelIsStillUnspotlightedAndUnverified() throws Exception {
        String rapId = Server.rap(Backend.newUser("author"), "Parcel verse");
        Rap rap = new Gson().fromJson(Backend.json("GET", "api/raps/" + rapId, null, null).get("data"), Rap.class);
        // Reading starts from the data position, so it is reset to 0 after writing; without that
        // the read would begin at the end.
        Parcel parcel = Parcel.obtain();
        rap.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Rap back = Rap.CREATOR.createFromParcel(parcel);
        // getVerifiedArtist is compared with Boolean.FALSE, so a null read back would fail the
        // check as well as true.
        assertFalse(back.getSpotlighted());
        assertEquals(Boolean.FALSE, back.getVerifiedArtist());
    }

    /**
     * The id must name a TextView under root; a missing view makes the cast yield null and getText
     * throw.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }
}
