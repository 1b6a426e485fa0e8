/*
 * Reports a play to the server, either of a rap identified by rapid or of another object
 * identified by objectId and type. Each of the two constructors fills one of these identity sets
 * and leaves the other null. Both also set the view, the list position, the play position and the
 * duration. deviceType starts as Android for every instance.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class RapIncreasePlaysRequest {
    @SerializedName("rapid")
    private String rapid;
    @SerializedName("view")
    private String view;
    @SerializedName("deviceType")
    private String deviceType = "Android";
    @SerializedName("arrayIndex")
    private int arrayIndex;
    @SerializedName("playIndex")
    private int playIndex;

    @SerializedName("objectId")
    private String objectId;

    @SerializedName("type")
    private String type;

    @SerializedName("duration")
    private double duration;


    /**
     * Rap form: objectId and type stay null and are left out of the JSON under Gson's default null
     * handling.
     */
    public RapIncreasePlaysRequest(String rapid, String view, int arrayIndex, int playIndex, double duration) {
        this.rapid = rapid;
        this.view = view;
        this.arrayIndex = arrayIndex;
        this.playIndex = playIndex;
        this.duration = duration;
    }

    /**
     * Takes duration as an int, which widens to the double field; for example, 42 is sent as 42.0.
     * rapid stays null.
     */
    public RapIncreasePlaysRequest(String objectId, String type,int duration, String view, int arrayIndex, int playIndex) {
        this.objectId = objectId;
        this.type = type;
        this.duration = duration;
        this.view = view;
        this.arrayIndex = arrayIndex;
        this.playIndex = playIndex;
    }
    public String getRapid() {
        return rapid;
    }

    public void setRapid(String rapid) {
        this.rapid = rapid;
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

    public double getDuration() {
        return duration;
    }

    /**
     * Takes an int, so a fractional length such as 12.7 cannot be set here. Only the first
     * constructor accepts a fractional duration.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getObjectId()
    {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
    public String getType()
    {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
}
