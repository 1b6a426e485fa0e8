/*
 * Drives a native audio mixer from the LiveMusic library. Initialise stores its arguments, loads
 * the library and starts the native renderer; the public methods then forward playback, volume and
 * status calls to native methods. Initialise must run before any of them, because a native method
 * cannot link until its library is loaded. The Java side keeps its own play flag, which is what
 * isPlaying reports, and reserMixer replays the stored arguments to rebuild the native side.
 */
package me.dorvira.dorvira.audiomixer;

import android.util.Log;

public class SuperPoweredMixer {

    private final static String TAG = "SuperPoweredMixer";
    private String mPlayerPath;
    private String mMixerOutPath;
    private String mTempFilePath;
    private long mFileSize;
    private long durationSeconds;
    private long positionSeconds;
    private float bufferEndPercent;
    private float positionPercent;
    private int mSampleRate;
    private int mBufferSize;
    private boolean _playState = false;
    private boolean playing = false;

    /**
     * The arguments are saved before the native setup so that reserMixer can repeat this exact
     * call later.
     */
    public void Initialise(String playerPath, String mixerOutputPath, String tempFilePath,long fileSize, int samplesPerSec, int bufferSize) {
        mPlayerPath = playerPath;
        mMixerOutPath = mixerOutputPath;
        mTempFilePath = tempFilePath;
        mFileSize = fileSize;
        mSampleRate = samplesPerSec;
        mBufferSize = bufferSize;
        System.loadLibrary("LiveMusic");
        SuperpoweredRenderer(samplesPerSec, bufferSize, playerPath, mixerOutputPath,tempFilePath,fileSize);
    }

    public void startPlayback() {
        _playState = true;
        onPlayPause(_playState);
    }

    /**
     * Flips the Java-side flag and sends the new value, so two calls return to the starting state;
     * on a fresh instance the first call starts playback.
     */
    public void togglePlayback() {
        _playState = !_playState;
        Log.d(TAG, "PlayState: " + _playState);
        onPlayPause(_playState);
    }

    public void setVolumeForTrack(int track, float playerVol) {
        Log.d(TAG, "track: " + track);
        setTrackVolume(track, playerVol);
    }

    public void setOutputVolume(float playerVol) {
        Log.d(TAG, "setOutputVolume >>");
        // Output volume goes through the stereo setter with track id 0.
        setStereoVolume(0, playerVol);
        Log.d(TAG, "setOutputVolume <<");
    }

    public void getVolumeForTrack(int track) {
        getTrackVolume(track);
    }

    public void updateMixerStatus() {
        updateStatus();
    }

    public boolean isPlaying() {
        return _playState;
    }

    public void DeInitialise() {
        deInitialise();
    }

    /**
     * _playState is not reset here, so after the rebuild isPlaying still reports the state from
     * before it.
     */
    public void reserMixer(){
        deInitialise();
        Initialise(mPlayerPath,mMixerOutPath,mTempFilePath,mFileSize,mSampleRate,mBufferSize);
    }

    private native void SuperpoweredRenderer(int samplesPerSec, int bufferSize, String playerPath, String mixerOutPath, String tempFilePath, long fileSize);

    private native void onPlayPause(boolean play);

    private native void updateStatus();

    private native void setTrackVolume(int trackId, float fValue);

    private native void deInitialise();

    private native void setStereoVolume(int trackId, float fValue);

    private native float getTrackVolume(int trackId);

    private native float getStereoVolume(int trackId);
}
