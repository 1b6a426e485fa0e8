/*
 * Carries a full-screen flag and a search-mode flag, both set only through the constructors.
 */
package me.dorvira.dorvira.events;

public class SearchFullScreenEvent {
    boolean FullScreenEnabled;
    boolean isSearchMode;

    /**
     * Leaves isSearchMode at its default of false.
     */
    public SearchFullScreenEvent(boolean FullScreenEnabled) {
        this.FullScreenEnabled = FullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    /**
     * Takes search mode first and full screen second, the reverse of the field order above.
     */
    public SearchFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled) {
        this.isSearchMode = isSearchMode;
        FullScreenEnabled = fullScreenEnabled;
    }
}
