/*
 * Carries one boolean saying whether chats full-screen is on. Either constructor sets it, and
 * isFullScreenEnabled reads it back.
 */
package me.dorvira.dorvira.events;

public class ChatsFullScreenEvent {
    boolean FullScreenEnabled;

    public ChatsFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }

    public ChatsFullScreenEvent(boolean isSearchMode, boolean fullScreenEnabled) {


        FullScreenEnabled = fullScreenEnabled;
    }


}
