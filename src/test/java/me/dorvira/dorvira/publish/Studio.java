package me.dorvira.dorvira.publish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.studio.RCStudioSession;
import me.dorvira.dorvira.studio.StudioData;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;

/**
 * What the studio leaves behind when "Publish Song" is chosen: its working files in filesDir as
 * RCStudioPresenter.createTrackFiles makes them, one recorded vocal layer, the decoded beat, and
 * the share screen's intent built as RCStudioFragment builds it.
 */
final class Studio {
    static final String BEAT_ID = "610000000000000000000001"; // seed beat "Night Drive"
    static final String BEAT_BLOB = "beat-night-drive";

    /**
     * As AppTest.waitFor, for screens that make many requests at once: runs the main looper, its
     * clock going on, until the condition holds, for up to the given seconds of real time.
     */
    static void within(int seconds, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A GET on the backend stand-in as the user with that token (null: none); the body read as Latin-1. */
    static String get(String path, String token) {
        return request("GET", path, null, token);
    }

    static String request(String method, String path, String json, String token) {
        return new String(Backend.bytes(method, path, json, token), StandardCharsets.ISO_8859_1);
    }

    /** An upload PUT to a URL the server handed out. */
    static void put(String url, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.getOutputStream().write(body);
        c.getResponseCode();
    }

    static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** The "name" of each object, e.g. of a rap's tags. */
    static String names(JsonArray objects) {
        List<String> names = new ArrayList<>();
        for (JsonElement o : objects) names.add(o.getAsJsonObject().get("name").getAsString());
        return names.toString();
    }

    static boolean isAudio(String body) {
        return body.startsWith("RIFF") && body.startsWith("WAVE", 8);
    }

    /** The id of the user's newest rap on the backend stand-in (null: none). */
    static String lastRapOf(String userId) {
        String id = null;
        for (JsonElement rap : Backend.state().getAsJsonArray("raps")) {
            if (rap.getAsJsonObject().get("owner").getAsString().equals(userId)) id = rap.getAsJsonObject().get("_id").getAsString();
        }
        return id;
    }

    /** A picture as a gallery hands it over: a PNG file. */
    static File cover(File dir) throws IOException {
        File png = new File(dir, "cover.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The list of the drop-down shown over an activity (the views of its windows, newest last). */
    static ListView popupList(Activity activity) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return first(windows.get(windows.size() - 1));
    }

    private static ListView first(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A session with one recorded vocal layer over the decoded beat, mixed from the files in dir. */
    static RCStudioSession recordedSession(File dir) throws IOException {
        RCStudioSession session = new RCStudioSession();
        new File(dir, "raps").mkdirs();
        File beat = new File(dir, "decodedbeat.pcm");
        write(beat, tone(220, 8000), false);
        File vocal = new File(dir, "track_1.wav");
        write(vocal, tone(440, 6000), true);
        session.setRawBeatFileAndDecode(beat, null, null, null);
        session.addVocalTrack(vocal);
        session.addTempVocalTrack(vocal);
        session.addDecodedVocalTracks(empty(dir, "track_1.pcm"));
        session.setTemporaryRap(empty(dir, "temprap.pcm"));
        session.setTemporaryVocalRap(empty(dir, "tempvocalrap.pcm"));
        session.setFinalRap(empty(dir, "raps/rap.m4a"));
        session.setFinalVocalRap(empty(dir, "raps/vocalrap.m4a"));
        session.setTemporaryWavFile(empty(dir, "tmp.wav"));
        session.setTemporaryVocalWavFile(empty(dir, "tmpvocal.wav"));
        session.setVocalVolumes(new ArrayList<>(Arrays.asList(1.0f)));
        session.setSTUDIO_RAP_MODE(RapMode.SOLO_TRACK_RAP_MODE);
        return session;
    }

    static StudioData soloData() {
        StudioData data = new StudioData();
        data.setmBeatID(BEAT_ID);
        data.setmBeatBlobId(BEAT_BLOB);
        data.setmBeatTitle("Night Drive");
        data.setmBeatImage("art-night-drive");
        data.setmRapMode(RapMode.SOLO_TRACK_RAP_MODE);
        data.setTrackVolume(new ArrayList<>(Arrays.asList(10)));
        data.setTrackDuration(new ArrayList<>(Arrays.asList(1)));
        data.setNumberOfTracks(1);
        return data;
    }

    /** The share screen's intent as RCStudioFragment's "Publish Song" builds it. */
    static Intent publishIntent(Context context, StudioData data, RCStudioSession session) {
        Gson sessionGson = new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create();
        return StudioShareActivityNew.Companion.makeIntent(context, data.getmBeatID(), false, null, false,
                new Gson().toJson(data), sessionGson.toJson(session), false, false, new Gson().toJson(data.getTags()));
    }

    /**
     * True once the app has started the service (starts of other services are passed over); the
     * service then runs as Android would run it (its own threads and the main looper).
     */
    static boolean ranStartedService(Class<? extends Service> type) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
                return true;
            }
        }
        return false;
    }

    /** One second of a stereo 16-bit 44100 Hz tone. */
    static byte[] tone(double hz, int amplitude) {
        ByteBuffer b = ByteBuffer.allocate(44100 * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 44100; i++) {
            short s = (short) (amplitude * Math.sin(2 * Math.PI * hz * i / 44100));
            b.putShort(s).putShort(s);
        }
        return b.array();
    }

    static void write(File file, byte[] pcm, boolean wav) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (wav) {
                out.write(ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + pcm.length)
                        .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 2).putInt(44100)
                        .putInt(44100 * 4).putShort((short) 4).putShort((short) 16).put("data".getBytes()).putInt(pcm.length).array());
            }
            out.write(pcm);
        }
    }

    private static File empty(File dir, String name) throws IOException {
        File f = new File(dir, name);
        f.delete();
        f.createNewFile();
        return f;
    }

    private Studio() {
    }
}
