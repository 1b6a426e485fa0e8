/*
 * Holds one preset parameter: position index, key, name, description and value, all mutable.
 */
package me.dorvira.dorvira.studio

data class EffectPresetParameter(
    var index: Int,
    var key: String,
    var name: String,
    var description: String,
    var value: EffectPresetParameterValue
)
