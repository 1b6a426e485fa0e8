/*
 * Gson target mapping a top-level "results" array to a list of Rap; the list is null when the key
 * is absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Rap;

public class GotUserProfileRapsResp {

    @Expose
    @SerializedName("results")
    private ArrayList<Rap> results;

    public ArrayList<Rap> getResults() {
        return results;
    }
}
