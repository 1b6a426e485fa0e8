/*
 * Runs a native audio latency measurement and reports the result through two callbacks.
 * Initialization reads the device's output sample rate and frames per buffer, falling back to
 * 48000 and 960 when the audio service reports none, hands both to native setup and resets a
 * five-slot attempt record. StartTest turns the native measurer on and polls its state every 40
 * ms; each poll records an attempt, fails or completes. Both callbacks must be set before a test
 * can end, because updateState calls them directly.
 */
package me.dorvira.dorvira.utility;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

@SuppressWarnings("JniMissingFunction")
public class LatencyTest {

    private String TAG = LatencyTest.class.getName();
    /**
     * One flag per measurement step, indexed by native state minus one; a step is true when its
     * latency reading was non-negative.
     */
    private boolean[] attempts;

    /**
     * Last native state acted on; updateState reacts only when the polled state differs from it or
     * the latency is negative.
     */
    private int measurerState = -1000;
    private long currentLatency = 0;

    private Handler handler;
    private LatencyTestCompleted testCompleted;
    private LatencyTestFailed testFailed;

    /**
     * Must run before StartTest, since it allocates attempts and initialises the native side; a
     * non-numeric property value makes parseInt throw NumberFormatException.
     */
    public void Initialization(Context mContext){
        AudioManager myAudioMgr = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        String sampleRateString = myAudioMgr.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        String framesPerBufferString = myAudioMgr.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        if( sampleRateString == null ) {
            sampleRateString = Integer.toString(48000);
        }
        if( framesPerBufferString == null ) {
            framesPerBufferString = Integer.toString(960);
        }
        DorviraLatency(Integer.parseInt(sampleRateString), Integer.parseInt(framesPerBufferString));
        Log.d(TAG, "SampleString :: "  +sampleRateString+ "buffersizeString :: "+framesPerBufferString);
        attempts = new boolean[5];
        attempts[0]=false;
        attempts[1]=false;
        attempts[2]=false;
        attempts[3]=false;
        attempts[4]=false;
    }

    public void setTestCompletedCallback(LatencyTestCompleted testCompleted) {
        this.testCompleted = testCompleted;
    }

    public void setTestFailed(LatencyTestFailed testFailed) {
        this.testFailed = testFailed;
    }

    public void StartTest() {
        Log.d(TAG,"StartTest");
        toggleMeasurer(true);
        final Runnable r = new Runnable() {
            public void run() {
                // The runnable reposts itself while updateState returns true, so polling ends when
                // a test completes or fails, or when StopTest removes it.
                if (updateState()) handler.postDelayed(this, 40);
            }
        };
        // Handler() binds to the calling thread's Looper, so StartTest must be called on a Looper
        // thread, and the callbacks run on that thread.
        handler = new Handler();
        handler.postDelayed(r, 40);
    }

    private boolean updateState() {
        Log.d(TAG, "updateState");
        long state = getState();
        long latencyMs = getLatencyMs();

        if (measurerState != state || latencyMs < 0) {
            measurerState = (int) state;
            Log.d(TAG, "CURRENT: "+measurerState);

            if (measurerState == 0) {
                Log.d(TAG ,"Start Latency Test");
            } else if (measurerState > 5) {
                if (latencyMs == 0){
                    Log.d(TAG ,"Dispersion too big, please try again.");
                    toggleMeasurer(false);
                    testFailed.onTestFailed("It sounds a bit noisy, please try again.");
                    return false;
                }
                getSamplerate();
                getBuffersize();
                getAAudio();

                Log.d(TAG ,"_latencyMs :: %d"+latencyMs);
                currentLatency = latencyMs;
                toggleMeasurer(false);
                testCompleted.onTestComplete(currentLatency);
                return false;
            } else if (measurerState == 1) {
                Log.d(TAG ,"State is 1!");
            } else if (latencyMs < 0) {
                Log.d(TAG,"The environment is too loud!");
                attempts[measurerState - 1] = false;
            } else {
                Log.d("LATENCY",""+currentLatency);
                attempts[measurerState - 1] = true;
            }
        }
        return true;
    }

    public boolean[] getAttempts() {
        for (int i=0;i<=(attempts.length-1);i++)
            Log.d("Attempt",""+attempts[i]);
        return attempts;
    }

    public void setAttempts(boolean[] attempts) {
        this.attempts = attempts;
    }

    public int getLatency(){
        return getLatencyMs();
    }

    /**
     * Relies on StartTest having created the handler; clearing all of its messages stops the
     * polling loop.
     */
    public boolean StopTest(){
        toggleMeasurer(false);
        handler.removeCallbacksAndMessages(null);
        return true;
    }

    /**
     * Receives the sample rate and the frames per buffer from Initialization.
     */
    private native void DorviraLatency(long _addr, long _addr2);

    private native void toggleMeasurer(boolean _addr);

    private native int getLatencyMs();

    private native boolean getAAudio();

    private native int getState();

    private native int getSamplerate();

    private native int getBuffersize();

    public interface LatencyTestCompleted {
        void onTestComplete(Long latency);
    }

    public interface LatencyTestFailed {
        void onTestFailed(String message);
    }


}
