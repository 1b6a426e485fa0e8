/*
 * Entry parsed from JSON, with identity, count, score and flag fields under the keys in their
 * annotations. Four more fields (arrayIndex, playIndex, playedDuration and lastID) have no
 * annotations, start at set defaults and are changed through setters. The Integer and Boolean
 * wrapper fields read as null when their keys are absent, while the primitive flags read as false.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProducerListDataObj {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("profilephoto")
    private String profilephoto;
    /**
     * Kept as the raw string from "__createdAt"; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("__createdAt")
    private String createdAt;

    @Expose
    @SerializedName("beats_count")
    private Integer beatsCount;
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("points")
    private Integer points;

    @Expose
    @SerializedName("rank")
    private Integer rank;

    /**
     * A Boolean wrapper, so getFollowing can return null when "isFollowing" is absent, unlike the
     * primitive flags below.
     */
    @Expose
    @SerializedName("isFollowing")
    private Boolean isFollowing;

    @SerializedName("playId")
    private String playId;

    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;

    /**
     * Stored as a primitive while its accessors use Boolean. As a result, getVerifiedArtist never
     * returns null, and setVerifiedArtist(null) throws NullPointerException when it unboxes.
     */
    @Expose
    @SerializedName("verifiedArtist")
    private boolean verifiedArtist;

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getBeatsCount() {
        return beatsCount;
    }

    public void setBeatsCount(Integer beatsCount) {
        this.beatsCount = beatsCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getRank() {
        return rank;
    }

    public Boolean getFollowing() {
        return isFollowing;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * Accepts null, which is the same value a missing "isFollowing" key leaves behind.
     */
    public void setFollowing(Boolean following) {
        isFollowing = following;
    }

    /**
     * Starts at -1 rather than 0, so an index of 0 set through setArrayIndex can be told apart
     * from one that was never set.
     */
    private int arrayIndex = -1;


    /**
     * Like arrayIndex, these fields carry no annotation, so Gson would match them only to JSON
     * keys spelled exactly like the field names.
     */
    private int playIndex = 0;
    private int playedDuration = 0;
    private String lastID = "";

    public int getArrayIndex() {
        return arrayIndex;
    }

    public void setArrayIndex(int arrayIndex) {
        this.arrayIndex = arrayIndex;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public int getPlayedDuration() {
        return playedDuration;
    }

    public void setPlayedDuration(int playedDuration) {
        this.playedDuration = playedDuration;
    }

    public String getLastID() {
        return lastID;
    }

    public void setLastID(String lastID) {
        this.lastID = lastID;
    }
}
