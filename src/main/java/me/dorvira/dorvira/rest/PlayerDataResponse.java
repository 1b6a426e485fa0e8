/*
 * Read-only model of a player item decoded from JSON. Each field is bound to a JSON key by its
 * SerializedName annotation and read through a getter. There are no setters, so values come only
 * from deserialization. It nests a User, a Beat and a list of StudioOptionResponse objects.
 */
package me.dorvira.dorvira.rest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

public class PlayerDataResponse {

    @SerializedName("_id")
    private String _id;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("artist")
    private String artist;

    @SerializedName("imagefile")
    private String imagefile;

    @SerializedName("imagefilesmall")
    private String imagefilesmall;

    @SerializedName("producerId")
    private String producerId;

    @SerializedName("owner")
    private User owner;

    @SerializedName("beat")
    private Beat beat;

    /**
     * Null when the JSON omits "options", because no default list is assigned, so callers that
     * iterate must check for null first.
     */
    @SerializedName("options")
    private ArrayList<StudioOptionResponse> options;

    /**
     * The three counters and the favorite flag are primitives, so a missing key leaves them at 0
     * or false rather than null.
     */
    @SerializedName("commentCount")
    private int commentCount;

    @SerializedName("likes")
    private int likes;

    @SerializedName("plays")
    private int plays;

    @SerializedName("isFavorite")
    private boolean isFavorite;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getImagefile() {
        return imagefile;
    }

    public String getImagefilesmall() {
        return imagefilesmall;
    }

    public String getProducerId() {
        return producerId;
    }

    public User getOwner() {
        return owner;
    }

    public Beat getBeat() {
        return beat;
    }

    public ArrayList<StudioOptionResponse> getOptions() {
        return options;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikes() {
        return likes;
    }

    public int getPlays() {
        return plays;
    }

    /**
     * Returns the decoded flag, or false when the JSON had no "isFavorite" key.
     */
    public boolean isFavorite() {
        return isFavorite;
    }
}
