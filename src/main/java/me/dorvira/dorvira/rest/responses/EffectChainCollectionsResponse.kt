/*
 * Maps a reply whose data array lists effect chain collections, not single chains.
 */
package me.dorvira.dorvira.rest.responses

import com.google.gson.annotations.SerializedName

import me.dorvira.dorvira.studio.data.model.EffectChainCollection

class EffectChainCollectionsResponse : RCResponse() {
    @SerializedName("data")
    var data: List<EffectChainCollection> = emptyList()
}
