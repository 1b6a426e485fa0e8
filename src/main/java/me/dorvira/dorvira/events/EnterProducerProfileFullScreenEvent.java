/*
 * Carries whether producer-profile full-screen is on, plus a search-mode flag. Only the
 * two-argument constructor sets search mode; otherwise it defaults to false.
 */
package me.dorvira.dorvira.events;

public class EnterProducerProfileFullScreenEvent {
    boolean FullScreenEnabled;
    boolean isSearchMode;

    public EnterProducerProfileFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    public EnterProducerProfileFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled) {

        this.isSearchMode = isSearchMode;
        FullScreenEnabled = fullScreenEnabled;
    }


}
