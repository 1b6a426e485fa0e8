/*
 * Gson target that adds a "data" object, read as UserData, to the success, code and message fields
 * RCResponse maps.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.objects.UserData;

public class GetUserDataResponse extends RCResponse {

    @Expose
    @SerializedName("data")
    private UserData data;

    public UserData getData() {
        return data;
    }
}
