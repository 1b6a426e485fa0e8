/*
 * Maps a reply holding a data list of beats and a next string, both left null when their keys are
 * absent.
 */
package me.dorvira.dorvira.rest.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import me.dorvira.dorvira.rest.objects.Beat

data class NewChallengeBeatsResponseBean(
    @Expose
    @SerializedName("next")
    var next: String? = null,
    @Expose
    @SerializedName("data")
    var data: ArrayList<Beat>? = null
) : RCResponse()
