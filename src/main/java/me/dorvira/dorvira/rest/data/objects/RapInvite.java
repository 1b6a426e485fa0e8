/*
 * Parcelable model of a rap invite as parsed by Gson, carrying its owner, beat, play and like
 * counts, name, volume, creation date, visibility flag and featured users. writeToParcel and the
 * Parcel constructor must write and read the same fields in the same order, since a Parcel stores
 * values with no names. Volume is parsed from JSON but is not written to the parcel, so it comes
 * back null after a round trip.
 */
package me.dorvira.dorvira.rest.data.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.objects.UserFeature;
import me.dorvira.dorvira.rest.objects.Volume;

public class RapInvite implements Parcelable {

    /**
     * Lets Android rebuild instances from a Parcel, for example when one is passed in an Intent or
     * Bundle.
     */
    public static final Creator<RapInvite> CREATOR = new Creator<RapInvite>() {
        @Override
        public RapInvite createFromParcel(Parcel source) {
            return new RapInvite(source);
        }

        @Override
        public RapInvite[] newArray(int size) {
            return new RapInvite[size];
        }
    };
    @SerializedName("_id")
    private String _id;

    @SerializedName("owner")
    private User owner;

    @SerializedName("beat")
    private Beat beat;

    @SerializedName("plays")
    private int plays;

    @SerializedName("name")
    private String name;

    @SerializedName("volume")
    private Volume volume;

    @SerializedName("__createdAt")
    private Date createdAt;

    @SerializedName("likes")
    private int likes;

    @SerializedName("isPublic")
    private boolean isPublic;

    /**
     * Starts false and has no SerializedName, unlike the other fields; it is still carried through
     * the parcel as the last byte.
     */
    private boolean userowns = false;

    @SerializedName("featuring")
    private ArrayList<UserFeature> featureList;

    public RapInvite() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would assign values to the wrong
     * fields or misread everything after it.
     */
    protected RapInvite(Parcel in) {
        this._id = in.readString();
        this.owner = in.readParcelable(User.class.getClassLoader());
        this.beat = in.readParcelable(Beat.class.getClassLoader());
        this.plays = in.readInt();
        this.name = in.readString();
        long tmpCreatedAt = in.readLong();
        // -1 marks a null date: a null createdAt is written as -1 and read back as null, any other
        // value as epoch milliseconds.
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        this.likes = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads as true.
        this.isPublic = in.readByte() != 0;
        // A new list is always created, so a null featureList written out comes back as an empty
        // list, not null.
        this.featureList = new ArrayList<UserFeature>();
        in.readList(this.featureList, UserFeature.class.getClassLoader());
        this.userowns = in.readByte() != 0;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public ArrayList<UserFeature> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(ArrayList<UserFeature> featureList) {
        this.featureList = featureList;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public int getPlays() {
        return plays;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Beat getBeat() {
        return beat;
    }

    public void setBeat(Beat beat) {
        this.beat = beat;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isUserowns() {
        return userowns;
    }

    public void setUserowns(boolean userowns) {
        this.userowns = userowns;
    }

    public Volume getVolume() {
        return volume;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        // owner and beat are written as nested Parcelables; null is allowed and reads back as
        // null.
        dest.writeParcelable(this.owner, flags);
        dest.writeParcelable(this.beat, flags);
        dest.writeInt(this.plays);
        dest.writeString(this.name);
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeInt(this.likes);
        dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
        // writeList tags each element with its type, so every UserFeature must be a type Parcel
        // can write.
        dest.writeList(this.featureList);
        dest.writeByte(this.userowns ? (byte) 1 : (byte) 0);
    }
}
