/*
 * Wraps one MediaBrowserCompat.MediaItem set at construction; the class is final and has no
 * setter, so the held reference cannot be swapped later.
 */
package me.dorvira.dorvira.events;

import android.support.v4.media.MediaBrowserCompat;

public final class RevisedRapStatusPublicEvent {
    private MediaBrowserCompat.MediaItem mediaItem;

    public RevisedRapStatusPublicEvent(MediaBrowserCompat.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaBrowserCompat.MediaItem getMediaItem() {
        return mediaItem;
    }
}
