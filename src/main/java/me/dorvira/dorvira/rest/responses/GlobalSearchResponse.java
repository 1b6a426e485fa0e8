/*
 * Response with a nested shape: the "results" object is parsed into rapDataClass, whose "raps"
 * array becomes the list of Rap items.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Rap;

public class GlobalSearchResponse extends RCResponse {
    @SerializedName("results")
    rapDataClass rapData;

    public GlobalSearchResponse.rapDataClass getRapData() {
        return rapData;
    }

    public void setRapData(GlobalSearchResponse.rapDataClass rapData) {
        this.rapData = rapData;
    }

    /**
     * A non-static inner class reached through getRapData().getResults(). Either level can be null
     * when its key is missing.
     */
    public class rapDataClass {
        @SerializedName("raps")
        ArrayList<Rap> results;

        public ArrayList<Rap> getResults() {
            return results;
        }

        public void setResults(ArrayList<Rap> results) {
            this.results = results;
        }
    }
}
