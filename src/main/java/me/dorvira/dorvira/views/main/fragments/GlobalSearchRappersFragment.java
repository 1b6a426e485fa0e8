/*
 * Shows a searchable list of users. While the query is empty it shows top artists, fetched once
 * and cached in topArtistUsers; a submitted query fetches matching users and replaces the list.
 * The adapter reports row taps to itemClick with an action string, which either opens a profile
 * fragment in the activity's main content area or sends a follow or unfollow request and updates
 * that row's following flag on success. isSearchActive is shared by the two loaders so a late
 * top-artists response cannot overwrite search results. Views are bound in onCreateView and nulled
 * in onDestroyView, so network callbacks that may finish later mostly check views or getView() for
 * null first.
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
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.TopArtistsUsersResponse;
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

import timber.log.Timber;

/**
 * Implements the adapter's click interface so the adapter built in onCreateView can hand row
 * actions back to itemClick.
 */
public class GlobalSearchRappersFragment extends SearchBaseFragment implements GlobalSearchRappersAdapter.IGlobalSearchItemClick {
    @BindView(R.id.recyclerList)
    RecyclerView recyclerList;

    @BindView(R.id.progress_search)
    ProgressBar mSearchLoading;

    @BindView(R.id.tv_no_found)
    TextView tvNoFound;

    private Unbinder unbinder;

    GlobalSearchRappersAdapter globalSearchAdapter;
    ArrayList<TrendingTagsResponse> trendingTags = new ArrayList<>();
    /**
     * Passed to the adapter's constructor in onCreateView; this class never assigns it, so it
     * stays 0 here.
     */
    int currentPosition = 0;
    /**
     * Cache of top artists: getDefaultTags only calls the server while this is empty and otherwise
     * redraws from it. An empty list is never a useful cache, so an empty or failed result makes
     * the next call fetch again.
     */
    List<User> topArtistUsers = new ArrayList<>();
    /**
     * Set by getTagSearch and cleared by getDefaultTags; the top-artists callbacks read it so they
     * do not replace search results already on screen.
     */
    boolean isSearchActive = false;


    /**
     * Keeps the position in the fragment arguments under "POSITION", which the platform restores
     * when it re-creates the fragment.
     */
    public static GlobalSearchRappersFragment newInstance(int position) {
        GlobalSearchRappersFragment productFragment = new GlobalSearchRappersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        productFragment.setArguments(bundle);
        return productFragment;
    }

    @Override
    public void itemClick(int position, User mUser, View view, String value) {
        if (value.equalsIgnoreCase("openProfile")) {
            if (Utils.isNetworkAvailable(getContext())) {
                // The flag is only set when the host is MainActivity; other hosts skip it and
                // still navigate.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).isGlobalProfileVisible = true;
                }
                // Producers open ProducerProfileFragment, everyone else
                // UserProfileRecyclerFragment; both get the tapped user's id and the search label
                // as parentView.
                if (mUser.isProducer()) {
                    Fragment mFragment = new ProducerProfileFragment();
                    if (isAdded()) {
                        // Inside GlobalFragmentActivity the search view is closed before the
                        // profile replaces this screen.
                        if (getActivity() instanceof GlobalFragmentActivity) {
                            ((GlobalFragmentActivity) getActivity()).closeSearchView();
                        }
                    }
                    Bundle mBundle = new Bundle();
                    mBundle.putString("userID", mUser.get_id());
                    mBundle.putString("parentView", getString(R.string.search));
                    mFragment.setArguments(mBundle);

                    Utils.hideSoftKeyboard(getActivity());
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content_area, mFragment);
                    // The producer entry is named after its class and has no animation; the other
                    // branch uses slide animations and an unnamed back-stack entry.
                    transaction.addToBackStack(ProducerProfileFragment.class.getCanonicalName());
                    // Commits even after the activity saved its state, so a tap racing with
                    // onSaveInstanceState does not throw, at the cost of the transaction possibly
                    // being lost on restore.
                    transaction.commitAllowingStateLoss();
                } else {
                    if (isAdded()) {
                        if (getActivity() instanceof GlobalFragmentActivity) {
                            ((GlobalFragmentActivity) getActivity()).closeSearchView();
                        }
                    }
                    Fragment mFragment = new UserProfileRecyclerFragment();
                    final Bundle bundle = new Bundle();
                    bundle.putString("userID", mUser.get_id());
                    bundle.putString("parentView", getString(R.string.search));
                    Utils.hideSoftKeyboard(getActivity());
                    mFragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment, R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
                    fragmentTransaction.replace(R.id.main_content_area, mFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            } else {
                if (getView() != null)
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }
        } else if (value.equalsIgnoreCase("unfollow")) {
            if (Utils.isNetworkAvailable(getContext())) {
                // The signed-in user's id goes with the request, or an empty id when userObject is
                // not loaded; the follow branch uses the same rule.
                unFollowRequestCall(new UnfollowUserRequest(mUser.get_id()), mUser, mUser.getUsername(), position, userObject != null ? userObject.getUserId() : "");
            } else {
                if (getView() != null)
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }
        } else if (value.equalsIgnoreCase("follow")) {
            if (Utils.isNetworkAvailable(getContext())) {
                followRequestCall(new FollowRequest(mUser.get_id(), mUser.getUsername()), mUser.getUsername(), mUser, position, userObject != null ? userObject.getUserId() : "");
            } else {
                if (getView() != null)
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Define the layout to use when the fragment is created
        View view = inflater.inflate(R.layout.fragment_global_search, container, false);
        // Fields must be bound before the list is configured below; the unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        // A new adapter is made for each view, with this fragment as its click listener.
        globalSearchAdapter = new GlobalSearchRappersAdapter(getActivity(), currentPosition, this);
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerList.setHasFixedSize(false);
        recyclerList.setClickable(true);
        recyclerList.setAdapter(globalSearchAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard while the activity is still reachable; requireActivity throws if the
        // fragment is already detached.
        Utils.hideSoftKeyboard(requireActivity());
        // Nulls the three bound views, which is why later callbacks test them before use.
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup empty text view
        tvNoFound.setText(getString(R.string.str_no_artist_found));

        // Offline, the "no artist" text is swapped for the offline message and nothing loads;
        // online, top artists load from cache or server.
        if (Utils.isNetworkAvailable(getContext())) {
            getDefaultTags();
        } else {
            if (getView() != null) {
                tvNoFound.setVisibility(View.VISIBLE);
                tvNoFound.setText(getString(R.string.str_internet_offline));
            }
        }
    }

    @Override
    public void onQueryTextSubmit(String query) {
        // A null or empty query clears the list and reloads top artists. Otherwise the trimmed
        // query is searched when online, so "  abc " searches "abc"; offline, nothing happens.
        if (isAdded()) {
            if (query == null) query = "";
            if (query == null || query.isEmpty() || query.equalsIgnoreCase("") || query.length() <= 0) {
                if (TextUtils.isEmpty(query)) {
                    if (globalSearchAdapter != null) {
                        globalSearchAdapter.clear();
                        getDefaultTags();
                    }

                }
            } else {
                if (Utils.isNetworkAvailable(getActivity())) {
                    getTagSearch(query.trim());
                }
            }
        }
    }

    @Override
    public void onQueryTextChange(String newText) {
        // Only an emptied box resets the list; typing itself never searches, that waits for
        // submit.
        if (TextUtils.isEmpty(newText)) {
            if (globalSearchAdapter != null) {
                globalSearchAdapter.clear();
                getDefaultTags();
            }
        }
    }

    public void getTagSearch(String query) {
        // Set before the request goes out so a pending top-artists response already sees it and
        // stays off screen.
        isSearchActive = true;
        if (mSearchLoading != null)
            mSearchLoading.setVisibility(View.VISIBLE);
        networkManager.searchRappersForQuery(query, userObject != null ? userObject.getUserId() : "")
                .enqueue(new Callback<ArrayList<User>>() {
                    @Override
                    public void onResponse(final Call<ArrayList<User>> call, Response<ArrayList<User>> response) {
                        Timber.d("search result --> success");
                        // The analytics event is logged for every response, whatever its status.
                        Avo.search(Avo.ContentType.USER,query,Avo.View.SEARCH);
                        ArrayList<User> artistsArray = response.body();
                        // A 200 with a body replaces the results and hides the spinner; other
                        // statuses clear the results, and a 200 without a body leaves both.
                        if (response.code() == 200) {
                            if (artistsArray != null) {
                                if (artistsArray == null) setUserSearchResults(new ArrayList<>());
                                else setUserSearchResults(artistsArray);
                            }
                        } else {
                            setUserSearchResults(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<User>> call, Throwable t) {
                        Timber.d("search result --> error %s", t.getMessage());
                        // A failed call shows the same empty state as a non-200 status.
                        setUserSearchResults(new ArrayList<>());
                    }
                });
    }

    public void getDefaultTags() {
        // Cleared first so a top-artists response arriving after this call is allowed to draw.
        isSearchActive = false;
        if (topArtistUsers.size() == 0) {

            //make call only when cached data is not present.
            if (mSearchLoading != null)
                mSearchLoading.setVisibility(View.VISIBLE);
            networkManager.getTopArtiststData(0, 10, userObject != null ? userObject.getUserId() : "").
                    enqueue(new Callback<TopArtistsUsersResponse>() {
                        @Override
                        public void onResponse(Call<TopArtistsUsersResponse> call, Response<TopArtistsUsersResponse> response) {
                            if (isAdded()) {
                                // Only a 200 with at least one user fills the cache; an empty list
                                // leaves it empty so the next call asks again.
                                if (response.code() == 200 && response.body().getData().getUsers().size() > 0) {
                                    // The cache is filled here even if the UI is skipped because
                                    // the view is gone or a search is showing.
                                    topArtistUsers = response.body().getData().getUsers();
                                    if (!isSearchActive)
                                        setTopArtistUsers((ArrayList<User>) topArtistUsers);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TopArtistsUsersResponse> call, Throwable t) {
                            // A failure empties the list and shows the "no artist" text, but only
                            // while top artists are what is displayed.
                            if (isAdded() && !isSearchActive)
                                setTopArtistUsers(new ArrayList<>());
                        }
                    });
        } else {
            // Cache hit: no spinner and no request, the cached list is shown at once.
            if (tvNoFound != null)
                tvNoFound.setVisibility(View.GONE);
            globalSearchAdapter.setUserSearchResults((ArrayList<User>) topArtistUsers);
            globalSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Like setTopArtistUsers, this updates tvNoFound while it is bound; the adapter redraws itself.
     */
    public void setUserSearchResults(ArrayList<User> userSearchResults) {
        if (mSearchLoading != null)
            mSearchLoading.setVisibility(View.GONE);
        // Example: an empty list hides the spinner and shows tvNoFound; a list of three users
        // hides both.
        if (tvNoFound != null)
            tvNoFound.setVisibility(userSearchResults.size() > 0 ? View.GONE : View.VISIBLE);
        globalSearchAdapter.setUserSearchResults(userSearchResults);
    }

    public void setTopArtistUsers(ArrayList<User> mTopArtists) {
        // Does nothing once the view is gone, so the cache is not set here then. Otherwise it also
        // becomes the cache, including an empty list from a failure, which keeps getDefaultTags
        // fetching next time.
        if (getView() != null) {
            if (mSearchLoading != null)
                mSearchLoading.setVisibility(View.GONE);
            tvNoFound.setVisibility(mTopArtists.size() > 0 ? View.GONE : View.VISIBLE);
            this.topArtistUsers = mTopArtists;
            globalSearchAdapter.setUserSearchResults(mTopArtists);
            globalSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // While still attached to a GlobalFragmentActivity, tells it to hide its button as this
        // fragment goes away.
        if (isAdded()) {
            if (getActivity() instanceof GlobalFragmentActivity) {
                ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(false);
            }
        }
    }

    /**
     * On a 200 the user is marked not followed and the row redrawn; other statuses show the
     * response message and failures the exception message, both only while the view exists.
     */
    private void unFollowRequestCall(final UnfollowUserRequest unFollowReq, final User mTopArtist, final String username, final int itemSelectedPosition, String userObjectId) {
        networkManager.setUserUnFollow(unFollowReq, userObjectId).
                enqueue(new Callback<UnfollowUserResponse>() {
                    @Override
                    public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            // Runs before the flag change below, so the row is redrawn again after
                            // setFollowing(false).
                            onUnFollowSuccess(unFollowReq, username, itemSelectedPosition);
                            mTopArtist.setFollowing(false);
                            globalSearchAdapter.notifyItemChanged(itemSelectedPosition);
                        } else {
                            if (getView() != null)
                                Utils.showSnackBar(getActivity(), response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                        if (getView() != null)
                            Utils.showSnackBar(getActivity(), t.getMessage());
                        Log.d("Follow", "FAIL");
                    }
                });
    }

    /**
     * Redraws the row only when the request carries an unfollow id.
     */
    private void onUnFollowSuccess(final UnfollowUserRequest unFollowReq, String username, int itemSelectedPosition) {
        if (unFollowReq.getUnfollowID() != null) {
            globalSearchAdapter.notifyItemChanged(itemSelectedPosition);
        }
    }

    /**
     * Only a 200 with a body marks the user followed, redraws the row, shows the snackbar and logs
     * analytics; other statuses and failures leave the screen unchanged.
     */
    private void followRequestCall(final FollowRequest followRequest, final String username, final User mTopArtist, final int itemSelectedPosition, String userOjbectId) {
        networkManager.setUserFollow(followRequest, userOjbectId).
                enqueue(new Callback<FollowResponse>() {
                    @Override
                    public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                mTopArtist.setFollowing(true);
                                globalSearchAdapter.notifyItemChanged(itemSelectedPosition);
                                onSuccessResponse(followRequest, username);
                                // Wrapped so an analytics error cannot stop the follow event
                                // logged after it.
                                try {
                                    // Uses the signed-in user's following count, or 1 when no user
                                    // is loaded or the count is 0: a count of 5 sends 5, a count
                                    // of 0 sends 1.
                                    int following_count = userObject != null && userObject.getFollowingCount() != 0 ? userObject.getFollowingCount() : 1;
                                    Identify identify = new Identify().set("following_count", following_count);
                                    Amplitude.getInstance().identify(identify);
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                                Avo.userFollowed(Avo.View.SEARCH,followRequest.getFollowerID());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<FollowResponse> call, Throwable t) {
                        Log.d("Follow", "FAIL");
                    }
                });
    }

    private void onSuccessResponse(FollowRequest followRequest, String username) {
        // Needs a signed-in user with an id, a live view and a context; the message is the
        // resource text with the username appended directly.
        if (userObject != null && userObject.getId() != null && getView() != null) {
            if (getContext() != null)
                Utils.showSnackBar(getActivity(), getContext().getString(R.string.you_are_now_following) + username);
        }
    }
}
