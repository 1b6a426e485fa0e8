/*
 * Shows a paged list of raps in a RecyclerView, loaded through a MediaBrowserCompat subscription,
 * and handles the row actions the adapter reports back: comments, profiles, sharing, following,
 * likes, votes and reports. Loading runs as a loop. The LimitOffsetPageLoadingStrategy asks for a
 * page, loadNextPage records the offset and limit, and onMediaControllerConnected subscribes with
 * those values plus the current next-page URL. onChildrenLoaded then fills the adapter and either
 * advances the offset or ends paging, while the isFragmentPaused flag lets a subscription go ahead
 * only after a page has been requested. Playback changes arrive from the media controller callback
 * and from EventBus onEvent handlers, which mostly redraw adapter rows; network actions use
 * Retrofit callbacks, several of which check isAdded or getView before touching the UI.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves as the adapter's row listener, as the listener for both confirmation dialogs and as the
 * ApiView for the play-count presenter, so every row callback lands in this class.
 */
public class TrendingTabFragmentSame extends BaseMediaFragment
        implements ChallengeNewAdapter.IFeedFeaturedRecyclerAdapter, CustomDialog.IDialogListener, CustomVotingDialog.IDialogListener, ApiView {

    private static final String TAG = TrendingTabFragmentSame.class.getSimpleName();
    private static final String ARG_MEDIA_ID = "arg_media_id";
    private static final String TRENDING_TAG_ID = "trendingTagId";
    private static final String TRENDING_TAG_NAME = "trendingTagName";
    private static final String EMPTY_TEXT = "emptyText";
    /**
     * Read in onCreate, but newInstance never stores this key, so for fragments built there beatID
     * stays null.
     */
    private static final String BEAT_ID = "beatId";

    private MediaBrowserFragmentListener mMediaFragmentListener;
    @Inject
    MusicProvider mMusicProvider;
    List<Rap> mTaBList;
    /**
     * Row of the rap whose play count was last bumped; sendCallBackToRespFrag keeps the previous
     * value when the rap is not found in the adapter.
     */
    private int rapPlayedPos;
    @BindView(R.id.rv_trending_tabs_list)
    RecyclerView rvTrendingTabsList;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    @BindView(R.id.empty)
    RelativeLayout empty;
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    private ChallengeNewAdapter mTapRapsFragmentAdapter;
    /**
     * Drives paging with a size of 20; it is created in initViews, so it is null until
     * onViewCreated has run.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private String tagID;
    private String callingPage;
    private String beatID;
    Unbinder unbinder;
    /**
     * Offset handed over by the loading strategy and sent as page_number; 0 marks a first page,
     * which makes onChildrenLoaded replace the list instead of appending to it.
     */
    private int skip = 0;
    /**
     * Sent as page_size; overwritten with whatever limit the strategy passes to loadNextPage.
     */
    private int limit = 10;
    /**
     * URL of the next page: it starts as the ARG_MEDIA_ID argument and is then replaced by the
     * next link of the last loaded rap; when it is null or empty, loadNextPage ends paging instead
     * of subscribing.
     */
    String endpoint = "";
    private ApiPresenter mPresenter;
    /**
     * Raised just before a page is requested and cleared inside onMediaControllerConnected once
     * the subscription is made, so a connection callback with no pending request does not
     * subscribe again.
     */
    boolean isFragmentPaused = false;
    /**
     * Text for the empty view, taken from the EMPTY_TEXT argument.
     */
    String emptyText = "";

    /**
     * Read from the isGoldContest argument and handed to the adapter.
     */
    boolean isGoldContest = false;


    /**
     * Receives each page from the media browser and merges it into the adapter, deciding whether
     * paging goes on.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(
                        @NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children,
                        @NonNull Bundle options) {
                    try {
                        Timber.d("fragment onChildrenLoaded, parentId=" + parentId + "  count=" + children.size());
                        int pageNumber = -1;
                        int pageCounts = -1;
                        // A result without both paging keys returns at once, skipping the
                        // progress-bar hide and the loading update at the end.
                        if (!options.containsKey("page_number") || !options.containsKey("page_size"))
                            return;

                        pageNumber = options.getInt("page_number");
                        pageCounts = options.getInt("page_size");

                        // page_number holds the offset, so 0 (the first page or a restart)
                        // replaces the adapter contents and any other offset appends to them.
                        if (pageNumber == 0) {
                            mTapRapsFragmentAdapter.setMediaItems(children);
                        } else {
                            mTapRapsFragmentAdapter.addMediaItems(children);
                        }

                        // An empty page ends paging; the empty view appears only when the adapter
                        // holds no rows at all.
                        if (!children.isEmpty()) {
                            // The last loaded rap carries the URL of the next page
                            if (mTapRapsFragmentAdapter != null && mTapRapsFragmentAdapter.getMediaItems().size() > 0) {
                                Rap object = mTapRapsFragmentAdapter.getRap(mTapRapsFragmentAdapter.getMediaItems().size() - 1);

                                if (object != null) {
                                    endpoint = object.getNext();
                                }
                            }
                            // A full page of 20 or more means more may follow, so the offset grows
                            // by the page size and the loading row stays. Example: offset 0 with
                            // 20 children gives offset 20, which the next loadNextPage sends as
                            // page_number 20; a page of 7 instead ends paging.
                            if (!children.isEmpty() && children.size() >= 20) {
                                showResultUI();
                                mLoadingStrategy.addOffset(children.size());
                                mLoadingStrategy.showLoading();
                            } else {
                                if (mTapRapsFragmentAdapter.getItemCount() == 0)
                                    showEmptyUI();

                                mLoadingStrategy.setLoadingCompleted();
                            }
                        } else {
                            if (mTapRapsFragmentAdapter.getItemCount() == 0)
                                showEmptyUI();

                            mLoadingStrategy.setLoadingCompleted();
                        }
                    } catch (Throwable t) {
                        // Any failure while applying the page marks loading complete, so the
                        // strategy does not keep waiting for a page that will never be merged.
                        Timber.e(t, "onChildrenLoaded failed, parentId=%s", parentId);
                        mLoadingStrategy.setLoadingCompleted();
                    }

                    // Reached after both the normal path and the caught-failure path.
                    hideProgressBar();
                }

                @Override
                public void onError(@NonNull String id) {
                    // On a subscription error only the spinner is hidden; the loading strategy is
                    // left as it was.
                    hideProgressBar();
                }
            };
    /**
     * Redraws the whole list whenever the player's metadata or playback state changes, so each
     * row's play or pause look follows the player.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    // A null metadata update is ignored and nothing is redrawn.
                    if (metadata == null) {
                        return;
                    }
                    Timber.d(
                            "Received metadata change to media:%s",
                            metadata.getDescription().getMediaId());
                    mTapRapsFragmentAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    Timber.d("Received state change:%s", state);
                    mTapRapsFragmentAdapter.notifyDataSetChanged();
                }
            };


    /**
     * mediaId is stored under ARG_MEDIA_ID and later serves as the first-page URL (endpoint), not
     * as the subscription id, which getMediaId fixes separately.
     */
    public static TrendingTabFragmentSame newInstance(String mediaId, String trendingTagId, String trendingTagName, String emptyText, Boolean isGoldContest) {
        TrendingTabFragmentSame fragment = new TrendingTabFragmentSame();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaId);
        args.putString(TRENDING_TAG_ID, trendingTagId);
        args.putString(TRENDING_TAG_NAME, trendingTagName);
        args.putString(EMPTY_TEXT, emptyText);
        args.putBoolean("isGoldContest", isGoldContest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mMusicProvider before initViews passes it to the adapter.
        DorviRaApplication.getInstance().getAllComponents().inject(this);

        if (getArguments() != null) {
            endpoint = getArguments().getString(ARG_MEDIA_ID);
            tagID = getArguments().getString(TRENDING_TAG_ID);
            beatID = getArguments().getString(BEAT_ID);
            emptyText = getArguments().getString(EMPTY_TEXT);

            isGoldContest = getArguments().getBoolean("isGoldContest");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabs_layout_new, container, false);
        // Binds the @BindView fields; the unbinder releases them in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter reports play-count updates back through the ApiView methods of this
        // fragment.
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Resets endpoint to the first-page URL each time the view is created, discarding any
        // next-page link kept from an earlier view.
        if (getArguments() != null) endpoint = getArguments().getString(ARG_MEDIA_ID);
        // Without a network nothing is requested and no spinner is shown.
        if (Utils.isNetworkAvailable(getActivity())) {
            // The flag is raised before loading starts so that onMediaControllerConnected goes
            // ahead with the subscription when it is next reached.
            isFragmentPaused = true;
            showProgessBar();
            mLoadingStrategy.loadPage();
        }
    }

    private void initViews() {
        emptyTV.setText(emptyText);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter gets this fragment as its row listener, a fixed feed label and the
        // gold-contest flag.
        mTapRapsFragmentAdapter = new ChallengeNewAdapter(getActivity(), mMusicProvider, this, "feed trending", isGoldContest
        );

        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(
                mTapRapsFragmentAdapter,
                mLinearLayoutManager,
                20) {
            @Override
            public void loadNextPage(int offset, int limit) {
                // Stores the requested offset and limit; onMediaControllerConnected sends them as
                // page_number and page_size.
                skip = offset;
                TrendingTabFragmentSame.this.limit = limit;

                // With a next URL the subscription is redone at once; without one there are no
                // more pages, and loading is marked finished after 1000 ms through a Handler on
                // the calling thread's Looper.
                if (endpoint != null && !endpoint.isEmpty()) {
                    isFragmentPaused = true;
                    onMediaControllerConnected();
                } else {
                    new Handler().postDelayed(() -> mLoadingStrategy.setLoadingCompleted(), 1000);
                }
            }
        };

        // Change animations are turned off so notifyItemChanged from likes and play state redraws
        // a row in place instead of cross-fading it.
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setAdapter(mTapRapsFragmentAdapter);
        rvTrendingTabsList.setLayoutManager(mLinearLayoutManager);

        rvTrendingTabsList.setHasFixedSize(false);
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setVerticalScrollBarEnabled(true);
    }

    private void showEmptyUI() {
        empty.setVisibility(View.VISIBLE);
    }

    /**
     * The null check covers calls made after ButterKnife has unbound the views.
     */
    private void showResultUI() {
        if (empty != null)
            empty.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement MediaBrowserFragmentListener; any other host makes
            // attach fail with a ClassCastException that keeps the original exception as its
            // cause.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException cce =
                    new ClassCastException(
                            "Activity using "
                                    + this.getClass().getSimpleName()
                                    + " must extend BaseMediaActivity");
            cce.initCause(e);
            throw cce;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host once detached.
        mMediaFragmentListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, then removes the controller callback so player changes stop
        // redrawing this adapter.
        unbinder.unbind();
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        if (mediaController != null) {
            mediaController.unregisterCallback(mMediaControllerCallback);
        }
    }

    private void showProgessBar() {
        if (getView() != null) progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (getView() != null) progressBar.setVisibility(View.GONE);
    }

    /**
     * True only while the fragment is added, not detached and not being removed.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // Playback of a tapped row is handed to the host activity.
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    @Override
    public int getMediaControllerState() {
        // Reduces the controller state to four values: a missing state or STATE_ERROR gives
        // STATE_NONE, buffering and playing pass through, and every other state, such as stopped
        // or connecting, is reported as STATE_PAUSED.
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        PlaybackStateCompat stateObj = mediaController.getPlaybackState();
        if (stateObj == null || stateObj.getState() == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE;
        }
        final int state = stateObj.getState();
        if (state == PlaybackStateCompat.STATE_BUFFERING) {
            return PlaybackStateCompat.STATE_BUFFERING;
        } else if (state == PlaybackStateCompat.STATE_PLAYING) {
            return PlaybackStateCompat.STATE_PLAYING;
        } else {
            return PlaybackStateCompat.STATE_PAUSED;
        }
    }

    @Override
    public void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // The options sheet opens only when the adapter has a rap at that position.
        if (mTapRapsFragmentAdapter.getRap(pos) != null)
            showReportRapPopup(view, mTapRapsFragmentAdapter.getRap(pos));
    }

    @Override
    public void itemClick(int buttonClick, String actionType, Rap mRap, View rl_play_pause, int pos, int lastRapPlayed) {
        // buttonClick is a code sent by the adapter; each case below starts one action for the
        // tapped rap, and codes with no case do nothing.
        switch (buttonClick) {
            case 123:
                // Passes the rap id, row position, owner id, beat artist and rap name to the
                // comments screen, started for a result with request code 2000.
                Intent mCommentsIntent = new Intent(getActivity(), CommentsActivity.class);
                mCommentsIntent.putExtra("rapid", mRap.get_id());
                mCommentsIntent.putExtra("position", pos);
                mCommentsIntent.putExtra("rapOwner", mRap.getOwner().get_id());
                mCommentsIntent.putExtra("artist", mRap.getBeat().getArtist());
                mCommentsIntent.putExtra("rapname", mRap.getName());

                startActivityForResult(mCommentsIntent, 2000);
                break;
            case 234:
                openUserProfileFragment(mRap.getOwner().get_id());
                break;
            case 456:
                Utils.shareRap(mRap, mRap.get_id(), getActivity(), Avo.View.FEATURED_FEED);
                break;

            case 789:
                // Follows the rap's owner, passing the signed-in user's id as the authorization
                // argument.
                followUser(new FollowRequest(mRap.getOwner().get_id(), mRap.getOwner().getUsername()), userObject.getUserId());
                break;

            case 786:
                unFollowUser(new UnfollowUserRequest(mRap.getOwner().get_id()), userObject.getUserId());
                break;
            case 904:
                openBeatDetailFragment("feed", mRap.getBeat());
                break;
            case 787:
                // Follows the first two featured artists; the featuring list must hold at least
                // two entries, or get(1) throws.
                followUser(new FollowRequest(mRap.getFeaturing().get(0).get_id(), mRap.getFeaturing().get(0).getUsername()), userObject.getUserId());
                followUser(new FollowRequest(mRap.getFeaturing().get(1).get_id(), mRap.getFeaturing().get(1).getUsername()), userObject.getUserId());

                break;

            case 788:
                // Unfollows the same first two featured artists, with the same two-entry
                // requirement.
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(0).get_id()), userObject.getUserId());
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(1).get_id()), userObject.getUserId());
                break;


            case 556:
                // Opens the group-rap bottom sheet with the rap's full featuring list.
                ArrayList<Featuring> featuring = mRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), featuring, true, true);
                break;
        }
    }

    private void followUser(FollowRequest followReq, String authorization) {
        networkManager.setUserFollow(followReq, authorization).enqueue(new Callback<FollowResponse>() {

            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {

                // Only a 200 success updates analytics; other responses are dropped without a
                // message.
                if ((response.code() == 200) && (response.isSuccessful())) {

                    // Analytics are updated only when the signed-in user object and its id are
                    // present and the view still exists.
                    if (Utils.isEmptyObject(userObject)) {

                    } else {
                        if (Utils.isEmptyObject(userObject.getId())) {

                        } else {
                            if (getView() != null) {
                                int follow = 0;
                                try {
                                    // following_count takes the stored count, or 1 when that count
                                    // is 0: a stored 12 sends 12, a stored 0 sends 1.
                                    if (userObject != null && userObject.getFollowingCount() != 0) {
                                        follow = userObject.getFollowingCount();
                                    } else {
                                        follow = 1;
                                    }
                                    Identify identify = new Identify().set("following_count", follow);
                                    Amplitude.getInstance().identify(identify);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Records the follow event for the featured feed with the id taken
                                // from the request.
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

    private void unFollowUser(UnfollowUserRequest unFollowReq, String authorization) {
        // The response changes no UI; only a network failure is logged.
        networkManager.setUserUnFollow(unFollowReq, authorization).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if ((response.code() == 200) && (response.isSuccessful())) {
                    Utils.isEmptyObject(unFollowReq.getUnfollowID());
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void openBeatDetailFragment(String fragmentType, Beat beat) {
        // Without an activity there is no fragment manager, so nothing opens.
        if (getActivity() == null)
            return;

        Fragment beatDetailFragment = new BeatsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_type", fragmentType);
        bundle.putParcelable("beatObject", beat);
        beatDetailFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_content_area, beatDetailFragment);
        fragmentTransaction.addToBackStack(null);
        // commitAllowingStateLoss lets the swap happen even after the activity has saved its
        // state, at the cost of the change not being kept in that saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void openUserProfileFragment(String userID) {
        // The profile opens only with a network; otherwise a snackbar asks the user to check the
        // connection.
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment userProfileRecyclerFragment = new UserProfileRecyclerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userID", userID);
            bundle.putString("parentView", getString(R.string.str_likes));
            userProfileRecyclerFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_content_area, userProfileRecyclerFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
        // Posted on both branches, so subscribers receive INVISIBLE even when the profile did not
        // open.
        EventBus.getDefault().post(new RapNowVisibilityEvent(View.INVISIBLE));
    }

    @Override
    public void likeMethod(LikeRapEvent mLikeRapEvent, View v) {
        LikeRapRequest like_obj = new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid());

        // The like or unlike is sent first; the local rap changes only after the server accepts
        // it.
        networkManager.likeRapVote(like_obj, userObject.getUserId()).enqueue(new Callback<LikeRapResponse>() {
            @Override
            public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                // Once detached, getString would throw, so the response is dropped.
                if (!isAdded()) {
                    return;
                }
                if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                    // Adjusts the local rap and redraws its row: a rap with 5 likes shows 6 after
                    // a like and 4 after an unlike.
                    if (!mLikeRapEvent.isLike()) {
                        mLikeRapEvent.getmRap().setLiked(false);
                        mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() - 1);
                    } else {
                        mLikeRapEvent.getmRap().setLiked(true);
                        mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() + 1);
                    }
                    mTapRapsFragmentAdapter.notifyItemChanged(mLikeRapEvent.getPosition());
                } else if (response.code() == 403 && !response.isSuccessful()) {
                    if (getView() != null) {
                        Utils.showSnackBar(getActivity(), getString(R.string.str_user_block_mesg));
                    }
                } else {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
            }
        });

    }

    /**
     * Opens the options bottom sheet with the rap and the featured-feed analytics key in its
     * arguments.
     */
    public void showReportRapPopup(View v, Rap mRap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mRap);
        bundle.putSerializable("avo_key", Avo.View.FEATURED_FEED);
        BottomSheetRapOptionFragment reportBottomSheet = BottomSheetRapOptionFragment.newInstance(bundle);
        reportBottomSheet.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    /**
     * Asks for confirmation before voting; nothing is shown when the view or activity is gone.
     */
    public void promptUser(String message, String dialogTitle, Rap mRap) {
        if (getView() != null && getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            alertDialog.setTitle(dialogTitle);
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, requireContext().getString(R.string.vote), (dialog, which) -> {
                dialog.dismiss();

                // The vote is tied to the current tag id and the chosen rap.
                PostRapVoteRequest postRapVoteRequest = new PostRapVoteRequest(tagID, mRap.get_id());
                networkManager.postVote(postRapVoteRequest, userObject.getUserId()).enqueue(new Callback<RCResponse>() {
                    @Override
                    public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                        if ((response.code() == 200) && (response.isSuccessful()) && response.body() != null) {
                            // The server reply is shown through the two-argument overload, with a
                            // Done button when it reports success and OK otherwise.
                            promptUser(response.body().getMessage(), response.body().isSuccess());
                        }
                    }

                    @Override
                    public void onFailure(Call<RCResponse> call, Throwable t) {

                    }
                });
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, requireContext().getString(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.show();
        }
    }

    public void promptUser(String message, boolean isSuccess) {
        if (getView() != null && getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, isSuccess ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok),
                    (dialog, which) -> dialog.dismiss());
            alertDialog.show();
        }
    }

    @Override
    public void onCancelPress(String entryId) {
        Log.d(TAG, "onCancelPress: ");
    }

    @Override
    public void onVotingYesPress(Rap selectedRap) {
        // Same vote request as the confirmation dialog, but the reply goes to the custom voting
        // dialog.
        PostRapVoteRequest postRapVoteRequest = new PostRapVoteRequest(tagID, selectedRap.get_id());
        networkManager.postVote(postRapVoteRequest, userObject.getUserId()).enqueue(new Callback<RCResponse>() {
            @Override
            public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                if ((response.code() == 200) && (response.isSuccessful()) && response.body() != null) {
                    // Only a 200 response with a body opens the result dialog; failures are
                    // silent.
                    setVotingDialogText(response.body().getMessage(), response.body().isSuccess());
                }
            }

            @Override
            public void onFailure(Call<RCResponse> call, Throwable t) {

            }
        });
    }

    private void setVotingDialogText(String message, boolean isSuccess) {
        String buttonText, title;
        // The title stays empty when the message has a single line.
        title = "";
        // A multi-line message is split into a title (first line) and a body (second line)
        if (!message.isEmpty()) {
            String[] messageTitleArray = null;
            // Example: "Thanks\nVote counted" gives title "Thanks" and message "Vote counted"; any
            // lines after the second are dropped. message must not be null.
            if (message.contains("\n")) {
                messageTitleArray = message.split("\n");
                if (messageTitleArray.length > 0) {
                    title = messageTitleArray[0];
                    if (messageTitleArray.length > 1) {
                        message = messageTitleArray[1];
                    }
                }
            }
        }
        if (isSuccess) {
            buttonText = requireContext().getString(R.string.done);
        } else {
            buttonText = requireContext().getString(R.string.btn_ok);
        }
        // This fragment is the dialog's listener, so its buttons call back into onCancelPress.
        new CustomVotingDialog(getActivity(), this, title, message, buttonText).show();
    }

    @Override
    public void onYesPress(Object objects, String type, int position) {
        // objects must be a Rap; any other type makes the cast throw.
        Rap mTabRaps = (Rap) objects;
        ReportRapRequest reportrapObj = new ReportRapRequest(mTabRaps.get_id());
        networkManager.reportRap(reportrapObj, userObject.getUserId()).enqueue(new Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if (!isAdded()) {
                    return;
                }
                // Only a 200 response with a body shows the result dialog.
                if (response.code() == 200 && response.body() != null && response != null) {
                    String desc = "The rap has been reported to our squad!";
                    // A fixed confirmation is shown when the server reports success, and the
                    // server's own message otherwise.
                    if (!response.body().isSuccess()) {
                        desc = response.body().getMessage();
                    }
                    // The report is tracked with the rap id, the owner id and a link built from
                    // the rap id.
                    Avo.trackReported(mTabRaps.get_id(), mTabRaps.getOwner().get_id(),
                            "https://app.example/raps/" + mTabRaps.get_id());
                    CustomDialogFragment infoDialogFragment = CustomDialogFragment.newInstance(desc, "Report Rap", "singleDialog");
                    infoDialogFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                // A failure shows a retry snackbar only while the view exists.
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * Called by EventBus while the fragment is registered between onStart and onStop. play and
     * pause update the shared Constant fields that say which feed and row are playing, then redraw
     * that row; rapPlayIncrease asks the presenter to count a play; a null mode redraws the whole
     * list.
     */
    public void onEvent(UpdateTrendingTabFragment mEvent) {
        if (mEvent.getMode() != null) {
            if (mEvent.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "trending";
                Constant.selectedPosition = mEvent.getPosition();
                mTapRapsFragmentAdapter.notifyItemChanged(mEvent.getPosition());
            } else if (mEvent.getMode().equalsIgnoreCase("pause")) {
                // Pause clears the shared markers to "" and -1 so no row still looks active.
                Constant.rapPlayedF = "";
                Constant.selectedPosition = -1;
                mTapRapsFragmentAdapter.notifyItemChanged(mEvent.getPosition());
            } else if (mEvent.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                mPresenter.rapIncreasePlays(mEvent.getSelectedRap(), userObject, "trending_feed");
            }
        } else {
            // Full redraw only while the view exists.
            if (getView() != null) {
                mTapRapsFragmentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Presenter callbacks this fragment does not act on.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onEndpointSuccess(Object response, String message, String endpointType) {

    }

    @Override
    public void onEndpointFailure(String error, String endpointType) {

    }

    @Override
    public void noInternetConnection() {

    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
        // Bumps the play count on the rap object, finds its row by id and redraws it. If no row
        // matches, rapPlayedPos keeps its old value and that earlier row is redrawn instead.
        mSelectedRap.setPlays(mSelectedRap.getPlays() + 1);
        for (int i = 0; i < mTapRapsFragmentAdapter.getMediaItems().size(); i++) {
            Rap rap = mTapRapsFragmentAdapter.getRap(i);
            if (rap != null && mSelectedRap.get_id().equals(rap.get_id())) {
                rapPlayedPos = i;
                break;
            }
        }
        mTapRapsFragmentAdapter.notifyItemChanged(rapPlayedPos);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so onEvent handlers run only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onMediaControllerConnected() {
        // If the fragment has been detached, then just return:
        if (isDetached()) {
            return;
        }

        // Subscribes only when a page has been requested since the last subscription.
        if (isFragmentPaused) {
            String mediaId = getMediaId();
            updateTitle();


            // Cleared before subscribing, so a repeated connection callback does not request the
            // same page twice.
            isFragmentPaused = false;

            Bundle options = new Bundle();
            // page_number carries the offset from the loading strategy, not a page index.
            options.putInt("page_number", skip);
            options.putInt("page_size", limit);

            // The next-page URL is sent only when one is known.
            if (endpoint != null && !endpoint.isEmpty())
                options.putString("dynamic_url", endpoint);
            // user_id takes the tag id, or the beat id when no tag id was given.
            if (tagID != null) {
                options.putString("user_id", tagID);
            } else {
                options.putString("user_id", beatID);
            }

            // Unsubscribing first drops the earlier subscription for the same id, so the new
            // paging options replace the old ones instead of adding a second callback for the same
            // parent.
            mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);

            mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, options, mSubscriptionCallback);

            // Add MediaController callback so we can redraw the list when metadata changes:
            MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
            if (mediaController != null) {
                mediaController.registerCallback(mMediaControllerCallback);
            }
        }
    }


    @Override
    public void onStop() {
        // Mirrors onStart; the subscription is dropped only when the browser is connected and a
        // media id exists.
        EventBus.getDefault().unregister(this);
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected() && getMediaId() != null) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        super.onStop();
    }


    /**
     * When arguments exist, the subscription id is always the fixed dynamic-tabs id, whatever
     * ARG_MEDIA_ID holds; that argument reaches the browser only as the dynamic_url option.
     * Without arguments, the browser root is used.
     */
    protected String getMediaId() {
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null) {
            mediaId = args.getString(ARG_MEDIA_ID);
            mediaId = "_DYNAMIC_TABS_SECOND__";
        }
        if (mediaId == null) {
            mediaId = mMediaFragmentListener.getMediaBrowser().getRoot();
        }
        return mediaId;
    }


    /**
     * Restarts after a rap edit: endpoint returns to the first-page URL and the offset to 0, which
     * onChildrenLoaded treats as a first page and uses to replace the list.
     */
    public void onEvent(UpdateEditRapEvent mEventEdit) {
        if (getArguments() != null) endpoint = getArguments().getString(ARG_MEDIA_ID);
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    private void updateTitle() {
        // The root id shows the app name; any other id fetches its item from the browser and uses
        // its title when the callback arrives.
        if ("__ROOT__".equals(getMediaId())) {
            mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
            return;
        }
        mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(), new MediaBrowserCompat.ItemCallback() {
                    @Override
                    public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                        mMediaFragmentListener.setToolbarTitle(item.getDescription().getTitle());
                    }
                }
        );
    }
}
