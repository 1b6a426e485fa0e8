/*
 * Shows a paged list of beats and turns each row's taps into calls on IMessageListener, tagged
 * with strings such as "beatDetail", "904", "905", "beatPlayer" and "follow". Before the record
 * tag is sent, the beat's audio must be in filesDir/beats; if it is not there, it is downloaded
 * first with Ion. The beats setter replaces the list and addBeats appends to it. Both keep mBeats
 * and mMediaItems in the same order, building one playable media item per beat. Clicks, downloads
 * and the list all share mBeats, so a delayed download callback looks up its beat by position at
 * the moment it runs.
 */
package me.dorvira.dorvira.views.main.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.android.material.snackbar.Snackbar
import com.koushikdutta.ion.Ion

import java.io.File
import java.util.concurrent.TimeUnit

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.custom.BottomSheetBeatOptionFragment
import me.dorvira.dorvira.databinding.FragmentRapStudioPickBeatListitemBinding
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.utility.RCProgressDialog
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter
import me.dorvira.dorvira.utility.shareBeat
import me.dorvira.dorvira.views.main.activities.BeatCommentsActivity

/**
 * The superclass takes the loading text and the error title and body resources. viewName becomes
 * the album and the hierarchy entry of every media item built here.
 */
class HomeFeedFeaturedBeatsAdapter(context: Context,
                                   adapterClickListener: IMessageListener,
                                   viewName: String) : PaginatedRecyclerViewAdapter(
        context,
        R.string.loading_beats,
        R.string.error_loading_beats_title,
        R.string.error_loading_beats_body)
{
    private val mContext: Context
    private val mAdapterClickListener: IMessageListener
    private var previouslyPlaying: Int = 0
    private var clickable = true
    var playbackState = -1
    /**
     * Backs both getPaginatedItemCount and bind, so its indices are the item positions that bind
     * receives.
     */
    private val mBeats = ArrayList<Beat>(0)
    /**
     * Holds one media item per beat, in the same order as mBeats; both list setters keep it in
     * step.
     */
    private val mMediaItems = emptyList<MediaBrowserCompat.MediaItem>().toMutableList()
    private val viewTitle: String
    private val pDialog: RCProgressDialog

    interface IMessageListener {
        fun itemClick(position: Int, data: String, view: View?, mBeatObj: Beat)
        fun favoriteClick(pos: Int, data: String, value: Boolean?, beatID: String, view: View)
    }

    /**
     * Stores the constructor arguments and prepares a progress dialog that cannot be cancelled and
     * has a dark grey window background.
     */
    init {
        mContext = context
        mAdapterClickListener = adapterClickListener
        viewTitle = viewName

        pDialog = RCProgressDialog(context, R.style.RCDialog)
        pDialog.setTitle("Downloading Beat...")
        pDialog.setCancelable(false)
        val window = pDialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.darkGrey)))
        }
    }

    override fun onCreatePaginatedItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = FragmentRapStudioPickBeatListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolders(binding)
    }

    /**
     * Every row uses the same layout, so a single view type is enough.
     */
    override fun getPaginatedItemViewType(position: Int): Int {
        return 0
    }

    override fun getPaginatedItemCount(): Int {
        return mBeats.size
    }

    inner class RecyclerViewHolders(var binding: FragmentRapStudioPickBeatListitemBinding) :
            BaseViewHolder(binding.root) {

        /**
         * The listeners below capture the position and beat from this bind call, so a tap acts on
         * the row as it was when last bound.
         */
        override fun bind(position: Int) {
            super.bind(position)

            val beat = mBeats[position]
            binding.beat = beat

            binding.beatsPickTitle.setOnClickListener {
                if (position >= 0) {
                    mAdapterClickListener.itemClick(position, "beatDetail", binding.beatsPickTitle, beat)
                }
            }

            binding.ivMarkbeat.setOnClickListener { mView ->
                if (position == -1) {
                    return@setOnClickListener
                }

                // Sends the opposite of the current favourite state. Only the like path records
                // analytics before calling the listener.
                if (beat.isFavorite()) {
                    mAdapterClickListener.favoriteClick(position, "905", false, beat._id, mView)
                } else {
                    // track event
                    try {
                        // An Amplitude failure is caught and printed, so the listener still
                        // receives the like.
                        Amplitude.getInstance().identify(Identify().add("beats_liked", 1))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Missing producer ids and titles are sent as empty strings, so the event is
                    // still logged for incomplete beats.
                    Avo.beatLiked(if (beat.producerObj != null && beat.producerObj._id != null)
                        beat.producerObj._id
                    else "",
                            beat._id,
                            if (beat.title != null) beat.title else "",
                            Avo.View.BEATS_FEED)

                    mAdapterClickListener.favoriteClick(position, "905", true, beat._id, mView)
                }
            }

            // RECORD BUTTON
            binding.btnRecord.setOnClickListener { mView ->
                itemView.isEnabled = false
                // The row is disabled before any branch runs. Every branch that does not start a
                // download turns it back on, and downloadBeat does so in its callback.
                clickable = false

                // A file already on disk needs no network. A negative position, a beat without
                // options, or a missing file while offline does nothing; the row is re-enabled.
                if (position >= 0 && beat.options != null) {
                    // Only the first option's blobId is used. For example, blobId "abc" gives
                    // filesDir/beats/abc.m4a, which is the same path downloadBeat writes to.
                    val file = File(mContext.filesDir.absolutePath + "/beats/"
                            + beat.options[0].blobId + ".m4a")
                    if (file.exists()) {
                        mAdapterClickListener.itemClick(position, "904", mView, beat)
                        itemView.isEnabled = true
                        clickable = true
                    } else if (Utils.isNetworkAvailable(mContext)) {
                        val blobId = beat.options[0].blobId
                        downloadBeat(position, blobId, mView)
                    } else {
                        itemView.isEnabled = true
                        clickable = true
                    }
                } else {
                    itemView.isEnabled = true
                    clickable = true
                }
            }

            binding.beatsPickImage.setOnClickListener {
                mAdapterClickListener.itemClick(position, "beatPlayer", binding.beatsPickImage, beat)
            }

            binding.ivShare.setOnClickListener {
                shareBeat(beat, mContext)
            }

            // FOLLOW BUTTON
            binding.txtFollow.setOnClickListener {
                mAdapterClickListener.itemClick(position, "follow", binding.txtFollow, beat)
            }

            // COMMENT BUTTON
            binding.ivComment.setOnClickListener {
                // The comments screen is given the beat id and title as extras.
                val intent = Intent(mContext, BeatCommentsActivity::class.java)
                intent.putExtra("beatId", beat._id)
                intent.putExtra("beatTitle", beat.title)
                mContext.startActivity(intent)
            }

            binding.imgSetting.setOnClickListener {
                val bundle = Bundle()
                bundle.putParcelable("Beat_Obj", beat)
                bundle.putSerializable("avo_key", Avo.View.PLAYER_VIEW)

                val addPlaylistDialogFragment = BottomSheetBeatOptionFragment.newInstance(bundle)
                // The context must be an AppCompatActivity to reach its fragment manager; any
                // other context makes this cast throw.
                addPlaylistDialogFragment.show((mContext as AppCompatActivity).supportFragmentManager,
                        "Bottom Sheet Dialog Beat Option")
            }
        }

        /**
         * Replaces the record label with a loader, creates the beats directory when it is missing,
         * and streams the file from BEATS_BASE_URL into it. Success and failure are both handled
         * in the Ion callback.
         */
        fun downloadBeat(position: Int, beatBlob: String, mView: View?) {
            binding.btnRecord.setText("")
            binding.beatLoader.visibility = View.VISIBLE

            val full_URI = "${Constant.BEATS_BASE_URL}$beatBlob.m4a"
            var target_file_path = mContext.filesDir.absolutePath + "/beats"
            val dirFile = File(target_file_path)

            if(!dirFile.exists())
                dirFile.mkdirs()

            // With the directory filesDir/beats and blobId "abc", the target becomes
            // filesDir/beats/abc.m4a.
            target_file_path += File.separator + beatBlob + ".m4a"

            // Cancels every request on the default Ion instance, including a download another row
            // started.
            Ion.getDefault(mContext).cancelAll()
            Ion.with(mContext)
                    .load(full_URI)
                    .progress { _, _ -> }
                    .write(File(target_file_path))
                    .setCallback({ e, file ->
                        if (file != null && file.exists()) {
                            Utils.getBitmapFromVectorDrawable(mContext, R.drawable.ic_done_white_24dp)

                            // After 500 ms the button is restored and the record tag is sent. The
                            // position is checked against mBeats again because the list may have
                            // been replaced in the meantime, and the beat is read from mBeats at
                            // that moment.
                            Handler().postDelayed({
                                itemView.isEnabled = true
                                binding.btnRecord.setText(R.string.txt_record)
                                binding.beatLoader.visibility = View.GONE

                                if (mBeats != null && mBeats.size != 0 && position < mBeats.size) {
                                    mAdapterClickListener.itemClick(position, "904", mView, mBeats[position])
                                }
                            }, 500)
                        } else {
                            // Reached when Ion returns no file or the file is missing. The row and
                            // button are restored and, when a view was passed in, the error is
                            // shown.
                            itemView.isEnabled = true
                            clickable = true
                            binding.btnRecord.setText(R.string.txt_record)
                            binding.beatLoader.visibility = View.GONE
                            if (mView != null) {
                                showSnackBar(mContext.getString(R.string.error_loading_beats_title), mView)
                            }
                        }
                    })
        }

        fun showSnackBar(snackBarText: String?, view1: View?) {
            // Both arguments are force-unwrapped, so a null view or text throws here.
            val snackbar = Snackbar.make(view1!!, snackBarText!!, Snackbar.LENGTH_LONG)
            val snackBarView = snackbar.view
            // snackbar_text is the Material library's text view inside the snackbar. This makes
            // the text white on a black bar at least 100 px tall.
            val textView = snackBarView
                    .findViewById<View>(R.id.snackbar_text) as TextView
            textView.setTextColor(Color.WHITE)
            snackBarView.setBackgroundColor(Color.BLACK)
            snackBarView.minimumHeight = 100
            snackbar.show()
        }
    }

    /**
     * The getter returns the live backing list, not a copy. The setter replaces all rows, rebuilds
     * every media item and redraws the whole list.
     */
    var beats: ArrayList<Beat>
        get() = mBeats
        set(beats) {
            mBeats.clear()
            mBeats.addAll(beats)

            mMediaItems.clear()
            for (beat in beats) {
                mMediaItems.add(createMediaItem(createMediaMetadata(viewTitle, beat), arrayOf(viewTitle)))
            }
            notifyDataSetChanged()
        }

    /**
     * Appends without touching existing rows. With 10 beats and 5 new ones, it reports an
     * insertion starting at 10 with a count of 5.
     */
    fun addBeats(beats: List<Beat>) {
        val countBeatBefore = mBeats.size
        mBeats.addAll(beats)

        for (beat in beats) {
            mMediaItems.add(createMediaItem(createMediaMetadata(viewTitle, beat), arrayOf(viewTitle)))
        }

        notifyItemRangeInserted(countBeatBefore, beats.size)
    }

    /**
     * Rebuilds the metadata through a builder, putting the media id back from the description, and
     * wraps the resulting description in an item flagged as playable.
     */
    private fun createMediaItem(metadata: MediaMetadataCompat, hierarchy: Array<String>): MediaBrowserCompat.MediaItem {
        val builder = MediaMetadataCompat.Builder(metadata)
        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, metadata.description.mediaId)
        val copy = builder.build()

        return MediaBrowserCompat.MediaItem(
                copy.description,
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }

    /**
     * The media id is BEATS_BASE_URL plus the first option's blobId plus ".m4a", falling back to
     * the beat id when there are no options. Both the media URI and the album art point at the
     * image URL, and the duration is fixed at 180 s, or 180000 ms.
     */
    private fun createMediaMetadata(album: String, beat: Beat): MediaMetadataCompat {

        val mediaId: String
        if (beat.options != null) {
            mediaId = Constant.BEATS_BASE_URL + beat.options[0].blobId + ".m4a"
        } else {
            mediaId = Constant.BEATS_BASE_URL + beat._id + ".m4a"
        }
        val imageURL = Constant.IMAGE_BASE_URL + beat.imagefile
        val artist: String = beat.artist
        val title: String = beat.title ?: ""
        val duration = 180L

        val metadata =  MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, imageURL)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, imageURL)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, TimeUnit.SECONDS.toMillis(duration))
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, "beat")
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .build()

        return metadata
    }
}
