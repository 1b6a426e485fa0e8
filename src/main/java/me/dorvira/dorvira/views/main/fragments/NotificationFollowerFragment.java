/*
 * Shows a new-follower notification: a header with the actor's name, photo, gold or verified
 * styling and a follow toggle, above a list of suggested users loaded from the server. Header data
 * comes from a serialized NotificationDataItem in the arguments. Follow, unfollow and suggestion
 * requests go through ApiPresenter, and results return to onEndpointSuccess or onEndpointFailure
 * keyed by an endpoint string. The shared position field tells which target a follow result
 * belongs to: -1 means the header toggle, and any other value is a suggestion row whose data sits
 * in mTopArtist. The hardware back key, the soft-right key and a CloseNotifFragmentEvent all
 * remove the fragment through MainActivity.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.CloseNotifFragmentEvent;
import me.dorvira.dorvira.events.NotifFollowerFullScreenEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.PossibleFriendData;
import me.dorvira.dorvira.rest.responses.PossibleFriendResponse;
import me.dorvira.dorvira.rest.responses.notificationresp.NotificationDataItem;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.adapters.FollowerNotifAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

public class NotificationFollowerFragment extends BaseFragment implements ApiView, FollowerNotifAdapter.FollowSuggesClickListener {
    private static final String TAG = "NotificationFollowerFragment";
    @BindView(R.id.rv_followerlist)
    RecyclerView rvFollowerlist;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_userprofilepic)
    CircleImageView imgUserprofilepic;
    @BindView(R.id.tv_usename)
    TextView tvUsename;
    @BindView(R.id.tv_viewprofile)
    TextView tvViewprofile;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.toggle_follow_btn)
    ToggleButton toggleFollowBtn;
    @BindView(R.id.iv_user_verified)
    ImageView iv_user_verified;

    /**
     * Set when the views are bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    FollowerNotifAdapter mAdapter;
    ApiPresenter mPresenter;
    /**
     * Handed to the adapter while still empty; the adapter's contents are replaced once the
     * suggestion response arrives.
     */
    ArrayList<PossibleFriendData> mTopArtists = new ArrayList<>();
    /**
     * The suggestion row whose follow or unfollow request is in flight; onEndpointSuccess updates
     * it.
     */
    PossibleFriendData mTopArtist;
    NotificationDataItem mNotificationItem;
    /**
     * -1 means the header toggle or no pending row; otherwise it is the adapter index to redraw
     * after success.
     */
    int position = -1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notif_follower_layout, container, false);
        // The presenter gets this fragment as its ApiView, so every request result comes back to
        // the endpoint callbacks below; it must exist before initilizeRecycler issues the first
        // request.
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        // Binding comes before getPreviousScreenData because that method writes into the bound
        // header views.
        unbinder = ButterKnife.bind(this, view);
        getPreviousScreenData();
        initilizeRecycler();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void getPreviousScreenData() {
        if (getArguments() != null) {
            // The code below calls getMeta() without checking it, so the argument must hold an
            // item whose meta is non-null.
            mNotificationItem = (NotificationDataItem) getArguments().getSerializable("notificationitem");
            // Falls back to an empty name when the actor or its username is missing.
            tvUsename.setText(mNotificationItem.getMeta().getActor() != null && mNotificationItem.getMeta().getActor().getUsername() != null ? mNotificationItem.getMeta().getActor().getUsername() : "");
            textView16.setText(getActivity().getString(R.string.check_out));
            if (mNotificationItem.getMeta().getActor() != null) {
                loadPhoto(imgUserprofilepic, Constant.IMAGE_BASE_URL + mNotificationItem.getMeta().getActor().getProfilephoto(), false);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.user_profile_temp);
                Glide.with(getContext()).load(Constant.IMAGE_BASE_URL + mNotificationItem.getMeta().getActor().getProfilephoto())
                    .apply(options).into(imgUserprofilepic);
            }
            // Gold subscribers get a yellow name and gold border; everyone else, including a
            // missing actor, gets white.
            if (mNotificationItem.getMeta().getActor() != null && mNotificationItem.getMeta().getActor().isGoldSubscriber()) {
                tvUsename.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFFE367));
                imgUserprofilepic.setBackgroundResource(R.drawable.ic_gold_subscribe);

            } else {
                tvUsename.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                imgUserprofilepic.setBackgroundResource(R.drawable.ic_white_circle_border);

            }
            if (mNotificationItem.getMeta().getActor() != null && mNotificationItem.getMeta().getActor().getVerifiedArtist()) {
                iv_user_verified.setVisibility(View.VISIBLE);
            } else {
                iv_user_verified.setVisibility(View.GONE);
            }
            // When the following flag is null, the toggle keeps its layout default.
            if (mNotificationItem.getMeta() != null && mNotificationItem.getMeta().getContext() != null && mNotificationItem.getMeta().getContext().getFollowing() != null) {
                toggleFollowBtn.setChecked(mNotificationItem.getMeta().getContext().getFollowing());
            }
        }

    }

    public void initilizeRecycler() {
        rvFollowerlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFollowerlist.setHasFixedSize(true);
        rvFollowerlist.setItemAnimator(new DefaultItemAnimator());
        rvFollowerlist.setVerticalScrollBarEnabled(true);
        // Row taps come back through this fragment's itemClick.
        mAdapter = new FollowerNotifAdapter(getActivity(), mTopArtists, this, true);
        rvFollowerlist.setAdapter(mAdapter);
        // Requests suggestions as soon as the list is ready; the data arrives under
        // "follow_suggest".
        getPossibleFriends();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The on-screen back arrow uses the activity's normal back handling, unlike the hardware
        // back key handled in onResume.
        imgBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    public void getPossibleFriends() {
        mPresenter.getPossibleSuggestFrnds(getActivity(), userObject);
    }


    @OnClick(R.id.tv_viewprofile)
    public void tv_viewprofileOnClick() {
        // Does nothing when offline or when the notification has no actor.
        if (Utils.isNetworkAvailable(getActivity()) && mNotificationItem.getMeta().getActor() != null) {
            Fragment mFragment = new UserProfileRecyclerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userID", mNotificationItem.getMeta().getActor().getId());
            bundle.putString("parentView", "NEW FOLLOWER");
            mFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // Replacing main_content_area and adding to the back stack lets back return to this
            // screen.
            fragmentTransaction.replace(R.id.main_content_area, mFragment);
            fragmentTransaction.addToBackStack("NEW FOLLOWER");
            fragmentTransaction.commit();
        }
    }

    @OnClick(R.id.toggle_follow_btn)
    public void clickToggleFollowBtn() {
        // Resetting to -1 makes the coming result apply to the header item instead of a row.
        position = -1;
        if (mNotificationItem != null) {
            // No request is sent when the following flag is unknown; the stored flag, not the
            // toggle's checked state, picks unfollow or follow.
            if (mNotificationItem.getMeta() != null && mNotificationItem.getMeta().getContext() != null && mNotificationItem.getMeta().getContext().getFollowing() != null) {
                if (mNotificationItem.getMeta().getContext().getFollowing()) {
                    // Both branches target the notification context's id; the stored flag changes
                    // only when onEndpointSuccess reports the result.
                    mPresenter.unFollowUserInteractor(new UnfollowUserRequest(mNotificationItem.getMeta().getContext().getId()), getActivity(), userObject.getUserId());
                } else {
                    mPresenter.followUserInteractor(new FollowRequest(mNotificationItem.getMeta().getContext().getId()), getActivity(), userObject.getUserId());
                }
            }

        }

    }

    @Override
    public void noInternetConnection() {
        Utils.showSnackBar(getActivity(), getActivity().getString(R.string.str_check_internet));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {

    }

    @Override
    public void onEndpointSuccess(Object object, String message, String endpointType) {
        // Example: tapping follow on row 3 sets position to 3, so success marks that row's user as
        // followed, redraws row 3 and resets to -1; a header request leaves position at -1 and
        // updates the notification's context flag.
        switch (endpointType) {
            case "follow":
                if (position != -1) {
                    mTopArtist.setFollowing(true);
                    mAdapter.notifyItemChanged(position);
                    position = -1;
                } else {
                    position = -1;
                    mNotificationItem.getMeta().getContext().setFollowing(true);
                }
                break;
            case "unfollow":
                if (position != -1) {
                    mTopArtist.setFollowing(false);
                    mAdapter.notifyItemChanged(position);
                    position = -1;
                } else {
                    position = -1;
                    mNotificationItem.getMeta().getContext().setFollowing(false);
                }
                break;
            case "follow_suggest":
                PossibleFriendResponse responseObj = (PossibleFriendResponse) object;
                // Replaces the adapter's list with the server's suggestions.
                mAdapter.setElements(responseObj.getData());
                break;
        }

    }

    @Override
    public void onEndpointFailure(String message, String endpointType) {
        // Follow and unfollow failures change no state here and show no message.
        switch (endpointType) {
            case "follow":
                break;
            case "unfollow":
                break;
            case "follow_suggest":
                // A late reply can arrive after the view is destroyed; in that case no snackbar is
                // shown.
                if (getView() == null)
                    return;
                position = -1;
                Utils.showSnackBar(getActivity(), message);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view hierarchy is gone.
        unbinder.unbind();
    }

    @Override
    public void itemClick(int position, String data, PossibleFriendData mTopArtist, String type) {
        switch (type) {
            case "unFollow":
                this.mTopArtist = mTopArtist;
                this.position = position;
                mPresenter.unFollowUserInteractor(new UnfollowUserRequest(mTopArtist.getId()), getActivity(), userObject.getUserId());
                break;
            case "follow":
                this.mTopArtist = mTopArtist;
                this.position = position;
                // Row follows send the username along with the id, while the header toggle sends
                // only the context id.
                mPresenter.followUserInteractor(new FollowRequest(mTopArtist.getId(), mTopArtist.getUsername()), getActivity(), userObject.getUserId());
                break;
            case "profile":
                if (Utils.isNetworkAvailable(getActivity())) {
                    // Sets the action-bar title to the username, which also names the back-stack
                    // entry, before the profile screen opens.
                    EventBus.getDefault().post(new SetActionBarTitleEvent(mTopArtist.getUsername()));

                    Fragment mFragment = new UserProfileRecyclerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("userID", mTopArtist.getId());
                    bundle.putString("parentView", mTopArtist.getUsername());
                    mFragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.main_content_area, mFragment);
                    fragmentTransaction.addToBackStack(mTopArtist.getUsername());
                    fragmentTransaction.commit();

                }
                break;
        }
    }

    void loadPhoto(final CircleImageView imageview, String url, boolean blur) {
        // Skips loading when the URL is null or the literal text "null"; otherwise fit and
        // centerCrop scale the image to the view bounds.
        if (url == null || url.equalsIgnoreCase("null")) {
            return;
        }
        Picasso.get().load(url).fit().centerCrop()
            .placeholder(R.drawable.user_profile_temp).into(imageview);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so CloseNotifFragmentEvent is handled only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void closeNotifFollowerFragment() {
        // Leaves full-screen mode first, then removes the fragment instance held by MainActivity
        // and clears its notification flag.
        EventBus.getDefault().post(new NotifFollowerFullScreenEvent(false));
        try {
            MainActivity activity = (MainActivity) getActivity();
            if (activity.mNotifFollowerFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(activity.mNotifFollowerFragment).commit();
                activity.isPreviousNotificationFrarment = false;
                activity.isPreviousNotificationFrarment = false;
            }

        } catch (Exception e) {
            // A failed cast or a missing activity is only logged, so closing never crashes the
            // screen.
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new SetActionBarTitleEvent("New Follower"));
        // Handles keys only on ACTION_UP but returns true for every event, so all key presses
        // reaching this view are consumed.
        getView().setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    closeNotifFollowerFragment();
                    break;
                case KeyEvent.KEYCODE_SOFT_RIGHT:
                    closeNotifFollowerFragment();
                    break;
            }

            return true;
        });
    }

    /**
     * greenrobot EventBus delivers posted CloseNotifFragmentEvent objects to this method because
     * of its onEvent name.
     */
    public void onEvent(CloseNotifFragmentEvent ev) {
        closeNotifFollowerFragment();
    }


}
