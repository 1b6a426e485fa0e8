/*
 * Decodes a "next" string and a "data" list of Data entries. Each Data pairs its own "_id" with a
 * nested Rap under "track". Callers therefore reach the Rap through getTrack rather than directly
 * from the list.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Rap;

public class ChallengeSubmissionsBean {

    @Expose
    @SerializedName("next")
    private String next;

    @Expose
    @SerializedName("data")
    private ArrayList<Data> data;

    public String getNext() {
        return next;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("_id")
        private String id;

        @Expose
        @SerializedName("track")
        private Rap track;

        public String getId() {
            return id;
        }

        public Rap getTrack() {
            return track;
        }
    }
}
