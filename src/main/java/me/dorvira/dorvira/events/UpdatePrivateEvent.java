/*
 * Holds a mode, a position, a fragmentCall string and a selected Rap. The constructors fill
 * different subsets, so unset values read 0 or null. No constructor takes a position and a Rap
 * together; setters can combine them afterwards.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Rap;

public class UpdatePrivateEvent {
    private String mode;
    private int position;
    private String fragmentCall;
    /**
     * Private, so it is set only by the Rap constructor or setSelectedRap.
     */
    private Rap selectedRap;

    /**
     * Leaves position 0 and fragmentCall null.
     */
    public UpdatePrivateEvent(String mode, Rap selectedRap) {
        this.mode = mode;
        this.selectedRap = selectedRap;
    }

    public UpdatePrivateEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    public UpdatePrivateEvent() {
    }

    /**
     * Leaves selectedRap null.
     */
    public UpdatePrivateEvent(String mode, int position, String fragmentCall) {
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

    public Rap getSelectedRap() {
        return selectedRap;
    }

    public void setSelectedRap(Rap selectedRap) {
        this.selectedRap = selectedRap;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
