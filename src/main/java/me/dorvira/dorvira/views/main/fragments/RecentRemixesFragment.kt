/*
 * Shows a paged, pull-to-refresh list of remixes for the rap whose id arrives in the "rapId"
 * argument, and connects each row to playback, comments, sharing, following, liking, reporting and
 * voting. Pages come from getRecentRemixes over RxJava, are turned into media items by the music
 * provider and handed to TrackDetailRemixesAdapter, while a LimitOffsetPageLoadingStrategy keeps
 * the offset and asks for the next page. Row taps return through itemClick and the other adapter
 * callbacks, and most of them either post EventBus events or enqueue Retrofit calls whose
 * callbacks update the adapter or show a dialog or snackbar. The host context must implement
 * MediaBrowserFragmentListener, whose media controller feeds the callback that repaints rows and
 * counts plays when the playing item changes. The onEvent handlers receive events only between
 * onResume and onPause.
 */
package me.dorvira.dorvira.views.main.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem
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
import retrofit2.Response

import timber.log.Timber

/**
 * Serves as the adapter's callback for row actions, as the listener for both the confirm dialog
 * and the voting dialog, and as the swipe-refresh listener, and overrides
 * onMediaControllerConnected from BaseMediaFragment.
 */
class RecentRemixesFragment : BaseMediaFragment(), TrackDetailRemixesAdapter.IFeedFeaturedRecyclerAdapter,
    CustomDialog.IDialogListener, SwipeRefreshLayout.OnRefreshListener,
    CustomVotingDialog.IDialogListener {
    /**
     * Created in initViews, so it stays null until onCreateView has run; onCreateView, onRefresh
     * and the GetFeedEvent handler dereference it with !! and rely on that order.
     */
    private var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null
    /**
     * Set in onCreateView from the fragment_track_detail_remixes layout; initViews reads it with
     * !!, so it must run after the inflate.
     */
    private var binding: FragmentTrackDetailRemixesBinding? = null

    @Inject
    lateinit var musicProvider: MusicProvider

    private var mAdapter: TrackDetailRemixesAdapter? = null
    /**
     * skip and limit copy the offset and page size last handed to loadNextPage; they start at 0
     * and 10 until the first loadNextPage call overwrites them.
     */
    var skip = 0
    var limit = 10
    private var mMediaFragmentListener: MediaBrowserFragmentListener? = null
    /**
     * Media id of the last item seen in a metadata change; it starts empty, so the first real id
     * counts as a change.
     */
    private var lastId: String? = ""
    /**
     * Holds the subscription of the latest remixes request, so a new request can cancel the
     * previous one and onDestroyView can cancel whatever is still running.
     */
    var disposable: Disposable? = null
    /**
     * Last page converted to media items; it is replaced on each successful page that has data and
     * passed whole to setMediaItems or addMediaItems.
     */
    private var mediaItems: List<MediaBrowserCompat.MediaItem>? = null

    /**
     * Registered on the host's media controller in onMediaControllerConnected and unregistered in
     * onDestroyView.
     */
    private val mMediaControllerCallback: MediaControllerCompat.Callback =
        object : MediaControllerCompat.Callback() {
            override fun onMetadataChanged(metadata: MediaMetadataCompat) {
                super.onMetadataChanged(metadata)
                Timber.d(
                    "Received metadata change to media:%s",
                    metadata.description.mediaId
                )
                // Every metadata change repaints all rows so the play state the adapter shows
                // follows the controller.
                mAdapter!!.notifyDataSetChanged()
                // Only a new id counts a play, compared case-insensitively: if "a1" is playing and
                // metadata for "a1" arrives again nothing is sent; when "b2" arrives its Rap is
                // looked up, increaseRapPlayCount runs and lastId becomes "b2".
                if (!lastId.equals(metadata.description.mediaId, true)) {
                    increaseRapPlayCount(mMusicProvider.getRapByRapId(metadata.description.mediaId))
                    lastId = metadata.description.mediaId
                }
            }

            override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
                super.onPlaybackStateChanged(state)
                // Repaints all rows so they pick up the new playback state.
                mAdapter!!.notifyDataSetChanged()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time: a host that does not implement MediaBrowserFragmentListener gets a
        // ClassCastException with the original as its cause, rather than failing later on the many
        // !! uses of this field.
        mMediaFragmentListener = try {
            context as MediaBrowserFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "Activity using " + javaClass.simpleName
                        + " must extend BaseMediaActivity"
            ).initCause(e) as ClassCastException
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment keeps no reference to the old host.
        mMediaFragmentListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields before onCreateView needs them.
        DorviRaApplication.getInstance().allComponents.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // result of the comments screen
            if (requestCode == 2000) {
                // The comments screen must return an Intent with its OK result, since data is
                // forced with !!; a missing "position" reaches notifyList as -1.
                val position = data!!.getIntExtra("position", -1)
                val commentsCount = data.getIntExtra("commentsCount", 0)
                mAdapter!!.notifyList(position, commentsCount)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_track_detail_remixes, container, false
        )
        /** initialize views*/
        initViews()
        // With a network the spinner shows and loadPage asks the strategy for a page; without one
        // the spinner is turned off.
        if (Utils.isNetworkAvailable(activity)) {
            binding?.feedSwipeRefreshLayout?.setRefreshing(true)
            mLoadingStrategy!!.loadPage()
        } else binding?.feedSwipeRefreshLayout?.setRefreshing(false)

        return binding?.root

    }

    /**
     * Initialize recycler view
     */
    private fun initViews() {
        // The same layout manager is passed to the loading strategy below.
        val mLayoutManager = LinearLayoutManager(activity)
        binding!!.feedListview.setLayoutManager(mLayoutManager)
        binding!!.feedListview.setHasFixedSize(false)
        binding!!.feedListview.setVerticalScrollBarEnabled(true)
        binding!!.feedSwipeRefreshLayout.setOnRefreshListener(this)
        binding!!.feedSwipeRefreshLayout.setColorSchemeResources(
            R.color.darkGrey1,
            R.color.almostGold, R.color.darkGrey1
        )
        // The "feed featured" string matches the value written to Constant.rapPlayedF in the
        // UpdateFeedFeaturedEvent handler.
        mAdapter = TrackDetailRemixesAdapter(
            requireActivity(),
            mMusicProvider,
            this,
            "feed featured",
            false
        )
        // The page size 20 here matches the 20 sent with each request and the 20 tested in
        // onSuccessRemixes; changing one without the others breaks the more-pages test.
        mLoadingStrategy =
            object : LimitOffsetPageLoadingStrategy(mAdapter!!, mLayoutManager, 20) {
                override fun loadNextPage(offset: Int, limits: Int) {
                    Timber.d("Load More")
                    // Copies the strategy's paging values into the fields, registers the
                    // controller callback again and fetches the page at that offset.
                    skip = offset
                    limit = limits

                    onMediaControllerConnected()
                    // Without a "rapId" argument no request is made.
                    arguments?.getString("rapId")?.let { getRecentRemixes(it, offset) }
                }
            }
        // Requests the first page at once at the strategy's starting offset; arguments built by
        // newInstance alone hold only ARG_MEDIA_ID, so "rapId" must be added by whoever creates
        // the fragment.
        if(activity != null && arguments != null){
            if(arguments?.getString("rapId")!=null){
                getRecentRemixes(arguments?.getString("rapId")!!, mLoadingStrategy?.offset!!)
            }
        }
        // Change animations are off so the many notifyItemChanged calls from play-state and like
        // updates redraw rows without a cross-fade.
        binding!!.feedListview.setItemAnimator(DefaultItemAnimator())
        (binding!!.feedListview.getItemAnimator() as DefaultItemAnimator).setSupportsChangeAnimations(
            false
        )
        binding!!.feedListview.setAdapter(mAdapter)
        binding!!.feedSwipeRefreshLayout.setRefreshing(true)
    }

    /**
     * Offline, only a toast is shown and the refresh spinner is left as it was.
     */
    private fun getRecentRemixes(rapId: String, offset: Int) {
        if (!Utils.isNetworkAvailable(activity))
            Utils.getInstance().showToast(activity, getString(R.string.no_network_connection))
        else {
            // Disposing first means a refresh while a page is in flight drops the older result, so
            // a late page cannot be appended after the list was reset.
            disposable?.dispose()
            // Each request asks for 20 items at the given offset; the call runs on the io
            // scheduler and its result is handled on the main thread, where views can be touched.
            disposable = FetchServiceBase().getFetcherService(
                requireActivity()
            ).getRecentRemixes(rapId, offset, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The offset is passed on so onSuccessRemixes knows whether to replace or
                    // append.
                    onSuccessRemixes(it, offset)
                }, {
                    it.printStackTrace()
                    // On error the spinner stops and a snackbar asks the user to try later.
                    binding?.feedSwipeRefreshLayout?.setRefreshing(false)
                    Utils.showSnackBar(activity, getString(R.string.str_try_later))
                })
        }
    }

    /**
     * The skip parameter is the request offset and shadows the skip field.
     */
    private fun onSuccessRemixes(remixesResponseBean: TrackDetailRemixesBean?, skip: Int) {
        // A null or unsuccessful response leaves the list, spinner and strategy as they were.
        if (remixesResponseBean != null && remixesResponseBean.isSuccess()) {
            binding?.feedSwipeRefreshLayout?.setRefreshing(false)
            Timber.d("Trending remixes --> ${remixesResponseBean.getData()}")
            if (remixesResponseBean.getData() != null)
                mediaItems =
                    mMusicProvider.convertRaptoMediaItems(
                        remixesResponseBean.getData(),
                        "__RECENT_REMIXES__"
                    )
            // Offset 0 replaces the list, as on the first load, a pull-to-refresh or a
            // GetFeedEvent; any other offset appends.
            if (skip == 0) {
                if (remixesResponseBean.getData() != null)
                    mAdapter?.setMediaItems(mediaItems)
            } else {
                if (remixesResponseBean.getData() != null)
                    mAdapter?.addMediaItems(mediaItems)
            }

            mLoadingStrategy?.setLoadingCompleted()
            // A full page means more may follow: with offset 40 and 20 items returned, addOffset
            // adds 20 and the loading row is shown; 0 to 19 items, or null data, end paging.
            if (remixesResponseBean.getData()?.isEmpty() == false && remixesResponseBean.getData()?.size!! >= 20) {
                mLoadingStrategy?.addOffset(remixesResponseBean.getData()?.size!!)
                mLoadingStrategy?.showLoading()
            } else mLoadingStrategy?.setLoadingCompleted()


        }
    }


    override fun onResume() {
        super.onResume()
        // Events posted while the fragment is paused are not delivered to the onEvent handlers
        // here.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Showing the fragment again after a hide transaction reloads from offset 0.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isAdded) {
            onRefresh()
        }
    }

    /**
     * Resets the strategy offset to 0 so the page that loads is handled as a first page and
     * replaces the list.
     */
    override fun onRefresh() {
        if (isAdded) {
            if (Utils.isNetworkAvailable(activity)) {
                mLoadingStrategy!!.setOffset(0)
                mLoadingStrategy!!.loadPage()
            } else {
                binding!!.feedSwipeRefreshLayout.setRefreshing(false)
            }
        }
    }

    /**
     * Reloads from offset 0 like onRefresh, but without its isAdded and network checks.
     */
    fun onEvent(event: GetFeedEvent?) {
        binding!!.feedSwipeRefreshLayout.setRefreshing(false)
        mLoadingStrategy!!.setOffset(0)
        mLoadingStrategy!!.loadPage()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Cancels the running request and the controller callback before the view goes, so neither
     * updates rows of a destroyed view.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        mMediaFragmentListener?.mediaControllerCompat?.unregisterCallback(mMediaControllerCallback)
        super.onDestroyView()
    }

    override fun onStop() {
        // The host listener must still be set here because it is read with !!; unsubscribing needs
        // a connected browser and a non-null media id.
        val mediaBrowser = mMediaFragmentListener!!.mediaBrowser
        if (mediaBrowser != null && mediaBrowser.isConnected && mediaId != null) {
            mediaBrowser.unsubscribe(mediaId!!)
        }
        super.onStop()
    }

    /**
     * Prefers the ARG_MEDIA_ID argument from newInstance; when that is null it uses the browser
     * root, but only once the browser is connected, and otherwise returns null.
     */
    protected val mediaId: String?
        get() {
            var mediaId: String? =
                arguments?.getString(ARG_MEDIA_ID)

            // fall back to the browser root once it is connected
            if (mediaId == null) {
                // The host's media browser must be non-null here, because a null from the
                // safe-call chain is forced with !!.
                if (mMediaFragmentListener?.mediaBrowser?.isConnected!!)
                    mediaId = mMediaFragmentListener!!.mediaBrowser.root
            }
            return mediaId
        }

    private fun updateTitle() {
        // The "__ROOT__" id shows the app name; any other id asks the connected browser for its
        // item and sets that item's title when it loads.
        if ("__ROOT__" == mediaId) {
            mMediaFragmentListener!!.setToolbarTitle(getString(R.string.app_name))
            return
        }
        val mediaBrowser = mMediaFragmentListener!!.mediaBrowser
        if (mediaBrowser != null && mediaBrowser.isConnected) {
            mediaBrowser.getItem(mediaId!!, object : MediaBrowserCompat.ItemCallback() {
                override fun onItemLoaded(item: MediaItem) {
                    mMediaFragmentListener!!.setToolbarTitle(item.description.title)
                }
            })
        }
    }

    /**
     * Does nothing once detached; otherwise refreshes the toolbar title and registers the metadata
     * and playback callback. It also runs from loadNextPage, so it is called again for each page
     * loaded.
     */
    override fun onMediaControllerConnected() {
        if (isDetached) {
            return
        }
        val mediaId = mediaId
        updateTitle()

        val bundle = Bundle()
        bundle.putInt("page_number", skip)
        bundle.putInt("page_size", limit)
        val mediaController =
            mMediaFragmentListener!!.mediaControllerCompat
        mediaController?.registerCallback(mMediaControllerCallback)
    }

    override fun isMediaItemPlaying(mediaItem: MediaItem): Boolean {
        // Hands the check to MediaIDHelper along with the host activity.
        return MediaIDHelper.isMediaItemPlaying(activity, mediaItem)
    }

    /**
     * Maps the controller state onto the three states the play button uses: buffering and playing
     * pass through, any other state but error becomes paused, and error or no state gives
     * STATE_NONE; STATE_STOPPED, for instance, shows as paused.
     */
    override fun getMediaControllerState(): Int {
        val playbackState = mMediaFragmentListener!!.mediaControllerCompat.playbackState
        var playButtonState = PlaybackStateCompat.STATE_NONE
        if (playbackState != null && playbackState.state != PlaybackStateCompat.STATE_ERROR) {
            playButtonState = if (playbackState.state == PlaybackStateCompat.STATE_BUFFERING) {
                PlaybackStateCompat.STATE_BUFFERING
            } else if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                PlaybackStateCompat.STATE_PLAYING
            } else {
                PlaybackStateCompat.STATE_PAUSED
            }
        }
        return playButtonState
    }

    /**
     * Dispatches a row action by the code in buttonClick; data is forwarded to the comments screen
     * or the profile event depending on the code, and codes not listed do nothing.
     */
    override fun itemClick(
        buttonClick: Int,
        data: String,
        mFeedRap: Rap,
        view: View,
        pos: Int,
        lastRapPlayed: Int
    ) {
        when (buttonClick) {
            // open comments
            123 -> {
                openCommentsScreen(data, mFeedRap, pos)
            }
            // share
            456 -> {
                // The rap is read from the adapter by position rather than taken from mFeedRap; a
                // null there skips sharing.
                val mRap = mAdapter!!.getRap(pos)
                if (null != mRap) Utils.shareRap(
                    mRap,
                    mRap.get_id(),
                    activity,
                    Avo.View.FEATURED_FEED
                )
            }
            // open user profile
            234 -> {
                if (Utils.isNetworkAvailable(activity)) {
                    EventBus.getDefault()
                        .post(
                            NavigateToProfileEvent(
                                data,
                                "FeedFollowingFragment"
                            )
                        )
                    // Posts the navigation first, then the full-screen request.
                    EventBus.getDefault().post(EnterFullScreenEvent(true))
                } else Utils.showSnackBar(
                    activity,
                    resources.getString(R.string.str_check_internet)
                )
            }
            // Both codes open the group bottom sheet for the rap's featured users; they differ
            // only in the extra false argument passed for this one.
            510 -> Utils.openGroupRapBottomSheet(
                activity,
                mFeedRap.getFeaturing(), false, false
            )
            556 -> Utils.openGroupRapBottomSheet(
                activity,
                mFeedRap.getFeaturing(), false
            )
            // beat detail
            904 -> {
                // Two events go out for the beat: one to navigate to its chart detail and one to
                // show that detail full screen.
                EventBus.getDefault()
                    .post(NavigateToBeatChartDetailEvent("feed", mFeedRap.getBeat()))
                EventBus.getDefault()
                    .post(BeatsChartsFullScreenDetailEvent(true, mFeedRap.getBeat()))
            }
            // follow the owner
            789 -> {
                val followRequest =
                    FollowRequest(mFeedRap.getOwner().get_id(), mFeedRap.getOwner().username)
                // The request carries the owner's id and username, and the call is made for the
                // signed-in user's id.
                followUser(followRequest, userObject.userId)
            }
            // unfollow the owner
            786 -> {
                val unfollowUserRequest = UnfollowUserRequest(mFeedRap.getOwner().get_id())
                unFollowUser(unfollowUserRequest, userObject.userId)
            }
            // Follows the first two featured users with two separate requests; getFeaturing()
            // needs at least two entries or the indexing throws.
            787 -> {

                // Follow First User
                val followRequest1 = FollowRequest(
                    mFeedRap.getFeaturing()[0].get_id(),
                    mFeedRap.getFeaturing()[0].username
                )
                followUser(followRequest1, userObject.userId)

                // Follow Second User
                val followRequest2 = FollowRequest(
                    mFeedRap.getFeaturing()[1].get_id(),
                    mFeedRap.getFeaturing()[1].username
                )
                followUser(followRequest2, userObject.userId)
            }
            // Unfollows the first two featured users with two separate requests, with the same
            // two-entry need as the follow branch.
            788 -> {

                //Unfollow First User
                val unfollowUserRequest1 = UnfollowUserRequest(mFeedRap.getFeaturing()[0].get_id())
                unFollowUser(unfollowUserRequest1, userObject.userId)
                //Unfollow Second User
                val unfollowUserRequest2 = UnfollowUserRequest(mFeedRap.getFeaturing()[1].get_id())
                unFollowUser(unfollowUserRequest2, userObject.userId)
            }
            else -> {
            }
        }
    }

    /**
     * Request code 2000 ties the comments screen's result back to onActivityResult, which reads
     * "position" and "commentsCount" from it to update the row.
     */
    private fun openCommentsScreen(rapId: String?, mFeedRap: Rap, pos: Int) {
        val intent = Intent(
            activity,
            CommentsActivity::class.java
        )
        intent.putExtra("rapid", rapId)
        intent.putExtra("position", pos)
        intent.putExtra("rapOwner", mFeedRap.getOwner().get_id())
        intent.putExtra("artist", mFeedRap.getBeat().getArtist())
        intent.putExtra("rapname", mFeedRap.getName())
        startActivityForResult(intent, 2000)
    }

    override fun mediaRapRevisedClick(view: View, mediaItem: MediaItem, pos: Int) {
        // Opens the rap options sheet for the rap at pos only when the adapter has one.
        if (mAdapter!!.getRap(pos) != null) {
            showReportRapPopup(view, mAdapter!!.getRap(pos))
        }
    }

    override fun onMediaItemClick(mediaItem: MediaItem, rapPlayedPos: Int) {
        // Playback is delegated to the host; the row position is not used.
        mMediaFragmentListener!!.onMediaItemSelected(mediaItem)
    }

    /**
     * The call runs asynchronously; only a 200 response sends analytics, and only while the user
     * object has an id and the fragment still has a view.
     */
    private fun followUser(followRequest: FollowRequest, userId: String) {
        networkManager.setUserFollow(followRequest, userId)
            .enqueue(object : retrofit2.Callback<FollowResponse> {
                override fun onResponse(
                    call: Call<FollowResponse>,
                    response: Response<FollowResponse>
                ) {
                    if (response.code() == 200 && response.isSuccessful) {
                        if (!Utils.isEmptyObject(userObject) && !Utils.isEmptyObject(userObject.id) && view != null) {
                            try {
                                val mUserObj = userObject
                                // Sends following_count to Amplitude from the cached user: a count
                                // of 12 sends 12, while a count of 0 sends 1.
                                var followingCount = 1
                                if (mUserObj != null && mUserObj.followingCount != 0) {
                                    val followerCount: Int = mUserObj.followingCount
                                    followingCount = followerCount.toInt()
                                }
                                val identify =
                                    Identify().set("following_count", followingCount)
                                Amplitude.getInstance().identify(identify)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Avo.userFollowed(Avo.View.FEATURED_FEED, followRequest.getFollowerID())
                        }
                    }
                }

                override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    /**
     * Failures are only printed, and neither outcome changes the row.
     */
    private fun unFollowUser(unFollowReq: UnfollowUserRequest, userId: String) {
        networkManager.setUserUnFollow(unFollowReq, userId)
            .enqueue(object : retrofit2.Callback<UnfollowUserResponse> {
                override fun onResponse(
                    call: Call<UnfollowUserResponse>,
                    response: Response<UnfollowUserResponse>
                ) {
                    if (response.code() == 200 && response.isSuccessful) {
                        Utils.isEmptyObject(unFollowReq.getUnfollowID())
                    }
                }

                override fun onFailure(call: Call<UnfollowUserResponse>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    /**
     * Offline, a snackbar is shown and nothing is sent.
     */
    override fun likeMethod(mLikeRapEvent: LikeRapEvent, v: View) {
        if (Utils.isNetworkAvailable(activity)) {
            networkManager.likeRapVote(
                LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()),
                userObject.userId
            ).enqueue(object : retrofit2.Callback<LikeRapResponse> {
                override fun onResponse(
                    call: Call<LikeRapResponse>,
                    response: Response<LikeRapResponse>
                ) {
                    // Responses that arrive after the fragment is gone are ignored.
                    if (isAdded) {
                        // LikedRapEvent(false) is posted for every response while added,
                        // successful or not.
                        EventBus.getDefault().post(LikedRapEvent(false))
                        mLikeRapEvent.getmRap()
                        if (response.code() == 200 && response.body() != null && response.isSuccessful) {
                            // On success the rap is changed in place rather than fetched again:
                            // unliking a rap with 5 likes sets 4, liking it sets 6, and only a
                            // like also sends Amplitude and Avo tracking.
                            if (!mLikeRapEvent.isLike()) {
                                mLikeRapEvent.getmRap().setLiked(false)
                                mLikeRapEvent.getmRap()
                                    .setLikes(mLikeRapEvent.getmRap().getLikes().toInt() - 1)
                            } else {
                                mLikeRapEvent.getmRap().setLiked(true)
                                mLikeRapEvent.getmRap()
                                    .setLikes(mLikeRapEvent.getmRap().getLikes().toInt() + 1)
                                try {
                                    val identify = Identify().add("tracks_liked", 1)
                                    Amplitude.getInstance().identify(identify)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                Avo.trackLiked(
                                    mLikeRapEvent.getmRap().get_id(),
                                    "https://tracks.example/raps/" + mLikeRapEvent.getmRap()
                                        .get_id(),
                                    mLikeRapEvent.getmRap().getOwner().getUsername(),
                                    mLikeRapEvent.getmRap().getOwner().get_id(),
                                    Avo.View.FEATURED_FEED
                                )
                            }
                            // Redraws only the row at the event's position.
                            mAdapter!!.notifyItemChanged(mLikeRapEvent.getPosition())
                        } else if (response.code() == 403 && !response.isSuccessful) {
                            if (view != null) {
                                Utils.showSnackBar(
                                    activity,
                                    getString(R.string.str_user_block_mesg)
                                )
                            }
                        } else {
                            Utils.showSnackBar(activity, getString(R.string.str_try_later))
                        }
                    }
                }

                override fun onFailure(call: Call<LikeRapResponse>, t: Throwable) {
                    if (view != null && null != activity) Utils.showSnackBar(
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
     * The sheet gets the rap as a parcelable under "rap_obj" and the Avo view under "avo_key"; the
     * view argument is not used.
     */
    fun showReportRapPopup(view: View?, mFeedRap: Rap?) {
        val args = Bundle()
        args.putParcelable("rap_obj", mFeedRap)
        args.putSerializable("avo_key", Avo.View.FEATURED_FEED)
        val bottomSheetRapOptionFragment = BottomSheetRapOptionFragment.newInstance(args)
        bottomSheetRapOptionFragment.show(
            requireActivity().supportFragmentManager,
            "Bottom Sheet Dialog Rap Option"
        )
    }


    /**
     * Reacts only to reports started with the "feedFragmentReport" tag; a successful report shows
     * a fixed thank-you text, otherwise the response message.
     */
    fun onEvent(event: ReportedRapCompletedEvent) {
        if (event.getLastActivityReported().equals("feedFragmentReport", true)
        ) {
            val mResponse: String =
                if (event.isWasReported()) "The rap has been reported to our squad!" else event.getResponseMsg()

            val customDialogFragment =
                CustomDialogFragment.newInstance(mResponse, "Report Rap", "singleDialog")
            // fragmentManager is forced with !!, so the fragment must still be attached when the
            // event arrives.
            customDialogFragment.show(fragmentManager!!, getString(R.string.dialog_tag))
        }
    }


    override fun onCancelPress(param: String) {
        Log.d(TAG, "On Cancel Button Press")
    }

    override fun onYesPress(objects: Any, param: String, pos: Int) {
        // The confirm dialog must pass a Rap as objects, or the cast throws.
        val mFeedRap = objects as Rap
        networkManager.reportRap(
            ReportRapRequest(mFeedRap.get_id()),
            userObject.userId
        ).enqueue(object : retrofit2.Callback<ReportRapResponse> {
            override fun onResponse(
                call: Call<ReportRapResponse>,
                response: Response<ReportRapResponse>
            ) {
                // Only a 200 with a body while still added shows the result dialog and sends
                // tracking, which goes out for both success and a server-reported failure.
                if (isAdded && response.code() == 200 && response.body() != null) {
                    val mResponse: String =
                        if (response.body()!!.isSuccess()) "The rap has been reported to our squad!" else response.body()!!
                            .message
                    Avo.trackReported(
                        mFeedRap.get_id(),
                        mFeedRap.getOwner().get_id(),
                        "https://tracks.example/raps/" + mFeedRap.get_id()
                    )
                    val customDialogFragment =
                        CustomDialogFragment.newInstance(mResponse, "Report Rap", "singleDialog")
                    customDialogFragment.show(fragmentManager!!, getString(R.string.dialog_tag))
                }
            }

            override fun onFailure(call: Call<ReportRapResponse>, t: Throwable) {
                if (isAdded) Utils.showSnackBar(activity, getString(R.string.str_try_later))
            }
        })
    }

    /**
     * True while the fragment is added, not detached and not being removed.
     */
    val isFragmentUIActive: Boolean
        get() = isAdded && !isDetached && !isRemoving

    /**
     * Writes the shared Constant play state for the "feed featured" list and redraws the affected
     * row; a null mode redraws all rows while a view exists, and unknown modes do nothing.
     */
    fun onEvent(event: UpdateFeedFeaturedEvent) {
        if (event.getMode() != null) {
            if (event.getMode().equals("play", true)) {
                Constant.rapPlayedF = "feed featured"
                Constant.playerState = "play"
                Constant.selectedPosition = event.getPosition()
                mAdapter!!.notifyItemChanged(event.getPosition())
            } else if (event.getMode().equals("pause", true)) {
                Constant.selectedPosition = event.getPosition()
                Constant.rapPlayedF = "feed featured"
                Constant.playerState = "pause"
                mAdapter!!.notifyItemChanged(event.getPosition())
            } else if (event.getMode().equals("progress", true)) {
                Constant.selectedPosition = event.getPosition()
                Constant.rapPlayedF = "feed featured"
                Constant.playerState = "progress"
                mAdapter!!.notifyItemChanged(event.getPosition())
            }
        } else if (view != null) {
            mAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onVotingYesPress(objects: Rap?) {
        // objects must not be null, as it is forced with !!; the vote sends the rap's voting tag
        // id and its id.
        networkManager.postVote(
            PostRapVoteRequest(objects!!.getVotingTagId(), objects.get_id()),
            userObject.userId
        )
            .enqueue(object : retrofit2.Callback<RCResponse> {
                override fun onResponse(
                    call: Call<RCResponse>,
                    response: Response<RCResponse>
                ) {
                    // Only a successful 200 with a body opens the voting dialog; failures are only
                    // printed.
                    if (isAdded && response.code() == 200 && response.isSuccessful && response.body() != null) {
                        setVotingDialogText(
                            response.body()!!.message,
                            response.body()!!.isSuccess()
                        )
                    }
                }

                override fun onFailure(call: Call<RCResponse>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    /**
     * Splits the message on newlines: "Gold\nThanks" gives the tag "Gold" and the body "Thanks", a
     * message without a newline is shown whole with an empty tag, and lines after the second are
     * dropped.
     */
    private fun setVotingDialogText(msg: String, success: Boolean) {
        var msg1 = msg
        var tag0 = ""
        // the first line is the tag, the second one the message
        if (msg1.isNotEmpty() && msg1.contains("\n")) {
            val tags = msg1.split("\n")
            if (tags.isNotEmpty()) {
                tag0 = tags[0]
            }
            if (tags.size > 1) msg1 = tags[1]
        }

        // The button uses the done string on success and btn_ok otherwise.
        val buttonText =
            if (success) getString(R.string.done) else getString(R.string.btn_ok)
        val customDialog = CustomVotingDialog(
            requireActivity(),
            this,
            tag0,
            msg1,
            buttonText
        )
        customDialog.show()
    }


    companion object {
        private const val ARG_MEDIA_ID = "arg_media_id"
        val TAG = "FeedFeaturedFragment"
        /**
         * Stores only the media id under ARG_MEDIA_ID; the mediaId getter falls back to the
         * browser root when it is null.
         */
        fun newInstance(mediaID: String?): RecentRemixesFragment {
            val fragment = RecentRemixesFragment()
            val args = Bundle()
            args.putString(ARG_MEDIA_ID, mediaID)
            fragment.arguments = args
            return fragment
        }
    }
}
