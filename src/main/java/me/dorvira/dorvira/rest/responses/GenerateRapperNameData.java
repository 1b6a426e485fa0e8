/*
 * Standalone payload, not an RCResponse, holding one "rapperName" string with a getter and setter.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

public class GenerateRapperNameData {

    @SerializedName("rapperName")
    String rapperName;

    public String getRapperName() {
        return rapperName;
    }

    public void setRapperName(String rapperName) {
        this.rapperName = rapperName;
    }
}
