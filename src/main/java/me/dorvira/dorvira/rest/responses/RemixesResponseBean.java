/*
 * Extends the RCResponse status fields with a "data" array read as a list of RemixData, null when
 * absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RemixesResponseBean extends RCResponse {

    @Expose
    @SerializedName("data")
    private ArrayList<RemixData> data;

    public ArrayList<RemixData> getData() {
        return data;
    }
}
