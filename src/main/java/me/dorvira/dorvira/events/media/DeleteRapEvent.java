/*
 * Event carrying a media ID string, returned unchanged by its getter.
 */
package me.dorvira.dorvira.events.media;

public class DeleteRapEvent {

    private String mediaID;

    public DeleteRapEvent(String mediaID) {
        this.mediaID = mediaID;
    }

    public String getMediaID() {
        return mediaID;
    }
}
