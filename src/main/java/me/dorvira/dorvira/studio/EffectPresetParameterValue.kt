/*
 * Models one effect preset parameter as a tagged value: the float, integer and select variants
 * carry a current value with min and max bounds, while the switch variant holds only a boolean.
 */
package me.dorvira.dorvira.studio

/**
 * Sealed, so a when over these four variants can be exhaustive without an else branch.
 */
sealed class EffectPresetParameterValue {

        /** Floating-point parameter. */
        data class FloatParam(
            val value: Float,
            val min: Float,
            val max: Float
        ) : EffectPresetParameterValue()

        /** Integer parameter. */
        data class IntParam(
            val value: Int,
            val min: Int,
            val max: Int
        ) : EffectPresetParameterValue()

        /** Select parameter (discrete choice). */
        data class SelectParam(
            val value: Int,
            val min: Int,
            val max: Int
        ) : EffectPresetParameterValue()

        /** Boolean switch parameter. */
        data class SwitchParam(
            val value: Boolean
        ) : EffectPresetParameterValue()
    }
