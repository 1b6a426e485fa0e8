/*
 * Shared audio constants: sample rate, and factors scaling 16-bit samples to floats and back.
 */
package me.dorvira.dorvira.audiomixer;

public final class MixConstants {
    public final static int SAMPLES_PER_MS = 44;
    public final static int SAMPLE_RATE = 44100;
    public final static float SHORT_TO_FLOAT = 1.0f / 32768.0f;
    public final static float FLOAT_TO_SHORT = 32768.0f;
}
