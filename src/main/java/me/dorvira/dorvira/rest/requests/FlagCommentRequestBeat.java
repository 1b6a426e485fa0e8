/*
 * Request body holding one comment id, read and written through its getter and setter.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class FlagCommentRequestBeat {

    @SerializedName("commentId")
    private String commentId;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
