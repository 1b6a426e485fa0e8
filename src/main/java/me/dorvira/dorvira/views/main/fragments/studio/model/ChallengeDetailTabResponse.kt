/*
 * Gson response that wraps the challenge detail tab data under the "data" key.
 */
package me.dorvira.dorvira.views.main.fragments.studio.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import me.dorvira.dorvira.rest.responses.RCResponse

data class ChallengeDetailTabResponse(
    @SerializedName("data")
    @Expose
    var data: DetailsData? = null
) : RCResponse()
