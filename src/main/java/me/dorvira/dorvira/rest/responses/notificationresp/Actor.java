package me.dorvira.dorvira.rest.responses.notificationresp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Person tied to a notification, read by Gson and passed between Android components either as a
 * Parcelable or as a Serializable. writeToParcel writes profilephoto, id and username in that
 * order. The protected Parcel constructor must read them back in exactly that order, because a
 * Parcel stores no field names. Android uses CREATOR to rebuild single instances and arrays.
 */
public class Actor implements Parcelable, Serializable {

    @SerializedName("profilephoto")
    private String profilephoto;

    @SerializedName("_id")
    private String id;

    @SerializedName("username")
    private String username;

    /**
     * A boxed Boolean that defaults to false, so a missing key gives false. An explicit JSON null,
     * though, sets it to null, and getVerifiedArtist then returns null.
     */
    @Expose
    @SerializedName("verifiedArtist")
    private Boolean verifiedArtist = false;

    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;

    public Actor() {

    }

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Shows only profilephoto, _id and username, each value in quotes; null fields print as null.
     */
    @Override
    public String toString() {
        return
                "Actor{" +
                        "profilephoto = '" + profilephoto + '\'' +
                        ",_id = '" + id + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.profilephoto);
        dest.writeString(this.id);
        dest.writeString(this.username);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the three strings in writeToParcel's order; swapping any two reads here, or writes
     * there, mixes up the fields.
     */
    protected Actor(Parcel in) {
        this.profilephoto = in.readString();
        this.id = in.readString();
        this.username = in.readString();
    }

    public static final Creator<Actor> CREATOR = new Creator<Actor>() {
        @Override
        public Actor createFromParcel(Parcel source) {
            return new Actor(source);
        }

        @Override
        public Actor[] newArray(int size) {
            return new Actor[size];
        }
    };
}
