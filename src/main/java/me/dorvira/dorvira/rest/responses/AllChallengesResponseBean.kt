/*
 * Models one challenge with its texts, image fields, dates kept as plain strings, prizes and state
 * display values.
 */
package me.dorvira.dorvira.rest.responses

import java.util.ArrayList

/**
 * isGold, position, id, active and state have no defaults, so every construction must supply them.
 */
data class AllChallengesResponseBean(
    var slug: String? = null,
    var termsUrl: String? = null,
    var cover: String? = null,
    var qrCode: String? = null,
    var logo: String? = null,
    var title: String? = null,
    var description: String? = null,
    var isGold: Boolean,
    var start_date: String? = null,
    var end_date: String? = null,
    var position: Double,
    var prizes: ArrayList<String>? = null,
    var id: String,
    var active: Boolean,
    var state: String,
    var state_text: String? = null,
    var state_color: String? = null
)
