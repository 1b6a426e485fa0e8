/*
 * Holds one JSON object read by Gson that mixes collection fields (title, artwork, a list of Beat)
 * with profile fields (bio, links, counts, flags), and lets Android pass it between components as
 * a Parcelable. Writing goes through writeToParcel, and reading back goes through CREATOR, which
 * calls the Parcel constructor. The two must handle the same fields in the same order, because a
 * Parcel stores values by position, not by name. Values are only read after construction, through
 * getters; the class has no setters.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CollectionObject implements Parcelable {

    /**
     * Boxed, so a missing key stays null. That is why it is parcelled with writeValue and
     * readValue, which record a type tag and can carry null.
     */
    @SerializedName("active")
    @Expose
    private Boolean mActive;
    @SerializedName("artwork")
    @Expose
    private String mArtwork;
    @SerializedName("bannerArt")
    @Expose
    private String mBannerArt;
    /**
     * Each Beat must be Parcelable with a CREATOR, because the list is written with writeTypedList
     * and rebuilt with createTypedArrayList.
     */
    @SerializedName("beats")
    @Expose
    private ArrayList<Beat> mBeats;
    @SerializedName("createdAt")
    @Expose
    private String mCreatedAt;
    @SerializedName("description")
    @Expose
    private String mDescription;
    @SerializedName("featuredAt")
    @Expose
    private String mFeaturedAt;
    @SerializedName("title")
    @Expose
    private String mTitle;
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("bio")
    @Expose
    private String bio;
    @SerializedName("soundcloud")
    @Expose
    private String soundcloud;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("facebookId")
    @Expose
    private String facebookId;
    @SerializedName("otherlink")
    @Expose
    private String otherlink;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("profilephoto")
    @Expose
    private String profilephoto;
    @SerializedName("showEmail")
    @Expose
    private Boolean showEmail;
    @SerializedName("followerCount")
    @Expose
    private Integer followerCount;
    @SerializedName("followingCount")
    @Expose
    private Integer followingCount;
    @SerializedName("isPlatinumProducer")
    @Expose
    private Boolean isPlatinumProducer;
    @SerializedName("verifiedArtist")
    @Expose
    private Boolean verifiedArtist;

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate arrays of them;
     * Parcelable requires the static field to be named CREATOR.
     */
    public static final Parcelable.Creator<CollectionObject> CREATOR = new Parcelable.Creator<CollectionObject>() {
        @Override
        public CollectionObject createFromParcel(Parcel source) {
            return new CollectionObject(source);
        }

        @Override
        public CollectionObject[] newArray(int size) {
            return new CollectionObject[size];
        }
    };

    /**
     * No-arg constructor that Gson can use, leaving every field null until Gson fills the keys
     * present in the JSON.
     */
    public CollectionObject() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side would
     * shift every later value into the wrong field.
     */
    protected CollectionObject(Parcel in) {
        // readValue returns Object, so the cast restores the boxed type; a stored null comes back
        // as null.
        this.mActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mArtwork = in.readString();
        this.mBannerArt = in.readString();
        // createTypedArrayList builds a new list using Beat.CREATOR for each element, and yields
        // null if a null list was written.
        this.mBeats = in.createTypedArrayList(Beat.CREATOR);
        this.mCreatedAt = in.readString();
        this.mDescription = in.readString();
        this.mFeaturedAt = in.readString();
        this.mTitle = in.readString();
        this._id = in.readString();
        this.bio = in.readString();
        this.soundcloud = in.readString();
        this.twitter = in.readString();
        this.facebookId = in.readString();
        this.otherlink = in.readString();
        this.email = in.readString();
        this.username = in.readString();
        this.profilephoto = in.readString();
        this.showEmail = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.followerCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followingCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPlatinumProducer = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Boolean getActive() {
        return mActive;
    }

    public String getArtwork() {
        return mArtwork;
    }

    public String getBannerArt() {
        return mBannerArt;
    }

    /**
     * Returns the stored list itself, so any change the caller makes shows up in this object and
     * in what it later parcels.
     */
    public ArrayList<Beat> getBeats() {
        return mBeats;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getFeaturedAt() {
        return mFeaturedAt;
    }

    public String getTitle() {
        return mTitle;
    }

    public String get_id() {
        return _id;
    }

    public String getBio() {
        return bio;
    }

    public String getSoundcloud() {
        return soundcloud;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getOtherlink() {
        return otherlink;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public Boolean getShowEmail() {
        return showEmail;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public Boolean getPlatinumProducer() {
        return isPlatinumProducer;
    }

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mActive);
        dest.writeString(this.mArtwork);
        dest.writeString(this.mBannerArt);
        dest.writeTypedList(this.mBeats);
        dest.writeString(this.mCreatedAt);
        dest.writeString(this.mDescription);
        dest.writeString(this.mFeaturedAt);
        dest.writeString(this.mTitle);
        dest.writeString(this._id);
        dest.writeString(this.bio);
        dest.writeString(this.soundcloud);
        dest.writeString(this.twitter);
        dest.writeString(this.facebookId);
        dest.writeString(this.otherlink);
        dest.writeString(this.email);
        dest.writeString(this.username);
        dest.writeString(this.profilephoto);
        dest.writeValue(this.showEmail);
        // The counts use writeValue rather than writeInt, so a null count comes back as null
        // instead of failing on unboxing.
        dest.writeValue(this.followerCount);
        dest.writeValue(this.followingCount);
        dest.writeValue(this.isPlatinumProducer);
    }
}
