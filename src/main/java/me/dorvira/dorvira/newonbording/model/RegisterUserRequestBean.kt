/*
 * Holds signup fields, all nullable except deviceType, which defaults to "Android".
 */
package me.dorvira.dorvira.newonbording.model

data class RegisterUserRequestBean(
    var email: String? = null,
    var username: String? = null,
    var password: String? = null,
    var fullName: String? = null,
    var deviceType: String = "Android",
)
