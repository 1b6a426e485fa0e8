/*
 * Message carrying a full-screen flag and optionally one ContestResponse. Both can be changed
 * after construction through setters. The flag-only constructor leaves the response null, so
 * receivers should check for it before use.
 */
package me.dorvira.dorvira.events.discovernew;

import me.dorvira.dorvira.rest.discover.ContestResponse;

public class PreviousContestFullEvent {

    boolean FullScreenEnabled;
    ContestResponse mContestResp;

    public PreviousContestFullEvent(boolean fullScreenEnabled, ContestResponse contestResponse) {
        FullScreenEnabled = fullScreenEnabled;
        mContestResp = contestResponse;
    }

    /**
     * Flag-only form: mContestResp stays null until setmContestResp is called.
     */
    public PreviousContestFullEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    public void setFullScreenEnabled(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public ContestResponse getmContestResp() {
        return mContestResp;
    }

    public void setmContestResp(ContestResponse mContestResp) {
        this.mContestResp = mContestResp;
    }
}
