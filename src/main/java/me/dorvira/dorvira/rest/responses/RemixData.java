/*
 * Plain model of one remix as Gson reads it: each field maps to the JSON key named in its
 * @SerializedName, and the @Expose marks let a Gson built with
 * excludeFieldsWithoutExposeAnnotation keep them. The beat, the original rap, the owner and the
 * featuring entries arrive as nested objects; the rest are counts, flags, the id and the creation
 * text. Getters and setters pass values straight through, with no checks.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.User;

public class RemixData {
    @SerializedName("beat")
    @Expose
    private Beat beat;
    /**
     * Filled from the "oRap" key and reached through getoRap and setoRap, whose names keep that
     * lowercase o.
     */
    @SerializedName("oRap")
    @Expose
    private Rap oRap;
    @SerializedName("owner")
    @Expose
    private User owner;
    /**
     * Filled from the "_id" key, so the JSON name and the Java name differ.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Counts are longs. A missing key leaves 0, because Gson skips absent members and the field
     * keeps its default.
     */
    @SerializedName("plays")
    @Expose
    private long plays;
    @SerializedName("shared")
    @Expose
    private long shared;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boolean keys that start with "is" keep the prefix in their accessors, giving isIsPublic and
     * setIsPublic; isUploaded, isDistroEligible, isOpenCollab and isRemix follow the same pattern.
     */
    @SerializedName("isPublic")
    @Expose
    private boolean isPublic;
    @SerializedName("likes")
    @Expose
    private long likes;
    @SerializedName("toprap")
    @Expose
    private boolean toprap;
    /**
     * Starts as null and stays null when the reply has no "featuring" key, so callers of
     * getFeaturing must handle null; an empty JSON array gives an empty list instead.
     */
    @SerializedName("featuring")
    @Expose
    private ArrayList<Featuring> featuring = null;
    /**
     * A long read from "remix", separate from the boolean isRemix flag below.
     */
    @SerializedName("remix")
    @Expose
    private long remix;
    /**
     * Kept as the raw "__createdAt" text; nothing here parses it into a date.
     */
    @SerializedName("__createdAt")
    @Expose
    private String createdAt;
    @SerializedName("liked")
    @Expose
    private boolean liked;
    @SerializedName("isUploaded")
    @Expose
    private boolean isUploaded;
    @SerializedName("isDistroEligible")
    @Expose
    private boolean isDistroEligible;
    @SerializedName("hasRevRelease")
    @Expose
    private boolean hasRevRelease;
    @SerializedName("isOpenCollab")
    @Expose
    private boolean isOpenCollab;
    @SerializedName("isRemix")
    @Expose
    private boolean isRemix;
    @SerializedName("commentCount")
    @Expose
    private long commentCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Beat getBeat() {
        return beat;
    }

    public void setBeat(Beat beat) {
        this.beat = beat;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public Rap getoRap() {
        return oRap;
    }

    public void setoRap(Rap oRap) {
        this.oRap = oRap;
    }

    public long getPlays() {
        return plays;
    }

    public void setPlays(long plays) {
        this.plays = plays;
    }

    public long getShared() {
        return shared;
    }

    public void setShared(long shared) {
        this.shared = shared;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public boolean isToprap() {
        return toprap;
    }

    public void setToprap(boolean toprap) {
        this.toprap = toprap;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<Featuring> getFeaturing() {
        return featuring;
    }

    public void setFeaturing(ArrayList<Featuring> featuring) {
        this.featuring = featuring;
    }

    public long getRemix() {
        return remix;
    }

    public void setRemix(long remix) {
        this.remix = remix;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public boolean isIsDistroEligible() {
        return isDistroEligible;
    }

    public void setIsDistroEligible(boolean isDistroEligible) {
        this.isDistroEligible = isDistroEligible;
    }

    public boolean isHasRevRelease() {
        return hasRevRelease;
    }

    public void setHasRevRelease(boolean hasRevRelease) {
        this.hasRevRelease = hasRevRelease;
    }

    public boolean isIsOpenCollab() {
        return isOpenCollab;
    }

    public void setIsOpenCollab(boolean isOpenCollab) {
        this.isOpenCollab = isOpenCollab;
    }

    public boolean isIsRemix() {
        return isRemix;
    }

    public void setIsRemix(boolean isRemix) {
        this.isRemix = isRemix;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

}
