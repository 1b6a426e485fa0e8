/*
 * Message carrying a full-screen flag and, optionally, the TrendingTagsResponse to show. The flag
 * is fixed at construction, with no setter. The response can be replaced later through its setter,
 * and stays null when the flag-only constructor is used.
 */
package me.dorvira.dorvira.events.discovernew;

import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;

public class ChartDetailFullScreenEvent {

    boolean isSearchMode;
    boolean FullScreenEnabled;
    TrendingTagsResponse mTrendingTagResponse;

    public ChartDetailFullScreenEvent(boolean fullScreenEnabled, TrendingTagsResponse trendingTagsResponse) {
        FullScreenEnabled = fullScreenEnabled;
        mTrendingTagResponse = trendingTagsResponse;
    }

    /**
     * Flag-only form, typically for turning full screen off; getmTrendingTagResponse returns null.
     */
    public ChartDetailFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    /**
     * Argument order is search-mode first, then full-screen. For example, (false, true, r) enables
     * full screen outside search mode for response r.
     */
    public ChartDetailFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled, TrendingTagsResponse trendingTagsResponse) {
        this.isSearchMode = isSearchMode;
        mTrendingTagResponse = trendingTagsResponse;
        FullScreenEnabled = fullScreenEnabled;
    }

    public TrendingTagsResponse getmTrendingTagResponse() {
        return mTrendingTagResponse;
    }

    public void setmTrendingTagResponse(TrendingTagsResponse mTrendingTagResponse) {
        this.mTrendingTagResponse = mTrendingTagResponse;
    }

}
