/*
 * Holds a mode string, a position and a fragmentCall string. Any value not passed to a constructor
 * keeps its Java default: position 0 and null strings.
 */
package me.dorvira.dorvira.events;

public class SyncContestEvent {
    private String mode;
    private int position;
    private String fragmentCall;

    /**
     * Leaves mode and fragmentCall null and position at 0.
     */
    public SyncContestEvent() {
    }

    /**
     * Leaves fragmentCall null.
     */
    public SyncContestEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    /**
     * Sets every field, so no getter returns a default value.
     */
    public SyncContestEvent(String mode, int position, String fragmentCall) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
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
}
