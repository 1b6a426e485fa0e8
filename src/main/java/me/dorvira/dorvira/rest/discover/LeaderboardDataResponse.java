/*
 * Gson-mapped model of one leaderboard entry. Each JSON key named in a @SerializedName annotation
 * fills the matching field, and the nested owner object is mapped into LeaderboardOwnerResponse.
 * The entry also carries arrayIndex, playIndex, playedDuration and lastID. These have no
 * annotation and plain getters and setters, so callers can keep list position and playback state
 * on the entry itself.
 */
package me.dorvira.dorvira.rest.discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.responses.RCResponse;

public class LeaderboardDataResponse extends RCResponse {

    @SerializedName("playId")
    private String playId;

    @SerializedName("comments")
    private String comments;

    /**
     * plays and rank are kept as strings, so any numeric use needs parsing by the caller.
     */
    @SerializedName("plays")
    private String plays;

    @SerializedName("userName")
    private String userName;

    @SerializedName("rank")
    private String rank;

    /**
     * Boxed, so a missing key leaves null, which callers can tell apart from false.
     */
    @SerializedName("isFollowing")
    private Boolean isFollowing;

    @SerializedName("points")
    @Expose
    private Integer points;

    @SerializedName("likes")
    @Expose
    private Integer likes;

    @SerializedName("owner")
    @Expose
    private LeaderboardOwnerResponse owner;
    /**
     * -1 until a caller sets it, so an entry never placed in a list is told apart from one at
     * index 0. Gson keeps this initial value when the JSON lacks the key, because the class has a
     * no-argument constructor that runs the initializers.
     */
    private int arrayIndex = -1;

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPlays() {
        return plays;
    }

    public void setPlays(String plays) {
        this.plays = plays;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public Boolean getFollowing() {
        return isFollowing;
    }

    public void setFollowing(Boolean following) {
        isFollowing = following;
    }

    public LeaderboardOwnerResponse getOwner() {
        return owner;
    }

    public void setOwner(LeaderboardOwnerResponse owner) {
        this.owner = owner;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public int getArrayIndex() {
        return arrayIndex;
    }

    public void setArrayIndex(int arrayIndex) {
        this.arrayIndex = arrayIndex;
    }

    /**
     * These start at 0, 0 and the empty string and, like arrayIndex, are set by callers rather
     * than by any annotated JSON key.
     */
    private int playIndex = 0;
    private int playedDuration = 0;
    private String lastID = "";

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
