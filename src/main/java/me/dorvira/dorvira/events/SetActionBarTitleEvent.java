/*
 * Carries an action bar title plus two flags, isGolden and isToShowMore. Both flags stay false
 * unless a longer constructor or a setter sets them.
 */
package me.dorvira.dorvira.events;

public class SetActionBarTitleEvent {
    boolean isGolden = false;
    boolean isToShowMore = false;
    /**
     * No null check is made, so a null title is stored and returned as is.
     */
    String title;

    public SetActionBarTitleEvent(String title) {
        this.title = title;
    }

    /**
     * The fromJoinKarma argument is stored as isGolden, while isToShowMore stays false.
     */
    public SetActionBarTitleEvent(String title, boolean fromJoinKarma) {
        this.title = title;
        isGolden = fromJoinKarma;
    }

    /**
     * Sets all three values; for example, ("Title", true, false) gives isGolden true and
     * isToShowMore false.
     */
    public SetActionBarTitleEvent(String title, boolean fromJoinKarma, boolean toShowMore) {
        this.title = title;
        isGolden = fromJoinKarma;
        isToShowMore = toShowMore;
    }

    public boolean isToShowMore() {
        return isToShowMore;
    }

    public void setToShowMore(boolean toShowMore) {
        isToShowMore = toShowMore;
    }

    public boolean isGolden() {
        return isGolden;
    }

    public void setGolden(boolean golden) {
        isGolden = golden;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
