/*
 * Shows the featured feed as a paged, pull-to-refresh list of raps fed by a media browser
 * subscription, and handles the actions each row raises. A load starts in onCreateView, onRefresh
 * or a GetFeedEvent: the limit-offset loading strategy calls loadNextPage, which stores offset and
 * limit and calls onMediaControllerConnected to resubscribe with them. mSubscriptionCallback then
 * replaces or appends adapter items and decides whether more pages remain. Row callbacks from the
 * adapter reach itemClick, likeMethod and the report and voting dialogs, which call the network
 * manager through Retrofit and update the adapter or show a message when answers arrive. EventBus
 * handlers run only between onResume and onPause, and the media controller callback redraws rows
 * when playback changes.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment;
import me.dorvira.dorvira.custom.CustomDialog;
import me.dorvira.dorvira.custom.CustomDialogFragment;
import me.dorvira.dorvira.custom.CustomVotingDialog;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.LikedRapEvent;
import me.dorvira.dorvira.events.NavigateToFragmentEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.ReportedRapCompletedEvent;
import me.dorvira.dorvira.events.UpdateFeedFeaturedEvent;
import me.dorvira.dorvira.events.api.GetFeedEvent;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.events.discovernew.BeatsChartsFullScreenDetailEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToBeatChartDetailEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToRappersEvent;
import me.dorvira.dorvira.events.discovernew.RappersFullScreenEvent;
import me.dorvira.dorvira.listener.DataLoaded;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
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
import me.dorvira.dorvira.views.main.adapters.FeedFeaturedFragmentAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the adapter's row callbacks, both dialog listener interfaces and the swipe-refresh
 * listener, so row actions, dialog buttons and pull-to-refresh all come back to this fragment.
 */
public class FeedFeaturedFragment extends BaseMediaFragment implements FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter, CustomDialog.IDialogListener, SwipeRefreshLayout.OnRefreshListener, CustomVotingDialog.IDialogListener {

    /**
     * Key for the media id in the fragment arguments; getMediaId reads it and falls back to the
     * browser root when it is absent.
     */
    static final String ARG_MEDIA_ID = "arg_media_id";

    public static final String TAG = FeedFeaturedFragment.class.getSimpleName();

    private FeedFeaturedFragmentAdapter mAdapter;

    @BindView(R.id.feed_frame_layout)
    RelativeLayout feedFrameLayout;
    @BindView(R.id.feed_listview)
    RecyclerView feedListview;
    @BindView(R.id.empty)
    RelativeLayout empty;
    @BindView(R.id.emptyTV)
    TextView emptyTV;

    @BindView(R.id.feed_swipe_refresh_layout)
    SwipeRefreshLayout feedSwipeRefreshLayout;

    @BindView(R.id.btn_scroll_to_top)
    Button btnScrollToTop;

    /**
     * Created in initViews. It tracks the running offset and calls loadNextPage, so it must exist
     * before any loadPage, setOffset or onChildrenLoaded use.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;

    /**
     * Set in onAttach from the host context and cleared in onDetach; every media browser,
     * controller and toolbar call goes through it.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener;

    /**
     * Injected in onCreate, before onCreateView hands it to the adapter; also maps media ids back
     * to Rap objects.
     */
    @Inject
    MusicProvider mMusicProvider;

    Unbinder unbinder;

    private SharedPreferences sharedPreferences;
    /**
     * Receives isNewContent when the first featured rap changes; set through setListener, and
     * while it is null the new-content check saves nothing.
     */
    private DataLoaded listener;



    /**
     * Receives each page the media browser delivers for this fragment's media id, with the paging
     * values echoed back in options; a result without both paging keys is ignored.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {


        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children, Bundle options) {
            try {

                if (options.containsKey("page_number") && options.containsKey("page_size")) {
                    // A page_number of 0 means a load from offset 0, either the first load or a
                    // refresh, so the list is replaced; any other offset appends. After a refresh
                    // the old rows are therefore dropped rather than duplicated.
                    if (options.getInt("page_number") == 0) {
                        mAdapter.setMediaItems(children);
                    } else {
                        mAdapter.addMediaItems(children);
                    }

                    if (!children.isEmpty()) {
                        /**
                         * New content: the first rap differs from the last one seen
                         * */
                        Rap rap = mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(children.get(0).getMediaId()));
                        if (rap != null) {
                            String _id = rap.get_id();

                            // The stored id defaults to "empty" when nothing has been saved, so
                            // the first load with a rap counts as new. The id is saved only when
                            // the listener and the view both exist, so a change found while either
                            // is missing is reported on a later load.
                            if (sharedPreferences != null && !Utils.loadPrefrence("feed featured", "empty", getActivity()).equalsIgnoreCase(_id)) {
                                if (listener != null && getView() != null) {
                                    Utils.savePreferences("feed featured", _id, getActivity());
                                    listener.isNewContent("feed featured", true);
                                }
                            }
                        }


                        // A full page of 20, matching the strategy's page size, means more may
                        // follow: the offset advances by the page size and the loading row stays.
                        // Example: 20 items move the offset from 0 to 20 and the next scroll asks
                        // for offset 20; a later page of 7 marks loading completed.
                        if (!children.isEmpty() && (children.size() >= 20)) {
                            showResultUI();
                            mLoadingStrategy.addOffset(children.size());
                            mLoadingStrategy.showLoading();
                        } else {
                            // A short page that follows earlier pages still shows results, because
                            // the adapter keeps the earlier items.
                            if (mAdapter.getItemCount() == 0)
                                showEmptyUI();
                            else
                                showResultUI();
                            mLoadingStrategy.setLoadingCompleted();
                        }
                        // The view may already be gone when a late page arrives, so the refresh
                        // indicator is touched only while the view exists.
                        if (getView() != null) {
                            feedSwipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        // An empty page ends paging; the empty message appears only when nothing
                        // was loaded before.
                        if (mAdapter.getItemCount() == 0)
                            showEmptyUI();
                        if (getView() != null) {
                            feedSwipeRefreshLayout.setRefreshing(false);
                        }
                        mLoadingStrategy.setLoadingCompleted();
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onError(String id) {
        }
    };


    /**
     * Stores the media id in the arguments so getMediaId finds it even after the fragment is
     * recreated.
     */
    public static FeedFeaturedFragment newInstance(String mediaId) {
        FeedFeaturedFragment fragment = new FeedFeaturedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaId);
        fragment.setArguments(args);
        return fragment;
    }


    public void setListener(DataLoaded listener) {
        this.listener = listener;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement MediaBrowserFragmentListener; otherwise attaching fails with
            // a ClassCastException that keeps the original exception as its cause.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException castException = new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
            castException.initCause(e);
            throw castException;
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the detached host.
        mMediaFragmentListener = null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so mMusicProvider is set before onCreateView builds the adapter.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 2000 is the request code that openCommentsScreen uses. The comments screen returns
            // the row position and the new comment count, and the adapter updates that row;
            // missing extras give position -1 and count 0.
            if (requestCode == 2000) {
                int position = data.getIntExtra("position", -1);
                int commentsCount = data.getIntExtra("commentsCount", 0);
                mAdapter.notifyList(position, commentsCount);
            }
        }
    }

    /**
     * Offset and size of the next page request. loadNextPage writes them and
     * onMediaControllerConnected sends them as page_number and page_size; limit stays 10 until the
     * strategy supplies its own.
     */
    private int skip = 0;
    private int limit = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_feed_following, container, false);
        unbinder = ButterKnife.bind(this, v);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // initViews must run before loadPage because it creates the adapter and mLoadingStrategy.
        initViews();

        if (Utils.isNetworkAvailable(getActivity())) {
            feedSwipeRefreshLayout.setRefreshing(true);
            mLoadingStrategy.loadPage();
        } else {
            feedSwipeRefreshLayout.setRefreshing(false);
            empty.setVisibility(View.VISIBLE);
            emptyTV.setEnabled(false);
            emptyTV.setText(getString(R.string.str_internet_offline));
        }

        return v;
    }

    void initViews() {
        LinearLayoutManager mRecyclerLayoutManager = new LinearLayoutManager(getActivity());

        feedListview.setLayoutManager(mRecyclerLayoutManager);
        feedListview.setHasFixedSize(false);
        feedListview.setVerticalScrollBarEnabled(true);
        feedSwipeRefreshLayout.setOnRefreshListener(this);
        feedSwipeRefreshLayout.setColorSchemeResources(R.color.darkGrey1, R.color.almostGold, R.color.darkGrey1);

        // The tag "feed featured" is the same string this fragment uses as the new-content
        // preference key and writes to Constant.rapPlayedF.
        mAdapter = new FeedFeaturedFragmentAdapter(requireActivity(), mMusicProvider, this, "feed featured",false);

        // The page size of 20 is the threshold onChildrenLoaded compares against. loadNextPage
        // does not fetch directly: it records offset and limit and resubscribes through
        // onMediaControllerConnected, whose callback then delivers the page.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, mRecyclerLayoutManager, 20) {
            @Override
            public void loadNextPage(int offset, int limit) {
                Timber.d("Load More");
                skip = offset;
                FeedFeaturedFragment.this.limit = limit;
                onMediaControllerConnected();

            }
        };

        // Change animations are turned off so the frequent notifyItemChanged calls from playback
        // and likes redraw rows without a cross-fade.
        feedListview.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) feedListview.getItemAnimator()).setSupportsChangeAnimations(false);
        feedListview.setAdapter(mAdapter);

        // Starts the indicator for the initial load; onCreateView turns it off again when offline.
        feedSwipeRefreshLayout.setRefreshing(true);

        btnScrollToTop.setVisibility(View.GONE);
        btnScrollToTop.setOnClickListener(v -> feedListview.smoothScrollToPosition(0));
    }

    @Override
    public void onDestroyView() {
        // Removes the controller callback that onMediaControllerConnected registered, so playback
        // events stop redrawing the destroyed view's adapter; the views are unbound afterwards.
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        if (mediaController != null) {
            mediaController.unregisterCallback(mMediaControllerCallback);
        }
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Posts, in order, a navigation event with 1, a rappers navigation event and a full-screen
     * event.
     */
    @OnClick(R.id.emptyTV)
    void navigateToDiscover() {

        EventBus.getDefault().post(new NavigateToFragmentEvent(1));
        EventBus.getDefault().post(new NavigateToRappersEvent("Rappers"));
        EventBus.getDefault().post(new RappersFullScreenEvent(true));

    }


    /**
     * Does nothing when the fragment is detached or the adapter still has items, so the panel only
     * covers an empty list.
     */
    void showEmptyUI() {
        if (isAdded()) {
            if (mAdapter.getItemCount() == 0) {
                emptyTV.setVisibility(View.VISIBLE);
                empty.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Hides the empty panel; does nothing once the fragment is detached.
     */
    void showResultUI() {
        if (isAdded()) {
            emptyTV.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // EventBus delivery, including every onEvent handler below, is limited to the resumed
        // state by this pairing with onPause.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches from offset 0 each time the fragment is shown again after being hidden.
        if (!hidden && isAdded()) {

            onRefresh();

        }
    }

    @Override
    public void onRefresh() {
        if (isAdded()) {
            if (Utils.isNetworkAvailable(getActivity())) {
                // Resetting the offset to 0 makes the next page arrive with page_number 0, which
                // replaces the list instead of appending to it.
                mLoadingStrategy.setOffset(0);
                mLoadingStrategy.loadPage();
            } else {
                feedSwipeRefreshLayout.setRefreshing(false);
            }
        }

    }

    /**
     * Reloads from the start whenever a GetFeedEvent is posted; it is delivered only while the
     * fragment is resumed.
     */
    public void onEvent(GetFeedEvent getFeedEvent) {
        feedSwipeRefreshLayout.setRefreshing(false);
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        // Cancels the paged subscription so the browser stops delivering pages while the fragment
        // is stopped; this is done only when the browser is connected.
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected() && getMediaId() != null) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        super.onStop();
    }


    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }


    @Override
    public int getMediaControllerState() {
        // Collapses the controller state so callers see only four values: null or error gives 0,
        // buffering gives 6, playing passes through, and anything else gives 2.
        PlaybackStateCompat playbackState = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();

        if (playbackState == null || playbackState.getState() == PlaybackStateCompat.STATE_ERROR) {
            return 0;
        } else if (playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            return 6;
        } else if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            return PlaybackStateCompat.STATE_PLAYING;
        } else {
            return 2;
        }
    }

    /**
     * Dispatches on the action code the adapter passes: 123 comments, 234 profile, 789 and 786
     * follow or unfollow the owner, 787 and 788 the first two featured users, 904 beat detail, 556
     * and 510 group bottom sheets with different flags, 456 share. Other codes are ignored.
     */
    @Override
    public void itemClick(int buttonClick, String data, Rap mFeedRap, View v, int postion, int lastrapPlayed) {

        switch (buttonClick) {
            case 123:
                //this needs to go to comments page
                openCommentsScreen(data,mFeedRap,postion);

                break;
            case 234:
                // Profile navigation needs a network; offline, only a snackbar is shown.
                if (Utils.isNetworkAvailable(getActivity())) {
                    EventBus.getDefault().post(new NavigateToProfileEvent(data, "FeedFollowingFragment"));
                    EventBus.getDefault().post(new EnterFullScreenEvent(true));
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;
            case 789:
                followUser(new FollowRequest(mFeedRap.getOwner().get_id(), mFeedRap.getOwner().getUsername()), userObject.getUserId());
                break;
            case 786:
                unFollowUser(new UnfollowUserRequest(mFeedRap.getOwner().get_id()), userObject.getUserId());
                break;
            case 787:
                // Each of the first two featured users gets its own request; the calls run
                // independently, so one can succeed while the other fails.
                followUser(new FollowRequest(mFeedRap.getFeaturing().get(0).get_id(), mFeedRap.getFeaturing().get(0).getUsername()), userObject.getUserId());
                followUser(new FollowRequest(mFeedRap.getFeaturing().get(1).get_id(), mFeedRap.getFeaturing().get(1).getUsername()), userObject.getUserId());

                break;
            case 788:
                unFollowUser(new UnfollowUserRequest(mFeedRap.getFeaturing().get(0).get_id()), userObject.getUserId());
                unFollowUser(new UnfollowUserRequest(mFeedRap.getFeaturing().get(1).get_id()), userObject.getUserId());
                break;
            case 904:
                EventBus.getDefault().post(new NavigateToBeatChartDetailEvent("feed", mFeedRap.getBeat()));
                EventBus.getDefault().post(new BeatsChartsFullScreenDetailEvent(true,mFeedRap.getBeat()));

                break;
            case 556:
                ArrayList<Featuring> featuringArrayList = mFeedRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), featuringArrayList, false);
                break;
            case 510:
                Utils.openGroupRapBottomSheet(getActivity(), mFeedRap.getFeaturing(), false,false);

                break;
            case 456:
                // Share reads the rap from the adapter by position rather than using mFeedRap, and
                // does nothing when that position has no rap.
                Rap mSingleFeedRap = mAdapter.getRap(postion);
                if(mSingleFeedRap !=null){
                    Utils.shareRap(mSingleFeedRap, mSingleFeedRap.get_id(), getActivity(), Avo.View.FEATURED_FEED);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Starts the comments screen with request code 2000 and passes the row position, so
     * onActivityResult can update that row's comment count.
     */
    private void openCommentsScreen(String data, Rap mFeedRap, int postion) {
        Intent intent = new Intent(getActivity(), CommentsActivity.class);
        intent.putExtra("rapid", data);
        intent.putExtra("position", postion);
        intent.putExtra("rapOwner", mFeedRap.getOwner().get_id());
        intent.putExtra("artist", mFeedRap.getBeat().getArtist());
        intent.putExtra("rapname", mFeedRap.getName());
        startActivityForResult(intent, 2000);
    }

    @Override
    public void mediaRapRevisedClick(View v, MediaBrowserCompat.MediaItem mediaItem, int position) {
        // Opens the options sheet for the rap at this position; a position without a rap does
        // nothing.
        Rap mFeedRap = mAdapter.getRap(position);
        if (mFeedRap != null) {
            showReportRapPopup(v, mFeedRap);
        }
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int lastRapPlayed) {
        // Selection is handed to the host through the listener, which handles playback.
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }


    /**
     * Sends the follow request. On a 200 answer, with the user object and its id still present and
     * the view alive, it sets the Amplitude following_count property and calls Avo.userFollowed
     * with the followed id; failures are only printed.
     */
    private void followUser(final FollowRequest followReq, String userId) {
        networkManager.setUserFollow(followReq, userId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (!Utils.isEmptyObject(userObject)) {
                        if (!Utils.isEmptyObject(userObject.getId())) {
                            if (getView() != null) {
                                try {
                                    // following_count uses the cached user count, or 1 when that
                                    // count is 0, so the property is never set to 0 after a
                                    // follow.
                                    int followingCount = 1;

                                    if (userObject != null && userObject.getFollowingCount() != 0)
                                        followingCount = userObject.getFollowingCount();

                                    Identify identify = new Identify().set("following_count", followingCount);

                                    Amplitude.getInstance().identify(identify);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Avo.userFollowed(Avo.View.FEATURED_FEED, followReq.getFollowerID());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the unfollow request; the answer changes no local state or UI.
     */
    private void unFollowUser(final UnfollowUserRequest unFollowReq, String userId) {
        networkManager.setUserUnFollow(unFollowReq, userId).enqueue(new Callback<UnfollowUserResponse>() {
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
     * Sends a like or unlike for the rap in the event and changes the Rap only after the server
     * accepts. Example: a rap with 5 likes becomes liked with 6 and its row is redrawn; an unlike
     * from 5 gives 4. A 403 shows the blocked-user message and any other answer the try-later
     * message.
     */
    @Override
    public void likeMethod(final LikeRapEvent mLikeRapEvent, View v) {

        if (Utils.isNetworkAvailable(getActivity())) {
            //we need to like or unlike here
            networkManager.likeRapVote(new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()), userObject.getUserId()).enqueue(new Callback<LikeRapResponse>() {
                @Override
                public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                    // Skips all UI work if the fragment left its activity while the request ran;
                    // otherwise LikedRapEvent(false) is posted for every answer, successful or
                    // not.
                    if (isAdded()) {
                        EventBus.getDefault().post(new LikedRapEvent(false));
                        mLikeRapEvent.getmRap();
                        if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                            if (!mLikeRapEvent.isLike()) {
                                mLikeRapEvent.getmRap().setLiked(false);
                                mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() - 1);
                            } else {
                                mLikeRapEvent.getmRap().setLiked(true);
                                mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() + 1);
                                try {
                                    // Only likes add 1 to the tracks_liked user property; unlikes
                                    // do not subtract from it.
                                    Identify identify = new Identify().add("tracks_liked", 1);
                                    Amplitude.getInstance().identify(identify);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Avo.trackLiked(mLikeRapEvent.getmRap().get_id(), "https://music-app.example/raps/" + mLikeRapEvent.getmRap().get_id(), mLikeRapEvent.getmRap().getOwner().getUsername(), mLikeRapEvent.getmRap().getOwner().get_id(), Avo.View.FEATURED_FEED);
                            }
                            mAdapter.notifyItemChanged(mLikeRapEvent.getPosition());
                        } else if (response.code() == 403 && !response.isSuccessful()) {
                            if (getView() != null) {
                                Utils.showSnackBar(getActivity(), getString(R.string.str_user_block_mesg));
                            }
                        } else {
                            Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                        }
                    }
                }
                @Override
                public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                    if (getView() != null && getActivity() != null) {
                        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                    }
                }
            });
        } else {
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }

    }

    /**
     * Passes the rap and the view key to the options sheet in a bundle; it needs an attached
     * activity for its fragment manager.
     */
    public void showReportRapPopup(View v, Rap mFeedRap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mFeedRap);
        bundle.putSerializable("avo_key", Avo.View.FEATURED_FEED);
        BottomSheetRapOptionFragment bottomSheetRapOptionFragment = BottomSheetRapOptionFragment.newInstance(bundle);
        bottomSheetRapOptionFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");

    }

    /**
     * Reacts only to reports tagged "feedFragmentReport": a reported rap gets the fixed
     * confirmation text, otherwise the server's message is shown in a single-button dialog.
     */
    public void onEvent(ReportedRapCompletedEvent mReportedRapCompletedEvent) {
        if (mReportedRapCompletedEvent.getLastActivityReported().equalsIgnoreCase("feedFragmentReport")) {
            String msg = (mReportedRapCompletedEvent.isWasReported()) ? "The rap has been reported to our squad!" : mReportedRapCompletedEvent.getResponseMsg();
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(msg, "Report Rap", "singleDialog");
            customDialogFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
        }
    }


    @Override
    public void onCancelPress(String param) {
        Log.d(TAG, "On Cancel Button Press");
    }

    @Override
    public void onYesPress(Object objects, String param, int position) {
        //calls the Report Rap API from here
        final Rap mFeedRap = (Rap) objects;
        // The object is cast to a Rap. On a 200 answer with a body the report is recorded with
        // Avo.trackReported and the result shown in a dialog, whether or not the server accepted
        // it.
        networkManager.reportRap(new ReportRapRequest(mFeedRap.get_id()), userObject.getUserId()).enqueue(new Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if (isAdded()) {
                    if (response.code() == 200 && response.body() != null) {
                        String msg = (response.body().isSuccess()) ? "The rap has been reported to our squad!" : response.body().getMessage();
                        String url = "https://music-app.example/raps/" + mFeedRap.get_id();
                        String owner = mFeedRap.getOwner().get_id();
                        Avo.trackReported(mFeedRap.get_id(), owner, url);
                        CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(msg, "Report Rap", "singleDialog");
                        customDialogFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                if (isAdded()) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }


    /*
     * UPDATING THE LAYOUT WHEN THE USER PRESS THE RAP PLAY BUTTON
     * */
    public void onEvent(UpdateFeedFeaturedEvent mUpdateFeedFeatureEvents) {
        // Play, pause and progress each write this list's tag, the state and the position into the
        // static fields of Constant, which other code can read, then redraw only that row. A null
        // mode redraws the whole list, but only while the view exists.
        if (mUpdateFeedFeatureEvents.getMode() != null) {
            if (mUpdateFeedFeatureEvents.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "feed featured";
                Constant.playerState = "play";
                Constant.selectedPosition = mUpdateFeedFeatureEvents.getPosition();
                mAdapter.notifyItemChanged(mUpdateFeedFeatureEvents.getPosition());

            } else if (mUpdateFeedFeatureEvents.getMode().equalsIgnoreCase("pause")) {
                Constant.selectedPosition = mUpdateFeedFeatureEvents.getPosition();
                Constant.rapPlayedF = "feed featured";
                Constant.playerState = "pause";
                mAdapter.notifyItemChanged(mUpdateFeedFeatureEvents.getPosition());

            } else if (mUpdateFeedFeatureEvents.getMode().equalsIgnoreCase("progress")) {
                Constant.selectedPosition = mUpdateFeedFeatureEvents.getPosition();
                Constant.rapPlayedF = "feed featured";
                Constant.playerState = "progress";
                mAdapter.notifyItemChanged(mUpdateFeedFeatureEvents.getPosition());

            }
        } else {
            if (getView() != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Redraws the list on every metadata or playback state change. lastId makes sure a rap's play
     * count is increased once per switch to a new media id: metadata for A, A, then B calls
     * increaseRapPlayCount for A and then for B.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    if (metadata == null) {
                        return;
                    }
                    Timber.d("Received metadata change to media:%s", metadata.getDescription().getMediaId());
                    mAdapter.notifyDataSetChanged();
                    if (!lastId.equalsIgnoreCase(metadata.getDescription().getMediaId())) {
                        increaseRapPlayCount(mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId()));
                        lastId = metadata.getDescription().getMediaId();
                    }

                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    Timber.d("Received state change:%s", state);
                    mAdapter.notifyDataSetChanged();

                }
            };

    /**
     * Media id last counted by the metadata callback; it starts empty.
     */
    private String lastId = "";

    /**
     * Prefers the id from the arguments and otherwise uses the browser's root id.
     */
    protected String getMediaId() {
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null) {
            mediaId = args.getString(ARG_MEDIA_ID);
        }
        if (mediaId == null) {
            mediaId = mMediaFragmentListener.getMediaBrowser().getRoot();

        }
        return mediaId;
    }

    /**
     * The "__ROOT__" id gets the app name as the title; any other id is looked up asynchronously
     * and its title is set when the browser returns the item.
     */
    private void updateTitle() {
        if ("__ROOT__".equals(getMediaId())) {
            mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
        } else {
            mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(), new MediaBrowserCompat.ItemCallback() {
                @Override
                public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                    mMediaFragmentListener.setToolbarTitle(item.getDescription().getTitle());
                }
            });
        }
    }

    @Override
    protected void onMediaControllerConnected() {
        // Returns early once detached, so a late controller connection does not subscribe a dead
        // fragment, and before the browser connects: a subscription made then goes to the
        // framework's browser, which the unsubscribe below no longer reaches once connected, so
        // it would deliver its page a second time. The connection calls this again.
        if (isDetached() || !mMediaFragmentListener.getMediaBrowser().isConnected()) {
            return;
        }
        String mediaId = getMediaId();
        updateTitle();
        // page_number carries the offset held in skip, not a page index; onChildrenLoaded treats 0
        // as a fresh list.
        Bundle pagingData = new Bundle();
        pagingData.putInt("page_number", skip);
        pagingData.putInt("page_size", limit);
        // Drops the earlier subscription first so the new paging bundle takes effect.
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);

        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, pagingData, mSubscriptionCallback);
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        if (mediaController != null) {
            mediaController.registerCallback(mMediaControllerCallback);
        }
    }


    /**
     * Posts the vote for the rap's voting tag; only a 200 answer with a body opens the result
     * dialog, and failures are only printed.
     */
    @Override
    public void onVotingYesPress(Rap objects) {
        networkManager.postVote(new PostRapVoteRequest(objects.getVotingTagId(), objects.get_id()), userObject.getUserId()).enqueue(new Callback<RCResponse>() {
            @Override
            public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                    setVotingDialogText(response.body().getMessage(), response.body().isSuccess());
                }
            }

            @Override
            public void onFailure(Call<RCResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Splits the server message on newlines: the first line becomes the title and the second the
     * body, later lines are dropped, and without a newline the title stays empty. Example:
     * "Voted\nThanks" gives title Voted and body Thanks. The button reads done when the tag was
     * added, otherwise ok.
     */
    private void setVotingDialogText(String message, boolean isTagAdded) {
        String title = "";
        if (!message.isEmpty() && message.contains("\n")) {

            String[] splits = message.split("\n");
            if (splits.length > 0) {
                title = splits[0];
                if (splits.length > 1) {
                    message = splits[1];
                }
            }
        }

        String okBtnTxt = isTagAdded ? getString(R.string.done) : getString(R.string.btn_ok);

        CustomVotingDialog customVotingDialog = new CustomVotingDialog(requireActivity(), this, title, message, okBtnTxt);

        customVotingDialog.show();
    }

}
