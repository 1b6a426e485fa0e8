/*
 * Holds one artist entry as Gson fills it from the JSON keys named in @SerializedName, plus flags
 * (position, me, isFriend, isSelected) that callers set after parsing. Every member is a plain
 * getter or setter except getImageURL. getImageURL builds a picture address from profilephoto
 * first, facebookId second, and otherwise returns a single space. The indented block of fields and
 * accessors repeats the user fields found in User, but verifiedArtist is a String here and
 * isFollowing is a nullable Boolean.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import me.dorvira.dorvira.utility.Constant;

public class TopArtist {

    /**
     * Returns the boxed isFollowing, so the result is null when the JSON lacked the key; unboxing
     * it into a boolean would then throw a NullPointerException.
     */
    public Boolean getFollowing() {
        return isFollowing;
    }

    public void setFollowing(Boolean following) {
        isFollowing = following;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;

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
         * The JSON key is phone, while the field and its accessors use the name digits.
         */
        @SerializedName("phone")
        private String digits;
        /**
         * Kept as the raw String from the JSON, whereas User maps the same key to a Boolean.
         */
        @SerializedName("verifiedArtist")
        private String verifiedArtist;

        @SerializedName("facebookId")
        private String facebookId;
        @SerializedName("profilephoto")
        private String profilephoto;
        @SerializedName("isFollowing")
        private Boolean isFollowing;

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


    @SerializedName("uniqueId")
    private String uniqueId;
    @SerializedName("_id")
    private String _id;

    @SerializedName("topartist")
    private boolean topartist;

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    private boolean me;

    /**
     * Gson parses the order key into a Date with the date handling of the Gson instance in use;
     * the field stays null when the key is absent.
     */
    @SerializedName("order")
    private Date order;



    public boolean isTopartist() {
        return topartist;
    }

    public void setTopartist(boolean topartist) {
        this.topartist = topartist;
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


    @SerializedName("sasUrl")
    private String sasUrl;


    /**
     * getImageURL overwrites this field on every call, so a value passed to setImageURL lasts only
     * until the next getImageURL.
     */
    private String imageURL;

    public String getImageURL() {
        // profilephoto wins over facebookId. Example: profilephoto "a.jpg" with any facebookId
        // gives Constant.IMAGE_BASE_URL + "a.jpg", while a null profilephoto with facebookId "42"
        // gives the Facebook Graph large-picture address for 42.
        if (getProfilephoto() != null) {
            imageURL = Constant.IMAGE_BASE_URL + getProfilephoto();
        } else if (getFacebookId() != null) {
            imageURL = "http://graph.facebook.com/" + getFacebookId() + "/picture?type=large";
        } else {
            // When neither source is set, the result is a single space rather than null or empty,
            // so callers always receive a non-null string.
            imageURL = " ";
        }

        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getSasUrl() {
        return sasUrl;
    }

    public String getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(String verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public void setSasUrl(String sasUrl) {
        this.sasUrl = sasUrl;
    }


}
