// Stand-in for the Superwall SDK 1.x (not served): subscription status and the delegate.
package com.superwall.sdk.delegate

import com.superwall.sdk.analytics.superwall.SuperwallEventInfo

enum class SubscriptionStatus { ACTIVE, INACTIVE, UNKNOWN }

interface SuperwallDelegate {
    fun subscriptionStatusDidChange(to: SubscriptionStatus) {}

    fun handleSuperwallEvent(eventInfo: SuperwallEventInfo) {}
}
