/*
 * Carries the result of a report: a success flag, a response message and a lastActivityReported
 * string. The one constructor sets all three together, and each can be replaced through its
 * setter.
 */
package me.dorvira.dorvira.events;

public class ReportedRapCompletedEvent {
    boolean wasReported;
    String responseMsg;
    String lastActivityReported;

    /**
     * No null checks are made, so a null message or activity is stored and returned as given.
     */
    public ReportedRapCompletedEvent(boolean wasReported, String responseMsg, String lastActivityReported) {
        this.wasReported = wasReported;
        this.responseMsg = responseMsg;
        this.lastActivityReported = lastActivityReported;
    }

    public boolean isWasReported() {
        return wasReported;
    }

    public void setWasReported(boolean wasReported) {
        this.wasReported = wasReported;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    /**
     * Writes responseMsg, the same field getResponseMsg returns, whatever the parameter is called.
     */
    public void setResponseMsg(String responseCompletedMsg) {
        this.responseMsg = responseCompletedMsg;
    }

    public String getLastActivityReported() {
        return lastActivityReported;
    }

    public void setLastActivityReported(String lastActivityReported) {
        this.lastActivityReported = lastActivityReported;
    }
}
