/*
 * Gson response model that adds one "data" payload to the fields inherited from RCResponse;
 * toString prints that payload for logging.
 */
package me.dorvira.dorvira.rest;

import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.responses.RCResponse;

public class PlayerData extends RCResponse {

    @SerializedName("data")
    private PlayerDataResponse data;

    public PlayerDataResponse getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PlayerData{" +
                "data=" + data +
                '}';
    }
}
