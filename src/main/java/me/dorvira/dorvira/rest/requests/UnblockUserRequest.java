/*
 * Request body with one constructor-set field, written as "id".
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class UnblockUserRequest {

    @SerializedName("id")
    private String id;

    public UnblockUserRequest(String id) {
        this.id = id;
    }
}
