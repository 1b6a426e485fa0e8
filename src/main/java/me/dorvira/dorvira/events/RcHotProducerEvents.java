/*
 * Holds a mode string, a list position, a fragmentCall string and a selected Beat. Each
 * constructor fills a different subset of these, and any field not passed keeps its Java default:
 * position reads 0, and the strings and the Beat read null. Setters let a holder change any value
 * after construction.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Beat;

public class RcHotProducerEvents {

    private String mode;
    private int position;
    private String fragmentCall;

    public RcHotProducerEvents(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }
    /**
     * Sets only mode and the Beat, so position reads 0 here, the same value an explicit first
     * position would give.
     */
    public RcHotProducerEvents(String mode, Beat beat) {
        this.selectedRap = beat;
        this.mode = mode;
    }

    /**
     * Leaves every field at its default: null strings and Beat, and position 0.
     */
    public RcHotProducerEvents() {
    }

    public RcHotProducerEvents(String mode,  int position, String fragmentCall) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
    }

    /**
     * The widest constructor, and the only one that sets position and the Beat together.
     */
    public RcHotProducerEvents(String mode, int position, String fragmentCall, Beat selectedRap) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
        this.selectedRap = selectedRap;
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

    public Beat getSelectedRap() {
        return selectedRap;
    }

    public void setSelectedRap(Beat selectedRap) {
        this.selectedRap = selectedRap;
    }

    /**
     * Package-private, so classes in this package can read or write it directly as well as through
     * getSelectedRap and setSelectedRap.
     */
    Beat selectedRap;
}
