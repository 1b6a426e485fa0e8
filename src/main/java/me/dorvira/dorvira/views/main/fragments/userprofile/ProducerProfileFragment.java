/*
 * Shows another user's producer profile: a header with name, bio, counts, badges and a follow
 * toggle, plus a tabbed pager of tracks, beats and liked tracks, and lets the viewer follow,
 * message, block, unblock, share or report that user. Once the view exists it requests the current
 * user's blocked list and the producer's studio data; only a successful studio reply starts the
 * chat lookup and the user-data request, whose reply runs updateProducerData to build the pager
 * and fill the header. The fields isUserBlocked, isFollow, chatId, response and userData are
 * written by network replies and read by click handlers, so each handler acts on whatever has
 * arrived so far. View-touching callbacks first check getView() or isAdded(), since replies can
 * land after the view is gone. Follow changes go through ApiPresenter and come back through
 * onEndpointSuccess or onEndpointFailure.
 */
package me.dorvira.dorvira.views.main.fragments.userprofile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BlockUserCustomDialog;
import me.dorvira.dorvira.custom.BottomSheetProfileOptionFragment;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.events.CloseProducerProfileEvent;
import me.dorvira.dorvira.events.EnterProducerProfileFullScreenEvent;
import me.dorvira.dorvira.events.FABPositionEvent;
import me.dorvira.dorvira.events.GlobalSearchFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToGlobalSearch;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.media.PlayRapEvent;
import me.dorvira.dorvira.listener.UserProfileOptionsClickListener;
import me.dorvira.dorvira.rest.objects.CollectionObject;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserData;
import me.dorvira.dorvira.rest.requests.BlockUserRequest;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.GetUserDataRequest;
import me.dorvira.dorvira.rest.requests.UnblockUserRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.ChatFindResponse;
import me.dorvira.dorvira.rest.responses.GetUserDataResponse;
import me.dorvira.dorvira.ui.activities.ChatDetailsActivity;
import me.dorvira.dorvira.utility.CommonExtensionKt;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.UtilsAppKeys;
import me.dorvira.dorvira.views.main.GlobalFragmentActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.ProducerBeatsFragment;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.adapters.profile.SocialProfileBottomSheet;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.FollowersUsersListFragment;
import me.dorvira.dorvira.views.main.fragments.FollowingUsersListFragment;
import me.dorvira.dorvira.views.main.fragments.LikedRapsFragment;
import me.dorvira.dorvira.views.main.fragments.MyProfilePublicRapsFragment;
import me.dorvira.dorvira.views.main.fragments.VerifyEmailFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse2;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the follower and following counters, as the ApiView that receives
 * follow and unfollow results, and as the listener that the block dialogs and the profile options
 * sheet call back into.
 */
public class ProducerProfileFragment extends BaseFragment  implements View.OnClickListener , ApiView, BlockUserCustomDialog.IBlockUserListener, UserProfileOptionsClickListener {

    private static final String TAG = "ProducerProfileFragment";

    /* Number of pager tabs: 3 when the producer has tracks, otherwise 2 */
    private int NUMBER_OF_TABS = 3;
    /* pager tab positions */
    private static final int INDEX_FIRST_TAB = 0;
    private static final int INDEX_SECOND_TAB = 1;
    private static final int INDEX_THIRD_TAB = 2;

    /**
     * Posted as the action bar title in closeProfile. It is public so a caller can set it before
     * the fragment is shown; otherwise it keeps the fixed key constant.
     */
    public String previousPage = UtilsAppKeys.DORVIRA;

    /*Layout views*/
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Made visible at the start of producerProfile and hidden on every exit path of the studio
     * request, and on the failure paths of the user-data request.
     */
    @BindView(R.id.progress_view) ProgressBar progressView;
    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.img_message) ImageView imgMessage;
    @BindView(R.id.iv_subscriber_mic) ImageView ivSubscriberMic;
    @BindView(R.id.tv_alertHeader) TextView tv_alertHeader;
    @BindView(R.id.tv_alertDesc) TextView tv_alertDesc;
    @BindView(R.id.iv_blue_tick) ImageView iv_blue_tick;
    @BindView(R.id.toolbar_title) TextView mPageTitle;
    @BindView(R.id.ll_profile)  RelativeLayout llProfile;
    @BindView(R.id.ll_bottomlayout) LinearLayout ll_bottomlayout;
    /**
     * Swiping is turned off in onCreateView, so the page changes only when a tab is selected.
     */
    @BindView(R.id.profile_viewpager) NoSwipeViewPager profileViewpager;
    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.profile_user_bio) TextView profileUserBio;
    @BindView(R.id.profile_user_numbers) LinearLayout profileUserNumbers;
    @BindView(R.id.profile_followers_count) TextView profileFollowersCount;
    @BindView(R.id.profile_following_count) TextView profileFollowingCount;
    @BindView(R.id.profile_rap_likes) RelativeLayout profileRapLikes;
    @BindView(R.id.tv_profile_rap_likes) TextView tvProfileRapLikes;
    @BindView(R.id.profile_raps_labels) TextView profileRapsLabels;
    @BindView(R.id.profile_followers) RelativeLayout profileFollowers;
    @BindView(R.id.profile_following) RelativeLayout profileFollowing;
    @BindView(R.id.profile_image) CircleImageView profileImage;
    @BindView(R.id.producer) ImageView producer;
    @BindView(R.id.toolbar_profile_image) CircleImageView mToolbarImage;
    @BindView(R.id.background_image_view) ImageView coverImage;
    /**
     * Its checked state mirrors isFollow. The text is white when checked and black otherwise;
     * onEndpointSuccess and onEndpointFailure keep the two in step.
     */
    @BindView(R.id.header_follow_button) ToggleButton headerFollowButton;
    @BindView(R.id.header_user_settings_button) ImageView headerUserSettingsButton;
    @BindView(R.id.profile_username) TextView profileUsername;
    /**
     * Driven through sheetBehavior. It is held collapsed with a peek height of 0, which keeps it
     * fully off screen.
     */
    @BindView(R.id.bottom_sheet) LinearLayout layoutBottomSheet;
    @BindView(R.id.main_content) CoordinatorLayout mainContent;
    @BindView(R.id.tabs) TabLayout mTabs;
    @BindView(R.id.mFollowersLabel) TextView mFollowersLabel;
    @BindView(R.id.mFollowingLabel) TextView mFollowingLabel;
    @BindView(R.id.txtInsights) TextView txtInsights;
    @BindView(R.id.txtSocial) TextView txtSocial;
    @BindView(R.id.debug_view_fab) FloatingActionButton debugViewFab;
    @BindView(R.id.my_profile_view_root) ConstraintLayout myProfileViewRoot;
    @BindView(R.id.rapview_share_button) ImageView share_rap;

    /**
     * The follow state last loaded from the server or confirmed by it. setHeaderFollowButton reads
     * it to pick a follow or an unfollow request, and onEndpointFailure rolls the toggle back to
     * it.
     */
    private Boolean isFollow = false;
    /**
     * Set to true when the viewed user's id is in the current user's blocked list, or after a
     * block succeeds, and back to false after an unblock. While true, the follow, message and
     * social controls are hidden, and the options sheet and onBlockUserClick offer an unblock.
     */
    private Boolean isUserBlocked = false;
    /**
     * setBtnProceedClick reads this: the value "showUnBlock" (any case) sends an unblock request,
     * and anything else sends a block request.
     */
    private String bottomSheetType;

    BottomSheetBehavior sheetBehavior;
    Unbinder unbinder;

    DorviRaApplication mApp;
    private ApiPresenter mApiPresenter;
    /**
     * The viewed user's data, stored by updateProducerData. It is null until then, and the share,
     * block, social sheet and beats tab all read it.
     */
    UserData response;
    /**
     * Stores the id carried by the most recent PlayRapEvent received while this fragment is
     * registered.
     */
    String mPlayingRapId;
    /**
     * Rebuilt on every updateProducerData call, after the tab count has been decided.
     */
    MyProfilePagerAdapter mViewPagerAdapter;


    /**
     * The studio profile object. Its counts gate the follower and following lists, and its id,
     * name and photo feed the options sheet and the full-screen photo; all of these stay inert
     * while it is null.
     */
    private CollectionObject userData = null;
    /**
     * Read from preferences in onCreateView. Only a verified user gets the chat screen when
     * tapping message; others get the verify-email alert.
     */
    Boolean isEmailVerified = false;
    /**
     * The id of an existing chat with the viewed user, filled by findChat. It stays an empty
     * string until a chat is found, and that empty value is what the chat intent carries before
     * then.
     */
    private String chatId ="";

    /**
     * The only factory that stores the "userID" argument, which the network calls, follow
     * requests, list screens and tab pages all read; the other factories do not store it.
     */
    public static ProducerProfileFragment newInstance(
            String userId, String parentView) {
        ProducerProfileFragment fragment = new ProducerProfileFragment();
        Bundle args = new Bundle();
        args.putString("userID", userId);
        args.putString("parentView", parentView);
        fragment.setArguments(args);
        return fragment;
    }

    public static ProducerProfileFragment newInstance(boolean shouldHideProfileNumbers) {
        ProducerProfileFragment fragment = new ProducerProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean("shouldHide", shouldHideProfileNumbers);
        fragment.setArguments(args);
        return fragment;
    }

    public static ProducerProfileFragment newInstance() {
        return new ProducerProfileFragment();
    }
    /**
     * Sets the button labels, starts the blocked-list request and the profile request, and wires
     * the settings and back buttons. The message icon and toolbar avatar are hidden here because
     * this screen draws its own header.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtInsights.setText(getString(R.string.profile_social));
        txtSocial.setText(getString(R.string.profile_message));

        // Runs alongside producerProfile. If the blocked list arrives first, updateProducerData
        // sees isUserBlocked already set. If it arrives later, hideShowBlockUser applies the state
        // to the controls directly.
        getCurrentUserInfo();


        // The options sheet is opened only when the network is up, because every action it offers
        // makes a request. Offline, a snackbar is shown instead.
        headerUserSettingsButton.setOnClickListener(v -> {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            if (Utils.isNetworkAvailable(getActivity())) {
                showPopup(v);
            } else {
                Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }
        });

        imgBack.setVisibility(View.VISIBLE);
        imgMessage.setVisibility(View.GONE);
        mToolbarImage.setVisibility(View.GONE);

        producerProfile();

        imgBack.setOnClickListener( v -> {
            // In any host other than MainActivity or CommentsActivity, the whole activity is
            // finished. In those two hosts, the activity's own back handling runs instead.
            if(!(getActivity() instanceof MainActivity) && !(getActivity() instanceof CommentsActivity)) getActivity().finish();
            else getActivity().onBackPressed();
        });
    }
    /**
     * Requests the studio profile for the "userID" argument, on behalf of the current user. A 200
     * reply with the view still alive hides the spinner, refreshes chatId and passes the body to
     * getUserInfo. Any other reply, a failure or having no network only hides the spinner, so the
     * header stays empty.
     */
    private void producerProfile(){
        progressView.setVisibility(View.VISIBLE);
        if(Utils.isNetworkAvailable(getActivity())) {
            networkManager.getProducerProfile(getArguments().getString("userID"), userObject.getUserId()).enqueue(new Callback<StudioResponse2>() {
                @Override
                public void onResponse(Call<StudioResponse2> call, Response<StudioResponse2> response) {
                    // Requires exactly 200, so any other 2xx status takes the else branch and
                    // loads nothing.
                    if(response.code() == 200 && response.isSuccessful() && getView() != null){
                        progressView.setVisibility(View.GONE);
                        findChat();
                        getUserInfo(getArguments().getString("userID"), response.body());
                    } else if (getView() != null) progressView.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<StudioResponse2> call, Throwable t) {
                    if(getView() != null) progressView.setVisibility(View.GONE);
                }
            });
        }else {
            if(getView() != null) progressView.setVisibility(View.GONE);
        }
    }
    /**
     * Second step of the load. It is skipped for a null or empty id. On a full success it posts
     * the action bar title, using the studio username and the gold flag, and hands both replies to
     * updateProducerData.
     */
    private void getUserInfo(String userid, StudioResponse2 producerResponse){
            if(userid != null && !userid.equalsIgnoreCase("")){
                networkManager.getUser(new GetUserDataRequest(userid), userObject.getUserId()).enqueue(new Callback<GetUserDataResponse>() {
                    @Override
                    public void onResponse(Call<GetUserDataResponse> call, Response<GetUserDataResponse> response) {
                        if(response.isSuccessful() && response.code() == 200 && response.body() != null && response.body().getData() != null && getView() != null) {
                            EventBus.getDefault().post(new SetActionBarTitleEvent(producerResponse.getCollectionObject().getUsername(), response.body().getData().isGoldSubscriber()));
                            updateProducerData(producerResponse, response.body().getData());
                            response.body().getData().getId().equalsIgnoreCase(userObject.getId());
                        }else if (getView() != null) progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<GetUserDataResponse> call, Throwable t) {
                        if (getView() != null) progressView.setVisibility(View.GONE);
                    }
                });
            }
    }

    boolean isTrackAdded = false;

    /**
     * Fills the whole profile from the studio reply and the user data. It first decides the tab
     * layout, because the adapter created next reads NUMBER_OF_TABS and isTrackAdded from
     * getCount, getItem and getPageTitle. For example, a raps count of 5 gives three tabs (Tracks,
     * Beats, Liked), and a count of 0 or null gives two (Beats, Liked). isTrackAdded is only ever
     * set to true here.
     */
    private void updateProducerData(StudioResponse2 producerResponse, UserData data){

        if(data != null && data.getRapsCount() != null && data.getRapsCount() > 0) {
            isTrackAdded = true;
            NUMBER_OF_TABS = 3;
        }
        else NUMBER_OF_TABS = 2;

        response = data;
        // Uses the child fragment manager because the tab pages are nested inside this fragment. A
        // fresh adapter replaces any earlier one each time data arrives.
        mViewPagerAdapter = new MyProfilePagerAdapter(getChildFragmentManager());
        profileViewpager.setAdapter(mViewPagerAdapter);

        progressView.setVisibility(View.GONE);
        EventBus.getDefault().post(new SetActionBarTitleEvent(producerResponse.getCollectionObject().getUsername(),data.isGoldSubscriber()));
        // The full name is preferred. When it is null or empty, the username is shown with an "@"
        // in front.
        if (data.getFullName() != null && !data.getFullName().isEmpty())
            profileUsername.setText(data.getFullName());
        else
            profileUsername.setText("@" + data.getUsername());
        // The bio view is made visible only for a non-empty bio; otherwise it keeps the visibility
        // set in the layout.
        if (data.getBio() != null && !data.getBio().isEmpty()) {
            profileUserBio.setVisibility(View.VISIBLE);
            profileUserBio.setText(data.getBio());
        }

        tvProfileRapLikes.setText(String.valueOf(data.getRapsCount()));

        txtSocial.setText(R.string.profile_message);
        // A blocked user gets no message or follow button.
        if(isUserBlocked){
            txtSocial.setVisibility(View.INVISIBLE);
            headerFollowButton.setVisibility(View.INVISIBLE);
        }else {
            txtSocial.setVisibility(View.VISIBLE);
            headerFollowButton.setVisibility(View.VISIBLE);
        }
        txtInsights.setText(getString(R.string.profile_social));
        txtSocial.setText(getString(R.string.profile_message));
        // This listener replaces the one ButterKnife attached for onSocialClick, because a view
        // holds a single click listener; after this runs, a tap opens the chat. Without a network
        // the tap shows a snackbar. An unverified email shows the verify alert instead of the
        // chat.
        txtSocial.setOnClickListener(v -> {
            if (Utils.isNetworkAvailable(getActivity())) {
                if (isEmailVerified) {
                    appDatabase.getChatDao().getChatId(data.getId());

                    Intent intent = new Intent(getActivity(), ChatDetailsActivity.class);
                    // chatId may still be the empty string if findChat has not answered. The
                    // participant extras let the chat screen draw the other user without another
                    // lookup.
                    if(chatId != null)   intent.putExtra("chat_id", chatId);
                    intent.putExtra("participant_id", data.getId());
                    intent.putExtra("participant_name", data.getUsername());
                    intent.putExtra("participant_photo", data.getProfilephoto());
                    intent.putExtra("participant_isGoldUser",data.isGoldSubscriber());
                    intent.putExtra("participant_isVerfied",data.getVerifiedArtist());
                    startActivity(intent);
                } else showVerifyEmailAlert();
            } else
                Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
        });
        // Null and zero both show "0"; any other count is formatted by Utils.getFancyNumberRep.
        if(data.getRapsCount() == null || data.getRapsCount() == 0){
            tvProfileRapLikes.setText("0");
        }else{
            tvProfileRapLikes.setText(Utils.getFancyNumberRep(data.getRapsCount()));
        }
        // The follower and following counts come from the studio object, not from the user data.
        if(producerResponse.getCollectionObject().getFollowingCount() == 0){
            profileFollowingCount.setText("0");
        }else{
            profileFollowingCount.setText(Utils.getFancyNumberRep(producerResponse.getCollectionObject().getFollowingCount()));
        }
        if(producerResponse.getCollectionObject().getFollowerCount() == 0){
            profileFollowersCount.setText("0");
        }else{
            profileFollowersCount.setText(Utils.getFancyNumberRep(producerResponse.getCollectionObject().getFollowerCount()));
        }
        if (data.isProducer()) {
            producer.setVisibility(View.VISIBLE);
        } else {
            producer.setVisibility(View.GONE);
        }
        // The flag is compared through its string form, so a Boolean true or the text "true" in
        // any letter case both show the tick. When the field is empty, the tick keeps its earlier
        // visibility.
        if (!Utils.isEmptyObject(data.getVerifiedArtist())) {
            if (data.getVerifiedArtist().toString().equalsIgnoreCase("true")) {
                iv_blue_tick.setVisibility(View.VISIBLE);
            } else {
                iv_blue_tick.setVisibility(View.GONE);
            }
        }
        // Gold subscribers get a gold name, a gold ring behind the avatar and the mic badge.
        // Everyone else gets a white name and border, and the badge is kept INVISIBLE so it still
        // takes up space.
        if(data.isGoldSubscriber()){
            profileUsername.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFFE367));
            profileImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
            ivSubscriberMic.setVisibility(View.VISIBLE);
        }else{
            profileUsername.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            profileImage.setBackgroundResource(R.drawable.ic_white_circle_border);
            ivSubscriberMic.setVisibility(View.INVISIBLE);
        }

        // The on and off labels are set again because a ToggleButton shows one of them as its
        // text, depending on the checked state.
        if (headerFollowButton != null) {
            headerFollowButton.setTextOff(getActivity().getResources().getString(R.string.str_follow));
            headerFollowButton.setTextOn(getActivity().getResources().getString(R.string.str_following));
            if(isUserBlocked) {
                headerFollowButton.setVisibility(View.INVISIBLE);
            } else {
                headerFollowButton.setVisibility(View.VISIBLE);
            }

            // The toggle's checked state changes only when the server sends a flag. The colour and
            // isFollow below instead treat a null flag as not following.
            if (data.getIsFollowing() != null) {
                headerFollowButton.setChecked(data.getIsFollowing());
            }
        }

        headerFollowButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_grey_button_enable_disable));
        // Boolean.TRUE.equals keeps a null flag from unboxing. For example, null gives black text
        // and isFollow false.
        headerFollowButton.setTextColor(Boolean.TRUE.equals(data.getIsFollowing()) ? Color.WHITE : Color.BLACK);
        isFollow = Boolean.TRUE.equals(data.getIsFollowing());

        // The follower and following taps, the options sheet and the full-screen photo do nothing
        // until this assignment has run.
        userData = producerResponse.getCollectionObject();

        // The stored photo path is appended to Constant.IMAGE_BASE_URL. The placeholder shows
        // until Glide finishes, or stays if the load fails.
        if (!Utils.isEmptyObject(producerResponse.getCollectionObject())) {
            if (!Utils.isEmptyObject(producerResponse.getCollectionObject().getProfilephoto())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.user_profile_temp);
                Glide.with(getContext()).load(Constant.IMAGE_BASE_URL + producerResponse.getCollectionObject().getProfilephoto()).apply(options).into(profileImage);
            }
        }

        // The cover photo goes through the same base URL, with no placeholder, so the layout's own
        // background shows until it loads.
        if (!Utils.isEmptyObject(data.getCoverphoto())) {
            Glide.with(getContext()).load(Constant.IMAGE_BASE_URL + data.getCoverphoto()).into(coverImage);
        }

        // The toolbar title always carries the "@" form of the username, even when the header
        // shows the full name.
        if (isAdded() && data != null) {
            mPageTitle.setText("@" + data.getUsername());
            if (data.isGoldSubscriber()) {
                mPageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFFE367));
            } else {
                mPageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
        }

        /*******constraint layout*************/
        ConstraintSet constraintSet = new ConstraintSet();
        // Copies the root's current constraints so that only the chain below changes. The three
        // buttons form a spread chain across the parent with weights 1.5, 1 and 1. For buttons
        // whose width is match-constraint, that splits the width 1.5/3.5, about 43%, for follow
        // and about 29% each for the other two.
        constraintSet.clone(myProfileViewRoot);
        constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                new int[]{R.id.header_follow_button,R.id.txtSocial,R.id.txtInsights}, new float[]{1.5f, 1.0f, 1.0f}, ConstraintSet.CHAIN_SPREAD);
        constraintSet.applyTo(myProfileViewRoot);
    }


    /**
     * Offers email verification before messaging is allowed. The positive button opens the verify
     * screen with the current user's email, or an empty string when there is none, and shows a
     * snackbar when offline. The negative button only closes the dialog.
     */
    private void showVerifyEmailAlert() {
        new AlertDialog.Builder(requireActivity(), R.style.RCDialog).setTitle(R.string.verify_email).setMessage(R.string.verify_email_msg).setPositiveButton(R.string.btn_verify, (dialogInterface, i) -> {
                                if (Utils.isNetworkAvailable(getContext())) {
                                    VerifyEmailFragment verifyEmailFragment = VerifyEmailFragment.Companion.newInstance(userObject.getEmail() != null ? userObject.getEmail() : "", false);
                                    // The verify screen is added over main_content_area and put on
                                    // the back stack, so back returns here.
                                    // commitAllowingStateLoss lets the commit go through even if
                                    // the activity has already saved its state.
                                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_content_area, verifyEmailFragment).addToBackStack(VerifyEmailFragment.class.getName()).commitAllowingStateLoss();

                                } else {
                                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                                }
                            }

        )
                .setNegativeButton(R.string.btn_neg_button, (dialogInterface, i) -> {
                        }

                )
                .create()
                .show();

    }

    /**
     * When the host is GlobalFragmentActivity, hides its rap-now button and sets its toolbar title
     * to the search label in white before the fragment stops.
     */
    @Override
    public void onStop() {

        if (getActivity() instanceof GlobalFragmentActivity) {
            ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(false);
            ((GlobalFragmentActivity) getActivity()).toolbar_title.setText(getString(R.string.search));
            ((GlobalFragmentActivity) getActivity()).toolbar_title.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

        }

        super.onStop();
    }

    /**
     * Leaves full-screen mode and posts previousPage as the title. In MainActivity with global
     * search open, it removes the profile fragment that MainActivity holds, clears
     * producerProfileOpened and posts the events that return to full-screen global search.
     */
    public void closeProfile() {
        EventBus.getDefault().post(new EnterProducerProfileFullScreenEvent(false));
        EventBus.getDefault().post(new SetActionBarTitleEvent(previousPage));
        if (isAdded() && getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null && mainActivity.globalOpened) {
                if (mainActivity.newProfileFragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(mainActivity.newProfileFragment).commit();
                    mainActivity.producerProfileOpened = false;
                }
                // The literal arguments are handed to the NavigateToGlobalSearch event as they
                // stand.
                EventBus.getDefault().post(new NavigateToGlobalSearch("12", "globalSearch"));
                EventBus.getDefault().post(new GlobalSearchFullScreenEvent(true));
            }
        }
        // This block runs for every MainActivity host, whether or not global search was open, and
        // removes the fragment MainActivity holds whenever that field is set.
        MainActivity mainActivity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
        if (mainActivity != null && mainActivity.newProfileFragment != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(mainActivity.newProfileFragment).commit();
            mainActivity.producerProfileOpened = false;
        }
    }

    /**
     * EventBus finds this handler by its name, onEvent, and its event type. It is called only
     * while the fragment is registered, between onResume and onPause.
     */
    public void onEvent(CloseProducerProfileEvent event) {
        closeProfile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Caches the application object. getActivity() is already attached by the time onCreate
        // runs.
        mApp = (DorviRaApplication) getActivity().getApplication();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes chatId on every resume, so a chat created while this screen was in the
        // background is found on return.
        findChat();
        // Registration is paired with unregister in onPause, so events reach this fragment only
        // while it is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the arguments when detaching. After this, any late callback that reads "userID" gets
     * null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getArguments() != null) {
            getArguments().clear();

        }
        // Posts FABPositionEvent with the value 1.
        EventBus.getDefault().post(new FABPositionEvent(1));
    }

    /**
     * Clears the arguments again, which covers the path where onDestroy runs before onDetach.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    /**
     * The follower and following counters open their lists only when the network is up, userData
     * has loaded with a count above zero, and a "userID" argument exists. For example, a follower
     * count of 0 makes the tap do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profile_followers:

                if (Utils.isNetworkAvailable(getActivity())) {
                    // userData is null until updateProducerData runs, so taps made during loading
                    // are ignored.
                    if (userData != null && userData.getFollowerCount() > 0) {
                        if (getArguments() != null) {
                            String userID = getArguments().getString("userID");
                            if (userID != null)
                                openUserFollowersList(userID);
                        }
                    }
                } else {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
                }
                break;

            case R.id.profile_following:
                if (Utils.isNetworkAvailable(getActivity())) {
                    if (userData != null && userData.getFollowingCount() > 0) {
                        if (getArguments() != null) {
                            String userID = getArguments().getString("userID");

                            if (userID != null)
                                openUserFollowingList(userID);
                        }
                    }
                } else {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
                }
                break;
        }
    }

    /**
     * Opens a link in whichever app handles ACTION_VIEW. An empty string does nothing.
     */
    public void openWebPage(String url) {
        if(!url.isEmpty()){
         try {
                if(!url.startsWith("http")) url = "https://"+url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                getActivity().startActivity(intent);
         } catch (Exception e){
            e.printStackTrace();
        }
    }}


    /**
     * Inflates and binds the layout, hides the bottom sheet and the follow button until data
     * arrives, reads the email-verified flag, links the tabs to the pager, registers click
     * listeners and creates the presenter that the follow requests use.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.layout_producer_profile, null);
        unbinder = ButterKnife.bind(this, view);

        // Collapsed with a peek height of 0 means the sheet is completely hidden until it is
        // explicitly expanded.
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setPeekHeight(0);
        // Kept INVISIBLE rather than GONE, so the header keeps its layout while updateProducerData
        // or hideShowBlockUser decides whether to show the button.
        headerFollowButton.setVisibility(View.INVISIBLE);
        headerFollowButton.setTextOff(getActivity().getResources().getString(R.string.str_follow));
        headerFollowButton.setTextOn(getActivity().getResources().getString(R.string.str_following));
        headerUserSettingsButton.setVisibility(View.VISIBLE);
        txtSocial.setVisibility(View.VISIBLE);

        coverImage.setOnClickListener(this);
        // Defaults to false when the preference has never been stored, which sends the user to the
        // verify alert.
        isEmailVerified = Utils.loadPrefrence("KEY_USER_EMAIL_VERIFIED", false, getActivity());
        // With swiping off, tab taps are the only way to change pages.
        profileViewpager.setSwipeEnabled(false);

        // connect view pager and tabs
        mTabs.setupWithViewPager(profileViewpager);
        profileViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));

        profileFollowers.setOnClickListener(this);
        profileFollowing.setOnClickListener(this);
        profileRapLikes.setOnClickListener(this);
        share_rap.setOnClickListener(this);

        txtInsights.setText(getString(R.string.profile_social));
        txtSocial.setText(getString(R.string.profile_message));

        // The presenter reports back through onEndpointSuccess and onEndpointFailure on this
        // fragment.
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());

        return view;
    }

    /**
     * Opens the profile options sheet once the studio data has loaded. The sheet gets a minimal
     * UserData, the current block state (so it can offer block or unblock) and the "userID"
     * argument. Its choices come back through onShareProfileClick, onBlockUserClick and
     * onReportUserClick.
     */
    public void showPopup(View view) {
        if (userData != null) {
            // Only the id, username and photo are copied from the studio object into the UserData
            // handed to the sheet.
            UserData user = new UserData();
            user.setId(userData.get_id());
            user.setUsername(userData.getUsername());
            user.setProfilephoto(userData.getProfilephoto());

            BottomSheetProfileOptionFragment.newInstance(this, user, isUserBlocked, getArguments().getString("userID")).show(getActivity().getSupportFragmentManager(), "Bottom Sheet profile options");
        }
    }

    /**
     * ButterKnife's unbind sets the bound view fields to null, which is why the network callbacks
     * check getView() before touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A "follow" success checks the toggle and sets isFollow; an "unfollow" success does the
     * reverse. Any other type changes neither and only recolours the toggle to match its current
     * checked state.
     */
    @Override
    public void onEndpointSuccess(Object object, String message, String type) {

        switch (type) {
            case "follow":
                isFollow = true;
                if (headerFollowButton != null) {
                    headerFollowButton.setChecked(true);
                }
                break;
            case "unfollow":
                isFollow = false;
                if (headerFollowButton != null) {
                    headerFollowButton.setChecked(false);
                }
        }
        // White text marks the checked (following) state and black the unchecked one, matching the
        // colouring in updateProducerData.
        if (headerFollowButton != null) {
            headerFollowButton.setTextColor(headerFollowButton.isChecked() ? Color.WHITE : Color.BLACK);
        }

    }

    /**
     * A ToggleButton flips its own checked state when tapped, before the request is sent. So on a
     * follow or unfollow failure, the snackbar explains the failure and the toggle is put back to
     * isFollow.
     */
    @Override
    public void onEndpointFailure(String msg, String type) {
        switch (type) {
            case "follow":
                Utils.showSnackBar(getActivity(), msg);
                break;
            case "unfollow":
                Utils.showSnackBar(getActivity(), msg);
                break;
        }
        // Other failure types leave the toggle untouched.
        if (("follow".equals(type) || "unfollow".equals(type)) && headerFollowButton != null) {
            headerFollowButton.setChecked(isFollow);
            headerFollowButton.setTextColor(isFollow ? Color.WHITE : Color.BLACK);
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void sendCallBackToRespFrag(Rap selectedRap) {

    }

    @Override
    public void onCancel(String output) {

    }

    @Override
    public void onFailure() {

    }

    /**
     * Records which rap started playing, taking the id from the event.
     */
    public void onEvent(PlayRapEvent event) {
        setmPlayingRapId(event.getId());
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    // id of the rap currently playing
    public void setmPlayingRapId(String mPlayingRapId) {
        this.mPlayingRapId = mPlayingRapId;
    }

    /**
     * The block dialogs call back with the type string they were built with. "userBlock" and
     * "userUnBlock" send the matching request. The success and fail types set isUserBlocked to the
     * state the user ends up in; for example, "userUnBlockFail" leaves the user blocked. Unknown
     * types are ignored.
     */
    @Override
    public void onSuccess(UserData response, String type) {
        if(type.equalsIgnoreCase("userBlock")){
            blockUserMethod(response);
        }else if(type.equalsIgnoreCase("userUnBlock")){
            unBlockUserMethod(response);
        }else if(type.equalsIgnoreCase("userBlockedSuccess")){
            isUserBlocked = true;
        }else if(type.equalsIgnoreCase("userBlockFail")) {
            isUserBlocked = false;
        }else if(type.equalsIgnoreCase("userUnBlockedSuccess")) {
            isUserBlocked = false;
        }else if(type.equalsIgnoreCase("userUnBlockFail")) {
            isUserBlocked = true;
        }
    }
    @Override
    public void noInternetConnection() {

    }

    @Override
    public void showProgress() {

    }
    @Override
    public void hideProgress() {

    }

    /**
     * Does nothing until the user data has loaded. After that it passes the user's id and username
     * to the share helper.
     */
    @Override
    public void onShareProfileClick() {
            if(response != null)
            CommonExtensionKt.getProfileShareUrl(getActivity(), response.getId(), response.getUsername());
    }

    /**
     * An unblocked user gets a confirmation sheet first; a blocked user is unblocked at once with
     * no confirmation.
     */
    @Override
    public void onBlockUserClick() {
        if(!isUserBlocked){

            BottomSheetDialog blockUserDialog = new BottomSheetDialog(requireActivity());
            // The window is made non-focusable while it is shown and given the activity's system
            // UI visibility. It is then made focusable again, so the dialog appears with the same
            // system bar state as the activity.
            blockUserDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            blockUserDialog.getWindow().setDimAmount(0.8f);

            @SuppressLint("InflateParams") View view1 = getLayoutInflater().inflate(R.layout.layout_block_user_permission, null);
            blockUserDialog.setContentView(view1);

            TextView txt_description = view1.findViewById(R.id.txt_description);
            txt_description.setText(String.format(getString(R.string.txt_not_able_to_send_msg), response.getUsername()));


            Button cancel = view1.findViewById(R.id.btn_cancel);
            cancel.setOnClickListener(view2 -> blockUserDialog.dismiss());
            Button btnBlock = view1.findViewById(R.id.btn_block);
            btnBlock.setOnClickListener(view2 -> {

                blockUserDialog.dismiss();
                blockUserMethod(response);
            });

            blockUserDialog.show();
            // Copies the activity's system UI flags onto the dialog only after show(), because the
            // dialog's decor view is set up by then.
            blockUserDialog.getWindow().getDecorView().setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());
            blockUserDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        }else{
            unBlockUserMethod(response);
        }
    }

    /**
     * A non-null error body means the report request failed, and its contents go to
     * Utils.errorResponseHandle. A null body means the report was accepted, and a confirmation
     * sheet is shown using the shared success layout with the report icon.
     */
    @Override
    public void onReportUserClick(ResponseBody response, UserData userData) {
        if (response != null) {
            // charStream hands the error body to the handler as text.
            Utils.errorResponseHandle(getActivity(), response.charStream());
        }
        else{
            BottomSheetDialog blockUserDialog = new BottomSheetDialog(requireActivity());
            blockUserDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            blockUserDialog.getWindow().setDimAmount(0.8f);

            @SuppressLint("InflateParams") View view1 = getLayoutInflater().inflate(R.layout.layout_success_share_preset, null);
            blockUserDialog.setContentView(view1);
            TextView txt_description = view1.findViewById(R.id.txt_description);
            txt_description.setText(getString(R.string.txt_review_complain_shortly));
            TextView txt_title = view1.findViewById(R.id.txt_title);
            txt_title.setText(getString(R.string.txt_user_reported));
            ImageView img_tick = view1.findViewById(R.id.img_tick);
            img_tick.setImageResource(R.drawable.ic_report_new);
            TextView btn_got_it = view1.findViewById(R.id.btn_got_it);
            btn_got_it.setText(getString(R.string.txt_got_it_thanks));
            btn_got_it.setOnClickListener(view2 -> blockUserDialog.dismiss());


            blockUserDialog.show();
            blockUserDialog.getWindow().getDecorView().setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());
            blockUserDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Bound by ButterKnife to the follow toggle. The choice of request is based on isFollow rather
     * than isChecked(), because the tap has already flipped the toggle. The result comes back
     * through onEndpointSuccess or onEndpointFailure.
     */
    @OnClick(R.id.header_follow_button)
    void setHeaderFollowButton() {
        // Both requests name the user from the "userID" argument, once in the request body and
        // once as a separate id.
        if (isFollow) {
            mApiPresenter.unFollowUserInteractor(new UnfollowUserRequest(
                    getArguments().getString("userID")),
                    getActivity(), getArguments().getString("userID"));
        } else {
            mApiPresenter.followUserInteractor(new FollowRequest(
                    getArguments().getString("userID")),
                    getActivity(), getArguments().getString("userID"));
        }
    }

    /**
     * Opens the liked-raps list for a user on top of main_content_area and puts it on the back
     * stack under "LikedRaps". Offline, it only shows a snackbar.
     */
    private void openUserLikes(String userId) {
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment fragment = new LikedRapsFragment();
            Bundle args = new Bundle();
            args.putString(UserProfileRecyclerFragment.ARG_USER_ID, userId);
            args.putString(UserProfileRecyclerFragment.ARG_PARENT_VIEW, "LikedRaps");
            args.putString(UserProfileRecyclerFragment.ARG_MEDIA_ID, "__USER_LIKES__");
            fragment.setArguments(args);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.main_content_area, fragment);
            fragmentTransaction.addToBackStack("LikedRaps");
            fragmentTransaction.commit();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }

    /**
     * Adds the following list over main_content_area instead of replacing it, so this profile
     * stays underneath and back returns to it. Offline, a snackbar is shown instead.
     */
    private void openUserFollowingList(String userID) {
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment listFragment = new FollowingUsersListFragment();
            Bundle args  = new Bundle();
            args.putString(UserProfileRecyclerFragment.ARG_USER_ID, userID);
            args.putString(UserProfileRecyclerFragment.ARG_PARENT_VIEW, "Producerprofile");
            listFragment.setArguments(args);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // The back-stack entry is named "Producerprofile", the same value given as the list's
            // parent view.
            fragmentTransaction.add(R.id.main_content_area, listFragment);
            fragmentTransaction.addToBackStack("Producerprofile");
            fragmentTransaction.commit();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }

    /**
     * Same as the following list, but for followers, with the parent view and back-stack name both
     * set to "LikedRaps".
     */
    private void openUserFollowersList(String userID) {
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment listFragment = new FollowersUsersListFragment();
            Bundle args = new Bundle();
            args.putString(UserProfileRecyclerFragment.ARG_USER_ID, userID);
            args.putString(UserProfileRecyclerFragment.ARG_PARENT_VIEW, "LikedRaps");
            listFragment.setArguments(args);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.main_content_area, listFragment);
            fragmentTransaction.addToBackStack("LikedRaps");
            fragmentTransaction.commit();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }
    /**
     * Bound to the proceed button in the layout's bottom sheet. It sends an unblock or a block
     * request based on bottomSheetType, and only once the user data has loaded. The sheet is
     * hidden again either way.
     */
    @OnClick(R.id.btn_proceed)
    void setBtnProceedClick() {
        if(bottomSheetType.equalsIgnoreCase("showUnBlock")){
            if(!Utils.isEmptyObject(response)) {
                unBlockUserMethod(response);
            }
        }else{
            if(!Utils.isEmptyObject(response)){
                blockUserMethod(response);
            }
        }
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setPeekHeight(0);
    }

    /**
     * Hides the bottom sheet without sending any request.
     */
    @OnClick(R.id.btn_cancel)
    void setBtnCancelClick() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setPeekHeight(0);
    }

    /**
     * Shows the social links sheet only when MethodUtilsKt.isSocialAvailable accepts the user
     * data. This handler runs only until updateProducerData replaces the message button's click
     * listener.
     */
    @OnClick(R.id.txtSocial)
    void onSocialClick() {
        if (MethodUtilsKt.isSocialAvailable(response)) {
            // The callback is a Kotlin function type called from Java, so it has to return a
            // value; it returns null and the passed integer is ignored.
            SocialProfileBottomSheet socialProfileBottomSheet = new SocialProfileBottomSheet(response, false,integer -> {

                return null;
            });
            socialProfileBottomSheet.show(getChildFragmentManager(), socialProfileBottomSheet.getTag());
        }
    }

    /**
     * Opens the studio profile photo full screen, starting from the avatar view. It does nothing
     * until the studio data has loaded.
     */
    @OnClick(R.id.profile_image)
    void showFullScreenProfile() {
        if (userData != null) {
            CommonExtensionKt.showFullScreenImage(getContext(), profileImage, userData.getProfilephoto());
        }
    }
    
    /**
     * Sends the unblock request for the given user on behalf of the current user, or with an empty
     * id when there is none. On success the controls come back and a success sheet is shown. On a
     * network failure, a dialog built with type "userUnBlockFail" reports back through onSuccess.
     */
    private void unBlockUserMethod(UserData response){

        networkManager.unBlockUser(new UnblockUserRequest(response.getId()), userObject != null ? userObject.getUserId() : ""
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response_un_block) {
                // Stops if the view is gone, because the steps below touch bound views.
                if (getView() == null) return;
                if(response_un_block.isSuccessful()){
                    isUserBlocked = false;
                    hideShowBlockUser(isUserBlocked);
                    showBlockUserSuccessDialog(isUserBlocked);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("userId", response.getId());
                        object.put("blocked", false);
                    } catch (JSONException ignored) { }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The dialog receives this fragment as its listener, along with the type string
                // and the user data that onSuccess later reads.
                new BlockUserCustomDialog(getActivity(), ProducerProfileFragment.this,
                        getString(R.string.str_user_unblock_fail),
                        getString(R.string.str_try_later),
                        "userUnBlockFail", response,false).show();
            }
        });

    }

    /**
     * Shows the block or unblock confirmation sheet. The flag picks the title and description, and
     * the icon is the same in both cases. It uses the same focus and system UI steps as the block
     * confirmation.
     */
    private void showBlockUserSuccessDialog(boolean isBlockUser){
        BottomSheetDialog operationSuccessfullyDialog = new BottomSheetDialog(requireActivity());
        operationSuccessfullyDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        operationSuccessfullyDialog.getWindow().setDimAmount(0.8f);

        @SuppressLint("InflateParams") View view1 = getLayoutInflater().inflate(R.layout.layout_success_share_preset, null);
        operationSuccessfullyDialog.setContentView(view1);
        TextView txt_description = view1.findViewById(R.id.txt_description);
        // These texts are written in directly; they do not come from string resources.
        txt_description.setText(isBlockUser  ? "user can no longer text you or leave comments" : "user can text you or leave comments now");
        TextView txt_title = view1.findViewById(R.id.txt_title);
        txt_title.setText(isBlockUser ? "The user has been blocked!" : "The user has been unBlocked!");
        ImageView img_tick = view1.findViewById(R.id.img_tick);
        img_tick.setImageResource(R.drawable.ico_block_red);
        TextView btn_got_it = view1.findViewById(R.id.btn_got_it);
        btn_got_it.setText(getString(R.string.txt_got_it_thanks));
        btn_got_it.setOnClickListener(view2 -> operationSuccessfullyDialog.dismiss());


        operationSuccessfullyDialog.show();
        operationSuccessfullyDialog.getWindow().getDecorView().setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());
        operationSuccessfullyDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Sends a block request for the given user when the network is up, and shows a snackbar
     * otherwise. Only a 200 reply counts as success. Any other reply shows the server's error body
     * when there is one, or a default error message when there isn't.
     */
    private void blockUserMethod(UserData response){
        if(Utils.isNetworkAvailable(getActivity())) {
            networkManager.blockUser(new BlockUserRequest(response.getId()),getActivity(),userObject != null ? userObject.getUserId() : ""
            ).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> resp) {
                    if (getView() == null) return;
                    // On success, the flag is set before hideShowBlockUser and the success sheet
                    // run, because both read it.
                    if(resp.isSuccessful() && resp.code() == 200){
                        isUserBlocked = true;
                        hideShowBlockUser(isUserBlocked);
                        // Passes the blocked user's id to Avo.userBlocked.
                        Avo.userBlocked(response.getId());
                        showBlockUserSuccessDialog(isUserBlocked);
                        JSONObject object = new JSONObject();
                        try {
                            object.put("userId", response.getId());
                            object.put("blocked", false);
                        } catch (JSONException ignored) { }
                    }else {
                        // The error body is given to Utils.errorResponseHandle, which shows the
                        // server's message.
                        if(resp.errorBody() != null)
                            Utils.errorResponseHandle(requireActivity(), resp.errorBody().charStream());
                        else Utils.showSnackBar(requireActivity(), getString(R.string.settings_default_error_msg));

                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On a transport failure, the dialog is built with a type string that
                    // onSuccess maps to a block state when the dialog reports back.
                    new BlockUserCustomDialog(getActivity(), ProducerProfileFragment.this,
                            getString(R.string.str_user_block_fail),
                            getString(R.string.str_try_later),
                            "userUnBlockedSuccess", response,false).show();
                }
            });
        }else {
            Utils.showSnackBar(getActivity(),getActivity().getResources().getString(R.string.str_check_internet));
        }
    }
    /**
     * Applies the block state to the header. Blocked hides the follow, message and social buttons,
     * using INVISIBLE so the constraint chain keeps its spacing. Unblocked also makes the bottom
     * layout visible.
     */
    public void hideShowBlockUser(boolean isUserBlocked){
        headerFollowButton.setTextOff(getActivity().getResources().getString(R.string.str_follow));
        headerFollowButton.setTextOn(getActivity().getResources().getString(R.string.str_following));
        if(isUserBlocked) {
            headerFollowButton.setVisibility(View.INVISIBLE);
            txtSocial.setVisibility(View.INVISIBLE);
            txtInsights.setVisibility(View.INVISIBLE);
        } else {
            ll_bottomlayout.setVisibility(View.VISIBLE);
            headerFollowButton.setVisibility(View.VISIBLE);
            txtSocial.setVisibility(View.VISIBLE);
            txtInsights.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the current user's own data to read their blocked list. When there is no user
     * object, an empty id is sent.
     */
    private void getCurrentUserInfo(){
        networkManager.getUser(new GetUserDataRequest(
        userObject != null ? userObject.getId() : ""),
        userObject != null ? userObject.getId() : ""
        ).enqueue(new Callback<GetUserDataResponse>() {
            @Override
            public void onResponse(Call<GetUserDataResponse> call, Response<GetUserDataResponse> resp) {
                if (resp.isSuccessful() && resp.code() == 200 && resp.body() != null && resp.body().getData() != null && getView () != null) {

                    // For example, a list ["a", "b"] with a "userID" argument of "B" matches,
                    // because the comparison ignores case. A match sets isUserBlocked to true;
                    // nothing here ever sets it back to false.
                    ArrayList<String> blockedUser = (ArrayList<String>) resp.body().getData().getBlocked();
                    if(blockedUser != null && blockedUser.size() > 0) {
                        for (String userId : blockedUser) {
                            // The argument is read on every pass, so a null "userID", for example
                            // after onDetach cleared the arguments, matches nothing.
                            if ( getArguments().getString("userID") != null && userId != null && userId.equalsIgnoreCase(getArguments().getString("userID"))) {
                                isUserBlocked = true;
                            }
                        }
                        // Runs for any non-empty list, even without a match, so a list that
                        // doesn't contain this user makes the follow and message buttons visible
                        // before the profile data arrives. An empty list leaves the UI as it is.
                        hideShowBlockUser(isUserBlocked);
                    } else {
                        new ArrayList<String>();
                    }

                }else if (getView() != null) {

                }
            }

            @Override
            public void onFailure(Call<GetUserDataResponse> call, Throwable t) {
                if (getView() != null) {

                }            }
        });
    }

    /**
     * Looks up an existing chat between the current user and the viewed user, and keeps the id of
     * the first result. A reply with no results leaves chatId unchanged, and a failure is only
     * printed. It checks isAdded() rather than getView() because it only writes a field.
     */
    private void findChat() {
        final String userId = getArguments().getString("userID");
        networkManager.findChat(userId, userObject.getUserId()).enqueue(new Callback<ChatFindResponse>() {
            @Override
            public void onResponse(Call<ChatFindResponse> call, Response<ChatFindResponse> response) {

                // The response itself is checked for null here, as well as its body and its result
                // list.
                if (isAdded() && response != null && response.body() != null && response.body().getFindData() != null && !response.body().getFindData().isEmpty()) {
                    chatId = response.body().getFindData().get(0).getId();
                }
            }
            @Override
            public void onFailure(Call<ChatFindResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /*Inner class of the pagerAdapter*/
    private class MyProfilePagerAdapter extends FragmentPagerAdapter {
        /**
         * A pager adapter for the profile tabs. FragmentPagerAdapter calls getItem only for
         * positions whose fragment does not already exist in the child manager.
         */
        private MyProfilePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Reads the current NUMBER_OF_TABS, which updateProducerData sets before it creates the
         * adapter.
         */
        @Override
        public int getCount() {
            return NUMBER_OF_TABS;
        }

        /**
         * Positions at or beyond the tab count return null. For example, with no tracks, position
         * 0 is beats and position 1 is liked tracks.
         */
        @Override
        public Fragment getItem(int position) {
            /*The tracks tab comes first only when the producer has tracks*/
            if (isTrackAdded) {
                switch (position) {
                    case INDEX_FIRST_TAB:
                        return openTracksScreen();
                    case INDEX_SECOND_TAB:
                        return openProducerBeats();
                    case INDEX_THIRD_TAB:
                        return getLikedTrack();
                }
                return null;
            } else {
                switch (position) {
                    case INDEX_FIRST_TAB:
                        return openProducerBeats();
                    case INDEX_SECOND_TAB:
                        return getLikedTrack();
                }
            }
            return null;
        }

        private Fragment openProducerBeats() {
            ProducerBeatsFragment fragment = new ProducerBeatsFragment();
            Bundle bundle = new Bundle();
            // The verified flag comes from the loaded user data. If no data has loaded, false is
            // used.
            bundle.putBoolean(UserProfileRecyclerFragment.ARG_IS_VERIFIED, response != null ? response.getVerifiedArtist() : false);
            bundle.putString(UserProfileRecyclerFragment.ARG_USER_ID, getArguments().getString(UserProfileRecyclerFragment.ARG_USER_ID));
            bundle.putString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM, "userprofile");
            bundle.putString(UserProfileRecyclerFragment.ARG_MEDIA_ID, "__MEDIA_PRODUCER_BEATS__");
            fragment.setArguments(bundle);


            return fragment;
        }
        /**
         * Builds the tracks tab. If this fragment has no arguments, the page is returned without
         * any arguments of its own.
         */
        private Fragment openTracksScreen() {
            MyProfilePublicRapsFragment fragment = new MyProfilePublicRapsFragment();
            // The user id is copied from this fragment's arguments under the ARG_USER_ID key.
            if (getArguments() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(UserProfileRecyclerFragment.ARG_USER_ID, getArguments().getString(UserProfileRecyclerFragment.ARG_USER_ID));
                bundle.putString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM, "userprofile");
                bundle.putString(UserProfileRecyclerFragment.ARG_MEDIA_ID, "__USER_PUBLIC__");
                fragment.setArguments(bundle);

            }
            return fragment;
        }



        /**
         * Titles follow the same position mapping as getItem. Any position outside the mapping
         * gets the tracks title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (isTrackAdded) {
                switch (position) {
                    case INDEX_FIRST_TAB:
                        return getString(R.string.profile_tab_tracks);
                    case INDEX_SECOND_TAB:
                        return getString(R.string.profile_tab_beats);
                    case INDEX_THIRD_TAB:
                        return getString(R.string.profile_tab_liked_tracks);
                    default:
                        return getString(R.string.profile_tab_tracks);
                }
            } else {
                switch (position) {
                    case INDEX_FIRST_TAB:
                        return getString(R.string.profile_tab_beats);
                    case INDEX_SECOND_TAB:
                        return getString(R.string.profile_tab_liked_tracks);
                    default:
                        return getString(R.string.profile_tab_tracks);
                }
            }
        }

        /**
         * Builds the liked-tracks tab for the user named by the "userID" argument, using parent
         * view "LikedRaps" and navigation source "userProfile".
         */
        private Fragment getLikedTrack() {
            LikedRapsFragment fragment = new LikedRapsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(UserProfileRecyclerFragment.ARG_USER_ID, getArguments().getString("userID"));
            bundle.putString(UserProfileRecyclerFragment.ARG_PARENT_VIEW, "LikedRaps");
            bundle.putString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM, "userProfile");
            bundle.putString(UserProfileRecyclerFragment.ARG_MEDIA_ID, "__USER_LIKES__");
            fragment.setArguments(bundle);

            return fragment;
        }
     }
}
