package me.dorvira.dorvira.managers

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.PurchasesTransactionException
import com.revenuecat.purchases.awaitGetProducts
import com.revenuecat.purchases.awaitPurchase
import com.revenuecat.purchases.awaitRestore
import com.revenuecat.purchases.getCustomerInfoWith
import com.superwall.sdk.Superwall
import com.superwall.sdk.delegate.PurchaseResult
import com.superwall.sdk.delegate.RestorationResult
import com.superwall.sdk.delegate.SubscriptionStatus
import com.superwall.sdk.delegate.subscription.PurchaseController

/**
 * Superwall's purchases and restores go through RevenueCat. Purchases must be configured before
 * any call here; the constructor itself does not touch it.
 */
class SuperwallPurchaseController(val context: Context) : PurchaseController {

    /**
     * Sets Superwall's subscription status from RevenueCat's active entitlements. Any active
     * entitlement counts as subscribed. A failed lookup leaves the status as it was.
     */
    fun syncSubscriptionStatus() {
        Purchases.sharedInstance.getCustomerInfoWith { customerInfo ->
            if (customerInfo.entitlements.active.isNotEmpty()) {
                Superwall.instance.setSubscriptionStatus(SubscriptionStatus.ACTIVE)
            } else {
                Superwall.instance.setSubscriptionStatus(SubscriptionStatus.INACTIVE)
            }
        }
    }

    /**
     * Buys the option whose RevenueCat id is "basePlanId" or "basePlanId:offerId"; without a match
     * the product's default option is bought. A product that cannot be looked up fails the purchase.
     */
    override suspend fun purchase(activity: Activity, productDetails: ProductDetails, basePlanId: String?, offerId: String?): PurchaseResult {
        return try {
            val products = Purchases.sharedInstance.awaitGetProducts(listOf(productDetails.productId))
            val optionId = listOfNotNull(basePlanId, offerId).joinToString(":")
            val option = products.flatMap { it.subscriptionOptions.orEmpty() }.firstOrNull { it.id == optionId }
            val product = products.firstOrNull() ?: return PurchaseResult.Failed("Product not found: ${productDetails.productId}")
            val params = if (option != null) PurchaseParams.Builder(activity, option) else PurchaseParams.Builder(activity, product)
            Purchases.sharedInstance.awaitPurchase(params.build())
            syncSubscriptionStatus()
            PurchaseResult.Purchased()
        } catch (e: PurchasesTransactionException) {
            when {
                e.userCancelled -> PurchaseResult.Cancelled()
                e.code == PurchasesErrorCode.PaymentPendingError -> PurchaseResult.Pending()
                else -> PurchaseResult.Failed(e.message)
            }
        } catch (e: PurchasesException) {
            PurchaseResult.Failed(e.message)
        }
    }

    override suspend fun restorePurchases(): RestorationResult {
        return try {
            Purchases.sharedInstance.awaitRestore()
            syncSubscriptionStatus()
            RestorationResult.Restored()
        } catch (e: PurchasesException) {
            RestorationResult.Failed(e)
        }
    }
}
