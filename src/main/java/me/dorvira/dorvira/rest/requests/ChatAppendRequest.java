/*
 * Request body pairing a chat id with message text, both fixed at construction and written as
 * "chatId" and "text".
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ChatAppendRequest {

    @SerializedName("chatId")
    private String chatId;

    @SerializedName("text")
    private String text;

    public ChatAppendRequest(String chatId, String text) {
        this.chatId = chatId;
        this.text = text;
    }
}
