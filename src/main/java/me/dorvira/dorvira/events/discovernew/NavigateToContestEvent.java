/*
 * Navigation message for a contest, built from an optional ContestResponse, an optional
 * ContestDataResponse and optional tag id. It always includes a callerName identifying the sender.
 * The constructors form a ladder from the caller name alone up to all five values. Omitted
 * references stay null and position stays 0. Every field has a setter, so a partial event can be
 * completed after construction.
 */
package me.dorvira.dorvira.events.discovernew;

import me.dorvira.dorvira.rest.discover.ContestDataResponse;
import me.dorvira.dorvira.rest.discover.ContestResponse;

public class NavigateToContestEvent {

    ContestResponse mContestResponse;
    String callerName;
    /**
     * Index of the contest in the sender's list. It defaults to 0 when the caller-only constructor
     * is used, which cannot be told apart from a real first item.
     */
    int position;
    ContestDataResponse contestDataResponse;

    private String tagID;

    /**
     * Fullest form, and the only one that sets tagID; every other constructor leaves it null until
     * setTagID is called.
     */
    public NavigateToContestEvent(ContestResponse contestResponse, ContestDataResponse contestDataResponse, String callerName, int position, String tagID) {
        mContestResponse = contestResponse;
        this.contestDataResponse = contestDataResponse;
        this.callerName = callerName;
        this.position = position;
        this.tagID = tagID;
    }

    /**
     * Leaves contestDataResponse and tagID null.
     */
    public NavigateToContestEvent(ContestResponse contestResponse, String callerName, int position) {
        this.mContestResponse = contestResponse;
        this.callerName = callerName;
        this.position = position;
    }

    /**
     * Same as the five-argument form except tagID stays null.
     */
    public NavigateToContestEvent(ContestResponse contestResponse, ContestDataResponse contestDataResponse, String callerName, int position) {
        mContestResponse = contestResponse;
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


    public ContestDataResponse getContestDataResponse() {
        return contestDataResponse;
    }

    public void setContestDataResponse(ContestDataResponse contestDataResponse) {
        this.contestDataResponse = contestDataResponse;
    }

    /**
     * Caller-only form: both responses and tagID are null and position is 0.
     */
    public NavigateToContestEvent(String callerName) {
        this.callerName = callerName;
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
}
