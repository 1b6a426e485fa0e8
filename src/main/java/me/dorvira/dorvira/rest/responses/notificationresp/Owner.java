/*
 * Owner details on a notification item: photo, Facebook id, verified flag, full name, id and
 * username, read by Gson through their @SerializedName keys. writeToParcel and the protected
 * Parcel constructor move the fields in one shared order. The boolean travels as a single byte
 * because it is written with writeByte. CREATOR lets Android rebuild single objects and arrays.
 */
package me.dorvira.dorvira.rest.responses.notificationresp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Owner implements Parcelable {

    public Owner() {

    }

    @SerializedName("profilephoto")
    private String profilephoto;

    @SerializedName("facebookId")
    private String facebookId;

    /**
     * A primitive boolean, so a missing or null "verifiedArtist" key leaves it false.
     */
    @SerializedName("verifiedArtist")
    private boolean verifiedArtist;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("_id")
    private String id;

    @SerializedName("username")
    private String username;

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public Object getFacebookId() {
        return facebookId;
    }

    public void setVerifiedArtist(boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public boolean isVerifiedArtist() {
        return verifiedArtist;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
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
     * Prints every field, with verifiedArtist shown as 'true' or 'false' in quotes.
     */
    @Override
    public String toString() {
        return
                "Owner{" +
                        "profilephoto = '" + profilephoto + '\'' +
                        ",facebookId = '" + facebookId + '\'' +
                        ",verifiedArtist = '" + verifiedArtist + '\'' +
                        ",fullName = '" + fullName + '\'' +
                        ",_id = '" + id + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.profilephoto);
        dest.writeString(this.facebookId);
        // true goes out as byte 1 and false as byte 0, so the flag takes one byte between
        // facebookId and fullName.
        dest.writeByte(this.verifiedArtist ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullName);
        dest.writeString(this.id);
        dest.writeString(this.username);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel's order: photo, Facebook id, flag byte, full name, id, username.
     */
    protected Owner(Parcel in) {
        this.profilephoto = in.readString();
        this.facebookId = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back true and 0 comes
        // back false.
        this.verifiedArtist = in.readByte() != 0;
        this.fullName = in.readString();
        this.id = in.readString();
        this.username = in.readString();
    }

    public static final Creator<Owner> CREATOR = new Creator<Owner>() {
        @Override
        public Owner createFromParcel(Parcel source) {
            return new Owner(source);
        }

        @Override
        public Owner[] newArray(int size) {
            return new Owner[size];
        }
    };
}
