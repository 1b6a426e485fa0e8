/*
 * Connects the activity to the media browser service for RapService, builds a media controller
 * from the session token it returns, and shows or hides a player widget fragment to match playback
 * state and metadata. onCreate builds the browser, onStart finds the fragment and connects, the
 * connection callback installs the controller and registers the controller callback, and onStop
 * undoes this. Item selection goes through onMediaItemSelected. It either plays the item right
 * away or, while the chosen rap matches the one the upload service is handling, re-checks every
 * Constant.DELAY_200 until it no longer does. The handler and pendingUploadItem fields carry that
 * polling across stop and start, and isRapPlayed keeps one selection from sending more than one
 * play command.
 */
package me.dorvira.dorvira.media.view;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.SongPlayerShownEvent;
import me.dorvira.dorvira.events.media.DeleteRapEvent;
import me.dorvira.dorvira.events.media.PlayerVisibilityEvent;
import me.dorvira.dorvira.media.RapService;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService;

import timber.log.Timber;

/**
 * Subclasses can override onPlaybackStateChanged, onMetadataChanged, onMediaControllerConnected,
 * shouldShowControls and showMediaControls to react to the connected session.
 */
public abstract class BaseMediaActivity extends CastActivity implements MediaProvider {
    public static final String TAG = "BaseMediaActivity";
    public static final String ACTION_MEDIA_CONTROLLER_CONNECTED = "me.dorvira.dorvira.ACTION_MEDIA_CONTROLLER_CONNECTED";
    public LocalPlayback localPlayback;
    private PlayerWidgetFragment mControlsFragment;
    private MediaBrowserCompat mMediaBrowser;
    /**
     * Non-null while a poll may still be pending; onPlayableMediaItemSelected sets it to null, and
     * a queued poll that sees null ends without acting.
     */
    private Handler handler;
    /**
     * Remembered so onStart can restart polling after onStop removed the handler's queued
     * runnables.
     */
    private MediaBrowserCompat.MediaItem pendingUploadItem;
    /**
     * When true, connectToSession hides the controls even if playback would otherwise show them.
     */
    public boolean commentActivity = false;
    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            BaseMediaActivity.this.onPlaybackStateChanged(state);
            // Controls are shown only when a controller, metadata and a showable state all exist,
            // and the new state is not STOPPED.
            if (shouldShowControls() && state.getState() != PlaybackStateCompat.STATE_STOPPED) {
                showMediaControls();
            } else {
                Timber.d("mediaControllerCallback.onPlaybackStateChanged: %s hiding controls because state is ", state.getState());
                hideMediaControls();
            }

        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Null metadata skips the hook, because the default hook reads a string from the
            // metadata, but the visibility check still runs.
            if (metadata != null) {
                BaseMediaActivity.this.onMetadataChanged(metadata);
            }
            if (shouldShowControls()) {
                showMediaControls();
            } else {
                hideMediaControls();
            }
        }
    };
    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            try {
                // A RemoteException while building the controller leaves the player hidden.
                connectToSession(mMediaBrowser.getSessionToken());
            } catch (RemoteException e) {
                hideMediaControls();
            }
        }
    };
    /**
     * Reset by each new selection and set on the first play attempt, so a late poll or resumed
     * poll cannot toggle play/pause a second time.
     */
    private boolean isRapPlayed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localPlayback = new LocalPlayback(this);
        // Only builds the browser; the actual connection is made in onStart and dropped in onStop.
        mMediaBrowser = new MediaBrowserCompat(this,
                new ComponentName(this, RapService.class),
                mConnectionCallback,
                null);
    }

    public void onEvent(DeleteRapEvent event) {
        // The current media id has RAPS_BASE_URL removed and is trimmed before the compare, so an
        // id of RAPS_BASE_URL plus "abc " matches an event id of "abc".
        if (getMediaControllerCompat().getMetadata() != null
                && event.getMediaID().equals(getMediaControllerCompat().getMetadata().getDescription().getMediaId().replace(Constant.RAPS_BASE_URL, "").trim())) {
            EventBus.getDefault().post(new PlayerVisibilityEvent(false));
            getMediaControllerCompat().getTransportControls().stop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // If the fragment is missing, the exception is only printed and mControlsFragment
            // stays null, which turns showMediaControls and hideMediaControls into no-ops.
            mControlsFragment = (PlayerWidgetFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_player);
            if (mControlsFragment == null) {
                throw new IllegalStateException("Mising fragment with id 'controls'. Cannot continue.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // MediaBrowserCompat throws IllegalStateException when connect is called while not
            // disconnected; that case is printed and ignored.
            mMediaBrowser.connect();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Starts hidden; the controller callbacks show the player once state and metadata allow
        // it.
        hideMediaControls();
        if (handler != null && pendingUploadItem != null) {
            isLastRapUploaded(pendingUploadItem);
        }
    }

    @Override
    protected void onStop() {
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(BaseMediaActivity.this);
        if (controllerCompat != null) {
            controllerCompat.unregisterCallback(mMediaControllerCallback);
        }
        if (handler != null) {
            // Drops queued poll runnables but keeps the handler non-null, which lets onStart
            // resume the poll for pendingUploadItem.
            handler.removeCallbacksAndMessages(null);
        }
        // The callback is unregistered before disconnecting, so no controller event reaches this
        // activity after it stops.
        mMediaBrowser.disconnect();
        super.onStop();
    }

    @Override
    public MediaBrowserCompat getMediaBrowser() {
        return mMediaBrowser;
    }

    @Override
    public MediaControllerCompat getMediaControllerCompat() {
        return MediaControllerCompat.getMediaController(BaseMediaActivity.this);
    }

    // Polls until the selected rap is no longer the one being uploaded, then plays it
    private void isLastRapUploaded(final MediaBrowserCompat.MediaItem mediaItem) {
        // Each call makes a new Handler and posts one delayed check. If the item still matches the
        // uploading rap, the call repeats, so checks continue until the ids differ or the service
        // stops, and then the item is played.
        handler = new Handler();
        pendingUploadItem = mediaItem;
        handler.postDelayed(() -> {
            if (RCRapEncodeUploadService.isServiceRunning() && !RCRapEncodeUploadService.lastRapIdService().isEmpty()) {
                String songIdFromTableView = MediaIDHelper.extractMusicIDFromMediaID(mediaItem.getMediaId());
                String songIdFromService = Constant.RAPS_BASE_URL + RCRapEncodeUploadService.lastRapIdService();
                // A null handler means the selection was already played or replaced, so this check
                // ends the poll.
                if (handler == null) return;
                // Service ids are prefixed with RAPS_BASE_URL and compared case-insensitively
                // against the music id taken from the item's media id.
                if (songIdFromService.equalsIgnoreCase(songIdFromTableView)) {
                    isLastRapUploaded(mediaItem);
                } else {
                    onPlayableMediaItemSelected(mediaItem);
                }
            } else {
                onPlayableMediaItemSelected(mediaItem);
            }
        }, Constant.DELAY_200);
    }

    /**
     * Performs the same test as one poll step, but only once and without scheduling anything.
     */
    private boolean isLastRapStillUploading(MediaBrowserCompat.MediaItem mediaItem) {
        if (RCRapEncodeUploadService.isServiceRunning() && !RCRapEncodeUploadService.lastRapIdService().isEmpty()) {
            String songIdFromTableView = MediaIDHelper.extractMusicIDFromMediaID(mediaItem.getMediaId());
            String songIdFromService = Constant.RAPS_BASE_URL + RCRapEncodeUploadService.lastRapIdService();
            return songIdFromService.equalsIgnoreCase(songIdFromTableView);
        }
        return false;
    }

    @Override
    public void onMediaItemSelected(MediaBrowserCompat.MediaItem item) {

        isRapPlayed = false;
        if (item.isPlayable()) {
            // Post event to displayer if item is playable
            EventBus.getDefault().post(new PlayerVisibilityEvent(true));

            // While the rap is still uploading, prepare readies the session without playing, and
            // the poll plays the rap once the upload is done.
            if (isLastRapStillUploading(item)) {
                MediaControllerCompat mediaControllerCompat = getMediaControllerCompat();
                if (mediaControllerCompat != null) {
                    mediaControllerCompat.getTransportControls().prepare();
                }
                isLastRapUploaded(item);
            } else {
                onPlayableMediaItemSelected(item);
            }

        }
        else {
            // Items that are not playable are only logged.
            Log.e(TAG, "Ignoring item that is neither playable nor browsable: " + item);
        }
    }

    private void onPlayableMediaItemSelected(MediaBrowserCompat.MediaItem mediaItem) {
        // Clearing the handler makes any still-queued poll exit at its null check.
        if (handler != null) {
            handler = null;
        }
        if (isRapPlayed) return;
        isRapPlayed = true;
        Bundle extraParams = new Bundle();
        // Position 0 asks the session to start the item from its beginning.
        extraParams.putInt("position", 0);
        MediaControllerCompat mediaController = getMediaControllerCompat();
        // Ask our MediaController (almost like a remote to control our mediaSession)
        if (mediaController == null) {
            Log.e(TAG, "Failed to play media, MediaController was null");
            return;
        }
        // If this item is already the current one, toggle play/pause instead of restarting it
        if (MediaIDHelper.isMediaItemPlaying(BaseMediaActivity.this, mediaItem)) {
            PlaybackStateCompat stateObj = mediaController.getPlaybackState();
            if (stateObj == null) {
                mediaController.getTransportControls()
                        .playFromMediaId(mediaItem.getMediaId(), extraParams);
            } else {
                int state = stateObj.getState();
                // Idle-like states resume and active-like states pause; any other state, such as
                // ERROR, sends no command.
                if (state == PlaybackStateCompat.STATE_PAUSED || state == PlaybackStateCompat.STATE_STOPPED || state == PlaybackStateCompat.STATE_NONE) {
                    mediaController.getTransportControls().play();
                } else if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_CONNECTING) {
                    mediaController.getTransportControls().pause();
                }
            }
        } else {
            mediaController.getTransportControls()
                    .playFromMediaId(mediaItem.getMediaId(), extraParams);
        }
    }

    protected void onPlaybackStateChanged(PlaybackStateCompat state) {
    }

    /**
     * Requires a controller, metadata and a playback state. ERROR, NONE and STOPPED hide the
     * player, while any other state shows it, for example PAUSED returns true.
     */
    protected boolean shouldShowControls() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(
                BaseMediaActivity.this);
        if (mediaController != null && mediaController.getMetadata() != null && mediaController.getPlaybackState() != null) {
            switch (mediaController.getPlaybackState().getState()) {
                case PlaybackStateCompat.STATE_ERROR:
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_STOPPED:
                    return false;
                default:
                    return true;
            }
        } else {
            return false;
        }
    }

    private void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        MediaControllerCompat mediaController = new MediaControllerCompat(this, token);
        // Attaching the controller to the activity is what makes getMediaControllerCompat return
        // it afterwards.
        MediaControllerCompat.setMediaController(this, mediaController);
        mediaController.registerCallback(mMediaControllerCallback);

        if (shouldShowControls()) {
            showMediaControls();
        } else {
            Timber.d("connectionCallback.onConnected: hiding controls because metadata is null");
            hideMediaControls();
        }
        // Applied after the normal show/hide decision so it always wins for this activity.
        if (commentActivity) {
            hideMediaControls();
        }
        // Local receivers are told first, then the subclass hook runs, both before the current
        // state and metadata are replayed below.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_MEDIA_CONTROLLER_CONNECTED));
        onMediaControllerConnected();

        // Sync existing PlaybackState and MediaMetadata
        PlaybackStateCompat playbackState = mediaController.getPlaybackState();
        if (playbackState != null) {
            onPlaybackStateChanged(playbackState);
        }

        MediaMetadataCompat metadata = mediaController.getMetadata();
        if (metadata != null) {
            onMetadataChanged(metadata);
        }
    }

    protected void onMediaControllerConnected() {
        // empty implementation, can be overridden by clients.
    }

    /**
     * Default only logs the media id; metadata must be non-null here.
     */
    protected void onMetadataChanged(MediaMetadataCompat metadata) {
        Timber.d("MetadataChange" + metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
    }


    protected void showMediaControls() {
        if (mControlsFragment != null) {
            // Tell the listener (if it's another fragment) about the event
            EventBus.getDefault().post(new SongPlayerShownEvent());
            // commitAllowingStateLoss lets controller callbacks change visibility even after the
            // activity state has been saved.
            getSupportFragmentManager().beginTransaction().show(mControlsFragment).commitAllowingStateLoss();
        }
    }

    public void hideMediaControls() {
        if (mControlsFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(mControlsFragment).commitAllowingStateLoss();
        }
    }
}
