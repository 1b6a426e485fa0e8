/*
 * Event carrying an id string, returned by its getter.
 */
package me.dorvira.dorvira.events.media;

public class PlayRapEvent {

    private String id;

    public PlayRapEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
