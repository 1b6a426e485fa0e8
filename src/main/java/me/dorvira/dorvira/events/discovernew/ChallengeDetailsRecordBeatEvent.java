/*
 * Event holding one of two payloads, picked by the constructor. One group carries a Bundle, Beat
 * and tag name. The other carries a full-screen flag and optionally a TrendingTagsResponse. Fields
 * from the group that was not chosen stay null or false until a setter fills them.
 */
package me.dorvira.dorvira.events.discovernew;

import android.os.Bundle;

import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;
import me.dorvira.dorvira.rest.objects.Beat;

public class ChallengeDetailsRecordBeatEvent {
    private Bundle bundle;
    private Beat beat;
    private String tagName;
    boolean FullScreenEnabled;
    TrendingTagsResponse mTrendingTagResponse;
    boolean isSearchMode;

    /**
     * Record form: FullScreenEnabled stays false and mTrendingTagResponse stays null. Only bundle,
     * beat and tagName are meaningful.
     */
    public ChallengeDetailsRecordBeatEvent(Bundle bundle, Beat beat, String tagName) {
        this.bundle = bundle;
        this.beat = beat;
        this.tagName = tagName;
    }

    /**
     * Full-screen form: bundle, beat and tagName stay null unless set later through their setters.
     */
    public ChallengeDetailsRecordBeatEvent(boolean fullScreenEnabled, TrendingTagsResponse trendingTagsResponse) {
        FullScreenEnabled = fullScreenEnabled;
        mTrendingTagResponse = trendingTagsResponse;
    }

    public ChallengeDetailsRecordBeatEvent(boolean fullScreenEnabled) {
        this.FullScreenEnabled = fullScreenEnabled;
    }

    /**
     * Returns false for any event built with the Bundle constructor, since the field is never
     * assigned there and defaults to false.
     */
    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Beat getBeat() {
        return beat;
    }

    public void setBeat(Beat beat) {
        this.beat = beat;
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
