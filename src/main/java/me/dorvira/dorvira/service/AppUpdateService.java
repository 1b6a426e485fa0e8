/*
 * On each start intent, this IntentService asks the server for the latest Android version and
 * raises a notification when that version is above 1704. onHandleIntent must inject
 * mNetworkManager before calling checkForNewUpdate, since only injection sets the field.
 * makeIntent builds the start intent, and nothing is reported back to the sender.
 */
package me.dorvira.dorvira.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.rest.requests.CheckForUpdatesRequest;
import me.dorvira.dorvira.rest.responses.CheckForUpdatesResponse;
import me.dorvira.dorvira.utility.NotificationChannelUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdateService extends IntentService {
    public static final String TAG = "AppUpdateService";

    @Inject
    NetworkManager mNetworkManager;

    /**
     * The name labels IntentService's worker thread.
     */
    public AppUpdateService(String name) {
        super(name);
    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, AppUpdateService.class);
    }

    /**
     * The system creates services through a no-argument constructor, so this one is required.
     */
    public AppUpdateService() {
        super("AppUpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        checkForNewUpdate();
    }

    private void checkForNewUpdate() {
        // The request is enqueued rather than executed, so onHandleIntent returns before the
        // response arrives.
        mNetworkManager.checkForUpdates(new CheckForUpdatesRequest("android"), "").enqueue(new Callback<CheckForUpdatesResponse>() {
            @Override
            public void onResponse(Call<CheckForUpdatesResponse> call, Response<CheckForUpdatesResponse> response) {
                // Only status 200 counts, so other success codes and all errors show nothing.
                if(response.code() == 200) {
                    // For example, latest 1705 notifies, while 1704 does not.
                    if (response.body().getLatest() > 1704) {
                        Notification n = new NotificationCompat.Builder(getApplicationContext(), NotificationChannelUtils.CHANNEL_GENERAL.id)
                                .setContentTitle("A new version of Dorvira is available!")
                                .setContentText("Update the latest version of the app for improvements!")
                                .setSound(null)
                                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                                .setPriority(Notification.PRIORITY_MAX).build();
                        NotificationManager notificationManager =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // getSystemService can return null. The fixed id 1704 makes a later notice
                        // replace this one instead of adding another.
                        if(notificationManager != null)
                            notificationManager.notify(1704, n);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckForUpdatesResponse> call, Throwable t) {
                // do nothing. Show notification only we know of update.
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
