/*
 * Event pairing a visibility flag with a Beat, both returned by getters. The Beat may be null,
 * since nothing checks it.
 */
package me.dorvira.dorvira.events.media;

import me.dorvira.dorvira.rest.objects.Beat;

public class BeatPlayerVisibilityEvent {

    private boolean isVisible;
    private Beat beat;

    public BeatPlayerVisibilityEvent(boolean isVisible, Beat beat) {
        this.isVisible = isVisible;
        this.beat = beat;
    }

    public boolean getIsVisible() {
        return isVisible;
    }

    public Beat getBeat() {
        return beat;
    }
}
