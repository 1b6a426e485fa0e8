package me.dorvira.dorvira.studio

import androidx.recyclerview.widget.DiffUtil
import me.dorvira.dorvira.studio.data.model.EffectChainCollection

/**
 * A collection is the same item when its id matches; it is redrawn when any field differs.
 */
object EffectChainCollectionDiffCallback : DiffUtil.ItemCallback<EffectChainCollection>() {

    override fun areItemsTheSame(oldItem: EffectChainCollection, newItem: EffectChainCollection): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EffectChainCollection, newItem: EffectChainCollection): Boolean {
        return oldItem == newItem
    }
}
