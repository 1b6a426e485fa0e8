/*
 * Model of a paged list response: a list of entries, paging cursors and a summary, each mapped by
 * its Gson name. When FriendItemDeserializer builds it, only data and paging are set and summary
 * is left null.
 */
package me.dorvira.dorvira.rest.data.fblistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacebookListResponse {

    @SerializedName("data")
    @Expose
    private List<FacebookListDataResp> data;

    @SerializedName("paging")
    @Expose
    private FacebookListPagingResp paging;

    /**
     * Stays null unless something other than FriendItemDeserializer fills it.
     */
    @SerializedName("summary")
    @Expose
    private FacebookListSummary summary;

    public List<FacebookListDataResp> getData() {
        return data;
    }

    public void setData(List<FacebookListDataResp> data) {
        this.data = data;
    }

    public FacebookListPagingResp getPaging() {
        return paging;
    }

    public void setPaging(FacebookListPagingResp paging) {
        this.paging = paging;
    }

    public FacebookListSummary getSummary() {
        return summary;
    }

    public void setSummary(FacebookListSummary summary) {
        this.summary = summary;
    }

}
