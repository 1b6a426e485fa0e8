/*
 * Carries one liked flag, set only by the constructor and read through getIsLiked.
 */
package me.dorvira.dorvira.events;

public class UpdateLikeCountEvent {
    private boolean isLiked;

    public UpdateLikeCountEvent(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public boolean getIsLiked(){
        return isLiked;
    };
}
