package me.dorvira.dorvira.studio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.eventhandler.EventController;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.waveview.WaveView;

/**
 * What the studio tests share: each starts as a new app process would (no player tracks or event
 * listeners left by an earlier test in this JVM), with the device's microphone and media
 * extractor, a seed beat and users of its own.
 */
public abstract class StudioTest extends AppTest {
    /** Seed beat "Night Drive": the backend serves it as 2.5 s of 44.1 kHz stereo WAV. */
    static final String BEAT_ID = "610000000000000000000001", BEAT_BLOB = "beat-night-drive";

    /**
     * The microphone delivers a 440 Hz tone of this amplitude: each AudioRecord the app opens
     * (Robolectric's) reads the tone from its own start.
     */
    static final int TONE = 8000;

    @Before
    public void freshProcess() {
        EventController.getEventController().reset();
    }

    @After
    public void quietMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    static short tone(long i) {
        return (short) (TONE * Math.sin(2 * Math.PI * 440 * i / 44100.0));
    }

    static void singIntoTheMicrophone() {
        Map<AudioRecord, ShadowAudioRecord.AudioRecordSource> sources = new ConcurrentHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> sources.computeIfAbsent(record, r -> new ShadowAudioRecord.AudioRecordSource() {
            long t;

            @Override
            public int readInShortArray(short[] a, int off, int n, boolean blocking) {
                for (int i = 0; i < n; i++) a[off + i] = tone(t++);
                return n;
            }
        }));
    }

    /**
     * Opens the studio on the seed beat with the extras a beat list's "record" passes; the studio
     * downloads the beat itself.
     */
    static RapStudioActivity open() {
        return opening().get();
    }

    /** As open(), the studio's controller (to recreate it, say). */
    static ActivityController<RapStudioActivity> opening() {
        Bundle bundle = new Bundle();
        bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
        bundle.putString("beatID", BEAT_ID);
        bundle.putString("beatName", "Night Drive");
        bundle.putString("beatArtist", "beatsmith");
        bundle.putString("beatImage", "art-night-drive");
        bundle.putString("blobID", BEAT_BLOB);
        bundle.putBoolean("isRapNow", true);
        bundle.putBoolean("isStudio", true);
        bundle.putBoolean("isCollection", false);
        bundle.putString("tagName", "");
        bundle.putDouble("duration", 150);
        bundle.putString("lastFragment", "allFragment");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RapStudioActivity.class)
                .putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
        return studio(intent);
    }

    /**
     * Opens the studio as a user does (the microphone granted): the record item opens the beat
     * picker, whose "Record" on the seed beat downloads it and opens the studio on it.
     */
    static RapStudioActivity fromRecordItem() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_record).performClick();
        RapStudioActivity picker = Robolectric.buildActivity(RapStudioActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View page = picker.getWindow().getDecorView();
        waitFor(() -> shownWithText(page, "Night Drive") != null);
        ((View) shownWithText(page, "Night Drive").getParent()).findViewById(R.id.btn_record).performClick();
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        return studio(shadowOf(picker).getNextStartedActivity()).get();
    }

    /** The studio on the seed beat; the device's media extractor reports the downloaded file as 44.1 kHz stereo audio. */
    private static ActivityController<RapStudioActivity> studio(Intent intent) {
        String beat = RuntimeEnvironment.getApplication().getFilesDir() + "/beats/" + BEAT_BLOB + ".m4a";
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(beat), MediaFormat.createAudioFormat("audio/raw", 44100, 2), new byte[0]);
        return Robolectric.buildActivity(RapStudioActivity.class, intent).setup();
    }

    /** The studio has the beat: downloaded, decoded and its waveform drawn. */
    static BooleanSupplier loaded(RapStudioActivity studio) {
        File decoded = new File(studio.getFilesDir(), "decodedbeat.pcm");
        WaveView beat = studio.findViewById(R.id.mBeatWave);
        // The record button ignores taps in the first second of SystemClock.elapsedRealtime(): on a
        // device that clock has long passed it, Robolectric's starts at 0.1 s.
        return () -> decoded.length() > 0 && beat.getData().length > 100 && SystemClock.elapsedRealtime() > 1000;
    }

    /** The laid-out row of a list (scrolled to it). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(list.getWidth() | View.MeasureSpec.EXACTLY, list.getHeight() | View.MeasureSpec.EXACTLY);
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A view under root shows this text (a snackbar's, say). */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the option of a bottom-sheet list (the studio's exit sheet) that shows this text. */
    static void choose(Dialog sheet, String option) {
        RecyclerView list = sheet.findViewById(R.id.rvContent);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvValue);
            if (option.contentEquals(text.getText())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** The 16-bit samples (interleaved stereo) of a WAV file, or of a raw PCM file. */
    static short[] samples(File file) throws IOException {
        byte[] b = Files.readAllBytes(file.toPath());
        int off = b.length >= 44 && new String(b, 0, 4).equals("RIFF") ? 44 : 0;
        short[] s = new short[(b.length - off) / 2];
        ByteBuffer.wrap(b, off, b.length - off).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(s);
        return s;
    }

    /** A new user of the backend stand-in (Backend.newUser: its password is its name); returns the signed-in answer. */
    static UserObject register(String prefix) {
        return new Gson().fromJson(Backend.newUser(prefix), UserObject.class);
    }

    /** The user follows the friend and the friend the user (so each may invite the other). */
    static void befriend(UserObject user, UserObject friend) {
        Backend.call("POST", "api/follow", "{\"id\":\"" + friend.getId() + "\"}", user.getToken());
        Backend.call("POST", "api/follow", "{\"id\":\"" + user.getId() + "\"}", friend.getToken());
    }

}
