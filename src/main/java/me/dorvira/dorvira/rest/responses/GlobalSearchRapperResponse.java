/*
 * Gson maps the "rapperData" object into the nested rapperData class and its "results" array into
 * a User list. Callers reach the list through getRapperData().getResults(), and either step is
 * null when its key is absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.User;

public class GlobalSearchRapperResponse {

    @Expose
    @SerializedName("rapperData")
    private rapperData rapperData;

    public rapperData getRapperData() {
        return rapperData;
    }

    public static class rapperData {

        @Expose
        @SerializedName("results")
        private ArrayList<User> results;

        public ArrayList<User> getResults() {
            return results;
        }
    }
}
