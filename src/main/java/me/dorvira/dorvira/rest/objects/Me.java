/*
 * Holds a user's full profile as Gson fills it from JSON: counts, bio and external links alongside
 * the usual identity fields. Most accessors return stored values unchanged. getProfilephoto
 * substitutes a fixed default photo id when none is stored, and getImageURL builds a display URL
 * from that photo id or the Facebook id. The follower and following counts can only be filled by
 * deserialization, since only getters exist for them.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.utility.Constant;

public class Me {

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
     * The JSON key "phone" fills this field.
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
     * The raw "verifiedArtist" text is kept as a String and returned unparsed.
     */
    @SerializedName("verifiedArtist")
    private String verifiedArtist;
    private boolean me;
    @SerializedName("featuredrap")
    private Rap featuredrap;
    @SerializedName("topartist")
    private boolean topartist;
    @SerializedName("bio")
    private String bio;
    /**
     * Boxed, so a missing "raps_count" key leaves null and getRapsCount may return null; this key
     * uses an underscore while the other count keys do not.
     */
    @SerializedName("raps_count")
    private Integer rapsCount;
    /**
     * Held as a String, so the "likesCount" value comes back as text and must be parsed by any
     * caller that needs a number.
     */
    @SerializedName("likesCount")
    private String likesCount;
    /**
     * Primitive ints, so an absent "followerCount" or "followingCount" key reads back as 0.
     */
    @SerializedName("followerCount")
    private int followerCount;
    @SerializedName("followingCount")
    private int followingCount;
    @SerializedName("soundcloud")
    private String soundCloudLink;
    @SerializedName("otherlink")
    private String otherLink;
    @SerializedName("twitter")
    private String TwitterLink;

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getTwitterLink() {
        return TwitterLink;
    }

    public void setTwitterLink(String twitterLink) {
        TwitterLink = twitterLink;
    }

    public String getOtherLink() {
        return otherLink;
    }

    public void setOtherLink(String otherLink) {
        this.otherLink = otherLink;
    }

    public String getSoundCloudLink() {
        return soundCloudLink;
    }

    public void setSoundCloudLink(String soundCloudLink) {
        this.soundCloudLink = soundCloudLink;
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
        // Falls back to a default photo id without storing it
        if (profilephoto == null) {
            return "49A18270-F56D-11E5-A258-75A3B953CBD0";
        }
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


    public String getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(String verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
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

    /**
     * Goes through getProfilephoto rather than the field. When no photo is stored, the default id
     * from that getter is used, and the result is IMAGE_BASE_URL followed by that id. With a
     * stored id "p1" the result is IMAGE_BASE_URL followed by "p1". Unlike Friend, nothing is
     * stored; the URL is rebuilt and returned on each call.
     */
    public String getImageURL() {
        if (getProfilephoto() != null)
            return Constant.IMAGE_BASE_URL.concat(getProfilephoto());
        else if (getFacebookId() != null)
            return "http://graph.facebook.com/".concat(getFacebookId()).concat("/picture?type=large");
        return " ";
    }

    public void setImageURL(String imageURL) {
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public Integer getRapsCount() {
        return rapsCount;
    }

    public void setRapsCount(Integer rapsCount) {
        this.rapsCount = rapsCount;
    }

}
