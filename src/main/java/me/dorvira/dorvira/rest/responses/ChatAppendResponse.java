/*
 * Read-only pair of a message id and a created date, decoded from "messageId" and "createdDate";
 * the date goes through Gson's Date handling.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ChatAppendResponse {

    @Expose
    @SerializedName("messageId")
    private String messageId;

    @Expose
    @SerializedName("createdDate")
    private Date createdDate;

    public String getMessageId() {
        return messageId;
    }

    public Date getCreatedDate() {
        return createdDate;
    }
}
