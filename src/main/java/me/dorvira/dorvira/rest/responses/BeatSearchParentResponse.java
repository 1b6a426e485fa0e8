/*
 * Decodes a "data" object whose "beats" array becomes a list of Beat. Callers go through getData
 * and then getmBeatResp, and either step may return null.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Beat;

public class BeatSearchParentResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("beats")
        private ArrayList<Beat> mBeatResp;

        public ArrayList<Beat> getmBeatResp() {
            return mBeatResp;
        }
    }
}
