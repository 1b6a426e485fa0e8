/*
 * Holds a mode, a position, a fragmentCall string and a selected Rap. Each constructor sets a
 * different subset, and unset fields read 0 or null. A position and a Rap can only be combined
 * through the setters, because no constructor accepts both.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Rap;

public class UpdateFeedFeaturedEvent {
    private String mode;
    private int position;
    private String fragmentCall;

    public UpdateFeedFeaturedEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }
    /**
     * Leaves position at 0 and fragmentCall null.
     */
    public UpdateFeedFeaturedEvent(String mode, Rap selectedRap) {
        this.selectedRap = selectedRap;
        this.mode = mode;
    }

    public UpdateFeedFeaturedEvent() {
    }

    /**
     * Leaves selectedRap null.
     */
    public UpdateFeedFeaturedEvent(String mode, int position, String fragmentCall) {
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
     * Package-private, so classes in this package can access it directly as well as through
     * getSelectedRap and setSelectedRap.
     */
    Rap selectedRap;
}
