/*
 * Names the rap to delete. Its ID is sent under the JSON key id, not rapId.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class DeleteRapRequest {
    @SerializedName("id")
    private String rapid;

    public DeleteRapRequest(String rapid) {
        this.rapid = rapid;
    }

    public String getRapid() {
        return rapid;
    }

    public void setRapid(String rapid) {
        this.rapid = rapid;
    }
}
