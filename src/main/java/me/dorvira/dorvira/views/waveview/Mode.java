/*
 * Maps the integers 0 and 1 to EXPANDED and COLLAPSED and back; each constant registers itself in
 * a shared map, and forValue returns null for any other number.
 */
package me.dorvira.dorvira.views.waveview;

import java.util.HashMap;

public enum Mode {
    EXPANDED(0),
    COLLAPSED(1);

    private final int value;
    private Mode(int value) {
        this.value = value;
        getMappings().put(value, this);
    }

    public int getValue() {
        return value;
    }

    private static java.util.HashMap<Integer, Mode> mappings;
    /**
     * The map is created lazily because enum constants are constructed before the enum's static
     * field initializers run.
     */
    private static java.util.HashMap<Integer, Mode> getMappings() {
        if (mappings == null) {
            synchronized (Mode.class) {
                if (mappings == null) {
                    mappings = new java.util.HashMap<Integer, Mode>();
                }
            }
        }
        return mappings;
    }

    public static Mode forValue(int value) {
        return getMappings().get(value);
    }
}
