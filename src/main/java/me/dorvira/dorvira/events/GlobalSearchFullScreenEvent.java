package me.dorvira.dorvira.events;

public class GlobalSearchFullScreenEvent {
    boolean FullScreenEnabled;
    /**
     * This field has no getter, so only same-package code can read it. The one-argument
     * constructor leaves it false.
     */
    boolean isSearchMode;

    public GlobalSearchFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    public GlobalSearchFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled) {

        this.isSearchMode = isSearchMode;
        FullScreenEnabled = fullScreenEnabled;
    }


}
