/*
 * Holds a mode, a position, a fragmentCall string and a Beat stored in the field named
 * selectedRap. Each constructor fills a different subset, and fields not passed keep Java
 * defaults: position 0 and null references. Every value can be changed afterwards through the
 * setters.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Beat;

public class UpdateProducerBeatsEvent {
    private String mode;
    private int position;
    private String fragmentCall;

    public UpdateProducerBeatsEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }
    /**
     * Sets only mode and the Beat; position reads 0, the same as an explicit first position, and
     * fragmentCall stays null.
     */
    public UpdateProducerBeatsEvent(String mode, Beat beat) {
        this.selectedRap = beat;
        this.mode = mode;
    }

    public UpdateProducerBeatsEvent() {
    }

    /**
     * Leaves the Beat null.
     */
    public UpdateProducerBeatsEvent(String mode, int position, String fragmentCall) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
    }

    /**
     * The only constructor that sets a position and the Beat together.
     */
    public UpdateProducerBeatsEvent(String mode, int position, String fragmentCall, Beat selectedRap) {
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
     * Package-private and typed Beat despite its name, so classes in this package can reach it
     * directly as well as through the accessors.
     */
    Beat selectedRap;
}
