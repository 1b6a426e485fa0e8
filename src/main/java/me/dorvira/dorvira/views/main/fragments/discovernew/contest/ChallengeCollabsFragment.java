/*
 * Shows a paged, scrolling list of collab raps for a contest or beat, loaded through the host
 * activity's MediaBrowser rather than by direct REST calls. A LimitOffsetPageLoadingStrategy
 * requests each page. Its offset and size, the current endpoint URL and the tag or beat ID go into
 * the subscription options. onChildrenLoaded then replaces or appends adapter items and takes the
 * next page's endpoint from the last rap. The isFragmentPaused flag gates
 * onMediaControllerConnected so that a subscription is made only when a load is pending, while row
 * taps, dialog answers, EventBus events and MediaController callbacks trigger follow, like, vote
 * and report requests or redraw rows.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest;

import android.app.Activity;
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
import me.dorvira.dorvira.utility.OptionalCall;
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
 * Serves as the adapter's click listener, the report and voting dialogs' listener and the
 * ApiPresenter's view; the host activity must implement MediaBrowserFragmentListener, which
 * onAttach enforces.
 */
public class ChallengeCollabsFragment extends BaseMediaFragment implements ChallengeNewAdapter.IFeedFeaturedRecyclerAdapter,
        CustomDialog.IDialogListener,
        CustomVotingDialog.IDialogListener,
        ApiView {

    private static final String TAG = "ChallengeCollabsFragment";
    /**
     * Bundle keys shared by newInstance, onCreate and onViewCreated; the gold-contest flag is
     * written and read under the literal "isGoldContest" key instead of a constant, so both places
     * must change together.
     */
    private static final String ARG_MEDIA_ID = "arg_media_id";
    private static final String TRENDING_TAG_ID = "trendingTagId";
    private static final String BEAT_ID = "beatId";
    private static final String TRENDING_TAG_NAME = "trendingTagName";
    private static final String EMPTY_TEXT = "emptyText";
    private static final String ENDPOINT = "endpoint";
    /**
     * Offset and page size last handed over by the loading strategy's loadNextPage;
     * onMediaControllerConnected sends them as page_number and page_size. The defaults of 0 and 10
     * apply only if a subscription is built before the strategy has supplied values.
     */
    private int skip = 0;
    private int limit = 10;
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    @BindView(R.id.rv_trending_tabs_list)
    RecyclerView rvTrendingTabsList;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    @BindView(R.id.empty)
    RelativeLayout empty;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings; after that the bound views must
     * not be touched, which is why the UI helpers below check getView or null first.
     */
    Unbinder unbinder;
    /**
     * Injected in onCreate and handed to the adapter in initViews, so injection must happen before
     * the view is built.
     */
    @Inject
    MusicProvider mMusicProvider;
    /**
     * Host activity cast in onAttach and cleared in onDetach; every media call goes through it, so
     * it is only usable while the fragment is attached.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener;
    /**
     * Drives paging: its overridden loadNextPage is the request hook, and onChildrenLoaded reports
     * back through addOffset, showLoading or setLoadingCompleted.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private ChallengeNewAdapter mTapRapsFragmentAdapter;
    private ApiPresenter mPresenter;
    /**
     * Row index of the rap whose play count was last bumped by sendCallBackToRespFrag.
     */
    private int rapPlayedPos;
    /**
     * Contest tag from the arguments; sent as the subscription's user_id and as the tag of every
     * vote request.
     */
    private String tagID;
    /**
     * Used as the subscription's user_id only when tagID is null.
     */
    private String beatID;
    /**
     * Next-page URL: starts as the ARG_MEDIA_ID argument, is replaced after each non-empty page by
     * the last rap's getNext value, and is sent as dynamic_url. Once it is null or empty,
     * loadNextPage stops fetching and only marks loading completed.
     */
    String endpoint;
    /**
     * Acts as a pending-load flag: set to true right before a load is requested and cleared by
     * onMediaControllerConnected, which does nothing while it is false.
     */
    boolean isFragmentPaused = false;
    /**
     * Empty-state text read from the arguments in onCreate and written into emptyTV by initViews.
     */
    String emptyText = "";
    /**
     * Copied into the adapter when it is constructed, so changing the field afterwards does not
     * reach an existing adapter.
     */
    boolean isGoldContest = false;

    /**
     * Empty constructor required for fragment subclasses
     */
    public ChallengeCollabsFragment() {
    }

    /**
     * Packs the values that onCreate reads back; isGoldContest is unboxed by putBoolean, so
     * passing null throws a NullPointerException.
     */
    public static ChallengeCollabsFragment newInstance(String mediaID, String trendingTagID, String trendingTagName, String emptyText, Boolean isGoldContest) {
        ChallengeCollabsFragment fragment = new ChallengeCollabsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaID);
        args.putString(TRENDING_TAG_ID, trendingTagID);
        args.putString(TRENDING_TAG_NAME, trendingTagName);
        args.putString(EMPTY_TEXT, emptyText);
        args.putBoolean("isGoldContest", isGoldContest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject field mMusicProvider; this must run before onViewCreated builds the
        // adapter with it.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        Bundle args = getArguments();

        // Without arguments the fields keep their defaults, and getMediaId falls back to the
        // browser root ID.
        if (args != null) {
            endpoint = args.getString(ARG_MEDIA_ID);
            tagID = getArguments().getString(TRENDING_TAG_ID);
            beatID = getArguments().getString(BEAT_ID);
            emptyText = getArguments().getString(EMPTY_TEXT);
            isGoldContest = getArguments().getBoolean("isGoldContest");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabs_layout_new, container, false);
        // Binds the @BindView fields to this view; the returned Unbinder releases them in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // A new presenter per view; here it is used only for rapIncreasePlays, and its ApiView
        // callbacks below are empty.
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before loadPage, because initViews creates both the adapter and
        // mLoadingStrategy.
        initViews();
        // Re-reads the first-page endpoint because the field may still hold a later page's next
        // link from an earlier view of this same fragment, for example after returning from the
        // back stack, so paging restarts at the first page.
        endpoint = getArguments() != null ? getArguments().getString(ARG_MEDIA_ID) : null;

        // With no network nothing is requested, and neither the progress bar nor the empty view is
        // shown.
        if (Utils.isNetworkAvailable(getActivity())) {
            showProgessBar();
            // Arms the gate so the subscription this load leads to is not skipped by
            // onMediaControllerConnected.
            isFragmentPaused = true;
            mLoadingStrategy.loadPage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the comments screen started by itemClick with request code 2000; position
        // defaults to -1 and the count to 2 when the extras are absent, and a RESULT_OK reply must
        // carry an Intent because data is read directly.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            int pos = data.getIntExtra("position", -1);
            int commentCount = data.getIntExtra("commentsCount", 2);
            mTapRapsFragmentAdapter.notifyList(pos, commentCount);
        }
    }

    /**
     * Builds the adapter and a loading strategy with page size 20; the strategy and the
     * RecyclerView share the same LayoutManager instance.
     */
    private void initViews() {
        emptyTV.setText(emptyText);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mTapRapsFragmentAdapter = new ChallengeNewAdapter(getActivity(),
                mMusicProvider, this, "feed trending", isGoldContest);
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mTapRapsFragmentAdapter, linearLayoutManager, 20) {

            @Override
            public void loadNextPage(int offset, int limit) {
                Timber.d("Load More");
                // Stored for onMediaControllerConnected, which reads skip and limit when it builds
                // the page bundle.
                ChallengeCollabsFragment.this.skip = offset;
                ChallengeCollabsFragment.this.limit = limit;
                // Only a non-empty next-page endpoint leads to a fetch; re-arming isFragmentPaused
                // lets the direct call below pass its gate.
                if(endpoint != null && !endpoint.isEmpty()) {
                    isFragmentPaused = true;
                    ChallengeCollabsFragment.this.onMediaControllerConnected();
                } else {
                    // No next page: loading is marked completed after a one-second delay on a
                    // Handler bound to the calling thread's Looper, not at once.
                    new Handler().postDelayed(() -> mLoadingStrategy.setLoadingCompleted(), 1000);
                }

            }
        };
        // Turning off change animations makes notifyItemChanged rebind a row in place instead of
        // cross-fading it, which matters because likes, plays and comment counts each redraw
        // single rows.
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setAdapter(mTapRapsFragmentAdapter);
        rvTrendingTabsList.setLayoutManager(linearLayoutManager);
        rvTrendingTabsList.setHasFixedSize(false);
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setVerticalScrollBarEnabled(true);
    }

    /**
     * Both empty-state helpers null-check the bound layout because they are called from the
     * asynchronous subscription callback, which can run after onDestroyView has unbound it.
     */
    private void showEmptyUI() {
        if (empty != null) {
            empty.setVisibility(View.VISIBLE);
        }
    }

    private void showResultUI() {
        if (empty != null) {
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {

            // Rethrows with a clearer message while keeping the original exception as the cause,
            // so a host that does not implement MediaBrowserFragmentListener fails on attach
            // rather than at the first media call.
            ClassCastException ee = new ClassCastException("Activity using " + getClass().getSimpleName() +
                    " must extend BaseMediaActivity");
            ee.initCause(e);
            throw ee;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this the listener is null, so media callbacks that reach it later would throw a
        // NullPointerException.
        mMediaFragmentListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A page can arrive after the view is gone, so both progress helpers check getView before
     * touching the bound ProgressBar.
     */
    private void showProgessBar() {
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
     * True only while added, not detached and not being removed, the window in which callbacks may
     * safely reach the UI.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onMediaItemClick(@NonNull MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // Playback selection is handed to the host activity, which owns the media browser and
        // controller.
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(@NonNull MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    @Override
    public int getMediaControllerState() {
        // Expects the host to have a controller; a null controller here would throw.
        MediaControllerCompat mediaControllerCompat = mMediaFragmentListener.getMediaControllerCompat();
        PlaybackStateCompat playbackStateCompat = mediaControllerCompat.getPlaybackState();

        // Collapses the playback state to four values: no state or an error becomes NONE,
        // buffering and playing pass through, and every other state, such as paused, stopped or
        // connecting, becomes PAUSED.
        if (playbackStateCompat == null || playbackStateCompat.getState() == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE;
        }

        if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            return PlaybackStateCompat.STATE_BUFFERING;
        }


        if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING) {
            return PlaybackStateCompat.STATE_PLAYING;
        }

        return PlaybackStateCompat.STATE_PAUSED;
    }

    @Override
    public void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // Opens the options sheet only when the adapter holds a rap at this position.
        if (mTapRapsFragmentAdapter.getRap(pos) != null) {
            showReportRapPopup(view, mTapRapsFragmentAdapter.getRap(pos));
        }
    }

    @Override
    public void itemClick(int buttonClick, String tab, Rap mRap, View mView, int position, int size) {
        switch (buttonClick) {
            // Opens comments with request code 2000 so onActivityResult can update this row's
            // comment count; the rap's owner and beat must be non-null.
            case 123:
                Intent mIntent = new Intent(getActivity(), CommentsActivity.class);
                mIntent.putExtra("rapid", mRap.get_id());
                mIntent.putExtra("position", position);
                mIntent.putExtra("rapOwner", mRap.getOwner().get_id());
                mIntent.putExtra("artist", mRap.getBeat().getArtist());
                mIntent.putExtra("rapname", mRap.getName());
                startActivityForResult(mIntent, 2000);
                break;

            case 456:
                Utils.shareRap(mRap, mRap.get_id(), getActivity(), Avo.View.FEATURED_FEED);
                break;

            case 904:
                openBeatDetailFragment("feed", mRap.getBeat());
                break;

            case 234:
                openUserProfileFragment(mRap.getOwner().get_id());
                break;

            case 556:
                ArrayList<Featuring> mFeatureList = mRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), mFeatureList, true, true);
                break;

            // Follows the first two featured artists, so the featuring list must hold at least two
            // entries or get(1) throws; the two requests are independent, so one can succeed while
            // the other fails.
            case 787:
                followUser(new FollowRequest(mRap.getFeaturing().get(0).get_id(),
                        mRap.getFeaturing().get(0).getUsername()), userObject.getUserId());

                followUser(new FollowRequest(mRap.getFeaturing().get(1).get_id(),
                        mRap.getFeaturing().get(1).getUsername()), userObject.getUserId());
                break;

            // Follows the rap's owner alone; the owner must be non-null.
            case 789:
                followUser(new FollowRequest(mRap.getOwner().get_id(),
                        mRap.getOwner().getUsername()), userObject.getUserId());
                break;

            // Unfollows the first two featured artists as two independent requests, with the same
            // two-entry requirement as the follow case.
            case 788:
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(0).get_id()), userObject.getUserId());
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(1).get_id()), userObject.getUserId());
                break;

            case 786:
                unFollowUser(new UnfollowUserRequest(mRap.getOwner().get_id()), userObject.getUserId());
                break;
        }
    }

    /**
     * Sends the follow request with userObject's user ID as the token argument. On a 200 response,
     * and only while the user object and its ID are non-empty and the view still exists, it
     * records the following count in Amplitude and logs the follow in Avo. Failures only print the
     * stack trace, and no list item is changed here.
     */
    private void followUser(final FollowRequest followReq, String userAuthToken) {

        OptionalCall<FollowResponse> call = networkManager.setUserFollow(followReq, userAuthToken);
        call.enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (!(Utils.isEmptyObject(userObject)
                            || Utils.isEmptyObject(userObject.getId()))) {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            // Falls back to 1 when the user object is missing or reports a count
                            // of 0; for example a count of 0 sends 1, while a count of 12 sends
                            // 12.
                            int mFollowCount = 1;
                            if (!(userObject == null || userObject.getFollowingCount() == 0)) {
                                mFollowCount = userObject.getFollowingCount();
                            }

                            Identify identify = new Identify()
                                    .set("following_count", mFollowCount);
                            Amplitude.getInstance().identify(identify);
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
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
     * Sends the unfollow request with the same token argument; neither outcome changes local state
     * or the list, and failures only print the stack trace.
     */
    private void unFollowUser(final UnfollowUserRequest unFollowReq, String userAuthToken) {

        OptionalCall<UnfollowUserResponse> call = networkManager.setUserUnFollow(unFollowReq, userAuthToken);
        call.enqueue(new Callback<UnfollowUserResponse>() {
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
     * Replaces the main content area with the beat's detail screen and puts the transaction on the
     * back stack, so Back returns here and this fragment's view is rebuilt.
     * commitAllowingStateLoss avoids an exception when the activity has already saved its state,
     * at the cost of this transaction being lost on restore.
     */
    private void openBeatDetailFragment(String feed, Beat beatObject) {
        if (getActivity() != null) {
            Fragment fragment = new BeatsDetailFragment();
            Bundle args = new Bundle();
            args.putString("fragment_type", feed);
            args.putParcelable("beatObject", beatObject);
            fragment.setArguments(args);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.main_content_area, fragment);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Opens the tapped user's profile in the main content area when online and shows a snackbar
     * otherwise; in both cases it then posts a RapNowVisibilityEvent with View.INVISIBLE to other
     * subscribers.
     */
    private void openUserProfileFragment(String user_id) {
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment fragment_profile = new UserProfileRecyclerFragment();
            Bundle args = new Bundle();
            args.putString("userID", user_id);
            args.putString("parentView", getString(R.string.str_likes));
            fragment_profile.setArguments(args);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.main_content_area, fragment_profile);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
        EventBus.getDefault().post(new RapNowVisibilityEvent(View.INVISIBLE));
    }

    @Override
    public void likeMethod(final LikeRapEvent mLikeRapEvent, View mView) {
        // The rap changes only after the server confirms: its liked flag takes the requested value
        // and its count moves by one, e.g. 5 likes becomes 6 on a like or 4 on an unlike, then
        // only that row is redrawn. A 403 shows the blocked-user message, and any other response
        // shows the try-later message.
        OptionalCall<LikeRapResponse> call = networkManager.likeRapVote(new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()), userObject.getUserId());
        call.enqueue(new Callback<LikeRapResponse>() {
            @Override
            public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                // The reply can arrive after the fragment is gone, when getString would throw and
                // the adapter update would be wasted.
                if (!isAdded()) {
                    return;
                }

                if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                    if (!mLikeRapEvent.isLike()) {
                        mLikeRapEvent.getmRap().setLiked(false);
                        mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() - 1);
                    } else {
                        mLikeRapEvent.getmRap().setLiked(true);
                        mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() + 1);
                    }

                    mTapRapsFragmentAdapter.notifyItemChanged(mLikeRapEvent.getPosition());
                } else if (response.code() == 403
                        && !response.isSuccessful()) {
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
     * The ApiView callbacks do nothing, so results the presenter reports through them are ignored.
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

    }

    @Override
    public void onEndpointSuccess(Object object, String message, String endpointType) {

    }

    @Override
    public void onEndpointFailure(String message, String endpointType) {

    }

    /**
     * Opens the rap options bottom sheet with the rap and the FEATURED_FEED analytics view as
     * arguments.
     */
    public void showReportRapPopup(View view, final Rap mRap) {
        Bundle args = new Bundle();
        args.putParcelable("rap_obj", mRap);
        args.putSerializable("avo_key", Avo.View.FEATURED_FEED);
        BottomSheetRapOptionFragment bottomSheetRapOptionFragment = BottomSheetRapOptionFragment.newInstance(args);
        bottomSheetRapOptionFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    @Override
    public void onCancelPress(String param) {
        Log.d(TAG, "onCancelPress: ");
    }

    @Override
    public void onVotingYesPress(Rap mTabRaps) {
        // Voting-dialog confirmation: posts a vote for the rap under tagID, and on a 200 response
        // with a body shows the server's message through setVotingDialogText; failures and other
        // responses show nothing.
        networkManager.postVote(new PostRapVoteRequest(tagID, mTabRaps.get_id()), userObject.getUserId()).enqueue(new Callback<RCResponse>() {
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

    public void promptUser(String message, String title, Rap mTabRaps) {
        // A second vote flow using a plain AlertDialog. Vote dismisses it, posts the same request
        // and on success shows the result with the two-argument promptUser. The guard returns
        // early when the view or activity is gone, because requireContext and the dialog need an
        // attached activity.
        if (getView() == null || getActivity() == null) {
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, requireContext().getString(R.string.vote), (dialog, i) -> {
            dialog.dismiss();
            networkManager.postVote(new PostRapVoteRequest(tagID, mTabRaps.get_id()), userObject.getUserId()).enqueue(new Callback<RCResponse>() {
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
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, requireContext().getString(R.string.cancel), (dialog, i) -> dialog.dismiss());
        alertDialog.show();
    }

    public void promptUser(String message, boolean success) {
        // Shows a server message with a single button, labelled with the done string on success
        // and the OK string otherwise.
        if (getView() == null || getActivity() == null) {
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, success ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok),
                (dialog, i) -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * Splits a server message into title and body. With a newline, the first line becomes the
     * title and the second the message, and any further lines are dropped; without one, the title
     * stays empty and the whole text is the message. For example "Thanks!\nVote saved\nSee you"
     * gives title "Thanks!" and message "Vote saved". responseText must be non-null.
     */
    private void setVotingDialogText(String responseText, boolean success) {
        String title = "";
        String message = responseText;
        String positiveButtonText;

        if (!responseText.isEmpty() && responseText.contains("\n")) {
            String[] messageText = responseText.split("\n");

            if (messageText.length > 0) {
                title = messageText[0];
                if (messageText.length > 1) message = messageText[1];
            }
        }
        positiveButtonText = success ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok);
        CustomVotingDialog customDialogFragment = new CustomVotingDialog(getActivity(), this, title, message, positiveButtonText);
        customDialogFragment.show();
    }

    @Override
    public void onYesPress(Object mTabRapObj, String param, int position) {
        // Report confirmation: the object must be a Rap. On a 200 response with a body it uses a
        // fixed thanks text when the server reports success and the server's message otherwise,
        // logs the report in Avo with the rap, its owner and a share link, and shows the text in a
        // single-button dialog. Other codes show nothing; a network failure shows the try-later
        // snackbar if the view exists.
        final Rap mTabRaps = (Rap) mTabRapObj;
        OptionalCall<ReportRapResponse> call = networkManager.reportRap(new ReportRapRequest(mTabRaps.get_id()), userObject.getUserId());
        call.enqueue(new Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.code() == 200 && response.body() != null && response != null) {
                    String message;
                    if (response.body().isSuccess()) {
                        message = "The rap has been reported to our squad!";
                    } else {
                        message = response.body().getMessage();
                    }

                    Avo.trackReported(mTabRaps.get_id(),
                            mTabRaps.getOwner().get_id(),
                            "https://share.example/raps/" + mTabRaps.get_id());

                    CustomDialogFragment mDialogFragment = CustomDialogFragment.newInstance(message, "Report Rap", "singleDialog");
                    mDialogFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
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
     * Delivered by EventBus through the onEvent naming convention while registered between onStart
     * and onStop. Play and pause write the global Constant.rapPlayedF and selectedPosition and
     * then redraw that row; rapPlayIncrease asks the presenter to count a play. Modes are compared
     * ignoring case, unknown modes do nothing, and a null mode redraws every row if the view
     * exists.
     */
    public void onEvent(UpdateTrendingTabFragment mUpdateTrendingTabFragment) {
        if (mUpdateTrendingTabFragment.getMode() != null) {
            if (mUpdateTrendingTabFragment.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "trending";
                Constant.selectedPosition = mUpdateTrendingTabFragment.getPosition();
                mTapRapsFragmentAdapter.notifyItemChanged(mUpdateTrendingTabFragment.getPosition());
            } else if (mUpdateTrendingTabFragment.getMode().equalsIgnoreCase("pause")) {
                // Pause resets the shared selection to the no-selection values "" and -1.
                Constant.rapPlayedF = "";
                Constant.selectedPosition = -1;
                mTapRapsFragmentAdapter.notifyItemChanged(mUpdateTrendingTabFragment.getPosition());
            } else if (mUpdateTrendingTabFragment.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                mPresenter.rapIncreasePlays(mUpdateTrendingTabFragment.getSelectedRap(), userObject, "trending_feed");
            }
        } else if (getView() != null) {
            mTapRapsFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
        // Increments the play count on the passed rap object itself, whether or not that rap is in
        // this list, then redraws the first adapter row with the same ID; the search is linear,
        // and a rap with a null ID never matches.
        mSelectedRap.setPlays(mSelectedRap.getPlays() + 1);
        for (int i = 0; i < mTapRapsFragmentAdapter.getMediaItems().size(); i++) {
            Rap rap = mTapRapsFragmentAdapter.getRap(i);
            if (rap != null && mSelectedRap.get_id() != null && mSelectedRap.get_id().equals(rap.get_id())) {
                rapPlayedPos = i;
                mTapRapsFragmentAdapter.notifyItemChanged(rapPlayedPos);
                break;
            }
        }
    }

    //Media Control

    @Override
    public void onStart() {
        // Registers for EventBus events and controller callbacks; onStop undoes both, so the two
        // methods must stay paired.
        super.onStart();
        EventBus.getDefault().register(this);
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            controller.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    protected void onMediaControllerConnected() {
        // Reached directly from loadNextPage as well as through the BaseMediaFragment override,
        // and returns early when the fragment is detached.
        if (isDetached()) {
            return;
        }

        // Any call made while no load is pending stops here, so the list is not re-requested.
        if (!isFragmentPaused) {
            return;
        }

        String mediaId = getMediaId();
        updateTitle();
        isFragmentPaused = false;

        // The media service receives this bundle, and onChildrenLoaded gets it back as its
        // options, using page_number to choose between replacing and appending; page_number holds
        // the offset handed to loadNextPage, not a page index.
        Bundle page = new Bundle();
        page.putInt("page_number", skip);
        page.putInt("page_size", limit);

        if(endpoint != null && !endpoint.isEmpty()) {
            page.putString("dynamic_url", endpoint);
        }

        // user_id carries the contest tag, or the beat ID when no tag was given.
        if (tagID != null) {
            page.putString("user_id", tagID);
        } else {
            page.putString("user_id", beatID);
        }

        // Unsubscribing before subscribing is required if this mediaId already has a subscriber
        // on this MediaBrowser instance. Subscribing to an already subscribed mediaId will replace
        // the callback, but won't trigger the initial callback.onChildrenLoaded.
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);

        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, page, mSubscriptionCallback);

        // Add MediaController callback so we can redraw the list when metadata changes:
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            controller.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // Mirrors onStart, and also drops the page subscription so no page arrives while stopped;
        // unsubscribing is done only on a connected browser with a non-null media ID.
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            controller.unregisterCallback(mMediaControllerCallback);
        }
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected() && getMediaId() != null) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        super.onStop();
    }

    protected String getMediaId() {
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null) {
            // Any arguments at all select this fixed media ID; only a fragment without arguments
            // subscribes under the browser's root ID.
            mediaId = "_DYNAMIC_COLLAB_TABS__";
        }
        if (mediaId == null) {
            // Without arguments, fall back to the browser's root media ID.
            mediaId = mMediaFragmentListener.getMediaBrowser().getRoot();
        }
        return mediaId;
    }

    public void onEvent(UpdateEditRapEvent mUpdateEditRapEvent) {
        // Reloads from the first page: the endpoint is reset to the original argument and the
        // offset to 0, so the new list replaces the old one in onChildrenLoaded instead of being
        // appended.
        endpoint = getArguments() != null ? getArguments().getString(ARG_MEDIA_ID) : null;
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    private void updateTitle() {
        // Uses the app name for the "__ROOT__" ID; otherwise the title comes from the media item,
        // which the browser fetches asynchronously.
        if ("__ROOT__".equals(getMediaId())) {
            mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
            return;
        }

        mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(),
                new MediaBrowserCompat.ItemCallback() {
                    @Override
                    public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                        mMediaFragmentListener.setToolbarTitle(
                                item.getDescription().getTitle());
                    }
                });
    }

    /**
     * Receives each requested page; its options are the bundle built in
     * onMediaControllerConnected.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {

                @Override
                public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children, Bundle options) {
                    try {
                        // Results missing either paging key are ignored, so the list is left
                        // unchanged.
                        if (!options.containsKey("page_number") || !options.containsKey("page_size")) {
                            return;
                        }

                        int page = options.getInt("page_number");

                        // Offset 0 replaces the list, so a reload drops the old rows; any other
                        // offset appends.
                        if (page == 0) {
                            mTapRapsFragmentAdapter.setMediaItems(children);
                        } else {
                            mTapRapsFragmentAdapter.addMediaItems(children);
                        }

                        // An empty page ends paging; the empty view appears only when nothing has
                        // been loaded at all, for example after an empty first page.
                        if (children.isEmpty()) {
                            if (mTapRapsFragmentAdapter.getItemCount() == 0) {
                                showEmptyUI();
                            }
                            mLoadingStrategy.setLoadingCompleted();
                        } else {

                            // The last rap's next link becomes the endpoint of the following
                            // request; if that rap is null the previous endpoint is kept.
                            if (mTapRapsFragmentAdapter != null && mTapRapsFragmentAdapter.getMediaItems().size() > 0) {
                                Rap rap = mTapRapsFragmentAdapter.getRap(mTapRapsFragmentAdapter.getMediaItems().size() - 1);
                                if(rap != null) {
                                    ChallengeCollabsFragment.this.endpoint = rap.getNext();
                                }
                            }

                            // A page shorter than the strategy's size of 20 is the last one: 7
                            // items end paging, while exactly 20 advance the offset by 20 and call
                            // showLoading for the next request.
                            if (children.isEmpty() || children.size() < 20) {
                                if (mTapRapsFragmentAdapter.getItemCount() == 0) {
                                    showEmptyUI();
                                } else {
                                    showResultUI();
                                }
                                mLoadingStrategy.setLoadingCompleted();
                            } else {
                                showResultUI();
                                mLoadingStrategy.addOffset(children.size());
                                mLoadingStrategy.showLoading();
                            }
                        }

                    } catch (Throwable t) {
                        // Errors while handling a loaded page are ignored.
                    }
                    // Placed after the try, so the progress bar is hidden even when handling the
                    // page threw.
                    hideProgressBar();
                }

                @Override
                public void onError(@NonNull String id) {
                    // On error only the spinner is hidden; the list and paging state stay as they
                    // were.
                    hideProgressBar();
                }
            };

    /**
     * Redraws every row whenever the current track's metadata or the playback state changes, so
     * row play states follow the controller; null metadata is ignored.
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
                    Timber.d("Received state change:%s", state);
                    mTapRapsFragmentAdapter.notifyDataSetChanged();
                }
            };

}
