/*
 * Comment on a beat, mapped from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes id, owner, comment, createdAt and flagged in that order. Both
 * the Parcel constructor used by CREATOR and readFromParcel read them back in the same order, so
 * the three must change together.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeatComment implements Parcelable {

    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("owner")
    private User owner;
    @Expose
    @SerializedName("comment")
    private String comment;
    /**
     * Filled from the __createdAt key and kept as the raw string; no date parsing happens here.
     */
    @Expose
    @SerializedName("__createdAt")
    private String createdAt;
    /**
     * Primitive, so an absent key yields false; it is parcelled as a single byte, 1 or 0.
     */
    @Expose
    @SerializedName("flagged")
    private boolean flagged;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The nested User goes through writeParcelable and is rebuilt with User's class loader on
        // the read side.
        dest.writeParcelable(this.owner, flags);
        dest.writeString(this.comment);
        dest.writeString(this.createdAt);
        dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance from a Parcel written by writeToParcel; its read order must
     * match that method exactly or later fields get shifted values.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.owner = source.readParcelable(User.class.getClassLoader());
        this.comment = source.readString();
        this.createdAt = source.readString();
        this.flagged = source.readByte() != 0;
    }

    public BeatComment() {
    }

    /**
     * Called by CREATOR to build a fresh instance, reading the five fields in the order
     * writeToParcel wrote them.
     */
    protected BeatComment(Parcel in) {
        this.id = in.readString();
        this.owner = in.readParcelable(User.class.getClassLoader());
        this.comment = in.readString();
        this.createdAt = in.readString();
        this.flagged = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BeatComment> CREATOR = new Parcelable.Creator<BeatComment>() {
        @Override
        public BeatComment createFromParcel(Parcel source) {
            return new BeatComment(source);
        }

        @Override
        public BeatComment[] newArray(int size) {
            return new BeatComment[size];
        }
    };
}
