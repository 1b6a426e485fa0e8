/*
 * Enumerates the two audio effect choices: no effect, or autotune.
 */
package me.dorvira.dorvira.studio.audioeffects;

public enum AudioEffectType {
    AUDIO_EFFECT_NONE
    ,AUDIO_EFFECT_AUTOTUNE
}
