/*
 * Sends the ID of the user logging out under the userId key.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class LogoutRequest {
    @SerializedName("userId")
    String userID;

    public LogoutRequest(String id) {
        this.userID = id;
    }
}
