/*
 * Message carrying a full-screen flag plus one of two ways to identify a contest: a tag name or a
 * ContestResponse. Unlike the sibling full-screen events, every field here has a setter, so a
 * receiver or sender can adjust the event after construction. Fields a constructor leaves out
 * default to null or false.
 */
package me.dorvira.dorvira.events.discovernew;

import me.dorvira.dorvira.rest.discover.ContestResponse;

public class ContestFullScreenEvent {
    boolean FullScreenEnabled;
    boolean isSearchMode;
    String tagname;
    ContestResponse mContestResponse;

    /**
     * Tag-name form: mContestResponse stays null and isSearchMode stays false.
     */
    public ContestFullScreenEvent(boolean fullScreenEnabled, String tagname) {
        FullScreenEnabled = fullScreenEnabled;
        this.tagname = tagname;
    }

    /**
     * Response form: tagname stays null, so receivers must know which of the two identifiers to
     * read.
     */
    public ContestFullScreenEvent(boolean fullScreenEnabled, ContestResponse trendingTagsResponse) {
        FullScreenEnabled = fullScreenEnabled;
        mContestResponse = trendingTagsResponse;
    }

    /**
     * Flag-only form: both tagname and mContestResponse are null.
     */
    public ContestFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    /**
     * Search-mode flag first, full-screen second. For example, (true, true, c) opens contest c
     * full screen while in search mode.
     */
    public ContestFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled, ContestResponse trendingTagsResponse) {
        this.isSearchMode = isSearchMode;
        mContestResponse = trendingTagsResponse;
        FullScreenEnabled = fullScreenEnabled;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    /**
     * Lets an existing event be reused with the flag flipped instead of building a new one.
     */
    public void setFullScreenEnabled(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isSearchMode() {
        return isSearchMode;
    }

    public void setSearchMode(boolean searchMode) {
        isSearchMode = searchMode;
    }

    public ContestResponse getmContestResponse() {
        return mContestResponse;
    }

    public void setmContestResponse(ContestResponse mContestResponse) {
        this.mContestResponse = mContestResponse;
    }
}
