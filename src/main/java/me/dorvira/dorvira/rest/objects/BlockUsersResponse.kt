/*
 * Extends RCResponse with the JSON "data" array, which Gson parses into BlockUsers entries read
 * through getBlockUserData.
 */
package me.dorvira.dorvira.rest.objects

import com.google.gson.annotations.SerializedName
import me.dorvira.dorvira.rest.responses.RCResponse

class BlockUsersResponse : RCResponse() {

    @SerializedName("data")
    private var data: ArrayList<BlockUsers>? = null

    fun getBlockUserData(): ArrayList<BlockUsers>? {
        return data
    }

}
