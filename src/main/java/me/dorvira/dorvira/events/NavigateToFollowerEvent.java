/*
 * Event carrying a user ID and a caller name, stored as given and read back through getters, with
 * no null checks.
 */
package me.dorvira.dorvira.events;

public class NavigateToFollowerEvent {

    private String userID;
    private String callerName;

    public NavigateToFollowerEvent(String userID, String callerName) {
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
