/*
 * Shows a trial paywall for the "3d_trial" offering and handles buying, restoring or leaving it.
 * onCreate inflates the layout and calls init, which reads the intent extras and then asks
 * RevenueCat for offerings; the callback stores the first package, logs analytics and fills in the
 * price note. Button taps all arrive in onClick and are sent to purchase, restore, close, link or
 * all-plans handlers. The isSignup flag decides whether finishing the flow opens MainActivity or
 * just closes this screen, and trialView tags every Avo event.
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
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityTrialSubscriptionNewBinding
import me.dorvira.dorvira.utility.faceBookEvent
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.MainActivity

import timber.log.Timber

class TrialSubscriptionActivity : BaseActivity(), View.OnClickListener {

    private lateinit var activityTrialSubscriptionBinding: ActivityTrialSubscriptionNewBinding
    /**
     * Set from the intent extras; when true, success or skip leads to MainActivity instead of a
     * plain finish, and the close icon is hidden.
     */
    private var isSignup: Boolean = false

    /**
     * Stays null until the offerings callback in init returns; makePurchase relies on it being
     * filled.
     */
    private var packageAvailable: Package? = null
    /**
     * Defaults to PUSH_NOTIFICATION unless the intent carries a "trial_triggered" extra; it is
     * sent with every Avo event.
     */
    private var trialView = Avo.Trigger.PUSH_NOTIFICATION;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
// getting views
        activityTrialSubscriptionBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_trial_subscription_new);

        // Runs after setContentView because handleIntents and init both use the binding.
        init()
    }

    /**
     * Error callback for restoreSubscription; it only logs, so the user sees nothing when a
     * restore fails.
     */
    fun showError(purchasesError: PurchasesError) {
        Timber.d("purchase restore error --> " + purchasesError.message)
    }


    private fun makePurchase() {
        showProgressDialog(getString(R.string.txt_processing))
        packageAvailable?.let {
            // On error the dialog is dismissed and the message shown; on success the price is
            // logged to Facebook in whole currency units (micros / 1,000,000) before entitlements
            // are checked.
            Purchases.sharedInstance.purchasePackageWith(this,
                it,
                onError = { error, userCancelled ->
                    dismissProgressDialog()
                    showSnackBar(error.message)
                    Timber.d("purchase info error--> $userCancelled --> $error")
                },
                onSuccess = { sku, purchaserInfo ->
                    Timber.d("purchase info --> ${purchaserInfo.entitlements.active}")

                    Avo.paywallConversion( trialView,sku.productIds[0])
                    val bundleFaceBook =  Bundle()
                    bundleFaceBook.putString("fb_currency", it.product.price.currencyCode)
                    faceBookEvent("StartTrial",bundleFaceBook,it.product.price.amountMicros.toDouble().div(1000000))
                    if (purchaserInfo.entitlements.active.size > 0) {
                        // At least one active entitlement marks the user as subscribed and sets
                        // isStudioFirst.
                        Utils.savePreferences("isSubscribed", true, this)
                        Utils.savePreferences("isStudioFirst", true, this)
                        Timber.d("purchase active --> ${purchaserInfo.entitlements}")
                    } else {
                        // With no active entitlement only the flag is cleared; the success
                        // snackbar and navigation below still run.
                        Utils.savePreferences("isSubscribed", false, this)
                    }
                    dismissProgressDialog()
                    showSnackBar(getString(R.string.txt_success_subscription))

                    if(isSignup)
                        _goToMainScreen()
                    else
                    finish()
                }
            )

        }
    }

    private fun closeTrial() {
        // Logs the exit with the trigger and offering id, then closes the screen without opening
        // MainActivity.
        Avo.trialExit(trialView, "3d_trial")
        dismissProgressDialog()
        finish()
    }

    private fun restoreSubscription() {
        Purchases.sharedInstance.restorePurchasesWith(
            this::showError, { it ->
                showSnackBar(getString(R.string.txt_restore_success))
                // The success snackbar is shown before this check, and the screen only closes when
                // an entitlement is active.
                if (it.entitlements.active.size > 0) {
                    Utils.savePreferences("isSubscribed", true, this)
                    Utils.savePreferences("isStudioFirst", true, this)

                    if(isSignup)
                        _goToMainScreen()
                    else
                        finish()
                    Timber.d("purchase active --> ${it.entitlements}")
                } else {
                    Utils.savePreferences("isSubscribed", false, this)
                }
                Timber.d("purchase restore success --> ${it.activeSubscriptions} --> ${it.entitlements}")
            }
        )
    }

    private fun handleIntents() {
        val extras = intent?.extras
        if (extras != null) {
            // getBoolean returns false when the key is absent, so a missing extra behaves like a
            // non-signup entry.
            isSignup = extras.getBoolean(getString(R.string.intent_is_signup))
            if (extras.containsKey("trial_triggered")) {
                // The extra must hold an Avo.Trigger, or the cast throws.
                trialView = extras.get("trial_triggered") as Avo.Trigger
            }

            extras.containsKey(getString(R.string.intent_is_signup)).let {
                // The close icon is hidden only when the signup key is present and true; skipping
                // is then the only way out.
                if (it && isSignup) {
                    activityTrialSubscriptionBinding?.imgClose?.visibility = View.GONE
                } else {
                    activityTrialSubscriptionBinding?.imgClose?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * function to go to main screen
     */
    private fun _goToMainScreen() {
        Intent(this, MainActivity::class.java).apply {
            // Tells MainActivity it was reached from signup; finish follows so Back does not
            // return to the paywall.
            putExtra("signUp",true);
            startActivity(this)
        }
        finish()
    }


    private fun init() {

        handleIntents()
        // Sets this activity as the layout's handler variable so taps reach onClick.
        activityTrialSubscriptionBinding?.handler = this

        Purchases.sharedInstance.getOfferingsWith({ error ->
            Timber.d("purchase revenuecat error --> %s", error)
        }, { offerings ->
            Timber.d("purchase revenuecat all ${offerings.all} --> ${offerings.current}")
            // Takes the first package of "3d_trial"; the result is null when that offering is
            // missing.
            packageAvailable =  offerings.getOffering("3d_trial")?.availablePackages?.get(0)

            try {
                val amplitudeClient = Amplitude.getInstance()
                val identify: Identify =
                    Identify().add("trial_views", 1)
                // Adds 1 to the trial_views user property on each offerings load; any exception is
                // caught so the price display still runs.
                amplitudeClient.identify(identify)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            val packages = offerings.getOffering("3d_trial")?.availablePackages
            packages?.let {
                val priceString = it[0].product.price.formatted
                // Converts micros to units, e.g. 4990000 becomes 4.99, for the trialViewed event.
                val  price = it[0].product.price.amountMicros.toDouble().div(1000000)
                // CONVERT MICROS TO DOLLARS
                Avo.trialViewed("3d_trial", price, packageAvailable?.product?.sku, trialView);
                // Puts the store-formatted price string into the "3 days free" note.
                activityTrialSubscriptionBinding?.txtNote?.let {
                    it.text = String.format(
                        getString(R.string.txt_3_days_for_free), priceString
                    )
                }

                Timber.d("purchase revenuecat success --> %s", it[0])
            }

        })
    }

    /**
     * Listeners of the activity
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Both branches log the trial exit; signup users go on to MainActivity, others leave
            // through closeTrial.
            R.id.txt_skip_now -> isSignup.let {
                if (isSignup) {
                    Avo.trialExit(trialView, "3d_trial")
                    _goToMainScreen()
                } else {
                    closeTrial()
                }
            }

            R.id.img_close -> closeTrial()

            R.id.txt_already_gold -> restoreSubscription()

            R.id.btn_continue -> makePurchase()

            R.id.txt_terms_service -> openWebPage(Uri.parse(getString(R.string.txt_link_terms)))

            R.id.txt_privacy_policy -> openWebPage(Uri.parse(getString(R.string.txt_link_privacy)))

            R.id.txt_view_all -> goToSubscriptionCheckout()
        }
    }

    /**
     * FUNCTION TO OPEN SUBSCRIPTION SCREEN
     */
    private fun goToSubscriptionCheckout() {

        Intent(this, SubscriptionCheckoutActivity::class.java).apply {
            // Tags the checkout screen with VIEW_ALL_PLANS; this activity stays open, so Back
            // returns here.
            putExtra("trial_triggered", Avo.Trigger.VIEW_ALL_PLANS)
            startActivity(this)
        }
    }

    private fun openWebPage(uri: Uri) {
        try {
            // The exception is caught, so a device with no app to open the link does not crash.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
