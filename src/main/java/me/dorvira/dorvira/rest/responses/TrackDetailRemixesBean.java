/*
 * Adds to the RCResponse status fields a "data" array of Rap entries, which getData returns as is,
 * null if absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Rap;

public class TrackDetailRemixesBean extends RCResponse {

    @Expose
    @SerializedName("data")
    private ArrayList<Rap> data;

    public ArrayList<Rap> getData() {
        return data;
    }
}
