/*
 * Request body pairing a rap id with an array of recipient strings, serialized as {"rap": ...,
 * "recipients": [...]}.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class SendRapRequest {

    @SerializedName("rap")
    String rapID;

    /**
     * The Java name is spelled receipients, but the annotation sets the JSON key "recipients". The
     * array is stored as passed, not copied.
     */
    @SerializedName("recipients")
    String[] receipients;

    public String getRapID() {
        return rapID;
    }

    public void setRapID(String rapID) {
        this.rapID = rapID;
    }

    public String[] getReceipients() {
        return receipients;
    }

    public void setReceipients(String[] receipients) {
        this.receipients = receipients;
    }

    public SendRapRequest(String rapID, String[] receipients) {
        this.rapID = rapID;
        this.receipients = receipients;


    }
}
