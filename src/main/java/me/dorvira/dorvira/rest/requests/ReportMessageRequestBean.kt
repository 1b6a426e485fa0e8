/*
 * Groups the chat id, message id and reason of a message report, all nullable.
 */
package me.dorvira.dorvira.rest.requests

data class ReportMessageRequestBean(
    var chatId: String? = null,
    var messageId: String? = null,
    var reason: String? = null
)
