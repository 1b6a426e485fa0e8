/*
 * Value object carrying a full-screen flag, optionally with a Beat or studio data. The constructor
 * chosen decides which payload is filled in. Fields a constructor does not assign keep Java
 * defaults, so getmBeat returns null unless the Beat constructor was used or setmBeat was called
 * later.
 */
package me.dorvira.dorvira.events.discovernew;

import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioDataResponse;

public class BeatsChartsFullScreenDetailEvent {

    boolean isSearchMode;
    boolean FullScreenEnabled;
    private Beat mBeat;
    private StudioDataResponse mStudioDataResp;

    public BeatsChartsFullScreenDetailEvent(boolean fullScreenEnabled, StudioDataResponse mStudioDataResp) {
        FullScreenEnabled = fullScreenEnabled;
        this.mStudioDataResp = mStudioDataResp;
    }

    /**
     * The only constructor that fills mBeat. Callers that need getmBeat to return a Beat must use
     * this form or call setmBeat afterwards.
     */
    public BeatsChartsFullScreenDetailEvent(boolean fullScreenEnabled, Beat beat) {
        FullScreenEnabled = fullScreenEnabled;
        mBeat = beat;
    }

    /**
     * Flag-only form: mBeat stays null, so receivers should check for it.
     */
    public BeatsChartsFullScreenDetailEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    /**
     * The search-mode flag comes first and the full-screen flag second, so (true, false, r) means
     * search mode without full screen.
     */
    public BeatsChartsFullScreenDetailEvent(boolean isSearchMode, boolean fullScreenEnabled, TrendingTagsResponse trendingTagsResponse) {
        this.isSearchMode = isSearchMode;
        FullScreenEnabled = fullScreenEnabled;
    }

    public Beat getmBeat() {
        return mBeat;
    }

    public void setmBeat(Beat mBeat) {
        this.mBeat = mBeat;
    }

}
