/*
 * Carries a lyrics string and an int index. Both are set in the constructor and can be changed
 * later through setters.
 */
package me.dorvira.dorvira.events;

public class LyricsSaveEvent {
    String lyrics;
    String edit_time;
    int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public LyricsSaveEvent(String lyrics, int index) {
        this.lyrics = lyrics;
        this.index = index;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

}
