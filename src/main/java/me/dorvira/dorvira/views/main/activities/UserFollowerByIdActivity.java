/*
 * Screen listing the followers of the user whose id arrives in the launching intent, with follow,
 * unfollow and open-profile actions on each row. Pages of 50 are fetched through a
 * LimitOffsetPageLoadingStrategy. Its loadNextPage goes through getFollowingRequestFromServer to
 * getFollowersListByID, whose callback replaces or appends rows and then advances or ends paging.
 * Row taps arrive in itemClick, which either sends a follow or unfollow request and updates the
 * row on success, or opens a profile fragment over the content area. Back presses and
 * CloseProfileEvent work together over EventBus to close that fragment before the screen finishes.
 */
package me.dorvira.dorvira.views.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.FragmentManager;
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
import me.dorvira.dorvira.rest.objects.Follower;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.GetUsersFollowerResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.adapters.UserFollowerAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFollowerByIdActivity extends BaseActivity implements UserFollowerAdapter.IAdapterClickListener,
    SwipeRefreshLayout.OnRefreshListener {
  public static final String TAG = "UserFollowerByIdActivity";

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

  /**
   * Page size requested from the server; a response with at least this many rows is taken to mean
   * more pages may follow.
   */
  private static final int PAGE_SIZE = 50;
  /**
   * Id of the user whose followers are listed, read from the "userID" extra; it stays null when
   * the intent has no extras.
   */
  private String ID;
  /**
   * True while a profile fragment is shown; onBackPressed checks it to close the profile instead
   * of finishing.
   */
  private boolean isProfileVisible = false;

  @BindView(R.id.mFollowingText)
  TextView mFollowingText;
  @BindView(R.id.followingEmptyView)
  RelativeLayout followingEmptyView;
  @BindView(R.id.main_content_area)
  RelativeLayout mainContentArea;
  private Unbinder unbinder;
  @BindView(R.id.srl_following)
  SwipeRefreshLayout srlFollowing;
  @BindView(R.id.iv_progressbar)
  ProgressBar ivProgressbar;
  private UserFollowerAdapter mAdapter;
  private LimitOffsetPageLoadingStrategy mLoadingStrategy;

  private Intent playIntent;

  @BindView(R.id.edt_search)
  EditText edtSearch;
  public String state;
  public String previousPage;
  public boolean profileOpened;
  public String userId;
  public boolean isPersonalProfile;
  public UserProfileRecyclerFragment newProfileFragment;
  public boolean profilePaused;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.following_recycler_activity_layout);
    // Views are bound before getDataFromPreviousScreen and initViewsUpdated, because both use the
    // bound fields.
    this.unbinder = ButterKnife.bind(this);
    setTheme(R.style.AppTheme);

    getDataFromPreviousScreen();

    followingClose.setOnClickListener((v) -> {
      onBackPressed();
    });

    initViewsUpdated();
    // Clearing the translucent status flag and enabling system bar background drawing lets the
    // window paint its own status bar color.
    final Window mWindow = getWindow();
    if (mWindow != null) {
      mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    if (mWindow != null)
      mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
  } // onCreate()

  /**
   * With a username extra of x the title reads "x's Fans"; with no extras it falls back to the
   * generic followers header and ID stays null.
   */
  private void getDataFromPreviousScreen() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      ID = bundle.getString("userID");
      String username = bundle.getString("username");

      mainTitle.setText(String.format("%s's Fans", username));
    } else {
      mainTitle.setText(getString(R.string.main_navigation_followers_activity_header));
    }
  }

  /**
   * Sets up the list, the pull-to-refresh colors and the paging strategy, then starts the first
   * page load at offset 0.
   */
  private void initViewsUpdated() {
    // Set the data in the Recycler view
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    followingListview.setLayoutManager(layoutManager);
    followingListview.setVerticalScrollBarEnabled(true);
    mAdapter = new UserFollowerAdapter(this, this);

    srlFollowing.setOnRefreshListener(this);
    srlFollowing.setColorSchemeResources(R.color.darkGrey1,
        R.color.almostGold,
        R.color.darkGrey1);

    followingListview.setAdapter(mAdapter);

    // The strategy tracks offset and limit, and each page it asks for is routed to the server
    // request below.
    mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, layoutManager, PAGE_SIZE) {
      @Override
      public void loadNextPage(int offset, int limit) {
        getFollowingRequestFromServer(offset, limit);
      }
    };
    // Posting defers the spinner change until the view is attached. The first page load below
    // starts either way and checks connectivity again on its own.
    srlFollowing.post(() -> {
      if (Utils.isNetworkAvailable(UserFollowerByIdActivity.this)) {
        srlFollowing.setRefreshing(true);
      } else {
        srlFollowing.setRefreshing(false);
        Utils.showSnackBar(UserFollowerByIdActivity.this, getString(R.string.str_check_internet));
      }
    });
    mLoadingStrategy.loadPage();
  }

  /**
   * The type string picks the action: one code unfollows, one follows and one opens the follower's
   * profile, and any other value does nothing. Follow and unfollow are sent only when a connection
   * is available.
   */
  @Override
  public void itemClick(int position, final Follower data, String type) {

    if (type.equalsIgnoreCase("789")) {
      if (Utils.isNetworkAvailable(this)) {
        showDialog();
        UnfollowUserRequest unFollowReq = new UnfollowUserRequest(data.get_id());
        // The request is made on behalf of the signed-in user taken from userObject.
        unFollowRequestCall(data, position, unFollowReq, userObject.getUserId());
      }
    } else if (type.equalsIgnoreCase("786")) {
      if (Utils.isNetworkAvailable(this)) {
        showDialog();
        FollowRequest addFollowerBody = new FollowRequest(data.get_id(), data.getUsername());
        String username = data.getUsername();
        followRequestCall(position, data, addFollowerBody, username, userObject.getUserId());
      } else {
        showSnackBar(getResources().getString(R.string.str_check_internet));
      }
    } else if (type.equalsIgnoreCase("899")) {
      openProfile(data);
    }
  }

  private void unFollowRequestCall(final Follower data, final int position, final UnfollowUserRequest unFollowReq,
                                   String userId) {
    networkManager.setUserUnFollow(unFollowReq, userId).enqueue(new Callback<UnfollowUserResponse>() {
      @Override
      public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
        // Only HTTP 200 counts as success; any other code hides the dialog and shows the HTTP
        // status message.
        if (response.code() == 200) {
          // runOnUiThread runs the update at once when already on the main thread and posts it
          // otherwise.
          runOnUiThread(() -> onUnFollowSuccess(data, unFollowReq, position));
        } else {
          hideDialog();
          showSnackBar(response.message());
        }
      }

      @Override
      public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
        // Hides the progress dialog unless the activity is closing; no message is shown for a
        // network failure.
        if (!isFinishing()) {
          hideDialog();
        }
      }
    });
  }

  /**
   * The follower is marked as not followed, and its row refreshed, only when the request carried
   * an id.
   */
  private void onUnFollowSuccess(Follower data, final UnfollowUserRequest unFollowReq, int position) {
    if (unFollowReq.getUnfollowID() != null) {
      data.setFollowing(false);
      mAdapter.updateFollower(data);
      hideDialog();

    }
  }

  private void followRequestCall(final int position, final Follower data, final FollowRequest followRequest,
                                 final String username, String userId) {
    networkManager.setUserFollow(followRequest, userId).enqueue(new Callback<FollowResponse>() {
      @Override
      public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
        if (response.code() == 200) {
          try {
            // The reported following count defaults to 1 when there is no user object or its count
            // is 0, so a count of 12 is sent as 12 and a count of 0 as 1. Any analytics error is
            // caught so it cannot stop the success handling below.
            int following_count = 1;
            if (userObject != null) {
              if (userObject.getFollowingCount() != 0) {
                following_count = userObject.getFollowingCount();
              }
            }
            Identify identify = new Identify()
                .set("following_count", following_count);
            Amplitude.getInstance().identify(identify);
          } catch (Exception e) {
            e.printStackTrace();
          }

          // Records the follow event with the followed user's id before the row is updated.
          Avo.userFollowed(Avo.View.PROFILE_FOLLOWERS, followRequest.getFollowerID());
          onSuccessResponse(position, data, followRequest, username);
        } else {
          hideDialog();
          // A non-200 response shows the server's error body when there is one, and otherwise a
          // generic try-later prompt.
          if (response.errorBody() != null) {
            Utils.errorResponseHandle(UserFollowerByIdActivity.this, response.errorBody().charStream());
          } else {
            Utils.promptUser(UserFollowerByIdActivity.this, UserFollowerByIdActivity.this.getString(R.string.str_try_later));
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
   * Returns without any change when there is no signed-in user id. Otherwise it hides the dialog,
   * flags the follower as followed, refreshes its row and confirms with a snackbar.
   */
  private void onSuccessResponse(int position, Follower data, FollowRequest followRequest, String username) {
    if (userObject == null || userObject.getId() == null)
      return;

    hideDialog();
    data.setFollowing(true);

    mAdapter.updateFollower(data);

    Utils.showSnackBar(UserFollowerByIdActivity.this, "You are now following " + username);

  }

  /**
   * Shows the follower's profile in a fragment that replaces the content area and goes on the back
   * stack, so popping the stack brings the list back.
   */
  private void openProfile(Follower follower) {
    isProfileVisible = true;


    if (follower.get_id() != null) {
      isPersonalProfile = false;
      userId = follower.get_id();
    } else
      isPersonalProfile = true;

    previousPage = "Followers";
    // This overrides the branch above. Because userId keeps its earlier value when the follower
    // has no id, the result is true only if userId was never set.
    isPersonalProfile = (userId == null);
    profilePaused = false;
    newProfileFragment = new UserProfileRecyclerFragment();

    Bundle bundle = new Bundle();
    // The fragment receives the follower's id under "userID", which may be null.
    bundle.putString("userID", follower.get_id());
    newProfileFragment.setArguments(bundle);

    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment, R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
    transaction.replace(R.id.main_content_area, newProfileFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_following, menu);
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration spans onResume to onPause, so events posted while the screen is in the
    // background are not delivered to it.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // unbind nulls all bound views; the list-loading callbacks check isFinishing or isDestroyed
    // before touching them.
    this.unbinder.unbind();
    if (playIntent != null) {
      this.stopService(playIntent);
    }
  }

  public void onEvent(SetActionBarTitleEvent event) {
    mainTitle.setText(event.getTitle());
  }

  @Override
  public void onBackPressed() {
    // With a profile open, this posts CloseProfileEvent and restores the list title; otherwise the
    // screen finishes. The event reaches onEvent below while the activity is resumed, and it pops
    // the back stack.
    if (isProfileVisible) {
      isProfileVisible = false;
      EventBus.getDefault().post(new CloseProfileEvent());
      mainTitle.setText(getString(R.string.main_navigation_followers_activity_header));
    } else {
      finish();
    }
  }

  public void onEvent(CloseProfileEvent event) {
    getSupportFragmentManager().popBackStack();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  public void onRefresh() {
    // Resetting the offset makes the next response arrive with skip 0, so it replaces the list
    // instead of appending to it.
    mLoadingStrategy.setOffset(0);
    mLoadingStrategy.loadPage();
  }

  private void getFollowingRequestFromServer(int skip, int limit) {
    // Online, this shows the refresh spinner and requests a page. Offline, it stops the spinner
    // and shows a snackbar without changing the paging state.
    if (Utils.isNetworkAvailable(this)) {
      srlFollowing.setRefreshing(true);
      getFollowersListByID(ID, skip, limit);
    } else {
      srlFollowing.setRefreshing(false);
      showSnackBar(getResources().getString(R.string.str_check_internet));
    }
  }

  private void getFollowersListByID(String userID, int skip, int limit) {
    mFollowingText.setText("Loading Followers...");
    // The search bar is hidden on every load.
    mainTopBarSearch.setVisibility(View.GONE);
    networkManager.getUserFollowerList(ID, skip, limit, userObject.getUserId()).enqueue(new Callback<GetUsersFollowerResponse>() {
      @Override
      public void onResponse(Call<GetUsersFollowerResponse> call, Response<GetUsersFollowerResponse> response) {
        // As in onFailure, a finishing or destroyed activity (a rotation destroys it without
        // finishing) is skipped, because onDestroy unbinds the views.
        if (isFinishing() || isDestroyed()) return;
        srlFollowing.setRefreshing(false);
        if (response.code() == 200 && response.body() != null) {

          List<Follower> users = response.body().getUsers();
          // A zero skip marks a first page or a refresh, so the rows are replaced; any other skip
          // appends the page.
          if (skip == 0) {
            mAdapter.setFollowers(users);
          } else {
            mAdapter.addFollowers(users);
          }
          // A full page keeps paging open and moves the offset by the rows received. With 50 rows
          // and then 30, the offset goes from 0 to 50, and the second, shorter page ends paging.
          if (!users.isEmpty() && users.size() >= PAGE_SIZE) {
            mLoadingStrategy.showLoading();
            mLoadingStrategy.addOffset(users.size());
          } else {
            mLoadingStrategy.setLoadingCompleted();
          }
        } else {
          // A non-200 code or an empty body puts the strategy into its error state.
          mLoadingStrategy.showError();
        }
      }

      @Override
      public void onFailure(Call<GetUsersFollowerResponse> call, Throwable t) {
        if (!isFinishing() && !isDestroyed()) {
          srlFollowing.setRefreshing(false);
          mLoadingStrategy.showError();
        }
        // The failure is logged even when the activity is closing.
        Log.d(TAG, "onResponse: " + t.getMessage());
      }
    });
  }
}
