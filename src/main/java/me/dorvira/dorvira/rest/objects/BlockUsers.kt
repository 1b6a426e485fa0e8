/*
 * Holds one blocked user's fields as Gson maps them from JSON, with each property's JSON key set
 * by its SerializedName.
 */
package me.dorvira.dorvira.rest.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlockUsers {


    /**
     * Non-null, and stays an empty string when the JSON has no _id key.
     */
    @SerializedName("_id")
    var userId: String = ""

    @SerializedName("username")
    var username: String? = ""


    @SerializedName("profilephoto")
    var profilephoto: String? = ""


    @SerializedName("producer")
    var producer: Boolean? = false


    @SerializedName("verifiedArtist")
    var verifiedArtist: Boolean = false

    @SerializedName("isGoldSubscriber")
    @Expose
    var isGoldSubscriber: Boolean = false


}
