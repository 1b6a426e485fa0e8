/*
 * Zero-argument callback that does nothing when invoked.
 */
package me.dorvira.dorvira.views.main.activities

internal object TakePictureNoOp : () -> Unit {
    override fun invoke() {
    }
}
