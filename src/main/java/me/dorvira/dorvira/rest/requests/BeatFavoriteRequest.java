/*
 * Holds the JSON body that marks a beat as favorite or not. It pairs the beat ID under beatId with
 * a flag under favorite.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class BeatFavoriteRequest {
    @SerializedName("beatId")
    private String beatId;
    @SerializedName("favorite")
    private Boolean favorite;

    public BeatFavoriteRequest(String beatId, Boolean favorite) {
        this.beatId = beatId;
        this.favorite = favorite;
    }

    public String getBeatId() {
        return beatId;
    }

    public void setBeatId(String beatId) {
        this.beatId = beatId;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }
}
