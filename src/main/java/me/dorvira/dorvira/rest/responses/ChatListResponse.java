/*
 * Maps the "data" array onto a list of ChatItem held in the field chatItems; the list is null if
 * the key is absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatItem;

public class ChatListResponse {

    @Expose
    @SerializedName("data")
    private ArrayList<ChatItem> chatItems;

    public ArrayList<ChatItem> getChatItems() {
        return chatItems;
    }
}
