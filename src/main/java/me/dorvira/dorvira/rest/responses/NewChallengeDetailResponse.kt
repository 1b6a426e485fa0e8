/*
 * Maps a challenge detail reply whose fields sit at the top level rather than inside a data
 * object. It maps server keys such as title, description, active, cover and total_entries onto the
 * property names that ChallengeDetailsResponse.Data uses, and its challengeBeat is a Rap rather
 * than a Beat.
 */
package me.dorvira.dorvira.rest.responses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

import me.dorvira.dorvira.rest.objects.Rap

class NewChallengeDetailResponse : RCResponse() {
    @SerializedName("_id")
    var _id: String? = ""
    @SerializedName("title")
    var name: String? = ""
    @SerializedName("description")
    var shortDesc: String? = ""
    @SerializedName("active")
    var isContestActive: Boolean = false
    @SerializedName("is_gold")
    var isGoldContest: Boolean = false
    @SerializedName("start_date")
    var contestStartDate: Date? = null
    @SerializedName("end_date")
    var contestEndDate: Date? = null
    @SerializedName("total_entries")
    var rapsCount: Long? = 0
    @SerializedName("cover")
    var imageUrl: String? = ""
    @SerializedName("tabs")
    var tabs: ArrayList<TabsResponse>? = ArrayList()
    @SerializedName("tagRef")
    var tagRef: TagRef? = null
    @SerializedName("challengeBeat")
    var challengeBeat: Rap? = null

    @SerializedName("total_plays")
    var playsCount: Long? = 0
    /**
     * Prizes arrive as a list of strings here, unlike the single prizeDesc string elsewhere, so
     * code using both models must handle the two types separately.
     */
    @SerializedName("prizes")
    var prizeDesc: ArrayList<String>? = null

    /**
     * Defaults to true, so a reply without an isContest key is treated as a contest.
     */
    @SerializedName("isContest")
    var isContest: Boolean = true


    inner class TabsResponse {
        @SerializedName("name")
        var name = ""
        @SerializedName("type")
        var type: String? = ""
        @SerializedName("endpoint")
        var endpoint: String? = ""
    }

    inner class TagRef {
        @SerializedName("name")
        var name = ""

    }
}
