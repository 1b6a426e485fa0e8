/*
 * Carries a success flag, message and code; each starts as null.
 */
package me.dorvira.dorvira.newonbording.model

data class FollowResponseBean(
    var success: Boolean? = null,
    var message: String? = null,
    var code: Int? = null
)
