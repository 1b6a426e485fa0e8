/*
 * Request body carrying a single id, serialized under the "id" key.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class BlockUserRequest {

    @SerializedName("id")
    private String id;

    public BlockUserRequest(String id) {
        this.id = id;
    }
}
