/*
 * Request body with lyrics, beat id and title, all fixed by the constructor; unlike
 * LyricsCreateRequest, it has no user id.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class LyricsUpdateRequest {

    @SerializedName("lyrics")
    private String lyrics;

    @SerializedName("beatId")
    private String beatId;

    @SerializedName("title")
    private String title;

    public LyricsUpdateRequest(String lyrics, String beatId, String title) {
        this.lyrics = lyrics;
        this.beatId = beatId;
        this.title = title;
    }
}
