package me.dorvira.dorvira.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.dorvira.dorvira.Backend;

/** Test data on the backend stand-in, made as its users (own users, so no seed data changes), and view look-ups. */
public final class Server {
    /** Creates a public rap of the user over a seed beat, its audio uploaded as the app does (to the SAS URL); returns its id. */
    public static String rap(JsonObject owner, String name) throws Exception {
        return rap(owner, name, "");
    }

    /** As rap(owner, name), with more members of the insert request (JSON, each after a comma; a "beat" replaces the seed beat). */
    public static String rap(JsonObject owner, String name, String more) throws Exception {
        JsonObject rap = Backend.json("POST", "api/rapinsert", "{\"beat\":\"610000000000000000000001\",\"name\":\"" + name + "\",\"isPublic\":true" + more + "}",
                owner.get("token").getAsString()).getAsJsonObject("data");
        String id = rap.get("_id").getAsString();
        byte[] audio = Backend.bytes("GET", "beats/beat-night-drive.m4a", null, null);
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

    /** The user follows whom (api/follow). */
    public static void follow(JsonObject user, JsonObject whom) {
        Backend.call("POST", "api/follow", "{\"id\":\"" + whom.get("_id").getAsString() + "\"}", user.get("token").getAsString());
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
