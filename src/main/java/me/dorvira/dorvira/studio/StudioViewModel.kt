/*
 * Holds the studio screen's state as LiveData and passes effect settings to the native
 * SuperpoweredPlayer. From construction onward, a coroutine loop reads the native track count,
 * posts it to trackCount, waits 66 ms and repeats. studioRapMode is derived from studioData and
 * sets nonVocalTrackCount, which shifts track indexes when effects are set and when tracks are
 * mixed. trackEffectChains maps track indexes to effect chains. removeTrack renumbers that map,
 * and getSelectedPresetsArray and mixDown read it; mixDown renders each customized track's first
 * preset through a caller-supplied callback.
 */
package me.dorvira.dorvira.studio

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.dorvira.dorvira.helpers.SuperpoweredPlayer
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType
import me.dorvira.dorvira.studio.data.model.EffectChain
import me.dorvira.dorvira.studio.data.model.Preset
import me.dorvira.dorvira.studio.data.model.StudioSession
import me.dorvira.dorvira.utility.RapMode

/**
 * Prepares and manages the studio data and communicates with the
 * [SuperpoweredPlayer] in order to apply effects to tracks.
 */
class StudioViewModel : ViewModel() {

    var studioData = MutableLiveData<StudioData>()
    var studioSession = MutableLiveData<RCStudioSession>()

    var currentSession = MutableLiveData<StudioSession>()

    var isTrackRemoved = MutableLiveData(false)
    var isHeadphoneConnected = MutableLiveData(false)
    var isRecordingOn = MutableLiveData(false)

    //     number of tracks the native player currently has
    var trackCount = MutableLiveData(0)

    //     number of non-vocal tracks, used as the offset of the vocal tracks
    //     in the native player
    var nonVocalTrackCount = MutableLiveData(1)
    var selectedTrackIndex = MutableLiveData(0)
    var trackEffectChains =
        MutableLiveData(emptyMap<Int, EffectChain?>())


    /**
     * Recomputes whenever studioData or studioSession changes, but reads only studioData; if
     * studioData has no value, nothing changes. Solo and uninitialized modes set the offset to 1
     * and both group modes set it to 2. Any other mode, including a null mode, sets 2 only for a
     * remix and otherwise leaves the previous count.
     */
    var studioRapMode: MutableLiveData<RapMode> = MediatorLiveData<RapMode>().apply {
        fun update() {
            studioData.value?.let {
                value = it.getmRapMode()

                when (value) {
                    RapMode.SOLO_TRACK_RAP_MODE -> nonVocalTrackCount.postValue(1)
                    RapMode.GROUP_TRACK_RAP_MODE -> nonVocalTrackCount.postValue(2)
                    RapMode.GROUP_RAP_INVITE_MODE -> nonVocalTrackCount.postValue(2)
                    RapMode.UNINITIALIZED_RAP_MODE -> nonVocalTrackCount.postValue(1)
                    else -> {
                        if (it.isRemix) {
                            nonVocalTrackCount.postValue(2)
                        }
                    }
                }

            }
        }

        addSource(studioData) {
            update()
        }
        addSource(studioSession) {
            update()
        }

        update()
    }

    init {
        beginPollingNativeStudioState()
    }

    private fun beginPollingNativeStudioState() {
        // Each pass launches a fresh coroutine after its delay, so polling continues until
        // viewModelScope is cancelled.
        viewModelScope.launch {
            updateFromNativeStudioState()
        }
    }

    private suspend fun updateFromNativeStudioState() = withContext(Dispatchers.Default) {
        try {
            // This runs on Dispatchers.Default, so postValue is used rather than assigning value.
            // Only throwables of type Error are caught and logged here.
            val nativeTrackCount = SuperpoweredPlayer.getPlayer().trackCount
            trackCount.postValue(nativeTrackCount)
        } catch (e: Error) {
            Log.d("StudioViewModel", "Failed to update view model from native studio state: $e")
        }

        delay(66)
        beginPollingNativeStudioState()
    }

    fun selectTrack(trackIndex: Int) {
        selectedTrackIndex.postValue(trackIndex)
    }

    fun addTrack() {
    }

    // the effect chains of the tracks after the removed one move down by one index
    fun removeTrack(removeTrackIndex: Int) {

        // Keys are read as 1 through the map size. Example: chains {1:a, 2:b, 3:c} with track 2
        // removed become {1:a, 2:c}. A null map leaves everything unchanged.
        val newMap: MutableMap<Int, EffectChain?> = mutableMapOf()

        trackEffectChains.value?.apply {
            for (index in 1..this.size) {
                if (index < removeTrackIndex) {
                    newMap[index] = this[index]
                }
                if (index > removeTrackIndex) {
                    newMap[index - 1] = this[index]
                }
            }
            this@StudioViewModel.trackEffectChains.postValue(newMap)
            // Selects the highest remaining key, or 1 when no chains remain.
            selectedTrackIndex.postValue(if (newMap.isEmpty()) 1 else newMap.size)
            // Set directly rather than posted, so this must run on the main thread.
            isTrackRemoved.value = true
        }
    }


    fun setEffectTypeForTrack(trackIndex: Int, effectSlotIndex: Int, effectType: AudioEffectType) {
        // Converts a vocal track index to native numbering: index 0 with an offset of 2 targets
        // native track 2. It returns silently if the offset has no value.
        val trackOffset = nonVocalTrackCount.value ?: return
        // The effect is passed by enum ordinal, so AudioEffectType's order must match the native
        // player's numbering.
        SuperpoweredPlayer.getPlayer().setEffectTypeForTrack(
            trackIndex + trackOffset,
            effectSlotIndex,
            effectType.ordinal
        )
    }

    fun updateStudioData(newStudioData: StudioData) {
        studioData.postValue(newStudioData)

        // postValue applies later on the main thread, so the value logged here is the one held
        // before this call.
        studioData.value?.apply {
            Log.d("StudioViewModel", "studioData updated")
            Log.d("StudioViewModel", "numberOfTracks: $numberOfTracks")
        }
    }

    fun updateStudioSession(newStudioSession: RCStudioSession) {
        studioSession.postValue(newStudioSession)

        studioSession.value?.apply {
            Log.d("StudioViewModel", "studioSession updated")
            Log.d("StudioViewModel", "vocalTracks count: ${vocalTracks.size}")
            Log.d("StudioViewModel", "decodedVocalTracks count: ${decodedVocalTracks.size}")
            Log.d("StudioViewModel", "tempVocalTracks count: ${tempVocalTracks.size}")
        }
    }

    /**
     *
     * set the effect chain for a track in track effect chains map related to its track index
     */
    fun setEffectChainForTrack(trackIndex: Int, effectChain: EffectChain?) {
        // Builds a new map that replaces any existing entry for the index; if the current map is
        // null, null is posted.
        val newMap = trackEffectChains.value?.let { old ->
            old + (trackIndex to effectChain)
        }

        trackEffectChains.postValue(newMap)

    }

    fun selectFirstTrack() {
        // Selects the index equal to the non-vocal track count.
        nonVocalTrackCount.value?.apply {
            selectTrack(this)
        }
    }

    /**
     *
     * return an array list of preset names in the same order of track indexes
     */
    fun getSelectedPresetsArray(): ArrayList<String> {
        val returnArray = ArrayList<String>()
        trackEffectChains.value?.apply {
            // Keys 1 through size are read. An entry with no preset adds nothing, so later names
            // move up a position.
            for (i in 1..size) {
                get(i)?.preset?.firstOrNull()?.name?.apply {
                    returnArray.add(this)
                }
            }
        }
        return returnArray
    }

    fun mixDown(
        renderEffectsForTrack: (trackIndex: Int, preset: Preset) -> Unit,
        onMixDone: () -> Unit
    ) {
        // Walks indexes from nonVocalTrackCount up to trackCount minus 1. Tracks without a chain
        // are not rendered. onMixDone fires when the start index is 1, which means once per
        // qualifying track, or else at index trackCount minus 2. Example: trackCount 5 and offset
        // 2 give indexes 2, 3 and 4, with onMixDone only at 3.
        viewModelScope.launch {
            trackCount.value?.apply {
                val startIndex = nonVocalTrackCount.value ?: return@launch
                val trackEffectChainsMap = trackEffectChains.value ?: return@apply

                (startIndex until this).asFlow().transform { trackIndex ->

                    if (trackEffectChainsMap[trackIndex] == null) {
                        // user didn't customize the track so there is no need to render effects
                        // make the view able to pass the mixed tracks
                        // and move to next step
                        if (startIndex == 1 || trackIndex == this@apply - 2) {
                            onMixDone()
                        }
                    }

                    // A chain with no preset neither renders nor triggers onMixDone.
                    trackEffectChainsMap[trackIndex]?.preset?.firstOrNull()?.apply {
                        try {
                            // The callback receives the index shifted down by one. A track that
                            // throws IOException is not emitted, so it skips the completion check
                            // below.
                            renderEffectsForTrack(trackIndex - 1, this)
                            emit(trackIndex)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                }.collect {
                    Log.d("studioViewModel", "mixed track $it")
                    if (startIndex == 1 || it == this@apply - 2) {
                        onMixDone()
                    }
                }
            }
        }
    }
}
