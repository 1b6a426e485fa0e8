/*
 * Bundles mutable values for sharing a rap: names, link and share strings, optional video, export
 * and wav paths, and final and public flags.
 */
package me.dorvira.dorvira.rest.objects

data class ShareLink(
        var mMetaRap: MetaRap?,
        var username: String,
        var URL: String,
        var shareStringTemp: String,
        var shareText: String,
        var rapLink: String,
        var mRapName: String,
        var inputVideo: String?,
        var exportDirectory: String?,
        var isMetaRapFinal: Boolean,
        var rapIsPublic: Boolean,
        var wavFile: String?
)
