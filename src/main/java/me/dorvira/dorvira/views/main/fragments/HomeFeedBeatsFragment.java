/*
 * Shows a pageable, pull-to-refresh list of beats fed by a MediaBrowser subscription, and turns
 * row actions into studio launches, shares, likes, comments and profile navigation. The paging
 * strategy created in onViewCreated records skip and limit and calls onMediaControllerConnected,
 * which resubscribes with those values; mSubscriptionCallback then replaces or appends adapter
 * items and tells the strategy whether more pages exist. Opening the studio keeps the chosen beat
 * in mLeaderBoardResponse, may detour through a permission request, downloads the beat through
 * ApiPresenter and launches RapStudioActivity when endpoint "904" succeeds. The host context must
 * implement MediaBrowserFragmentListener, and view work is guarded by getView() or isAdded()
 * checks.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import de.greenrobot.event.EventBus;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.EnterProducerProfileFullScreenEvent;
import me.dorvira.dorvira.events.LikedBeatsEvent;
import me.dorvira.dorvira.events.NavigateToProducerProfileEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.listener.DataLoaded;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.BeatFavoriteRequest;
import me.dorvira.dorvira.rest.responses.MarkBeatResponse;
import me.dorvira.dorvira.ui.activities.SelectFollowerActivity;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.adapters.HomeFeedBeatsAdapter;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class HomeFeedBeatsFragment extends BaseMediaFragment
        implements ApiView, HomeFeedBeatsAdapter.IFeaturedItemCallBack, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys: the media id picks the browsable node to subscribe to, and the navigation tag
     * is handed to the adapter in onViewCreated.
     */
    private static final String ARG_MEDIA_ID = "arg_media_id";
    private static final String NAV_FRAGMENT = "navigationFrom";
    /**
     * Backing list given to the adapter at construction; it starts empty, and page contents arrive
     * through setMediaItems and addMediaItems instead.
     */
    ArrayList<Rap> collectionList = new ArrayList<>();
    @Inject
    MusicProvider mMusicProvider;

    Unbinder unbinder;

    @BindView(R.id.feed_listview)
    RecyclerView feedListview;

    @BindView(R.id.feed_swipe_refresh_layout)
    SwipeRefreshLayout feedSwipeRefreshLayout;

    @BindView(R.id.btn_discover_topRappers)
    Button btnDiscoverTopRappers;

    @BindView(R.id.emptyTV)
    TextView emptyTV;

    @BindView(R.id.empty)
    RelativeLayout empty;

    @BindView(R.id.feed_frame_layout)
    RelativeLayout feedFrameLayout;

    @BindView(R.id.btn_scroll_to_top)
    Button btnScrollToTop;

    /**
     * Beat the user last chose to open in the studio. It is set on item type 905 and read later by
     * the permission callbacks and navigateToStudio, so it must be set before any beat download
     * starts.
     */
    Rap mLeaderBoardResponse;
    RCPermissionUtility rcPermissionUtility;
    ApiPresenter mPresenter;
    private DataLoaded listener;
    private HomeFeedBeatsAdapter mFeaturedAdapter;
    private MediaBrowserFragmentListener mMediaFragmentListener;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    /**
     * Paging window last requested by the loading strategy; loadNextPage replaces these defaults
     * before a subscription uses them. A skip of 0 marks a first page, which decides both the
     * spinner in showProgress and whether the list is replaced.
     */
    private int skip = 0;
    private int limit = 10;

    /**
     * Receives each page from the media browser. The options bundle echoes the page_number and
     * page_size sent in onMediaControllerConnected; a page whose options lack either key is
     * ignored.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children, Bundle options) {
            try {
                Timber.d("fragment onChildrenLoaded, parentId=" + parentId + "  count=" + children.size());
                if (options.containsKey("page_number") && options.containsKey("page_size")) {
                    int pageNnumber = options.getInt("page_number");
                    int size = options.getInt("page_size");
                    // page_number carries the skip offset, so 0 means a fresh load or a refresh
                    // and replaces the list; any other value appends to it.
                    if (pageNnumber == 0) {
                        mFeaturedAdapter.setMediaItems(children);
                    } else {
                        mFeaturedAdapter.addMediaItems(children);
                    }

                    // A page shorter than the strategy's page size of 20 is taken as the last one.
                    // Example: a first page of 20 adds 20 to the offset and shows the loading row;
                    // a following page of 7 is appended and marks loading completed.
                    if (!children.isEmpty()) {
                        if (children.size() < 20) {
                            showResultUI();
                            // The empty view is reconsidered after the list changes; showEmptyUI
                            // itself again requires a zero item count.
                            if (mFeaturedAdapter.getItemCount() == 0) {
                                showEmptyUI();
                            }
                            mLoadingStrategy.setLoadingCompleted();
                        } else {
                            showResultUI();
                            mLoadingStrategy.addOffset(children.size());
                            mLoadingStrategy.showLoading();
                        }
                        // The refresh spinner belongs to the view hierarchy, which may already be
                        // destroyed when a late page arrives.
                        if (getView() != null) {
                            feedSwipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        if (mFeaturedAdapter.getItemCount() == 0) {
                            showEmptyUI();
                        }
                        if (getView() != null) {
                            feedSwipeRefreshLayout.setRefreshing(false);
                        }
                        mLoadingStrategy.setLoadingCompleted();
                    }


                }
            } catch (Throwable throwable) {
                // Any failure while applying a page is only logged, so the spinner and loading row
                // stay as they were.
                Timber.e(throwable, "Failed to apply loaded page");
            }

        }

        @Override
        public void onError(String id) {

        }
    };
    /**
     * Redraws every row when the playing item or the playback state changes, so the adapter can
     * refresh its playback indicators; a null metadata update is ignored.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback
            = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            if (metadata == null) {
                return;
            }
            Timber.d("Received metadata change to media:%s",
                    metadata.getDescription().getMediaId());
            mFeaturedAdapter.notifyDataSetChanged();

        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            Timber.d("Received state change:%s", state);
            mFeaturedAdapter.notifyDataSetChanged();

        }
    };

    public HomeFeedBeatsFragment() {
    }

    public static HomeFeedFeaturedBeatsFragment newInstance() {
        return new HomeFeedFeaturedBeatsFragment();
    }

    /**
     * Stores the media id and navigation tag as arguments; getMediaId and onViewCreated read them
     * back.
     */
    public static HomeFeedFeaturedBeatsFragment newInstance(String mediaId, String navigationFrom) {
        HomeFeedFeaturedBeatsFragment fragment = new HomeFeedFeaturedBeatsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaId);
        args.putString(NAV_FRAGMENT, navigationFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Views are bound here and unbound in onDestroyView. The presenter reports endpoint
        // results back through onEndpointSuccess and onEndpointFailure.
        View rootView = inflater.inflate(R.layout.fragment_feed_following, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        rcPermissionUtility = new RCPermissionUtility(getActivity());
        btnScrollToTop.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Field injection fills mMusicProvider here, before onViewCreated hands it to the adapter.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
    }

    public void setListener(DataLoaded listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MediaBrowserFragmentListener; otherwise attaching fails with a
        // ClassCastException whose cause is the original cast failure.
        try {
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException exception = new ClassCastException("Activity using "
                    + this.getClass().getSimpleName()
                    + " must extend BaseMediaActivity");
            exception.initCause(e);
            throw exception;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        feedListview.setHasFixedSize(true);
        feedListview.setItemAnimator(new DefaultItemAnimator());
        feedListview.setLayoutManager(mLayoutManager);
        // getArguments() is dereferenced here, so the fragment must be created with an arguments
        // bundle; userObject comes from the base class.
        mFeaturedAdapter = new HomeFeedBeatsAdapter(view.getContext(), collectionList, mMusicProvider, HomeFeedBeatsFragment.this, getArguments().getString(NAV_FRAGMENT), userObject);
        feedListview.setAdapter(mFeaturedAdapter);

        feedSwipeRefreshLayout.setOnRefreshListener(this);
        feedSwipeRefreshLayout.setColorSchemeResources(R.color.darkGrey1, R.color.almostGold, R.color.darkGrey1);

        ((DefaultItemAnimator) feedListview.getItemAnimator()).setSupportsChangeAnimations(false);

        // Page size 20 matches the threshold checked in mSubscriptionCallback. Each page request
        // stores the window in skip and limit and reuses onMediaControllerConnected to resubscribe
        // with it.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mFeaturedAdapter, mLayoutManager, 20) {
            @Override
            public void loadNextPage(int skip, int limit) {

                HomeFeedBeatsFragment.this.skip = skip;
                HomeFeedBeatsFragment.this.limit = limit;
                HomeFeedBeatsFragment.this.onMediaControllerConnected();
            }
        };

        // Starts the first load as soon as the view exists.
        mLoadingStrategy.loadPage();

    }

    @Override
    public void showProgress() {
        // Only a first page shows the pull-to-refresh spinner; later pages rely on the strategy's
        // loading row.
        if (skip == 0) {
            showProgessBar();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressBar();
    }

    private void hideProgressBar() {
        // Both spinner helpers do nothing once the view is gone, since feedSwipeRefreshLayout is
        // then unbound.
        if (getView() != null) {
            feedSwipeRefreshLayout.setRefreshing(false);

        }
    }

    private void showProgessBar() {
        if (getView() != null) {
            feedSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void noInternetConnection() {
        Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onEndpointSuccess(Object object, String api, String endpointType) {
        // Only endpoint type "904", the finished beat download started from onItemClick or the
        // permission callbacks, is handled; other successes are ignored.
        switch (endpointType) {
            // beat download finished
            case "904":
                // Without a view the studio is not launched, but the loading dialog is still
                // closed.
                if (!Utils.isEmptyObject(getView())) {
                    navigateToStudio();
                } else {
                    dismissDialog();
                }
                break;
        }
    }

    private void navigateToStudio() {

        dismissDialog();

        // Analytics are sent before the view check, so the selection is reported even when the
        // launch is skipped. A missing producer is reported as an empty name.
        Avo.beatSelected(mLeaderBoardResponse.get_id(), mLeaderBoardResponse.getTitle(),
                mLeaderBoardResponse.getProducerObj() != null ? mLeaderBoardResponse.getProducerObj().getUsername() : "",
                (double) mLeaderBoardResponse.getPlayedDuration(), "studio_launch");

        if (getView() != null) {
            Intent intent = new Intent(getContext(), RapStudioActivity.class);
            // NEW_TASK combined with MULTIPLE_TASK starts the studio in a new task on every launch
            // instead of reusing an existing one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            Bundle bundle = new Bundle();
            // The mode travels as the enum ordinal, so the receiving side must map it back with
            // the same RapMode ordering.
            bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
            bundle.putString("beatID", mLeaderBoardResponse.get_id());
            bundle.putString("beatName", mLeaderBoardResponse.getTitle());
            bundle.putString("beatArtist", mLeaderBoardResponse.getArtist());
            bundle.putString("beatImage", mLeaderBoardResponse.getImagefile());
            bundle.putString("userimage", "");
            bundle.putBoolean("isRapNow", true);
            bundle.putBoolean("isStudio", true);
            bundle.putBoolean("isCollection", false);
            // Blob id and duration come from the first option, the same option whose blob was
            // downloaded, so the beat must have at least one option.
            bundle.putString("blobID", mLeaderBoardResponse.getOptions().get(0).getBlobId());
            bundle.putDouble("duration", mLeaderBoardResponse.getOptions().get(0).getDuration());
            bundle.putString("lastFragment", "feed");
            intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
            startActivity(intent);
        }
    }


    @Override
    public void onEndpointFailure(String error, String endpoint) {
        // Failures of the "beat" endpoint reach the user and put the loading row into its error
        // state. A failed studio beat download ("904") closes the loading dialog and is shown too.
        if (endpoint.equalsIgnoreCase("beat")) {
            if (getView() != null) {
                Utils.showSnackBar(getActivity(), error);
                mLoadingStrategy.showError();
            }

        }
        if (endpoint.equalsIgnoreCase("904")) {
            dismissDialog();
            if (getView() != null) {
                Utils.showSnackBar(getActivity(), error);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is null only after onDetach. Unsubscribing needs a connected browser, and
        // the controller callback registered in onMediaControllerConnected is removed so it no
        // longer touches the adapter.
        if (mMediaFragmentListener != null) {
            if (mMediaFragmentListener.getMediaBrowser().isConnected()) {
                mMediaFragmentListener.getMediaBrowser().unsubscribe(getMediaId());
            }
            MediaControllerCompat controllerCompat = mMediaFragmentListener.getMediaControllerCompat();
            if (controllerCompat != null) {
                controllerCompat.unregisterCallback(mMediaControllerCallback);
            }
        }
        // Unbinding runs last because it clears the bound view fields, which is why view work
        // elsewhere checks getView() or isAdded().
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped at detach so the host activity is no longer referenced from this fragment.
        mMediaFragmentListener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Below Android Q request code 1 covers storage and audio, from Q on audio only; the first
        // result must be granted before the rest are checked. Code 101 is handled only on Q and
        // later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            if (requestCode == 1) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openStudioAfterPermission(grantResults);
                }
            }
        } else {
            if (requestCode == 1) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openStudioAfterPermission(grantResults);
                }
            } else if (requestCode == 101) {
                permissionDeniedAlert(grantResults);
            }
        }
    }

    private void openStudioAfterPermission(int[] grantResults) {
        boolean allGranted = true;
        // Index 0 was already checked by the caller, so the loop starts at 1. Example: before Q
        // the results for write storage, read storage and audio might be granted, granted, denied,
        // and the denied audio entry blocks the studio.
        for (int i = 1; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            // The dialog is shown before the option check; the "904" success and failure handlers
            // close it with dismissDialog.
            showProgressDialog("Loading studio...");
            if (mLeaderBoardResponse != null && mLeaderBoardResponse.getOptions() != null && !mLeaderBoardResponse.getOptions().isEmpty()) {
                mPresenter.downloadBeatMethod(getActivity(), mLeaderBoardResponse.getOptions().get(0).getBlobId(), getActivity());
            }
        }
    }

    private void permissionDeniedAlert(int[] grantResults) {

        // Decides from the record permission alone, and records the outcome in Amplitude as the
        // user property microphone_enabled; the grant array only has to be non-empty.
        if (grantResults.length > 0 && rcPermissionUtility.isRecordPermissionGranted()) {
            showProgressDialog("Loading studio...");
            if (mLeaderBoardResponse != null && mLeaderBoardResponse.getOptions() != null && !mLeaderBoardResponse.getOptions().isEmpty()) {
                mPresenter.downloadBeatMethod(getActivity(), mLeaderBoardResponse.getOptions().get(0).getBlobId(), getActivity());
            }
            try {
                Identify identify = new Identify().set("microphone_enabled", true);
                Amplitude.getInstance().identify(identify);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else {
            // A denial prompts the user with the record-permission explanation instead of opening
            // the studio.
            Utils.promptUser(getString(R.string.you_will_need_record_permission), getString(R.string.permission_denied), true, requireActivity());
            try {
                Identify identify = new Identify().set("microphone_enabled", false);
                Amplitude.getInstance().identify(identify);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {

    }

    @Override
    public void sendCallBackToBeatFrag(Beat mSelectedRap) {
        // The play count is raised only in memory, on the first option. Every row is redrawn,
        // since the played beat's position is not known here.
        mSelectedRap.getOptions().get(0).setPlays(mSelectedRap.getOptions().get(0).getPlays() + 1);
        mFeaturedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int type, Rap mFeedRap, int this_position, int lastRapPlayed, View view) {
        // Each row action arrives as an integer type; codes not listed here are ignored.
        switch (type) {

            // open the beat in the studio
            case 905:
                // Both the native player and the media session are stopped before the studio
                // loads. The chosen beat is stored first because the permission path and
                // navigateToStudio read it after this method returns.
                SuperpoweredPlayer.getPlayer().stop();
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().stop();
                mLeaderBoardResponse = mFeedRap;
                // With permissions present the beat downloads at once; otherwise request code 1
                // resumes the same download from onRequestPermissionsResult.
                if (rcPermissionUtility.allStudioPermissionsGranted()) {
                    showProgressDialog("Loading studio...");
                    mPresenter.downloadBeatMethod(getActivity(), mLeaderBoardResponse.getOptions().get(0).getBlobId(), getActivity());
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }
                }
                break;
            // share
            case 1004:
                shareBeat(mFeedRap);
                break;
            // like / unlike
            case 1008:
                // The request asks for the opposite of the current favorite flag; the flag itself
                // changes only after the server answers.
                if (mFeedRap.getFavorite()) {
                    likeUnlikeBeats(mFeedRap.get_id(), false, this_position, mFeedRap);
                } else {
                    likeUnlikeBeats(mFeedRap.get_id(), true, this_position, mFeedRap);
                }
                break;
            // comments
            case 123:
                // The comments screen is told it handles a beat, and request code 2000 tags the
                // result it returns.
                Intent intent = new Intent(getActivity(), CommentsActivity.class);
                intent.putExtra("rapid", mFeedRap.get_id());
                intent.putExtra("position", this_position);
                intent.putExtra("rapOwner", mFeedRap.get_id());
                intent.putExtra("itemType", "beat");
                intent.putExtra("artist", mFeedRap.getArtist());
                intent.putExtra("rapname", mFeedRap.getTitle());
                startActivityForResult(intent, 2000);
                break;
            // play count
            case 1900:
                // The row is converted to a Beat before its play is counted.
                Beat mSelectedRap = Utils.convertRapToBeat(mFeedRap);
                increaseBeatPlayCount(mSelectedRap);
                break;
            // overflow menu
            case 200:
                showReportRapPopup(view, mFeedRap);
                break;
            // producer profile
            case 1007:
                if (Utils.isNetworkAvailable(getActivity())) {
                    // Needs a network and a producer object on the row; two events ask the host to
                    // open the producer profile and enter full screen.
                    EventBus.getDefault().post(new NavigateToProducerProfileEvent(mFeedRap.getProducerObj().get_id(), mFeedRap.getArtist(), "RcTopBeats"));
                    EventBus.getDefault().post(new EnterProducerProfileFullScreenEvent(true));
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;

        }
    }

    private void likeUnlikeBeats(String beatID, boolean isLike, int position, Rap mBeatObj) {
        // networkManager and userObject come from the base class. The call is asynchronous, so
        // replies may arrive after the fragment is gone, which the isAdded checks on the error
        // paths account for.
        networkManager.markBeatApiCall(new BeatFavoriteRequest(beatID, isLike), userObject.getUserId()).enqueue(new retrofit2.Callback<MarkBeatResponse>() {
            @Override
            public void onResponse(Call<MarkBeatResponse> call, Response<MarkBeatResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Any successful toggle posts LikedBeatsEvent(true) on the event bus; only a
                    // like adds to the Amplitude beats_liked counter and sends the Avo event.
                    EventBus.getDefault().post(new LikedBeatsEvent(true));
                    if (!isLike) {
                        mBeatObj.setFavorite(false);
                    } else {
                        try {
                            Identify identify = new Identify().add("beats_liked", 1);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        Avo.beatLiked(mBeatObj.getProducerObj() != null && mBeatObj.getProducerObj().get_id() != null ? mBeatObj.getProducerObj().get_id() : "", mBeatObj.get_id(),
                                mBeatObj.getTitle() != null ? mBeatObj.getTitle() : "", Avo.View.BEATS_FEED);
                        mBeatObj.setFavorite(true);
                    }
                    // Only the toggled row is redrawn, using the position captured at click time.
                    mFeaturedAdapter.notifyItemChanged(position);
                } else if (isAdded()) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(Call<MarkBeatResponse> call, Throwable t) {
                if (isAdded()) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    private void shareBeat(Rap mFeedRap) {
        Utils.loadUserObjectData(getActivity());
        // One URL built from the beat id serves as the fallback target for desktop, iOS and
        // Android.
        String[] urls = new String[]{String.format("https://app.example/beats/" + mFeedRap.get_id())};
        // The canonical id is the first option's blob id; a missing image file leaves the image
        // URL empty.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(mFeedRap.getOptions().get(0).getBlobId())
                .setTitle(mFeedRap.getTitle())
                .setContentDescription(mFeedRap.getTitle() + " by " + mFeedRap.getArtist() + "'s on Dorvira")
                .setContentImageUrl(mFeedRap.getImagefile() != null ? Constant.IMAGE_BASE_URL + mFeedRap.getImagefile() : "")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        LinkProperties linkProperties = new LinkProperties()
                .setFeature("sharing rap - beat detail view")
                .addControlParameter("$desktop_url", urls[0])
                .addControlParameter("$ios_url", urls[0])
                .addControlParameter("$android_url", urls[0]);

        // Link generation is asynchronous and an error shows nothing. On success the share is
        // reported, flagged when the producer's username equals the current user's ignoring case,
        // and the short URL goes to a plain-text share chooser.
        buo.generateShortUrl(getActivity(), linkProperties, (url, error) -> {
            if (error == null) {
                Avo.beatShared(mFeedRap.get_id(), mFeedRap.getTitle(),
                        mFeedRap.getProducerObj() != null && mFeedRap.getProducerObj().getUsername() != null ? mFeedRap.getProducerObj().getUsername() : "",
                        "", Avo.View.BEATS_FEED, userObject != null && mFeedRap.getProducerObj() != null && mFeedRap.getProducerObj().getUsername() != null && mFeedRap.getProducerObj().getUsername().equalsIgnoreCase(userObject.getUsername()));
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, url);
                getActivity().startActivity(Intent.createChooser(intent, "Share this beat with your squad"));
            }
        });
    }

    public void showReportRapPopup(View view, final Rap mFeedRap) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.inflate(R.menu.report_beat_menu);
        Menu menu1 = menu.getMenu();
        // Report and view-profile entries are hidden, so their branches below are not reachable
        // from this popup.
        menu1.findItem(R.id.report_rap).setVisible(false);
        menu1.findItem(R.id.view_profile).setVisible(false);
        menu.setOnMenuItemClickListener(item -> {
            // Returning true marks the click handled; an unknown item id returns false.
            switch (item.getItemId()) {
                case R.id.share_rap:
                    shareBeat(mFeedRap);
                    return true;
                case R.id.report_rap:
                    break;
                case R.id.send_dm:
                    startActivity(new Intent(getActivity(), SelectFollowerActivity.class));
                    break;
                case R.id.view_profile:
                    EventBus.getDefault().post(new NavigateToProfileEvent(mFeedRap.get_id(), "ProducerBeatsFragment"));
                    EventBus.getDefault().post(new EnterFullScreenEvent(true));
                    return true;
                default:
                    return false;
            }
            return true;
        });

        menu.show();
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from offset 0, so the next page replaces the list and shows the
        // spinner; offline, the spinner is stopped at once.
        if (isAdded()) {
            if (Utils.isNetworkAvailable(getActivity())) {
                mLoadingStrategy.setOffset(0);
                mLoadingStrategy.loadPage();
            } else {
                feedSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    void showEmptyUI() {
        // The empty view appears only when the adapter has no rows, whichever path calls this.
        if (isAdded() && mFeaturedAdapter.getItemCount() == 0) {
            emptyTV.setVisibility(View.VISIBLE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    void showResultUI() {
        // Guarded by isAdded because a late page can arrive after the views are unbound.
        if (isAdded()) {
            emptyTV.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onMediaControllerConnected() {
        // Overrides the base hook and also serves each page request from the loading strategy, so
        // every subscription uses the current skip and limit.
        if (isDetached()) {
            return;
        }
        String mediaId = getMediaId();
        updateTitle();

        Bundle bundle = new Bundle();
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        // user_id is sent only when a user object exists.
        if (userObject != null) {
            bundle.putString("user_id", userObject.getId());
        }

        // Unsubscribing this id first drops earlier page subscriptions and their options; the new
        // bundle then selects the page to load.
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mSubscriptionCallback);

        // Add MediaController callback so we can redraw the list when metadata changes:
        MediaControllerCompat mediaControllerCompat = mMediaFragmentListener.getMediaControllerCompat();
        // The controller callback is registered on every call, including each page load.
        if (mediaControllerCompat != null) {
            mediaControllerCompat.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int position) {
        Timber.d("on click" + mediaItem + "position" + position);

        // Selection is handed to the host, which owns playback.
        mMediaFragmentListener.onMediaItemSelected(mediaItem);

    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    @Override
    public int getMediaControllerState() {
        // Maps the session state to four values: buffering and playing pass through, any other
        // non-error state reads as paused, and a missing or error state gives STATE_NONE. For
        // example, STATE_STOPPED is reported as paused. A media controller must exist on the host.
        PlaybackStateCompat playbackStateCompat = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();

        Timber.d("player state" + playbackStateCompat);

        if (playbackStateCompat != null && playbackStateCompat.getState() != PlaybackStateCompat.STATE_ERROR) {

            if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                return PlaybackStateCompat.STATE_BUFFERING;
            } else if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING) {
                return PlaybackStateCompat.STATE_PLAYING;
            } else {
                return PlaybackStateCompat.STATE_PAUSED;
            }

        }

        return PlaybackStateCompat.STATE_NONE;
    }

    protected String getMediaId() {
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null) {
            mediaId = args.getString(ARG_MEDIA_ID);
        }
        // Falls back to the browser root when no media id argument is set, which needs the
        // listener and its browser.
        return mediaId != null ? mediaId : mMediaFragmentListener.getMediaBrowser().getRoot();
    }

    private void updateTitle() {
        // The root id uses the app name; any other id fetches its item asynchronously and applies
        // its title once loaded.
        if ("__ROOT__".equals(getMediaId())) {
            mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
            return;
        }
        mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(), new MediaBrowserCompat.ItemCallback() {
            @Override
            public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                mMediaFragmentListener.setToolbarTitle(item.getDescription().getTitle());
            }
        });
    }

}
