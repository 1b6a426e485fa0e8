// Stand-in for the Superwall SDK 1.x (not served): the events the SDK reports to its delegate.
package com.superwall.sdk.analytics.superwall

import com.superwall.sdk.paywall.presentation.PaywallInfo

sealed class SuperwallEvent {
    abstract val rawName: String

    class PaywallOpen(val paywallInfo: PaywallInfo) : SuperwallEvent() {
        override val rawName = "paywall_open"
    }

    class PaywallClose(val paywallInfo: PaywallInfo) : SuperwallEvent() {
        override val rawName = "paywall_close"
    }
}

class SuperwallEventInfo(val event: SuperwallEvent, val params: Map<String, Any>)
