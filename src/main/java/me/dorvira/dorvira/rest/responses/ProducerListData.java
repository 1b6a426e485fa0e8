/*
 * Response whose "data" array becomes a list of ProducerListDataObj entries. The explicit null
 * initializer means an absent key leaves the list null.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProducerListData extends RCResponse {
    @Expose
    @SerializedName("data")
    private List<ProducerListDataObj> data = null;

    public List<ProducerListDataObj> getData() {
        return data;
    }

    public void setData(List<ProducerListDataObj> data) {
        this.data = data;
    }
}
