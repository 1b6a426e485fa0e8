/*
 * Pairs an effect chain id with the userArr string list; both may be null.
 */
package me.dorvira.dorvira.rest.requests

import java.util.ArrayList

data class ShareEffectChainRequestBean(
    var effectChainId: String? = null,
    var userArr: ArrayList<String>? = null
)
