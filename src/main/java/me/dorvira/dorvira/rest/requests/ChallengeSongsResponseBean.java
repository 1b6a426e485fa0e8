/*
 * Holds a list of Rap items under "data" and a "next" string; each is null when its key is absent.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Rap;

public class ChallengeSongsResponseBean {

    @Expose
    @SerializedName("next")
    private String next;

    @Expose
    @SerializedName("data")
    private ArrayList<Rap> data;

    public String getNext() {
        return next;
    }

    public ArrayList<Rap> getData() {
        return data;
    }
}
