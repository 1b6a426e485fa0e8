/*
 * Names a user to follow. The ID is sent under id and, when given, the user name is sent too.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class FollowRequest {

    @SerializedName("id")
    String followerID;
    /**
     * Has no annotation, so Gson uses the field name userName as the key.
     */
    String userName;

    public FollowRequest(String id, String userName) {
        this.followerID = id;
        this.userName = userName;
    }

    /**
     * Leaves userName null, which Gson omits under its default null handling.
     */
    public FollowRequest(String followerID) {
        this.followerID = followerID;
    }

    public String getFollowerID() {
        return followerID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setFollowerID(String followerID) {
        this.followerID = followerID;
    }
}
