/*
 * Request body pairing a rap id with an uploaded flag, serialized as {"rapId": ..., "isUploaded":
 * ...}; both fields carry @Expose.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadStatusRequestBean {
    @Expose
    @SerializedName("rapId")
    private String rapId;

    public String getRapId() {
        return rapId;
    }

    public void setRapId(String rapId) {
        this.rapId = rapId;
    }

    public boolean isIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    /**
     * A primitive, so it is written as false when never set. It is declared after its own
     * accessors.
     */
    @Expose
    @SerializedName("isUploaded")
    private boolean isUploaded;

}
