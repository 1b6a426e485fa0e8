/*
 * Event carrying a user ID and a caller name. Both are stored as given and exposed through
 * getters.
 */
package me.dorvira.dorvira.events;

public class NavigateToLikedEvent {

    private String userID;
    private String callerName;

    public NavigateToLikedEvent(String userID, String callerName) {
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
