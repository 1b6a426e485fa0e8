/*
 * Shows a two-column grid of suggested accounts and lets the user follow them one at a time or all
 * at once, unfollow one, or leave the screen. onCreateView binds the views, builds the adapter
 * over an empty list, and starts the suggestion request; its reply swaps the loaded list into the
 * adapter. Row taps arrive through itemClick and become network calls. Their callbacks set each
 * account's following flag, redraw the affected rows and post events on the default EventBus.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.FollowingEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.api.GetFeedEvent;
import me.dorvira.dorvira.rest.requests.BatchFollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.BatchFollowResponse;
import me.dorvira.dorvira.rest.responses.PossibleFriendData;
import me.dorvira.dorvira.rest.responses.PossibleFriendResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.adapters.FollowSuggestAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowSuggestScreenFragment extends BaseFragment implements FollowSuggestAdapter.FollowSuggesClickListener {

    @BindView(R.id.follow_all_button)
    ToggleButton followAllButton;
    @BindView(R.id.followTitle)
    TextView followTitle;
    @BindView(R.id.followDesc)
    TextView followDesc;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.follow_skip_button)
    Button followSkipButton;
    @BindView(R.id.suggestedArtistsRecyler)
    RecyclerView suggestedArtistsRecyler;
    @BindView(R.id.nv_content)
    NestedScrollView nvContent;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.loadingProgress)
    ProgressBar loadingProgress;
    /**
     * Released in onDestroyView, after which every bound view field is null. That is why the
     * network callbacks check getView() or the view itself before touching it.
     */
    Unbinder unbinder;
    /**
     * Handed to the adapter when it is built and again through setElements after a reply.
     * Follow-all and the summary dialog read this field, so it must be the same list the adapter
     * shows.
     */
    ArrayList<PossibleFriendData> mTopArtists = new ArrayList<>();
    /**
     * Created in initilizeRecycler, which must run before any network reply arrives, because every
     * callback calls into it.
     */
    FollowSuggestAdapter mAdapter;
    private AlertDialog mDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_follow_suggested_artists, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // setData runs first because it creates mAdapter, which the suggestion reply writes into.
        setData();
        getPossibleFriends();

        return rootView;
    }

    private void setData() {
        cardView.setVisibility(View.INVISIBLE);
        followTitle.setTextColor(Utils.getColor(getActivity(), R.color.white));
        initilizeRecycler();
    }

    public void getPossibleFriends(){
        if(Utils.isNetworkAvailable(getActivity())) {
            tvLoading.setVisibility(View.VISIBLE);
            networkManager.getAllPossibleFriends(userObject.getUserId()).enqueue(new Callback<PossibleFriendResponse>() {
                @Override
                public void onResponse(Call<PossibleFriendResponse> call, Response<PossibleFriendResponse> response) {
                    // Any non-200, unsuccessful or empty-body reply hides the loading text and
                    // shows the server's status message.
                    if (response.code() != 200 || !response.isSuccessful() || response.body() == null
                            || response.body().getData() == null) {
                        Utils.showSnackBar(getActivity(), response.message());
                        if (tvLoading != null)
                            tvLoading.setVisibility(View.GONE);
                    }else if(response.body().getData().size()>0){
                        // getView() is null once the view is destroyed, by which point the bound
                        // fields have already been cleared.
                        if (getView() != null) {
                            cardView.setVisibility(View.VISIBLE);
                            tvLoading.setVisibility(View.GONE);
                            // The field is reassigned here, so later follow-all requests and the
                            // dialog count use this reply's list.
                            mTopArtists = response.body().getData();
                            mAdapter.setElements(mTopArtists);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PossibleFriendResponse> call, Throwable t) {
                    if(getView()!= null) {
                        // The transport error message replaces the loading text.
                        tvLoading.setText(t.getMessage());
                        tvLoading.setVisibility(View.VISIBLE);
                    }
                    Log.d("Follow","FAIL");
                }
            });
        } else {
            // When offline, no request is sent and the loading text becomes the connection hint.
            tvLoading.setVisibility(View.VISIBLE);
            tvLoading.setText(getResources().getString(R.string.str_check_internet));
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }

    public void initilizeRecycler() {
        suggestedArtistsRecyler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        suggestedArtistsRecyler.setHasFixedSize(false);
        suggestedArtistsRecyler.setItemAnimator(new DefaultItemAnimator());
        suggestedArtistsRecyler.setVerticalScrollBarEnabled(true);
        // Built over the current list, which is empty on first creation, with this fragment as the
        // click listener.
        mAdapter = new FollowSuggestAdapter(getActivity(), mTopArtists, this, true);
        suggestedArtistsRecyler.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.follow_all_button)
    void followAllUsers() {
        if (Utils.isNetworkAvailable(getActivity())) {
            ArrayList<String> ids = new ArrayList<>();
            // Every loaded suggestion goes into one batch request, including rows that are already
            // followed.
            for(PossibleFriendData artist : mTopArtists){
                ids.add(artist.getId());
            }
            // Needs at least one loaded suggestion, since it reads the first entry. In "multiple"
            // mode, onSuccess does not use that entry or position 0.
            followAllRequest(new BatchFollowRequest(ids),mTopArtists.get(0),"multiple",0);

        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }

    @OnClick(R.id.follow_skip_button)
    void skipFollowing() {
        // Ends the host activity rather than removing only this fragment.
        getActivity().finish();
    }

    public void hideDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.cancel();
                mDialog.dismiss();
            }
        }
    }

    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
            mDialog.setContentView(R.layout.custom_progress_dialog);
            mDialog.setCancelable(false);

        }
    }

    @Override
    public void itemClick(int position, String followedID, PossibleFriendData mTopArtist, String type) {
        // Type strings are matched case-insensitively, so "unfollow" also selects the unfollow
        // branch.
        if(type.equalsIgnoreCase("profile")) {
            // Posts the navigation event and then the full-screen event, with no network call.
            EventBus.getDefault().post(new NavigateToProfileEvent(mTopArtist.getId(), mTopArtist.getUsername()));
            EventBus.getDefault().post(new EnterFullScreenEvent(true));
        }else if (type.equalsIgnoreCase("unFollow")){
            if (Utils.isNetworkAvailable(getActivity())) {
                // Shown here and hidden by whichever unfollow callback fires.
                loadingProgress.setVisibility(View.VISIBLE);
                unFollowRequestCall(mTopArtist,position,new UnfollowUserRequest(followedID),userObject.getUserId());
            }else{
                Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));

            }
        }else if (type.equalsIgnoreCase("follow")) {
            if (Utils.isNetworkAvailable(getActivity())) {
                ArrayList<String> ids = new ArrayList<>();
                // Following a single account still uses the batch endpoint, with a one-element
                // list.
                ids.add(0, mTopArtist.getId());
                followAllRequest(new BatchFollowRequest(ids),mTopArtist,"single",position);

            }else{
                Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }
        }
    }


    public void followAllRequest(BatchFollowRequest batchFollowRequest,
                                 PossibleFriendData mTopArtist,String userType,int position) {
        loadingProgress.setVisibility(View.VISIBLE);
        networkManager.followAllRequest(batchFollowRequest, userObject.getUserId()).enqueue(new Callback<BatchFollowResponse>()  {
            public void onResponse(Call<BatchFollowResponse> call, Response<BatchFollowResponse> response) {

                // Only the HTTP status is checked, so any 200 reply counts as success whatever its
                // body holds.
                if (response.code() == 200) {
                    onSuccess(mTopArtist.getUsername(),userType,position,mTopArtist);
                    EventBus.getDefault().post(new FollowingEvent());

                } else{
                    // Non-200 replies get a fixed message and a full redraw through onFail.
                    onFail("Please try again");
                }
            }

            public void onFailure(Call<BatchFollowResponse> call, Throwable t) {
                onFail(t.getMessage());
                Log.e("failed", "failed "+ t.getMessage());

            }
        });
    }
    private void unFollowRequestCall(PossibleFriendData data, int position,UnfollowUserRequest unFollowReq,String userId) {
        networkManager.setUserUnFollow(unFollowReq,userId).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (loadingProgress != null)
                    loadingProgress.setVisibility(View.GONE);
                // On an error reply the row is redrawn so that it again reflects its unchanged
                // following flag.
                if (response.code() != 200 || !response.isSuccessful()) {
                    Utils.showSnackBar(getActivity(), response.message());
                    mAdapter.notifyItemChanged(position);
                } else {
                   onUnFollowSuccess(data,unFollowReq,position);
                   // The flag is cleared only after the server confirms the unfollow.
                   updateAdapter(false,position,data);

                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                // A transport failure clears the progress bar, shows no message and redraws the
                // row from its unchanged flag.
                if (loadingProgress != null)
                    loadingProgress.setVisibility(View.GONE);
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    private void onUnFollowSuccess(PossibleFriendData data, UnfollowUserRequest unFollowReq, int position) {
        // The snackbar appears only when the request carried an id.
        if(unFollowReq.getUnfollowID()!= null) {

            Utils.showSnackBar(getActivity(), "You just unfollowed " + data.getUsername());
        }
    }

    /**
     * Marks the row (every row for "multiple") as followed, hides progress, and notifies other
     * screens. Then it shows a snackbar when "single" and the view still exists, and the summary
     * dialog when not "single".
     */
    private void onSuccess(String mTopArtistUsername,String userType, int position,PossibleFriendData mTopArtist) {
        if (userType.equalsIgnoreCase("multiple")) {
            for (PossibleFriendData artist : mTopArtists) {
                artist.setFollowing(true);
            }
            // Redraws all rows at once. Example: with 3 suggestions, all 3 flags become true and
            // the dialog below reports 3 new followers.
            mAdapter.notifyDataSetChanged();
        } else {
            updateAdapter(true,position,mTopArtist);
        }
        if(loadingProgress!= null)
            loadingProgress.setVisibility(View.GONE);


        EventBus.getDefault().post(new FollowingEvent());
        EventBus.getDefault().post(new GetFeedEvent(0, 50));

        if (userType.equalsIgnoreCase("single")) {
            // The snackbar is skipped when the view is gone, but the flag update above has already
            // happened.
            if (getView() != null)
                Utils.showSnackBar(getActivity(), "You are now following " + mTopArtistUsername);
        } else{

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.RCDialog);
            builder.setTitle(getString(R.string.str_unfollow));
            // The count is the size of the whole list, not the number of accounts newly followed.
            builder.setMessage("Great! Check your feed for the latest raps from " +
                    mTopArtists.size() + " new followers");
            builder.setPositiveButton("Okay",
                    (di, i) -> {
                        // Okay closes the host activity and ends the suggestion flow.
                        getActivity().finish();
            });
            builder.create().show();


        }
    }

    private void updateAdapter(boolean isfollow, int position, PossibleFriendData mTopArtist) {
        // The model flag changes before the redraw so that the row binds the new state.
        mTopArtist.setFollowing(isfollow);
        mAdapter.notifyItemChanged(position);
    }

    private void onFail(String mesg) {
        Utils.showSnackBar(getActivity(), mesg);
        if (loadingProgress != null)
            loadingProgress.setVisibility(View.GONE);
        // Redraws every row from its stored flag; a failed follow never changes any flag.
        mAdapter.notifyDataSetChanged();
    }
}
