/*
 * Event with a user ID and a caller name, passed through unchanged to its two getters, with no
 * null checks.
 */
package me.dorvira.dorvira.events;

public class NavigateToGlobalSearch {

    private String userID;
    private String callerName;

    public NavigateToGlobalSearch(String userID, String callerName) {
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
