/*
 * Mutable holder for the data used to share a rap: text, links, an optional video, an export
 * directory and visibility flags.
 */
package me.dorvira.dorvira.rest.data.objects

import java.io.File
import me.dorvira.dorvira.rest.objects.MetaRap

data class ShareLinkOptions(
    var mMetaRap: MetaRap?,
    var username: String,
    var URL: String,
    var shareStringTemp: String,
    var shareText: String,
    var rapLink: String,
    var mRapName: String,
    var inputVideo: File?,
    var exportDirectory: File?,
    var isMetaRapFinal: Boolean,
    var rapIsPublic: Boolean
)
