/*
 * Decoded record with an id, username, phone, profile photo and a following flag. Every field is
 * read-only except isFollowing. Its setter lets code change the flag on the local copy. A missing
 * key leaves the flag false.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

public class FindContactDetailResponse {

    @SerializedName("_id")
    private String _id;

    @SerializedName("username")
    private String username;

    @SerializedName("phone")
    private String phone;

    @SerializedName("profilephoto")
    private String profilephoto;

    @SerializedName("isFollowing")
    private boolean isFollowing;

    public String get_id() {
        return _id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }
}
