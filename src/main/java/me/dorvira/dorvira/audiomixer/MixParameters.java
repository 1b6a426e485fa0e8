/*
 * Settings for one mix: an ordered list of tracks, a master volume, a samples-per-millisecond rate
 * and a group-rap flag. Volume and rate are fixed at construction, while tracks are appended later
 * through addTrack.
 */
package me.dorvira.dorvira.audiomixer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MixParameters {

    private final List<TrackParameters> myTracks = new ArrayList<>();
    /**
     * Overall volume applied to the final mix.
     */
    private final float myVolume;
    /**
     * Stays false unless setGroupRap changes it.
     */
    private boolean groupRap = false;

    /**
     * The view is read-only but shares the backing list, so it reflects later addTrack calls.
     */
    public List<TrackParameters> getTracks() {
        return Collections.unmodifiableList(myTracks);
    }

    public float getVolume() {
        return myVolume;
    }

    public int getSamplesPerMs() {
        return mySamplesPerMs;
    }

    /**
     * Number of audio samples per millisecond.
     */
    private final int mySamplesPerMs;

    public MixParameters(int samplesPerMs, float volume) {
        myVolume = volume;
        mySamplesPerMs = samplesPerMs;
    }

    public void addTrack(TrackParameters track) {
        myTracks.add(track);
    }

    public boolean isGroupRap() {
        return groupRap;
    }

    public void setGroupRap(boolean groupRap) {
        this.groupRap = groupRap;
    }
}
