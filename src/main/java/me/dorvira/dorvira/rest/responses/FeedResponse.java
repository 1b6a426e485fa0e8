package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.dorvira.dorvira.rest.objects.Rap;

/**
 * Model class for the REST response of getting feed
 * <p>
 */
public class FeedResponse extends RCResponse {

    /**
     * The feed's raps come from the "data" array. The list is null when the key is absent.
     */
    @Expose
    @SerializedName("data")
    private List<Rap> data = null;

    public List<Rap> getData() {
        return data;
    }

    public void setData(List<Rap> data) {
        this.data = data;
    }
}
