/*
 * Top-level discover response: RCResponse fields plus the DiscoverData items under the data key,
 * null when that key is absent.
 */
package me.dorvira.dorvira.rest.discover;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.dorvira.dorvira.rest.responses.RCResponse;

public class DiscoverResponse extends RCResponse {

    @SerializedName("data")
    private List<DiscoverData> mData;

    public List<DiscoverData> getmData() {
        return mData;
    }

}
