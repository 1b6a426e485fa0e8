/*
 * Lists producers in a global search tab and lets the user open a profile, follow or unfollow
 * straight from the list. Each lookup goes through getTagSearch, whose Retrofit callback turns the
 * reply into User objects and hands them to setUserSearchResults. That method fills the shared
 * GlobalSearchRappersAdapter and toggles the spinner and the empty-state text. The adapter calls
 * back into itemClick, which either swaps a profile fragment into the activity's main_content_area
 * or sends a follow or unfollow request whose callback flips the row's flag and redraws that row.
 * View fields exist only between onCreateView's bind and onDestroyView's unbind, so late callbacks
 * check for null views before touching them.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.ProducerSearchReq;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.ProducerListSearchItem;
import me.dorvira.dorvira.rest.responses.ProducerListSearchResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.GlobalFragmentActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.adapters.GlobalSearchRappersAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.ProducerProfileFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads networkManager and userObject, which are not declared here and so come from
 * SearchBaseFragment; userObject may be null, and then requests carry an empty user id.
 */
public class GlobalSearchProducersFragment extends SearchBaseFragment implements GlobalSearchRappersAdapter.IGlobalSearchItemClick {
    ArrayList<TrendingTagsResponse> trendingTags = new ArrayList<>();
    /**
     * Built in onCreateView with this fragment as click listener; it is kept after onDestroyView,
     * so callbacks that land later still update it.
     */
    GlobalSearchRappersAdapter globalSearchAdapter;

    @BindView(R.id.recyclerList)
    RecyclerView recyclerList;

    @BindView(R.id.progress_search)
    ProgressBar mSearchLoading;

    @BindView(R.id.tv_no_found)
    TextView tvNoFound;

    /**
     * Returned by ButterKnife.bind and used once in onDestroyView to null the three bound views.
     */
    private Unbinder unbinder;

    /**
     * Passed to the adapter's constructor; nothing in this class changes it from 0.
     */
    int currentPosition = 0;

    /**
     * Stores the position argument under the key "POSITION" in the fragment's arguments bundle.
     */
    public static GlobalSearchProducersFragment newInstance(int position) {
        GlobalSearchProducersFragment fragmentSearchProducers = new GlobalSearchProducersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        fragmentSearchProducers.setArguments(bundle);
        return fragmentSearchProducers;
    }

    @Override
    public void itemClick(int position, User mUser, View view, String viewType) {
        // viewType is matched ignoring case against "openProfile", "unfollow" and "follow"; any
        // other value does nothing.
        if (viewType.equalsIgnoreCase("openProfile")) {
            // The search view is closed before the network check, so it closes even when offline.
            if (isAdded()) {
                if (getActivity() instanceof GlobalFragmentActivity) {
                    ((GlobalFragmentActivity) getActivity()).closeSearchView();
                }
            }
            if (Utils.isNetworkAvailable(getContext())) {
                if (getActivity() != null) {
                    // Sets a flag on MainActivity before the profile is shown; when the host is
                    // GlobalFragmentActivity no flag is set.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).isGlobalProfileVisible = true;
                    }
                }

                // Producers open ProducerProfileFragment with no animation, others open
                // UserProfileRecyclerFragment sliding up; both get the user id and the search
                // label as parentView.
                if (mUser.isProducer()) {
                    ProducerProfileFragment fragment = new ProducerProfileFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("userID", mUser.get_id());
                    bundle.putString("parentView", getString(R.string.search));
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content_area, fragment);
                    // The back-stack entry is named after the producer profile class, while the
                    // other branch uses a null name.
                    transaction.addToBackStack(ProducerProfileFragment.class.getCanonicalName());
                    // commitAllowingStateLoss lets the swap run even after the activity saved its
                    // state, at the cost of the swap not being restored.
                    transaction.commitAllowingStateLoss();
                } else {
                    UserProfileRecyclerFragment userProfileFragment = new UserProfileRecyclerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("userID", mUser.get_id());
                    bundle.putString("parentView", getString(R.string.search));
                    userProfileFragment.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment,
                            R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
                    transaction.replace(R.id.main_content_area, userProfileFragment);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();

                }
            } else {
                // Internet not available
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
            }
        } else if (viewType.equalsIgnoreCase("unfollow")) {
            if (Utils.isNetworkAvailable((getContext()))) {
                UnfollowUserRequest unfollowUserRequest = new UnfollowUserRequest(mUser.get_id());
                // The current user's id is sent as "" when no user is signed in; the row's
                // position is passed on so only that row is redrawn.
                unFollowRequestCall(unfollowUserRequest, mUser, mUser.getUsername(), position,
                        userObject != null ? userObject.getUserId() : "");
            } else {
                // Internet not available
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
            }
        } else if (viewType.equalsIgnoreCase("follow")) {
            if (Utils.isNetworkAvailable(getContext())) {
                FollowRequest followRequest = new FollowRequest(mUser.get_id(), mUser.getUsername());
                followRequestCall(followRequest, mUser.getUsername(), mUser, position, userObject != null ? userObject.getUserId() : "");
            } else {
                // Internet not available
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
            }
        }
    }


    /**
     * Inflates the layout, binds the views and wires a vertical list to a new adapter; the first
     * search starts in onViewCreated, once the bound views exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_global_search, container, false);
        unbinder = ButterKnife.bind(this, view);

        globalSearchAdapter = new GlobalSearchRappersAdapter(getActivity(), currentPosition, this);
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerList.setHasFixedSize(false);
        recyclerList.setClickable(true);
        recyclerList.setAdapter(globalSearchAdapter);

        return view;
    }


    @Override
    public void onDestroyView() {
        // requireActivity throws if the fragment has already detached.
        Utils.hideSoftKeyboard(requireActivity());
        // After unbind the bound view fields are null, which is why callbacks check mSearchLoading
        // and tvNoFound before use.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The default empty text is set first and replaced by the offline text when there is no
        // network; online, an empty query loads the default list.
        tvNoFound.setText(getString(R.string.str_no_artist_found));
        if (Utils.isNetworkAvailable(getContext())) {
            getTagSearch("");
        } else {
            if (getView() != null) {
                tvNoFound.setVisibility(View.VISIBLE);
                tvNoFound.setText(getString(R.string.str_internet_offline));
            }
        }
    }

    /**
     * A null query is treated as empty. Non-empty text is searched trimmed, and only when online,
     * with no message otherwise. An empty query clears the list and reloads the default results. A
     * query of only spaces, such as "  ", counts as non-empty, so it is sent as "" without
     * clearing the list first.
     */
    @Override
    public void onQueryTextSubmit(String s) {
        if (isAdded()) {
            if (s == null) {
                s = "";
            }

            if (s != null && !s.isEmpty() && !s.equalsIgnoreCase("") && s.length() > 0) {

                if (Utils.isNetworkAvailable(getActivity())) {
                    getTagSearch(s.trim());
                }

            } else if (TextUtils.isEmpty(s)) {
                if (globalSearchAdapter != null) {
                    globalSearchAdapter.clear();
                    getTagSearch(s);
                }
            }
        }

    }

    /**
     * Reacts only when the box is emptied, restoring the default list; typed text waits for
     * onQueryTextSubmit.
     */
    @Override
    public void onQueryTextChange(final String s) {
        // When nothing is typed
        if (TextUtils.isEmpty(s)) {
            if (globalSearchAdapter != null) {
                globalSearchAdapter.clear();
                getTagSearch(s);
            }
        }

    }

    /**
     * Always asks for the first page of 20. The user id is sent as "" when no user is signed in.
     * The spinner shown here is hidden in setUserSearchResults or on failure, so it stays visible
     * after a non-200 reply.
     */
    private void getTagSearch(String rawText) {
        if (mSearchLoading != null) {
            mSearchLoading.setVisibility(View.VISIBLE);
        }
        ProducerSearchReq producerSearchReq = new ProducerSearchReq(rawText);
        int mPage = 0;
        int mLimit = 20;
        networkManager.getProducerSearchListResp(producerSearchReq, mPage, mLimit, userObject != null ? userObject.getUserId() : "").enqueue(new Callback<ProducerListSearchResponse>() {
            @Override
            public void onResponse(Call<ProducerListSearchResponse> call, Response<ProducerListSearchResponse> response) {
                int statusCode = response.code();
                ProducerListSearchResponse producerListSearchResponse = response.body();
                // Any other status leaves the list as it was.
                if (statusCode == 200) {
                    if (producerListSearchResponse.getData() != null) {
                        List<ProducerListSearchItem> producerListSearchItems = producerListSearchResponse.getData();
                        if (producerListSearchItems == null) {
                            setUserSearchResults(new ArrayList<>());
                        } else {
                            // Each item's id fills both _id and userId, and every row is marked as
                            // a producer, so itemClick opens ProducerProfileFragment for these
                            // rows.
                            ArrayList<User> users = new ArrayList<>();
                            for (int i = 0; i < producerListSearchItems.size(); i++) {
                                ProducerListSearchItem producerListSearchItem = producerListSearchItems.get(i);
                                User user = new User();
                                user.set_id(producerListSearchItem.getId());
                                user.setUsername(producerListSearchItem.getUsername());
                                user.setUserId(producerListSearchItem.getId());
                                user.setProfilephoto(producerListSearchItem.getProfilephoto());
                                user.setProducer(true);
                                user.setFollowing(producerListSearchItem.getIsFollowing());
                                user.setGoldSubscriber(producerListSearchItem.isGoldSubscriber());
                                user.setVerifiedArtist(producerListSearchItem.getVerifiedArtist());
                                user.setFullName(producerListSearchItem.getFullName());
                                users.add(user);
                            }
                            setUserSearchResults(users);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ProducerListSearchResponse> call, Throwable t) {
                // Network errors hide the spinner and show the exception message when the view
                // still exists.
                Log.e("failed", "failed " + t.getMessage());
                if (mSearchLoading != null) {
                    mSearchLoading.setVisibility(View.GONE);
                }
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), t.getMessage());
                }
            }
        });

    }


    /**
     * Holds the last list given to setTopArtistUsers.
     */
    List<User> topArtistUsers = new ArrayList<>();

    /**
     * Replaces the adapter contents, hides the spinner, and shows the empty text when the list has
     * no items: size 0 shows it, size 3 hides it. The adapter is updated even if the view is gone.
     */
    public void setUserSearchResults(ArrayList<User> userSearchResults) {
        if (mSearchLoading != null) {
            mSearchLoading.setVisibility(View.GONE);
        }
        globalSearchAdapter.setUserSearchResults(userSearchResults);

        if (tvNoFound != null) {
            if (userSearchResults.size() <= 0) {
                tvNoFound.setVisibility(View.VISIBLE);
            } else {
                tvNoFound.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike setUserSearchResults, this does nothing unless the view exists, and it calls
     * notifyDataSetChanged itself after swapping the adapter contents.
     */
    public void setTopArtistUsers(ArrayList<User> topArtists) {
        if (getView() != null) {
            if (mSearchLoading != null) {
                mSearchLoading.setVisibility(View.GONE);
            }

            if (topArtists.size() <= 0) {
                tvNoFound.setVisibility(View.VISIBLE);
            } else {
                tvNoFound.setVisibility(View.GONE);
            }
            topArtistUsers = topArtists;
            globalSearchAdapter.setUserSearchResults(topArtists);
            globalSearchAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides the activity's rap-now button when the fragment is still added to a
        // GlobalFragmentActivity.
        if (isAdded()) {
            if (getActivity() instanceof GlobalFragmentActivity) {
                ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(false);
            }
        }

    }

    private void unFollowRequestCall(final UnfollowUserRequest unfollowUserRequest, final User mTopArtist, final String username,
                                     final int position, String userId) {
        networkManager.setUserUnFollow(unfollowUserRequest, userId).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                // Success needs both code 200 and isSuccessful; any other reply shows the server's
                // status message.
                if (response.code() == 200 && response.isSuccessful()) {
                    // onUnFollowSuccess redraws the row before the flag is cleared; the second
                    // notifyItemChanged, after setFollowing(false), is the one that shows the new
                    // state.
                    onUnFollowSuccess(unfollowUserRequest, username, position);
                    mTopArtist.setFollowing(false);
                    globalSearchAdapter.notifyItemChanged(position);
                } else {
                    if (getView() != null) {
                        Utils.showSnackBar(getActivity(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), t.getMessage());
                }
                Log.d("Follow", "FAIL");
            }
        });
    }

    /**
     * Redraws the row only when the request carries an unfollow id; username is not used here.
     */
    private void onUnFollowSuccess(final UnfollowUserRequest unFollowReq, final String username, int position) {
        if (unFollowReq.getUnfollowID() != null) {

            globalSearchAdapter.notifyItemChanged(position);
        }
    }

    private void followRequestCall(final FollowRequest followRequest, final String username, final User mTopArtist,
                                   final int position, String userId) {
        networkManager.setUserFollow(followRequest, userId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                // Success needs code 200 and a body; other replies and failures only log, with no
                // message to the user.
                if (response.code() == 200 && response.body() != null) {
                    mTopArtist.setFollowing(true);
                    globalSearchAdapter.notifyItemChanged(position);

                    // Analytics errors are caught so they cannot stop the event log and message
                    // below.
                    try {

                        // Sends the signed-in user's following count as an Amplitude user
                        // property, using 1 when there is no user or the count is 0: 0 becomes 1
                        // and 7 stays 7. The count is read as stored, not raised by this follow.
                        int mFollowingCount = 1;
                        if (userObject != null) {
                            mFollowingCount = userObject.getFollowingCount() == 0 ? 1 : userObject.getFollowingCount();
                        }
                        Identify identify = new Identify().set("following_count", mFollowingCount);
                        Amplitude.getInstance().identify(identify);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Avo.userFollowed(Avo.View.SEARCH, followRequest.getFollowerID());
                    onSuccessResponse(followRequest, username);

                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                Log.d("Follow", "FAIL");
            }
        });
    }

    /**
     * Shows the confirmation only when a signed-in user with an id exists and the view is still
     * there.
     */
    private void onSuccessResponse(FollowRequest followRequest, String username) {
        // Check userID before showing the message
        if (userObject != null && userObject.getId() != null) {
            if (getView() != null) {
                Utils.showSnackBar(getActivity(), "You are now following " + username);
            }
        }
    }

}
