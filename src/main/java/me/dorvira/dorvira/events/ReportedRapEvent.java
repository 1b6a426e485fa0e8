/*
 * Pairs a rap id with a lastActivityReported string. The only constructor requires both, and each
 * can be replaced later through its setter.
 */
package me.dorvira.dorvira.events;

public class ReportedRapEvent {
    String rapId;
    String lastActivityReported;

    /**
     * Either argument may be null; no check is made.
     */
    public ReportedRapEvent(String rapId, String lastActivityReported) {
        this.rapId = rapId;
        this.lastActivityReported = lastActivityReported;
    }

    public String getRapId() {
        return rapId;
    }

    public void setRapId(String rapId) {
        this.rapId = rapId;
    }

    public String getLastActivityReported() {
        return lastActivityReported;
    }

    public void setLastActivityReported(String activity) {
        this.lastActivityReported = activity;
    }

}
