/*
 * Shows a paged list of trending remixes for the rap whose id sits in the fragment arguments under
 * "rapId", and keeps that list in step with the app's media browser so rows redraw as playback
 * changes. initViews builds the adapter and a limit-offset paging strategy. Each page request goes
 * through getTrendingRemixes, an Rx call run on the IO scheduler, and onSuccessRemixes turns the
 * returned raps into media items, replaces or appends them, and advances the offset. Row buttons
 * reach itemClick and the other adapter callbacks, which post EventBus events, open screens or
 * sheets, or send Retrofit follow, like, report and vote requests. EventBus delivery runs from
 * onResume to onPause, and the media controller callback is registered in
 * onMediaControllerConnected and removed in onDestroyView.
 */
package me.dorvira.dorvira.views.main.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

import de.greenrobot.event.EventBus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.ReportRapResponse
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment
import me.dorvira.dorvira.custom.CustomDialog
import me.dorvira.dorvira.custom.CustomDialogFragment
import me.dorvira.dorvira.custom.CustomVotingDialog
import me.dorvira.dorvira.databinding.FragmentTrackDetailRemixesBinding
import me.dorvira.dorvira.events.EnterFullScreenEvent
import me.dorvira.dorvira.events.LikedRapEvent
import me.dorvira.dorvira.events.NavigateToProfileEvent
import me.dorvira.dorvira.events.ReportedRapCompletedEvent
import me.dorvira.dorvira.events.UpdateFeedFeaturedEvent
import me.dorvira.dorvira.events.api.GetFeedEvent
import me.dorvira.dorvira.events.api.LikeRapEvent
import me.dorvira.dorvira.events.discovernew.BeatsChartsFullScreenDetailEvent
import me.dorvira.dorvira.events.discovernew.NavigateToBeatChartDetailEvent
import me.dorvira.dorvira.media.MusicProvider
import me.dorvira.dorvira.media.util.MediaIDHelper
import me.dorvira.dorvira.media.view.BaseMediaFragment
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.objects.Featuring
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.requests.FollowRequest
import me.dorvira.dorvira.rest.requests.LikeRapRequest
import me.dorvira.dorvira.rest.requests.PostRapVoteRequest
import me.dorvira.dorvira.rest.requests.ReportRapRequest
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest
import me.dorvira.dorvira.rest.responses.FollowResponse
import me.dorvira.dorvira.rest.responses.LikeRapResponse
import me.dorvira.dorvira.rest.responses.RCResponse
import me.dorvira.dorvira.rest.responses.TrackDetailRemixesBean
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy
import me.dorvira.dorvira.views.main.activities.CommentsActivity
import me.dorvira.dorvira.views.main.adapters.TrackDetailRemixesAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Acts as the adapter's row callback, the dialog and voting-dialog listener and the swipe-refresh
 * listener all at once. The hosting activity must implement MediaBrowserFragmentListener, which
 * onAttach checks.
 */
class TrendingRemixesFragment : BaseMediaFragment(), TrackDetailRemixesAdapter.IFeedFeaturedRecyclerAdapter,
    CustomDialog.IDialogListener, SwipeRefreshLayout.OnRefreshListener, CustomVotingDialog.IDialogListener {

    /**
     * Set by the inject call in onCreate, so it must not be read before onCreate has run.
     */
    @Inject
    lateinit var musicProvider: MusicProvider

    companion object {
        val TAG: String = "FeedFeaturedFragment"
        /**
         * Stores mediaID under ARG_MEDIA_ID, which the mediaId getter reads back. The list itself
         * loads only when the arguments also hold a "rapId" string, and this factory does not put
         * one.
         */
        fun newInstance(mediaID: String?): TrendingRemixesFragment {
            val feedFeaturedFragment = TrendingRemixesFragment()
            val bundle = Bundle()
            bundle.putString(ARG_MEDIA_ID, mediaID)
            feedFeaturedFragment.arguments = bundle
            return feedFeaturedFragment
        }

        private const val ARG_MEDIA_ID = "arg_media_id"
    }

    /**
     * Null until onCreateView inflates the layout; the many binding!! uses below assume the view
     * has been created.
     */
    private var binding: FragmentTrackDetailRemixesBinding? = null
    /**
     * Holds the in-flight remixes request. Starting a new request disposes the old one, and
     * onDestroyView disposes it too, so a response never lands after the view is gone.
     */
    var disposable: Disposable? = null
    private var mAdapter: TrackDetailRemixesAdapter? = null
    private var mMediaFragmentListener: MediaBrowserFragmentListener? = null
    /**
     * Built in initViews; its offset decides which page is fetched next and whether a response
     * replaces the list or is appended to it.
     */
    private var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null
    /**
     * Copied from each loadNextPage call and written into a bundle in onMediaControllerConnected.
     */
    var skip: Int = 0
    var limit: Int = 10
    /**
     * The media id last counted as a play, compared case-insensitively against each new metadata
     * id.
     */
    private var lastId: String? = ""

    // media items
    private var mediaItems: List<MediaBrowserCompat.MediaItem>? = null

    /**
     * Redraws the whole list on every metadata or playback change, so the play and pause state of
     * each row follows the player.
     */
    private val mMediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            super.onMetadataChanged(metadata)
            Timber.d("Received metadata change to media:%s", metadata.description.mediaId)
            mAdapter!!.notifyDataSetChanged()
            // count a play only when the track changes
            if (!lastId.equals(metadata.description.mediaId, true)) {
                // Metadata for track A arriving twice and then track B gives two play-count
                // increases, one for A and one for B.
                increaseRapPlayCount(mMusicProvider.getRapByRapId(metadata.description.mediaId))
                lastId = metadata.description.mediaId
            }


        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            mAdapter!!.notifyDataSetChanged()

        }
    }

    /**
     * The cast fails for any host that does not implement MediaBrowserFragmentListener; the
     * rethrown exception keeps the original as its cause.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mMediaFragmentListener = try {
            context as MediaBrowserFragmentListener
        } catch (ex: ClassCastException) {
            throw ClassCastException(
                "Activity using " + javaClass.simpleName + " must extend BaseMediaActivity"
            ).initCause(ex)
        }
    }

    /**
     * Drops the activity reference so the fragment does not hold it after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        mMediaFragmentListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any injected field is used.
        DorviRaApplication.getInstance().allComponents.inject(this)
    }

    /**
     * Request code 2000 matches openCommentsScreen. The comments screen sends back the row
     * position and the new comment count; these default to -1 and 0 when missing, and data!!
     * throws if RESULT_OK comes with no intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            val position = data!!.getIntExtra("position", -1)
            val commentsCount = data.getIntExtra("commentsCount", 0)
            mAdapter!!.notifyList(position, commentsCount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_track_detail_remixes, container, false)
        initViews()
        // With no network the spinner is turned off and nothing loads until a refresh.
        if (Utils.isNetworkAvailable(activity)) {
            binding?.feedSwipeRefreshLayout?.isRefreshing = true
            mLoadingStrategy!!.loadPage()
        } else {
            binding?.feedSwipeRefreshLayout?.isRefreshing = false
        }
        return binding?.root
    }

    /**
     * Sets up the list, the adapter and the paging strategy, and starts the first fetch when a
     * "rapId" argument is present.
     */
    private fun initViews() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding!!.feedListview.layoutManager = linearLayoutManager
        binding!!.feedListview.setHasFixedSize(false)
        binding!!.feedListview.isVerticalScrollBarEnabled = true
        binding!!.feedSwipeRefreshLayout.setOnRefreshListener(this)
        binding!!.feedSwipeRefreshLayout.setColorSchemeResources(R.color.darkGrey1, R.color.almostGold, R.color.darkGrey1)
        mAdapter = TrackDetailRemixesAdapter(requireActivity(), mMusicProvider, this, "feed featured", false)
        // Pages hold 20 items. The override copies the offset and limit into skip and limit,
        // fetches that page and runs onMediaControllerConnected.
        mLoadingStrategy = object : LimitOffsetPageLoadingStrategy(mAdapter, linearLayoutManager, 20) {
            override fun loadNextPage(offset: Int, limit: Int) {
                Timber.d("Load More")
                this@TrendingRemixesFragment.skip = offset
                this@TrendingRemixesFragment.limit = limit

                // Without a "rapId" argument no request is made. onMediaControllerConnected runs
                // for each page either way and registers the controller callback again.
                arguments?.getString("rapId")?.let { getTrendingRemixes(it, offset) }
                onMediaControllerConnected()
            }
        }
        activity?.let {
            if (arguments != null) {
                if (arguments?.getString("rapId") != null) {
                    // First page request, made at whatever offset the new strategy starts with.
                    getTrendingRemixes(arguments?.getString("rapId"), mLoadingStrategy?.offset!!)
                }
            }
        }
        binding?.feedListview?.itemAnimator = DefaultItemAnimator()
        (binding?.feedListview?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        binding?.feedListview?.adapter = mAdapter
        // Stays on until onSuccessRemixes or the request's error handler clears it.
        binding?.feedSwipeRefreshLayout?.isRefreshing = true

    }

    /**
     * With no network this shows a toast and returns without clearing the refresh spinner. rapId
     * must be non-null. A failed request stops the spinner and shows a message.
     */
    private fun getTrendingRemixes(rapId: String?, offset: Int) {
        if (!Utils.isNetworkAvailable(activity)) {
            Utils.getInstance().showToast(activity, getString(R.string.no_network_connection))
            return
        }
        val fetchFeaturedService = FetchServiceBase().getFetcherService(requireActivity())
        // Cancelling the previous request means that if a refresh starts during a load-more, only
        // the refresh's page gets applied.
        disposable?.dispose()
        // The page size of 20 matches the strategy's page size and the size check in
        // onSuccessRemixes.
        disposable = fetchFeaturedService.getTrendingRemixes(rapId!!, offset, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    onSuccessRemixes(response, offset)
                },
                {
                    it.printStackTrace()
                    binding?.feedSwipeRefreshLayout?.isRefreshing = false
                    Utils.showSnackBar(activity, getString(R.string.str_try_later))
                }
            )
    }

    /**
     * skip is the offset the page was requested at. Offset 0 replaces the list and any other
     * offset appends to it. For example, 20 raps at offset 0 replace the list, move the offset
     * forward by 20 and show the loading row; 7 raps at offset 20 are appended and mark loading
     * complete.
     */
    private fun onSuccessRemixes(remixesResponseBean: TrackDetailRemixesBean?, skip: Int) {
        if (remixesResponseBean != null && remixesResponseBean.isSuccess()) {
            Timber.d("Trending remixes --> " + remixesResponseBean.getData())
            binding?.feedSwipeRefreshLayout?.isRefreshing = false
            // The raps become media items tagged "__TRENDING_REMIXES__", and the adapter gets
            // those items rather than the raw raps.
            if (remixesResponseBean.data != null) mediaItems = mMusicProvider.convertRaptoMediaItems(remixesResponseBean.data, "__TRENDING_REMIXES__")
            if (skip == 0) {
                remixesResponseBean.data?.let { mAdapter?.setMediaItems(mediaItems) }
            } else {
                remixesResponseBean.data?.let { mAdapter?.addMediaItems(mediaItems) }
            }
            mLoadingStrategy?.setLoadingCompleted()
            // Only a full page of 20 or more suggests more data exists; a short page ends paging.
            if (!remixesResponseBean.data?.isEmpty()!! && remixesResponseBean.data?.size!! >= 20) {
                mLoadingStrategy?.addOffset(remixesResponseBean.data?.size!!)
                mLoadingStrategy?.showLoading()
            } else {
                mLoadingStrategy?.setLoadingCompleted()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The onEvent methods in this class receive events only while the fragment is resumed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Showing the fragment again after it was hidden reloads the list from the first page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isAdded) {
            onRefresh() //refresh
        }
    }

    /**
     * Resets the strategy's offset before loadPage so the reload starts from the first page and
     * the response replaces the list.
     */
    override fun onRefresh() {
        if (isAdded) {
            if (Utils.isNetworkAvailable(activity)) {
                mLoadingStrategy!!.offset = 0
                mLoadingStrategy!!.loadPage()
            } else {
                binding!!.feedSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Reloads from the first page. The spinner is cleared first, so this reload runs without it.
     */
    fun onEvent(event: GetFeedEvent?) {
        binding!!.feedSwipeRefreshLayout.isRefreshing = false
        mLoadingStrategy!!.offset = 0
        mLoadingStrategy!!.loadPage()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Cancels the pending fetch and removes the controller callback before the view goes, so no
     * redraw reaches a destroyed list.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        mMediaFragmentListener?.mediaControllerCompat?.unregisterCallback(mMediaControllerCallback)
        super.onDestroyView()
    }

    /**
     * Ends the media browser subscription for this fragment's media id, but only while the browser
     * is still connected.
     */
    override fun onStop() {

        val controller = mMediaFragmentListener!!.mediaBrowser
        if (controller != null && controller.isConnected && mediaId != null) {
            controller.unsubscribe(mediaId!!)
        }
        super.onStop()
    }

    /**
     * Uses the ARG_MEDIA_ID argument, and falls back to the browser's root when that argument is
     * absent and the browser is connected. It needs an attached listener with a media browser,
     * because the !! on isConnected throws otherwise.
     */
    protected val mediaId: String?
        get() {
            val bundle = arguments
            var mediaId: String? = null
            if (bundle != null) {
                mediaId = bundle.getString(ARG_MEDIA_ID)
            }
            if (mediaId == null) {
                if (mMediaFragmentListener?.mediaBrowser?.isConnected!!) {
                    mediaId =  mMediaFragmentListener?.mediaBrowser?.root
                }
            }
            return mediaId
        }

    /**
     * The "__ROOT__" id shows the app name. Any other id asks the connected browser for its item
     * and sets the toolbar title asynchronously when the item loads.
     */
    private fun updateTitle() {
        if ("__ROOT__" == mediaId) {
            mMediaFragmentListener?.setToolbarTitle(getString(R.string.app_name))
            return
        }
        val mediaBrowser =  mMediaFragmentListener?.mediaBrowser
        if(mediaBrowser != null && mediaBrowser.isConnected){
            mediaBrowser.getItem(mediaId!!, object : MediaBrowserCompat.ItemCallback() {
                override fun onItemLoaded(item: MediaBrowserCompat.MediaItem) {
                    mMediaFragmentListener?.setToolbarTitle(
                        item.description.title
                    )
                }
            })
        }
    }

    /**
     * Called by the media base class and by every loadNextPage; it does nothing once the fragment
     * is detached.
     */
    override fun onMediaControllerConnected() {
        if (isDetached) {
            return
        }
        mediaId
        updateTitle()
        val bundle = Bundle ()

        bundle.putInt("page_number", skip)
        bundle.putInt("page_size", limit)

        // Add MediaController callback so we can redraw the list when metadata changes:

        mMediaFragmentListener!!.mediaControllerCompat?.registerCallback(mMediaControllerCallback)
    }

    /**
     * Delegates the playing check for a row to MediaIDHelper.
     */
    override fun isMediaItemPlaying(mediaItem: MediaBrowserCompat.MediaItem) : Boolean {
        return MediaIDHelper.isMediaItemPlaying(activity, mediaItem)
    }

    /**
     * Folds the controller state into four values. A missing state or an error gives NONE,
     * buffering and playing pass through, and anything else, such as STATE_STOPPED, gives PAUSED.
     */
    override fun getMediaControllerState(): Int {
        val playbackState =
            mMediaFragmentListener!!.mediaControllerCompat.playbackState
        if (playbackState == null || playbackState.state == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE
        }
        if (playbackState.state == PlaybackStateCompat.STATE_BUFFERING) {
            return PlaybackStateCompat.STATE_BUFFERING
        }
        return if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
            PlaybackStateCompat.STATE_PLAYING
        } else PlaybackStateCompat.STATE_PAUSED
    }

    /**
     * Dispatches on the button code sent by the adapter; codes not listed here do nothing. data is
     * passed as the rap id to the comments screen and as the profile target for navigation.
     */
    override fun itemClick(buttonClick: Int, data: String, rap: Rap, view: View, pos: Int, lastRapPlayed: Int) {
        when (buttonClick) {
            // Opens the group-rap sheet for the featured users with two false flags; the 556
            // branch opens it with one.
            510 -> {
                Utils.openGroupRapBottomSheet(activity, rap.featuring, false, false)
            }
            123 -> {
                openCommentsScreen(data, rap, pos)

            }
            // Profile navigation and full-screen mode are requested only when a network is
            // available.
            234 -> {
                if (Utils.isNetworkAvailable(activity)) {
                    EventBus.getDefault().post(NavigateToProfileEvent(data, "FeedFollowingFragment"))
                    EventBus.getDefault().post(EnterFullScreenEvent(true))
                } else {
                    Utils.showSnackBar(activity, resources.getString(R.string.str_check_internet))
                }
            }
            789 -> { //follow user
                val followRequest =
                    FollowRequest(rap.owner._id, rap.owner.username)
                followUser(
                    followRequest,
                    userObject.userId
                )
            }
            786 -> { //unFollow user
                val unFollowReq = UnfollowUserRequest(rap.owner._id)
                unFollowUser(
                    unFollowReq,
                    userObject.userId
                )
            }
            // Follows the first two featured users, so rap.featuring must hold at least two
            // entries or indexing throws.
            787 -> {
                val followRequest =
                    FollowRequest(rap.featuring[0]._id, rap.featuring[0].username)
                followUser(
                    followRequest,
                    userObject.userId
                )
                val followRequest1 =
                    FollowRequest(rap.featuring[1]._id, rap.featuring[1].username)
                followUser(
                    followRequest1,
                    userObject.userId
                )
            }
            // Unfollows the first two featured users; it has the same two-entry requirement as the
            // follow branch.
            788 -> {
                val unFollowReq = UnfollowUserRequest(rap.featuring[0]._id)
                unFollowUser(
                    unFollowReq,
                    userObject.userId
                )
                val unFollowReq1 = UnfollowUserRequest(rap.featuring[1]._id)
                unFollowUser(
                    unFollowReq1,
                    userObject.userId
                )
            }
            556 -> {
                val rapFeaturingIds: List<Featuring> = rap.featuring
                Utils.openGroupRapBottomSheet(activity, rapFeaturingIds, false)
            }
            // Shares the rap the adapter holds at pos rather than the rap passed in, and does
            // nothing if there is none.
            456 -> {
                val mFeedRap = mAdapter!!.getRap(pos)
                if (mFeedRap != null) Utils.shareRap(mFeedRap, mFeedRap._id, activity, Avo.View.FEATURED_FEED)
            }
            // Posts the beat-detail navigation event and then the full-screen event for the rap's
            // beat.
            904 -> {
                EventBus.getDefault().post(NavigateToBeatChartDetailEvent("feed", rap.beat))
                EventBus.getDefault().post( BeatsChartsFullScreenDetailEvent(true, rap.beat))
            }
        }
    }

    /**
     * The position sent here comes back through onActivityResult, so the comment count is updated
     * on the same row.
     */
    private fun openCommentsScreen(data: String, rap: Rap, pos: Int) {
        val intent = Intent(activity, CommentsActivity::class.java)
        intent.putExtra("rapid", data)
        intent.putExtra("position", pos)
        intent.putExtra("rapOwner", rap.owner._id)
        intent.putExtra("artist", rap.beat.artist)
        intent.putExtra("rapname", rap.name)
        startActivityForResult(intent, 2000)
    }

    /**
     * Looks up the rap at pos and opens the report sheet only if one exists.
     */
    override fun mediaRapRevisedClick(view: View, mediaItem: MediaBrowserCompat.MediaItem, pos: Int) {
        if (mAdapter!!.getRap(pos) != null) showReportRapPopup(view, mAdapter!!.getRap(pos))
    }

    /**
     * Hands the chosen item to the activity, whose selection handling starts playback.
     */
    override fun onMediaItemClick(mediaItem: MediaBrowserCompat.MediaItem, rapPlayedPos: Int) {
        mMediaFragmentListener!!.onMediaItemSelected(mediaItem)
    }

    /**
     * On a 200 response, with a non-empty user object and the view still present, this sets the
     * analytics following_count property. A followingCount of 12 sends 12, and 0 sends 1. A
     * failure in identify is caught, so the Avo follow event is still sent.
     */
    private fun followUser(followRequest: FollowRequest, userId: String) {
        networkManager.setUserFollow(followRequest, userId).enqueue(object : Callback<FollowResponse> {
            override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
                if (response.code() == 200 && response.isSuccessful) {
                    if (!Utils.isEmptyObject(userObject)
                        && !Utils.isEmptyObject(userObject.id)
                    ) {
                        if (view != null) {
                            try {
                                val totalFollowingCount: Int = if (userObject != null && userObject.followingCount != 0) {
                                    userObject.followingCount
                                } else {
                                    1
                                }
                                val identify: Identify =
                                    Identify().set("following_count", totalFollowingCount)
                                Amplitude.getInstance().identify(identify)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Avo.userFollowed(Avo.View.FEATURED_FEED, followRequest.followerID)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Failures are only printed, and a successful response changes no local state.
     */
    private fun unFollowUser(unFollowReq: UnfollowUserRequest, userId: String) {
        networkManager.setUserUnFollow(unFollowReq, userId).enqueue(object : Callback<UnfollowUserResponse> {
            override fun onResponse(call: Call<UnfollowUserResponse>, response: Response<UnfollowUserResponse>) {
                if (response.code() == 200 && response.isSuccessful) {
                    Utils.isEmptyObject(unFollowReq.unfollowID)
                }
            }

            override fun onFailure(call: Call<UnfollowUserResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Needs a network, or it shows a snackbar. Responses that arrive after the fragment is removed
     * are ignored. Any other response posts LikedRapEvent(false) before the status is checked.
     */
    override fun likeMethod(mLikeRapEvent: LikeRapEvent, v : View) {
        if (Utils.isNetworkAvailable(activity)) {
            networkManager.likeRapVote(LikeRapRequest(mLikeRapEvent.isLike, mLikeRapEvent.rapid), userObject.userId).enqueue(object : Callback<LikeRapResponse> {
                override fun onResponse(call: Call<LikeRapResponse>, response: Response<LikeRapResponse>) {
                    if (!isAdded) {
                        return
                    }
                    EventBus.getDefault().post(LikedRapEvent(false))
                    val mFeedRap = mLikeRapEvent.getmRap()
                    if (response.code() == 200 && response.body() != null && response.isSuccessful) {
                        //update local value
                        if(!mLikeRapEvent.isLike){
                            mLikeRapEvent.getmRap().setLiked(false)
                            mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().likes.toInt() - 1)
                        }
                        else {
                            mLikeRapEvent.getmRap().setLiked(true)
                            mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().likes.toInt() + 1)
                            try {
                                val totalTracksLiked = 1
                                val identify: Identify = Identify().add(
                                    "tracks_liked",
                                    totalTracksLiked
                                )
                                Amplitude.getInstance().identify(identify)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Avo.trackLiked(
                                mLikeRapEvent.getmRap()._id,
                                "https://tracks.example/raps/" + mLikeRapEvent.getmRap()._id, mLikeRapEvent.getmRap().owner.username,
                                mLikeRapEvent.getmRap().owner._id, Avo.View.FEATURED_FEED
                            )
                        }
                        mAdapter!!.notifyItemChanged(mLikeRapEvent.position)

                    } else if (response.code() == 403 && !response.isSuccessful) {
                        if (view != null) Utils.showSnackBar(activity, getString(R.string.str_user_block_mesg))
                    } else {
                        Utils.showSnackBar(activity, getString(R.string.str_try_later))
                    }
                }

                // Shows the error only if the fragment still has its view and activity.
                override fun onFailure(call: Call<LikeRapResponse>, t: Throwable) {
                    if (view != null && activity != null) Utils.showSnackBar(
                        activity,
                        getString(R.string.str_try_later)
                    )
                }
            })
        } else {
            Utils.showSnackBar(activity, getString(R.string.str_check_internet))
        }
    }

    /**
     * Passes the rap and the view key to the option bottom sheet through its bundle; the view
     * argument is not used.
     */
    fun showReportRapPopup(view: View?, mFeedRap: Rap?) {
        val bundle = Bundle()
        bundle.putParcelable("rap_obj", mFeedRap)
        bundle.putSerializable("avo_key", Avo.View.FEATURED_FEED)
        val bottomSheetRapOptionF = BottomSheetRapOptionFragment.newInstance(bundle)
        bottomSheetRapOptionF.show(
            requireActivity().supportFragmentManager,
            "Bottom Sheet Dialog Rap Option"
        )
    }

    /**
     * Handles only reports tagged "feedFragmentReport". It shows a fixed confirmation when the rap
     * was reported, and the event's own message otherwise.
     */
    fun onEvent(event: ReportedRapCompletedEvent) {
        if (event.lastActivityReported.equals("feedFragmentReport", true)) {
            var responseMsg = ""
            responseMsg = if (event.isWasReported) {
                "The rap has been reported to our squad!"
            } else {
                event.responseMsg
            }
            val fragmentCP =
                CustomDialogFragment.newInstance(responseMsg, "Report Rap", "singleDialog")
            fragmentCP.show(fragmentManager!!, getString(R.string.dialog_tag))
        }
    }

    override fun onCancelPress(param: String) {
        Log.d(TAG, "On Cancel Button Press")
    }

    /**
     * objects must be a Rap, or the cast throws. Any 200 with a body sends the Avo report event
     * and shows a dialog, even when isSuccess is false, in which case the dialog shows the
     * server's message. Other status codes are ignored.
     */
    override fun onYesPress(objects: Any, param: String, pos: Int) {
        val mFeedRap = objects as Rap
        val reportRapRequest =
            ReportRapRequest(mFeedRap._id)
        val userId = userObject.userId
        networkManager.reportRap(
            reportRapRequest,
            userId
        ).enqueue(object : Callback<ReportRapResponse> {
            override fun onResponse(call: Call<ReportRapResponse>, response: Response<ReportRapResponse>) {
                if (!isAdded) { //if fragment is unattached, return
                    return
                }
                if (response.code() == 200 && response.body() != null) {
                    var responseMsg = ""
                    responseMsg = if (response.body()!!.isSuccess) {
                        "The rap has been reported to our squad!"
                    } else {
                        response.body()!!.message
                    }
                    Avo.trackReported(
                        mFeedRap._id,
                        mFeedRap.owner._id,
                        "https://tracks.example/raps/" + mFeedRap._id
                    )
                    val fragmentCP =
                        CustomDialogFragment.newInstance(responseMsg, "Report Rap", "singleDialog")
                    fragmentCP.show(fragmentManager!!, getString(R.string.dialog_tag))
                }
            }

            override fun onFailure(call: Call<ReportRapResponse>, t: Throwable) {
                if (isAdded) Utils.showSnackBar(
                    activity, getString(R.string.str_try_later)
                )
            }
        })
    }

    /**
     * True only while the fragment is added, not detached and not being removed.
     */
    fun isFragmentUIActive(): Boolean {
        return isAdded && !isDetached && !isRemoving
    }

    /**
     * The play, pause and progress modes record the mode, position and list name in the shared
     * Constant fields, then redraw that one row. Any other non-null mode does nothing, and a null
     * mode redraws the whole list if the view exists.
     */
    fun onEvent(event: UpdateFeedFeaturedEvent) {
        if (event.mode != null) {
            if (event.mode.equals("play", true)) {
                Constant.rapPlayedF = "feed featured"
                Constant.playerState = "play"
                Constant.selectedPosition = event.position
                mAdapter!!.notifyItemChanged(event.position)
            } else if (event.mode.equals("pause", true)) {
                Constant.selectedPosition = event.position
                Constant.rapPlayedF = "feed featured"
                Constant.playerState = "pause"
                mAdapter!!.notifyItemChanged(event.position)
            } else if (event.mode.equals("progress", true)) {
                Constant.selectedPosition = event.position
                Constant.rapPlayedF = "feed featured"
                Constant.playerState = "progress"
                mAdapter!!.notifyItemChanged(event.position)
            }
        } else {
            if (view != null) mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * rap must be non-null. A result dialog appears only for a 200 with a body while the fragment
     * is added; a failure is only printed.
     */
    override fun onVotingYesPress(rap: Rap?) {
        val votingTagId = rap!!.votingTagId
        val rapId = rap._id
        val postRapVoteRequest = PostRapVoteRequest(votingTagId, rapId)
        networkManager.postVote(postRapVoteRequest, userObject.getUserId()).enqueue(object : Callback<RCResponse> {
            override fun onResponse(call: Call<RCResponse>, response: Response<RCResponse>) {
                if (isAdded && response.code() == 200 && response.isSuccessful && response.body() != null) {
                    val res: String = response.body()!!.message
                    val isSuccess = response.body()!!.isSuccess
                    setVotingDialogText(res, isSuccess)
                }
            }

            override fun onFailure(call: Call<RCResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Splits the message on newlines into a title and a body. "Thanks\nVote saved" gives the title
     * "Thanks" and the body "Vote saved". "A\nB\nC" gives A and B and drops C, and text with no
     * newline becomes the body with an empty title. The button reads done on success and OK
     * otherwise.
     */
    private fun setVotingDialogText(msg: String, isSuccess: Boolean) {
        val titleMsg: String
        val bodyMsg: String
        if (msg.isNotEmpty() && msg.contains("\n")) {
            val msgsList =
                msg.split("\n".toRegex())
                    .toTypedArray()
            titleMsg = if (msgsList.isNotEmpty()) {
                msgsList[0]
            } else {
                ""
            }
            bodyMsg = if (msgsList.size > 1) {
                msgsList[1]
            } else {
                msg
            }
        } else {
            titleMsg = ""
            bodyMsg = msg
        }
        val btnStatusTxt = if (isSuccess) {
            getString(R.string.done)
        } else {
            getString(R.string.btn_ok)
        }
        val customVotingDialog = CustomVotingDialog(
            requireActivity(),
            this,
            titleMsg,
            bodyMsg,
            btnStatusTxt
        )
        customVotingDialog.show()
    }
}
