/*
 * Response whose "data" array becomes a list of ProducerListSearchItem entries; the initializer
 * leaves it null when the key is absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProducerListSearchResponse extends RCResponse {
    @Expose
    @SerializedName("data")
    private List<ProducerListSearchItem> data = null;

    public List<ProducerListSearchItem> getData() {
        return data;
    }

    public void setData(List<ProducerListSearchItem> data) {
        this.data = data;
    }
}
