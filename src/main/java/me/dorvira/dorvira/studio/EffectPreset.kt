package me.dorvira.dorvira.studio

import java.util.UUID

/**
 * Data-class equality compares all five fields, including the parameter list in order.
 */
data class EffectPreset(
    val effectId: UUID, // Tracks which effect this preset modifies
    val imageUrl: String,
    val name: String,
    val kind: EffectPresetKind,
    val parameters: List<EffectPresetParameter>
)
