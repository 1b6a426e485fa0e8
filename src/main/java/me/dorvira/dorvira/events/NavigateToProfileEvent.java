/*
 * Requests navigation to a user profile, carrying the user id and caller name. It can also carry
 * an optional comment and username. Three constructors fill progressively more fields, and every
 * field can be changed later through setters.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.responses.GetCommentsResponse;

public class NavigateToProfileEvent {

    String callerName;
    GetCommentsResponse.Data comment;

    String username;

    /**
     * With this form, comment and username stay null, so readers must check them before use.
     */
    public NavigateToProfileEvent(String userID, String callerName) {
        this.userID = userID;
        this.callerName = callerName;
    }

    /**
     * The username stays null with this form; getUsername returns it unset.
     */
    public NavigateToProfileEvent(String userID, String callerName, GetCommentsResponse.Data comment) {
        this.userID = userID;
        this.callerName = callerName;
        this.comment = comment;
    }

    /**
     * The only constructor that fills all four fields.
     */
    public NavigateToProfileEvent(String userID, String callerName, GetCommentsResponse.Data comment, String username) {
        this.userID = userID;
        this.callerName = callerName;
        this.comment = comment;
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCallerName() {
        return callerName;
    }

    public GetCommentsResponse.Data getComment() {
        return comment;
    }

    public void setComment(GetCommentsResponse.Data comment) {
        this.comment = comment;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    String userID;

}
