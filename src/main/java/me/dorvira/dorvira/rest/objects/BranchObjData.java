/*
 * Carries a flat set of JSON properties that Gson binds by key into fields, and exposes them
 * through plain getters and setters, so callers can read or fill one object instead of parsing the
 * JSON themselves. Each field's @SerializedName gives the exact JSON key. Some keys begin with $,
 * ~ or +; several field and accessor names keep the $, which Java allows, while the ~ and + keys
 * rely on the annotation alone. No method depends on another or on call order: every accessor
 * reads or writes its one field. The class is Serializable, so its field types, Owner included,
 * must stay serializable for instances to pass through Java serialization.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BranchObjData implements Serializable {

    @SerializedName("beatId")
    @Expose
    private String beatId;
    /**
     * Boxed Long, so a missing "$identity_id" key leaves null rather than 0.
     */
    @SerializedName("$identity_id")
    @Expose
    private Long $identityId;
    /**
     * The tilde-prefixed key cannot be a Java identifier, so only the annotation ties it to this
     * field.
     */
    @SerializedName("~feature")
    @Expose
    private String feature;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("$desktop_url")
    @Expose
    private String $desktopUrl;
    @SerializedName("$canonical_identifier")
    @Expose
    private String $canonicalIdentifier;
    @SerializedName("beat")
    @Expose
    private String beat;
    @SerializedName("isPublic")
    @Expose
    private Boolean isPublic;
    @SerializedName("$android_url")
    @Expose
    private String $androidUrl;
    @SerializedName("$ios_url")
    @Expose
    private String $iosUrl;
    /**
     * Boxed Integer, so an absent key reads as null; a present value must fit in an int.
     */
    @SerializedName("$exp_date")
    @Expose
    private Integer $expDate;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    /**
     * Typed as the inner Owner class, which declares no fields, so no property inside the "owner"
     * object is kept.
     */
    @SerializedName("owner")
    @Expose
    private Owner owner;
    @SerializedName("beatImageFile")
    @Expose
    private String beatImageFile;
    @SerializedName("plays")
    @Expose
    private Integer plays;
    @SerializedName("producerName")
    @Expose
    private String producerName;
    @SerializedName("$og_description")
    @Expose
    private String $ogDescription;
    @SerializedName("$og_image_url")
    @Expose
    private String $ogImageUrl;
    /**
     * The leading + in the key cannot appear in a Java name, so the field drops it and relies on
     * the annotation.
     */
    @SerializedName("+match_guaranteed")
    @Expose
    private Boolean matchGuaranteed;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("beatName")
    @Expose
    private String beatName;
    @SerializedName("$og_title")
    @Expose
    private String $ogTitle;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("~referring_link")
    @Expose
    private String referringLink;
    @SerializedName("effectChainId")
    @Expose
    private String effectChainId;
    /**
     * The JSON "_id" key lands in id, while the separate "id" key below lands in userId, so getId
     * and getUserId return different properties.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("id")
    @Expose
    private String userId;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Only a getter exists for this field, so its value comes from deserialization and nothing in
     * this class changes it afterwards.
     */
    @SerializedName("user_token")
    @Expose
    private String userToken;
    @SerializedName("trigger")
    @Expose
    private String trigger;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("screenName")
    @Expose
    private String screenName;
    @SerializedName("ownerProfileImagePath")
    @Expose
    private String ownerProfileImagePath;
    /**
     * Primitive boolean, so an absent "trigger_value" key leaves false, unlike the boxed Boolean
     * fields, which stay null.
     */
    @SerializedName("trigger_value")
    @Expose
    private boolean triggerValue;
    /**
     * Primitive int, so a missing "selected_index" key reads as 0, which callers cannot tell apart
     * from a real index 0.
     */
    @SerializedName("selected_index")
    @Expose
    private int selectedIndex;
    @SerializedName("contest_id")
    @Expose
    private String contestId;
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContestId() {
        return contestId;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public boolean isTriggerValue() {
        return triggerValue;
    }

    public void setTriggerValue(boolean triggerValue) {
        this.triggerValue = triggerValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getOwnerProfileImagePath() {
        return ownerProfileImagePath;
    }

    public void setOwnerProfileImagePath(String ownerProfileImagePath) {
        this.ownerProfileImagePath = ownerProfileImagePath;
    }

    public String get$ogTitle() {
        return $ogTitle;
    }

    public void set$ogTitle(String $ogTitle) {
        this.$ogTitle = $ogTitle;
    }

    public String getBeatId() {
        return beatId;
    }

    public void setBeatId(String beatId) {
        this.beatId = beatId;
    }

    /**
     * Returns null when the key was absent, and unboxing that straight into a long would throw a
     * NullPointerException.
     */
    public Long get$identityId() {
        return $identityId;
    }

    public void set$identityId(Long $identityId) {
        this.$identityId = $identityId;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String get$desktopUrl() {
        return $desktopUrl;
    }

    public void set$desktopUrl(String $desktopUrl) {
        this.$desktopUrl = $desktopUrl;
    }

    public String get$canonicalIdentifier() {
        return $canonicalIdentifier;
    }

    public void set$canonicalIdentifier(String $canonicalIdentifier) {
        this.$canonicalIdentifier = $canonicalIdentifier;
    }

    public String getBeat() {
        return beat;
    }

    public void setBeat(String beat) {
        this.beat = beat;
    }

    /**
     * Returns the boxed value, which is null when "isPublic" was missing, so a caller testing it
     * directly in an if needs a null check first.
     */
    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String get$androidUrl() {
        return $androidUrl;
    }

    public void set$androidUrl(String $androidUrl) {
        this.$androidUrl = $androidUrl;
    }

    public String get$iosUrl() {
        return $iosUrl;
    }

    public void set$iosUrl(String $iosUrl) {
        this.$iosUrl = $iosUrl;
    }

    public Integer get$expDate() {
        return $expDate;
    }

    public void set$expDate(Integer $expDate) {
        this.$expDate = $expDate;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public String getBeatImageFile() {
        return beatImageFile;
    }

    public void setBeatImageFile(String beatImageFile) {
        this.beatImageFile = beatImageFile;
    }

    public Integer getPlays() {
        return plays;
    }

    public void setPlays(Integer plays) {
        this.plays = plays;
    }

    public String getProducerName() {
        return producerName;
    }

    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public String get$ogDescription() {
        return $ogDescription;
    }

    public void set$ogDescription(String $ogDescription) {
        this.$ogDescription = $ogDescription;
    }

    public String get$ogImageUrl() {
        return $ogImageUrl;
    }

    public void set$ogImageUrl(String $ogImageUrl) {
        this.$ogImageUrl = $ogImageUrl;
    }

    public Boolean getMatchGuaranteed() {
        return matchGuaranteed;
    }

    public void setMatchGuaranteed(Boolean matchGuaranteed) {
        this.matchGuaranteed = matchGuaranteed;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getBeatName() {
        return beatName;
    }

    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReferringLink() {
        return referringLink;
    }

    public void setReferringLink(String referringLink) {
        this.referringLink = referringLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getEffectChainId() {
        return effectChainId;
    }

    public void setEffectChainId(String effectChainId) {
        this.effectChainId = effectChainId;
    }


    /**
     * Declares no fields, so it only gives the "owner" property a type. As a non-static inner
     * class, each instance is tied to an enclosing BranchObjData.
     */
    public class Owner implements Serializable {

    }

}
