/*
 * Shows a paged list of beats, plays them through a media controller and launches the recording
 * studio for a chosen beat. Pages load through a limit/offset loading strategy whose page requests
 * go to a Retrofit call. Each response either replaces the adapter's beats (offset 0) or is
 * appended to them. Taps arrive through the adapter's listener and are routed by a string tag to
 * detail navigation, studio launch, follow or unfollow, or playback. Presenter results come back
 * through the ApiView callbacks. A MediaControllerCompat callback marks which row is playing and
 * counts plays, and EventBus events refresh the list or clear the playing row.
 */
package me.dorvira.dorvira.views.main.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.greenrobot.event.EventBus
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.callback.ApiInteractor
import me.dorvira.dorvira.callback.ApiPresenter
import me.dorvira.dorvira.callback.ApiView
import me.dorvira.dorvira.databinding.FragmentBeatsLayoutBinding
import me.dorvira.dorvira.events.RefreshBeatEvent
import me.dorvira.dorvira.events.beats.FavoriteFragmentUpdate
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent
import me.dorvira.dorvira.helpers.RCPermissionUtility
import me.dorvira.dorvira.media.view.BaseMediaFragment
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.requests.FollowRequest
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest
import me.dorvira.dorvira.rest.responses.FollowResponse
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy
import me.dorvira.dorvira.views.main.RapStudioActivity
import me.dorvira.dorvira.views.main.adapters.HomeFeedFeaturedBeatsAdapter
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HomeFeedFeaturedBeatsFragment : BaseMediaFragment(), HomeFeedFeaturedBeatsAdapter.IMessageListener, SwipeRefreshLayout.OnRefreshListener, ApiView {

    /**
     * Offset of the most recently requested page. Responses compare against it to drop stale
     * results, and it decides whether data replaces the list (0) or is appended.
     */
    var skip = 0
    /**
     * Page size given to the loading strategy; a response with at least this many beats is taken
     * to mean another page may exist.
     */
    private val PAGE_SIZE = 50
    private var binding: FragmentBeatsLayoutBinding? = null

    @JvmField
    var mAdapter: HomeFeedFeaturedBeatsAdapter? = null

    var mSelectedBeat: Beat? = null

    var selectedBeatPos = 0

    /**
     * Adapter position of the favorite toggle awaiting its result; the "905" branch of
     * onEndpointSuccess applies the result at this index.
     */
    var beatFavPos = 0

    var rcPermissionUtility: RCPermissionUtility? = null

    var mApiPresenter: ApiPresenter? = null

    /**
     * Beat picked for the studio. onRequestPermissionsResult and navigateToStudio read it, so both
     * depend on an earlier "904" tap having set it.
     */
    private var tempBeatObj: Beat? = null
    private var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null
    /**
     * Media id of the last beat counted as played. It starts empty, so the first metadata change
     * has no previous row to clear.
     */
    private var lastId: String? = ""

    var limit = 10
    var tagName: String? = null

    var isRapNow: Boolean? = null

    /**
     * Once true, the media list built on a play tap is reused for later taps until the beats change.
     */
    private var isPlayerOpen: Boolean = false
    /**
     * Row of the last play tap; onEvent(BeatPlayerVisibilityEvent) clears the playing flag at this
     * index.
     */
    private var playingPosition: Int = 0
    /**
     * Media items built from the adapter's beats under the "_HOME_FEED_BEATS__" key; indexes match
     * adapter positions at the time the list was built.
     */
    private var mediaItems: List<MediaBrowserCompat.MediaItem>? = null

    /**
     * Host activity cast in onAttach and cleared in onDetach; it supplies the media controller and
     * browser and receives selected items.
     */
    private var mMediaFragmentListener: MediaBrowserFragmentListener? = null

    /**
     * Reads tagName and isRapNow only when the "isRapNow" key is present. Instances made by
     * newInstance always contain that key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && requireArguments().containsKey("isRapNow")) {
            tagName = requireArguments().getString("tagName")
            isRapNow = requireArguments().getBoolean("isRapNow")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_beats_layout, container, false)
        // This fragment is passed as the ApiView, so presenter results arrive in
        // onEndpointSuccess, onEndpointFailure and the progress callbacks.
        mApiPresenter = ApiPresenter(this, ApiInteractor())
        rcPermissionUtility = RCPermissionUtility(requireActivity())
        binding?.feedSwipeLayout?.setOnRefreshListener(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = LinearLayoutManager(activity)
        binding?.feedListview?.layoutManager = manager
        Utils.loadUserObjectData(activity)
        // After the adapter is created, change animations are turned off so that the many
        // notifyItemChanged calls for favorite, follow and playing flags rebind rows without a
        // cross-fade. The cast is forced, so an item animator that is not a DefaultItemAnimator
        // fails here.
        mAdapter = HomeFeedFeaturedBeatsAdapter(requireActivity(), this, "Trending")
        (binding?.feedListview?.itemAnimator as DefaultItemAnimator?)!!.supportsChangeAnimations =
                false
        // Whenever the strategy requests a page, the offset and limit it passes are stored in skip
        // and limit before the request goes out.
        mLoadingStrategy = object : LimitOffsetPageLoadingStrategy(mAdapter, manager, PAGE_SIZE) {
            override fun loadNextPage(offset: Int, limits: Int) {
                skip = offset
                limit = limits
                loadFeaturedBeats(skip, limit)
            }
        }
        binding?.feedListview?.adapter = mAdapter
        // Starts the first page load; from here on, paging goes through the strategy's
        // loadNextPage override.
        mLoadingStrategy?.loadPage()
    }

    /**
     * With no network this does nothing at all. The spinner is not shown, no error state is set
     * and no message appears.
     */
    fun loadFeaturedBeats(skip: Int, limit: Int) {
        if (Utils.isNetworkAvailable(activity)) {
            methodToGetTrendingBeatsList(skip, limit)
        }
    }

    /**
     * Registers the playback callback on the host's controller. The callback is removed again in
     * onDetach.
     */
    override fun onMediaControllerConnected() {
        // A detached fragment has no host to read a controller from.
        if (isDetached) {
            return
        }

        val args = Bundle()
        args.putInt("page_number", skip)
        args.putInt("page_size", limit)

        // Forced access throws if the listener is null. That happens after onDetach has cleared
        // it.
        val mediaController = mMediaFragmentListener!!.getMediaControllerCompat()
        mediaController?.registerCallback(mMediaControllerCallback)
    }

    /**
     * Pairs with the registration in onStart. Events stop reaching this fragment once its view is
     * gone, even though the fragment itself may remain.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Acts only for the "905" tag, compared without case. The position is stored before the call
     * so the result can be applied to the matching row when onEndpointSuccess delivers it.
     */
    override fun favoriteClick(pos: Int, data: String, favorite: Boolean?, beatID: String, view: View) {
        if (data.equals("905", ignoreCase = true)) {
            if (Utils.isNetworkAvailable(activity)) {
                beatFavPos = pos
                mApiPresenter!!.markBeatFavAndUnFav(activity, beatID, favorite, userObject.userId)
                EventBus.getDefault().post(RefreshBeatEvent(false))
            } else {
                if (activity != null) {
                    Utils.showSnackBar(activity, getString(R.string.str_check_internet))
                }
            }
        }
    }

    /**
     * Resets the strategy to offset 0 and loads again; the response with offset 0 then replaces
     * the adapter's beats instead of appending.
     */
    override fun onRefresh() {
        mLoadingStrategy!!.setOffset(0)
        mLoadingStrategy!!.loadPage()
        binding?.pbLoadingbeats?.visibility = View.GONE
    }

    /**
     * Fetches one page directly with Retrofit instead of through the presenter. Each response is
     * checked against the current skip before it touches the list.
     */
    private fun methodToGetTrendingBeatsList(offset: Int, limit: Int) {
        // Recording the requested offset here is what the stale check in onResponse compares
        // against.
        skip = offset
        // The progress bar appears only when the list is empty, so loading later pages does not
        // bring it back over beats already shown.
        if (mAdapter!!.itemCount == 0) {
            binding?.pbLoadingbeats?.visibility = View.VISIBLE
        }
        networkManager.getAllBeats(skip, limit, userObject.userId).enqueue(object : Callback<StudioResponse?> {
            override fun onResponse(call: Call<StudioResponse?>, response: Response<StudioResponse?>) {
                // The view may be gone by the time the call returns; all later steps touch views
                // or the adapter.
                if (view == null) {
                    return
                }
                // A response for an offset other than the one last requested is dropped.
                if (offset != skip) {
                    return
                }
                // Ends the pull-to-refresh spinner on every response for the current offset,
                // including error responses.
                binding?.feedSwipeLayout?.isRefreshing = false
                binding?.pbLoadingbeats?.visibility = View.GONE
                if (response.code() == 200 && response.body() != null) {
                    if (response.body()!!.getData() != null) {
                        val newBeats = response.body()!!.getData()
                        // For example, skip 0 replaces the list with the new beats, while skip 50
                        // appends them after the first 50.
                        if (skip == 0) {
                            mAdapter!!.beats = newBeats!!
                        } else {
                            mAdapter!!.addBeats(newBeats!!)
                        }
                        // The beats changed, so the next play tap must rebuild the media items
                        // instead of reusing a list whose indexes no longer match.
                        isPlayerOpen = false
                        // With PAGE_SIZE 50, a page of 50 beats moves the offset to the next 50
                        // and keeps the loading row. A page of 37, or an empty page, marks loading
                        // as complete.
                        if (!newBeats.isEmpty() && newBeats.size >= PAGE_SIZE) {
                            mLoadingStrategy!!.showLoading()
                            mLoadingStrategy!!.addOffset(newBeats.size)
                        } else {
                            mLoadingStrategy!!.setLoadingCompleted()
                        }
                    } else {
                        mLoadingStrategy!!.showError()
                    }
                } else {
                    mLoadingStrategy!!.showError()
                }
            }

            // A network failure puts the strategy in its error state. Unlike onResponse, this path
            // does not check the offset first.
            override fun onFailure(call: Call<StudioResponse?>, t: Throwable) {
                if (view != null) {
                    binding?.feedSwipeLayout?.isRefreshing = false
                    mLoadingStrategy!!.showError()
                    binding?.pbLoadingbeats?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Shows the progress bar only while the first page (skip 0) is loading.
     */
    override fun showProgress() {
        if (view != null) {
            if (skip == 0) {
                binding?.pbLoadingbeats?.visibility = View.VISIBLE
            }
        }
    }

    override fun hideProgress() {
        if (view != null) {
            binding?.pbLoadingbeats?.visibility = View.GONE
        }
    }

    override fun onSuccess() {

    }

    override fun onFailure() {

    }

    override fun sendCallBackToRespFrag(mSelectedRap: Rap) {

    }

    /**
     * Skipped when the view is gone, since the snackbar needs a live screen.
     */
    override fun noInternetConnection() {
        if (view != null) {
            Utils.showSnackBar(activity, getString(R.string.no_network_connection))
        }
    }

    /**
     * Routes presenter results by endpoint type. Each branch casts obj to the type that endpoint
     * delivers: StudioResponse, Boolean, or nothing for "904".
     */
    override fun onEndpointSuccess(obj: Any, message: String?, endpointType: String?) {
        if (isAdded) {
            // Runs before the branch and for every endpoint type, so any presenter result ends
            // pull-to-refresh.
            binding?.feedSwipeLayout?.isRefreshing = false
        }
        when (endpointType) {
            "beat" -> {
                if (view == null) {
                    return
                }
                // Same replace-or-append and paging rules as the Retrofit path in
                // methodToGetTrendingBeatsList, but with no stale-offset check.
                val response = obj as StudioResponse
                if (skip == 0) {
                    mAdapter!!.beats = response.getData()!!
                } else {
                    mAdapter!!.addBeats(response.getData()!!)
                }
                isPlayerOpen = false
                if (!response.getData().isEmpty() && response.getData().size >= PAGE_SIZE) {
                    mLoadingStrategy!!.showLoading()
                    mLoadingStrategy!!.addOffset(response.getData().size)
                } else {
                    mLoadingStrategy!!.setLoadingCompleted()
                }
            }
            "905" -> {
                if (endpointType == "905") {
                    if (!Utils.isEmptyObject(view)) {
                        val isFavorite = obj as Boolean
                        // The list may have been replaced or shortened since the tap. When the
                        // stored position is now out of range, the row update is skipped.
                        if (beatFavPos < mAdapter!!.beats.size) {
                            if (isFavorite) {
                                mAdapter!!.beats[beatFavPos].setIsFavorite(true)
                            } else {
                                mAdapter!!.beats[beatFavPos].setIsFavorite(false)
                            }
                            mAdapter!!.notifyItemChanged(beatFavPos)
                        }
                        // Posted even when the row could not be updated, so listeners still learn
                        // the new favorite state.
                        EventBus.getDefault().post(FavoriteFragmentUpdate(isFavorite))
                    }
                }
            }
            "904" -> {
                // Relies on tempBeatObj having been set by the "904" tap.
                navigateToStudio()
            }
        }
    }

    /**
     * Only "beat" failures are handled; failures for any other endpoint type are ignored.
     */
    override fun onEndpointFailure(message: String?, endpointType: String?) {
        when (endpointType) {
            "beat" -> {
                if (view == null) {
                    return
                }
                Utils.showSnackBar(activity, message)
                mLoadingStrategy!!.showError()
            }
        }
    }

    /**
     * The beat is read from the adapter at the given position, not from mBeat. Only the follow
     * branch uses mBeat.
     */
    override fun itemClick(position: Int, data: String, view: View?, mBeat: Beat) {
        // Out-of-range positions, for example from a tap arriving after the list was replaced, are
        // ignored for every tag.
        if (position >= 0 && position < mAdapter!!.beats.size) {
            val beat = mAdapter!!.beats[position]
            when (data) {
                "beatDetail" -> {
                    // navigate to beat detail screen
                    val beatsDetailFragment: Fragment = BeatsDetailFragment()
                    val bundle = Bundle()
                    bundle.putString("fragment_type", "feed")
                    bundle.putParcelable("beatObject", beat)
                    beatsDetailFragment.arguments = bundle
                    if (activity != null) {
                        val fm = requireActivity().supportFragmentManager
                        val ft = fm.beginTransaction()
                        ft.replace(R.id.home_beat_details, beatsDetailFragment)
                        ft.addToBackStack(null)
                        ft.commitAllowingStateLoss()
                    }
                }
                "904" -> {
                    // Kept for onRequestPermissionsResult and navigateToStudio, which read it later.
                    tempBeatObj = beat
                    // The analytics call sends an empty username when the beat has no producer
                    // object.
                    Avo.beatSelected(beat._id, beat.getTitle(), if (beat.getProducerObj() != null) beat.getProducerObj().getUsername() else "", beat.getPlayedDuration().toDouble(), "studio_launch")
                    // The launch is skipped when the view is gone; tempBeatObj is still set.
                    if (this.view != null) {
                        val intent = android.content.Intent(context, RapStudioActivity::class.java)
                        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        val bundle = android.os.Bundle()
                        bundle.putInt("rapmode", me.dorvira.dorvira.utility.RapMode.SOLO_TRACK_RAP_MODE.ordinal)
                        bundle.putString("beatID", beat._id)
                        bundle.putString("beatName", beat.getTitle())
                        bundle.putString("beatArtist", beat.getArtist())
                        bundle.putString("beatImage", beat.getImagefile())
                        bundle.putString("blobID", beat.getBlobname())
                        bundle.putBoolean("isRapNow", true)
                        bundle.putBoolean("isStudio", true)
                        bundle.putBoolean("isCollection", false)
                        bundle.putString("tagName", tagName ?: "")
                        // The contest name comes from this fragment's arguments when present,
                        // otherwise it is empty.
                        bundle.putString("contestName", if (arguments != null && requireArguments().containsKey("contestName")) requireArguments().getString("contestName") else "")
                        // Requires at least one option on the beat; a null or empty options list
                        // throws here.
                        bundle.putDouble("duration", beat.getOptions()!![0].duration)
                        if (userObject != null && userObject.profilephoto != null) {
                            bundle.putString("userimage", Constant.IMAGE_BASE_URL + userObject.profilephoto)
                        }
                        bundle.putString("lastFragment", "allFragment")
                        intent.putExtra(me.dorvira.dorvira.views.main.RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle)
                        startActivity(intent)
                    }
                }
                "follow" -> {
                    // The current follow state decides the call. A beat without a producer object
                    // throws at the forced unwrap.
                    val isFollowing = mBeat?.getProducerObj()?.isFollowing()!!
                    if (isFollowing) {
                        // make an unfollow network call
                        val unFollowReq = UnfollowUserRequest(mBeat!!.getProducerObj().get_id())
                        unFollowUser(unFollowReq, userObject.id, position)
                    } else {
                        // make a follow network call
                        val followReq = FollowRequest(mBeat!!.getProducerObj().get_id(), mBeat!!.getProducerObj().getUsername())
                        followUser(followReq, userObject.id, position)
                    }
                }
                "beatPlayer" -> {
                    // Stored so that hiding the player can later clear the playing flag on this
                    // row.
                    playingPosition = position
                    beatView = Avo.View.HOME_FEED
                    currentView = "home_feed_beats"
                    // The conversion runs on every tap, even when the cached mediaItems below are
                    // reused.
                    val mRaps = Utils.convertBeatsToRaps(mAdapter?.beats)
                    // The media items are built from the adapter's beats. After isPlayerOpen is
                    // set, later taps reuse that list until a page load changes the beats.
                    if (!isPlayerOpen) {
                        mediaItems = null
                        mMusicProvider.removeMetadata("_HOME_FEED_BEATS__")
                        mediaItems = mMusicProvider.convertRaptoMediaItems(mRaps, "_HOME_FEED_BEATS__")
                        isPlayerOpen = true
                    }
                    // A stale cached list shorter than the tapped position selects nothing rather
                    // than throwing.
                    if (position < mediaItems!!.size) {
                        if (mMediaFragmentListener != null) {
                            mMediaFragmentListener!!.onMediaItemSelected(mediaItems!!.get(position))
                        }
                    }
                }
            }
        }
    }

    /**
     * The registration check avoids registering twice when onStart runs again without an
     * onDestroyView in between.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Only events whose isFromFav is true trigger a reload from offset 0.
     */
    fun onEvent(rEvent: RefreshBeatEvent) {
        if (rEvent.isFromFav)
            onRefresh()
    }

    /**
     * When the player is hidden, the row from the last play tap is marked not playing and rebound.
     */
    fun onEvent(audioPlayerEvent: BeatPlayerVisibilityEvent) {
        if (!audioPlayerEvent.isVisible) {
            mAdapter?.beats?.get(playingPosition)?.setCurrentlyPlaying(false)
            mAdapter?.notifyItemChanged(playingPosition)
        }
    }

    /**
     * Keeps the playing marker in step with the controller. On each metadata change it clears the
     * previous beat's flag and sets the new one, matched by media id against beat _id. It also
     * raises the play count once per change of beat.
     */
    private val mMediaControllerCallback: MediaControllerCompat.Callback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Null metadata is logged to Crashlytics and otherwise ignored, so the playing markers
            // stay as they were.
            if (metadata == null) {
                FirebaseCrashlytics.getInstance().log("MediaMetadataCompat is null: onMetadataChanged")
                return
            }
            super.onMetadataChanged(metadata)
            // Clears only the first row whose id equals lastId; duplicate ids further down keep
            // their flag.
            if (lastId != null && lastId!!.isNotEmpty()) {
                for (i in mAdapter!!.beats.indices) {
                    if (mAdapter!!.beats[i]._id == lastId) {
                        mAdapter!!.beats[i].setCurrentlyPlaying(false)
                        mAdapter!!.notifyItemChanged(i)
                        break
                    }
                }
            }

            var currentBeat: Beat? = null
            for (i in mAdapter!!.beats.indices) {
                if (mAdapter!!.beats[i]._id == metadata.description.mediaId) {
                    currentBeat = mAdapter!!.beats[i]
                    currentBeat.setCurrentlyPlaying(true)
                    mAdapter!!.notifyItemChanged(i)
                    break
                }
            }

            // If it's already played rap, don't increase play count
            val rapById = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(metadata.description.mediaId))
            // Counting happens only when the media id differs from lastId. It also requires that
            // the current view is this feed and that the item's description carries this feed's
            // key. Otherwise lastId and lastPlayedBeat stay unchanged.
            if (!lastId.equals(metadata.description.mediaId, ignoreCase = true)) {
                if (currentView == "home_feed_beats") {
                    val desc = metadata.description.description
                    if (desc == "_HOME_FEED_BEATS__") {
                        Timber.d("Received beat change: home feed beats%s", metadata.description.mediaId)
                        // Reads the inherited lastPlayedBeat. A null value means nothing was
                        // played yet, so the count is raised. Otherwise it is raised only when the
                        // ids differ, compared without case.
                        val lastPlayedBeat = lastPlayedBeat
                        if (lastPlayedBeat == null) {
                            increaseBeatPlayCount(rapById)
                        } else {
                            // check if repeated beat played other than last played
                            if (!lastPlayedBeat._id.equals(rapById._id, ignoreCase = true)) {
                                increaseBeatPlayCount(rapById)
                            }
                        }
                        // Updated only inside the counting branch. A change that did not match
                        // this feed therefore leaves the old row to be cleared on the next change.
                        lastId = metadata.description.mediaId
                        this@HomeFeedFeaturedBeatsFragment.lastPlayedBeat = rapById
                    }
                }
            }
        }

        // Playback state is only logged; the playing marker follows metadata changes alone.
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            Timber.d("Received state change:%s", state)
        }

    }

    /**
     * Downloads the chosen beat only when every requested permission was granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled, and an empty result array, as when the request is
        // cancelled, does nothing.
        if (requestCode == 1) {
            if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    var givenAll = true
                    // The first result was checked above, so the loop starts at 1. For example,
                    // results [GRANTED, DENIED] stop at index 1 and nothing is downloaded.
                    for (i in 1 until grantResults.size) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            givenAll = false
                            break
                        }
                    }
                    if (givenAll) {
                        // Uses the first option's blobId of tempBeatObj, which must have been set
                        // by a "904" tap and have at least one option.
                        mApiPresenter!!.downloadBeatMethod(requireActivity(), tempBeatObj!!.getOptions()!![0].blobId, requireActivity())
                    }
                }
            }
        }
    }

    /**
     * Sends a follow request for the beat's producer. On success it updates the row and the
     * following_count user property.
     */
    private fun followUser(followRequest: FollowRequest, userId: String, position: Int) {
        // The beat object is captured now, not its position, because the list may change before
        // the response arrives.
        val followedBeat = mAdapter?.beats?.get(position)
        networkManager.setUserFollow(followRequest, userId).enqueue(object : Callback<FollowResponse> {
            override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
                // Failures and non-200 responses leave the row unchanged, and onFailure only
                // prints the stack trace.
                if (response.code() == 200 && response.isSuccessful) {
                    if (!Utils.isEmptyObject(userObject) && !Utils.isEmptyObject(userObject.id)) {
                        if (view != null) {
                            try {
                                followedBeat?.getProducerObj()?.setFollowing(true)
                                // Looks up the captured beat by identity. If a reload replaced it,
                                // the index is -1 and no row is rebound; if the list shifted, the
                                // beat's new row is rebound.
                                val index = mAdapter?.beats?.indexOfFirst { it === followedBeat } ?: -1
                                if (index >= 0) mAdapter?.notifyItemChanged(index)
                                // Sends 1 instead of 0 when the user's followingCount is zero.
                                val count: Int = if (userObject != null && userObject.followingCount != 0) userObject.followingCount else 1
                                val identify = Identify().set("following_count", count)
                                Amplitude.getInstance().identify(identify)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Avo.userFollowed(Avo.View.BEATS_FEED, followRequest.followerID)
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
     * Mirror of followUser for unfollowing. The beat object is captured before the call and found
     * again by identity to rebind its row.
     */
    private fun unFollowUser(unFollowReq: UnfollowUserRequest, userId: String, position: Int) {
        val unfollowedBeat = mAdapter?.beats?.get(position)
        networkManager.setUserUnFollow(unFollowReq, userId).enqueue(object : Callback<UnfollowUserResponse> {
            override fun onResponse(call: Call<UnfollowUserResponse>, response: Response<UnfollowUserResponse>) {
                if (response.code() == 200 && response.isSuccessful) {
                    // The row is updated only when the request carries a non-empty unfollow id.
                    // Unlike followUser, the view is not checked here.
                    if (!Utils.isEmptyObject(unFollowReq.unfollowID)) {
                        unfollowedBeat?.getProducerObj()?.setFollowing(false)
                        val index = mAdapter?.beats?.indexOfFirst { it === unfollowedBeat } ?: -1
                        if (index >= 0) mAdapter?.notifyItemChanged(index)
                    }
                }
            }

            override fun onFailure(call: Call<UnfollowUserResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Studio launch used after the "904" presenter result. It builds its bundle from tempBeatObj,
     * with the blob id taken from the first option, an empty user image and "feed" as the last
     * fragment.
     */
    private fun navigateToStudio() {
        // Dismisses the dialog before the activity starts.
        dismissDialog()
        Avo.beatSelected(tempBeatObj!!._id, tempBeatObj!!.getTitle(), if (tempBeatObj!!.getProducerObj() != null) tempBeatObj!!.getProducerObj().getUsername() else "", tempBeatObj!!.getPlayedDuration().toDouble(), "studio_launch")
        val intent = android.content.Intent(requireContext(), me.dorvira.dorvira.views.main.RapStudioActivity::class.java)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        val bundle = android.os.Bundle()
        bundle.putInt("rapmode", me.dorvira.dorvira.utility.RapMode.SOLO_TRACK_RAP_MODE.ordinal)
        bundle.putString("beatID", tempBeatObj!!._id)
        bundle.putString("beatName", tempBeatObj!!.getTitle())
        bundle.putString("beatArtist", tempBeatObj!!.getArtist())
        bundle.putString("beatImage", tempBeatObj!!.getImagefile())
        bundle.putString("userimage", "")
        bundle.putBoolean("isRapNow", true)
        bundle.putBoolean("isStudio", true)
        bundle.putBoolean("isCollection", false)
        // Like the duration below, requires the beat's options list to be non-null and non-empty.
        bundle.putString("blobID", tempBeatObj!!.getOptions()!![0].blobId)
        bundle.putDouble("duration", tempBeatObj!!.getOptions()!![0].duration)
        bundle.putString("lastFragment", "feed")
        intent.putExtra(me.dorvira.dorvira.views.main.RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle)
        startActivity(intent)
    }

    /**
     * The host must implement MediaBrowserFragmentListener. Otherwise a ClassCastException with a
     * descriptive message is thrown, chained to the original cast failure.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // make sure that the Activity implements the fragment callbacks.
        try {
            mMediaFragmentListener = context as MediaBrowserFragmentListener
        } catch (ex: ClassCastException) {
            val message = "Activity using " + this::class.java.simpleName + " must extend BaseMediaActivity"
            val classCastException = ClassCastException(message)
            classCastException.initCause(ex)
            throw classCastException
        }
    }

    /**
     * Unregisters the controller callback before dropping the listener, because the listener is
     * the only path back to that controller.
     */
    override fun onDetach() {
        super.onDetach()
        mMediaFragmentListener?.getMediaControllerCompat()?.unregisterCallback(mMediaControllerCallback)
        mMediaFragmentListener = null
    }

    /**
     * Ends the media browser subscription for this feed's key, but only while the browser is
     * connected. The listener is force-unwrapped, so it must still be attached here.
     */
    override fun onStop() {
        val mediaBrowser = mMediaFragmentListener!!.getMediaBrowser()
        if (mediaBrowser != null && mediaBrowser.isConnected) {
            mediaBrowser.unsubscribe("_HOME_FEED_BEATS__")
        }
        super.onStop()
    }

    companion object {
        /**
         * Builds the fragment with the arguments onCreate and the "904" branch read.
         */
        fun newInstance(tagName: String?, isRapNow: Boolean?, contestName: String?): HomeFeedFeaturedBeatsFragment {
            val args = Bundle()
            val fragment = HomeFeedFeaturedBeatsFragment()
            args.putString("tagName", tagName)
            // isRapNow must not be null; a null value throws at this forced unwrap.
            args.putBoolean("isRapNow", isRapNow!!)
            args.putString("contestName", contestName)
            fragment.arguments = args
            return fragment
        }
    }
}
