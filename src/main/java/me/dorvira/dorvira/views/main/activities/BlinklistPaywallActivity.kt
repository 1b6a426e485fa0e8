/*
 * Shows a trial paywall, loads the "blinkist_trial" offering through RevenueCat, and lets the user
 * buy its first package, restore earlier purchases or leave. onCreate binds the layout and calls
 * init. init reads the intent extras, configures Purchases if it is not configured yet, fills the
 * date and price texts, and stores the package that makePurchase later buys. A successful purchase
 * or restore writes isSubscribed to preferences, then opens PurchaseSuccessActivity when the
 * screen came from sign-up or otherwise finishes. trialView carries the trigger source into every
 * Avo analytics call.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.graphics.Paint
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
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.Avo.Trigger
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityBlinklistPaywallBinding
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.faceBookEvent
import me.dorvira.dorvira.utility.showErrorDialog
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.MainActivity

import timber.log.Timber

class BlinklistPaywallActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in the offerings callback in init; until that callback runs, makePurchase has no package
     * to buy.
     */
    private var packageAvailable: Package? = null
    private lateinit var activityTrialSubscriptionBinding: ActivityBlinklistPaywallBinding
    /**
     * Read from the intent extras; when true, success goes to PurchaseSuccessActivity and skip
     * goes to MainActivity instead of just finishing.
     */
    private var isSignup = false
    /**
     * Trigger reported to Avo; it stays PUSH_NOTIFICATION unless the intent carries a
     * trial_triggered extra.
     */
    private var trialView: Trigger? = Trigger.PUSH_NOTIFICATION


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTrialSubscriptionBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_blinklist_paywall)
        init()
    }

    /**
     * Used as the restore error callback; it only logs the message.
     */
    fun showError(purchasesError: PurchasesError) {
        Timber.d("purchase restore error --> ${purchasesError.message}")
    }

    private fun makePurchase() {
        showProgressDialog(getString(R.string.txt_processing))
        packageAvailable?.let {
            Purchases.sharedInstance.purchasePackageWith(this, it, { error, userCancelled ->
                dismissProgressDialog()
                // These three store-side codes get the shared error dialog; any other error code
                // shows its message as a snackbar.
                if (error.code == PurchasesErrorCode.StoreProblemError || error.code == PurchasesErrorCode.ProductAlreadyPurchasedError || error.code == PurchasesErrorCode.ReceiptAlreadyInUseError) {
                    showErrorDialog(this)
                } else {
                    showSnackBar(error.message)
                }
                Timber.d("purchase info error--> $userCancelled --> $error")
            }, { purchase, info ->
                Timber.d("purchase info --> ${info.entitlements.active}")
                // Reports the first purchased product id and the package's offering to Avo,
                // together with the trigger source.
                Avo.paywallConversion(
                    trialView, purchase.productIds[0], it.offering, "",
                    it.offering
                )

                try {
                    val identify = Identify().set("offering_id", it.offering)
                    Amplitude.getInstance().identify(identify)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val bundle = Bundle()
                bundle.putString(
                    "fb_currency",
                    it.product.price.currencyCode
                )
                // amountMicros is in millionths of the currency unit, so 4990000 micros is sent as
                // 4.99.
                faceBookEvent(
                    "StartTrial", bundle, (it.product.price.amountMicros / 1000000.0)
                )

                // The subscription flag follows whether any entitlement is active, not just
                // whether the purchase call succeeded; the success snackbar and the navigation
                // below run in both cases.
                if (info.entitlements.active.isNotEmpty()) {
                    Utils.savePreferences("isSubscribed", true, this)
                    Utils.savePreferences("isStudioFirst", true, this)
                    Timber.d("purchase active --> ${info.entitlements}")
                } else {
                    Utils.savePreferences("isSubscribed", false, this)
                }
                dismissProgressDialog()
                showSnackBar(getString(R.string.txt_success_subscription))
                if (isSignup) {
                    _goToMainScreen()
                } else {
                    finish()
                }

            })
        }


    }

    /**
     * Shared by the close button and by skip outside sign-up: it logs the exit and leaves the
     * screen.
     */
    private fun closeTrial() {
        Avo.paywallExit("blinkist_trial", trialView)
        dismissProgressDialog()
        finish()
    }

    private fun restoreSubscription() {
        Purchases.sharedInstance.restorePurchasesWith(::showError
        ) { info ->
            showSnackBar(getString(R.string.txt_restore_success))
            // Only an active entitlement leaves the screen; with none, the flag is cleared and the
            // paywall stays open, although the success snackbar has already shown.
            if (info.entitlements.active.isNotEmpty()) {
                Utils.savePreferences("isSubscribed", true, this)
                Utils.savePreferences("isStudioFirst", true, this)
                if (isSignup) {
                    _goToMainScreen()
                } else {
                    finish()
                }
                Timber.d("purchase active --> ${info.entitlements}")
            } else {
                Utils.savePreferences("isSubscribed", false, this)
            }
            Timber.d("purchase restore success --> ${info.activeSubscriptions} --> ${info.entitlements}")
        }
    }

    private fun handleIntents() {
        val bundle = intent.extras
        if (bundle != null) {
            // getBoolean returns false when the key is absent, so a missing extra counts as not
            // sign-up.
            isSignup = bundle.getBoolean(getString(R.string.intent_is_signup))
            if (bundle.containsKey("trial_triggered")) {
                // The extra is cast directly to Trigger, matching the Serializable Trigger that
                // goToSubscriptionCheckout puts under the same key.
                val _trialView = bundle.get("trial_triggered") as Trigger
                trialView = _trialView
            }
        }
    }

    /**
     * Opens the success screen marked as sign-up and removes the paywall from the back stack.
     */
    private fun _goToMainScreen() {
        val intent = Intent(this, PurchaseSuccessActivity::class.java)
        intent.putExtra("signUp", true)
        startActivity(intent)
        finish()
    }

    private fun init() {
        handleIntents()

        // Configures the shared Purchases instance only once per process, so later screens reuse
        // it. With a known user, the same id serves as appUserID and as the logIn target, and the
        // user's email is attached.
        if (!Purchases.isConfigured) {
            val builder = PurchasesConfiguration.Builder(
                this,
                "REVENUECAT_API_KEY_PLACEHOLDER"
            )
            userObject?.let {
                builder.appUserID(it.id)
            }
            Purchases.configure(builder.build())
            userObject?.let {
                Purchases.sharedInstance.logIn(it.id)
                Purchases.sharedInstance.setEmail(it.email)
            }
            Purchases.debugLogsEnabled = true
            Purchases.sharedInstance.collectDeviceIdentifiers()

        }

        //add 7 days to current date
        val simpleDateFormat = SimpleDateFormat("MMM dd ")

        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, 7)
        // A run on Mar 3 yields "Mar 10 ", formatted in the device's default locale.
        val trialDate = simpleDateFormat.format(calendar.time)

        activityTrialSubscriptionBinding.txtDscStep4?.let {
            it.text = String.format(getString(R.string.txt_dsc_step4), trialDate)
        }

        activityTrialSubscriptionBinding.handler = this
        // Draws step one's title struck through by adding the flag to its existing paint flags.
        activityTrialSubscriptionBinding.txtTitleStep1?.let { textView ->
            textView.paintFlags = (activityTrialSubscriptionBinding.txtTitleStep1?.paintFlags
                ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
        }


        Purchases.sharedInstance.getOfferingsWith({
            Timber.d("purchase revenuecat error --> %s", it)
        }) { offerings ->

            Timber.d("purchase revenuecat all ${offerings.all} --> ${offerings.current}")

            // Only the first package of the blinkist_trial offering is used. A missing offering
            // leaves this null, but an empty package list makes get(0) throw.
            packageAvailable = offerings.getOffering("blinkist_trial")?.availablePackages?.get(
                0
            )

            try {
                // Each successful offerings load adds one to trial_views on the Amplitude user
                // profile.
                val identify = Identify().add("trial_views", 1)
                Amplitude.getInstance().identify(identify)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The same first package's formatted price fills the note text, and the paywall-viewed
            // event is logged here.
            offerings.getOffering("blinkist_trial")?.availablePackages?.let {
                it[0].product.run {
                    val trialPrice = price.formatted
                    val trialPriceMicro = price.amountMicros
                    Avo.paywallViewed("blinkist_trial", trialView, "", "blinkist_trial")

                    activityTrialSubscriptionBinding.txtNote?.let { noteText ->
                        noteText.text = String.format(
                            getString(R.string.txt_3_days_for_free),
                            trialPrice
                        )
                    }
                }
                Timber.d("purchase revenuecat success --> %s", it[0])
            }

        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // From sign-up, skipping opens MainActivity and clears the whole task, so back cannot
            // return to the earlier screens.
            R.id.txt_skip_now -> {
                if (isSignup) {
                    Avo.paywallExit("blinkist_trial", trialView)
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("signUp", true)
                    startActivity(intent)
                    finishAffinity()
                } else {
                    closeTrial()
                }
            }
            // The close button always goes through closeTrial, even after sign-up.
            R.id.img_close -> closeTrial()
            R.id.txt_already_gold -> restoreSubscription()
            R.id.btn_continue -> makePurchase()
            R.id.txt_terms_service -> openWebPage(Uri.parse(getString(R.string.txt_link_terms)))
            R.id.txt_privacy_policy -> openWebPage(Uri.parse(getString(R.string.txt_link_privacy)))
            R.id.txt_view_all -> {
                goToSubscriptionCheckout()
            }
        }
    }

    private fun goToSubscriptionCheckout() {
        val intent = Intent(this, MonthlyPaywallActivity::class.java)
        // Passes the trigger as Serializable under the same trial_triggered key that handleIntents
        // reads.
        intent.putExtra("trial_triggered", Trigger.VIEW_ALL_PLANS as Serializable)
        startActivity(intent)
    }

    /**
     * The exception is caught and printed, for example when no app can handle ACTION_VIEW for the
     * link.
     */
    private fun openWebPage(uri: Uri?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
