/*
 * Event holding a rap id string, set once at construction.
 */
package me.dorvira.dorvira.events.media;

public class RapUploadedEvent {

    private String rapId;

    public RapUploadedEvent(String rapId) {
        this.rapId = rapId;
    }
}
