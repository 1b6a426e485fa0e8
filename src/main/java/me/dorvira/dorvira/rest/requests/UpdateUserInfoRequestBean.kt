/*
 * Holds nullable user fields (names, bio and link strings), each defaulting to null, so an
 * instance can start empty and be set field by field.
 */
package me.dorvira.dorvira.rest.requests

data class UpdateUserInfoRequestBean(
       var username: String? = null,
       var fullName: String? = null,
       var bio: String? = null,
       var soundcloud: String? = null,
       var twitter: String? = null,
       var youtubeURL: String? = null,
       var spotifyURL: String? = null,
       var otherlink: String? = null,
       var instaURL: String? = null
)
