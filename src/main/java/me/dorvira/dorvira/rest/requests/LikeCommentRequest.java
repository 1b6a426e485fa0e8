/*
 * Identifies a comment on a rap to like, by its commentId and by the ID of the rap it belongs to.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class LikeCommentRequest {
    @SerializedName("commentId")
    String commentId;
    /**
     * Named rapid in Java; the annotation makes the JSON key rapId.
     */
    @SerializedName("rapId")
    String rapid;

    public LikeCommentRequest(String commentId, String rapid) {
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
