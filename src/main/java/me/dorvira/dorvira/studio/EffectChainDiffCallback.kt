package me.dorvira.dorvira.studio

import androidx.recyclerview.widget.DiffUtil
import me.dorvira.dorvira.studio.data.model.EffectChain

/**
 * A preset is the same item when its id matches; it is redrawn when any field differs, the like
 * flag included.
 */
object EffectChainDiffCallback : DiffUtil.ItemCallback<EffectChain>() {

    override fun areItemsTheSame(oldItem: EffectChain, newItem: EffectChain): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EffectChain, newItem: EffectChain): Boolean {
        return oldItem == newItem
    }
}
