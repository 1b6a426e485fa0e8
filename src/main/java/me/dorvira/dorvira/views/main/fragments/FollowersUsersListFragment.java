/*
 * Shows a paged, searchable list of a user's followers in a RecyclerView and lets each row open a
 * profile, follow or unfollow. onCreateView reads the listed user's id from the arguments, and
 * onViewCreated builds the adapter and a LimitOffsetPageLoadingStrategy whose loadNextPage calls
 * the plain follower endpoint when mSearchPhrase is empty and the search endpoint otherwise. Each
 * search text change cancels the pending call, resets the offset to 0 and reloads, so a first-page
 * answer replaces the list while later pages append to it. Row actions come back through
 * itemClick. CloseFollowerEvent, delivered only between onStart and onStop, and the back key both
 * remove the fragment through MainActivity.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.CloseFollowerEvent;
import me.dorvira.dorvira.events.FollowerFullScreenEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.UpdateFollowingEvent;
import me.dorvira.dorvira.rest.objects.Follower;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.GetUsersFollowerResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.adapter.FollowersUserListAdapter;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.UserProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowersUsersListFragment extends BaseFragment implements FollowersUserListAdapter.IAdapterClickListener {
    /**
     * Page limit and end marker: a page holding fewer users than this ends paging, so 50 returned
     * users move the offset on by 50, while 12 mark loading as completed.
     */
    private static final int PAGE_SIZE = 50;
    @BindView(R.id.followingEmptyView)
    RelativeLayout followingEmptyView;
    @BindView(R.id.following_listview)
    RecyclerView followingRecyclerView;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.pv_following)
    ProgressBar pvFollowing;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.followersTextView)
    TextView mFollowingText;
    @BindView(R.id.following_searchView)
    SearchView followingSearchView;
    @BindView(R.id.main_top_bar_search)
    RelativeLayout mainTopBarSearch;
    @BindView(R.id.img_back)
    ImageView imgBack;
    public String parentViewID;
    private Unbinder unbinder;
    private FollowersUserListAdapter mFollowersUserAdapter;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    /**
     * Latest list or search call; both loaders overwrite it, and handleSearch cancels it so a
     * stale answer cannot land after a new query.
     */
    private OptionalCall<GetUsersFollowerResponse> mLoadUsersRequest;
    /**
     * Empty means the unfiltered list; handleSearch stores the text trimmed and lowercased, and
     * loadNextPage reads it to pick the endpoint.
     */
    private String mSearchPhrase = "";
    private String profileUserID;
    /**
     * Whose followers are listed; it is also sent as the user id with follow and unfollow
     * requests, and stays null when no arguments are given.
     */
    private String userID;
    private UserObject mMe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view_ = inflater.inflate(R.layout.fragment_following_list, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view_);
        mainTopBarSearch.setVisibility(View.VISIBLE);
        // The title is posted here and again in onResume, so it is restored when the fragment
        // comes back to the front.
        EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.str_fans)));
        // Its user id goes with every list request, or an empty string when nothing is stored.
        userObject = Utils.loadUserObjectData(getActivity());
        if (getArguments() != null) {
            userID = getArguments().getString("userID");
            profileUserID = getArguments().getString("userID");
            parentViewID = getArguments().getString("parentView");
        }
        return view_;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.str_fans)));
    }

    @OnClick(R.id.btn_cancel)
    public void clickCancel() {
        hideKeyBoard();
        // A non-empty query is cleared with submit false; the text change still reaches
        // onQueryTextChange, which reloads the unfiltered list.
        if (!followingSearchView.getQuery().toString().isEmpty()) {
            followingSearchView.setQuery("", false);
        }
    }

    @Override
    public void onViewCreated(View view_, Bundle savedInstanceState) {
        super.onViewCreated(view_, savedInstanceState);
        // Passing this makes the adapter report row taps to itemClick.
        mFollowersUserAdapter = new FollowersUserListAdapter(view_.getContext(), this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        followingRecyclerView.setLayoutManager(manager);
        followingRecyclerView.setVerticalScrollBarEnabled(true);
        followingRecyclerView.setItemAnimator(new DefaultItemAnimator());
        followingRecyclerView.setAdapter(mFollowersUserAdapter);
        ((DefaultItemAnimator) followingRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        toolbarTitle.setText("Fans");
        imgBack.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        // Each page request runs only when the network is available; offline, nothing is requested
        // and the list stays as it is.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mFollowersUserAdapter, manager, PAGE_SIZE) {
            @Override
            public void loadNextPage(int offset, int limit) {
                if (mSearchPhrase.isEmpty()) {
                    if (Utils.isNetworkAvailable(getActivity())) {
                        getFollowers(offset, limit);
                    }
                } else {
                    if (Utils.isNetworkAvailable(getActivity())) {
                        getFollowersSearch(offset, limit, mSearchPhrase);
                    }
                }
            }
        };
        // First load: with mSearchPhrase still empty this ends in getFollowers(0, 50).
        mLoadingStrategy.loadPage();

        followingSearchView.setOnClickListener(view1 -> {
            followingSearchView.setIconified(false);
        });

        // Submit adds nothing because every text change already starts a search; returning false
        // keeps the SearchView's default handling.
        followingSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                handleSearch(newText);
                return false;
            }
        });

        // Closing the search view resets to the unfiltered list, but only when online.
        followingSearchView.setOnCloseListener(() -> {
            if (Utils.isNetworkAvailable(getActivity())) {
                handleSearch("");
            }
            return false;
        });

        // Every key event is consumed: non-UP events return true at once, and on UP only back and
        // soft-right close the fragment.
        view_.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    closeFollowingUserListFragment();
                    break;
                case KeyEvent.KEYCODE_SOFT_RIGHT:
                    closeFollowingUserListFragment();
                    break;
            }
            return true;
        });
    }

    /**
     * Ignored once the fragment is detached. Offline, the offline message replaces the list and
     * the phrase is left unchanged; online, typing "Ann " stores "ann" and restarts paging at
     * offset 0.
     */
    private void handleSearch(String query) {
        if (isAdded()) {
            if (Utils.isNetworkAvailable(getActivity())) {
                if (mLoadUsersRequest != null) {
                    mLoadUsersRequest.cancel();
                }
                followingEmptyView.setVisibility(View.GONE);
                followingRecyclerView.setVisibility(View.VISIBLE);
                // The offset and phrase must be set before loadPage, because loadNextPage reads
                // both when it builds the request.
                mLoadingStrategy.setOffset(0);
                mSearchPhrase = query.trim().toLowerCase();
                mLoadingStrategy.loadPage();
            } else {
                followingEmptyView.setVisibility(View.VISIBLE);
                followingRecyclerView.setVisibility(View.GONE);
                mFollowingText.setText(getString(R.string.str_internet_offline));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means onEvent only fires while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * EventBus delivers a posted CloseFollowerEvent to this onEvent method by its parameter type.
     */
    public void onEvent(CloseFollowerEvent event) {
        closeFollowingUserListFragment();
    }

    /**
     * Used when the unfiltered list is empty; unlike the empty search result, it also hides the
     * search bar. The getView check skips views already unbound.
     */
    void showEmptyUI() {
        if (getView() != null) {
            mFollowingText.setText(getString(R.string.str_no_followers_personal_text));
            followingEmptyView.setVisibility(View.VISIBLE);
            followingSearchView.setVisibility(View.GONE);
            mainTopBarSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Posts FollowerFullScreenEvent(false), then removes the instance held in MainActivity's field
     * and resets its followerOpened flag; a failed cast or missing activity is caught and printed.
     */
    private void closeFollowingUserListFragment() {
        hideKeyBoard();

        EventBus.getDefault().post(new FollowerFullScreenEvent(false));

        try {
            MainActivity activity = ((MainActivity) getActivity());

            if (activity.followersUsersListFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(activity.followersUsersListFragment).commit();
                activity.followerOpened = false;
                activity.followerOpened = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openProfile(String userId, String username) {
        Intent profile = new Intent(getActivity(), UserProfileActivity.class);
        profile.putExtra(getString(R.string.intent_userid), userId);
        profile.putExtra(getString(R.string.intent_user_name), username);
        startActivity(profile);
    }

    /**
     * The type is compared case-insensitively and unknown types do nothing. Opening a profile
     * first clears and collapses the search, which reloads the unfiltered list.
     */
    @Override
    public void itemClick(final int position, String type, View v, Follower mLikedRap) {
        if (type.equalsIgnoreCase("userProfile")) {
            followingSearchView.setQuery("", false);
            followingSearchView.setIconified(true);
            openProfile(mLikedRap.get_id(), mLikedRap.getUsername());
        } else if (type.equalsIgnoreCase("unfollow")) {
            final Follower data = mLikedRap;
            UnfollowUserRequest unFollowReq = new UnfollowUserRequest(mLikedRap.get_id());
            unFollowUser(data, position, unFollowReq, userID);
        } else if (type.equalsIgnoreCase("follow")) {
            FollowRequest followRequest = new FollowRequest(mLikedRap.get_id(), mLikedRap.getUsername());
            followUser(position, mLikedRap, followRequest, mLikedRap.getUsername(), userID);
        }
    }

    /**
     * The progress bar is shown only for the first page, not for later appended pages.
     */
    private void getFollowers(final int skip, int limit) {
        if (skip == 0) {
            showProgress();
        }
        mLoadUsersRequest = networkManager.getUserFollowerList(userID, skip, limit, userObject != null ? userObject.getUserId() : "");
        mLoadUsersRequest.enqueue(new Callback<GetUsersFollowerResponse>() {
            @Override
            public void onResponse(Call<GetUsersFollowerResponse> call, Response<GetUsersFollowerResponse> response) {

                // A null view means the fragment's views are gone, so the answer is dropped.
                if (getView() == null) {
                    return;
                }

                hideProgress();
                // A non-200 answer or a null user list only hides the progress bar and leaves
                // offset and paging state unchanged.
                if (response.code() == 200 && response.body().getUsers() != null && getView() != null) {
                    ArrayList<Follower> users = (ArrayList<Follower>) response.body().getUsers();
                    // Offset 0 replaces the adapter's list, so a new search never mixes with old
                    // rows.
                    if (skip == 0) {
                        mFollowersUserAdapter.setUsers(users);
                    } else {
                        mFollowersUserAdapter.addUsers(users);
                    }

                    // Fewer than 50 users means the server has no more, so paging stops, and a
                    // list that is still empty shows the empty UI.
                    if (users.isEmpty() || users.size() < PAGE_SIZE) {
                        mLoadingStrategy.setLoadingCompleted();
                        if (mFollowersUserAdapter.getItemCount() == 0) {
                            showEmptyUI();
                        }
                    } else {
                        // A full page means more may follow: from offset 0, 50 users move the next
                        // request to offset 50.
                        mLoadingStrategy.showLoading();
                        mLoadingStrategy.addOffset(users.size());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetUsersFollowerResponse> call, Throwable t) {

                if (getView() == null) {
                    return;
                }

                hideProgress();
            }
        });
    }

    /**
     * Pages the same way as getFollowers, against the search endpoint. A 200 answer with no users
     * on the first page empties the list and shows the empty view, keeping the search bar.
     */
    private void getFollowersSearch(final int skip, int limit, String searchText) {
        if (skip == 0) {
            showProgress();
        }
        // searchText is mSearchPhrase, already trimmed and lowercased by handleSearch.
        mLoadUsersRequest = networkManager.getApiFollowersSearch(userID, searchText, skip, limit, userObject != null ? userObject.getUserId() : "");
        mLoadUsersRequest.enqueue(new Callback<GetUsersFollowerResponse>() {
            @Override
            public void onResponse(Call<GetUsersFollowerResponse> call, Response<GetUsersFollowerResponse> response) {

                if (getView() == null) {
                    return;
                }

                hideProgress();
                if (response.code() == 200 && response.body().getUsers() != null && getView() != null) {
                    ArrayList<Follower> users = (ArrayList<Follower>) response.body().getUsers();
                    if (skip == 0) {
                        mFollowersUserAdapter.setUsers(users);
                    } else {
                        mFollowersUserAdapter.addUsers(users);
                    }

                    if (users.isEmpty() || users.size() < PAGE_SIZE) {
                        mLoadingStrategy.setLoadingCompleted();
                        if (mFollowersUserAdapter.getItemCount() == 0) {
                            mFollowingText.setText(getString(R.string.str_no_followers_personal_text));
                            followingEmptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mLoadingStrategy.showLoading();
                        mLoadingStrategy.addOffset(users.size());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetUsersFollowerResponse> call, Throwable t) {

                if (getView() == null) {
                    return;
                }

                hideProgress();
            }
        });
    }

    /**
     * On a 200 answer, with a stored user id and a live view, posts UpdateFollowingEvent(true),
     * marks the Follower object from the adapter as followed and shows a snackbar; failures are
     * only printed.
     */
    private void followUser(final int position, final Follower data, final FollowRequest followRequest, final String username, String userId) {

        networkManager.setUserFollow(followRequest, userId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200 && userObject != null && userObject.getId() != null && getView() != null) {

                    JSONObject jsonObject = new JSONObject();

                    EventBus.getDefault().post(new UpdateFollowingEvent(true));

                    data.setFollowing(true);

                    Utils.showSnackBar(getActivity(), "You are now following " + username);

                    try {
                        jsonObject.put("Username", userObject.getUsername());
                        jsonObject.put("User", followRequest.getUserName());
                        jsonObject.put("View", "Followers - Personal Profile");
                    } catch (JSONException e) {
                        e.printStackTrace();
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
     * On a 200 answer with an unfollow id, posts UpdateFollowingEvent(false), clears the
     * Follower's following flag and shows a snackbar; a null unfollow id returns before any of
     * this.
     */
    private void unFollowUser(final Follower data, final int position, final UnfollowUserRequest unFollowReq, String userID) {

        networkManager.setUserUnFollow(unFollowReq, userID).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {

                    if (unFollowReq.getUnfollowID() == null) {
                        return;
                    }

                    EventBus.getDefault().post(new UpdateFollowingEvent(false));

                    JSONObject jsonObject = new JSONObject();

                    try {
                        if (userObject != null && userObject.getId() != null) {
                            jsonObject.put("userId", userObject.getId());
                        }
                        jsonObject.put("unfollowed", unFollowReq.getUnfollowID());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    data.setFollowing(false);

                    Utils.showSnackBar(getActivity(), "You just unfollowed " + data.getUsername());
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                t.printStackTrace();

            }
        });
    }

    /**
     * Both progress helpers check getView so a late callback does not touch unbound views.
     */
    private void showProgress() {
        if (getView() != null) {
            pvFollowing.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (getView() != null) {
            pvFollowing.setVisibility(View.GONE);
        }
    }
}
