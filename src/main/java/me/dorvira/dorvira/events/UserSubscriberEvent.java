/*
 * Wraps a single flag telling a receiver whether the user holds the gold subscription level; it
 * can be changed after construction.
 */
package me.dorvira.dorvira.events;

public class UserSubscriberEvent  {
    boolean isGoldSubscriber;

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    public UserSubscriberEvent(boolean isGoldSubscriber) {
        this.isGoldSubscriber = isGoldSubscriber;
    }
}
