/*
 * Drives the chat screens end to end as two fresh users, signing in as each in turn. Robolectric
 * only records started activities, so start and started pull the recorded intent and build the
 * next activity from it. Bottom-sheet options are found by their fragment tag, and dialogs through
 * ShadowDialog. The tests cover starting and answering a chat, the email check before a new chat,
 * paging older messages with report, block and delete, and options sheets that come back after
 * recreation.
 */
package me.dorvira.dorvira.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.ui.activities.ChatDetailsActivity;
import me.dorvira.dorvira.ui.activities.SelectFollowerActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.MessagesActivity;
import me.dorvira.dorvira.views.main.fragments.ChatsFragment;
import me.dorvira.dorvira.views.main.fragments.VerifyEmailFragment;

/** Chats: one user starts a chat with a follower, the follower sees it and answers. */
public class ChatsTest extends AppTest {

    @Test
    public void aChatStartedWithAFollowerReachesTheFollower() throws Exception {
        // Both users are made with the flag set, unlike the user in the test where a new chat asks
        // to verify the email first.
        JsonObject a = Backend.newUser("ca", true), b = Backend.newUser("cb", true);
        // b follows a, which makes b the single follower that a's follower list must show.
        Backend.call("POST", "api/follow", "{\"id\":\"" + a.get("_id").getAsString() + "\"}", b.get("token").getAsString());

        logIn(a);
        FragmentActivity messages = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        Fragment chats = openChatsTab(messages);
        chats.getView().findViewById(R.id.ico_message).performClick();
        SelectFollowerActivity select = start(SelectFollowerActivity.class, messages);
        RecyclerView followers = select.findViewById(R.id.rv_follower);
        // The wait needs both the adapter count and a laid-out child, so that getChildAt(0) is not
        // null.
        waitFor(() -> followers.getAdapter().getItemCount() == 1 && followers.getChildCount() == 1);
        followers.getChildAt(0).findViewById(R.id.rl_data_view).performClick();
        // The row's click starts the chat asynchronously, so the test waits until an intent is
        // recorded.
        waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        ChatDetailsActivity chat = start(ChatDetailsActivity.class, select);
        ((TextView) chat.findViewById(R.id.et_message_content)).setText("yo, want to collab?");
        chat.findViewById(R.id.tv_send_btn).performClick();
        RecyclerView sent = chat.findViewById(R.id.rv_message_list);
        waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 1);
        // The message is checked from b's side of the server, not only in a's list.
        assertTrue(Backend.call("GET", "api/chatlist", null, b.get("token").getAsString()).contains("yo, want to collab?"));

        signIn(b);
        messages = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        chats = openChatsTab(messages);
        RecyclerView list = chats.getView().findViewById(R.id.rv_chat_list);
        waitFor(() -> list.getChildCount() == 1);
        // The participant is shown as "@" followed by the username.
        assertEquals("@" + a.get("username").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_participant_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        ChatDetailsActivity answer = start(ChatDetailsActivity.class, messages);
        RecyclerView thread = answer.findViewById(R.id.rv_message_list);
        waitFor(() -> thread.getChildCount() == 1);
        ((TextView) answer.findViewById(R.id.et_message_content)).setText("sure");
        answer.findViewById(R.id.tv_send_btn).performClick();
        waitFor(() -> thread.getAdapter().getItemCount() == 2);
        // The reply is matched with its quotes, so only a message that is exactly "sure" counts.
        assertTrue(Backend.call("GET", "api/chatlist", null, a.get("token").getAsString()).contains("\"sure\""));
    }

    @Test
    public void withoutAVerifiedEmailANewChatAsksToVerifyTheEmailFirst() throws Exception {
        logIn(Backend.newUser("ce"));
        FragmentActivity messages = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        openChatsTab(messages).getView().findViewById(R.id.ico_message).performClick();
        // The email prompt is expected to be the latest dialog shown.
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(messages.getString(R.string.verify_email), ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the fragment transaction started by the button commit before the content
        // area is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.getSupportFragmentManager().findFragmentById(R.id.main_content_area) instanceof VerifyEmailFragment);
        // Drains every recorded start and fails if any of them is the follower picker.
        Intent next;
        while ((next = shadowOf(messages).getNextStartedActivity()) != null) {
            assertFalse(SelectFollowerActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void olderMessagesPageInAndTheOptionsReportBlockAndLeave() throws Exception {
        JsonObject a = Backend.newUser("oa", true), b = Backend.newUser("ob", true);
        // b starts the chat with "m0", and the loop appends m1 to m11, which makes 12 messages.
        String chatId = Backend.json("POST", "api/chatstart",
                "{\"participantId\":\"" + a.get("_id").getAsString() + "\",\"text\":\"m0\"}", b.get("token").getAsString()).get("_id").getAsString();
        for (int i = 1; i < 12; i++) {
            Backend.call("POST", "api/chatappend", "{\"chatId\":\"" + chatId + "\",\"text\":\"m" + i + "\"}", b.get("token").getAsString());
        }

        signIn(a);
        FragmentActivity messages = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        RecyclerView list = openChatsTab(messages).getView().findViewById(R.id.rv_chat_list);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        ChatDetailsActivity chat = start(ChatDetailsActivity.class, messages);
        RecyclerView thread = chat.findViewById(R.id.rv_message_list);
        // The first page holds 10 messages; scrolling to position 9, its last, loads the remaining
        // 2 for 12 in all.
        waitFor(() -> thread.getAdapter().getItemCount() == 10);
        thread.smoothScrollToPosition(9);
        waitFor(() -> thread.getAdapter().getItemCount() == 12);
        // Scrolling to 0 and idling binds a view holder at position 0, which is needed for the
        // long click.
        thread.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        thread.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_content).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet(chat).findViewById(R.id.tv_report_message).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        waitFor(() -> chat.getString(R.string.txt_message_reported).equals(dialogText(R.id.txt_title)));
        // The debug state mentions the chat id once the message report is stored.
        assertTrue(Backend.call("GET", "_debug/state", null).contains(chatId));

        chat.findViewById(R.id.iv_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet(chat).findViewById(R.id.tv_report_user).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        // The report flow is expected to end in a dialog that has btn_delete.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete) != null);

        chat.findViewById(R.id.iv_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet(chat).findViewById(R.id.tv_block_user).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_block).performClick();
        waitFor(() -> "The user has been blocked!".equals(dialogText(R.id.txt_title)));
        // The chat stays open while the block confirmation shows and finishes only after Got it.
        assertFalse(chat.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_got_it).performClick();
        waitFor(chat::isFinishing);
        String state = Backend.call("GET", "_debug/state", null);
        // a is listed as blocking b, with a's id first.
        assertTrue(state.contains("[\"" + a.get("_id").getAsString() + "\", \"" + b.get("_id").getAsString() + "\"]"));

        // The chat row is still in the list, so the same chat opens again for the delete step.
        list.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        ChatDetailsActivity again = start(ChatDetailsActivity.class, messages);
        again.findViewById(R.id.iv_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet(again).findViewById(R.id.tv_delete_chat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_block).performClick();
        waitFor(again::isFinishing);
        // After the delete the chat no longer appears in a's chat list on the server.
        assertFalse(Backend.call("GET", "api/chatlist", null, a.get("token").getAsString()).contains(chatId));
    }

    /** The chat is recreated (as on a rotation) while its options are shown, and shows them again. */
    @Test
    public void theChatIsRecreatedWithItsOptionsShown() throws Exception {
        ActivityController<ChatDetailsActivity> chat = chatOpenedFromTheBell("r");
        chat.get().findViewById(R.id.iv_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate rebuilds the activity as a configuration change does; idling lets the restored
        // sheet fragment attach.
        ChatDetailsActivity again = chat.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet(again).findViewById(R.id.tv_report_user).isShown());
    }

    /** The chat is recreated (as on a rotation) while a message's options are shown, and shows them again. */
    @Test
    public void theChatIsRecreatedWithAMessagesOptionsShown() throws Exception {
        ActivityController<ChatDetailsActivity> chat = chatOpenedFromTheBell("q");
        RecyclerView thread = chat.get().findViewById(R.id.rv_message_list);
        waitFor(() -> thread.getChildCount() == 1);
        thread.getChildAt(0).findViewById(R.id.tv_message_content).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        ChatDetailsActivity again = chat.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet(again).findViewById(R.id.tv_report_message).isShown());
    }

    /** A user whom another user has written "hi" signs in and opens that chat from the feed's bell. */
    private ActivityController<ChatDetailsActivity> chatOpenedFromTheBell(String prefix) throws Exception {
        JsonObject a = Backend.newUser(prefix + "a", true), b = Backend.newUser(prefix + "b", true);
        Backend.call("POST", "api/chatstart", "{\"participantId\":\"" + a.get("_id").getAsString() + "\",\"text\":\"hi\"}", b.get("token").getAsString());
        signIn(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.img_notification).performClick();
        FragmentActivity messages = start(MessagesActivity.class, main);
        RecyclerView list = openChatsTab(messages).getView().findViewById(R.id.rv_chat_list);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        return Robolectric.buildActivity(ChatDetailsActivity.class, started(ChatDetailsActivity.class, messages)).setup();
    }

    /**
     * Looks up the chat options sheet by its fragment tag; if no sheet is shown, the cast result
     * is null and getView throws.
     */
    private static View sheet(FragmentActivity activity) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Bottom Sheet chat options")).getView();
    }

    /**
     * Returns null when the latest dialog has no view with that id, so callers compare with the
     * constant first.
     */
    private static String dialogText(int id) {
        TextView view = ShadowDialog.getLatestDialog().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * The pager is the activity's first fragment, and tab 1 holds the chats; the first idle lets
     * the pager attach and the second lets the selected tab's fragment attach.
     */
    private static Fragment openChatsTab(FragmentActivity messages) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment pager = messages.getSupportFragmentManager().getFragments().get(0);
        ((TabLayout) pager.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof ChatsFragment) return f;
        }
        throw new AssertionError("no chats tab");
    }

    /** Starts the latest activity of this type that the app has asked for. */
    static <T extends Activity> T start(Class<T> type, Activity from) {
        return Robolectric.buildActivity(type, started(type, from)).setup().get();
    }

    /** The latest intent for an activity of this type that the app has asked for. */
    static Intent started(Class<? extends Activity> type, Activity from) {
        Intent intent, found = null;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) found = intent;
        }
        assertTrue("not started: " + type.getSimpleName(), found != null);
        return found;
    }
}
