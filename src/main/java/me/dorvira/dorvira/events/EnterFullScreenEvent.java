/*
 * Carries a full-screen on/off flag and a search-mode flag. The one-argument constructor leaves
 * search mode false. Only isFullScreenEnabled is exposed publicly.
 */
package me.dorvira.dorvira.events;

public class EnterFullScreenEvent {
    boolean FullScreenEnabled;
    boolean isSearchMode;

    public EnterFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    public EnterFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled) {

        this.isSearchMode = isSearchMode;
        FullScreenEnabled = fullScreenEnabled;
    }


}
