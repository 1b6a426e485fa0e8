package me.dorvira.dorvira.helpers;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Live input level for the studio's streaming vocal waveform. The studio polls GetNextPoint()
 * every 100 ms while a take is recorded; each poll returns the level of the microphone audio
 * captured since the previous poll, as 20·log10 of its RMS in 16-bit sample units: 0 for
 * silence, about 90 for a full-scale signal. The microphone is opened on the first poll and
 * released once polls stop for a second. Reading is non-blocking (Android 6.0 and up); below
 * that, or without microphone access, the level stays at silence.
 */
public class LiveWaveformPoints {

    private static final int SAMPLE_RATE = 44100;

    private static final float SILENCE = 0f;

    private static final long RELEASE_AFTER_MS = 1000;

    private static AudioRecord sRecord;

    /**
     * Set when the microphone could not be opened; cleared on release, so the next series of
     * polls tries again.
     */
    private static boolean sUnavailable = false;

    private static short[] sBuffer;

    private static float sLevel = SILENCE;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static final Runnable sRelease = LiveWaveformPoints::release;

    public static synchronized float GetNextPoint() {
        sHandler.removeCallbacks(sRelease);
        sHandler.postDelayed(sRelease, RELEASE_AFTER_MS);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (sRecord == null && !open())) {
            return SILENCE;
        }
        int read = sRecord.read(sBuffer, 0, sBuffer.length, AudioRecord.READ_NON_BLOCKING);
        if (read > 0) {
            sLevel = level(sBuffer, read);
        }
        return sLevel;
    }

    private static boolean open() {
        if (sUnavailable) {
            return false;
        }
        // Half a second of mono audio: enough to hold what arrives between two polls.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // Without the RECORD_AUDIO permission, or with the microphone taken, the record does not
        // initialise.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            sUnavailable = true;
            return false;
        }
        record.startRecording();
        sRecord = record;
        sBuffer = new short[bufferSize / 2];
        sLevel = SILENCE;
        return true;
    }

    private static synchronized void release() {
        if (sRecord != null) {
            sRecord.stop();
            sRecord.release();
            sRecord = null;
        }
        sUnavailable = false;
        sLevel = SILENCE;
    }

    /**
     * 20·log10(RMS) of the samples; an RMS under 1 counts as silence.
     */
    static float level(short[] samples, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (double) samples[i] * samples[i];
        }
        double rms = Math.sqrt(sum / count);
        return rms < 1 ? SILENCE : (float) (20 * Math.log10(rms));
    }
}
