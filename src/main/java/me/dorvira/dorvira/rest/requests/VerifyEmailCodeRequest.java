/*
 * Request body holding an email and a code, both write-only and filled through setters before
 * serialization.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class VerifyEmailCodeRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("code")
    private String code;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
