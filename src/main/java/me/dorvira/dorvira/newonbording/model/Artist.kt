/*
 * Holds one artist's profile and follow data; every field has a default, so it can be built empty,
 * and most fields are nullable for absent values.
 */
package me.dorvira.dorvira.newonbording.model

data class Artist(

    var _id: String? = null,
    var profilephoto: String? = null,
    var rapsCount: Int? = null,
    var suggestedOrder: String? = null,
    var verifiedArtist: Boolean = false,
    var fullName: String = "",
    var username: String = "",
    var isFollowing: Boolean? = null,
    var tags: Tags? = null,
    var followers_count: Int? = null,
    var producer: Boolean? = null,
    var isGoldSubscriber:Boolean=false
)
