/*
 * Response whose "data" key holds a single Rap object rather than a list.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.objects.Rap;

public class InsertRapResponse extends RCResponse {

    @SerializedName("data")
    private Rap rap;

    public Rap getRap() {
        return rap;
    }

    public void setRap(Rap rap) {
        this.rap = rap;
    }
}
