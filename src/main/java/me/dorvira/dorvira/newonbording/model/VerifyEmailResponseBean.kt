/*
 * Holds a nullable success flag, code and message, each defaulting to null.
 */
package me.dorvira.dorvira.newonbording.model

data class VerifyEmailResponseBean(
    var success: Boolean? = null,
    var code: Int? = null,
    var message: String? = null
)
