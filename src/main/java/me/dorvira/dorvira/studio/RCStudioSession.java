/*
 * Holds the state of one studio recording session: the beat, recorded, decoded, temporary and
 * final audio files, per-vocal volumes and effects, and flags for headphones, mode and recording.
 * setRawBeatFileAndDecode reads the beat's sample rate and, when it isn't 44100, resamples it
 * through AudioResamplerTask before decoding it into the raw beat file in the background. mix
 * copies each recorded vocal into its decoded slot. It then builds MixParameters from the beat, an
 * optional group track and each vocal, and hands them to MixerAsyncTask, with results reported
 * through MixingCallBack. cleanUp deletes the working files still held and resets the track lists.
 */
package me.dorvira.dorvira.studio;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.dorvira.dorvira.asynctasks.AudioDecoderTask;
import me.dorvira.dorvira.asynctasks.AudioResamplerTask;
import me.dorvira.dorvira.asynctasks.MixerAsyncTask;
import me.dorvira.dorvira.audiomixer.MixParameters;
import me.dorvira.dorvira.audiomixer.TrackParameters;
import me.dorvira.dorvira.helpers.RCAudioHelper;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.listener.OnResampledAudio;
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType;
import me.dorvira.dorvira.utility.FileUtils;
import me.dorvira.dorvira.utility.RapMode;

import timber.log.Timber;

public class RCStudioSession {

    /**
     * Recorded vocal files. Entry i pairs with entry i of the decoded list and of vocalVolumes
     * during mixing. The list is created lazily by its getter or adder.
     */
    private ArrayList<File> vocalTracks;
    private File mBeatFile;
    private File mDecodedBeatFile;
    private File mCurrentRecorderOutputFile;
    private File mFinalRap;
    private String mFinalRapFilePath;
    private File mFinalVocalRap;
    private File mTemporaryRap;
    private File mTemporaryVocalRap;
    private File mTemporaryWavFile;
    private File mTemporaryVocalWavFile;
    private File mGroupRapFile;
    private File mDecodedGroupRapFile;
    private File mRecorderTempFile;
    private int mSampleRate;
    private File mPreGroupMixFile;
    /**
     * Not created lazily, so getVocalVolumes returns null until setVocalVolumes is called. Mixing
     * reads one entry per decoded vocal track, so it must hold at least that many.
     */
    private ArrayList<Float> vocalVolumes;
    private ArrayList<AudioEffectType> vocalEffects;
    /**
     * Kept index-aligned with vocalEffects: addVocalEffectParams appends a null placeholder that
     * setVocalEffectParams later replaces.
     */
    private ArrayList<HashMap<Integer, Float>> vocalEffectsParam;

    /**
     * These flags are public, so callers may read and write them directly as well as through the
     * accessors below.
     */
    public boolean STUDIO_HAS_RECORDED = false;
    public boolean STUDIO_HEADPHONES_USED = false;
    public boolean STUDIO_IS_MONITOR_AUDIO = false;
    public boolean STUDIO_HEADPHONES_MIC = false;
    public boolean STUDIO_BLUETOOTH_HEADPHONES = false;
    public boolean STUDIO_TESTING = false;
    public boolean STUDIO_SHOULD_UPDATE_PROGRESS = false;
    public RapMode STUDIO_RAP_MODE = RapMode.UNINITIALIZED_RAP_MODE;
    public boolean IS_REMIX = false;
    /**
     * Read once when the session is built. mixTracks passes it as the beat track's offset
     * argument, while the group and vocal tracks get 0.
     */
    public int STUDIO_LATENCY = DeviceLatency.getLatency();
    /**
     * The beat volume reaches mixing through getBeatControl. The group volume is applied to the
     * group track in both mix paths.
     */
    public float STUDIO_BEAT_VOLUME = 1.0f;
    public float STUDIO_VOCAL_VOLUME = 1.0f;
    public float STUDIO_GROUP_VOLUME = 1.0f;

    private boolean STUDIO_IS_RECORDING = false;
    private boolean STUDIO_EARPIECE_USED = false;
    private boolean STUDIO_FIRST_TIME = false;
    private boolean STUDIO_INVITED_FRIEND = false;

    public boolean isSTUDIO_IS_RECORDING() {
        return STUDIO_IS_RECORDING;
    }

    public void setSTUDIO_IS_RECORDING(boolean STUDIO_IS_RECORDING) {
        this.STUDIO_IS_RECORDING = STUDIO_IS_RECORDING;
    }

    public boolean isSTUDIO_HAS_RECORDED() {
        return STUDIO_HAS_RECORDED;
    }

    public void setSTUDIO_HAS_RECORDED(boolean STUDIO_HAS_RECORDING) {
        this.STUDIO_HAS_RECORDED = STUDIO_HAS_RECORDING;
    }


    public boolean isSTUDIO_HEADPHONES_USED() {
        return STUDIO_HEADPHONES_USED;
    }

    public void setSTUDIO_HEADPHONES_USED(boolean STUDIO_HEADPHONES_USED) {
        this.STUDIO_HEADPHONES_USED = STUDIO_HEADPHONES_USED;
    }

    public boolean isSTUDIO_IS_MONITOR_AUDIO() {
        return STUDIO_IS_MONITOR_AUDIO;
    }

    public void setSTUDIO_IS_MONITOR_AUDIO(boolean STUDIO_IS_MONITOR_AUDIO) {
        this.STUDIO_IS_MONITOR_AUDIO = STUDIO_IS_MONITOR_AUDIO;
    }

    public boolean isSTUDIO_HEADPHONES_MIC() {
        return STUDIO_HEADPHONES_MIC;
    }

    public void setSTUDIO_HEADPHONES_MIC(boolean STUDIO_HEADPHONES_MIC) {
        this.STUDIO_HEADPHONES_MIC = STUDIO_HEADPHONES_MIC;
    }

    public boolean isSTUDIO_BLUETOOTH_HEADPHONES() {
        return STUDIO_BLUETOOTH_HEADPHONES;
    }

    public void setSTUDIO_BLUETOOTH_HEADPHONES(boolean STUDIO_BLUETOOTH_HEADPHONES) {
        this.STUDIO_BLUETOOTH_HEADPHONES = STUDIO_BLUETOOTH_HEADPHONES;
    }

    public void setFirstTimeRunningStudio(boolean STUDIO_FIRST_TIME) {
        this.STUDIO_FIRST_TIME = STUDIO_FIRST_TIME;
    }

    public void setSTUDIO_RAP_MODE(RapMode mode) {
        this.STUDIO_RAP_MODE = mode;
    }
    public boolean isRemix() {
        return IS_REMIX;
    }

    public void setIsRemix(boolean IS_REMIX) {
        this.IS_REMIX = IS_REMIX;
    }

    public File getBeatFile() {
        return mBeatFile;
    }

    public void setBeatFile(File mBeatFile) {
        this.mBeatFile = mBeatFile;
    }

    public File getRawBeatFile() {
        return mDecodedBeatFile;
    }

    /**
     * The decoded target is stored before anything else, so passing null clears it even when no
     * beat is set. The rest runs only when a beat file exists. onResampled(false) is reported
     * before resampling starts, and onResampled(true) once the audio is usable at 44100. With a
     * null context no resampling or decoding happens, and only false is reported.
     */
    public void setRawBeatFileAndDecode(File mDecodedBeatFile, Context context, File reSampledBeatfile, OnResampledAudio onResampledAudio) {
        this.mDecodedBeatFile = mDecodedBeatFile;
        int sampleRate = 0;

        if (getBeatFile() != null) {
            MediaExtractor beatExtractor = new MediaExtractor();
            try {
                beatExtractor.setDataSource(getBeatFile().getPath());
                // Only track 0 is inspected. If the extractor fails, sampleRate stays 0, which is
                // not 44100, so the resampling path is taken.
                MediaFormat format = beatExtractor.getTrackFormat(0);
                sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                beatExtractor.release();
            }

            // Example: a 48000 Hz beat reports false, then resamples into reSampledBeatfile. A
            // 44100 Hz beat reports true and is decoded directly from the original file.
            if (sampleRate != 44100) {
                if (onResampledAudio != null) onResampledAudio.onResampled(false);
                if (context != null) {
                    // onResampled(true) is reported only for result 0, and then the resampled file
                    // is decoded. Result 255 and every other result fall back to decoding the
                    // original beat. FFmpeg.cancel is called in every branch.
                    AudioResamplerTask task = new AudioResamplerTask(getBeatFile().getAbsolutePath(), reSampledBeatfile.getAbsolutePath(), result -> {
                        if (result == 0) {
                            FFmpeg.cancel();
                            if (onResampledAudio != null) onResampledAudio.onResampled(true);
                            // Decoding here also requires the decoded target file to already
                            // exist, so the caller must create it before this method runs.
                            if (reSampledBeatfile.exists() && mDecodedBeatFile != null && mDecodedBeatFile.exists()) {
                                decodeAudio(reSampledBeatfile.getAbsolutePath(), mDecodedBeatFile.getAbsolutePath());
                            }
                        } else if (result == 255) {
                            FFmpeg.cancel();
                            if (getBeatFile() != null && getBeatFile().exists() && mDecodedBeatFile != null && mDecodedBeatFile.exists()) {
                                decodeAudio(getBeatFile().getAbsolutePath(), mDecodedBeatFile.getAbsolutePath());
                            }
                        } else {
                            FFmpeg.cancel();
                            if (getBeatFile() != null && getBeatFile().exists() && mDecodedBeatFile != null && mDecodedBeatFile.exists()) {
                                decodeAudio(getBeatFile().getAbsolutePath(), mDecodedBeatFile.getAbsolutePath());
                            }
                        }
                    });
                    task.execute();
                }
            } else {
                if (onResampledAudio != null) onResampledAudio.onResampled(true);
                decodeAudio(getBeatFile().getAbsolutePath(), mDecodedBeatFile.getAbsolutePath());
            }
        }
    }

    /**
     * The completion callback is empty, so callers cannot learn from this session when decoding
     * has finished.
     */
    private void decodeAudio(String beat, String rawBeat) {
        AudioDecoderTask audioDecoderTask = new AudioDecoderTask(beat, rawBeat, false, done -> {

        });
        audioDecoderTask.execute();
    }

    public File getTemporaryRap() {
        return mTemporaryRap;
    }

    public void setTemporaryRap(File mTemporaryRap) {
        this.mTemporaryRap = mTemporaryRap;
    }

    public File getTemporaryVocalRap() {
        return mTemporaryVocalRap;
    }

    public void setTemporaryVocalRap(File mTemporaryVocalRap) {
        this.mTemporaryVocalRap = mTemporaryVocalRap;
    }

    public File getCurrentRecorderOutputFile() {
        return mCurrentRecorderOutputFile;
    }

    public void setCurrentRecorderOutputFile(File mCurrentRecorderOutputFile) {
        this.mCurrentRecorderOutputFile = mCurrentRecorderOutputFile;
    }

    public File getDecodedGroupRapFile() {
        return mDecodedGroupRapFile;
    }

    public void setDecodedGroupRapFile(File mDecodedGroupRapFile) {
        this.mDecodedGroupRapFile = mDecodedGroupRapFile;
    }

    public File getFinalRap() {
        return mFinalRap;
    }

    public void setFinalRap(File mFinalRap) {
        this.mFinalRap = mFinalRap;
    }

    public String getFinalRapFilePath() {
        return mFinalRapFilePath;
    }

    public void setFinalRapFilePath(String mFinalRapFilePath) {
        this.mFinalRapFilePath = mFinalRapFilePath;
    }

    public File getFinalVocalRap() {
        return mFinalVocalRap;
    }

    public void setFinalVocalRap(File mFinalVocalRap) {
        this.mFinalVocalRap = mFinalVocalRap;
    }

    public File getTemporaryWavFile() {
        return mTemporaryWavFile;
    }

    public void setTemporaryWavFile(File mTemporaryWavFile) {
        this.mTemporaryWavFile = mTemporaryWavFile;
    }

    public File getTemporaryVocalWavFile() {
        return mTemporaryVocalWavFile;
    }

    public void setTemporaryVocalWavFile(File mTemporaryVocalWavFile) {
        this.mTemporaryVocalWavFile = mTemporaryVocalWavFile;
    }

    public File getGroupRapFile() {
        return mGroupRapFile;
    }

    public void setGroupRapFile(File mGroupRapFile) {
        this.mGroupRapFile = mGroupRapFile;
    }

    private ArrayList<File> tempVocalTracks;

    /**
     * Never returns null: a missing list is created empty, here and in each adder or setter below.
     */
    public ArrayList<File> getTempVocalTracks() {
        if (tempVocalTracks == null) {
            tempVocalTracks = new ArrayList<>();
        }
        return tempVocalTracks;
    }

    public void addTempVocalTrack(File vocalTrack) {
        if (tempVocalTracks == null) {
            tempVocalTracks = new ArrayList<>();
        }
        tempVocalTracks.add(vocalTrack);
    }

    /**
     * ArrayList.set does not grow the list, so index must be below the current size. On a freshly
     * created list every index throws.
     */
    public void setTempVocalTrack(File vocalTrack, int index) {
        if (tempVocalTracks == null) {
            tempVocalTracks = new ArrayList<>();
        }
        tempVocalTracks.set(index, vocalTrack);
    }

    public ArrayList<File> getVocalTracks() {
        if (vocalTracks == null) {
            vocalTracks = new ArrayList<>();
        }
        return vocalTracks;
    }

    public void addVocalTrack(File vocalTrack) {
        if (vocalTracks == null) {
            vocalTracks = new ArrayList<>();
        }
        vocalTracks.add(vocalTrack);
    }

    private ArrayList<File> decodevocalTracks;

    /**
     * The slots that mixDownAllTracks copies the recorded vocals into. The list needs at least as
     * many entries as vocalTracks.
     */
    public ArrayList<File> getDecodedVocalTracks() {
        if (decodevocalTracks == null) {
            decodevocalTracks = new ArrayList<>();
        }
        return decodevocalTracks;
    }

    public void addDecodedVocalTracks(File vocalTrack) {
        if (decodevocalTracks == null) {
            decodevocalTracks = new ArrayList<>();
        }
        decodevocalTracks.add(vocalTrack);
    }

    public void setmSampleRate(int mSampleRate) {
        this.mSampleRate = mSampleRate;
    }

    public void setPreGroupMixFile(File mPreGroupMixFile) {
        this.mPreGroupMixFile = mPreGroupMixFile;
    }

    public File getmRecorderTempFile() {
        return mRecorderTempFile;
    }

    public void setmRecorderTempFile(File mRecorderTempFile) {
        this.mRecorderTempFile = mRecorderTempFile;
    }

    public ArrayList<Float> getVocalVolumes() {
        return vocalVolumes;
    }

    public void setVocalVolumes(ArrayList<Float> vocalVolumes) {
        this.vocalVolumes = vocalVolumes;
    }

    public ArrayList<AudioEffectType> getVocalEffects() {
        if (vocalEffects == null) vocalEffects = new ArrayList<>();
        return vocalEffects;
    }

    public ArrayList<HashMap<Integer, Float>> getVocalEffectsParams() {
        if (vocalEffectsParam == null)
            vocalEffectsParam = new ArrayList<>();
        return vocalEffectsParam;
    }

    public void addVocalEffect(AudioEffectType vocalEffect) {
        if (vocalEffects == null) vocalEffects = new ArrayList<>();
        vocalEffects.add(vocalEffect);
    }

    public void addVocalEffectParams() {
        if (vocalEffectsParam == null) vocalEffectsParam = new ArrayList<>();
        vocalEffectsParam.add(null);
    }

    /**
     * Ignored when the list is null or empty or when index is not below its size. An index of -1
     * writes slot 0.
     */
    public void setVocalEffect(AudioEffectType vocalEffect, int index) {
        if (vocalEffects != null && !vocalEffects.isEmpty() && index < vocalEffects.size()) {
            vocalEffects.set(index == -1 ? 0 : index, vocalEffect);
        }
    }

    /**
     * On a null or empty list the params are inserted at index, which only succeeds for 0. On a
     * non-empty list the existing slot is replaced, so index must be below the size. Example: list
     * [null, null] with index 1 becomes [null, params].
     */
    public void setVocalEffectParams(HashMap<Integer, Float> vocalEffectParams, int index) {
        if (vocalEffectsParam == null) {
            vocalEffectsParam = new ArrayList<>();
            vocalEffectsParam.add(index, vocalEffectParams);
        } else if (!vocalEffectsParam.isEmpty()) {
            vocalEffectsParam.set(index, vocalEffectParams);
        } else {
            vocalEffectsParam.add(index, vocalEffectParams);
        }
    }

    /**
     * The work runs on a background thread through AsyncTask.execute, so callers return at once
     * and learn the outcome only through the callback.
     */
    public void mix(final MixingCallBack callback, StudioData studioData) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // mixDownAllTracks copies the recorded vocals into the decoded slots, and the
                    // mix then runs only if every copy succeeded; otherwise the callback reports
                    // failure. If either list has never been created, the callback is never
                    // called and mix reports nothing.
                    mixDownAllTracks(done -> {
                        if (done) {
                            // Chooses the vocal-plus-group-only mix or the full mix from
                            // studioData, using the current vocal volumes and STUDIO_BEAT_VOLUME.
                            prepareVoiceFileForExport(getVocalVolumes(), getBeatControl(), callback, studioData);
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> callback.onMixDone(false));
                        }
                    });
                } catch (IOException e) {
                    // Unlike the copy failure above, this failure is reported directly on the
                    // background thread, not posted to the main looper.
                    callback.onMixDone(false);
                    e.printStackTrace();
                }
            }
        });
    }

    private void prepareVoiceFileForExport(List<Float> volume,
                                           float beatVolume,
                                           final MixingCallBack callback,
                                           StudioData studioData) {
        // With open collab the vocal-only mix runs first and chains into the full mix. Otherwise
        // only the full mix runs. The vocal-available flag is set before mixing starts, whatever
        // the outcome.
        if (studioData.isOpenCollab()) {
            studioData.setVocalAvailable(true);
            mixTracksForRemix(volume, beatVolume, callback);
        } else {
            studioData.setVocalAvailable(false);
            mixTracks(volume, beatVolume, callback);
        }
    }

    /**
     * Writes the beat, an optional group track and every decoded vocal into the temporary rap
     * file. The beat is added first.
     */
    private void mixTracks(List<Float> volume, float beatVolume, final MixingCallBack callback) {
        Timber.d("volume --> while mixing beat --> %s --> vocals --> %s", getBeatControl(), getVocalVolumes());
        MixParameters mixParams = new MixParameters(44, beatVolume);
        mixParams.addTrack(new TrackParameters(getRawBeatFile(), beatVolume, STUDIO_LATENCY, false, 2));
        TrackParameters trackParams;
        boolean isGroup = false;
        int index = 0;
        // Picks the longest decoded vocal by file length, and ties keep the earlier index.
        // Example: lengths 100, 300, 300 give index 1. With no decoded vocals, index stays 0.
        for (int i = 0; i < getDecodedVocalTracks().size(); i++) {
            if (getDecodedVocalTracks().get(i).length() > (getDecodedVocalTracks().get(index).length())) {
                index = i;
            }
        }
        // In group or remix mode the group track is added, and the get(index) call needs at least
        // one decoded vocal. Exactly one track gets the true flag: the group track if it is longer
        // than the longest vocal, otherwise that vocal. Example: group 500 against vocal 300 flags
        // the group track and no vocal.
        if (STUDIO_RAP_MODE == RapMode.GROUP_RAP_INVITE_MODE || IS_REMIX) {
            if (getDecodedGroupRapFile().length() > (getDecodedVocalTracks().get(index).length())) {
                isGroup = true;
            }
            mixParams.addTrack(new TrackParameters(getDecodedGroupRapFile(), STUDIO_GROUP_VOLUME, 0, isGroup, 3));
            mixParams.setGroupRap(true);
        }

        for (int i = 0; i < getDecodedVocalTracks().size(); i++) {
            Timber.d("volume:%s", volume.get(i));
            // volume.get(i) pairs each decoded vocal with its volume by position. A shorter volume
            // list throws here.
            trackParams = new TrackParameters(getDecodedVocalTracks().get(i), volume.get(i), 0, (!isGroup && i == index), 1);
            mixParams.addTrack(trackParams);
        }
        MixerAsyncTask mixingTask = new MixerAsyncTask();
        // The callback runs before the PCM-to-WAV encoding, so a listener can see success before
        // the WAV is written. Encoding needs both files to exist already.
        mixingTask.addListener(success -> {
            if (callback != null) {
                callback.onMixDone(success);
            }
            if (success) {
                if (getTemporaryRap() != null && getTemporaryRap().exists() && getTemporaryWavFile() != null && getTemporaryWavFile().exists()) {
                    SuperpoweredPlayer.getPlayer().encodePcmtoWav(getTemporaryRap().getAbsolutePath(), getTemporaryWavFile().getAbsolutePath());
                }
                // With the testing flag set, the WAV, the raw beat and the raw mix are exported to
                // Downloads.
                if (STUDIO_TESTING) {
                    RCAudioHelper.exportFileToDownloads(getTemporaryWavFile(), getTemporaryWavFile().getName());
                    RCAudioHelper.exportFileToDownloads(getRawBeatFile(), getRawBeatFile().getName());
                    RCAudioHelper.exportFileToDownloads(getTemporaryRap(), getTemporaryRap().getName());
                }
            } else {
                Timber.d("Streaming Mix Failed..!!!!");
            }
        });
        // When the temporary rap file is missing, no mix runs and the callback is never called.
        if (getTemporaryRap() != null && getTemporaryRap().exists())
            mixingTask.execute(mixParams, getTemporaryRap().getAbsolutePath());
    }

    /**
     * No beat track is added, so this writes only the vocals and group track into the temporary
     * vocal rap. On success it then runs the full mix. On failure the callback reports false; if
     * that file is missing, the callback is never called.
     */
    private void mixTracksForRemix(List<Float> volume, float beatVolume, final MixingCallBack callback) {
        MixParameters mixParams = new MixParameters(44, beatVolume);
        TrackParameters trackParams;
        boolean isTracksLonger = false;
        int index = 0;
        // Uses the same longest-vocal and group-flag selection as mixTracks, but this mix has no
        // beat track.
        for (int i = 0; i < getDecodedVocalTracks().size(); i++) {
            if (getDecodedVocalTracks().get(i).length() > (getDecodedVocalTracks().get(index).length())) {
                index = i;
            }
        }
        if (STUDIO_RAP_MODE == RapMode.GROUP_RAP_INVITE_MODE || IS_REMIX) {
            if (getDecodedGroupRapFile().length() > (getDecodedVocalTracks().get(index).length())) {
                isTracksLonger = true;
            }
            mixParams.addTrack(new TrackParameters(getDecodedGroupRapFile(), STUDIO_GROUP_VOLUME, 0, isTracksLonger, 3));
            mixParams.setGroupRap(true);
        }
        for (int i = 0; i < getDecodedVocalTracks().size(); i++) {
            Timber.d("volume:%s", volume.get(i));
            trackParams = new TrackParameters(getDecodedVocalTracks().get(i), volume.get(i), 0, (!isTracksLonger && i == index), 1);
            mixParams.addTrack(trackParams);
        }
        MixerAsyncTask mixingTask = new MixerAsyncTask();
        mixingTask.addListener(success -> {
            if (success) {
                // The vocal-only output is converted to WAV before the full mix starts. On success
                // the callback is reached only through the chained mixTracks call.
                if (getTemporaryVocalRap() != null && getTemporaryVocalRap().exists() && getTemporaryVocalWavFile() != null && getTemporaryVocalWavFile().exists()) {
                    SuperpoweredPlayer.getPlayer().encodePcmtoWav(getTemporaryVocalRap().getAbsolutePath(), getTemporaryVocalWavFile().getAbsolutePath());
                }
                mixTracks(volume, beatVolume, callback);
            } else if (callback != null) {
                callback.onMixDone(false);
            }
        });
        if (getTemporaryVocalRap() != null && getTemporaryVocalRap().exists())
            mixingTask.execute(mixParams, getTemporaryVocalRap().getAbsolutePath());
    }

    float getVocalControl() {
        return STUDIO_VOCAL_VOLUME;
    }

    float getBeatControl() {
        return STUDIO_BEAT_VOLUME;
    }

    /**
     * Copies recorded vocal i into decoded slot i. A failed copy is caught, marks the result false
     * and lets the loop continue; a decoded list shorter than the vocals counts as a failed copy.
     * The callback runs once, on the calling thread.
     */
    private void mixDownAllTracks(MixingCallBack callback) throws IOException {
        if (vocalTracks != null && decodevocalTracks != null) {
            boolean FLAG_DECODE_DONE = true;
            for (int i = 0; i < vocalTracks.size(); i++) {
                try {
                    FileUtils.copyFile(vocalTracks.get(i), decodevocalTracks.get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                    FLAG_DECODE_DONE = false;
                }
            }
            callback.onMixDone(FLAG_DECODE_DONE);
        }
    }

    /**
     * Each file is deleted and its reference nulled only when it is set and exists. A reference to
     * a file that is already gone is kept.
     */
    void cleanUp() {
        if (getCurrentRecorderOutputFile() != null && getCurrentRecorderOutputFile().exists()) {
            // The recorder output may have a companion file with ".wav" appended, and it is
            // removed together with the output. The shared player is then reopened through open.
            File wavFile = new File(getCurrentRecorderOutputFile().getAbsolutePath() + ".wav");
            if (wavFile.exists()) {
                wavFile.delete();
            }
            getCurrentRecorderOutputFile().delete();
            setCurrentRecorderOutputFile(null);
            SuperpoweredPlayer.getPlayer().open("", false, 1);
        }

        if (getGroupRapFile() != null && getGroupRapFile().exists()) {
            getGroupRapFile().delete();
            setGroupRapFile(null);
        }

        if (getDecodedGroupRapFile() != null && getDecodedGroupRapFile().exists()) {
            getDecodedGroupRapFile().delete();
            setDecodedGroupRapFile(null);
        }

        // The beat is cleared before the raw beat, so the call below finds no beat file and only
        // clears mDecodedBeatFile.
        if (getBeatFile() != null && getBeatFile().exists()) {
            getBeatFile().delete();
            setBeatFile(null);
        }

        if (getRawBeatFile() != null && getRawBeatFile().exists()) {
            getRawBeatFile().delete();
            // When the beat reference has been nulled above, this call clears mDecodedBeatFile
            // without starting any resampling or decoding.
            setRawBeatFileAndDecode(null,
                    null,
                    null, null);
        }

        if (getTemporaryRap() != null && getTemporaryRap().exists()) {
            getTemporaryRap().delete();
            setTemporaryRap(null);
        }

        if (getTemporaryVocalRap() != null && getTemporaryVocalRap().exists()) {
            getTemporaryVocalRap().delete();
            setTemporaryVocalRap(null);
        }

        if (getTemporaryWavFile() != null && getTemporaryWavFile().exists()) {
            getTemporaryWavFile().delete();
            setTemporaryWavFile(null);
        }

        if (getTemporaryVocalWavFile() != null && getTemporaryVocalWavFile().exists()) {
            getTemporaryVocalWavFile().delete();
            setTemporaryVocalWavFile(null);
        }

        if (getmRecorderTempFile() != null && getmRecorderTempFile().exists()) {
            getmRecorderTempFile().delete();
            setmRecorderTempFile(null);
        }

        // The getters create empty lists, so these checks always pass. The fields are nulled after
        // deleting their files, and the next access recreates an empty list. Volumes and effects
        // are not reset here.
        if (getVocalTracks() != null) {
            for (int i = 0; i < getVocalTracks().size(); i++) {
                getVocalTracks().get(i).delete();
            }
            vocalTracks = null;
        }
        if (getTempVocalTracks() != null) {
            for (int i = 0; i < getTempVocalTracks().size(); i++) {
                getTempVocalTracks().get(i).delete();
            }
            tempVocalTracks = null;
        }
        if (getDecodedVocalTracks() != null) {
            for (int i = 0; i < getDecodedVocalTracks().size(); i++) {
                getDecodedVocalTracks().get(i).delete();
            }
            decodevocalTracks = null;
        }

        // Releases the shared player's live-effect state as the last step of cleanup.
        SuperpoweredPlayer.getPlayer().clearLiveEffectAndDeleteInstance();
    }

    /**
     * Used both for the vocal copy step and for the final mix result. Success is true only when
     * the corresponding step completed.
     */
    public interface MixingCallBack {
        void onMixDone(boolean success);
    }
}
