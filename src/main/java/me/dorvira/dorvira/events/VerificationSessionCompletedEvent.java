/*
 * Reports how a session verification ended. One constructor attaches a Me object and the other a
 * message string; in each case the other field stays null unless a setter fills it later.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Me;

public class VerificationSessionCompletedEvent {

    boolean wasCompleted;
    Me me;
    String mesg;


    /**
     * The message stays null in this form.
     */
    public VerificationSessionCompletedEvent(boolean wasCompleted,Me me){
        this.wasCompleted = wasCompleted;
        this.me = me;
    }

    /**
     * The Me object stays null in this form, so a receiver should check which field is present.
     */
    public VerificationSessionCompletedEvent(boolean wasCompleted,String mesg){
        this.wasCompleted = wasCompleted;
        this.mesg = mesg;
    }

    public boolean isWasCompleted() {
        return wasCompleted;
    }

    public void setWasCompleted(boolean wasCompleted) {
        this.wasCompleted = wasCompleted;
    }

    public Me getMe() {
        return me;
    }

    public void setMe(Me me) {
        this.me = me;
    }

    public String getMesg() {
        return mesg;
    }

    public void setMesg(String mesg) {
        this.mesg = mesg;
    }
}
