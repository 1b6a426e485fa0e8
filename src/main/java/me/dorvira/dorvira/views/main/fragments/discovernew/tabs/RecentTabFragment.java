/*
 * Shows a paged list of raps for either a trending tag or a beat, loaded through the host
 * activity's media browser and drawn by FeedFeaturedFragmentAdapter, and handles the row actions
 * that the adapter reports back. Loading runs as a cycle: LimitOffsetPageLoadingStrategy asks for
 * a page, onMediaControllerConnected subscribes with page_number and page_size options, and
 * mSubscriptionCallback replaces or appends the children and tells the strategy whether more may
 * follow. Row actions such as like, follow, report and vote call networkManager directly with
 * Retrofit callbacks and patch the adapter in place on success. EventBus events, the media
 * controller callback and the comments screen result keep rows in step with playback and with
 * edits made elsewhere, and the host activity must implement MediaBrowserFragmentListener.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the adapter's row callbacks, both dialog listeners and ApiView, so every action
 * raised from a row, a confirm dialog or the presenter comes back to this fragment.
 */
public class RecentTabFragment extends BaseMediaFragment implements FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter, CustomDialog.IDialogListener, CustomVotingDialog.IDialogListener, ApiView {
    private static final String TAG = "TrendingTabFragment";
    private static final String ARG_MEDIA_ID = "arg_media_id";
    private static final String TRENDING_TAG_ID = "trendingTagId";
    private static final String TRENDING_TAG_NAME = "trendingTagName";
    private static final String BEAT_ID = "beatId";
    /**
     * These views are bound in onCreateView and released in onDestroyView, so code that can run
     * after the view is gone checks getView() before touching them.
     */
    @BindView(R.id.rv_trending_tabs_list)
    RecyclerView rvTrendingTabsList;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    @BindView(R.id.empty)
    RelativeLayout empty;
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    /**
     * Injected in onCreate and handed to the adapter in initViews, so injection must happen before
     * the view is built.
     */
    @Inject
    MusicProvider mMusicProvider;
    Unbinder unbinder;
    /**
     * Only one of these is normally set, depending on which factory built the fragment; the
     * subscription sends tagID as "user_id" when it is non-null and beatID otherwise, and votes
     * always send tagID.
     */
    private String tagID;
    private String beatID;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private FeedFeaturedFragmentAdapter mTapRapsFragmentAdapter;
    private MediaBrowserFragmentListener mMediaFragmentListener;
    private ApiPresenter mPresenter;
    /**
     * Overwritten by loadNextPage before each re-subscribe; until then the first subscribe asks
     * for page_number 0 with page_size 10.
     */
    private int skip = 0;
    private int limit = 10;

    /**
     * Builds the tag variant: BEAT_ID is never put, so beatID stays null and the subscription
     * sends the tag ID.
     */
    public static RecentTabFragment newInstance(String mediaID, String tagId, String trendingTagName) {
        RecentTabFragment fragment = new RecentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MEDIA_ID, mediaID);
        bundle.putString(TRENDING_TAG_ID, tagId);
        bundle.putString(TRENDING_TAG_NAME, trendingTagName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the beat variant: TRENDING_TAG_ID is never put, so tagID stays null and
     * onMediaControllerConnected falls back to the beat ID.
     */
    public static RecentTabFragment newInstance(String mediaID, String beatId) {
        RecentTabFragment fragment = new RecentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MEDIA_ID, mediaID);
        bundle.putString(BEAT_ID, beatId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because initViews passes mMusicProvider into the adapter.
        DorviRaApplication.getInstance().getAllComponents().inject(this);

        // Without arguments both IDs stay null, the "user_id" option is sent as null, and
        // getMediaId falls back to the browser root.
        if (getArguments() != null) {
            tagID = getArguments().getString(TRENDING_TAG_ID);
            beatID = getArguments().getString(BEAT_ID);
        } else {
            Log.d(TAG, "onCreate: Null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The presenter is rebuilt with each view; it is used for play-count updates in onEvent
        // and reports back through the ApiView methods below.
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews has to run first because it creates mLoadingStrategy, which loadPage is called
        // on next.
        initViews();
        // With no network no first page is requested here, so the list stays empty until another
        // load is triggered, for example by an UpdateEditRapEvent or a media controller
        // connection.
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

        // Only the comments screen started from itemClick uses request code 2000; its result gives
        // the row position (default -1) and a comment count (default 2), which go to the adapter's
        // notifyList unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2000) {
                int position = data.getIntExtra("position", -1);
                int commentsCount = data.getIntExtra("commentsCount", 2);
                mTapRapsFragmentAdapter.notifyList(position, commentsCount);
            }
        }
    }

    private void initViews() {
        // The strategy is built with the same layout manager and adapter as the RecyclerView, and
        // its loadNextPage override stores the offset and limit in skip and limit and re-runs the
        // whole subscription, so every page is a fresh subscribe whose reply arrives in
        // mSubscriptionCallback.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mTapRapsFragmentAdapter = new FeedFeaturedFragmentAdapter(getActivity(), mMusicProvider, this, "feed recent",true);
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mTapRapsFragmentAdapter, mLayoutManager, 20) {
            @Override
            public void loadNextPage(int offset, int limit) {
                Timber.d("Load More");
                RecentTabFragment.this.skip = offset;
                RecentTabFragment.this.limit = limit;
                RecentTabFragment.this.onMediaControllerConnected();
            }
        };

        // Turning off change animations makes notifyItemChanged, used here for likes, play state
        // and play counts, redraw a row in place without the default cross-fade.
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setAdapter(mTapRapsFragmentAdapter);
        rvTrendingTabsList.setLayoutManager(mLayoutManager);
        rvTrendingTabsList.setHasFixedSize(false);
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setVerticalScrollBarEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a MediaBrowserFragmentListener fails fast in onAttach with a clearer
        // ClassCastException that keeps the original as its cause.
        try {
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException ex) {
            // The Activity does not implement the listener
            ClassCastException e = new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
            e.initCause(ex);
            throw e;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment stops pointing at the old activity; onDestroyView
        // checks for null before using it.
        mMediaFragmentListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller callback redraws the adapter, so it is removed before the views are
        // unbound; it is registered again on every onMediaControllerConnected call.
        if (mMediaFragmentListener != null && mMediaFragmentListener.getMediaControllerCompat() != null) {
            mMediaFragmentListener.getMediaControllerCompat().unregisterCallback(mMediaControllerCallback);
        }
        unbinder.unbind();
    }

    private void showProgessBar() {
        // getView() is null once the view is destroyed, so late callers do nothing instead of
        // touching an unbound view.
        if (getView() != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (getView() != null)
            progressBar.setVisibility(View.GONE);
    }

    public boolean isFragmentUIActive() {
        // True only while the fragment is added, not detached and not in the middle of being
        // removed.
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // Selection is handed straight to the host activity; the position is not used.
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }


    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    @Override
    public int getMediaControllerState() {

        // Maps the controller state onto four values: a null state or STATE_ERROR gives
        // STATE_NONE, BUFFERING and PLAYING pass through, and any other state, such as
        // STATE_STOPPED or STATE_CONNECTING, is reported as STATE_PAUSED. It reads the controller
        // without a null check, so it needs the host's controller to exist.
        PlaybackStateCompat playBackState = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();
        if (playBackState == null || playBackState.getState() == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE;
        } else {
            if (playBackState.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                return PlaybackStateCompat.STATE_BUFFERING;
            } else if (playBackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                return PlaybackStateCompat.STATE_PLAYING;
            } else {
                return PlaybackStateCompat.STATE_PAUSED;
            }
        }
    }


    @Override
    public void itemClick(int buttonClick, String data, Rap mRap, View view, int pos, int lastRapPlayed) {
        // The adapter picks the code for the tapped control; a code with no case here is ignored.
        switch (buttonClick) {
            case 123:


                // Request code 2000 ties this launch to onActivityResult, and the position extra
                // lets the returned result update the same row.
                Intent intent = new Intent(getActivity(), CommentsActivity.class);
                intent.putExtra("rapid", mRap.get_id());
                intent.putExtra("position", pos);
                intent.putExtra("rapOwner", mRap.getOwner().get_id());
                intent.putExtra("artist", mRap.getBeat().getArtist());
                intent.putExtra("rapname", mRap.getName());
                startActivityForResult(intent, 2000);


                break;
            case 456:
                Utils.shareRap(mRap, mRap.get_id(), getActivity(), Avo.View.FEATURED_FEED);
                break;
            case 234:
                openUserProfileFragment(mRap.getOwner().get_id());

                break;
            case 789:
                // The owner is followed with the signed-in user's ID as the acting user; the
                // result is handled only in followUser.
                followUser(new FollowRequest(mRap.getOwner().get_id(), (mRap.getOwner().getUsername())), userObject.getUserId());
                break;
            case 786:
                unFollowUser(new UnfollowUserRequest(mRap.getOwner().get_id()), userObject.getUserId());
                break;
            case 787:
                // Reads featuring entries 0 and 1 directly, so it needs at least two entries; a
                // shorter list throws at get(1), and entries after the second are not followed.
                followUser(new FollowRequest(mRap.getFeaturing().get(0).get_id(), (mRap.getFeaturing().get(0).getUsername())), userObject.getUserId());
                followUser(new FollowRequest(mRap.getFeaturing().get(1).get_id(), (mRap.getFeaturing().get(1).getUsername())), userObject.getUserId());
                break;
            case 788:
                // Same two-entry rule as the follow case, each unfollow sent as its own request.
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(0).get_id()), userObject.getUserId());
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(1).get_id()), userObject.getUserId());
                break;
            case 904:
                // Opens the beat screen with "feed" as its fragment_type.
                openBeatDetailFragment("feed", mRap.getBeat());

                break;
            case 556:
                ArrayList<Featuring> featuring = mRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), featuring, false, true);
                break;
        }
    }

    @Override
    public void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // The options sheet opens only when the adapter returns a Rap for that position.
        if (mTapRapsFragmentAdapter.getRap(pos) != null)
            showReportRapPopup(view, mTapRapsFragmentAdapter.getRap(pos));
    }

    private void followUser(FollowRequest followRequest, String userID) {

        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callback
        // on the main thread, so the view checks below run against the current fragment state.
        networkManager.setUserFollow(followRequest, userID).enqueue(new retrofit2.Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200) {
                    if (response != null && response.isSuccessful() && !Utils.isEmptyObject(userObject) && !Utils.isEmptyObject(userObject.getId())) {
                        if (getView() != null) {
                            try {
                                // following_count is set to the user's stored count, or to 1 when
                                // that count is 0; for example 0 gives 1 and 12 gives 12. Any
                                // exception from the analytics call is caught so the Avo event is
                                // still logged.
                                int FollowingCount = 1;
                                if (userObject != null && userObject.getFollowingCount() != 0) {
                                    FollowingCount = userObject.getFollowingCount();
                                }
                                Identify identify = new Identify().set("following_count", FollowingCount);
                                Amplitude.getInstance().identify(identify);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The Avo follow event is only logged while the fragment still has a
                            // view.
                            Avo.userFollowed(Avo.View.FEATURED_FEED,followRequest.getFollowerID());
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

    private void unFollowUser(final UnfollowUserRequest unFollowReq, String userID) {
        // Only a network failure leaves a trace, a printed stack trace; a non-200 reply is
        // silently ignored.
        networkManager.setUserUnFollow(unFollowReq, userID).enqueue(new retrofit2.Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {

                switch (response.code()) {
                    case 200: {
                        if (response.isSuccessful()) {

                            if (!Utils.isEmptyObject(unFollowReq.getUnfollowID())) {
                            }
                        }

                        break;
                    }
                }

            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                t.printStackTrace();
            }

        });
    }

    private void openBeatDetailFragment(String feed, Beat beat) {
        // Returns early when the fragment is no longer attached, because the transaction needs the
        // activity's fragment manager.
        if (getActivity() == null)
            return;

        Fragment fragment = new BeatsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_type", feed);
        bundle.putParcelable("beatObject", beat);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replacing main_content_area and adding to the back stack lets Back return to this list;
        // commitAllowingStateLoss avoids an exception if the state is already saved, at the cost
        // that the transaction may be lost on restore.
        fragmentTransaction.replace(R.id.main_content_area, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void openUserProfileFragment(String userID) {
        // Offline, no navigation happens and a snackbar asks the user to check the connection.
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment fragment = new UserProfileRecyclerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userID", userID);
            // The profile screen receives fixed labels for its parent view and previous page
            // alongside the user ID.
            bundle.putString("parentView", getString(R.string.str_likes));
            bundle.putString("previousPage", getString(R.string.str_recents_caps));
            fragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_content_area, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
        // Posted in both branches, so the visibility event fires even when navigation was skipped
        // for lack of network.
        EventBus.getDefault().post(new RapNowVisibilityEvent(View.INVISIBLE));
    }

    @Override
    public void likeMethod(final LikeRapEvent mLikeRapEvent, View v) {
        // The request carries the wanted like state and rap ID; the local Rap is changed only
        // after the server answers with 200 and a body.
        networkManager.likeRapVote(new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()), userObject.getUserId()).enqueue(new retrofit2.Callback<LikeRapResponse>() {
            @Override
            public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                // isAdded guards every branch because getString needs an attached fragment and
                // would throw after detach.
                if (isAdded()) {
                    if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                        // For a rap with 10 likes, an unlike sets liked to false and likes to 9,
                        // and a like sets liked to true and likes to 11; the row redrawn is the
                        // event's stored position, which must still point at that rap.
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
            }

            @Override
            public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                if (isAdded()) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    public void showReportRapPopup(View view, final Rap mRap) {

        // The sheet gets the rap and the Avo view key through its arguments bundle.
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("rap_obj", mRap);
        mBundle.putSerializable("avo_key", Avo.View.FEATURED_FEED);
        BottomSheetRapOptionFragment fragment = BottomSheetRapOptionFragment.newInstance(mBundle);
        fragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    @Override
    public void onCancelPress(String tag) {
        Log.d(TAG, "onCancelPress: ");
    }

    @Override
    public void onYesPress(Object objects, String tab, int position) {
        // objects is cast to Rap unchecked, so a listener call with anything else throws here.
        final Rap mTabRaps = (Rap) objects;
        networkManager.reportRap(new ReportRapRequest(mTabRaps.get_id()), userObject.getUserId()).enqueue(new retrofit2.Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                String message;
                // Success shows a fixed confirmation, otherwise the server's own message; in both
                // cases the report is tracked with Avo and a single-button dialog is shown.
                if (isAdded() && response.code() == 200 && response.body() != null && response != null) {
                    if (response.body().isSuccess()) {
                        message = "The rap has been reported to our squad!";
                    } else {
                        message = response.body().getMessage();
                    }
                    Avo.trackReported(mTabRaps.get_id(), mTabRaps.getOwner().get_id(), "https://app.example/raps/" + mTabRaps.get_id());
                    CustomDialogFragment newFragment = CustomDialogFragment.newInstance(message, "Report Rap", "singleDialog");
                    FragmentManager fm = getFragmentManager();
                    if (!newFragment.isAdded()) {
                        newFragment.show(fm, getString(R.string.dialog_tag));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                // On network failure the snackbar appears only while the view exists.
                if (getView() != null)
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
            }
        });
    }

    public void promptUser(String message, String title, Rap mRap) {
        // Two-step vote: this confirm dialog's positive button dismisses it and posts the vote
        // with tagID and the rap ID, and a 200 reply with a body opens the result dialog through
        // the two-argument overload. Failures and other codes show nothing.
        if (getView() != null && getActivity() != null) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, requireContext().getString(R.string.vote), (di, i) -> {
                di.dismiss();
                networkManager.postVote(new PostRapVoteRequest(tagID, mRap.get_id()), userObject.getUserId())
                        .enqueue(new retrofit2.Callback<RCResponse>() {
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
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, requireContext().getString(R.string.cancel), (dialog1, which) -> {
                dialog1.dismiss();
            });
            dialog.show();
        }
    }

    public void promptUser(String message, boolean success) {
        if (getView() != null && getActivity() != null) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            dialog.setMessage(message);
            // A successful vote gets the "done" label on its button, any other outcome gets "ok".
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, success ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok), (di, i) -> {
                di.dismiss();
            });
            dialog.show();
        }
    }
    /**
     * EventBus delivers events to onEvent methods by parameter type, and only between the register
     * in onStart and the unregister in onStop.
     */
    public void onEvent(UpdateTrendingTabFragment event) {
        if (event.getMode() != null) {
            // Modes are matched ignoring case. "play" records "trending" and the position in the
            // shared Constant fields, "pause" resets them to "" and -1, and both then redraw that
            // one row; an unknown mode does nothing.
            if (event.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "trending";
                Constant.selectedPosition = event.getPosition();
                mTapRapsFragmentAdapter.notifyItemChanged(event.getPosition());
            } else if (event.getMode().equalsIgnoreCase("pause")) {
                Constant.rapPlayedF = "";
                Constant.selectedPosition = -1;
                mTapRapsFragmentAdapter.notifyItemChanged(event.getPosition());
            }else if (event.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                // Asks the presenter to count a play for the event's rap with the "trending_feed"
                // source.
                mPresenter.rapIncreasePlays(event.getSelectedRap(), userObject, "trending_feed");
            }
        } else {
            // A null mode means a full redraw, done only while the view exists.
            if (getView() != null)
                mTapRapsFragmentAdapter.notifyDataSetChanged();
        }
    }

    public void onEvent(UpdateEditRapEvent event) {
        // Resetting the offset to 0 before loading again lets the reload start over after a rap
        // was edited.
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are received only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onMediaControllerConnected() {

        // A detached fragment has no listener to reach the browser through, so the call stops
        // here.
        if (isDetached()) {
            return;
        }
        String mediaId = getMediaId();

        updateTitle();
        // Unsubscribing before subscribing is required if this mediaId already has a subscriber
        // on this MediaBrowser instance. Subscribing to an already subscribed mediaId will replace
        // the callback, but won't trigger the initial callback.onChildrenLoaded.
        Bundle options = new Bundle();
        // page_number carries the strategy's offset and page_size its limit; MediaBrowserCompat
        // hands these same options back to onChildrenLoaded, which is how a reply knows which page
        // it answers.
        options.putInt("page_number", skip);
        options.putInt("page_size", limit);

        // "user_id" carries the tag ID when there is one, otherwise the beat ID.
        if (tagID != null) {
            options.putString("user_id", tagID);
        } else {
            options.putString("user_id", beatID);
        }

        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, options, mSubscriptionCallback);

        // Add MediaController callback so we can redraw the list when metadata changes:
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        // The controller can be missing, in which case list redraws on metadata or playback
        // changes do not happen until a later call registers the callback.
        if (controller != null) {
            controller.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // Unsubscribing only when the browser is connected and a media ID exists stops children
        // from being delivered to the list while the fragment is stopped.
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected() && getMediaId() != null) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        super.onStop();
    }

    protected String getMediaId() {
        // Uses the media ID from the arguments, or the browser's root ID when none was given.
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null) {
            mediaId = args.getString(ARG_MEDIA_ID);
            Timber.d(mediaId);
        }
        if (mediaId == null) {
            mediaId = mMediaFragmentListener.getMediaBrowser().getRoot();
            Timber.d(mediaId);
        }
        return mediaId;
    }

    // Redraws the list when the metadata or the playback state changes.
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    // A null metadata update is ignored; any other change redraws every row.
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

    private void updateTitle() {
        // For the root ID the app name is used at once; for any other ID the item is fetched
        // asynchronously and the toolbar title is set when it loads.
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

    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children, Bundle options) {
                    // The whole handler is wrapped so that an exception still ends the current
                    // load instead of escaping the callback.
                    try {
                        Timber.d("fragment onChildrenLoaded, parentId=" + parentId +
                                "  count=" + children.size());
                        // A reply whose options lack either paging key changes nothing, neither
                        // the list nor the loading state.
                        if (options.containsKey("page_number") && options.containsKey("page_size")) {
                            int page = options.getInt("page_number");
                            int pageSize = options.getInt("page_size");

                            // Page 0 replaces the list and any other page appends; for example, a
                            // first reply with page_number 0 and 20 items sets the list, and a
                            // later reply with page_number 20 adds to it.
                            if (page == 0){
                                mTapRapsFragmentAdapter.setMediaItems(children);
                            } else {
                                mTapRapsFragmentAdapter.addMediaItems(children);
                            }

                            if (!children.isEmpty()) {
                                Rap rap = mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(children.get(0).getMediaId()));
                                String rapID = rap != null ? rap.get_id() : null;

                                // A full page means more items may follow
                                if (children.size() >= 20){
                                    // The threshold is a fixed 20 whatever page_size was sent: a
                                    // 20-item reply calls addOffset(20) and keeps the loading row,
                                    // while a 7-item reply marks loading completed.
                                    mLoadingStrategy.addOffset(children.size());
                                    mLoadingStrategy.showLoading();
                                } else {
                                    int count = mTapRapsFragmentAdapter.getItemCount();
                                    mLoadingStrategy.setLoadingCompleted();
                                }
                                getView();

                            } else {
                                int count = mTapRapsFragmentAdapter.getItemCount();
                                getView();

                                // An empty reply also ends paging, so no further page is
                                // requested.
                                mLoadingStrategy.setLoadingCompleted();
                            }

                        }

                    } catch (Throwable t) {
                        // Any exception is logged and loading is marked completed.
                        Timber.e(t, "onChildrenLoaded failed");
                        mLoadingStrategy.setLoadingCompleted();
                    }
                }

                @Override
                public void onError(String id) {
                }
            };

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
     * Adds one to the given rap's play count and redraws every adapter row with the same ID, so a
     * rap listed twice is refreshed in both places; rows with no Rap or ID are skipped.
     */
    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
        mSelectedRap.setPlays(mSelectedRap.getPlays() + 1);
        for (int i = 0; i < mTapRapsFragmentAdapter.getItemCount(); i++) {
            Rap rap = mTapRapsFragmentAdapter.getRap(i);
            if (rap != null && rap.get_id() != null && rap.get_id().equals(mSelectedRap.get_id())) {
                mTapRapsFragmentAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onVotingYesPress(Rap mRap) {
        // Sends the same vote request as the two-step promptUser flow, but shows the result
        // through CustomVotingDialog.
        networkManager.postVote(new PostRapVoteRequest(tagID, mRap.get_id()), userObject.getUserId())
                .enqueue(new retrofit2.Callback<RCResponse>() {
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

    private void setVotingDialogText(String message, boolean success) {
        String firstLine = "";
        // Splits the message at newlines: "A\nB" gives firstLine "A" and message "B"; "A\nB\nC"
        // also gives "A" and "B"; "A\n" splits into one part, so firstLine is "A" and message
        // stays "A\n"; text without a newline keeps firstLine empty.
        if (!message.isEmpty() && message.contains("\n")) {
            String[] parts = message.split("\n");
            if (parts.length > 0) {
                firstLine = parts[0];
                if (parts.length > 1)
                    message = parts[1];
            }
        }
        String buttonText = success ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok);
        // The dialog shows firstLine and the remaining message, and reports back to this fragment
        // as its listener.
        new CustomVotingDialog(getActivity(), this, firstLine, message, buttonText).show();
    }
}
