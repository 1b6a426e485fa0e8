package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

public class FindContactDetailResponse {

    @SerializedName("username")
    private String username;

    @SerializedName("phone")
    private String phone;

    @SerializedName("profilephoto")
    private String profilephoto;

    @SerializedName("isFollowing")
    private boolean isFollowing;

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
}
