/*
 * Wraps one MediaBrowserCompat.MediaItem set at construction; there is no setter, so the held
 * reference does not change afterwards.
 */
package me.dorvira.dorvira.events;

import android.support.v4.media.MediaBrowserCompat;

public class RevisedRapStatusPrivateEvent {
    private MediaBrowserCompat.MediaItem mediaItem;

    public RevisedRapStatusPrivateEvent(MediaBrowserCompat.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaBrowserCompat.MediaItem getMediaItem() {
        return mediaItem;
    }
}
