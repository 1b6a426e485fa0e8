/*
 * Shows one tab of raps as a paged list. It gets the list by subscribing to a media browser with
 * paging options and draws each row through ChallengeNewAdapter. initViews builds the adapter and
 * a LimitOffsetPageLoadingStrategy. The strategy's loadNextPage stores the offset and limit,
 * raises the isFragmentPaused gate and calls onMediaControllerConnected, which subscribes with
 * those values. The subscription callback then replaces or appends rows, takes the next endpoint
 * from the last rap and decides whether more pages follow. Row actions such as comments, profile,
 * share, follow, like, report and vote come back through the adapter interface. EventBus play
 * events arrive only between onStart and onStop.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.ReportRapResponse;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment;
import me.dorvira.dorvira.custom.CustomDialog;
import me.dorvira.dorvira.custom.CustomDialogFragment;
import me.dorvira.dorvira.custom.CustomVotingDialog;
import me.dorvira.dorvira.events.RapNowVisibilityEvent;
import me.dorvira.dorvira.events.UpdateEditRapEvent;
import me.dorvira.dorvira.events.UpdateTrendingTabFragment;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.requests.PostRapVoteRequest;
import me.dorvira.dorvira.rest.requests.ReportRapRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.rest.responses.RCResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.adapters.ChallengeNewAdapter;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The attached activity must implement MediaBrowserFragmentListener, because loading, playback
 * state and toolbar titles all go through it. networkManager and userObject are not declared here,
 * so they come from BaseMediaFragment. The ApiView methods at the end have empty bodies.
 */
public class TrendingTabFragment extends BaseMediaFragment implements ChallengeNewAdapter.IFeedFeaturedRecyclerAdapter, CustomDialog.IDialogListener, CustomVotingDialog.IDialogListener, ApiView {
    private static final String ARG_MEDIA_ID = "arg_media_id";
    /**
     * onCreate reads this key, but newInstance never writes it, so beatID is set only when the
     * arguments carry this key from elsewhere.
     */
    private static final String BEAT_ID = "beatId";
    private static final String EMPTY_TEXT = "emptyText";
    private static final String ENDPOINT = "endpoint";
    private static final String TAG = "TrendingTabFragment";
    private static final String TRENDING_TAG_ID = "trendingTagId";
    private static final String TRENDING_TAG_NAME = "trendingTagName";
    /**
     * Sent as the user_id subscription option, but only when tagID is null.
     */
    private String beatID;
    @BindView(R.id.empty)
    RelativeLayout empty;
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    /**
     * Sent as the dynamic_url option. It starts as the ARG_MEDIA_ID argument and is then replaced
     * by the next link of the last loaded rap. When it is null or empty, loadNextPage makes no
     * request.
     */
    String endpoint;
    /**
     * Created in initViews with a page size of 20. The subscription callback drives it through
     * addOffset, showLoading and setLoadingCompleted.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private MediaBrowserFragmentListener mMediaFragmentListener;
    @Inject
    MusicProvider mMusicProvider;
    /**
     * Created in onCreateView. In this class it is used only to report a play in onEvent.
     */
    private ApiPresenter mPresenter;
    private ChallengeNewAdapter mTapRapsFragmentAdapter;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    /**
     * Row index found in sendCallBackToRespFrag. When no rap matches, it keeps its previous value,
     * which starts at 0.
     */
    private int rapPlayedPos;
    @BindView(R.id.rv_trending_tabs_list)
    RecyclerView rvTrendingTabsList;
    /**
     * Sent as user_id when loading, and as the contest tag in both vote requests.
     */
    private String tagID;
    Unbinder unbinder;
    /**
     * skip and limit become page_number and page_size in onMediaControllerConnected. They start at
     * 0 and 10, and loadNextPage overwrites them with the strategy's offset and limit.
     */
    private int skip = 0;
    private int limit = 10;
    /**
     * Gate for subscribing. It is set to true just before a load is wanted, and
     * onMediaControllerConnected subscribes only while it is true and then clears it. A controller
     * connection with no pending load therefore does nothing.
     */
    boolean isFragmentPaused = false;
    String emptyText = "";
    /**
     * Passed to the adapter in initViews, so it must be read in onCreate first.
     */
    boolean isGoldContest = false;
    /**
     * Receives each page from the media browser. Every outcome, including an exception while
     * handling it, ends with the progress bar hidden.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onError(String id) {
            // A subscription error only hides the progress bar; the paging state and the rows stay
            // as they were.
            TrendingTabFragment.this.hideProgressBar();
        }

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children, Bundle options) {
            Rap rap;
            try {
                // Results without paging info are ignored and leave the progress bar as it is
                if (!options.containsKey("page_number") || !options.containsKey("page_size")) {
                    return;
                }
                // page_number is filled from skip, which is the offset rather than a page count.
                // Offset 0 replaces the list and any other offset appends. For example, the first
                // load sends 0 and calls setMediaItems; after 20 items the offset becomes 20 and
                // addMediaItems is used.
                int page = options.getInt("page_number");
                options.getInt("page_size");
                if (page == 0) {
                    TrendingTabFragment.this.mTapRapsFragmentAdapter.setMediaItems(children);
                } else {
                    TrendingTabFragment.this.mTapRapsFragmentAdapter.addMediaItems(children);
                }
                // An empty page shows the empty view only when the adapter holds no rows at all.
                // Either way it stops further paging.
                if (children.isEmpty()) {
                    if (TrendingTabFragment.this.mTapRapsFragmentAdapter.getItemCount() == 0) {
                        TrendingTabFragment.this.showEmptyUI();
                    }
                    TrendingTabFragment.this.mLoadingStrategy.setLoadingCompleted();
                } else {
                    // The next endpoint comes from the last row in the adapter, not the last child
                    // of this page. If getRap returns null for that row, endpoint keeps its old
                    // value.
                    if (TrendingTabFragment.this.mTapRapsFragmentAdapter != null && TrendingTabFragment.this.mTapRapsFragmentAdapter.getMediaItems().size() > 0 && (rap = TrendingTabFragment.this.mTapRapsFragmentAdapter.getRap(TrendingTabFragment.this.mTapRapsFragmentAdapter.getMediaItems().size() - 1)) != null) {
                        TrendingTabFragment.this.endpoint = rap.getNext();
                    }
                    // 20 matches the page size given to the strategy in initViews, so only a full
                    // page asks for more. With 20 children the offset grows by 20 and the loading
                    // row shows; with 15 children loading is marked complete.
                    if (!children.isEmpty() && children.size() >= 20) {
                        TrendingTabFragment.this.showResultUI();
                        TrendingTabFragment.this.mLoadingStrategy.addOffset(children.size());
                        TrendingTabFragment.this.mLoadingStrategy.showLoading();
                    } else {
                        if (TrendingTabFragment.this.mTapRapsFragmentAdapter.getItemCount() == 0) {
                            TrendingTabFragment.this.showEmptyUI();
                        }
                        TrendingTabFragment.this.mLoadingStrategy.setLoadingCompleted();
                    }
                }
            } catch (Throwable t) {
            }
            TrendingTabFragment.this.hideProgressBar();
        }
    };
    /**
     * Redraws the whole list on every playback state or metadata change so each row's play state
     * follows the player. It is registered in onMediaControllerConnected and unregistered in
     * onDestroyView.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            Timber.d("Received state change:%s", state);
            TrendingTabFragment.this.mTapRapsFragmentAdapter.notifyDataSetChanged();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            // Null metadata is ignored, which avoids dereferencing it in the log line below.
            if (metadata == null) {
                return;
            }
            Timber.d("Received metadata change to media:%s", metadata.getDescription().getMediaId());
            TrendingTabFragment.this.mTapRapsFragmentAdapter.notifyDataSetChanged();
        }
    };

    /**
     * mediaId is stored under ARG_MEDIA_ID and becomes the first endpoint. isGoldContest is
     * unboxed, so passing null throws a NullPointerException.
     */
    public static TrendingTabFragment newInstance(String mediaId, String trendingTagId, String trendingTagName, String emptyText, Boolean isGoldContest) {
        TrendingTabFragment fragment = new TrendingTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaId);
        args.putString(TRENDING_TAG_ID, trendingTagId);
        args.putString(TRENDING_TAG_NAME, trendingTagName);
        args.putString(EMPTY_TEXT, emptyText);
        args.putBoolean("isGoldContest", isGoldContest.booleanValue());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before initViews, because the adapter is constructed with
        // mMusicProvider.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        Bundle args = getArguments();
        if (args != null) {
            this.endpoint = args.getString(ARG_MEDIA_ID);
            this.tagID = getArguments().getString(TRENDING_TAG_ID);
            this.beatID = getArguments().getString(BEAT_ID);
            this.emptyText = getArguments().getString(EMPTY_TEXT);
            this.isGoldContest = getArguments().getBoolean("isGoldContest");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabs_layout_new, container, false);
        // The views bound here are released in onDestroyView. View fields are null between the
        // unbind and the next bind.
        this.unbinder = ButterKnife.bind(this, rootView);
        this.mPresenter = new ApiPresenter(this, new ApiInteractor());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before loadPage, because it creates mLoadingStrategy. The endpoint is
        // reset from the arguments each time the view is recreated, which drops any next link from
        // an earlier view.
        initViews();
        if (getArguments() != null) this.endpoint = getArguments().getString(ARG_MEDIA_ID);
        // With no network no load starts and the progress bar is never shown. The list stays empty
        // until an UpdateEditRapEvent asks for a reload.
        if (!Utils.isNetworkAvailable(getActivity())) {
            return;
        }
        showProgessBar();
        // Opens the gate so the subscription in onMediaControllerConnected can go ahead.
        this.isFragmentPaused = true;
        this.mLoadingStrategy.loadPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 is the request code used when opening CommentsActivity
        // from itemClick. It updates the comment count on the row the user came from.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            // The extras default to -1 and 2 when they are absent, and both are passed to the
            // adapter unchanged.
            int position = data.getIntExtra("position", -1);
            int commentCount = data.getIntExtra("commentsCount", 2);
            this.mTapRapsFragmentAdapter.notifyList(position, commentCount);
        }
    }

    private void initViews() {
        this.emptyTV.setText(this.emptyText);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // The fragment passes itself as the row callback, so clicks, likes and state queries come
        // back here.
        this.mTapRapsFragmentAdapter = new ChallengeNewAdapter(getActivity(), this.mMusicProvider, this, "feed trending", this.isGoldContest);
        this.mLoadingStrategy = new LimitOffsetPageLoadingStrategy(this.mTapRapsFragmentAdapter, mLayoutManager, 20) {
            @Override
            public void loadNextPage(int offset, int limits) {
                Timber.d("Load More", new Object[0]);
                TrendingTabFragment.this.skip = offset;
                TrendingTabFragment.this.limit = limits;
                if (TrendingTabFragment.this.endpoint == null || TrendingTabFragment.this.endpoint.isEmpty()) {
                    // With no endpoint no request is sent, and loading is marked complete one
                    // second later on a Handler bound to the calling thread's looper.
                    new Handler().postDelayed(() -> TrendingTabFragment.this.mLoadingStrategy.setLoadingCompleted(), 1000L);
                    return;
                }
                TrendingTabFragment.this.isFragmentPaused = true;
                TrendingTabFragment.this.onMediaControllerConnected();
            }
        };
        this.rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) this.rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        this.rvTrendingTabsList.setAdapter(this.mTapRapsFragmentAdapter);
        this.rvTrendingTabsList.setLayoutManager(mLayoutManager);
        // false because rows are added and replaced page by page.
        this.rvTrendingTabsList.setHasFixedSize(false);
        this.rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) this.rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        this.rvTrendingTabsList.setVerticalScrollBarEnabled(true);
    }

    /**
     * The null check matters because subscription callbacks can arrive after onDestroyView has
     * unbound the views.
     */
    private void showEmptyUI() {
        if (this.empty != null) {
            this.empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the empty view once a full page has arrived. It null-checks the view for the same
     * reason as showEmptyUI.
     */
    private void showResultUI() {
        if (this.empty != null) {
            this.empty.setVisibility(View.GONE);
        }
    }

    /**
     * Fails fast with a ClassCastException, keeping the original as its cause, when the host
     * cannot serve as MediaBrowserFragmentListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException cce = new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
            cce.initCause(e);
            throw cce;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this line, any code that reaches the listener, such as onStop or
        // getMediaControllerState, would throw.
        this.mMediaFragmentListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on the listener still being set, which holds because onDestroyView runs before
        // onDetach.
        MediaControllerCompat mediaController = this.mMediaFragmentListener.getMediaControllerCompat();
        if (mediaController != null) {
            mediaController.unregisterCallback(this.mMediaControllerCallback);
        }
        this.unbinder.unbind();
    }

    /**
     * The getView check avoids touching the bound progress bar before binding or after
     * onDestroyView.
     */
    private void showProgessBar() {
        if (getView() != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (getView() != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * True only while the fragment is added and is neither detached nor being removed.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // Playback is started by the host activity; pos is not used here.
        this.mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    /**
     * This maps PlaybackStateCompat states for the adapter. STATE_ERROR or no state gives
     * STATE_NONE. BUFFERING and PLAYING pass through. Every other state is reported as
     * PAUSED.
     */
    @Override
    public int getMediaControllerState() {
        // getMediaControllerCompat is assumed to be non-null here.
        PlaybackStateCompat stateCompat = this.mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();
        if (stateCompat == null || stateCompat.getState() == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE;
        }
        if (stateCompat.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            return PlaybackStateCompat.STATE_BUFFERING;
        }
        return stateCompat.getState() == PlaybackStateCompat.STATE_PLAYING ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
    }

    @Override
    public void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // getRap returns null for rows that hold no rap, and such rows open no options sheet.
        if (this.mTapRapsFragmentAdapter.getRap(pos) != null) {
            showReportRapPopup(view, this.mTapRapsFragmentAdapter.getRap(pos));
        }
    }

    @Override
    public void itemClick(int buttonClick, String rapID, Rap mRap, View view, int pos, int lastRapPlayed) {
        switch (buttonClick) {
            case 123:
                Intent intent = new Intent(getActivity(), CommentsActivity.class);
                intent.putExtra("rapid", mRap.get_id());
                // The position goes out with the request and comes back in onActivityResult to
                // find the row whose comment count changes.
                intent.putExtra("position", pos);
                intent.putExtra("rapOwner", mRap.getOwner().get_id());
                intent.putExtra("artist", mRap.getBeat().getArtist());
                intent.putExtra("rapname", mRap.getName());
                startActivityForResult(intent, 2000);
                return;
            case 234:
                openUserProfileFragment(mRap.getOwner().get_id());
                return;
            case 456:
                Utils.shareRap(mRap, mRap.get_id(), getActivity(), Avo.View.FEATURED_FEED);
                return;
            case 556:
                ArrayList<Featuring> featuringModels = mRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), featuringModels, true, true);
                return;
            case 904:
                openBeatDetailFragment("feed", mRap.getBeat());
                return;
            case 786:
                unFollowUser(new UnfollowUserRequest(mRap.getOwner().get_id()), this.userObject.getUserId());
                return;
            case 787:
                followUser(new FollowRequest(mRap.getFeaturing().get(0).get_id(), mRap.getFeaturing().get(0).getUsername()), this.userObject.getUserId());
                followUser(new FollowRequest(mRap.getFeaturing().get(1).get_id(), mRap.getFeaturing().get(1).getUsername()), this.userObject.getUserId());
                return;
            case 788:
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(0).get_id()), this.userObject.getUserId());
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(1).get_id()), this.userObject.getUserId());
                return;
            case 789:
                followUser(new FollowRequest(mRap.getOwner().get_id(), mRap.getOwner().getUsername()), this.userObject.getUserId());
                return;
            default:
                return;
        }
    }

    /**
     * Follows through the network manager. On a 200 response, and only while the view exists and
     * the user is known, it updates the analytics user property and tracks a follow with the ID
     * taken from the request. Failures only print the stack trace.
     */
    private void followUser(final FollowRequest followRequest, String userID) {
        this.networkManager.setUserFollow(followRequest, userID).enqueue(new retrofit2.Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200 && response.isSuccessful() && !Utils.isEmptyObject(TrendingTabFragment.this.userObject) && !Utils.isEmptyObject(TrendingTabFragment.this.userObject.getId()) && TrendingTabFragment.this.getView() != null) {
                    try {
                        int following = 1;
                        // following_count is the user's count, or 1 when that count is 0. For
                        // example, a count of 0 sends 1 and a count of 5 sends 5.
                        if (TrendingTabFragment.this.userObject != null && TrendingTabFragment.this.userObject.getFollowingCount().intValue() != 0) {
                            following = TrendingTabFragment.this.userObject.getFollowingCount().intValue();
                        }
                        Identify identify = new Identify().set("following_count", following);
                        Amplitude.getInstance().identify(identify);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Avo.userFollowed(Avo.View.FEATURED_FEED, followRequest.getFollowerID());
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Unfollows through the network manager. A 200 response changes nothing on screen, and a
     * failure only prints the stack trace.
     */
    private void unFollowUser(final UnfollowUserRequest unFollowReq, String userID) {
        this.networkManager.setUserUnFollow(unFollowReq, userID).enqueue(new retrofit2.Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    Utils.isEmptyObject(unFollowReq.getUnfollowID());
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Replaces the main content area with the beat detail and adds it to the back stack.
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state.
     */
    private void openBeatDetailFragment(String type, Beat mBeat) {
        if (getActivity() != null) {
            BeatsDetailFragment beatsDetailFragment = new BeatsDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fragment_type", type);
            bundle.putParcelable("beatObject", mBeat);
            beatsDetailFragment.setArguments(bundle);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.main_content_area, beatsDetailFragment);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Opens the profile only when online and shows a snackbar otherwise. The RapNowVisibilityEvent
     * is posted in both cases.
     */
    private void openUserProfileFragment(String userId) {
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment fragment = new UserProfileRecyclerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userID", userId);
            bundle.putString("parentView", getString(R.string.str_likes));
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_content_area, fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
        EventBus.getDefault().post(new RapNowVisibilityEvent(View.INVISIBLE));
    }

    @Override
    public void likeMethod(final LikeRapEvent mLikeRapEvent, View v) {
        this.networkManager.likeRapVote(new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()), this.userObject.getUserId()).enqueue(new retrofit2.Callback<LikeRapResponse>() {
            @Override
            public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                if (TrendingTabFragment.this.isAdded()) {
                    if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                        if (!mLikeRapEvent.isLike()) {
                            mLikeRapEvent.getmRap().setLiked(false);
                            mLikeRapEvent.getmRap().setLikes(Integer.valueOf(mLikeRapEvent.getmRap().getLikes().intValue() - 1));
                        } else {
                            mLikeRapEvent.getmRap().setLiked(true);
                            mLikeRapEvent.getmRap().setLikes(Integer.valueOf(mLikeRapEvent.getmRap().getLikes().intValue() + 1));
                        }
                        TrendingTabFragment.this.mTapRapsFragmentAdapter.notifyItemChanged(mLikeRapEvent.getPosition());
                    } else if (response.code() == 403 && !response.isSuccessful()) {
                        if (TrendingTabFragment.this.getView() != null) {
                            Utils.showSnackBar(TrendingTabFragment.this.getActivity(), TrendingTabFragment.this.getString(R.string.str_user_block_mesg));
                        }
                    } else {
                        Utils.showSnackBar(TrendingTabFragment.this.getActivity(), TrendingTabFragment.this.getString(R.string.str_try_later));
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                if (TrendingTabFragment.this.isAdded()) {
                    Utils.showSnackBar(TrendingTabFragment.this.getActivity(), TrendingTabFragment.this.getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * The bottom sheet receives the rap and the analytics view key; the clicked view is not passed
     * on.
     */
    public void showReportRapPopup(View view, final Rap mRap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mRap);
        bundle.putSerializable("avo_key", Avo.View.FEATURED_FEED);
        BottomSheetRapOptionFragment.newInstance(bundle).show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    /**
     * Asks the user to confirm a vote. The positive button hands the rap to onVoteConfirmed, and
     * the negative button only dismisses the dialog.
     */
    public void promptUser(String message, String title, final Rap mRap) {
        if (getView() != null && getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, requireContext().getString(R.string.vote), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    TrendingTabFragment.this.onVoteConfirmed(mRap, dialogInterface, i);
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, requireContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Dismisses the confirmation, then posts the vote for tagID. A 200 response with a body opens
     * the result dialog, and a network failure is silent.
     */
    private void onVoteConfirmed(Rap mRap, DialogInterface dialog, int which) {
        dialog.dismiss();
        this.networkManager.postVote(new PostRapVoteRequest(this.tagID, mRap.get_id()), this.userObject.getUserId()).enqueue(new retrofit2.Callback<RCResponse>() {
            @Override
            public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                    TrendingTabFragment.this.promptUser(response.body().getMessage(), response.body().isSuccess());
                }
            }

            @Override
            public void onFailure(Call<RCResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The button reads done on success and OK otherwise. It is shown only while both the view and
     * the activity exist.
     */
    public void promptUser(String message, boolean success) {
        if (getView() != null && getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            alertDialog.setMessage(message);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, success ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    @Override
    public void onYesPress(Object objects, String from, int deletePos) {
        final Rap mTabRaps = (Rap) objects;
        this.networkManager.reportRap(new ReportRapRequest(mTabRaps.get_id()), this.userObject.getUserId()).enqueue(new retrofit2.Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if (TrendingTabFragment.this.isAdded() && response.code() == 200 && response.body() != null && response != null) {
                    String message = response.body().isSuccess() ? "The rap has been reported to our squad!" : response.body().getMessage();
                    Avo.trackReported(mTabRaps.get_id(), mTabRaps.getOwner().get_id(), "https://musicapp.example/raps/" + mTabRaps.get_id());
                    CustomDialogFragment customDialog = CustomDialogFragment.newInstance(message, "Report Rap", "singleDialog");
                    customDialog.show(TrendingTabFragment.this.getFragmentManager(), TrendingTabFragment.this.getString(R.string.dialog_tag));
                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                if (TrendingTabFragment.this.getView() != null) {
                    Utils.showSnackBar(TrendingTabFragment.this.getActivity(), TrendingTabFragment.this.getString(R.string.str_try_later));
                }
            }
        });
    }

    @Override
    public void onCancelPress(String from) {
        Log.d(TAG, "onCancelPress: ");
    }

    @Override
    public void onVotingYesPress(Rap rap) {
        this.networkManager.postVote(new PostRapVoteRequest(this.tagID, rap.get_id()), this.userObject.getUserId()).enqueue(new retrofit2.Callback<RCResponse>() {
            @Override
            public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                if (!TrendingTabFragment.this.isAdded()) {
                    return;
                }
                if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                    TrendingTabFragment.this.setVotingDialogText(response.body().getMessage(), response.body().isSuccess());
                } else {
                    Utils.showSnackBar(TrendingTabFragment.this.getActivity(), TrendingTabFragment.this.getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(Call<RCResponse> call, Throwable t) {
                if (TrendingTabFragment.this.isAdded()) {
                    Utils.showSnackBar(TrendingTabFragment.this.getActivity(), TrendingTabFragment.this.getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * The first line becomes the title and the second the subtitle. For example, "Voted\nThanks"
     * gives the title "Voted" and the subtitle "Thanks", and any third line is dropped. Without a
     * newline the title is empty and the whole text is the subtitle. text must not be null.
     */
    private void setVotingDialogText(String text, boolean isWin) {
        String title = "";
        String subtitle = text;
        if (!text.isEmpty() && text.contains("\n")) {
            String[] lines = text.split("\n");
            if (lines.length > 0) {
                title = lines[0];
                if (lines.length > 1) {
                    subtitle = lines[1];
                }
            }
        }
        String buttonText = isWin ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok);
        new CustomVotingDialog(getActivity(), this, title, subtitle, buttonText).show();
    }

    /**
     * play marks trending and the position in the shared static Constant fields, which other
     * screens can read. pause resets them to "" and -1. rapPlayIncrease reports a play through the
     * presenter. A null mode redraws the whole list, but only while the view exists.
     */
    public void onEvent(UpdateTrendingTabFragment event) {
        if (event.getMode() != null) {
            if (event.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "trending";
                Constant.selectedPosition = event.getPosition();
                this.mTapRapsFragmentAdapter.notifyItemChanged(event.getPosition());
            } else if (event.getMode().equalsIgnoreCase("pause")) {
                Constant.rapPlayedF = "";
                Constant.selectedPosition = -1;
                this.mTapRapsFragmentAdapter.notifyItemChanged(event.getPosition());
            } else if (event.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                this.mPresenter.rapIncreasePlays(event.getSelectedRap(), this.userObject, "trending_feed");
            }
        } else if (getView() != null) {
            this.mTapRapsFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
        mSelectedRap.setPlays(mSelectedRap.getPlays() + 1);
        for (int i = 0; i < this.mTapRapsFragmentAdapter.getMediaItems().size(); i++) {
            Rap rap = this.mTapRapsFragmentAdapter.getRap(i);
            if (rap != null && mSelectedRap.get_id() != null && mSelectedRap.get_id().equals(rap.get_id())) {
                this.rapPlayedPos = i;
                break;
            }
        }
        this.mTapRapsFragmentAdapter.notifyItemChanged(this.rapPlayedPos);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must pair with the unregister in onStop, since EventBus rejects a second registration of
        // the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onMediaControllerConnected() {
        if (!isDetached() && this.isFragmentPaused) {
            String mediaId = getMediaId();
            updateTitle();
            this.isFragmentPaused = false;
            Bundle options = new Bundle();
            options.putInt("page_number", this.skip);
            options.putInt("page_size", this.limit);
            if (this.endpoint != null && !this.endpoint.isEmpty()) {
                options.putString("dynamic_url", this.endpoint);
            }
            // tagID is preferred, and beatID is used when tagID is null; user_id may end up null.
            if (this.tagID != null) {
                options.putString("user_id", this.tagID);
            } else {
                options.putString("user_id", this.beatID);
            }
            // Unsubscribing first means only the subscription with the latest page options stays
            // active for this ID.
            this.mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
            this.mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, options, this.mSubscriptionCallback);
            MediaControllerCompat mediaController = this.mMediaFragmentListener.getMediaControllerCompat();
            if (mediaController != null) {
                mediaController.registerCallback(this.mMediaControllerCallback);
            }
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // Unsubscribes only when the browser is connected, so stopping before a connection does
        // not touch it.
        MediaBrowserCompat mediaBrowser = this.mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected() && getMediaId() != null) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        super.onStop();
    }

    /**
     * Returns "_DYNAMIC_TABS__" whenever arguments exist, whatever their content. The browser root
     * is used only when there are none.
     */
    protected String getMediaId() {
        String mediaId = null;
        Bundle args = getArguments();
        if (args != null) {
            args.getString(ARG_MEDIA_ID);
            mediaId = "_DYNAMIC_TABS__";
        }
        return mediaId == null ? this.mMediaFragmentListener.getMediaBrowser().getRoot() : mediaId;
    }

    /**
     * Restores the endpoint from the arguments and resets the strategy's offset to 0 before
     * loading. Once loadNextPage passes that offset on, page_number is 0 and the callback replaces
     * the list instead of appending.
     */
    public void onEvent(UpdateEditRapEvent event) {
        Bundle args = getArguments();
        if (args != null) {
            this.endpoint = args.getString(ARG_MEDIA_ID);
        }
        this.mLoadingStrategy.setOffset(0);
        this.mLoadingStrategy.loadPage();
    }

    /**
     * For the root ID the title is the app name. For any other ID the title comes asynchronously
     * from the browser item.
     */
    private void updateTitle() {
        if ("__ROOT__".equals(getMediaId())) {
            this.mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
            return;
        }
        this.mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(), new MediaBrowserCompat.ItemCallback() {
            @Override
            public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                TrendingTabFragment.this.mMediaFragmentListener.setToolbarTitle(item.getDescription().getTitle());
            }
        });
    }

    /**
     * The presenter reports into these callbacks, whose bodies are empty, so the play-count
     * request in onEvent changes nothing on screen from here.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void noInternetConnection() {
    }

    @Override
    public void onEndpointFailure(String message, String endpointType) {
    }

    @Override
    public void onEndpointSuccess(Object object, String message, String endpointType) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
