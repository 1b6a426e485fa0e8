/*
 * Pairs a user id with a reason for a user report; both default to null.
 */
package me.dorvira.dorvira.rest.requests

data class ReportUserRequestBean(
    var userId: String? = null,
    var reason: String? = null
)
