/*
 * Carries profile-screen state: a mode together with a position, an optional fragment label, and
 * an optional selected Rap. A Beat can be attached only through its setter, because no constructor
 * takes one. Every field a constructor omits keeps its default, so readers should treat null and 0
 * as "not supplied" rather than as real values.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;

public class UserProfileEvent {

    private String mode;
    private int position;
    private  String fragmentCall;
    private Rap selectedRap;
    /**
     * Null until setmBeat is called.
     */
    private Beat mBeat;

    public UserProfileEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    /**
     * Position stays 0 in this form, so the Rap is the only pointer to the item.
     */
    public UserProfileEvent(String mode, Rap selectedRap) {
        this.selectedRap = selectedRap;
        this.mode = mode;
    }

    /**
     * All fields keep their defaults until setters fill them.
     */
    public UserProfileEvent(){

    }

    /**
     * The only constructor that sets position, fragment label and Rap together.
     */
    public UserProfileEvent(String mode, int position, String fragmentCall, Rap selectedRap) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
        this.selectedRap = selectedRap;
    }

    public UserProfileEvent(String mode, int position, String fragmentCall) {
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

    public Beat getmBeat() {
        return mBeat;
    }

    public void setmBeat(Beat mBeat) {
        this.mBeat = mBeat;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
