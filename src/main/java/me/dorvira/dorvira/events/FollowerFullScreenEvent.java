/*
 * Carries whether follower full-screen is on, plus a search-mode flag. Search mode stays false
 * with the one-argument constructor, and only the full-screen flag has a public getter.
 */
package me.dorvira.dorvira.events;

public class FollowerFullScreenEvent {

    boolean FullScreenEnabled;

    public FollowerFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

   public boolean isFullScreenEnabled(){
        return FullScreenEnabled;
    }

    boolean isSearchMode;


    public FollowerFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled) {


        this.isSearchMode = isSearchMode;
        FullScreenEnabled = fullScreenEnabled;
    }


}
