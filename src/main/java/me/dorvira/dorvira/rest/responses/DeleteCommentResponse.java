/*
 * Response holding a wasCompleted flag. The field has no @SerializedName, so its JSON key matches
 * the field name, and the constructor requires the flag.
 */
package me.dorvira.dorvira.rest.responses;

public class DeleteCommentResponse extends RCResponse {
    boolean wasCompleted;

    public DeleteCommentResponse(boolean wasCompleted) {
        this.wasCompleted = wasCompleted;
    }
    public boolean isWasCompleted() {
        return wasCompleted;
    }

    public void setWasCompleted(boolean wasCompleted) {
        this.wasCompleted = wasCompleted;
    }
}
