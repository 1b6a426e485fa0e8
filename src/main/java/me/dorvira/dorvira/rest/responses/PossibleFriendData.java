/*
 * Payload for one user entry with an id, a username, a photo, a rap count and status flags. Every
 * field carries @Expose and maps to the JSON key named in its annotation. It does not extend
 * RCResponse.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PossibleFriendData {

    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("profilephoto")
    private String profilephoto;

    /**
     * An Integer rather than an int, so getRapsCount returns null when "raps_count" is missing.
     * Unboxing that result into an int would then throw NullPointerException.
     */
    @Expose
    @SerializedName("raps_count")
    private Integer rapsCount;

    /**
     * A primitive with an explicit false, so a missing "isFollowing" reads as not following.
     */
    @Expose
    @SerializedName("isFollowing")
    private boolean isFollowing = false;


    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    /**
     * A Boolean wrapper, unlike isGoldSubscriber, so it can be null and callers must check before
     * unboxing.
     */
    @Expose
    @SerializedName("verifiedArtist")
    private Boolean verifiedArtist;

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

    public Integer getRapsCount() {
        return rapsCount;
    }

    public void setRapsCount(Integer rapsCount) {
        this.rapsCount = rapsCount;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }


}
