/*
 * Reply whose "data" key holds a single Rap, unlike RapFeatureResponse, which reads its data as a
 * list.
 */
package me.dorvira.dorvira.rest.responses.notificationresp;

import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.responses.RCResponse;

public class RapResponse extends RCResponse {

    @SerializedName("data")
    private Rap data;

    public void setData(Rap data) {
        this.data = data;
    }

    public Rap getData() {
        return data;
    }

}
