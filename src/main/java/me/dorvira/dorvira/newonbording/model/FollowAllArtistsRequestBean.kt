/*
 * Holds a nullable list of string ids, null when built without arguments.
 */
package me.dorvira.dorvira.newonbording.model

import java.util.ArrayList

data class FollowAllArtistsRequestBean(var ids: ArrayList<String>? = null)
