/*
 * Maps a user profile JSON object onto fields through Gson @SerializedName, including a nested
 * location, the user's raps and one featured rap. Most accessors read or write a single field. A
 * few derive values: getBio substitutes a fixed greeting for a missing bio, the follower and
 * following counts are array lengths, and getUserProfileURL picks a photo URL from the stored
 * photo path, then the Facebook id, then a placeholder. The rap count comes from the server-sent
 * raps_count and is separate from the size of the raps list.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.dorvira.dorvira.utility.Constant;

public class Profile {

    @SerializedName("bio")
    private String bio;
    /**
     * Id arrays kept as sent. They stay null when the JSON omits them, and getFollowerCount,
     * getFollowingCount and toString do not guard against that.
     */
    @SerializedName("blocked")
    private String[] blocked;
    @SerializedName("following")
    private String[] following;
    @SerializedName("followers")
    private String[] followers;
    @SerializedName("email")
    private String email;
    @SerializedName("location")
    private Location location;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("username")
    private String username;
    @SerializedName("accountStatusId")
    private int accountStatusId;
    /**
     * Read from the JSON key profilephoto. Both getPhoto/setPhoto and
     * getProfilePhoto/setProfilePhoto touch this one field.
     */
    @SerializedName("profilephoto")
    private String photo;
    @SerializedName("otherlink")
    private String otherlink;
    @SerializedName("soundcloud")
    private String soundcloudURL;
    @SerializedName("twitter")
    private String twitterURL;
    @SerializedName("token")
    private String token;
    @SerializedName("_id")
    private String _id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("likes_count")
    private int likesCount;

    @SerializedName("raps_count")
    private int rapsCount;

    /**
     * The JSON key phone is stored under the name digits, which the accessors also use.
     */
    @SerializedName("phone")
    private String digits;
    @SerializedName("facebookId")
    private String facebookId;
    @SerializedName("uniqueId")
    private String uniqueId;
    @SerializedName("raps")
    private List<ProfileRap> raps;
    @SerializedName("topartist")
    private boolean topartist;

    @SerializedName("featuredrap")
    private Rap featuredrap;

    /**
     * Kept as a String here, unlike the boolean of the same name in ProducerData.
     */
    @SerializedName("verifiedArtist")
    private String verifiedArtist;

    /**
     * Boxed, so a missing key stays null, which is distinct from false.
     */
    @SerializedName("isFollowing")
    private Boolean isFollowing;



    /**
     * A non-static private inner class that Gson fills from the nested location object. Its fields
     * have no accessors in this file.
     */
    private class Location {
        @SerializedName("geo")
        private String[] geo;
        @SerializedName("city")
        private String city;
        @SerializedName("state")
        private String state;
        @SerializedName("country")
        private String country;
    }

    //Accessors
    public String getBio() {
        // Both null and empty fall back to a fixed greeting, so getBio never returns null.
        // toString reads the field directly and can still print null.
        if(bio == null || bio.isEmpty()) {
            return "Check out my Dorvira's fam!";
        }
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String[] getBlocked() {
        return blocked;
    }

    public void setBlocked(String[] blocked) {
        this.blocked = blocked;
    }

    public String getProfilePhoto() {
        return photo;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.photo = profilePhoto;
    }

    public String[] getFollowers() {
        return followers;
    }

    public void setFollowers(String[] followers) {
        this.followers = followers;
    }

    public String[] getFollowing() {
        return following;
    }

    public void setFollowing(String[] following) {
        this.following = following;
    }

    public List<ProfileRap> getRaps() {
        return raps;
    }

    public void setRaps(List<ProfileRap> raps) {
        this.raps = raps;
    }

    public String getEmail() {
        return email;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setRapsCount(int rapsCount) {
        this.rapsCount = rapsCount;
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

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public boolean isTopartist() {
        return topartist;
    }

    public void setTopartist(boolean topartist) {
        this.topartist = topartist;
    }

    public Rap getFeaturedrap() {
        return featuredrap;
    }

    public void setFeaturedrap(Rap featuredrap) {
        this.featuredrap = featuredrap;
    }



    @Override
    public String toString() {
        // Calls getRaps().size(), getFollowerCount() and getFollowingCount(), so it throws
        // NullPointerException if raps, followers or following is null. Songs is the list size and
        // RapCount is raps_count, and the two can differ.
        return
                "User: " + username + " / Songs: " + getRaps().size() + " / " +
                "Bio: "+ bio + " / " +
                        "FollowerCount: " + getFollowerCount() + " / " +
                        "FollowingCount: "+ getFollowingCount() +" / " +
                        "ProfilePhoto: " + photo +" / " +
                        "RapCount: " + getRapCount() + " / " +
                        "Otherlink: " + getOtherlink() + " / " +
                        "Soundcloud: " + getSoundcloudURL() + " / " +
                        "Twitter: " + getTwitterURL();
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getOtherlink() {
        return otherlink;
    }

    public void setOtherlink(String otherlink) {
        this.otherlink = otherlink;
    }

    public String getSoundcloudURL() {
        return soundcloudURL;
    }

    public void setSoundcloudURL(String soundcloudURL) {
        this.soundcloudURL = soundcloudURL;
    }

    public String getTwitterURL() {
        return twitterURL;
    }

    /**
     * Overloads setFollowing(String[]), so a bare setFollowing(null) is ambiguous and needs a cast
     * to compile.
     */
    public void setFollowing(Boolean following) {
        isFollowing = following;
    }

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setTwitterURL(String twitterURL) {
        this.twitterURL = twitterURL;
    }

    /**
     * The length of the followers id array, e.g. three ids give 3. Throws if the array is null.
     */
    public int getFollowerCount() {
        return getFollowers().length;
    }

    public int getFollowingCount() {
        return getFollowing().length;
    }

    /**
     * Returns the server's raps_count, not getRaps().size().
     */
    public int getRapCount() {
        return rapsCount;
    }

    public String getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(String verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    /**
     * Checks the sources in order. A non-null photo path is appended to Constant.IMAGE_BASE_URL,
     * so photo a.jpg gives the base URL followed by a.jpg. Otherwise, a non-null facebookId builds
     * a large Graph picture URL. Otherwise, a single space is returned. Only null is tested, so an
     * empty photo yields the bare base URL. The fallback is non-empty, so an isEmpty check on the
     * result will not catch it.
     */
    public String getUserProfileURL() {
        String photoUrl;
            if (getProfilePhoto() != null) {
                photoUrl = Constant.IMAGE_BASE_URL + getProfilePhoto();
            } else if(getFacebookId() != null) {
                photoUrl = "http://graph.facebook.com/" + getFacebookId() + "/picture?type=large";
            } else {
                photoUrl = " ";
            }
        return photoUrl;
    }
}
