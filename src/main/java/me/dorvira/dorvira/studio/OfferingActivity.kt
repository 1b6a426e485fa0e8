/*
 * Shows a special annual subscription offer with prices loaded from RevenueCat offerings, and lets
 * the user buy the offered package, restore earlier purchases, open the full paywall or open legal
 * pages. onCreate reads the launch trigger into trialView, then init fetches offerings
 * asynchronously. That callback fills packageAvailable, which makePurchase reads later, so a
 * purchase only goes ahead once offerings have arrived. Purchase and restore results are written
 * to the "isSubscribed" and "isStudioFirst" preferences, and analytics events go to Avo, Amplitude
 * and Facebook along the way.
 */
package me.dorvira.dorvira.studio

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.facebook.appevents.AppEventsConstants
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.OfferingDialogFragmentBinding
import me.dorvira.dorvira.studio.subscription.NewPaywallActivity
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.faceBookEvent
import me.dorvira.dorvira.utility.showErrorDialog
import me.dorvira.dorvira.views.main.BaseActivity
import timber.log.Timber

/**
 * handleSelection runs only when the close button is tapped, just before the screen finishes; by
 * default it does nothing.
 */
class OfferingActivity (private val handleSelection: () -> Unit = {}) : BaseActivity(), View.OnClickListener {
    private var binding: OfferingDialogFragmentBinding? = null
    // Set only by the offerings callback in init, so it stays null until offerings load
    // successfully.
    private var packageAvailable: Package?=null
    // Trigger sent with every paywall analytics event; it stays PUSH_NOTIFICATION unless the
    // launching intent carries a "trial_triggered" extra.
    private var trialView: Avo.Trigger = Avo.Trigger.PUSH_NOTIFICATION
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@OfferingActivity, R.layout.offering_dialog_fragment)
        // Only Android 8.0 (API 26) gets an unspecified orientation; every other version is locked
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else{
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The extra is cast with as, so the sender must store an Avo.Trigger under this key, or a
        // ClassCastException is thrown.
        intent.extras?.let {t->
            if (t.containsKey("trial_triggered")) {
                trialView = t["trial_triggered"] as Avo.Trigger
            }
        }
        init()
    }

    // Registers this activity as the layout's click handler, then requests offerings; an error is
    // only logged, which leaves the prices blank and packageAvailable null.
    private fun init() {
        binding?.handler = this

        //Check Year Price
        Purchases.sharedInstance.getOfferingsWith({error ->
            Timber.d("purchase revenuecat error --> %s", error)
        }) { offerings ->
            Timber.d("purchase revenuecat all " + offerings.all + " --> " + offerings.current)
            // Only ANNUAL packages of "default_2024" set the older price text; if several are
            // annual, the last one in the list wins.
            offerings.getOffering("default_2024")?.availablePackages?.let {
                for (p1 in it) {
                    when (p1.packageType){
                        PackageType.ANNUAL -> {
                            Timber.d("purchase yearly --> %s", p1)
                            val yearlyPrice = p1.product.price.formatted
                            binding?.txtOlderPrice?.text = yearlyPrice
                        }
                        else ->{}
                    }
                }
            }
            // Only the first package of "annual_special_offer" is used as the offer.
            packageAvailable = offerings.getOffering("annual_special_offer")?.availablePackages?.get(0)
            try {
                // Identify.add increments the "gold_special_offer" user property by 1 each time
                // offerings load; any exception from Amplitude is printed and ignored.
                val amplitudeIdentify = Identify().add("gold_special_offer", 1)
                Amplitude.getInstance()
                    .identify(amplitudeIdentify)
            }catch (e: Exception){
                e.printStackTrace()
            }

            packageAvailable?.product?.subscriptionOptions?.basePlan?.fullPricePhase?.price?.formatted?.let {
            }
            Avo.paywallViewed("annual_special_offer", trialView, "", "annual_special_offer")
            // If packageAvailable is null, calling toString on the null price puts the text "null"
            // on screen.
            binding?.txtYear?.let {
                it.text = packageAvailable?.product?.price?.formatted.toString()
            }
            // Assigning STRIKE_THRU_TEXT_FLAG replaces the view's existing paint flags instead of
            // adding to them; the regular annual price then shows crossed out beside the offer
            // price.
            binding?.txtOlderPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            Timber.d("purchase revenuecat success --> %s", offerings.getOffering("annual_special_offer")?.availablePackages?.get(0))
        }
        //Check Year Price Ends
    }

    // Picks the action by view id; clicks on any other id do nothing.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_close -> {
                handleSelection()
                Avo.paywallExit("annual_special_offer", trialView)
                finish()
            }
            R.id.btn_continue -> makePurchase()
            R.id.txt_view_all -> goToSubscriptionCheckout()
            R.id.txt_terms_service -> openWebPage(Uri.parse(getString(R.string.txt_link_terms)))
            R.id.txt_privacy_policy -> openWebPage(Uri.parse(getString(R.string.txt_link_privacy)))
            R.id.txt_already_gold -> {
                restoreSubscription()
            }
        }
    }

    // Opens NewPaywallActivity with GOLD_SPECIAL_OFFER as its trigger; this screen stays open
    // underneath it.
    private fun goToSubscriptionCheckout() {
        startActivity(Intent(this, NewPaywallActivity::class.java).apply { putExtra(
            "trial_triggered", Avo.Trigger.GOLD_SPECIAL_OFFER) })
    }

    // Any exception from startActivity, for example when no app can open the link, is printed and
    // swallowed.
    private fun openWebPage(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (anfe: Exception) {
            anfe.printStackTrace()
        }
    }

    // The success snackbar appears on every successful restore, even one with no active
    // entitlement; only an active entitlement sets both flags and closes the screen.
    private fun restoreSubscription() {
        Purchases.sharedInstance.restorePurchasesWith(this::showError) {
            showSnackBar(getString(R.string.txt_restore_success))
            if (it.entitlements.active.isNotEmpty()) {
                Utils.savePreferences("isSubscribed", true, this@OfferingActivity)
                Utils.savePreferences("isStudioFirst", true, this@OfferingActivity)
                finish()
                Timber.d("purchase active --> " + it.entitlements)
            }else{
                Utils.savePreferences("isSubscribed", false, this@OfferingActivity)
            }
            Timber.d("purchase restore success --> " + it.activeSubscriptions + " --> " + it.entitlements)
        }
    }

    // The progress dialog is shown before packageAvailable is checked; when a package exists, both
    // the error and the success path dismiss it.
    private fun makePurchase() {
        showProgressDialog(getString(R.string.txt_processing))
        packageAvailable?.let {
            // Store problems, already purchased products and receipts already in use get the
            // shared error dialog; every other error, including a user cancellation, shows its
            // message in a snackbar.
            Purchases.sharedInstance.purchasePackageWith(this,it, onError = { error, userCancelled ->
                dismissProgressDialog()
                if (error.code == PurchasesErrorCode.StoreProblemError || error.code == PurchasesErrorCode.ProductAlreadyPurchasedError || error.code == PurchasesErrorCode.ReceiptAlreadyInUseError){
                    showErrorDialog(this)
                }else{
                    showSnackBar(error.message)
                }
                Timber.d("purchase info error--> " + userCancelled + " --> " + error)
                },onSuccess = { storeTransaction, customerInfo ->
                    Timber.d("purchase info --> " + customerInfo.entitlements.active)
                    Avo.paywallConversion(trialView,storeTransaction.productIds[0] , it.offering, "",it.offering)
                    try {
                        // After the Avo conversion, the offering id is set as an Amplitude user
                        // property. The purchase is then sent to Facebook with the price converted
                        // from micros, so 29,990,000 micros becomes 29.99, and sent once more
                        // without parameters.
                        val amplitudeIdentify = Identify().set("offering_id", it.offering)
                        Amplitude.getInstance()
                            .identify(amplitudeIdentify)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    val params = Bundle()
                    params.putString("fb_currency", it.product.price.currencyCode)
                    faceBookEvent(AppEventsConstants.EVENT_NAME_PURCHASED,params, it.product.price.amountMicros/ 1000000.0)
                    faceBookEvent(AppEventsConstants.EVENT_NAME_PURCHASED)
                    if (customerInfo.entitlements.active.isNotEmpty()) {
                        // Any active entitlement marks the user as subscribed; otherwise
                        // isSubscribed is set to false, but the success message and finish still
                        // follow.
                        Utils.savePreferences("isSubscribed", true, this@OfferingActivity)
                        Utils.savePreferences("isStudioFirst", true, this@OfferingActivity)
                        Timber.d("purchase active --> " + customerInfo.entitlements)
                    }else{
                        Utils.savePreferences("isSubscribed", false, this@OfferingActivity)
                    }
                    dismissProgressDialog()
                    Utils.showSnackBar(this, getString(R.string.txt_success_subscription))
                    finish()
            })
        }
    }


    // Used as the error callback of restorePurchasesWith; it receives the PurchasesError and its
    // body is empty.
    internal fun showError(purchasesError: PurchasesError) {
    }
}
