/*
 * Declares callbacks for a video-creation result and for progress given as a position and a
 * duration.
 */
package me.dorvira.dorvira.video.encoding;

public interface VideoCreatedCallback {
    boolean isVideoCreated(boolean created);
    void progressUpdate(int position, int duration);
}
