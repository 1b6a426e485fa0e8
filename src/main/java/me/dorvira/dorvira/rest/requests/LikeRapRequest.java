/*
 * Sends a like or unlike for a rap. The rap ID goes under rapId and the choice under like.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class LikeRapRequest {
    @SerializedName("rapId")
    private String rapid;
    @SerializedName("like")
    private boolean like;

    public LikeRapRequest(boolean like, String rapid) {
        this.like = like;
        this.rapid = rapid;
    }

    /**
     * Leaves rapid null and like false until the setters are called.
     */
    public LikeRapRequest() {
    }


    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getRapid() {
        return rapid;
    }

    public void setRapid(String rapid) {
        this.rapid = rapid;
    }
}
