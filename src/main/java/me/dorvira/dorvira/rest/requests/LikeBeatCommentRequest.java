/*
 * Identifies a comment on a beat to like. The comment's ID is sent as commentId and the beat's ID
 * as beatId.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class LikeBeatCommentRequest {
    @SerializedName("commentId")
    String commentId;
    @SerializedName("beatId")
    String beatId;

    public LikeBeatCommentRequest(String commentId, String beatId) {
        this.commentId = commentId;
        this.beatId = beatId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * The accessors are spelled getbeatId and setbeatId with a lowercase b, and callers must use
     * them as spelled.
     */
    public String getbeatId() {
        return beatId;
    }

    public void setbeatId(String beatId) {
        this.beatId = beatId;
    }
}
