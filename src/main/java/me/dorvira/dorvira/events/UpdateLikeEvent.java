/*
 * Holds a mode, a position, a fragmentCall string and a selected Rap. Each constructor sets a
 * different subset, and unset fields keep defaults: position 0, references null. To carry both a
 * position and a Rap, a holder has to call a setter after construction.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Rap;

public class UpdateLikeEvent {
    private String mode;
    private int position;
    private String fragmentCall;
    /**
     * Private, so only the Rap constructor and setSelectedRap write it.
     */
    private Rap selectedRap;

    public UpdateLikeEvent() {
    }

    public UpdateLikeEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    /**
     * Position reads 0 here, the same value as an explicit first position.
     */
    public UpdateLikeEvent(String mode, Rap selectedRap) {
        this.mode = mode;
        this.selectedRap = selectedRap;
    }

    /**
     * Leaves selectedRap null.
     */
    public UpdateLikeEvent(String mode, int position, String fragmentCall) {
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

    public Rap getSelectedRap() {
        return selectedRap;
    }

    public void setSelectedRap(Rap selectedRap) {
        this.selectedRap = selectedRap;
    }
}
