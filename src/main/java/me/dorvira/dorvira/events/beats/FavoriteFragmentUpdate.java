/*
 * Event holding one isFavorite flag, set once at construction.
 */
package me.dorvira.dorvira.events.beats;

public class FavoriteFragmentUpdate {

    private boolean isFavorite;

    public FavoriteFragmentUpdate(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
