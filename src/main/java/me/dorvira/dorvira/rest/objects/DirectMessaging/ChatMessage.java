/*
 * Mutable model of one chat message, decoded from JSON, with a setter for every field. The id,
 * created date and updated date each accept two JSON key names, so payloads using either spelling
 * decode. updatedTimeMS has no SerializedName, so Gson binds it under its own field name unless
 * the naming policy changes that, and a missing value leaves it at 0.
 */
package me.dorvira.dorvira.rest.objects.DirectMessaging;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ChatMessage {

    @SerializedName(value = "_id", alternate = {"id"})
    private String id;

    @SerializedName("chatId")
    private String chatId;

    @SerializedName("participant")
    private String participant;

    /**
     * participant is a plain string while chatParticipant is a nested object; nothing here keeps
     * the two consistent.
     */
    @SerializedName("chatParticipant")
    private ChatParticipant chatParticipant;

    @SerializedName("username")
    private String username;

    @SerializedName("text")
    private String text;

    /**
     * The JSON key is "isSystemMessage" while the field is systemMessage; the getter and setter
     * follow the field name.
     */
    @SerializedName("isSystemMessage")
    private boolean systemMessage;

    /**
     * A primitive int, so a missing key decodes as 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Both date fields are decoded into java.util.Date by Gson, so their text must match a format
     * the Gson instance accepts.
     */
    @SerializedName(value = "createdDate", alternate = {"__createdAt"})
    private Date createdDate;

    @SerializedName(value = "updatedDate", alternate = {"__updatedAt"})
    private Date updatedDate;

    private long updatedTimeMS;

    public ChatMessage() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getParticipant() {
        return participant;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public ChatParticipant getChatParticipant() {
        return chatParticipant;
    }

    public void setChatParticipant(ChatParticipant chatParticipant) {
        this.chatParticipant = chatParticipant;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSystemMessage() {
        return systemMessage;
    }

    public void setSystemMessage(boolean systemMessage) {
        this.systemMessage = systemMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public long getUpdatedTimeMS() {
        return updatedTimeMS;
    }

    public void setUpdatedTimeMS(long updatedTimeMS) {
        this.updatedTimeMS = updatedTimeMS;
    }
}
