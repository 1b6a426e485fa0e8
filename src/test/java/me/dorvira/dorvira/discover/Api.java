package me.dorvira.dorvira.discover;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import me.dorvira.dorvira.Backend;

/** The tests' own data on the backend stand-in, made as their own users. */
final class Api {
    private static int next;

    /** Registers a new user (password "pw" + name); returns its data (_id, username, token). */
    static JsonObject register(String prefix) throws Exception {
        String name = prefix + System.nanoTime() % 1000000 + (++next);
        String body = "{\"username\":\"" + name + "\",\"email\":\"" + name + "@example.com\",\"password\":\"pw" + name + "\"}";
        return json("POST", "api/register", body, null).getAsJsonObject("data");
    }

    /** A request to the stand-in as the user with this token (null: anonymous). */
    static JsonObject json(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner s = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
    }

    private Api() {
    }
}
