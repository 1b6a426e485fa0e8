package me.dorvira.dorvira.people;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.MainActivity;

/** Users of these tests are made on the backend stand-in as sign-up makes them, one set per test. */
public abstract class PeopleTest extends AppTest {
    private static int count;

    /** Registers a new user through the sign-up endpoint; returns its id. */
    static String newUser(String name) throws Exception {
        return register(name).get("_id").getAsString();
    }

    /** Registers a new user through the sign-up endpoint; returns the user with its session token. */
    static JsonObject register(String name) {
        return Backend.register(name, name + "@example.com", name + "pass");
    }

    /** The user's profile as the stand-in answers it (api/userprofile). */
    static JsonObject profile(String userId) {
        return Backend.json("POST", "api/userprofile", "{\"id\":\"" + userId + "\"}", null).getAsJsonObject("data");
    }

    /** A picture as a gallery hands it over: a PNG file of one colour. */
    static File png(File file, int width, int height, int color) throws IOException {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A public rap on a seed beat, published by the user whose token is given; returns its id. */
    static String newRap(String token, String name) throws Exception {
        return Backend.json("POST", "api/rapinsert", "{\"name\":\"" + name + "\",\"beat\":\"610000000000000000000001\",\"isPublic\":true}", token)
                .getAsJsonObject("data").get("_id").getAsString();
    }

    /** A user name no other test run of this JVM has. */
    static String unique(String prefix) {
        return prefix + (System.currentTimeMillis() % 100000) + "_" + (++count);
    }

    /** Registers a new user and signs in as that user. */
    static UserObject signInNew(String name) throws Exception {
        newUser(name);
        return signIn(name, name + "pass");
    }

    /** Starts the app from its launcher activity, as a cold start does, and returns the main screen it reaches. */
    static MainActivity startApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static boolean follows(String a, String b) {
        return listed("follows", a, b);
    }

    static boolean blocked(String a, String b) {
        return listed("blocks", a, b);
    }

    /** Whether the stand-in's state lists the pair [a, b] under that name. */
    private static boolean listed(String list, String a, String b) {
        for (JsonElement pair : Backend.state().getAsJsonArray(list)) {
            JsonArray p = pair.getAsJsonArray();
            if (p.get(0).getAsString().equals(a) && p.get(1).getAsString().equals(b)) return true;
        }
        return false;
    }

    /**
     * Clicks the view as a person does: after the screen has handled what came before (Butter
     * Knife drops a click that comes before the main looper has run since the last one).
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows the text, brought on screen; null when no row shows it. */
    static View row(RecyclerView list, String text) {
        if (list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) return holder.itemView;
        }
        return null;
    }

    /** Whether a visible text view under the view shows the text. */
    static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
