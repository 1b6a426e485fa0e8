/*
 * Groups sign-in identity and token fields; only deviceType is non-null, defaulting to "Android".
 */
package me.dorvira.dorvira.newonbording.model

data class GoogleLoginRequestBean(
    var email: String? = null,
    var googleId: String? = null,
    var googleIdToken: String? = null,
    var username: String? = null,
    var fullName: String? = null,
    var deviceType: String = "Android",
)
