package me.dorvira.dorvira.messages;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.newonbording.LoginSignupActivity;

/** Users a test makes on the backend stand-in, with a verified email, and their own calls to it. */
public final class Users {
    public static final String PASSWORD = "secret123";

    private Users() {
    }

    /** Verifies the email through the stand-in's verification endpoints, then signs up; returns the user (with its token). */
    public static JsonObject register(String prefix) throws Exception {
        return register(prefix, true);
    }

    public static JsonObject register(String prefix, boolean verified) throws Exception {
        String name = prefix + Long.toString(System.nanoTime() % 1_000_000_000L, 36);
        String email = name + "@example.com";
        if (verified) {
            Backend.call("POST", "api/v2/auth/verifyEmailAddress", "{\"email\":\"" + email + "\"}");
            String code = JsonParser.parseString(Backend.call("GET", "_debug/emailcode?email=" + email, null)).getAsJsonObject().get("code").getAsString();
            Backend.call("POST", "api/v2/auth/validateEmailCode", "{\"email\":\"" + email + "\",\"code\":" + code + "}");
        }
        String body = Backend.call("POST", "api/v2/auth/email", "{\"username\":\"" + name + "\",\"email\":\"" + email + "\",\"password\":\"" + PASSWORD + "\"}");
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    /** Logs in on the app's own login screen, which keeps the session and the user's email flag. */
    public static void logIn(String user) throws Exception {
        Activity login = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.edt_email_login)).setText(user);
        ((TextView) login.findViewById(R.id.edt_password_login)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 50 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A request to the stand-in as the given user; returns the body. */
    public static String call(JsonObject user, String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + user.get("token").getAsString());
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
}
