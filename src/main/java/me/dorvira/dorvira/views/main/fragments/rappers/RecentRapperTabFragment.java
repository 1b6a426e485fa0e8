/*
 * Lists accounts fetched from the server in a RecyclerView and lets the user open a profile, or
 * follow and unfollow, from each row. onCreate reads the user id from the arguments and
 * onCreateView falls back to the host activity's id. initViews then builds the adapter and starts
 * the fetch, whose result replaces the adapter's list. Row taps come back through cellItemClick,
 * which sends follow or unfollow requests. Their callbacks flip the item's flag, refresh the row,
 * update the local follow table and post FollowingEvent on EventBus, checking first that the
 * fragment is still attached.
 */
package me.dorvira.dorvira.views.main.fragments.rappers;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.FollowingEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.api.GetFeedEvent;
import me.dorvira.dorvira.events.discovernew.CloseLeaderboardEvent;
import me.dorvira.dorvira.rest.discover.AccountsRecentResponse;
import me.dorvira.dorvira.rest.objects.Following;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentRapperTabFragment extends BaseFragment implements RecentRapperAdapter.LeaderBoardCellCallBack {

    public static final String TAG = "RecentRapperTabFragment";
    public static final int PAGE_SIZE = 30;
    @BindView(R.id.rl_leaderboardlist)
    RecyclerView rlLeaderboardlist;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private RecentRapperAdapter mRecentRapperAdapter;

    /**
     * Starts null, is replaced by a new empty list in initViews, then by the fetched list.
     */
    private ArrayList<AccountsRecentResponse> mLeaderBoardList = null;
    /**
     * Snapshot of the local follow table, taken in initViews only when online and passed along to
     * setElements.
     */
    private ArrayList<Following> following;
    private String userID;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Non-null only when the arguments carried a user id. onCreateView uses it to decide whether
     * to ask the host activity instead.
     */
    private String profileUserID;

    public String parentViewID;
    public String previousPage;

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getContext().setTheme(R.style.AppTheme);

        // userID and profileUserID both come from the same "userID" argument. userID is what the
        // requests use; profileUserID only records whether an id was passed.
        if (getArguments() != null) {
            userID = getArguments().getString("userID");
            profileUserID = getArguments().getString("userID");
            parentViewID = getArguments().getString("parentView");

            // When the argument is missing, previousPage keeps its prior value.
            if (getArguments().getString("previousPage") != null) {
                previousPage = getArguments().getString("previousPage");
            }

        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Without an id argument, the id comes from the host activity. In any other host the cast
        // to MainActivity throws ClassCastException, which falls through to the CommentsActivity
        // cast. The title event is posted only in the MainActivity case. If both casts fail,
        // userID stays null and the fetch is still sent with it.
        if (profileUserID == null) {
            try {
                userID = ((MainActivity) getActivity()).userId;
                EventBus.getDefault().post(new SetActionBarTitleEvent(previousPage));
            } catch (Exception e) {
                try {
                    userID = ((CommentsActivity) getActivity()).userId;
                    previousPage = ((CommentsActivity) getActivity()).previousPage;
                } catch (Exception fe) {
                    fe.printStackTrace();
                }
            }
        }

        // initViews starts the fetch, so it comes after the block above has set userID.
        initViews(rootView);

        return rootView;
    }

    private void initViews(View v) {

        // The adapter gets this empty list first so the RecyclerView is wired up before data
        // arrives.
        mLeaderBoardList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Tells RecyclerView that item changes do not alter its own size, so it can skip a full
        // relayout on updates.
        rlLeaderboardlist.setHasFixedSize(true);
        rlLeaderboardlist.setItemAnimator(new DefaultItemAnimator());
        rlLeaderboardlist.setLayoutManager(linearLayoutManager);
        mRecentRapperAdapter = new RecentRapperAdapter(RecentRapperTabFragment.this, getContext(), mLeaderBoardList);
        rlLeaderboardlist.setAdapter(mRecentRapperAdapter);

        rlLeaderboardlist.addOnScrollListener(recyclerViewOnScrollListener);

        // When offline, no fetch is made, following stays null and the list stays empty.
        if (Utils.isNetworkAvailable(getContext())) {
            following = new ArrayList<>(appDatabase.getFollowDao().getFollowings());
            showProgessBar();
            getDiscoverAccountRecent();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife sets the view fields to null here. hideProgressBar and showProgessBar check
        // for that before touching the progress bar.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so events arrive only while the fragment is
        // resumed. EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().unregister(RecentRapperTabFragment.this);

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

    }

    /**
     * This is the only onEvent method in the class, and EventBus's register rejects a subscriber
     * with none, so the registration in onResume depends on it.
     */
    public void onEvent(CloseLeaderboardEvent mCloseLeaderboardEvent) {
    }

    public void getDiscoverAccountRecent() {
        // Retrofit delivers these callbacks on the Android main thread, so the views can be
        // touched directly once the fragment check passes.
        networkManager.getAccountResponse("0", "0", "50", userID).enqueue(new Callback<List<AccountsRecentResponse>>() {
            @Override
            public void onResponse(Call<List<AccountsRecentResponse>> call, Response<List<AccountsRecentResponse>> response) {
                if (isFragmentUIActive()) {
                    hideProgressBar();
                    // Only a 200 updates the list. Any other code just hides the progress bar.
                    if (response.code() == 200) {
                        // An empty body leaves the previous list in place.
                        if (response.body().size() > 0) {
                            // The body is cast to ArrayList and handed to the adapter by
                            // reference, with the following snapshot alongside.
                            mLeaderBoardList = (ArrayList<AccountsRecentResponse>) response.body();
                            mRecentRapperAdapter.setElements(mLeaderBoardList, following);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AccountsRecentResponse>> call, Throwable t) {
                // A failure only hides the progress bar and shows no message.
                if (isFragmentUIActive()) {
                    hideProgressBar();
                }
            }
        });
    }

    /**
     * OnScroll Listener
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {

        public String TAG = RecentRapperTabFragment.TAG;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

        }
    };

    /**
     * hide progessbar
     */
    private void hideProgressBar() {
        // progressBar is null after unbind in onDestroyView. The fragment check covers callbacks
        // that land after removal.
        if (isFragmentUIActive()) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);

            }
        }
    }

    private void showProgessBar() {
        if (isFragmentUIActive()) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);

            }
        }
    }

    public boolean isFragmentUIActive() {
        // isRemoving turns true as soon as removal starts, so callbacks that land during back
        // navigation do nothing.
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * This callback will be trigger from leaderboard adapter
     */
    @Override
    public void cellItemClick(int position, final AccountsRecentResponse mLeaderBoardResponse, String type) {

        // A profile tap needs the network. It puts the tapped account's profile in the main
        // content area and adds the change to the back stack, so back returns here.
        // commitAllowingStateLoss lets the commit go through after the activity has saved its
        // state, where commit would throw.
        if (type.equalsIgnoreCase("UserProfile")) {
            if (Utils.isNetworkAvailable(getContext())) {
                Fragment fragment = new UserProfileRecyclerFragment();
                Bundle b = new Bundle();
                b.putString("userID", mLeaderBoardResponse.getId());
                b.putString("parentView", getString(R.string.str_likes));
                fragment.setArguments(b);

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main_content_area, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }

        } else if (type.equalsIgnoreCase("789")) {
            // Un Follow
            if (Utils.isNetworkAvailable(getActivity())) {
                // The unfollow request carries the tapped account's id and the signed-in user's id
                // from userObject.
                showProgessBar();
                unFollowRequestCall(new UnfollowUserRequest(mLeaderBoardResponse.getId()), position, mLeaderBoardResponse, userObject.getUserId());
            }
        } else if (type.equalsIgnoreCase("786")) {
            // Follow
            if (Utils.isNetworkAvailable(getActivity())) {
                showProgessBar();
                // Follow sends the account's id and username plus this fragment's userID. The
                // username is passed on again for the success message.
                followRequestCall(new FollowRequest(mLeaderBoardResponse.getId(), mLeaderBoardResponse.getUsername()), mLeaderBoardResponse.getUsername(), position, mLeaderBoardResponse, userID);
            } else {
                Utils.showSnackBar(getActivity(), getActivity().getResources().getString(R.string.str_check_internet));
            }
        }
    }

    /**
     * Un Follow Request call
     */
    private void unFollowRequestCall(final UnfollowUserRequest unFollowReq, final int position, final AccountsRecentResponse mLeaderBoardResponse, String userID) {
        // On a 200 the local follow record is removed first. Then the item's flag is set to false
        // and the row is re-bound, so the toggle shows as unfollowed. Any other code shows the
        // server's status message.
        networkManager.setUserUnFollow(unFollowReq, userID).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (isAdded()) {
                    hideProgressBar();
                    if (response.isSuccessful() && response.code() == 200) {
                        onUnFollowSuccess(unFollowReq, position);
                        mLeaderBoardResponse.setIsFollowing(false);
                        mRecentRapperAdapter.notifyItemChanged(position);
                    } else {
                        if (isFragmentUIActive())
                            Utils.showSnackBar(getActivity(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                // hideProgressBar checks the fragment state itself, so this needs no guard.
                hideProgressBar();
            }
        });
    }

    /**
     * On Un-follow success
     */
    private void onUnFollowSuccess(final UnfollowUserRequest unFollowReq, final int position) {
        // Looks up the stored Following record by the unfollowed account's id. If none is stored,
        // nothing is removed and no FollowingEvent is posted, though the caller still updates the
        // row.
        if (unFollowReq.getUnfollowID() != null) {
            Following following = appDatabase.getFollowDao().getFollowData(unFollowReq.getUnfollowID());

            if (following != null) {
                String followeDId = following.get_id();
                appDatabase.getFollowDao().removeFollowing(following);

                JSONObject body = new JSONObject();
                try {
                    if (userObject != null) {
                        if (userObject.getId() != null) {
                            body.put("userId", userObject.getId());
                            body.put("unfollowed", followeDId);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Lets EventBus subscribers know the follow list has changed.
                EventBus.getDefault().post(new FollowingEvent());
                if (isFragmentUIActive())
                    hideProgressBar();
            }
        } else {
            Log.d("Unfollowed ", "User ID is Null");
        }
    }

    /**
     * Follow Request call
     */
    private void followRequestCall(final FollowRequest followRequest, final String username,
                                   final int pos, final AccountsRecentResponse mLeaderBoardResponse, String userID) {
        // On a 200 the order is: analytics, tracking, set the flag, refresh the row, then the
        // success handling in onSuccessResponse.
        networkManager.setUserFollow(followRequest, userID).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (isAdded()) {
                    hideProgressBar();
                    if (response.isSuccessful() && response.code() == 200) {

                        try {
                            // Amplitude's following_count user property gets the user's following
                            // count, or 1 when userObject is missing or the count is 0. A count of
                            // 12 sends 12; a count of 0 sends 1.
                            int followCount = 1;
                            if (userObject != null) {
                                if (userObject.getFollowingCount() != 0) {
                                    followCount = userObject.getFollowingCount();
                                }
                            }

                            Identify identify = new Identify().set("following_count", followCount);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        // Track the follow
                        Avo.userFollowed(Avo.View.LEADERBOARD, followRequest.getFollowerID());

                        // The flag is set before notifyItemChanged because the re-bind reads it to
                        // check the toggle.
                        mLeaderBoardResponse.setIsFollowing(true);
                        mRecentRapperAdapter.notifyItemChanged(pos);
                        onSuccessResponse(followRequest, username, pos, mLeaderBoardResponse);
                    } else {
                        if (isFragmentUIActive())
                            Utils.showSnackBar(getActivity(), response.message());
                    }

                }

            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                if (isFragmentUIActive()) {
                    hideProgressBar();
                    Log.d("Follow", "FAIL");
                }
            }
        });
    }

    /**
     * On Follow success
     */
    private void onSuccessResponse(FollowRequest followRequest, String username, int pos, AccountsRecentResponse mLeaderBoardResponse) {
        // Runs only when the signed-in user object and its id are present. Otherwise no snackbar
        // is shown and no events are posted.
        if (userObject != null) {
            if (userObject.getId() != null) {
                JSONObject body = new JSONObject();
                try {
                    body.put("userId", userObject.getId());
                    body.put("followedId", followRequest.getFollowerID());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isFragmentUIActive())
                    hideProgressBar();

                mRecentRapperAdapter.notifyItemChanged(pos);
                Utils.showSnackBar(getActivity(), "You are now following " + username);
                // Posts FollowingEvent and GetFeedEvent so subscribers of those events can react
                // to the new follow.
                EventBus.getDefault().post(new FollowingEvent());
                EventBus.getDefault().post(new GetFeedEvent(0, 50));
            }
        }
    }

}
