package me.dorvira.dorvira;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the backend stand-in (stubs/server) once per test JVM, before any test, and points the
 * app's base-URL setting (system property dorvira.api.url) at it. Registered as a Surefire run
 * listener, so the setting is in place before any class of the app is loaded.
 */
public class Backend extends RunListener {
    static final String URL_PROPERTY = "dorvira.api.url";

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
    public static String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
        c.setRequestMethod(method);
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
