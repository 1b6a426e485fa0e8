/*
 * Holds the "data" list of a feature-rap reply and presents it as one FeatureRap, the first entry.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.rest.objects.FeatureRap;

public class RapFeatureResponse extends RCResponse {
    @SerializedName("data")
    private List<FeatureRap> rap;

    /**
     * An absent or empty list gives null; with three entries, only the first comes back.
     */
    public FeatureRap getRap() {
        if (rap == null || rap.size() == 0)
            return null;
        return rap.get(0);
    }

    /**
     * Replaces any earlier list with a new list holding just this one entry.
     */
    public void setRap(FeatureRap rap) {
        this.rap = new ArrayList<>();
        this.rap.add(rap);
    }
}
