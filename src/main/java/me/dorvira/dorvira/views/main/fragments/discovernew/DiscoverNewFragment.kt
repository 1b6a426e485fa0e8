/*
 * Shows a discover feed: once the view exists it checks connectivity, fetches a list of Discover
 * sections through Retrofit, filters them and hands them to a RecyclerView adapter that is built
 * once and reused on later refreshes. Taps on adapter items either play a section's entries
 * through MusicProvider and the host's MediaBrowserFragmentListener, or post EventBus events that
 * ask another component to navigate and go full screen. Pull-to-refresh runs the same fetch again.
 * The listener is set in onAttach and cleared in onDetach, and onStop unsubscribes the media
 * browser from the "_DISCOVER_TABS__" id that playRap also uses as its metadata key.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.greenrobot.event.EventBus
import javax.inject.Inject
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.databinding.FragmentDiscoverNewBinding
import me.dorvira.dorvira.events.EnterFullScreenEvent
import me.dorvira.dorvira.events.EnterProducerProfileFullScreenEvent
import me.dorvira.dorvira.events.GlobalSearchFullScreenEvent
import me.dorvira.dorvira.events.NavigateToGlobalSearch
import me.dorvira.dorvira.events.NavigateToProducerProfileEvent
import me.dorvira.dorvira.events.NavigateToProfileEvent
import me.dorvira.dorvira.events.NavigateToSearchEvent
import me.dorvira.dorvira.events.NavigateToTagDetailEvent
import me.dorvira.dorvira.events.NotificationEvent
import me.dorvira.dorvira.events.SearchFullScreenEvent
import me.dorvira.dorvira.events.discovernew.ChartDetailFullScreenEvent
import me.dorvira.dorvira.events.discovernew.ContestFullScreenEvent
import me.dorvira.dorvira.events.discovernew.LeaderBoardFullScreenEvent
import me.dorvira.dorvira.events.discovernew.NavigateToChartDetailEvent
import me.dorvira.dorvira.events.discovernew.NavigateToContestEvent
import me.dorvira.dorvira.events.discovernew.NavigateToLeaderboardEvent
import me.dorvira.dorvira.helpers.RCPermissionUtility
import me.dorvira.dorvira.media.MusicProvider
import me.dorvira.dorvira.media.view.BaseMediaFragment
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.discover.ContestResponse
import me.dorvira.dorvira.rest.discover.Discover
import me.dorvira.dorvira.rest.discover.DiscoverChild
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse
import me.dorvira.dorvira.rest.objects.Featuring
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.DiscoverViewTypes
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.getDiscoverType
import me.dorvira.dorvira.views.main.fragments.discovernew.adapters.DiscoverViewDataAdapterHandler
import me.dorvira.dorvira.views.main.fragments.discovernew.adapters.DiscoverViewDataAdapterNew
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.AllChallengesActivity
import me.dorvira.dorvira.views.main.fragments.discovernew.models.ChartDataModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscoverNewFragment: BaseMediaFragment(), SwipeRefreshLayout.OnRefreshListener {

    var binding: FragmentDiscoverNewBinding? = null
    /**
     * Replaced as a whole by each successful response, never appended to; the adapter receives the
     * new reference through its lists property.
     */
    var discoverList = ArrayList<Discover>()
    var discoverViewAdapterNew: DiscoverViewDataAdapterNew? = null
    var mTrendingDataList: ArrayList<TrendingTagsResponse>? = null
    var mContestList: ArrayList<ContestResponse>? = null
    var chartDataList: ArrayList<ChartDataModel>? = null
    /**
     * Items built by playRap for the section played last; they are reused while the player is open
     * and the tapped section keeps the same tagId, so a second tap in that section only picks
     * another index.
     */
    private var mediaItems: List<MediaBrowserCompat.MediaItem>? = null
    /**
     * Holds the tagId of the section whose items are in mediaItems; compared with the null-safe
     * equals, so a null tagId on a new section still counts as different from the initial empty
     * string.
     */
    var previousTagId: String? = ""
    private var mPermissionUtil: RCPermissionUtility? = null

    private var mMediaFragmentListener: MediaBrowserFragmentListener? = null
    @Inject lateinit var musicProvider: MusicProvider
    /**
     * playRap sets this after it builds mediaItems; while it is false, every tap rebuilds the
     * list.
     */
    var isPlayerOpen = false

    /**
     * Guard used before async callbacks touch the binding: the fragment must be added, not
     * detached and not being removed.
     */
    fun isFragmentUIActive(): Boolean {
        return isAdded() && !isDetached && !isRemoving
    }

    companion object {
        val TAG = "DiscoverNewFragment"

        @JvmStatic
        fun newInstance(): DiscoverNewFragment {
            val bundle = Bundle()
            val fragment = DiscoverNewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover_new, container, false)

        // Injection happens here so the lateinit musicProvider is set before any click can reach
        // playRap; reading it earlier would throw UninitializedPropertyAccessException.
        DorviRaApplication.getInstance().allComponents.inject(this)
        mPermissionUtil = RCPermissionUtility(activity)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chartDataList = ArrayList()
        mContestList = ArrayList()
        mTrendingDataList = ArrayList()

        // The fragment itself is the refresh listener, so a swipe ends up in onRefresh.
        binding?.feedSwipeLayout?.setOnRefreshListener(this)
        binding?.feedSwipeLayout?.setColorSchemeResources(
            R.color.darkGrey1,
            R.color.almostGold,
            R.color.darkGrey1
        )

        binding?.toolbarSearch?.setOnClickListener {
            binding?.toolbarSearch?.requestFocus()
            openSearch()
        }

        // getData is posted to the main thread here. Any exception it throws is swallowed, so a
        // failure leaves the layout as it was inflated.
        view.post {
            try {
                getData()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Search is not done here; four events are posted in this order: global-search navigation, its
     * full-screen flag, search-raps navigation, then its full-screen flag.
     */
    fun openSearch() {
        EventBus.getDefault().post(NavigateToGlobalSearch("12", "globalSearch"))
        EventBus.getDefault().post(GlobalSearchFullScreenEvent(true))
        EventBus.getDefault().post(NavigateToSearchEvent("12", "searchRaps"))
        EventBus.getDefault().post(SearchFullScreenEvent(true))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement MediaBrowserFragmentListener fails at attach time
            // with a ClassCastException that names this class and keeps the original exception as
            // its cause.
            mMediaFragmentListener = context as MediaBrowserFragmentListener
        } catch (e: ClassCastException) {
            val cce = ClassCastException("Activity using " + this.javaClass.simpleName + " must extend BaseMediaActivity")
            cce.initCause(e)
            throw cce
        }
    }

    override fun onResume() {
        super.onResume()
        // The isAdded check comes first because requireActivity throws when the fragment has no
        // activity.
        if (isAdded) Utils.hideSoftKeyboard(requireActivity())
    }

    /**
     * Asynchronous: the refresh spinner stops on any response, but the list is rebuilt only for a
     * 200 with a non-null body while the fragment is active; any other response leaves the current
     * rows on screen.
     */
    fun getDiscoverData() {
        val call = networkManager.getDiscover()
        call.enqueue(object : Callback<ArrayList<Discover>> {
            override fun onResponse(
                call: Call<ArrayList<Discover>>,
                responseNew: Response<ArrayList<Discover>>
            ) {
                // Stopped before the status checks, so an error response does not leave the
                // spinner running.
                binding?.feedSwipeLayout?.isRefreshing = false
                if (responseNew.code() == 200) {
                    if (responseNew.isSuccessful && responseNew.body() != null) {
                        if (isFragmentUIActive() && view != null) {
                            responseNew.body()?.let {
                                // Contests are always shown; other sections only when active and of a known type
                                val filteredList = ArrayList<Discover>()
                                for (discover in it) {
                                    if (getDiscoverType(discover.type) == DiscoverViewTypes.TRENDING_CONTEST.value) {
                                        discover.isActive = true
                                    }
                                    // Example: a contest section arriving with isActive false is
                                    // forced to true and kept; an inactive tags section is
                                    // dropped; an active section whose type maps to UN_DEFINED is
                                    // dropped too.
                                    if (discover.isActive == true
                                        && getDiscoverType(discover.type) != DiscoverViewTypes.UN_DEFINED.value
                                    ) {
                                        filteredList.add(discover)
                                    }
                                }
                                discoverList = filteredList
                            }
                            initDiscoverAdapter()
                        }
                    }
                }
            }

            // Network or conversion failure: the old list stays and the spinner is stopped only
            // while the UI is active.
            override fun onFailure(call: Call<ArrayList<Discover>>, t: Throwable) {
                t.printStackTrace()
                if (isFragmentUIActive()) {
                    binding?.feedSwipeLayout?.isRefreshing = false
                }
            }
        })
    }

    /**
     * The first call builds the adapter with the item handlers and a view-all lambda and attaches
     * it; later calls push the new list into the same adapter and reattach it only when the
     * RecyclerView holds a different adapter. If activity is null on the first call, nothing is
     * built and the next response tries again.
     */
    private fun initDiscoverAdapter() {
        if (discoverViewAdapterNew == null) {
            activity?.let {
                discoverViewAdapterNew = DiscoverViewDataAdapterNew(discoverList, it, object : DiscoverViewDataAdapterHandler{
                    override fun onContestClick(discoverChild: DiscoverChild, position: Int) {
                        goToContestPage(discoverChild)
                    }

                    override fun onTagItemClick(discoverChild: DiscoverChild, discover: Discover) {
                        playRap(discoverChild, discover)
                    }

                    override fun onHotRapperClick(discoverChild: DiscoverChild) {
                        goToRapperPage(discoverChild)
                    }

                    override fun onHotProducerClick(discoverChild: DiscoverChild) {
                        goToProducerPage(discoverChild)
                    }

                    override fun onRecentRapItemClick(discoverChild: DiscoverChild, discover: Discover) {
                        playRap(discoverChild, discover)
                    }
                }, { _, discover ->
                    onClickItems(discover)
                })
                binding?.rvDiscover?.adapter = discoverViewAdapterNew
            }
        } else {
            discoverViewAdapterNew?.lists = discoverList
            if (binding?.rvDiscover?.adapter !== discoverViewAdapterNew) {
                binding?.rvDiscover?.adapter = discoverViewAdapterNew
            }
        }
    }

    /**
     * playingIndex is the tapped child's position in the section's data, found by equals; it is -1
     * when the child is absent and null when data is null.
     */
    private fun playRap(discoverChild: DiscoverChild, discover: Discover) {
        val playingIndex = discover.data?.indexOf(discoverChild)
        // Example: tapping item 2 in tag A builds the list and plays index 2; tapping item 5 in
        // tag A skips the rebuild and plays mediaItems[5]; tapping in tag B clears the old
        // metadata and rebuilds for B.
        if (!isPlayerOpen || !previousTagId.equals(discover.tagId)) {
            mediaItems = null
            // The old entries are removed before convertRaptoMediaItems registers the new ones
            // under the same key.
            musicProvider.removeMetadata("_DISCOVER_TABS__")
            previousTagId = discover.tagId
            val rapList = ArrayList<Rap>()
            discover.data?.let {
                for (discoverChild: DiscoverChild in it) {
                    val rap = Rap()
                    rap.beat = discoverChild.beat
                    rap.owner = discoverChild.owner
                    rap.setImagefile(discoverChild.imageUrl)
                    rap.featuring = discoverChild.featuring ?: ArrayList<Featuring>()
                    rap._id = discoverChild._id
                    rap.artworkUrl = discoverChild.artworkUrl
                    // A null play count becomes 0.
                    rap.plays = if (discoverChild.plays != null) discoverChild.plays!!.toInt() else 0
                    rap.setPlayId(discoverChild.playId)
                    rap.name = discoverChild.name
                    rap.setUsername(discoverChild.username)
                    rapList.add(rap)
                }
            }
            musicProvider?.let {
                mediaItems =
                    it.convertRaptoMediaItems(rapList, "_DISCOVER_TABS__")
                isPlayerOpen = true
            }
        }
        mediaItems?.let {
            playingIndex?.let { index ->
                if (index >= 0) {
                    mMediaFragmentListener?.onMediaItemSelected(it[index])
                }
            }
        }
    }

    /**
     * Handles "view all" taps by comparing the section's raw type with each view type's type;
     * contests open AllChallengesActivity directly, the others post events, and an unknown type
     * only shows a toast with the title.
     */
    private fun onClickItems(discover: Discover?) {
        when (discover?.type) {
            DiscoverViewTypes.TRENDING_CONTEST.type -> startActivity(Intent(activity, AllChallengesActivity::class.java))
            DiscoverViewTypes.TRENDING_TAGS.type -> {
                navigateToContestEvent(discover!!)
            }
            DiscoverViewTypes.HOT_RAPPER_LIST.type -> navigateToHot100(0)
            DiscoverViewTypes.HOT_PRODUCER_LIST.type -> navigateToHot100(1)
            DiscoverViewTypes.RECENT_RAPS_AND_RAPPERS_LIST.type -> {
                navigateToChartDetailEvent()
            }
            else -> {
                Utils.getInstance().showToast(context, "View All " + discover?.title)
            }
        }
    }

    /**
     * Offline, a snackbar is shown and no events are posted.
     */
    private fun navigateToChartDetailEvent() {
        if (Utils.isNetworkAvailable(activity)) {
            EventBus.getDefault().post(NavigateToChartDetailEvent(resources.getString(R.string.str_recent)))
            EventBus.getDefault().post(ChartDetailFullScreenEvent(true))
        } else {
            activity?.let { Utils.showSnackBar(it, it.resources.getString(R.string.str_check_internet)) }
        }
    }

    /**
     * EventBus 2 delivers NotificationEvent to this onEvent method while the fragment is
     * registered; all rows are redrawn because the event carries no position.
     */
    fun onEvent(event: NotificationEvent) {
        discoverViewAdapterNew?.notifyDataSetChanged()
    }

    /**
     * slideValue is 0 for the rapper list and 1 for the producer list, as passed from
     * onClickItems.
     */
    private fun navigateToHot100(slideValue: Int) {
        if (Utils.isNetworkAvailable(activity)) {
            EventBus.getDefault().post(
                NavigateToLeaderboardEvent(
                    "12",
                    "Discover",
                    slideValue
                )
            )
            EventBus.getDefault().post(LeaderBoardFullScreenEvent(true))
        } else {
            activity?.let { Utils.showSnackBar(it, it.resources.getString(R.string.str_check_internet)) }
        }
    }

    private fun navigateToContestEvent(discover: Discover) {
        // Opens tag detail by the section's tagId; the nulls and -1 fill the other arguments.
        EventBus.getDefault().post(NavigateToTagDetailEvent(null, null,
            "contestData", -1, discover.tagId))
        var mTitle = discover.title ?: ""

        // "#summer" becomes "summer"; a lone "#" stays as it is because the length must exceed 1,
        // and a null title ends up as an empty string.
        if (mTitle.length > 1 && mTitle.startsWith("#")) {
            mTitle = mTitle.substring(1)
        }

        EventBus.getDefault().post(ContestFullScreenEvent(true, mTitle))
    }

    private fun goToContestPage(discoverChild: DiscoverChild) {
        // A contest tile opens by the child's own _id and uses its name as the title.
        EventBus.getDefault().post(NavigateToContestEvent(null, null, "contestData", -1, discoverChild._id))
        EventBus.getDefault().post(ContestFullScreenEvent(true, discoverChild.name))
    }

    private fun goToRapperPage(discoverChild: DiscoverChild) {
        EventBus.getDefault().post(NavigateToProfileEvent(discoverChild._id, "TopArtists"))
        EventBus.getDefault().post(EnterFullScreenEvent(true))
    }

    private fun goToProducerPage(discoverChild: DiscoverChild) {
        EventBus.getDefault().post(NavigateToProducerProfileEvent(discoverChild._id, discoverChild.username, "DiscoverNewFragment"))
        EventBus.getDefault().post(EnterProducerProfileFullScreenEvent(true))
    }

    /**
     * Online, the fetch starts and the list is made visible at once, before any response; offline,
     * no request is sent and the no-network layout replaces the list.
     */
    fun getData() {
        if (Utils.isNetworkAvailable(context)) {
            getDiscoverData()
            binding?.rvDiscover?.visibility = View.VISIBLE
            binding?.layoutEmpty?.empty?.visibility = View.GONE
        } else {
            emptyLayoutIfNoInternet()
        }
    }

    private fun emptyLayoutIfNoInternet() {
        binding?.layoutEmpty?.empty?.visibility = View.VISIBLE
        binding?.rvDiscover?.visibility = View.GONE
        binding?.layoutEmpty?.tvEmpty?.text = getString(R.string.no_network_connection)
        binding?.layoutEmpty?.tvEmptyDetail?.text = getString(R.string.str_check_internet)
    }

    override fun onRefresh() {
        // Refreshes only while the fragment and its view exist, since getData writes to the
        // binding.
        if (isFragmentUIActive() && view != null) {
            getData()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached activity is no longer referenced; until the next attach,
        // playRap's null-safe call skips playback.
        mMediaFragmentListener = null
    }


    override fun onStop() {
        // Unsubscribes only from a connected browser, using the same id as the metadata key in
        // playRap.
        val mediaBrowser = mMediaFragmentListener?.getMediaBrowser()
        if (mediaBrowser != null && mediaBrowser.isConnected) {
            mediaBrowser.unsubscribe("_DISCOVER_TABS__")
        }
        super.onStop()
    }

}

/**
 * Same text as the companion TAG, available without a reference to the class.
 */
const val TAG_DISCOVER_NEW_FRAGMENT = "DiscoverNewFragment"
