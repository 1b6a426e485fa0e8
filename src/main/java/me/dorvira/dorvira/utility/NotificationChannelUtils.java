/*
 * Creates the app's three notification channels, music, general and upload, each identified by an
 * RCChannel that pairs an id with a string resource for its visible name. registerChannels creates
 * each channel only when no channel with that id exists yet, so repeated calls leave existing
 * channels unchanged. All three use low importance and differ in light, vibration and lock-screen
 * visibility settings. NotificationChannel exists only from API 26, so callers must invoke
 * registerChannels only on such devices.
 */
package me.dorvira.dorvira.utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import me.dorvira.dorvira.R;

public class NotificationChannelUtils {

    private static final String TAG = NotificationChannelUtils.class.getSimpleName();

    public static final RCChannel CHANNEL_MUSIC =
            new RCChannel("music", R.string.channel_music_name);

    public static final RCChannel CHANNEL_GENERAL =
            new RCChannel("general", R.string.channel_general_name);

    public static final RCChannel CHANNEL_UPLOAD =
            new RCChannel("upload", R.string.channel_upload_name);

    /**
     * Only this class can create instances, because the constructor is private; the three
     * constants are the only ones.
     */
    public static final class RCChannel {

        public final String id;
        public final int nameRes;

        private RCChannel(String id, int nameRes) {
            this.id = id;
            this.nameRes = nameRes;
        }
    }

    private final Context mContext;
    private final NotificationManager mNotificationManager;

    public NotificationChannelUtils(Context context) {
        mContext = context;
        mNotificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void registerChannels() {
        registerChannelsOreo();
    }

    private void registerChannelsOreo() {
        registerMusicChannel();
        registerGeneralChannel();
        registerUploadChannel();
    }

    private void registerMusicChannel() {
        if (mNotificationManager.getNotificationChannel(CHANNEL_MUSIC.id)!= null) {
            Log.d(TAG, "registerMusicChannel :: already registered");
            return;
        }

        NotificationChannel musicChannel = new NotificationChannel(CHANNEL_MUSIC.id,
                mContext.getString(CHANNEL_MUSIC.nameRes), NotificationManager.IMPORTANCE_LOW);
        musicChannel.enableLights(true);
        musicChannel.setLightColor(Color.YELLOW);
        musicChannel.enableVibration(true);
        // Android reads this as alternating off and on times in milliseconds: wait 100, vibrate
        // 200, pause 300, vibrate 400, and so on.
        musicChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        // Music notifications show their full content on the lock screen.
        musicChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        mNotificationManager.createNotificationChannel(musicChannel);
    }

    private void registerGeneralChannel() {
        if (mNotificationManager.getNotificationChannel(CHANNEL_GENERAL.id)!= null) {
            Log.d(TAG, "registerGeneralChannel :: already registered");
            return;
        }
        NotificationChannel generalChannel = new NotificationChannel(CHANNEL_GENERAL.id,
                mContext.getString(CHANNEL_GENERAL.nameRes), NotificationManager.IMPORTANCE_LOW);
        generalChannel.enableLights(true);
        generalChannel.enableVibration(true);
        generalChannel.setLightColor(Color.YELLOW);
        // Private visibility hides the content of general notifications on a secure lock screen.
        generalChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        mNotificationManager.createNotificationChannel(generalChannel);
    }

    private void registerUploadChannel() {
        if (mNotificationManager.getNotificationChannel(CHANNEL_UPLOAD.id)!= null) {
            Log.d(TAG, "registerUploadChannel :: already registered");
            return;
        }
        NotificationChannel generalChannel = new NotificationChannel(CHANNEL_UPLOAD.id,
                mContext.getString(CHANNEL_UPLOAD.nameRes), NotificationManager.IMPORTANCE_LOW);
        generalChannel.enableLights(true);
        // Upload notifications never vibrate and keep the default light colour.
        generalChannel.enableVibration(false);
        generalChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        mNotificationManager.createNotificationChannel(generalChannel);
    }
}
