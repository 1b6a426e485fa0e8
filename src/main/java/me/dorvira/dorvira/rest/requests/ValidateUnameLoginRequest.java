/*
 * Login request body with a type, an email and a password, all taken by the constructor in that
 * order and serialized under their own keys.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ValidateUnameLoginRequest {

    @SerializedName("type")
    private String type;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    public ValidateUnameLoginRequest(String type, String email, String password) {
        this.type = type;
        this.email = email;
        this.password = password;
    }
}
