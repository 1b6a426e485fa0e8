// Stand-in for the Superwall SDK 1.x (not served): subscription status, the delegate, and the
// results a purchase controller gives back.
package com.superwall.sdk.delegate

import com.superwall.sdk.analytics.superwall.SuperwallEventInfo

enum class SubscriptionStatus { ACTIVE, INACTIVE, UNKNOWN }

interface SuperwallDelegate {
    fun subscriptionStatusDidChange(to: SubscriptionStatus) {}

    fun handleSuperwallEvent(eventInfo: SuperwallEventInfo) {}
}

sealed class PurchaseResult {
    class Cancelled : PurchaseResult()
    class Purchased : PurchaseResult()
    class Restored : PurchaseResult()
    class Pending : PurchaseResult()
    data class Failed(val errorMessage: String) : PurchaseResult()
}

sealed class RestorationResult {
    class Restored : RestorationResult()
    class Failed(val error: Throwable?) : RestorationResult()
}
