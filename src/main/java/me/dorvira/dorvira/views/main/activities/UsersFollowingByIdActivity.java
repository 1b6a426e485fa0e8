/*
 * Shows a paged, pull-to-refresh list of the accounts that one user follows, with that user's id
 * and name taken from the intent extras, and lets the viewer follow or unfollow a row or open its
 * profile as a fragment over the content area. onCreate reads the extras and builds the
 * RecyclerView and a limit-offset paging strategy whose loadNextPage callback sends the network
 * request. A response with skip 0 replaces the adapter's rows and later ones are appended, after
 * which the strategy either finishes or moves its offset on. Follow and unfollow clicks show a
 * dialog, call the network manager, then set the row's following flag and hand the row back to the
 * adapter. EventBus registration from onResume to onPause lets posted events change the title or
 * pop the profile fragment.
 */
package me.dorvira.dorvira.views.main.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import de.greenrobot.event.EventBus;

import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.CloseProfileEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.rest.objects.Following;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.GetUsersFollowingResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.adapters.FollowingNewAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * networkManager, userObject, showDialog, hideDialog and showSnackBar are not declared here and
 * are inherited through BaseActivity.
 */
public class UsersFollowingByIdActivity extends BaseActivity implements FollowingNewAdapter.IAdapterClickListener, SwipeRefreshLayout.OnRefreshListener  {

    @BindView(R.id.following_close)
    ImageButton followingClose;

    @BindView(R.id.main_title)
    TextView mainTitle;

    @BindView(R.id.main_top_bar)
    RelativeLayout mainTopBar;

    @BindView(R.id.following_searchView)
    SearchView followingSearchView;

    @BindView(R.id.following_searchView_text)
    TextView followingSearchViewText;

    @BindView(R.id.main_top_bar_search)
    RelativeLayout mainTopBarSearch;

    @BindView(R.id.following_listview)
    RecyclerView followingListview;

    @BindView(R.id.mFollowingText)
    TextView mFollowingText;

    @BindView(R.id.followingEmptyView)
    RelativeLayout followingEmptyView;

    @BindView(R.id.main_content_area)
    RelativeLayout main_content_area;

    @BindView(R.id.srl_following)
    SwipeRefreshLayout srlFollowing;


    /**
     * The constant TAG.
     */
    public static final String TAG = "UsersFollowingByIdActivity";

    /**
     * The Previous page.
     */
    public String previousPage;
    /**
     * The Is personal profile.
     */
    public boolean isPersonalProfile;
    /**
     * The Profile opened.
     */
    public boolean profileOpened;
    public boolean profilePaused;
    /**
     * Id of the user whose following list is loaded, read from the "userID" extra; it stays null
     * when the intent has no extras.
     */
    private String ID;
    @BindView(R.id.iv_progressbar)
    ProgressBar ivProgressbar;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    private Unbinder unbinder;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    /**
     * Used both as the request limit and as the threshold for deciding that the last page has
     * arrived.
     */
    private static final int PAGE_SIZE = 50;
    private FollowingNewAdapter mAdapter;
    /**
     * ButterKnife must bind before getDataFromPreviousScreen writes mainTitle, and
     * initViewsUpdated starts the first page request, so the order of these calls matters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.following_recycler_activity_layout);
        unbinder = ButterKnife.bind(this);
        setTheme(R.style.AppTheme);
        getDataFromPreviousScreen();
        initViewsUpdated();
        // The translucent status flag is cleared and system bar drawing enabled so that the status
        // bar can take the dark grey colour.
        Window window = getWindow();
        if(window != null){
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
         if(window != null){
           window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Utils.getColor(this, R.color.darkGrey1));
        }
    }
    /**
     * The CloseProfileEvent is received by this activity itself while it is registered, and that
     * handler pops the profile fragment off the back stack.
     */
    @Override
    public void onBackPressed() {
        if (isProfileVisible) {
            isProfileVisible = false;
            EventBus.getDefault().post(new CloseProfileEvent());
            mainTitle.setText(getString(R.string.main_navigation_following_activity_header));
        } else {
            finish();
        }
    }

    private void initViewsUpdated() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        followingListview.setLayoutManager(layoutManager);
        followingListview.setHasFixedSize(false);
        followingListview.setVerticalScrollBarEnabled(true);
        followingClose.setOnClickListener(v -> onBackPressed());
        mAdapter = new FollowingNewAdapter(this, UsersFollowingByIdActivity.this);
        followingListview.setAdapter(mAdapter);
        // Each page the strategy asks for is routed to getFollowingRequestFromServer, so the first
        // call from loadPage arrives as skip 0 and limit 50.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, layoutManager, PAGE_SIZE) {
            @Override
            public void loadNextPage(int skip, int limit) {
                getFollowingRequestFromServer(skip,limit);

            }
        };
        mLoadingStrategy.loadPage();
        srlFollowing.setOnRefreshListener(this);
        srlFollowing.setColorSchemeResources(
                R.color.darkGrey1,
                R.color.almostGold,
                R.color.darkGrey1
        );


    }

    /**
     * Set when a profile fragment is opened and cleared by a back press, so it decides whether
     * back closes the profile or finishes the activity.
     */
    private boolean isProfileVisible = false;

    /**
     * With a "username" extra of "sam", the title reads "sam's Following".
     */
    private void getDataFromPreviousScreen() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ID = extras.getString("userID");
            String followingName = extras.getString("username");
            mainTitle.setText(followingName+"'s Following");
        } else {
            mainTitle.setText(getString(R.string.main_navigation_following_activity_header));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_following, menu);
        return true;
    }

    /**
     * Registering in onResume and unregistering in onPause limits event delivery to the
     * foreground; this EventBus finds the handlers through their onEvent method names.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(UsersFollowingByIdActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(UsersFollowingByIdActivity.this);
    }

    /**
     * unbind sets every bound view field to null, which is why the network callbacks check
     * isDestroyed before touching views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * On event.
     *
     * @param event the event
     */
    public void onEvent(SetActionBarTitleEvent event) {
        mainTitle.setText(event.getTitle());
    }

    /**
     * On event.
     *
     * @param event the event
     */
    public void onEvent(CloseProfileEvent event) {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Holds the id of the last opened profile and keeps its old value when a row without an id is
     * opened.
     */
    public String userId;


    @Override
    public void onRefresh() {
        // Resetting the offset to 0 makes the next request use skip 0, so its response replaces
        // the list instead of appending to it.
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    private void getFollowingRequestFromServer(int skip, int limit) {
        // When offline, a snackbar is shown and a pulled refresh spinner is stopped. The paging
        // state is left unchanged.
        if (Utils.isNetworkAvailable(this)) {
                    srlFollowing.setRefreshing(true);
                   getFollowingListById(ID, skip, limit);

        } else {
            srlFollowing.setRefreshing(false);
            showSnackBar(getResources().getString(R.string.str_check_internet));
        }
    }


    private void getFollowingListById(String ownerId, final int skip, final int limit ) {
        mFollowingText.setText("Loading Following...");
        followingSearchViewText.setVisibility(View.GONE);
        followingSearchViewText.setVisibility(View.GONE);
        mainTopBarSearch.setVisibility(View.GONE);

        // The last argument is the viewing user's id, which is sent alongside the owner id and the
        // paging values.
        networkManager.getUserFollowingList(ownerId, skip, limit, userObject.getUserId()).enqueue(new Callback<GetUsersFollowingResponse>() {
            @Override
            public void onResponse(Call<GetUsersFollowingResponse> call, Response<GetUsersFollowingResponse> response) {
                // A finishing or destroyed activity is skipped (a rotation destroys it without
                // finishing), so views and the strategy are not touched once onDestroy unbinds them.
                if (!isFinishing() && !isDestroyed()) {
                srlFollowing.setRefreshing(false);
                if (response.code() == 200) {
                    if(response.body() != null && response.body().getUsers() != null) {
                        List<Following> users = response.body().getUsers();
                        // skip 0 means a first load or a refresh, so the adapter's existing rows
                        // are discarded.
                        if (skip == 0) {
                            mAdapter.setFollowing(users);
                        } else {
                            mAdapter.addFollowing(users);
                        }
                        // A short page means there is nothing more to load
                        if (users.isEmpty() || users.size() < PAGE_SIZE) {
                            mLoadingStrategy.setLoadingCompleted();
                        } else {
                            // A full page keeps paging open: 50 rows received at offset 0 are
                            // added to the offset, so the next request skips those 50.
                            mLoadingStrategy.showLoading();
                            mLoadingStrategy.addOffset(users.size());
                        }
                    } else {
                        // A 200 response without a body or user list is treated the same as an
                        // error status.
                        mLoadingStrategy.showError();
                    }
                    } else {
                        mLoadingStrategy.showError();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetUsersFollowingResponse> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    srlFollowing.setRefreshing(false);
                    mLoadingStrategy.showError();
                }
            }
        });
    }

    @Override
    public void itemClick(int position, Following data, String action) {
        // "789" unfollows, "786" follows, "899" opens the profile
        if (action.equalsIgnoreCase("789")) {
            if (Utils.isNetworkAvailable(this)) {
                showDialog();
                // The unfollow request carries only the row's id, while the follow request below
                // also carries its username.
                UnfollowUserRequest unFollowReq = new UnfollowUserRequest(data.get_id());
                unFollowRequestCall(data, position, unFollowReq, userObject.getUserId());
            }
        } else if (action.equalsIgnoreCase("786")) {
            if (Utils.isNetworkAvailable(UsersFollowingByIdActivity.this)) {
                showDialog();
                FollowRequest followRequest = new FollowRequest(data.get_id(), data.getUsername());
                followRequestCall(position, data, followRequest, data.getUsername(),userObject.getUserId());
            } else {
                showSnackBar(getResources().getString(R.string.str_check_internet));
            }
        }else if(action.equalsIgnoreCase("899")) {
            openProfile(data);
        }

    }

    private void openProfile(Following follower) {
        isProfileVisible = true;
        if (follower.get_id() != null) {
            isPersonalProfile = false;
            // userId is replaced by the opened user's id whenever the follower has one.
            userId = follower.get_id();
        } else {
            isPersonalProfile = true;

        }
        previousPage = "Followers";

        // This overrides the branch above. isPersonalProfile ends up true only when userId is null.
        if (userId != null) {
            isPersonalProfile = false;
        } else {
            isPersonalProfile = true;
        }
        profilePaused = false;
        // The row's id goes to the fragment under "userID" and may be null, which is the personal
        // profile case.
        newProfileFragment = new UserProfileRecyclerFragment();
        Bundle args = new Bundle();
        args.putString("userID", follower.get_id());
        newProfileFragment.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment,
                R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
        // replace plus addToBackStack lets popBackStack restore the list, and the same slide
        // animations run when entering and when popping.
        ft.replace(R.id.main_content_area, newProfileFragment);
        ft.addToBackStack(null);
        ft.commit();

    }
    /**
     * The New profile fragment.
     */
    public UserProfileRecyclerFragment newProfileFragment;

    /**
     * Only a 200 status counts as success, and that path hides the dialog inside
     * onUnFollowSuccess; other statuses hide it here and show the server's message.
     */
    private void unFollowRequestCall(final Following data, final int position, final UnfollowUserRequest unFollowReq, final String currentUserID) {
        networkManager.setUserUnFollow(unFollowReq, currentUserID).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (response.code() == 200) {
              // The success work is posted through runOnUiThread because it changes a row and the
              // adapter.
              runOnUiThread(() -> onUnFollowSuccess(data, unFollowReq, position));

                } else {
                    hideDialog();
                    showSnackBar(response.message());
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                if (!isFinishing()) {
                    hideDialog();
                }
            }
        });
    }

    /**
     * The row is changed only when the request carried an unfollow id; the follow flag is cleared
     * and the row is handed to the adapter.
     */
    private void onUnFollowSuccess(final Following data, final UnfollowUserRequest unFollowReq, int position) {
        if (unFollowReq.getUnfollowID() != null  ) {
            data.setIsFollowing(false);
            notifyAdapter(position, data);
            hideDialog();
        }
    }

    private void followRequestCall(final int position, final Following data, final FollowRequest followRequest, final String username,String currentUserId) {
        networkManager.setUserFollow(followRequest,currentUserId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (!isFinishing()) {
                    if (response.code() == 200) {
                try {
                    // The analytics value is the user's following count, or 1 when the count is 0
                    // or there is no user object: a count of 12 sends 12 and a count of 0 sends 1.
                    int value = userObject != null && userObject.getFollowingCount() != 0 ? userObject.getFollowingCount() : 1;
                    Identify identify = new Identify().set("following_count", value);
                    // The try block keeps an analytics exception from stopping the follow tracking
                    // and the row update below.
                    Amplitude.getInstance().identify(identify);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                        Avo.userFollowed(Avo.View.PROFILE_FOLLOWING, followRequest.getFollowerID());
                        onSuccessResponse(position, data, followRequest, username);
                    } else {
                        hideDialog();
                        showSnackBar(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                if (!isFinishing()) {
                    hideDialog();
                }
            }
        });
    }

    /**
     * Success handling runs only when the current user object and its id exist; it then hides the
     * dialog, marks the row as followed and names the user in a snackbar.
     */
    private void onSuccessResponse(final int position, final Following data, final FollowRequest followRequest, final String username) {
        if (userObject != null && userObject.getId() != null) {
            hideDialog();
            data.setIsFollowing(true);
            notifyAdapter(position, data);
            Utils.showSnackBar(this, "You are now following " + username);
        }
    }

    /**
     * The position is not passed on, and updateUser receives only the changed row object.
     */
    private void notifyAdapter(int position, Following user) {
        mAdapter.updateUser(user);
    }


}
