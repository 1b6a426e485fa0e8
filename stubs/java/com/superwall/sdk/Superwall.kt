// Stand-in for the Superwall SDK 1.x (not served). It presents nothing that can be bought: while
// the subscription status the app set is ACTIVE a registered paywall is skipped; otherwise it is
// reported as presented and then dismissed without a purchase. Either way the feature then runs,
// as for a non-gated paywall (register() in PaywallPresentationHandler.kt).
package com.superwall.sdk

import android.content.Context
import com.superwall.sdk.delegate.SubscriptionStatus
import com.superwall.sdk.delegate.SuperwallDelegate
import com.superwall.sdk.delegate.subscription.PurchaseController

class Superwall private constructor(
    internal val context: Context,
    internal val purchaseController: PurchaseController?,
) {
    var delegate: SuperwallDelegate? = null

    internal var status: SubscriptionStatus = SubscriptionStatus.UNKNOWN
    internal var userId: String? = null
    internal val userAttributes = mutableMapOf<String, Any?>()

    fun setSubscriptionStatus(subscriptionStatus: SubscriptionStatus) {
        if (subscriptionStatus == status) return
        status = subscriptionStatus
        delegate?.subscriptionStatusDidChange(subscriptionStatus)
    }

    companion object {
        private var shared: Superwall? = null

        val instance: Superwall
            get() = shared ?: throw IllegalStateException("Superwall.configure has not been called")

        fun configure(applicationContext: Context, apiKey: String, purchaseController: PurchaseController? = null) {
            if (shared == null) shared = Superwall(applicationContext, purchaseController)
        }
    }
}
