/*
 * Runs a subscription paywall that loads the offering named default_2024 from RevenueCat, shows
 * its monthly and annual prices, and lets the user buy or restore a plan. onCreate reads launch
 * extras, binds the layout and calls init, which configures Purchases once per process and then
 * fills the monthly and yearly package fields from the fetched offering. Taps go through onClick:
 * the plan rows flip isMonthly, and Continue buys whichever package that flag selects. A
 * successful purchase or an active restore writes subscription flags to preferences, then either
 * opens MainActivity after signup or just finishes.
 */
package me.dorvira.dorvira.studio.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption

import de.greenrobot.event.EventBus

import java.util.regex.Pattern

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityNewPaywallBinding
import me.dorvira.dorvira.events.NotificationEvent
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.utility.faceBookEvent
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.MainActivity

import timber.log.Timber

/**
 * The layout's click handlers call into this activity, because init assigns it to binding.handler.
 */
class NewPaywallActivity : BaseActivity(), View.OnClickListener {
    var binding: ActivityNewPaywallBinding? = null
    private var user: UserObject? = null
    /**
     * Holds the last offerings fetched from RevenueCat; it stays null until the getOfferingsWith
     * success callback runs.
     */
    var offerings: Offerings? = null
    /**
     * Each package stays null until the offering arrives and has a package of that type, so
     * makePurchase does nothing before that.
     */
    var packageMonthly: Package? = null
    var packageYearly: Package? = null
    /**
     * Starts false, so the annual package is the one bought unless the monthly row is tapped.
     */
    var isMonthly = false
    private var isSignup = false
    /**
     * This trigger is passed to every Avo paywall event; it defaults to PUSH_NOTIFICATION when the
     * launching intent sends no trial_triggered extra.
     */
    private var trialView = Avo.Trigger.PUSH_NOTIFICATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        if (extras != null) {
            isSignup = extras.getBoolean(getString(R.string.intent_is_signup))
            if (extras.containsKey("trial_triggered")) {
                // The extra must be an Avo.Trigger, because the cast throws for any other type.
                trialView = extras.get("trial_triggered") as Avo.Trigger
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_paywall)
        // init needs the binding, so it runs only after setContentView.
        init()
    }

    /**
     * Any failure to start the view intent, such as having no app that can open the URI, is caught
     * and only printed.
     */
    private fun openWebPage(uri: Uri) {
        try {
            val webIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(webIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the exit before leaving, then takes the same signup or finish route as a completed
     * purchase.
     */
    private fun closeScreen() {
        Avo.paywallExit(
            "default_2024",
            trialView
        )
        dismissProgressDialog()
        if (isSignup) {
            goToMainScreen()
        } else {
            finish()
        }
    }

    private fun makePurchase() {
        showProgressDialog(getString(R.string.txt_processing))
        // Example: if the user never taps the monthly row, isMonthly is false and packageYearly is
        // bought.
        val packageToPurchase = if (isMonthly) packageMonthly else packageYearly
        Timber.d("purchase clicked --> %s", packageToPurchase)
        // When the chosen package is still null, the progress dialog shown above stays open and
        // nothing is sent.
        if (packageToPurchase != null) {
            Purchases.sharedInstance.purchasePackageWith(
                this,
                packageToPurchase,
                { error: PurchasesError, userCancelled: Boolean ->
                    dismissProgressDialog()
                    // This callback also runs when the user cancels, so cancellation shows the
                    // error message too.
                    showSnackBar(error.message)
                    Timber.d("purchase info error--> " + userCancelled + " --> " + error)
                },
                { product: StoreTransaction, purchaserInfo: CustomerInfo ->
                    Avo.paywallConversion(
                        trialView,
                        product.productIds[0],
                        packageToPurchase.offering,
                        intent.extras?.getString("preset"),
                        packageToPurchase.offering
                    )
                    // Failures from Amplitude are caught so they cannot stop the purchase-success
                    // flow.
                    try {
                        val identify = Identify()
                            .set("offering_id",
                                packageToPurchase.offering)
                        Amplitude.getInstance().identify(identify)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The cached user is marked as a subscriber before entitlements are checked,
                    // whatever the entitlement result is.
                    user?.isGoldSubscriber = true
                    Utils.saveUserObjectData(this, user)
                    val params = Bundle()
                    params.putString("fb_currency", packageToPurchase.product.price.currencyCode)
                    // The price is converted from micros to currency units, e.g. 4990000 micros
                    // becomes 4.99.
                    faceBookEvent(
                        "fb_mobile_purchase",
                        params,
                        packageToPurchase.product.price.amountMicros / 1000000.0
                    )
                    val active = purchaserInfo.entitlements.active
                    Timber.d("purchase info --> " + purchaserInfo.entitlements.active)
                    // Only a non-empty set of active entitlements marks the user as subscribed; an
                    // empty set clears the flag.
                    if (active.size > 0) {
                        Utils.savePreferences("isSubscribed", true, this)
                        Utils.savePreferences("isStudioFirst", true, this)
                        Timber.d("purchase active --> " + purchaserInfo.entitlements)
                    } else {
                        Utils.savePreferences("isSubscribed", false, this)
                    }
                    // Posts a NotificationEvent so EventBus subscribers elsewhere learn the
                    // subscription state may have changed.
                    EventBus.getDefault().post(NotificationEvent())
                    dismissProgressDialog()
                    showSnackBar(getString(R.string.msg_subscribe_successfully))
                    if (isSignup) {
                        goToMainScreen()
                    } else {
                        finish()
                    }
                }
            )
        }
    }

    /**
     * Only a success callback is given, so restore errors get no handling here. The success
     * snackbar shows even when nothing active is found.
     */
    private fun restoreSubscription() {
        Purchases.sharedInstance.restorePurchasesWith { purchaserInfo: CustomerInfo ->
            showSnackBar(getString(R.string.txt_restore_success))
            val active = purchaserInfo.entitlements.active
            // The screen closes only when an entitlement is active; otherwise the user stays on
            // the paywall with the flag cleared.
            if (active.size > 0) {
                Utils.savePreferences("isSubscribed", true, this)
                Utils.savePreferences("isStudioFirst", true, this)
                if (isSignup) {
                    goToMainScreen()
                } else {
                    finish()
                }
                Timber.d("purchase active --> " + purchaserInfo.entitlements)
            } else {
                Utils.savePreferences("isSubscribed", false, this)
            }
            Timber.d("purchase restore success --> " + purchaserInfo.activeSubscriptions + " --> " + purchaserInfo.entitlements)
        }
    }

    private fun goToMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("signUp", true)
        startActivity(intent)
        // finishAffinity finishes this activity and the ones below it in the task, so Back cannot
        // return to the signup screens.
        finishAffinity()
    }

    private fun init() {
        user = Utils.loadUserObjectData(this)
        // The SDK is configured only once per process; later opens of this screen reuse the shared
        // instance.
        if (!Purchases.isConfigured) {
            val builder = PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY_PLACEHOLDER")
            if (user != null) {
                // When a saved user exists, its id becomes the RevenueCat app user id. Otherwise
                // the SDK picks its own.
                builder.appUserID(user!!.id)
            }
            Purchases.configure(builder.build())
            if (user != null) {
                // logIn and setEmail must run after configure, because sharedInstance is only
                // usable after that.
                Purchases.sharedInstance.logIn(user!!.id!!)
                Purchases.sharedInstance.setEmail(user!!.email)
            }
            Purchases.debugLogsEnabled = true
            Purchases.sharedInstance.collectDeviceIdentifiers()
        }
        if (binding != null) {
            binding!!.handler = this
        }
        if (binding != null) {
            // This flag is true if the trial was bought before or the cached user is a gold
            // subscriber; with no user, only the preference counts.
            val isTrialPurchased = Utils.loadPrefrence("isTrialPurchased", false, this) || user != null && user!!.isGoldSubscriber!!
            binding!!.isTrialPurchased = isTrialPurchased
        }
        // Offerings load asynchronously, so prices and packages appear only after this callback.
        // Errors are just logged and reported to Avo.
        Purchases.sharedInstance.getOfferingsWith(
            { error: PurchasesError ->
                Timber.d("purchase revenuecat error --> %s", error)
                Avo.checkoutError(error.message)
            }) { offerings: Offerings ->
            Timber.d("purchase revenuecat all " + offerings.all + " --> " + offerings.current)
            this.offerings = offerings
            try {
                val identify = Identify()
                    .add("checkout_views", 1)
                Amplitude.getInstance().identify(identify)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Avo.paywallViewed(
                "default_2024",
                trialView,
                intent.extras?.getString("preset"),
                "default_2024"
            )
            // Only the default_2024 offering is read; if it is missing, no packages are set and
            // the prices stay unfilled.
            val availablePackages = offerings.getOffering("default_2024")?.availablePackages
            if (availablePackages != null) {
                for (info in availablePackages) {
                    // Package types other than MONTHLY and ANNUAL are ignored; a later package of
                    // the same type replaces an earlier one.
                    when (info.packageType) {
                        PackageType.MONTHLY -> {
                            packageMonthly = info
                            val perMonth = packageMonthly?.product?.price?.formatted
                            binding?.txtPerMonthly?.text =
                                String.format(getString(R.string.txt_per_month), perMonth)
                            binding?.txtPaidMonthly?.text =
                                String.format(getString(R.string.txt_paid_monthly), perMonth)
                            Timber.d("purchase monthly --> %s", packageMonthly)
                        }
                        PackageType.ANNUAL -> {
                            packageYearly = info
                            Timber.d("purchase yearly --> %s", packageYearly)
                            // This throws if the annual product has no price, and the exception is
                            // not caught.
                            val price = packageYearly?.product?.price!!
                            binding?.txtPaidYearly?.text =
                                String.format(getString(R.string.txt_paid_yearly), price.formatted)
                            // Runs the trial-period setup as soon as packageYearly is known, so it
                            // can read the free-trial option.
                            setYearlyDataUI()
                            try {
                                // Derive the monthly equivalent of the yearly price, keeping the currency symbol
                                val p = Pattern.compile("\\d+")
                                // Matches digits only in the whole-currency part: commas are
                                // removed and everything from the first dot on is dropped.
                                val m = p.matcher(
                                    price
                                        .formatted.replace(",", "")
                                        .split(".")[0]
                                )
                                var s = ""
                                var replacedValue = ""
                                // Example: for "$59.99", m finds "59". Removing it gives "$.99".
                                // The dot branch then strips ".", finds "99" and removes it,
                                // leaving the symbol "$".
                                while (m.find()) {
                                    replacedValue = m.group()
                                    s = price.formatted.replace(",", "")
                                        .replace(replacedValue, "")
                                    if (s.contains(".")) {
                                        val s2 = s.replace(".", "")
                                        val m2 = p.matcher(s2)
                                        var sReplace2 = ""
                                        while (m2.find()) {
                                            sReplace2 = m2.group()
                                        }
                                        s = s2.replace(sReplace2, "")
                                    }
                                }
                                // Only the whole-currency digits are divided, e.g. 59 / 12 =
                                // 4.9166.
                                val value = replacedValue.toDouble() / 12
                                val formatValue = String.format("%.2f", value)
                                // The leftover symbol is prefixed to the two-decimal value, e.g.
                                // "$" + "4.92" gives "$4.92".
                                val mFormattedPrice = s + formatValue
                                binding?.txtPerMonthYearly?.text =
                                    String.format(
                                        getString(R.string.txt_per_month),
                                        mFormattedPrice
                                    )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Called when the annual package loads and when the annual row is tapped; it resets
     * isTrialPurchased, which the monthly row forces to true.
     */
    private fun setYearlyDataUI() {
        if (binding != null) binding!!.isTrialPurchased =
            Utils.loadPrefrence("isTrialPurchased",
                false,
                this) || user?.isGoldSubscriber!!
        Timber.d("is trial -->%s --> %s",
            Utils.loadPrefrence("isTrialPurchased", false, this),
            user?.isGoldSubscriber!!)
        // The free-trial option stays null when the annual package, its product or its
        // subscription options are absent, and then no trial fields are set.
        var subscriptionOption: SubscriptionOption? = null
        if (packageYearly != null && packageYearly!!.product != null && packageYearly!!.product!!
                .subscriptionOptions != null
        ) {
            subscriptionOption = packageYearly!!.product!!.subscriptionOptions!!.freeTrial
        }
        if (subscriptionOption != null) {
            // Reads the ISO 8601 billing period of the trial's first pricing phase.
            val period =
                subscriptionOption.pricingPhases[0].billingPeriod.iso8601
            // Both checks compare the period string to resource strings, so they match only when
            // the resource text equals the period exactly.
            if (period == getString(R.string.txt_one_week)) {
                if (binding != null) {
                    binding!!.isOneWeekTrial = true
                }
            }
            if (period == getString(R.string.txt_three_days)) {
                if (binding != null) {
                    // For an ISO 8601 period of the form P3D, index 1 is the count digit, so
                    // trialperiod becomes "3". A count with two digits would be cut to one.
                    binding!!.trialperiod = period.substring(1, 2)
                }
                if (binding != null) {
                    binding!!.isOneWeekTrial = false
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_close -> closeScreen()
            // The annual row re-applies the trial state and the trial button text, then highlights
            // itself in yellow and greys out the monthly row.
            R.id.constraint_plan_1 -> {
                isMonthly = false
                setYearlyDataUI()
                binding?.btnContinue?.text = getString(R.string.txt_start_one_week_trial)
                binding?.constraintPlan1?.background =
                    ContextCompat.getDrawable(this, R.drawable.round_border_yellow)
                binding?.linearPlan3?.background =
                    ContextCompat.getDrawable(this, R.drawable.round_border_grey)
            }
            R.id.linear_plan_3 -> {
                isMonthly = true
                // The monthly row sets isTrialPurchased to true, which clears any trial layout
                // until the annual row calls setYearlyDataUI again.
                binding?.isTrialPurchased = true
                binding?.btnContinue?.text = getString(R.string.btn_continue)
                binding?.constraintPlan1?.background =
                    ContextCompat.getDrawable(this, R.drawable.round_border_grey)
                binding?.linearPlan3?.background =
                    ContextCompat.getDrawable(this, R.drawable.round_border_yellow)
            }
            R.id.btn_continue -> makePurchase()
            R.id.txt_already_gold -> restoreSubscription()
            R.id.txt_terms_service -> openWebPage(Uri.parse(getString(R.string.txt_link_terms)))
            R.id.txt_privacy_policy -> openWebPage(Uri.parse(getString(R.string.txt_link_privacy)))
        }
    }
}
