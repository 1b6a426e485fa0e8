/*
 * Wraps the "raps" array as a list of Rap objects, which is null when the key is missing.
 */
package me.dorvira.dorvira.rest.discover.tabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.dorvira.dorvira.rest.objects.Rap;

public class TabsResponse {

    @Expose
    @SerializedName("raps")
    private List<Rap> raps;

    public List<Rap> getRaps() {
        return raps;
    }
}
