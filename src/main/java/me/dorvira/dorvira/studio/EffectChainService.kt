/*
 * Creates the Retrofit implementation of EffectChainServiceInterface from FetchServiceBase's rest
 * adapter, passing true as its flag.
 */
package me.dorvira.dorvira.studio

import android.content.Context

import me.dorvira.dorvira.apibase.FetchServiceBase

class EffectChainService : FetchServiceBase() {
    fun getEffectChainService(context: Context): EffectChainServiceInterface {
        return getRestAdapter(context, true).create(EffectChainServiceInterface::class.java)
    }
}
