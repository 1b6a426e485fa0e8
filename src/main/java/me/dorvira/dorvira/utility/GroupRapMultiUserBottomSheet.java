/*
 * Bottom sheet that lists the users featured on an item and lets the viewer follow or unfollow
 * each one or open their profile. It is built with the host activity and the featuring list;
 * onCreateView inflates and binds the views and injects networkManager, and onViewCreated loads
 * the stored user object and attaches an adapter that reports taps to onShareOptionClick with an
 * action id and row position. Follow and unfollow requests run asynchronously, and their callbacks
 * set the row's following flag, refresh that row and clear the in-flight guard. Entries without an
 * id are passed to the host through SendMesgToActivity.
 */
package me.dorvira.dorvira.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.views.adapter.BottomSheetGroupUsersAdapter;
import me.dorvira.dorvira.views.main.GlobalFragmentActivity;
import me.dorvira.dorvira.views.main.activities.UserProfileActivity;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupRapMultiUserBottomSheet extends BottomSheetDialogFragment implements BottomSheetGroupUsersAdapter.OnShareOptionClickListener {
    Unbinder unbinder;
    @BindView(R.id.shareraplistoptions)
    RecyclerView shareraplistoptions;
    @BindView(R.id.linearLayout2)
    ConstraintLayout linearLayout2;
    @Inject
    protected NetworkManager networkManager;
    /**
     * Loaded in onViewCreated and read only for the following count sent after a successful
     * follow.
     */
    UserObject userObject;
    private BottomSheetGroupUsersAdapter mBottomSheetAdapter;
    private List<Featuring> featuringList;
    private Context context;
    private Boolean isFromProfile = false;
    /**
     * In-flight guard: true from the moment a follow or unfollow request is sent until its
     * callback runs.
     */
    private Boolean isLiked = false;
    private Boolean isChildFragment = false;
    private Activity activity;
    /**
     * Set only when the host activity implements SendMesgToActivity; otherwise it stays null.
     */
    public SendMesgToActivity messgCall;


    /**
     * With this constructor the list, context and activity stay null, so onViewCreated attaches no
     * adapter and the sheet shows no rows.
     */
    public GroupRapMultiUserBottomSheet() {
    }


    public GroupRapMultiUserBottomSheet(FragmentActivity mActivity, List<Featuring> multiUserLists, Boolean isFromChild) {
        this.featuringList = multiUserLists;
        this.context = mActivity;
        this.activity = mActivity;
        isChildFragment = isFromChild;
        if (mActivity instanceof SendMesgToActivity) {
            messgCall = (SendMesgToActivity) mActivity;
        }
    }

    /**
     * Same as the three-argument constructor, but it also records isFromProfile.
     */
    public GroupRapMultiUserBottomSheet(FragmentActivity mActivity, List<Featuring> multiUserLists, Boolean isFromChild, Boolean isFromProfile) {
        this.featuringList = multiUserLists;
        this.context = mActivity;
        this.activity = mActivity;
        isChildFragment = isFromChild;
        this.isFromProfile = isFromProfile;
        if (mActivity instanceof SendMesgToActivity) {
            messgCall = (SendMesgToActivity) mActivity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_rap_multi_user_view, container, false);
        // Binding must happen before onViewCreated reads shareraplistoptions; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Injection fills networkManager, which each follow or unfollow request needs.
        DorviRaApplication.getInstance().getAllComponents().inject(this);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userObject = Utils.loadUserObjectData(this.getActivity());
        // Without a bound list view or a featuring list no adapter is attached and the sheet stays
        // empty.
        if (shareraplistoptions != null && featuringList != null) {
            shareraplistoptions.setLayoutManager(new LinearLayoutManager(getActivity()));
            shareraplistoptions.setHasFixedSize(true);
            // The sheet passes itself as listener, so each row tap comes back through
            // onShareOptionClick.
            mBottomSheetAdapter = new BottomSheetGroupUsersAdapter(R.layout.customview_userview_children, featuringList, this);
            shareraplistoptions.setAdapter(mBottomSheetAdapter);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onShareOptionClick(Featuring mBottomSheetItems, int id, int pos) {

        // Only ids 557 and 899 are handled; any other id is ignored.
        switch (id) {
            case 557:
                // isLiked blocks a second request until the pending one answers; it is cleared
                // in onResponse and onFailure.
                if (!isLiked) {
                    setUserAction(mBottomSheetItems, pos);
                    isLiked = true;
                }
                break;
            case 899:
                // A user with an id opens their profile; one without an id goes to the host
                // through messgCall, which is set from the same activity as context, and the sheet
                // closes.
                if (mBottomSheetItems.get_id() != null) {
                    openProfile(mBottomSheetItems.get_id(), mBottomSheetItems.getUsername());
                } else {
                    if (context instanceof SendMesgToActivity) {
                        messgCall.onOptionClick(mBottomSheetItems);
                    }
                    this.dismiss();
                }
                break;
        }


    }


    private void setUserAction(Featuring item, int pos) {
        // The row's current following flag picks the request, and that flag changes only after a
        // 200 response.
        if (item.isFollowing()) {
            UnfollowUserRequest unfollowreq = new UnfollowUserRequest(item.get_id());
            unFollowRequestCall(unfollowreq, pos, "");
        } else {
            FollowRequest followRequest = new FollowRequest(item.get_id());
            followUser(followRequest, pos);
        }
    }

    private void openProfile(String id, String username) {
        // The sheet is dismissed first, and the host activity then shows the profile.
        dismiss();
        // A GlobalFragmentActivity host shows the profile as a fragment in main_content_area with
        // a back-stack entry, committed even after state is saved; any other host starts
        // UserProfileActivity with the id and username extras.
        if (context instanceof GlobalFragmentActivity) {
            UserProfileRecyclerFragment fragment = new UserProfileRecyclerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userID", id);
            bundle.putString("parentView", getString(R.string.search));

            fragment.setArguments(bundle);
            FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
            trans.replace(R.id.main_content_area, fragment);
            trans.addToBackStack(null);
            trans.commitAllowingStateLoss();

        } else {
            Intent toProfile = new Intent(getActivity(), UserProfileActivity.class);
            toProfile.putExtra(getString(R.string.intent_userid), id);
            toProfile.putExtra(getString(R.string.intent_user_name), username);
            startActivity(toProfile);
        }
    }

    private void unFollowRequestCall(final UnfollowUserRequest unFollowUserRequest, int pos, String lastUser) {
        OptionalCall<UnfollowUserResponse> call = networkManager.setUserUnFollow(unFollowUserRequest, lastUser);
        call.enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                // The guard is cleared on every response, success or error, so the next tap can
                // send a new request.
                isLiked = false;
                // isSuccessful accepts any 2xx code, but 200 is also required, so a 204 reply
                // takes the error branch.
                if (response.code() == 200 && response.isSuccessful()) {
                    // A position of -1 means no row to update, and it returns before the snackbar.
                    if (pos == -1)
                        return;
                    Featuring featuring = featuringList.get(pos);
                    featuring.setFollowing(false);
                    mBottomSheetAdapter.notifyItemChanged(pos);
                    Utils.showSnackBar(getActivity(), response.message());
                } else {
                    // The isAdded checks stop requireActivity and getString from running once the
                    // sheet is detached, where requireActivity would throw.
                    if (response.errorBody() != null && isAdded()) {
                        Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                    } else if (isAdded()) {
                        Utils.promptUser(activity, getString(R.string.str_try_later));
                    }
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                isLiked = false;
                t.printStackTrace();
            }
        });
    }

    private void followUser(final FollowRequest followRequest, int pos) {
        OptionalCall<FollowResponse> call = networkManager.setUserFollow(followRequest, "");
        call.enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {

                isLiked = false;
                if (response.code() == 200 && response.isSuccessful()) {
                    if (pos == -1)
                        return;
                    Featuring featuring = featuringList.get(pos);
                    featuring.setFollowing(true);
                    mBottomSheetAdapter.notifyItemChanged(pos);
                    try {
                        // Uses the stored user's following count, or 1 when the user object is
                        // null or the count is 0; for example 12 stays 12 and 0 becomes 1.
                        int count = userObject != null && userObject.getFollowingCount() != 0 ? userObject.getFollowingCount() : 1;
                        Identify identify = new Identify().set("following_count", count);
                        Amplitude.getInstance().identify(identify);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Reports the follow through Avo.userFollowed with the featured-feed view and
                    // the request's follower id.
                    Avo.userFollowed(Avo.View.FEATURED_FEED, followRequest.getFollowerID());

                    Utils.showSnackBar(getActivity(), response.message());
                } else {
                    if (response.errorBody() != null && isAdded()) {
                        Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                    } else if (isAdded()) {
                        Utils.promptUser(requireActivity(), getString(R.string.str_try_later));
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                isLiked = false;
                t.printStackTrace();
            }
        });
    }


    /**
     * The host activity implements this to receive entries that have no user id.
     */
    public interface SendMesgToActivity {
        void onOptionClick(Featuring mBottomSheetItems);
    }

}
