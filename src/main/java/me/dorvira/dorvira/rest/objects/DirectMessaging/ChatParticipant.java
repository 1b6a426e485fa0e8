/*
 * Describes one member of a conversation, mapped by Gson from the username, photo, id and two
 * badge-flag keys. ChatItem keeps lists of these for current and lifetime participants, and the
 * accessors read and write the fields directly.
 */
package me.dorvira.dorvira.rest.objects.DirectMessaging;

import com.google.gson.annotations.SerializedName;

public class ChatParticipant {
    @SerializedName("username")
    private String username;

    @SerializedName("profilephoto")
    private String profilePhoto;

    @SerializedName("_id")
    private String _id;

    /**
     * Gson builds this class with the no-arg constructor, so both flags start false and stay false
     * when their keys are missing.
     */
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber = false;

    @SerializedName("verifiedArtist")
    private boolean verifiedArtist = false;

    public ChatParticipant() {
    }

    /**
     * Builds a participant in code; the badge flags keep their false initializers until set.
     */
    public ChatParticipant(String username, String profilePhoto, String _id) {
        this.username = username;
        this.profilePhoto = profilePhoto;
        this._id = _id;
    }

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    public boolean isVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
