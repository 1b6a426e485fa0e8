/*
 * Sends a rap's ID under rapId together with an array of featured entries under featuring, which
 * Gson writes as a JSON array.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class RapFeaturingRequest {
    @SerializedName("rapId")
    private String id;
    @SerializedName("featuring")
    private String[] featuring;

    /**
     * The array reference is stored as passed, so later changes the caller makes to it show up in
     * this request.
     */
    public RapFeaturingRequest(String id, String[] featuring) {
        this.id = id;
        this.featuring = featuring;
    }

    public String getId() {
        return id;
    }

    public String[] getFeaturing() {
        return featuring;
    }

    public void setFeaturing(String[] featuring) {
        this.featuring = featuring;
    }

    public void setId(String id) {
        this.id = id;
    }
}
