/*
 * Carries one following flag, fixed at construction because there is no setter.
 */
package me.dorvira.dorvira.events;

public class UpdateFollowingEvent {
    private boolean isFollowing;

    public UpdateFollowingEvent(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public boolean getIsFollowing(){
        return isFollowing;
    };
}
