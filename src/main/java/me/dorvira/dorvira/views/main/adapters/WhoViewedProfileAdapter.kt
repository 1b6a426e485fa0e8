/*
 * Shows a paginated list of artists, each with a follower count, photo, gold-subscriber styling
 * and verified badge, and lets the user follow or unfollow an artist from its row. The host
 * replaces the rows with setArtists or appends a page with addArtists, and both change the same
 * artistList that the holders read when they bind. Tapping the following label sends a follow or
 * unfollow request through the fetcher service on an IO thread. On success, the row's isFollowing
 * flag is flipped and only that position is rebound. Tapping anywhere else on the row passes the
 * position to the supplied click listener.
 */
package me.dorvira.dorvira.views.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.ItemArtistListBinding
import me.dorvira.dorvira.newonbording.model.Artist
import me.dorvira.dorvira.newonbording.model.FollowRequestBean
import me.dorvira.dorvira.newonbording.model.FollowResponseBean
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter
import me.dorvira.dorvira.views.main.activities.WhoViewedMyProfileActivity

class WhoViewedProfileAdapter(
    private val artistList: ArrayList<Artist>,
    private val itemclick: WhoViewedMyProfileActivity.IAdapterClickListener
) : PaginatedRecyclerViewAdapter() {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreatePaginatedItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Reassigned from the parent's context each time a holder is created; it is not read
        // anywhere else.
        layoutInflater = LayoutInflater.from(parent.context)
        var itemBinding = ItemArtistListBinding.inflate(layoutInflater, parent, false)
        return ArtistListHolder(itemBinding)
    }

    override fun getPaginatedItemCount(): Int {
        return artistList.size
    }

    fun setArtists(artists: ArrayList<Artist>) {
        // The same list object the holders read is cleared and refilled in place, so every row is
        // invalidated afterwards.
        this.artistList.clear()
        this.artistList.addAll(artists)
        notifyDataSetChanged()
    }

    fun addArtists(artists: ArrayList<Artist>) {
        val sizeBeforeInsertion = artistList.size
        this.artistList.addAll(artists)
        // The inserted range starts at the old size, so with 10 rows and a page of 5, positions 10
        // to 14 are announced.
        notifyItemRangeInserted(sizeBeforeInsertion, artists.size)
    }

    override fun getPaginatedItemViewType(position: Int): Int {
        // Every row uses the one artist layout.
        return 0
    }

    inner class ArtistListHolder(
        internal var itemArtistListBinding: ItemArtistListBinding
    ) :
        BaseViewHolder(itemArtistListBinding.root) {
        override fun bind(position: Int) {
            super.bind(position)
            itemArtistListBinding.artist = artistList[position]
            // followers_count must be non-null or the !! throws; the formatted number gets "
            // followers" appended.
            itemArtistListBinding.txtFollowers.text =
                Utils.getFancyNumberRep(artistList[position].followers_count!!)
                    .plus(" followers")

            // The URL is the image base joined with the profilephoto path. A failed load shows the
            // placeholder drawable, and RESOURCE caches only the decoded result on disk.
            Glide.with(itemArtistListBinding.imgUser.context)
                .load(Constant.IMAGE_BASE_URL + artistList[position].profilephoto)
                .error(R.drawable.user_profile_temp)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(itemArtistListBinding.imgUser)

            itemArtistListBinding.txtFollowing.setOnClickListener {
                // The click reads isFollowing when it happens, not at bind time, so the choice
                // follows the latest flag; a null flag throws.
                if (artistList[position].isFollowing!!) {
                    callUnFollowApi(position)
                } else {
                    callFollowApi(position)
                }
            }



            itemArtistListBinding.root.setOnClickListener {
                itemclick.itemClick(position)
            }



            // Both branches set the text colour and the photo background, so a recycled view never
            // keeps the previous artist's styling.
            itemArtistListBinding?.run {
                if (artistList[position].isGoldSubscriber) {
                    txtUserName.setTextColor(
                        ContextCompat.getColor(
                            txtUserName.context,
                            R.color.colorFFE367
                        )
                    )
                    imgUser.setBackgroundResource(R.drawable.ic_gold_subscribe)

                } else {
                    txtUserName.setTextColor(
                        ContextCompat.getColor(
                            txtUserName.context,
                            R.color.white
                        )
                    )
                    imgUser.setBackgroundResource(R.drawable.ic_white_circle_border)

                }
                ivUserVerified.visibility =
                    if (artistList[position].verifiedArtist) View.VISIBLE else View.INVISIBLE
            }

        }

        private fun callUnFollowApi(position: Int) {
            val followRequestBean = FollowRequestBean(artistList[position]._id)

            // When offline, a toast is shown and no request is made, so the flag stays as it is.
            if (!Utils.isNetworkAvailable(itemArtistListBinding.imgUser.context)) {
                Utils.getInstance().showToast(
                    itemArtistListBinding.imgUser.context,
                    itemArtistListBinding.imgUser.context.getString(R.string.no_network_connection)
                )
                return
            }
            FetchServiceBase().getFetcherService(itemArtistListBinding.root.context)
                .unfollowUser(followRequestBean)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ onSuccessUnFollow(it!!, position) },
                    { it.printStackTrace() })

        }

        private fun callFollowApi(position: Int) {
            val followRequestBean = FollowRequestBean(artistList[position]._id)
            if (!Utils.isNetworkAvailable(itemArtistListBinding.imgUser.context)) {
                Utils.getInstance().showToast(
                    itemArtistListBinding.imgUser.context,
                    itemArtistListBinding.imgUser.context.getString(R.string.no_network_connection)
                )
                return
            }
            FetchServiceBase().getFetcherService(itemArtistListBinding.root.context)
                .followUser(followRequestBean)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ onSuccessFollow(it!!, position) },
                    { it.printStackTrace() })
        }

        fun onSuccessFollow(it: FollowResponseBean, position: Int) {
            // The response body is not read; the local flag is set and the row is rebound so the
            // bound artist's state is redrawn.
            artistList[position].isFollowing = true
            notifyItemChanged(position)
        }

        fun onSuccessUnFollow(it: FollowResponseBean, position: Int) {
            artistList[position].isFollowing = false
            notifyItemChanged(position)
        }
    }
}
