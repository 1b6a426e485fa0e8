/*
 * Paywall screen that loads the "two_tier_20Y" offering from RevenueCat, fills the monthly and
 * annual prices into the data-bound layout, and lets the user pick a plan, buy it, restore it or
 * leave. onCreate reads the analytics trigger and inflates the binding before init starts the
 * asynchronous offerings fetch. That fetch's success callback stores packageMonthly and
 * packageYearly, which onClick and makePurchase later read. A purchase or restore with active
 * entitlements writes the "isSubscribed" preference, and every checkout view, exit, conversion and
 * error is reported through Avo with the same trigger.
 */
package me.dorvira.dorvira.studio.subscription

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith

import java.text.NumberFormat
import java.util.Currency
import java.util.regex.Pattern

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivitySubscriptionCheckoutNewBinding
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.utility.faceBookEvent
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity

import timber.log.Timber

/**
 * This activity lets purchase subscription Plan one week/three days free trial Plan one month/year
 * plan
 *
 */

class SubscriptionCheckoutActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set once in onCreate before init runs; every view update goes through it with safe calls, so
     * nothing is drawn if it is null.
     */
    var activitySubscriptionCheckoutBinding: ActivitySubscriptionCheckoutNewBinding? = null

    /**
     * Stays null until the offerings callback finds an ANNUAL package, so tapping continue earlier
     * buys nothing.
     */
    var packageYearly: Package? = null

    var packageMonthly: Package? = null

    /**
     * False selects the annual package in makePurchase; onClick flips it when the user taps a plan
     * card.
     */
    var isMonthly = false

    var offerings: Offerings? = null

    protected var user: UserObject? = null
    /**
     * Passed to every Avo event so exits, views and conversions are attributed to what opened the
     * paywall; it keeps this default unless the intent carries "trial_triggered".
     */
    private var trialView = Avo.Trigger.PUSH_NOTIFICATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is cast straight to Avo.Trigger, so an extra of any other type throws
        // ClassCastException here.
        if (intent.extras != null && intent.extras!!.containsKey("trial_triggered")) {
            trialView = intent.extras!!["trial_triggered"] as Avo.Trigger
        }
        // The binding must exist before init, because init and the offerings callback write to it.
        activitySubscriptionCheckoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_checkout_new)

        //to initialize views and listener
        init()
    }

    /**
     * This method will open web page in browser
     */
    private fun openWebPage(uri: Uri) {
        // startActivity throws when no installed app handles the URI; the exception is printed and
        // the screen stays open.
        try {
            val webpage = Intent(Intent.ACTION_VIEW, uri)
            startActivity(webpage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeScreen() {
        // Exit is logged before the dialog is dismissed and the activity finishes, so it is
        // recorded even if the purchase flow was never started.
        Avo.checkoutExit("two_tier_20Y", trialView)
        dismissProgressDialog()
        finish()
    }

    private fun makePurchase() {
        showProgressDialog(getString(R.string.txt_processing))
        val selectedPackage = if (isMonthly) packageMonthly else packageYearly
        Timber.d("purchase clicked --> %s", selectedPackage)
        if (selectedPackage != null) {
            // In the error callback the Boolean is RevenueCat's user-cancelled flag; the error
            // message is shown either way, but a checkout exit is logged only on cancel.
            Purchases.sharedInstance.purchasePackageWith(this, selectedPackage, { purchasesError: PurchasesError, b: Boolean ->
                dismissProgressDialog()
                showSnackBar(purchasesError.message)

                if (b) {
                    Avo.checkoutExit("two_tier_20Y", trialView)
                }

                Timber.d("purchase info error--> " + b + " --> " + purchasesError)
            }, { product: StoreTransaction, purchaserInfo: CustomerInfo ->
                Avo.paywallConversion(trialView, product.productIds[0])
                val facebookParam = Bundle()
                facebookParam.putString("fb_currency", selectedPackage.product.price.currencyCode)
                // Micros are converted to currency units for the event value, e.g. 59990000 micros
                // gives 59.99.
                faceBookEvent("fb_mobile_purchase", facebookParam, selectedPackage.product.price.amountMicros / 1000000.0)

                Timber.d("purchase info --> " + purchaserInfo.entitlements.active)
                // The purchase succeeded, but the stored flag depends only on whether any
                // entitlement is active now; the success message and finish happen in both
                // branches.
                if (purchaserInfo.entitlements.active.isNotEmpty()) {
                    //Save subscription information in preferences.
                    Utils.savePreferences("isSubscribed", true, this)
                    Utils.savePreferences("isStudioFirst", true, this@SubscriptionCheckoutActivity)
                    Timber.d("purchase active --> " + purchaserInfo.entitlements)
                } else {
                    Utils.savePreferences("isSubscribed", false, this)
                }
                dismissProgressDialog()
                showSnackBar(getString(R.string.msg_subscribe_successfully))
                finish()
            })
        }
    }

    private fun restoreSubscription() {
        // The success snackbar is shown even when nothing active is restored; the screen closes
        // only if an entitlement is active, otherwise it stays open with "isSubscribed" set to
        // false.
        Purchases.sharedInstance.restorePurchasesWith(onSuccess = { purchaserInfo: CustomerInfo ->
            showSnackBar(getString(R.string.txt_restore_success))
            //Save subscription information in preferences.
            if (purchaserInfo.entitlements.active.isNotEmpty()) {
                Utils.savePreferences("isSubscribed", true, this)
                Utils.savePreferences("isStudioFirst", true, this@SubscriptionCheckoutActivity)
                finish()
                Timber.d("purchase active --> " + purchaserInfo.entitlements)
            } else {
                Utils.savePreferences("isSubscribed", false, this)
            }
            Timber.d("purchase restore success --> " + purchaserInfo.activeSubscriptions + " --> " + purchaserInfo.entitlements)
        })
    }

    /*
     *  This initialization method will initialize all views and variables
     */
    private fun init() {
        // The user must be loaded before the trial flag below and before setYearlyDataUI, which
        // both read isGoldSubscriber.
        user = Utils.loadUserObjectData(this)
        activitySubscriptionCheckoutBinding?.handler = this

        activitySubscriptionCheckoutBinding?.let {
            // True if a trial was already bought or the user is a gold subscriber; a null user
            // counts as false, but a user whose isGoldSubscriber is null throws here.
            it.isTrialPurchased = (Utils.loadPrefrence("isTrialPurchased", false, this) || user?.let { it.isGoldSubscriber!! } ?: false)
        }

        // Asynchronous: the first lambda handles a failed fetch by logging a checkout error, the
        // second runs on success and fills the prices.
        Purchases.sharedInstance.getOfferingsWith({
            Timber.d("purchase revenuecat error --> %s", it)
            Avo.checkoutError(it.message)
        }, { offerings ->
            Timber.d("purchase revenuecat all " + offerings.all + " --> " + offerings.current)
            this.offerings = offerings

            try {
                // Adds 1 to the Amplitude user property "checkout_views" each time offerings load;
                // a failure here is printed and does not stop the price setup.
                val identify: Identify = Identify().add("checkout_views", 1)
                Amplitude.getInstance().identify(identify)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Avo.checkoutViewed("two_tier_20Y", trialView)

            // Only this offering is used; if it is missing, packages is null and both plans stay
            // empty.
            val packages: List<Package>? = offerings.getOffering("two_tier_20Y")?.availablePackages
            packages?.let {
                for (pkg: Package in packages) {
                    when (pkg.packageType) {
                        PackageType.MONTHLY -> {
                            // indexOf finds the first equal element, so this is the same package
                            // as pkg.
                            packageMonthly = packages[packages.indexOf(pkg)]
                            val monthlyPrice: String? = packageMonthly?.product?.price?.formatted
                            activitySubscriptionCheckoutBinding?.txtPerMonthly?.text = String.format(getString(R.string.txt_per_month), monthlyPrice)

                            val currencyFormatter = NumberFormat.getCurrencyInstance()
                            currencyFormatter.maximumFractionDigits = 0
                            currencyFormatter.currency = Currency.getInstance(packageMonthly?.product?.price?.currencyCode!!)
                            // Integer division drops the cents before multiplying, e.g. 9990000
                            // micros gives 9, then 108, shown with no decimals in the default
                            // locale's currency layout.
                            activitySubscriptionCheckoutBinding?.txtOlderPrice?.text = currencyFormatter.format((packageMonthly?.product?.price?.amountMicros!! / 1000000) * 12)
                            Timber.d("purchase monthly --> %s", packageMonthly)
                        }
                        PackageType.ANNUAL -> {
                            packageYearly = packages[packages.indexOf(pkg)]
                            Timber.d("purchase yearly --> %s", packageYearly)
                            val annualPrice: String = packageYearly?.product?.price?.formatted!!

                            // Assigning the flag replaces all other paint flags on the older
                            // price, leaving only the strike-through.
                            activitySubscriptionCheckoutBinding?.txtOlderPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            activitySubscriptionCheckoutBinding?.txtYear?.text = annualPrice
                            activitySubscriptionCheckoutBinding?.txtNote?.text = String.format(getString(R.string.txt_trial_note), annualPrice)
                            // Must run after packageYearly is assigned, since it reads the yearly
                            // package's free-trial period.
                            setYearlyDataUI()

                            //calculate per monthly price from yearly plan
                            try {
                                val intRegEx = Pattern.compile("\\d+")
                                val intmatcher = intRegEx.matcher(annualPrice.replace(",", "").split(".")[0])
                                var initialPrice = ""
                                var fianlPrice = ""
                                // The last digit run wins; each pass removes it from the full
                                // price, then removes any fraction digits after the decimal point,
                                // leaving only the symbol text.
                                while (intmatcher.find()) {
                                    fianlPrice = intmatcher.group()
                                    initialPrice = annualPrice.replace(",", "").replace(fianlPrice, "")
                                    if (initialPrice.contains(".")) {
                                        initialPrice = initialPrice.replace(".", "")
                                        val intRegEx = Pattern.compile("\\d+")
                                        val intmatcher = intRegEx.matcher(initialPrice)
                                        var integer = ""
                                        while (intmatcher.find()) {
                                            integer = intmatcher.group()
                                        }
                                        initialPrice = initialPrice.replace(integer, "")
                                    }
                                }
                                // Traced for "$1,199.99": digits "1199", prefix "$", and 1199 / 12
                                // gives "$99.92"; the cents are ignored and "%.2f" uses the
                                // default locale's decimal separator.
                                val perMonthlypriceFromYearly: String = initialPrice + String.format("%.2f", fianlPrice.toDouble() / 12)

                                activitySubscriptionCheckoutBinding?.txtPerMonthYearly?.text = String.format(getString(R.string.txt_per_month), perMonthlypriceFromYearly)
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                        else -> {
                            /*No Use*/
                        }
                    }
                }
            }
        })
    }

    private fun setYearlyDataUI() {
        activitySubscriptionCheckoutBinding?.let {
            // Recomputed here because tapping the monthly plan forces the flag to true; selecting
            // annual again restores the stored value.
            it.isTrialPurchased = (Utils.loadPrefrence("isTrialPurchased", false, this) || user?.isGoldSubscriber!!)
        }
        Timber.d("is trial -->%s --> %s", Utils.loadPrefrence("isTrialPurchased", false, this), user?.isGoldSubscriber!!)
        //to check trial period from play store
        packageYearly?.product?.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod?.iso8601?.let {
            if (it == getString(R.string.txt_one_week)) {
                activitySubscriptionCheckoutBinding?.isOneWeekTrial = true
            }
            if (it == getString(R.string.txt_three_days)) {
                // Takes the single character after the leading "P", e.g. "P3D" gives "3", so only
                // one-digit day counts display fully.
                activitySubscriptionCheckoutBinding?.trialperiod = it.substring(1, 2)
                activitySubscriptionCheckoutBinding?.isOneWeekTrial = false
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.linear_plan_3 -> {
                isMonthly = true
                // Forced true while monthly is selected, whatever the stored trial state is.
                activitySubscriptionCheckoutBinding?.isTrialPurchased = true
                activitySubscriptionCheckoutBinding?.constraintPlan1?.background = ContextCompat.getDrawable(this, R.drawable.round_border_grey)
                activitySubscriptionCheckoutBinding?.linearPlan3?.background = ContextCompat.getDrawable(this, R.drawable.round_border_yellow)
            }
            R.id.constraint_plan_1 -> {
                isMonthly = false
                setYearlyDataUI()
                activitySubscriptionCheckoutBinding?.constraintPlan1?.background = ContextCompat.getDrawable(this, R.drawable.round_border_yellow)
                activitySubscriptionCheckoutBinding?.linearPlan3?.background = ContextCompat.getDrawable(this, R.drawable.round_border_grey)
            }
            // Close and skip both go through closeScreen, so each logs a checkout exit.
            R.id.img_close, R.id.txt_skip_now -> {
                closeScreen()
            }
            R.id.txt_already_gold -> {
                // Restore is asynchronous; no progress dialog is shown while it runs.
                restoreSubscription()
            }
            R.id.btn_continue -> {
                makePurchase()
            }
            R.id.txt_terms_service -> {
                openWebPage(Uri.parse(getString(R.string.txt_link_terms)))
            }
            R.id.txt_privacy_policy -> {
                openWebPage(Uri.parse(getString(R.string.txt_link_privacy)))
            }
        }
    }
}
