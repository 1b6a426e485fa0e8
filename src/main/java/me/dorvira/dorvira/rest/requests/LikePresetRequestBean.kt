/*
 * Carries a nullable like flag and effect chain id for a preset request.
 */
package me.dorvira.dorvira.rest.requests

data class LikePresetRequestBean(
    var like: Boolean? = null,
    var effectChainId: String? = null
)
