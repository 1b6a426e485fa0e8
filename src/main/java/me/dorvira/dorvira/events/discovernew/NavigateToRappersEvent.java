/*
 * Event carrying a caller name, stored as given and returned by its getter.
 */
package me.dorvira.dorvira.events.discovernew;

public class NavigateToRappersEvent {

    private String callerName;

    public NavigateToRappersEvent(String callerName) {
        this.callerName = callerName;
    }

    public String getCallerName() {
        return callerName;
    }
}
