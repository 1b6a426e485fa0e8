/*
 * Declares two suspend GET endpoints. One lists every effect chain collection. The other fetches
 * one collection, placing collectionId into the URL path.
 */
package me.dorvira.dorvira.studio

import me.dorvira.dorvira.rest.responses.EffectChainCollectionResponse
import me.dorvira.dorvira.rest.responses.EffectChainCollectionsResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface EffectChainServiceInterface {
    @GET("api/audio/effectchain/collection")
    suspend fun getAllEffectChainCollections(): EffectChainCollectionsResponse

    @GET("api/audio/effectchain/collection/{collectionId}")
    suspend fun getEffectChainsForCollection(@Path("collectionId") collectionId: String): EffectChainCollectionResponse
}
