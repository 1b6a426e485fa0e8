package me.dorvira.dorvira.rap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;

/** Data of the rap-action tests, made through the backend stand-in (users and raps of their own), and the steps they share. */
final class Raps {
    private static int next;

    /** Registers a new user (api/v2/auth/email); its password is its name. */
    static String newUser(String prefix) throws Exception {
        String name = prefix + System.nanoTime() % 1000000 + next++;
        api("POST", "api/v2/auth/email", null, "{\"username\":\"" + name + "\",\"email\":\"" + name + "@x.example\",\"password\":\"" + name + "\"}");
        return name;
    }

    /** A rap of the user with this token, created as the studio's publish creates it (api/rapinsert); returns its id. */
    static String newRap(String token, String fields) throws Exception {
        return api("POST", "api/rapinsert", token, "{\"beat\":\"610000000000000000000001\",\"type\":\"\"," + fields + "}")
                .getAsJsonObject().getAsJsonObject("data").get("_id").getAsString();
    }

    /** A call to the backend stand-in as the user with this token (or none); returns the JSON answer. */
    static JsonElement api(String method, String path, String token, String json) {
        try {
            return call(method, path, token, json);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static JsonElement call(String method, String path, String token, String json) throws java.io.IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("dorvira.api.url") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner s = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.hasNext() ? s.next() : "null");
        }
    }

    /** The stand-in's state (GET _debug/state). */
    static JsonObject state() {
        return api("GET", "_debug/state", null, null).getAsJsonObject();
    }

    /** The track page of a rap, opened as a feed row's title opens it (the row's Rap as the server gave it). */
    static TrackDetailActivity trackPage(String rapId, String token) throws Exception {
        Rap rap = new Gson().fromJson(api("GET", "api/raps/" + rapId, token, null).getAsJsonObject().get("data"), Rap.class);
        TrackDetailActivity page = Robolectric.buildActivity(TrackDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class).putExtra("beatObject", rap)).setup().get();
        // the page's buttons take no taps in the first second (Constant.CLICKTIME_1000)
        idle(Duration.ofSeconds(1));
        return page;
    }

    /** Opens the options sheet with the page's "…" and returns what it shows. */
    static View optionsSheet(FragmentActivity page, View more) {
        // a page takes a tap on "…" once a second (Constant.CLICKTIME_1000)
        idle(Duration.ofSeconds(1));
        more.performClick();
        idle(Duration.ofMillis(200));
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Rap Option");
        return sheet.getDialog().getWindow().getDecorView();
    }

    static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
