/*
 * Snapshot of playback progress: a current position and a total duration. Both are longs set once
 * in the constructor, with no setters.
 */
package me.dorvira.dorvira.events;

public class AudioProgressEvent {

    private long currentPosition;
    private long totalDuration;

    public AudioProgressEvent(long currentPosition, long totalDuration) {
        this.currentPosition = currentPosition;
        this.totalDuration = totalDuration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

}
