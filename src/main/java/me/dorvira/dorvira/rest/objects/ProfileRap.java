/*
 * Holds a like count and a liked flag; the count can be read and written, but the flag can only be
 * written.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.SerializedName;

public class ProfileRap {

    @SerializedName("likes")
    private int likes;

    @SerializedName("liked")
    private boolean liked;

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
