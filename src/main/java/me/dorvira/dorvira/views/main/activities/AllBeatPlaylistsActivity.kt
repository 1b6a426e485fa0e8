/*
 * Shows a two-column grid of beat collections that can be filtered by a search query and is paged
 * as the user scrolls. init requests the first page, then sets up the adapter, a paging strategy
 * and the search box. Both the unfiltered fetch and the search deliver to onSuccessResponse, which
 * replaces the list on the first page and appends later pages. A single shared Disposable means
 * only the most recent request can deliver results. Beat player visibility events arriving over
 * EventBus show or hide a player container and either update the existing player or create a new
 * player widget fragment.
 */
package me.dorvira.dorvira.views.main.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import de.greenrobot.event.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.ActivityViewAllBeatPlaylistBinding
import me.dorvira.dorvira.events.BeatPlayerShownEvent
import me.dorvira.dorvira.events.media.BeatPlayerUpdateEvent
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent
import me.dorvira.dorvira.media.view.BeatPlayerWidgetFragment
import me.dorvira.dorvira.rest.discover.ContestDataResponse
import me.dorvira.dorvira.rest.discover.TypeContestResponse
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.adapters.NewBeatPlaylistAdapter

class AllBeatPlaylistsActivity : BaseActivity() {
    private var disposable: Disposable? = null

    private var mAdapter: NewBeatPlaylistAdapter? = null
    private var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null
    private var collectionList = arrayListOf<ContestDataResponse>()

    var binding: ActivityViewAllBeatPlaylistBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_beat_playlist)
        init()
    }

    private fun init() {
        // Logs a page view for this screen through Avo on every creation.
        Avo.pageViewed("", Avo.ContentType.BEAT_PLAYLIST, "", Avo.View.BEATS_PLAYLIST)
        binding?.searchView?.setQueryHint("Search Collections")
        // Expands the search view and un-iconifies it so the query field is open from the start.
        binding?.searchView?.onActionViewExpanded()
        binding?.searchView?.isIconified = false
        mLoadingStrategy?.offset = 0
        binding?.progressBar?.visibility = View.VISIBLE
        // Asking for the first page before the adapter exists works because the result is observed
        // on the main thread and so arrives after init has returned, by which time mAdapter and
        // mLoadingStrategy are set.
        getAllBeatPlaylist(0)
        setBeatPlaylistAdapter()
        initSearchControl()
    }

    private fun setBeatPlaylistAdapter() {
        mAdapter = NewBeatPlaylistAdapter(collectionList, this)
        // Two columns per row; the size is not fixed because the item count changes with every
        // page and search.
        val mLayoutManager = GridLayoutManager(this, 2)
        binding?.rvDiscover?.layoutManager = mLayoutManager
        binding?.rvDiscover?.setHasFixedSize(false)
        binding?.rvDiscover?.isVerticalScrollBarEnabled = true
        binding?.rvDiscover?.adapter = mAdapter

        // Pages are sized at 20. loadNextPage gets the running offset and reuses
        // getAllBeatPlaylist, or searchBeatPlaylist while a query is entered, so the next page
        // lands in onSuccessResponse with skip > 0 and is appended.
        mLoadingStrategy = object :
            LimitOffsetPageLoadingStrategy(mAdapter, mLayoutManager, 20) {
            override fun loadNextPage(offset: Int, limit: Int) {
                binding?.progressBar?.visibility = View.VISIBLE
                val query = binding?.searchView?.query?.toString().orEmpty()
                if (query.isNotEmpty()) searchBeatPlaylist(offset, query) else getAllBeatPlaylist(offset)
            }
        }
    }

    fun getAllBeatPlaylist(skip: Int) {
        // With no network, a toast is shown and nothing else changes: the list and any running
        // request are left as they are.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.getInstance()
                .showToast(this, getString(R.string.no_network_connection))
            return
        }
        val apiServices = FetchServiceBase().getFetcherService(this)
        // Only the latest request's Disposable is kept; each new call disposes and replaces it.
        disposable?.dispose()
        // Passes skip and a page size of 30.
        disposable = apiServices.getBeatCollection(skip, 30)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessResponse(it!!, skip)
            }, {
                // On failure, only the progress bar is hidden. The list and the paging offset stay
                // unchanged.
                it?.printStackTrace()
                binding?.progressBar?.visibility = View.GONE
            })
    }

    private fun onSuccessResponse(response: TypeContestResponse, skip: Int) {
        binding?.progressBar?.visibility = View.GONE
        mLoadingStrategy?.stopLoading()
        // Skip 0 means a fresh list (the initial load, a new search or a cleared query), so the
        // offset is reset and the adapter contents are replaced. Any other skip appends the next
        // page.
        if (skip == 0) {
            mLoadingStrategy?.offset = 0
            mAdapter?.setTracks(response.data)
        } else {
            mAdapter?.addTracks(response.data)
        }
        // A page of at least 20 items means more may follow. For example, a first unfiltered page
        // of 30 moves the offset to 30 and calls showLoading. A page of 12 calls
        // setLoadingCompleted, so no further page is requested.
        if (response.data.isNotEmpty() && response.data.size >= 20) {
            mLoadingStrategy?.addOffset(response.data.size)
            mLoadingStrategy?.showLoading()
        } else {
            mLoadingStrategy?.setLoadingCompleted()
        }
    }

    private fun initSearchControl() {
        //set close button click listener
        binding?.imgClose?.setOnClickListener { finish() }

        //set OnCloseListener
        binding?.searchView?.setOnCloseListener { false }

        //set OnQueryTextListener
        binding?.searchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // A non-empty submitted query restarts the search from offset 0. An empty submit is
            // ignored.
            override fun onQueryTextSubmit(searchString: String): Boolean {
                if (searchString.isNotEmpty()) {
                    searchBeatPlaylist(0, searchString)
                }
                return false
            }

            // Only clearing the text reloads the unfiltered list; typing alone starts no search
            // until the query is submitted.
            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isEmpty()) {
                    getAllBeatPlaylist(0)
                }
                return false
            }
        })
    }

    private fun searchBeatPlaylist(skip: Int, searchString: String) {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.getInstance().showToast(this, getString(R.string.no_network_connection))
            return
        }
        val apiServices = FetchServiceBase().getFetcherService(this)
        // Cancels a pending unfiltered or search request, so an older response cannot overwrite
        // these results.
        disposable?.dispose()
        disposable =
            apiServices.searchBeatCollection(skip, 20, searchString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccessResponse(it!!, skip)
                }, {
                    it?.printStackTrace()
                    binding?.progressBar?.visibility = View.GONE
                })
    }

    /**
     * EventBus calls this through its onEvent naming convention. The container follows
     * event.isVisible even when the event carries no beat.
     */
    fun onEvent(event: BeatPlayerVisibilityEvent) {
        val playerShown = binding?.controlsContainer?.visibility == View.VISIBLE
        binding?.controlsContainer?.visibility =
            if (event.isVisible) View.VISIBLE else View.GONE

        if (event.beat != null && event.isVisible) {
            // This uses the visibility from before the change above. A player already shown
            // is updated in place; otherwise a new widget fragment is created for the beat.
            if (playerShown) {
                de.greenrobot.event.EventBus.getDefault().post(BeatPlayerUpdateEvent(event.beat, false))
            } else {
                de.greenrobot.event.EventBus.getDefault().post(BeatPlayerShownEvent())
                binding?.controlsContainer?.visibility = View.VISIBLE

                val beatPlayerWidget = BeatPlayerWidgetFragment()
                val fragmentArgs =
                    Bundle()
                fragmentArgs.putParcelable(
                    getString(R.string.intent_beat_obj),
                    event.beat
                )
                beatPlayerWidget.arguments = fragmentArgs
                val ft =
                    supportFragmentManager.beginTransaction()
                ft.replace(R.id.fragment_beat_player, beatPlayerWidget)
                ft.addToBackStack(null)
                // commitAllowingStateLoss lets the widget be added even after the activity state
                // was saved. Because of addToBackStack, Back removes the widget first.
                ft.commitAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration lasts from the first onResume until onDestroy, so player events are still
        // handled while the activity is paused. The check prevents registering again on each later
        // resume.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Stops a still-running request so its callback cannot reach views of a destroyed
        // activity.
        disposable?.dispose()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
