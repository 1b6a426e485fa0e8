// Stand-in for the Superwall SDK 1.x (not served): the app's purchase controller type. The
// stand-in never asks it to buy (no paywall here offers a product); both calls answer unpaid
// unless an implementation overrides them.
package com.superwall.sdk.delegate.subscription

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.superwall.sdk.delegate.PurchaseResult
import com.superwall.sdk.delegate.RestorationResult

interface PurchaseController {
    suspend fun purchase(activity: Activity, productDetails: ProductDetails, basePlanId: String?, offerId: String?): PurchaseResult =
        PurchaseResult.Cancelled()

    suspend fun restorePurchases(): RestorationResult = RestorationResult.Failed(null)
}
