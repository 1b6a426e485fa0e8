/*
 * Runs the Superpowered decoder on a worker thread to decode the input file into the output file,
 * passing the reverb flag through. The boolean result then goes to the listener on the main
 * thread.
 */
package me.dorvira.dorvira.asynctasks;

import android.os.AsyncTask;

import me.dorvira.dorvira.helpers.SuperpoweredAudioDecoder;

public class AudioDecoderTask extends AsyncTask<Void, Void, Boolean> {

    private final String input, output;
    private final Listener listener;
    private final boolean isReverb;

    public AudioDecoderTask(String input, String output, boolean isReverb, Listener listener) {
        this.input = input;
        this.output = output;
        this.isReverb = isReverb;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Blocks this worker thread until decoding finishes.
        return SuperpoweredAudioDecoder.getDecoder().decode(input, output, isReverb);
    }

    @Override
    protected void onPostExecute(Boolean rc) {
        super.onPostExecute(rc);
        listener.onCompleted(rc);
    }

    public interface Listener {
        void onCompleted(boolean rc);
    }
}
