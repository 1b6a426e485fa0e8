/*
 * Drives one MediaPlayer at a time. play builds a player for a new URL, prepares it asynchronously
 * and starts it from onPrepared, while replaying the loaded URL only resumes it. mState mirrors
 * the player as PlaybackStateCompat codes, and setState reports only real changes; stop and
 * onError set mState directly. mCurrentPosition keeps the last known position for when the player
 * can't be asked. A seek or pause made while buffering takes effect once preparation ends.
 */
package me.dorvira.dorvira.media.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.support.v4.media.session.PlaybackStateCompat;

import timber.log.Timber;

/**
 * Plays one stream URL on a MediaPlayer on this device. The player is made on each new URL and
 * released by stop. Its states reach the callback as PlaybackStateCompat codes; the end of a
 * stream reaches it as onCompletion only.
 */
public class LocalPlayback implements Playback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private final Context mContext;
    private MediaPlayer mMediaPlayer;
    private Callback mCallback;
    private String mCurrentMediaId;
    private String mCurrentUrl;
    private int mState = PlaybackStateCompat.STATE_NONE;
    private long mCurrentPosition;
    /**
     * False once the player was paused while it was still preparing, so it then stays paused.
     */
    private boolean mPlayOnPrepared;

    public LocalPlayback(Context context) {
        // Only the application context is kept, so this object does not hold on to the Context it
        // was given.
        mContext = context.getApplicationContext();
    }

    /**
     * A state equal to the current one is not reported again.
     */
    private void setState(int state) {
        if (state != mState) {
            mState = state;
            if (mCallback != null) {
                mCallback.onPlaybackStatusChanged(state);
            }
        }
    }

    @Override
    public void start() {
        // Set even when nothing is paused, so a player that is still preparing starts once
        // onPrepared runs.
        mPlayOnPrepared = true;
        if (mMediaPlayer != null && mState == PlaybackStateCompat.STATE_PAUSED) {
            mMediaPlayer.start();
            setState(PlaybackStateCompat.STATE_PLAYING);
        }
    }

    @Override
    public void stop(boolean notifyListeners) {
        // The position is read before release, so getCurrentStreamPosition still answers
        // afterwards.
        mCurrentPosition = getCurrentStreamPosition();
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mCurrentUrl = null;
        // Set directly instead of through setState, so only notifyListeners decides whether the
        // callback hears of it.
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
        return mMediaPlayer != null && mState == PlaybackStateCompat.STATE_PLAYING;
    }

    @Override
    public long getCurrentStreamPosition() {
        // While buffering or after an error the player is not asked. The saved position is
        // returned instead: 0 for a freshly loaded URL, or a seek target set during buffering.
        return mMediaPlayer != null && mState != PlaybackStateCompat.STATE_BUFFERING
                && mState != PlaybackStateCompat.STATE_ERROR ? mMediaPlayer.getCurrentPosition() : mCurrentPosition;
    }

    @Override
    public void play(String url) {
        // The same URL with a live player only resumes. After stop the player is gone, so it is
        // rebuilt.
        if (mMediaPlayer != null && url.equals(mCurrentUrl)) {
            start();
            return;
        }
        stop(false);
        mCurrentUrl = url;
        mCurrentPosition = 0;
        mPlayOnPrepared = true;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build());
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        try {
            mMediaPlayer.setDataSource(url);
        } catch (Exception e) {
            Timber.e(e, "Cannot play %s", url);
            onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        // BUFFERING is reported before prepareAsync, and onPrepared later moves to PLAYING or
        // PAUSED.
        setState(PlaybackStateCompat.STATE_BUFFERING);
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Applies a seek requested while buffering. A new URL starts at 0, since play reset the
        // position.
        if (mCurrentPosition > 0) {
            player.seekTo((int) mCurrentPosition);
        }
        if (mPlayOnPrepared) {
            player.start();
            setState(PlaybackStateCompat.STATE_PLAYING);
        } else {
            setState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // mState stays PLAYING here, and the callback decides whether to move on or stop.
        if (mCallback != null) {
            mCallback.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Timber.e("MediaPlayer error %d (%d) on %s", what, extra, mCurrentUrl);
        mState = PlaybackStateCompat.STATE_ERROR;
        if (mCallback != null) {
            mCallback.onError("MediaPlayer error " + what + " (" + extra + ")");
        }
        // Returning true tells MediaPlayer the error was handled, so it does not also fire
        // onCompletion.
        return true;
    }

    @Override
    public void pause() {
        // Cleared even when not playing, so a pause during buffering leaves the player paused once
        // it is prepared.
        mPlayOnPrepared = false;
        if (mMediaPlayer != null && mState == PlaybackStateCompat.STATE_PLAYING) {
            mMediaPlayer.pause();
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
            setState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    @Override
    public void seekTo(int position) {
        mCurrentPosition = position;
        // A player still preparing can't seek yet, so onPrepared applies mCurrentPosition instead.
        if (mMediaPlayer != null && mState != PlaybackStateCompat.STATE_BUFFERING) {
            mMediaPlayer.seekTo(position);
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
    public MediaPlayer getPlayer() {
        return mMediaPlayer;
    }
}
