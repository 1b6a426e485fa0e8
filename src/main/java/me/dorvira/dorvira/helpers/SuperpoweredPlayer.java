/*
 * Java side of a native multi-track player and effects engine, reached through one lazily created
 * instance. Most public methods forward to native methods, and overloads without a track id use
 * track 0. initialise sets up the native engine and then registers the native callback, so it runs
 * before anything else. StatusCallBack turns player event codes into numbered EventController
 * notifications. Effects are set per track slot or for an offline render, where a Preset is
 * unpacked into indexed parameter messages.
 */
package me.dorvira.dorvira.helpers;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import me.dorvira.dorvira.eventhandler.EventController;
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType;
import me.dorvira.dorvira.studio.data.model.Preset;

import timber.log.Timber;

public class SuperpoweredPlayer {

    /**
     * These codes are compared against nEvent in StatusCallBack; any other code is ignored there.
     */
    private static final int PlayerEvent_OpenFailed = 2;
    private static final int PlayerEvent_EndOfFile = 100;

    private static final int PlayerEvent_Opened = 10; // Song is loaded
    private static final int PlayerEvent_ProgressiveDownloadFinished = 11; // Player downloaded the song

    private static final String sPlayer = "SuperpoweredPlayer";

    /**
     * Shared instance created on the first getPlayer call.
     */
    private static SuperpoweredPlayer superPlayer = null;
    /**
     * Covers only calls made through this class: playPause flips it and stop clears it. Nothing
     * here updates it when a track reaches end of file.
     */
    private boolean isPlaying = false;

    private SuperpoweredPlayer()
    {

    }

    /**
     * synchronized, so two threads calling this at first use cannot create two instances.
     */
    public static synchronized SuperpoweredPlayer getPlayer(){
        if(superPlayer == null) {
            superPlayer = new SuperpoweredPlayer();
        }
        return superPlayer;
    }

    public static void OnEOF(final int nStatus) {
        Log.d(sPlayer, "OnEOF");
    }

    private native boolean Initialise(int nSampleRate, int nBufferSize);

    /**
     * RegisterCallBack runs after Initialise whatever Initialise returns, because its result is
     * not checked.
     */
    public void initialise(int nSampleRate, int nBufferSize){
        Initialise(nSampleRate, nBufferSize);
        RegisterCallBack();
    }

    private native void PlayPause(int trackManagerId);

    public void playPause()
    {
        playPause(0);
    }

    public void playPause(int trackId)
    {
        // One flag serves all tracks and flips on every call whatever trackId is. For example,
        // playPause(0) followed by playPause(1) leaves it false again.
        isPlaying = !isPlaying;
        PlayPause(trackId);
    }

    private native void SetTempFolder(String ExportEncodedPcmSaveTempDir); // Sets the folder used for temporary files.
    public  void setTempFolder(String exportEncodedPcmSaveTempDir){
        SetTempFolder(exportEncodedPcmSaveTempDir);
    }

    private native void Open(int trackId, String path, boolean isRepeat);

    public void open(String path, boolean isRepeat)
    {
        open(path, isRepeat, 0);
    }

    public void open(String path, boolean isRepeat, int trackId){
        Open(trackId, path, isRepeat);
    }

    private native void Seek(int trackId, float percentage);

    public void seek(float percentage)
    {
        seek(percentage, 0);
    }

    // Seek to a position specified in 0-1 (0%-100%).
    public void seek(float percentage, int trackId){
        Seek(trackId, percentage);
    }

    private native void SetPosition(int trackId, double dTimeMS, boolean bAndStop, boolean bSynchronised);
    // SetPosition positions the player in ms.
    public void setPositionSeconds(double dTimeMS, boolean bAndStop, boolean bSynchronised ){
        setPositionSeconds(dTimeMS, bAndStop, bSynchronised, 0);
    }

    public void setPositionSeconds(double dTimeMS, boolean bAndStop, boolean bSynchronised, int trackid){
        SetPosition(trackid, dTimeMS, bAndStop, bSynchronised);
    }

    private native void Stop(int trackId);
    /**
     * Stops only tracks 0 and 1, so tracks beyond those from addTrack keep their state. isPlaying
     * is cleared on each call.
     */
    public void stop(){
        stop(0);
        stop(1);
    }
    public void stop(int trackId){
        isPlaying = false;
        Stop(trackId);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    private native void Cleanup(int trackId);

    /**
     * Cleans up only track 0.
     */
    public void cleanup(){
        cleanup(0);
    }
    public void cleanup(int trackId) {
        Cleanup(trackId);
    }

    private native void OnForeground();

    public void onForeground(){
        OnForeground();
    }

    private native void OnBackground();

    public void onBackground(){
        OnBackground();
    }

    private native void SetVolume(int trackId, float newVolume);

    public void setVolume(float newVolume)
    {
        setVolume(newVolume, 0);
    }

    public void setVolume(float newVolume, int trackId){
        SetVolume(trackId, newVolume);
    }

    private native void SetRepeat(int trackId, boolean value);
    public void setRepeat(boolean value)
    {
        setRepeat(value, 0);
    }

    public void setRepeat(boolean value, int trackId){
        SetRepeat(trackId, value);
    }

    // This function will get called when an Event occurs in the Player
    public void StatusCallBack(int nEvent, int nValue) {
        Timber.d("StatusCallBack: %s", nEvent);
        Timber.d("index: %d", nValue);
        switch (nEvent) {
            case PlayerEvent_Opened:
                Timber.d("Player Load Success..!! : %d", nValue);
                Bundle bundleSuccess = new Bundle();
                bundleSuccess.putInt("PLAYER_TYPE", nValue);
                EventController.getEventController().notify(102, bundleSuccess);
                break;
            case PlayerEvent_ProgressiveDownloadFinished:
                // Only logged; no notification is sent for this event.
                Timber.d("Player Progressive Download Error..!!");
                break;
            case PlayerEvent_OpenFailed:
                Timber.d("Player Load Error..!!");
                Bundle bundleError = new Bundle();
                bundleError.putInt("PLAYER_TYPE", nValue);
                EventController.getEventController().notify(103, bundleError);
                break;

            case PlayerEvent_EndOfFile:
                Timber.d("Player Eof File");
                Bundle eofAction = new Bundle();
                eofAction.putInt("PLAYER_TYPE", nValue);
                // Reuses event 103, the same id as an open failure, so listeners cannot tell the
                // two apart by id alone.
                EventController.getEventController().notify(103, eofAction);
                break;
        }
    }

    /**
     * Queries the native side per track and is independent of the isPlaying field.
     */
    public native boolean IsPlaying(int trakId);

    private native int AddTrack();

    public int addTrack()
    {
        return AddTrack();
    }

    private native int GetTrackCount();
    public int getTrackCount(){
        return GetTrackCount();
    }
    private native void RemoveTrack(int trackId);

    public void removeTrack(int id)
    {
        RemoveTrack(id);
    }

    private native boolean RegisterCallBack();

    private native void ClearEffectsAndDestroy();
    private native void SetEffectTypeForRender(int effectType);
    private native void SetEffectTypeForTrack(int trackId, int activeSlotIndex, int effectType ); // sets the effect type of a track's effect slot
    private native void SendEffectParamMsg(int trackId, int activeSlotIndex, int paramId, float value); //sets the effect parameter.
    /**
     * Java picks the overload from the static type of the value, so the type used for each paramId
     * decides which native entry receives it.
     */
    private native void SendEffectParamMsg(int trackId, int activeSlotIndex, int paramId, int value);
    private native void SendEffectParamMsg(int trackId, int activeSlotIndex, int paramId, double value); //sets the effect parameter.
    private native void SendEffectParamMsg(int trackId, int activeSlotIndex, int paramId, long value);
    private native void SendEffectParamMsg(int trackId, int activeSlotIndex, int paramId, boolean value);
    // Renders the input file with the render effect applied into the output file
    private native void RenderEffectsInPlace(String inFile, String outFile);

    /**
     * The two arrays are parallel: the same index pairs a parameter id with its value.
     */
    private native void SetEffectParams(int trackId, int[] paramIds, float[] paramValues);

    public native static void SetMonitoringEnabled(boolean enabled);

    /**
     * Takes the sample rate and bitrate that encodePcmtoWav supplies.
     */
    private native boolean encodePcm2Wav(String inFile, String outFile, int sampleRate, int bitrate);

    private native void Play(int trackId);

    public void play(int trackId)
    {
        Play(trackId);
    }

    private native void Pause(int trackId);

    public void pause()
    {
        pause(0);
    }

    public void pause(int trackId)
    {
        Pause(trackId);
    }

    public native long GetDurationSeconds(int trackId);

    public native long GetPositionSeconds(int trackId);
    public native double GetPositionMs(int trackId);


    /**
     * activeSlotIndex is ignored. Only the enum ordinal reaches native code, so reordering the
     * AudioEffectType constants changes which effect is selected.
     */
    public void setEffectTypeForRender(int activeSlotIndex, AudioEffectType effectType)
    {
        int ordinal = effectType.ordinal();
        SetEffectTypeForRender(ordinal);
    }

    public void setEffectTypeForTrack(int trackId, int activeSlotIndex, int effectType)
    {
        SetEffectTypeForTrack(trackId, activeSlotIndex, effectType);
    }

    public void applyPresetToTrackEffect(int trackId, int activeSlotIndex, Preset preset)
    {
        applyAntaresEffectParams(trackId, activeSlotIndex, preset);
    }

    /**
     * Sends trackId -1 and slot 0. renderEffectsInPlace calls this right after choosing the render
     * effect type.
     */
    public void applyPresetToRenderEffect(Preset preset)
    {
        applyAntaresEffectParams(-1, 0, preset);
    }

    /**
     * Sends each preset field as its own message with fixed ids 0 to 44, in order. Each getter
     * result is unboxed, so a null field throws NullPointerException, and the parameters before it
     * will already have been sent.
     */
    private void applyAntaresEffectParams(int trackId, int activeSlotIndex, Preset preset)
    {
        SendEffectParamMsg(trackId, activeSlotIndex, 0, preset.getWetDryMix().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 1, preset.getGain().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 2, preset.getRetuneSpeed().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 3, preset.getDetectionThreshold().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 4, preset.getPitchShift().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 5, preset.getRingModHarmonicModulationAmount().floatValue());
        // The reverb type goes as its enum ordinal through the int overload.
        SendEffectParamMsg(trackId, activeSlotIndex, 6, preset.getReverbType().ordinal());
        SendEffectParamMsg(trackId, activeSlotIndex, 7, preset.getReverbDryWetMix().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 8, preset.getReverbDiffusion().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 9, preset.getReverbDecay().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 10, preset.getReverbLowPassCutoff().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 11, preset.isSybilBypassed().booleanValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 12, preset.getSybilDelay().intValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 13, preset.getSybilHighPassFrequency().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 14, preset.getSybilThreshold().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 15, preset.getSybilCompressorRatio().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex,  16, preset.getSybilCompressorAttack().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 17, preset.getSybilCompressorRelease().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 18, preset.isPunchBypassed().booleanValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 19, preset.getPunchGain().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 20, preset.getPunchAttack().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 21, preset.getPunchImpact().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 22, preset.getPunchCeiling().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 23, preset.isWarmBypassed().booleanValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 24, preset.getWarmDriveGain().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 25, preset.getDisableProcessFormants().booleanValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 26, preset.getThroatWidth().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 27, preset.getThroatStretch().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 28, preset.isHarmonyMode().booleanValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 29, preset.getHarmonyGain().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 30, preset.getChoirCount().intValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 31, preset.getChoirDetuneAmountInCents().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 32, preset.getChoirOutputDelay().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex,33, preset.getChoirSpread().floatValue());
        // Portamento goes as a double and the voice intervals as longs, each selecting a different
        // native overload.
        SendEffectParamMsg(trackId, activeSlotIndex, 34, preset.getHarmonyPortamento().doubleValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 35, preset.getHarmonyVoice1Interval().longValue());
        SendEffectParamMsg(trackId, activeSlotIndex,  36, preset.getHarmonyVoice2Interval().longValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 37, preset.getHarmonyVoice3Interval().longValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 38, preset.getHarmonyVoice4Interval().longValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 39, preset.getAspirationNoiseMix().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 40, preset.getAspirationNoiseFrequency().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 41, preset.isAlienBypassed().booleanValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 42, preset.getAlienBufferDelay().floatValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 43, preset.getAlienSlice().intValue());
        SendEffectParamMsg(trackId, activeSlotIndex, 44, preset.getAlienCrossfade().longValue());
    }

    /**
     * A null map sends nothing, and an empty map sends two zero-length arrays. HashMap iteration
     * order is arbitrary, but ids and values stay paired. For example, {3:0.5, 7:1.0} may yield
     * ids [7,3] with values [1.0,0.5].
     */
    public void setLiveEffectParams(HashMap<Integer, Float> map, int trackId)
    {
        if(map != null) {
            Set<Integer> keys = map.keySet();
            int[] paramIds = new int[keys.size()];
            float[] paramValues = new float[keys.size()];
            int paramIdSlotNumber = 0;
            // Both counters advance together on every entry, so they always hold the same value.
            int paramsSlotNumber = 0;
            for (Map.Entry<Integer, Float> entry : map.entrySet()) {
                int paramId = entry.getKey();
                // Unboxing a null value in the map throws NullPointerException here, before
                // anything is sent.
                float paramValue = entry.getValue();
                paramIds[paramIdSlotNumber++] = paramId;
                paramValues[paramsSlotNumber++] = paramValue;
            }

            SetEffectParams(trackId, paramIds, paramValues);
        }
    }

    public void renderEffectsInPlace(final String inFilePath, final String outFilePath, AudioEffectType effectType, final Preset preset )
    {
        // The effect type and preset are applied on the calling thread before the render task
        // starts.
        setEffectTypeForRender(0, effectType);
        applyPresetToRenderEffect(preset);
        // A new single-thread executor is created on every call, and future.get below makes the
        // caller wait for the render anyway.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Void> future = executor.submit(new Callable<Void>() {
            @Override
            public Void call() {
                RenderEffectsInPlace(inFilePath, outFilePath);
                return null;
            }
        });
        try {
            // Blocks until the native render returns. Interruption or a failure in the task is
            // printed and not rethrown, so the method still returns normally.
            future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after get, so the worker thread ends once the render has finished.
        executor.shutdown(); // Shutdown the executor
    }

    public void clearLiveEffectAndDeleteInstance()
    {
        ClearEffectsAndDestroy();
    }

    public void encodePcmtoWav(String input, String output) {
        // Always encodes at 44100 Hz with bitrate value 2, and the boolean result is discarded.
        encodePcm2Wav(input, output, 44100, 2);
    }
}
