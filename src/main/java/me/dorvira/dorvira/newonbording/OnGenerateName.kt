/*
 * Callback that receives a generated display name as a string.
 */
package me.dorvira.dorvira.newonbording

interface OnGenerateName {
    fun onDisplayName(name: String)
}
