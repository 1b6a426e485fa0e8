/*
 * Represents a user both as Gson reads it from JSON and as Android passes it between components
 * through Parcelable. writeToParcel writes fields in a fixed sequence, and the Parcel constructor
 * reads them back in that same sequence. CREATOR is the entry point Android uses to rebuild
 * instances from a parcel. getImageURL works out a picture address from profilephoto or facebookId
 * on each call instead of storing one. Flags such as me, isFriend, isSelected and position carry
 * no @SerializedName, but they travel through the parcel.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import me.dorvira.dorvira.utility.Constant;

public class User implements Parcelable
{

    @SerializedName("producer")
    private boolean producer;

    /**
     * score arrives as a String. Neither score nor producer is written by writeToParcel, so a copy
     * rebuilt from a parcel has null and false for them.
     */
    @SerializedName("score")
    private String score;
    public int getPosition() {
        return position;
    }

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;


    public void setPosition(int position) {
        this.position = position;
    }

    private int position;
    /**
     * Boxed and preset to false, so it is non-null unless the JSON holds an explicit null or
     * setVerifiedArtist(null) is called. writeValue and readValue preserve even that null across a
     * parcel.
     */
    @SerializedName("verifiedArtist")
    private Boolean verifiedArtist = false;

    @SerializedName("isFollowing")
    private boolean isFollowing = false;


    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isProducer() {
        return producer;
    }

    public void setProducer(boolean producer) {
        this.producer = producer;
    }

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
     * The JSON key phone is stored under the name digits.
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
    @SerializedName("order")
    private Date order;
    @SerializedName("topartist")
    private boolean topartist;
    /**
     * Because this field is passed to writeParcelable, Rap must be a Parcelable. A null
     * featuredrap is written as null and read back as null.
     */
    @SerializedName("featuredrap")
    private Rap featuredrap;
    @SerializedName("sasUrl")
    private String sasUrl;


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

    private boolean me;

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

    public Date getOrder() {
        return order;
    }

    public void setOrder(Date order) {
        this.order = order;
    }

    private boolean isFriend = false;

    public boolean isFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getImageURL() {
        // profilephoto takes precedence over facebookId. For example, profilephoto "p.png" returns
        // Constant.IMAGE_BASE_URL + "p.png" even when facebookId is also set.
        if (getProfilephoto() != null) {
            return Constant.IMAGE_BASE_URL + getProfilephoto();
        }
        if (getFacebookId() != null) {
            return "http://graph.facebook.com/" + getFacebookId() + "/picture?type=large";
        }
        // When neither source exists, a single space comes back instead of null.
        return " ";
    }

    // The image URL is always derived from the profile photo or Facebook id.
    public void setImageURL(String imageURL) {
    }

    public String getSasUrl() {
        return sasUrl;
    }

    public void setSasUrl(String sasUrl) {
        this.sasUrl = sasUrl;
    }




    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    /**
     * No-argument constructor, which Gson also uses when it is present, so the field initialisers
     * set verifiedArtist, isFollowing and isFriend to false before any JSON values are applied.
     */
    public User() {
    }




    /**
     * Reads fields in exactly the sequence writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later read onto the wrong
     * data.
     */
    protected User(Parcel in) {
        _id = in.readString();
        verifiedArtist = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userId = in.readString();
        token = in.readString();
        digits = in.readString();
        facebookId = in.readString();
        profilephoto = in.readString();
        uniqueId = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        topartist = in.readByte() != 0;
        featuredrap = in.readParcelable(Rap.class.getClassLoader());
        // The value -1 marks a null order; any other long is the millisecond value from
        // Date.getTime, turned back into a Date.
        long tmpOrder = in.readLong();
        order = tmpOrder == -1 ? null : new Date(tmpOrder);
        sasUrl = in.readString();
        email = in.readString();
        username = in.readString();
        fullName = in.readString();
        accountStatusId = in.readInt();
        isFollowing = in.readByte() != 0;
        isFriend = in.readByte() != 0;
        me =  in.readByte() != 0;
        isSelected = in.readByte() != 0;
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeValue(verifiedArtist);
        dest.writeString(userId);
        dest.writeString(token);
        dest.writeString(digits);
        dest.writeString(facebookId);
        dest.writeString(profilephoto);
        dest.writeString(uniqueId);
        dest.writeByte((byte) (topartist ? 1 : 0));
        dest.writeParcelable(featuredrap, flags);
        // A null order becomes -1L. For example, a Date of 1000 ms is written as 1000 and rebuilt
        // as new Date(1000).
        dest.writeLong(order != null ? order.getTime() : -1L);
        dest.writeString(sasUrl);
        dest.writeString(email);
        dest.writeString(username);
        dest.writeString(fullName);
        dest.writeInt(accountStatusId);
        dest.writeByte((byte) (isFollowing ? 1 : 0));
        dest.writeByte((byte) (isFriend ? 1: 0));
        dest.writeByte((byte) (me ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 :0));
        dest.writeInt(position);

    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the flattened data holds no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild single User objects, and
     * arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
