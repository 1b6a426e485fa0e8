/*
 * A horizontal list adapter shows one title button per effect chain collection, with updates
 * diffed by EffectChainCollectionDiffCallback. Selection is not stored here: isSelected is asked
 * at bind time and sets the title's opacity, so the caller must resubmit or rebind items when the
 * selection changes. A tap goes from the holder's click listener, through the collection it last
 * bound, to the onClick callback.
 */
package me.dorvira.dorvira.studio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.dorvira.dorvira.R
import me.dorvira.dorvira.studio.data.model.EffectChainCollection

/**
 * Adapter for studio collection buttons
 */
class StudioCarouselCollectionsAdapter(
    private val onClick: (EffectChainCollection) -> Unit,
    val isSelected: (EffectChainCollection) -> Boolean
) : ListAdapter<EffectChainCollection, StudioCarouselCollectionsAdapter.EffectChainCollectionViewHolder>(
    EffectChainCollectionDiffCallback
) {

    /**
     * Set when the adapter is attached to a RecyclerView, and null before that.
     */
    private var rootView: View? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EffectChainCollectionViewHolder {
        val view = LayoutInflater
            .from(viewGroup.context)
            .inflate(R.layout.item_studio_preset_carousel_collection_button, viewGroup, false)
        return EffectChainCollectionViewHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: EffectChainCollectionViewHolder, position: Int) {
        // Position of the holder relative to this adapter
        val adjustedPosition = findRelativeAdapterPositionIn(this, holder, position)
        if (adjustedPosition > (currentList.size - 1)) {
            // Skip positions beyond the current list
            return
        }
        val collection = getItem(adjustedPosition)
        // The selection state is read once per bind, so changing the selection without rebinding
        // leaves the old opacity on screen.
        holder.bind(collection, isSelected(collection))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rootView = recyclerView.rootView
    }

    /**
     * View holder for each collection button.
     *
     * @param itemView root view of collection button item.
     * @param onClick event hook for when collection gets selected
     */
    class EffectChainCollectionViewHolder(itemView: View,
                                          val onClick: (EffectChainCollection) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the collection last bound to this holder, so a tap on a recycled view reports its
         * current item. Before the first bind it is null, and taps are ignored.
         */
        private var selectedCollection: EffectChainCollection? = null

        init {
            itemView.setOnClickListener {
                selectedCollection?.also { onClick(it) }
            }
        }

        private val collectionTitleTextView = itemView.findViewById<TextView>(R.id.collection_title)

        fun bind(collection: EffectChainCollection, isSelected: Boolean) {
            this.selectedCollection = collection
            collectionTitleTextView.text = collection.title
            // The selected collection is fully opaque, and every other title is dimmed to 40
            // percent.
            collectionTitleTextView.alpha = if (isSelected) 1f else 0.4f
        }
    }
}
