/*
 * Shows a subscription paywall that loads the "antares_android" offering and lets the user buy its
 * second package, restore earlier purchases or leave, logging each outcome to analytics. init
 * reads the launch extras, sets up the purchases SDK once per process, then fetches offerings and
 * keeps the chosen package in packageAvailable. Button taps go through onClick, and makePurchase
 * can only buy once that fetch has filled packageAvailable. Purchase and restore results are saved
 * to the "isSubscribed" and "isStudioFirst" preferences. isSignup decides whether leaving opens
 * the main screen or just closes this one.
 */
package me.dorvira.dorvira.studio.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith

import de.greenrobot.event.EventBus

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityAntaresStudioSubscriptionBinding
import me.dorvira.dorvira.events.NotificationEvent
import me.dorvira.dorvira.utility.faceBookEvent
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.MainActivity
import me.dorvira.dorvira.views.main.activities.MonthlyPaywallActivity

import timber.log.Timber

class AntaresStudioSubscriptionActivity : BaseActivity(), View.OnClickListener {
    /**
     * Null until onCreate inflates the layout, so other methods reach views through safe calls.
     */
    private var binding: ActivityAntaresStudioSubscriptionBinding? = null
    /**
     * Read from the launch extras. When true, every exit path resets the task to MainActivity
     * instead of returning to the caller.
     */
    private var isSignup: Boolean = false
    /**
     * Stays PUSH_NOTIFICATION when no "trial_triggered" extra is passed. It is sent with each
     * analytics event from this screen.
     */
    private var trialView: Avo.Trigger = Avo.Trigger.PUSH_NOTIFICATION
    private var presetTitle: String? = null
    /**
     * Set only in the offerings success callback. While it is null, makePurchase starts no
     * purchase.
     */
    private var packageAvailable: Package? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_antares_studio_subscription
        )
        // init uses the binding, so it must run after setContentView.
        init()
    }

    /**
     * Passed as the restore error callback. It only logs the error.
     */
    fun showError(purchasesError: PurchasesError) {
        Timber.d("purchase restore error --> " + purchasesError.message)
    }

    private fun makePurchase() {
        // Both purchase callbacks dismiss this dialog.
        showProgressDialog(getString(R.string.txt_processing))
        packageAvailable?.let {
            Purchases.sharedInstance.purchasePackageWith(this,
                it, { error, userCancelled ->
                    dismissProgressDialog()
                    // This callback also runs when the user cancels. userCancelled is only logged,
                    // so a cancel shows the error message too.
                    showSnackBar(error.message)
                    Timber.d("purchase info error--> " + userCancelled + " --> " + error)
                }
            ) { transaction, customerInfo ->
                Timber.d("purchase info --> " + customerInfo.entitlements.active)
                // Marks the cached user as subscribed before entitlements are checked, then saves
                // it.
                userObject?.isGoldSubscriber = true
                Utils.saveUserObjectData(this, userObject)

                // Reports the conversion with the first purchased product id, passing the
                // package's offering id in both offering slots.
                Avo.paywallConversion(
                    trialView,
                    transaction.productIds[0],
                    it.offering,
                    intent.extras?.getString("preset"),
                    it.offering
                )
                // Analytics exceptions are caught so they cannot abort the rest of the success
                // handling.
                try {
                    val identify = Identify().set("offering_id", it.offering)
                    Amplitude.getInstance().identify(identify)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val params = Bundle()
                params.putString(
                    "fb_currency",
                    it.product.price.currencyCode
                )

                // Converts the price from micros to currency units: 4990000 / 10^6 = 4.99.
                faceBookEvent(
                    "StartTrial", params,
                    it.product.price.amountMicros / Math.pow(10.0, 6.0)
                )

                // The stored subscription flag follows whether any entitlement is active after the
                // purchase.
                if (customerInfo.entitlements.active.isNotEmpty()) {
                    //save values
                    Utils.savePreferences("isSubscribed", true, this)
                    Utils.savePreferences("isStudioFirst", true, this)
                    Timber.d("purchase active --> " + customerInfo.entitlements)
                } else {
                    Utils.savePreferences("isSubscribed", false, this)
                }
                dismissProgressDialog()
                // Notifies event-bus subscribers that subscription state has changed.
                EventBus.getDefault().post(NotificationEvent())
                showSnackBar(getString(R.string.txt_success_subscription))
                if (isSignup) {
                    _goToMainScreen()
                } else {
                    finish()
                }


            }
        }
    }

    /**
     * finishAffinity closes this activity and those below it in the task, so Back cannot return to
     * the signup flow.
     */
    private fun _goToMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("signUp", true)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Used by both the skip and the close buttons. It logs the paywall exit, then leaves the same
     * way a completed purchase does.
     */
    private fun closeTrial() {
        Avo.paywallExit("antares_android", trialView)
        dismissProgressDialog()
        if (isSignup) {
            _goToMainScreen()
        } else {
            finish()
        }
    }

    /**
     * Shows no progress dialog. The success snackbar appears either way, but the screen closes
     * only when an entitlement is active; otherwise the flag is cleared and the screen stays open.
     */
    private fun restoreSubscription() {
        Purchases.sharedInstance.restorePurchasesWith(
            ::showError
        ) { customerInfo ->
            showSnackBar(getString(R.string.txt_restore_success))
            if (customerInfo.entitlements.active.isNotEmpty()) {
                Utils.savePreferences("isSubscribed", true, this)
                Utils.savePreferences("isStudioFirst", true, this)
                finish()
                Timber.d("purchase active --> " + customerInfo.entitlements)
            } else {
                Utils.savePreferences("isSubscribed", false, this)
            }
            Timber.d("purchase restore success --> " + customerInfo.activeSubscriptions + " --> " + customerInfo.entitlements)
        }
    }

    private fun handleIntents() {
        intent.extras?.let {
            // getBoolean yields false when the key is absent.
            isSignup = it.getBoolean(getString(R.string.intent_is_signup))
            if (it.containsKey("trial_triggered")) {
                // The cast needs the extra to be an Avo.Trigger, which is what
                // goToSubscriptionCheckout puts in.
                trialView = it.get("trial_triggered") as Avo.Trigger
            }
            if (it.containsKey("preset")) {
                presetTitle = it.getString("preset")
            }
        }
    }

    private fun init() {
        this.handleIntents()
        binding?.setHandler(this)

        // Purchases is a process-wide singleton, so configure, logIn and the other setup run only
        // on the first pass through here.
        if (!Purchases.isConfigured) {
            val builder = PurchasesConfiguration
                .Builder(
                    this,
                    "YOUR_REVENUECAT_API_KEY"
                )
            builder.appUserID(userObject.id)

            Purchases.configure(builder.build())
            Purchases.sharedInstance.logIn(userObject.id)
            Purchases.sharedInstance.setEmail(userObject.email)
            Purchases.debugLogsEnabled = true
            Purchases.sharedInstance.collectDeviceIdentifiers()
        }

        // The request is asynchronous. packageAvailable and the price note are filled in later,
        // only on success.
        Purchases.sharedInstance.getOfferingsWith(
            {
                Timber.d("purchase revenuecat error --> %s", it)
            }) { offerings ->
            Timber.d("purchase revenuecat all " + offerings.all + " --> " + offerings.current)
            val offer = offerings.getOffering("antares_android")
            val packages = offer?.availablePackages
            try {
                // Adds 1 to the user's "trial_views" property on each successful offerings load,
                // whether or not the offering exists.
                val identify = Identify()
                    .add("trial_views", 1)
                Amplitude.getInstance().identify(identify);
            } catch (e: Exception) {
                e.printStackTrace();
            }
            if (packages != null) {
                // The offering's second package is the one priced and sold on this screen.
                packageAvailable = packages[1]
                val price = packages[1].product.price.formatted
                val amount = packages[1].product.price.amountMicros

                Avo.paywallViewed(
                    "antares_android",
                    trialView,
                    presetTitle,
                    "antares_android"
                )

                binding?.txtNote?.let {
                    // Inserts the formatted price into the free-trial note text.
                    it.text = String.format(getString(R.string.txt_3_days_for_free), price)
                }


                Timber.d("purchase revenuecat success --> %s", packages[0])
            }

        }
    }

    /**
     * A null view or an unlisted id matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txt_skip_now -> closeTrial()
            R.id.img_close -> closeTrial()
            R.id.txt_already_gold -> restoreSubscription()
            R.id.btn_continue -> makePurchase()
            R.id.txt_terms_service -> openWebPage(Uri.parse(getString(R.string.txt_link_terms)))
            R.id.txt_privacy_policy -> openWebPage(Uri.parse(getString(R.string.txt_link_privacy)))
            R.id.txt_view_all -> goToSubscriptionCheckout()
        }
    }

    /**
     * Opens the full plan list while keeping this screen open, tagging the trigger as
     * VIEW_ALL_PLANS.
     */
    private fun goToSubscriptionCheckout() {
        val intent = Intent(this, MonthlyPaywallActivity::class.java)
        intent.putExtra("trial_triggered", Avo.Trigger.VIEW_ALL_PLANS)
        intent.putExtra("preset", presetTitle)
        startActivity(intent)
    }

    private fun openWebPage(uri: Uri) {
        // Catches failures such as no installed app being able to open the link.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
