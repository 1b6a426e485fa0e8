/*
 * Shows a user's tracks as a paged list: each row binds one Rap, which is found by taking the
 * music id from the row's MediaItem and looking it up in the music provider. The adapter holds the
 * MediaItem list, and the inherited paginated adapter adds the paging rows. Row taps go to the
 * shared click listener or open the track detail screen. The star and comment updates change the
 * provider's Rap in place and then redraw the row. The spotlight count is worked out from the
 * current list on every read, and it sets where the divider is drawn and where addItem inserts.
 */
package me.dorvira.dorvira.views.main.adapters.profile

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ItemPersonalProfileBinding
import me.dorvira.dorvira.media.MusicProvider
import me.dorvira.dorvira.media.util.MediaIDHelper
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.getSpotLightTrackCount
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity
import me.dorvira.dorvira.views.main.adapters.FeedFeaturedFragmentAdapter

class ProfileTracksAdapter(
    private val context: Context,
    private val mMusicProvider: MusicProvider,
    private val iAdapterClickListener: FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter,
    feedPublic: String,
    private val isPersonalProfile: Boolean) :
    PaginatedRecyclerViewAdapter() {

    /**
     * Backing list for the rows. Positions here match item positions, and getRap, the click
     * handlers and the notify helpers all index into it.
     */
    private var mMediaItems: ArrayList<MediaItem> = ArrayList()

    override fun onCreatePaginatedItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemPersonalProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileTracksViewHolder(binding)
    }

    /**
     * There is only one row layout, so every row reports type 0.
     */
    override fun getPaginatedItemViewType(position: Int): Int {
        return 0
    }

    inner class ProfileTracksViewHolder(val binding: ItemPersonalProfileBinding) : BaseViewHolder(binding.root), View.OnClickListener {

        override fun bind(position: Int) {
            super.bind(position)
            setData(getRap(position))
            // The divider shows only under the row at index spotLightCount - 1. With 3 spotlighted
            // tracks it sits under row 2, and with a count of 0 the index is -1, so no row shows
            // it.
            binding.viewDivider.visibility = if (position == spotLightCount-1) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // Applies the new variables now rather than on the next frame, so a recycled row never
            // briefly shows the previous track.
            binding.executePendingBindings()
        }

        fun setData(mRap: Rap?) {
            // Data binding variable ids for the track, the personal profile flag and the click handler
            binding.setVariable(26, mRap)
            binding.setVariable(21, isPersonalProfile)
            binding.setVariable(5, this@ProfileTracksViewHolder)
        }

        override fun onClick(v: View?) {
            // The position is NO_POSITION (-1) while the row is being removed or laid out, and
            // indexing the list with it would throw.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val rap: Rap? = getRap(absoluteAdapterPosition)
                when (v?.id) {
                    R.id.rapview_more_button -> {
                        binding.rapviewMoreButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        iAdapterClickListener.mediaRapRevisedClick(
                            binding.rapviewMoreButton, mMediaItems[absoluteAdapterPosition],
                            absoluteAdapterPosition)
                    }
                    R.id.iv_rap_image -> {
                        binding.ivRapImage.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        iAdapterClickListener.onMediaItemClick(mMediaItems[absoluteAdapterPosition],
                            absoluteAdapterPosition)
                        // Adds 1 to the user's tracks_played property in Amplitude. Any failure is
                        // only printed, so it never stops playback from starting.
                        try {
                            val identify = Identify()
                                .add("tracks_played", 1)
                            Amplitude.getInstance().identify(identify)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    R.id.imgStar -> {
                        notifyListStar(absoluteAdapterPosition, !binding.imgStar.isChecked)
                        iAdapterClickListener.itemClick(
                            790,
                            binding.imgStar.isChecked.toString(), rap, v, absoluteAdapterPosition, 0)
                    }
                    R.id.tv_rapname -> {
                        val intent = Intent(binding.tvRapname.context, TrackDetailActivity::class.java)
                        // Needed because the context may not be an Activity, and starting an
                        // activity from a plain context requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The detail screen reads the track from the beatObject extra. A null rap
                        // is passed on as a null extra.
                        intent.putExtra("beatObject", rap as Parcelable?)
                        binding.tvRapname.context.startActivity(intent)
                    }

                }
            }
        }
    }

    /**
     * Returns null for an empty list or a position outside 0 until size. The !! throws if the
     * MediaItem has no media id.
     */
    fun getRap(position: Int): Rap? {
        var mRap: Rap? = null
        if (mMediaItems.size > 0 && position < mMediaItems.size && position >= 0) {
            val item = mMediaItems[position]
            mRap = mMusicProvider.getRapByRapId(
                MediaIDHelper.extractMusicIDFromMediaID(item.mediaId!!)
            )

        }
        return mRap
    }

    override fun getPaginatedItemCount(): Int {
        return mMediaItems.size
    }

    fun notifyList(position: Int, commentCount: Int) {
        // Rejects NO_POSITION and positions past the end. Any other negative value falls through
        // to getRap, which returns null, so nothing changes.
        if (position == -1 || position >= mMediaItems.size) {
            return
        }
        if (getRap(position) != null) {
            val rap = getRap(position)
            // Changes the Rap held by the music provider itself, so any other screen reading that
            // Rap sees the new count too.
            rap!!.commentCount = commentCount
            notifyItemChanged(position)
        }
    }

    fun notifyListStar(position: Int, isSpotLight: Boolean) {
        if (position == -1 || position >= mMediaItems.size) {
            return
        }
        if (getRap(position) != null) {
            getRap(position)?.spotlighted = isSpotLight
            notifyItemChanged(position)
        }
    }

    val mediaItems: List<MediaItem>
        get() = mMediaItems

    fun setMediaItems(mediaItems: List<MediaItem>) {
        // Copies the list, so later adds and removes don't change the caller's list.
        mMediaItems = ArrayList(mediaItems)
        notifyDataSetChanged()
    }

    fun addMediaItems(mediaItems: List<MediaItem>) {
        // The old size is taken before addAll so the insert starts at the old end. With 10 rows,
        // adding 5 reports 5 rows inserted at 10.
        val position = mMediaItems.size

        mMediaItems.addAll(mediaItems)
        notifyItemRangeInserted(position, mediaItems.size)
    }

    fun addItemAt0(item: MediaItem) {
        mMediaItems.add(0, item)
        notifyDataSetChanged()
    }

    fun addItem(item: MediaItem) {
        // Inserts at the index equal to the spotlight count, so with a count of 2 the new item
        // becomes the third row.
        mMediaItems.add(spotLightCount, item)
        notifyDataSetChanged()
    }

    fun removeItem(newPos: Int) {
        // With one item, index 0 is removed whatever newPos is, and the whole list is refreshed.
        if (mMediaItems.size == 1) {
            mMediaItems.removeAt(0)
            notifyDataSetChanged()
        } else if (newPos in 0..<mMediaItems.size) {
            mMediaItems.removeAt(newPos)
            notifyItemRemoved(newPos)
            // Rows after the removed one move up a position, so they are rebound to refresh their
            // positions and the divider.
            notifyItemRangeChanged(newPos, itemCount - newPos)
        }
    }

    val spotLightCount : Int
        get() = mediaItems.getSpotLightTrackCount(mMusicProvider)

    /**
     * Unlike notifyListStar, this does not check the position. If no Rap is found, nothing is set,
     * but the row change is still notified.
     */
    fun setSpotLight(isSpotLight: Boolean, position: Int) {
        val rap = getRap(position)
        rap?.let {
            rap.spotlighted = isSpotLight
        }
        notifyItemChanged(position)
    }
}
