/*
 * Login check reply whose user comes from the "data" key; @Expose keeps that field when Gson
 * accepts only exposed fields.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.objects.UserObject;

public class ValidateLoginResponse extends RCResponse {
    @SerializedName("data")
    @Expose
    private UserObject data;

    public UserObject getData() {
        return data;
    }

    public void setData(UserObject data) {
        this.data = data;
    }

}
