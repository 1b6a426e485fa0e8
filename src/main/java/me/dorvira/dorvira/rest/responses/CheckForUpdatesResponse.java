/*
 * Response that adds one int under "latest". Because it is a primitive, it reads 0 when the key is
 * absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

public class CheckForUpdatesResponse extends RCResponse {

    @SerializedName("latest")
    int latest;

    public int getLatest() {
        return latest;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }
}
