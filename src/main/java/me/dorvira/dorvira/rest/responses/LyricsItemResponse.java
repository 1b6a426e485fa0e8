/*
 * Response whose "data" key holds one LyricsItem, the single-item counterpart of
 * LyricsListResponse.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LyricsItemResponse extends RCResponse {

    @Expose
    @SerializedName("data")
    private LyricsItem item;

    public LyricsItem getItem() {
        return item;
    }

    public void setItem(LyricsItem item) {
        this.item = item;
    }
}
