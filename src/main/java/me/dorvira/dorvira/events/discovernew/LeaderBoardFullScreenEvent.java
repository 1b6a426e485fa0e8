/*
 * Message carrying a full-screen flag and an optional search-mode flag. Only the full-screen flag
 * has a getter.
 */
package me.dorvira.dorvira.events.discovernew;

public class LeaderBoardFullScreenEvent {

    boolean isSearchMode;
    boolean FullScreenEnabled;

    public LeaderBoardFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    /**
     * The search-mode flag precedes the full-screen flag; the one-argument constructor leaves
     * search mode false.
     */
    public LeaderBoardFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled) {
        this.isSearchMode = isSearchMode;
        FullScreenEnabled = fullScreenEnabled;
    }
}
