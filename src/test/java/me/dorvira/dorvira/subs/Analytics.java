package me.dorvira.dorvira.subs;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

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

    static List<String> events() throws Exception {
        java.lang.reflect.Field store = AmplitudeClient.class.getDeclaredField("dbHelper");
        store.setAccessible(true);
        List<String> out = new ArrayList<>();
        try (Cursor c = ((SQLiteOpenHelper) store.get(Amplitude.getInstance())).getReadableDatabase().rawQuery("SELECT event FROM events ORDER BY id", null)) {
            while (c.moveToNext()) out.add(new JSONObject(c.getString(0)).optString("event_type"));
        }
        return out;
    }
}
