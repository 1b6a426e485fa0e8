/*
 * Wraps the Intercom SDK for customer support. initialize must run with the Application before any
 * other call. A session is then started for either an identified user or a guest, and present
 * shows support screens. logout ends the session. Both login calls pass empty callbacks, so
 * success and failure are not reported back.
 */
package me.dorvira.dorvira.utility

import android.app.Application
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

object CustomerSupportHandler {


    fun initialize(application: Application) {
        Intercom.initialize(application, "YOUR_INTERCOM_API_KEY","YOUR_INTERCOM_APP_ID")
    }

    /**
     * Every attributes entry is sent as a custom attribute. user_id, display_name and email also
     * fill Intercom's own fields, and a missing key is sent as an empty string.
     */
    fun registerUser(attributes: Map<String, String>) {

        val registration =
                Registration.create().withUserId(attributes.get("user_id") ?: "")
        val userAttributes =
                UserAttributes.Builder()
        attributes.forEach {
            (key, value) -> userAttributes.withCustomAttribute(key, value)
        }
        userAttributes.withName(attributes.get("display_name") ?: "")
        userAttributes.withEmail(attributes.get("email") ?: "")
        registration.withUserAttributes(userAttributes.build())
        Intercom.client().loginIdentifiedUser(registration, object : IntercomStatusCallback{
            override fun onSuccess() {}

            override fun onFailure(intercomError: IntercomError) {}

        })
    }

    fun registerGuest() {
        Intercom.client().loginUnidentifiedUser(object: IntercomStatusCallback {
            override fun onSuccess() {}

            override fun onFailure(intercomError: IntercomError) {}

        })
    }

    fun logout() {
        Intercom.client().logout()
    }

    enum class SupportPages {
        HOME, HELP_CENTER, MESSAGES, CHAT
    }

    /**
     * CHAT opens the message composer directly instead of an Intercom space.
     */
    fun present(page: SupportPages) {
        when (page) {
            SupportPages.HOME -> Intercom.client().present(IntercomSpace.Home)
            SupportPages.HELP_CENTER -> Intercom.client().present(IntercomSpace.HelpCenter)
            SupportPages.MESSAGES -> Intercom.client().present(IntercomSpace.Messages)
            SupportPages.CHAT -> Intercom.client().displayMessageComposer()
        }
    }



}
