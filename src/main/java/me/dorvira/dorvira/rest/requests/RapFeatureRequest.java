/*
 * Carries one rap ID, sent under rapId, as the whole request body.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class RapFeatureRequest {
    @SerializedName("rapId")
    private String rapid;

    public RapFeatureRequest(String rapid) {
        this.rapid = rapid;
    }

    public String getRapid() {
        return rapid;
    }

    public void setRapid(String rapid) {
        this.rapid = rapid;
    }


}
