/*
 * Event pairing a Beat with an update flag, both returned unchanged by getters. The Beat is held
 * by reference.
 */
package me.dorvira.dorvira.events.media;

import me.dorvira.dorvira.rest.objects.Beat;

public class BeatPlayerUpdateEvent {

    private Beat beat;
    private boolean update;

    public BeatPlayerUpdateEvent(Beat beat, boolean update) {
        this.beat = beat;
        this.update = update;
    }

    public Beat getBeat() {
        return beat;
    }

    public boolean isUpdate() {
        return update;
    }
}
