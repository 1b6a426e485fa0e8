/*
 * Holds one optional follower count, which stays null until set.
 */
package me.dorvira.dorvira.newonbording.model

data class Tags(
    var followers: Int? = null
)
