/*
 * Shows effect-chain presets as carousel cards in a RecyclerView and reports taps back through the
 * callbacks given to the adapter. Each bind asks isSelected and isGoldUser for the item and passes
 * the results to PresetViewHolder.bind. That method styles the card, loads the art with Glide and
 * sets the click listeners. The listeners read the holder's selectedPreset field, which every bind
 * resets, so a recycled holder acts on the item it now shows. Liking flips the preset's isLiked in
 * place before the network call and restores it if the call fails.
 */
package me.dorvira.dorvira.studio

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.graphics.Color
import kotlin.math.round as rint
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.rest.requests.LikePresetRequestBean
import me.dorvira.dorvira.studio.data.model.EffectChain
import me.dorvira.dorvira.utility.Utils

/**
 * Item comparison goes through EffectChainDiffCallback. The lambdas are read at bind time, so a
 * change in gold status or selection shows only on cards bound after that change.
 */
class StudioCarouselPresetsAdapter(
    private val isGoldUser: () -> Boolean,
    private val onClick: (EffectChain) -> Unit,
    private val onShareClick: (EffectChain) -> Unit,
    private val onLikeClick: () -> Unit,
    val isSelected: (EffectChain) -> Boolean
) : ListAdapter<EffectChain, StudioCarouselPresetsAdapter.PresetViewHolder>(EffectChainDiffCallback) {

    private var rootView: View? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PresetViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_studio_preset_carousel_effect_chain_button, viewGroup, false
        )
        return PresetViewHolder(view, onClick, onShareClick, onLikeClick)
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        val relativePosition = findRelativeAdapterPositionIn(this, holder, position)
        // An index past the end of currentList returns without binding, so the holder keeps
        // whatever it was last bound to.
        if (relativePosition > currentList.size - 1) return

        val item = getItem(relativePosition)
        val isSeleted = isSelected(item)
        holder.bind(item, isSeleted,isGoldUser())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rootView = recyclerView.rootView
    }

    class PresetViewHolder(
        itemView: View,
        val onClick: (EffectChain) -> Unit,
        val onShareClick: (EffectChain) -> Unit,
        val onLikeClick: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val innerFrameLayoutView = itemView.findViewById<ConstraintLayout>(R.id.inner_frame)
        private val linearPresetImage = itemView.findViewById<LinearLayout>(R.id.lnr_presets_image)
        private val presetsSettingsCard = itemView.findViewById<CardView>(R.id.card_presets_setting)
        private val presetNameTextView = itemView.findViewById<TextView>(R.id.preset_name)
        private val artistNameTextView = itemView.findViewById<TextView>(R.id.artist_name)
        private val presetImage = itemView.findViewById<ImageView>(R.id.img_preset_art)
        private val presetLike = itemView.findViewById<ImageView>(R.id.img_preset_like)
        private val overlay = itemView.findViewById<CardView>(R.id.overlay)
        private val imgLock = itemView.findViewById<ImageView>(R.id.img_lock)
        private val imgPresetSetting = itemView.findViewById<ImageView>(R.id.img_preset_setting)
        /**
         * Every bind sets this and the click listeners read it, so a tap refers to the item now
         * shown rather than to an earlier one.
         */
        private var selectedPreset: EffectChain? = null

        fun bind(preset: EffectChain, isSeleted: Boolean,isGoldUser: Boolean) {
            selectedPreset = preset
            // isLiked and isPremium are force-unwrapped, so both must be non-null on every bound
            // preset or bind throws NullPointerException.
            if (preset.isLiked!!) {
                presetLike.setImageResource(R.drawable.ico_like_new)
            } else {
                presetLike.setImageResource(R.drawable.ico_dislike_new)
            }

            // The lock shows only on premium presets, and only when the user lacks gold; gold
            // users see no lock on any card.
            imgLock.visibility = if (preset.isPremium!! && !isGoldUser) View.VISIBLE else View.GONE
            presetsSettingsCard.visibility = if (isSeleted) View.VISIBLE else View.GONE
            // Unselected cards get a visible overlay and text at 40% opacity, and only the
            // selected card shows its settings card.
            if (isSeleted) {
                overlay.visibility = View.GONE
                presetNameTextView.alpha = 1f
                artistNameTextView.alpha = 1f
            } else {
                overlay.visibility = View.VISIBLE
                presetNameTextView.alpha = .4f
                artistNameTextView.alpha = .4f
            }

            presetNameTextView.text = preset.name
            // The app name is shown when the first entry of preset.preset has an empty or missing
            // creator; otherwise preset.creator is shown.
            artistNameTextView.text =
                if (TextUtils.isEmpty(preset.preset?.get(0)?.creator)) artistNameTextView.context.resources.getString(R.string.app_name)
                else preset.creator

            // Channels are fractions from 0 to 1 scaled to 0..255; rint rounds half to even, so
            // 0.5 gives 127.5 and becomes 128. A preset without a color keeps the background
            // colors a previous bind set.
            preset.color?.let { c ->
                val color = Color.argb(
                    rint(c.alpha * 255.0).toInt(),
                    rint(c.red * 255.0).toInt(),
                    rint(c.green * 255.0).toInt(),
                    rint(c.blue * 255.0).toInt()
                )

                // Mixes 30% black into the preset color for the settings card. blendARGB weights
                // the first color by 0.7, so a channel of 200 becomes 140, and an alpha of 255
                // stays 255 because black is opaque.
                val colorBlended = ColorUtils.blendARGB(
                    Color.argb(
                        rint(c.alpha * 255.0).toInt(),
                        rint(c.red * 255.0).toInt(),
                        rint(c.green * 255.0).toInt(),
                        rint(c.blue * 255.0).toInt()
                    ), Color.BLACK, 0.3f
                )

                // The color is applied only when the view already has a background; a view without
                // one is left unchanged.
                innerFrameLayoutView.background?.let {
                    innerFrameLayoutView.setBackgroundColor(color)
                }

                linearPresetImage.setBackgroundColor(color)
                presetsSettingsCard.background?.let {
                    presetsSettingsCard.setBackgroundColor(colorBlended)
                }
            }
                // Art loads on every bind, even when the preset has no color.
                Glide.with(presetImage.context).load(preset.image).into(presetImage)

                imgPresetSetting.setOnClickListener {
                    onShareClick(selectedPreset!!)
                }

                presetLike.setOnClickListener {
                    callPresetLikeDisLikeApi(selectedPreset);
                }

                innerFrameLayoutView.setOnClickListener {
                    // isGoldUser is the value captured at this bind. A locked premium preset
                    // registers the locked-preset trigger with its name in the bundle, and onClick
                    // is not called.
                    if (!isGoldUser && selectedPreset?.isPremium!!) {
                        val bundle: Bundle = Bundle()
                        bundle.putString("preset", selectedPreset?.name);
                        SuperwallManager.register(Avo.Trigger.LOCKED_PRESET.toString(), bundle) {}
                    } else {
                        onClick(selectedPreset!!)
                    }
                }
        }

        /**
         * The icon and isLiked flip before the request, the request carries the new state, and
         * onLikeClick runs only after a successful response. Without a network connection nothing
         * changes and a snackbar is shown.
         */
        private fun callPresetLikeDisLikeApi(selectedPreset: EffectChain?) {
            selectedPreset?.let { selectedPreset ->
                val isLiked = !selectedPreset.isLiked!!
                val getLikeRequest = LikePresetRequestBean(isLiked, selectedPreset.id)
                if (Utils.isNetworkAvailable(presetLike.context)) {
                if (selectedPreset.isLiked!!) {
                    presetLike.setImageResource(R.drawable.ico_dislike_new)
                    selectedPreset.isLiked = false
                } else {
                    presetLike.setImageResource(R.drawable.ico_like_new)
                    selectedPreset.isLiked = true
                }
                    val responeseData = FetchServiceBase(

                    ).getFetcherService(presetLike.context)
                        .callPresetLike(getLikeRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            onLikeClick()
                        }) { t ->
                            t.printStackTrace()
                            // Restores the state from before the tap. The icon is reset only if
                            // this holder still shows the same preset object, because a recycled
                            // holder may now display another item.
                            selectedPreset.isLiked = !isLiked
                            if (this@PresetViewHolder.selectedPreset === selectedPreset) {
                                presetLike.setImageResource(if (isLiked) R.drawable.ico_dislike_new else R.drawable.ico_like_new)
                            }
                        }
                } else {
                    Utils.showSnackBar(presetLike.context, presetLike.context.getString(R.string.str_check_internet))
                }
            }
        }
    }
}
