/*
 * Identifies a comment to delete by its own ID and by the ID of the rap it belongs to. The two IDs
 * are sent as commentId and rapId.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class DeleteCommentRequest {
    @SerializedName("commentId")
    String commentId;
    /**
     * Held as rapid in Java but written to JSON as rapId.
     */
    @SerializedName("rapId")
    String rapid;

    public DeleteCommentRequest(String commentId, String rapid) {
        this.commentId = commentId;
        this.rapid = rapid;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getRapid() {
        return rapid;
    }

    public void setRapid(String rapid) {
        this.rapid = rapid;
    }
}
