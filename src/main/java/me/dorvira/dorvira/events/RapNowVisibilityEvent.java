/*
 * Holds one int visibility value, filled by the constructor and replaced through setMode;
 * getIsVisible returns the current value.
 */
package me.dorvira.dorvira.events;

public class RapNowVisibilityEvent {
    private int isVisible;
    public RapNowVisibilityEvent(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setMode(int visible) {
        this.isVisible = visible;
    }
}
