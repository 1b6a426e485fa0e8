/*
 * Shows a paged, searchable list of beats and lets the user play, favourite, follow producers of,
 * inspect or record over any of them. A LimitOffsetPageLoadingStrategy calls back into
 * loadNextPage, which runs loadAllBeats; its response either replaces or extends the adapter's
 * beats and tells the strategy whether more pages exist. Typing a new query or tapping a trending
 * tag trims the text, resets the offset to 0 and loads again. Row taps come back through itemClick
 * as string tags, playback goes through the host's media controller, and favourite results return
 * asynchronously through onEndpointSuccess. Between tap and reply, the beatFavPos, playingPosition
 * and isPlayerOpen fields hold the state.
 */
package me.dorvira.dorvira.views.main.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import de.greenrobot.event.EventBus

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.callback.ApiInteractor
import me.dorvira.dorvira.callback.ApiPresenter
import me.dorvira.dorvira.callback.ApiView
import me.dorvira.dorvira.databinding.FragmentGlobalBeatSearchBinding
import me.dorvira.dorvira.events.SetActionBarTitleEvent
import me.dorvira.dorvira.events.beats.FavoriteFragmentUpdate
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.requests.FollowRequest
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest
import me.dorvira.dorvira.rest.responses.BeatSearchParentResponse
import me.dorvira.dorvira.rest.responses.FollowResponse
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse
import me.dorvira.dorvira.utility.OptionalCall
import me.dorvira.dorvira.utility.RapMode
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy
import me.dorvira.dorvira.views.main.RapStudioActivity
import me.dorvira.dorvira.views.main.adapters.PickBeatRecyclerAdapter
import me.dorvira.dorvira.views.main.adapters.TrendingHorizontalStudioShareAdapter
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Acts as the beat list's click listener, the presenter's view for favourite requests and the
 * trending-tag adapter's callback, so all three kinds of result land here.
 */
class GlobalBeatSearchFragment : SearchBaseFragment(), PickBeatRecyclerAdapter.IMessageListener, ApiView, TrendingHorizontalStudioShareAdapter.LeaderBoardCellCallBack {
    /**
     * Set in onCreateView; callbacks reach it through safe calls so a missing view does nothing.
     */
    private var binding: FragmentGlobalBeatSearchBinding? = null
    /**
     * Kept so a new search or tag tap can cancel the request still in flight before starting
     * another.
     */
    private var loadBeatsRequest: OptionalCall<BeatSearchParentResponse>? = null
    /**
     * True once media items have been built from the current beats; each successful page load sets
     * it back to false so the next play rebuilds them.
     */
    private var isPlayerOpen = false

    private var mAdapter: PickBeatRecyclerAdapter? = null
    /**
     * Position of the beat whose favourite request was last sent; onEndpointSuccess reads it to
     * know which row to update.
     */
    var beatFavPos = 0
    private var mPresenter: ApiPresenter? = null

    private var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null

    /**
     * Offset and limit of the last page the loading strategy asked for.
     */
    internal var skip = 0
    internal var limit = 10

    var mTrendingDataList: ArrayList<TrendingTagsResponse>? = null
    private var itemListDataAdapter: TrendingHorizontalStudioShareAdapter? = null
    private var mMediaFragmentListener: MediaBrowserFragmentListener? = null
    private var mediaItems: List<MediaBrowserCompat.MediaItem>? = null
    private var playingPosition: Int = 0

    internal var mSearchPhrase: String = ""
    /**
     * Media id of the last beat counted as played; starting at an empty string lets the first real
     * media id be counted.
     */
    private var lastId: String? = ""
    var mParent: RapStudioActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast makes the call resolve to the inject overload that takes a SearchBaseFragment.
        DorviRaApplication.getInstance().allComponents.inject(this as SearchBaseFragment)
    }

    /**
     * Ignored once detached; otherwise registers the callback below so metadata changes reach this
     * fragment until onDetach unregisters it. The !! throws if the listener has already been
     * cleared.
     */
    override fun onMediaControllerConnected() {
        if (isDetached) {
            return
        }
        val args = Bundle()
        args.putInt("page_number", skip)
        args.putInt("page_size", limit)
        mMediaFragmentListener!!.mediaControllerCompat?.registerCallback(mMediaControllerCallback)
    }

    /**
     * Counts one play per distinct beat: a metadata change is acted on only if its media id
     * differs from lastId, ignoring case, and playback was started from this screen. For example,
     * two metadata updates for the same id increase the count once.
     */
    private val mMediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            super.onMetadataChanged(metadata)
            if (!lastId.equals(metadata.description.mediaId, true)) {
                // itemClick sets currentView to this value when it starts playback, so beats
                // played from other screens are not counted here.
                if (currentView == "global_beat_search") {
                    Timber.d("Received beat change:%s", metadata.description.mediaId)
                    val beat = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(metadata.description.mediaId))
                    increaseBeatPlayCount(beat)
                    lastId = metadata.description.mediaId
                    lastPlayedBeat = beat
                }
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            Timber.d("Received state change:%s", state)
        }
    }

    /**
     * Restores the previous screen's action bar title from the "lastFragment" argument and then
     * pops this fragment off the back stack.
     */
    @OnClick(R.id.btnCancel)
    fun setBtnCancel() {
        Utils.hideSoftKeyboard(activity)
        EventBus.getDefault().post(SetActionBarTitleEvent(requireArguments().getString("lastFragment")))
        requireActivity().supportFragmentManager.popBackStack()

    }

    /**
     * Builds the view, hides the host's toolbar buttons, sets up the list and its paging strategy,
     * and asks for the first page before returning the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_global_beat_search, container, false)
        mPresenter = ApiPresenter(this, ApiInteractor())
        // Only a RapStudioActivity host has these buttons; any other host keeps mParent null.
        if (activity is RapStudioActivity) {
            mParent = (activity as RapStudioActivity?)!!
            mParent!!.getmRightBtn().visibility = View.GONE
            mParent!!.ivIconSearch.visibility = View.GONE
            mParent!!.getmLeftBtn().visibility = View.GONE
            mParent!!.ic_backbtn.visibility = View.GONE
            mParent!!.exitButton.visibility = View.GONE
        }
        // The trending adapter starts on an empty list.
        mTrendingDataList = ArrayList()
        itemListDataAdapter = TrendingHorizontalStudioShareAdapter(activity, mTrendingDataList, this, R.layout.share_trending_beat_search)
        if (activity is RapStudioActivity) {
            mParent!!.getmStudioTitle().text = getString(R.string.title_activity_rap_studio_SEARCH)
        }
        val window = requireActivity().window

        // Clears translucent status and lets the window draw the system bar background.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


        val leaderboardLayoutManager = LinearLayoutManager(activity)
        binding?.feedBeatSearch?.layoutManager = leaderboardLayoutManager
        binding?.feedBeatSearch?.setHasFixedSize(false)
        binding?.feedBeatSearch?.isVerticalScrollBarEnabled = true

        mAdapter = PickBeatRecyclerAdapter(
            requireContext(),
            this,
            "Search",
            Utils.loadUserObjectData(activity),
            Avo.View.BEATS_SEARCH
        )
        // The strategy hands over the offset and limit; they are stored in skip and limit, and the
        // request is made only when the network is up, so offline nothing loads.
        mLoadingStrategy = object : LimitOffsetPageLoadingStrategy(mAdapter!!, leaderboardLayoutManager, PAGE_SIZE) {
            override fun loadNextPage(offset: Int, limit: Int) {
                if (Utils.isNetworkAvailable(activity)) {
                    this@GlobalBeatSearchFragment.skip = offset
                    this@GlobalBeatSearchFragment.limit = limit
                    loadAllBeats(offset, this@GlobalBeatSearchFragment.limit, mSearchPhrase)
                }
            }
        }
        binding?.feedBeatSearch?.adapter = mAdapter
        // Asks the strategy for the current page; this fragment's request is made in its
        // loadNextPage override.
        mLoadingStrategy?.loadPage()
        return binding?.root
    }

    /**
     * Requests one page of beats for the query and applies it to the adapter and the paging
     * strategy. The spinner shows only while the list is still empty, so later pages load without
     * covering rows already shown.
     */
    fun loadAllBeats(skip: Int, limit: Int, query: String) {
        if (mAdapter!!.itemCount == 0) {
            binding?.pbLoadingbeats?.visibility = View.VISIBLE
        }
        loadBeatsRequest = networkManager.searchForBeat(query, skip, limit, userObject.id)
        loadBeatsRequest?.enqueue(object : Callback<BeatSearchParentResponse> {
            override fun onResponse(call: Call<BeatSearchParentResponse>, response: Response<BeatSearchParentResponse>) {
                // A reply that arrives after the view is destroyed is dropped, so bindings and
                // adapter are not touched.
                if (view == null) {
                    return
                }
                binding?.pbLoadingbeats?.visibility = View.GONE
                if (response.code() == 200 && response.body() != null && response.body()!!.data != null) {
                    val mBeatCallback = response.body()!!.data!!.getmBeatResp()
                    Avo.search(Avo.ContentType.BEAT, mSearchPhrase, Avo.View.BEATS_SEARCH)
                    // Offset 0 means a new search or a reload, so the list is replaced; any other
                    // offset appends the next page.
                    if (skip == 0) {
                        mAdapter!!.setBeats(mBeatCallback)
                    } else {
                        mAdapter!!.addBeats(mBeatCallback)
                    }
                    isPlayerOpen = false

                    // A full page suggests more may follow. With PAGE_SIZE 50, a reply of 50 beats
                    // advances the offset by 50 and keeps the loading row; a reply of 30 marks
                    // loading as completed.
                    if (!mBeatCallback.isEmpty() && mBeatCallback.size >= PAGE_SIZE) {
                        mLoadingStrategy!!.showLoading()
                        mLoadingStrategy!!.addOffset(mBeatCallback.size)
                    } else {
                        mLoadingStrategy!!.setLoadingCompleted()
                    }
                    // The empty view depends on the whole list, not on this page, so an empty
                    // later page leaves earlier rows visible.
                    if (mAdapter!!.getBeats() == null || mAdapter!!.getBeats().size == 0) {
                        binding?.rlEmpty1?.visibility = View.VISIBLE
                    } else binding?.rlEmpty1?.visibility = View.GONE
                } else {
                    // A non-200 code or a missing body or data is treated as an error: the
                    // strategy shows its error state and the empty view appears.
                    mLoadingStrategy!!.showError()
                    binding?.rlEmpty1?.visibility = View.VISIBLE
                }
            }

            // Network failure gets the same handling as a bad reply, after the same detached-view
            // check.
            override fun onFailure(call: Call<BeatSearchParentResponse>, t: Throwable) {
                if (view == null) {
                    return
                }
                mLoadingStrategy!!.showError()
                binding?.pbLoadingbeats?.visibility = View.GONE
                binding?.rlEmpty1?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Dispatches row actions by their string tag; positions outside the adapter's beats are
     * ignored.
     */
    override fun itemClick(position: Int, data: String, view: View, mBeat: Beat) {
        if (0 <= position && position < mAdapter!!.getBeats().size) {
            val beat = mAdapter!!.getBeats()[position]
            when (data) {
                "follow" ->
                    if (mBeat!!.producerObj.isFollowing) {
                        // unfollow here
                        val unfollowReq = UnfollowUserRequest(
                            mBeat.producerObj._id
                        )
                        unFollowUser(unfollowReq, userObject.id, position)

                    } else {
                        // follow user here
                        val followRequest = FollowRequest(
                            mBeat.producerObj._id,
                            mBeat.producerObj.username
                        )
                        followUser(followRequest, userObject.id, position)
                    }
                "beatPlayer" -> {
                    // Remembered so onEvent can clear the playing flag on this row when the player
                    // is hidden.
                    playingPosition = position
                    beatView = Avo.View.BEATS_SEARCH
                    currentView = "global_beat_search"
                    val raps = Utils.convertBeatsToRaps(mAdapter?.getBeats())

                    // Media items are built from the beats loaded at that moment, and later taps
                    // reuse them until a page load changes the beats.
                    if (!isPlayerOpen) {
                        mediaItems = null
                        mMusicProvider.removeMetadata("_GLOBAL_BEAT_SEARCH__")
                        mediaItems = mMusicProvider.convertRaptoMediaItems(
                            raps,
                            "_GLOBAL_BEAT_SEARCH__"
                        )
                        isPlayerOpen = true
                    }
                    // Only a position present in the built media items is played.
                    if (position < (mediaItems?.size!!)) {
                        mMediaFragmentListener?.onMediaItemSelected(mediaItems!![position])
                    }
                }
                "904" -> {
                    // Logs the selection and opens a studio session for this beat.
                    val rapBeat: Beat = mAdapter!!.getBeats().get(position)
                    Avo.beatSelected(
                        rapBeat._id, rapBeat.title, if (rapBeat.producerObj != null) rapBeat.producerObj.username else "",
                        rapBeat.playedDuration.toDouble(), "beat_search"
                    )

                    if (this.view != null) {
                        if (activity != null) {
                            val intent = Intent(requireActivity(), RapStudioActivity::class.java)
                            // If a fragment tagged "studio" exists, the user must confirm before a
                            // new session replaces it; otherwise the studio starts at once.
                            if(requireActivity().supportFragmentManager.findFragmentByTag("studio")!=null){
                                AlertDialog.Builder(context,R.style.RCDialog)
                                    .setTitle("Start new Session?")
                                    .setMessage("Selecting a new beat will start a new studio session and you will not be able to access the current session.")
                                    .setPositiveButton("Yes") { _, _ ->
                                        val bundleTemp = Bundle()
                                        bundleTemp.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal)
                                        bundleTemp.putString("beatID", rapBeat._id)
                                        // A null title is sent as an empty string in this branch.
                                        bundleTemp.putString("beatName", if(rapBeat.title!=null) rapBeat.title else "")
                                        bundleTemp.putString("beatArtist", rapBeat.artist)
                                        bundleTemp.putString("beatImage", rapBeat.imagefile)
                                        bundleTemp.putString("blobID", rapBeat.blobname)
                                        bundleTemp.putBoolean("isRapNow", true)
                                        bundleTemp.putBoolean("isStudio", true)
                                        bundleTemp.putBoolean("isCollection", false)
                                        // Requires the beat's options list to be non-empty with a
                                        // StudioOptionResponse first; otherwise the cast or index
                                        // throws.
                                        bundleTemp.putDouble("duration", (rapBeat.options[0] as StudioOptionResponse).duration)
                                        // The contest name is passed on only when this fragment's
                                        // arguments carry one.
                                        bundleTemp.putString(
                                            "contestName", if (arguments != null && requireArguments().containsKey("contestName"))
                                                requireArguments().getString("contestName") else ""
                                        )
                                        intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundleTemp)
                                        startActivity(intent)
                                    }
                                    .setNegativeButton("Cancel"){ dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .show()
                            }
                            else{
                                val bundle = Bundle()
                                bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal)
                                bundle.putString("beatID", rapBeat._id)
                                bundle.putString("beatName", rapBeat.title)
                                bundle.putString("beatArtist", rapBeat.artist)
                                bundle.putString("beatImage", rapBeat.imagefile)
                                bundle.putString("blobID", rapBeat.blobname)
                                bundle.putBoolean("isRapNow", true)
                                bundle.putBoolean("isStudio", true)
                                bundle.putBoolean("isCollection", false)
                                bundle.putDouble("duration", (rapBeat.options[0] as StudioOptionResponse).duration)
                                bundle.putString(
                                    "contestName", if (arguments != null && requireArguments().containsKey("contestName"))
                                        requireArguments().getString("contestName") else ""
                                )
                                intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle)
                                startActivity(intent)
                            }
                        }
                    }
                }
                "beatDetail" -> {
                    // Shows the beat's detail screen in container_beat_details on the back stack;
                    // commitAllowingStateLoss lets the commit go through even after state was
                    // saved.
                    val mBeatsDetailFragment: Fragment = BeatsDetailFragment()
                    val bundle = Bundle()
                    bundle.putString("fragment_type", "feed")
                    bundle.putParcelable("beatObject", beat)
                    mBeatsDetailFragment.arguments = bundle
                    val fragmentManager = requireActivity().supportFragmentManager
                    val ft = fragmentManager.beginTransaction()
                    ft.replace(R.id.container_beat_details, mBeatsDetailFragment)
                    ft.addToBackStack(null)
                    ft.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The host must implement MediaBrowserFragmentListener; otherwise attaching fails with a
     * ClassCastException that keeps the original as its cause.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mMediaFragmentListener = try {
            context as MediaBrowserFragmentListener
        } catch (e: ClassCastException) {
            val ex = ClassCastException(
                "Activity using " +
                        javaClass.simpleName + " must extend BaseMediaActivity"
            )
            ex.initCause(e)
            throw ex
        }
    }

    /**
     * Unregisters the controller callback before the listener is cleared so no metadata reaches a
     * detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        mMediaFragmentListener?.mediaControllerCompat?.unregisterCallback(mMediaControllerCallback)
        mMediaFragmentListener = null
    }

    /**
     * Drops the subscription for this screen's media id only while the browser is connected.
     */
    override fun onStop() {
        val mediaBrowser = mMediaFragmentListener!!.mediaBrowser
        if (mediaBrowser != null && mediaBrowser.isConnected) {
            mediaBrowser.unsubscribe("_GLOBAL_BEAT_SEARCH__")
        }
        super.onStop()
    }



    /**
     * Only the "905" tag sends a favourite request. The position is stored first because the
     * result comes back later through onEndpointSuccess with the same tag.
     */
    override fun favoriteClick(pos: Int, data: String, value: Boolean?, beatID: String, view: View) {
        if (data.equals("905", true)) {
            if (Utils.isNetworkAvailable(activity)) {
                beatFavPos = pos
                mPresenter!!.markBeatFavAndUnFav(activity, beatID, value, userObject.userId)
            } else {
                Utils.showSnackBar(activity, getString(R.string.str_check_internet))
            }
        }
    }

    /**
     * The beat is captured before the call because the list may be replaced or extended before the
     * reply. After success it is found again by identity, and the row is refreshed only if it is
     * still listed; failures are ignored.
     */
    private fun followUser(followRequest: FollowRequest, userId: String, position: Int) {
        val followedBeat = mAdapter!!.getBeats()[position]
        val followCall = networkManager.setUserFollow(followRequest, userId)
        followCall.enqueue(object : Callback<FollowResponse?> {
            override fun onResponse(call: Call<FollowResponse?>, response: Response<FollowResponse?>) {
                if (response.code() == 200 && response.isSuccessful) {
                    followedBeat.producerObj.isFollowing = true
                    val index = mAdapter!!.getBeats().indexOfFirst { it === followedBeat }
                    if (index >= 0) mAdapter!!.notifyItemChanged(index)
                    Avo.userFollowed(Avo.View.BEATS_SEARCH, followRequest.followerID)
                }
            }

            override fun onFailure(call: Call<FollowResponse?>, t: Throwable) {
            }
        })
    }

    /**
     * Mirrors followUser: the captured beat is marked not followed and its row refreshed if it is
     * still in the list; failures are ignored.
     */
    private fun unFollowUser(unFollowReq: UnfollowUserRequest, userId: String, position: Int) {
        val unfollowedBeat = mAdapter!!.getBeats()[position]
        val followCall = networkManager.setUserUnFollow(unFollowReq, userId)
        followCall.enqueue(object : Callback<UnfollowUserResponse?> {
            override fun onResponse(call: Call<UnfollowUserResponse?>, response: Response<UnfollowUserResponse?>) {
                if (response.code() == 200 && response.isSuccessful) {
                    unfollowedBeat.producerObj.isFollowing = false
                    val index = mAdapter!!.getBeats().indexOfFirst { it === unfollowedBeat }
                    if (index >= 0) mAdapter!!.notifyItemChanged(index)
                }
            }

            override fun onFailure(call: Call<UnfollowUserResponse?>, t: Throwable) {
            }
        })
    }

    /**
     * A non-empty query cancels any running request, trims it and reloads from offset 0. An empty
     * query reloads the first page unfiltered. Offline, the untrimmed query is stored and nothing
     * loads.
     */
    override fun onQueryTextSubmit(query: String) {
        if (isAdded && !query.isEmpty() && !query.equals("", true) && query.isNotEmpty()) {
            mSearchPhrase = query
            if (Utils.isNetworkAvailable(activity)) {
                loadBeatsRequest?.cancel()
                // Trim leading and trailing whitespace
                var start = 0
                var end = query.length - 1
                var startFound = false
                // Characters at or below a space are removed from both ends. For "  trap ", start
                // moves to 2, end moves from 6 to 5, giving "trap". For all spaces, start passes
                // end and the result is empty.
                while (start <= end) {
                    val startChecking = if (!startFound) query[start] else query[end]
                    val startSpace = startChecking <= ' '
                    if (!startFound) {
                        if (!startSpace) {
                            startFound = true
                        } else {
                            start += 1
                        }
                    } else {
                        if (!startSpace) {
                            break
                        }
                        end -= 1
                    }
                }
                val trimmedStringNotes = query.subSequence(start, end + 1).toString()
                mSearchPhrase = trimmedStringNotes
                // Offset 0 makes loadAllBeats replace the list instead of appending.
                mLoadingStrategy?.setOffset(0)
                mLoadingStrategy?.loadPage()
            }
        } else if (isAdded && query.isEmpty() && mAdapter != null) {
            // Reloads the first page unfiltered.
            mSearchPhrase = ""
            mLoadingStrategy?.setOffset(0)
            // Bypasses the strategy's network check and requests PAGE_SIZE beats directly.
            loadAllBeats(0, PAGE_SIZE, mSearchPhrase)
        }

    }

    /**
     * Acts only when the text is cleared, reloading the first page with mSearchPhrase as it stands
     * at that moment.
     */
    override fun onQueryTextChange(query: String) {
        if (query.isEmpty() && mAdapter != null) {
            mLoadingStrategy?.setOffset(0)
            loadAllBeats(0, PAGE_SIZE, mSearchPhrase)
        }
    }

    override fun sendCallBackToRespFrag(mSelectedRap: Rap) {}
    override fun noInternetConnection() {
        Utils.showSnackBar(activity, getString(R.string.no_network_connection))
    }

    override fun showProgress() {}
    override fun hideProgress() {}
    override fun onSuccess() {}
    override fun onFailure() {}
    /**
     * For tag "905", obj is the new favourite state. The beat at beatFavPos is updated only if
     * that position still exists, and other screens are told through FavoriteFragmentUpdate.
     */
    override fun onEndpointSuccess(obj: Any, message: String, endpointType: String) {
        if (endpointType == "905") {
            if (!Utils.isEmptyObject(view)) {
                val isBeatFavourite = obj as Boolean
                if (isBeatFavourite) {
                    // Mark the beat as favourite and refresh its row
                    if (!mAdapter!!.getBeats().isEmpty() && beatFavPos < mAdapter?.getBeats()?.size!!) {
                        mAdapter!!.getBeats()[beatFavPos].setIsFavorite(true)
                        mAdapter!!.notifyItemChanged(beatFavPos)
                    }
                } else {
                    if (!mAdapter!!.getBeats().isEmpty() && beatFavPos < mAdapter!!.getBeats().size) {
                        mAdapter!!.getBeats()[beatFavPos].setIsFavorite(false)
                        mAdapter!!.notifyItemChanged(beatFavPos)
                    }
                }
                EventBus.getDefault().post(FavoriteFragmentUpdate(isBeatFavourite))
            }
        }
    }

    /**
     * Only failures of the favourite request show the try-later message, and only while attached
     * to an activity.
     */
    override fun onEndpointFailure(message: String, endpointType: String) {
        if (endpointType.equals("905", ignoreCase = true)) {
            if (activity != null) {
                Utils.showSnackBar(activity, getString(R.string.str_try_later))
            }
        }
    }

    /**
     * Searches by the tapped trending tag's name, trimmed like a typed query, from offset 0. The
     * !! on loadBeatsRequest requires that a beat request has already been made.
     */
    override fun cellItemClick(mLeaderBoardResponse: TrendingTagsResponse) {
        itemListDataAdapter!!.selectedItem()
        if (Utils.isNetworkAvailable(activity)) {
            loadBeatsRequest!!.cancel()
            val name = mLeaderBoardResponse.name
            // Trim leading and trailing whitespace
            var start = 0
            var end = name.length - 1
            var startFound = false
            while (start <= end) {
                val startChecking = if (!startFound) name[start] else name[end]
                val startSpace = startChecking <= ' '
                if (!startFound) {
                    if (!startSpace) {
                        startFound = true
                    } else {
                        start += 1
                    }
                } else {
                    if (!startSpace) {
                        break
                    }
                    end -= 1
                }
            }
            val trimmedStringName = name.subSequence(start, end + 1).toString()
            mSearchPhrase = trimmedStringName
            mLoadingStrategy!!.setOffset(0)
            mLoadingStrategy!!.loadPage()
        }
    }

    /**
     * When the player is hidden, the row at playingPosition loses its playing flag; this indexes
     * the list directly, so that position must still exist.
     */
    fun onEvent(event: BeatPlayerVisibilityEvent) {
        if (!event.isVisible) {
            mAdapter!!.getBeats()[playingPosition].setCurrentlyPlaying(false)
            mAdapter!!.notifyItemChanged(playingPosition)
        }
    }

    companion object {
        /**
         * Page size handed to the loading strategy; a reply this large or larger counts as a full
         * page.
         */
        private const val PAGE_SIZE = 50

        /**
         * Empty arguments let requireArguments succeed; lookups then return null or fall back to
         * the defaults used above.
         */
        fun newInstance() = GlobalBeatSearchFragment().apply {
            arguments = Bundle()
        }
    }
}
