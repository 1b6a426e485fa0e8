/*
 * Request body pairing search text with a user id, both written once by the constructor.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class RapSearchRequestBean {

    @SerializedName("search")
    private String search;

    @SerializedName("userId")
    private String userId;

    public RapSearchRequestBean(String search, String userId) {
        this.search = search;
        this.userId = userId;
    }
}
