/*
 * Exercises the comment screens against the test backend. It covers a rap's comments reached from
 * its track page: a blank comment is not posted, @-mention suggestions, like, report, delete, and
 * the count handed back on close, including after a failed delete. It also covers a beat's
 * comments screen opened directly. Rows are found by their shown text, and the Report or Delete
 * button drawn under a row is reached by a simulated left swipe followed by a tap. Backend queries
 * confirm each action. The tall-screen qualifier applies to every test.
 */
package me.dorvira.dorvira.rap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.CommentTaggedUser;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.activities.BeatCommentsActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;

/** Comments on a rap (from its page) and on a beat: list, post, mention lookup, like, flag, delete. */
@Config(qualifiers = "h1000dp")
public class CommentsTest extends AppTest {

    @Test
    public void aRapsCommentsArePostedLikedFlaggedAndDeleted() throws Exception {
        // The owner posts the first comment. The screens below are then opened with the second
        // user's token, so that user is the one liking and reporting it.
        UserObject ownerUser = signIn(Backend.newUser("cow"));
        String owner = ownerUser.getUsername();
        String rapId = Raps.newRap(ownerUser.getToken(), "\"name\":\"Talk Track\",\"isPublic\":true");
        Backend.call("POST", "api/v2/raps/comment", "{\"rapId\":\"" + rapId + "\",\"text\":\"First!\"}", ownerUser.getToken());
        UserObject user = signIn(Backend.newUser("com"));
        TrackDetailActivity page = Raps.trackPage(rapId, user.getToken());
        CommentsActivity screen = openComments(page);
        RecyclerView list = screen.findViewById(R.id.commentview_listview);
        waitFor(() -> shownWithText(list, "First!") != null);

        MultiAutoCompleteTextView field = screen.findViewById(R.id.commentview_edittext);
        // Text made only of spaces: after submit the backend still holds just the owner's comment,
        // so nothing was posted.
        field.append("   ");
        screen.findViewById(R.id.btn_submit).performClick();
        Raps.idle(Duration.ofSeconds(1));
        assertEquals(1, comments(rapId, user).size());

        field.setText("");
        // Typing four letters of the owner's name after "@" starts the mention lookup, and the
        // adapter's first suggestion must be the owner.
        field.append("Nice one @" + owner.substring(0, 4));
        waitFor(field::isPopupShowing);
        assertEquals(owner, ((CommentTaggedUser) field.getAdapter().getItem(0)).getUsername());
        // The suggestion list is taken from the content view of the newest popup window.
        ListView suggestions = (ListView) shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        String posted = field.getText().toString();
        // Choosing a suggestion replaces the partial name with the full one followed by a space.
        // The backend stores the comment trimmed, and lists the owner in tagged_users.
        assertEquals("Nice one @" + owner + " ", posted);
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shownWithText(list, posted.trim()) != null);
        // Index 0 must be the viewer's new comment, so the backend returns it ahead of the older
        // "First!".
        JsonObject mine = comments(rapId, user).get(0).getAsJsonObject();
        assertEquals(posted.trim(), mine.get("comment").getAsString());
        assertEquals(owner, mine.getAsJsonArray("tagged_users").get(0).getAsJsonObject().get("username").getAsString());

        // row climbs from the text view up to the list's direct child, so the like button is
        // searched for within that single row.
        row(list, "First!").findViewById(R.id.iv_like).performClick();
        waitFor(() -> comment(rapId, user, "First!").get("liked").getAsBoolean());

        // The viewer does not own "First!", so the swipe exposes Report. Sending the reason dialog
        // as it opens flags the comment.
        swipeAndTapUnderlay(list, "First!");
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.btn_send).performClick();
        waitFor(() -> comment(rapId, user, "First!").get("flagged").getAsBoolean());
        // Waiting for a different dialog first makes sure the title is read from the confirmation
        // dialog, not from the reason dialog that just closed.
        waitFor(() -> ShadowDialog.getLatestDialog() != reason);
        assertEquals(screen.getString(R.string.txt_comment_reported), Raps.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_got_it).performClick();

        // closed and opened again from the page, the list offers Delete on one's own comment
        screen.onBackPressed();
        // Reopening builds a new screen from a new start of the page, so the list is fetched from
        // the backend again.
        CommentsActivity again = openComments(page);
        RecyclerView rows = again.findViewById(R.id.commentview_listview);
        waitFor(() -> shownWithText(rows, posted.trim()) != null);
        swipeAndTapUnderlay(rows, posted.trim());
        // The comment is the viewer's own, so the underlay is Delete, and pos_button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.pos_button).performClick();
        // Only the owner's "First!" remains on the backend, and the deleted row must also be gone
        // from the screen.
        waitFor(() -> comments(rapId, user).size() == 1);
        waitFor(() -> shownWithText(rows, posted.trim()) == null);
    }

    @Test
    public void closedCommentsHandBackTheCountOfTheListedComments() throws Exception {
        UserObject ownerUser = signIn(Backend.newUser("cco"));
        String rapId = Raps.newRap(ownerUser.getToken(), "\"name\":\"Count Track\",\"isPublic\":true");
        for (String text : new String[] {"One", "Two"}) {
            Backend.call("POST", "api/v2/raps/comment", "{\"rapId\":\"" + rapId + "\",\"text\":\"" + text + "\"}", ownerUser.getToken());
        }
        UserObject user = signIn(Backend.newUser("ccu"));
        TrackDetailActivity page = Raps.trackPage(rapId, user.getToken());
        CommentsActivity screen = openComments(page);
        RecyclerView list = screen.findViewById(R.id.commentview_listview);
        waitFor(() -> shownWithText(list, "Two") != null);
        screen.onBackPressed();
        // Closing sets a result whose commentsCount equals the comments listed, here 2. The -1
        // default would show that the extra was missing.
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("commentsCount", -1));
    }

    /** Delete confirmed on one's own comment as the connection drops: the comment stays listed, and counted. */
    @Test
    public void aDeleteThatFailsKeepsTheCommentCounted() throws Exception {
        UserObject user = signIn(Backend.newUser("cdf"));
        String rapId = Raps.newRap(user.getToken(), "\"name\":\"Kept Track\",\"isPublic\":true");
        Backend.call("POST", "api/v2/raps/comment", "{\"rapId\":\"" + rapId + "\",\"text\":\"Keep me\"}", user.getToken());
        CommentsActivity screen = openComments(Raps.trackPage(rapId, user.getToken()));
        RecyclerView list = screen.findViewById(R.id.commentview_listview);
        waitFor(() -> shownWithText(list, "Keep me") != null);
        swipeAndTapUnderlay(list, "Keep me");
        // Clearing the active network before confirming makes the delete fail, which brings up the
        // comment_delete_failer message.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pos_button).performClick();
        assertEquals(screen.getString(R.string.comment_delete_failer), Raps.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialogmesg));
        ShadowDialog.getLatestDialog().findViewById(R.id.pos_button).performClick();
        screen.onBackPressed();
        // The comment stayed listed after the failed delete, so the count handed back is still 1.
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("commentsCount", -1));
    }

    @Test
    public void aBeatsCommentIsPostedAndListed() throws Exception {
        UserObject user = signIn(Backend.newUser("bco"));
        String me = user.getUsername();
        String beatId = "610000000000000000000004";
        // Beat comments are opened directly with beatId and beatTitle extras, not from a page.
        BeatCommentsActivity screen = Robolectric.buildActivity(BeatCommentsActivity.class, new Intent().putExtra("beatId", beatId).putExtra("beatTitle", "Beat")).setup().get();
        RecyclerView list = screen.findViewById(R.id.commentview_listview);
        // Idling lets the screen's first fetch finish before the field is used.
        Raps.idle(Duration.ofSeconds(1));
        MultiAutoCompleteTextView field = screen.findViewById(R.id.commentview_edittext);
        // Adding the user's name ties the text to this user, so the backend check below matches
        // this post and not another comment on the same beat.
        field.append("Smooth beat " + me);
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shownWithText(list, "Smooth beat " + me) != null);
        // This checks the backend has the comment, not only the screen.
        assertTrue(Backend.json("GET", "api/v2/beats/comment/" + beatId, null, user.getToken()).toString().contains("Smooth beat " + me));
    }

    /** The page's comment button opens the comments screen. */
    private static CommentsActivity openComments(TrackDetailActivity page) {
        page.findViewById(R.id.btn_post_comment).performClick();
        // Robolectric only records the start, so the recorded intent is taken off the page and
        // used to build the comments screen.
        return Robolectric.buildActivity(CommentsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    private static JsonArray comments(String rapId, UserObject viewer) {
        // Comments are fetched with the viewer's token; the like and flag checks read the liked
        // and flagged fields from this response.
        return Backend.json("GET", "api/v2/raps/comment/" + rapId, null, viewer.getToken()).getAsJsonArray("data");
    }

    private static JsonObject comment(String rapId, UserObject viewer, String text) {
        for (com.google.gson.JsonElement c : comments(rapId, viewer)) {
            if (text.equals(c.getAsJsonObject().get("comment").getAsString())) return c.getAsJsonObject();
        }
        // Returns null when no comment has exactly this text, so a caller that reads a field from
        // the result fails in that case.
        return null;
    }

    private static View row(RecyclerView list, String text) {
        // The text must be shown on screen; otherwise v is null and the loop below throws.
        View v = shownWithText(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** A finger swipes the row to the left, then taps the button drawn under it (Delete or Report). */
    private static void swipeAndTapUnderlay(RecyclerView list, String text) {
        // The adapter position is kept because scrolling may rebind rows, so the row's view is
        // looked up again after the scroll.
        int position = list.getChildAdapterPosition(row(list, text));
        list.scrollToPosition(position);
        Raps.idle(Duration.ofMillis(100));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The list is drawn into this off-screen bitmap after each move, so any work the swipe
        // does while drawing runs as it would on a device.
        Bitmap frame = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        float y = row.getTop() + row.getHeight() / 2f;
        // The finger starts 2 px inside the row's right edge, halfway down the row.
        float x = row.getRight() - 2;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten steps of a twelfth of the width each move the finger 10/12 of the list's width.
            // For example, a list 1200 px wide gives 100 px per step and ends the swipe 1000 px to
            // the left of where it started.
            x -= list.getWidth() / 12f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
            list.draw(new Canvas(frame));
        }
        // The finger lifts 120 ms after it came down, 20 ms after the last move, at the place
        // where the swipe ended.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y, 0));
        Raps.idle(Duration.ofSeconds(1));
        // the finger comes down on the button: its raw (window) position, and the list's own one
        int[] at = new int[2];
        list.getLocationInWindow(at);
        long tap = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(tap, tap + 50, action, at[0] + row.getRight() / 2f, at[1] + y, 0);
            // offsetLocation shifts only getX and getY, so the raw position stays in window
            // coordinates while the list receives its own local ones. The tap lands at half the
            // row's right edge, at the same height as the swipe.
            e.offsetLocation(-at[0], -at[1]);
            list.dispatchTouchEvent(e);
        }
        Raps.idle(Duration.ofSeconds(1));
    }
}
