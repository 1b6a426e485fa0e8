/*
 * Request body that can carry an id, a username, or both; the id comes from the constructor and
 * the username from setUsername.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class GetUserDataRequest {

    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    public GetUserDataRequest() {
    }

    public GetUserDataRequest(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
