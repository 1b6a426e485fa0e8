/*
 * Holds a mode string plus any of a position, a fragmentCall string, a selected Rap and a Beat.
 * Each constructor fills a different subset, and the rest keep Java defaults: position 0 and null
 * references. Rap and Beat are separate fields and no constructor sets both, so a reader can check
 * which one is non-null.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;

public class UpdateFeedEvent {
    private String mode;
    private int position;
    private String fragmentCall;
    private Rap selectedRap;
    /**
     * Only the Beat constructor and setmBeat write this field.
     */
    private Beat mBeat;

    public UpdateFeedEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    /**
     * Overloaded alongside the Beat form, so passing a literal null as the second argument is
     * ambiguous at compile time and needs a cast.
     */
    public UpdateFeedEvent(String mode, Rap selectedRap) {
        this.selectedRap = selectedRap;
        this.mode = mode;
    }

    /**
     * Leaves position 0 and selectedRap null.
     */
    public UpdateFeedEvent(String mode, Beat beat ) {
        this.mBeat = beat;
        this.mode = mode;
    }

    public UpdateFeedEvent() {
    }

    public UpdateFeedEvent(String mode, int position, String fragmentCall) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
    }

    /**
     * The widest constructor; it sets every field except mBeat.
     */
    public UpdateFeedEvent(String mode, int position, String fragmentCall, Rap selectedRap) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
        this.selectedRap = selectedRap;
    }

    public Beat getmBeat() {
        return mBeat;
    }

    public void setmBeat(Beat mBeat) {
        this.mBeat = mBeat;
    }

    public String getFragmentCall() {
        return fragmentCall;
    }

    public void setFragmentCall(String fragmentCall) {
        this.fragmentCall = fragmentCall;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Rap getSelectedRap() {
        return selectedRap;
    }

    public void setSelectedRap(Rap selectedRap) {
        this.selectedRap = selectedRap;
    }


}
