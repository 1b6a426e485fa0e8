/*
 * Autotune parameter ids in order; numParams's ordinal equals the count of constants before it.
 */
package me.dorvira.dorvira.studio.audioeffects;

public enum AutotuneParameters {
    paramIdTonicKey,
    paramIdScale,
    paramIdThreshold,
    paramIdRetuneSpeed,
    numParams
}
