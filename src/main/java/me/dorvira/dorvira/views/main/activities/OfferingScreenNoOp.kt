/*
 * Zero-argument callback that does nothing when invoked.
 */
package me.dorvira.dorvira.views.main.activities

internal object OfferingScreenNoOp : () -> Unit {
    override fun invoke() {}

}
