/*
 * Shows the signed-in user's favorite beats in a paged, pull-to-refresh list and lets rows launch
 * the studio, open beat details, follow or unfollow a producer, toggle a favorite, or play beats
 * through the host's media controller. A LimitOffsetPageLoadingStrategy asks for pages through
 * loadNextPage, which stores skip and limit and calls loadFavoriteBeats; that method replaces or
 * extends the adapter list and moves the strategy's offset. Adapter callbacks reach itemClick and
 * favoriteClick, and favorite results come back from ApiPresenter through onEndpointSuccess.
 * EventBus events registered in onStart trigger reloads from offset 0. Playback reuses a cached
 * media item list until isPlayerOpen is cleared by a page load or a row removal, and a controller
 * callback counts plays.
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
import me.dorvira.dorvira.views.main.adapters.PickBeatRecyclerAdapter;
import me.dorvira.dorvira.views.main.fragments.PersonalProfileFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the adapter's click listener, the swipe layout's refresh listener and the ApiPresenter's
 * view, so all three route their results back into this one fragment.
 */
public class FavoriteBeatsFragment extends BaseMediaFragment implements PickBeatRecyclerAdapter.IMessageListener, SwipeRefreshLayout.OnRefreshListener,  ApiView {

    /**
     * Batch size for each page, and also the test for more pages: 50 returned beats shows the
     * loading row and moves the offset by 50, while 49 marks loading complete.
     */
    private static final int PAGE_SIZE = 50;
    private PickBeatRecyclerAdapter mAdapter;
    @BindView(R.id.feed_listview)
    RecyclerView feedRecyclerView;
    @BindView(R.id.feed_swipe_layout)
    SwipeRefreshLayout feedSwipeRefreshLayout;
    @BindView(R.id.pb_loadingbeats)
    ProgressBar pb_loadingbeats;
    RCPermissionUtility rcPermissionUtility;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    @BindView(R.id.empty)
    RelativeLayout empty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_detail)
    TextView tvEmptyDetail;
    /**
     * Stays null unless the arguments hold an "isRapNow" key.
     */
    Boolean isRapNow;
    Unbinder unbinder;
    String tagName;
    /**
     * Row index of the pending favorite toggle, set in favoriteClick and read back when the "905"
     * result arrives in onEndpointSuccess.
     */
    int beatFavPos;
    private ApiPresenter mApiPresenter;
    /**
     * Stays null until a "904" click stores the chosen beat.
     */
    private Beat tempBeatObj;



    /**
     * onCreate reads tagName and isRapNow back from these arguments, while contestName is read
     * only when a "904" click builds the studio extras.
     */
    public static FavoriteBeatsFragment newInstance(String tagName, Boolean isRapNow,String contestName) {
        Bundle args = new Bundle();
        FavoriteBeatsFragment fragment = new FavoriteBeatsFragment();
        args.putString("tagName", tagName);
        args.putBoolean("isRapNow", isRapNow);
        args.putString("contestName", contestName);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the annotated views here, and onDestroyView releases them through
        // unbinder.
        View v = inflater.inflate(R.layout.fragment_beats_layout, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The presenter gets this fragment as its view, so its results arrive in onEndpointSuccess
        // and onEndpointFailure.
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        rcPermissionUtility = new RCPermissionUtility(requireActivity());
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read only when "isRapNow" is present, which newInstance always sets; a
        // fragment built any other way keeps tagName and isRapNow null.
        if (getArguments() != null && getArguments().containsKey("isRapNow")){
            tagName = getArguments().getString("tagName");
            isRapNow = getArguments().getBoolean("isRapNow");
        }

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        feedRecyclerView.setLayoutManager(layoutManager);
        // The empty views start hidden and become visible only through showEmptyUI or the offline
        // branch in loadNextPage.
        tvEmpty.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);
        feedSwipeRefreshLayout.setOnRefreshListener(this);
        UserObject userObj = Utils.loadUserObjectData(getActivity());
        mAdapter = new PickBeatRecyclerAdapter(getContext(), this, "Favorites", userObj, Avo.View.BEATS_FEED);
        ((DefaultItemAnimator) feedRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The strategy calls loadNextPage with its current offset and batch size; these are copied
        // into the skip and limit fields before the fetch.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, layoutManager, PAGE_SIZE) {
            @Override
            public void loadNextPage(int skip, int batchSize) {
                if (Utils.isNetworkAvailable(getActivity())){
                    FavoriteBeatsFragment.this.skip = skip;
                    FavoriteBeatsFragment.this.limit = batchSize;
                    loadFavoriteBeats(skip, FavoriteBeatsFragment.this.limit);
                }else{
                    empty.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    pb_loadingbeats.setVisibility(View.GONE);
                    tvEmpty.setText(getString(R.string.str_check_internet));
                    if (feedSwipeRefreshLayout != null) {
                        feedSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        };
        // Load first page
        mLoadingStrategy.loadPage();

        feedRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Returns early when detached; otherwise registers the metadata callback so plays started from
     * this list are counted. onDetach removes the same callback.
     */
    @Override
    protected void onMediaControllerConnected() {
        if (isDetached()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        if (mediaController != null) {
            mediaController.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Reloads from offset 0. onEndpointSuccess posts this event as well, so while registered a
     * favorite toggle made here also reloads this list.
     */
    public void onEvent(FavoriteFragmentUpdate event) {
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Resetting the offset to 0 makes loadFavoriteBeats see skip 0 and replace the adapter list
     * rather than append to it.
     */
    @Override
    public void onRefresh() {
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }


    /**
     * Fetches one page for the current user. Each callback first returns when getView is null,
     * because bound views are unusable once onDestroyView has run. Spinners stop on success,
     * failure and offline alike.
     */
    private void loadFavoriteBeats(int skip, int limit) {
        if (Utils.isNetworkAvailable(getActivity())) {
            networkManager.getFavoriteBeats(skip, limit, userObject.getUserId()).enqueue(new Callback<StudioResponse>() {
                @Override
                public void onResponse(Call<StudioResponse> call, Response<StudioResponse> response) {
                    if (getView() == null) {
                        return;
                    }

                    if (feedSwipeRefreshLayout != null) {
                        feedSwipeRefreshLayout.setRefreshing(false);
                    }
                    // Only a 200 response with a non-null data list counts as a page; anything
                    // else puts the strategy in its error state.
                    if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                        final ArrayList<Beat> beats = response.body().getData();
                        // An offset of 0 means a first load or a refresh, so the list is replaced;
                        // any other offset appends the page.
                        if (skip == 0) {
                            mAdapter.setBeats(beats);
                        } else {
                            mAdapter.addBeats(beats);
                        }
                        // The list has changed, so the next player click rebuilds the cached media
                        // items.
                        isPlayerOpen = false;
                        // A full page means more may follow: the loading row is shown and the
                        // offset moves by the page size.
                        if (!beats.isEmpty() && beats.size() >= PAGE_SIZE) {
                            mLoadingStrategy.showLoading();
                            mLoadingStrategy.addOffset(beats.size());
                        } else {
                            mLoadingStrategy.setLoadingCompleted();
                        }
                    } else {
                        mLoadingStrategy.showError();
                    }

                    // This check runs after errors too, so a failed first load with no rows shows
                    // the empty message.
                    if (mAdapter.getItemCount() == 0) {
                        showEmptyUI();
                    } else {
                        empty.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.GONE);
                    }
                    pb_loadingbeats.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<StudioResponse> call, Throwable t) {
                    if (getView() == null) {
                        return;
                    }
                    if (feedSwipeRefreshLayout != null) {
                        feedSwipeRefreshLayout.setRefreshing(false);
                    }
                    mLoadingStrategy.showError();
                    pb_loadingbeats.setVisibility(View.GONE);
                }
            });

        } else {
            if (feedSwipeRefreshLayout != null) {
                feedSwipeRefreshLayout.setRefreshing(false);
            }
            tvEmpty.setText(getString(R.string.str_check_internet));
            pb_loadingbeats.setVisibility(View.GONE);
        }
    }


    /**
     * Checking isAdded comes first because getString needs an attached context; the count check
     * makes a second call harmless when rows have arrived.
     */
    void showEmptyUI() {
        if (isAdded() && mAdapter.getItemCount() == 0) {
            empty.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getString(R.string.empty_title_your_liked_beats));
            tvEmptyDetail.setText(getString(R.string.empty_sub_your_liked_beats));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with onStart's register, so events are not delivered to a
        // fragment whose views are unbound.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard is needed because onStart can run again while still registered,
        // when the view survives a stop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /* Mark: -Adapter Interactions Methods
     */

    @Override
    public void itemClick(int i, String dataName, View view, Beat beat) {

        // Rows outside the adapter list are ignored. dataName picks the action: "904" launches the
        // studio, "follow" toggles following, "beatDetail" opens details and "beatPlayer" plays.
        // Only "follow" uses the passed beat; the others read the row at index i.
        if (i >= 0 && i < mAdapter.getBeats().size()) {
            Beat tempBeat = mAdapter.getBeats().get(i);
            switch (dataName) {
                // Launches the studio straight away with the row's data; its blobID comes from the
                // beat's blob name.
                case "904":
                    // Kept for onRequestPermissionsResult and navigateToStudio, which read it later.
                    tempBeatObj = tempBeat;
                    if(getView() == null) {
                        return;
                    }
                    Avo.beatSelected(tempBeat.get_id(), tempBeat.getTitle(), tempBeat.getProducerObj() != null ? tempBeat.getProducerObj().getUsername() : "", tempBeat.getPlayedDuration(), "studio_launch");
                    Intent paintIntent = new Intent(getContext(), RapStudioActivity.class);
                    paintIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    Bundle extras = new Bundle();
                    extras.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
                    extras.putString("beatID", tempBeat.get_id());
                    extras.putString("beatName", tempBeat.getTitle());
                    extras.putString("beatArtist", tempBeat.getArtist());
                    extras.putString("beatImage", tempBeat.getImagefile());
                    extras.putString("blobID", tempBeat.getBlobname());
                    extras.putBoolean("isRapNow", true);
                    extras.putBoolean("isStudio", true);
                    extras.putBoolean("isCollection", false);
                    extras.putString("tagName", tagName == null ? "" : tagName);
                    // The contest name comes from the fragment arguments and falls back to an
                    // empty string when absent.
                    extras.putString("contestName",getArguments() != null && getArguments().containsKey("contestName") ? getArguments().getString("contestName") : "");
                    // Requires the beat to have at least one option, since the duration comes from
                    // the first.
                    extras.putDouble("duration", tempBeat.getOptions().get(0).getDuration());
                    // The user image is sent only when a profile photo is known, as a path
                    // appended to IMAGE_BASE_URL.
                    if (userObject != null && userObject.getProfilephoto() != null) {
                        String userImage = Constant.IMAGE_BASE_URL + userObject.getProfilephoto();
                        extras.putString("userimage", userImage);
                    }
                    extras.putString("lastFragment","allFragment");
                    paintIntent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, extras);
                    startActivity(paintIntent);
                    break;
                case "follow":
                    // The clicked beat's producer flag decides between unfollow and follow; the
                    // row index lets the request keep that row's beat.
                    if (beat.getProducerObj().isFollowing()) {
                        unFollowUser(new UnfollowUserRequest(beat.getProducerObj().get_id()), userObject.getId(), i);
                    } else {
                        FollowRequest followReq = new FollowRequest(beat.getProducerObj().get_id(), beat.getProducerObj().getUsername());
                        followUser(followReq, userObject.getId(), i);
                    }
                    break;
                case "beatDetail":
                    Fragment beatsDetailFragment = new BeatsDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_type", "feed");
                    bundle.putParcelable("beatObject", tempBeat);
                    beatsDetailFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // The detail view goes into the profile container when this fragment sits
                        // inside PersonalProfileFragment, and into the general container
                        // otherwise.
                        if (getParentFragment() instanceof PersonalProfileFragment) {
                            fragmentTransaction.replace(R.id.container_beat_details_profile, beatsDetailFragment);
                        } else {
                            fragmentTransaction.replace(R.id.container_beat_details, beatsDetailFragment);
                        }
                        fragmentTransaction.addToBackStack(null);
                        // Commits even after state has been saved; in that case the transaction
                        // can be lost if the activity is recreated.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                    break;
                case "beatPlayer":
                    // playingPosition is the row cleared by BeatPlayerVisibilityEvent, and
                    // currentView must match "favourite_beats" for onMetadataChanged to count
                    // plays.
                    playingPosition = i;
                    beatView = Avo.View.LIKED_BEATS;
                    currentView ="favourite_beats";
                    // All loaded beats are converted, so media item indexes line up with adapter
                    // rows.
                    List<Rap> raps = Utils.convertBeatsToRaps(mAdapter.getBeats());
                    // Media items are built once for each opening of the player, under the
                    // "_FAVORITE_BEATS__" key, after the old metadata for that key is removed.
                    // Later clicks reuse that list until a page is loaded or a row removed.
                    if (!isPlayerOpen) {
                        mediaItems = null;
                        mMusicProvider.removeMetadata("_FAVORITE_BEATS__");
                        mediaItems = mMusicProvider.convertRaptoMediaItems(raps, "_FAVORITE_BEATS__");
                        isPlayerOpen = true;
                    }
                    // Indexes beyond the media items are ignored.
                    if (i < mediaItems.size()) {
                        mMediaFragmentListener.onMediaItemSelected(mediaItems.get(i));
                    }
                    break;
            }
        }
    }

    /**
     * Follow's the user by changing following flag
     *
     * @param followReq - request obj for api
     * @param userId    - id of user
     * @param position  - clicked position
     */
    private void followUser(FollowRequest followReq, String userId, final int position) {
        // The beat is captured before the request so the reply updates that beat even if rows
        // shift. On success its producer is marked followed, its row is refreshed and the follow
        // is logged; failures change nothing.
        final Beat followedBeat = mAdapter.getBeats().get(position);
        networkManager.setUserFollow(followReq, userId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // A reload can move or drop the row meanwhile, so it is looked up by the beat.
                    followedBeat.getProducerObj().setFollowing(true);
                    int followedPos = mAdapter.getBeats().indexOf(followedBeat);
                    if (followedPos >= 0)
                        mAdapter.notifyItemChanged(followedPos);
                    // Logs the follow with the follower ID taken from the request.
                    Avo.userFollowed(Avo.View.BEATS_FEED, followReq.getFollowerID());

                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Unfollow user
     *
     * @param unFollowReq - request obj
     * @param userId      - user id
     * @param position    - pos
     */
    private void unFollowUser(UnfollowUserRequest unFollowReq, String userId, final int position) {
        // Same as followUser but clears the flag, and logs no analytics event.
        final Beat unfollowedBeat = mAdapter.getBeats().get(position);
        networkManager.setUserUnFollow(unFollowReq, userId).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    unfollowedBeat.getProducerObj().setFollowing(false);
                    int unfollowedPos = mAdapter.getBeats().indexOf(unfollowedBeat);
                    if (unfollowedPos >= 0)
                        mAdapter.notifyItemChanged(unfollowedPos);
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Only "905" acts: the row index is stored and the presenter's result comes back to
     * onEndpointSuccess under "905". The RefreshBeatEvent carries true, so this fragment's own
     * handler does not reload on it.
     */
    @Override
    public void favoriteClick(int i, String dataName, Boolean isFavorite, String blobId, View view) {
        if (dataName.equalsIgnoreCase("905")) {
            if (Utils.isNetworkAvailable(getActivity())) {
                beatFavPos = i;
                mApiPresenter.markBeatFavAndUnFav(getActivity(), blobId, isFavorite, userObject.getUserId());
                EventBus.getDefault().post(new RefreshBeatEvent(true));
            } else {
                if (getActivity() != null) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
                }
            }
        }
    }


    /**
     * Intenet availablity server info
     */
    @Override
    public void noInternetConnection() {
        // Shown only while attached, since getString and the snackbar both need the activity.
        if (getActivity() != null) {
            Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
        }
    }

    /**
     * Handle api call success cases
     *
     * @param response - json resp
     * @param tag      - any optional params
     */
    @Override
    public void onEndpointSuccess(Object response, String tag, String endpoint) {
        // Stops the refresh spinner for every endpoint before dispatching on the endpoint.
        if (feedSwipeRefreshLayout != null) {
            feedSwipeRefreshLayout.setRefreshing(false);
        }

        switch (endpoint) {
            case "904":
                // Uses the beat stored by the last "904" click.
                navigateToStudio();
                break;
            case "905":
                if(getView() ==null) {
                    return;
                }
                if (!Utils.isEmptyObject(getView())) {
                    // -1 means no row is pending.
                    if (beatFavPos == -1) {
                        return;
                    }
                    // The response is the beat's new favorite state.
                    Boolean isFavorite = (Boolean) response;

                    // The bound guards against the list shrinking while the request ran.
                    if (beatFavPos < mAdapter.getBeats().size()) {
                        // Favoriting keeps the row and only updates its flag; unfavoriting removes
                        // it from this list and clears isPlayerOpen so the player list is rebuilt
                        // without it.
                        if (isFavorite) {
                            mAdapter.getBeats().get(beatFavPos).setIsFavorite(true);
                        } else {
                            mAdapter.getBeats().get(beatFavPos).setIsFavorite(false);
                            mAdapter.getBeats().remove(beatFavPos);
                            mAdapter.notifyItemRemoved(beatFavPos);
                            isPlayerOpen = false;
                        }
                        // After a removal this index holds the next row, for example the former
                        // index 3 after removing index 2.
                        mAdapter.notifyItemChanged(beatFavPos);
                    }
                    // Tells listeners, this fragment included, that favorites changed, which
                    // reloads this list from offset 0.
                    EventBus.getDefault().post(new FavoriteFragmentUpdate(isFavorite));
                }
                break;

        }
    }

    @Override
    public void onEndpointFailure(String tag, String endPoint) {
        // Failures are reported only for the favorite endpoint; others pass silently.
        if (endPoint.equalsIgnoreCase("905")) {
            if (getActivity() != null) {
                Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
            }
        }
    }

    public void onEvent(RefreshBeatEvent event) {
        // Events posted with true come from favoriteClick and are ignored here; any other refresh
        // reloads from offset 0.
        if (!event.isFromFav()) {
            onRefresh();
        }
    }

    /**
     * These ApiView callbacks take no action in this fragment.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    /**
     * Row index last sent to the player, starting at 0.
     */
    private int playingPosition = 0;
    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener = null;
    /**
     * Media items cached under "_FAVORITE_BEATS__", with the same order and count as the adapter
     * rows when they were built.
     */
    private List<MediaBrowserCompat.MediaItem> mediaItems = null;
    /**
     * True while mediaItems matches the current list; a page load or a row removal clears it.
     */
    private boolean isPlayerOpen = false;
    /**
     * Media ID of the last counted item; it starts empty so the first change always passes the ID
     * check.
     */
    private String lastId = "";
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {

                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    if (metadata == null) {
                        return;
                    }
                    // Looks up the rap by its media ID and converts it to a beat for play
                    // counting.
                    Beat mCurrentBeat = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId()));
                    // Counts only a new media ID, while this list is the current view, for items
                    // tagged with this list's key; items from other lists are skipped.
                    if (!lastId.equalsIgnoreCase(metadata.getDescription().getMediaId())
                        && currentView.equalsIgnoreCase("favourite_beats")
                        && metadata.getDescription().getDescription().equals("_FAVORITE_BEATS__")) {
                        Timber.d("Received beat change:%s", metadata.getDescription().getMediaId());
                        // A play is counted when nothing was played before or the beat's ID
                        // differs, so a beat that repeats under a new media ID is not counted
                        // twice.
                        if (lastPlayedBeat == null) {
                            increaseBeatPlayCount(mCurrentBeat);
                        } else if (!lastPlayedBeat.get_id().equalsIgnoreCase(mCurrentBeat.get_id())) {
                            increaseBeatPlayCount(mCurrentBeat);
                        }
                        lastId = metadata.getDescription().getMediaId();
                        lastPlayedBeat = mCurrentBeat;

                    }
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    // Logs state changes only.
                    Timber.d("Received state change:%s", state);
                }
            };

    public void onEvent(BeatPlayerVisibilityEvent event) {
        // When the player hides, the remembered row's playing flag is cleared; the bound check
        // covers a list that has shrunk since playback began.
        if (!event.getIsVisible() && playingPosition < mAdapter.getBeats().size()) {
            mAdapter.getBeats().get(playingPosition).setCurrentlyPlaying(false);
            mAdapter.notifyItemChanged(playingPosition);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and every requested permission must be granted before
        // the download starts.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    boolean status = true;
                    // Starts at 1 because result 0 was checked above.
                    for (int i = 1; i < grantResults.length; i++) {
                        if (!(grantResults[i] == PackageManager.PERMISSION_GRANTED)) {
                            status = false;
                            break;
                        }
                    }
                    if (status) {
                        // Downloads the blob of the first option of the beat stored by the last
                        // "904" click.
                        mApiPresenter.downloadBeatMethod(requireActivity(), tempBeatObj.getOptions().get(0).getBlobId(), requireActivity());
                    }
                }

            }
        }
    }

    /**
     * Offset and batch size of the latest page request, set by loadNextPage; limit keeps 10 only
     * until the first page is requested.
     */
    private int skip = 0;
    private int limit = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MediaBrowserFragmentListener; otherwise attaching fails with a
        // ClassCastException that keeps the original cause.
        try {
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (final ClassCastException e) {
            throw (ClassCastException) new ClassCastException(
                "Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity"
            ).initCause(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The callback is removed while the listener still gives access to the controller;
        // clearing the listener first would leave it registered.
        if (mMediaFragmentListener != null) {
            MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
            if (mediaController != null) {
                mediaController.unregisterCallback(mMediaControllerCallback);
            }
        }
        mMediaFragmentListener = null;
    }

    @Override
    public void onStop() {
        // The listener is still set here because onStop runs before onDetach.
        final MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            // Unsubscribes from this list's media key, but only when the browser is connected.
            mediaBrowser.unsubscribe("_FAVORITE_BEATS__");
        }
        super.onStop();
    }

    /**
     * Studio launch taken from the presenter's "904" result. Unlike a direct click, it sends the
     * first option's blob ID, an empty user image and "feed" as lastFragment, and omits tagName
     * and contestName.
     */
    private void navigateToStudio() {
        // The dialog is dismissed before leaving for the studio.
        dismissDialog();
        Avo.beatSelected(tempBeatObj.get_id(), tempBeatObj.getTitle(), tempBeatObj.getProducerObj() != null ? tempBeatObj.getProducerObj().getUsername() : "", tempBeatObj.getPlayedDuration(), "studio_launch");
        Intent paintIntent = new Intent(requireContext(), RapStudioActivity.class);
        paintIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        Bundle extras = new Bundle();
        extras.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
        extras.putString("beatID", tempBeatObj.get_id());
        extras.putString("beatName", tempBeatObj.getTitle());
        extras.putString("beatArtist", tempBeatObj.getArtist());
        extras.putString("beatImage", tempBeatObj.getImagefile());
        extras.putString("userimage", "");
        extras.putBoolean("isRapNow", true);
        extras.putBoolean("isStudio", true);
        extras.putBoolean("isCollection", false);
        extras.putString("blobID", tempBeatObj.getOptions().get(0).getBlobId());
        extras.putDouble("duration", tempBeatObj.getOptions().get(0).getDuration());
        extras.putString("lastFragment", "feed");
        paintIntent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, extras);
        startActivity(paintIntent);

    }


}
