/*
 * Builds the body for a comment on a beat: the beat's ID, the comment text and, optionally, the
 * users tagged in it.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostBeatCommentRequest {
    /**
     * Called rapid in Java but sent as beatId, so it must hold a beat ID.
     */
    @SerializedName("beatId")
    private String rapid;
    @SerializedName("text")
    private String comment;

    @SerializedName("tagged_users")
    private ArrayList<TaggedUser> tagged_users;

    /**
     * Leaves tagged_users null, so under Gson's default null handling the comment is sent without
     * tags.
     */
    public PostBeatCommentRequest(String rapid, String comment) {
        this.rapid = rapid;
        this.comment = comment;
    }

    public String getRapid() {
        return rapid;
    }

    public void setRapid(String rapid) {
        this.rapid = rapid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public PostBeatCommentRequest(String rapid, String comment, ArrayList<TaggedUser> tagged_users) {
        this.rapid = rapid;
        this.comment = comment;
        this.tagged_users = tagged_users;
    }

    public ArrayList<TaggedUser> getTagged_users() {
        return tagged_users;
    }

    public void setTagged_users(ArrayList<TaggedUser> tagged_users) {
        this.tagged_users = tagged_users;
    }
}
