/*
 * Holds a mode plus either a position (optionally with a fragment label) or a selected Rap,
 * whichever the chosen constructor supplies. Accessors expose every field. Anything a constructor
 * skips stays at its default, so the two-argument Rap form reports position 0 and a null fragment
 * label.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Rap;

public class UpdateRecentTabFragment
{
    private String mode;
	private int position;
    private String fragmentCall;
    private Rap selectedRap;

    /**
     * Every field starts at its default: null mode, label and Rap, and position 0.
     */
    public UpdateRecentTabFragment() {
    }

    public UpdateRecentTabFragment(String mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    public UpdateRecentTabFragment(String mode, Rap selectedRap) {
        this.mode = mode;
        this.selectedRap = selectedRap;
    }

    public UpdateRecentTabFragment(String mode, int position, String fragmentCall) {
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

    public  void setPosition(int position) {
		this.position = position;
	}
}
