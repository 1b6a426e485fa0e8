/*
 * Declares what a media screen needs from its host: the browser, the session controller and a
 * callback for a selected item.
 */
package me.dorvira.dorvira.media.view;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

/**
 * Interface to facilitate screen + media player interactions.
 *
 */
public interface MediaProvider {
    MediaBrowserCompat getMediaBrowser();
    MediaControllerCompat getMediaControllerCompat();
    void onMediaItemSelected(MediaBrowserCompat.MediaItem item);
}
