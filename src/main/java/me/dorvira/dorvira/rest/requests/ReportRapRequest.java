/*
 * Request body carrying one rap id, which Gson writes as {"rapId": ...}; the constructor sets it
 * and the setter can replace it.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ReportRapRequest {
    @SerializedName("rapId")
    String rapId;

    public ReportRapRequest(String rapId) {
        this.rapId = rapId;
    }

    public String getRapId() {
        return rapId;
    }

    public void setRapId(String rapId) {
        this.rapId = rapId;
    }
}
