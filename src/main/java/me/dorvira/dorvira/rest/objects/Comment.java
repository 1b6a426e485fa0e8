/*
 * Represents one comment as Gson reads it from JSON (id, two timestamps, text, like count, flag, a
 * "rap" string, the owning User and tagged users) and lets it travel between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor form a pair that must keep the same field
 * order. Dates pass through the Parcel as epoch milliseconds, with -1 standing for null. The two
 * full constructors differ only in whether tagged_users is set.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

import me.dorvira.dorvira.rest.requests.TaggedUser;

public class Comment implements Parcelable {
    @SerializedName("_id")
    private String _id;
    /**
     * Parsed by Gson into a Date, then parcelled as milliseconds since the epoch.
     */
    @SerializedName("__createdAt")
    private Date __createdAt;
    @SerializedName("__updatedAt")
    private Date __updatedAt;
    @SerializedName("comment")
    private String comment;
    /**
     * Primitive int, so a missing "likes" key reads as 0.
     */
    @SerializedName("likes")
    private int likes;
    @SerializedName("flagged")
    private boolean flagged;

    @SerializedName("rap")
    private String rap;
    @SerializedName("owner")
    private User owner;

    @SerializedName("tagged_users")
    private ArrayList<TaggedUser> tagged_users;

    /**
     * Gson uses this no-arg constructor, so fields start as null, 0 or false before Gson fills the
     * keys present.
     */
    public Comment(){}

    /**
     * Leaves tagged_users null; use the longer constructor to set it.
     */
    public Comment(String _id, Date __createdAt, Date __updatedAt, String comment, int likes, boolean flagged, String rap, User owner) {
        this._id = _id;
        this.__createdAt = __createdAt;
        this.__updatedAt = __updatedAt;
        this.comment = comment;
        this.likes = likes;
        this.flagged = flagged;
        this.rap = rap;
        this.owner = owner;
    }

    public Comment(String _id, Date __createdAt, Date __updatedAt, String comment, int likes, boolean flagged, String rap, User owner, ArrayList<TaggedUser> tagged_users) {
        this._id = _id;
        this.__createdAt = __createdAt;
        this.__updatedAt = __updatedAt;
        this.comment = comment;
        this.likes = likes;
        this.flagged = flagged;
        this.rap = rap;
        this.owner = owner;
        this.tagged_users = tagged_users;
    }

    /**
     * Mirrors writeToParcel step by step, so a change to the order on one side must be made on the
     * other.
     */
    protected Comment(Parcel in) {
        _id = in.readString();
        long tmp__createdAt = in.readLong();
        // -1 is the marker written for a null Date. For example, a stored -1 becomes null, while
        // 1500 becomes new Date(1500).
        __createdAt = tmp__createdAt == -1 ? null : new Date(tmp__createdAt);
        long tmp__updatedAt = in.readLong();
        __updatedAt = tmp__updatedAt == -1 ? null : new Date(tmp__updatedAt);
        comment = in.readString();
        likes = in.readInt();
        // The boolean travels as a byte: 1 for true, 0 for false, matching the write side.
        flagged = in.readByte() != 0;
        rap = in.readString();
        // Passes User's class loader so the Parcel can find User's CREATOR.
        owner = in.readParcelable(User.class.getClassLoader());
    }

    public ArrayList<TaggedUser> getTagged_users() {
        return tagged_users;
    }

    public void setTagged_users(ArrayList<TaggedUser> tagged_users) {
        this.tagged_users = tagged_users;
    }

    public String getRap() {
        return rap;
    }

    public void setRap(String rap) {
        this.rap = rap;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public Date get__updatedAt() {
        return __updatedAt;
    }

    public void set__updatedAt(Date __updatedAt) {
        this.__updatedAt = __updatedAt;
    }

    public Date get__createdAt() {
        return __createdAt;
    }

    public void set__createdAt(Date __createdAt) {
        this.__createdAt = __createdAt;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        // getTime gives epoch milliseconds; null is written as -1, which the constructor turns
        // back into null.
        dest.writeLong(this.__createdAt != null ? this.__createdAt.getTime() : -1);
        dest.writeLong(this.__updatedAt != null ? this.__updatedAt.getTime() : -1);
        dest.writeString(this.comment);
        dest.writeInt(this.likes);
        dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
        dest.writeString(this.rap);
        // The owner must be Parcelable; flags are passed through to its own writeToParcel.
        dest.writeParcelable(this.owner, flags);
    }
}
