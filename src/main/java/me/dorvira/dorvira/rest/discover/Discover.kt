/*
 * Describes one discover section with its type, active flag, titles and tag id, and its
 * DiscoverChild items under the "data" key. Absent keys leave the matching properties null.
 */
package me.dorvira.dorvira.rest.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Discover(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("isActive")
    var isActive: Boolean? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null,

    @Expose
    @SerializedName("tagId")
    var tagId: String? = null,

    @Expose
    @SerializedName("data")
    var data: ArrayList<DiscoverChild>? = null
)
