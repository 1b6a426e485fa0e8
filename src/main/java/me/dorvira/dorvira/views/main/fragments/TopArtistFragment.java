/*
 * Shows a two-column grid of top artists fetched page by page, with pull-to-refresh and follow,
 * unfollow and open-profile actions. Views are bound in onCreateView and unbound in onDestroyView;
 * onViewCreated then builds the grid, adapter and a limit/offset paging strategy whose page
 * requests go to getTopArtistData, which replaces the list at offset 0 and appends otherwise.
 * Adapter clicks arrive in itemClick, which either navigates or sends a follow or unfollow request
 * and updates the clicked row from the callback. Network callbacks check isAdded or getView before
 * touching views, since they can return after the view is gone.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.discovernew.CloseRappersFragment;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.TopArtistsUsersResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.views.main.adapters.TopArtistFragmentAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopArtistFragment extends BaseFragment implements TopArtistFragmentAdapter.TopArtistClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Number of artists requested per page; a page with fewer users ends paging.
     */
    private static final int PAGE_SIZE = 50;

    @BindView(R.id.topartists_listview)
    RecyclerView mRecyclerView;

    @BindView(R.id.frame_topartists)
    SwipeRefreshLayout mSwipeLayout;

    private TopArtistFragmentAdapter mAdapter;

    private Unbinder unbinder;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;

    /**
     * Arguments are an empty Bundle, so getArguments is non-null and itemClick's profile branch
     * opens the profile screen unless a caller adds fragmentCall.
     */
    public static TopArtistFragment newInstance() {
        Bundle args = new Bundle();
        TopArtistFragment fragment = new TopArtistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topartist,
                container, false);
        // Keeps the unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, mRecyclerView and mSwipeLayout are null, so callbacks arriving later must
        // check getView first.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);

        // Two columns per row; the lookup below asks the adapter for each position's type, which
        // works because mAdapter is assigned before the grid is first laid out.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                int viewType = mAdapter.getItemViewType(position);

                // View types -1 and -2 span the full row
                switch (viewType) {
                    case -1:
                    case -2:
                        return 2;

                    default:
                        return 1;
                }
            }
        });

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        
        mAdapter = new TopArtistFragmentAdapter(getActivity(), TopArtistFragment.this);
        mRecyclerView.setAdapter(mAdapter);

        // Each page the strategy asks for is fetched by getTopArtistData with that offset and
        // limit; the strategy is built on this adapter and layout manager with PAGE_SIZE.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, gridLayoutManager, PAGE_SIZE) {
            @Override
            public void loadNextPage(int offset, int limit) {
                getTopArtistData(offset, limit);
            }
        };

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(R.color.darkGrey1, R.color.almostGold, R.color.darkGrey1);


        // The first load starts only when the network is available; otherwise the grid stays empty
        // until the user pulls to refresh.
        if (Utils.isNetworkAvailable(getActivity())) {
            mSwipeLayout.setRefreshing(true);
            mLoadingStrategy.loadPage();

        } else {
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }

    }

    @Override
    public void onRefresh() {
        // Resetting the offset to 0 makes getTopArtistData replace the adapter's list rather than
        // append to it.
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    @Override
    public void itemClick(int position, String likedStatus, User mTopArtist, String flag) {
        // flag selects the action, "profile", "unFollow" or "follow", compared ignoring case; any
        // other value does nothing. likedStatus is handed to the request constructors as is.
        if (flag.equalsIgnoreCase("profile")) {
            if (getArguments() != null) {
                // With fragmentCall "followsuggest", navigation is delegated through EventBus
                // events; a missing key yields null, which does not match, so the profile fragment
                // is pushed directly instead.
                if ("followsuggest".equalsIgnoreCase(getArguments().getString("fragmentCall"))) {
                    EventBus.getDefault().post(new NavigateToProfileEvent(mTopArtist.get_id() , mTopArtist.getUsername()));
                    EventBus.getDefault().post(new EnterFullScreenEvent(true));
                } else {
                    if (Utils.isNetworkAvailable(getContext())) {
                        Fragment fragment = new UserProfileRecyclerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("userID", mTopArtist.get_id());
                        bundle.putString("parentView", getString(R.string.str_likes));
                        fragment.setArguments(bundle);
                        // Replaces the main content area and adds to the back stack so Back
                        // returns to this grid; commitAllowingStateLoss avoids an exception if
                        // state has already been saved.
                        FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
                        fm.replace(R.id.main_content_area, fragment);
                        fm.addToBackStack(null);
                        fm.commitAllowingStateLoss();
                    } else {
                        Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                    }
                }
            }
        } else if (flag.equalsIgnoreCase("unFollow")) {
            if (Utils.isNetworkAvailable(getContext())) {
                showProgressDialog("Please Wait..");
                // userObject and the dialog helpers are inherited; the progress dialog shown here
                // is closed in the request callbacks.
                unFollowRequestCall(new UnfollowUserRequest(likedStatus), mTopArtist, mTopArtist.getUsername(), position, userObject.getUserId());

            } else {
                if (getView() != null)
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }
        } else if (flag.equalsIgnoreCase("follow")) {
            if (Utils.isNetworkAvailable(getContext())) {
                showProgressDialog("Please Wait..");
                followRequestCall(new FollowRequest(likedStatus, mTopArtist.getUsername()), mTopArtist.getUsername(), mTopArtist, position, userObject.getUserId());

            } else {
                if (getView() != null)
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }
        }
    }


    /**
     * On HTTP 200 the dialog closes, the artist is marked not followed and its row redrawn; on
     * another code or a failure, while the view exists, the dialog closes and the server message
     * or exception text is shown in a snackbar.
     */
    private void unFollowRequestCall(final UnfollowUserRequest unfollowUserRequest, final User mTopArtist, final String username, final int position, final String userId) {
        OptionalCall<UnfollowUserResponse> call = networkManager.setUserUnFollow(unfollowUserRequest,userId);
        call.enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                // The callback may run after the fragment is detached; isAdded skips all UI work
                // in that case.
                if (TopArtistFragment.this.isAdded()) {
                    if (response.code() == 200) {
                        dismissDialog();
                        onUnFollowSuccess(unfollowUserRequest, username, position);
                        mTopArtist.setFollowing(false);
                        mAdapter.notifyItemChanged(position);
                    } else {
                        if (getView() != null) {
                            dismissDialog();
                            Utils.showSnackBar(getActivity(), response.message());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                if (TopArtistFragment.this.isAdded())
                    dismissDialog();
                if (getView() != null)
                    Utils.showSnackBar(getActivity(), t.getMessage());
                Log.d("Follow", "FAIL");
            }
        });
    }

    /**
     * Acts only when the request carries an unfollow id; the row at position is then redrawn.
     */
    private void onUnFollowSuccess(final UnfollowUserRequest unFollowReq, String username, int position) {
        if (unFollowReq.getUnfollowID() != null) {
            methodtoDeleteFeedByID(unFollowReq.getUnfollowID());
            mAdapter.notifyItemChanged(position);
        }
    }

    private void methodtoDeleteFeedByID(String unfollowID) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so a CloseRappersFragment event posted while paused is
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its onEvent name and parameter type; it removes this fragment
     * from the activity's fragment manager.
     */
    public void onEvent(CloseRappersFragment event) {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }


    /**
     * On HTTP 200 with a body the artist is marked followed and its row redrawn before
     * onSuccessResponse shows the confirmation; other codes close the dialog and show the server
     * message, and a network failure only closes the dialog.
     */
    private void followRequestCall(final FollowRequest followRequest, final String username, final User mTopArtist, final int position, final String userId) {
        OptionalCall<FollowResponse> call = networkManager.setUserFollow(followRequest,userId);
        call.enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (TopArtistFragment.this.isAdded()) {
                    if (response.code() == 200 && response.body() != null) {
                        mTopArtist.setFollowing(true);
                        mAdapter.notifyItemChanged(position);
                        onSuccessResponse(followRequest, username);
                    } else {
                        dismissDialog();
                        if (getView() != null)
                            Utils.showSnackBar(getActivity(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                if(TopArtistFragment.this.isAdded()){
                    dismissDialog();
                    
                }
            }
        });
    }

    private void onSuccessResponse(FollowRequest followRequest, String username) {
        // Runs only when the signed-in user object has an id; the snackbar additionally needs the
        // view to exist.
        if (userObject != null && userObject.getId() != null) {
            if (getView() != null)
                Utils.showSnackBar(getActivity(), "You are now following " + username);
            dismissDialog();
        }
    }


    /**
     * True only while the fragment is attached and neither detached nor being removed.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }


    /**
     * skip is the offset and limit the page size; the signed-in user's id is sent with the
     * request.
     */
    private void getTopArtistData(final int skip, final int limit) {
        OptionalCall<TopArtistsUsersResponse> call = networkManager.getTopArtiststData(skip, limit,userObject.getUserId());
        call.enqueue(new Callback<TopArtistsUsersResponse>() {
            @Override
            public void onResponse(Call<TopArtistsUsersResponse> call, Response<TopArtistsUsersResponse> response) {

                // The view may have been destroyed while the request was in flight; the bound
                // fields are null then, so nothing is updated.
                if (getView() == null) {
                    return;
                }

                mSwipeLayout.setRefreshing(false);


                // A page is accepted only with HTTP 200 and a non-null body and data.
                if (response.code() == 200 && response.body() != null && response.body().getData() != null) {

                    List<User> arrayListTopArtists = response.body().getData().getUsers();

                    // Offset 0 means first load or refresh, so the list is replaced; later offsets
                    // append.
                    if (skip == 0) {
                        mAdapter.setArtists(arrayListTopArtists);
                    } else {
                        mAdapter.addArtists(arrayListTopArtists);
                    }

                    // A short page marks the end: 50 users call showLoading and advance the offset
                    // by 50, so the next request uses skip 50, while 30 users call
                    // setLoadingCompleted.
                    if (arrayListTopArtists.isEmpty() || (arrayListTopArtists.size() < PAGE_SIZE)) {
                        mLoadingStrategy.setLoadingCompleted();
                    } else {
                        mLoadingStrategy.showLoading();
                        mLoadingStrategy.addOffset(arrayListTopArtists.size());
                    }

                } else {
                    // A bad response puts the strategy in its error state and shows a try-later
                    // message.
                    mLoadingStrategy.showError();
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(Call<TopArtistsUsersResponse> call, Throwable t) {

                if (getView() == null) {
                    return;
                }

                // A network failure is handled like a bad response, and the refresh spinner is
                // stopped as well.
                mLoadingStrategy.showError();
                mSwipeLayout.setRefreshing(false);
                Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
            }
        });

    }
}
