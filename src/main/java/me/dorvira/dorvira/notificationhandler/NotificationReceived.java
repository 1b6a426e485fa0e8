/*
 * Reacts to pushes arriving while the app is in the foreground by posting sticky EventBus events.
 * A NotificationEvent is posted for every push, and a ChatNotificationEvent with the sender's id
 * is added when meta's type is chat_start, chat_append or chat_leave.
 */
package me.dorvira.dorvira.notificationhandler;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.events.ChatNotificationEvent;
import me.dorvira.dorvira.events.NotificationEvent;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NotificationReceived implements OneSignal.OSNotificationWillShowInForegroundHandler {private String TAG = "NotificationReceived";



    @Override
    public void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent) {
        JSONObject meta = null;
        JSONObject actor = null;
        JSONObject dataObject = notificationReceivedEvent.getNotification().getAdditionalData();
        Timber.d("Notification received --> %s", dataObject);

        // Posted before the payload is inspected, so it goes out even for null or malformed data.
        // Because it is sticky, subscribers that register later still receive it.
        EventBus.getDefault().postSticky(new NotificationEvent());

        if(dataObject==null){

        }
        else {
            try {
                // A missing type, actor or _id throws into the catch, which only logs, so no chat
                // event is posted.
                if (dataObject.has("meta")) {
                    meta = dataObject.getJSONObject("meta");
                    String type = meta.getString("type");
                    if(type.equals("chat_append") || type.equals("chat_start")
                            || type.equals("chat_leave")){
                        actor = meta.getJSONObject("actor");
                        String actorId = actor.getString("_id");
                        EventBus.getDefault().postSticky(new ChatNotificationEvent(actorId));
                    }
                }

            } catch (JSONException e) {
                Timber.d("on error");
                e.printStackTrace();
            }
        }

    }


}
