/*
 * Sets up the Superwall paywall SDK with RevenueCat purchases and Amplitude analytics, and
 * presents paywalls by trigger name. initialize() configures Superwall with a
 * SuperwallPurchaseController, configures RevenueCat when it is not yet configured, then
 * identifies the stored user and sets a subscription status; register() runs it lazily on first
 * use. Superwall events pass through a private delegate into Amplitude, and when the register
 * block runs it resyncs the subscription status, logs a conversion, shows a snackbar and posts a
 * NotificationEvent. context and purchaseController are lateinit, so nothing may read them before
 * initialize().
 */
package me.dorvira.dorvira.managers

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.superwall.sdk.Superwall
import com.superwall.sdk.analytics.superwall.SuperwallEvent
import com.superwall.sdk.analytics.superwall.SuperwallEventInfo
import com.superwall.sdk.delegate.SubscriptionStatus
import com.superwall.sdk.delegate.SuperwallDelegate
import com.superwall.sdk.identity.identify
import com.superwall.sdk.identity.setUserAttributes
import com.superwall.sdk.paywall.presentation.PaywallPresentationHandler
import com.superwall.sdk.paywall.presentation.register
import de.greenrobot.event.EventBus
import java.util.Locale
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.events.NotificationEvent
import me.dorvira.dorvira.utility.ContextHolder
import me.dorvira.dorvira.utility.Utils
import org.json.JSONObject

object SuperwallManager {
    const val TAG = "SuperwallManager"

    private const val SUPERWALL_API_KEY = "SUPERWALL_API_KEY_PLACEHOLDER"

    private const val REVENUECAT_API_KEY = "REVENUECAT_API_KEY_PLACEHOLDER"

    lateinit var context: Context
    /**
     * Set only at the end of initialize(), which never checks it itself, so a direct second call
     * configures everything again.
     */
    private var isInitialized = false

    lateinit var purchaseController: SuperwallPurchaseController

    private val delegate = AppSuperwallDelegate()

    fun initialize() {
        // The application context is kept here, not an Activity, since this singleton lives for
        // the whole process.
        context = ContextHolder.getApplicationContext()
        purchaseController = SuperwallPurchaseController(context)

        Superwall.configure(
            applicationContext = context,
            apiKey = SUPERWALL_API_KEY,
            purchaseController = purchaseController,
        )

        Superwall.instance.delegate = delegate

        if (!Purchases.isConfigured) {
            configureRevenueCat()
        }

        // Called only after Purchases has been configured, here or earlier; the status set below
        // from stored user data follows it.
        purchaseController.syncSubscriptionStatus()

        // Log in
        val userData = Utils.loadUserObjectData(context)

        // With a stored user, Superwall gets their id, username and email, and ACTIVE or INACTIVE
        // from the gold flag; with none, the status is UNKNOWN.
        if (userData != null) {
            Superwall.instance.identify(userId = userData.id)
            Superwall.instance.setUserAttributes(mapOf("username" to userData.username, "email" to userData.email))

            if (userData.isGoldSubscriber) {
                Superwall.instance.setSubscriptionStatus(SubscriptionStatus.ACTIVE)
            } else {
                Superwall.instance.setSubscriptionStatus(SubscriptionStatus.INACTIVE)
            }
        } else {
            Superwall.instance.setSubscriptionStatus(SubscriptionStatus.UNKNOWN)
        }

        isInitialized = true
    }

    private class AppSuperwallDelegate: SuperwallDelegate {
        override fun subscriptionStatusDidChange(to: SubscriptionStatus) {

        }

        override fun handleSuperwallEvent(eventInfo: SuperwallEventInfo) {
            // The params map becomes JSON so the same data is logged and sent to Amplitude under
            // the raw event name prefixed with [Superwall].
            val json = JSONObject(eventInfo.params)

            Log.d(TAG, "handleSuperwallEvent: ${eventInfo.event.rawName} : $json")
            Amplitude.getInstance().logEvent("[Superwall] ${eventInfo.event.rawName}", json)

            // Only paywall-open events also update Amplitude user properties with the latest
            // paywall details.
            if (eventInfo.event is SuperwallEvent.PaywallOpen) {
                val superwallIdentify = Identify()

                // Each value goes through toString(), so a missing key is stored as the text
                // "null" rather than left out.
                superwallIdentify.set("latest_paywall_url", eventInfo.params["paywall_url"].toString())
                superwallIdentify.set("latest_paywall_name", eventInfo.params["paywall_name"].toString())
                superwallIdentify.set("paywall_identifier", eventInfo.params["paywall_identifier"].toString())
                superwallIdentify.set("superwall_experiment_id", eventInfo.params["experiment_id"].toString())
                superwallIdentify.set("latest_paywall_slug", eventInfo.params["paywall_slug"].toString())
                superwallIdentify.set("paywall_id", eventInfo.params["paywall_id"].toString())
                superwallIdentify.set("superwall_variant_id", eventInfo.params["variant_id"].toString())
                superwallIdentify.set("latest_paywall_trigger", eventInfo.params["presented_by_event_name"].toString())

                Amplitude.getInstance().identify(superwallIdentify)
            }
        }
    }

    /**
     * extras only supply a preset string for the conversion log; completion runs at the end of the
     * register block, and onDismiss on every paywall dismissal.
     */
    fun register(trigger: String, extras: Bundle? = null, completion: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null) {
        if (!isInitialized) {
            initialize()
        }

        // Present and skip handlers do nothing; a presentation error shows its message as a
        // snackbar.
        val presentationHandler = PaywallPresentationHandler()
        presentationHandler.onPresent {
        }

        presentationHandler.onDismiss { info ->
            onDismiss?.invoke()
        }

        presentationHandler.onSkip { info ->
        }

        // This will be called if we fail to present the paywall
        presentationHandler.onError { error ->
            if (context != null) {
                Utils.showSnackBar(context, error.message)
            }
        }

        // params are not forwarded to Superwall; trigger is both the placement name and the source
        // of the Avo event.
        Superwall.instance.register(trigger, params = null, handler = presentationHandler) {
            val eventName = try {
                // Locale.US keeps uppercasing independent of the device language, so a trigger
                // "x_y" is looked up as X_Y; an unknown name throws and becomes null, skipping the
                // conversion log.
                Avo.Trigger.valueOf(trigger.uppercase(Locale.US))
            } catch (e: Exception) {
                null
            }

            purchaseController.syncSubscriptionStatus()

            if (eventName != null) {
                // Log the paywall conversion
                Avo.paywallConversion(eventName, Utils.loadPrefrence("current_product_id", "", context), Utils.loadPrefrence("current_offering_id", "", context), extras?.getString("preset", null), Utils.loadPrefrence("current_offering_id", "", context))
            }

            if (context != null) {
                Utils.showSnackBar(context, context.resources.getString(R.string.msg_subscribe_successfully))
            }

            // Posted on the default EventBus each time this block runs, after the snackbar and
            // before completion.
            EventBus.getDefault().post(NotificationEvent())

            completion?.invoke()
        }
    }

    /**
     * With a stored user, RevenueCat is configured with their id as app user id, then logged in
     * with it and given their email; otherwise the SDK's anonymous id is used.
     */
    private fun configureRevenueCat() {
        val userData = Utils.loadUserObjectData(context)

        val configurationBuilder = PurchasesConfiguration.Builder(context, REVENUECAT_API_KEY)

        if (userData != null) {
            configurationBuilder.appUserID(appUserID = userData.id)
        }

        Purchases.configure(configurationBuilder.build())

        if (userData != null) {
            Purchases.sharedInstance.logIn(newAppUserID = userData.id)

            Purchases.sharedInstance.setEmail(email = userData.email)
        }

        Purchases.debugLogsEnabled = true
        // collectDeviceIdentifiers goes through sharedInstance, so it must follow
        // Purchases.configure above.
        Purchases.sharedInstance.collectDeviceIdentifiers()
    }
}
