/*
 * Lists raps with a checkbox and artwork inside a paginated adapter, and rapsList is the single
 * source for item count, binding and selection state. setTracks replaces that list's contents and
 * addTracks appends to it, and each then redraws all rows. tracks hands back that same list, so
 * the selected flags toggled in rows can be read from it. Artwork taps are forwarded by position
 * to itemclick.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ItemTrackSelectionBinding
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter
import me.dorvira.dorvira.views.main.activities.WhoViewedMyProfileActivity

class TracksNotSubmittedListAdapter(
    private var rapsList: ArrayList<Rap>,
    private var itemclick: WhoViewedMyProfileActivity.IAdapterClickListener
) : PaginatedRecyclerViewAdapter() {
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreatePaginatedItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // This is reassigned on every holder creation from the parent's context and is only read
        // in this method.
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemTrackSelectionBinding.inflate(layoutInflater, parent, false)
        return ArtistListHolder(binding)
    }


    override fun getPaginatedItemViewType(position: Int): Int {
        // There is a single row type, so every item uses the same holder.
        return 0
    }

    override fun getPaginatedItemCount(): Int {
        return rapsList.size
    }

    val tracks: ArrayList<Rap>
        get() = rapsList

    fun setTracks(raps: ArrayList<Rap>) {
        rapsList.clear()
        rapsList.addAll(raps)
        notifyDataSetChanged()
    }

    fun addTracks(raps: ArrayList<Rap>) {
        rapsList.addAll(raps)
        notifyDataSetChanged()
    }

    private inner class ArtistListHolder(itemTrackSelectionBinding: ItemTrackSelectionBinding) :
        BaseViewHolder(itemTrackSelectionBinding.root) {
        internal var itemTrackSelectionBinding: ItemTrackSelectionBinding

        init {
            this.itemTrackSelectionBinding = itemTrackSelectionBinding
        }

        override fun bind(position: Int) {
            super.bind(position)
            val rap = rapsList!![position]
            itemTrackSelectionBinding.txtRapName.setText(rap.name)
            itemTrackSelectionBinding.txtUserName.setText(rap.owner.username)
            // The listener is cleared before setChecked so that a recycled holder's previous
            // listener does not write this row's state into the Rap it was bound to before.
            itemTrackSelectionBinding.checkbox.setOnCheckedChangeListener(null)
            itemTrackSelectionBinding.checkbox.setChecked(rapsList!![position].isSelected)
            if (rap.beat != null) {
                Glide.with(itemTrackSelectionBinding.imgRap.context)
                    .load(Constant.IMAGE_BASE_URL + rap.beat.imagefilesmall)
                    .error(R.drawable.ic_img_artwork)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(itemTrackSelectionBinding.imgRap)
            } else {
                // Clearing cancels any load still pending from the row this holder showed before,
                // so an old image cannot replace the placeholder.
                Glide.with(itemTrackSelectionBinding.imgRap.context)
                    .clear(itemTrackSelectionBinding.imgRap)
                itemTrackSelectionBinding.imgRap.setImageResource(R.drawable.ic_img_artwork)
            }
            // The position is captured at bind time; the listener updates the isSelected flag that
            // setChecked reads on the next bind, so checks survive scrolling.
            itemTrackSelectionBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                rapsList!![position].isSelected = isChecked
            }

            itemTrackSelectionBinding.imgCard.setOnClickListener { view ->
                itemclick.itemClick(position)
            }
        }
    }

}
