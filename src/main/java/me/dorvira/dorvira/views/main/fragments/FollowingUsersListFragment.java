/*
 * Shows a paged, searchable list of the users a given user follows, and lets the viewer follow,
 * unfollow or open a profile from each row. onViewCreated sets up the RecyclerView and adapter,
 * plus a LimitOffsetPageLoadingStrategy whose loadNextPage callback sends either the plain
 * following request or the search request, chosen by whether mSearchPhrase is empty. Both response
 * handlers replace the adapter's rows at offset 0 and append them otherwise. They then advance the
 * offset after a full page or mark loading complete. A change to the search text cancels the
 * pending request, resets the offset and reloads from the top. Closing goes through
 * closeFollowingUserListFragment, reached from key presses or from a CloseFollowingEvent received
 * while the fragment is started.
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
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.CloseFollowingEvent;
import me.dorvira.dorvira.events.FollowingFullScreenEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.UpdateFollowingEvent;
import me.dorvira.dorvira.rest.objects.Following;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.GetUsersFollowingResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.adapter.FollowingUsersListAdapter;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.UserProfileActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingUsersListFragment extends BaseFragment implements FollowingUsersListAdapter.IAdapterClickListener {
    /**
     * Passed to the loading strategy and also used as the more-pages threshold: a response with at
     * least 50 users means another page may exist.
     */
    private static final int PAGE_SIZE = 50;

    public String parentViewID;
    @BindView(R.id.main_top_bar_search)
    RelativeLayout mainTopBarSearch;
    @BindView(R.id.following_searchView)
    SearchView followingSearchView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.following_listview)
    RecyclerView followingRecyclerView;
    @BindView(R.id.followersTextView)
    TextView mFollowingText;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.pv_following)
    ProgressBar pvFollowing;
    @BindView(R.id.followingEmptyView)
    RelativeLayout followingEmptyView;
    private UserObject user;
    private FollowingUsersListAdapter mFollowingUserAdapter;
    /**
     * The most recent list or search call, kept so handleSearch can cancel it before starting a
     * new query; it stays null until the first page is actually requested.
     */
    private OptionalCall<GetUsersFollowingResponse> mLoadUsersRequest;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private Unbinder mUnbinder;
    /**
     * Trimmed, lowercased query; an empty value means the plain following list is loaded instead
     * of search results.
     */
    private String mSearchPhrase = "";
    /**
     * User whose following list is shown, read from the "userID" argument and passed to the list,
     * search, follow and unfollow requests.
     */
    private String userID;
    private String profileUserID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_following_list, container, false);
        // Fills the @BindView fields from the inflated layout; mUnbinder clears them again in
        // onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        if(mainTopBarSearch!=null){
            mainTopBarSearch.setVisibility(View.VISIBLE);
        }
        // Title posted at creation; onResume and each plain list response post the string-resource
        // title again.
        EventBus.getDefault().post(new SetActionBarTitleEvent("FOLLOWING"));

        // read the profile user ID and the parent view from the arguments
        if (getArguments() != null) {
            userID = getArguments().getString("userID");
            profileUserID = getArguments().getString("userID");
            parentViewID = getArguments().getString("parentView");
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        user = Utils.loadUserObjectData(getActivity());
        mFollowingUserAdapter = new FollowingUsersListAdapter(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        followingRecyclerView.setLayoutManager(layoutManager);
        followingRecyclerView.setHasFixedSize(false);
        followingRecyclerView.setVerticalScrollBarEnabled(true);
        followingRecyclerView.setItemAnimator(new DefaultItemAnimator());
        followingRecyclerView.setAdapter(mFollowingUserAdapter);
        ((DefaultItemAnimator) followingRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        toolbarTitle.setText("Followings");
        imgBack.setOnClickListener(v -> getActivity().onBackPressed());

        // Built with the adapter, layout manager and PAGE_SIZE; the strategy asks for pages
        // through the loadNextPage override below.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mFollowingUserAdapter, layoutManager, PAGE_SIZE) {

            @Override
            public void loadNextPage(int offset, int limit) {
                // An empty phrase loads the following list, otherwise search results; with no
                // network nothing is requested.
                if (mSearchPhrase.isEmpty()) {
                    if (Utils.isNetworkAvailable(getActivity())) {
                        getUsersFollowingList(offset, limit);
                    }
                } else {
                    if (Utils.isNetworkAvailable(getActivity())) {
                        getFollowingSearch(offset, limit, mSearchPhrase);
                    }
                }
            }
        };

        // A tap anywhere on the search view expands it, not only a tap on its icon.
        followingSearchView.setOnClickListener(v -> followingSearchView.setIconified(false));

        followingSearchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change restarts the query; returning false keeps the default
                // SearchView handling.
                handleSearch(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        // Closing the search view clears the phrase, which through handleSearch reloads the full
        // following list.
        followingSearchView.setOnCloseListener(() -> {
            handleSearch("");
            return false;
        });

        // Requests the first page once the strategy and listeners are in place.
        mLoadingStrategy.loadPage();
        view.setOnKeyListener((view1, keyCode, keyEvent) -> {
            // Events other than key-up are consumed, so each key press acts once, on its up event.
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            Utils.hideSoftKeyboard(requireActivity());
            // Soft-left and back both close the fragment; every other key is still consumed
            // without action.
            if (keyCode == KeyEvent.KEYCODE_SOFT_LEFT)
            {
                closeFollowingUserListFragment();

            } else if (keyCode == KeyEvent.KEYCODE_BACK) {

                closeFollowingUserListFragment();
            }
            return true;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a CloseFollowingEvent posted while
        // stopped does not reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.str_following)));
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @OnClick(R.id.btn_cancel)
    public void clickCancel() {
        Utils.hideSoftKeyboard(requireActivity());
        String text = followingSearchView.getQuery().toString();
        if (!text.isEmpty()) {
            followingSearchView.setQuery("", false);
        }
    }

    @Override
    public void onDestroyView() {
        // After unbind every view field is null, which is why the asynchronous callbacks check
        // getView() before touching views.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Offline, the list is swapped for the empty view with an offline message, and the phrase and
     * offset are left unchanged.
     */
    private void handleSearch(String text) {
        if(Utils.isNetworkAvailable(getActivity())){
            // no request exists yet if the first page was skipped while offline
            if (mLoadUsersRequest != null) {
                // Cancelling keeps a late page from an older query from landing after the new one.
                mLoadUsersRequest.cancel();
            }
            if(followingEmptyView!=null){
                followingEmptyView.setVisibility(View.GONE);
            }
            followingRecyclerView.setVisibility(View.VISIBLE);
            // Offset 0 makes the response handler replace the rows instead of appending.
            mLoadingStrategy.setOffset(0);
            // Example: "  Bob " becomes "bob"; a blank query becomes empty and switches back to
            // the plain following list.
            mSearchPhrase = text.trim().toLowerCase();
            mLoadingStrategy.loadPage();
        }
        else{
            if(followingEmptyView!=null){
                followingEmptyView.setVisibility(View.VISIBLE);
            }
            followingRecyclerView.setVisibility(View.GONE);
            mFollowingText.setText(getString(R.string.str_internet_offline));
        }

    }

    /**
     * Shows the empty view and also hides both search bars; it is only called when the plain list
     * ends with no rows.
     */
    void showEmptyUI(){
        if(getView()!=null){
            followingEmptyView.setVisibility(View.VISIBLE);
            followingSearchView.setVisibility(View.GONE);
            mainTopBarSearch.setVisibility(View.GONE);
        }
    }

    ///getting following for updating or fetching new ones
    private void getUsersFollowingList(final int offset, final int limit) {
        // Only the first page shows the progress bar; later pages show none here.
        if (offset == 0) {
            showProgress();
        }

        // Sends the viewer's id from userObject along with userID, offset and limit.
        mLoadUsersRequest = networkManager.getFollowList(userID, offset, limit, userObject.getUserId());
        mLoadUsersRequest.enqueue(new Callback<GetUsersFollowingResponse>() {
            @Override
            public void onResponse(Call<GetUsersFollowingResponse> call, Response<GetUsersFollowingResponse> response) {
                // The view may have been destroyed while the call ran; the result is then dropped.
                if (getView() == null)
                    return;
                hideProgress();
                EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.str_following)));
                if (response.code() == 200 && response.body()!=null && response.body().getUsers()!=null) {
                    List<Following> users = response.body().getUsers();
                    if (offset == 0) {
                        mFollowingUserAdapter.setUsers(users);
                    } else {
                        mFollowingUserAdapter.addUsers(users);
                    }

                    // Example: 50 users at offset 0 advance the offset to 50 for the next page. If
                    // 30 come back instead, there are no more pages, and an adapter left with no
                    // rows switches to the empty UI.
                    if (!users.isEmpty() && users.size() >= PAGE_SIZE) {
                        mLoadingStrategy.showLoading();
                        mLoadingStrategy.addOffset(users.size());
                    } else {
                        mLoadingStrategy.setLoadingCompleted();
                        if (mFollowingUserAdapter.getItemCount() == 0) {
                            showEmptyUI();
                        }
                    }
                }
                else{
                    // A non-200 code or a missing body or list shows the strategy's error state; a
                    // network failure below only hides the progress bar.
                    mLoadingStrategy.showError();
                }
            }

            @Override
            public void onFailure(Call<GetUsersFollowingResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                hideProgress();
            }
        });
    }

    /**
     * Follows the same paging flow as getUsersFollowingList but filtered by phrase; an empty
     * search result does not switch to the empty UI.
     */
    private void getFollowingSearch(final int offset, final int limit, String phrase) {
        if (offset == 0) {
            showProgress();
        }
        mLoadUsersRequest = networkManager.getFollowingSearch(userID,phrase, offset, limit, userObject.getUserId());
        mLoadUsersRequest.enqueue(new Callback<GetUsersFollowingResponse>() {
            @Override
            public void onResponse(Call<GetUsersFollowingResponse> call, Response<GetUsersFollowingResponse> response) {
                if (getView() == null)
                    return;
                hideProgress();
                if (response.code() == 200) {
                    if(response.body()!=null&&response.body().getUsers()!=null) {
                        ArrayList<Following> users = (ArrayList<Following>) response.body().getUsers();
                        if (offset == 0) {
                            mFollowingUserAdapter.setUsers(users);
                        } else {
                            mFollowingUserAdapter.addUsers(users);
                        }
                        if (!users.isEmpty() && users.size() >= PAGE_SIZE) {
                            mLoadingStrategy.showLoading();
                            mLoadingStrategy.addOffset(users.size());

                        } else {
                            mLoadingStrategy.setLoadingCompleted();

                        }
                    }
                }
                else{
                    mLoadingStrategy.showError();
                }
            }

            @Override
            public void onFailure(Call<GetUsersFollowingResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                hideProgress();
            }
        });
    }


    /**
     * EventBus calls this for each CloseFollowingEvent posted while the fragment is registered.
     */
    public void onEvent(CloseFollowingEvent event) {
        closeFollowingUserListFragment();
    }

    private void closeFollowingUserListFragment() {
        Utils.hideSoftKeyboard(requireActivity());
        // Tells listeners the list is leaving full screen before the fragment is removed.
        EventBus.getDefault().post(new FollowingFullScreenEvent(false));
        // Any exception, such as the host not being a MainActivity, is printed and the fragment
        // stays in place.
        try {
            MainActivity mainActivity = ((MainActivity) getActivity());
            // Removes the fragment MainActivity keeps in followingUsersListFragment and clears its
            // followingOpened flag.
            if (mainActivity.followingUsersListFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(mainActivity.followingUsersListFragment).commit();
                mainActivity.followingOpened = false;
                mainActivity.followingOpened = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void itemClick(int position, String data, View view, Following mLikedRap) {
        // Action strings are matched ignoring case and any other value is ignored; opening a
        // profile first clears and collapses the search view.
        if (data.equalsIgnoreCase("userProfile")) {
            followingSearchView.setQuery("", false);
            followingSearchView.setIconified(true);
            openProfile(mLikedRap.get_id(), mLikedRap.getUsername());
        } else if (data.equalsIgnoreCase("unfollow")) {
            UnfollowUserRequest unfollowUserRequest = new UnfollowUserRequest(mLikedRap.get_id());
            unFollowRequestCall(mLikedRap, position, unfollowUserRequest, userID);
        } else if (data.equalsIgnoreCase("follow")) {
            FollowRequest followUserRequest = new FollowRequest(mLikedRap.get_id(), mLikedRap.getUsername());
            followUser(position, mLikedRap, followUserRequest, mLikedRap.getUsername(), userID);
        }
    }

    private void unFollowRequestCall(final Following data, final int position, final UnfollowUserRequest unFollowReq, String userID) {
        networkManager.setUserUnFollow(unFollowReq, userID).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                // Only a 200 reaches onUnFollowSuccess. Other codes show the server's error body,
                // or a try-later prompt when there is none, and nothing is shown once the activity
                // is gone.
                if (response.code() == 200 && response.isSuccessful()) {
                    onUnFollowSuccess(data, unFollowReq, position);

                } else if (response.errorBody() != null && getActivity() != null) {
                    Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                } else {
                    if (getActivity() != null) {
                        Utils.promptUser(requireActivity(), getString(R.string.str_try_later));
                    }
                }

            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                // Network failures are only logged; the row stays unchanged.
                t.printStackTrace();
            }
        });
    }

    private void followUser(final int position, final Following data, final FollowRequest followUserRequest, final String username, String userId) {
        networkManager.setUserFollow(followUserRequest, userId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                // On 200 the row's following flag is set and a snackbar confirms. This is skipped
                // when userObject has no id or the view is gone.
                if (response.code() == 200) {
                    if (userObject != null && userObject.getId() != null && getView() != null) {
                        EventBus.getDefault().post(new UpdateFollowingEvent(true));
                        data.setIsFollowing(true);
                        Utils.showSnackBar(getActivity(), "You are now following "+username);

                    }
                } else if (response.errorBody() != null && getActivity() != null) {
                    Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                } else {
                    if (getActivity() != null) {
                        Utils.promptUser(requireActivity(), getString(R.string.str_try_later));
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
     * data is the user id and name the username, passed as extras keyed by string resources.
     */
    private void openProfile(String data, String name) {
        Intent intent = new Intent(getActivity(), UserProfileActivity.class);
        intent.putExtra(getString(R.string.intent_userid), data);
        intent.putExtra(getString(R.string.intent_user_name), name);
        startActivity(intent);
    }

    /**
     * position is the index at click time. The row is looked up by its user object, since the
     * list may have been replaced or changed meanwhile.
     */
    private void onUnFollowSuccess(Following data, final UnfollowUserRequest unFollowReq, int position) {
        // Needs an unfollow id on the request; without one, neither the event nor the row removal
        // happens.
        if (unFollowReq.getUnfollowID() != null) {
            EventBus.getDefault().post(new UpdateFollowingEvent(false));
            int index = mFollowingUserAdapter.getUsers().indexOf(data);
            if (index >= 0) {
                mFollowingUserAdapter.getUsers().remove(index);
                // Notifying the single removed index animates that row out without rebinding the
                // whole list.
                mFollowingUserAdapter.notifyItemRemoved(index);
            }
        }
    }


    /**
     * Guards against calls after the view is destroyed, when pvFollowing has been unbound.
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
