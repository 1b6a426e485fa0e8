/*
 * Gson model for the challenge detail tab lists: raps, beats read from the JSON key "beats", and a
 * next value that defaults to empty.
 */
package me.dorvira.dorvira.views.main.fragments.studio.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap

data class DetailsData(
    @SerializedName("raps")
    @Expose
    var raps: ArrayList<Rap>? = null,

    @SerializedName("beats")
    @Expose
    var mBeatResp: ArrayList<Beat>? = null,

    @SerializedName("next")
    var next: String? = ""
)
