/*
 * Displays a RecyclerView list of artists, binding each row's follower count, profile photo,
 * verified badge and gold-subscriber styling. Tapping a row's follow text sends a follow or
 * unfollow request, chosen by that artist's isFollowing flag, but only after a network check. Each
 * request runs on the IO scheduler and its result arrives on the main thread. On success the
 * holder flips the flag in the shared artistList and calls notifyItemChanged, so bind runs again
 * with the new state. Errors are only printed, and the row stays as it was.
 */
package me.dorvira.dorvira.newonbording.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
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

/**
 * The adapter reads and writes this caller-supplied list in place, and holders index into it by
 * adapter position.
 */
class ArtistListAdapter(private val artistList: ArrayList<Artist>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned from the parent's context on every onCreateViewHolder call, so it is only set
     * once the first holder has been created.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemArtistListBinding = ItemArtistListBinding.inflate(layoutInflater, parent, false)
        return ArtistListHolder(binding)
    }

    override fun getItemCount(): Int = artistList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns an ArtistListHolder for every
        // viewType.
        val artistListHolder = holder as ArtistListHolder
        val item = artistList[position]
        artistListHolder.bind(item, position)
    }


    inner class ArtistListHolder(internal var itemArtistListBinding: ItemArtistListBinding) : RecyclerView.ViewHolder(itemArtistListBinding.root) {

        fun bind(artist: Artist, position: Int) {
            itemArtistListBinding.artist = artist
            // Both tags and tags.followers must be non-null, or the !! throws a
            // NullPointerException during binding.
            itemArtistListBinding.txtFollowers.text = Utils.getFancyNumberRep(artist.tags?.followers!!) + " followers"
            Glide.with(itemArtistListBinding.imgUser.context)
                    .load("${Constant.IMAGE_BASE_URL}${artist.profilephoto}")
                    .error(R.drawable.user_profile_temp)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(itemArtistListBinding.imgUser)

            // The flag is read from the list when the row is tapped, not when it is bound. For
            // example, if position 3 has isFollowing false, a tap calls callFollowApi(3). On
            // success the flag becomes true and row 3 rebinds, so the next tap calls
            // callUnFollowApi(3). A null flag throws.
            itemArtistListBinding.txtFollowing.setOnClickListener {
                if (artistList[position].isFollowing!!) callUnFollowApi(position)
                else
                    callFollowApi(position)
            }

            itemArtistListBinding.ivUserVerified.visibility = if (artist.verifiedArtist) View.VISIBLE else View.GONE

            if (artist.isGoldSubscriber) {
                itemArtistListBinding.txtUserName.setTextColor(ContextCompat.getColor(itemArtistListBinding.txtUserName.context, R.color.colorFFE367))
                itemArtistListBinding.imgUser.setBackgroundResource(R.drawable.ic_gold_subscribe)
            } else {
                itemArtistListBinding.txtUserName.setTextColor(ContextCompat.getColor(itemArtistListBinding.txtUserName.context, R.color.white))
                itemArtistListBinding.imgUser.setBackgroundResource(R.drawable.ic_white_circle_border)
            }
        }

        /**
         * Builds the request from the artist's _id; the network check returns early with a toast,
         * so no request is sent while offline.
         */
        private fun callFollowApi(position: Int) {
            val followRequestBean = FollowRequestBean(artistList[position]._id)

            if (!Utils.isNetworkAvailable(itemArtistListBinding.imgUser.context)) {
                Utils.getInstance().showToast(itemArtistListBinding.imgUser.context, itemArtistListBinding.imgUser.context.getString(R.string.no_network_connection))
                return
            }

            // The request is subscribed on the IO scheduler and observed on the main thread, so
            // the success callback can change the list and notify the adapter safely.
            FetchServiceBase().getFetcherService(itemArtistListBinding.root.context)
                    .followUser(followRequestBean)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                            {
                                onSuccessFollow(it!!, position)
                            },
                            {
                                it.printStackTrace()
                            }
                    )
        }

        /**
         * Marks the artist as followed, then asks RecyclerView to rebind that row so bind picks up
         * the new flag.
         */
        internal fun onSuccessFollow(it: FollowResponseBean, position: Int) {
            artistList[position].isFollowing = true
            notifyItemChanged(position)
        }

        /**
         * Mirrors callFollowApi but calls unfollowUser and reports success through
         * onSuccessUnFollow.
         */
        private fun callUnFollowApi(position: Int) {
            val followRequestBean = FollowRequestBean(artistList[position]._id)

            if (!Utils.isNetworkAvailable(itemArtistListBinding.imgUser.context)) {
                Utils.getInstance().showToast(itemArtistListBinding.imgUser.context, itemArtistListBinding.imgUser.context.getString(R.string.no_network_connection))
                return
            }

            FetchServiceBase().getFetcherService(itemArtistListBinding.root.context)
                    .unfollowUser(followRequestBean)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                            {
                                onSuccessUnFollow(it!!, position)
                            },
                            {
                                it.printStackTrace()
                            }
                    )
        }

        /**
         * Clears the flag so the next tap on this row sends a follow request again.
         */
        internal fun onSuccessUnFollow(it: FollowResponseBean, position: Int) {
            artistList[position].isFollowing = false
            notifyItemChanged(position)
        }

    }


}
