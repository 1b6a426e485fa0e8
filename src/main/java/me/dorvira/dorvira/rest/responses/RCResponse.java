/*
 * Common status envelope that several replies extend: Gson fills success, code and message from
 * the top level of the JSON, defaulting to false, 0 and null when absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RCResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
