/*
 * Holds the mutable state of a single studio session: beat and rap metadata, the recording and mix
 * files, device choices, effect choices, the group-collaboration fields and the recording status
 * flags. Almost every member is a plain getter and setter pair with no validation, so each value
 * is exactly what the last caller stored. Several flags are also public fields, which code can
 * write without going through a setter. equals, hashCode and toString cover only a subset of the
 * fields, so two sessions that differ only in lyrics, tags, device info or recording flags compare
 * equal.
 */
package me.dorvira.dorvira.studio;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.dorvira.dorvira.studio.audioeffects.AudioEffectType;
import me.dorvira.dorvira.utility.AudioDevicesUtility;
import me.dorvira.dorvira.utility.RapMode;

public class StudioData {

    /**
     * These four files start as null and change only through their setters, so a getter called
     * before the matching setter returns null.
     */
    private File mTemporaryRap, mFinalRap, mTemporaryVocalRap, mFinalVocalRap;

    /**
     * The getter returns the stored object itself, so changes the caller makes to it alter this
     * session's device state.
     */
    public AudioDevicesUtility.DorviRaAudioDeviceInfo getOutputAudioDeviceInfo() {
        return outputAudioDeviceInfo;
    }

    public AudioDevicesUtility.DorviRaAudioDeviceInfo getInputAudioDeviceInfo() {
        return inputAudioDeviceInfo;
    }

    public void setOutputAudioDeviceInfo(AudioDevicesUtility.DorviRaAudioDeviceInfo outputAudioDeviceInfo) {
        this.outputAudioDeviceInfo = outputAudioDeviceInfo;
    }

    public void setInputAudioDeviceInfo(AudioDevicesUtility.DorviRaAudioDeviceInfo inputAudioDeviceInfo) {
        this.inputAudioDeviceInfo = inputAudioDeviceInfo;
    }

    public String getImportBeatUrl() {
        return mImportBeatUrl;
    }

    public void setImportBeatUrl(String mImportBeatUrl) {
        this.mImportBeatUrl = mImportBeatUrl;
    }

    /**
     * Both device-info fields start as fresh default instances, so their getters return non-null
     * unless a setter has passed null.
     */
    private AudioDevicesUtility.DorviRaAudioDeviceInfo outputAudioDeviceInfo = new AudioDevicesUtility.DorviRaAudioDeviceInfo();
    private AudioDevicesUtility.DorviRaAudioDeviceInfo inputAudioDeviceInfo = new AudioDevicesUtility.DorviRaAudioDeviceInfo();

    /**
     * All ten strings start as null, and toString prints them as the text "null" until they are
     * set.
     */
    private String mBeatBlobId, mBeatImage, mBeatTitle, mLastFragment, mBeatArtist, mRapId, mRapTag, mRapUserImage, mRapUserName, mBeatID;
    /**
     * contestName is the only one of these three that is initialised, so getContestName is
     * non-null from construction while getRapTag and getTagName are not.
     */
    private String rapTag, contestName = "", tagName;
    /**
     * These fields have no access modifier, so classes in this package can read and write them
     * directly as well as through the accessors.
     */
    String grpUserId, grpUserName;
    private int numberOfTracks;

    /**
     * The duration defaults to 180 until setDuration replaces it.
     */
    private double duration = 180;
    /**
     * The value is boxed, so setRapNow(null) stores null, and any caller that unboxes getRapNow()
     * will then throw a NullPointerException.
     */
    private Boolean isRapNow = false;
    private boolean autoTune = false;
    private RapMode mRapMode;
    /**
     * Both lists start as null and are stored by reference. Nothing ties their sizes to
     * numberOfTracks.
     */
    private ArrayList<Integer> track_volume, track_duration;
    private Bitmap first_frame;
    private float beatVolume;
    private boolean isGoldContest = false;
    private boolean isPublic;
    private boolean isOpenCollab;
    private boolean isRemix;
    /**
     * The array is kept by reference, so later writes into the caller's array show through
     * getGrpSelectedArray.
     */
    private String [] grpSelectedArray;
    private String originalRapId;

    public boolean isVocalAvailable() {
        return isVocalAvailable;
    }

    public void setVocalAvailable(boolean vocalAvailable) {
        isVocalAvailable = vocalAvailable;
    }

    private ArrayList<String> tags = null;

    private String lyrics;
    private String rapName;
    private boolean  isVocalAvailable = false;

    public boolean isMonitored() {
        return isMonitored;
    }

    public void setMonitored(boolean monitored) {
        isMonitored = monitored;
    }

    private boolean isMonitored;

    public void setImportBeat(boolean importBeat) {
        isImportBeat = importBeat;
    }

    private boolean isImportBeat = false;

    /**
     * Only this recording flag is private. The four flags below it are public, so they can be
     * changed without their setters.
     */
    private boolean STUDIO_IS_RECORDING = false;
    public boolean STUDIO_HAS_RECORDED = false;
    public boolean STUDIO_HEADPHONES_USED = false;
    public boolean STUDIO_HEADPHONES_MIC = false;
    public boolean STUDIO_BLUETOOTH_HEADPHONES = false;
    /**
     * getLatency() is evaluated once per instance, when the object is constructed, and the result
     * is not refreshed afterwards unless code assigns the public field.
     */
    public int STUDIO_LATENCY = DeviceLatency.getLatency();
    private File firstF;
    private String mImportBeatUrl;
    private int layerCount = 0;
    private String outputDevice;

    public List<String> getVocalEffects() {
        return vocalEffects;
    }

    public void setVocalEffects(List<String> vocalEffects) {
        this.vocalEffects = vocalEffects;
    }

    /**
     * The list starts as null and is stored and returned by reference, with no defensive copy.
     */
    private List<String> vocalEffects;

    public String getCurrentEffect() {
        return currentEffect;
    }

    public void setCurrentEffect(String currentEffect) {
        this.currentEffect = currentEffect;
    }

    private String currentEffect;

    /**
     * Like grpUserId, this field is package-private, which gives same-package code direct access.
     */
    String grpSasUrl;
    public int getLayerCount() {
        return layerCount;
    }

    public void setLayerCount(int layerCount) {
        this.layerCount = layerCount;
    }

    public String getOutputDevice() {
        return outputDevice;
    }

    public void setOutputDevice(String outputDevice) {
        this.outputDevice = outputDevice;
    }


    public boolean isImportBeat() {
        return this.isImportBeat;
    }

    public String getGrpSasUrl() {
        return grpSasUrl;
    }

    public void setGrpSasUrl(String grpSasUrl) {
        this.grpSasUrl = grpSasUrl;
    }



    public String[] getGrpSelectedArray() {
        return grpSelectedArray;
    }

    public void setGrpSelectedArray(String[] grpSelectedArray) {
        this.grpSelectedArray = grpSelectedArray;
    }

    public String getGrpUserName() {
        return grpUserName;
    }

    public void setGrpUserName(String grpUserName) {
        this.grpUserName = grpUserName;
    }

    public String getGrpUserId() {
        return grpUserId;
    }

    public void setGrpUserId(String grpUserId) {
        this.grpUserId = grpUserId;
    }


    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public boolean isOpenCollab() {
        return isOpenCollab;
    }

    public void setIsOpenCollab(boolean isOpenCollab) {
        this.isOpenCollab = isOpenCollab;
    }

    public boolean isRemix() {
        return isRemix;
    }

    public void setIsRemix(boolean isRemix) {
        this.isRemix = isRemix;
    }

    public String getOriginalRapID() {
        return originalRapId;
    }

    public void setOriginalRapId(String originalRapId) {
        this.originalRapId = originalRapId;
    }


    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }


    public String getRapName() {

        return rapName;
    }

    public void setRapName(String rapName) {
        this.rapName = rapName;
    }


    public boolean isSTUDIO_IS_RECORDING() {
        return STUDIO_IS_RECORDING;
    }

    public void setSTUDIO_IS_RECORDING(boolean STUDIO_IS_RECORDING) {
        this.STUDIO_IS_RECORDING = STUDIO_IS_RECORDING;
    }

    public boolean isSTUDIO_HAS_RECORDED() {
        return STUDIO_HAS_RECORDED;
    }

    /**
     * The parameter name differs from the field name, so the assignment reaches the field without
     * this.
     */
    public void setSTUDIO_HAS_RECORDED(boolean STUDIO_HAS_RECORDING) {
        STUDIO_HAS_RECORDED = STUDIO_HAS_RECORDING;
    }

    public boolean isSTUDIO_HEADPHONES_USED() {
        return STUDIO_HEADPHONES_USED;
    }

    public void setSTUDIO_HEADPHONES_USED(boolean STUDIO_HEADPHONES_USED) {
        this.STUDIO_HEADPHONES_USED = STUDIO_HEADPHONES_USED;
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

    public File getmTemporaryRap() {
        return mTemporaryRap;
    }

    public void setmTemporaryRap(File mTemporaryRap) {
        this.mTemporaryRap = mTemporaryRap;
    }

    public File getmFinalRap() {
        return mFinalRap;
    }

    public void setmFinalRap(File mFinalRap) {
        this.mFinalRap = mFinalRap;
    }

    public File getmTemporaryVocalRap() {
        return mTemporaryVocalRap;
    }

    public void setmTemporaryVocalRap(File mTemporaryVocalRap) {
        this.mTemporaryVocalRap = mTemporaryVocalRap;
    }

    public File getmFinalVocalRap() {
        return mFinalVocalRap;
    }

    public void setmFinalVocalRap(File mFinalVocalRap) {
        this.mFinalVocalRap = mFinalVocalRap;
    }



    public float getBeatVolume() {
        return beatVolume;
    }

    public void setBeatVolume(float beatVolume) {
        this.beatVolume = beatVolume;
    }

    public String getmBeatID() {
        return mBeatID;
    }

    public void setmBeatID(String mBeatID) {
        this.mBeatID = mBeatID;
    }

    public double getDuration() {
        return duration;
    }

    /**
     * The boxed Double is unboxed on assignment, so passing null throws a NullPointerException and
     * leaves the previous duration in place.
     */
    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getmBeatBlobId() {
        return mBeatBlobId;
    }

    public void setmBeatBlobId(String mBeatBlobId) {
        this.mBeatBlobId = mBeatBlobId;
    }

    public String getmBeatImage() {
        return mBeatImage;
    }

    public void setmBeatImage(String mBeatImage) {
        this.mBeatImage = mBeatImage;
    }

    public String getmBeatTitle() {
        return mBeatTitle;
    }

    public void setmBeatTitle(String mBeatTitle) {
        this.mBeatTitle = mBeatTitle;
    }

    public String getmLastFragment() {
        return mLastFragment;
    }

    public void setmLastFragment(String mLastFragment) {
        this.mLastFragment = mLastFragment;
    }

    public String getmBeatArtist() {
        return mBeatArtist;
    }

    public void setmBeatArtist(String mBeatArtist) {
        this.mBeatArtist = mBeatArtist;
    }

    public String getmRapId() {
        return mRapId;
    }

    public void setmRapId(String mRapId) {
        this.mRapId = mRapId;
    }

    public RapMode getmRapMode() {
        return mRapMode;
    }

    public void setmRapMode(RapMode mRapMode) {
        this.mRapMode = mRapMode;
    }

    public String getmRapTag() {
        return mRapTag;
    }

    public void setmRapTag(String mRapTag) {
        this.mRapTag = mRapTag;
    }

    public String getmRapUserImage() {
        return mRapUserImage;
    }

    public void setmRapUserImage(String mRapUserImage) {
        this.mRapUserImage = mRapUserImage;
    }

    public String getmRapUserName() {
        return mRapUserName;
    }

    public void setmRapUserName(String mRapUserName) {
        this.mRapUserName = mRapUserName;
    }

    public String getRapTag() {
        return rapTag;
    }

    public void setRapTag(String rapTag) {
        this.rapTag = rapTag;
    }

    public Boolean getRapNow() {
        return isRapNow;
    }

    public void setRapNow(Boolean rapNow) {
        isRapNow = rapNow;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public ArrayList<Integer> getTrackVolume() {
        return track_volume;
    }

    public void setTrackVolume(ArrayList<Integer> track_volume) {
        this.track_volume = track_volume;
    }

    public ArrayList<Integer> getTrackDuration() {
        return track_duration;
    }

    public void setTrackDuration(ArrayList<Integer> track_duration) {
        this.track_duration = track_duration;
    }

    public int getNumberOfTracks() {
        return numberOfTracks;
    }

    public void setNumberOfTracks(int numberOfTracks) {
        this.numberOfTracks = numberOfTracks;
    }

    public String getContestName() {
        return contestName;
    }

    public void setContestName(String isContest) {
        this.contestName = isContest;
    }

    public boolean isGoldContest() {
        return isGoldContest;
    }

    public void setGoldContest(boolean isGoldContest) {
        this.isGoldContest = isGoldContest;
    }

    /**
     * Only AUDIO_EFFECT_AUTOTUNE changes state, setting autoTune to true, and every other type
     * falls to the default branch with no effect. No method in this class sets autoTune back to
     * false, so it stays true for the life of the instance. A null fx_type throws a
     * NullPointerException at the switch.
     */
    public void setEffectsApplied(AudioEffectType fx_type) {
        switch (fx_type) {
            case AUDIO_EFFECT_AUTOTUNE:
                this.autoTune = true;
                break;
            default:
                break;
        }
    }
    /**
     * The result reflects only the autotune flag, so choosing any other effect type through
     * setEffectsApplied leaves this false.
     */
    public boolean isEffectApplied(){
        return isAutoTune();
    }

    public boolean isAutoTune() {
        return this.autoTune;
    }

    public Bitmap getFirstFrame() {
        return first_frame;
    }
    public void setFirstFrame(Bitmap first_frame) {
        this.first_frame = first_frame;
    }


    /**
     * The file and the Bitmap in first_frame are independent fields, and setting one does not
     * update the other.
     */
    public void setFirstFramePath(File fFrame){
        this.firstF = fFrame;
    }

    public File getFirstFramePath(){
        return firstF;
    }

    /**
     * The output covers the same 21 fields as equals. Device info, lyrics, tags, group fields and
     * status flags are left out.
     */
    @Override
    public String toString() {
        return "StudioData{" +
                "mBeatID='" + mBeatID + '\'' +
                ", duration=" + duration +
                ", mBeatBlobId='" + mBeatBlobId + '\'' +
                ", mBeatImage='" + mBeatImage + '\'' +
                ", mBeatTitle='" + mBeatTitle + '\'' +
                ", mLastFragment='" + mLastFragment + '\'' +
                ", mBeatArtist='" + mBeatArtist + '\'' +
                ", mRapId='" + mRapId + '\'' +
                ", mRapMode=" + mRapMode +
                ", mRapTag='" + mRapTag + '\'' +
                ", mRapUserImage='" + mRapUserImage + '\'' +
                ", mRapUserName='" + mRapUserName + '\'' +
                ", rapTag='" + rapTag + '\'' +
                ", isRapNow=" + isRapNow +
                ", tagName='" + tagName + '\'' +
                ", numberOfTracks=" + numberOfTracks +
                ", autoTune=" + autoTune +
                ", track_volume=" + track_volume +
                ", track_duration=" + track_duration +
                ", first_frame=" + first_frame +
                ", firstF=" + firstF +
                '}';
    }

    /**
     * getClass() is compared for an exact match, so a subclass instance never equals a StudioData.
     * Double.compare treats NaN as equal to NaN but 0.0 as different from -0.0. mRapMode is
     * compared by reference with ==, lists are compared element by element, and the remaining
     * objects go through Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudioData that = (StudioData) o;
        return Double.compare(that.duration, duration) == 0 &&
                numberOfTracks == that.numberOfTracks &&
                autoTune == that.autoTune &&
                Objects.equals(mBeatID, that.mBeatID) &&
                Objects.equals(mBeatBlobId, that.mBeatBlobId) &&
                Objects.equals(mBeatImage, that.mBeatImage) &&
                Objects.equals(mBeatTitle, that.mBeatTitle) &&
                Objects.equals(mLastFragment, that.mLastFragment) &&
                Objects.equals(mBeatArtist, that.mBeatArtist) &&
                Objects.equals(mRapId, that.mRapId) &&
                mRapMode == that.mRapMode &&
                Objects.equals(mRapTag, that.mRapTag) &&
                Objects.equals(mRapUserImage, that.mRapUserImage) &&
                Objects.equals(mRapUserName, that.mRapUserName) &&
                Objects.equals(rapTag, that.rapTag) &&
                Objects.equals(isRapNow, that.isRapNow) &&
                Objects.equals(tagName, that.tagName) &&
                Objects.equals(track_volume, that.track_volume) &&
                Objects.equals(track_duration, that.track_duration) &&
                Objects.equals(first_frame, that.first_frame) &&
                Objects.equals(firstF, that.firstF);
    }

    /**
     * The hash uses the same 21 fields as equals, which keeps the equals and hashCode contract.
     * Because every field is mutable, including list contents, changing one after the object is
     * placed in a hash-based collection changes its hash, and later lookups can then miss it.
     */
    @Override
    public int hashCode() {

        return Objects.hash(mBeatID, duration, mBeatBlobId, mBeatImage, mBeatTitle, mLastFragment, mBeatArtist, mRapId, mRapMode, mRapTag, mRapUserImage, mRapUserName, rapTag, isRapNow, tagName, numberOfTracks, autoTune, track_volume, track_duration, first_frame, firstF);
    }
}
