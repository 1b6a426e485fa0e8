/*
 * Immutable message pairing a beat count with one selected Rap; both are set only in the
 * constructor and read back through the two getters, with no setters.
 */
package me.dorvira.dorvira.events.beats;

import me.dorvira.dorvira.rest.objects.Rap;

public class JoinChallengeBeatInfoEvent {

    private int beatsCount;
    private Rap selectedBeat;

    public JoinChallengeBeatInfoEvent(int beatsCount, Rap selectedBeat) {
        this.selectedBeat = selectedBeat;
        this.beatsCount = beatsCount;
    }

    public int getBeatsCount() {
        return beatsCount;
    }

    public Rap getSelectedBeat() {
        return selectedBeat;
    }
}
