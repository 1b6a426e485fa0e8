/*
 * Wraps the "data" array of ContestDataResponse items; the list is null if the key is absent.
 */
package me.dorvira.dorvira.rest.discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TypeContestResponse {

    @Expose
    @SerializedName("data")
    private ArrayList<ContestDataResponse> data;

    public ArrayList<ContestDataResponse> getData() {
        return data;
    }
}
