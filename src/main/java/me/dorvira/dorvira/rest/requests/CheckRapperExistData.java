/*
 * Decodes the "isValid" flag; a missing key reads back as false through getIsValid.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckRapperExistData {

    @Expose
    @SerializedName("isValid")
    private boolean isValid;

    public boolean getIsValid() {
        return isValid;
    }
}
