/*
 * Models one direct-message conversation that Gson builds from JSON. The annotated fields take the
 * message entries, the current and lifetime participant lists, the conversation id, the read list
 * and the update Date. Under Gson's default naming, the unannotated fields (participant id, photo
 * and name, millisecond time, system and announcement flags) are matched by their Java names or
 * set through setters. Every accessor reads or writes its field directly, so returned lists are
 * the stored lists, not copies, and changes made through them show up in this item.
 */
package me.dorvira.dorvira.rest.objects.DirectMessaging;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class ChatItem {

    /**
     * Stays null when the JSON has no "entries" key, since nothing initializes it, so check before
     * iterating.
     */
    @SerializedName("entries")
    private ArrayList<ChatMessage> chatMessages;

    @SerializedName("participants")
    private ArrayList<ChatParticipant> chatParticipants;

    /**
     * Filled from its own JSON key, independent of participants, so the two lists may hold
     * different members.
     */
    @SerializedName("lifetimeParticipants")
    private ArrayList<ChatParticipant> lifetimeChatParticipants;

    @SerializedName("_id")
    private String id;

    /**
     * Holds the "hasRead" strings as received; nothing in this class interprets or checks them.
     */
    @SerializedName("hasRead")
    private ArrayList<String> readChatIds;

    /**
     * Parsed into a Date by whatever date handling the Gson instance is configured with.
     */
    @SerializedName("__updatedAt")
    private Date updatedTime;

    /**
     * Kept separately from updatedTime; no code here converts one into the other, so a caller that
     * needs both to agree must set both.
     */
    private long updatedTimeMS;

    private String participantId;
    private String participantPhoto;
    private String participantName;
    
    private boolean systemMessage;
    
    /**
     * The initializer runs because Gson creates ChatItem through its implicit no-arg constructor;
     * a matching JSON value, if present, replaces it afterwards.
     */
    private boolean isAnnouncementMesg = false;
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;

    @SerializedName("verifiedArtist")
    private boolean verifiedArtist;

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    public boolean isVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public void setSystemMessage(boolean isSysMessage)
    {        
        systemMessage = isSysMessage;        
    }

    public boolean isSystemMessage()
    {
        return systemMessage;
    }

    public void setUpdatedTimeMS(long t)
    {
        updatedTimeMS = t;
    }
    public long getUpdatedTimeMS()
    {
        return updatedTimeMS;
    }

    public void setParticipantName(String name)
    {
        participantName = name;
    }
    public String getParticipantName()
    {
        return participantName;
    }

    public void setParticipantPhoto(String photo)
    {
        participantPhoto = photo;
    }

    public String getParticipantPhoto()
    {
        return participantPhoto;
    }
    public void setParticipantId(String pId)
    {
        participantId = pId;
    }
    public String getParticipantId()
    {
        return participantId;
    }
    public Date getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

   public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAnnouncementMesg() {
        return isAnnouncementMesg;
    }

    public void setAnnouncementMesg(boolean announcementMesg) {
        isAnnouncementMesg = announcementMesg;
    }

    public ArrayList<String> getReadChatIds() {
        return readChatIds;
    }

    public void setReadChatIds(ArrayList<String> readChatIds) {
        this.readChatIds = readChatIds;
    }

    public ArrayList<ChatParticipant> getLifetimeChatParticipants() {
        return lifetimeChatParticipants;
    }

    public void setLifetimeChatParticipants(ArrayList<ChatParticipant> lifetimeChatParticipants) {
        this.lifetimeChatParticipants = lifetimeChatParticipants;
    }

    public ArrayList<ChatParticipant> getChatParticipants() {
        return chatParticipants;
    }

    public void setChatParticipants(ArrayList<ChatParticipant> chatParticipants) {
        this.chatParticipants = chatParticipants;
    }

    public ArrayList<ChatMessage> getChatMessages() {
        return chatMessages;
    }

    public void setChatMessages(ArrayList<ChatMessage> chatMessages) {
        this.chatMessages = chatMessages;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as "null". ChatParticipant defines no toString, so the
        // participant lists print Object's class name and hash code for each element. The gold and
        // verified flags are left out.
        return "ChatItem{" +
                "id='" + id + '\'' +
                ", readChatIds=" + readChatIds +
                ", lifetimeChatParticipants=" + lifetimeChatParticipants +
                ", chatParticipants=" + chatParticipants +
                ", chatMessages=" + chatMessages +
                ", updatedTime=" + updatedTime +
                ", updatedTimeMS=" + updatedTimeMS +
                ", participantId='" + participantId + '\'' +
                ", participantPhoto='" + participantPhoto + '\'' +
                ", participantName='" + participantName + '\'' +
                ", systemMessage=" + systemMessage +
                ", isAnnouncementMesg=" + isAnnouncementMesg +
                '}';
    }
}
