/*
 * Shows a paged list of beat playlists, each row with a title, description and artwork, and opens
 * RapStudioActivity when a row's artwork is tapped. The list given to the constructor is kept and
 * changed in place: setTracks replaces its contents, addTracks appends to it, and getChallenges
 * hands out that same list. Each bind reads its item straight from this list by position.
 */
package me.dorvira.dorvira.views.main.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ItemBeatPlaylistBinding
import me.dorvira.dorvira.rest.discover.ContestDataResponse
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter
import me.dorvira.dorvira.views.main.RapStudioActivity

class NewBeatPlaylistAdapter(
    private var beatplaylist: ArrayList<ContestDataResponse>,
    private var context: Context
) : PaginatedRecyclerViewAdapter() {
    /**
     * Set from the parent's context on every onCreatePaginatedItemViewHolder call; reading it
     * before the first holder is created throws.
     */
    private lateinit var layoutInflater: LayoutInflater



    override fun onCreatePaginatedItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val itemChallengesBinding = ItemBeatPlaylistBinding.inflate(layoutInflater, parent, false)
        return BeatPlaylistListHolder(itemChallengesBinding)
    }
    override fun getPaginatedItemCount(): Int = beatplaylist.size

    /**
     * Clears and refills the same list object, then redraws every row. Passing the adapter's own
     * list (from getChallenges) leaves it empty, because clear runs before addAll.
     */
    fun setTracks(collections: ArrayList<ContestDataResponse>){
        beatplaylist.clear()
        beatplaylist.addAll(collections)
        notifyDataSetChanged()
    }

    /**
     * Appends without removing duplicates, then redraws every row.
     */
    fun addTracks(challenges: ArrayList<ContestDataResponse>){
            beatplaylist.addAll(challenges)
            notifyDataSetChanged()

    }

    fun getChallenges(): ArrayList<ContestDataResponse>{
        return beatplaylist
    }

    override fun getPaginatedItemViewType(position: Int): Int {
       return 0
    }

    private inner class BeatPlaylistListHolder(internal var itemBeatCollectionBinding: ItemBeatPlaylistBinding) :
        BaseViewHolder(itemBeatCollectionBinding.root) {

        override fun bind(position: Int) {
            super.bind(position)

            val response = beatplaylist.get(position)

            // Set on every bind, so a recycled row always shows its description.
            itemBeatCollectionBinding.desc.visibility = View.VISIBLE
            itemBeatCollectionBinding.title.setText(response.title)
            itemBeatCollectionBinding.desc.setText(response.description)


                // The URL is IMAGE_BASE_URL followed directly by the artwork path, with no
                // separator added. The brownish grey colour shows until the image loads.
                Glide.with(context)
                    .load("${Constant.IMAGE_BASE_URL}${response.artwork}")
                    .placeholder(R.color.brownishGrey)
                    .into(itemBeatCollectionBinding.artwork)

            // The launch flags go inside a nested Bundle under STUDIO_EXTRA_BUNDLE, not as
            // top-level extras: not rap-now, not studio, opened from a collection, with the item's
            // id as beatId.
            itemBeatCollectionBinding.artwork.setOnClickListener {
                val intentRapStudioActivity = Intent(context, RapStudioActivity::class.java)
                val rapStudioBundleData = Bundle()
                rapStudioBundleData.putBoolean(
                    "isRapNow",
                    false
                )
                rapStudioBundleData.putString(
                    "beatId",
                    response._id
                )
                rapStudioBundleData.putBoolean("isStudio", false)
                rapStudioBundleData.putBoolean("isCollection", true)
                rapStudioBundleData.putSerializable(
                    "view",
                    Avo.View.BEATS_PLAYLIST
                )
                intentRapStudioActivity.putExtra(
                    RapStudioActivity.STUDIO_EXTRA_BUNDLE,
                    rapStudioBundleData
                )
                context.startActivity(
                    intentRapStudioActivity
                )
            }


        }


    }

}
