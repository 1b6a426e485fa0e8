/*
 * Shows a paged list of new beats. From the list the user can play a beat, mark it as a favorite,
 * open its details, launch the studio with it, or follow its producer. onViewCreated builds the
 * adapter and a limit-offset paging strategy whose loadNextPage asks the presenter for a page. The
 * presenter answers through onEndpointSuccess and onEndpointFailure, keyed by a response code
 * ("beat", "905" or "904"). Playback goes through the host activity's media controller, using
 * media items tagged "_NEW_BEATS__". A controller callback calls increaseBeatPlayCount whenever
 * the playing media id changes to another beat. The fields skip, isPlayerOpen, tempBeatObj and
 * beatFavPos carry state from a request to its response.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.RefreshBeatEvent;
import me.dorvira.dorvira.events.beats.FavoriteFragmentUpdate;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.ProducerData;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.adapters.PickBeatRecyclerAdapter;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class NewBeatsFragment extends BaseMediaFragment implements PickBeatRecyclerAdapter.IMessageListener, SwipeRefreshLayout.OnRefreshListener, ApiView {

    /**
     * Request code matched in onRequestPermissionsResult. Only this code can lead to a beat
     * download.
     */
    private static final int REQUEST_ID = 1;
    /**
     * Adapter index of the beat last started from this list. It is used to clear that row's
     * playing flag when the player is hidden.
     */
    private int playingPosition = 0;
    Unbinder unbinder;
    @BindView(R.id.feed_listview)
    RecyclerView feedListview;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_detail)
    TextView tvEmptyDetail;
    @BindView(R.id.empty)
    RelativeLayout empty;
    @BindView(R.id.feed_frame_layout)
    RelativeLayout feedFrameLayout;
    @BindView(R.id.feed_swipe_layout)
    SwipeRefreshLayout feedSwipeRefreshLayout;
    @BindView(R.id.btn_submit_beats)
    Button btnSubmitBeats;
    @BindView(R.id.pb_loadingbeats)
    ProgressBar pbLoadingbeats;
    public static final String TAG = "PickBeatRecyclerAdapter";

    /**
     * Set in onCreate only when the arguments contain "isRapNow"; otherwise it stays null.
     */
    Boolean isRapNow;
    String tagName;
    RCPermissionUtility rcPermissionUtility;
    ApiPresenter mApiPresenter;
    /**
     * Beat picked by the last "904" row action. navigateToStudio and the permission result read it
     * later, so that action must have run first.
     */
    private Beat tempBeatObj;

    private PickBeatRecyclerAdapter mAdapter;

    /**
     * Row of the favorite request in flight. The "905" response writes its result into this row,
     * so a second tap before the response arrives moves the target.
     */
    int beatFavPos;

    /**
     * isRapNow is unboxed by putBoolean, so a null there throws NullPointerException. onCreate
     * does not read "contestName"; it is looked up from the arguments only when the studio is
     * launched.
     */
    public static NewBeatsFragment newInstance(String tagName, Boolean isRapNow,String contestName) {
        Bundle args = new Bundle();
        NewBeatsFragment fragment = new NewBeatsFragment();
        args.putString("tagName", tagName);
        args.putBoolean("isRapNow", isRapNow);
        args.putString("contestName",contestName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are read only when "isRapNow" is present, so arguments without that key
        // leave tagName null as well.
        if (getArguments() != null && getArguments().containsKey("isRapNow")) {
            tagName = getArguments().getString("tagName");
            isRapNow = getArguments().getBoolean("isRapNow");

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beats_layout, container, false);

        // Binding must come before the refresh listener is set, since feedSwipeRefreshLayout is a
        // bound field. onDestroyView releases the binding through unbinder.
        unbinder = ButterKnife.bind(this, view);
        // The presenter reports back to this fragment as its ApiView, so results arrive in
        // onEndpointSuccess and onEndpointFailure.
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        rcPermissionUtility = new RCPermissionUtility(requireActivity());
        feedSwipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        feedListview.setLayoutManager(llm);
        UserObject userObject = Utils.loadUserObjectData(getActivity());
        // The adapter gets this fragment as its IMessageListener, so row taps come back to
        // itemClick and favoriteClick.
        mAdapter = new PickBeatRecyclerAdapter(getContext(), this, "Trending", userObject, Avo.View.BEATS_FEED);

        ((DefaultItemAnimator) feedListview.getItemAnimator()).setSupportsChangeAnimations(false);

        // The strategy calls loadNextPage with an offset and PAGE_SIZE (50). The override stores
        // both values so that showProgress and the "beat" response can tell the first page (skip
        // 0) from later ones.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, llm, PAGE_SIZE) {
            @Override
            public void loadNextPage(int offset, int pageSize) {
                NewBeatsFragment.this.skip = offset;
                NewBeatsFragment.this.limit = pageSize;
                loadTrendingBeats(offset, NewBeatsFragment.this.limit);
            }
        };
        feedListview.setAdapter(mAdapter);
        // Starts the first request through loadNextPage.
        mLoadingStrategy.loadPage();

    }

    @Override
    protected void onMediaControllerConnected() {

        // Nothing is wired while the fragment is detached or before onAttach has set the host
        // listener.
        if (isDetached() || mMediaFragmentListener == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        // Registering mMediaControllerCallback is what lets play counting follow metadata changes.
        // onDetach unregisters it.
        if (mediaController != null) {
            mediaController.registerCallback(mMediaControllerCallback);
        }
    }

    /**
     * When offline, the spinner is stopped here because no response will come to stop it in
     * onEndpointSuccess.
     */
    void loadTrendingBeats(int skip, int limit) {
        if (Utils.isNetworkAvailable(getActivity())) {
            methodToGetNewBeatsList(skip, limit);
        } else {
            if (feedSwipeRefreshLayout != null) {
                feedSwipeRefreshLayout.setRefreshing(false);
            }
            noInternetConnection();
        }
    }

    /**
     * Media id of the last item handled. It starts empty, so the first media id received counts as
     * new.
     */
    private String lastId = "";

    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(final MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            if (metadata == null) {
                return;
            }
            // The beat is found through the music provider's rap for this media id. It is used for
            // the play count and kept in lastPlayedBeat.
            Beat beat = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId()));
            // Further metadata for the same media id is ignored; the ids are compared without
            // regard to case.
            if (!lastId.equalsIgnoreCase(metadata.getDescription().getMediaId())) {
                // Reacts only when playback was started from this list (itemClick sets currentView
                // to "new_beats") and the item belongs to the "_NEW_BEATS__" set.
                if (currentView.equalsIgnoreCase("new_beats") && metadata.getDescription().getDescription().equals("_NEW_BEATS__")) {
                    Timber.d("Received beat change:%s", metadata.getDescription().getMediaId());

                    // A play is counted when nothing was played before or the beat id differs from
                    // the last one. For media ids A, A, B, beat A is counted once and beat B once.
                    if (lastPlayedBeat == null) {
                        increaseBeatPlayCount(beat);

                    } else if (!lastPlayedBeat.get_id().equalsIgnoreCase(beat.get_id())) {
                        increaseBeatPlayCount(beat);

                    }
                    // These are updated only for items from this list, so media from other sources
                    // leaves them unchanged.
                    lastId = metadata.getDescription().getMediaId();
                    lastPlayedBeat = beat;

                }
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            Timber.d("Received state change:%s", state);

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here because onStart registers again. onStart checks isRegistered first, so
        // a repeated onStart does not register twice.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
    }

    @Override
    public void favoriteClick(int pos, String data, Boolean favorite, String beatID, View view) {
        // Only the "905" favorite action is handled; any other data value does nothing.
        if (data.equalsIgnoreCase("905")) {
            if (Utils.isNetworkAvailable(getActivity())) {
                // The row is stored before the request so that the "905" response knows which beat
                // to update.
                beatFavPos = pos;
                mApiPresenter.markBeatFavAndUnFav(getActivity(), beatID, favorite, userObject.getUserId());
                EventBus.getDefault().post(new RefreshBeatEvent(false));
            } else {
                if (getActivity() != null)
                    Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
            }
        }
    }

    /**
     * Used both as the page size and as the end test: a page with fewer than 50 items is treated
     * as the last one.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Offset of the page in flight. Zero means the first page, which replaces the list instead of
     * adding to it.
     */
    private int skip = 0;
    /**
     * Holds 10 only until the first loadNextPage sets it to the page size.
     */
    private int limit = 10;
    @Override
    public void onRefresh() {
        // Resetting the offset to 0 makes the response replace the list through setBeats instead
        // of appending to it.
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    private LimitOffsetPageLoadingStrategy mLoadingStrategy;

    private void methodToGetNewBeatsList(int skip, int limit) {
        // Records the offset again so that the "beat" response sees it even when this method is
        // called directly.
        this.skip = skip;
        mApiPresenter.getBeatsNewList(getActivity(), skip, limit, userObject.getUserId());
    }

    @Override
    public void showProgress() {
        // The full-screen spinner shows only for the first page. Later pages load without it.
        if (getView() == null || skip != 0) {
            return;
        }
        pbLoadingbeats.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideProgress() {
        if (getView() == null) {
            return;
        }
        pbLoadingbeats.setVisibility(View.GONE);
    }

    @Override
    public void noInternetConnection() {
        if (getView() == null) {
            return;
        }
        Utils.showSnackBar(getActivity(),
                getString(R.string.no_network_connection));
    }

    @Override
    public void onEndpointSuccess(Object response, String message, String responseCode) {
        // The refresh spinner is stopped for every response code, before any check on the view.
        if(isAdded()&&feedSwipeRefreshLayout!=null){
            feedSwipeRefreshLayout.setRefreshing(false);
        }

        switch (responseCode) {
            case "beat": {
                if (getView() == null) {
                    return;
                }
                StudioResponse res = (StudioResponse) response;
                // The first page replaces the adapter's content; later pages are appended.
                if (skip == 0){
                    mAdapter.setBeats(res.getData());
                }
                else
                    mAdapter.addBeats(res.getData());
                // Marks the media items as stale, so the next play rebuilds them from the changed
                // list.
                isPlayerOpen = false;

                // For example, 50 items at offset 0 move the offset to 50 and keep paging, while
                // 23 items end it. An empty page also ends it, through either test.
                if (res.getData().isEmpty() || (res.getData().size() < PAGE_SIZE)) {
                    mLoadingStrategy.setLoadingCompleted();
                } else {
                    mLoadingStrategy.showLoading();
                    mLoadingStrategy.addOffset(res.getData().size());
                }

                break;

            }
            case "905": {
                if (!Utils.isEmptyObject(getView())) {
                    // For code "905" the response is the new favorite state as a Boolean.
                    Boolean isFav = (Boolean) response;
                    // The index is checked because a refresh may have shortened the list between
                    // the request and this response.
                    if (beatFavPos < mAdapter.getBeats().size()) {
                        if (isFav) {
                            mAdapter.getBeats().get(beatFavPos).setIsFavorite(true);
                        } else {
                            mAdapter.getBeats().get(beatFavPos).setIsFavorite(false);
                        }
                        mAdapter.notifyItemChanged(beatFavPos);
                        // FavoriteFragmentUpdate passes the new favorite state to other event
                        // subscribers.
                        EventBus.getDefault().post(new FavoriteFragmentUpdate(isFav));
                    }
                }
                break;
            }
            case "904": {
                // Launches the studio with tempBeatObj, which the "904" row action must have set
                // earlier.
                navigateToStudio();

                break;
            }
        }

    }

    @Override
    public void onEndpointFailure(String errorMessage, String responseCode) {
        // Only "beat" failures are shown and handled; other failure codes are ignored.
        switch (responseCode) {
            case "beat": {
                if (getView() == null) {
                    return;
                }
                Utils.showSnackBar(getActivity(), errorMessage);
                feedSwipeRefreshLayout.setRefreshing(false);
                // Puts paging into its error state after a failed page.
                mLoadingStrategy.showError();
                break;
            }
        }

    }

    @Override
    public void itemClick(int position, String actionPerformed, View view, Beat mBeat) {
        // Taps on positions outside the current list are dropped.
        if (position < 0 || position >= mAdapter.getBeats().size()) {
            return;
        }
        Beat beat = mAdapter.getBeats().get(position);

        switch (actionPerformed) {
            case "beatDetail": {
                Fragment mFragment = new BeatsDetailFragment();
                Bundle b = new Bundle();
                b.putString("fragment_type", "feed");
                b.putParcelable("beatObject", beat);
                mFragment.setArguments(b);

                FragmentManager manager = null;
                if (getActivity() != null) {
                    manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.container_beat_details, mFragment);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            case "beatPlayer": {
                // Setting currentView to "new_beats" lets the controller callback count plays
                // started from this list.
                playingPosition = position;
                beatView = Avo.View.BEATS_FEED;
                currentView = "new_beats";
                List<Rap> rapList = Utils.convertBeatsToRaps(mAdapter.getBeats());
                // Media items are built at the first play after the list last changed, from the
                // list at that moment, and reused until it changes again. The position is checked
                // below against their count.
                if (!isPlayerOpen) {
                    mediaItems = null;
                    mMusicProvider.removeMetadata("_NEW_BEATS__");
                    mediaItems = mMusicProvider.convertRaptoMediaItems(rapList, "_NEW_BEATS__");
                    isPlayerOpen = true;

                }

                // Media items are built from the whole list, so the position maps straight to an
                // item. The size check covers a list that grew after the items were built.
                if (position < mediaItems.size())
                    mMediaFragmentListener.onMediaItemSelected(mediaItems.get(position));
                break;
            }
            case "904":
                // Kept for onRequestPermissionsResult and navigateToStudio, which read it later.
                tempBeatObj = beat;
                if (getView() != null) {
                    ProducerData producerObj = beat.getProducerObj();
                    Avo.beatSelected(beat.get_id(),
                            beat.getTitle(),
                            producerObj != null ? beat.getProducerObj().getUsername() : "",
                            beat.getPlayedDuration(),
                            "studio_launch");
                    Intent intent = new Intent(getContext(), RapStudioActivity.class);
                    // NEW_TASK together with MULTIPLE_TASK starts the studio in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
                    bundle.putString("beatID", beat.get_id());
                    bundle.putString("beatName", beat.getTitle());
                    bundle.putString("beatArtist", beat.getArtist());
                    bundle.putString("beatImage", beat.getImagefile());
                    bundle.putString("blobID", beat.getBlobname());
                    bundle.putBoolean("isRapNow", true);
                    bundle.putBoolean("isStudio", true);
                    bundle.putBoolean("isCollection", false);
                    bundle.putString("tagName", tagName == null ? "" : tagName);
                    bundle.putString("contestName",
                            getArguments() != null && getArguments().containsKey("contestName")
                                    ? getArguments().getString("contestName") : "");
                    // Duration comes from the beat's first option cast to StudioOptionResponse, so
                    // the beat must have at least one option.
                    bundle.putDouble("duration", ((StudioOptionResponse) beat.getOptions().get(0)).getDuration());
                    if (userObject != null && userObject.getProfilephoto() != null) {
                        // "userimage" is added only when a profile photo is known.
                        bundle.putString("userimage", Constant.IMAGE_BASE_URL + userObject.getProfilephoto());
                    }
                    bundle.putString("lastFragment", "allFragment");
                    intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
                    startActivity(intent);
                }
                break;
            case "follow":
                // Whether to follow or unfollow depends on the following flag of the tapped beat's
                // producer. The row to update is given by position.
                if (mBeat.getProducerObj().isFollowing()) {
                    unFollowUser(new UnfollowUserRequest(mBeat.getProducerObj().get_id()), userObject.getId(), position);
                } else {
                    followUser(new FollowRequest(mBeat.getProducerObj().get_id(), mBeat.getProducerObj().getUsername()), userObject.getId(), position);
                }
                break;
        }

    }

    /**
     * Only an HTTP 200 success changes the row. A failure is ignored and leaves the flag as it
     * was.
     */
    private void followUser(FollowRequest followRequest, String userId, final int position) {
        final Beat requestedBeat = mAdapter.getBeats().get(position);
        OptionalCall<FollowResponse> call = networkManager.setUserFollow(followRequest, userId);
        call.enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // position is the row index at the time of the request; the row is updated
                    // only if it still holds the same beat.
                    if (position < mAdapter.getBeats().size() && mAdapter.getBeats().get(position) == requestedBeat) {
                        requestedBeat.getProducerObj().setFollowing(true);
                        mAdapter.notifyItemChanged(position);
                    }
                    // The follow event is logged even when the row no longer holds the requested
                    // beat.
                    Avo.userFollowed(Avo.View.BEATS_FEED, followRequest.getFollowerID());
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Same as followUser, but it clears the following flag and logs no event.
     */
    private void unFollowUser(UnfollowUserRequest unFollowReq, String userId, final int position) {
        final Beat requestedBeat = mAdapter.getBeats().get(position);
        OptionalCall<UnfollowUserResponse> call = networkManager.setUserUnFollow(unFollowReq, userId);
        call.enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (position < mAdapter.getBeats().size() && mAdapter.getBeats().get(position) == requestedBeat) {
                        requestedBeat.getProducerObj().setFollowing(false);
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reloads from offset 0 only when the event says it came from a favorite change.
     */
    public void onEvent(RefreshBeatEvent refreshEvent) {
        if (refreshEvent.isFromFav()) {
            onRefresh();
        }
    }

    public void onEvent(BeatPlayerVisibilityEvent visibilityEvent) {
        // When the player is hidden, clears the playing flag of the last row started here, if that
        // row is still in the list.
        if (!visibilityEvent.getIsVisible() && playingPosition < mAdapter.getBeats().size()) {
            mAdapter.getBeats().get(playingPosition).setCurrentlyPlaying(false);
            mAdapter.notifyItemChanged(playingPosition);
        }
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
    }

    /**
     * This one is for grant permissions
     *
     * @param requestCode
     *            request code
     * @param permissions
     *            permissions list which you want to grant
     * @param grantResults
     *            results of permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_ID:
                // Every entry must be granted: the first is checked here and the rest in the loop.
                // For example, {GRANTED, DENIED} gives no download, and an empty array does
                // nothing.
                if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    boolean is_granted = true;
                    for (int i = 1 ; i < grantResults.length ; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            is_granted = false;
                            break;
                        }
                    }
                    if (is_granted) {
                        // Downloads the blob of tempBeatObj's first option.
                        mApiPresenter.downloadBeatMethod(requireActivity(), tempBeatObj.getOptions().get(0).getBlobId(),requireActivity());
                    }
                }
                break;

            default:
                break;
        }
    }



    /**
     * The host activity as listener. It is set in onAttach and back to null after onDetach.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener = null;
    /**
     * Built from the list at a play and reused while isPlayerOpen stays true.
     */
    private List<MediaBrowserCompat.MediaItem> mediaItems = null;
    /**
     * False means the media items must be rebuilt at the next play. Each loaded page resets it.
     */
    private boolean isPlayerOpen = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement MediaBrowserFragmentListener; otherwise attaching fails with
            // a ClassCastException whose cause is the original error.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException exception = new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
            exception.initCause(e);
            throw exception;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mMediaFragmentListener != null) {
            // The callback is unregistered before the listener is dropped, since the controller
            // can only be reached through that listener.
            MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
            if (mediaController != null) {
                mediaController.unregisterCallback(mMediaControllerCallback);
            }
        }
        mMediaFragmentListener = null;
    }

    @Override
    public void onStop() {
        // Unsubscribes from "_NEW_BEATS__" only while the media browser is connected.
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            String mediaId = "_NEW_BEATS__";
            mediaBrowser.unsubscribe(mediaId);
        }
        super.onStop();
    }
    /**
     * Builds the studio launch from tempBeatObj. Unlike the "904" row action, it sends an empty
     * "userimage", takes blobID from the first option's getBlobId, and sets "lastFragment" to
     * "feed".
     */
    private void navigateToStudio(){
        dismissDialog();
        Avo.beatSelected(tempBeatObj.get_id(),
                tempBeatObj.getTitle(),
                tempBeatObj.getProducerObj() != null ? tempBeatObj.getProducerObj().getUsername() : "",
                tempBeatObj.getPlayedDuration(),
                "studio_launch");
        Intent intent = new Intent(requireContext(), RapStudioActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
        bundle.putString("beatID", tempBeatObj.get_id());
        bundle.putString("beatName", tempBeatObj.getTitle());
        bundle.putString("beatArtist", tempBeatObj.getArtist());
        bundle.putString("beatImage", tempBeatObj.getImagefile());
        bundle.putString("userimage", "");
        bundle.putBoolean("isRapNow", true);
        bundle.putBoolean("isStudio", true);
        bundle.putBoolean("isCollection", false);
        bundle.putString("blobID", tempBeatObj.getOptions().get(0).getBlobId());
        bundle.putDouble("duration", tempBeatObj.getOptions().get(0).getDuration());
        bundle.putString("lastFragment", "feed");
        intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
        startActivity(intent);
    }
}
