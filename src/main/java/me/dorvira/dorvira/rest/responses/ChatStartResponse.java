/*
 * Read-only chat model decoded from JSON: an "_id", an "entries" array of ChatMessage and a
 * "participants" array of ChatParticipant. The field and getter names differ from the JSON keys.
 * Only the SerializedName values decide which keys are read.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatMessage;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatParticipant;

public class ChatStartResponse {

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("entries")
    private ArrayList<ChatMessage> chatMessages;

    @Expose
    @SerializedName("participants")
    private ArrayList<ChatParticipant> chatParticipants;

    public String getId() {
        return id;
    }

    public ArrayList<ChatMessage> getChatMessages() {
        return chatMessages;
    }

    public ArrayList<ChatParticipant> getChatParticipants() {
        return chatParticipants;
    }
}
