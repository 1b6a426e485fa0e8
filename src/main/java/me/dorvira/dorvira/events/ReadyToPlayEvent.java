/*
 * Pairs a string id with a ready flag; the single constructor sets both, and the setters can
 * replace either one.
 */
package me.dorvira.dorvira.events;

public class ReadyToPlayEvent {
    /**
     * Package-private, so classes in this package can read it without getmId.
     */
    String mId;
    boolean readyToPlay;

    public ReadyToPlayEvent(String id, boolean isReady) {
        this.mId = id;
        this.readyToPlay = isReady;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public boolean isReadyToPlay() {
        return readyToPlay;
    }

    public void setReadyToPlay(boolean readyToPlay) {
        this.readyToPlay = readyToPlay;
    }
}
