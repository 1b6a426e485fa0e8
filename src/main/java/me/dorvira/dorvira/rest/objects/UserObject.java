/*
 * Holds a user profile that Gson reads from and writes to JSON; each field's @SerializedName gives
 * its key, and every field except onboarding_options is marked @Expose. There is no logic beyond
 * plain accessors, which read and write fields directly, so any list handed out is the stored one.
 * Primitive fields (rapsCount, isProducer, isGoldSubscriber) default to 0 or false when a key is
 * missing. Boxed and object fields stay null unless an initializer says otherwise, as with
 * username and the two Boolean flags set false at construction. Some fields are public and are
 * reached directly rather than through accessors.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserObject {

    /**
     * The explicit null matches the default; the list appears only when the JSON has a "blocked"
     * array or setBlocked is called.
     */
    @SerializedName("blocked")
    @Expose
    private List<String> blocked = null;
    @Expose
    @SerializedName("bio")
    private String bio;
    @Expose
    @SerializedName("otherlink")
    private String otherlink;
    @Expose
    @SerializedName("profilephoto")
    private String profilephoto;

    /**
     * Kept apart from profilephoto under its own key; nothing here copies one into the other.
     */
    @Expose
    @SerializedName("profilephototemp")
    private String profilephototemp;

    @Expose
    @SerializedName("coverphoto")
    private String coverphoto;

    @Expose
    @SerializedName("coverphototemp")
    private String coverphototemp;

    @Expose
    @SerializedName("order")
    private String order;

    /**
     * Gson matches keys case-sensitively, so "saOrder" and "saorder" fill two different fields,
     * each only from its own spelling.
     */
    @Expose
    @SerializedName("saOrder")
    private String saOrder;

    @Expose
    @SerializedName("saorder")
    private String saorder;

    @Expose
    @SerializedName("taorder")
    private String taorder;

    /**
     * Starts as the empty string, so a response without a "username" key makes getUsername return
     * "" instead of null.
     */
    @Expose
    @SerializedName("username")
    private String username = "";
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Receives the JSON "_id"; userId and uniqueId come from their own keys, and no code here ties
     * them together.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    /**
     * Kept as the raw string from "__createdAt"; unlike ChatItem's update time, it is not parsed
     * into a Date.
     */
    @Expose
    @SerializedName("__createdAt")
    private String createdAt;
    /**
     * Primitive int, so a missing "raps_count" key reads as 0, the same as a real zero count.
     */
    @Expose
    @SerializedName("raps_count")
    private int rapsCount;
    /**
     * Kept as a string, so any date parsing is left to the caller.
     */
    @Expose
    @SerializedName("last_active_date")
    private String lastActiveDate;
    /**
     * Stored as received under "token" and passed through getToken and setToken without any
     * checks.
     */
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("soundcloud")
    private String soundcloud;
    @Expose
    @SerializedName("facebookId")
    private String facebookId;
    @Expose
    @SerializedName("twitter")
    private String twitter;
    @Expose
    @SerializedName("digitsId")
    private String digitsId;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("__updatedAt")
    private String updatedAt;
    @Expose
    @SerializedName("deviceType")
    private String deviceType;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    /**
     * Boxed, so getSignup returns null until the JSON or setSignup supplies a value, and unboxing
     * that null into a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("isSignup")
    private Boolean isSignup;
    /**
     * Primitive, so a missing "isProducer" key leaves false.
     */
    @Expose
    @SerializedName("isProducer")
    private boolean isProducer;
    @SerializedName("onboarding_options")
    private List<String> onboarding_options = null;
    /**
     * Boxed and without an initializer, so it is null unless the JSON sets "admin".
     */
    @Expose
    @SerializedName("admin")
    private Boolean admin;
    /**
     * Integer, not int, so a missing key leaves null. Callers doing arithmetic or comparisons must
     * check for null first, and the same holds for followingCount.
     */
    @Expose
    @SerializedName("followerCount")
    private Integer followerCount;
    @Expose
    @SerializedName("followingCount")
    private Integer followingCount;
    /**
     * The Java name drops the URL suffix of the JSON key; instagram and youtube follow the same
     * pattern with "instaURL" and "youtubeURL".
     */
    @SerializedName("spotifyURL")
    @Expose
    private String spotify;
    @Expose
    @SerializedName("instaURL")
    private String instagram;
    @SerializedName("youtubeURL")
    @Expose
    private String youtube;
    /**
     * Filled from the nested "featuredrap" object. Only a getter exists, so outside
     * deserialization it cannot be replaced through this class.
     */
    @Expose
    @SerializedName("featuredrap")
    private Rap featuredRap;
    /**
     * Primitive, so a missing key yields false rather than null.
     */
    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;
    /**
     * Gets false at construction from the chained assignment on isEmailVerified. Gson sets fields
     * after the constructor, so a "verifiedArtist" value in the JSON then replaces it.
     */
    @Expose
    @SerializedName("verifiedArtist")
    private Boolean verifiedArtist;

    /**
     * Boxed with no initializer, so it is null unless the JSON sets "suggested".
     */
    @Expose
    @SerializedName("suggested")
    private Boolean suggested;

    // Also initialises verifiedArtist to false
    @Expose
    @SerializedName("isEmailVerified")
    public Boolean isEmailVerified = verifiedArtist = false;

    /**
     * Public with no accessor pair; read and assigned directly as a field.
     */
    @Expose
    @SerializedName("idfa")
    public String idfa;
    
    /**
     * 
     * @return
     *     The spotify
     */
    public String getSpotify() {
        return spotify;
    }

    /**
     * 
     * @param spotify
     *     The spotify
     */
    public void setSpotify(String spotify) {
        this.spotify = spotify;
    }

    /**
     * 
     * @return
     *     The instagram
     */
    public String getInstagram() {
        return instagram;
    }

    /**
     * 
     * @param instagram
     *     The instagram
     */
    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    /**
     * 
     * @return
     *     The youtube
     */
    public String getYoutube() {
        return youtube;
    }

    /**
     * 
     * @param youtube
     *     The youtube
     */
    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    /**
     * Public yet also wrapped by getConfirmationMsg and setConfirmationMsg, so both routes reach
     * the same field; it is null until one of them or the JSON sets it.
     */
    @Expose
    @SerializedName("confirmationMsg")
    public String confirmationMsg = null;
    
    /**
     * 
     * @return
     *     The confirmationMsg
     */
    public String getConfirmationMsg() {
        return confirmationMsg;
    }

    /**
     * 
     * @param confirmMsg
     *     The confirmationMsg
     */
    public void setConfirmationMsg(String confirmMsg) {
        confirmationMsg = confirmMsg;
    }

    
    /**
     * 
     * @return
     *     The verifiedArtist
     */
    public Boolean getVerifiedArtist() {
        // Returns the boxed value: false after construction, but null if setVerifiedArtist(null)
        // was called, so callers that unbox it must check.
        return verifiedArtist;
    }

    /**
     * 
     * @param verifiedArtist
     *     The verifiedArtist
     */
    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    /**
     *
     * @return
     *     The isGoldSubscriber
     */
    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    /**
     *
     * @param goldSubscriber
     *     The isGoldSubscriber
     */
    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The _id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The blocked
     */
    public List<String> getBlocked() {
        // Hands out the stored list, not a copy, so a caller's additions or removals change this
        // user's blocked list.
        return blocked;
    }

    /**
     * 
     * @param blocked
     *     The blocked
     */
    public void setBlocked(List<String> blocked) {
        this.blocked = blocked;
    }

    /**
     * 
     * @return
     *     The profilephoto
     */
    public String getProfilephoto() {
        return profilephoto;
    }

    /**
     * 
     * @param profilephoto
     *     The profilephoto
     */
    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    /**
     * 
     * @return
     *     The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * 
     * @param username
     *     The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 
     * @return
     *     The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The rapsCount
     */
    public int getRapsCount() {
        return rapsCount;
    }

    /**
     * 
     * @param rapsCount
     *     The raps_count
     */
    public void setRapsCount(int rapsCount) {
        this.rapsCount = rapsCount;
    }

    /**
     * 
     * @return
     *     The bio
     */
    public String getBio() {
        return bio;
    }

    /**
     * 
     * @param bio
     *     The bio
     */
    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * 
     * @return
     *     The otherlink
     */
    public String getOtherlink() {
        return otherlink;
    }

    /**
     * 
     * @param otherlink
     *     The otherlink
     */
    public void setOtherlink(String otherlink) {
        this.otherlink = otherlink;
    }

    /**
     * 
     * @return
     *     The soundcloud
     */
    public String getSoundcloud() {
        return soundcloud;
    }

    /**
     * 
     * @param soundcloud
     *     The soundcloud
     */
    public void setSoundcloud(String soundcloud) {
        this.soundcloud = soundcloud;
    }


    /**
     * 
     * @return
     *     The lastActiveDate
     */
    public String getLastActiveDate() {
        return lastActiveDate;
    }

    /**
     * 
     * @param lastActiveDate
     *     The last_active_date
     */
    public void setLastActiveDate(String lastActiveDate) {
        this.lastActiveDate = lastActiveDate;
    }

    /**
     * 
     * @return
     *     The followerCount
     */
    public Integer getFollowerCount() {
        return followerCount;
    }

    /**
     * 
     * @param followerCount
     *     The followerCount
     */
    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    /**
     * 
     * @return
     *     The followingCount
     */
    public Integer getFollowingCount() {
        return followingCount;
    }

    /**
     * 
     * @param followingCount
     *     The followingCount
     */
    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    /**
     * 
     * @return
     *     The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 
     * @param userId
     *     The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 
     * @return
     *     The token
     */
    public String getToken() {
        return token;
    }

    /**
     * 
     * @param token
     *     The token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The facebookId
     */
    public String getFacebookId() {
        return facebookId;
    }

    /**
     * 
     * @param facebookId
     *     The facebookId
     */
    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }
    public String getDigitsId() {
        return digitsId;
    }

    public void setDigitsId(String digitsId) {
        this.digitsId = digitsId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * 
     * @return
     *     The fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * 
     * @param fullName
     *     The fullName
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * 
     * @return
     *     The isSignup
     */
    public Boolean getSignup() {
        return isSignup;
    }

    /**
     * 
     * @param isSignup
     *     The isSignup
     */
    public void setSignup(Boolean isSignup) {
        this.isSignup = isSignup;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public boolean isProducer() {
        return isProducer;
    }

    public void setProducer(boolean producer) {
        isProducer = producer;
    }

    public String getCoverphoto() {
        return coverphoto;
    }

    public void setCoverphoto(String coverphoto) {
        this.coverphoto = coverphoto;
    }

    public List<String> getOnboarding_options() {
        return onboarding_options;
    }

    public void setOnboarding_options(List<String> onboarding_options) {
        this.onboarding_options = onboarding_options;
    }

    /**
     * Returns the nested object as parsed, or null when the JSON lacked "featuredrap".
     */
    public Rap getFeaturedRap() {
        return featuredRap;
    }

    /**
     * Declared after the methods but still an ordinary instance field; null until the JSON
     * supplies an "onesignal_token" array or code assigns it.
     */
    @SerializedName("onesignal_token")
    @Expose
    public List<String> oneSignalToken = null;

    /**
     * Returns false after construction via the field's initializer, or null once
     * setEmailVerified(null) has been called.
     */
    public Boolean getEmailVerified() {
        return isEmailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        isEmailVerified = emailVerified;
    }
}
