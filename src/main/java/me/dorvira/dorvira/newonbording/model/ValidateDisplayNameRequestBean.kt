/*
 * Carries a single nullable fullName value, null when not supplied.
 */
package me.dorvira.dorvira.newonbording.model

data class ValidateDisplayNameRequestBean(
    var fullName: String? = null,
)
