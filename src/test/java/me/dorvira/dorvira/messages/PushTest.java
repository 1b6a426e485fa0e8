/*
 * Checks the push handlers that the Application registers with OneSignal by reading them from
 * OneSignal's static fields and feeding them notifications built through reflection. A tapped chat
 * push should start the main screen, which opens the chat. A foreground push of type chat_append
 * should add the new message to the open thread. A new FCM token should reach the server along
 * with the stored OneSignal device id.
 */
package me.dorvira.dorvira.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.service.FCMListenerService;
import me.dorvira.dorvira.ui.activities.ChatDetailsActivity;
import me.dorvira.dorvira.utility.NotificationChannelUtils;
import me.dorvira.dorvira.views.main.MainActivity;

/** Push: what OneSignal hands the handlers the Application registered, and the FCM token. */
public class PushTest extends AppTest {

    @Test
    public void aTappedChatPushOpensTheChatThroughTheMainScreenAndAPushInFrontShowsTheNewMessage() throws Exception {
        JsonObject a = Backend.newUser("pa", true), b = Backend.newUser("pb", true);
        String chatId = Backend.json("POST", "api/chatstart",
                "{\"participantId\":\"" + a.get("_id").getAsString() + "\",\"text\":\"you up?\"}", b.get("token").getAsString()).get("_id").getAsString();
        // The push carries the meta object of a's first activity entry, which follows the chat b
        // has just started.
        JSONObject push = new JSONObject().put("meta", new JSONObject(Backend.json("GET", "api/activitiesget", null, a.get("token").getAsString())
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("meta").toString()));
        signIn(a);

        handler("notificationOpenedHandler", OneSignal.OSNotificationOpenedHandler.class).notificationOpened(
                new OSNotificationOpenedResult(notification(push), new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        // The opened handler starts MainActivity from the application, and main in turn starts the
        // chat.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        ChatDetailsActivity chat = ChatsTest.start(ChatDetailsActivity.class, main);
        assertEquals(chatId, chat.getIntent().getStringExtra("chat_id"));
        assertEquals("@" + b.get("username").getAsString(), ((TextView) chat.findViewById(R.id.tv_participant_name)).getText().toString());
        RecyclerView thread = chat.findViewById(R.id.rv_message_list);
        waitFor(() -> thread.getAdapter().getItemCount() == 1);

        Backend.call("POST", "api/chatappend", "{\"chatId\":\"" + chatId + "\",\"text\":\"studio tonight\"}", b.get("token").getAsString());
        // The same push meta is reused with its type changed, so the open thread reloads and shows
        // the appended message.
        push.getJSONObject("meta").put("type", "chat_append");
        OSNotificationReceivedEvent received = newReceivedEvent(notification(push));
        handler("notificationWillShowInForegroundHandler", OneSignal.OSNotificationWillShowInForegroundHandler.class).notificationWillShowInForeground(received);
        waitFor(() -> thread.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aNewFcmTokenReachesTheServerWithTheOneSignalIdOnChannelsTheAppRegistered() throws Exception {
        // The general channel must exist from app start alone, before any activity is built.
        assertTrue(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getNotificationChannel(NotificationChannelUtils.CHANNEL_GENERAL.id) != null);
        JsonObject a = Backend.newUser("pt", true);
        signIn(a);
        Robolectric.buildActivity(MainActivity.class).setup();
        // As OneSignal keeps its device id once it has registered the device.
        RuntimeEnvironment.getApplication().getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().putString("GT_PLAYER_ID", "os-device-1").commit();

        // onNewToken triggers the upload, and the wait passes once the debug state lists the
        // preset device id.
        Robolectric.buildService(FCMListenerService.class).create().get().onNewToken("fcm-token-1");
        waitFor(() -> {
            // A failing state call counts as not yet, so the wait keeps polling instead of ending
            // the test.
            try {
                return Backend.call("GET", "_debug/state", null).contains("os-device-1");
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * Reads a private static field of OneSignal; type.cast throws if the field holds another type,
     * and the result is null if nothing was registered.
     */
    private static <T> T handler(String field, Class<T> type) throws Exception {
        java.lang.reflect.Field f = OneSignal.class.getDeclaredField(field);
        f.setAccessible(true);
        return type.cast(f.get(null));
    }

    /** A notification as OneSignal builds it from a push whose additional data is the given object. */
    private static OSNotification notification(JSONObject data) throws Exception {
        // Uses OSNotification's private JSON constructor; the data goes under the custom object's
        // "a" member, next to the id "i" and an alert text.
        java.lang.reflect.Constructor<OSNotification> c = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        c.setAccessible(true);
        return c.newInstance(new JSONObject().put("custom", new JSONObject().put("i", "n1").put("a", data)).put("alert", "push"));
    }

    private static OSNotificationReceivedEvent newReceivedEvent(OSNotification notification) throws Exception {
        // The controller class is loaded by name and passed as null, which is enough for the
        // handler under test.
        Class<?> controller = Class.forName("com.onesignal.OSNotificationController");
        java.lang.reflect.Constructor<OSNotificationReceivedEvent> c = OSNotificationReceivedEvent.class.getDeclaredConstructor(controller, OSNotification.class);
        c.setAccessible(true);
        return c.newInstance(null, notification);
    }
}
