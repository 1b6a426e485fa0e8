/*
 * Request body carrying a chat id, fixed by the constructor.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class GetChatRequest {

    @SerializedName("chatId")
    private String chatId;

    public GetChatRequest(String chatId) {
        this.chatId = chatId;
    }
}
