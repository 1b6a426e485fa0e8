/*
 * Serves MusicProvider's categories to browser clients and plays their items on a LocalPlayback
 * behind a MediaSessionCompat. A caller that fails PackageValidator gets an empty root whose
 * children are always an empty list. Other callers get MusicProvider's root, and each category is
 * loaded asynchronously by retrieveChildren. Playing a media id copies that category's music ids
 * as the queue. Skips, completion and session callbacks then move an index through that copy,
 * while LocalPlayback's reports come back through the Playback.Callback methods and become
 * PlaybackStateCompat updates with the actions valid at the current queue position.
 */
package me.dorvira.dorvira.media;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.util.PackageValidator;

import timber.log.Timber;

/**
 * The media browser service BaseMediaActivity connects to. It serves MusicProvider's tree to the
 * list screens and holds the media session whose transport controls play, pause and skip through
 * the list an item was played from, on a LocalPlayback.
 */
public class RapService extends MediaBrowserServiceCompat implements Playback.Callback {

    private static final String MEDIA_ID_EMPTY_ROOT = "__EMPTY_ROOT__";

    @Inject
    PackageValidator mPackageValidator;
    @Inject
    MusicProvider mMusicProvider;

    private MediaSessionCompat mSession;
    private LocalPlayback mPlayback;
    /**
     * The music ids of the list the current item was played from, and the current position in it.
     */
    private List<String> mQueue = new ArrayList<>();
    /**
     * -1 means nothing chosen yet. playCurrent and skip treat any index outside mQueue as nothing
     * to play.
     */
    private int mQueueIndex = -1;
    /**
     * First segment of the played media id. It is passed to getMusic so the metadata's description
     * names the list the item came from.
     */
    private String mCategory;

    @Override
    public void onCreate() {
        super.onCreate();
        // The injected fields are null until this runs, and onGetRoot and onLoadChildren rely on
        // them.
        DorviRaApplication.getInstance().getAllComponents().inject(this);

        mSession = new MediaSessionCompat(this, "RapService");
        setSessionToken(mSession.getSessionToken());
        mSession.setCallback(new MediaSessionCallback());

        mPlayback = new LocalPlayback(this);
        // The service receives LocalPlayback's state changes, completions and errors through the
        // callback methods below.
        mPlayback.setCallback(this);
    }

    @Override
    public void onDestroy() {
        mPlayback.stop(false);
        mSession.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Rejected callers still connect, but to MEDIA_ID_EMPTY_ROOT, which onLoadChildren answers
        // with an empty list.
        if (!mPackageValidator.isCallerAllowed(clientPackageName, clientUid)) {
            return new BrowserRoot(MEDIA_ID_EMPTY_ROOT, null);
        }
        return new BrowserRoot(MusicProvider.MEDIA_ID_ROOT, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        onLoadChildren(parentId, result, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result, @Nullable Bundle options) {
        if (MEDIA_ID_EMPTY_ROOT.equals(parentId)) {
            result.sendResult(new ArrayList<>());
            return;
        }
        // detach lets sendResult be called later from MusicProvider's load callback instead of
        // before this method returns. A failed load sends null.
        result.detach();
        mMusicProvider.retrieveChildren(parentId, options, result::sendResult);
    }

    private void playCurrent() {
        // Covers an empty queue and the -1 start, so onPlay before any onPlayFromMediaId does
        // nothing.
        if (mQueueIndex < 0 || mQueueIndex >= mQueue.size()) {
            return;
        }
        String musicId = mQueue.get(mQueueIndex);
        MediaMetadataCompat metadata = mMusicProvider.getMusic(musicId, mCategory);
        // A music id MusicProvider no longer knows, for example after its maps were cleared,
        // becomes a STATE_ERROR playback state instead of a play.
        if (metadata == null) {
            onError("Unknown media " + musicId);
            return;
        }
        mSession.setActive(true);
        mSession.setMetadata(metadata);
        mPlayback.setCurrentMediaId(musicId);
        // The stream URL can differ from the music id: a rap with featuring and an owner gets ':'
        // plus the owner id appended.
        mPlayback.play(MusicProvider.getStreamUrl(mMusicProvider.getRapByRapId(musicId)));
    }

    private boolean skip(int amount) {
        // Example: in a 3-item queue at index 2, skip(1) gives 3, which is out of range, so it
        // returns false and the index stays put.
        int index = mQueueIndex + amount;
        if (index < 0 || index >= mQueue.size()) {
            return false;
        }
        mQueueIndex = index;
        // The old player is released without notice, so play builds a fresh one even when the next
        // URL is the same.
        mPlayback.stop(false);
        playCurrent();
        return true;
    }

    private void updatePlaybackState(int state, String error) {
        // Play/pause, play-from-id, stop and seek are always offered. Pause is added while playing
        // or buffering, and play is added in any other state.
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO
                | (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING
                ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY);
        // Previous needs an item before the current one, and next needs one after it. For example,
        // index 0 of a 3-item queue offers next only.
        if (mQueueIndex > 0) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        }
        if (mQueueIndex >= 0 && mQueueIndex < mQueue.size() - 1) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        // The speed is 1.0 only while playing, so controllers advance the position from the
        // elapsed-realtime stamp only then.
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(state, mPlayback.getCurrentStreamPosition(),
                        state == PlaybackStateCompat.STATE_PLAYING ? 1.0f : 0f, SystemClock.elapsedRealtime());
        if (error != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, error);
        }
        mSession.setPlaybackState(builder.build());
    }

    @Override
    public void onCompletion() {
        // The list plays on; after its last item the session stops.
        if (!skip(1)) {
            mPlayback.stop(true);
        }
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        // Raps come without a length; once the player knows it, the metadata gets it.
        MediaMetadataCompat metadata = mSession.getController().getMetadata();
        // Besides raps, a beat's preset 180000 ms is replaced when the player reports a different
        // positive length. An equal value leaves the metadata alone.
        if (state == PlaybackStateCompat.STATE_PLAYING && metadata != null && mPlayback.getPlayer() != null
                && mPlayback.getPlayer().getDuration() > 0
                && metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != mPlayback.getPlayer().getDuration()) {
            mSession.setMetadata(new MediaMetadataCompat.Builder(metadata)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mPlayback.getPlayer().getDuration()).build());
        }
        updatePlaybackState(state, null);
    }

    @Override
    public void onError(String error) {
        Timber.e("Playback error: %s", error);
        updatePlaybackState(PlaybackStateCompat.STATE_ERROR, error);
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        mPlayback.setCurrentMediaId(mediaId);
    }

    private final class MediaSessionCallback extends MediaSessionCompat.Callback {

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            String musicId = MediaIDHelper.extractMusicIDFromMediaID(mediaId);
            if (musicId == null) {
                return;
            }
            // The category is the first hierarchy segment of the media id built by
            // MediaIDHelper.createMediaID.
            mCategory = MediaIDHelper.getHierarchy(mediaId)[0];
            // getMusicIdsByCategory returns a copy, so later pages loaded into the category do not
            // change this queue.
            mQueue = mMusicProvider.getMusicIdsByCategory(mCategory);
            mQueueIndex = mQueue.indexOf(musicId);
            // An item missing from its category's list plays alone as a one-item queue, so no skip
            // actions are offered.
            if (mQueueIndex < 0) {
                mQueue = new ArrayList<>();
                mQueue.add(musicId);
                mQueueIndex = 0;
            }
            // No STOPPED state is reported between the old item and the new one.
            mPlayback.stop(false);
            playCurrent();
        }

        @Override
        public void onPlay() {
            // Only a paused player resumes in place. Otherwise playCurrent plays the current queue
            // item, from the start if the player was stopped.
            if (mPlayback.getCurrentMediaId() != null && mPlayback.getState() == PlaybackStateCompat.STATE_PAUSED) {
                mPlayback.start();
            } else {
                playCurrent();
            }
        }

        @Override
        public void onPrepare() {
            mSession.setActive(true);
        }

        @Override
        public void onPause() {
            mPlayback.pause();
        }

        @Override
        public void onStop() {
            mPlayback.stop(true);
            mSession.setActive(false);
        }

        @Override
        public void onSkipToNext() {
            skip(1);
        }

        @Override
        public void onSkipToPrevious() {
            skip(-1);
        }

        @Override
        public void onSeekTo(long position) {
            // MediaPlayer seeks take int milliseconds, so the long position is narrowed here.
            mPlayback.seekTo((int) position);
        }
    }
}
