/*
 * Gson response model that maps the JSON "data" field to a nullable list of Discover entries.
 */
package me.dorvira.dorvira.rest.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import me.dorvira.dorvira.rest.responses.RCResponse

class DiscoverResponseNew : RCResponse() {

    @Expose
    @SerializedName("data")
    var data: List<Discover>? = null
}
