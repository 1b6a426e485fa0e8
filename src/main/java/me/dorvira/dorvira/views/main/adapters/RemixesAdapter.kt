/*
 * Binds a list of remixes into rows of a paginated RecyclerView. Each row shows the remix's name,
 * its owner's username followed by "Remix", its beat artwork, and its play and like counts. The
 * list passed in is held and changed in place: setRemixes replaces its contents and redraws
 * everything, while addRemixes appends another page and announces only the new range. Tapping a
 * row reports its position to the click listener, and tapping the settings icon builds a Rap from
 * the remix and opens an option bottom sheet over the activity.
 */
package me.dorvira.dorvira.views.main.adapters

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment
import me.dorvira.dorvira.databinding.ItemRemixesBinding
import me.dorvira.dorvira.helpers.NumberShortener
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.responses.RemixData
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter
import me.dorvira.dorvira.views.main.activities.RemixesActivity
import me.dorvira.dorvira.views.main.activities.WhoViewedMyProfileActivity

class RemixesAdapter(
    private val activity: RemixesActivity,
    private var remixList: ArrayList<RemixData>,
    private var itemclick: WhoViewedMyProfileActivity.IAdapterClickListener
) :
    PaginatedRecyclerViewAdapter() {

    /**
     * Taken from the parent's context each time a holder is created, and read only right after
     * that assignment.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreatePaginatedItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemRemixesBinding.inflate(layoutInflater, parent, false)
        return ArtistListHolder(binding)
    }

    override fun getPaginatedItemCount(): Int {
        return remixList.size
    }

    /**
     * Clears and refills the same list object the adapter was constructed with, so the caller's
     * list changes too, and every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setRemixes(remixes: ArrayList<RemixData>) {
        remixList.clear()
        remixList.addAll(remixes)
        notifyDataSetChanged()
    }

    fun addRemixes(remixes: ArrayList<RemixData>) {
        // The size is read before appending so the inserted range starts at the old end: 10 rows
        // plus a page of 5 announces positions 10 to 14.
        val previousItemCount = remixList.size
        remixList.addAll(remixes)
        notifyItemRangeInserted(previousItemCount, remixes.size)
    }


    /* Not using ViewType, so 0 is okay */
    override fun getPaginatedItemViewType(position: Int): Int {
        return 0
    }

    private inner class ArtistListHolder(internal var itemRemixesBinding: ItemRemixesBinding) :
        BaseViewHolder(itemRemixesBinding.root) {

        override fun bind(position: Int) {
            super.bind(position)

            val data: RemixData = remixList[position]
            itemRemixesBinding.run {

                txtRapName.text = data.name
                txtUserName.text = java.lang.String.format("%s %s", data.owner.username, "Remix")
                // With a beat, its small image path is appended to the base URL, and a failed load
                // shows the artwork drawable. Without one, clearing first cancels any load still
                // pending from the row this holder showed before, which could otherwise land over
                // the placeholder.
                if (data.beat != null) {
                    Glide.with(imgRap.context)
                        .load(Constant.IMAGE_BASE_URL + data.beat?.imagefilesmall)
                        .error(R.drawable.ic_img_artwork)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgRap)
                } else {
                    Glide.with(imgRap.context).clear(imgRap)
                    imgRap.setImageResource(R.drawable.ic_img_artwork)
                }

                imgSetting.setOnClickListener {
                    showReportRapPopup(itemRemixesBinding.imgSetting, data)
                }

                // The position passed on is the one this row was bound at, captured when the
                // listener is set.
                root.setOnClickListener {
                    itemclick.itemClick(position)
                }

                // Produces text of the form "<plays> plays • . <likes> likes " from the shortened
                // counts.
                val builder = StringBuilder()
                builder.append(NumberShortener.format(data.plays) + " plays " + '\u2022')
                builder.append(" . " + NumberShortener.format(data.likes) + " likes ")
                txtCount.text = builder

            }


        }

        /**
         * Copies the remix's fields into a new Rap, parcels it under "rap_obj" with the view key
         * under "avo_key", and shows the option sheet on the activity's fragment manager.
         */
        fun showReportRapPopup(view: View, remixData: RemixData) {
            val rap = Rap().apply {
                this._id = remixData.id
                this.beat = remixData.beat
                this.setIsRemix(remixData.isIsRemix)
                this.setIsOpenCollab(remixData.isIsOpenCollab)
                this.owner = remixData.owner
                this.name = remixData.name
                this.plays = remixData.plays.toInt()
                this.likes = remixData.likes.toInt()
                this.likes = remixData.likes.toInt()
                this.setoRap(remixData.getoRap())
            }

            val bundle = Bundle().apply {
                putParcelable("rap_obj", rap)
                putSerializable("avo_key", Avo.View.PLAYER_VIEW)

            }
            val builder: BottomSheetRapOptionFragment = BottomSheetRapOptionFragment.newInstance(bundle)

            builder.show(activity.supportFragmentManager, "Bottom Sheet Dialog Rap Option")

        }

    }
}
