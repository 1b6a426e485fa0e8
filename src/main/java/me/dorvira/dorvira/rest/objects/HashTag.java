/*
 * Hashtag with a name, an id accepted under "_id" or "id", and a gold-contest flag. The
 * constructor sets all three values. Afterwards only the flag can change, through setGoldContest.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.SerializedName;

public class HashTag {

    @SerializedName("name")
    private String name;

    @SerializedName(value = "_id", alternate = {"id"})
    private String id;

    @SerializedName("isGoldContest")
    private boolean isGoldContest;

    public HashTag(String name, String id, boolean isGoldContest) {
        this.name = name;
        this.id = id;
        this.isGoldContest = isGoldContest;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isGoldContest() {
        return isGoldContest;
    }

    public void setGoldContest(boolean goldContest) {
        isGoldContest = goldContest;
    }
}
