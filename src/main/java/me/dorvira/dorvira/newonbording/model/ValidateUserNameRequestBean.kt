/*
 * Carries a single nullable username value, null when not supplied.
 */
package me.dorvira.dorvira.newonbording.model

data class ValidateUserNameRequestBean(
    var username: String? = null,
)
