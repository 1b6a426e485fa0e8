/*
 * Describes one track in a mix: its audio file, volume, delay, a kind code, and whether the mix
 * should stop when this track ends. Every value is fixed by the constructor and only read back
 * through getters.
 */
package me.dorvira.dorvira.audiomixer;

import java.io.File;

public final class TrackParameters {


    // Kinds of audio track that can take part in a mix.

    public static class TrackIdentifier {
        public final static int VOCAL_TRACK = 1;
        public final static int BEAT_TRACK = 2;
        public final static int GROUP_VOCAL_TRACK = 3;
    }



    private final boolean myEndMixWhenTrackEnds;
    private final int trackIdentifier;
    private final File myTrackFile;
    /**
     * Volume applied to the track.
     */
    private final float myVolume;
    /**
     * Delay to apply to the track.
     */
    private final int myDelay;

    public TrackParameters(File trackFile, float volume, int delay, boolean endMixWhenTrackEnds, int trackIdentifierTemp) {
        myTrackFile = trackFile;
        myVolume = volume;
        myDelay = delay;
        myEndMixWhenTrackEnds = endMixWhenTrackEnds;
        // Any int is stored as given, so values outside the three listed codes are accepted.
        trackIdentifier = trackIdentifierTemp;
    }

    public File getTrackFile() {
        return myTrackFile;
    }

    public float getVolume() {
        return myVolume;
    }

    public int getDelay() {
        return myDelay;
    }

    public int getTrackIdentifier() {
        return trackIdentifier;
    }

    public boolean endMixWhenTrackEnds() {
        return myEndMixWhenTrackEnds;
    }
}
