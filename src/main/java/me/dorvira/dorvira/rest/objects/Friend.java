/*
 * Holds one friend's profile as Gson fills it from JSON, plus isSelected, imageURL and position,
 * which have no @SerializedName and are set through their setters. Most accessors are plain reads
 * and writes. getImageURL is the one derived value: on each call it chooses between the stored
 * photo id and the Facebook id.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import me.dorvira.dorvira.utility.Constant;

public class Friend {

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
    @Expose
    @SerializedName("verifiedArtist")
    private boolean verifiedArtist;
    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;

    private boolean me;
    @SerializedName("featuredrap")
    private Rap featuredrap;
    @SerializedName("topartist")
    private boolean topartist;
    /**
     * A Date rather than a number, so how the "order" value is parsed depends on the date handling
     * of the Gson instance doing the parsing.
     */
    @SerializedName("order")
    private Date order;
    private boolean isFriend = false;
    /**
     * The "sasUrl" value is passed through unchanged by getSasUrl.
     */
    @SerializedName("sasUrl")
    private String sasUrl;
    private boolean isSelected;
    private String imageURL;
    /**
     * Plain int, 0 until setPosition is called.
     */
    private int position;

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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public Date getOrder() {
        return order;
    }

    public void setOrder(Date order) {
        this.order = order;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Rebuilds the URL on every call and overwrites the stored imageURL, so a value given to
     * setImageURL lasts only until the next get. The stored photo id wins even when a Facebook id
     * also exists. With profilephoto "p1" the result is IMAGE_BASE_URL followed by "p1". With no
     * photo but facebookId "42" it is the graph picture URL for 42 at large size. With neither it
     * is a single space, never null.
     */
    public String getImageURL() {
        if (getProfilephoto() != null)
            imageURL = Constant.IMAGE_BASE_URL.concat(getProfilephoto());
        else if (getFacebookId() != null)
            imageURL = "http://graph.facebook.com/".concat(getFacebookId()).concat("/picture?type=large");
        else
            imageURL = " ";
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getSasUrl() {
        return sasUrl;
    }

    public void setSasUrl(String sasUrl) {
        this.sasUrl = sasUrl;
    }
}
