package me.dorvira.dorvira.helpers;

import android.graphics.Bitmap;
import android.os.Environment;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import me.dorvira.dorvira.video.encoding.VideoCreator;
import me.dorvira.dorvira.video.encoding.VideoEncoder;

import timber.log.Timber;

/**
 * Audio export helpers for the studio: encoding the mixed rap to M4A, building the share video
 * and copying session files to Downloads.
 */
public class RCAudioHelper {

    /**
     * The studio's working format: raw 16-bit little-endian stereo PCM at 44100 Hz, as the mixer
     * writes temprap.pcm.
     */
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 2;
    private static final int BITS_PER_SAMPLE = 16;

    private static final int WAV_HEADER_SIZE = 44;

    /**
     * Encodes the raw rap to an M4A (AAC) file at m4aFile. The raw samples get a WAV header in a
     * temporary file next to them, which FFmpeg then encodes. Returns the M4A's path, or null when
     * encoding failed.
     */
    public static String convertRawToM4A(File rawFile, File m4aFile) {
        File wavFile = new File(rawFile.getAbsolutePath() + ".wav");
        try {
            writeWav(rawFile, wavFile);
            int rc = FFmpeg.execute(new String[]{"-i", wavFile.getAbsolutePath(), "-vn", "-y", m4aFile.getAbsolutePath()});
            if (rc != 0) {
                Timber.d("M4A encoding failed, FFmpeg returned %d", rc);
                return null;
            }
            return m4aFile.getAbsolutePath();
        } catch (IOException e) {
            Timber.e(e, "M4A encoding failed");
            return null;
        } finally {
            wavFile.delete();
        }
    }

    /**
     * Makes the share video: the frames of inputVideo drawn between the background and foreground
     * images, with the raw rap in pcmFile as its sound, written to outputVideo. The video sets the
     * length, and the sound is cut where the video ends. Progress goes to the listener in
     * milliseconds.
     */
    public static boolean exportVideo(Bitmap background, Bitmap foreground, File inputVideo, File pcmFile,
                                      File outputVideo, VideoEncoder.ProgressChangeListener progressChangeListener) throws Exception {
        return new VideoCreator().generateVideoFromSamplesAndVideoInNewThread(background, foreground, pcmFile,
                inputVideo, outputVideo, true, progressChangeListener);
    }

    /**
     * Copies a file to the public Downloads folder under fileName, replacing a file of that name.
     */
    public static void exportFileToDownloads(File file, String fileName) {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(new File(downloads, fileName))) {
            copy(in, out);
        } catch (IOException e) {
            Timber.e(e, "Export of %s to Downloads failed", fileName);
        }
    }

    private static void writeWav(File rawFile, File wavFile) throws IOException {
        long dataSize = rawFile.length();
        int byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        ByteBuffer header = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt((int) (36 + dataSize)).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) CHANNELS)
                .putInt(SAMPLE_RATE).putInt(byteRate).putShort((short) (CHANNELS * BITS_PER_SAMPLE / 8))
                .putShort((short) BITS_PER_SAMPLE)
                .put("data".getBytes()).putInt((int) dataSize);
        try (InputStream in = new FileInputStream(rawFile);
             OutputStream out = new FileOutputStream(wavFile)) {
            out.write(header.array());
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }
}
