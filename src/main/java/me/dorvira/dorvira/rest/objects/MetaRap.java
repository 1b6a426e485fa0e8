/*
 * Holds the data for one rap recording: identifiers, local file paths, remote upload URLs, beat
 * and user details, mix levels, headset state and effect flags. Every member is a plain field with
 * a getter and setter, and no method checks or links one field to another, so whatever values the
 * caller sets are stored exactly as given. Status and mode are plain ints drawn from the STATUS_
 * and MODE_ constants. A new instance starts queued, in solo mode, titled Untitled, with empty
 * lyrics and an empty cover path, and toString dumps every field for logging.
 */
package me.dorvira.dorvira.rest.objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class MetaRap {

    private String id;
    /**
     * Starts at STATUS_QUEUED (2), not STATUS_PENDING (1). The initializer may read a constant
     * declared further down because static constants are set before any instance field.
     */
    private int status = STATUS_QUEUED;
    private String title = "Untitled";
    private String sasUrl;
    /**
     * Public and also reached through getVocalSasUrl and setVocalSasUrl, so writes can come from
     * either path; both touch this same field.
     */
    public String vocalsSasUrl;
    private String voicePath;
    private String tempRapFilePath;
    private String rapFilePath;
    /**
     * Public like vocalsSasUrl, and shared with getVocalRapFilePath and setVocalRapFilePath, so
     * direct assignment and the setter change the same value.
     */
    public String vocalrapFilePath;
    private String artworkUrl;
    private String userImage;
    private int mode = MODE_SOLO;
    private String beatId;
    private String beatImage;
    /**
     * Defaults to an empty string rather than null, so a fresh instance reads and prints '' here
     * until set; lyrics and title also get non-null defaults.
     */
    private String rapCoverImagePath = "";
    private String lyrics = "";
    /**
     * The three mix levels default to 0, and their setters accept any float; no range is enforced
     * in this class.
     */
    private float beatControl = 0;
    private float volumeControl = 0;
    private float groupVolumeControl = 0;
    private boolean headsetPluggedIn = false;
    private boolean headsetBlutoothPluggedIn = false;
    private boolean headsethasMic = false;
    private boolean isFinal = false;
    private String username;
    private String userId;
    private String groupRapUsername;
    private String groupRapUserImage;
    private String rapTag;
    private String beatTitle;
    private String  beatArtist;
    /**
     * Left at the int default 0 until set. retryCount is set to 0 explicitly and only changes
     * through its setter; nothing in this class increments it.
     */
    private int latencyUsed;
    private int retryCount = 0;
    /**
     * Boxed Boolean, so it starts null rather than false. A caller that unboxes getRapNow() into a
     * boolean throws NullPointerException until setRapNow has stored a value.
     */
    private Boolean isRapNow;
    private String tagName;

    /**
     * Defaults to 0 and is not tied to the sizes of durations or volumes.
     */
    private int numberOfTracks;
    private boolean effectApplied = false;

    private boolean autoTune = false;
    /**
     * Independent flags, each false by default. Nothing here makes them mutually exclusive or sets
     * effectApplied when one is turned on.
     */
    private boolean Radio = false;
    private boolean Chipmunk = false;
    private boolean Cave = false;
    private boolean Screwed = false;
    /**
     * Both lists start null. The setters store the caller's list reference, so later changes to
     * that list show through getDurations and getVolumes. No agreement in size between the two
     * lists, or with numberOfTracks, is checked.
     */
    private ArrayList<Integer> durations;
    private ArrayList<Integer> volumes;
    private boolean customArtwork = false;
    private int syncValue = 0;

    /**
     * SOURCE retention drops this marker at compile time. It only documents that an int holds a
     * STATUS_ value and performs no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    /**
     * Status codes run 1 to 5. The int default 0 matches none of them, so a status of 0 can only
     * come from an explicit setStatus(0).
     */
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_QUEUED = 2;
    public static final int STATUS_UPLOADING = 3;
    public static final int STATUS_UPLOADED = 4;
    public static final int STATUS_FAILED = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }

    /**
     * Mode codes run 1 to 3, and MODE_SOLO is the field default.
     */
    public static final int MODE_SOLO = 1;
    public static final int MODE_GROUP = 2;
    public static final int MODE_GROUP_RAP_INVITE = 3;


    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public @Status
    int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Stores any int as given; values outside STATUS_PENDING to STATUS_FAILED are not rejected.
     */
    public void setStatus(final @Status int status) {
        this.status = status;
    }

    public String getSasUrl() {
        return sasUrl;
    }

    public void setSasUrl(final String sasUrl) {
        this.sasUrl = sasUrl;
    }

    /**
     * Returns the public vocalsSasUrl field, which callers may also have assigned directly.
     */
    public String getVocalSasUrl() {
        return vocalsSasUrl;
    }

    public void setVocalSasUrl(final String vocalsSasUrl) {
        this.vocalsSasUrl = vocalsSasUrl;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(final String voicePath) {
        this.voicePath = voicePath;
    }


    public String getTempRapFilePath() {
        return tempRapFilePath;
    }

    public void setTempRapFilePath(final String tempRapFilePath) {
        this.tempRapFilePath = tempRapFilePath;
    }

    public String getRapFilePath() {
        return rapFilePath;
    }

    public void setRapFilePath(final String rapFilePath) {
        this.rapFilePath = rapFilePath;
    }

    public String getVocalRapFilePath() {
        return vocalrapFilePath;
    }

    public void setVocalRapFilePath(final String vocalrapFilePath) {
        this.vocalrapFilePath = vocalrapFilePath;
    }

    public @Mode
    int getMode() {
        return mode;
    }

    /**
     * Like setStatus, accepts any int, including values outside MODE_SOLO to
     * MODE_GROUP_RAP_INVITE.
     */
    public void setMode(final @Mode int mode) {
        this.mode = mode;
    }


    public String getBeatId() {
        return beatId;
    }

    public void setBeatId(final String beatId) {
        this.beatId = beatId;
    }


    public String getBeatImage() {
        return beatImage;
    }

    public void setBeatImage(String beatImage) {
        this.beatImage = beatImage;
    }

    public String getRapCoverImagePath() {
        return rapCoverImagePath;
    }

    public void setRapCoverImagePath(final String rapCoverImagePath) {
        this.rapCoverImagePath = rapCoverImagePath;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(final String lyrics) {
        this.lyrics = lyrics;
    }

    public float getBeatControl() {
        return beatControl;
    }

    public void setBeatControl(final float beatControl) {
        this.beatControl = beatControl;
    }

    public float getVolumeControl() {
        return volumeControl;
    }

    public void setVolumeControl(final float volumeControl) {
        this.volumeControl = volumeControl;
    }

    public float getGroupVolumeControl() {
        return groupVolumeControl;
    }

    public void setGroupVolumeControl(final float groupVolumeControl) {
        this.groupVolumeControl = groupVolumeControl;
    }

    public boolean isHeadsetPluggedIn() {
        return headsetPluggedIn;
    }

    public void setHeadsetPluggedIn(final boolean headsetPluggedIn) {
        this.headsetPluggedIn = headsetPluggedIn;
    }

    public boolean isHeadsetBlutoothPluggedIn() {
        return headsetBlutoothPluggedIn;
    }

    public void setHeadsetBlutoothPluggedIn(boolean headsetBlutoothPluggedIn) {
        this.headsetBlutoothPluggedIn = headsetBlutoothPluggedIn;
    }

    public boolean isHeadsethasMic() {
        return headsethasMic;
    }

    public void setHeadsethasMic(boolean headsethasMic) {
        this.headsethasMic = headsethasMic;
    }

    public boolean isFinal() {
        return isFinal;
    }

    /**
     * The parameter cannot be named final because that is a Java keyword. The stored value is the
     * isFinal field that toString prints.
     */
    public void setFinal(final boolean aFinal) {
        isFinal = aFinal;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public String getGroupRapUsername() {
        return groupRapUsername;
    }

    public void setGroupRapUsername(String groupRapUsername) {
        this.groupRapUsername = groupRapUsername;
    }

    public String getGroupRapUserImage() {
        return groupRapUserImage;
    }

    public void setGroupRapUserImage(String groupRapUserImage) {
        this.groupRapUserImage = groupRapUserImage;
    }

    public String getRapTag() {
        return rapTag;
    }

    public void setRapTag(String rapTag) {
        this.rapTag = rapTag;
    }

    public String getBeatTitle() {
        return beatTitle;
    }

    public void setBeatTitle(String beatTitle) {
        this.beatTitle = beatTitle;
    }

    public String getBeatArtist() {
        return beatArtist;
    }

    public void setBeatArtist(String beatArtist) {
        this.beatArtist = beatArtist;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public int getLatencyUsed() {
        return latencyUsed;
    }

    public void setLatencyUsed(int latencyUsed) {
        this.latencyUsed = latencyUsed;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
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

    public boolean isEffectApplied() {
        return effectApplied;
    }

    public void setEffectApplied(boolean effectApplied) {
        this.effectApplied = effectApplied;
    }

    public boolean isAutoTune() {
        return autoTune;
    }

    public void setAutoTune(boolean autoTune) {
        this.autoTune = autoTune;
    }

    public boolean isRadio() {
        return Radio;
    }

    public void setRadio(boolean radio) {
        Radio = radio;
    }

    public boolean isChipmunk() {
        return Chipmunk;
    }

    public void setChipmunk(boolean chipmunk) {
        Chipmunk = chipmunk;
    }

    public boolean isCave() {
        return Cave;
    }

    public void setCave(boolean cave) {
        Cave = cave;
    }

    public boolean isScrewed() {
        return Screwed;
    }

    public void setScrewed(boolean screwed) {
        Screwed = screwed;
    }

    public int getNumberOfTracks() {
        return numberOfTracks;
    }

    public void setNumberOfTracks(int numberOfTracks) {
        this.numberOfTracks = numberOfTracks;
    }

    public ArrayList<Integer> getVolumes() {
        return volumes;
    }

    /**
     * Stores the reference, not a copy; the caller and this object then share one list.
     */
    public void setVolumes(ArrayList<Integer> volumes) {
        this.volumes = volumes;
    }

    public String getArtworkUrl() {
        return artworkUrl;
    }

    public void setArtworkUrl(String artworkUrl) {
        this.artworkUrl = artworkUrl;
    }

    public ArrayList<Integer> getDurations() {
        return durations;
    }

    /**
     * Same sharing as setVolumes: the passed list is kept by reference.
     */
    public void setDurations(ArrayList<Integer> durations) {
        this.durations = durations;
    }

    public int getSyncValue() {
        return syncValue;
    }

    public void setSyncValue(int syncValue) {
        this.syncValue = syncValue;
    }

    public boolean isCustomArtwork() {
        return customArtwork;
    }

    public void setCustomArtwork(boolean customArtwork) {
        this.customArtwork = customArtwork;
    }

    /**
     * Builds one line listing every field. Strings are wrapped in single quotes, and a null field
     * prints as null. The lists print through ArrayList.toString, e.g. [120, 95]. Lyrics and URLs
     * appear in full, so the result can be long.
     */
    @Override
    public String toString() {
        return "MetaRap{" +
                "id='" + id + '\'' +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", sasUrl='" + sasUrl + '\'' +
                ", vocalsSasUrl='" + vocalsSasUrl + '\'' +
                ", voicePath='" + voicePath + '\'' +
                ", tempRapFilePath='" + tempRapFilePath + '\'' +
                ", rapFilePath='" + rapFilePath + '\'' +
                ", vocalrapFilePath='" + vocalrapFilePath + '\'' +
                ", artworkUrl='" + artworkUrl + '\'' +
                ", userImage='" + userImage + '\'' +
                ", mode=" + mode +
                ", beatId='" + beatId + '\'' +
                ", beatImage='" + beatImage + '\'' +
                ", rapCoverImagePath='" + rapCoverImagePath + '\'' +
                ", lyrics='" + lyrics + '\'' +
                ", beatControl=" + beatControl +
                ", volumeControl=" + volumeControl +
                ", groupVolumeControl=" + groupVolumeControl +
                ", headsetPluggedIn=" + headsetPluggedIn +
                ", headsetBlutoothPluggedIn=" + headsetBlutoothPluggedIn +
                ", headsethasMic=" + headsethasMic +
                ", isFinal=" + isFinal +
                ", username='" + username + '\'' +
                ", userId='" + userId + '\'' +
                ", groupRapUsername='" + groupRapUsername + '\'' +
                ", groupRapUserImage='" + groupRapUserImage + '\'' +
                ", rapTag='" + rapTag + '\'' +
                ", beatTitle='" + beatTitle + '\'' +
                ", beatArtist='" + beatArtist + '\'' +
                ", latencyUsed=" + latencyUsed +
                ", retryCount=" + retryCount +
                ", isRapNow=" + isRapNow +
                ", tagName='" + tagName + '\'' +
                ", numberOfTracks=" + numberOfTracks +
                ", effectApplied=" + effectApplied +
                ", autoTune=" + autoTune +
                ", Radio=" + Radio +
                ", Chipmunk=" + Chipmunk +
                ", Cave=" + Cave +
                ", Screwed=" + Screwed +
                ", durations=" + durations +
                ", volumes=" + volumes +
                ", customArtwork=" + customArtwork +
                ", syncValue=" + syncValue +
                '}';
    }
}
