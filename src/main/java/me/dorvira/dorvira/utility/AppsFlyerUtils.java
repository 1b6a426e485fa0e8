package me.dorvira.dorvira.utility;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

public class AppsFlyerUtils {

    public static String APPSFLYER_KEY = "YOUR_APPSFLYER_DEV_KEY";
    public static String APPSFLYER_IMPORT_BEAT = "Beat Imported";
    public static String APPSFLYER_UNLOCKED_TRACK_ADDED = "Unlocked Track Added";

    public static int NonPremiumStudioMaxVocalTracks = 2;

    public static void logEvents(Context context, String eventName){
         // Passes no event values, so only the event name is logged.
         AppsFlyerLib.getInstance().logEvent(context, eventName, null);
    }

}
