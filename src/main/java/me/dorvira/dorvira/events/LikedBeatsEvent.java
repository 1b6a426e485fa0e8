/*
 * Carries one liked flag set at construction. It has no getter, so it is read directly within the
 * package.
 */
package me.dorvira.dorvira.events;

public class LikedBeatsEvent {
    boolean isLiked;

    public LikedBeatsEvent(boolean isLiked) {
        this.isLiked = isLiked;
    }
}
