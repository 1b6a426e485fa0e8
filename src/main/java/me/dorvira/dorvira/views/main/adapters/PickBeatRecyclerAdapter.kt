/*
 * Lists beats in a paged RecyclerView and turns each row's taps into IMessageListener calls keyed
 * by action strings: "beatDetail" for the title, "beatPlayer" for the image, "905" for the
 * favourite mark and "904" for record. Record first looks for the beat's audio at
 * filesDir/beats/<blobId>.m4a. If the file is missing, Ion downloads it while the row shows a
 * loader, and the adapter then reports "904". setBeats replaces the backing list, addBeats appends
 * to it, and each bind reads its beat from that list by position.
 */
package me.dorvira.dorvira.views.main.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.view.LayoutInflater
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

/**
 * The three string resources go to the paging base as its loading text and its error title and
 * body.
 */
class PickBeatRecyclerAdapter(
    context: Context,
    adapterClickListener: IMessageListener,
    viewName: String,
    userObject: UserObject?,
    avoView: Avo.View?
) : PaginatedRecyclerViewAdapter(
    context,
    R.string.loading_beats,
    R.string.error_loading_beats_title,
    R.string.error_loading_beats_body
) {
    interface IMessageListener {
        fun itemClick(position: Int, data: String, view: android.view.View, mBeatObj: Beat)
        fun favoriteClick(pos: Int, data: String, value: Boolean?, beatID: String, view: android.view.View)
    }

    /**
     * Backing list for every row; getBeats returns this same object.
     */
    private val mBeats = ArrayList<Beat>(0)
    /**
     * Cleared whenever setBeats replaces the beats.
     */
    private val mMediaItems = arrayListOf<MediaBrowserCompat.MediaItem>()
    private val mAdapterClickListener: IMessageListener
    private val mContext: Context
    var playbackState = -1
    private val viewTitle: String
    private var previouslyPlaying = 0

    private val pDialog: RCProgressDialog

    init {
        mAdapterClickListener = adapterClickListener
        mContext = context
        viewTitle = viewName
        // One dialog per adapter that back presses and outside taps can't dismiss. When the dialog
        // has a window, it gets a dark grey background.
        pDialog = RCProgressDialog(mContext, R.style.RCDialog)
        pDialog.setTitle("Downloading Beat...")
        pDialog.setCancelable(false)

        if (pDialog.window != null) {
            // setup dialog
            pDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.darkGrey
                    )
                )
            )
        }
    }

    override fun getPaginatedItemCount(): Int {
        return mBeats.size
    }

    override fun onCreatePaginatedItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val itemBeatCellBinding: ItemBeatCellBinding =
            ItemBeatCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolders(
            itemBeatCellBinding
        )
    }

    fun getBeats(): java.util.ArrayList<Beat> {
        return mBeats
    }

    /**
     * Cleared when record is pressed; set back on a cache hit, when offline, and when a download
     * fails.
     */
    private var clickable = true
    fun setBeats(beats: ArrayList<Beat>) {
        mBeats.clear()
        mBeats.addAll(beats)
        mMediaItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Tells the view only about the new range: with 20 beats held and 10 added, it reports 10
     * items inserted from index 20.
     */
    fun addBeats(beats: List<Beat>) {
        val beatCountSoFar = mBeats.size
        mBeats.addAll(beats)
        notifyItemRangeInserted(beatCountSoFar, beats.size)
    }

    override fun getPaginatedItemViewType(position: Int): Int {
        return 0
    }

    inner class RecyclerViewHolders(var binding: ItemBeatCellBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            super.bind(position)
            val beat = mBeats[position]
            binding.beat = beat
            // The listener receives the position captured at bind time.
            binding.beatsPickTitle.setOnClickListener { v: android.view.View? ->
                if (position >= 0) {
                    mAdapterClickListener.itemClick(position, "beatDetail", binding.beatsPickTitle, beat)
                }
            }

            binding.ivMarkbeat.setOnClickListener { view: android.view.View ->
                if (position == -1) {
                    return@setOnClickListener
                }
                // The adapter does not flip the favourite itself. It sends the wanted new value,
                // false to unlike and true to like, and leaves the change to the listener.
                if (beat.isFavorite()) {
                    mAdapterClickListener.favoriteClick(position, "905", false,beat._id, view)
                } else {
                    // Adds 1 to the user property beats_liked. Any failure is printed and ignored,
                    // so the like is still reported.
                    try {
                        val countProperty = Identify().add("beats_liked", 1)
                        Amplitude.getInstance().identify(countProperty)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // A missing producer id or title becomes an empty string. The view is always
                    // BEATS_FEED, whatever viewTitle holds.
                    Avo.beatLiked(
                        beat.producerObj?.get_id() ?:"",beat._id,beat.title?:"",
                        Avo.View.BEATS_FEED)

                    mAdapterClickListener.favoriteClick(position, "905",true, beat._id,view)
                }
            }

            // The row is disabled before the checks run. It stays disabled here only while a
            // download is started.
            binding.btnRecord.setOnClickListener { view: android.view.View ->
                itemView.isEnabled = false
                clickable = false
                if (position >= 0) {
                    // A cached beat lives at filesDir/beats/<first option blob id>.m4a. Beat.options
                    // must be non-empty, or indexing throws.
                    val file =
                        File(mContext.filesDir.absolutePath + "/beats/" + beat.options[0].blobId + ".m4a")
                    // Cached: report record straight away and re-enable the row.
                    if (file.exists()) {
                        mAdapterClickListener.itemClick(position, "904", view, beat)
                        itemView.isEnabled = true
                        clickable = true
                    } else if (Utils.isNetworkAvailable(mContext)) {
                        val beatBlob = beat.options[0].blobId
                        downloadBeat(position, beatBlob, view)
                    } else {
                        // Offline: nothing is reported, and the row only becomes clickable again.
                        itemView.isEnabled = true
                        clickable = true
                    }
                }
            }

            // Unlike the other handlers, this one has no position check.
            binding.beatsPickImage.setOnClickListener { v: android.view.View? ->
                mAdapterClickListener.itemClick(position, "beatPlayer",binding.beatsPickImage, beat)
            }
        }

        /**
         * For blob "abc" it fetches BEATS_BASE_URL + "abc.m4a" and writes it to
         * filesDir/beats/abc.m4a, the path the record handler checks. It creates the beats folder
         * if needed.
         */
        fun downloadBeat(position: Int, beatBlob: String, mView: android.view.View ) {
            binding.btnRecord.text = ""
            binding.beatLoader.visibility = android.view.View.VISIBLE
            val url = "${Constant.BEATS_BASE_URL}$beatBlob.m4a"
            val directory = File(mContext.filesDir.absolutePath + "/beats")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val filename = directory.absolutePath + File.separator + beatBlob + ".m4a"
            // Cancels every pending request on the default Ion instance, so only the newest
            // download keeps running.
            Ion.getDefault(mContext).cancelAll()
            Ion.with(mContext)
                .load(url)
                .progress { downloaded: Long, total: Long -> }
                .write(File(filename))
                .setCallback { e: Exception?, recording: File? ->
                    if (recording != null && recording.exists()) {
                        Utils.getBitmapFromVectorDrawable(mContext, R.drawable.ic_done_white_24dp)
                        // After 500 ms the row is re-enabled and the loader hidden. The listener
                        // gets whatever beat now sits at that index, and nothing is sent if the
                        // list has since shrunk below it.
                        Handler().postDelayed({
                            itemView.isEnabled = true
                            binding.btnRecord.setText(R.string.txt_record)
                            binding.beatLoader.visibility = android.view.View.GONE
                            if (mBeats.size != 0 && position < mBeats.size) {
                                mAdapterClickListener.itemClick(position, "904", mView, mBeats[position])
                            }
                        }, 500)
                    } else {
                        // Failure: restore the button and the row without telling the listener.
                        itemView.isEnabled = true
                        clickable = true
                        binding.btnRecord.setText(R.string.txt_record)
                        binding.beatLoader.visibility = android.view.View.GONE
                    }
                }
        }

        fun showSnackBar(snackBarText: String?, view1: android.view.View?) {
            // Both arguments are asserted non-null, so a null view or text throws. The bar gets
            // white text on black with a minimum height of 100 px.
            val snackbar = Snackbar.make(view1!!, snackBarText!!, Snackbar.LENGTH_LONG)
            val snackView = snackbar.view
            val textView =
                snackView.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            snackView.setBackgroundColor(Color.BLACK)
            snackView.minimumHeight = 100
            snackbar.show()
        }
    }
}
