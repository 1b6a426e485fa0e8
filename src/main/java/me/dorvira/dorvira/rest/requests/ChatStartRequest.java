/*
 * Request body with a participant id and text, both fixed at construction; unlike
 * ChatAppendRequest, it names a participant rather than a chat.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ChatStartRequest {

    @SerializedName("participantId")
    private String participantId;

    @SerializedName("text")
    private String text;

    public ChatStartRequest(String participantId, String text) {
        this.participantId = participantId;
        this.text = text;
    }
}
