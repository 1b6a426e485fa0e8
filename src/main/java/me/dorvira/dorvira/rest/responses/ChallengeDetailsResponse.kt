/*
 * Describes a challenge details reply for Gson. The outer object carries only a data field. Its
 * Data object holds the challenge's text, its contest flags, its contest and voting dates, its
 * counts, its beat and a list of tabs, and each tab gives a name, a type and an endpoint.
 */
package me.dorvira.dorvira.rest.responses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

import me.dorvira.dorvira.rest.objects.Beat

class ChallengeDetailsResponse : RCResponse() {
    /**
     * The responses data object
     */
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("_id")
        var _id: String? = ""
        @SerializedName("name")
        var name: String? = ""
        @SerializedName("shortDesc")
        var shortDesc: String? = ""
        @SerializedName("longDesc")
        var longDesc: String? = ""
        @SerializedName("isContest")
        var isContest: Boolean = false
        @SerializedName("isGoldContest")
        var isGoldContest: Boolean = false
        @SerializedName("contestStartDate")
        var contestStartDate: Date? = null
        @SerializedName("contestEndDate")
        var contestEndDate: Date? = null
        /**
         * The JSON keys end in Dt while the properties end in Date, so a property can be renamed,
         * but the key string must stay as the server sends it.
         */
        @SerializedName("votingStartDt")
        var votingStartDate: Date? = null
        @SerializedName("votingEndDt")
        var votingEndDate: Date? = null
        /**
         * Read from the phase key as a raw integer, and nothing here interprets its values.
         */
        @SerializedName("phase")
        var phaseValue: Int = 0
        @SerializedName("isContestActive")
        var isContestActive: Boolean = false
        @SerializedName("voteEligibility")
        var voteEligibility: Boolean = false
        @SerializedName("termsNcond")
        var termsNcond: String? = ""
        @SerializedName("prizeDesc")
        var prizeDesc: String? = ""
        @SerializedName("rapsCount")
        var rapsCount: Long? = 0
        @SerializedName("playsCount")
        var playsCount: Long? = 0
        @SerializedName("imageUrl")
        var imageUrl: String? = ""
        @SerializedName("challengeBeat")
        var challengeBeat: Beat? = null
        @SerializedName("tabs")
        var tabs: ArrayList<TabsResponse>? = ArrayList()
    }

    inner class TabsResponse {
        @SerializedName("name")
        var name = ""
        @SerializedName("type")
        var type: String? = ""
        @SerializedName("endpoint")
        var endpoint: String? = ""
    }
}
