/*
 * Carries whether full-screen is on for the follower notification view, plus a search-mode flag.
 * Search mode stays false with the one-argument constructor.
 */
package me.dorvira.dorvira.events;

public class NotifFollowerFullScreenEvent {

    boolean FullScreenEnabled;

    public NotifFollowerFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled(){
        return FullScreenEnabled;
    }

    boolean isSearchMode;


    public NotifFollowerFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled) {


        this.isSearchMode = isSearchMode;
        FullScreenEnabled = fullScreenEnabled;
    }


}
