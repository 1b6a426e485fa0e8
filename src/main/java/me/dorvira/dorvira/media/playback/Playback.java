package me.dorvira.dorvira.media.playback;

/**
 * A player of one stream at a time, driven by RapService for the media session and directly by
 * screens that preview a beat or a rap. States are PlaybackStateCompat codes.
 */
public interface Playback {

    /**
     * Resumes the loaded stream.
     */
    void start();

    /**
     * Stops and releases the player. When notifyListeners is true the callback hears STATE_STOPPED.
     */
    void stop(boolean notifyListeners);

    int getState();

    boolean isPlaying();

    /**
     * Position of the loaded stream in milliseconds.
     */
    long getCurrentStreamPosition();

    /**
     * Loads the stream at url and starts it. The same url again after a pause resumes it.
     */
    void play(String url);

    void pause();

    void seekTo(int position);

    void setCurrentMediaId(String mediaId);

    String getCurrentMediaId();

    void setCallback(Callback callback);

    interface Callback {
        /**
         * The stream played to its end.
         */
        void onCompletion();

        /**
         * The player moved to state, a PlaybackStateCompat code.
         */
        void onPlaybackStatusChanged(int state);

        void onError(String error);

        void setCurrentMediaId(String mediaId);
    }
}
