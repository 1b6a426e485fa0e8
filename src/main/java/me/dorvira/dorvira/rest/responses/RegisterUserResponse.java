/*
 * Carries the registered user, which Gson reads from the reply's "data" member, next to what
 * RCResponse declares.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.objects.UserObject;

public class RegisterUserResponse extends RCResponse {
    @SerializedName("data")
    private UserObject data;

    public UserObject getData() {
        return data;
    }

    public void setData(UserObject data) {
        this.data = data;
    }
}
