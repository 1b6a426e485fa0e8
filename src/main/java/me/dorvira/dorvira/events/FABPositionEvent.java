/*
 * Event object holding one int position, set once at construction.
 */
package me.dorvira.dorvira.events;

public class FABPositionEvent {

    private int position;

    public FABPositionEvent(int position) {
        this.position = position;
    }
}
