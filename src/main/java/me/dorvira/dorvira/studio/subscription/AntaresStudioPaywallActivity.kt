/*
 * Shows a subscription paywall that loads store packages through RevenueCat, fills in their prices
 * and lets the user buy, restore or leave. onCreate reads the analytics trigger from the intent,
 * inflates the binding and only then calls init, which configures Purchases once per process and
 * requests offerings asynchronously. The offerings callback stores the monthly and annual packages
 * and writes their prices into the binding. Clicks arrive through onClick, which toggles isMonthly
 * and dispatches to makePurchase, restoreSubscription, closeScreen or openWebPage. Purchase and
 * restore results are written to shared preferences and announced over EventBus so other screens
 * can refresh.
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
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith

import de.greenrobot.event.EventBus

import java.text.NumberFormat
import java.util.Currency
import java.util.regex.Pattern

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityAntaresStudioPaywallBinding
import me.dorvira.dorvira.events.NotificationEvent
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.faceBookEvent
import me.dorvira.dorvira.views.main.BaseActivity

import timber.log.Timber

class AntaresStudioPaywallActivity : BaseActivity(), View.OnClickListener {

    var offerings : Offerings? = null
    /**
     * Starts false, so the annual plan is the one bought until the monthly card is tapped.
     */
    var isMonthly = false
    var binding: ActivityAntaresStudioPaywallBinding? = null
    /**
     * Both packages stay null until the offerings callback fills them; makePurchase only calls the
     * store when the selected one is set.
     */
    var packageYearly: Package? = null
    var packageMonthly: Package? = null
    private var user : UserObject? = null
    /**
     * Used as the trigger in every Avo paywall event; stays PUSH_NOTIFICATION unless the intent
     * supplies one.
     */
    private var trialView = Avo.Trigger.PUSH_NOTIFICATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null && extras.containsKey("trial_triggered")) {
            // The extra is cast straight to Avo.Trigger, so callers must put that type under
            // "trial_triggered" or the cast throws.
            trialView = extras["trial_triggered"]!! as Avo.Trigger
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_antares_studio_paywall
        )
        // Must follow setContentView, since init binds the handler and writes prices into binding.
        init()
    }

    /**
     * Any exception from startActivity, such as no app to open the link, is caught and printed so
     * the paywall stays open.
     */
    private fun openWebPage(uri: Uri) {
        try {
            val webpage: Uri = uri
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the exit event before finishing so the analytics funnel records a skip or close.
     */
    private fun closeScreen() {
        Avo.paywallExit("antares_android", trialView)
        dismissProgressDialog()
        this.finish()
    }

    private fun makePurchase() {
        showProgressDialog(getString(R.string.txt_processing))
        // Picks the package from the current plan selection; both may still be null if offerings
        // have not loaded yet.
        val packageType = if (isMonthly) packageMonthly else packageYearly
        Timber.d("purchase clicked --> %s", packageType)
        if (packageType != null) {
            Purchases.sharedInstance.purchasePackageWith(
                this,
                packageType,
                onError = { error, userCancelled ->
                    dismissProgressDialog()
                    showSnackBar(error.message)
                    if (userCancelled) {
                        // Only a user cancellation is logged as a paywall exit; other errors just
                        // show the message and keep the screen open.
                        Avo.paywallExit("antares_android", trialView)
                    }
                    Timber.d("purchase info error--> $userCancelled --> $error")
                },
                onSuccess = { storeTransaction, purchaserInfo ->
                    Avo.paywallConversion(
                        trialView,
                        storeTransaction.productIds[0], packageType.offering, intent.extras?.getString("preset"),
                        packageType.offering
                    )
                    try {
                        // Tags the Amplitude user with the offering bought; failures are printed
                        // and do not stop the purchase flow.
                        val identify = Identify().set("offering_id", packageType.offering)
                        Amplitude.getInstance().identify(identify)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    user?.isGoldSubscriber = true
                    Utils.saveUserObjectData(this,user)
                    val params = Bundle()
                    params.putString("fb_currency", packageType.product.price.currencyCode)
                    faceBookEvent(
                        "fb_mobile_purchase",
                        params,
                        packageType.product.price.amountMicros / 1E06
                    )
                    Timber.d("purchase info --> ${purchaserInfo.entitlements.active}")
                    if (purchaserInfo.entitlements.active.size > 0) {
                        // Any active entitlement marks the user subscribed; isStudioFirst is set
                        // only in this case.
                        Utils.savePreferences("isSubscribed", true, this)
                        Utils.savePreferences("isStudioFirst", true, this)
                        Timber.d("purchase active --> ${purchaserInfo.entitlements}")
                    } else {
                        // A completed purchase with no active entitlement is stored as not
                        // subscribed, yet the screen still finishes below.
                        Utils.savePreferences("isSubscribed", false, this)
                    }
                    EventBus.getDefault().post(NotificationEvent())
                    dismissProgressDialog()
                    showSnackBar(getString(R.string.msg_subscribe_successfully))
                    this.finish()

                }
            )
        }
    }
    /**
     * No error callback is passed, so a failed restore gives no feedback here.
     */
    private fun restoreSubscription(){
        Purchases.sharedInstance.restorePurchasesWith(
            onSuccess = {
                showSnackBar(getString(R.string.txt_restore_success))
                if(it.entitlements.active.size > 0){
                    Utils.savePreferences("isSubscribed", true, this)
                    Utils.savePreferences("isStudioFirst", true, this)
                    // The screen closes only when an active entitlement was restored; otherwise it
                    // stays open with the success snackbar shown.
                    this.finish()
                    Timber.d("purchase active --> ${it.entitlements}")
                } else {
                    Utils.savePreferences("isSubscribed", false, this)
                }
                Timber.d("purchase restore success --> " + it.activeSubscriptions + " --> " + it.entitlements)
            }
        )
    }

    private fun init() {
        user = Utils.loadUserObjectData(this)
        // configure may only run once per process, so later openings of the paywall reuse the
        // existing shared instance.
        if (!Purchases.isConfigured) {
            val builder =
                PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY")
            if(user != null){
                // When a saved user exists, their id becomes the RevenueCat app user id so
                // purchases attach to that account.
                builder.appUserID(user?.id)
            }
            Purchases.configure(
                builder.build()
            )
            if(user!=null){
                Purchases.sharedInstance.logIn(user?.id!!)
                Purchases.sharedInstance.setEmail(user?.email)
            }
            Purchases.debugLogsEnabled = true
            Purchases.sharedInstance.collectDeviceIdentifiers()
        }
        // setHandler makes this activity the click listener used by the layout's bindings.
        if (binding != null) {
            binding!!.setHandler(this)
        }
        if(binding != null){
            // The double negation reduces to A or B: true when the isTrialPurchased preference is
            // set or the saved user is a gold subscriber, false when no user is saved and the
            // preference is unset.
            binding?.setIsTrialPurchased(!(!Utils.loadPrefrence("isTrialPurchased", false, this) && !(if (user != null) user?.isGoldSubscriber!! else false)))
        }
        Purchases.sharedInstance.getOfferingsWith(onError = {
                Timber.d("purchase revenuecat error --> %s", it)
                Avo.checkoutError(it.message)
            }, onSuccess = {
                Timber.d("purchase revenuecat all " + it.all + " --> " + it.current)
                offerings = it
                try {
                    val identify = Identify().add("checkout_views", 1)
                    Amplitude.getInstance().identify(identify)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                Avo.paywallViewed("antares_android", trialView, intent.extras?.getString("preset"), "antares_android")
                it.getOffering("antares_android")?.availablePackages
                    ?.forEach { myPackage ->
                        when (myPackage.packageType) {
                            PackageType.MONTHLY -> {
                                packageMonthly = myPackage
                                val montlhyperPrice = packageMonthly?.product?.price?.formatted
                                if (binding?.txtPerMonthly != null) {
                                    binding?.txtPerMonthly?.text =
                                        String.format(getString(R.string.txt_per_month), montlhyperPrice)
                                }
                                // A currency formatter with no fraction digits, using the
                                // package's currency code and the device locale.
                                val monthlyformat: NumberFormat = NumberFormat.getCurrencyInstance()
                                monthlyformat.maximumFractionDigits = 0
                                monthlyformat.currency =
                                    Currency.getInstance(packageMonthly?.product?.price?.currencyCode)
                                if (binding?.txtOlderPrice != null) {
                                    binding?.txtOlderPrice?.text = monthlyformat.format(
                                        packageMonthly!!.product.price.amountMicros / 1000000 * 12
                                    )
                                }
                                Timber.d("purchase monthly --> %s", packageMonthly)
                            }
                            PackageType.ANNUAL -> {
                                packageYearly = myPackage
                                Timber.d("purchase yearly --> %s", packageYearly)
                                val yearPerPrice = packageYearly!!.product.price.formatted

                                if (binding?.txtOlderPrice != null) {
                                    // The strike-through goes on the monthly-based yearly total,
                                    // which sits beside the real annual price.
                                    binding?.txtOlderPrice?.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                                }
                                if (binding?.txtYear != null) {
                                    binding?.txtYear?.text = yearPerPrice
                                }
                                if (binding?.txtNote != null) {
                                    binding?.txtNote?.text = String.format(
                                        getString(R.string.txt_trial_note_new),
                                        yearPerPrice,
                                    )
                                }

                                // Runs once packageYearly is set, so the trial period can be read
                                // from it.
                                setYearlyDataUI()
                                // Split the yearly price into its currency symbol and whole amount to show a per-month price
                                try {
                                    val pattern = Pattern.compile("\\d+")
                                    val matcher =
                                        pattern.matcher(yearPerPrice.replace(",", "").split(".")[0])
                                    var onlynumber = ""
                                    var text = ""
                                    while (matcher.find()) {
                                        onlynumber = matcher.group()
                                        text = yearPerPrice.replace(",", "")
                                        // Worked example for "$59.99": onlynumber is "59", text
                                        // becomes "$.99", then the dot and the "99" are removed,
                                        // leaving "$".
                                        text = text.replace(onlynumber, "")
                                        if (text.contains(".")) {
                                            text = text.replace(".", "")
                                            val matcher02 = pattern.matcher(text)
                                            var onlynumber02 = ""
                                            while (matcher02.find()) {
                                                onlynumber02 = matcher02.group()
                                            }
                                            text = text.replace(onlynumber02, "")
                                        }
                                    }
                                    val perMonthAmount = String.format("%.2f", (onlynumber.toDouble() / 12))
                                    val perprice = text + perMonthAmount
                                    if (binding?.txtPerMonthYearly != null) {
                                        binding?.txtPerMonthYearly?.text = String.format(
                                            getString(R.string.txt_per_month),
                                            perprice
                                        )
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                            else -> {}
                        }
                    }
            }
        )

    }

    /**
     * Also called when the annual card is tapped, restoring the trial flag that choosing monthly
     * overrides.
     */
    private fun setYearlyDataUI() {
        if (binding != null) {
            binding!!.setIsTrialPurchased(
                !(!Utils.loadPrefrence(
                    "isTrialPurchased",
                    false,
                    this
                ) && !user?.isGoldSubscriber!!)
            )
        }
        Timber.d(
            "is trial -->%s --> %s",
            Utils.loadPrefrence("isTrialPurchased", false, this),
            user?.isGoldSubscriber!!
        )
        // The free-trial billing period as an ISO-8601 string; null when the annual product has no
        // free trial, and then no trial flags change.
        var freeTrialPeriod =  packageYearly?.product?.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod?.iso8601
        if(freeTrialPeriod != null){
            if(freeTrialPeriod == getString(R.string.txt_one_week)){
                if(binding != null){
                    binding?.setIsOneWeekTrial(true)
                }
            }
            if(freeTrialPeriod == getString(R.string.txt_three_days)){
                if(binding != null){
                    // substring(1, 2) takes the single character after the leading "P" of an
                    // ISO-8601 period, e.g. "P3D" gives "3".
                    binding?.setTrialperiod(freeTrialPeriod.substring(1,2))
                }
                if(binding != null){
                    binding?.setIsOneWeekTrial(false)
                }
            }
        }

    }

    override fun onClick(v: View?) {
        // Choosing monthly forces isTrialPurchased to true regardless of preferences.
        if (v?.id == R.id.linear_plan_3) {
            isMonthly = true
            if(binding != null){
                binding?.setIsTrialPurchased(true)
            }
            binding?.constraintPlan1?.background = ContextCompat.getDrawable(this, R.drawable.round_border_grey)
            binding?.linearPlan3?.background = ContextCompat.getDrawable(this, R.drawable.round_border_yellow)
        } else if (v?.id == R.id.constraint_plan_1) {
            isMonthly = false
            // Choosing annual recomputes isTrialPurchased from preferences and the user via
            // setYearlyDataUI.
            setYearlyDataUI()
            binding?.constraintPlan1?.background = ContextCompat.getDrawable(this, R.drawable.round_border_yellow)
            binding?.linearPlan3?.background = ContextCompat.getDrawable(this, R.drawable.round_border_grey)
        } else if (v?.id == R.id.img_close || v?.id == R.id.txt_skip_now) {
            closeScreen()
        } else if(v?.id == R.id.txt_already_gold){
            // The "already gold" link restores earlier purchases instead of buying a new one.
            restoreSubscription()
        } else if (v?.id == R.id.btn_continue) {
            makePurchase()
        }else if(v?.id == R.id.txt_terms_service){
            openWebPage(Uri.parse(getString(R.string.txt_link_terms)))
        }else if(v?.id == R.id.txt_privacy_policy){
            openWebPage(Uri.parse(getString(R.string.txt_link_privacy)))
        }

    }

}
