package me.dorvira.dorvira.media.playback;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import timber.log.Timber;

/**
 * Plays one stream URL on an ExoPlayer on this device. The player is made on the first play and
 * released by stop. Its states reach the callback as PlaybackStateCompat codes; the end of a
 * stream reaches it as onCompletion only.
 */
public class LocalPlayback implements Playback {

    private final Context mContext;
    private SimpleExoPlayer mExoPlayer;
    private Callback mCallback;
    private String mCurrentMediaId;
    private String mCurrentUrl;
    private int mState = PlaybackStateCompat.STATE_NONE;
    private long mCurrentPosition;

    private final Player.Listener mEventListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_ENDED) {
                if (mCallback != null) {
                    mCallback.onCompletion();
                }
            } else {
                updateState();
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            updateState();
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Timber.e(error, "ExoPlayer error");
            mState = PlaybackStateCompat.STATE_ERROR;
            if (mCallback != null) {
                mCallback.onError("ExoPlayer error " + error.getMessage());
            }
        }
    };

    public LocalPlayback(Context context) {
        mContext = context.getApplicationContext();
    }

    private void updateState() {
        if (mExoPlayer == null) {
            return;
        }
        int state;
        switch (mExoPlayer.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                state = mExoPlayer.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_READY:
                state = mExoPlayer.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_ENDED:
                state = PlaybackStateCompat.STATE_PAUSED;
                break;
            default:
                return;
        }
        if (state != mState) {
            mState = state;
            if (mCallback != null) {
                mCallback.onPlaybackStatusChanged(state);
            }
        }
    }

    @Override
    public void start() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void stop(boolean notifyListeners) {
        mCurrentPosition = getCurrentStreamPosition();
        if (mExoPlayer != null) {
            mExoPlayer.removeListener(mEventListener);
            mExoPlayer.release();
            mExoPlayer = null;
        }
        mCurrentUrl = null;
        mState = PlaybackStateCompat.STATE_STOPPED;
        if (notifyListeners && mCallback != null) {
            mCallback.onPlaybackStatusChanged(mState);
        }
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public boolean isPlaying() {
        return mExoPlayer != null && mExoPlayer.getPlayWhenReady() && mExoPlayer.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public long getCurrentStreamPosition() {
        return mExoPlayer != null ? mExoPlayer.getCurrentPosition() : mCurrentPosition;
    }

    @Override
    public void play(String url) {
        if (mExoPlayer != null && url.equals(mCurrentUrl)) {
            mExoPlayer.setPlayWhenReady(true);
            return;
        }
        stop(false);
        mCurrentUrl = url;
        mCurrentPosition = 0;
        mExoPlayer = new SimpleExoPlayer.Builder(mContext).build();
        mExoPlayer.addListener(mEventListener);
        mExoPlayer.setMediaItem(MediaItem.fromUri(url));
        mExoPlayer.prepare();
        mExoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(false);
            mCurrentPosition = mExoPlayer.getCurrentPosition();
        }
    }

    @Override
    public void seekTo(int position) {
        mCurrentPosition = position;
        if (mExoPlayer != null) {
            mExoPlayer.seekTo(position);
        }
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        mCurrentMediaId = mediaId;
    }

    @Override
    public String getCurrentMediaId() {
        return mCurrentMediaId;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The player of the loaded stream, or null before the first play and after stop.
     */
    public SimpleExoPlayer getPlayer() {
        return mExoPlayer;
    }
}
