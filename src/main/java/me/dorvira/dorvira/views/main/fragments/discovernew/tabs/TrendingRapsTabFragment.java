/*
 * Shows a paged list of raps for either one trending tag or one beat, and handles what the user
 * does on each row. onViewCreated builds the list and, when the network is available, starts the
 * paging strategy. Each page request stores its offset and size in skip and limit, then
 * resubscribes to the media browser through onMediaControllerConnected. mSubscriptionCallback
 * either replaces or appends the adapter's items and decides whether more pages follow. Row
 * actions come back through the adapter callbacks; they start network calls, edit the Rap objects
 * in place and refresh single rows. Between onStart and onStop, EventBus events and media
 * controller callbacks keep the play state and play counts in step, partly through static fields
 * on Constant.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import me.dorvira.dorvira.views.main.adapters.FeedFeaturedFragmentAdapter;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TrendingRapsTabFragment extends BaseMediaFragment implements
        FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter, CustomDialog.IDialogListener
        , CustomVotingDialog.IDialogListener, ApiView {


    private static final String TAG = TrendingRapsTabFragment.class.getSimpleName();
    /**
     * Views bound by ButterKnife in onCreateView and released in onDestroyView; they can only be
     * touched while a view exists.
     */
    @BindView(R.id.rv_trending_tabs_list)
    RecyclerView rvTrendingTabsList;
    @BindView(R.id.empty)
    RelativeLayout empty;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    Unbinder unbinder;
    /**
     * Injected in onCreate through the application component and handed to the adapter in
     * initViews.
     */
    @Inject
    MusicProvider mMusicProvider;
    private static final String ARG_MEDIA_ID = "arg_media_id";
    private static final String TRENDING_TAG_ID = "trendingTagId";
    private static final String BEAT_ID = "beatId";
    /**
     * Only declared here; the adapter holds the list the fragment actually shows.
     */
    List<Rap> mTaBList;
    private FeedFeaturedFragmentAdapter mTapRapsFragmentAdapter;
    /**
     * Row index recorded when a play-count increase is requested, so sendCallBackToRespFrag knows
     * which row to refresh once the presenter answers.
     */
    private int rapPlayedPos;
    private MediaBrowserFragmentListener mMediaFragmentListener;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    /**
     * Paging window sent to the media browser: skip goes under "page_number" and limit under
     * "page_size". loadNextPage overwrites both before each request after the first.
     */
    private int skip = 0;
    private int limit = 10;
    /**
     * Exactly one of tagID and beatID is normally set, depending on which newInstance overload
     * built the fragment; onMediaControllerConnected prefers tagID when sending "user_id".
     */
    private String tagID;
    private ApiPresenter mPresenter;
    private String beatID;
    private String callingPage;

    /**
     * Builds a tab for a trending tag. The tag id chooses the raps to subscribe to and is also the
     * tag that votes are posted against.
     */
    public static TrendingRapsTabFragment newInstance(String mediaId, String trendingTagId, String trendingTagName) {
        TrendingRapsTabFragment trendingRapsTabFragment = new TrendingRapsTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MEDIA_ID, mediaId);
        bundle.putString(TRENDING_TAG_ID, trendingTagId);
        bundle.putString(TRENDING_TAG_NAME, trendingTagName);
        trendingRapsTabFragment.setArguments(bundle);
        return trendingRapsTabFragment;
    }


    /**
     * Builds the same fragment for one beat; with no tag id set, the subscription sends the beat
     * id as "user_id", and votes are posted with a null tag.
     */
    public static Fragment newInstance(String mediaId, String beatid) {
        TrendingRapsTabFragment beantagRapsTabFragment = new TrendingRapsTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MEDIA_ID, mediaId);
        bundle.putString(BEAT_ID, beatid);
        beantagRapsTabFragment.setArguments(bundle);
        return beantagRapsTabFragment;
    }

    /**
     * Declared after newInstance uses it, which is legal because a static constant can be read
     * from any method of the class.
     */
    private static final String TRENDING_TAG_NAME = "trendingTagName";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initViews, which passes mMusicProvider to the adapter.
        DorviRaApplication.getInstance().getAllComponents().inject(TrendingRapsTabFragment.this);

        // Missing arguments leave both ids null, so the subscription later sends a null "user_id".
        if (getArguments() != null) {
            tagID = getArguments().getString(TRENDING_TAG_ID);
            beatID = getArguments().getString(BEAT_ID);
        } else {
            Log.d(TAG, "onCreate: Null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tabs_layout, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(TrendingRapsTabFragment.this, view);

        // The presenter reports back through the ApiView methods of this fragment; here it only
        // handles the play-count increase.
        mPresenter = new ApiPresenter(this, new ApiInteractor());

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews has to run before loadPage, because it creates mLoadingStrategy; offline,
        // nothing is requested until a later paging or refresh call.
        initViews();
        if (Utils.isNetworkAvailable(getActivity())) {
            mLoadingStrategy.loadPage();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2000 matches the startActivityForResult call in itemClick. The result
        // carries the rap's row and its new comment count; a missing extra falls back to -1 for
        // the row and 2 for the count.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            int commentedRapPosition = data.getIntExtra("position", -1);
            int commentsCount = data.getIntExtra("commentsCount", 2);
            mTapRapsFragmentAdapter.notifyList(commentedRapPosition, commentsCount);
        }
    }

    /**
     * Wires the RecyclerView, adapter, layout manager and paging strategy together. The adapter is
     * created with this fragment as its callback, so row actions arrive at itemClick, likeMethod
     * and the other overrides.
     */
    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        mTapRapsFragmentAdapter = new FeedFeaturedFragmentAdapter(getActivity(), mMusicProvider, this, "feed trending", false);

        // The strategy is built with 20, the same size onChildrenLoaded uses to decide whether
        // another page may exist.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mTapRapsFragmentAdapter, linearLayoutManager, 20) {
            @Override
            public void loadNextPage(int offset, int limits) {
                Timber.d("Load More");
                // The strategy's offset and limit are copied into fields because
                // onMediaControllerConnected takes no arguments and reads skip and limit when it
                // builds the subscription bundle.
                TrendingRapsTabFragment.this.skip = offset;
                TrendingRapsTabFragment.this.limit = limits;
                onMediaControllerConnected();
            }
        };
        // With change animations off, notifyItemChanged redraws a row in place instead of
        // cross-fading it, which keeps like and play updates from flickering.
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setAdapter(mTapRapsFragmentAdapter);
        rvTrendingTabsList.setLayoutManager(linearLayoutManager);
        rvTrendingTabsList.setHasFixedSize(false);
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setVerticalScrollBarEnabled(true);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The hosting activity must implement MediaBrowserFragmentListener, because paging,
        // playback and titles all go through it. Any other host fails here with a
        // ClassCastException that keeps the original as its cause.
        try {
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException cce = new ClassCastException("Activity using " + getClass().getSimpleName() + " must " +
                    "extend BaseMediaActivity");
            cce.initCause(e);

            throw cce;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the detached fragment no longer holds a reference to the activity.
        mMediaFragmentListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound first; the controller callback is removed so playback changes stop
        // redrawing an adapter whose view is gone.
        unbinder.unbind();
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        if (mediaController != null) {
            mediaController.unregisterCallback(mMediaControllerCallback);
        }
    }

    private void showProgessBar() {
        // The getView check stops progressBar from being used after the view has been destroyed.
        if (getView() != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (getView() != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Receives every page delivered by the media browser subscription made in
     * onMediaControllerConnected.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback = new MediaBrowserCompat
            .SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children, Bundle options) {
            try {
                // Pages without both paging keys are ignored entirely, so they neither change the
                // list nor the paging state.
                if (options.containsKey("page_number") && options.containsKey("page_size")) {

                    int pageNumber = options.getInt("page_number");
                    int pageSize = options.getInt("page_size");

                    // Offset 0 means a fresh load, such as the first load or a reload after
                    // UpdateEditRapEvent, so the list is replaced; any other offset appends to it.
                    if (pageNumber == 0) {
                        mTapRapsFragmentAdapter.setMediaItems(children);
                    } else {
                        mTapRapsFragmentAdapter.addMediaItems(children);
                    }

                    if (!children.isEmpty()) {

                        // A full page of 20 or more suggests more data. For example, 20 items move
                        // the offset on by 20 and keep the loading row; a later page of 7 items,
                        // or an empty page, ends paging.
                        if (!children.isEmpty() && (children.size() >= 20)) {
                            mLoadingStrategy.addOffset(children.size());
                            mLoadingStrategy.showLoading();
                        } else {
                            mLoadingStrategy.setLoadingCompleted();
                        }


                    } else {
                        mLoadingStrategy.setLoadingCompleted();
                    }
                }
            } catch (Throwable t) {
            }
        }

        @Override
        public void onError(String id) {
        }
    };

    /**
     * True only while the fragment is attached to its activity and is neither detached nor being
     * removed.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int position) {
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    /**
     * Reduces the session's playback state to four values for the adapter. A null state or
     * STATE_ERROR becomes STATE_NONE, buffering and playing pass through unchanged, and every
     * other state is reported as paused.
     */
    @Override
    public int getMediaControllerState() {


        // Expects the listener to return a media controller here; getPlaybackState is called on it
        // directly.
        PlaybackStateCompat mPlaybackState = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();
        if (mPlaybackState == null || mPlaybackState.getState() == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE;
        } else if (mPlaybackState.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            return PlaybackStateCompat.STATE_BUFFERING;
        } else if (mPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            return PlaybackStateCompat.STATE_PLAYING;
        }
        return PlaybackStateCompat.STATE_PAUSED;
    }

    @Override
    public void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // Opens the options sheet only when the adapter has a rap at that row.
        if (mTapRapsFragmentAdapter.getRap(pos) != null) {
            showReportRapPopup(view, mTapRapsFragmentAdapter.getRap(pos));
        }
    }


    /**
     * Dispatches row actions by the type code the adapter passes in. Each case needs a non-null
     * rap, and most also need its owner or beat to be set.
     */
    @Override
    public void itemClick(int type, String caller, Rap mRap, View view, int pos, int adapterType) {

        switch (type) {
            case 123:
                // The row position goes with the request and comes back in onActivityResult, so
                // only that row's comment count is updated.
                Intent i = new Intent(getActivity(), CommentsActivity.class);
                i.putExtra("rapid", mRap.get_id());
                i.putExtra("position", pos);
                i.putExtra("rapOwner", mRap.getOwner().get_id());
                i.putExtra("artist", mRap.getBeat().getArtist());
                i.putExtra("rapname", mRap.getName());
                startActivityForResult(i, 2000);
                break;
            case 234:
                openUserProfileFragment(mRap.getOwner().get_id());
                break;
            case 456:
                Utils.shareRap(mRap, mRap.get_id(), getActivity(), Avo.View.FEATURED_FEED);
                break;
            case 556://featured
                ArrayList<Featuring> mFeatureList = (ArrayList<Featuring>) mRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), mFeatureList, true, true);
                break;
            case 904:
                openBeatDetailFragment("feed", mRap.getBeat());
                break;
            //ON FOLLOWING CHANGE//
            case 786:
                unFollowUser(new UnfollowUserRequest(mRap.getOwner().get_id()), userObject.getUserId());
                break;
            case 787:
                // Following or unfollowing featured artists uses entries 0 and 1, so the rap must
                // list at least two featured users.
                followUser(new FollowRequest(mRap.getFeaturing().get(0).get_id(), mRap.getFeaturing().get(0).getUsername()), userObject.getUserId());
                followUser(new FollowRequest(mRap.getFeaturing().get(1).get_id(), mRap.getFeaturing().get(1).getUsername()), userObject.getUserId());
                break;
            case 788:
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(0).get_id()), userObject.getUserId());
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(1).get_id()), userObject.getUserId());
                break;
            case 789:
                followUser(new FollowRequest(mRap.getOwner().get_id(), mRap.getOwner().getUsername()), userObject.getUserId());
                break;

        }
    }

    //FOLLOW/UNFOLLOW

    private void followUser(final FollowRequest followReq, String userId) {
        networkManager.setUserFollow(followReq, userId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (!Utils.isEmptyObject(userObject) && !Utils.isEmptyObject(userObject.getId())
                            && getView() != null) {

                        try {
                            // A following count of 0 is sent as 1. For example, a stored count of
                            // 0 reports 1, while a stored count of 5 reports 5.
                            int followingCount = (userObject != null && userObject.getFollowingCount() != 0)
                                    ? userObject.getFollowingCount() : 1;

                            Identify mIdentify = new Identify()
                                    .set("following_count", followingCount);
                            Amplitude.getInstance().identify(mIdentify);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //AVO CALL HERE
                        Avo.userFollowed(Avo.View.FEATURED_FEED, followReq.getFollowerID());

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
     * Sends an unfollow request; only failures are reported, as a printed stack trace.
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
     * Replaces the main content area with the beat's detail screen and adds it to the back stack,
     * so Back returns to this list. commitAllowingStateLoss avoids the exception a plain commit
     * throws once the activity has saved its state.
     */
    private void openBeatDetailFragment(String page, Beat beat) {
        if (getActivity() != null) {
            Fragment fragment = new BeatsDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fragment_type",
                    page);
            bundle.putParcelable("beatObject", beat);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction();
            transaction.replace(R.id.main_content_area, fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();

        }
    }

    /**
     * Opens the owner's profile only when the network is available; otherwise it shows a snackbar.
     * The visibility event is posted in both cases.
     */
    private void openUserProfileFragment(String userID) {
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment fragment = new UserProfileRecyclerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userID", userID);
            bundle.putString("parentView", getString(R.string.str_likes));
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction();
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
        networkManager.likeRapVote(new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()), userObject.getUserId()).enqueue(new Callback<LikeRapResponse>() {
            @Override
            public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                if (isAdded()) {
                    if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                        // The count moves by one in the direction sent, so unliking a rap with 5
                        // likes leaves 4 and liking it gives 6; then only that row is redrawn.
                        if (!mLikeRapEvent.isLike()) {
                            mLikeRapEvent.getmRap().setLiked(false);
                            int likes = mLikeRapEvent.getmRap().getLikes();
                            mLikeRapEvent.getmRap().setLikes(likes - 1);

                        } else {
                            mLikeRapEvent.getmRap().setLiked(true);
                            int likes = mLikeRapEvent.getmRap().getLikes();
                            mLikeRapEvent.getmRap().setLikes(likes + 1);

                        }
                        mTapRapsFragmentAdapter.notifyItemChanged(mLikeRapEvent.getPosition());
                    } else if (response.code() == 403 && !response.isSuccessful()) {
                        if (getView() != null)
                            Utils.showSnackBar(getActivity(), getString(R.string.str_user_block_mesg));
                    } else {
                        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                if (isAdded()) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * Opens the rap options bottom sheet with the rap and the analytics view key; what happens
     * next is handled inside that sheet.
     */
    public void showReportRapPopup(View view, final Rap mRap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mRap);
        bundle.putSerializable("avo_key", Avo.View.FEATURED_FEED);
        BottomSheetRapOptionFragment bottomSheetRapOptionFragment = BottomSheetRapOptionFragment.newInstance(bundle);
        bottomSheetRapOptionFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    /**
     * Asks the user to confirm a vote. The positive button posts a vote for the rap under tagID
     * and shows the server's reply with the two-argument promptUser; a network failure is silently
     * ignored.
     */
    public void promptUser(String message, String title, Rap mRap) {
        if (getView() != null && getActivity() != null) {
            AlertDialog alertbox = new AlertDialog.Builder(
                    getActivity(), R.style.RCDialog).create();
            alertbox.setTitle(title);
            alertbox.setMessage(message);
            alertbox.setButton(AlertDialog.BUTTON_POSITIVE, requireContext().getString(R.string.vote), (dialog, i)-> {
                dialog.dismiss();
                networkManager.postVote(new PostRapVoteRequest(tagID, mRap.get_id()), userObject.getUserId()).enqueue(new Callback<RCResponse>() {
                    @Override
                    public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                        if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                            promptUser(response.body().getMessage(), response.body().isSuccess());
                        }

                    }

                    @Override
                    public void onFailure(Call<RCResponse> call, Throwable t) {
                    }
                });
            });
            alertbox.setButton(AlertDialog.BUTTON_NEGATIVE, requireContext().getString(R.string.cancel), (dialog, i) ->  {
                dialog.dismiss();
            });
            alertbox.show();
        }
    }

    /**
     * Shows a server reply with a single button, labelled done on success and OK otherwise. Like
     * the other overload, it does nothing once the view or activity is gone.
     */
    public void promptUser(String message, boolean success) {
        if (getView() != null && getActivity() != null) {
            AlertDialog alertbox = new AlertDialog.Builder(
                    getActivity(), R.style.RCDialog).create();
            alertbox.setMessage(message);
            alertbox.setButton(AlertDialog.BUTTON_POSITIVE, success?requireContext().getString(R.string.done) :requireContext().getString(R.string.btn_ok), (dialog, i) -> {
                dialog.dismiss();
            });
            alertbox.show();
        }
    }

    @Override
    public void onCancelPress(String param) {
        Log.d(TAG, "onCancelPress: ");
    }

    @Override
    public void onVotingYesPress(Rap object) {
        networkManager.postVote(new PostRapVoteRequest(tagID, object.get_id()), userObject.getUserId()).enqueue(new Callback<RCResponse>() {
            @Override
            public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                    setVotingDialogText(response.body().getMessage(), response.body().isSuccess());
                }

            }

            @Override
            public void onFailure(Call<RCResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Splits the reply at newlines: the first line becomes the title and the second becomes the
     * message, and any further lines are dropped. "Voted\nThanks\nx" gives title "Voted" and
     * message "Thanks". "Voted\n" splits into one part, so the title is "Voted" and the message
     * keeps the full text. Text with no newline keeps an empty title. The message must not be
     * null.
     */
    private void setVotingDialogText(String message, boolean success) {
        String title = "";
        if (!message.isEmpty() && message.contains("\n")) {
            String[] msgSplit = message.split("\n");
            if (msgSplit.length > 0) {
                title = msgSplit[0];
                if (msgSplit.length > 1) {
                    message = msgSplit[1];
                }
            }
        }
        String okText = success ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok);
        new CustomVotingDialog(getActivity(), this, title , message , okText).show();
    }

    @Override
    public void onYesPress(Object objects, String param, int position) {

        final Rap mTabRaps = (Rap) objects;
        networkManager.reportRap(new ReportRapRequest(mTabRaps.get_id()), userObject.getUserId()).enqueue(new Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if (isAdded()) {
                    if (response.code() == 200 && response.body() != null && response != null) {
                        String _message = response.body().isSuccess() ? requireActivity().getString(R.string.rap_reported_to_squad) : response.body().getMessage();

                        //AVO CALL HERE
                        Avo.trackReported(mTabRaps.get_id(), mTabRaps.getOwner().get_id(), "https://app.example/raps/" + mTabRaps.get_id());

                        CustomDialogFragment customDialogFragment =
                                CustomDialogFragment.newInstance(_message,
                                        requireActivity().getString(R.string.report_rap)
                                        , "singleDialog");

                        customDialogFragment.show(getFragmentManager(),
                                getString(R.string.dialog_tag));
                    }

                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * greenrobot EventBus delivers posted events to public methods named onEvent, matched by
     * parameter type, between register in onStart and unregister in onStop. Modes are compared
     * ignoring case, and an unknown mode does nothing.
     */
    public void onEvent(UpdateTrendingTabFragment mUpdateTrendingTabFragment) {

        if (mUpdateTrendingTabFragment.getMode() != null) {
            if (mUpdateTrendingTabFragment.getMode().equalsIgnoreCase("play")) {
                // The playing row is kept in static Constant fields shared with other screens;
                // "pause" resets them to "" and -1.
                Constant.rapPlayedF = "trending";
                Constant.selectedPosition = mUpdateTrendingTabFragment.getPosition();
                mTapRapsFragmentAdapter.notifyItemChanged(mUpdateTrendingTabFragment.getPosition());
            } else if (mUpdateTrendingTabFragment.getMode().equalsIgnoreCase("pause")) {
                Constant.rapPlayedF = "";
                Constant.selectedPosition = -1;
                mTapRapsFragmentAdapter.notifyItemChanged(mUpdateTrendingTabFragment.getPosition());
            } else if (mUpdateTrendingTabFragment.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                // The row index is kept for sendCallBackToRespFrag, which bumps the play count on
                // the Rap and redraws that row when the presenter answers.
                rapPlayedPos = mUpdateTrendingTabFragment.getPosition();
                mPresenter.rapIncreasePlays(mUpdateTrendingTabFragment.getSelectedRap(), userObject, "trending_feed");

            }

        } else {
            // With no mode, every row is redrawn, but only while a view exists.
            if (getView() != null) {
                this.mTapRapsFragmentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap object) {
        // Increments the count on the Rap object itself, so the adapter shows the new number on
        // its next bind.
        object.setPlays(object.getPlays() + 1);
        mTapRapsFragmentAdapter.notifyItemChanged(rapPlayedPos);
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the subscription bundle from skip, limit and the tag or beat id, and subscribes to
     * the media id. It runs for the first page and again through loadNextPage for each later page.
     * Unsubscribing first makes sure the new bundle is used instead of an earlier subscription to
     * the same id.
     */
    @Override
    protected void onMediaControllerConnected() {
        // A detached fragment has no listener to subscribe through, so the request is skipped.
        if (isDetached()) {
            return;
        }

        String mediaId = getMediaId();
        updateTitle();
        // Paging parameters passed to the media browser subscription
        Bundle bundle = new Bundle();
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        if (this.tagID != null) {
            bundle.putString("user_id", tagID);
        } else {
            bundle.putString("user_id", beatID);
        }
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mSubscriptionCallback);
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();

        if (mediaController != null) {
            mediaController.registerCallback(mMediaControllerCallback);
        }
    }


    @Override
    public void onStop() {
        // Unsubscribing only when the browser is connected avoids calling unsubscribe on a browser
        // that has dropped its connection.
        EventBus.getDefault().unregister(this);
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected() && getMediaId() != null) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        super.onStop();
    }

    /**
     * Uses the media id passed to newInstance, or falls back to the browser's root id when none
     * was given.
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
     * Any track or playback change redraws the whole list, so every row shows the current playing
     * state.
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
                    mTapRapsFragmentAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    // The state is logged before the refresh; the callback does not check it for
                    // null.
                    Timber.d("Received state change:%s", state);
                    mTapRapsFragmentAdapter.notifyDataSetChanged();
                }
            };

    /**
     * An edited rap resets the offset to 0, so the next page replaces the whole list through the
     * page-0 branch in onChildrenLoaded.
     */
    public void onEvent(UpdateEditRapEvent event) {
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    private void updateTitle() {
        // The root id gets the app name straight away; any other id fetches its item from the
        // browser and uses its title once it loads.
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

    /**
     * The remaining ApiView callbacks from the presenter are accepted but do nothing in this
     * fragment.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void noInternetConnection() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onEndpointSuccess(Object object, String message, String flowFrom) {
    }

    @Override
    public void onEndpointFailure(final String message, final String flowFrom) {

    }
}
