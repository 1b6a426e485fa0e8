/*
 * Holds what a notification points to, as Gson reads it from the "context" object of
 * NotificationDataItem.Meta, with Owner, NotificationBeat and Volume nested inside. Every field is
 * boxed or an object, so a missing key reads as null. As a Serializable, writing it also
 * serializes those nested types, which must themselves be Serializable or writing throws
 * NotSerializableException.
 */
package me.dorvira.dorvira.rest.responses.notificationresp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Context implements Serializable {

    @SerializedName("_id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("plays")
    private Integer plays;

    @SerializedName("challengeId")
    private String challengeId;

    @SerializedName("following")
    private Boolean following;

    @SerializedName("owner")
    private Owner owner;

    @SerializedName("beat")
    private NotificationBeat beat;

    @SerializedName("volume")
    private Volume volume;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Integer getPlays() {
        return plays;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public Boolean getFollowing() {
        return following;
    }

    /**
     * following is the only field that can change after parsing.
     */
    public void setFollowing(Boolean following) {
        this.following = following;
    }

    public Owner getOwner() {
        return owner;
    }

    public NotificationBeat getBeat() {
        return beat;
    }

    public Volume getVolume() {
        return volume;
    }
}
