/*
 * Three constants, each holding the display label that getValue returns.
 */
package me.dorvira.dorvira.utility;

public enum StudioOpenType {
    ACAPELLA("Acapella"),
    BEAT_CHOSEN("Beat Chosen"),
    IMPORT_BEAT("Import Beat");

    private final String value;

    StudioOpenType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
