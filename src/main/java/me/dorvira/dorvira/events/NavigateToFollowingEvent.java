/*
 * Event carrying a user ID and a caller name. Both are stored unchanged at construction and read
 * back through getters.
 */
package me.dorvira.dorvira.events;

public class NavigateToFollowingEvent {

    private String userID;
    private String callerName;

    public NavigateToFollowingEvent(String userID, String callerName) {
        this.userID = userID;
        this.callerName = callerName;
    }

    public String getUserID() {
        return userID;
    }

    public String getCallerName() {
        return callerName;
    }
}
