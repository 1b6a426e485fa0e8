/*
 * Maps a reply whose data array lists effect chains, empty when the key is absent.
 */
package me.dorvira.dorvira.rest.responses

import com.google.gson.annotations.SerializedName

import me.dorvira.dorvira.studio.data.model.EffectChain

class EffectChainCollectionResponse : RCResponse() {
    @SerializedName("data")
    var data: List<EffectChain> = emptyList()
}
