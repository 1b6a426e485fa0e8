/*
 * Session check reply that carries the user from the "data" key. Gson can build it, or callers can
 * use its one-argument constructor.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.objects.UserObject;

public class VerifySessionResponse extends RCResponse {

    @SerializedName("data")
    private UserObject data;

    public UserObject getData() {
        return data;
    }

    public void setData(UserObject data) {
        this.data = data;
    }

    public VerifySessionResponse(UserObject data) {
        this.data = data;
    }
}
