/*
 * Holds one boolean, read through isFromFav and changed through setFromFav.
 */
package me.dorvira.dorvira.events;

public class RefreshBeatEvent {
    boolean isFav;

    public RefreshBeatEvent(boolean fav) {
        isFav = fav;
    }

    public boolean isFromFav() {
        return isFav;
    }

    public void setFromFav(boolean fav) {
        isFav = fav;
    }
}
