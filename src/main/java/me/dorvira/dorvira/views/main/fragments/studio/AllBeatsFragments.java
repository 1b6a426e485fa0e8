/*
 * Shows a paged list of beats fetched with networkManager.getAllBeats into an AllBeatsAdapter,
 * where pull-to-refresh resets the offset and reloads from the start. Row actions come back
 * through itemClick: playing builds media items from mMusicProvider and hands one to the host's
 * MediaBrowserFragmentListener, "904" opens RapStudioActivity, "beatDetail" opens
 * BeatsDetailFragment, and "follow" toggles the producer's follow state over the network. Favorite
 * toggles go through ApiPresenter and return in onEndpointSuccess, which finds the row again
 * through beatFavPos. EventBus is registered in onStart and unregistered in onDestroy. A
 * MediaControllerCompat callback watches metadata changes to count beat plays, so the host
 * activity must implement MediaBrowserFragmentListener.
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

import java.util.ArrayList;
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
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.adapters.AllBeatsAdapter;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class AllBeatsFragments extends BaseMediaFragment
        implements AllBeatsAdapter.IMessageListener, SwipeRefreshLayout.OnRefreshListener, ApiView {
    public static final String TAG = "AllBeatsFragments";
    /**
     * Used both as the page size handed to the loading strategy and as the test for more pages: a
     * response of 50 beats advances the offset by 50 and keeps loading, while 37 beats marks
     * loading as completed.
     */
    private static final int PAGE_SIZE = 50;
    @BindView(R.id.pb_loadingbeats)
    ProgressBar pbLoadingbeats;
    @BindView(R.id.feed_listview)
    RecyclerView feedRecyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.empty)
    RelativeLayout empty;
    @BindView(R.id.feed_swipe_layout)
    SwipeRefreshLayout feedSwipeRefreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView, after which the bound view fields are
     * null.
     */
    Unbinder unbinder;
    private AllBeatsAdapter mAdapter;
    private ApiPresenter mApiPresenter;
    /**
     * Created in onViewCreated; it calls back into loadNextPage with the current offset and limit.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    String tagName;
    Boolean isRapNow;
    RCPermissionUtility rcPermissionUtility;
    /**
     * Position of the last favorite request, read back in onEndpointSuccess for "905"; a second
     * click before the first response overwrites it.
     */
    int beatFavPos;
    /**
     * Beat of the last "904" click, later read by navigateToStudio and by the download after the
     * permission result.
     */
    private Beat tempBeatObj;
    /**
     * Position of the row last played from this list, used to clear its playing mark when the
     * player hides.
     */
    private int playingPosition = 0;
    /**
     * The host activity, set in onAttach and set back to null in onDetach.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener = null;

    /**
     * Media items built from the adapter's beats, cached while isPlayerOpen is true.
     */
    private List<MediaBrowserCompat.MediaItem> mediaItems = null;
    /**
     * Reset to false after every page load, so the next play rebuilds mediaItems from the new
     * list.
     */
    private boolean isPlayerOpen = false;
    /**
     * The controller mMediaControllerCallback is currently registered on, kept so it can be
     * unregistered before re-registering or on destroy.
     */
    private MediaControllerCompat registeredController = null;
    /**
     * Media id of the last metadata change that was counted; starts empty so the first matching
     * change passes.
     */
    private String lastId = "";

    /**
     * contestName is not read in onCreate; itemClick reads it from the arguments when the studio
     * is opened.
     */
    public static AllBeatsFragments newInstance(String tagName, Boolean isRapNow, String contestName) {
        final AllBeatsFragments dorviraFragment = new AllBeatsFragments();
        final Bundle args = new Bundle();
        args.putString("tagName", tagName);
        args.putBoolean("isRapNow", isRapNow);
        args.putString("contestName", contestName);
        dorviraFragment.setArguments(args);
        return dorviraFragment;
    }

    /**
     * tagName and isRapNow are read only when the "isRapNow" key is present; otherwise both stay
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("isRapNow")) {
            tagName = getArguments().getString("tagName");
            isRapNow = getArguments().getBoolean("isRapNow");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_beats_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter reports results back to this fragment through the ApiView methods such as
        // onEndpointSuccess and onEndpointFailure.
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        rcPermissionUtility = new RCPermissionUtility(requireActivity());
        return view;
    }

    @Override
    public void onViewCreated(
            @NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        feedRecyclerView.setLayoutManager(layoutManager);
        tvEmpty.setVisibility(View.GONE);
        feedSwipeRefreshLayout.setOnRefreshListener(this);
        final UserObject userObject = Utils.loadUserObjectData(getActivity());
        mAdapter = new AllBeatsAdapter(getContext(), this, "_ALL_BEATS__",
                userObject, Avo.View.BEATS_FEED);
        ((DefaultItemAnimator) feedRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The strategy decides when a page is needed; this override either records the range and
        // fetches it, or shows the offline message without fetching.
        mLoadingStrategy =
                new LimitOffsetPageLoadingStrategy(mAdapter, layoutManager, PAGE_SIZE) {
                    @Override
                    public void loadNextPage(final int offset, final int limit) {
                        if (Utils.isNetworkAvailable(getActivity())) {
                            // These fields are later put into the bundle built in
                            // onMediaControllerConnected.
                            skip = offset;
                            AllBeatsFragments.this.limit = limit;
                            loadAllBeats(offset, limit);
                        } else {
                            feedSwipeRefreshLayout.setRefreshing(false);
                            empty.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText(getString(R.string.str_check_internet));
                        }
                    }
                };
        feedRecyclerView.setAdapter(mAdapter);
        // Starts the first fetch.
        mLoadingStrategy.loadPage();
    }

    /**
     * Moves mMediaControllerCallback from any earlier controller to the current one, so at most
     * one controller at a time delivers metadata to this fragment.
     */
    @Override
    protected void onMediaControllerConnected() {
        if (isDetached()) {
            return;
        }
        final Bundle args = new Bundle();
        args.putInt("page_number", skip);
        args.putInt("page_size", limit);
        final MediaControllerCompat mediaControllerCompat =
                mMediaFragmentListener.getMediaControllerCompat();
        if (registeredController != null) {
            registeredController.unregisterCallback(mMediaControllerCallback);
            registeredController = null;
        }
        if (mediaControllerCompat != null) {
            mediaControllerCompat.registerCallback(mMediaControllerCallback);
            registeredController = mediaControllerCompat;
        }
    }

    private int skip = 0;
    private int limit = 10;

    /**
     * The full-screen progress bar shows only while the list is empty, so only on a first load or
     * a refresh of an empty list.
     */
    private void loadAllBeats(final int skip, final int limit) {
        if (mAdapter.getItemCount() == 0) {
            pbLoadingbeats.setVisibility(View.VISIBLE);
        }
        networkManager
                .getAllBeats(skip, limit, userObject.getUserId())
                .enqueue(
                        new retrofit2.Callback<StudioResponse>() {
                            @Override
                            public void onResponse(Call<StudioResponse> call, Response<StudioResponse> response) {
                                // The view may be gone by the time the response arrives; the bound
                                // fields are null after unbind, so the callback stops here.
                                if (getView() == null) {
                                    return;
                                }
                                feedSwipeRefreshLayout.setRefreshing(false);
                                pbLoadingbeats.setVisibility(View.GONE);
                                if (response.code() == 200 && response.body() != null
                                        && response.body().getData() != null) {
                                    final ArrayList<Beat> beats = response.body().getData();
                                    // An offset of 0 (first load or refresh) replaces the list;
                                    // any other offset appends the page.
                                    if (skip == 0) {
                                        mAdapter.setBeats(beats);
                                    } else {
                                        mAdapter.addBeats(beats);
                                    }
                                    // Forces the next play to rebuild media items, since the list
                                    // has just changed.
                                    isPlayerOpen = false;
                                    if (!beats.isEmpty() && beats.size() >= PAGE_SIZE) {
                                        mLoadingStrategy.showLoading();
                                        mLoadingStrategy.addOffset(beats.size());
                                    } else {
                                        mLoadingStrategy.setLoadingCompleted();
                                    }
                                } else {
                                    mLoadingStrategy.showError();
                                }
                            }

                            @Override
                            public void onFailure(Call<StudioResponse> call, Throwable t) {
                                if (getView() == null) {
                                    return;
                                }
                                feedSwipeRefreshLayout.setRefreshing(false);
                                mLoadingStrategy.showError();
                                pbLoadingbeats.setVisibility(View.GONE);
                            }
                        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; this is why the network callbacks check getView before touching
        // them.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; events are received while the view is stopped as
        // well.
        EventBus.getDefault().unregister(this);
        if (registeredController != null) {
            registeredController.unregisterCallback(mMediaControllerCallback);
            registeredController = null;
        }
    }

    /**
     * Positions outside the current list are ignored; the "follow" branch reads the producer from
     * mbeat, while the other branches use the beat at pos.
     */
    @Override
    public void itemClick(final int pos, final String cmd, final View view, Beat mbeat) {
        if (pos >= 0 && pos < mAdapter.getBeats().size()) {
            final Beat b = mAdapter.getBeats().get(pos);
            switch (cmd) {
                case "beatPlayer":
                    playingPosition = pos;
                    // currentView must be "all_beats" for onMetadataChanged to count plays.
                    beatView = Avo.View.BEATS_FEED;
                    currentView = "all_beats";
                    List<Rap> mList = Utils.convertBeatsToRaps(mAdapter.getBeats());
                    // Media items are built at the first play after the list last changed, and
                    // reused until it changes again. The size check below skips positions past
                    // the end.
                    if (!isPlayerOpen) {
                        mediaItems = null;
                        // Old metadata under the same tag is removed before converting, so the
                        // provider matches the current list.
                        mMusicProvider.removeMetadata("_ALL_BEATS__");
                        mediaItems = mMusicProvider.convertRaptoMediaItems(mList, "_ALL_BEATS__");
                        isPlayerOpen = true;
                    }
                    if (pos < mediaItems.size()) {
                        mMediaFragmentListener.onMediaItemSelected(mediaItems.get(pos));
                    }
                    break;
                // Opens the studio directly for the clicked beat.
                case "904":
                    // Kept for onRequestPermissionsResult and navigateToStudio, which read it later.
                    tempBeatObj = b;
                    final String rapNowMBeatId = b.get_id();
                    final String rapNowBeatTitle = b.getTitle();
                    Avo.beatSelected(rapNowMBeatId, rapNowBeatTitle,
                            b.getProducerObj() != null ? b.getProducerObj().getUsername() : "",
                            b.getPlayedDuration(), "studio_launch");
                    // Without a view the studio is not opened, though the analytics call above has
                    // already been made.
                    if (getView() == null) {
                        break;
                    }
                    Intent intent = new Intent(getContext(), RapStudioActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    Bundle bundle = new Bundle();
                    // The mode travels as its ordinal, so the receiver must map it back with the
                    // same enum order.
                    bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
                    bundle.putString("beatID", b.get_id());
                    bundle.putString("beatName", b.getTitle());
                    bundle.putString("beatArtist", b.getArtist());
                    bundle.putString("beatImage", b.getImagefile());
                    bundle.putString("blobID", b.getBlobname());
                    bundle.putBoolean("isRapNow", true);
                    bundle.putBoolean("isStudio", true);
                    bundle.putBoolean("isCollection", false);
                    // A null tagName (arguments without "isRapNow") is sent as an empty string.
                    bundle.putString("tagName", tagName != null ? tagName : "");
                    bundle.putString("contestName",
                            getArguments() != null && getArguments().containsKey("contestName")
                                    ? getArguments().getString("contestName")
                                    : "");
                    // Takes the duration from the first option, so the beat needs at least one
                    // option; a null duration is sent as 0.
                    bundle.putDouble("duration", b.getOptions().get(0).getDuration() != null ? b.getOptions().get(0).getDuration() : 0d);
                    // The profile image is sent only when a photo path exists, as IMAGE_BASE_URL
                    // followed by that path.
                    if (userObject != null && userObject.getProfilephoto() != null) {
                        final String proPic = Constant.IMAGE_BASE_URL + userObject.getProfilephoto();
                        bundle.putString("userimage", proPic);
                    }
                    bundle.putString("lastFragment", "allFragment");
                    intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
                    startActivity(intent);
                    break;
                // The detail fragment replaces the content of container_beat_details and is added
                // to the back stack; commitAllowingStateLoss lets the commit run even after state
                // has been saved.
                case "beatDetail":
                    final Fragment fragment = new BeatsDetailFragment();
                    final Bundle args = new Bundle();
                    args.putString("fragment_type", "feed");
                    args.putParcelable("beatObject", b);
                    fragment.setArguments(args);
                    if (getActivity() != null) {
                        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        final FragmentTransaction fragmentFeedTransaction = fragmentManager.beginTransaction();
                        fragmentFeedTransaction.replace(R.id.container_beat_details, fragment);
                        fragmentFeedTransaction.addToBackStack(null);
                        fragmentFeedTransaction.commitAllowingStateLoss();
                    }
                    break;
                // The current isFollowing flag chooses the request: a followed producer is
                // unfollowed, otherwise followed.
                case "follow":
                    if (mbeat.getProducerObj().isFollowing()) {
                        UnfollowUserRequest unFollowReq = new UnfollowUserRequest(mbeat.getProducerObj().get_id());
                        unFollowUser(unFollowReq, userObject.getId(), pos);
                    } else {
                        FollowRequest followReq =
                                new FollowRequest(mbeat.getProducerObj().get_id(), mbeat.getProducerObj().getUsername());
                        followUser(followReq, userObject.getId(), pos);
                    }
                    break;
            }
        }
    }

    /**
     * Only "905" is handled; without a network the request is not sent and a snackbar is shown
     * instead.
     */
    @Override
    public void favoriteClick(final int pos, final String cmd, final Boolean isfav,
                              final String beatId, final View view) {
        if (cmd.equalsIgnoreCase("905")) {
            if (Utils.isNetworkAvailable(getActivity())) {
                beatFavPos = pos;
                mApiPresenter.markBeatFavAndUnFav(getActivity(), beatId, isfav, userObject.getUserId());
                // Posted as soon as the request is sent, before its result is known.
                EventBus.getDefault().post(new RefreshBeatEvent(false));
            } else {
                if (getActivity() != null) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
                }
            }
        }
    }

    /**
     * The beat is captured before the request is sent, so the later update finds the same beat
     * even if the list has been replaced or reordered; a failed call leaves the row unchanged.
     */
    private void followUser(final FollowRequest followRequest, String userId, final int position) {
        final Beat followedBeat = mAdapter.getBeats().get(position);
        networkManager.setUserFollow(followRequest, userId).enqueue(new retrofit2.Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                // Only a 200 response updates the row and sends the follow analytics.
                if (response.code() == 200 && response.isSuccessful()) {
                    // The row is looked up again by the beat captured when the request was sent.
                    final int index = mAdapter.getBeats().indexOf(followedBeat);
                    if (index >= 0) {
                        mAdapter.getBeats().get(index).getProducerObj().setFollowing(true);
                        mAdapter.notifyItemChanged(index);
                    }
                    Avo.userFollowed(Avo.View.BEATS_FEED, followRequest.getFollowerID());
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Same flow as followUser, with the flag cleared on a 200 response and no analytics call.
     */
    private void unFollowUser(final UnfollowUserRequest followRequest, String userId, final int position) {
        final Beat unfollowedBeat = mAdapter.getBeats().get(position);
        networkManager.setUserUnFollow(followRequest, userId).enqueue(new retrofit2.Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    final int index = mAdapter.getBeats().indexOf(unfollowedBeat);
                    if (index >= 0) {
                        mAdapter.getBeats().get(index).getProducerObj().setFollowing(false);
                        mAdapter.notifyItemChanged(index);
                    }
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Resetting the offset to 0 makes loadNextPage fetch from 0, which loadAllBeats treats as a
     * replacement of the list.
     */
    @Override
    public void onRefresh() {
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    /**
     * These ApiView callbacks are left empty: only endpoint results and the no-internet case show
     * anything here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void noInternetConnection() {
        if (getActivity() != null) {
            Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap selectedRap) {

    }

    /**
     * Results are told apart by endpoint string; "905" carries the new favorite state as a
     * Boolean, "904" opens the studio.
     */
    @Override
    public void onEndpointSuccess(final Object jsonObject, final String mMessage,
                                  final String endPoint) {
        switch (endPoint) {
            case "905":
                if (!Utils.isEmptyObject(getView())) {
                    // The cast requires the presenter to deliver a Boolean for "905", otherwise a
                    // ClassCastException is thrown.
                    final Boolean toFav = (Boolean) jsonObject;
                    if (toFav) {
                        // If the list shrank since the click, so that beatFavPos is past the end,
                        // the flag is not set; for example, with beatFavPos 4 and 3 beats, nothing
                        // changes in the list.
                        if (!mAdapter.getBeats().isEmpty()
                                && beatFavPos < mAdapter.getBeats().size()) {
                            mAdapter.getBeats().get(beatFavPos).setIsFavorite(true); // Set Fav
                        }
                    } else {
                        if (!mAdapter.getBeats().isEmpty()
                                && beatFavPos < mAdapter.getBeats().size()) {
                            mAdapter.getBeats().get(beatFavPos).setIsFavorite(false); // Set Un Fav
                        }
                    }
                    mAdapter.notifyItemChanged(beatFavPos);
                    // Other listeners get the new favorite state through FavoriteFragmentUpdate.
                    EventBus.getDefault().post(new FavoriteFragmentUpdate(toFav));
                }
                break;
            case "904":
                navigateToStudio();
                break;
        }
    }

    @Override
    public void onEndpointFailure(final String mMessage, final String endPoint) {
        // Only failures of the "905" favorite request are reported, and only while view and
        // activity exist.
        if (endPoint.equalsIgnoreCase("905") && getView() != null && getActivity() != null) {
            Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible, but registration lasts until
        // onDestroy, and registering twice with this EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered by EventBus through the onEvent naming convention; only favorite-triggered
     * refreshes reload the list, and only while the view exists.
     */
    public void onEvent(RefreshBeatEvent event) {
        if (event.isFromFav() && getView() != null) {
            onRefresh();
        }
    }

    /**
     * Delivered by EventBus; only the hidden state is acted on.
     */
    public void onEvent(BeatPlayerVisibilityEvent event) {
        if (!event.getIsVisible()) {
            // This clears the playing mark on the row last started from here, when playingPosition
            // is still inside the list.
            if (playingPosition < mAdapter.getBeats().size()) {
                mAdapter.getBeats().get(playingPosition).setCurrentlyPlaying(false);
                mAdapter.notifyItemChanged(playingPosition);
            }
        }
    }

    /**
     * Request code 1 proceeds only if every result is granted; the loop starts at 1 because entry
     * 0 is checked in the condition.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    boolean allPermissionsGranted = true;
                    for (int index = 1; index < grantResults.length; index++) {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                            allPermissionsGranted = false;
                            break;
                        }
                    }
                    if (allPermissionsGranted) {
                        // Downloads the blob of the first option of tempBeatObj, so a beat must
                        // have been stored by an earlier click.
                        mApiPresenter.downloadBeatMethod(
                                requireActivity(),
                                tempBeatObj.getOptions().get(0).getBlobId(), requireActivity());
                    }
                }
        }
    }

    /**
     * The host must implement MediaBrowserFragmentListener; otherwise a ClassCastException is
     * thrown that keeps the original as its cause.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            final ClassCastException exception = new ClassCastException(
                    "Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
            exception.initCause(e);
            throw exception;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMediaFragmentListener = null;
    }

    /**
     * Counts a play when the playing item changes to a new beat from this list: the media id must
     * differ from lastId, currentView must be "all_beats" and the description must equal
     * "_ALL_BEATS__".
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    if (metadata == null) {
                        return;
                    }
                    // The beat is looked up by media id from the provider before the checks below.
                    Beat beat = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(
                            metadata.getDescription().getMediaId()));
                    if (!lastId.equalsIgnoreCase(metadata.getDescription().getMediaId())
                            && currentView.equalsIgnoreCase("all_beats")
                            && metadata.getDescription().getDescription()
                            .equals("_ALL_BEATS__")) {
                        Timber.d(
                                "Received beat change:%s", metadata.getDescription().getMediaId());
                        // Example: playing A, then B, counts both; metadata for A arriving again
                        // right after A is stopped by the lastId check.
                        if (lastPlayedBeat == null) {
                            increaseBeatPlayCount(beat);
                        } else if (!lastPlayedBeat.get_id().equalsIgnoreCase(beat.get_id())) {
                            increaseBeatPlayCount(beat);
                        }
                        lastId = metadata.getDescription().getMediaId();
                        lastPlayedBeat = beat;
                    }
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    Timber.d("Received state change:%s", state);
                }
            };

    @Override
    public void onStop() {
        // Needs mMediaFragmentListener, so this relies on the fragment still being attached when
        // stopped.
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            // Unsubscribes only when the browser is connected.
            mediaBrowser.unsubscribe("_ALL_BEATS__");
        }
        super.onStop();
    }

    /**
     * Called after the "904" endpoint succeeds and uses tempBeatObj from the last "904" click.
     * Unlike itemClick, it sends blobID from the first option's blob id, an empty userimage and
     * "feed" as lastFragment.
     */
    private void navigateToStudio() {
        dismissDialog();
        Avo.beatSelected(tempBeatObj.get_id(), tempBeatObj.getTitle(),
                tempBeatObj.getProducerObj() != null ? tempBeatObj.getProducerObj().getUsername() : "",
                tempBeatObj.getPlayedDuration(), "studio_launch");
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
        bundle.putDouble("duration", tempBeatObj.getOptions().get(0).getDuration() != null ? tempBeatObj.getOptions().get(0).getDuration() : 0d);
        bundle.putString("lastFragment", "feed");
        intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
        startActivity(intent);
    }
}
