/*
 * Java wrapper for a native recorder. initialise stores its configuration, passes it to native
 * code, registers the callback and marks the recorder initialised. start and stop pass the public
 * startmSec and stopmSec values as delays, read at each call. OnRecordFinish posts event 101 with
 * true through EventController. deInitialise reaches native code only after initialise has run.
 */
package me.dorvira.dorvira.helpers;

import me.dorvira.dorvira.eventhandler.EventController;

import timber.log.Timber;

public class SuperpoweredRecorder {

    private int mSampleRate;
    private int mBufferSize;
    private String mOutputPath;
    private int mBeatmLen;
    private String mTmpPath;

    /**
     * Public and read at every start or stop, so callers change them before those calls.
     */
    public int startmSec = 0; //when does recording starts
    public int stopmSec = 5; //when does recording ends
    /**
     * Copied into mBeatmLen only inside initialise, so changing it afterwards does not reach the
     * native recorder.
     */
    public int beatmLen = 50;

    private boolean mIsRecInitialized = false;

	public void initialise(int samplerate , int bufferSize, String outputPath, String tmpPath, boolean headphones_used){
        Timber.d("recorder headphone used --> %s", headphones_used);
        mSampleRate = samplerate;
        mBufferSize = bufferSize;
		mOutputPath = outputPath;
		mTmpPath = tmpPath;
        Timber.d("Recorder NotificationBeat..%s", beatmLen);
        mBeatmLen = beatmLen;
        if(!Initialise(mSampleRate, mBufferSize, mOutputPath, mTmpPath, mBeatmLen, headphones_used)) {
            Timber.d("Recorder Initialized Failed!!!");
        }
        RegisterCallBack();
        // Set to true even when native Initialise returned false, so deInitialise will still call
        // Deinitialise.
        mIsRecInitialized = true;
    }

	public void start(String destVocalPath) {
        Timber.d("Recorder Start..%d", this.startmSec);
        if (!Start(destVocalPath, this.startmSec)) {
            Timber.d("Recorder Failed to Start : %d", startmSec);
        }
    }

	public void stop()
    {
        stop(true);
    }

	public void stop(boolean saveToFile){
        Timber.d("Recorder Stop..%s", stopmSec);
        Stop(this.stopmSec, saveToFile);
    }

    public void reset()
    {
        Reset();
    }

	public void deInitialise(){
		// The flag is never reset here, so every later call reaches native Deinitialise again.
		if (mIsRecInitialized) {
            Deinitialise();
		}
    }

    public void endRecordingSession() {
        EndRecordingSession();
    }

	public void OnRecordFinish(int nValue) {

		Timber.d("Recorder Finished..!!");

        EventController.getEventController().notify(101, true);
	}

    public void checkAndDeleteRecorder() { CheckAndDeleteRecorder(); }

	private native boolean Initialise(int samplerate,int bufferSize,String outputFolder, String tempFolder, int beatmLen, boolean headphones_used) ;

	private native boolean Start(String vocalPath, int mSecDelay);

	private native void Stop(int mSecDelay, boolean saveToFile);

	private native void Reset();

	private native boolean RegisterCallBack();

    private native void Deinitialise();

    private native void CheckAndDeleteRecorder();

    private native void EndRecordingSession();

}
