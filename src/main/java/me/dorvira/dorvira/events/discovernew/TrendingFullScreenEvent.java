/*
 * Message carrying a full-screen flag plus either a TrendingTagsResponse or a tag name, chosen by
 * constructor. The response and tag name each have setters. Whichever one the chosen constructor
 * skips stays null until set.
 */
package me.dorvira.dorvira.events.discovernew;

import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;

public class TrendingFullScreenEvent {

    boolean isSearchMode ;
    boolean FullScreenEnabled;
    TrendingTagsResponse mTrendingTagResponse;
    private String tagName;

    /**
     * Response form: tagName stays null.
     */
    public TrendingFullScreenEvent(boolean fullScreenEnabled, TrendingTagsResponse trendingTagsResponse) {
        FullScreenEnabled = fullScreenEnabled;
        mTrendingTagResponse = trendingTagsResponse;
    }

    /**
     * Flag-only form: both the response and tagName are null.
     */
    public TrendingFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }
    /**
     * Tag-name form: mTrendingTagResponse stays null, so receivers should read getTagName instead.
     */
    public TrendingFullScreenEvent(boolean fullScreenEnabled, String tagName) {
        FullScreenEnabled = fullScreenEnabled;
        this.isSearchMode=isSearchMode;
        this.tagName=tagName;
    }

    public TrendingTagsResponse getmTrendingTagResponse() {
        return mTrendingTagResponse;
    }

    public void setmTrendingTagResponse(TrendingTagsResponse mTrendingTagResponse) {
        this.mTrendingTagResponse = mTrendingTagResponse;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
