/*
 * Loads effect-chain collections and their chains from EffectChainRepository and exposes them as
 * LiveData for the carousel, together with the current selections and any errors.
 * getAllEffectChainCollections fetches the collection list on an IO coroutine and selects the
 * first collection. It then fetches each collection's chains in turn and merges them into
 * effectChainsByCollection. visibleEffectChains derives the list to show from that map and the
 * selected collection id. Failed responses and uncaught exceptions reach errorMessage through
 * onError.
 */
package me.dorvira.dorvira.studio

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.dorvira.dorvira.studio.data.model.EffectChain
import me.dorvira.dorvira.studio.data.model.EffectChainCollection

class StudioPresetCarouselViewModel(
    internal val repository: EffectChainRepository
) : ViewModel() {
    /**
     * Holds only the most recent launch, which is the one onCleared cancels.
     */
    private var job: Job? = null


    val effectChainCollections = MutableLiveData<List<EffectChainCollection>>()

    /**
     * Keyed by collection id; each successful fetch adds or replaces one entry.
     */
    val effectChainsByCollection = MutableLiveData<Map<String, List<EffectChain>>>()

    val selectedEffectChainCollection: MutableLiveData<String> = MediatorLiveData()

    // Recomputed whenever the loaded chains or the selected collection change
    val visibleEffectChains: MutableLiveData<List<EffectChain>> = MediatorLiveData<List<EffectChain>>().apply {
        addSource(effectChainsByCollection) { updateVisibleEffectChains(this) }
        addSource(selectedEffectChainCollection) {
            updateVisibleEffectChains(this)
        }
        updateVisibleEffectChains(this)
    }

    val activeEffectChain = MutableLiveData<EffectChain>()

    val selectedEffectChain = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String>()

    /**
     * An unset map, an unset selection or a collection not yet loaded yields an empty list.
     * postValue delivers the result on the main thread later, not during this call.
     */
    private fun updateVisibleEffectChains(data: MediatorLiveData<List<EffectChain>>) {
        val effectChainsByCollection = effectChainsByCollection.value
        val selectedEffectChainCollection = selectedEffectChainCollection.value

        val effectChains = effectChainsByCollection?.get(selectedEffectChainCollection) ?: listOf()
        data.postValue(effectChains)
    }

    /**
     * Receives exceptions that escape a launched coroutine, such as those from
     * getEffectChainCollection, which has no try block.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    fun selectPreset(effectChainId: String) {
        // Searches the chains of every loaded collection for the id. If nothing is loaded, null is
        // posted; if the loaded chains have no match, first() throws NoSuchElementException.
        val effectChain =
            effectChainsByCollection?.value?.values?.flatten()?.filter { it.id == effectChainId }
                ?.first()
        activeEffectChain.postValue(effectChain)
        selectedEffectChain.postValue(effectChainId)
    }

    fun selectPresetCollection(collectionId: String) {
        selectedEffectChainCollection.postValue(collectionId)
    }

    fun getAllEffectChainCollections() {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val response = repository.getAllEffectChainCollections()
                // viewModelScope runs on the main dispatcher, so this block switches back to the
                // main thread, which lets it assign .value directly.
                withContext(viewModelScope.coroutineContext) {
                    if (response.isSuccess) {
                        val collections = response.data
                        val message = "${": \n"}${collections.map { it.id }.joinToString("\n")}"
                        Log.d("getAllEffectChainCollections", message)
                        // Throws NoSuchElementException on an empty list; the outer catch logs
                        // it and reports it through errorMessage, and no collection gets selected.
                        selectedEffectChainCollection.value = collections.first().id
                        this@StudioPresetCarouselViewModel.effectChainCollections.value =
                            collections
                        // Collections are fetched one at a time. A fetch that throws is logged and
                        // skipped, and the later collections still load. Each success adds an
                        // entry, which refreshes visibleEffectChains when that collection is the
                        // selected one.
                        effectChainCollections.value?.forEach {
                            Log.d("getAllEffectChainCollections", it.title + " id: " + it.id)
                            try {
                                val response = repository.getEffectChainsForCollection(it.id)
                                if (response.isSuccess) {
                                    Log.d("getAllEffectChainCollections", "retrieved: " + it + ".title")
                                    val newEffectChains = response.data
                                    Log.d(
                                        "getAllEffectChainCollections",
                                        newEffectChains.size.toString() + " effect chains"
                                    )
                                    effectChainsByCollection.value =
                                        (effectChainsByCollection.value.orEmpty()) + (it.id to newEffectChains)

                                } else {
                                    onError("Error : ${response.message} ")
                                }
                            } catch (e: Exception) {
                                Log.d(
                                    "EffectChainCollection",
                                    "Failed to GET EffectChainCollection " + it.title + " " + it.id
                                )
                                Log.d("EffectChainCollection", e.message.toString())
                            }
                        }
                    } else {
                        onError("Error : ${response.message} ")
                    }
                }

            } catch (e: Exception) {
                Log.d("EffectChainCollections", "Failed to LIST EffectChainCollections")
                Log.d("EffectChainCollections", e.message.toString())
                onError("Error : ${e.message} ")
            }
        }
    }

    fun getEffectChainCollection(collectionId: String) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.getEffectChainsForCollection(collectionId)
            withContext(viewModelScope.coroutineContext) {

                if (response.isSuccess) {
                    Log.d("getEffectChainCollection", "success id: " + collectionId)
                    val newEffectChains = response.data
                    Log.d(
                        "getEffectChainCollection",
                        "newEffectChains: " + newEffectChains.size + " id: " + collectionId
                    )
                    // The merge keeps the other collections and replaces any existing entry for
                    // this id: {a=[x]} plus a to [y] gives {a=[y]}.
                    effectChainsByCollection.postValue((effectChainsByCollection.value ?: mapOf()).plus(mapOf(Pair(collectionId, newEffectChains))))
                } else {
                    onError("Error : ${response.message} ")
                }

            }
        }
    }


    /**
     * postValue lets this be called from the IO dispatcher as well as from the main thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
    }


    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
