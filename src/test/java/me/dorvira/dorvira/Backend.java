package me.dorvira.dorvira;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the backend stand-in (stubs/server) once per test JVM, before any test, and points the
 * app's base-URL setting (system property dorvira.api.url) at it. Registered as a Surefire run
 * listener, so the setting is in place before any class of the app is loaded. The tests' own
 * requests to it (their users and data) go through call.
 */
public class Backend extends RunListener {
    static final String URL_PROPERTY = "dorvira.api.url";
    private static final AtomicInteger users = new AtomicInteger();

    @Override
    public void testRunStarted(Description description) throws Exception {
        start();
    }

    public static synchronized String start() throws Exception {
        String url = System.getProperty(URL_PROPERTY);
        if (url != null) return url;
        Process server = new ProcessBuilder("python3", new File("stubs/server/server.py").getAbsolutePath(), "--port", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        String first = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8)).readLine();
        if (first == null || !first.startsWith("PORT ")) throw new IllegalStateException("backend stand-in did not start: " + first);
        url = "http://127.0.0.1:" + first.substring(5).trim() + "/";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** A request to the stand-in (e.g. its _debug endpoints); returns the body. */
    public static String call(String method, String path, String json) {
        return call(method, path, json, null);
    }

    /** A request to the stand-in as the user with this token (null: none); returns the body. */
    public static String call(String method, String path, String json, String token) {
        return new String(bytes(method, path, json, token), StandardCharsets.UTF_8);
    }

    /** As call, the answer read as a JSON object. */
    public static JsonObject json(String method, String path, String json, String token) {
        return JsonParser.parseString(call(method, path, json, token)).getAsJsonObject();
    }

    /** As call, the body as it comes (e.g. a file the stand-in serves). */
    public static byte[] bytes(String method, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return in.readAllBytes();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's state (its _debug/state answer). */
    public static JsonObject state() {
        return json("GET", "_debug/state", null, null);
    }

    /** Signs a user up on the stand-in (api/v2/auth/email); returns its data (_id, username, token). */
    public static JsonObject register(String username, String email, String password) {
        return json("POST", "api/v2/auth/email", "{\"username\":\"" + username + "\",\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", null)
                .getAsJsonObject("data");
    }

    /** Signs up a new user named prefix + a unique suffix, its password its name; returns its data. */
    public static JsonObject newUser(String prefix) {
        return newUser(prefix, false);
    }

    /** As newUser(prefix), its email (name@example.com) verified first when asked, as sign-up verifies it. */
    public static JsonObject newUser(String prefix, boolean verified) {
        String name = prefix + System.nanoTime() % 100000000 + users.incrementAndGet();
        if (verified) verifyEmail(name + "@example.com");
        return register(name, name + "@example.com", name);
    }

    /** Marks the user Gold on the stand-in, as the server does for a subscriber. */
    public static void gold(String username) {
        call("POST", "_debug/user", "{\"username\":\"" + username + "\",\"isGoldSubscriber\":true}");
    }

    /** Verifies the email with the code the stand-in sends, as the verify-email screen does. */
    public static void verifyEmail(String email) {
        call("POST", "api/v2/auth/verifyEmailAddress", "{\"email\":\"" + email + "\"}");
        String code = json("GET", "_debug/emailcode?email=" + email, null, null).get("code").getAsString();
        call("POST", "api/v2/auth/validateEmailCode", "{\"email\":\"" + email + "\",\"code\":\"" + code + "\"}");
    }
}
