/*
 * Request body naming a participant id and a chat id; the constructor takes the participant first,
 * then the chat.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ChatLeaveRequest {

    @SerializedName("participantId")
    private String participantId;

    @SerializedName("chatId")
    private String chatId;

    public ChatLeaveRequest(String participantId, String chatId) {
        this.participantId = participantId;
        this.chatId = chatId;
    }
}
