/*
 * Navigation message naming a user and the sender, with an optional currentItem index. All three
 * fields can be changed through setters after construction.
 */
package me.dorvira.dorvira.events.discovernew;

public class NavigateToLeaderboardEvent {

    String userID;
    String callerName;
    private int currentItem;

    /**
     * Two-argument form: currentItem defaults to 0, the same value as an explicit first item.
     */
    public NavigateToLeaderboardEvent(String userID, String callerName) {
        this.userID = userID;
        this.callerName = callerName;
    }

    /**
     * Use this form when the receiver must open at a specific item rather than at index 0.
     */
    public NavigateToLeaderboardEvent(String userID, String callerName,int currentItem) {
        this.userID = userID;
        this.callerName = callerName;
        this.currentItem=currentItem;
    }

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
