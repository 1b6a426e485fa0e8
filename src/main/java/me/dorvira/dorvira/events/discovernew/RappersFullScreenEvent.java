/*
 * Minimal message carrying just one full-screen flag, fixed at construction with no setter.
 */
package me.dorvira.dorvira.events.discovernew;

public class RappersFullScreenEvent {

    boolean FullScreenEnabled;

    public RappersFullScreenEvent(boolean fullScreenEnabled) {
        FullScreenEnabled = fullScreenEnabled;
    }

    public boolean isFullScreenEnabled() {
        return FullScreenEnabled;
    }
}
