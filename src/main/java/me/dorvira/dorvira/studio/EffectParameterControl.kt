/*
 * Declares an empty class with no members, state or behaviour.
 */
package me.dorvira.dorvira.studio

class EffectParameterControl
