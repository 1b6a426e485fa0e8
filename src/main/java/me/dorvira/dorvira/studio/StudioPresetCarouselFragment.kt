/*
 * Shows two horizontal lists: collections of effect chains, and the chains of the selected
 * collection. Choosing a chain assigns it to the studio's selected track and sends its first
 * preset to the audio player as an autotune effect in slot 0. Both view models are scoped to the
 * activity, so selection state is shared with the activity's other fragments. Taps go to the view
 * model, and the activeEffectChain observer then updates the track and the player. The fragment
 * shows an extra hint while recording without headphones, and reloads the user on each
 * NotificationEvent.
 */
package me.dorvira.dorvira.studio

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import de.greenrobot.event.EventBus
import me.dorvira.dorvira.databinding.FragmentStudioPresetCarouselBinding
import me.dorvira.dorvira.events.NotificationEvent
import me.dorvira.dorvira.helpers.SuperpoweredPlayer
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType
import me.dorvira.dorvira.studio.data.model.EffectChain
import me.dorvira.dorvira.studio.data.model.EffectChainCollection
import me.dorvira.dorvira.studio.data.model.Preset
import me.dorvira.dorvira.utility.Utils

class StudioPresetCarouselFragment : Fragment() {
    private var binding: FragmentStudioPresetCarouselBinding? = null
    /**
     * Created on first access with the activity as owner, so the fragment must already be attached
     * when it is first read.
     */
    private val studioViewModel: StudioViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            StudioViewModelFactory()
        )[StudioViewModel::class.java]
    }
    /**
     * Builds the service, repository and factory only on first access, which happens in onCreate.
     * It needs requireContext, so it cannot be read before the fragment is attached.
     */
    private val studioPresetCarouselViewModel: StudioPresetCarouselViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            EffectChainViewModelFactory(
                EffectChainRepository(
                    EffectChainService()
                        .getEffectChainService(requireContext())
                )
            )
        )[StudioPresetCarouselViewModel::class.java]
    }
    private var collectionsAdapter: StudioCarouselCollectionsAdapter? = null
    private var carouselAdapter: StudioCarouselPresetsAdapter? = null
    /**
     * Loaded in onViewCreated and reloaded on each NotificationEvent. The isGoldUser lambda
     * unwraps it with !!, so a null user or a null isGoldSubscriber throws when the adapter asks.
     */
    private var userObject: UserObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading collections once per fragment instance rather than on each view
        // recreation; results arrive through the effectChainCollections observer.
        studioPresetCarouselViewModel.getAllEffectChainCollections()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStudioPresetCarouselBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userObject = Utils.loadUserObjectData(requireActivity())

        // A collection counts as selected when its id equals selectedEffectChainCollection; the
        // highlight is redrawn by the observer on that LiveData.
        collectionsAdapter = StudioCarouselCollectionsAdapter(
            onClick = { effectChainCollection ->
                collectionOnClick(effectChainCollection)
            },
            isSelected = { effectChainCollection ->
                studioPresetCarouselViewModel.selectedEffectChainCollection.value == effectChainCollection.id
            },
        )

        carouselAdapter = StudioCarouselPresetsAdapter(
            isGoldUser = { userObject?.isGoldSubscriber!! },
            onClick = { preset ->
                effectchainOnClick(preset)
            },
            onShareClick = {
                //Bottom sheet share presets
                BottomSheetSharePresets.newInstance(
                    Bundle().apply {
                        // The sheet receives the tapped chain, the selected collection id and that
                        // collection's title. The title is found by matching ids and is null when
                        // no collection matches.
                        putParcelable(
                            "preset",
                            it
                        )
                        putString(
                            "collectionId",
                            studioPresetCarouselViewModel.selectedEffectChainCollection.value
                        )
                        putString(
                            "collectionname",
                            studioPresetCarouselViewModel.effectChainCollections.value?.find {
                                it.id == studioPresetCarouselViewModel.selectedEffectChainCollection.value
                            }?.title
                        )
                    }).show(
                    requireActivity().supportFragmentManager,
                    "Bottom Sheet Dialog share presets"
                )
            },
            onLikeClick = {
                studioPresetCarouselViewModel.getEffectChainCollection(
                    studioPresetCarouselViewModel.effectChainCollections.value?.last()?.id!!
                )
            },
            isSelected = {
                studioPresetCarouselViewModel.activeEffectChain.value?.id == it.id
            }
        )

        binding?.apply {
            // Lets the layout's data-binding expressions observe the view model's LiveData for the
            // lifetime of the view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = studioPresetCarouselViewModel

            presetCarouselCollectionRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            presetCarouselCollectionRecycler.adapter = collectionsAdapter

            presetCarouselEffectChainRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            presetCarouselEffectChainRecycler.adapter = carouselAdapter

            // Posting null goes through the activeEffectChain observer, which clears the track's
            // chain and sets the player effect to none.
            imgNone.setOnClickListener { _ ->
                studioPresetCarouselViewModel.activeEffectChain.postValue(null)
            }
        }

        studioPresetCarouselViewModel.effectChainCollections.observe(viewLifecycleOwner) {
            it?.let { collections ->
                collectionsAdapter?.submitList(collections)
                // The full rebind also refreshes every item's isSelected state, even when the
                // submitted list is unchanged.
                collectionsAdapter?.notifyDataSetChanged()
            }
        }
        studioPresetCarouselViewModel.visibleEffectChains.observe(viewLifecycleOwner) {
            it?.let { loops ->
                carouselAdapter?.submitList(loops)
                carouselAdapter?.notifyDataSetChanged()
            }
        }

        // This observer and the next one compute the same condition, each reading the other
        // LiveData with !!, so both need a value before either emits. For example, recording true
        // with headphones false shows the hint; any other combination hides it.
        studioViewModel.isRecordingOn.observe(viewLifecycleOwner) {
            it?.let {
                if (it && !studioViewModel.isHeadphoneConnected.value!!) {
                    binding?.txtAfterApply?.visibility = View.VISIBLE
                } else {
                    binding?.txtAfterApply?.visibility = View.GONE
                }
            }
        }
        studioViewModel.isHeadphoneConnected.observe(viewLifecycleOwner) {
            it?.let {
                if (!it && studioViewModel.isRecordingOn.value!!) {
                    binding?.txtAfterApply?.visibility = View.VISIBLE
                } else {
                    binding?.txtAfterApply?.visibility = View.GONE
                }
            }
        }

        // This is the one place where a selection reaches the track and the player. Taps, the None
        // button and view-model updates all end here.
        studioPresetCarouselViewModel.activeEffectChain.observe(viewLifecycleOwner) { effectChain: EffectChain? ->
            carouselAdapter?.notifyDataSetChanged()

            // With null, the selected track's chain is cleared and slot 0 is set to no effect.
            // Otherwise only the chain's first preset is used, and nothing happens when the chain
            // has no presets.
            if (effectChain == null) {
                // Handle the case when "None" is selected
                studioViewModel.selectedTrackIndex.value?.also { trackIndex ->
                    studioViewModel.setEffectChainForTrack(trackIndex, null)
                }

                applyAutoTuneEffectPreset(null)
            } else {
                // Get preset from effect chain
                val firsPreset = effectChain.preset?.first()

                // Then set an effect chain for the track and apply a preset
                firsPreset?.let {
                    // Update the track's effectChainId upon user selection
                    studioPresetCarouselViewModel.activeEffectChain.value?.let { effectChain ->
                        studioViewModel.selectedTrackIndex.value?.also { trackIndex ->
                            studioViewModel.setEffectChainForTrack(trackIndex, effectChain)
                        }
                    }

                    // Apply the preset
                    applyAutoTuneEffectPreset(it)
                }
            }
            // Highlight the none item in the list when effect chain is empty
            setAlphaForNone(effectChain == null)
        }
        // Only triggers a redraw; the adapter's isSelected lambda reads the new value itself.
        studioPresetCarouselViewModel.selectedEffectChainCollection.observe(viewLifecycleOwner) {
            collectionsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Full opacity when no chain is active, so None looks selected; 0.4 dims it otherwise.
     */
    private fun setAlphaForNone(isVisible: Boolean) {
        binding?.imgNone?.alpha = if (isVisible) 1.0f else 0.4f
    }

    private fun applyAutoTuneEffectPreset(preset: Preset?) {
        // Does nothing when there is no studio session.
        studioViewModel.studioSession.value?.let { session ->
            // Only tracks placed after the non-vocal tracks take an autotune preset
            val trackCount: Int = studioViewModel.trackCount.value ?: 0
            // Missing counts and index fall back to 0, so with no selected track and no non-vocal
            // tracks, track 0 is changed.
            val nonVocalsCount: Int = studioViewModel.nonVocalTrackCount.value ?: 0
            val selectedtrack: Int = studioViewModel.selectedTrackIndex.value ?: 0

            // Non-vocal tracks occupy the first indices. For example, with 2 non-vocal tracks,
            // index 1 is refused with a warning and index 3 gets the preset.
            if (selectedtrack >= nonVocalsCount && trackCount >= 0) {
                if (preset == null) {
                    // Removing the preset sets slot 0 of the track to the NONE effect type, passed
                    // as its enum ordinal.
                    SuperpoweredPlayer.getPlayer().setEffectTypeForTrack(
                        selectedtrack,
                        0,
                        AudioEffectType.AUDIO_EFFECT_NONE.ordinal
                    )
                } else {
                    SuperpoweredPlayer.getPlayer().setEffectTypeForTrack(
                        selectedtrack,
                        0,
                        AudioEffectType.AUDIO_EFFECT_AUTOTUNE.ordinal
                    )

                    // Applied after the autotune type is set, to the same track and slot 0.
                    SuperpoweredPlayer.getPlayer().applyPresetToTrackEffect(
                        selectedtrack,
                        0,
                        preset
                    )
                }
            } else {
                Log.w(
                    "ActiveEffectChain_Observer",
                    "Failed to change a preset for non-vocal or invalid track"
                )
            }
        }
    }

    /**
     * EventBus calls this method by its name whenever a NotificationEvent is posted. It rereads
     * the user and rebinds all items so isGoldUser is asked again.
     */
    fun onEvent(event: NotificationEvent) {
        userObject = Utils.loadUserObjectData(requireActivity())
        carouselAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        //register for EventBus events
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // unregister from EventBus
        EventBus.getDefault().unregister(this)
    }

    private fun collectionOnClick(collection: EffectChainCollection) {
        // The new id reaches the list highlight through the selectedEffectChainCollection
        // observer.
        studioPresetCarouselViewModel.selectPresetCollection(collection.id)
    }

    private fun effectchainOnClick(preset: EffectChain) {
        // Taps are ignored while recording without headphones. Tapping the active chain again
        // posts null, which works like None. A chain without an id is ignored.
        if (!studioViewModel.isRecordingOn.value!! || studioViewModel.isHeadphoneConnected.value!!) {
            if (preset.id == studioPresetCarouselViewModel.activeEffectChain.value?.id) {
                studioPresetCarouselViewModel.activeEffectChain.postValue(null)
            } else {
                preset.id?.let {
                    studioPresetCarouselViewModel.selectPreset(it)
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; everything it shows comes from the activity-scoped view models.
         */
        @JvmStatic
        fun newInstance() = StudioPresetCarouselFragment()
    }
}
