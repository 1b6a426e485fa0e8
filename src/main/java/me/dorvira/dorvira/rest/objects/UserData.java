/*
 * Models a user profile as Gson reads it from JSON, with each private field bound to a key by
 * @SerializedName and marked @Expose. Apart from the public otherWebLink field, the class consists
 * of getters and setters over those fields with no logic of its own. Keys whose shape the code
 * does not fix are typed Object, so Gson picks their runtime type from the JSON value. Unlike
 * User, this class has no Parcelable support, and it holds follower, following, rap and like
 * counts along with social links.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserData {

    public String otherWebLink = "http://";

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    /**
     * A primitive boolean, so a missing key leaves it false.
     */
    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;

    public void setFeaturedRap(Rap featuredRap) {
        this.featuredRap = featuredRap;
    }

    /**
     * The JSON key _id is exposed in Java as id through getId and setId.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("deviceType")
    private String deviceType;
    /**
     * Starts as false through the field initialiser, which runs because the class has a
     * no-argument constructor for Gson to use. An explicit JSON null still overwrites it with
     * null.
     */
    @Expose
    @SerializedName("verifiedArtist")
    private Boolean verifiedArtist = false;
    @Expose
    @SerializedName("admin")
    private Boolean admin;
    @Expose
    @SerializedName("bio")
    private String bio;
    @Expose
    @SerializedName("otherlink")
    private String otherlink;
    @Expose
    @SerializedName("twitter")
    private String twitter;
    @Expose
    @SerializedName("soundcloud")
    private String soundcloud;
    /**
     * Starts null, so callers get null rather than an empty list when the key is missing.
     */
    @Expose
    @SerializedName("blocked")
    private List<String> blocked = null;
    @Expose
    @SerializedName("location")
    private Location location;
    /**
     * saorder and saOrder are separate JSON keys that differ only in case, and each is kept in its
     * own field.
     */
    @Expose
    @SerializedName("saorder")
    private Object saorder;
    @Expose
    @SerializedName("saOrder")
    private Object saOrder;
    @Expose
    @SerializedName("taorder")
    private Object taorder;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String, a Double for any
     * number, a Boolean, a List, or a map for a nested object.
     */
    @Expose
    @SerializedName("order")
    private Object order;
    @Expose
    @SerializedName("suggested")
    private Boolean suggested;
    @Expose
    @SerializedName("profilephototemp")
    private Object profilephototemp;
    @Expose
    @SerializedName("profilephoto")
    private String profilephoto;
    @Expose
    @SerializedName("digitsId")
    private Object digitsId;
    /**
     * Typed Object here, while User and TopArtist use a String, so callers must check the runtime
     * type before treating it as text. A numeric id would arrive as a Double.
     */
    @Expose
    @SerializedName("facebookId")
    private Object facebookId;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("coverphototemp")
    private Object coverphototemp;
    @Expose
    @SerializedName("coverphoto")
    private String coverphoto;
    /**
     * The counts are boxed Integers, so they are null when absent, and unboxing one into an int
     * would throw a NullPointerException.
     */
    @Expose
    @SerializedName("following_count")
    private Integer followingCount;
    @Expose
    @SerializedName("followers_count")
    private Integer followersCount;
    @Expose
    @SerializedName("raps_count")
    private Integer rapsCount;
    @Expose
    @SerializedName("likes_count")
    private Integer likesCount;
    @Expose
    @SerializedName("isFollowing")
    private Boolean isFollowing;
    /**
     * Bound to the key isProducer, whereas User reads the key producer.
     */
    @Expose
    @SerializedName("isProducer")
    private boolean isProducer;
    @Expose
    @SerializedName("spotifyURL")
    private String spotifyURL;
    @Expose
    @SerializedName("youtubeURL")
    private String youtubeURL;
    @Expose
    @SerializedName("instaURL")
    private String instaURL;
    /**
     * A nested Rap that Gson builds from the featuredrap object, or that setFeaturedRap replaces;
     * it stays null when the key is missing.
     */
    @Expose
    @SerializedName("featuredrap")
    private Rap featuredRap;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public Boolean getAdmin() {
        return admin;
    }

    public void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getOtherlink() {
        return otherlink;
    }

    public void setOtherlink(String otherlink) { this.otherlink = otherlink; }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getSoundcloud() {
        return soundcloud;
    }

    public void setSoundcloud(String soundcloud) {
        this.soundcloud = soundcloud;
    }

    public List<String> getBlocked() {
        return blocked;
    }

    public void setBlocked(List<String> blocked) {
        this.blocked = blocked;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Object getSaorder() {
        return saorder;
    }

    public void setSaorder(Object saorder) {
        this.saorder = saorder;
    }

    public Object getSaOrder() {
        return saOrder;
    }

    public void setSaOrder(Object saOrder) {
        this.saOrder = saOrder;
    }

    public Object getTaorder() {
        return taorder;
    }

    public void setTaorder(Object taorder) {
        this.taorder = taorder;
    }

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public Boolean getSuggested() {
        return suggested;
    }

    public void setSuggested(Boolean suggested) {
        this.suggested = suggested;
    }

    public Object getProfilephototemp() {
        return profilephototemp;
    }

    public void setProfilephototemp(Object profilephototemp) {
        this.profilephototemp = profilephototemp;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public Object getDigitsId() {
        return digitsId;
    }

    public void setDigitsId(Object digitsId) {
        this.digitsId = digitsId;
    }

    public Object getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(Object facebookId) {
        this.facebookId = facebookId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getCoverphototemp() {
        return coverphototemp;
    }

    public void setCoverphototemp(Object coverphototemp) {
        this.coverphototemp = coverphototemp;
    }

    public String getCoverphoto() {
        return coverphoto;
    }

    public void setCoverphoto(String coverphoto) {
        this.coverphoto = coverphoto;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public Integer getRapsCount() {
        return rapsCount;
    }

    public void setRapsCount(Integer rapsCount) {
        this.rapsCount = rapsCount;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    /**
     * Returns the boxed value, which is null when the JSON omits isFollowing.
     */
    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public boolean isProducer() {
        return isProducer;
    }

    public void setProducer(boolean producer) {
        isProducer = producer;
    }

    public String getSpotifyURL() {
        return spotifyURL;
    }

    public void setSpotifyURL(String spotifyURL) {
        this.spotifyURL = spotifyURL;
    }

    public String getYoutubeURL() { return youtubeURL; }

    public void setYoutubeURL(String youtubeURL) {
        this.youtubeURL = youtubeURL;
    }

    public String getInstaURL() {
        return instaURL;
    }

    public void setInstaURL(String instaURL) {
        this.instaURL = instaURL;
    }

    /**
     * Returns the stored Rap instance itself, so changes made through it show up in this object.
     */
    public Rap getFeaturedRap() {
        return featuredRap;
    }
}
