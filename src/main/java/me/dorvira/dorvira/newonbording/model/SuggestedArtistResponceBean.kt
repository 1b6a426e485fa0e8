/*
 * Pairs status fields with a nullable Artist list; everything defaults to null.
 */
package me.dorvira.dorvira.newonbording.model

import java.util.ArrayList

data class SuggestedArtistResponceBean(
    var success: Boolean? = null,
    var message: String? = null,
    var code: Int? = null,
    var data: ArrayList<Artist>? = null,
)
