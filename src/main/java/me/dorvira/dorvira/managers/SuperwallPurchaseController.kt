package me.dorvira.dorvira.managers

import android.content.Context
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.superwall.sdk.Superwall
import com.superwall.sdk.delegate.SubscriptionStatus
import com.superwall.sdk.delegate.subscription.PurchaseController

/**
 * Superwall's purchase controller: it keeps Superwall's subscription status in step with
 * RevenueCat. Purchases must be configured before any call here; the constructor itself does not
 * touch it.
 */
class SuperwallPurchaseController(val context: Context) : PurchaseController {

    /**
     * Sets Superwall's subscription status from RevenueCat's active entitlements. Any active
     * entitlement counts as subscribed. A failed lookup leaves the status as it was.
     */
    fun syncSubscriptionStatus() {
        Purchases.sharedInstance.getCustomerInfoWith { customerInfo ->
            if (customerInfo.entitlements.active.isNotEmpty()) {
                Superwall.instance.setSubscriptionStatus(SubscriptionStatus.ACTIVE)
            } else {
                Superwall.instance.setSubscriptionStatus(SubscriptionStatus.INACTIVE)
            }
        }
    }
}
