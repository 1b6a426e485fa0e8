/*
 * Computes waveform points for an audio file with the Superpowered generator on a worker thread
 * and reports them to the listener. The constructor checks the file first. If the file is missing,
 * the generator gets an empty path and onCompleted(false) is called at once, inside the
 * constructor. After execution, onPointGenerated receives the points, then onCompleted reports
 * true only for a non-empty array.
 */
package me.dorvira.dorvira.asynctasks;

import android.os.AsyncTask;

import java.io.File;

import me.dorvira.dorvira.helpers.SuperpoweredWaveformGenerator;

/**
 * Generates waveform points for an audio file.
 */
public class WavePointGeneratorTask extends AsyncTask<Void, Void, int[]> {

    private final Listener mListener;

    private SuperpoweredWaveformGenerator waveformGen;

    private int len = 0;

    public WavePointGeneratorTask(String url, Listener listener) {
        mListener = listener;
        File file = new File(url);
        // Defaults to 50 when no length is given; the value is passed to
        // AnalyseAndGetWaveformPoints.
        len = 50;
        if(file.exists()) {
            waveformGen = new SuperpoweredWaveformGenerator(url);
        } else {
            waveformGen = new SuperpoweredWaveformGenerator("");
            listener.onCompleted(false, waveformGen);
        }
    }

    public WavePointGeneratorTask(String url, Listener listener, int len) { //in seconds
        mListener = listener;
        File file = new File(url);
        this.len = len;
        if(file.exists()) {
            waveformGen = new SuperpoweredWaveformGenerator(url);
        } else {
            waveformGen = new SuperpoweredWaveformGenerator("");
            listener.onCompleted(false, waveformGen);
        }

    }

    @Override
    protected int[] doInBackground(Void... params) {
       return waveformGen.AnalyseAndGetWaveformPoints(this.len);
    }

    @Override
    protected void onPostExecute(int[] rc) {
        super.onPostExecute(rc);

        // Points are delivered before the completion callback, so a listener already has them when
        // onCompleted runs.
        mListener.onPointGenerated(rc);
        if(rc.length > 0) {
            mListener.onCompleted(true, waveformGen);
        } else {
            mListener.onCompleted(false, waveformGen);
        }
    }

    public interface Listener {
        void onPointGenerated (int[] sampleCountOfAudio);
        void onCompleted(boolean isPointSuccessfullyGenerated, SuperpoweredWaveformGenerator waveFormGen);
    }
}
