/*
 * Carries whether the event came from the liked screen, plus an optional rap id. Both can be
 * changed through setters after construction.
 */
package me.dorvira.dorvira.events;

public class LikedRapEvent {
    boolean isFromLikedScreen;
    /**
     * Starts as an empty string, so the one-argument constructor leaves it non-null.
     */
    String rapId="";

    public LikedRapEvent(boolean isFromLikedScreen) {
        this.isFromLikedScreen = isFromLikedScreen;
    }

    public LikedRapEvent(boolean isFromLikedScreen, String rapId) {
        this.isFromLikedScreen = isFromLikedScreen;
        this.rapId = rapId;
    }

    public String getRapId() {
        return rapId;
    }

    public void setRapId(String rapId) {
        this.rapId = rapId;
    }

    public boolean isFromLikedScreen() {
        return isFromLikedScreen;
    }

    public void setFromLikedScreen(boolean fromLikedScreen) {
        isFromLikedScreen = fromLikedScreen;
    }
}
