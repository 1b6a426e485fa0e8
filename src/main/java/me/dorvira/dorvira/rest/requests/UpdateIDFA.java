/*
 * Request body holding one idfa string, serialized as {"idfa": ...}; only the constructor sets it,
 * and there are no accessors.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateIDFA {
    @Expose
    @SerializedName("idfa")
    String idfa;

    public UpdateIDFA(String idfaString) {
        idfa = idfaString;
    }
}
