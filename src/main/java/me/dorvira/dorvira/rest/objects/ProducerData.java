/*
 * Carries a producer's id, photo, username and three boolean flags, filled from JSON by Gson and
 * passed between Android components as a Parcelable. Gson matches fields by the names in
 * @SerializedName. writeToParcel and the Parcel constructor handle the same six values in the same
 * order, three strings then three bytes, and that matching order is what lets CREATOR rebuild an
 * equal object.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProducerData implements Parcelable {
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("profilephoto")
    @Expose
    private String profilephoto;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("isGoldSubscriber")
    @Expose
    private boolean isGoldSubscriber;

    @SerializedName("isFollowing")
    @Expose
    private boolean isFollowing;

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    @SerializedName("verifiedArtist")
    @Expose
    private boolean verifiedArtist;

    public boolean isVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    /**
     * Boxed overloads over the same primitive field. setVerifiedArtist(Boolean) unboxes its
     * argument, so passing null throws NullPointerException.
     */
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

    /**
     * Sets only the id and username; the photo stays null and all flags stay false.
     */
    public ProducerData(String _id, String username) {
        this._id = _id;
        this.username = username;
    }

    /**
     * No-argument constructor for Gson and for callers that fill the fields through setters.
     */
    public ProducerData(){

    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * Android calls createFromParcel to rebuild an instance. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<ProducerData> CREATOR = new Creator<ProducerData>() {
        @Override
        public ProducerData createFromParcel(final Parcel source) {
            return new ProducerData(source);
        }

        @Override
        public ProducerData[] newArray(final int size) {
            return new ProducerData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 tells Android that no file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.profilephoto);
        dest.writeString(this.username);
        // Each boolean is written as one byte, 1 or 0, and the readers treat any nonzero byte as
        // true. This order must match readFromParcel and the Parcel constructor exactly.
        dest.writeByte(this.isGoldSubscriber ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollowing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.verifiedArtist ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites this instance from a parcel in the same order as the constructor. It must stay in
     * step with writeToParcel as well.
     */
    public void readFromParcel(Parcel source) {
        this._id = source.readString();
        this.profilephoto = source.readString();
        this.username = source.readString();
        this.isGoldSubscriber = source.readByte() != 0;
        this.isFollowing = source.readByte() != 0;
        this.verifiedArtist = source.readByte() != 0;
    }

    protected ProducerData(Parcel in) {
        this._id = in.readString();
        this.profilephoto = in.readString();
        this.username = in.readString();
        this.isGoldSubscriber = in.readByte() != 0;
        this.isFollowing = in.readByte() != 0;
        this.verifiedArtist = in.readByte() != 0;
    }
}
