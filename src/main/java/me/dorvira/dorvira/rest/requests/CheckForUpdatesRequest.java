/*
 * Sends the client's platform string under the platform key when asking whether an update exists.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class CheckForUpdatesRequest {
    @SerializedName(value = "platform")
    String platform;

    public CheckForUpdatesRequest(String platform) {
        this.platform = platform;
    }
}
