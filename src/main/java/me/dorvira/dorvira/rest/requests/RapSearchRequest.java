/*
 * Request body whose only field is the search text, fixed at construction.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class RapSearchRequest {

    @SerializedName("search")
    private String search;

    public RapSearchRequest(String search) {
        this.search = search;
    }
}
