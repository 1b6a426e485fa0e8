/*
 * Muxes a video with a separate audio file by running FFmpeg on a worker thread, then passes
 * FFmpeg's return code to the listener on the main thread. The listener is typed as
 * AudioResamplerTask's interface.
 */
package me.dorvira.dorvira.asynctasks;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.FFmpeg;

/**
 * Async task to generate video using FFmpeg.
 */
public class GenerateVideoTask extends AsyncTask<Void, Void, Integer> {

    private final String input, output, audioPath;
    private final AudioResamplerTask.Listener listener;

    public GenerateVideoTask(String input, String output, String audioPath, AudioResamplerTask.Listener listener) {
        this.input = input;
        this.output = output;
        this.audioPath = audioPath;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... params) {

        // -shortest makes the output as long as the shortest input
        return FFmpeg.execute(new String[] { "-i", input, "-i", audioPath, "-shortest", "-c:a", "copy", "-c:v", "libx264", "-preset", "veryfast", output });
    }

    @Override
    protected void onPostExecute(Integer rc) {
        super.onPostExecute(rc);
        listener.onCompleted(rc);
    }

    public interface Listener {
        void onCompleted(int rc);
    }

}
