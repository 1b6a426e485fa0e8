/*
 * Gson model of one discover item, used both for top-level entries and, through its own data list,
 * for child items of the same type, so nested items of any depth parse into one tree. It holds an
 * id, raw creation and sort strings, title, name, type, active and dynamic flags, affiliate links,
 * an owner, a contest and a beat. Boxed flags and all object fields stay null when the JSON omits
 * them.
 */
package me.dorvira.dorvira.rest.discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.User;

public class DiscoverData {
    @SerializedName("_id")
    private String m_id;

    @SerializedName("__createdAt")
    private String m_CreatedAt;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("name")
    private String mName;

    /**
     * Free-form string from the server; no values are checked here.
     */
    @SerializedName("type")
    private String mType;

    @SerializedName("owner")
    private User owner;

    /**
     * Sort key kept as the raw string, so any ordering on it is string comparison unless parsed
     * first.
     */
    @SerializedName("sortDt")
    private String mSortDt;

    @SerializedName("contest")
    private ContestDataResponse mContest;

    @SerializedName("isActive")
    private Boolean mIsActive;

    @SerializedName("isDynamic")
    private Boolean mIsDynamic;

    @SerializedName("affiliate_url")
    private String mAffiliateUrl;

    @SerializedName("affiliate_image_url")
    private String mAffiliateImageUrl;

    @Expose
    @SerializedName("beat")
    private Beat beat;

    /**
     * Same type as the enclosing class, so each item may hold child items; an absent key gives
     * null, not an empty list.
     */
    @SerializedName("data")
    private ArrayList<DiscoverData> mData;

    public String getAffiliateImageUrl() {
        return mAffiliateImageUrl;
    }

    public void setAffiliateImageUrl(String affiliateImageUrl) {
        mAffiliateImageUrl = affiliateImageUrl;
    }

    public String getAffiliateUrl() {
        return mAffiliateUrl;
    }

    public void setAffiliateUrl(String affiliateUrl) {
        mAffiliateUrl = affiliateUrl;
    }

    public ContestDataResponse getContest() {
        return mContest;
    }

    public void setContest(ContestDataResponse contest) {
        mContest = contest;
    }

    public ArrayList<DiscoverData> getData() {
        return mData;
    }

    public void setData(ArrayList<DiscoverData> data) {
        mData = data;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    public Boolean getIsDynamic() {
        return mIsDynamic;
    }

    public void setIsDynamic(Boolean isDynamic) {
        mIsDynamic = isDynamic;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSortDt() {
        return mSortDt;
    }

    public void setSortDt(String sortDt) {
        mSortDt = sortDt;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String get_CreatedAt() {
        return m_CreatedAt;
    }

    public void set_CreatedAt(String _CreatedAt) {
        m_CreatedAt = _CreatedAt;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }
}
