// Stand-in for the Superwall SDK 1.x (not served): the app's purchase controller type, which
// configure takes. The stand-in never asks it to buy or restore (no paywall here offers a product).
package com.superwall.sdk.delegate.subscription

interface PurchaseController
