/*
 * Response whose "data" array becomes a list of FindContactDetailResponse records. The field has
 * no initializer, so it stays null when the key is absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindFriendsByContactsResponse extends RCResponse {
    @SerializedName("data")
    private List<FindContactDetailResponse> recordList;

    public List<FindContactDetailResponse> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<FindContactDetailResponse> recordList) {
        this.recordList = recordList;
    }


}
