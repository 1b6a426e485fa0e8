/*
 * Request body whose id field goes out as {"id": ...}. It also holds a nested UnfollowUserRequest,
 * which the constructor leaves null.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class UnfollowUserRequest {

    @SerializedName("id")
    String unfollowID;

    public UnfollowUserRequest(String unfollowID) {
        this.unfollowID = unfollowID;
    }

    public String getUnfollowID() {
        return unfollowID;
    }

    public void setUnfollowID(String unfollowID) {
        this.unfollowID = unfollowID;
    }

    UnfollowUserRequest unfollowUserRequest;

    public UnfollowUserRequest getUnfollowUserRequest() {
        return unfollowUserRequest;
    }

    public void setUnfollowUserRequest(UnfollowUserRequest unfollowUserRequest) {
        this.unfollowUserRequest = unfollowUserRequest;
    }
}
