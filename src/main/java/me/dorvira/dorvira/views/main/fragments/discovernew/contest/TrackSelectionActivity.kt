/*
 * Shows the tracks returned by getTracksNotSubmitted for one rap id, lets the user play and select
 * them, and posts the selected ids as challenge entries. onCreate sets the binding, injects
 * dependencies and calls init, which builds the adapter and paging strategy before requesting the
 * first page with skip 0. Each page lands in onSuccessRemixes, which either replaces or appends
 * the adapter data, moves the paging offset forward and resets isPlayerOpen so the next tap
 * rebuilds the playable items. Every request is also added to one CompositeDisposable, which
 * onDestroy disposes.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.ActivityTrackSelectionBinding
import me.dorvira.dorvira.media.MusicProvider
import me.dorvira.dorvira.media.view.BaseMediaActivity
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.requests.LinkChallengeEntryRequestBean
import me.dorvira.dorvira.rest.responses.RCResponse
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy
import me.dorvira.dorvira.views.main.activities.WhoViewedMyProfileActivity
import me.dorvira.dorvira.views.main.fragments.discovernew.adapters.TracksNotSubmittedListAdapter

class TrackSelectionActivity : BaseMediaActivity(), MediaBrowserFragmentListener {

    private var binding: ActivityTrackSelectionBinding? = null

    @Inject
    lateinit var musicProvider: MusicProvider
    /**
     * Built from rapsList in playRap, so a row position doubles as an index into this list.
     */
    private var mediaItems: List<MediaBrowserCompat.MediaItem>? = null
    private var mMediaFragmentListener: MediaBrowserFragmentListener? = null
    /**
     * Set to false on every page arrival, so the next tap converts the grown rapsList again.
     */
    var isPlayerOpen = false
    /**
     * Stays empty unless the intent carries the rap id key; both the page fetch and the link
     * request use it.
     */
    var rapId = ""
    private lateinit var mLoadingStrategy: LimitOffsetPageLoadingStrategy
    /**
     * Holds only the latest request, while disposables keeps every one of them.
     */
    var disposable: Disposable? = null
    private val disposables = CompositeDisposable()
    private lateinit var tracksNotSubmittedListAdapter: TracksNotSubmittedListAdapter
    /**
     * The same list instance the adapter is built with, and the one playRap converts into media
     * items.
     */
    private val rapsList = ArrayList<Rap>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_track_selection)
        // Injection runs before any row can be tapped, so musicProvider is set by the time playRap
        // uses it.
        DorviRaApplication.getInstance().allComponents.inject(this)
        // The activity is its own media listener; onDestroy clears this reference.
        mMediaFragmentListener = this
        // Must follow setContentView: setTracksAdapter attaches to binding.recyclerTracks, and
        // with a null binding the safe calls would skip the RecyclerView setup without any error.
        init()
        initControlListener()
    }

    override fun onStop() {
        val mediaBrowser =
            mMediaFragmentListener?.mediaBrowser
        // Unsubscribing is only attempted on a connected browser.
        if (mediaBrowser != null && mediaBrowser.isConnected) {
            mediaBrowser.unsubscribe("_DISCOVER_TABS__")
        }
        super.onStop()
    }

    private fun initControlListener() {
        binding?.imgClose?.setOnClickListener { finish() }
        binding?.btnSubmitTrack?.setOnClickListener {
            callLinkTracksEntry()
        }
    }

    private fun callLinkTracksEntry() {
        var strRapIds = ArrayList<String>()
        // Collects the _id of every selected adapter track; with nothing selected an empty list is
        // still sent.
        for (i in 0..tracksNotSubmittedListAdapter.tracks.size - 1) {
            if (tracksNotSubmittedListAdapter.tracks[i].isSelected) {
                strRapIds.add(tracksNotSubmittedListAdapter.tracks[i]._id)
            }
        }
        // The analytics event is sent before the network check, so it is recorded even when
        // offline.
        Avo.challengeEntered(
            rapId,
            userObject.getId(),
            Avo.SubmissionType.EXISTING_DORVIRA_SONG,
            strRapIds,
            intent.extras?.getString("challengeName")
        )

        var linkChallengeEntryRequestBean = LinkChallengeEntryRequestBean(
            strRapIds
        )
        if (!Utils.isNetworkAvailable(this)) {
            Utils.getInstance().showToast(this, getString(R.string.no_network_connection))
            return
        }
        // The loading state is cleared in onSuccessLink or in the error callback below.
        binding?.btnSubmitTrack?.setLoading(true)
        disposable = FetchServiceBase().getFetcherService(this)
            .linkChallengeEntry(rapId, linkChallengeEntryRequestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ onSuccessLink(it) }) {
                it.printStackTrace()
                binding?.btnSubmitTrack?.setLoading(false)
                Avo.challengeEntryError(it.message)
            }
        disposable?.let { disposables.add(it) }
    }

    private fun onSuccessLink(response: RCResponse?) {
        binding?.btnSubmitTrack?.setLoading(false)
        Utils.showSnackBar(this, response?.getMessage())
        // The one second delay leaves the snackbar visible before the activity closes.
        Handler().postDelayed({ finish() }, 1000)
    }

    private fun init() {
        setTracksAdapter()
        intent.extras?.let {
            if (it.containsKey(getString(R.string.intent_rap_id))) {
                rapId = it.getString(getString(R.string.intent_rap_id))!!
                // Starting at offset 0 makes the first response go through the skip == 0 branch,
                // which replaces the list.
                mLoadingStrategy.setOffset(0)
                binding?.progressBar?.visibility = View.VISIBLE
                getAllTracks(rapId, mLoadingStrategy.getOffset())
            }
        }
    }

    fun getAllTracks(id: String, skip: Int) {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.getInstance().showToast(this, getString(R.string.no_network_connection))
            binding?.progressBar?.visibility = View.GONE
            // The empty view is shown only for the first page; a failed later page leaves the rows
            // already loaded.
            if (skip == 0) binding?.lnrEmpty?.visibility = View.VISIBLE
            return
        }
        var service = FetchServiceBase().getFetcherService(this)
        // The page size of 20 matches the limit given to the paging strategy and the full-page
        // check in onSuccessRemixes.
        disposable = service.getTracksNotSubmitted(id, skip, 20).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ onSuccessRemixes(it as ArrayList<Rap>, skip) }, {
                it.printStackTrace()
                binding?.lnrEmpty?.visibility = View.VISIBLE
                binding?.btnSubmitTrack?.visibility = View.GONE
                binding?.recyclerTracks?.visibility = View.GONE
                binding?.progressBar?.visibility = View.GONE
            })
        disposable?.let { disposables.add(it) }
    }

    private fun onSuccessRemixes(
        raplist: ArrayList<Rap>,
        skip: Int
    ) {
        binding?.progressBar?.visibility = View.GONE
        // Only an empty first page switches to the empty view; an empty later page keeps the list
        // and button visible.
        if (raplist.size == 0 && skip == 0) {
            binding?.lnrEmpty?.visibility = View.VISIBLE
            binding?.btnSubmitTrack?.visibility = View.GONE
            binding?.recyclerTracks?.visibility = View.GONE
        } else {
            binding?.lnrEmpty?.visibility = View.GONE
            binding?.btnSubmitTrack?.visibility = View.VISIBLE
            binding?.recyclerTracks?.visibility = View.VISIBLE
        }
        if (skip == 0) {
            tracksNotSubmittedListAdapter.setTracks(raplist)
        } else {
            tracksNotSubmittedListAdapter.addTracks(raplist)
        }
        // Lets the next tap rebuild mediaItems so newly appended tracks can be played.
        isPlayerOpen = false
        // A full page means more may follow: 20 rows move the offset from 0 to 20, and the next
        // loadNextPage calls getAllTracks(rapId, 20). A page of 7 rows marks loading as completed.
        if (raplist.size != 0 && raplist.size >= 20) {
            mLoadingStrategy.addOffset(raplist.size)
            mLoadingStrategy.showLoading()
        } else mLoadingStrategy.setLoadingCompleted()
    }

    private fun setTracksAdapter() {
        tracksNotSubmittedListAdapter = TracksNotSubmittedListAdapter(rapsList, object :
            WhoViewedMyProfileActivity.IAdapterClickListener {
            override fun itemClick(position: Int) {
                playRap(position)
            }
        })
        val layoutManager = LinearLayoutManager(this)
        binding?.recyclerTracks?.layoutManager = layoutManager
        binding?.recyclerTracks?.setHasFixedSize(false)
        binding?.recyclerTracks?.isVerticalScrollBarEnabled = true
        binding?.recyclerTracks?.adapter = tracksNotSubmittedListAdapter
        // loadNextPage ignores its limit argument, because getAllTracks always asks for 20.
        mLoadingStrategy = object : LimitOffsetPageLoadingStrategy(
            tracksNotSubmittedListAdapter,
            layoutManager,
            20
        ) {
            override fun loadNextPage(offset: Int, limit: Int) {
                getAllTracks(rapId, offset)
            }
        }
    }

    private fun playRap(index: Int) {
        // Media items are built from rapsList on the first tap after a page arrives. isPlayerOpen
        // stops later taps from rebuilding them until the next page.
        if (!isPlayerOpen) {
            mediaItems = null
            musicProvider.removeMetadata("_REMIX_TABS__")
            mediaItems = musicProvider.convertRaptoMediaItems(rapsList, "_REMIX_TABS__")
            isPlayerOpen = true
        }
        // Guards against a tap position beyond the converted list or a failed conversion.
        if (mediaItems != null && index >= 0 && index < mediaItems!!.size) {
            mMediaFragmentListener?.onMediaItemSelected(mediaItems!![index])
        }
    }

    /**
     * No options menu is supplied for this screen.
     */
    override fun getMenu(): Menu? {
        return null
    }

    /**
     * Title changes requested by the base media activity are ignored here.
     */
    override fun setToolbarTitle(title: CharSequence) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing every request stops its callbacks from touching views after the activity is
        // destroyed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposables.dispose()
        mMediaFragmentListener = null
    }
}
