/*
 * Carries whether a headset is present. The flag is set at construction and can be changed through
 * the setter.
 */
package me.dorvira.dorvira.events;

public class HeadsetChangedEvent {

    private boolean headesetPresent;

    public HeadsetChangedEvent(boolean isHeadsetPresent) {
        this.headesetPresent = isHeadsetPresent;
    }

    public boolean isHeadesetPresent() {
        return headesetPresent;
    }

    public void setHeadesetPresent(boolean headesetPresent) {
        this.headesetPresent = headesetPresent;
    }
}
