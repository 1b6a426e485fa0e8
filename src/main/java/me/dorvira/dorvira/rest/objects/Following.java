/*
 * Holds one followed user's profile as Gson fills it from JSON. Fields are set by key through
 * @SerializedName and read back through plain getters and setters, with no checks or derived
 * values. Unlike Follower it is not parcelable, and it keeps verifiedArtist as the raw string from
 * the JSON instead of a boolean.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Following {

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
     * The JSON key "phone" fills this field; getDigits returns it.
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
    /**
     * Kept as a String, so whatever text the server sends for "verifiedArtist" comes back
     * unchanged from getVerifiedArtist; no boolean parsing happens here.
     */
    @SerializedName("verifiedArtist")
    private String verifiedArtist;
    /**
     * Boxed so a missing key leaves null, which is distinct from an explicit false. getIsFollowing
     * can therefore return null, and callers must check for null before unboxing.
     */
    @SerializedName("isFollowing")
    private Boolean isFollowing;
    private boolean me;
    @SerializedName("featuredrap")
    private Rap featuredrap;
    @SerializedName("topartist")
    private boolean topartist;
    /**
     * A primitive int, so an absent "order" key leaves 0.
     */
    @SerializedName("order")
    private int order;
    private boolean isFriend = false;
    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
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

    public String getVerifiedArtist() {
        return verifiedArtist;
    }

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Boolean following) {
        isFollowing = following;
    }

    public void setVerifiedArtist(String verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

}
