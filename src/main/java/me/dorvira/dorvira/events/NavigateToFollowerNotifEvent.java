/*
 * Requests navigation to a follower notification view. It carries a caller name and the
 * NotificationDataItem the request came from. Both are set together in the constructor, and either
 * can be replaced later through its setter.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.responses.notificationresp.NotificationDataItem;

public class NavigateToFollowerNotifEvent {

    String callerName;

    public NavigateToFollowerNotifEvent(String callerName, NotificationDataItem mNotificationDataItem) {
        this.callerName = callerName;
        this.mNotificationDataItem = mNotificationDataItem;
    }

    /**
     * Declared below the constructor but still assigned by it; field order in the class does not
     * affect that assignment.
     */
    NotificationDataItem mNotificationDataItem;

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public NotificationDataItem getmNotificationDataItem() {
        return mNotificationDataItem;
    }

    public void setmNotificationDataItem(NotificationDataItem mNotificationDataItem) {
        this.mNotificationDataItem = mNotificationDataItem;
    }
}
