package me.dorvira.dorvira.media.util;

import android.app.Activity;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Builds and reads the media ids of the media-browser tree. A browsable id is a category such as
 * "__FEED_FEATURED__". A playable id is the category path, then '|', then the music id, for
 * example "__FEED_FEATURED__|" + Constant.RAPS_BASE_URL + rapId. The music id is the stream URL
 * of the track and is what the session metadata carries as its media id.
 */
public class MediaIDHelper {

    private static final char CATEGORY_SEPARATOR = '/';
    private static final char LEAF_SEPARATOR = '|';

    /**
     * Joins the categories with '/' and appends '|' and the music id when one is given.
     */
    public static String createMediaID(String musicID, String... categories) {
        StringBuilder sb = new StringBuilder();
        if (categories != null) {
            for (int i = 0; i < categories.length; i++) {
                if (i != 0) {
                    sb.append(CATEGORY_SEPARATOR);
                }
                sb.append(categories[i]);
            }
        }
        if (musicID != null) {
            sb.append(LEAF_SEPARATOR).append(musicID);
        }
        return sb.toString();
    }

    /**
     * The part after '|', or null when the id names a category only.
     */
    public static String extractMusicIDFromMediaID(@NonNull String mediaID) {
        int pos = mediaID.indexOf(LEAF_SEPARATOR);
        if (pos >= 0) {
            return mediaID.substring(pos + 1);
        }
        return null;
    }

    /**
     * The category path of a media id, split on '/'; the music id part is left out.
     */
    public static @NonNull String[] getHierarchy(@NonNull String mediaID) {
        int pos = mediaID.indexOf(LEAF_SEPARATOR);
        if (pos >= 0) {
            mediaID = mediaID.substring(0, pos);
        }
        return mediaID.split(String.valueOf(CATEGORY_SEPARATOR));
    }

    /**
     * True when the activity's media controller currently holds the item's track.
     */
    public static boolean isMediaItemPlaying(Activity context, MediaBrowserCompat.MediaItem mediaItem) {
        MediaControllerCompat controller = context == null ? null : MediaControllerCompat.getMediaController(context);
        if (controller != null && controller.getMetadata() != null && mediaItem.getMediaId() != null) {
            String currentPlayingMediaId = controller.getMetadata().getDescription().getMediaId();
            String itemMusicId = extractMusicIDFromMediaID(mediaItem.getMediaId());
            return currentPlayingMediaId != null && TextUtils.equals(currentPlayingMediaId, itemMusicId);
        }
        return false;
    }
}
