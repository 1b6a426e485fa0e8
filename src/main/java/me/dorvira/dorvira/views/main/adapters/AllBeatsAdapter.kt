/*
 * Binds a paginated list of beats to cells and routes taps on a cell's title, image, favorite mark
 * and record button to an IMessageListener as string-tagged events. The beats setter replaces the
 * shared list and addBeats extends it, and each bind reads that list by position. A record tap
 * first looks for a cached .m4a under filesDir/beats. If the file is missing and the network is
 * up, downloadBeat fetches it with Ion, and the listener gets "904" only after the write succeeds.
 * Likes also update an Amplitude user property and log an Avo event.
 */
package me.dorvira.dorvira.views.main.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.android.material.snackbar.Snackbar
import com.koushikdutta.ion.Ion

import java.io.File

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.databinding.ItemBeatCellBinding
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.utility.RCProgressDialog
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter

class AllBeatsAdapter(context: Context, private val mAdapterClickListener: IMessageListener, viewName: String,
                      userObject: UserObject?, avoView: Avo.View?
) : PaginatedRecyclerViewAdapter(context, R.string.loading_beats, R.string.error_loading_beats_title, R.string.error_loading_beats_body) {
    private val mBeats = ArrayList<Beat>(0)
    private var previouslyPlaying = 0
    private val mMediaItems: MutableList<MediaBrowserCompat.MediaItem> = ArrayList()
    private val mContext: Context = context
    private val viewTitle: String = viewName
    private val pDialog : RCProgressDialog
    private var clickable = true
    var playbackState = -1

    override fun onCreatePaginatedItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemBeatCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolders(binding)
    }

    /**
     * Every beat row uses the single view type 0.
     */
    override fun getPaginatedItemViewType(position: Int): Int {
        return 0
    }

    override fun getPaginatedItemCount(): Int {
        return mBeats.size
    }

    /**
     * The setter refills the same mBeats instance rather than swapping it, so the getter hands out
     * the live backing list. It also clears the media items and redraws every row.
     */
    var beats: ArrayList<Beat>
        get() = mBeats
        set(beats) {
            mBeats.clear()
            mBeats.addAll(beats)
            mMediaItems.clear()
            notifyDataSetChanged()
        }

    /**
     * Only the new range is announced, so with 20 beats and 10 added this calls
     * notifyItemRangeInserted(20, 10).
     */
    fun addBeats(beats: List<Beat>) {
        val startPos = mBeats.size
        mBeats.addAll(beats)
        notifyItemRangeInserted(startPos, beats.size)
    }

    /**
     * The data tags seen here are "beatDetail" for the title, "beatPlayer" for the image, "904"
     * when the beat file is ready to record, and "905" for a favorite toggle, with value set to
     * the new favorite state.
     */
    interface IMessageListener {
        fun favoriteClick(pos: Int, data: String?, value: Boolean?, beatID: String?, view: View?)
        fun itemClick(position: Int, data: String?, view: View?, beat: Beat?)
    }

    inner class RecyclerViewHolders(var binding: ItemBeatCellBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            super.bind(position)
            val mBeatObj = mBeats[position]
            binding.beat = mBeatObj
            // Each listener captures the position and beat from this bind, so a tap reports those
            // values until the holder is bound again.
            binding.beatsPickTitle.setOnClickListener { view: View -> if (position >= 0) mAdapterClickListener.itemClick(position, "beatDetail", binding.beatsPickTitle, mBeatObj) }
            binding.ivMarkbeat.setOnClickListener { view: View ->
                if (position == -1) return@setOnClickListener
                // A beat that is already a favorite reports false (unlike); otherwise analytics
                // run first and then true is reported.
                if (mBeatObj.isFavorite()) {
                    mAdapterClickListener.favoriteClick(position, "905", false, mBeatObj._id, view)
                } else {
                    // Any Amplitude failure is caught and printed, so the like is still logged to
                    // Avo and passed to the listener.
                    try {
                        val identify = Identify()
                                .add("beats_liked", 1)
                        Amplitude.getInstance().identify(identify)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A missing producer id or title is sent as an empty string.
                    Avo.beatLiked(mBeatObj.producerObj?._id ?: "", mBeatObj._id, mBeatObj.title ?: "", Avo.View.BEATS_FEED)
                    mAdapterClickListener.favoriteClick(position, "905", true, mBeatObj._id, view)
                }
            }
            binding.btnRecord.setOnClickListener { view: View ->
                itemView.isEnabled = false
                clickable = false
                // A file named after the first option's blob id under filesDir/beats counts as
                // cached and reports "904" at once, with or without a network.
                if (position >= 0 && File(mContext.filesDir.absolutePath + "/beats/" + mBeatObj.options!![0].blobId + ".m4a").exists()) {
                    mAdapterClickListener.itemClick(position, "904", view, mBeatObj)
                    itemView.isEnabled = true
                    clickable = true
                } else if (Utils.isNetworkAvailable(mContext)) {
                    if (position >= 0) {
                        // The first option must exist and have a non-null blobId, or the !!
                        // operators throw.
                        val beatBlob = mBeatObj.options!![0].blobId
                        downloadBeat(position, beatBlob!!, view)
                    }
                } else {
                    itemView.isEnabled = true
                    clickable = true
                }
            }
            binding.beatsPickImage.setOnClickListener { view: View -> mAdapterClickListener.itemClick(position, "beatPlayer", binding.beatsPickImage, mBeatObj) }
        }

        /**
         * Blanks the button and shows the loader while downloading. With blobId "abc", this
         * fetches BEATS_BASE_URL + "abc.m4a" into filesDir/beats/abc.m4a, the same path the record
         * tap checks as the cache.
         */
        fun downloadBeat(position: Int, beatBlob: String, mView: View?) {

            binding.btnRecord.text = ""
            binding.beatLoader.visibility = View.VISIBLE
            val vocal = "${Constant.BEATS_BASE_URL}$beatBlob.m4a"
            val beatsDirPath = mContext.filesDir.absolutePath + "/beats"
            val beatsDir = File(beatsDirPath)
            val success: Boolean = beatsDir.exists()
            // The directory must exist before Ion writes the file into it.
            if (!success) {
                beatsDir.mkdirs()
            }
            val beatFilePath = beatsDirPath + File.separator + beatBlob + ".m4a"
            // Cancels every request still running on the default Ion instance, so a newer tap
            // stops an earlier download.
            Ion.getDefault(mContext).cancelAll()
            val downloadBeatBlob = Ion.with(mContext)
                    .load(vocal)
                    .progress { _,_ ->
                    }
                    .write(File(beatFilePath))

            downloadBeatBlob
                    .setCallback { e, file ->
                        if (file != null && file.exists()) {
                            Utils.getBitmapFromVectorDrawable(mContext, R.drawable.ic_done_white_24dp)
                            // After a 500 ms delay, the button is restored and "904" fires.
                            // Handler() posts to the looper of the thread running this callback.
                            Handler().postDelayed({
                                itemView.isEnabled = true
                                binding.btnRecord.setText(R.string.txt_record)
                                binding.beatLoader.visibility = View.GONE
                                // The position is checked against the current list size, because
                                // the list may have been replaced or shortened during the
                                // download. The beat at that index now is the one passed on.
                                if (mBeats == null || mBeats.size == 0 || position >= mBeats.size) {
                                } else {
                                    mAdapterClickListener.itemClick(position, "904", mView, mBeats[position])
                                }
                            }, 500)
                        } else {
                            // On failure, the button is restored and the listener is not called.
                            itemView.isEnabled = true
                            clickable = true
                            binding.btnRecord.setText(R.string.txt_record)
                            binding.beatLoader.visibility = View.GONE
                        }
                    }
        }

        fun showSnackBar(snackBarText: String?, view1: View?) {
            // Both arguments must be non-null. The bar shows white text on black with a minimum
            // height of 100 px.
            val snackbar = Snackbar.make(view1!!, snackBarText!!, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            (snackbarView.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(Color.WHITE)
            snackbarView.setBackgroundColor(Color.BLACK)
            snackbarView.minimumHeight = 100
            snackbar.show()
        }
    }

    init {
        // Builds a progress dialog that cannot be cancelled, titled "Downloading Beat...", with a
        // dark grey window background when a window exists.
        pDialog = RCProgressDialog(context, R.style.RCDialog)
        pDialog.setTitle("Downloading Beat...")
        pDialog.setCancelable(false)
        if (pDialog.window != null) {
            pDialog.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.darkGrey)))
        }
    }
}
