/*
 * Shows a paged list of media items as track rows, resolving each row's Rap from the MusicProvider
 * by the music id inside the item's media id. Every list change is paired with the matching
 * RecyclerView notification. Comment counts and spotlight flags are written onto the resolved Rap
 * before the row is redrawn. Row taps either open TrackDetailActivity or go to the shared click
 * listener.
 */
package me.dorvira.dorvira.views.main.adapters.profile

import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ItemProfilePrivateTracksBinding
import me.dorvira.dorvira.media.MusicProvider
import me.dorvira.dorvira.media.util.MediaIDHelper
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.getSpotLightTrackCount
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity
import me.dorvira.dorvira.views.main.adapters.FeedFeaturedFragmentAdapter

class ProfileLikedTracksAdapter(
    private val context: Context,
    private val mMusicProvider: MusicProvider,
    private val iAdapterClickListener: FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter,
    feedPublic: String
) : PaginatedRecyclerViewAdapter() {
    private var mMediaItems = ArrayList<MediaBrowserCompat.MediaItem>()

    override fun onCreatePaginatedItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return ProfileTracksViewHolder(
            ItemProfilePrivateTracksBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Yields null for NO_POSITION, an empty list or a position past the end. Otherwise it returns
     * the provider's lookup for the music id taken from the item's media id, which must not be
     * null or the !! throws.
     */
    fun getRap(position: Int): Rap? {
        var beat: Rap? = null
        if (position != RecyclerView.NO_POSITION && mMediaItems.size != 0 && (position < mMediaItems.size)) {
            val item = mMediaItems[position]
            beat = mMusicProvider.getRapByRapId(
                MediaIDHelper.extractMusicIDFromMediaID(item.mediaId!!)
            )
        }
        return beat
    }


    override fun getPaginatedItemViewType(position: Int): Int {
        return 0
    }

    override fun getPaginatedItemCount(): Int {
        return mMediaItems.size
    }

    /**
     * The count lives on the Rap held by the provider, so it is written there and only that row is
     * redrawn. Out-of-range positions are ignored.
     */
    fun notifyList(position: Int, commentCount: Int) {
        if (position == RecyclerView.NO_POSITION || position >= mMediaItems.size) {
            return
        }
        if (getRap(position) != null) {
            val rap = getRap(position)!!
            rap.commentCount = commentCount
            notifyItemChanged(position)
        }
    }

    fun getMediaItems(): List<MediaBrowserCompat.MediaItem> {
        return mMediaItems
    }


    /**
     * Swapping the whole list invalidates every position, hence the full refresh. The copy keeps
     * later edits to the caller's list from reaching RecyclerView unannounced.
     */
    fun setMediaItems(mediaItems: List<MediaBrowserCompat.MediaItem>) {
        mMediaItems = ArrayList(mediaItems) // Copy the list
        notifyDataSetChanged()
    }

    /**
     * Appends a page, and the inserted range starts at the old size: 10 existing items plus 5 new
     * ones notify positions 10 to 14.
     */
    fun addMediaItems(mediaItems: List<MediaBrowserCompat.MediaItem>) {
        val fromPosition = mMediaItems.size
        mMediaItems.addAll(mediaItems)
        notifyItemRangeInserted(fromPosition, mediaItems.size)
    }

    /**
     * Prepending shifts every position by one, which the full refresh covers.
     */
    fun addItem(item: MediaBrowserCompat.MediaItem) {
        mMediaItems.add(0, item)
        notifyDataSetChanged()
    }

    /**
     * With a single item, index 0 is removed whatever newPos is. Otherwise only an in-range
     * position is removed, and the rows from there onward are rebound so they pick up their
     * shifted positions.
     */
    fun removeItem(newPos: Int) {
        if (mMediaItems.size == 1) {
            mMediaItems.removeAt(0)
            notifyDataSetChanged()
        } else if (newPos >= 0 && (newPos < mMediaItems.size)) {
            mMediaItems.removeAt(newPos)
            notifyItemRemoved(newPos)
            notifyItemRangeChanged(newPos, itemCount - newPos)
        }
    }

    fun getSpotLightCount(): Int {
        return getMediaItems().getSpotLightTrackCount(mMusicProvider)
    }


    fun setSpotLight(isSpotLight: Boolean, position: Int) {
        getRap(position)?.spotlighted = isSpotLight
        notifyItemChanged(position)
    }

    inner class ProfileTracksViewHolder(val binding: ItemProfilePrivateTracksBinding) :
        BaseViewHolder(binding.root), View.OnClickListener {
        override fun bind(position: Int) {
            super.bind(position)
            setData(getRap(position))
            // The divider shows only under the last spotlight row. With a count of 3 it appears at
            // position 2 alone, and with a count of 0 it appears at no row.
            binding.viewDivider.visibility =
                if (position == getSpotLightCount() - 1) View.VISIBLE else View.INVISIBLE
            // Applies the bindings at once so a recycled row does not briefly show the track it
            // held before.
            binding.executePendingBindings()
        }

        fun setData(mRap: Rap?) {
            // Generated data-binding variable ids for the track and the click listener
            binding.setVariable(26, mRap)
            binding.setVariable(5, this)
        }

        override fun onClick(v: View?) {
            val position = absoluteAdapterPosition
            // absoluteAdapterPosition is negative while the holder has no adapter position, so
            // such clicks are dropped.
            if (position >= 0) {
                val rap = getRap(position)
                when (v?.id) {

                    R.id.tv_rapname -> {
                        val intent = Intent(
                            binding.tvRapname.context,
                            TrackDetailActivity::class.java
                        )
                        // Lets the start succeed when the view's context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra(
                            "beatObject",
                            rap
                        )
                        binding.tvRapname.context.startActivity(intent)
                    }
                    R.id.iv_rap_image -> {
                        binding.ivRapImage.performHapticFeedback(
                            HapticFeedbackConstants.VIRTUAL_KEY
                        )
                        iAdapterClickListener.onMediaItemClick(mMediaItems[position], position)
                        try {
                            // Adds 1 to the analytics user property tracks_played. Any failure is
                            // only printed, so the playback click already sent to the listener is
                            // unaffected.
                            val identify = Identify().add("tracks_played", 1)
                            Amplitude.getInstance().identify(identify)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    R.id.rapview_more_button -> {
                        binding.rapviewMoreButton.performHapticFeedback(
                            HapticFeedbackConstants.VIRTUAL_KEY
                        )
                        iAdapterClickListener.mediaRapRevisedClick(
                            binding.rapviewMoreButton, mMediaItems[position], position
                        )
                    }
                }
            }
        }

    }
}
