/*
 * Holds one nullable string id, null when built without arguments.
 */
package me.dorvira.dorvira.newonbording.model

data class FollowRequestBean(var id: String? = null)
