/*
 * Mixes several 16-bit PCM tracks into one file on a worker thread by calling a native method,
 * then reports success to the optional listener on the main thread. execute takes a MixParameters
 * first and the output path second. mixTracks flattens the parameters into parallel arrays for the
 * native call and turns a false result into an IOException, which doInBackground maps to false.
 */
package me.dorvira.dorvira.asynctasks;

import android.os.AsyncTask;

import java.io.IOException;

import me.dorvira.dorvira.audiomixer.MixParameters;

public class MixerAsyncTask extends AsyncTask<Object, Void, Boolean> {


    private OnDoneListener listener = null;

    public void addListener(OnDoneListener listener) {
        this.listener = listener;
    }

    public interface OnDoneListener {
        void onMixDone(boolean success);
    }

    /**
     * Guards against mixing twice; when it is already set, doInBackground skips the mix and still
     * returns true.
     */
    private boolean isMixRunning = false;



    private native boolean Mix16BitPCMSamples(String[] infiles, long[] delays, float[] volumes, int offsetTrack, String outfile);



    @Override
    protected Boolean doInBackground(Object... params) {

        MixParameters mixParams = (MixParameters) params[0];
        String outputFile = (String) params[1];

        try {

            if (!isMixRunning) {

                mixTracks(mixParams, outputFile);

            }

        } catch (IOException e) {
            e.printStackTrace();

            return false;
        }

        return true;
    }


    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);

        if (listener != null) {
            listener.onMixDone(success);
        }
    }



    private void mixTracks(MixParameters mixParams, String outputFile) throws IOException {

        isMixRunning = true;

        int size = mixParams.getTracks().size();
        long[] delays = new long[size];
        String[] paths = new String[size];
        float[] volumes = new float[size];

        int offSetTrack = 0;

        for (int i = 0; i <= size - 1; i++) {

            paths[i] = mixParams.getTracks().get(i).getTrackFile().getAbsolutePath();
            // Delays are negated before the native call, so a track delay of 100 is passed as
            // -100.
            delays[i] = -mixParams.getTracks().get(i).getDelay();
            volumes[i] = mixParams.getTracks().get(i).getVolume();

            // The last track flagged this way wins; if no track is flagged, track 0 is used.
            if (mixParams.getTracks().get(i).endMixWhenTrackEnds()) {

                offSetTrack = i;
            }

        }

        boolean mixed = Mix16BitPCMSamples(paths, delays, volumes, offSetTrack, outputFile);

        isMixRunning = false;

        if (!mixed) {
            throw new IOException("Mixing failed for " + outputFile);
        }


    }

}
