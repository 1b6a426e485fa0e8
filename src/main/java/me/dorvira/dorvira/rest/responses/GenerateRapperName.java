/*
 * Decodes a "success" flag and a nested GenerateRapperNameData under "data"; success defaults to
 * false when the key is absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateRapperName {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("data")
    private GenerateRapperNameData data;

    public boolean getSuccess() {
        return success;
    }

    public GenerateRapperNameData getData() {
        return data;
    }
}
