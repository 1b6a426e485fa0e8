/*
 * Request body carrying an email address, set only by the constructor.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ForgotPassword {

    @SerializedName("email")
    private String email;

    public ForgotPassword(String email) {
        this.email = email;
    }
}
