/*
 * Builds the body for a comment on a rap: the rap ID under rapId, the text, and an optional
 * tagged_users list.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostCommentRequest {
    @SerializedName("rapId")
    private String rapid;
    /**
     * Sent under the key text, not comment.
     */
    @SerializedName("text")
    private String comment;

    @SerializedName("tagged_users")
    private ArrayList<TaggedUser> tagged_users;

    /**
     * tagged_users stays null here and is omitted by default. Use the three-argument form or the
     * setter to tag users.
     */
    public PostCommentRequest(String rapid, String comment) {
        this.rapid = rapid;
        this.comment = comment;
    }

    public PostCommentRequest(String rapid, String comment, ArrayList<TaggedUser> tagged_users) {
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
}
