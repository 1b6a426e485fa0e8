package me.dorvira.dorvira.newonbording.model

/**
 * deviceType defaults to "Android"; username and fullName stay null unless set after construction.
 */
data class AppleLoginRequestBean(
    val identityToken: String, var userId: String,
    var username: String? = null,
    var fullName: String? = null,
    var deviceType: String = "Android"
) {

    // Named arguments so the call resolves to the primary constructor with all optional fields defaulted
    constructor(token: String, userId: String) : this(identityToken = token, userId = userId)
}
