/*
 * Adds a "data" payload of type T to RCResponse; Gson needs the full parameterized type to decode
 * it.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> extends RCResponse {

    @Expose
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
