package me.dorvira.dorvira.studio

/**
 * EffectPresetKind: Tracks whether this preset was created by a user or is a
 * supplied default preset.
 */
enum class EffectPresetKind {
    /**
     * Ordinals follow declaration order, User 0 and Default 1. Reordering changes ordinal and
     * compareTo.
     */
    User,
    Default,
}
