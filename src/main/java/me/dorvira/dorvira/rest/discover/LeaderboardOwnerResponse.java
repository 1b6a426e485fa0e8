/*
 * Gson-mapped owner record nested inside a leaderboard entry, holding the owner's identity, photo
 * and subscription flags with a plain getter and setter per field.
 */
package me.dorvira.dorvira.rest.discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardOwnerResponse {

    /**
     * Primitive, so an absent key reads as false rather than null.
     */
    @SerializedName("isGoldSubscriber")
    @Expose
    private boolean isGoldSubscriber;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("profilephoto")
    @Expose
    private String profilephoto;

    /**
     * Declared as Object so Gson accepts whatever JSON type arrives: a string comes back as
     * String, a number as Double and an object as a map, so callers must check the type before
     * use.
     */
    @SerializedName("fullName")
    @Expose
    private Object fullName;

    /**
     * Same Object typing as fullName, with the same need to check the type.
     */
    @SerializedName("facebookId")
    @Expose
    private Object facebookId;
    /**
     * Boxed, so it stays null when the key is missing.
     */
    @SerializedName("verifiedArtist")
    @Expose
    private Boolean verifiedArtist;

    /**
     * The JSON key _id is stored under the name id.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("isFollowing")
    private Boolean isFollowing;

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Object getFullName() {
        return fullName;
    }

    public void setFullName(Object fullName) {
        this.fullName = fullName;
    }

    public Object getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(Object facebookId) {
        this.facebookId = facebookId;
    }

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getFollowing() {
        return isFollowing;
    }

    public void setFollowing(Boolean following) {
        isFollowing = following;
    }
}
