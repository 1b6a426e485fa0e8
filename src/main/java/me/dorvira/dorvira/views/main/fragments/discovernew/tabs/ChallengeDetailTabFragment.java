/*
 * Shows a paged list of raps for one challenge tag or one beat, fetched through a MediaBrowser
 * subscription, and handles the actions on each row. After the view is created, initViews builds
 * the adapter and a LimitOffsetPageLoadingStrategy. The strategy's loadNextPage hook stores an
 * offset and limit in skip and limit, then calls onMediaControllerConnected. That method
 * resubscribes with those values, and mSubscriptionCallback replaces or appends the returned items
 * and advances the strategy. Row actions arrive through itemClick and likeMethod and become
 * Retrofit calls on networkManager; their callbacks update single adapter rows or show dialogs.
 * EventBus events, delivered only between onStart and onStop, drive play highlighting, play counts
 * and full reloads.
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

import androidx.annotation.NonNull;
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
 * Acts as the adapter's callback target, as the listener for both the report and voting dialogs,
 * and as the ApiView for the presenter built in onCreateView.
 */
public class ChallengeDetailTabFragment extends BaseMediaFragment implements FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter,
        CustomDialog.IDialogListener, CustomVotingDialog.IDialogListener, ApiView {

    private static final String TAG = ChallengeDetailTabFragment.class.getSimpleName();
    /**
     * Argument keys. The first newInstance fills the media id and the tag pair, and the second
     * fills the media id and the beat id, so an instance normally has either a tag id or a beat
     * id.
     */
    private static final String ARG_MEDIA_ID = "arg_media_id";
    private static final String TRENDING_TAG_ID = "trendingTagId";
    private static final String TRENDING_TAG_NAME = "trendingTagName";
    private static final String BEAT_ID = "beatId";
    /**
     * These ButterKnife views are bound in onCreateView and released by unbinder.unbind in
     * onDestroyView, so they are only usable in between.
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
     * Injected in onCreate and handed to the adapter in initViews, which runs later in
     * onViewCreated, so injection has already happened by the time it is read.
     */
    @Inject
    MusicProvider mMusicProvider;
    List<Rap> mTaBList;
    Unbinder unbinder;
    private String callingPage;
    private FeedFeaturedFragmentAdapter mTapRapsFragmentAdapter;
    private MediaBrowserFragmentListener mMediaFragmentListener;
    /**
     * Written by loadNextPage and read by onMediaControllerConnected as page_number and page_size.
     * skip holds an item offset rather than a page index. Until the first loadNextPage they stay
     * at 0 and 10.
     */
    private int skip = 0;
    private int limit = 10;
    /**
     * Row index remembered from the last rapPlayIncrease event so sendCallBackToRespFrag can
     * redraw that row. A newer event overwrites it.
     */
    private int rapPlayedPos;
    /**
     * tagID is sent with every vote request and, when present, as the subscription's user_id.
     * beatID is used only when tagID is null.
     */
    private String tagID, beatID;

    /**
     * Created in initViews, so it exists only once the view has been created.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private ApiPresenter mPresenter;

    public ChallengeDetailTabFragment() {
    }

    /**
     * Builds the challenge-tag variant. Because beatID stays null, the subscription sends the tag
     * id.
     */
    public static ChallengeDetailTabFragment newInstance(String mediaID, String tagID, String tagName) {
        ChallengeDetailTabFragment fragment = new ChallengeDetailTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaID);
        args.putString(TRENDING_TAG_ID, tagID);
        args.putString(TRENDING_TAG_NAME, tagName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the beat variant. tagID stays null, so onMediaControllerConnected sends beatID as
     * user_id, and vote requests carry a null tag.
     */
    public static Fragment newInstance(String mediaID, String beatId) {
        ChallengeDetailTabFragment fragment = new ChallengeDetailTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaID);
        args.putString(BEAT_ID, beatId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which passes the injected mMusicProvider to the adapter.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        // With no arguments, both ids stay null, and the subscription bundle then carries a null
        // user_id.
        if (getArguments() != null) {
            tagID= getArguments().getString(TRENDING_TAG_ID);
            beatID= getArguments().getString(BEAT_ID);
        } else {
            Log.d(TAG, "onCreate: Null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter reports back to this fragment; it is used here only for rapIncreasePlays.
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // The first page is requested only when the network is available at creation. Otherwise
        // nothing is requested here, and the list stays empty until another load is triggered.
        if(Utils.isNetworkAvailable(getActivity())) {
            mLoadingStrategy.loadPage();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of CommentsActivity, which itemClick starts with request code 2000. A
        // missing position extra becomes -1 and a missing count becomes 2 before both are passed
        // to the adapter's notifyList.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2000) {
                int position = data.getIntExtra("position", -1);
                int commentsCount = data.getIntExtra("commentsCount", 2);
                mTapRapsFragmentAdapter.notifyList(position, commentsCount);
            }
        }
    }

    private void initViews() {
        // The same layout manager goes to both the loading strategy and the RecyclerView, so the
        // strategy sees the list's real scroll position.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mTapRapsFragmentAdapter = new FeedFeaturedFragmentAdapter(getActivity(), mMusicProvider, this, "feed trending", true);

        // Set up our recycler view.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mTapRapsFragmentAdapter, layoutManager, 20) {
            @Override
            public void loadNextPage(int offset, int limits) {
                Timber.d("Load More");
                // The strategy's offset is copied into the fields that onMediaControllerConnected
                // puts into the subscription bundle. Example: after a first batch of 20,
                // addOffset(20) runs, so the next call should carry 20 and the next window starts
                // at item 20.
                ChallengeDetailTabFragment.this.skip = offset;
                ChallengeDetailTabFragment.this.limit = limits;
                // Paging reuses the whole subscribe path: the media id is unsubscribed and
                // subscribed again with the new bundle.
                onMediaControllerConnected();
            }
        };

        // Change animations are turned off so that notifyItemChanged after a like or play count
        // update redraws the row in place without a cross-fade.
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setAdapter(mTapRapsFragmentAdapter);
        rvTrendingTabsList.setLayoutManager(layoutManager);
        rvTrendingTabsList.setHasFixedSize(false);
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setVerticalScrollBarEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement MediaBrowserFragmentListener. If it does not, the
            // ClassCastException is rethrown with a clearer message and the original as its cause.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            // The hosting activity does not implement our interface
            ClassCastException exception = new ClassCastException("Activity using " + this.getClass().getSimpleName() + " must extend BaseMediaActivity");
            exception.initCause(e);
            throw exception;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMediaFragmentListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, then removes the controller callback that
        // onMediaControllerConnected registered.
        unbinder.unbind();
        MediaControllerCompat mediaControllerCompat = mMediaFragmentListener.getMediaControllerCompat();
        if (mediaControllerCompat != null) {
            mediaControllerCompat.unregisterCallback(mMediaControllerCallback);
        }
    }

    /**
     * The presenter's progress and result callbacks do nothing here. Play count updates come back
     * through sendCallBackToRespFrag instead.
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
     * True only while the fragment is attached and not in the middle of being removed.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onMediaItemClick(@NonNull MediaBrowserCompat.MediaItem mediaItem, int pos) {

        // Playback selection is delegated to the host activity, which owns the MediaBrowser.
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    @Override
    public int getMediaControllerState() {
        // Reduces the controller state to three values. A null or error state returns
        // STATE_NONE, buffering and playing are passed through, and every other state, such as
        // stopped or connecting, is reported as paused.
        PlaybackStateCompat playbackStateCompat = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();
        if (playbackStateCompat != null && playbackStateCompat.getState() != PlaybackStateCompat.STATE_ERROR) {
            if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                return PlaybackStateCompat.STATE_BUFFERING;
            }
            if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING) {
                return PlaybackStateCompat.STATE_PLAYING;
            }
            return PlaybackStateCompat.STATE_PAUSED;
        }
        return PlaybackStateCompat.STATE_NONE;
    }

    @Override
    public void mediaRapRevisedClick(View v, @NonNull MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // The options sheet opens only when the adapter has a rap at that position.
        if (mTapRapsFragmentAdapter.getRap(pos) != null) {
            showReportRapPopup(v, mTapRapsFragmentAdapter.getRap(pos));
        }
    }

    @Override
    public void itemClick(int buttonClick, String position, Rap mRap, View v, int pos, int lastRapPlayed) {
        // The adapter sends a numeric action code, and the inline comments name what each code
        // does. Codes not listed here are ignored.
        switch (buttonClick) {
            case 123: // comments
                Intent mIntent = new Intent(getActivity(), CommentsActivity.class);
                mIntent.putExtra("rapid", mRap.get_id());
                mIntent.putExtra("position", pos);
                mIntent.putExtra("rapOwner", mRap.getOwner().get_id());
                mIntent.putExtra("artist", mRap.getBeat().getArtist());
                mIntent.putExtra("rapname", mRap.getName());
                // The code 2000 passed here is the one onActivityResult checks before it updates
                // the comment count.
                startActivityForResult(mIntent, 2000);
                break;
            case 904: // beat
                openBeatDetailFragment("feed", mRap.getBeat());
                break;

            case 456: // share
                Utils.shareRap(mRap, mRap.get_id(), getActivity(),Avo.View.FEATURED_FEED);
                break;
            case 234: // owner profile
                openUserProfileFragment(mRap.getOwner().get_id());
                break;
            case 556: // group rap artists
                ArrayList<Featuring> mArtists = mRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), mArtists, true,true);
                        break;
            case 789: // follow owner
                // Follow and unfollow requests are sent with the current user's id from
                // userObject; the rap owner is the target.
                followUser(new FollowRequest(mRap.getOwner().get_id(), mRap.getOwner().getUsername()), userObject.getUserId());
                break;
            case 786: // unfollow owner
                unFollowUser(new UnfollowUserRequest(mRap.getOwner().get_id()), userObject.getUserId());
                break;
            case 787: // follow both featured users
                // Requires the rap to have at least two featured artists, because get(0) and
                // get(1) are read. Two independent requests are sent, so one can succeed while the
                // other fails.
                followUser(new FollowRequest(mRap.getFeaturing().get(0).get_id(), mRap.getFeaturing().get(0).getUsername())
                        , userObject.getUserId());
                followUser(new FollowRequest(mRap.getFeaturing().get(1).get_id(), mRap.getFeaturing().get(1).getUsername())
                        , userObject.getUserId());

                break;
            case 788: // unfollow both featured users
                // As with 787, two separate unfollow requests go out for the first two featured
                // artists.
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(0).get_id())
                        , userObject.getUserId());
                unFollowUser(new UnfollowUserRequest(mRap.getFeaturing().get(1).get_id())
                        , userObject.getUserId());
                break;
        }
    }

    private void followUser(final FollowRequest unFollowReq, String userId) {
        // The list is not changed here. On a successful response, only analytics run, and only if
        // the user object has an id and the view still exists.
        networkManager.setUserFollow(unFollowReq, userId).enqueue(new retrofit2.Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        if (!Utils.isEmptyObject(userObject) && !Utils.isEmptyObject(userObject.getId())) {
                            if (getView() != null) {
                                try {
                                    // Reports the user's following count, with 1 as the fallback:
                                    // a stored count of 0 is sent as 1, while a count of 5 is sent
                                    // as 5. Any exception from analytics is caught so it cannot
                                    // break the callback.
                                    int followingCount = 1;
                                    if (userObject != null && userObject.getFollowingCount() != 0) {
                                        followingCount = userObject.getFollowingCount();
                                    }
                                    Identify identify = new Identify().set("following_count", followingCount);
                                    Amplitude.getInstance().identify(identify);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The follow event carries the followed id taken from the request.
                                Avo.userFollowed(Avo.View.FEATURED_FEED,unFollowReq.getFollowerID());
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

    private void unFollowUser(final UnfollowUserRequest unFollowReq, String userId) {
        // Only a failure is reported, as a printed stack trace.
        networkManager.setUserUnFollow(unFollowReq, userId).enqueue(new retrofit2.Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        if (!Utils.isEmptyObject(unFollowReq.getUnfollowID())) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Replaces the main content area with the beat detail screen and adds it to the back stack so
     * Back returns here. commitAllowingStateLoss lets the commit go through even after the
     * activity has saved its state.
     */
    private void openBeatDetailFragment(String callingPage, Beat beatObject) {
        if (getActivity() != null) {
            Fragment fragment = new BeatsDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fragment_type", callingPage);
            bundle.putParcelable("beatObject", beatObject);
            fragment.setArguments(bundle);
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.main_content_area, fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    private void openUserProfileFragment(String userID) {

        // When offline, a snackbar is shown instead of the profile. The RapNowVisibilityEvent
        // below is posted in both cases.
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment fragment = new UserProfileRecyclerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userID", userID);
            bundle.putString("parentView", getString(R.string.str_likes));
            fragment.setArguments(bundle);
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.main_content_area, fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
        // Tells subscribers to hide their view via View.INVISIBLE whenever a profile open is
        // attempted.
        EventBus.getDefault().post(new RapNowVisibilityEvent(View.INVISIBLE));
    }

    @Override
    public void likeMethod(final LikeRapEvent mEvent, View view) {
        // The request carries the desired like state. The local rap is changed only after the
        // server confirms, so a failed call leaves the row as it was.
        networkManager.likeRapVote(new LikeRapRequest(mEvent.isLike(), mEvent.getRapid())
                , userObject.getUserId()).enqueue(new retrofit2.Callback<LikeRapResponse>() {
            @Override
            public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                if (isAdded()) {
                    if (response.code() == 200 && response.body() != null) {
                        if (response.isSuccessful()) {
                            // Keeps the flag and the counter in step. Example: unliking a rap with
                            // 12 likes sets liked to false and likes to 11, and liking it instead
                            // gives 13.
                            if (!mEvent.isLike()) {
                                mEvent.getmRap().setLiked(false);
                                mEvent.getmRap().setLikes(mEvent.getmRap().getLikes() - 1);
                            } else {
                                mEvent.getmRap().setLiked(true);
                                mEvent.getmRap().setLikes(mEvent.getmRap().getLikes() + 1);
                            }
                            // Only the affected row is redrawn, using the position carried by the
                            // event.
                            mTapRapsFragmentAdapter.notifyItemChanged(mEvent.getPosition());
                        }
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
                // The isAdded check stops getString and the snackbar from running after the
                // fragment has left its activity.
                if (isAdded()) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * The bottom sheet receives the rap and the analytics view key; it handles the report options
     * itself.
     */
    public void showReportRapPopup(View v, final Rap mRap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mRap);
        bundle.putSerializable("avo_key", Avo.View.FEATURED_FEED);
        BottomSheetRapOptionFragment.newInstance(bundle)
                .show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    /**
     * A two-step vote: the user confirms in this dialog, the vote request goes out with tagID, and
     * the server's reply is shown by the two-argument overload.
     */
    public void promptUser(String message, final String title, Rap mRap) {
        if (getView() != null && getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, requireContext().getString(R.string.vote), (dialog, which) -> {
                dialog.dismiss();
                networkManager.postVote(new PostRapVoteRequest(tagID, mRap.get_id()), userObject.getUserId()).enqueue(new retrofit2.Callback<RCResponse>() {
                    @Override
                    public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            if (response.body() != null ) {
                                // The server's message and success flag go to the overload, which
                                // picks the button label.
                                promptUser(response.body().getMessage(), response.body().isSuccess());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RCResponse> call, Throwable t) {

                    }
                });

            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, requireContext().getString(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.show();
        }
    }

    public void promptUser(String message, boolean isSuccess) {
        if (getView() != null && getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
            alertDialog.setMessage(message);
            // A successful vote gets the done label; any other result gets the OK label.
            String buttonText = isSuccess ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, buttonText, (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.show();

        }
    }

    @Override
    public void onCancelPress(String message) {
        Log.d(TAG, "onCancelPress: ");
    }

    @Override
    public void onVotingYesPress(Rap rap) {
        // Voting from the custom voting dialog sends the same request as promptUser. The isAdded
        // check keeps the reply from touching a context the fragment no longer has.
        networkManager.postVote(new PostRapVoteRequest(tagID, rap.get_id()), userObject.getUserId())
                .enqueue(new retrofit2.Callback<RCResponse>() {
                    @Override
                    public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                        if (isAdded() && response.code() == 200 && response.isSuccessful()) {
                            if (response.body() != null ) {
                                setVotingDialogText(response.body().getMessage(), response.body().isSuccess());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RCResponse> call, Throwable t) {

                    }
                });
    }
    /**
     * Splits the server message at line breaks: the first line becomes the title and the second
     * becomes the body, and any further lines are dropped. Example: "Thanks\nVote saved\nx" gives
     * the title "Thanks" and the body "Vote saved". A message with no line break keeps an empty
     * title and the whole text as the body.
     */
    private void setVotingDialogText(String msg, boolean isSuccess) {
        String title = "";
        if (!msg.isEmpty() && msg.contains("\n")) {
            String[] array = msg.split("\n");
            if (array.length > 0) {
                title = array[0];
                if (array.length > 1) {
                    msg = array[1];
                }
            }
        }
        String buttonText = isSuccess ?requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok);
        // This fragment is passed in as the dialog's listener.
        new CustomVotingDialog(getActivity(), this, title,msg, buttonText).show();
    }

    @Override
    public void onYesPress(Object object, String message, int position) {
        // The dialog must pass a Rap as the object; the cast fails for anything else.
        final Rap mTabRaps = (Rap) object;
        networkManager.reportRap(new ReportRapRequest(mTabRaps.get_id()), userObject.getUserId()).enqueue(new retrofit2.Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if (isAdded()) {
                    // A successful report shows a fixed confirmation, and a rejected one shows the
                    // server's message. In both cases the report is tracked and a single-button
                    // dialog is shown.
                    if (response.code() == 200 && response != null && response.body() != null) {
                        String resMsg = "";
                        if (response.body().isSuccess()) {
                            resMsg = "The rap has been reported to our squad!";
                        } else {
                            resMsg = response.body().getMessage();
                        }
                        Avo.trackReported(mTabRaps.get_id(),mTabRaps.getOwner().get_id(),"https://app.example/raps/" + mTabRaps.get_id());
                        CustomDialogFragment.newInstance(resMsg, "Report Rap", "singleDialog").show(getFragmentManager(),getString(R.string.dialog_tag));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                // Failure feedback appears only while the view exists.
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * Called by greenrobot EventBus, which dispatches to methods named onEvent while the fragment
     * is registered. "play" marks the trending source and the selected row in the shared static
     * Constant fields, "pause" clears them, and "rapPlayIncrease" records the row and asks the
     * presenter to count a play. An event with no mode triggers a full redraw, but only while the
     * view exists.
     */
    public void onEvent(UpdateTrendingTabFragment mEvent) {
        if (mEvent.getMode() != null) {
            if (mEvent.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "trending";
                Constant.selectedPosition = mEvent.getPosition();
                mTapRapsFragmentAdapter.notifyItemChanged(mEvent.getPosition());
            } else if (mEvent.getMode().equalsIgnoreCase("pause")) {
                Constant.rapPlayedF = "";
                Constant.selectedPosition = -1;
                mTapRapsFragmentAdapter.notifyItemChanged(mEvent.getPosition());
            } else if (mEvent.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                rapPlayedPos = mEvent.getPosition();
                mPresenter.rapIncreasePlays(mEvent.getSelectedRap(),userObject,"trending_feed");
            }
        } else if (getView() != null) {
            mTapRapsFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap selectedRap) {
        // Counts the play locally by adding one, then redraws the row stored by the last
        // rapPlayIncrease event.
        selectedRap.setPlays(selectedRap.getPlays() + 1);
        mTapRapsFragmentAdapter.notifyItemChanged(rapPlayedPos);
}
    @Override
    public void onStart() {
        super.onStart();
        // Registration here, paired with unregister in onStop, means events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onMediaControllerConnected() {
        // A detached fragment neither subscribes nor registers callbacks.
        if (isDetached()) {
            return;
        }
        String mediaId = getMediaId();
        updateTitle();

        // Unsubscribing before subscribing is required if this mediaId already has a subscriber
        // on this MediaBrowser instance. Subscribing to an already subscribed mediaId will replace
        // the callback, but won't trigger the initial callback.onChildrenLoaded.

        Bundle bundle = new Bundle();
        // page_number carries skip, which is an item offset, and page_size carries limit. The same
        // keys are read back in onChildrenLoaded.
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        // user_id holds the tag id when there is one, and the beat id otherwise.
        if (tagID != null) {
            bundle.putString("user_id", tagID);
        }
       else
        {
            bundle.putString("user_id", beatID);
        }
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mSubscriptionCallback);

        // Add MediaController callback so we can redraw the list when metadata changes:
        MediaControllerCompat mediaControllerCompat = mMediaFragmentListener.getMediaControllerCompat();
        if (mediaControllerCompat != null) {
            mediaControllerCompat.registerCallback(mMediaControllerCallback);
        }
    }
    /**
     * Receives each batch from the media browser.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowserCompat.MediaItem> children, Bundle options) {
            // Any exception thrown while applying a batch is caught and discarded.
            try {

                Timber.d("fragment onChildrenLoaded, parentId=" + parentId + "  count=" + children
                        .size());

                // The options bundle returns the page values that were sent. Offset 0 replaces the
                // list, as on the first load or after an edit reload, and any other offset appends
                // to it.
                if (options.containsKey("page_number") && options.containsKey("page_size")) {
                    int pageNumber = options.getInt("page_number");
                    int pageSize = options.getInt("page_size");
                    if (pageNumber == 0) {
                        mTapRapsFragmentAdapter.setMediaItems(children);
                    } else {
                        mTapRapsFragmentAdapter.addMediaItems(children);
                    }
                    //add offset amount
                    if (!children.isEmpty()) {
                        if (!children.isEmpty() && children.size() >= 20) {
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
        public void onError(@NonNull String id) {
        }
    };

    /**
     * Redraws the whole list on any metadata or playback change, so each row's play state follows
     * getMediaControllerState and isMediaItemPlaying.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat
            .Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat
                                              metadata) {
            super.onMetadataChanged(metadata);
            // Null metadata is skipped, so no redraw happens for it.
            if (metadata == null) {
                return;
            }
            Timber.d("Received metadata change to media:%s", metadata
                    .getDescription().getMediaId());
            mTapRapsFragmentAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            Timber.d("Received state change:%s", state);
            mTapRapsFragmentAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // Unsubscribes only when the browser is connected and a media id exists; this undoes the
        // subscribe done in onMediaControllerConnected.
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if ((mediaBrowser != null) && mediaBrowser.isConnected() && (getMediaId()
                != null)) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        super.onStop();
    }


    /**
     * Uses the media id argument if there is one, and falls back to the browser's root id
     * otherwise.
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
     * After a rap is edited, the list reloads from offset 0, and that first batch replaces the
     * existing items.
     */
    public void onEvent(UpdateEditRapEvent editRapEvent) {
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }
    private void updateTitle() {
        // The root id shows the app name. Any other id triggers an asynchronous lookup whose item
        // title becomes the toolbar title.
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
