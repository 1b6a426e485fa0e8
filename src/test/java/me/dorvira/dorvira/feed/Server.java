package me.dorvira.dorvira.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import me.dorvira.dorvira.Backend;

/** Test data on the backend stand-in, made as its users (own users, so no seed data changes), and view look-ups. */
public final class Server {
    private static final AtomicInteger next = new AtomicInteger();

    /** Registers a new user named prefix + a unique suffix; returns its data (_id, username, token). */
    public static JsonObject register(String prefix) throws Exception {
        String name = prefix + System.nanoTime() % 100000000 + next.incrementAndGet();
        String body = "{\"username\":\"" + name + "\",\"email\":\"" + name + "@example.com\",\"password\":\"pass" + name + "\",\"fullName\":\"" + name + "\"}";
        return JsonParser.parseString(call("POST", "api/register", body, null)).getAsJsonObject().getAsJsonObject("data");
    }

    public static String password(JsonObject user) {
        return "pass" + user.get("username").getAsString();
    }

    /** Creates a public rap of the user over a seed beat, its audio uploaded as the app does (to the SAS URL); returns its id. */
    public static String rap(JsonObject owner, String name) throws Exception {
        return rap(owner, name, "");
    }

    /** As rap(owner, name), with more members of the insert request (JSON, each after a comma; a "beat" replaces the seed beat). */
    public static String rap(JsonObject owner, String name, String more) throws Exception {
        JsonObject rap = json("POST", "api/rapinsert", "{\"beat\":\"610000000000000000000001\",\"name\":\"" + name + "\",\"isPublic\":true" + more + "}",
                owner.get("token").getAsString()).getAsJsonObject("data");
        String id = rap.get("_id").getAsString();
        byte[] audio = bytes("beats/beat-night-drive.m4a");
        HttpURLConnection c = (HttpURLConnection) new URL(rap.get("sasUrl").getAsString() + "&raps=" + id).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "audio/mp4");
        try (OutputStream o = c.getOutputStream()) {
            o.write(audio);
        }
        if (c.getResponseCode() != 201) throw new IllegalStateException("upload: " + c.getResponseCode());
        return id;
    }

    /** The body of a file the stand-in serves. */
    public static byte[] bytes(String path) throws Exception {
        try (java.io.InputStream in = new URL(Backend.start() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A request to the stand-in as the user with this token (null: anonymous); returns the body. */
    public static String call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("x-access-token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner s = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    public static JsonObject json(String method, String path, String json, String token) throws Exception {
        return JsonParser.parseString(call(method, path, json, token)).getAsJsonObject();
    }

    /** The first shown TextView under root whose text is the given text, or null. */
    public static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Server() {
    }
}
