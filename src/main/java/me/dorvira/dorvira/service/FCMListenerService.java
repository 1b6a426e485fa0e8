/*
 * Handles Firebase token refreshes. The new token is posted over EventBus with the OneSignal user
 * id, and every topic in TOPICS is subscribed. The sentTokenToServer preference records whether
 * subscribing returned without an IOException. Received messages go only to the superclass.
 */
package me.dorvira.dorvira.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.InboxSyncEvent;
import me.dorvira.dorvira.events.UpdateDeviceTokenEvent;
import me.dorvira.dorvira.views.main.MainActivity;

public class FCMListenerService extends FirebaseMessagingService {

    /**
     * Each of these topics is subscribed on every token refresh.
     */
    private static final String[] TOPICS = {"global"};

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // This runs before the topic subscription. When OneSignal has no device state or user id,
        // no event is posted and nothing here retries it.
        sendRegistrationToServer(s);
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        try {
            subscribeTopics(s);
            // The flag follows only subscribeTopics, not whether the token event was posted.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (IOException e) {
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
    }

    private void sendRegistrationToServer(final String token) {
        OSDeviceState state = OneSignal.getDeviceState();
        String userID=null;
        // Both the state and its user id may be null, and either one skips the event.
        if(state!= null) userID = state.getUserId();
        if(userID!= null)
            EventBus.getDefault().post(new UpdateDeviceTokenEvent(token, userID));
    }

    private void subscribeTopics(String token) throws IOException {
        for (String topic : TOPICS) {
            // subscribeToTopic returns a Task that is not awaited, so the loop ends before the
            // subscriptions complete.
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    private void processNewMessage(String action, RemoteMessage message){
        EventBus.getDefault().post(new InboxSyncEvent());

        Intent i = new Intent(this, MainActivity.class);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "001")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true);

        // When click on Notification Content Goes here
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        // Get Notification
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, mBuilder.build());
    }
}
