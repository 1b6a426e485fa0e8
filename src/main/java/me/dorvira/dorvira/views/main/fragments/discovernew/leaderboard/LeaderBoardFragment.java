/*
 * Shows a paged leaderboard list, plays a tapped rap through its own LocalPlayback, and follows,
 * unfollows or opens the owner's profile from row taps. onViewCreated builds the adapter and a
 * LimitOffsetPageLoadingStrategy whose loadNextPage calls getLeaderboardData, which replaces or
 * appends rows and tells the strategy whether more pages remain. Row taps reach cellItemClick
 * keyed by an integer tag: play goes through ApiPresenter and returns in onEndpointSuccess, while
 * follow and unfollow use networkManager callbacks directly. Player state changes and
 * UpdateLeaderboardEvent write static fields on Constant and redraw the affected rows. EventBus
 * registration happens in onResume and is undone in onDestroy.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.leaderboard;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.FollowingEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.UpdateLeaderboardEvent;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.rest.PlayerData;
import me.dorvira.dorvira.rest.PlayerDataResponse;
import me.dorvira.dorvira.rest.discover.LeaderboardDataResponse;
import me.dorvira.dorvira.rest.objects.Following;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.adapters.LeaderBoardVerticalAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LeaderBoardFragment extends BaseMediaFragment implements LeaderBoardVerticalAdapter.LeaderBoardCellCallBack, ApiView, Playback.Callback {

    /**
     * Set from the "previousPage" argument in onCreate, or from CommentsActivity in onCreateView
     * when no user id came in the arguments.
     */
    protected String previousPage;
    public String parentViewID;
    /**
     * Limit passed to the paging strategy; a response with fewer rows than this marks the end of
     * the list.
     */
    private static final int PAGE_SIZE = 50;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Row index the adapter reports on a play tap; the PAUSED state redraws this row unless it is
     * -1.
     */
    int lastRapPlayed;
    private ApiPresenter mPresenter;
    /**
     * Id of the rap last tapped to play. A repeat tap on the same id replays lastRapPlayedData,
     * once loaded, without another request.
     */
    private String playId = "";
    private LeaderBoardVerticalAdapter mLeaderBoardAdapter;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    /**
     * Row of the last play tap, -1 until the first one; PLAYING and BUFFERING states redraw this
     * row.
     */
    int position = -1;
    // UserProfile
    private String profileUserID;
    /**
     * Rap built from the last "rapDetail" response, reused when the same id is tapped again.
     */
    private Rap lastRapPlayedData;
    /**
     * Created once and kept across view recreation by the null check in onCreateView; only its
     * callback is set again each time.
     */
    private LocalPlayback localPlayback;

    @BindView(R.id.rl_leaderboardlist)
    RecyclerView rlLeaderboardlist;
    Unbinder unbinder;

    public LeaderBoardFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection runs before any view or network work that follows in later callbacks.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        getContext().setTheme(R.style.AppTheme);
        Bundle arg = getArguments();
        if (arg != null) {
            profileUserID = arg.getString("userID");
            parentViewID = arg.getString("parentView");
            // The existing value is kept when the argument is absent.
            if (arg.getString("previousPage") != null) {
                previousPage = arg.getString("previousPage");
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The presenter reports getRapDataByID results back through the ApiView callbacks
        // onEndpointSuccess and onEndpointFailure.
        mPresenter = new ApiPresenter(this, new ApiInteractor());

        if (localPlayback == null) {
            localPlayback = new LocalPlayback(getContext());
        }
        localPlayback.setCallback(this);

        FragmentActivity parentActivity = getActivity();

        // Without a "userID" argument the id comes from the host activity; CommentsActivity also
        // supplies previousPage, and any other host leaves profileUserID null.
        if (profileUserID == null && parentActivity != null) {
            if (parentActivity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) parentActivity;
                profileUserID = mainActivity.userId;
            } else if (parentActivity instanceof CommentsActivity) {
                CommentsActivity commentsActivity = (CommentsActivity) parentActivity;
                profileUserID = commentsActivity.userId;
                previousPage = commentsActivity.previousPage;
            }

        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        rlLeaderboardlist.setHasFixedSize(true);
        rlLeaderboardlist.setItemAnimator(new DefaultItemAnimator());
        rlLeaderboardlist.setLayoutManager(layoutManager);

        mLeaderBoardAdapter = new LeaderBoardVerticalAdapter(view.getContext(), this);
        rlLeaderboardlist.setAdapter(mLeaderBoardAdapter);
        DefaultItemAnimator animator = (DefaultItemAnimator) rlLeaderboardlist.getItemAnimator();
        // Change animations are off so the frequent notifyItemChanged calls for player state
        // redraw a row in place instead of cross-fading it.
        animator.setSupportsChangeAnimations(false);

        // The strategy calls loadNextPage with its current offset and PAGE_SIZE as the limit, and
        // the response handler in getLeaderboardData moves it forward.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mLeaderBoardAdapter, layoutManager, PAGE_SIZE) {
            @Override
            public void loadNextPage(int offset, int limit) {
                getLeaderboardData(offset, limit);
            }
        };

        // Load the first page
        mLoadingStrategy.loadPage();
    }

    @Override
    public void onDestroyView() {
        // Audio stops when the view goes; the LocalPlayback instance itself survives for the next
        // onCreateView.
        if (localPlayback != null) {
            localPlayback.pause();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Fetches one page; the full-screen spinner shows only while the list is still empty, so later
     * pages rely on the strategy's own loading row.
     */
    public void getLeaderboardData(int offset, final int limit) {
        if (mLeaderBoardAdapter.getItemCount() == 0) {
            showProgessBar();
        }

        networkManager.getLeaderboardData(offset, limit, userObject.getUserId()).enqueue(new Callback<List<LeaderboardDataResponse>>() {
            @Override
            public void onResponse(Call<List<LeaderboardDataResponse>> call, Response<List<LeaderboardDataResponse>> response) {
                // Once the view is destroyed the bound views are null, so a late response is
                // dropped.
                if (getView() == null) return;
                hideProgressBar();
                List<LeaderboardDataResponse> data = response.body();

                if (response.code() == 200 && data != null) {
                    // Offset 0 replaces the list, which also covers a reload from the start; any
                    // other offset appends.
                    if (offset == 0) {
                        mLeaderBoardAdapter.setLeaderboards(data);
                    } else {
                        mLeaderBoardAdapter.addLeaderboards(data);
                    }

                    // With PAGE_SIZE 50, a page of 50 rows keeps the loading row and advances the
                    // offset by 50, while a page of 30 or 0 rows ends paging.
                    if (data.isEmpty() || data.size() < PAGE_SIZE) {
                        mLoadingStrategy.setLoadingCompleted();
                    } else {
                        mLoadingStrategy.showLoading();
                        mLoadingStrategy.addOffset(data.size());
                    }
                } else {
                    // A non-200 code or a null body is shown as an error through the strategy, the
                    // same as a network failure.
                    mLoadingStrategy.showError();
                }
            }

            @Override
            public void onFailure(Call<List<LeaderboardDataResponse>> call, Throwable t) {
                if (getView() == null) return;
                hideProgressBar();
                mLoadingStrategy.showError();
            }
        });
    }

    /**
     * The guard avoids touching progressBar after unbind has set it to null.
     */
    private void hideProgressBar() {
        if (getView() != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void showProgessBar() {
        if (getView() != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only while the fragment is added, not detached and not being removed.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Routes a row tap by the adapter's tag: 457 play, 458 pause, 786 follow, 789 unfollow, 899
     * open profile; other tags are ignored.
     */
    @Override
    public void cellItemClick(int position, LeaderboardDataResponse mLeaderBoardResponse, int tag, int lastRapPlayed, View view) {
        switch (tag) {
            case 457: // play
                this.lastRapPlayed = lastRapPlayed;
                this.position = position;
                // A repeat tap on the same id, compared case-insensitively, replays the cached rap
                // without another request.
                if (lastRapPlayedData != null && playId.equalsIgnoreCase(mLeaderBoardResponse.getPlayId())) {
                    rapCallBack(lastRapPlayedData);
                } else {
                    // Cleared before fetching so a failed request cannot leave an older rap cached
                    // under the new playId.
                    lastRapPlayedData = null;
                    mPresenter.getRapDataByID(getActivity(), mLeaderBoardResponse.getPlayId(), userObject.getUserId());
                }
                // Stored after either branch so the next tap is compared with this one.
                playId = mLeaderBoardResponse.getPlayId();
                break;
            case 458: // pause

                localPlayback.pause();
                break;
            case 786: // follow
                // When offline the follow is not sent and a snackbar says so; online, the spinner
                // stays up until the response handler hides it.
                if (Utils.isNetworkAvailable(getActivity())) {
                    showProgessBar();
                    FollowRequest request = new FollowRequest(mLeaderBoardResponse.getOwner().getId(), mLeaderBoardResponse.getOwner().getUsername());
                    followRequestCall(request, mLeaderBoardResponse.getOwner().getUsername(), position, mLeaderBoardResponse, userObject.getUserId());

                } else {
                    Utils.showSnackBar(getActivity(), getActivity().getResources().getString(R.string.str_check_internet));
                }
                break;
            case 789: // unfollow
                // Unlike follow, an offline unfollow tap does nothing visible.
                if (Utils.isNetworkAvailable(getActivity())) {
                    showProgessBar();
                    UnfollowUserRequest unFollowReq = new UnfollowUserRequest(mLeaderBoardResponse.getOwner().getId());
                    unFollowRequestCall(unFollowReq, position, mLeaderBoardResponse, userObject.getUserId());

                }
                break;

            case 899: // open the owner's profile
                // With a "fragmentCall" argument, only the value "followsuggest" leads anywhere,
                // by posting navigation events for other subscribers; any other value ignores the
                // tap.
                if (getArguments() != null && getArguments().getString("fragmentCall") != null) {
                    if (getArguments().getString("fragmentCall") != null && getArguments().getString("fragmentCall").equalsIgnoreCase("followsuggest")) {
                        EventBus.getDefault().post(new NavigateToProfileEvent(mLeaderBoardResponse.getOwner().getId(), mLeaderBoardResponse.getOwner().getUsername()));

                        EventBus.getDefault().post(new EnterFullScreenEvent(true));
                    }

                } else if (Utils.isNetworkAvailable(getContext())) {
                    Fragment fragment = new UserProfileRecyclerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("userID", mLeaderBoardResponse.getOwner().getId());
                    bundle.putString("parentView", getString(R.string.str_likes));
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.main_content_area, fragment);
                    transaction.addToBackStack(null);
                    // Commits even after the activity has saved its state, at the cost of the
                    // transaction being lost if that state is restored.
                    transaction.commitAllowingStateLoss();
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;
            default:
                break;
        }
    }
    /**
     * Copies the playable fields of a rap detail into a Rap typed "rap"; with a null response or
     * no owner it returns a Rap with nothing set.
     */
    private Rap setRapObj(PlayerDataResponse mData) {
        Rap mRaps = new Rap();
        User mUser = new User();
        if (mData != null && mData.getOwner() != null) {
            mUser.setUsername(mData.getOwner().getUsername());
            mUser.setProfilephoto(mData.getOwner().getProfilephoto());
            mUser.setVerifiedArtist(mData.getOwner().getVerifiedArtist());
            mRaps.set_id(mData.get_id());
            mRaps.setOwner(mUser);
            mRaps.setType("rap");
            mRaps.setName(mData.getName());
            mRaps.setTitle(mData.getTitle());
            mRaps.setImagefile(mData.getImagefile());
            mRaps.setLikes(mData.getLikes());
            mRaps.setCommentCount(mData.getCommentCount());

        }
        return mRaps;
    }

    /**
     * Sends a follow for the row's owner; the row is updated only on HTTP 200, any other code
     * shows the response message, and a failure just hides the spinner.
     */
    private void followRequestCall(final FollowRequest followRequest, final String username, final int position, final LeaderboardDataResponse mLeaderBoardResponse, final String userObjectId) {

        networkManager.setUserFollow(followRequest, userObjectId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (isAdded()) {
                    if (response.code() == 200) {
                        // Marks the row's response object as followed in place, then redraws that
                        // row.
                        mLeaderBoardResponse.getOwner().setFollowing(true);
                        mLeaderBoardAdapter.notifyItemChanged(position);
                        try {
                            // Reports following_count to Amplitude, raising 0 to 1 because at
                            // least this follow now exists; any exception is caught so the success
                            // path continues.
                            int count = (userObject == null) ? 0 : userObject.getFollowingCount();
                            if (count == 0) count = 1;
                            Identify identify = new Identify().set("following_count", count);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Avo.userFollowed(Avo.View.LEADERBOARD, followRequest.getFollowerID());
                        onSuccessResponse(followRequest, username, position, mLeaderBoardResponse);
                    } else {
                        hideProgressBar();
                        Utils.showSnackBar(getActivity(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                if (isAdded()) {
                    hideProgressBar();
                }
            }
        });
    }



    /**
     * Finishes a successful follow with a snackbar and a FollowingEvent; all of this is skipped
     * when userObject is null.
     */
    private void onSuccessResponse(FollowRequest followRequest, String username, int pos, LeaderboardDataResponse mLeaderBoardResponse) {

        if (userObject == null || userObject == null) {
            return;
        }

        hideProgressBar();
        mLeaderBoardAdapter.notifyItemChanged(pos);
        Utils.showSnackBar(getActivity(), "You are now following " + username);
        EventBus.getDefault().post(new FollowingEvent());
    }

    /**
     * Success needs HTTP 200, a body and isSuccess(); anything else hides the spinner and shows
     * the response message, and a failure shows the no-internet text.
     */
    private void unFollowRequestCall(final UnfollowUserRequest unFollowReq, final int position, final LeaderboardDataResponse mLeaderBoardResponse, final String userId) {
        networkManager.setUserUnFollow(unFollowReq, userId).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (!isAdded()) return;
                if (response.code() == 200 && response.body()!=null && response.body().isSuccess()) {
                    // Local cleanup runs before the row's follow flag is cleared and redrawn.
                    onUnFollowSuccess(unFollowReq, position);
                    mLeaderBoardResponse.getOwner().setFollowing(false);
                    mLeaderBoardAdapter.notifyItemChanged(position);
                } else {
                    hideProgressBar();
                    Utils.showSnackBar(getActivity(), response.message());
                }
            }
            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                t.printStackTrace();
                if (isAdded()) {
                    hideProgressBar();
                    Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
                }
            }
        });
    }

    /**
     * Removes the stored Following record for the unfollowed id and posts FollowingEvent; the
     * spinner is hidden only when the request has an unfollow id.
     */
    private void onUnFollowSuccess(final UnfollowUserRequest unFollowReq, final int position) {
        if (unFollowReq.getUnfollowID() != null) {
            Following follow = appDatabase.getFollowDao().getFollowData(unFollowReq.getUnfollowID());
            if (follow != null) {
                String followingId = follow.get_id();
                appDatabase.getFollowDao().removeFollowing(follow);
                EventBus.getDefault().post(new FollowingEvent());
                mLeaderBoardAdapter.notifyItemChanged(position);
            }
            if (isFragmentUIActive()) {
                hideProgressBar();
            }
        }
    }

    @Override
    public void onEndpointSuccess(Object responseObject, String message, String endpoint) {
        switch (endpoint) {
            case "rapDetail":
                PlayerData mData = (PlayerData) responseObject;
                if (mData.getData() != null) {
                    Rap mRaps = setRapObj(mData.getData());
                    lastRapPlayedData = mRaps;
                    rapCallBack(mRaps);
                }
                break;
        }
    }

    /**
     * Pauses whatever is playing, then streams RAPS_BASE_URL plus the rap id; offline or with a
     * null rap nothing happens.
     */
    private void rapCallBack(Rap mFeedRap) {
        if (Utils.isNetworkAvailable(getActivity())) {
            if (mFeedRap != null) {
                localPlayback.pause();
                localPlayback.play(Constant.RAPS_BASE_URL + mFeedRap.get_id());

            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, and registration is guarded because onResume runs many
        // times while onDestroy unregisters once.
        EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.str_dorvira_100)));
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For "play", "pause" or "progress" the event sets the shared Constant fields with rapPlayedF
     * "leaderboardList" and redraws the event's row; a null mode redraws the whole list when the
     * view exists, and other modes are ignored.
     */
    public void onEvent(UpdateLeaderboardEvent event) {
        if (event.getMode() != null) {
            if (event.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "leaderboardList";
                Constant.playerState = "play";
                Constant.selectedPosition = event.getPosition();
                mLeaderBoardAdapter.notifyItemChanged(event.getPosition());
            } else if (event.getMode().equalsIgnoreCase("pause")) {
                Constant.selectedPosition = event.getPosition();
                Constant.rapPlayedF = "leaderboardList";
                Constant.playerState = "pause";
                mLeaderBoardAdapter.notifyItemChanged(event.getPosition());
            } else if (event.getMode().equalsIgnoreCase("progress")) {
                Constant.selectedPosition = event.getPosition();
                Constant.rapPlayedF = "leaderboardList";
                Constant.playerState = "progress";
                mLeaderBoardAdapter.notifyItemChanged(event.getPosition());
            }

        } else if (getView() != null) {

            mLeaderBoardAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Rap fetch failures are ignored, so lastRapPlayedData stays null and the next tap on that row
     * fetches again.
     */
    @Override
    public void onEndpointFailure(String
                                          errorMessage, String endpoint) {
    }

    /**
     * The presenter's progress callbacks do nothing; this fragment drives its own progressBar.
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
    public void setCurrentMediaId(String currentMediaId) {
        Timber.d("Method to set current Media Id");
    }

    /**
     * Records the player state in Constant.leaderboardPlayerSt and redraws the affected row: the
     * last tapped position for PLAYING and BUFFERING, lastRapPlayed for PAUSED unless it is -1;
     * other states are only logged.
     */
    @Override
    public void onPlaybackStatusChanged(int state) {
        switch (state) {
            case PlaybackStateCompat.STATE_PLAYING:
                Timber.d("STATE PLAYING ");
                Constant.leaderboardPlayerSt = PlaybackStateCompat.STATE_PLAYING;
                mLeaderBoardAdapter.notifyItemChanged(position);
                break;
            case PlaybackStateCompat.STATE_PAUSED: {
                Timber.d("STATE PAUSED ");
                if (lastRapPlayed != -1) {
                    Constant.leaderboardPlayerSt = PlaybackStateCompat.STATE_PAUSED;
                    mLeaderBoardAdapter.notifyItemChanged(lastRapPlayed);
                }
                break;
            }

            case PlaybackStateCompat.STATE_BUFFERING:
                Timber.d("STATE BUFFERING ");
                Constant.leaderboardPlayerSt = PlaybackStateCompat.STATE_BUFFERING;
                mLeaderBoardAdapter.notifyItemChanged(position);
                break;
        }
        Timber.d(String.valueOf(state));
    }

    /**
     * Completion, failure, success and rap-selection callbacks need no action in this list.
     */
    @Override
    public void onCompletion() {

    }

    @Override
    public void onError(String error) {
        Timber.d("ERROR Occured during rap play ");
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
    }
}
