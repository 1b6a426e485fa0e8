/*
 * String-taking callback that ignores its argument and does nothing.
 */
package me.dorvira.dorvira.views.main.activities

internal object PictureSelectionCallback : (String) -> Unit {
    override operator fun invoke(it: String) {
    }
}
