package me.dorvira.dorvira.subs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** The events the app has handed to Amplitude (the served package), read from the store it keeps them in until upload. */
final class Analytics {
    private Analytics() {
    }

    /** Whether all these events are stored; false while the store cannot be read yet. */
    static boolean has(String... names) {
        try {
            return events().containsAll(Arrays.asList(names));
        } catch (Exception e) {
            return false;
        }
    }

    /** Read on a connection of its own: Amplitude closes its own after each write, from its worker thread. */
    static List<String> events() throws Exception {
        List<String> out = new ArrayList<>();
        String path = RuntimeEnvironment.getApplication().getDatabasePath("com.amplitude.api").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT event FROM events ORDER BY id", null)) {
            while (c.moveToNext()) out.add(new JSONObject(c.getString(0)).optString("event_type"));
        }
        return out;
    }
}
