/*
 * Event carrying one visibility flag, fixed at construction and read back through getIsVisible.
 */
package me.dorvira.dorvira.events.media;

public class PlayerVisibilityEvent {

    private boolean isVisible;

    public PlayerVisibilityEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean getIsVisible() {
        return isVisible;
    }
}
