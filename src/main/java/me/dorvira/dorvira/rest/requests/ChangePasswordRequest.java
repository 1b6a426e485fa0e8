/*
 * Request body whose only field, the password, is set once in the constructor.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    @SerializedName("password")
    private String password;

    public ChangePasswordRequest(String password) {
        this.password = password;
    }
}
