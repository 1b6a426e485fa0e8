/*
 * Receives a response whose data key holds a CheckRapperExistData. That payload is added to the
 * fields inherited from RCResponse.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.responses.RCResponse;

public class CheckRapperExist extends RCResponse {

    @SerializedName("data")
    @Expose
    private CheckRapperExistData data;

    public CheckRapperExistData getData() {
        return data;
    }

    public void setData(CheckRapperExistData data) {
        this.data = data;
    }
}
