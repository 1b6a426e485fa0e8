/*
 * Holds "after" and "before" paging cursors, written through setters, with no getters here.
 */
package me.dorvira.dorvira.rest.data.fblistresponse;

public class FacebookListCursors {

    private String after;
    private String before;

    public void setAfter(String after) {
        this.after = after;
    }

    public void setBefore(String before) {
        this.before = before;
    }
}
