/*
 * Gson target mapping the "data" array to PossibleFriendData entries; getData returns null when
 * the reply lacks that key.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PossibleFriendResponse {

    @Expose
    @SerializedName("data")
    private ArrayList<PossibleFriendData> data;

    public ArrayList<PossibleFriendData> getData() {
        return data;
    }
}
