/*
 * Immutable description of one share choice: which target it stands for plus int resource ids for
 * its title, description and icon, all fixed in the constructor.
 */
package me.dorvira.dorvira.rest.data.objects;

public class ShareOption {
    private final Type type;
    private final int titleRes;
    private final int descRes;
    private final int iconRes;

    public ShareOption(final Type type, final int titleRes, final int descRes, final int iconRes) {
        this.type = type;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.iconRes = iconRes;
    }

    public Type getType() {
        return type;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDescRes() {
        return descRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Fixed set of share targets; ordinal values follow declaration order, so inserting or
     * reordering entries changes ordinal().
     */
    public enum Type {
        Facebook,
        YouTube,
        Twitter,
        SoundCloud,
        Instagram,
        Text,
        Messenger,
        SaveVideo,
        CopyLink,
        Audiomack,
        More
    }
}
