/*
 * Shows a searchable, paged list of the current user's followers and opens a chat with the
 * follower tapped. onCreate binds the views, builds the adapter and a limit/offset paging
 * strategy, and loads the first page. It also wires the SearchView so that each text change
 * restarts the listing at offset 0, with either a search request or the plain list request. Both
 * request paths share the single call field, so starting a new listing cancels any request still
 * in flight, and both fill the same adapter and advance the same strategy offset. Tapping a
 * follower looks up an existing chat, then starts ChatDetailsActivity with that chat's id, or an
 * empty id when none is found.
 */
package me.dorvira.dorvira.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.rest.objects.Follower;
import me.dorvira.dorvira.rest.responses.ChatFindResponse;
import me.dorvira.dorvira.rest.responses.GetUsersFollowerResponse;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.adapter.FollowersAdapter;
import me.dorvira.dorvira.views.main.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectFollowerActivity extends BaseActivity implements FollowersAdapter.IAdapterClickListener {


    /**
     * These view fields are filled by SelectFollowerActivity_ViewBinding when ButterKnife.bind
     * runs and cleared on unbind, so they must stay non-private.
     */
    @BindView(R.id.ib_close)
    ImageButton ibCloseBtn;
    @BindView(R.id.sv_follower)
    SearchView svFollower;
    @BindView(R.id.rv_follower)
    RecyclerView rvFollower;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearchArea;
    @BindView(R.id.mFollowingText)
    TextView mFollowingText;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private DorviRaApplication mApp;
    private FollowersAdapter mFollowersUserAdapter;
    /**
     * Holds the current page offset for whichever listing is shown, and asks for further pages
     * through loadNextPage.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;

    private static final String TAG = "SelectFollowerActivity";
    private static final int PAGE_SIZE = 50;
    /**
     * Most recent list or search request; each new request overwrites it, so only the latest one
     * can be cancelled.
     */
    private OptionalCall<GetUsersFollowerResponse> call;

    /**
     * Chat id from findChat; it stays empty when the user has no chat with the tapped follower
     * yet.
     */
    String chatId = "";

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
        setContentView(R.layout.activity_select_follower);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before adapterInitialization and initViews, which use
        // rvFollower and svFollower.
        unbinder = ButterKnife.bind(this);
        setTheme(R.style.AppTheme);
        mApp = (DorviRaApplication) getApplication();
        adapterInitialization();
        initViews();
        svFollower.requestFocus();
        svFollower.onActionViewExpanded();
        svFollower.setIconified(false);
        svFollower.setQueryHint(getString(R.string.search));
        // Closing the search reloads the unfiltered list from offset 0 when online. Returning
        // false keeps the SearchView's default close handling.
        svFollower.setOnCloseListener(() -> {
            if (Utils.isNetworkAvailable(SelectFollowerActivity.this))
                initFollowerListReq();

            return false;
        });
        svFollower.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (Utils.isNetworkAvailable(SelectFollowerActivity.this)) {
                    if (newText.length() > 0) {
                        initFollowerSearchReq(newText);
                    } else {
                        initFollowerListReq();
                    }
                } else {
                    rlEmpty.setVisibility(View.VISIBLE);
                    rvFollower.setVisibility(View.GONE);
                    mFollowingText.setText(getString(R.string.str_internet_offline));
                }

                return false;
            }
        });
        // Clears the translucent status flag and lets the window draw the system bar backgrounds
        // itself; the null check guards both flag calls.
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    private void initViews() {
        // Loads the first page at the strategy's starting offset; offline, only the empty area
        // with the offline message is shown.
        if (Utils.isNetworkAvailable(this)) {
            getUserFollowerList(mLoadingStrategy.getOffset(), PAGE_SIZE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            mFollowingText.setText(getString(R.string.str_internet_offline));
        }
    }

    private void adapterInitialization() {
        // The activity serves as both the adapter's context and its item click listener, so taps
        // arrive in itemClick.
        mFollowersUserAdapter = new FollowersAdapter(this, this);
        LinearLayoutManager recylerViewLayoutManager = new LinearLayoutManager(this);
        rvFollower.setLayoutManager(recylerViewLayoutManager);
        rvFollower.setHasFixedSize(false);
        rvFollower.setVerticalScrollBarEnabled(true);
        rvFollower.setAdapter(mFollowersUserAdapter);
        // The strategy calls loadNextPage when the list needs more rows. It picks the request from
        // the current query text, so scrolling continues the listing the user is viewing: with
        // text typed, the next page comes from getFollowersSearch, and with none, from
        // getUserFollowerList.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mFollowersUserAdapter, recylerViewLayoutManager, PAGE_SIZE) {
            @Override
            public void loadNextPage(int skip, int limit) {
                String query = svFollower.getQuery().toString();
                if (query.length() > 0) {
                    getFollowersSearch(skip, limit, query);
                } else {
                    getUserFollowerList(skip, limit);
                }
            }
        };
    }

    @OnClick({R.id.ib_close})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ib_close:
                finish();
                break;
        }
    }


    private void getFollowersSearch(int skip, int limit, String search) {
        // Replaces call, so a later initFollower*Req cancels this search; the request sends both
        // getId and getUserId of the current user.
        call = networkManager.getApiFollowersSearch(userObject.getId(), search, skip, limit, userObject.getUserId());
        call.enqueue(new Callback<GetUsersFollowerResponse>() {
            @Override
            public void onResponse(Call<GetUsersFollowerResponse> call, Response<GetUsersFollowerResponse> response) {
                // Only a 200 response with at least one user counts as data. An empty page, even a
                // later one, goes to showError.
                if (response.code() == 200 && response.isSuccessful() && response.body().getUsers().size() > 0) {
                    List<Follower> followersList = response.body().getUsers();
                    // skip 0 marks a fresh listing, so the adapter contents are replaced; later
                    // pages are appended.
                    if (skip == 0) {
                        mFollowersUserAdapter.setFollowers((ArrayList<Follower>) followersList);
                    } else {
                        mFollowersUserAdapter.addFollowers((ArrayList<Follower>) followersList);
                    }
                    // A full page means more may exist: 50 rows at offset 0 move the offset to 50
                    // and keep the loading row. A short page, for example 30 rows, marks loading
                    // complete.
                    if (!followersList.isEmpty() && followersList.size() >= PAGE_SIZE) {
                        mLoadingStrategy.addOffset(followersList.size());
                        mLoadingStrategy.showLoading();
                    } else {
                        mLoadingStrategy.setLoadingCompleted();
                    }
                } else {
                    mLoadingStrategy.showError();
                }
            }

            @Override
            public void onFailure(Call<GetUsersFollowerResponse> call, Throwable t) {
                mLoadingStrategy.showError();
                if (call.isCanceled()) {
                    Log.e(TAG, "getFollowersSearch------request was cancelled");
                } else {
                    Log.e(TAG, "other larger issue, i.e. no network connection?");
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void itemClick(int position, String value, View view, Follower object) {
        if (!userObject.getId().equalsIgnoreCase(object.get_id())) {
            findChat(object.get_id(), object);
        } else {
            showSnackBar(getString(R.string.str_chat_cannot_user_self));
        }
    }

    private void findChat(String idTo, Follower object) {
        // This request is not stored in call, so typing in the search box does not cancel it.
        networkManager.findChat(idTo, userObject.getUserId()).enqueue(new Callback<ChatFindResponse>() {
            @Override
            public void onResponse(Call<ChatFindResponse> call, Response<ChatFindResponse> response) {
                // The isFinishing check stops the screen from starting ChatDetailsActivity after
                // it has started closing.
                if (!isFinishing()) {
                    if (response != null && response.body() != null && response.body().getFindData() != null && !response.body().getFindData().isEmpty()) {
                        // The first found chat is reused. With no result, chatId is reset to empty
                        // and ChatDetailsActivity still opens, with no existing chat.
                        chatId = response.body().getFindData().get(0).getId();
                        chatDetails(object);
                    } else {
                        chatId = "";
                        chatDetails(object);
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatFindResponse> call, Throwable t) {
                if (!isFinishing()) {
                    showSnackBar(getString(R.string.str_internet_offline));
                }
            }
        });
    }

    private void chatDetails(Follower object) {
        // Sends the chat id (empty when none), isAnnouncementMesg false and the follower's id,
        // name, photo, gold and verified flags as extras.
        Intent intent = new Intent(this, ChatDetailsActivity.class);
        intent.putExtra("chat_id", chatId != null ? chatId : "");
        intent.putExtra("isAnnouncementMesg", false);
        intent.putExtra("participant_id", object.get_id());
        intent.putExtra("participant_name", object.getUsername());
        intent.putExtra("participant_photo", object.getProfilephoto());
        intent.putExtra("participant_isGoldUser", object.isGoldSubscriber());
        intent.putExtra("participant_isVerfied", object.getVerifiedArtist());
        startActivity(intent);
    }

    private void initFollowerListReq() {
        ///fetch Followers List
        if (call != null) {
            call.cancel();
        }
        // Shows the list, empties the adapter and resets the offset to 0, so the callback sees
        // skip 0 and replaces the rows.
        rlEmpty.setVisibility(View.GONE);
        rvFollower.setVisibility(View.VISIBLE);
        mFollowersUserAdapter.clearFollowers();
        mLoadingStrategy.setOffset(0);
        getUserFollowerList(mLoadingStrategy.getOffset(), PAGE_SIZE);
    }

    private void initFollowerSearchReq(String newText) {
        ////fetching search list
        if (call != null) {
            call.cancel();
        }
        rlEmpty.setVisibility(View.GONE);
        rvFollower.setVisibility(View.VISIBLE);
        mFollowersUserAdapter.clearFollowers();
        mLoadingStrategy.setOffset(0);
        getFollowersSearch(mLoadingStrategy.getOffset(), PAGE_SIZE, newText);
    }

    private void getUserFollowerList(int skip, int limit) {
        // Same flow as getFollowersSearch, but it lists every follower with no query; it also
        // replaces call, so a new listing can cancel it.
        call = networkManager.getUserFollowerList(skip, limit, userObject.getUserId());
        call.enqueue(new Callback<GetUsersFollowerResponse>() {
            @Override
            public void onResponse(Call<GetUsersFollowerResponse> call, Response<GetUsersFollowerResponse> response) {

                if (response.code() == 200 && response.isSuccessful() && response.body().getUsers().size() > 0) {
                    ArrayList<Follower> followerArrayList = (ArrayList<Follower>) response.body().getUsers();
                    if (skip == 0) {
                        mFollowersUserAdapter.setFollowers(followerArrayList);
                    } else {
                        mFollowersUserAdapter.addFollowers(followerArrayList);
                    }
                    if (!followerArrayList.isEmpty() && followerArrayList.size() >= PAGE_SIZE) {
                        mLoadingStrategy.addOffset(followerArrayList.size());
                        mLoadingStrategy.showLoading();
                    } else {
                        mLoadingStrategy.setLoadingCompleted();
                    }
                } else {
                    mLoadingStrategy.showError();
                }
            }

            @Override
            public void onFailure(Call<GetUsersFollowerResponse> call, Throwable t) {
                mLoadingStrategy.showError();
                if (call.isCanceled()) {
                    Log.e(TAG, "getUserFollowerList---------request was cancelled");
                } else {
                    Log.e(TAG, "other larger issue, i.e. no network connection?");
                }
            }
        });
    }
}
