/*
 * Builds the JSON body that reports a play of a beat: which beat, the view and device it was
 * played from, its list and play positions, and a type label. All six values come in through the
 * constructor, and Gson writes each one under its @SerializedName key.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class BeatIncreasePlaysRequest {
    @SerializedName("beatId")
    private String beatId;
    @SerializedName("view")
    private String view;
    @SerializedName("deviceType")
    private String deviceType;
    /**
     * arrayIndex and playIndex are plain ints, so they default to 0 and are always sent, never
     * left out as null.
     */
    @SerializedName("arrayIndex")
    private int arrayIndex;
    @SerializedName("playIndex")
    private int playIndex;
    /**
     * Unlike the other fields, this one is written only by the constructor and read by nothing in
     * this class.
     */
    @SerializedName("type")
    private String type;

    public BeatIncreasePlaysRequest(String beatId, String view, String deviceType, int arrayIndex, int playIndex, String type) {
        this.beatId = beatId;
        this.view = view;
        this.deviceType = deviceType;
        this.arrayIndex = arrayIndex;
        this.playIndex = playIndex;
        this.type = type;

    }

    public String getBeatId() {
        return beatId;
    }

    public void setBeatId(String beatId) {
        this.beatId = beatId;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getArrayIndex() {
        return arrayIndex;
    }

    public void setArrayIndex(int arrayIndex) {
        this.arrayIndex = arrayIndex;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }
}
