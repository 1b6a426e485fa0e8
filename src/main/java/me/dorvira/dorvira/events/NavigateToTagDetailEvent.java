/*
 * Requests navigation to a tag or contest detail view. It carries a caller name, the
 * ContestResponse and ContestDataResponse involved, a list position and a tag id. Four
 * constructors fill progressively more of these. Any field a constructor skips keeps its default:
 * null for objects and strings, 0 for position. Every field can be replaced afterwards through its
 * setter.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.discover.ContestDataResponse;
import me.dorvira.dorvira.rest.discover.ContestResponse;

public class NavigateToTagDetailEvent {

    ContestResponse mContestResponse;
    ContestDataResponse contestDataResponse;

    public ContestDataResponse getContestDataResponse() {
        return contestDataResponse;
    }

    public void setContestDataResponse(ContestDataResponse contestDataResponse) {
        this.contestDataResponse = contestDataResponse;
    }

    private String tagID;



    /**
     * Only the caller name is set. Both contest objects and tagID stay null, and position stays 0.
     */
    public NavigateToTagDetailEvent(String callerName) {
        this.callerName = callerName;
    }

    /**
     * Leaves contestDataResponse and tagID null.
     */
    public NavigateToTagDetailEvent(ContestResponse mContestResponse, String callerName, int position) {
        this.mContestResponse = mContestResponse;
        this.callerName = callerName;
        this.position = position;
    }

    String callerName;

    /**
     * The only constructor that sets tagID; otherwise it can be given through setTagID.
     */
    public NavigateToTagDetailEvent(ContestResponse mContestResponse, ContestDataResponse contestDataResponse, String callerName, int position, String tagID) {
        this.mContestResponse = mContestResponse;
        this.contestDataResponse = contestDataResponse;
        this.callerName = callerName;
        this.position = position;
        this.tagID = tagID;
    }

    /**
     * Same as the five-argument form but without tagID, which stays null.
     */
    public NavigateToTagDetailEvent(ContestResponse mContestResponse, ContestDataResponse contestDataResponse, String callerName, int position) {
        this.mContestResponse = mContestResponse;
        this.contestDataResponse = contestDataResponse;
        this.callerName = callerName;
        this.position = position;
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public ContestResponse getmContestResponse() {
        return mContestResponse;
    }

    public void setmContestResponse(ContestResponse mContestResponse) {
        this.mContestResponse = mContestResponse;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    int position;
}
