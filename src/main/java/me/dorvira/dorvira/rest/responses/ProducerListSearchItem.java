/*
 * Read-only Gson target for one producer in a search list: the id comes from "_id", alongside
 * names, a photo and status flags, all exposed through getters only.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProducerListSearchItem {

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("profilephoto")
    private String profilephoto;

    /**
     * Primitive booleans read as false when the key is missing, so absence and an explicit false
     * look the same.
     */
    @Expose
    @SerializedName("isFollowing")
    private boolean isFollowing;

    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;

    /**
     * Boxed, unlike the two flags above, so a missing "verifiedArtist" stays null and callers must
     * handle null before unboxing.
     */
    @Expose
    @SerializedName("verifiedArtist")
    private Boolean verifiedArtist;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public boolean getIsFollowing() {
        return isFollowing;
    }

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }
}
