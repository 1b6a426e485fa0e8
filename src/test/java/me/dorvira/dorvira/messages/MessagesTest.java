/*
 * Checks what one user's actions through the app show to another user on the messages screen, in
 * the activity feed and in who viewed my profile. Data is made through the backend or by driving
 * the app as the acting user, who is then switched with signIn. Intents are read back through
 * ChatsTest.started. Small helpers scroll rows into view, collect the texts under a view, and read
 * server state.
 */
package me.dorvira.dorvira.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.rest.responses.notificationresp.NotificationBeat;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.MessagesActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.activities.RapDetailActivity;
import me.dorvira.dorvira.views.main.activities.UserProfileActivity;
import me.dorvira.dorvira.views.main.activities.WhoViewedMyProfileActivity;
import me.dorvira.dorvira.views.main.fragments.NotificationFollowerFragment;

/**
 * The messages screen behind the feed's bell, the activity feed and who viewed my profile: what
 * another user does through the app reaches the user.
 */
public class MessagesTest extends AppTest {

    @Test
    public void theBellOpensActivityChatsAndInvitesAndTheInvitesTabKeepsTheServersInvites() throws Exception {
        // b makes a rap and features a on it, which gives a one invite.
        JsonObject a = Backend.newUser("ma", true), b = Backend.newUser("mb", true);
        String rap = Backend.json("POST", "api/rapinsert", "{\"name\":\"Two Verses\"}", b.get("token").getAsString())
                .getAsJsonObject("data").get("_id").getAsString();
        Backend.call("POST", "api/rapfeaturing", "{\"rapId\":\"" + rap + "\",\"featuring\":[\"" + a.get("_id").getAsString() + "\"]}", b.get("token").getAsString());

        signIn(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.img_notification).performClick();
        Activity messages = ChatsTest.start(MessagesActivity.class, main);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = messages.findViewById(R.id.tab_layout);
        // The tab order is fixed: Activity, Messages, then Invites.
        assertEquals(java.util.Arrays.asList("Activity", "Messages", "Invites"), java.util.Arrays.asList(
                tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        tabs.getTabAt(2).select();
        // The invite must reach the local database before the list is checked.
        waitFor(() -> AppDatabase.getDatabase(messages).getRapDao().getRapInvites().size() == 1);
        RecyclerView shown = messages.findViewById(R.id.invites_listview);
        waitFor(() -> shownTexts(shown).toString().contains("Two Verses"));

        // The second screen is checked right after idling with no wait for the server, so its
        // single invite has to be on hand already.
        Activity again = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView invites = again.findViewById(R.id.invites_listview);
        assertEquals(1, invites.getAdapter().getItemCount());
    }

    @Test
    public void theActivityFeedListsWhatAnotherUserDidAndEachTapOpensIt() throws Exception {
        JsonObject a = Backend.newUser("na", true), b = Backend.newUser("nb", true);
        String rap = Backend.json("POST", "api/rapinsert", "{\"name\":\"Night Drive\",\"isPublic\":true}", a.get("token").getAsString())
                .getAsJsonObject("data").get("_id").getAsString();

        // As b: view a's profile, follow, comment and like, so a's feed gets four entries.
        signIn(b);
        Activity profile = viewProfile(a);
        profile.findViewById(R.id.header_follow_button).performClick();
        // The follow pair lists b's id first, as the follower.
        waitFor(() -> state().contains("[\"" + b.get("_id").getAsString() + "\", \"" + a.get("_id").getAsString() + "\"]"));
        Activity comments = Robolectric.buildActivity(CommentsActivity.class, new Intent().putExtra("rapid", rap)
                .putExtra("itemType", "rap").putExtra("rapOwner", a.get("_id").getAsString())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) comments.findViewById(R.id.commentview_edittext)).setText("hard verse");
        comments.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> call(a, "api/activitiesget").contains("hard verse"));
        Backend.call("POST", "api/rapvote", "{\"rapId\":\"" + rap + "\",\"like\":true}", b.get("token").getAsString());

        signIn(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.img_notification).performClick();
        Activity messages = ChatsTest.start(MessagesActivity.class, main);
        RecyclerView feed = messages.findViewById(R.id.feed_listview);
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        // Row 1 names b.
        assertTrue(texts(row(feed, 1)).contains("@" + b.get("username").getAsString()));

        // Taps run in this order because tapping row 2 finishes the messages screen; it has to
        // come last.
        tap(feed, 0);
        // Row 0 passes the rap as a parcelable under beatObject.
        assertEquals(rap, ((me.dorvira.dorvira.rest.objects.Rap) ChatsTest.started(RapDetailActivity.class, messages).getParcelableExtra("beatObject")).get_id());
        tap(feed, 1);
        assertEquals(rap, ChatsTest.started(CommentsActivity.class, messages).getStringExtra("rapid"));
        tap(feed, 3);
        ChatsTest.started(WhoViewedMyProfileActivity.class, messages);
        tap(feed, 2);
        // Row 2 closes the messages screen and shows the follower list in the main screen's
        // content area.
        assertTrue(messages.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content_area) instanceof NotificationFollowerFragment);
    }

    @Test
    public void whoViewedMyProfileListsTheVisitorWhoCanBeFollowedBack() throws Exception {
        JsonObject a = Backend.newUser("va", true), b = Backend.newUser("vb", true);
        signIn(b);
        viewProfile(a);

        signIn(a);
        Activity viewers = Robolectric.buildActivity(WhoViewedMyProfileActivity.class).setup().get();
        RecyclerView list = viewers.findViewById(R.id.recycler_artist);
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(texts(list.getChildAt(0)).toString().contains(b.get("username").getAsString()));
        // The visitor's follow button follows b back, so the state lists a before b.
        list.getChildAt(0).findViewById(R.id.txt_following).performClick();
        waitFor(() -> state().contains("[\"" + a.get("_id").getAsString() + "\", \"" + b.get("_id").getAsString() + "\"]"));
    }

    /** The beat of an activity, with its options as the server sends them, handed on in an Intent or a Bundle crosses a Parcel. */
    @Test
    public void anActivitysBeatWithItsOptionsCrossesAParcel() {
        // The JSON carries a fractional duration; the assertion uses a delta of 0, so it must
        // survive the parcel exactly.
        NotificationBeat beat = new Gson().fromJson("{\"_id\":\"b1\",\"title\":\"Night Drive\",\"options\":[{\"_id\":\"o1\",\"tier_name\":\"free\",\"duration\":30.5}]}", NotificationBeat.class);
        Parcel parcel = Parcel.obtain();
        beat.writeToParcel(parcel, 0);
        // The read position is reset to the start before the same parcel is read back.
        parcel.setDataPosition(0);
        assertEquals(30.5, NotificationBeat.CREATOR.createFromParcel(parcel).getOptions().get(0).getDuration(), 0);
    }

    /**
     * Opens the user's profile as the signed-in user and waits until the server records the view
     * in that user's activities.
     */
    private static Activity viewProfile(JsonObject user) throws Exception {
        Activity profile = Robolectric.buildActivity(UserProfileActivity.class, new Intent()
                .putExtra("userid", user.get("_id").getAsString()).putExtra("user_name", user.get("username").getAsString())).setup().get();
        waitFor(() -> call(user, "api/activitiesget").contains("who_viewed_profile"));
        return profile;
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.ll_clicklistener).performClick();
    }

    /**
     * Scrolling and idling bind the row, because findViewHolderForAdapterPosition returns null for
     * rows that are not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String state() {
        return call(null, "_debug/state");
    }

    /**
     * A null user sends no token; the debug state is read that way.
     */
    private static String call(JsonObject user, String path) {
        return Backend.call("GET", path, null, user == null ? null : user.get("token").getAsString());
    }

    /**
     * Collects texts depth first in child order and, unlike Server.text, includes views that are
     * not visible.
     */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
