/*
 * Message pairing a list of ContestResponse objects with the name of its sender. Both values can
 * be replaced through setters.
 */
package me.dorvira.dorvira.events.discovernew;

import java.util.List;

import me.dorvira.dorvira.rest.discover.ContestResponse;

public class PreviousContestEvent {
    List<ContestResponse> mContestResponse;
    String mCallerName;

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getmContestResponse. A null list is stored as is.
     */
    public PreviousContestEvent(List<ContestResponse> contestResponses, String call) {
        mContestResponse = contestResponses;
        mCallerName = call;
    }

    public List<ContestResponse> getmContestResponse() {
        return mContestResponse;
    }

    public void setmContestResponse(List<ContestResponse> mContestResponse) {
        this.mContestResponse = mContestResponse;
    }

    public String getmCallerName() {
        return mCallerName;
    }

    public void setmCallerName(String mCallerName) {
        this.mCallerName = mCallerName;
    }
}
