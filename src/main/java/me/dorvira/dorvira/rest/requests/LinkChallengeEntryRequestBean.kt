/*
 * Holds an optional, mutable list of rap id strings for a challenge entry request.
 */
package me.dorvira.dorvira.rest.requests

import java.util.ArrayList

data class LinkChallengeEntryRequestBean(
    var rapIds: ArrayList<String>? = null
)
