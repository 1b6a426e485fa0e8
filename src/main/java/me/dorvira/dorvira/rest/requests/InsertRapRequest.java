/*
 * Describes a recorded rap for upload: which beat, its type, the beat and vocal mix levels,
 * visibility, tags, lyrics, name, and remix and collaboration flags. Four constructors fill
 * different subsets: just a beat, a beat with volumes, every field, or only a local File. Fields a
 * constructor skips keep Java defaults, which are null for objects and false for booleans. The mix
 * levels travel as a map under volume with the keys beat and vocal.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InsertRapRequest {
    @SerializedName("beat")
    String beat;
    @SerializedName("type")
    String type;
    @SerializedName("isPublic")
    private boolean isPublic;
    /**
     * The blank line does not detach the annotation; it still gives beatImported its JSON name.
     */
    @SerializedName("beatImported")

    private boolean beatImported;
    @SerializedName("tags")
    private ArrayList<String> tags = null;
    @SerializedName("lyrics")
    private String lyrics;
    @SerializedName("name")
    private String name;

    @SerializedName("isOpenCollab")
    private boolean isOpenCollab;
    @SerializedName("isRemix")
    private boolean isRemix;
    @SerializedName("originalRapId")
    private String originalRapId;
    @SerializedName("isVocalAvailable")
    private boolean isVocalAvailable;

    /**
     * Has no JSON name annotation. Only the File constructor sets it, and that constructor leaves
     * every other field at its default.
     */
    File finishedRap;


    @SerializedName("volume")
    Map<String, Float> volume;

    /**
     * Sets type and volume to null explicitly, so Gson's default null handling leaves both out of
     * the JSON.
     */
    public InsertRapRequest(String beat) {
        this.beat = beat;
        this.type = null;
        this.volume = null;
    }

    public boolean isRemix() {
        return isRemix;
    }

    public void setIsRemix(boolean isRemix) {
        this.isRemix = isRemix;
    }

    public InsertRapRequest(File finishedRap) {
        this.finishedRap = finishedRap;
    }

    public boolean isVocalAvailable() {
        return isVocalAvailable;
    }

    public void setIsVocalAvailable(boolean isVocalAvailable) {
        this.isVocalAvailable = isVocalAvailable;
    }

    public String getOriginalRapID() {
        return originalRapId;
    }

    public void setOriginalRapId(String originalRapId) {
        this.originalRapId = originalRapId;
    }

    /**
     * For example, beatVolume 0.8 and recordingVolume 1.0 give the map beat=0.8, vocal=1.0. Each
     * instance gets a fresh map, so requests never share levels.
     */
    public InsertRapRequest(String beat, String type, float beatVolume, float recordingVolume) {
        this.beat = beat;
        this.type = type;
        this.volume = new HashMap<>();
        this.volume.put("beat", beatVolume);
        this.volume.put("vocal", recordingVolume);

    }

    /**
     * Sets every JSON field. beatImported can be set only through this constructor.
     */
    public InsertRapRequest(String beat, String type, float beatVolume, float recordingVolume, boolean beatImported, boolean isPublic, ArrayList<String> tags,
                            String name, String lyrics, boolean isOpenCollab, boolean isRemix, String originalRapId, boolean isVocalAvailable) {
        this.beat = beat;
        this.type = type;
        this.isPublic = isPublic;
        this.beatImported = beatImported;
        this.tags = tags;
        this.lyrics = lyrics;
        this.isOpenCollab = isOpenCollab;
        this.isRemix = isRemix;
        this.originalRapId = originalRapId;
        this.isVocalAvailable = isVocalAvailable;
        this.name = name;
        this.volume = new HashMap<>();
        this.volume.put("beat", beatVolume);
        this.volume.put("vocal", recordingVolume);
    }

    public String getBeat() {
        return beat;
    }

    public void setBeat(String beat) {
        this.beat = beat;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setIsOpenCollab(boolean openCollabe) {
        isOpenCollab = openCollabe;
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

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

}
