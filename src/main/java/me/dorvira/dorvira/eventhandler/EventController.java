/*
 * Keeps one shared list of listeners and broadcasts integer event codes to them, with either a
 * Bundle or a boolean payload. Callers get the single instance from getEventController, and its
 * first call creates the list. register and unregister edit that list, notify walks it and
 * combines the listeners' answers, and reset swaps in an empty list.
 */
package me.dorvira.dorvira.eventhandler;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventController {

    private static EventController eventController;
    /**
     * Static, so every caller of the singleton shares it. Copy-on-write lets notify iterate while
     * listeners register or unregister, with no ConcurrentModificationException.
     */
    private static CopyOnWriteArrayList<EventListeners> listeners;

    private EventController() {
        init();
    }

    public static EventController getEventController() {
        if (eventController == null)
            eventController = new EventController();
        return eventController;
    }

    public void register(EventListeners listener) {
        // A listener that is already present is not added again, so each listener gets each event
        // at most once.
        if (listeners != null)
            if (!listeners.contains(listener))
                listeners.add(listener);
    }

    public void unregister(EventListeners listener) {
        if (listener != null)
            listeners.remove(listener);
    }

    public boolean notify(int event, Bundle params) {
        boolean returnval = false;
        for (EventListeners listener : listeners) {
            // The non-short-circuit | calls every listener even after one returns true. The result
            // is true if any listener handled the event.
            returnval = returnval | listener.handleEvent(event, params);
        }
        return returnval;
    }

    public boolean notify(int event, boolean params) {
        boolean returnval = false;
        for (EventListeners listener : listeners) {
            returnval = returnval | listener.handleEvent(event, params);
        }
        return returnval;
    }

    private void init() {
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Drops every registered listener, so later notify calls reach only listeners registered after
     * the reset.
     */
    public void reset() {
        listeners = new CopyOnWriteArrayList<>();
    }

    public interface EventHolder {
        int RAP_RESET_STATUS = 100;
        int RECORDING_STOPPED = 101;
        int PLAYER_FILE_OPENED = 102;
        int RAP_EOF = 103;
        int PLAYER_FILE_OPEN_FAILED = 103;
    }

}
