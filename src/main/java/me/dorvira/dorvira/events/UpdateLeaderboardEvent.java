/*
 * Holds a mode string plus any of a position, a fragmentCall string, a selected Rap and a Beat.
 * Constructors fill different subsets, and the fields left out read 0 or null. Because no
 * constructor sets both the Rap and the Beat, a reader can tell which kind of item it carries by
 * which getter returns non-null. Setters can change any value afterwards.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;

public class UpdateLeaderboardEvent {
    private String mode;
    private int position;
    private String fragmentCall;
    private Rap selectedRap;
    /**
     * Written only by the Beat constructor and by setmBeat.
     */
    private Beat mBeat;

    public UpdateLeaderboardEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    /**
     * Sharing this arity with the Beat form means a bare null second argument does not compile
     * without a cast.
     */
    public UpdateLeaderboardEvent(String mode, Rap selectedRap) {
        this.selectedRap = selectedRap;
        this.mode = mode;
    }

    /**
     * Leaves position 0 and selectedRap null.
     */
    public UpdateLeaderboardEvent(String mode, Beat beat ) {
        this.mBeat = beat;
        this.mode = mode;
    }

    public UpdateLeaderboardEvent() {
    }

    public UpdateLeaderboardEvent(String mode, int position, String fragmentCall) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
    }

    /**
     * Sets everything except mBeat, which stays null.
     */
    public UpdateLeaderboardEvent(String mode, int position, String fragmentCall, Rap selectedRap) {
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
