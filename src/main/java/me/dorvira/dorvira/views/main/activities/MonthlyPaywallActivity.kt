/*
 * Shows a paywall for one monthly subscription and handles buying it, restoring it or skipping it.
 * onCreate reads whether the screen follows signup and which trigger opened it. init then sets up
 * the shared Purchases instance if needed and fetches offerings. The fetch callback keeps the
 * first package of the "monthly" offering and fills in the price note. onClick sends taps to
 * close, restore, buy or open a web page. Closing, a completed purchase and a restore with an
 * active entitlement all leave the same way: after signup they open MainActivity as a fresh stack,
 * otherwise they just finish.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import de.greenrobot.event.EventBus
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityMonthlyPaywallBinding
import me.dorvira.dorvira.events.NotificationEvent
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.faceBookEvent
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.MainActivity
import timber.log.Timber

class MonthlyPaywallActivity : BaseActivity(), View.OnClickListener {
    var binding: ActivityMonthlyPaywallBinding? = null
    var offerings: Offerings? = null
    /**
     * Stays null until the offerings callback fills it, so a tap on continue before then starts no
     * purchase.
     */
    var packageMonthly: Package? = null
    private var user: UserObject? = null
    private var isSignup = false
    /**
     * The default when the starting intent carries no trigger; every Avo event on this screen
     * reports this value.
     */
    private var trialView: Avo.Trigger = Avo.Trigger.STUDIO_LAUNCH
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            isSignup = extras.getBoolean(getString(R.string.intent_is_signup))
            // The extra must hold an Avo.Trigger, because the cast throws ClassCastException for
            // any other type.
            if (extras.containsKey("trial_triggered")) trialView =
                extras["trial_triggered"] as Avo.Trigger
        }

        // Must run before init, which puts this activity on the binding as its click handler.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monthly_paywall)

        init()
    }

    /**
     * Goto MainActivity.
     */
    private fun _goToMainScreen() {
        val iMainActivity = Intent(this, MainActivity::class.java)
        // MainActivity receives signUp = true here no matter how the screen was closed.
        iMainActivity.putExtra("signUp", true)
        startActivity(iMainActivity)
        // Clears this activity and the ones beneath it in the task, so Back cannot return to the
        // signup flow or the paywall.
        finishAffinity()
    }

    /**
     * Open terms & privacy policy document
     *
     * @param uri page url
     */
    private fun openWebPage(uri: Uri) {
        // Catches the case where no app can handle the link, such as ActivityNotFoundException, so
        // the tap does nothing instead of crashing.
        try {
            val MY_ACTIVITY = Intent(Intent.ACTION_VIEW, uri)
            startActivity(MY_ACTIVITY)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun closeScreen() {
            // Logged only on close or skip; a successful purchase leaves through its own path
            // without this event.
            Avo.paywallExit("monthly", trialView);
        dismissProgressDialog()
        if (isSignup) {
            _goToMainScreen()
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            (R.id.img_close), (R.id.txt_skip_now) -> closeScreen()
            (R.id.txt_already_gold) -> restoreSubscription()
            (R.id.btn_continue) -> makePurchase()
            (R.id.txt_terms_service) -> openWebPage(Uri.parse(getString(R.string.txt_link_terms)))
            (R.id.txt_privacy_policy) -> openWebPage(Uri.parse(getString(R.string.txt_link_privacy)))
        }
    }

    private fun makePurchase() {
        showProgressDialog(getString(R.string.txt_processing))
        // The local copy lets the null check smart-cast and fixes the package that the callbacks
        // below capture.
        val packageMonthly = this.packageMonthly
        Timber.d("purchase clicked --> %s", packageMonthly)
        if (packageMonthly != null) {
            // On error the user stays on the paywall and sees the library's message. A cancel by
            // the user also logs a paywall exit.
            Purchases.sharedInstance.purchasePackageWith(this, packageMonthly, onError = { error, userCancelled ->
                    dismissProgressDialog()
                    showSnackBar((error.message))
                if (userCancelled) {

                        Avo.paywallExit("monthly", trialView);
                }
                Timber.d("purchase info error--> %s --> %s", userCancelled, error)
            }, onSuccess = { product, purchaserInfo ->
                //track the purchase conversion
                Avo.paywallConversion(trialView, product.productIds[0], packageMonthly.offering, intent.extras?.getString("preset"), packageMonthly.offering);
                try {
                    // Records the bought offering as an Amplitude user property, so later events
                    // can be grouped by it.
                    val identify: Identify = Identify().set("offering_id", packageMonthly.offering)
                    Amplitude.getInstance().identify(identify)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                //set successfully purchase data
                user?.setGoldSubscriber(true)
                Utils.saveUserObjectData(this@MonthlyPaywallActivity, user)

                // Log Facebook event for purchase
                 var params = Bundle()
                params.putString("fb_currency", packageMonthly.product.price.currencyCode);

                faceBookEvent("fb_mobile_purchase",params, packageMonthly.product.price.amountMicros.div(1000000.0));
                
                Timber.d("purchase info --> %s", purchaserInfo.entitlements.active)
                //if success give access to all premium features
                if (purchaserInfo.entitlements.active.size > 0) {
                    // Any active entitlement counts as subscribed; isStudioFirst is set only in
                    // this case.
                    Utils.savePreferences("isSubscribed", true, this@MonthlyPaywallActivity)
                    Utils.savePreferences("isStudioFirst", true, this@MonthlyPaywallActivity)
                    Timber.d("purchase active --> %s", purchaserInfo.entitlements)
                } else {
                    // A purchase can succeed with no active entitlement. The flag is then cleared,
                    // but the success message and the exit below still happen.
                    Utils.savePreferences("isSubscribed", false, this@MonthlyPaywallActivity)
                }
                EventBus.getDefault().post(NotificationEvent())
                dismissProgressDialog()
                showSnackBar(getString(R.string.msg_subscribe_successfully))
                    //send event to open home screen
                if (isSignup) {
                    _goToMainScreen()
                } else {
                finish()
                }
            })
        }
    }

    private fun restoreSubscription() {
        // Only the success callback is given. A restore that finds nothing active still shows the
        // success message but keeps the screen open.
        Purchases.sharedInstance.restorePurchasesWith { purchaserInfo ->
            showSnackBar(getString(R.string.txt_restore_success))
            //if success restore then give access to all premium features
            if (purchaserInfo.entitlements.active.size > 0) {
                Utils.savePreferences("isSubscribed", true, this@MonthlyPaywallActivity)
                Utils.savePreferences("isStudioFirst", true, this@MonthlyPaywallActivity)
                if (isSignup) {
                    _goToMainScreen()
                } else {
                    finish()
                }
                Timber.d("purchase active --> %s", purchaserInfo.entitlements)
            } else {
                Utils.savePreferences("isSubscribed", false, this@MonthlyPaywallActivity)
            }
            Timber.d(
                "purchase restore success --> %s --> %s",
                purchaserInfo.activeSubscriptions,
                purchaserInfo.entitlements
            )
        }
    }

    private fun init() {
        // Read from local storage. When it is null the purchases setup gets no app user id and no
        // login or email.
        user = Utils.loadUserObjectData(this)
        //Init RevenueCat's in-app purchase object
        if (!Purchases.isConfigured) {
            // Setup runs once per process, guarded by isConfigured. Later openings reuse the
            // configured instance and its user, even if the stored user has changed.
            val builder = PurchasesConfiguration.Builder(
                this, "YOUR_REVENUECAT_API_KEY"
            )
            //send the user id to track user with are purchasing subscription
            user?.let {
                builder.appUserID(it.getId())
            }
            Purchases.configure(builder.build())
            if (user != null) {
                Purchases.sharedInstance.logIn(user?.getId()!!)
                Purchases.sharedInstance.setEmail(user?.email)
            }
            Purchases.debugLogsEnabled = true
            Purchases.sharedInstance.collectDeviceIdentifiers()
        }

        binding?.handler = this
        // The trial flag is true if the saved preference says so or if the stored user is already
        // a gold subscriber.
        binding?.isTrialPurchased = Utils.loadPrefrence(
            "isTrialPurchased",
            false,
            this@MonthlyPaywallActivity
        ) || if (user != null) user?.isGoldSubscriber()!! else false
            // Offerings are fetched each time the screen is created. On failure only a checkout
            // error is tracked, and packageMonthly stays null.
            Purchases.sharedInstance.getOfferingsWith({ error ->
                Timber.d("purchase revenuecat error --> %s", error)
                Avo.checkoutError(error.message);
            }) { offerings ->
            Timber.d(
                "purchase revenuecat all %s --> %s",
                offerings.all, offerings.current
            )
            //keep the fetched offerings
            this@MonthlyPaywallActivity.offerings = offerings
            //Amplitude event for user view checkout screen
            try {
                // add increments the counter rather than overwriting it, so each successful fetch
                // adds one view.
                val identify: Identify =
                    Identify().add("checkout_views", 1) //increment checkout_views by 1
                Amplitude.getInstance().identify(identify)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            Avo.paywallViewed("monthly", trialView, intent.extras?.getString("preset"), "monthly");
            //check offering id and its package & show product information accordingly
            val availablePackages: List<Package>? = offerings["monthly"]?.availablePackages
            Timber.d("revenuecat available package %s", availablePackages?.get(0))
            availablePackages?.let {
                // Only the first package is offered. Any other packages in the offering are
                // ignored.
                packageMonthly = it.get(0)
                val price = packageMonthly?.product?.price?.formatted
                binding?.txtNote?.let {
                    // The string chosen depends on whether the product has a free-trial option;
                    // either way it gets the formatted price with "/month" appended, so "$4.99"
                    // becomes "$4.99/month".
                    it.setText(
                        if (packageMonthly?.product?.subscriptionOptions?.freeTrial == null) String.format(
                            getString(R.string.txt_monthly_subscription),
                            "$price/month"
                        ) else String.format(
                            getString(R.string.txt_monthly_subscription_with_trial),
                            "$price/month"
                        )
                    )

                }
            }
        }

    }
}
