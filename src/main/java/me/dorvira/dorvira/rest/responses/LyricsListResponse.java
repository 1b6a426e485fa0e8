/*
 * Response whose "data" key holds an array of LyricsItem entries, read into an ArrayList; the
 * field carries @Expose.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LyricsListResponse extends RCResponse {

    @Expose
    @SerializedName("data")
    private ArrayList<LyricsItem> items;

    public ArrayList<LyricsItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<LyricsItem> items) {
        this.items = items;
    }
}
