// Stand-in for the Superwall SDK 1.x (not served): register() and its presentation handler.
// Nothing that can be bought is shown: with an ACTIVE subscription status the paywall is skipped
// and the feature runs; otherwise the paywall is reported as opened and closed (handler and
// delegate events) unpaid, and then, as for a non-gated paywall, the feature runs.
package com.superwall.sdk.paywall.presentation

import com.superwall.sdk.Superwall
import com.superwall.sdk.analytics.superwall.SuperwallEvent
import com.superwall.sdk.analytics.superwall.SuperwallEventInfo
import com.superwall.sdk.delegate.SubscriptionStatus

class PaywallInfo(val identifier: String)

sealed class PaywallSkippedReason {
    class UserIsSubscribed : PaywallSkippedReason()
}

class PaywallPresentationHandler {
    internal var onPresentHandler: ((PaywallInfo) -> Unit)? = null
    internal var onDismissHandler: ((PaywallInfo) -> Unit)? = null
    internal var onErrorHandler: ((Throwable) -> Unit)? = null
    internal var onSkipHandler: ((PaywallSkippedReason) -> Unit)? = null

    fun onPresent(handler: (PaywallInfo) -> Unit) {
        onPresentHandler = handler
    }

    fun onDismiss(handler: (PaywallInfo) -> Unit) {
        onDismissHandler = handler
    }

    fun onError(handler: (Throwable) -> Unit) {
        onErrorHandler = handler
    }

    fun onSkip(handler: (PaywallSkippedReason) -> Unit) {
        onSkipHandler = handler
    }
}

fun Superwall.register(
    event: String,
    params: Map<String, Any>? = null,
    handler: PaywallPresentationHandler? = null,
    feature: (() -> Unit)? = null,
) {
    if (status == SubscriptionStatus.ACTIVE) {
        handler?.onSkipHandler?.invoke(PaywallSkippedReason.UserIsSubscribed())
        feature?.invoke()
        return
    }
    val info = PaywallInfo(event)
    val eventParams: Map<String, Any> = mapOf<String, Any>("paywall_identifier" to event, "presented_by_event_name" to event) + params.orEmpty()
    handler?.onPresentHandler?.invoke(info)
    delegate?.handleSuperwallEvent(SuperwallEventInfo(SuperwallEvent.PaywallOpen(info), eventParams))
    delegate?.handleSuperwallEvent(SuperwallEventInfo(SuperwallEvent.PaywallClose(info), eventParams))
    handler?.onDismissHandler?.invoke(info)
    feature?.invoke()
}
