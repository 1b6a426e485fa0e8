/*
 * Flat, nullable model for one entry in a discover section's data list. It declares many optional
 * fields: names and a photo, several image URLs, a play id, plays and rank, three flags, and
 * nested Beat, User and Featuring objects. Each stays null unless its key appears in the JSON, so
 * code reading an entry must null-check whichever fields it uses.
 */
package me.dorvira.dorvira.rest.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Featuring
import me.dorvira.dorvira.rest.objects.User

data class DiscoverChild(
    @Expose
    @SerializedName("_id")
    var _id: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("username")
    var username: String? = null,

    @Expose
    @SerializedName("profilephoto")
    var profilephoto: String? = null,

    @Expose
    @SerializedName("artworkUrl")
    var artworkUrl: String? = null,

    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @Expose
    @SerializedName("cover")
    var cover: String? = null,

    @Expose
    @SerializedName("logo")
    var logo: String? = null,

    @Expose
    @SerializedName("playId")
    var playId: String? = null,

    @Expose
    @SerializedName("plays")
    var plays: Long? = null,

    @Expose
    @SerializedName("rank")
    var rank: Int? = null,

    @Expose
    @SerializedName("verifiedArtist")
    var verifiedArtist: Boolean? = null,

    @Expose
    @SerializedName("isGoldSubscriber")
    var isGoldSubscriber: Boolean? = null,

    @Expose
    @SerializedName("toprap")
    var toprap: Boolean? = null,

    @Expose
    @SerializedName("beat")
    var beat: Beat? = null,

    @Expose
    @SerializedName("owner")
    var owner: User? = null,

    @Expose
    @SerializedName("featuring")
    var featuring: ArrayList<Featuring>? = null
)
