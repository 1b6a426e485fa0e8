/*
 * Shows a searchable, paged list of beats and reacts to taps on its rows. Each change to the
 * search text cancels the pending request, resets the paging offset to zero and reloads;
 * loadAllBeats then fills the adapter, replacing rows on the first page and appending them on
 * later pages, and tells the limit/offset strategy whether more pages may follow. Row callbacks
 * open the studio, follow or unfollow a producer, play a beat through the media controller, or
 * open a detail screen. Favorites go through ApiPresenter, which answers in onEndpointSuccess and
 * onEndpointFailure. onAttach must supply the MediaBrowserFragmentListener before the media
 * methods and onStop use it.
 */
package me.dorvira.dorvira.managers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.beats.FavoriteFragmentUpdate;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.BeatSearchParentResponse;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.adapters.PickBeatRecyclerAdapter;
import me.dorvira.dorvira.views.main.adapters.TrendingHorizontalStudioShareAdapter;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BeatSearchFragment extends BaseMediaFragment implements PickBeatRecyclerAdapter.IMessageListener,
        ApiView, TrendingHorizontalStudioShareAdapter.LeaderBoardCellCallBack {

    /**
     * Holds the current trimmed query. It starts empty, so the first load searches with an empty
     * phrase. onQueryTextChange compares new text against it to skip repeated searches.
     */
    private String mSearchPhrase = "";
    RapStudioActivity mParent;
    private ApiPresenter mPresenter;
    @BindView(R.id.main_top_bar_search)
    RelativeLayout mainTopBarSearch;
    @BindView(R.id.following_searchView)
    SearchView followingSearchView;
    @BindView(R.id.pb_loadingbeats)
    ProgressBar pbLoadingbeats;

    private Unbinder unbinder;
    /**
     * Index of the row last sent to the player. onEvent uses it to clear that row's playing flag
     * when the player is hidden.
     */
    private int playingPosition = 0;

    /**
     * Row index recorded when a favorite is requested and read back when the "905" success
     * arrives. A second tap before the first reply overwrites it.
     */
    int beatFavPos;


    /**
     * Drives paging. Its loadNextPage override calls loadAllBeats, and loadAllBeats advances or
     * completes it from the size of each page.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    @BindView(R.id.feed_beat_search)
    RecyclerView mBeatFeed;

    /**
     * Backing list for the trending tags adapter. getTrendingTags swaps in the response list.
     */
    ArrayList<TrendingTagsResponse> mTrendingDataList;
    private TrendingHorizontalStudioShareAdapter itemListDataAdapter;

    /**
     * Set in onAttach and cleared in onDetach. onMediaControllerConnected and onStop dereference
     * it, so they depend on the fragment being attached.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener = null;
    /**
     * The controller the callback is registered on. It is kept so the callback can be unregistered
     * before registering on another controller, and again in onDetach.
     */
    private MediaControllerCompat mRegisteredController = null;
    /**
     * Media items built from the current rows on the first play after results arrive, and reused
     * for later plays.
     */
    private List<MediaBrowserCompat.MediaItem> mediaItems = null;
    /**
     * False means mediaItems no longer match the rows. Each successful page resets it, so the next
     * play rebuilds the list.
     */
    private boolean isPlayerOpen = false;
    /**
     * Media ID of the last beat whose play count was raised. Repeated metadata for the same beat
     * is not counted again.
     */
    private String lastId = "";
    /**
     * Rows requested per page. A reply holding at least 50 rows is taken to mean another page may
     * exist.
     */
    private static final int PAGE_SIZE = 50;
    @BindView(R.id.rl_empty1)
    RelativeLayout empty;

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {

    }

    /**
     * The empty arguments bundle keeps getArguments() non-null, so setBtnCancel and the studio
     * bundles can read from it even when the caller adds nothing.
     */
    public static BeatSearchFragment newInstance() {
        BeatSearchFragment fragment = new BeatSearchFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private PickBeatRecyclerAdapter mAdapter;
    private OptionalCall<BeatSearchParentResponse> loadBeatsRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs dependency injection before any view is created, so injected members are ready when
        // onCreateView builds requests.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view in a fixed order: presenter, view binding, host toolbar, search view,
        // list, paging strategy, query listener, then the first load. The bound views must exist
        // before anything touches them.
        View view = inflater.inflate(R.layout.fragment_beat_search, container, false);
        // Registers this fragment as the presenter's view, so favorite results return through
        // onEndpointSuccess and onEndpointFailure.
        mPresenter = new ApiPresenter(this,
                new ApiInteractor());

        unbinder = ButterKnife.bind(this, view);
        // The host toolbar buttons are hidden only when the host is RapStudioActivity. Under any
        // other host, mParent stays unset.
        if (getActivity() instanceof RapStudioActivity) {
            mParent = (RapStudioActivity) getActivity();
            mParent.getmRightBtn().setVisibility(View.GONE);
            mParent.getIvIconSearch().setVisibility(View.GONE);
            mParent.getmLeftBtn().setVisibility(View.GONE);
            mParent.getIc_backbtn().setVisibility(View.GONE);
            mParent.getExitButton().setVisibility(View.GONE);
        }

        mTrendingDataList = new ArrayList<>();
        itemListDataAdapter = new TrendingHorizontalStudioShareAdapter(getActivity(), mTrendingDataList, this, R.layout.share_trending_beat_search);

        if (getActivity() instanceof RapStudioActivity)
            mParent.getmStudioTitle().setText(getString(R.string.title_activity_rap_studio_SEARCH));

        mainTopBarSearch.setVisibility(View.VISIBLE);
        followingSearchView.setQueryHint(getActivity().getResources().getString(R.string.enter_title_or_producer));

        // Focuses and expands the search view so the user can type at once, without first tapping
        // a search icon.
        followingSearchView.requestFocus();
        followingSearchView.onActionViewExpanded();
        followingSearchView.setIconified(false);
        // Clearing the translucent status flag and adding the draw-system-bar-backgrounds flag
        // lets the window paint the status bar itself.
        Window window = getActivity().getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
/*Update window manager attributes to change the status bar color, accordingly*/
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBeatFeed.setLayoutManager(layoutManager);
        mBeatFeed.setHasFixedSize(false);
        mBeatFeed.setVerticalScrollBarEnabled(true);

        UserObject userObject = Utils.loadUserObjectData(getActivity());
        // The "Search" source and the BEATS_SEARCH view are given to the adapter, which receives
        // this fragment as its row listener.
        mAdapter = new PickBeatRecyclerAdapter(getContext(), this, "Search", userObject, Avo.View.BEATS_SEARCH);

        // The strategy calls loadNextPage with the next offset and limit. For example, after a
        // full first page, addOffset(50) makes the next call load offset 50.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, layoutManager, PAGE_SIZE) {
            @Override
            public void loadNextPage(int offset, int limits) {
                // When offline, no request is made and the stored offset and limit stay as they
                // were.
                if (Utils.isNetworkAvailable(getActivity())) {
                    skip = offset;
                    limit = limits;
                    loadAllBeats(offset, limit, mSearchPhrase);
                }
            }
        };
        mBeatFeed.setAdapter(mAdapter);

        // Searching happens on every text change rather than on submit. onQueryTextSubmit returns
        // false and leaves the search view's default handling in place.
        followingSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    if (Utils.isNetworkAvailable(getActivity())) {
                        // Trimming makes "drill " equal to "drill", so adding or removing spaces
                        // does not refetch.
                        if (newText.trim().equals(mSearchPhrase))
                            return false;
                        // Cancels the previous phrase's request so its page cannot land after the
                        // new one.
                        if (loadBeatsRequest != null)
                            loadBeatsRequest.cancel();
                        mSearchPhrase = newText.trim();
                        // Resetting the offset to zero makes loadAllBeats receive skip 0, which
                        // replaces the rows instead of appending.
                        mLoadingStrategy.setOffset(0);
                        mLoadingStrategy.loadPage();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }
        });

        // Runs the first load with the empty phrase, before the user types.
        mLoadingStrategy.loadPage();

        return view;
    }

    @Override
    protected void onMediaControllerConnected() {
        // Returns early once detached, because the listener would be null then.
        if (isDetached()) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("page_number", this.skip);
        args.putInt("page_size", limit);
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        // Moves the callback from any previously registered controller to the new one, so it is
        // never registered twice.
        if (mediaController != null) {
            if (mRegisteredController != null) {
                mRegisteredController.unregisterCallback(mMediaControllerCallback);
            }
            mediaController.registerCallback(mMediaControllerCallback);
            mRegisteredController = mediaController;
        }
    }
    /**
     * Keeps rows in step with the player. Any metadata change redraws every row so the playing
     * indicators update. A play is counted only when the media ID differs from lastId and the
     * player was started from this screen, which sets currentView to "beat_search".
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    if (metadata == null) {
                        return;
                    }

                    mAdapter.notifyDataSetChanged();

                    if (!lastId.equalsIgnoreCase(metadata.getDescription().getMediaId()) &&
                            currentView.equalsIgnoreCase("beat_search")) {
                        Timber.d("Received beat change:%s", metadata.getDescription().getMediaId());

                        // The provider holds raps, so the rap for this media ID is converted back
                        // to a Beat before its play count is raised.
                        Beat beat = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId()));
                        /**
                         * increasing the play count for each beat
                         */
                        increaseBeatPlayCount(beat);

                        lastId = metadata.getDescription().getMediaId();
                        lastPlayedBeat = beat;
                    }
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    // Every playback state change redraws all rows, for example when a track
                    // pauses or resumes.
                    super.onPlaybackStateChanged(state);
                    Timber.d("Received state change:%s", state);
                    mAdapter.notifyDataSetChanged();
                }
            };

    /**
     * Offset and limit of the last page request. The limit defaults to 10 until loadNextPage
     * stores the strategy's values.
     */
    private int skip = 0;
    private int limit = 10;

    @OnClick(R.id.btn_cancel_search)
    void setBtnCancel() {
        // Hides the keyboard, restores the previous title from the "lastFragment" argument, and
        // pops this fragment off the back stack.
        Utils.hideSoftKeyboard(getActivity());
        EventBus.getDefault().post(new SetActionBarTitleEvent(getArguments().getString("lastFragment")));
        getActivity().getSupportFragmentManager().popBackStack();
    }

    void loadAllBeats(int skip, int limit, String searchPhrase) {
        // The spinner shows only when the list is empty, so loading later pages does not cover
        // rows already on screen.
        if (mAdapter.getItemCount() == 0) {
            pbLoadingbeats.setVisibility(View.VISIBLE);
        }
        // The call is kept in loadBeatsRequest so a newer search or a tag tap can cancel it.
        loadBeatsRequest = networkManager.searchForBeat(searchPhrase, skip, limit,
                userObject.getId());
        loadBeatsRequest.enqueue(new Callback<BeatSearchParentResponse>() {
            @Override
            public void onResponse(Call<BeatSearchParentResponse> call, Response<BeatSearchParentResponse> response) {
                /*Check if the view is still attached to main activity*/
                if (getView() == null) return;
                // The view check comes first because the bound views cannot be used once the
                // fragment's view is gone.
                pbLoadingbeats.setVisibility(View.GONE);
                if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                    ArrayList<Beat> beatList = response.body().getData().getmBeatResp();
                    // The skip parameter, not the field, decides here: 0 replaces the rows with
                    // this page, and any other value appends.
                    if (skip == 0)
                        mAdapter.setBeats(beatList);
                    else mAdapter.addBeats(beatList);
                    // The rows changed, so the next play rebuilds the media items.
                    isPlayerOpen = false;

                    // Show loading if a full page was returned
                    if (!beatList.isEmpty() && beatList.size() >= PAGE_SIZE) {
                        // A full page of 50 shows the loading row and advances the offset by 50. A
                        // page of 12 marks paging complete.
                        mLoadingStrategy.showLoading();
                        mLoadingStrategy.addOffset(beatList.size());
                    } else {
                        mLoadingStrategy.setLoadingCompleted();
                    }

                    // The empty-state view follows the total row count, not the size of this page.
                    // An empty later page therefore keeps earlier rows visible.
                    if (mAdapter.getBeats() != null && mAdapter.getBeats().size() != 0) {
                        empty.setVisibility(View.GONE);
                    } else {
                        empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-200 reply or a body without data shows the strategy's error and the
                    // empty view. The spinner was already hidden above.
                    mLoadingStrategy.showError();
                    empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BeatSearchParentResponse> call, Throwable t) {
                if (getView() == null) return;
                // A network failure is shown the same way as a bad reply: error row, spinner
                // hidden, empty view visible.
                mLoadingStrategy.showError();
                pbLoadingbeats.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void itemClick(int position, String type, View source, Beat mBeat) {
        // Positions outside the current rows are ignored. This protects against taps that arrive
        // after the list has been replaced.
        if (position < 0 || position >= mAdapter.getBeats().size()) return;
        Beat mBeats = mAdapter.getBeats().get(position);
        Fragment fragment;
        // The type string from the adapter picks the action. Unknown types do nothing.
        switch (type) {

            case "904":
                // Records the selection for analytics. An empty username is sent when the beat has
                // no producer object.
                Avo.beatSelected(mBeats.get_id(), mBeats.getTitle(), mBeats.getProducerObj() != null ? mBeats.getProducerObj().getUsername() : "",
                        mBeats.getPlayedDuration(), "beat_search");

                /*Click on the whole beat item and move to the studio*/
                if (getView() != null && getActivity() != null) {
                    Intent intent_rapstudio = new Intent(requireActivity(), RapStudioActivity.class);
                    // A fragment tagged "studio" means a session already exists. The user must
                    // then confirm with the dialog, and the new activity is started only from its
                    // positive button.
                    if (getActivity().getSupportFragmentManager().findFragmentByTag("studio") != null) {
                        new AlertDialog.Builder(getContext(), R.style.RCDialog)
                                .setTitle("Start new Session?")
                                .setMessage("Selecting a new beat will start a new studio session and you will not be able to access the current session.")
                                .setPositiveButton("Yes", (di, i) -> {
                                    Bundle bundle_rapstudio = new Bundle();
                                    bundle_rapstudio.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
                                    bundle_rapstudio.putString("beatID", mBeats.get_id());
                                    bundle_rapstudio.putString("beatName", mBeats.getTitle() != null ? mBeats.getTitle() : "");
                                    bundle_rapstudio.putString("beatArtist", mBeats.getArtist());
                                    bundle_rapstudio.putString("beatImage", mBeats.getImagefile());
                                    bundle_rapstudio.putString("blobID", mBeats.getBlobname());
                                    bundle_rapstudio.putBoolean("isRapNow", true);
                                    bundle_rapstudio.putBoolean("isStudio", true);
                                    bundle_rapstudio.putBoolean("isCollection", false);
                                    // Reads the duration from the first option, so every beat
                                    // opened this way needs at least one option.
                                    bundle_rapstudio.putDouble("duration", mBeats.getOptions().get(0).getDuration());
                                    // Passes on a contest name from this fragment's arguments, or
                                    // an empty string when none was given.
                                    bundle_rapstudio.putString("contestName", getArguments() != null && getArguments().containsKey("contestName") ? getArguments().getString("contestName") : "");
                                    intent_rapstudio.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle_rapstudio);
                                    startActivity(intent_rapstudio);
                                })
                                .setNegativeButton("Cancel", (di, i) -> {
                                    di.dismiss();
                                }).show();

                    } else {
                        Bundle bundle_rapstudio = new Bundle();
                        bundle_rapstudio.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
                        bundle_rapstudio.putString("beatID", mBeats.get_id());
                        // Unlike the dialog path, the title is put in the bundle as it is, even
                        // when null.
                        bundle_rapstudio.putString("beatName", mBeats.getTitle());
                        bundle_rapstudio.putString("beatArtist", mBeats.getArtist());
                        bundle_rapstudio.putString("beatImage", mBeats.getImagefile());
                        bundle_rapstudio.putString("blobID", mBeats.getBlobname());
                        bundle_rapstudio.putBoolean("isRapNow", true);
                        bundle_rapstudio.putBoolean("isStudio", true);
                        bundle_rapstudio.putBoolean("isCollection", false);
                        bundle_rapstudio.putDouble("duration", mBeats.getOptions().get(0).getDuration());
                        bundle_rapstudio.putString("contestName", getArguments() != null && getArguments().containsKey("contestName") ? getArguments().getString("contestName") : "");
                        intent_rapstudio.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle_rapstudio);
                        startActivity(intent_rapstudio);
                    }
                }
                break;
            case "follow":
                // Follows or unfollows based on the producer's current flag, using the Beat passed
                // in by the adapter.
                if (mBeat.getProducerObj().isFollowing())
                    unFollowUser(new UnfollowUserRequest(mBeat.getProducerObj().get_id()), userObject.getId(), position);
                else
                    followUser(new FollowRequest(mBeat.getProducerObj().get_id(), mBeat.getProducerObj().getUsername()), userObject.getId(), position);
                break;

            case "beatPlayer":
                // Setting beatView and currentView marks playback as started from this screen,
                // which the metadata callback checks before counting plays.
                playingPosition = position;

                beatView = Avo.View.BEATS_SEARCH;
                currentView = "beat_search";
                List<Rap> values = Utils.convertBeatsToRaps(mAdapter.getBeats());
                // Media items are converted on the first play after results arrive. Later plays
                // reuse that list until new results arrive, and the position is checked
                // against its size before selecting.
                if (!isPlayerOpen) {
                    mediaItems = null;
                    // Drops the previous metadata stored under "_BEAT_SEARCH__" before converting
                    // the rows, so the new items replace the old ones under the same key.
                    mMusicProvider.removeMetadata("_BEAT_SEARCH__");
                    mediaItems = mMusicProvider.convertRaptoMediaItems(values, "_BEAT_SEARCH__");
                    isPlayerOpen = true;
                }
                // A position past the end of mediaItems, for example a row appended after the
                // items were built, starts nothing.
                if (position < mediaItems.size())
                    mMediaFragmentListener.onMediaItemSelected(mediaItems.get(position));
                break;
            case "beatDetail":
                // Replaces the detail container with the beat's detail screen and adds it to the
                // back stack, so Back returns here. commitAllowingStateLoss lets the commit go
                // through even after the state has been saved.
                fragment = new BeatsDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragment_type", "feed");
                bundle.putParcelable("beatObject", mBeats);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container_beat_details, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void favoriteClick(int pos, String type, Boolean mfavoriteValue, String beatID, View mView) {
        // Only the "905" type is handled. The position is stored before the request so the reply
        // can find its row.
        if (type.equalsIgnoreCase("905")) {
            if (Utils.isNetworkAvailable(getActivity())) {
                beatFavPos = pos;
                mPresenter.markBeatFavAndUnFav(getActivity(), beatID, mfavoriteValue, userObject.getUserId());
            } else {
                Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
            }
        }

    }

    private void followUser(FollowRequest followRequest, String userId, int adapterPosition) {
        // The Beat is captured when tapped, and its index is looked up again after success. This
        // matters because paging or a new search may move or remove the row meanwhile; if it is
        // gone, its flag changes but no row is redrawn.
        final Beat followedBeat = mAdapter.getBeats().get(adapterPosition);
        networkManager.setUserFollow(followRequest, userId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                // A failed call leaves the following flag unchanged and shows nothing. Only a
                // successful follow is recorded for analytics.
                if (response.code() == 200 && response.isSuccessful()) {
                    followedBeat.getProducerObj().setFollowing(true);
                    int followedPos = mAdapter.getBeats().indexOf(followedBeat);
                    if (followedPos >= 0)
                        mAdapter.notifyItemChanged(followedPos);
                    Avo.userFollowed(Avo.View.BEATS_SEARCH, followRequest.getFollowerID());
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
            }
        });
    }

    private void unFollowUser(UnfollowUserRequest unfollowRequest, String userId, int adapterPosition) {
        // Works like followUser, capturing the Beat and finding its current index after success,
        // but it clears the flag and records no analytics event.
        final Beat unfollowedBeat = mAdapter.getBeats().get(adapterPosition);
        networkManager.setUserUnFollow(unfollowRequest, userId).enqueue(new Callback<UnfollowUserResponse>() {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, which must not be touched after this point.
        unbinder.unbind();
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void noInternetConnection() {
        // The presenter calls this when it finds no network.
        Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onEndpointSuccess(Object response, String message, String endpointTag) {
        switch (endpointTag) {
            case "905":

                // Returns before touching the adapter when the view is gone. In that case no
                // FavoriteFragmentUpdate is posted.
                if (Utils.isEmptyObject(getView())) {
                    return;
                }
                Boolean mIsFavorite = (Boolean) response;
                if (mIsFavorite) {
                    if (!mAdapter.getBeats().isEmpty() && beatFavPos < mAdapter.getBeats().size()) {
                        mAdapter.getBeats().get(beatFavPos).setIsFavorite(true);
                        mAdapter.notifyItemChanged(beatFavPos);
                    }
                } else {
                    if (!mAdapter.getBeats().isEmpty() && beatFavPos < mAdapter.getBeats().size()) {
                        mAdapter.getBeats().get(beatFavPos).setIsFavorite(false);
                        mAdapter.notifyItemChanged(beatFavPos);
                    }
                }
                EventBus.getDefault().post(new FavoriteFragmentUpdate(mIsFavorite));
                break;
            default:
                break;
        }
    }

    @Override
    public void onEndpointFailure(String message, String endpointTag) {
        if (endpointTag.equalsIgnoreCase("905")) {
            if (getActivity() != null) {
                Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
            }
        }
    }


    private void getTrendingTags() {
        // Fetches trending tags. A successful non-empty reply clears the old list, replaces it
        // with the response list, and hands that list to the tag adapter.
        networkManager.getTrendingTags(userObject.getUserId()).

                enqueue(new Callback<List<TrendingTagsResponse>>() {
                    @Override
                    public void onResponse(Call<List<TrendingTagsResponse>> call, Response<List<TrendingTagsResponse>> response) {
                        if (response.code() == 200 && response.isSuccessful() && response.body().size() > 0) {
                            mTrendingDataList.clear();
                            mTrendingDataList = (ArrayList<TrendingTagsResponse>) response.body();
                            itemListDataAdapter.addItems(mTrendingDataList);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TrendingTagsResponse>> call, Throwable t) {
                    }
                });
    }

    @Override
    public void cellItemClick(TrendingTagsResponse mLeaderBoardResponse) {
        itemListDataAdapter.selectedItem();

        if (Utils.isNetworkAvailable(getActivity())) {
            loadBeatsRequest.cancel();
            mSearchPhrase = mLeaderBoardResponse.getName().trim();
            mLoadingStrategy.setOffset(0);
            mLoadingStrategy.loadPage();
        }
    }

    public void onEvent(BeatPlayerVisibilityEvent event) {
        // When the player is hidden, clears the playing flag on the row at playingPosition and
        // redraws that row.
        if (!event.getIsVisible()) {
            mAdapter.getBeats().get(playingPosition).setCurrentlyPlaying(false);
            mAdapter.notifyItemChanged(playingPosition);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement MediaBrowserFragmentListener. Otherwise the cast
            // failure is rethrown with a clearer message and the original cause attached.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException ex = new ClassCastException("Activity using " + getClass().getSimpleName() + " must" + " extend BaseMediaActivity");
            ex.initCause(e);
            throw ex;
        }
    }

    @Override
    public void onDetach() {
        // Unregisters the controller callback and drops the listener, so nothing here refers to
        // the host after detaching.
        super.onDetach();
        if (mRegisteredController != null) {
            mRegisteredController.unregisterCallback(mMediaControllerCallback);
            mRegisteredController = null;
        }
        mMediaFragmentListener = null;
    }

    @Override
    public void onStop() {
        // Unsubscribes from the "_BEAT_SEARCH__" media ID only while the browser is connected, and
        // does so before the superclass stops.
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            mediaBrowser.unsubscribe("_BEAT_SEARCH__");
        }
        super.onStop();
    }

}
