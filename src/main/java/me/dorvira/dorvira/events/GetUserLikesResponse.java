/*
 * Response that adds a list of Rap objects on top of the common RCResponse fields.
 */
package me.dorvira.dorvira.events;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.responses.RCResponse;

public class GetUserLikesResponse extends RCResponse {
    /**
     * Gson fills this from the JSON key "data", not "raps". The field can be renamed without
     * breaking parsing, as long as the annotation stays.
     */
    @SerializedName("data")
    private ArrayList<Rap> raps;

    public ArrayList<Rap> getRaps() {
        return raps;
    }

    public void setRaps(ArrayList<Rap> raps) {
        this.raps = raps;
    }
}
