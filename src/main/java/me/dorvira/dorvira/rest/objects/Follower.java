/*
 * Holds one user entry as Gson fills it from JSON, and lets Android pass it between components as
 * a Parcel. Gson maps each JSON key named in @SerializedName onto a private field. writeToParcel
 * and the Parcel constructor flatten and rebuild a chosen set of those fields in one fixed order.
 * CREATOR is the hook the framework calls to rebuild instances, so the write and read sides must
 * change together. The accessors are plain reads and writes with no checks.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Follower implements Parcelable {

    @SerializedName("email")
    private String email;
    @SerializedName("username")
    private String username;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("accountStatusId")
    private int accountStatusId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("token")
    private String token;
    /**
     * The JSON key "phone" fills this field, so getDigits and setDigits read and write the phone
     * value.
     */
    @SerializedName("phone")
    private String digits;
    @SerializedName("facebookId")
    private String facebookId;
    @SerializedName("profilephoto")
    private String profilephoto;
    @SerializedName("uniqueId")
    private String uniqueId;
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("verifiedArtist")
    private boolean verifiedArtist;
    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;
    /**
     * Boxed so that a missing "isFollowing" key leaves null, which is distinct from false; the
     * parcel code keeps that null.
     */
    @SerializedName("isFollowing")
    private Boolean isFollowing;
    private boolean me;
    @SerializedName("featuredrap")
    private Rap featuredrap;
    @SerializedName("topartist")
    private boolean topartist;
    @SerializedName("order")
    private int order;
    private boolean isFriend = false;

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    public Boolean getFollowing() {
        return isFollowing;
    }

    public void setFollowing(Boolean following) {
        isFollowing = following;
    }

    public Follower() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getAccountStatusId() {
        return accountStatusId;
    }

    public void setAccountStatusId(int accountStatusId) {
        this.accountStatusId = accountStatusId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDigits() {
        return digits;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public Rap getFeaturedrap() {
        return featuredrap;
    }

    public void setFeaturedrap(Rap featuredrap) {
        this.featuredrap = featuredrap;
    }

    public boolean isTopartist() {
        return topartist;
    }

    public void setTopartist(boolean topartist) {
        this.topartist = topartist;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor, which reads the same
        // fields in the same sequence. Inserting, removing or reordering one write without the
        // matching read shifts every later value into the wrong field.
        dest.writeString(this.email);
        dest.writeString(this.username);
        dest.writeString(this.fullName);
        dest.writeInt(this.accountStatusId);
        dest.writeString(this._id);
        dest.writeString(this.userId);
        dest.writeString(this.token);
        dest.writeString(this.digits);
        dest.writeString(this.facebookId);
        dest.writeString(this.profilephoto);
        dest.writeString(this.uniqueId);
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte is read
        // back as true.
        dest.writeByte(this.topartist ? (byte) 1 : (byte) 0);
        // writeParcelable records Rap's class along with its data. A null featuredrap is written
        // as a null marker, so it reads back as null.
        dest.writeParcelable(this.featuredrap, flags);
        dest.writeInt(this.order);
        // writeValue tags the value with its type, so a null isFollowing survives the round trip
        // instead of collapsing to false as a single byte would.
        dest.writeValue(this.isFollowing);
        dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.me ? (byte) 1 : (byte) 0);
    }

    /**
     * Reached through CREATOR; each read must mirror the write at the same position in
     * writeToParcel.
     */
    protected Follower(Parcel in) {
        this.email = in.readString();
        this.username = in.readString();
        this.fullName = in.readString();
        this.accountStatusId = in.readInt();
        this._id = in.readString();
        this.userId = in.readString();
        this.token = in.readString();
        this.digits = in.readString();
        this.facebookId = in.readString();
        this.profilephoto = in.readString();
        this.uniqueId = in.readString();
        this.topartist = in.readByte() != 0;
        // Rap's class loader lets the parcel find the Rap class when it rebuilds the nested
        // object.
        this.featuredrap = in.readParcelable(Rap.class.getClassLoader());
        this.order = in.readInt();
        this.isFollowing = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isFriend = in.readByte() != 0;
        this.me = in.readByte() != 0;

    }

    /**
     * The Parcelable machinery looks up this static field by name to rebuild Follower objects and
     * arrays of them; createFromParcel defers to the protected constructor.
     */
    public static final Creator<Follower> CREATOR = new Creator<Follower>() {
        @Override
        public Follower createFromParcel(Parcel source) {
            return new Follower(source);
        }

        @Override
        public Follower[] newArray(int size) {
            return new Follower[size];
        }
    };
}
