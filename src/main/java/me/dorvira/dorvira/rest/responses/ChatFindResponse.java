/*
 * Response whose "data" array is parsed into a list of Data entries, each holding only the "_id"
 * string.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatFindResponse extends RCResponse {

    @SerializedName("data")
    private ArrayList<Data> findData = null;

    public ArrayList<Data> getFindData() {
        return findData;
    }

    public void setFindData(ArrayList<Data> findData) {
        this.findData = findData;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing ChatFindResponse.
     */
    public class Data {

        @SerializedName("_id")
        private String id = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
