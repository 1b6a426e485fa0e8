/*
 * Read-only username and status pair that implements Serializable, so Java serialization can carry
 * it as well as Gson decoding.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFeature implements Serializable {

    @SerializedName("username")
    private String username;

    @SerializedName("status")
    private String status;

    public String getUsername() {
        return username;
    }

    public String getStatus() {
        return status;
    }
}
