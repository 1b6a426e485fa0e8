/*
 * Zero-argument callback whose invocation has no effect.
 */
package me.dorvira.dorvira.views.main.activities

internal object SubscriptionCheckoutNoOp : () -> Unit {
    override fun invoke() {}
}
