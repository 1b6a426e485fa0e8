/*
 * Navigation message that names its sender in callerName and carries exactly one of several
 * payloads. These are a single Beat (optionally with a media id), a BeatsChartsResponse, or
 * StudioDataResponse. Each constructor sets callerName plus its own payload and leaves the others
 * null. Receivers therefore have to test which getter returns a non-null value, or switch on
 * callerName, to know what was sent.
 */
package me.dorvira.dorvira.events.discovernew;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.views.main.fragments.discovernew.beats.BeatsChartsResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioDataResponse;

public class NavigateToBeatChartDetailEvent {
    /**
     * Holds the whole chart response; not to be confused with mBeatChartResponse below, which
     * despite its name holds a single Beat.
     */
    BeatsChartsResponse mBeatChartResp;
    Beat mBeatChartResponse;
    /**
     * Set by every constructor, so it is the one field that can always be read.
     */
    String callerName;
    StudioDataResponse mStudioDataResp;
    String mediaId;

    /**
     * Beat plus media id form; this is the only constructor that sets mediaId, which is otherwise
     * null.
     */
    public NavigateToBeatChartDetailEvent(String callerName, Beat beatsChartsResponse, String mediaId) {
        this.callerName = callerName;
        mBeatChartResponse = beatsChartsResponse;
        this.mediaId = mediaId;
    }

    /**
     * Studio form: both Beat-related fields and mediaId stay null.
     */
    public NavigateToBeatChartDetailEvent(String callerName, StudioDataResponse mStudioDataResp) {
        this.callerName = callerName;
        this.mStudioDataResp = mStudioDataResp;
    }

    /**
     * Beat form without media id. The parameter name says chart response, but it is a Beat stored
     * in mBeatChartResponse.
     */
    public NavigateToBeatChartDetailEvent(String callerName, Beat beatsChartsResponse) {
        this.callerName = callerName;
        mBeatChartResponse = beatsChartsResponse;
    }

    /**
     * Chart-list form: fills mBeatChartResp only, and mBeatChartResponse stays null.
     */
    public NavigateToBeatChartDetailEvent(String callerName, BeatsChartsResponse beatsChartsResponse) {
        this.callerName = callerName;
        mBeatChartResp = beatsChartsResponse;
    }

    public Beat getmBeatChartResponse() {
        return mBeatChartResponse;
    }

    public void setmBeatChartResponse(Beat mBeatChartResponse) {
        this.mBeatChartResponse = mBeatChartResponse;
    }

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public BeatsChartsResponse getmBeatChartResp() {
        return mBeatChartResp;
    }

    public void setmBeatChartResp(BeatsChartsResponse mBeatChartResp) {
        this.mBeatChartResp = mBeatChartResp;
    }

    public StudioDataResponse getmStudioDataResp() {
        return mStudioDataResp;
    }

    public void setmStudioDataResp(StudioDataResponse mStudioDataResp) {
        this.mStudioDataResp = mStudioDataResp;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

}
