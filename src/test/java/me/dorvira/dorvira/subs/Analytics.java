package me.dorvira.dorvira.subs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** The events the app has handed to Amplitude (the served package), read from the store it keeps them in until upload. */
final class Analytics {
    private Analytics() {
    }

    static List<String> events() throws Exception {
        List<String> out = new ArrayList<>();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("com.amplitude.api");
        if (!file.exists()) return out;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT event FROM events ORDER BY id", null)) {
            while (c.moveToNext()) out.add(new JSONObject(c.getString(0)).optString("event_type"));
        }
        return out;
    }
}
