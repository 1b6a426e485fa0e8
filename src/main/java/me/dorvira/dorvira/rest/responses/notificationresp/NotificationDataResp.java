/*
 * Gson target for a notification list: the "data" array becomes NotificationDataItem entries, null
 * when the key is absent.
 */
package me.dorvira.dorvira.rest.responses.notificationresp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationDataResp {

    @Expose
    @SerializedName("data")
    private List<NotificationDataItem> data;

    public List<NotificationDataItem> getData() {
        return data;
    }
}
