/*
 * Holds a mode, a position, a fragmentCall string and a selected Rap. Each constructor fills a
 * different subset, and fields not passed keep their defaults: position 0, the rest null. No
 * constructor takes both a position and a Rap, so combining them needs setPosition or
 * setSelectedRap after construction.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Rap;

public class UpdateBeatDetailEvent {
    private String mode;
    private int position;
    private String fragmentCall;

    public UpdateBeatDetailEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }
    /**
     * Leaves position at 0 and fragmentCall null.
     */
    public UpdateBeatDetailEvent(String mode, Rap selectedRap) {
        this.selectedRap = selectedRap;
        this.mode = mode;
    }

    public UpdateBeatDetailEvent() {
    }

    /**
     * Leaves selectedRap null.
     */
    public UpdateBeatDetailEvent(String mode, int position, String fragmentCall) {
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

    /**
     * Package-private, so classes in this package can reach it without the accessors.
     */
    Rap selectedRap;
}
