/*
 * Gson model of one account entry: id, username, profile photo, raw creation time, artist flags,
 * following state and gold subscription, on top of the RCResponse fields. Boxed Boolean fields
 * stay null when the JSON omits them, while isGoldSubscriber is a primitive that defaults to
 * false. order and fullName are typed Object, so Gson fills them with whatever JSON shape arrives:
 * a String, a number, a map, a list, or null.
 */
package me.dorvira.dorvira.rest.discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.responses.RCResponse;

public class AccountsRecentResponse extends RCResponse {
    /**
     * Primitive, so a missing or absent key leaves false rather than null.
     */
    @SerializedName("isGoldSubscriber")
    @Expose
    private boolean isGoldSubscriber;

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("verifiedArtist")
    @Expose
    private Boolean verifiedArtist;

    /**
     * Typed Object, so callers must check the runtime type before using the value.
     */
    @SerializedName("order")
    @Expose
    private Object order;

    @SerializedName("topartist")
    @Expose
    private Boolean topartist;

    @SerializedName("profilephoto")
    @Expose
    private String profilephoto;

    /**
     * Also Object, so a string name and a nested object are both accepted; a cast to String fails
     * for anything else.
     */
    @SerializedName("fullName")
    @Expose
    private Object fullName;

    @SerializedName("username")
    @Expose
    private String username;

    /**
     * Kept as the raw string; no date parsing happens here, unlike fields typed Date elsewhere.
     */
    @SerializedName("__createdAt")
    @Expose
    private String createdAt;

    /**
     * Nullable: null means the key was absent or JSON null, which is distinct from false.
     */
    @SerializedName("isFollowing")
    @Expose
    private Boolean isFollowing;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public Boolean getTopartist() {
        return topartist;
    }

    public void setTopartist(Boolean topartist) {
        this.topartist = topartist;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public Object getFullName() {
        return fullName;
    }

    public void setFullName(Object fullName) {
        this.fullName = fullName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }
}
