/*
 * Request body with a user id, lyrics, beat id and title, all set by the constructor in that
 * argument order. Only the lyrics can be read back or replaced afterwards.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class LyricsCreateRequest {

    @SerializedName("userId")
    private String userId;

    @SerializedName("lyrics")
    private String lyrics;

    @SerializedName("beatId")
    private String beatId;

    @SerializedName("title")
    private String title;

    public LyricsCreateRequest(String userId, String lyrics, String beatId, String title) {
        this.userId = userId;
        this.lyrics = lyrics;
        this.beatId = beatId;
        this.title = title;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }
}
