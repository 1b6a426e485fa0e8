package me.dorvira.dorvira.media;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.util.MusicProviderHelper;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;

import timber.log.Timber;

/**
 * The media-browser tree behind RapService. Each browsable media id (a category such as
 * "__FEED_FEATURED__") is filled by one MusicProviderHelper loader, page by page, or by a screen
 * through convertRaptoMediaItems. Tracks are kept by music id, which is the stream URL: raps at
 * Constant.RAPS_BASE_URL + id, beats at Constant.BEATS_BASE_URL + first option's blob id + ".m4a".
 * The ordered music ids of a category are the play queue when one of its items is played.
 */
@Singleton
public class MusicProvider {

    public static final String MEDIA_ID_ROOT = "__ROOT__";
    public static final String OPTION_PAGE_NUMBER = "page_number";
    public static final String OPTION_PAGE_SIZE = "page_size";
    public static final String OPTION_USER_ID = "user_id";
    public static final String OPTION_DYNAMIC_URL = "dynamic_url";

    private final Context mContext;
    private final MusicProviderHelper mMusicProviderHelper;
    private final Map<String, Rap> mRapsByMusicId = new ConcurrentHashMap<>();
    private final Map<String, List<String>> mMusicIdsByCategory = new ConcurrentHashMap<>();

    @Inject
    public MusicProvider(Context context, MusicProviderHelper musicProviderHelper) {
        mContext = context;
        mMusicProviderHelper = musicProviderHelper;
    }

    /**
     * The rap or beat (as a Rap of type "beat") stored under a music id, or null.
     */
    public Rap getRapByRapId(String musicId) {
        if (musicId == null) {
            return null;
        }
        return mRapsByMusicId.get(musicId);
    }

    /**
     * Stores the raps under the category, after the ones already there, and returns their
     * playable media items in the same order. A null entry is skipped.
     */
    public List<MediaBrowserCompat.MediaItem> convertRaptoMediaItems(List<Rap> raps, String category) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        if (raps == null) {
            return mediaItems;
        }
        List<String> musicIds = mMusicIdsByCategory.get(category);
        if (musicIds == null) {
            musicIds = Collections.synchronizedList(new ArrayList<>());
            mMusicIdsByCategory.put(category, musicIds);
        }
        for (Rap rap : raps) {
            if (rap == null) {
                continue;
            }
            String musicId = getMusicId(rap);
            mRapsByMusicId.put(musicId, rap);
            musicIds.add(musicId);
            MediaMetadataCompat metadata = buildMetadata(rap, category);
            mediaItems.add(new MediaBrowserCompat.MediaItem(
                    new MediaMetadataCompat.Builder(metadata)
                            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MediaIDHelper.createMediaID(musicId, category))
                            .build().getDescription(),
                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        return mediaItems;
    }

    /**
     * Forgets the list of the category, so the next convertRaptoMediaItems or first page starts
     * it anew. The tracks themselves stay known by music id.
     */
    public void removeMetadata(String category) {
        if (category != null) {
            mMusicIdsByCategory.remove(category);
        }
    }

    /**
     * Drops every list and track, so nothing of the signed-out user stays in the tree.
     */
    public void destroyMediaHierarchyWhenLogout() {
        mMusicIdsByCategory.clear();
        mRapsByMusicId.clear();
    }

    /**
     * The music ids of the category in list order: the play queue of its items.
     */
    public List<String> getMusicIdsByCategory(String category) {
        List<String> musicIds = mMusicIdsByCategory.get(category);
        if (musicIds == null) {
            return Collections.emptyList();
        }
        synchronized (musicIds) {
            return new ArrayList<>(musicIds);
        }
    }

    /**
     * Session metadata of a known track as played from the category, or null.
     */
    public MediaMetadataCompat getMusic(String musicId, String category) {
        Rap rap = getRapByRapId(musicId);
        return rap == null ? null : buildMetadata(rap, category);
    }

    public static String getMusicId(Rap rap) {
        if ("beat".equalsIgnoreCase(rap.getType())) {
            if (rap.getOptions() != null && !rap.getOptions().isEmpty()) {
                return Constant.BEATS_BASE_URL + rap.getOptions().get(0).getBlobId() + ".m4a";
            }
            return Constant.BEATS_BASE_URL + rap.get_id() + ".m4a";
        }
        return Constant.RAPS_BASE_URL + rap.get_id();
    }

    /**
     * The URL the track streams from: its music id, except that a group rap is addressed by rap id
     * and owner id, as the rap pages play it.
     */
    public static String getStreamUrl(Rap rap) {
        String musicId = getMusicId(rap);
        if (!"beat".equalsIgnoreCase(rap.getType()) && rap.getFeaturing() != null && !rap.getFeaturing().isEmpty()
                && rap.getOwner() != null) {
            return musicId + ":" + rap.getOwner().get_id();
        }
        return musicId;
    }

    /**
     * The description of the metadata carries the category, which screens compare before they
     * count a play.
     */
    private MediaMetadataCompat buildMetadata(Rap rap, String category) {
        boolean isBeat = "beat".equalsIgnoreCase(rap.getType());
        String title = isBeat ? rap.getTitle() : rap.getName();
        String artist;
        if (isBeat) {
            artist = rap.getProducerObj() != null ? rap.getProducerObj().getUsername() : rap.getArtist();
        } else {
            artist = rap.getOwner() != null ? rap.getOwner().getUsername() : rap.getUsername();
        }
        String image = isBeat ? rap.getImagefile() : rap.getImage();
        String imageUrl = TextUtils.isEmpty(image) || image.startsWith("http") ? image : Constant.IMAGE_BASE_URL + image;
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, getMusicId(rap))
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, getMusicId(rap))
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, category)
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, isBeat ? "beat" : "rap")
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, imageUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, TextUtils.isEmpty(title) ? " " : title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, category)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, imageUrl)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, isBeat ? TimeUnit.SECONDS.toMillis(180) : 0)
                .build();
    }

    public interface Callback {
        void onChildrenLoaded(List<MediaBrowserCompat.MediaItem> children);
    }

    /**
     * Loads one page of the category through MusicProviderHelper, with the paging and id options a
     * screen subscribed with. Page 0 replaces the category's list, later pages add to it. A
     * category no loader serves answers with what convertRaptoMediaItems stored for it.
     */
    public void retrieveChildren(String parentMediaId, Bundle options, Callback callback) {
        int skip = options != null ? options.getInt(OPTION_PAGE_NUMBER, 0) : 0;
        int limit = options != null ? options.getInt(OPTION_PAGE_SIZE, 20) : 20;
        String id = options != null ? options.getString(OPTION_USER_ID) : null;
        String url = options != null ? options.getString(OPTION_DYNAMIC_URL) : null;
        UserObject userObject = Utils.loadUserObjectData(mContext);
        String userId = userObject != null ? userObject.getUserId() : null;

        MusicProviderHelper.OnLoadSuccessListener raps = items -> {
            if (skip == 0) {
                removeMetadata(parentMediaId);
            }
            callback.onChildrenLoaded(convertRaptoMediaItems(items, parentMediaId));
        };
        MusicProviderHelper.OnBeatLoadSuccessListener beats = items -> raps.onLoadSuccess(Utils.convertBeatsToRaps(items));
        MusicProviderHelper.OnLoadErrorListener error = throwable -> {
            Timber.d(throwable, "Load of %s failed", parentMediaId);
            callback.onChildrenLoaded(null);
        };

        switch (parentMediaId) {
            case "__FEED_FEATURED__":
                mMusicProviderHelper.getFeaturedFeed(skip, limit, raps, error, userId);
                break;
            case "__FEED_FOLLOWING__":
                mMusicProviderHelper.getFollowingRaps(skip, limit, raps, error, userId);
                break;
            case "__USER_PRIVATE__":
                mMusicProviderHelper.getUserPrivateRaps(skip, limit, id, raps, error);
                break;
            case "__USER_PUBLIC__":
                mMusicProviderHelper.getUserPublicRaps(skip, limit, id, raps, error);
                break;
            case "__OTHER_USER_PUBLIC__":
            case "__USER_PROFILE__":
                mMusicProviderHelper.getRapsByArtist(skip, limit, id, raps, error, userId);
                break;
            case "__USER_LIKES__":
                mMusicProviderHelper.getUserLikes(skip, limit, id, raps, error);
                break;
            case "_FEED_GLOBAL_SEARCH_":
                mMusicProviderHelper.getRapSearch(id, skip, limit, raps, error, userId);
                break;
            case "_FEED_TRENDING_TAB__":
                mMusicProviderHelper.getTrendingRapsByTagID(skip, limit, id, raps, error, userId);
                break;
            case "_USER_RECENT_TAB__":
                if (TextUtils.isEmpty(id)) {
                    mMusicProviderHelper.getRecentRaps(skip, limit, raps, error, userId);
                } else {
                    mMusicProviderHelper.getRecentRapByTagId(skip, limit, id, raps, error, userId);
                }
                break;
            case "_FEED_BEAT_TRENDING_TAB__":
                mMusicProviderHelper.getTrendingRapsByBeatID(mContext, skip, limit, id, raps, error, userId);
                break;
            case "_USER_RECENT_BEAT_TAB__":
                mMusicProviderHelper.getRecentRapsByBeatID(mContext, skip, limit, id, raps, error, userId);
                break;
            case "_DYNAMIC_TABS__":
            case "_DYNAMIC_TABS_SECOND__":
                mMusicProviderHelper.getDynamicTabsApi(url, raps, error, userId);
                break;
            case "_DYNAMIC_TABS_SUBMISSIONS1__":
            case "_DYNAMIC_TABS_SUBMISSIONS2__":
            case "_DYNAMIC_TABS_SUBMISSIONS3__":
            case "_DYNAMIC_TABS_SUBMISSIONS4__":
            case "_DYNAMIC_TABS_SUBMISSIONS5__":
                mMusicProviderHelper.getDynamicSubmissionsApi(url, raps, error, userId);
                break;
            case "_DYNAMIC_COLLAB_TABS__":
                mMusicProviderHelper.getDynamicSongsApi(url, raps, error, userId);
                break;
            case "_DYNAMIC_TABS_BEATS__":
                mMusicProviderHelper.getDynamicBeats(url, beats, error, userId);
                break;
            case "_DYNAMIC_CHALLENGE_BEATS__":
                mMusicProviderHelper.getDynamicChallengeBeats(url, beats, error, userId);
                break;
            case "__BEATS_HOT_CHART__":
                mMusicProviderHelper.getBeatHotChartList(skip, limit, beats, error, userId);
                break;
            case "__MEDIA_PRODUCER_BEATS__":
                mMusicProviderHelper.loadProducerBeats(id, skip, limit, beats, error);
                break;
            case "_BEATS_LIKE__":
                mMusicProviderHelper.loadLikedBeats(id, skip, limit, beats, error);
                break;
            default:
                List<MediaBrowserCompat.MediaItem> children = new ArrayList<>();
                for (String musicId : getMusicIdsByCategory(parentMediaId)) {
                    Rap rap = getRapByRapId(musicId);
                    if (rap != null) {
                        children.add(new MediaBrowserCompat.MediaItem(
                                new MediaMetadataCompat.Builder(buildMetadata(rap, parentMediaId))
                                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MediaIDHelper.createMediaID(musicId, parentMediaId))
                                        .build().getDescription(),
                                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                    }
                }
                callback.onChildrenLoaded(children);
                break;
        }
    }
}
