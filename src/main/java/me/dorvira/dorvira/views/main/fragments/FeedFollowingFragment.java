/*
 * Extends the featured feed with a horizontal list of suggested artists, loaded once during view
 * setup and filled only if the fragment's view still exists when the reply arrives. A tap on a
 * suggestion either posts events to open that profile full screen or sends a follow or unfollow
 * request. A successful request flips the artist's following flag, redraws the row and refreshes
 * the feed; any other outcome just redraws the row from unchanged data. The buttons open friend
 * finding, post contact events or start a Facebook login, while play counting and playback row
 * updates are left to the featured tab.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.login.LoginManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.ContactsFullScreenEvent;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToContactsEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.UpdateFeedFeaturedEvent;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.BatchFollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.BatchFollowResponse;
import me.dorvira.dorvira.rest.responses.PossibleFriendData;
import me.dorvira.dorvira.rest.responses.PossibleFriendResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.activities.FindFriendsActivity;
import me.dorvira.dorvira.views.main.adapters.FollowSuggestAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The feed of followed rappers: the featured feed's list, paging, playback and row actions on the
 * media id it is given, plus the find-friends card with people to follow.
 */
public class FeedFollowingFragment extends FeedFeaturedFragment implements FollowSuggestAdapter.FollowSuggesClickListener {

    @BindView(R.id.btn_findfriends)
    Button btn_findfriends;
    @BindView(R.id.rl_contacts)
    RelativeLayout rl_contacts;
    @BindView(R.id.rl_fb)
    RelativeLayout rl_fb;
    @BindView(R.id.rv_people_follow_list)
    RecyclerView rvPeopleFollowList;
    @BindView(R.id.btn_discover_topRappers)
    Button btnDiscoverTopRappers;

    private FollowSuggestAdapter mFollowSuggestAdapter;

    /**
     * The media id is stored in the arguments under ARG_MEDIA_ID rather than in a field, so it
     * survives recreation of the fragment.
     */
    public static FeedFollowingFragment newInstance(String mediaId) {
        FeedFollowingFragment fragment = new FeedFollowingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initViews() {
        super.initViews();
        btnDiscoverTopRappers.setOnClickListener(v -> navigateToDiscover());

        // People to follow, shown with the find-friends card while the feed is empty.
        rvPeopleFollowList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Starts with an empty list; getPossibleFriends replaces it once the server answers.
        mFollowSuggestAdapter = new FollowSuggestAdapter(getActivity(), new ArrayList<>(), this, true);
        rvPeopleFollowList.setAdapter(mFollowSuggestAdapter);
        getPossibleFriends();
    }

    private void getPossibleFriends() {
        // With no network or no signed-in user, no request is made and the suggestion list stays
        // empty.
        if (!Utils.isNetworkAvailable(getActivity()) || userObject == null) {
            return;
        }
        // The callback may arrive after the fragment's view is gone, which is why the handlers
        // below check getView.
        networkManager.getAllPossibleFriends(userObject.getUserId()).enqueue(new Callback<PossibleFriendResponse>() {
            @Override
            public void onResponse(Call<PossibleFriendResponse> call, Response<PossibleFriendResponse> response) {
                // getView is null once the view is destroyed, so a late reply is dropped. A
                // non-200 code or missing data also leaves the list as it is.
                if (getView() != null && response.code() == 200 && response.body() != null && response.body().getData() != null) {
                    mFollowSuggestAdapter.setElements(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<PossibleFriendResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * A suggested artist's row: "profile" opens the profile, "follow" and "unFollow" change the
     * follow and reload the feed.
     */
    @Override
    public void itemClick(int position, String followedID, PossibleFriendData mTopArtist, String type) {
        if (type.equalsIgnoreCase("profile")) {
            // The profile is opened by whatever handles this event, with this class's name as the
            // origin; a second event asks for full screen.
            EventBus.getDefault().post(new NavigateToProfileEvent(mTopArtist.getId(), "FeedFollowingFragment"));
            EventBus.getDefault().post(new EnterFullScreenEvent(true));
        } else if (type.equalsIgnoreCase("follow") || type.equalsIgnoreCase("unFollow")) {
            if (!Utils.isNetworkAvailable(getActivity())) {
                Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                // Rebinding the row shows the follow state held in the data, which is unchanged
                // because no request was sent.
                mFollowSuggestAdapter.notifyItemChanged(position);
                return;
            }
            if (type.equalsIgnoreCase("follow")) {
                // The batch follow call takes a list of ids, so the single artist's id is wrapped
                // in one.
                ArrayList<String> ids = new ArrayList<>();
                ids.add(mTopArtist.getId());
                networkManager.followAllRequest(new BatchFollowRequest(ids), userObject.getUserId()).enqueue(new Callback<BatchFollowResponse>() {
                    @Override
                    public void onResponse(Call<BatchFollowResponse> call, Response<BatchFollowResponse> response) {
                        onSuggestedFollowChanged(response.code(), position, mTopArtist, true);
                    }

                    @Override
                    public void onFailure(Call<BatchFollowResponse> call, Throwable t) {
                        t.printStackTrace();
                        // A failure after the view is destroyed is only logged.
                        if (getView() != null) {
                            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                            mFollowSuggestAdapter.notifyItemChanged(position);
                        }
                    }
                });
            } else {
                // Unfollow uses the followedID passed in, while follow uses the artist's own id.
                networkManager.setUserUnFollow(new UnfollowUserRequest(followedID), userObject.getUserId()).enqueue(new Callback<UnfollowUserResponse>() {
                    @Override
                    public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                        onSuggestedFollowChanged(response.code(), position, mTopArtist, false);
                    }

                    @Override
                    public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                        t.printStackTrace();
                        if (getView() != null) {
                            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                            mFollowSuggestAdapter.notifyItemChanged(position);
                        }
                    }
                });
            }
        }
    }

    private void onSuggestedFollowChanged(int code, int position, PossibleFriendData mTopArtist, boolean isFollow) {
        // Only a 200 reply changes the data, and only then does onRefresh run. Example: a 500 for
        // a follow leaves the following flag as it was and just rebinds the row.
        if (code == 200 && getView() != null) {
            mTopArtist.setFollowing(isFollow);
            mFollowSuggestAdapter.notifyItemChanged(position);
            onRefresh();
        } else if (getView() != null) {
            mFollowSuggestAdapter.notifyItemChanged(position);
        }
    }

    @OnClick(R.id.btn_findfriends)
    void btn_findfriends() {
        startActivity(new Intent(getActivity(), FindFriendsActivity.class));
    }

    @OnClick(R.id.rl_contacts)
    void setRl_contactsClick() {
        // Posts two events, one to move to contacts and one to show that screen full screen; both
        // are handled outside this fragment.
        EventBus.getDefault().post(new NavigateToContactsEvent());
        EventBus.getDefault().post(new ContactsFullScreenEvent(true));
    }

    @OnClick(R.id.rl_fb)
    void facebookFriendsSyncClick() {
        // user_friends is asked for so the token can list the user's friends.
        LoginManager.getInstance().logInWithReadPermissions(requireActivity(), Arrays.asList("public_profile", "user_friends", "email"));
    }

    /**
     * The play itself is counted once, by FeedFeaturedFragment, which sits in the same pager and
     * counts every rap played.
     */
    @Override
    protected void increaseRapPlayCount(Rap mRap) {
    }

    /**
     * The played row's play/pause state is set by FeedFeaturedFragment alone; this tab redraws on
     * the media controller's changes.
     */
    @Override
    public void onEvent(UpdateFeedFeaturedEvent mUpdateFeedFeatureEvents) {
    }

}
