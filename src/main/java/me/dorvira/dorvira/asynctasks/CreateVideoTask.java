/*
 * Builds the final video in two steps on a worker thread. First the rap audio file is decoded to
 * raw PCM in a temp file inside tempDir, then RCAudioHelper combines that PCM with the input video
 * and the two bitmaps into the output file. Encoder progress flows from VideoEncoder through
 * publishProgress to the callback on the main thread, and the boolean result reaches the callback
 * when the task ends. The callback is optional and should be set before execute, because it is
 * read only when progress or the result is delivered.
 */
package me.dorvira.dorvira.asynctasks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

import me.dorvira.dorvira.helpers.RCAudioHelper;
import me.dorvira.dorvira.helpers.SuperpoweredAudioDecoder;
import me.dorvira.dorvira.video.encoding.VideoCreatedCallback;
import me.dorvira.dorvira.video.encoding.VideoEncoder;

import timber.log.Timber;

/**
 * An asynchronous task that handles the media decoding.
 */
public class CreateVideoTask extends AsyncTask<Void, Integer, Boolean> {

    private VideoCreatedCallback callback;

    private File inputVideo;
    private File outputVideo;
    private File rapFile;
    private File tempDir;
    private Bitmap background;
    private Bitmap foreground;


    public CreateVideoTask(File inputVideo, File outputVideo, File rapFile, File tempDir, Bitmap background, Bitmap foreground) {
        this.inputVideo = inputVideo;
        this.outputVideo = outputVideo;
        this.rapFile = rapFile;
        this.tempDir = tempDir;
        this.background = background;
        this.foreground = foreground;
    }


    @Override
    protected Boolean doInBackground(Void... voids) {

        try {

            // The same fixed file name is used on every run.
            File wavFile = new File(tempDir + "/temprap.pcm");
            if (!wavFile.exists()) {
                wavFile.createNewFile();
            }

            Timber.d("download --> 5");
            boolean decodingSuccessful = SuperpoweredAudioDecoder.getDecoder().decode(rapFile.getAbsolutePath(), wavFile.getAbsolutePath(), false);
            Timber.d("download --> 9");

            if (decodingSuccessful) {
                return generateVideo(wavFile, new VideoEncoder.ProgressChangeListener() {
                    @Override
                    public void onProgressUpdate(int currentProgress, int max) {
                        // Publishes two values, so onProgressUpdate reads values[0] as current and
                        // values[1] as max.
                        publishProgress(currentProgress, max);
                    }

                });


            } else {
                return false;
            }

        } catch (Exception e) {

            // Any failure in creating the temp file, decoding or exporting ends as false rather
            // than an exception.
            e.printStackTrace();
            return false;

        }
    }


    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (callback != null) {
            callback.progressUpdate(values[0], values[1]);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        if (callback != null) {
            callback.isVideoCreated(success);
        }

    }


    private boolean generateVideo(File pcmFile, VideoEncoder.ProgressChangeListener progress) throws Exception {
        return RCAudioHelper.exportVideo(background, foreground, inputVideo, pcmFile, outputVideo, progress);
    }


    public VideoCreatedCallback getCallback() {
        return callback;
    }

    public void setCallback(VideoCreatedCallback callback) {
        this.callback = callback;
    }


}
