/*
 * Request body holding one search string under the "search" key.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ProducerSearchReq {

    @SerializedName("search")
    private String search;

    public ProducerSearchReq(String search) {
        this.search = search;
    }
}
