/*
 * Requests navigation to a producer profile. It carries a producer id, a user id and a caller
 * name, all set in the single constructor and each replaceable through a setter.
 */
package me.dorvira.dorvira.events;

public class NavigateToProducerProfileEvent {


    public NavigateToProducerProfileEvent(String producerId, String userID, String callerName) {
        this.producerId = producerId;
        this.userID = userID;
        this.callerName = callerName;
    }

    String callerName;
    String producerId;

    public String getCallerName() {
        return callerName;
    }

    public String getProducerId() {
        return producerId;
    }

    public void setProducerId(String producerId) {
        this.producerId = producerId;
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

    /**
     * Declared at the bottom but assigned by the constructor above, like the other two fields.
     */
    String userID;

}
