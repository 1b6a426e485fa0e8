// Stand-in for the Superwall SDK 1.x (not served): user identity, kept in memory only.
package com.superwall.sdk.identity

import com.superwall.sdk.Superwall

fun Superwall.identify(userId: String) {
    this.userId = userId
}

fun Superwall.setUserAttributes(attributes: Map<String, Any?>) {
    userAttributes.putAll(attributes)
}
