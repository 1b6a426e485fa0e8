/*
 * Converts raw rap audio to M4A on a worker thread through RCAudioHelper, then gives the listener
 * the resulting path string on the main thread.
 */
package me.dorvira.dorvira.asynctasks;

import android.os.AsyncTask;

import java.io.File;

import me.dorvira.dorvira.helpers.RCAudioHelper;

/**
 * Encodes the raw rap audio to M4A.
 */
public class EncodeFinalRapTask extends AsyncTask<File, String, String> {

    private final Listener mListener;

    public EncodeFinalRapTask(Listener listener) {
        mListener = listener;
    }

    @Override
    protected String doInBackground(File... files) {

        // execute must receive the raw audio file first and the track parameters file second.
        File rawRap = files[0];
        File trackParams = files[1];

        return RCAudioHelper.convertRawToM4A(rawRap, trackParams);


    }

    @Override
    protected void onPostExecute(String rc) {
        super.onPostExecute(rc);
        mListener.onCompleted(rc);
    }

    public interface Listener {
        void onCompleted(String path);
    }
}
