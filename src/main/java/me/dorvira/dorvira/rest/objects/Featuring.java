/*
 * Describes one user entry with an id, name, photo, status string, and follow and subscriber
 * flags. It is filled by Gson from JSON or built with just a username, and can be passed as a
 * Parcelable. Only _id, username, profilephoto, status and isFollowing go into a Parcel. The
 * rebuilt copy gets isGoldSubscriber false, userFollowingCounts 0 and verifiedArtist false from
 * their defaults.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Featuring implements Parcelable {
    @SerializedName("_id")
    private String _id;
    @SerializedName("username")
    private String username;
    @SerializedName("profilephoto")
    private String profilephoto;
    @SerializedName("status")
    private String status;
    @SerializedName("isFollowing")
    private boolean isFollowing;
    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;
    private int userFollowingCounts;
    /**
     * The initializer runs in every constructor, so an absent key, or a copy rebuilt from a
     * Parcel, reads false rather than null.
     */
    @Expose
    @SerializedName("verifiedArtist")
    private Boolean verifiedArtist = false;

    public Featuring() {
    }

    public Featuring(String username) {
        this.username = username;
    }

    /**
     * Reads the five written values in writeToParcel's order; isFollowing comes back from a byte,
     * where non-zero means true.
     */
    protected Featuring(Parcel in) {
        _id = in.readString();
        username = in.readString();
        profilephoto = in.readString();
        status = in.readString();
        isFollowing = in.readByte() != 0;
    }

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public static final Parcelable.Creator<Featuring> CREATOR = new Parcelable.Creator<Featuring>() {
        @Override
        public Featuring createFromParcel(Parcel source) {
            return new Featuring(source);
        }

        @Override
        public Featuring[] newArray(int size) {
            return new Featuring[size];
        }
    };

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    public int getUserFollowingCounts() {
        return userFollowingCounts;
    }

    public void setUserFollowingCounts(int userFollowingCounts) {
        this.userFollowingCounts = userFollowingCounts;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.username);
        dest.writeString(this.profilephoto);
        dest.writeString(this.status);
        // Writes 1 or 0 for the flag, which the Parcel constructor turns back into a boolean.
        dest.writeByte(this.isFollowing ? (byte) 1 : (byte) 0);
    }
}
