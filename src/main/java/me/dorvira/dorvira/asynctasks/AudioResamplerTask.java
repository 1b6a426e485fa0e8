/*
 * Resamples an audio file by running FFmpeg on a worker thread, then delivers FFmpeg's return code
 * to the listener on the main thread.
 */
package me.dorvira.dorvira.asynctasks;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.FFmpeg;

/**
 * Uses FFmpeg to resample audio file to a desired sample rate.
 */
public class AudioResamplerTask extends AsyncTask<Void, Void, Integer> {

    private final String input, output;
    private final AudioResamplerTask.Listener listener;

    public AudioResamplerTask(String input, String output, Listener listener) {
        this.input = input;
        this.output = output;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // -ar 44100 sets the output sample rate, and -y overwrites an existing output file instead
        // of prompting.
        return FFmpeg.execute(new String[] { "-i", input, "-ar", "44100", "-y", output });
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
