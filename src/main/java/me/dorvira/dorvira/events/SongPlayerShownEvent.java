/*
 * Holds no data; only the type of the instance carries meaning.
 */
package me.dorvira.dorvira.events;

public class SongPlayerShownEvent {

    public SongPlayerShownEvent(){
    }
}
