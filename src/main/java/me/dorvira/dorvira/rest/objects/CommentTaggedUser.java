/*
 * Holds one tagged user's name, image and two status flags as read from JSON, and prints as the
 * lower-cased username so it can be shown or compared as text.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentTaggedUser {

    @SerializedName("username")
    private String username;
    @SerializedName("userImage")
    private String userImage;
    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber = false;
    @SerializedName("verifiedArtist")
    private Boolean verifiedArtist = false;



    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    @Override
    public String toString() {
        // A null username prints as an empty string instead of throwing.
        if (getUsername() == null)
            return "";

        return getUsername().toLowerCase();
    }
}
