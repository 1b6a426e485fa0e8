/*
 * Carries a mode string together with either a list position (optionally with a fragment label) or
 * a selected Rap, depending on which constructor builds it. Getters and setters let a receiver
 * read or change any field. Whatever a constructor does not set keeps the Java default: null for
 * the strings and the Rap, and 0 for position.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Rap;

public class UpdatePublicEvent
{
    private String mode;
	private int position;
    private  String fragmentCall;
    private Rap selectedRap;

    public UpdatePublicEvent(String mode, Rap selectedRap) {
        this.mode = mode;
        this.selectedRap = selectedRap;
    }

    public UpdatePublicEvent(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    /**
     * Leaves mode null and position 0, so a receiver reading this form cannot rely on a mode being
     * present.
     */
    public UpdatePublicEvent(){}

    public UpdatePublicEvent(String mode, int position,String fragmentCall) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
    }

    public String getFragmentCall() {
        return fragmentCall;
    }

    public Rap getSelectedRap() {
        return selectedRap;
    }

    public void setSelectedRap(Rap selectedRap) {
        this.selectedRap = selectedRap;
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
