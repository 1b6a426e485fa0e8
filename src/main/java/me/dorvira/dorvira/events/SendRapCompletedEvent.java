/*
 * Carries the outcome of sending a rap: a didComplete flag plus either a RapFeaturingResponse in
 * RFR or a SendRapResponse in SRR. The setters can change any of the three afterwards.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.responses.RapFeaturingResponse;
import me.dorvira.dorvira.rest.responses.SendRapResponse;

public class SendRapCompletedEvent {
    /**
     * No constructor sets this, so it stays false until setDidComplete is called.
     */
    boolean didComplete = false;
    RapFeaturingResponse RFR;
    SendRapResponse SRR;


    public SendRapCompletedEvent() {
    }

    /**
     * Each one-argument constructor sets one response and leaves the other null, so a reader can
     * tell which kind it holds by which getter returns non-null.
     */
    public SendRapCompletedEvent(RapFeaturingResponse RFR) {
        this.RFR = RFR;
    }

    public SendRapCompletedEvent(SendRapResponse SRR) {
        this.SRR = SRR;
    }

    public boolean isDidComplete() {
        return didComplete;
    }

    public void setDidComplete(boolean didComplete) {
        this.didComplete = didComplete;
    }

    public SendRapResponse getSRR() {
        return SRR;
    }

    public void setSRR(SendRapResponse SRR) {
        this.SRR = SRR;
    }

    public RapFeaturingResponse getRFR() {
        return RFR;
    }

    public void setRFR(RapFeaturingResponse RFR) {
        this.RFR = RFR;
    }
}
