package me.dorvira.dorvira.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;

/** Small helpers of the account tests: own users on the backend stand-in, and what a screen shows. */
final class Accounts {
    private Accounts() {
    }

    /** A username of the stand-in's form that no other test uses. */
    static String newName(String prefix) {
        return prefix + Long.toString(System.nanoTime() % 100000000L, 36);
    }

    /** The stand-in's record of a user (see _debug/state). */
    static JsonObject serverUser(String username) throws Exception {
        for (var u : Backend.state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("username").getAsString().equals(username)) return u.getAsJsonObject();
        }
        return null;
    }

    /** The stand-in's mails to an address, as "kind" values. */
    static List<String> mailsTo(String email) throws Exception {
        List<String> kinds = new ArrayList<>();
        for (var m : JsonParser.parseString(Backend.call("GET", "_debug/emails", null)).getAsJsonArray()) {
            if (m.getAsJsonObject().get("to").getAsString().equals(email)) kinds.add(m.getAsJsonObject().get("kind").getAsString());
        }
        return kinds;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper through the next frames (data binding binds its views on a frame). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts shown in the latest dialog that is showing, or an empty list. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : AppTest.shownTexts(dialog.getWindow().getDecorView());
    }

    /** The activity the screen started last (null if none). */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
