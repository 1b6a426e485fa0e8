/*
 * Forwards each suspend call unchanged to the Retrofit service interface passed to the
 * constructor.
 */
package me.dorvira.dorvira.studio

class EffectChainRepository(private val retrofitService: EffectChainServiceInterface) {
    suspend fun getAllEffectChainCollections() = retrofitService.getAllEffectChainCollections()
    suspend fun getEffectChainsForCollection(collectionId: String) = retrofitService.getEffectChainsForCollection(collectionId)
}
