/*
 * Pairs an email with a numeric code; both are nullable and default to null.
 */
package me.dorvira.dorvira.newonbording.model

data class VerifyEmailRequestBean(
    var email: String? = null,
    var code: Int? = null
)
