/*
 * Shows the signed-in user's own profile: a collapsing header with name, bio, counts, cover and
 * avatar, above a tab pager of the user's tracks, private tracks and liked items. When the view is
 * created, on each resume and on a FAB position event, it fetches fresh user data over the network
 * if a stored user id is present. It saves that response as JSON under the "login" preference and
 * redraws the header from the saved copy through updateValues and setPersonalProfile. Without a
 * network it redraws straight from the saved copy. Other screens reach it through EventBus events
 * handled by the onEvent methods, which are registered in onResume. A new cover photo flows
 * through takePhoto, onActivityResult, compression and an asynchronous multipart upload.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.events.BeatPlayerShownEvent;
import me.dorvira.dorvira.events.ChatsFullScreenEvent;
import me.dorvira.dorvira.events.CloseProfileEvent;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.FABPositionEvent;
import me.dorvira.dorvira.events.FollowerFullScreenEvent;
import me.dorvira.dorvira.events.FollowingFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToFollowerEvent;
import me.dorvira.dorvira.events.NavigateToFollowingEvent;
import me.dorvira.dorvira.events.NavigateToFragmentEvent;
import me.dorvira.dorvira.events.NavigateToGlobalSearch;
import me.dorvira.dorvira.events.NotificationEvent;
import me.dorvira.dorvira.events.OpenSettingsEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.UpdateFollowingEvent;
import me.dorvira.dorvira.events.UpdateLikeCountEvent;
import me.dorvira.dorvira.events.UserSubscriberEvent;
import me.dorvira.dorvira.events.VerifySessionEvent;
import me.dorvira.dorvira.events.media.BeatPlayerUpdateEvent;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.events.media.PlayRapEvent;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.managers.SuperwallManager;
import me.dorvira.dorvira.media.view.BeatPlayerWidgetFragment;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.objects.UserData;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.GetUserDataRequest;
import me.dorvira.dorvira.rest.responses.GetUserDataResponse;
import me.dorvira.dorvira.rest.responses.UploadProfilePhotoResponse;
import me.dorvira.dorvira.ui.activities.ConfigActivity;
import me.dorvira.dorvira.utility.CommonExtensionKt;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.UriUtils;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.ProducerBeatsFragment;
import me.dorvira.dorvira.views.main.SettingsActivity;
import me.dorvira.dorvira.views.main.SettingsActivityNew;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.activities.FollowSuggestScreenActivity;
import me.dorvira.dorvira.views.main.activities.UserFollowerByIdActivity;
import me.dorvira.dorvira.views.main.activities.UsersFollowingByIdActivity;
import me.dorvira.dorvira.views.main.adapters.profile.MenuEditShareProfileBottomSheet;
import me.dorvira.dorvira.views.main.adapters.profile.SocialProfileBottomSheet;
import me.dorvira.dorvira.views.main.fragments.studio.FavoriteBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Header taps on the cover, avatar area, follower, following and likes views all go through this
 * fragment's onClick. The tab constants below fix the page positions that the pager adapter and
 * its titles share.
 */
public class PersonalProfileFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Tab positions used by getItem and getPageTitle. Positions 2 and 3 change their content
     * depending on whether the stored user is a producer, and position 4 is only reachable once
     * NUMBER_OF_TABS has become 5.
     */
    private static final int INDEX_BEATS_LIKED_RAP = 2;
    private static final int INDEX_LIKED_TRACKS_BEATS_RAP = 3;
    private static final int INDEX_LIKED_RAP = 4;
    private static final int INDEX_PRIVATE_RAP = 1;
    private static final int INDEX_PUBLIC_RAP = 0;
    @BindView(R.id.profile_viewpager)
    NoSwipeViewPager profileViewpager;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.profile_username)
    TextView profileUsername;
    @BindView(R.id.profile_user_bio)
    TextView profileUserBio;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.background_image_view)
    ImageView coverImage;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.mFollowersLabel)
    TextView mFollowersLabel;
    @BindView(R.id.mFollowingLabel)
    TextView mFollowingLabel;
    @BindView(R.id.profile_followers)
    RelativeLayout profileFollowers;
    @BindView(R.id.profile_followers_count)
    TextView profileFollowersCount;
    @BindView(R.id.profile_following)
    RelativeLayout profileFollowing;
    @BindView(R.id.profile_following_count)
    TextView profileFollowingCount;
    @BindView(R.id.profile_rap_likes)
    RelativeLayout profileRapLikes;
    @BindView(R.id.profile_raps_labels)
    TextView profileRapsLabels;
    @BindView(R.id.tv_profile_rap_likes)
    TextView tvProfileRapLikes;
    @BindView(R.id.toolbar_profile_image)
    CircleImageView mToolbarImage;
    @BindView(R.id.header_user_settings_button)
    ImageView headerUserSettingsButton;
    @BindView(R.id.header_follow_button)
    ToggleButton headerFollowButton;
    @BindView(R.id.rapview_share_button)
    ImageView share_rap;
    @BindView(R.id.toolbar_title)
    TextView mPageTitle;
    @BindView(R.id.debug_view_fab)
    FloatingActionButton debugViewFab;
    @BindView(R.id.txtSocial)
    TextView txtSocial;
    @BindView(R.id.my_profile_view_root)
    ConstraintLayout myProfileViewRoot;
    @BindView(R.id.txtInsights)
    TextView txtInsights;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;
    @BindView(R.id.iv_subscriber_mic)
    ImageView ivSubscriberMic;

    @BindView(R.id.controls_container)
    CardView controlsContainer;

    @BindView(R.id.producer)
    ImageView producer;
    @BindView(R.id.ll_profile)
    RelativeLayout llProfile;


    @BindView(R.id.img_go_gold)
    AppCompatImageView imgGoGold;
    @BindView(R.id.img_close)
    AppCompatImageView imgClose;
    @BindView(R.id.lnr_go_gold)
    LinearLayout lnrGoGold;



    /**
     * Title posted back to the action bar when the profile closes. onViewCreated overwrites it
     * when the host is a comments or follow-suggest screen.
     */
    public String previousPage = "DORVIRA";
    MyProfilePagerAdapter mViewPagerAdapter;
    /**
     * Set to true by updateValues once a stored user has been drawn.
     */
    public boolean isPersonalProfile;
    /**
     * Stored user loaded once in onCreateView. It supplies the id for server refreshes and tab
     * arguments, the username for the title, and the counts checked before follower lists open.
     */
    private UserObject userObject;
    /**
     * Captured in onAttach and used in onCreateView to load the stored user.
     */
    private Activity activity;
    private User mUser;
    /**
     * Id of the last track announced by a PlayRapEvent.
     */
    String mPlayingRapId;
    /**
     * Id read from the host activity in onViewCreated. It is sent with cover uploads and passed to
     * the liked-tracks tab.
     */
    private String userID;
    DorviRaApplication mApp;
    public static PersonalProfileFragment newInstance() {
        return new PersonalProfileFragment();
    }
    /**
     * Following count kept locally so follow events can move it by one without a refetch.
     * updateValues resets it from the saved login JSON.
     */
    private int following;
    /**
     * Liked count kept locally for the same one-step updates. updateValues resets it from the
     * saved likes count.
     */
    private int likedRaps;
    private Context mContext;
    Unbinder unbinder;
    private RCPermissionUtility mPermissionUtil;
    /**
     * Page count reported to the pager. It starts at 4 and is raised to 5 for producers in
     * setPersonalProfile, which then notifies the adapter.
     */
    private int NUMBER_OF_TABS = 4;


    /**
     * Stores the user id and parent view name under "userID" and "parentView". onDetach and
     * onDestroy clear the arguments again.
     */
    public static PersonalProfileFragment newInstance(String userId, String parentView) {
        PersonalProfileFragment fragment = new PersonalProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userID", userId);
        bundle.putString("parentView", parentView);
        fragment.setArguments(bundle);
        return fragment;
    }
    private long mLastClickTime = 0;
    /**
     * Time of the last accepted cover tap, taken from elapsedRealtime, used to drop repeat taps
     * within one second.
     */
    private long mLastClickTimeCoverImage = 0;
    /**
     * Goes through Float.toString so the digits are the float's shortest printed form, then rounds
     * half up. For example, 1.25f with one decimal gives 1.3.
     */
    public static BigDecimal round(float d, int decimal) {
        return new BigDecimal(Float.toString(d)).setScale(decimal, BigDecimal.ROUND_HALF_UP);
    }
    /**
     * Stores the flag under the "shouldHide" argument key.
     */
    public static PersonalProfileFragment newInstance(boolean hideProfileNumbers) {
        PersonalProfileFragment fragment = new PersonalProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldHide", hideProfileNumbers);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each host activity is tried in turn, and a failed cast falls through to the next one. If
        // none matches, userID stays unset and previousPage keeps "DORVIRA".
        try {
            userID = ((MainActivity) getActivity()).userId;
        }catch(Exception e){
            try {
                userID = ((CommentsActivity) getActivity()).userId;
                previousPage = ((CommentsActivity) getActivity()).previousPage;
            }catch(Exception e1){
                try {
                    userID = ((FollowSuggestScreenActivity) getActivity()).userId;
                    previousPage = ((FollowSuggestScreenActivity) getActivity()).previousPage;
                }catch(Exception e2){
                    e2.printStackTrace();
                }
            }
        }
        // The server is asked only when there is a network and the stored user has an id. In every
        // other case the header is drawn from the saved login JSON.
        if (Utils.isNetworkAvailable(getActivity())) {
            if (userObject != null && userObject.getId() != null){
                getUserInfo(userObject.getId());
            } else
                updateValues();
        } else {
            updateValues();
        }

        // The upgrade banner is hidden for gold subscribers and shown otherwise. The same check
        // runs again when a NotificationEvent arrives.
        if(Utils.loadUserObjectData(requireActivity()).isGoldSubscriber()) {
            lnrGoGold.setVisibility(View.GONE);
        }else{
            lnrGoGold.setVisibility(View.VISIBLE);
        }

        // Closing hides the banner only until the next subscription check shows it again.
        imgClose.setOnClickListener(v-> {
            lnrGoGold.setVisibility(View.GONE);
        });
       imgGoGold.setOnClickListener(v-> {
            // Hands the profile banner trigger to the paywall manager. The callback does nothing,
            // so this fragment reacts to no result from it.
            SuperwallManager.INSTANCE.register(Avo.Trigger.PROFILE_PROMO_BANNER.toString(),null, ()-> null, null);
        });

       // The toolbar avatar opens a bottom sheet. The chosen view id picks edit profile, a share
       // link built from the stored user's id and username, or settings. The callback returns null
       // because it must return a value.
       mToolbarImage.setOnClickListener(v -> {
            MenuEditShareProfileBottomSheet sheet = new MenuEditShareProfileBottomSheet(id -> {
                switch (id) {
                    case R.id.txtEditProfile: {
                        openEditProfile();
                        break;
                    }
                    case R.id.txtShareProfile: {
                        CommonExtensionKt.getProfileShareUrl(getActivity(), userObject.getId(), userObject.getUsername());
                        break;
                    }
                    case R.id.txtSetting: {
                        openSettingsScreen();
                        break;
                    }
                }
                return null;
            });
            sheet.show( getChildFragmentManager(), sheet.getTag());
        });
        // The message icon posts two events: one asks the host to open direct messages through
        // global search, the other puts chats into full screen. The host performs the actual
        // navigation.
        imgMessage.setOnClickListener(v -> {
            EventBus.getDefault().post(new NavigateToGlobalSearch("12", "openDms"));
            EventBus.getDefault().post(new ChatsFullScreenEvent(true));
        });
    }
    /**
     * Started for a result with request code 1000 and a top-to-bottom transition. It does nothing
     * once the fragment has no activity.
     */
    public void openEditProfile() {
        if (getActivity() != null) {
            Intent intent =  new Intent(getActivity(), SettingsActivity.class);
            startActivityForResult(intent, 1000);
            getActivity().overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
        }
    }

    /**
     * Opens the settings screen with no result expected. It is skipped when the fragment has no
     * activity.
     */
    public void openSettingsScreen() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), SettingsActivityNew.class);//Settings Activity New
            getActivity().overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            startActivity(intent);
        }
    }

    /**
     * Rechecks the stored gold status on any notification event, so the banner follows
     * subscription changes saved elsewhere.
     */
    public void onEvent(NotificationEvent event){
        if(Utils.loadUserObjectData(requireActivity()).isGoldSubscriber()) {
            lnrGoGold.setVisibility(View.GONE);
        }else{
            lnrGoGold.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the subscription flag carried by the event instead of the stored user.
     */
    public void onEvent(UserSubscriberEvent event){
        if(event.isGoldSubscriber()) {
            lnrGoGold.setVisibility(View.GONE);
        }else{
            lnrGoGold.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the same refresh as updateProfile. When online, it also resets the title to the freshly
     * loaded stored username, falling back to the one cached in userObject.
     */
    public void onEvent(FABPositionEvent event) {
        if (Utils.isNetworkAvailable(getActivity())) {
            if (userObject.getId() != null) {
                UserObject userProfileObject = Utils.loadUserObjectData(requireActivity());
                mPageTitle.setText((userProfileObject.getUsername() == null) ? userObject.getUsername() : userProfileObject.getUsername());
                getUserInfo(userObject.getId());
            } else
                updateValues();
        } else {
            updateValues();
        }
    }

    /**
     * Leaves full screen and restores the previous action-bar title, then removes the host's
     * profile fragment. Each host type is tried by cast in turn; an exception from one falls
     * through to the next, and the open flag is cleared on whichever host matched.
     */
    public void closeProfile(){
        EventBus.getDefault().post(new EnterFullScreenEvent(false));
        EventBus.getDefault().post(new SetActionBarTitleEvent(previousPage));
        try {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (((MainActivity) getActivity()).newProfileFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(((MainActivity) getActivity()).newProfileFragment).commit();
                ((MainActivity) getActivity()).profileOpened = false;
                mainActivity.profileOpened = false;
            }
        }catch(Exception e){
            try{
                CommentsActivity commentsActivity = (CommentsActivity) getActivity();
                if (((CommentsActivity) getActivity()).newProfileFragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(((CommentsActivity) getActivity()).newProfileFragment).commit();
                    ((CommentsActivity) getActivity()).profileOpened = false;
                    commentsActivity.profileOpened = false;
                }
            }catch(Exception e1){
                try{
                    UsersFollowingByIdActivity followerActivity = (UsersFollowingByIdActivity) getActivity();
                    if (((UsersFollowingByIdActivity) getActivity()).newProfileFragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(((UsersFollowingByIdActivity) getActivity()).newProfileFragment).commit();
                        ((UsersFollowingByIdActivity) getActivity()).profileOpened = false;
                        followerActivity.profileOpened = false;
                    }
                }catch(Exception e2){
                    try{
                    UserFollowerByIdActivity followerActivity = (UserFollowerByIdActivity) getActivity();
                    if (((UserFollowerByIdActivity) getActivity()).newProfileFragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(((UserFollowerByIdActivity) getActivity()).newProfileFragment).commit();
                        ((UserFollowerByIdActivity) getActivity()).profileOpened = false;
                        followerActivity.profileOpened = false;
                    }
                    }catch(Exception e3){
                        e3.printStackTrace();
                    }
                }
            }
        }
    }

    public void onEvent(CloseProfileEvent event){
        closeProfile();
    }

    /**
     * Caches the application object and context before the superclass call. mContext is used later
     * for colours, Glide loads and the full-screen avatar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mApp = (DorviRaApplication) getActivity().getApplication();
        mContext = getContext();
        super.onCreate(savedInstanceState);
    }

    /**
     * The permission helper is bound to the current activity and is used by the cover tap on
     * versions before Q.
     */
    void setRCUtility() {
        mPermissionUtil = new RCPermissionUtility(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.personal_profile_layout, null);
        // Binding must come before any bound view is touched below. unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Each view creation loads the stored user once. The title, the tab arguments and the
        // producer checks in the adapter read this copy.
        userObject = Utils.loadUserObjectData(activity);
        imgBack.setVisibility(View.GONE);
        imgMessage.setVisibility(View.VISIBLE);
        mToolbarImage.setVisibility(View.VISIBLE);
        // The title is the stored username prefixed with @, gold for subscribers and white
        // otherwise.
        mPageTitle.setText("@" + userObject.getUsername());
        if (userObject.isGoldSubscriber()) {
            mPageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFFE367));
        } else {
            mPageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
        setRCUtility();
        debugViewFab.setVisibility(View.GONE);
        headerUserSettingsButton.setVisibility(View.GONE);
        llProfile.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        mViewPagerAdapter = new MyProfilePagerAdapter(getChildFragmentManager());
        profileViewpager.setSwipeEnabled(true);
        // With a limit of four, every page stays alive once created: all four default pages, and
        // all five for producers.
        profileViewpager.setOffscreenPageLimit(4);
        profileViewpager.setAdapter(mViewPagerAdapter);
        mTabs.setupWithViewPager(profileViewpager);
        profileViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
        profileFollowers.setOnClickListener(this);
        profileFollowing.setOnClickListener(this);
        profileRapLikes.setOnClickListener(this);
        share_rap.setOnClickListener(this);
        // Constant.SAVED_RAP_TYPE is a one-shot request set elsewhere: 1 opens the private tab and
        // 2 the public one. Either value is reset to 0, so the next creation opens the public tab.
        if (Constant.SAVED_RAP_TYPE == 1) {
            Constant.SAVED_RAP_TYPE = 0;
            profileViewpager.setCurrentItem(1, true);
        } else if (Constant.SAVED_RAP_TYPE == 2) {
            Constant.SAVED_RAP_TYPE = 0;
            profileViewpager.setCurrentItem(0, true);

        } else
            profileViewpager.setCurrentItem(0, true);

        txtInsights.setVisibility(View.GONE);
        // Rebuilds the constraints of the follow button and the social label into one horizontal
        // spread chain weighted 2.5 to 1. It uses 20sdp outer margins, a 10sdp gap between the
        // two, and places the label 20sdp below the bio.
        ConstraintSet set = new ConstraintSet();
        set.clone(myProfileViewRoot);
        set.connect(R.id.header_follow_button, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, getResources().getDimensionPixelSize(R.dimen._20sdp));
        set.connect(R.id.header_follow_button, ConstraintSet.END, R.id.txtSocial, ConstraintSet.START, getResources().getDimensionPixelSize(R.dimen._10sdp));

        set.connect(R.id.txtSocial, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, getResources().getDimensionPixelSize(R.dimen._20sdp));
        set.connect(R.id.txtSocial, ConstraintSet.START, R.id.header_follow_button, ConstraintSet.END, getResources().getDimensionPixelSize(R.dimen._10sdp));
        set.connect(R.id.txtSocial, ConstraintSet.TOP, R.id.profile_user_bio, ConstraintSet.BOTTOM, getResources().getDimensionPixelSize(R.dimen._20sdp));
        set.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, new int[]{R.id.header_follow_button, R.id.txtSocial}, new float[]{2.5f, 1f}, ConstraintSet.CHAIN_SPREAD);
        set.applyTo(myProfileViewRoot);
        return view;
    }

    private void openConfigActivity(View v) {
        Intent intent = new Intent(getContext(), ConfigActivity.class);
        startActivity(intent);
    }

    /**
     * Moves to the public tab, position 0, or the private tab, position 1, as the event asks.
     */
    public void onEvent(NavigateToFragmentEvent event){
        if(event.isPublic()){
            profileViewpager.setCurrentItem(0, true);
        }else{
            profileViewpager.setCurrentItem(1, true);
        }
    }

    /**
     * Counts above 1000 are shown in thousands with one decimal and a k suffix. For example, 1550
     * becomes round(1.55f, 1), which gives 1.6k, and 2000 gives 2.0k. A count of exactly 1000
     * stays as 1000.
     */
    String getFancyNumberRep(int number){
        return number>1000? round(number/1000.0f,1)+"k":""+number;
    }

    /**
     * Moves the local following count one step in the event's direction and shows it. A later
     * updateValues replaces it with the saved count.
     */
    public void onEvent(UpdateFollowingEvent updateFollowingEvent) {
        int followingCount = updateFollowingEvent.getIsFollowing()?(following+1):(following-1);
        following = followingCount;
        profileFollowingCount.setText(getFancyNumberRep(following));
    }

    /**
     * Moves the local liked count one step in the event's direction and writes it to the likes
     * label.
     */
    public void onEvent(UpdateLikeCountEvent updateLikeEvent) {
        int likeCount = updateLikeEvent.getIsLiked()?(likedRaps+1):(likedRaps-1);
        likedRaps = likeCount;
        tvProfileRapLikes.setText(getFancyNumberRep(likedRaps));
    }

    /**
     * Draws name, bio, badges and images from the given user. An empty object shows placeholder
     * name and bio texts instead.
     */
    public void setPersonalProfile(final UserData currentLoginUser) {
        if(!Utils.isEmptyObject(currentLoginUser)) {
            profileUsername.setText(currentLoginUser.getFullName());
            // The bio view is made visible only when there is text; nothing here hides it again.
            if (currentLoginUser.getBio() != null && !currentLoginUser.getBio().isEmpty()) {
                profileUserBio.setText(currentLoginUser.getBio());
                profileUserBio.setVisibility(View.VISIBLE);
            }
            if(currentLoginUser.getVerifiedArtist()) {
                iv_blue_tick.setVisibility(View.VISIBLE);
            }else{
                iv_blue_tick.setVisibility(View.GONE);
            }
            // Gold subscribers get a gold name, the gold avatar ring and the mic badge. Others get
            // white text, a white ring and a badge that is invisible but still keeps its space.
            if (currentLoginUser.isGoldSubscriber()) {
                profileUsername.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
                profileImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
                ivSubscriberMic.setVisibility(View.VISIBLE);
            } else {
                profileUsername.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                profileImage.setBackgroundResource(R.drawable.ic_white_circle_border);
                ivSubscriberMic.setVisibility(View.INVISIBLE);
            }
        }else{
            profileUsername.setText(R.string.txt_no_username_set);
            profileUserBio.setText(R.string.txt_no_bio_set);
        }

        if(userObject != null) {
            // Image paths are joined to the image base URL. The avatar shows a placeholder while
            // it loads, and an upload later replaces the cover through Glide.
            Picasso.get().load(Constant.IMAGE_BASE_URL + currentLoginUser.getCoverphoto()).into(coverImage);
            Picasso.get().load(Constant.IMAGE_BASE_URL + currentLoginUser.getProfilephoto()).placeholder(R.drawable.user_profile_temp).into(profileImage);
        }
        // Producers get a fifth tab. notifyDataSetChanged makes the pager read getCount again and
        // add the extra page. The private count is only ever raised, so it stays 5 for this
        // instance.
        if(currentLoginUser.isProducer() ){
            producer.setVisibility(View.VISIBLE);
            NUMBER_OF_TABS = 5;
            mViewPagerAdapter.notifyDataSetChanged();
        }
        // On one's own profile the follow toggle acts as a settings button. It is unchecked
        // straight away and an OpenSettingsEvent is posted.
        headerFollowButton.setOnClickListener(v -> {
            headerFollowButton.setChecked(false);
            EventBus.getDefault().post(new OpenSettingsEvent());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, and EventBus throws when a subscriber registers twice, so
        // registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        updateProfile();
    }

    /**
     * Shared refresh path. It fetches from the server when online and a stored id exists, and
     * otherwise redraws from the saved login JSON.
     */
    private void updateProfile() {
        if (Utils.isNetworkAvailable(getActivity())) {
            if (userObject != null && userObject.getId() != null){
                getUserInfo(userObject.getId());
            } else
                updateValues();
        } else {
            updateValues();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Captures the host before the superclass call, for use in onCreateView.
        activity = getActivity();
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Clears the arguments and then posts a FAB position of 1 to other listeners once the
        // profile is detached.
        super.onDetach();
        if(getArguments()!=null)
            getArguments().clear();
        EventBus.getDefault().post(new FABPositionEvent(1));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getArguments()!=null)
            getArguments().clear();
        // Unregistering at view and fragment destruction rather than in onPause means events still
        // reach this fragment while it is paused.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.background_image_view:
                // Taps within one second of the last accepted cover tap are ignored, so a double
                // tap cannot open two pickers.
                if (SystemClock.elapsedRealtime() - mLastClickTimeCoverImage < 1000) {
                    return;
                }
                mLastClickTimeCoverImage = SystemClock.elapsedRealtime();
                // Before Android Q the picker needs read-storage permission. If it is missing, it
                // is requested and the tap ends there, so the user taps again after granting. Code
                // 102 is the one onActivityResult treats as a cover photo.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (mPermissionUtil.isReadExternalStoragePermissionGranted()) {
                        takePhoto(102);
                    } else {
                        mPermissionUtil.requestExternalStorageReadPermission();
                    }
                } else {
                    takePhoto(102);
                }
                break;

            case R.id.profile_followers:
                if (Utils.isNetworkAvailable(getActivity())) {
                    // The follower list opens only when online and the stored user has at least
                    // one follower. The host handles navigation and full screen through the two
                    // events.
                    if (userObject != null && userObject.getFollowerCount() != null && userObject.getFollowerCount() > 0) {
                        EventBus.getDefault().post(new NavigateToFollowerEvent(userObject.getUserId(), "LikedRaps"));
                        EventBus.getDefault().post(new FollowerFullScreenEvent(true));
                    }
                } else {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
                }
                break;

            case R.id.profile_following:
                if (Utils.isNetworkAvailable(getActivity())) {
                    // The following list follows the same rule: online and a following count above
                    // zero.
                    if (userObject != null && userObject.getFollowingCount() != null && userObject.getFollowingCount() > 0) {
                        EventBus.getDefault().post(new NavigateToFollowingEvent(userObject.getUserId(), "LikedRaps"));
                        EventBus.getDefault().post(new FollowingFullScreenEvent(true));
                    }
                } else
                    Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
                break;

            case R.id.ll_profile:
               try {
                    // Shows the login user's avatar full screen. A missing user surfaces as a
                    // NullPointerException, which is printed and otherwise ignored.
                    UserData loggedInUser = CommonExtensionKt.getLoginUser(mContext);
                    CommonExtensionKt.showFullScreenImage(mContext,profileImage, loggedInUser.getProfilephoto());
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, because the event handlers write to bound views that
        // unbind releases.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Only records the id; nothing on screen changes.
     */
    public void onEvent(PlayRapEvent event) {
        setmPlayingRapId(event.getId());
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
    }

    public void setmPlayingRapId(String mPlayingRapId) {
        this.mPlayingRapId = mPlayingRapId;
    }

    public User getmUser() {

        return mUser;
    }

    public void setmUser(User mUser) {
        this.mUser = mUser;
    }

    /**
     * Arguments for a liked-beats list of the stored user. They carry the verified flag from the
     * last successful fetch and an empty id when no user is loaded.
     */
    private Bundle getLikeBeatsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(UserProfileRecyclerFragment.ARG_USER_ID, userObject != null?userObject.getId():"");
        bundle.putBoolean(UserProfileRecyclerFragment.ARG_IS_VERIFIED, isVerified);
        bundle.putString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM, "personalProfile");
        bundle.putString(UserProfileRecyclerFragment.ARG_MEDIA_ID, "_BEATS_LIKE__");
        bundle.putBoolean(UserProfileRecyclerFragment.ARG_IS_RAPNOW, true);
        return bundle;
    }

    public void openWebPage(String url) {
        if (!url.isEmpty()) {
            if (!url.startsWith("http")) {
                url= "https://" + url;
            }
            Log.d("Web",url);
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse(url));
            startActivity(webIntent);
        }

    }

    /**
     * The request code passed in comes back to onActivityResult. GET_CONTENT inside a chooser lets
     * any app that supplies images answer.
     */
    void takePhoto(int type) {

        Intent intent = new Intent();
        // Show only images, no videos or anything else
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Update Your Profile Photo"), type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results without a URI end here, before any dialog is shown.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (data == null || data.getData() == null)
            return;


        Uri picUri = data.getData();
        // The picked content URI is turned into one with a file path so it can be read as a File
        // for compression. A null result, or one without a path, stops the flow.
        Uri file = UriUtils.cloneUri(getActivity(), picUri);

        if (file == null || (file != null && file.getPath() == null))
            return;

        if (getActivity() == null)
            return;

        File f = new File(file.getPath());

        if (!f.exists())
            return;

        File thumb_file = null;
        // If compression throws, nothing is uploaded.
        try {
            Compressor compressor = new Compressor(getActivity());
            // The compressed file, not the original pick, is what gets uploaded.
            thumb_file = compressor.compressToFile(f);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Compression takes time, so the flow stops if the view went away meanwhile, because the
        // dialog and the cover view need it.
        if (getView() == null)
            return;

        // The upload callbacks are what dismiss this dialog.
        showProgressDialog(getResources().getString(R.string.str_please_wait));

        if (requestCode == 102) {
            // The picked image is shown at once as a preview. The server's URL replaces it when
            // the upload succeeds.
            Glide.with(mContext).load(picUri).into(coverImage);
            onPhotoUpload(thumb_file,102);
        }
    }
    /**
     * Verified-artist flag from the last successful fetch. It starts false and is copied into tab
     * arguments built after it is set.
     */
    private boolean isVerified = false;




    /**
     * Builds a fresh fragment per position. FragmentPagerAdapter calls getItem only when no
     * fragment exists yet for that position, so later changes to the stored user do not reach tabs
     * that already exist.
     */
    private class MyProfilePagerAdapter extends FragmentPagerAdapter {
        private MyProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return NUMBER_OF_TABS;
        }

        /**
         * For a non-producer with four tabs the pages are: 0 public, 1 private, 2 liked tracks, 3
         * liked beats. For a producer with five tabs they are: 0 public, 1 private, 2 producer
         * beats, 3 liked tracks, 4 liked beats.
         */
        public Fragment getItem(int index) {
            Fragment fragment;
            switch (index) {
                case INDEX_PUBLIC_RAP:
                    fragment = new MyProfilePublicRapsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(UserProfileRecyclerFragment.ARG_USER_ID, userObject!= null?userObject.getId():"");
                    bundle.putString(UserProfileRecyclerFragment.ARG_MEDIA_ID, "__USER_PUBLIC__");
                    bundle.putString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM, "personalProfile");
                    fragment.setArguments(bundle);
                    return fragment;
                case INDEX_PRIVATE_RAP:
                    fragment = new MyProfilePrivateRapsFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString(UserProfileRecyclerFragment.ARG_USER_ID ,userObject!=null?userObject.getId():"");
                    arguments.putString(UserProfileRecyclerFragment.ARG_MEDIA_ID, "__USER_PRIVATE__");
                    fragment.setArguments(arguments);
                    return fragment;

                case INDEX_LIKED_RAP:
                    return getLikedBeats();
                case INDEX_LIKED_TRACKS_BEATS_RAP:
                   return (userObject.isProducer())?getLikedTrack(): getLikedBeats();
                case INDEX_BEATS_LIKED_RAP:
                   return (userObject.isProducer())? getProducerBeat():getLikedTrack();
            }
            return null;
        }
        private Fragment getLikedTrack() {
            Fragment fragment;
            // Under MainActivity the new liked-tracks fragment is also kept on the activity as
            // mLikedRapsFragment, so the host holds the current instance. Other hosts just get a
            // standalone fragment.
            if (requireActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).mLikedRapsFragment = new LikedRapsFragment();
                ((MainActivity) getActivity()).mLikedRapsFragment.setArguments(getLikeBundle());
                 fragment = ((MainActivity) getActivity()).mLikedRapsFragment;
            } else {
                fragment = new LikedRapsFragment();
                fragment.setArguments(getLikeBundle());
            }
            return fragment;
        }

        /**
         * Takes userID from the host activity rather than the stored user's id used by the other
         * tabs.
         */
        private Bundle getLikeBundle(){
            Bundle bundle = new Bundle();
            bundle.putString(UserProfileRecyclerFragment.ARG_USER_ID, userID);
            bundle.putString(UserProfileRecyclerFragment.ARG_PARENT_VIEW, "LikedRaps");
            bundle.putString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM, "personalProfile");
            bundle.putString(UserProfileRecyclerFragment.ARG_MEDIA_ID, "__USER_LIKES__");
            return bundle;
        }

        private Fragment getProducerBeat() {
            Fragment fragment;
            fragment = new ProducerBeatsFragment();
            Bundle arguments = new Bundle();
            arguments.putString(UserProfileRecyclerFragment.ARG_USER_ID, userObject != null? userObject.getId():"");
            arguments.putBoolean(UserProfileRecyclerFragment.ARG_IS_VERIFIED, isVerified);
            arguments.putString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM, "personalProfile");
            arguments.putString(UserProfileRecyclerFragment.ARG_MEDIA_ID, "__MEDIA_PRODUCER_BEATS__");
            fragment.setArguments(arguments);
            return fragment;
        }

        private Fragment getLikedBeats() {
            return FavoriteBeatsFragment.newInstance("", false, "");
        }

        /**
         * Titles follow the same producer-dependent mapping as getItem. The fallback Songs is
         * returned only for positions outside 0 to 4.
         */
        public CharSequence getPageTitle(int pos) {
            switch (pos) {
                case INDEX_PUBLIC_RAP:
                    return getString(R.string.profile_tab_tracks);
                case INDEX_PRIVATE_RAP:
                    return getString(R.string.profile_tab_private);
                case INDEX_BEATS_LIKED_RAP:
                    return (userObject != null && userObject.isProducer())? getString(R.string.profile_tab_beats):getString(R.string.profile_tab_liked_tracks);
                case INDEX_LIKED_RAP:
                    return getString(R.string.profile_tab_liked_beats);
                case INDEX_LIKED_TRACKS_BEATS_RAP:
                    return (userObject != null && userObject.isProducer())? getString(R.string.profile_tab_liked_tracks):getString(R.string.profile_tab_liked_beats);
                default:
                    return "Songs";
            }
        }
    }
    @OnClick(R.id.txtSocial)
    void onSocialClick() {
        // Reads the login JSON from preferences. On Android S and later the parser has a File type
        // adapter registered for java.io.File fields; earlier versions use plain Gson. No sheet is
        // shown when nothing decodes.
        UserData currentLoginUser = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create() : new Gson())
                .fromJson(Utils.loadPrefrence("login", "", getActivity()), UserData.class);
        if (currentLoginUser != null) {
            SocialProfileBottomSheet sheet = new SocialProfileBottomSheet(currentLoginUser, true, obj -> null);
            sheet.show(getChildFragmentManager(), sheet.getTag());
        }
    }

    public void updateValues() {
        // Decodes the login JSON that getUserInfo saves, using the same parser choice as
        // onSocialClick.
        UserData currentLoginUser = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create() : new Gson())
                .fromJson(Utils.loadPrefrence("login", "", getActivity()), UserData.class);
        if (currentLoginUser != null) {
            // The counts are copied into following and likedRaps so the follow and like events can
            // adjust them later.
            following = currentLoginUser.getFollowingCount();
            int followers = currentLoginUser.getFollowersCount();
            likedRaps = currentLoginUser.getLikesCount();
            int raps = currentLoginUser.getRapsCount() != null ? currentLoginUser.getRapsCount() : 0;
            if ((raps == 0)) {
                if (raps > 0) {
                    profileViewpager.setCurrentItem(1);
                }
            }

            if (raps > 0) {
                if (raps == 0) {
                    profileViewpager.setCurrentItem(0);
                }
            }

            isPersonalProfile = true;
            // The likes label shows the raps count here, or 0 when the count is absent.
            if (currentLoginUser.getRapsCount() != null) {
                tvProfileRapLikes.setText(getFancyNumberRep(raps));
            } else {
                tvProfileRapLikes.setText("0");
            }
            profileFollowersCount.setText(getFancyNumberRep(followers));
            profileFollowingCount.setText(getFancyNumberRep(following));
            setPersonalProfile(currentLoginUser);
        }
    }

    /**
     * Network callbacks check this before touching views or preferences, because a response can
     * arrive after the fragment was removed.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }


    public void onPhotoUpload( final File file,int type) {
        // Wraps the file as a multipart part named picture. For code 102 the part is tagged with
        // the text coverphoto.
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("picture", file.getName(), fileReqBody);
        if (type == 102) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), "coverphoto");
            uploadCoverPicture(requestFile, part);
        }
        // Retrofit's enqueue returns at once, so this refresh runs as soon as the request is
        // queued, not when it finishes.
        updateProfile();
    }

    private void uploadCoverPicture(RequestBody requestFile, MultipartBody.Part part) {

        // Runs asynchronously. On success the cover reloads from the returned URL and a
        // VerifySessionEvent is posted. On an error status the dialog closes and the server's
        // error body is shown, or a try-later prompt when there is none.
        networkManager.uploadCoverPic(requestFile, part, userID).enqueue(new Callback<UploadProfilePhotoResponse>() {
            @Override
            public void onResponse(Call<UploadProfilePhotoResponse> call, Response<UploadProfilePhotoResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // The view may be gone when the reply arrives, so each branch checks getView
                    // before touching the UI.
                    if (getView() == null)
                        return;
                    Utils.showSnackBar(getActivity(),requireActivity().getString(R.string.cover_photo_uploaded));
                    Glide.with(mContext).load(response.body().getUrl()).into(coverImage);
                    dismissDialog();
                    if(userObject.getId() != null) {
                        EventBus.getDefault().post(new VerifySessionEvent());
                    }
                } else {
                    if (getView() == null)
                        return;
                    dismissDialog();
                    if (response.errorBody() != null)
                        Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                    else
                        Utils.promptUser(requireActivity(), getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(Call<UploadProfilePhotoResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                // Network failures close the dialog and ask the user to try later.
                dismissDialog();
                Utils.promptUser(requireActivity(), getString(R.string.str_try_later));
            }
        });
    }

    private void getUserInfo(String userId) {

        // A null or empty id skips the request.
        if (userId == null || userId.equalsIgnoreCase(""))
            return;

        networkManager.getUser(new GetUserDataRequest(userId), userObject.getUserId()).enqueue(new Callback<GetUserDataResponse>() {
            @Override
            public void onResponse(Call<GetUserDataResponse> call, retrofit2.Response<GetUserDataResponse> response) {
                if (!response.isSuccessful() || response.code() != 200)
                    return;

                if (response.body() == null || response.body().getData() == null)
                    return;

                // Replies are ignored when they are unsuccessful, empty, or arrive after the
                // fragment left the screen.
                if (!isFragmentUIActive())
                    return;

                UserData userData = response.body().getData();
                // isVerified is set before the save, so tabs built afterwards carry the new flag.
                isVerified = userData.getVerifiedArtist();

                // Saving the response as the login JSON makes it the source for updateValues and
                // onSocialClick. Failures are only logged and leave the last saved copy on screen.
                Utils.savePreferences("login", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create()
                        : new Gson()).toJson(userData), getActivity());
                updateValues();
            }

            @Override
            public void onFailure(Call<GetUserDataResponse> call, Throwable t) {
                Timber.d("On Failure");
            }
        });
    }

    public void onEvent(BeatPlayerVisibilityEvent playerEvent) {
        // Visibility follows the event first. With a beat attached, an already visible container
        // only receives an update event. A hidden one is shown and gets a new player widget, so an
        // event marked not visible that carries a beat still ends with the player on screen.
        controlsContainer.setVisibility(playerEvent.getIsVisible() ? View.VISIBLE : View.GONE);
        if(playerEvent.getBeat() != null){
            if(controlsContainer.getVisibility() == View.VISIBLE) {
                EventBus.getDefault().post(new BeatPlayerUpdateEvent(playerEvent.getBeat(), false));
            } else {
                controlsContainer.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BeatPlayerShownEvent());
                Fragment widgetFragment = new BeatPlayerWidgetFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable(getString(R.string.intent_beat_obj), playerEvent.getBeat());
                widgetFragment.setArguments(bundle);

                if (getActivity() != null) {
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // The widget goes into the activity's beat player container and onto the back
                    // stack, so Back removes it. commitAllowingStateLoss lets this run even after
                    // state was saved, at the cost of losing the transaction on restore.
                    transaction.replace(R.id.fragment_beat_player, widgetFragment);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }
}
