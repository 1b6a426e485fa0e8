/*
 * Holds data only, whatever the class name suggests: a mode, a position, a fragmentCall string and
 * a Rap. Each constructor fills a different subset, so unset values read 0 or null. Every value
 * can be read and changed through its accessors.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Rap;

public class UpdateFeaturedTabFragment {
    private String mode;
    private int position;
    private String fragmentCall;

    /**
     * Every field keeps its default: null references and position 0.
     */
    public UpdateFeaturedTabFragment() {
    }

    public UpdateFeaturedTabFragment(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }
    /**
     * Sets only mode and the Rap; position keeps 0 and fragmentCall stays null.
     */
    public UpdateFeaturedTabFragment(String mode, Rap selectedRap) {
        this.selectedRap = selectedRap;
        this.mode = mode;
    }

    /**
     * Leaves selectedRap null.
     */
    public UpdateFeaturedTabFragment(String mode, int position, String fragmentCall) {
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
     * Private, unlike the selectedRap field in several of the other event classes here, so it is
     * reachable only through getSelectedRap and setSelectedRap.
     */
    private Rap selectedRap;
}
