/*
 * Shows one tab of rap submissions as a paged RecyclerView list fed by a MediaBrowserCompat
 * subscription, and handles the actions on each item. onViewCreated builds the adapter and a
 * LimitOffsetPageLoadingStrategy and starts loading. onMediaControllerConnected subscribes with
 * the current offset, page size and endpoint. mSubscriptionCallback then fills or extends the
 * adapter and takes the next endpoint from the last loaded rap. Item clicks branch into comments,
 * sharing, profiles, beat details, follow, like, vote and report requests sent with Retrofit
 * callbacks. EventBus events, registered in onStart and unregistered in onDestroy, update play
 * state or restart paging from offset zero.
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
import me.dorvira.dorvira.events.UpdateSubmissionEvent;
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
 * Serves as the adapter's click listener, as the listener for both custom dialogs and as the
 * ApiView for an ApiPresenter; the host activity must implement MediaBrowserFragmentListener,
 * which onAttach enforces.
 */
public class SubmissionsTabFragment extends BaseMediaFragment implements
        ChallengeNewAdapter.IFeedFeaturedRecyclerAdapter, CustomDialog.IDialogListener, CustomVotingDialog.IDialogListener,
        ApiView
{
    private static final String TAG = SubmissionsTabFragment.class.getSimpleName();
    /**
     * The value stored under this key is read back both as the starting endpoint and by
     * getMediaId, which uses it as the subscription id only when index is outside 1 to 5.
     */
    private static final String ARG_MEDIA_ID = "arg_media_id";
    private static final String EMPTY_TEXT = "emptyText";
    private static final String TRENDING_TAG_ID = "trendingTagId";
    private static final String TRENDING_TAG_NAME = "trendingTagName";
    private static final String BEAT_ID = "beatId";
    private static final String ENDPOINT = "endpoint";
    /**
     * Starts as the ARG_MEDIA_ID argument and is replaced by the last loaded rap's getNext() after
     * each non-empty page; a null or empty value makes loadNextPage end paging instead of
     * subscribing again.
     */
    String endpoint;
    /**
     * Sent as the user_id subscription option and as the tag in vote requests; when it is null,
     * beatID is sent as user_id instead.
     */
    private String tagID;
    private String beatID;
    /**
     * Last list position found by sendCallBackToRespFrag; it keeps its previous value when no rap
     * matches.
     */
    private int rapPlayedPos;
    @BindView(R.id.rv_trending_tabs_list)
    RecyclerView rvTrendingTabsList;
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    @BindView(R.id.empty)
    RelativeLayout empty;
    Unbinder unbinder;
    /**
     * skip and limit hold the offset and page size most recently handed to loadNextPage, and are
     * forwarded in the subscription bundle as page_number and page_size; limit starts at 10, but
     * the strategy's value replaces it once paging runs.
     */
    private int skip = 0;
    private int limit = 10;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    boolean isFragmentPaused = false;
    private MediaBrowserFragmentListener mMediaFragmentListener;
    private ChallengeNewAdapter mTapRapsFragmentAdapter;
    String emptyText = "";
    boolean isGoldContest = false;
    /**
     * Chooses the fixed media id in getMediaId; newInstance always stores it, so 1 is only the
     * value used when there are no arguments.
     */
    private int index = 1;
    private ApiPresenter mPresenter;
    @Inject
    MusicProvider mMusicProvider;

    /**
     * Packs all tab settings into the arguments Bundle so they survive fragment re-creation;
     * onCreate and getMediaId read them back. putBoolean takes a primitive, so a null
     * isGoldContest throws a NullPointerException during unboxing.
     */
    public static SubmissionsTabFragment newInstance(String mediaID, String tagID, String trendingTagName, String emptyText, Boolean isGoldContest, int index)
    {
        SubmissionsTabFragment fragment = new SubmissionsTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaID);
        args.putString(TRENDING_TAG_ID, tagID);
        args.putInt("index", index);
        args.putString(TRENDING_TAG_NAME, trendingTagName);
        args.putString(EMPTY_TEXT, emptyText);
        args.putBoolean("isGoldContest", isGoldContest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onCreateView so that mMusicProvider is already set when
        // initViews hands it to the adapter.
        DorviRaApplication.getInstance().getAllComponents().inject(SubmissionsTabFragment.this);
        // When getArguments() is null the fields keep their defaults: index 1, a null endpoint and
        // an empty emptyText.
        Bundle args = getArguments();
        if (args != null)
        {
            index = getArguments().getInt("index");
            endpoint = args.getString(ARG_MEDIA_ID);
            tagID = getArguments().getString(TRENDING_TAG_ID);
            beatID = getArguments().getString(BEAT_ID);
            emptyText = getArguments().getString(EMPTY_TEXT);
            isGoldContest = getArguments().getBoolean("isGoldContest");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_tabs_layout_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is rebuilt with each view; onEvent uses it for play-count increments.
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // initViews has to run first because it creates mLoadingStrategy, which loadPage below
        // depends on.
        initViews();
        // Resetting endpoint from the arguments makes a recreated view start again from the first
        // page's endpoint, even after earlier pages had moved endpoint on.
        if (getArguments() != null) endpoint = getArguments().getString(ARG_MEDIA_ID);
        // Without a connection nothing is requested and the progress bar stays hidden; the list
        // stays empty until an UpdateSubmissionEvent triggers a reload.
        if (Utils.isNetworkAvailable(getActivity()))
        {
            showProgessBar();
            isFragmentPaused = true;
            mLoadingStrategy.loadPage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2000 matches the startActivityForResult call that opens CommentsActivity in
        // itemClick. The returned position (-1 when the extra is missing) and the comment count go
        // to the adapter so it can refresh that row.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000)
        {
            int pos = data.getIntExtra("position", -1);
            int commentsCount = data.getIntExtra("commentsCount", 2);
            mTapRapsFragmentAdapter.notifyList(pos, commentsCount);
        }
    }

    /**
     * Creates the adapter and loading strategy and wires them to the RecyclerView; onViewCreated
     * calls it after ButterKnife has bound the views in onCreateView.
     */
    private void initViews()
    {
        emptyTV.setText(emptyText);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mTapRapsFragmentAdapter = new ChallengeNewAdapter(getActivity(), mMusicProvider, this, "feed trending", isGoldContest);
        // The strategy pages 20 items at a time. Its loadNextPage override stores the offset and
        // limit, then re-subscribes through onMediaControllerConnected with the stored endpoint.
        // When no endpoint is left, it marks loading complete after one second instead, so the
        // loading footer goes away.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mTapRapsFragmentAdapter, layoutManager, 20)
        {
            @Override
            public void loadNextPage(int offsets, int limits)
            {
                Timber.d("Load More");
                skip = offsets;
                limit = limits;
                if ((endpoint != null && !endpoint.isEmpty()))
                {
                    isFragmentPaused = true;
                    onMediaControllerConnected();
                } else
                {
                    new Handler().postDelayed(() -> mLoadingStrategy.setLoadingCompleted(), 1000);
                }
            }
        };

        // Turning off change animations stops a row from cross-fading on every notifyItemChanged,
        // which plays, likes and comment updates all trigger.
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setAdapter(mTapRapsFragmentAdapter);
        rvTrendingTabsList.setLayoutManager(layoutManager);
        rvTrendingTabsList.setHasFixedSize(false);
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setVerticalScrollBarEnabled(true);
    }

    /**
     * Show Empty UI
     */
    private void showEmptyUI()
    {
        // ButterKnife's unbind in onDestroyView sets bound views to null, so this check ignores
        // calls that arrive after the view is gone.
        if (empty != null)
            empty.setVisibility(View.VISIBLE);
    }

    /**
     * Show Result UI
     */
    private void showResultUI()
    {
        if (empty != null)
            empty.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // The cast doubles as the contract check: a host that does not implement
            // MediaBrowserFragmentListener fails here at attach time rather than at first use.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException ex)
        {
            // The hosting Activity does not implement MediaBrowserFragmentListener
            ClassCastException exception =
                    new ClassCastException("Activity using " + getClass().getSimpleName() +
                            " must extend BaseMediaActivity");
            // Keeping the original exception as the cause preserves the host's real type in the
            // stack trace.
            exception.initCause(ex);
            throw exception;
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mMediaFragmentListener = null;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void showProgessBar()
    {
        // getView() is null before onCreateView and after onDestroyView, so progress changes from
        // late callbacks are dropped.
        if (getView() != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar()
    {
        if (getView() != null)
            progressBar.setVisibility(View.GONE);
    }

    /**
     * True only while the fragment is added, not detached and not being removed.
     */
    public boolean isFragmentUIActive()
    {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int pos)
    {
        // Playback is left to the host activity; this fragment only forwards the chosen item.
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem)
    {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    /**
     * Collapses the controller's playback state into three values for the adapter. No state or an
     * error gives STATE_NONE, and buffering and playing pass through. Any other state, such as
     * stopped or connecting, is reported as STATE_PAUSED.
     */
    @Override
    public int getMediaControllerState()
    {
        int controllerState = PlaybackStateCompat.STATE_NONE;
        PlaybackStateCompat pbState = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();
        if (pbState != null && pbState.getState() != PlaybackStateCompat.STATE_ERROR)
        {
            if (pbState.getState() == PlaybackStateCompat.STATE_BUFFERING)
            {
                controllerState = PlaybackStateCompat.STATE_BUFFERING;
            } else if (pbState.getState() == PlaybackStateCompat.STATE_PLAYING)
            {
                controllerState = PlaybackStateCompat.STATE_PLAYING;
            } else
            {
                controllerState = PlaybackStateCompat.STATE_PAUSED;
            }
        }
        return controllerState;
    }

    @Override
    public void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mediaItem, int pos)
    {
        // getRap can return null for a position that holds no rap, in which case no options sheet
        // is shown.
        if (mTapRapsFragmentAdapter.getRap(pos) != null)
        {
            showReportRapPopup(view, mTapRapsFragmentAdapter.getRap(pos));
        }
    }

    /**
     * Click Event Of overall Elements
     */
    @Override
    public void itemClick(int buttonClickType, String response, Rap mSelectedRap, View v, int pos, int rapPlayingPos)
    {

        // Each click code selects one action. 123 opens comments for a result, 456 shares, 234
        // opens the owner's profile and 556 shows the featured artists. 904 opens the beat, 786
        // and 789 unfollow or follow the owner, and 787 and 788 follow or unfollow the first two
        // featured users. Any other code is ignored.
        switch (buttonClickType)
        {
            case 123:
                // CommentsActivity returns the position extra so that onActivityResult can update
                // the matching row.
                Intent intent = new Intent(getActivity(), CommentsActivity.class);
                intent.putExtra("rapid", mSelectedRap.get_id());
                intent.putExtra("position", pos);
                intent.putExtra("rapOwner", mSelectedRap.getOwner().get_id());
                intent.putExtra("artist", mSelectedRap.getBeat().getArtist());
                intent.putExtra("rapname", mSelectedRap.getName());
                startActivityForResult(intent, 2000);
                break;
            case 456:
                Utils.shareRap(mSelectedRap, mSelectedRap.get_id(), getActivity(), Avo.View.FEATURED_FEED);
                break;
            case 234:
                openUserProfileFragment(mSelectedRap.getOwner().get_id());
                break;
            case 556:
                ArrayList<Featuring> featuringList = mSelectedRap.getFeaturing();
                Utils.
                        openGroupRapBottomSheet(getActivity(), featuringList, true, true);
                break;
            case 904:
                openBeatDetailFragment("feed", mSelectedRap.getBeat());
                break;
            case 786:
                unFollowUser(new UnfollowUserRequest(mSelectedRap.getOwner().get_id()), userObject.getUserId());
                break;
            case 789:
                followUser(new FollowRequest(mSelectedRap.getOwner().get_id(), mSelectedRap.getOwner().getUsername()), userObject.getUserId());
                break;

            case 787:
                // Both featured entries are read by index, so this branch needs a featuring list
                // of at least two entries; a shorter list throws IndexOutOfBoundsException. The
                // same holds for case 788.
                followUser(new FollowRequest(mSelectedRap.getFeaturing().get(0).get_id(), mSelectedRap.getFeaturing().get(0).getUsername()), userObject.getUserId());
                followUser(new FollowRequest(mSelectedRap.getFeaturing().get(1).get_id(), mSelectedRap.getFeaturing().get(1).getUsername()), userObject.getUserId());
                break;

            case 788:
                unFollowUser(new UnfollowUserRequest(mSelectedRap.getFeaturing().get(0).get_id()), userObject.getUserId());
                unFollowUser(new UnfollowUserRequest(mSelectedRap.getFeaturing().get(1).get_id()), userObject.getUserId());
                break;
        }

    }

    /// Follow User
    private void followUser(FollowRequest followRequest, String mUserID)
    {
        // Sends the follow request on behalf of mUserID. On a 200 response, while the view exists
        // and userObject has an id, it updates analytics; a failed call is only printed.
        networkManager.setUserFollow(followRequest, mUserID).
                enqueue(new retrofit2.Callback<FollowResponse>()
                {
                    @Override
                    public void onResponse(@NonNull Call<FollowResponse> call, @NonNull Response<FollowResponse> response)
                    {
                        if (response.code() == 200 && response.isSuccessful() && !Utils.isEmptyObject(userObject)
                                && !Utils.isEmptyObject(userObject.getId()))
                        {
                            if (getView() != null)
                            {
                                try
                                {
                                    // The value sent is the stored following count, or 1 when that
                                    // count is 0: a stored 0 is sent as 1, a stored 12 as 12. The
                                    // catch keeps a failing analytics call from interrupting the
                                    // flow before the follow event is tracked.
                                    int following = (userObject != null && userObject.getFollowingCount() != 0) ? userObject.getFollowingCount() : 1;
                                    Identify identify = new Identify()
                                            .set("following_count", following);
                                    Amplitude.getInstance().identify(identify);
                                } catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }
                                Avo.userFollowed(Avo.View.FEATURED_FEED, followRequest.getFollowerID());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FollowResponse> call, @NonNull Throwable t)
                    {
                        t.printStackTrace();
                    }
                });

    }

    /// unFollow User
    private void unFollowUser(UnfollowUserRequest unfollowRequest, String mUserID)
    {
        // Sends the unfollow request; the response changes neither the list nor analytics, and a
        // failed call is only printed.
        networkManager.setUserUnFollow(unfollowRequest, mUserID).
                enqueue(new retrofit2.Callback<UnfollowUserResponse>()
                {
                    @Override
                    public void onResponse(@NonNull Call<UnfollowUserResponse> call, @NonNull Response<UnfollowUserResponse> response)
                    {
                        if (response.code() == 200 && response.isSuccessful())
                        {
                            Utils.isEmptyObject(unfollowRequest.getUnfollowID());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UnfollowUserResponse> call, @NonNull Throwable t)
                    {
                        t.printStackTrace();
                    }
                });

    }

    /**
     * Open Beat Detail Fragment
     */
    private void openBeatDetailFragment(String comeFrom, Beat beatObject)
    {
        // The null check keeps the transaction from running after the fragment has left its
        // activity.
        if (getActivity() != null)
        {
            Fragment beatDetailFragment = new BeatsDetailFragment();
            Bundle args = new Bundle();
            args.putString("fragment_type", comeFrom);
            args.putParcelable("beatObject", beatObject);
            beatDetailFragment.setArguments(args);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // replace plus addToBackStack puts the beat screen into the main content area and lets
            // Back return to this list. commitAllowingStateLoss lets the commit go through even
            // after the activity saved its state, but the transaction can then be lost on restore.
            fragmentTransaction.replace(R.id.main_content_area, beatDetailFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    /// Open User Profile
    private void openUserProfileFragment(String userID)
    {
        // When offline only a snackbar is shown, but the visibility event below is still posted.
        if (Utils.isNetworkAvailable(getContext()))
        {
            Fragment userProfRecyFragment = new UserProfileRecyclerFragment();
            Bundle args = new Bundle();
            args.putString("userID", userID);
            args.putString("parentView", getString(R.string.str_likes));
            userProfRecyFragment.setArguments(args);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_content_area, userProfRecyFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else
        {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
        // Posted on both branches, so it goes out whether or not the profile opened.
        EventBus.getDefault().post(new RapNowVisibilityEvent(View.INVISIBLE));
    }

    /**
     * Like Method Here
     */
    @Override
    public void likeMethod(LikeRapEvent mLikeRapEvent, View v)
    {
        networkManager.likeRapVote(new
                LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()), userObject.getUserId())
                .enqueue(new retrofit2.Callback<LikeRapResponse>()
                {
                    @Override
                    public void onResponse(@NonNull Call<LikeRapResponse> call, @NonNull Response<LikeRapResponse> response)
                    {
                        // Every UI call is guarded by isAdded because the response can arrive
                        // after the fragment has been removed.
                        if (isAdded())
                        {
                            if (response.code() == 200 && response.body() != null && response.isSuccessful())
                            {
                                // The rap held by the event is changed in place. An unlike sets
                                // liked to false and lowers likes by one, and a like raises it by
                                // one, so 5 likes become 4 or 6. Then only that row is rebound.
                                if (mLikeRapEvent.isLike() == false)
                                {
                                    mLikeRapEvent.getmRap().setLiked(false);
                                    mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() - 1);
                                } else
                                {
                                    mLikeRapEvent.getmRap().setLiked(true);
                                    mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() + 1);
                                }
                                mTapRapsFragmentAdapter.notifyItemChanged(mLikeRapEvent.getPosition());
                            } else if (response.code() == 403 && !response.isSuccessful())
                            {
                                // A 403 response shows the blocked-user message; any other non-200
                                // result, including a 200 with an empty body, falls through to the
                                // generic retry message.
                                if (getView() != null)
                                {
                                    Utils.showSnackBar(getActivity(), getString(R.string.str_user_block_mesg));
                                }
                            } else
                            {
                                Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<LikeRapResponse> call, @NonNull Throwable t)
                    {
                        if (isAdded())
                        {
                            Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                        }
                    }
                });

    }

    /**
     * Show Report Dialog
     */
    public void showReportRapPopup(View view, Rap mRap)
    {
        // The bundle tells BottomSheetRapOptionFragment which rap to act on, which view to report
        // to Avo and that it was opened outside a profile.
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mRap);
        bundle.putSerializable("avo_key", Avo.View.FEATURED_FEED);
        bundle.putBoolean("isfromprofile", false);
        BottomSheetRapOptionFragment bottomSheetDialogFragment = BottomSheetRapOptionFragment.newInstance(bundle);
        bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    /**
     * Voting Alert When Challange
     */
    public void promptUser(String msg, String title, Rap mRap)
    {
        // Runs the first step of a two-step vote. The positive button posts a vote for mRap under
        // tagID and, on a 200 with a body, opens the second promptUser overload with the server's
        // message. A failed call shows a snackbar only while the view exists.
        if (getView() != null && getActivity() != null)
        {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(msg);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, requireContext().getString(R.string.vote), (dialog, which) -> {
                dialog.dismiss();
                networkManager.postVote(new
                        PostRapVoteRequest(tagID, mRap.get_id()), userObject.getUserId()).enqueue(new retrofit2.Callback<RCResponse>()
                {
                    @Override
                    public void onResponse(@NonNull Call<RCResponse> call, @NonNull Response<RCResponse> response)
                    {
                        if (response.code() == 200 && response.isSuccessful() && response.body() != null)
                        {
                            promptUser(response.body().getMessage(), response.body().isSuccess());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RCResponse> call, @NonNull Throwable t)
                    {
                        if (getView() != null)
                        {
                            Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                        }
                    }
                });

            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, requireContext().getString(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.show();
        }
    }

    /**
     * Voting Alert When Challange
     */
    public void promptUser(String msg, boolean isSuccess)
    {
        // Shows the vote result: the button reads done when the server reported success and OK
        // otherwise, and it only dismisses the dialog.
        if (getView() != null && getActivity() != null)
        {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            alertDialog.setMessage(msg);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, isSuccess ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok), (dialog, which) -> dialog.dismiss());

            alertDialog.show();
        }
    }

    @Override
    public void onCancelPress(String whichVal)
    {
        Log.d(TAG, "onCancelPress: ");
    }

    /**
     * Sends the same vote request as promptUser, but shows the result in a CustomVotingDialog
     * through setVotingDialogText.
     */
    @Override
    public void onVotingYesPress(Rap mTabRaps)
    {
        networkManager.postVote(new PostRapVoteRequest(tagID, mTabRaps.get_id()), userObject.getUserId()).enqueue(new retrofit2.Callback<RCResponse>()
        {
            @Override
            public void onResponse(@NonNull Call<RCResponse> call, @NonNull Response<RCResponse> response)
            {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null)
                {
                    setVotingDialogText(response.body().getMessage(), response.body().isSuccess());
                }
            }

            @Override
            public void onFailure(@NonNull Call<RCResponse> call, @NonNull Throwable t)
            {
                if (getView() != null)
                {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * Set message for the custom voting dialog
     */
    private void setVotingDialogText(String msg, boolean isSuccess)
    {
        // Splits the message at newlines into a title and a body for the dialog. For
        // "Voted\nThanks" the title is "Voted" and the body "Thanks", and with three lines the
        // third is dropped. With no newline the title is empty and the whole message is the body.
        // For "Voted\n" split drops the trailing empty string, so the title is "Voted" and the
        // body stays "Voted\n".
        String[] lines;
        String mainText = "";
        String buttonText = "";
        if (!msg.isEmpty() && msg.contains("\n"))
        {
            lines = msg.split("\n");
            if (lines.length > 0)
            {
                mainText = lines[0];
                if (lines.length > 1)
                {
                    msg = lines[1];
                }
            }

        }
        buttonText = isSuccess ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok);
        new CustomVotingDialog(getActivity(), this, mainText, msg, buttonText).show();
    }

    @Override
    public void onYesPress(Object tabRapsObject, String whichVal, int liked)
    {
        // The dialog passes the rap as an Object, so this cast needs the dialog to have been given
        // a Rap.
        Rap mTabRaps = (Rap) tabRapsObject;
        networkManager.reportRap(new ReportRapRequest(mTabRaps.get_id())
                , userObject.getUserId()).enqueue(new retrofit2.Callback<ReportRapResponse>()
        {
            @Override
            public void onResponse(@NonNull Call<ReportRapResponse> call, @NonNull Response<ReportRapResponse> response)
            {
                if (isAdded() && response.code() == 200 && response.body() != null && response != null)
                {
                    String mesg = "";
                    // On success a fixed confirmation text is shown; otherwise the server's
                    // message explains why the report was not accepted. In both cases the report
                    // is tracked before the dialog appears.
                    if (response.body().isSuccess())
                    {
                        mesg = "The rap has been reported to our squad!";
                    } else
                    {
                        mesg = response.body().getMessage();
                    }

                    Avo.trackReported(mTabRaps.get_id(), mTabRaps.getOwner().get_id(), "https://tracks.example/raps/" + mTabRaps.get_id());
                    CustomDialogFragment newFragment = CustomDialogFragment.newInstance(mesg, "Report Rap", "singleDialog");
                    newFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReportRapResponse> call, @NonNull Throwable t)
            {
                if (getView() != null)
                {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * Handle play state and play count updates for the list
     */
    public void onEvent(UpdateTrendingTabFragment event)
    {
        // Play events store this tab and the position in the shared Constant fields that the
        // adapter reads, and pause events clear them; each rebinds only the affected row.
        // rapPlayIncrease hands the play count to the presenter. An event without a mode rebinds
        // the whole list if the view exists, and unknown modes do nothing.
        if (event.getMode() != null)
        {
            if (event.getMode().equalsIgnoreCase("play"))
            {
                Constant.rapPlayedF = "trending";
                Constant.selectedPosition = event.getPosition();
                mTapRapsFragmentAdapter.notifyItemChanged(event.getPosition());
            } else if (event.getMode().equalsIgnoreCase("pause"))
            {
                Constant.rapPlayedF = "";
                Constant.selectedPosition = -1;
                mTapRapsFragmentAdapter.notifyItemChanged(event.getPosition());
            } else if (event.getMode().equalsIgnoreCase("rapPlayIncrease"))
            {
                mPresenter.rapIncreasePlays(event.getSelectedRap(), userObject, "trending_feed");
            }
        } else
        {
            if (getView() != null)
                mTapRapsFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap)
    {
        // The play count rises locally before the search, so the rebind shows the new count
        // without a reload. Rows are matched by id because the passed Rap need not be the object
        // the adapter holds. If no id matches, the previously stored rapPlayedPos is rebound.
        mSelectedRap.setPlays(mSelectedRap.getPlays() + 1);
        for (int i = 0; i < mTapRapsFragmentAdapter.getMediaItems().size(); i++)
        {
            Rap rap = mTapRapsFragmentAdapter.getRap(i);
            if (rap != null && mSelectedRap.get_id().equals(rap.get_id()))
            {
                rapPlayedPos = i;
                break;
            }
        }
        mTapRapsFragmentAdapter.notifyItemChanged(rapPlayedPos);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // onStart can run many times while onDestroy unregisters only once, so the check prevents
        // a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called by the base class when the controller connects and by loadNextPage for each later
     * page. It subscribes the media id again with the current paging bundle and registers the
     * controller callback.
     */
    @Override
    protected void onMediaControllerConnected()
    {
        if (isDetached())
        {
            return;
        }

        String mediaId = getMediaId();
        isFragmentPaused = false;
        Bundle bundle = new Bundle();
        // page_number carries the item offset, not a page index. With 20 items per page the second
        // request sends 20, and onChildrenLoaded treats only 0 as a fresh list.
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        if (endpoint != null && !endpoint.isEmpty())
            bundle.putString("dynamic_url", endpoint);
        if (tagID != null)
        {
            bundle.putString("user_id", tagID);
        } else
        {
            bundle.putString("user_id", beatID);
        }

        // Unsubscribing first removes every earlier subscription for this id, so only the bundle
        // for the current page stays subscribed and older pages are not delivered again.
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mSubscriptionCallback);
        // Add MediaController callback so we can redraw the list when metadata changes:
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null)
        {
            controller.registerCallback(mMediaControllerCallback);
        }
    }

    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback()
            {

                @Override
                public void onChildrenLoaded(@NonNull String parentId,
                                             @NonNull List<MediaBrowserCompat.MediaItem> children, Bundle options)
                {
                    try
                    {
                        // Deliveries that lack either paging key are ignored, so only loads
                        // carrying the bundle from onMediaControllerConnected change the list.
                        if (!options.containsKey("page_number") || !options.containsKey("page_size"))
                        {
                            return;
                        }
                        int pageNumber = options.getInt("page_number");
                        options.getInt("page_size");
                        if (children.isEmpty())
                        {
                            empty.setVisibility(View.VISIBLE);
                        } else
                        {
                            empty.setVisibility(View.GONE);
                        }
                        // Offset 0, as on first load or after UpdateSubmissionEvent, replaces the
                        // adapter's items; any other offset appends to them.
                        if (pageNumber == 0)
                        {
                            mTapRapsFragmentAdapter.setMediaItems(children);
                        } else
                        {
                            mTapRapsFragmentAdapter.addMediaItems(children);
                        }
                        if (!children.isEmpty())
                        {
                            if (mTapRapsFragmentAdapter != null)
                            {
                                if (mTapRapsFragmentAdapter.getMediaItems().size() > 0)
                                {
                                    // The last item's getNext() becomes the endpoint for the
                                    // following page; if that value is null or empty, the next
                                    // loadNextPage ends paging.
                                    Rap mRap = mTapRapsFragmentAdapter.getRap(mTapRapsFragmentAdapter.getMediaItems().size() - 1);
                                    if (mRap != null)
                                    {
                                        endpoint = mRap.getNext();
                                    }
                                }

                            }
                            // A page of 20 or more means more may follow, so the offset grows by
                            // the page size and the loading footer stays. After two full pages of
                            // 20 the offset is 40. A page of 7 ends paging and, if the adapter is
                            // still empty, shows the empty view.
                            if (!children.isEmpty() && children.size() >= 20)
                            {
                                showResultUI();
                                mLoadingStrategy.addOffset(children.size());
                                mLoadingStrategy.showLoading();
                            } else
                            {
                                if (mTapRapsFragmentAdapter.getItemCount() == 0)
                                    showEmptyUI();
                                mLoadingStrategy.setLoadingCompleted();
                            }
                        } else
                        {
                            if (mTapRapsFragmentAdapter.getItemCount() == 0)
                                showEmptyUI();
                            mLoadingStrategy.setLoadingCompleted();
                        }

                    } catch (Throwable t)
                    {
                        // Any failure while applying a page still completes loading, so the
                        // strategy is not left waiting for a page that never arrives.
                        Timber.e(t, "Could not apply loaded children");
                        mLoadingStrategy.setLoadingCompleted();
                    }
                    hideProgressBar();
                }

                @Override
                public void onError(@NonNull String id)
                {
                    hideProgressBar();
                }
            };

    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback()
            {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata)
                {
                    super.onMetadataChanged(metadata);
                    // Metadata and playback changes both rebind the whole list so that the playing
                    // indicator moves to the right row.
                    if (metadata == null)
                    {
                        return;
                    }
                    Timber.d("Received metadata change to media:%s", metadata.getDescription().getMediaId());
                    mTapRapsFragmentAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state)
                {
                    super.onPlaybackStateChanged(state);
                    Timber.d("Received state change:%s", state);
                    mTapRapsFragmentAdapter.notifyDataSetChanged();
                }
            };

    @Override
    public void onDestroy()
    {
        // This matches the registration in onStart; the controller callback is removed only when
        // both the listener and its controller still exist.
        EventBus.getDefault().unregister(this);
        if (mMediaFragmentListener != null && mMediaFragmentListener.getMediaControllerCompat() != null)
        {
            mMediaFragmentListener.getMediaControllerCompat().unregisterCallback(mMediaControllerCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onStop()
    {
        // Unsubscribing while stopped ends deliveries to mSubscriptionCallback while the fragment
        // is not visible; an unconnected browser is left alone.
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected())
        {
            if (getMediaId() != null)
            {
                mediaBrowser.unsubscribe(getMediaId());
            }
        }
        super.onStop();
    }

    /**
     * Indices 1 to 5 map to fixed subscription ids; index 3, for example, gives
     * "_DYNAMIC_TABS_SUBMISSIONS3__". Any other index keeps the ARG_MEDIA_ID value, and a null
     * result falls back to the browser's root.
     */
    protected String getMediaId()
    {
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null)
        {
            mediaId = args.getString(ARG_MEDIA_ID);
            {
                switch (index)
                {
                    case 1:
                        mediaId = "_DYNAMIC_TABS_SUBMISSIONS1__";
                        break;
                    case 2:
                        mediaId = "_DYNAMIC_TABS_SUBMISSIONS2__";
                        break;
                    case 3:
                        mediaId = "_DYNAMIC_TABS_SUBMISSIONS3__";
                        break;
                    case 4:
                        mediaId = "_DYNAMIC_TABS_SUBMISSIONS4__";
                        break;
                    case 5:
                        mediaId = "_DYNAMIC_TABS_SUBMISSIONS5__";
                        break;
                }
            }
        }
        if (mediaId == null)
        {
            mediaId = mMediaFragmentListener.getMediaBrowser().getRoot();
        }
        return mediaId;
    }

    /**
     * The ApiView callbacks below are left empty, so presenter results such as the play-count
     * increment cause no change in this fragment's UI.
     */
    @Override
    public void showProgress()
    {

    }

    @Override
    public void hideProgress()
    {

    }

    @Override
    public void onSuccess()
    {

    }

    @Override
    public void onFailure()
    {

    }

    @Override
    public void noInternetConnection()
    {

    }

    @Override
    public void onEndpointSuccess(Object object, String value, String whichVal)
    {

    }

    @Override
    public void onEndpointFailure(String value, String whichVal)
    {

    }

    /**
     * Restarts paging. endpoint returns to its first value, and the strategy's offset is set to 0
     * so that onChildrenLoaded replaces the list. loadPage then requests the first page again.
     * getArguments() must not be null here.
     */
    public void onEvent(UpdateSubmissionEvent event)
    {
        endpoint = getArguments().getString(ARG_MEDIA_ID);
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }
}
