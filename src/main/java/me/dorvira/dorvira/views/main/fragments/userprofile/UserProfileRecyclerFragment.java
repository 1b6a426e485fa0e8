/*
 * Shows another user's profile. The header holds the photo, cover, counts, follow, message and
 * social buttons, and below it a two-tab pager lists that user's public raps and liked raps.
 * onCreateView takes the profile id from the arguments, or from the hosting activity when there is
 * none, and then starts three requests. getCurrentUserInfo loads the signed-in user (or the user
 * named by usernameComment) and sets isUserBlocked. getInitialData caches session options and the
 * email-verified flag. getUserInfo loads the shown profile into userProfile, fills the header and
 * installs the tab adapter. Callbacks, click handlers and EventBus events share the fields
 * userProfile, userID, following, isUserBlocked and chatId.
 */
package me.dorvira.dorvira.views.main.fragments.userprofile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.ReportRapResponse;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BlockUserCustomDialog;
import me.dorvira.dorvira.custom.BottomSheetProfileOptionFragment;
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment;
import me.dorvira.dorvira.custom.CustomDialog;
import me.dorvira.dorvira.custom.CustomDialogFragment;
import me.dorvira.dorvira.custom.CustomVotingDialog;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.events.CloseProfileEvent;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.FollowingEvent;
import me.dorvira.dorvira.events.GlobalSearchFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToGlobalSearch;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.ReportedRapCompletedEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.UserProfileEvent;
import me.dorvira.dorvira.events.api.GetFeedEvent;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.events.discovernew.BeatsChartsFullScreenDetailEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToBeatChartDetailEvent;
import me.dorvira.dorvira.listener.UserProfileOptionsClickListener;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.Following;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserData;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.BlockUserRequest;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.GetUserDataRequest;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.requests.PostRapVoteRequest;
import me.dorvira.dorvira.rest.requests.ReportRapRequest;
import me.dorvira.dorvira.rest.requests.UnblockUserRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.ChatFindResponse;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.GetUserDataResponse;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.rest.responses.RCResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.rest.responses.VerifySessionResponse;
import me.dorvira.dorvira.ui.activities.ChatDetailsActivity;
import me.dorvira.dorvira.utility.CommonExtensionKt;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.RapUtilsKt;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.GlobalFragmentActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.SettingsActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.activities.FollowSuggestScreenActivity;
import me.dorvira.dorvira.views.main.activities.UserFollowerByIdActivity;
import me.dorvira.dorvira.views.main.activities.UsersFollowingByIdActivity;
import me.dorvira.dorvira.views.main.adapters.profile.SocialProfileBottomSheet;
import me.dorvira.dorvira.views.main.fragments.FollowersUsersListFragment;
import me.dorvira.dorvira.views.main.fragments.FollowingUsersListFragment;
import me.dorvira.dorvira.views.main.fragments.LikedRapsFragment;
import me.dorvira.dorvira.views.main.fragments.MyProfilePublicRapsFragment;
import me.dorvira.dorvira.views.main.fragments.VerifyEmailFragment;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Media-aware fragment that acts as the listener for its list adapter, the block dialog, the
 * voting and report dialogs, the profile options sheet and ApiPresenter. Those collaborators call
 * back into the overrides below with string or int codes, and the fragment turns each code into a
 * network request or a navigation step. EventBus onEvent methods receive events only between
 * onResume and onPause.
 */
public class UserProfileRecyclerFragment extends BaseMediaFragment implements UserProfileRecyclerAdapter.IUserProfileAdapterListener, BlockUserCustomDialog.IBlockUserListener, UserProfileRecyclerAdapter.IUserProfileListListener, CustomDialog.IDialogListener, ApiView, CustomVotingDialog.IDialogListener, UserProfileOptionsClickListener {
    /**
     * Page count returned by OtherUserProfileAdapter.getCount. It must match the cases handled in
     * getItem and getPageTitle, or the pager asks for a position whose getItem result is null.
     */
    private static final int TOTAL_ITEMS = 2;
    private final String TAG = UserProfileRecyclerFragment.class.getSimpleName();
    /**
     * Bundle keys. newInstance writes some of them for this fragment, and the tab fragments and
     * the likes screen built below receive some as well, so renaming a key must keep both sides in
     * step.
     */
    public static String ARG_USER_ID = "userID";
    public static String ARG_IS_RAPNOW = "isRapNow";
    public static String ARG_IS_VERIFIED = "isVerified";
    public static String ARG_PARENT_VIEW = "parentView";
    public static String ARG_MEDIA_ID = "arg_media_id";
    public static String ARG_NAVIGATION_FROM="navigationFrom";
    /**
     * Pager positions: the public raps tab is page 0 and the liked raps tab is page 1.
     */
    private static final int INDEX_PUBLIC_RAP = 0;
    private static final int INDEX_LIKED_RAP = 0 + 1;
    public String previousPage = "";
    /**
     * Read from ARG_PARENT_VIEW in onCreate; no other shown code reads it.
     */
    public String parentViewID;
    /**
     * When non-empty, getCurrentUserInfo looks up the user by this username instead of by the
     * signed-in id. Its value comes from the "usernameComment" argument.
     */
    public String usernameComment = "";
    /**
     * Starts from the cached preference in onCreateView and is refreshed by getInitialData. The
     * "chatDetail" action opens a chat only when it is true and asks the user to verify the email
     * otherwise.
     */
    Boolean isEmailVerified = false;
    /**
     * Whether the signed-in user follows the shown profile. getUserInfo sets it from the server,
     * and the header button flips it at once, before the follow or unfollow request returns.
     */
    boolean following = false;
    /**
     * Id of the profile being shown. It starts empty, can become null from the arguments, and the
     * host or the current-user response can fill it later.
     */
    private String userID = "";
    /**
     * Set when the signed-in user's blocked list contains profileUserID, and changed by the block
     * and unblock flows. setProfileHeader hides the action buttons while it is true.
     */
    private Boolean isUserBlocked = false;
    /**
     * Paging values that onMediaControllerConnected puts into a bundle as page_number and
     * page_size.
     */
    private int skip = 0;
    private int limit = 10;
    /**
     * setBtnProceedClick reads this to choose between unblocking and blocking mUserData; it must
     * be non-null when that button is clicked.
     */
    private String bottomSheetType;
    /**
     * Created in onCreateView; it sends play-count increases for raps played from this screen.
     */
    private ApiPresenter mPresenter;
    /**
     * Blocked ids taken from the getUserInfo response. onSuccess adds or removes an id, so it must
     * have been set by getUserInfo before a block or unblock success arrives.
     */
    ArrayList<String> arrayList;
    @BindView(R.id.my_profile_view_root)
    ConstraintLayout myProfileViewRoot;
    @BindView(R.id.loadingProgress)
    ProgressBar loadingProgress;
    @BindView(R.id.overlay_fragment_container_main_profile)
    FrameLayout overlayFragmentContainerMainProfile;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.toolbar_profile_image)
    CircleImageView mToolbarImage;
    @BindView(R.id.profile_username)
    TextView profileUsername;
    @BindView(R.id.profile_followers_count)
    TextView profileFollowersCount;
    @BindView(R.id.profile_following_count)
    TextView profileFollowingCount;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.profile_followers)
    RelativeLayout profileFollowers;
    @BindView(R.id.profile_following)
    RelativeLayout profileFollowing;
    @Nullable
    @BindView(R.id.img_back)
    ImageView imgBack;
    @Nullable
    @BindView(R.id.toolbar_title)
    TextView mPageTitle;

    @BindView(R.id.iv_subscriber_mic)
    ImageView ivSubscriberMic;

    @BindView(R.id.tabs)
    TabLayout mTabs;

    @BindView(R.id.profile_viewpager)
    NoSwipeViewPager profileViewpager;
    @BindView(R.id.tv_profile_rap_likes)
    TextView tvProfileRapLikes;
    @Nullable
    @BindView(R.id.profile_user_bio)
    TextView profileUserBio;
    @BindView(R.id.btn_cancel)
    Button btnCancelClick;
    @BindView(R.id.btn_proceed)
    Button btnProceedClick;
    @BindView(R.id.tv_alertHeader)
    TextView tv_alertHeader;
    @BindView(R.id.tv_alertDesc)
    TextView tv_alertDesc;
    /**
     * In-layout sheet holding btn_proceed and btn_cancel; sheetBehavior opens and closes it.
     */
    @BindView(R.id.bottom_sheet)
    LinearLayout layoutBottomSheet;
    /**
     * services from injectors
     */
    @Inject
    MusicProvider mMusicProvider;
    /**
     * Set up collapsed with a peek height of 0, so the sheet stays fully out of view until
     * something expands it.
     */
    BottomSheetBehavior sheetBehavior;
    /**
     * Target profile for the proceed button in the in-layout sheet; Utils.isEmptyObject guards its
     * use.
     */
    private UserData mUserData;
    @BindView(R.id.producer)
    ImageView producer;
    @BindView(R.id.profile_coordinatior_layout)
    CoordinatorLayout profileCoordinatiorLayout;
    @BindView(R.id.btn_scroll_to_top)
    Button btnScrollToTop;
    @BindView(R.id.txtSocial)
    TextView txtSocial;

    @BindView(R.id.txtInsights)
    TextView txtInsights;

    @BindView(R.id.lytBottomView)
    LinearLayout lytBottomView;

    @BindView(R.id.header_follow_button)
    ToggleButton headerFollowButton;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;

    @BindView(R.id.background_image_view)
    ImageView coverImage;

    private long mLastClickTime = 0;
    Unbinder unbinder;
    /**
     * The host activity, cast in onAttach. It supplies the media browser, the media controller and
     * the toolbar title setter used by the media callbacks and onStop.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener;
    private UserProfileRecyclerAdapter mProfileRecyclerAdapter;
    /**
     * profileUserID is null only when no id argument was given, which makes onCreateView look at
     * the host instead. chatId stays an empty string until findChat finds an existing
     * conversation.
     */
    private String profileUserID, chatId = "";
    /**
     * Captured in onCreate. Later calls such as setProfileHeader and showFullScreenProfile use it
     * as the activity.
     */
    private Context mContext;
    /**
     * Profile loaded by getUserInfo. It is null until that response arrives, so findChat,
     * onResume, the share action and the header click handlers check it first.
     */
    private UserData userProfile;
    /**
     * Copied from the host activity in onResume. onCreateView sets it to false whenever a user id
     * was resolved.
     */
    public boolean isPersonalProfile;
    /**
     * Signed-in user read from local storage. It may be null, which is why most requests pass
     * userObject != null ? userObject.getUserId() : "" as the caller id.
     */
    private UserObject userObject;

    /**
     * Changes the window's soft input mode to always hidden. This affects the whole activity
     * window from now on, not just a focused field.
     */
    public static void hideSoftKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Builds a profile screen for a known user id. parentView is stored under ARG_PARENT_VIEW and
     * read back into parentViewID.
     */
    public static UserProfileRecyclerFragment newInstance(String userID, String parentView) {
        UserProfileRecyclerFragment fragment = new UserProfileRecyclerFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARG_USER_ID, userID);
        bundle.putString(ARG_PARENT_VIEW, parentView);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores only the "shouldHide" flag. Because ARG_USER_ID is absent, onCreate reads a null id
     * and onCreateView falls back to the host activity's userId.
     */
    public static UserProfileRecyclerFragment newInstance(boolean shouldHideProfileNumbers) {
        UserProfileRecyclerFragment fragment = new UserProfileRecyclerFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldHide", shouldHideProfileNumbers);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * No arguments at all: userID stays an empty string and profileUserID stays null, so the id
     * comes from the host in onCreateView or later from getCurrentUserInfo.
     */
    public static UserProfileRecyclerFragment newInstance() {
        return new UserProfileRecyclerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement MediaBrowserFragmentListener. onStop, updateTitle,
            // getMediaControllerState and onMediaItemClick all go through this reference.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity").initCause(e);
        }
    }

    /**
     * Returns without doing anything once the fragment is detached or its view is gone, because
     * the bound tvEmpty would no longer belong to a live view.
     */
    void showEmptyUI() {
        if (!isAdded() || getView() == null) {
            return;
        }
        tvEmpty.setText(getResources().getString(R.string.str_no_published_raps));
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_raps, 0, 0);
    }

    /**
     * Reads the arguments and injects dependencies before super.onCreate, so mMusicProvider is
     * ready when onCreateView builds the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = getContext();
        // Sets AppTheme on the host context, so views inflated through that context afterwards
        // pick up this theme.
        getContext().setTheme(R.style.AppTheme);
        if (getArguments() != null) {
            // Both fields come from the same key. userID may be replaced later, while
            // profileUserID staying null records that no id was passed.
            userID = getArguments().getString(ARG_USER_ID);
            profileUserID = getArguments().getString(ARG_USER_ID);
            parentViewID = getArguments().getString(ARG_PARENT_VIEW);

            // Optional keys: when absent, previousPage and usernameComment keep their empty
            // defaults.
            if (getArguments().getString("previousPage") != null) {
                previousPage = getArguments().getString("previousPage");
            }
            if (getArguments().getString("usernameComment") != null) {
                usernameComment = getArguments().getString("usernameComment");
            }
        }
        // Field injection fills mMusicProvider and the other @Inject members from the
        // application's component.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The steps below run in order: bind views, set up the sheet and pager, resolve the user
        // id, start the requests, then fill the static header texts.
        View view = inflater.inflate(R.layout.fragment_user_profile_recycler, container, false);

        // Bound fields are usable only after this call and until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideSoftKeyboard(getActivity());
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        // Collapsed with zero peek height means the in-layout sheet is hidden at first.
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setPeekHeight(0);
        // Cached flag from an earlier session. getInitialData overwrites it when its response
        // arrives.
        isEmailVerified =  Utils.loadPrefrence("KEY_USER_EMAIL_VERIFIED", false, getActivity());

        // May be null when no user is stored. showVerifyEmailAlert, onVotingYesPress and
        // setHeaderFollowButton dereference it without that guard.
        userObject = Utils.loadUserObjectData(getActivity());

        // Tabs switch pages only by tapping; setupWithViewPager also takes the tab titles from the
        // adapter's getPageTitle.
        profileViewpager.setSwipeEnabled(false);
        mTabs.setupWithViewPager(profileViewpager);
        profileViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
        // With no id argument, each host cast is tried in turn: MainActivity, then
        // CommentsActivity (which also supplies previousPage), then FollowSuggestScreenActivity. A
        // wrong host throws ClassCastException, which moves on to the next try. If every cast
        // fails, userID keeps null or an empty string, and getCurrentUserInfo may fill it later.
        if (profileUserID == null) {
            try {
                userID = ((MainActivity) getActivity()).userId;
            } catch (Exception e) {
                try {
                    userID = ((CommentsActivity) getActivity()).userId;
                    previousPage = ((CommentsActivity) getActivity()).previousPage;
                } catch (Exception er) {
                    try {
                        userID = ((FollowSuggestScreenActivity) getActivity()).userId;
                    } catch (Exception fLone) {
                        fLone.printStackTrace();
                    }
                }
            }
        }

        // profileUserID follows the resolved id so the blocked-list check in getCurrentUserInfo
        // compares against the profile actually shown.
        if (userID != null && !userID.isEmpty()) {
            profileUserID = userID;
        }
        // getCurrentUserInfo's response uses mProfileRecyclerAdapter, which initViews creates on
        // the next line. getUserInfo below also needs that adapter.
        getCurrentUserInfo();
        initViews();
        getInitialData();
        imgBack.setVisibility(View.VISIBLE);
        imgMessage.setVisibility(View.GONE);
        mToolbarImage.setVisibility(View.GONE);
        // The adapter gets the resolved id, which can still be null or empty at this point.
        mProfileRecyclerAdapter.setUserId(userID);
        txtSocial.setText(R.string.profile_message);
        txtInsights.setText(getString(R.string.profile_social));

        // Offline, no profile request is made. A later onResume does not retry it; only
        // getCurrentUserInfo's callback can call getUserInfo again.
        if (Utils.isNetworkAvailable(getActivity())) {
            getUserInfo(userID);
        } else {
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }

        hideSoftKeyboard(getActivity());

        // onResume overwrites this from the host activity's own isPersonalProfile.
        if(userID !=null){
            isPersonalProfile = false;
        }

        return view;

    }
    /**
     * Fetches the shown profile and, on success, updates the adapter, the title, the counts, the
     * tabs and the header. A null or empty id skips the request entirely. The second argument is
     * the signed-in user's id, or an empty string without a stored user.
     */
    private void getUserInfo(final String userId) {
        if(null!=userId && !userId.equalsIgnoreCase("")) {
            networkManager.getUser(new GetUserDataRequest(userId), userObject != null ? userObject.getUserId() : "").enqueue(new Callback<GetUserDataResponse>() {
                @Override
                public void onResponse(Call<GetUserDataResponse> call, Response<GetUserDataResponse> response) {
                    // All five conditions must hold. A 200 that arrives after the view is gone
                    // falls through to the branches below, whose getView checks then do nothing.
                    if (response.isSuccessful() && response.code() == 200 && null != response.body()
                            && null != response.body().getData() && getView() != null) {
                        userProfile = response.body().getData();
                        // findChat returns early while userProfile is null, so it can run only
                        // after the assignment above.
                        findChat();
                        // Only a MainActivity host supplies profileOpened, so for other hosts no
                        // title event is posted.
                        Boolean isProfileOpened = false;
                        if (isAdded()) {
                            if (requireActivity() instanceof MainActivity) {
                                isProfileOpened = ((MainActivity) getActivity()).profileOpened;
                            }
                        }
                        // For example, when previousPage is "Fans" (set by openUserFollowers), the
                        // @username title event is not posted, while an empty previousPage with
                        // profileOpened true posts it.
                        if (previousPage != null) {
                            if (!previousPage.equals("Following") && !previousPage.equals("Fans") && isProfileOpened) {
                                EventBus.getDefault().post(new SetActionBarTitleEvent("@" + userProfile.getUsername(), userProfile.isGoldSubscriber()));
                            }
                        }
                        // Server truth for the follow state. It overrides any optimistic toggle
                        // made earlier by the header button.
                        following = userProfile.getIsFollowing();
                        if (null != userProfile.getId()) {
                            userProfile.getId().equalsIgnoreCase(userObject.getId());
                        }
                        // Row 0 of the adapter carries the profile header data, so only that row
                        // is refreshed.
                        mProfileRecyclerAdapter.setElements(userProfile, following);
                        mProfileRecyclerAdapter.notifyItemChanged(0);
                        loadingProgress.setVisibility(View.GONE);

                        // Replaces the list that onSuccess edits. The cast requires getBlocked to
                        // return an ArrayList.
                        arrayList = (ArrayList<String>) response.body().getData().getBlocked();

                        // A null or zero count shows "0"; any other count is formatted by
                        // getFancyNumberRep. setProfileHeader repeats the same rule.
                        if (userProfile.getRapsCount() == null || userProfile.getRapsCount() == 0) {
                            tvProfileRapLikes.setText("0");
                        } else {
                            tvProfileRapLikes.setText(Utils.getFancyNumberRep(userProfile.getRapsCount()));
                        }

                        if (isAdded() && userProfile != null) {
                            mPageTitle.setText("@" + userProfile.getUsername());
                            if (userProfile.isGoldSubscriber()) {
                                mPageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFFE367));
                            } else {
                                mPageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            }
                        }

                        // Installed after userProfile is set, because the public-raps tab reads
                        // userProfile's id when its fragment is created.
                        setTabAdapter();

                        // Uses isUserBlocked as it stands now. If getCurrentUserInfo has not
                        // answered yet, the header is built as not blocked.
                        setProfileHeader(userProfile, isUserBlocked);
                    } else if (response.code() == 403) {
                        if (getView() != null) {
                            loadingProgress.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText(R.string.str_user_block_mesg);
                        }
                    } else {
                        if (getView() != null) {
                            loadingProgress.setVisibility(View.GONE);
                        }
                    }
                }

                // Network failure: stops the spinner and shows the internal error text when the
                // view still exists.
                @Override
                public void onFailure(Call<GetUserDataResponse> call, Throwable t) {
                    if (getView() != null) {
                        loadingProgress.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setText(R.string.str_internal_error);
                    }
                }
            });
        }
    }

    /**
     * A new adapter on the child fragment manager ties the tab fragments to this fragment's
     * lifetime. It is called again on each successful getUserInfo.
     */
    private void setTabAdapter() {
        OtherUserProfileAdapter mMediaLoopAdapter = new OtherUserProfileAdapter(getChildFragmentManager());
        profileViewpager.setAdapter(mMediaLoopAdapter);
    }

    /**
     * Fetches the signed-in user, or the user named by usernameComment when that is set, and reads
     * their blocked list. When userID is still empty, it takes the id from this response and calls
     * getUserInfo, which is how a screen opened without an id gets its profile.
     */
    private void getCurrentUserInfo() {
        OptionalCall<GetUserDataResponse> getUserObj;

        // The username lookup needs a request without an id and the username set afterwards; the
        // other branch passes the signed-in id directly.
        if (usernameComment != null && !usernameComment.isEmpty()) {
            GetUserDataRequest getCodeRequest = new GetUserDataRequest();
            getCodeRequest.setUsername(usernameComment);
            getUserObj = networkManager.getUser(getCodeRequest, userObject != null ? userObject.getId() : "");
        } else {
            getUserObj = networkManager.getUser(new GetUserDataRequest(userObject != null ? userObject.getId() : ""), userObject != null ? userObject.getId() : "");
        }


        getUserObj.enqueue(new Callback<GetUserDataResponse>() {
            @Override
            public void onResponse(Call<GetUserDataResponse> call, Response<GetUserDataResponse> response) {

                if (response.isSuccessful() && response.code() == 200 && null != response.body()
                        && null != response.body().getData() && getView() != null) {
                    // Fills userID only when nothing resolved one earlier, then loads that
                    // profile.
                    if (TextUtils.isEmpty(userID)) {
                        userID = response.body().getData().getId();
                        getUserInfo(userID);
                    }

                    if (TextUtils.isEmpty(profileUserID)) {
                        profileUserID = response.body().getData().getId();
                    }

                    // Case-insensitive scan: with blocked ids ["a1","B2"] and profileUserID "b2",
                    // the second entry matches and isUserBlocked becomes true. A scan with no
                    // match leaves the flag as it was.
                    ArrayList<String> blockedIds = (ArrayList<String>) response.body().getData().getBlocked();
                    if (blockedIds != null && blockedIds.size() > 0) {
                        for (String s : blockedIds) {
                            if (profileUserID != null && s != null && s.equalsIgnoreCase(profileUserID)) {
                                isUserBlocked = true;
                            }
                        }
                        // The adapter is told only when the list is non-empty; an empty or null
                        // list leaves it unchanged.
                        mProfileRecyclerAdapter.hideShowBlockUser(isUserBlocked);
                    }
                } else {
                    if (getView() != null) {
                        loadingProgress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetUserDataResponse> call, Throwable t) {
                if (getView() != null) {
                    loadingProgress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles the result of CommentsActivity, which itemClick starts with request code 2000.
     * position defaults to -1 and commentsCount defaults to 2 when the extras are missing, and
     * both pass to the adapter as they are.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2000) {
                int position = data.getIntExtra("position", -1);
                int commentsCount = data.getIntExtra("commentsCount", 2);
                mProfileRecyclerAdapter.notifyList(position, commentsCount);
            }
        }
    }

    /**
     * Wires the two buttons once the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnScrollToTop.setVisibility(View.GONE);
        // The button is hidden just above, and its click only gives haptic feedback.
        btnScrollToTop.setOnClickListener(view1 -> view1.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY));
        // MainActivity and CommentsActivity get a normal back press, so their own back handling
        // (for example, popping this fragment) runs. Any other host is finished outright.
        imgBack.setOnClickListener(view12 -> {
            if (getActivity() instanceof MainActivity || getActivity() instanceof CommentsActivity) {
                getActivity().onBackPressed();
            } else {
                getActivity().finish();
            }
        });
    }

    /**
     * Passes this fragment as both adapter listener interfaces. following is still false here,
     * because getUserInfo later pushes the real value with setElements.
     */
    private void initViews() {
        mProfileRecyclerAdapter = new UserProfileRecyclerAdapter(getActivity(), mMusicProvider, this, this, following);
    }

    /**
     * After unbinding, the bound fields are no longer valid, which is why the asynchronous
     * callbacks check getView or isAdded first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause. Registering the same subscriber twice without
        // unregistering fails in EventBus, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        if (isAdded()) {
            if (getActivity() instanceof GlobalFragmentActivity) {
                ((GlobalFragmentActivity) getActivity()).ivMore.setVisibility(View.GONE);
            }
        }
        // Refreshes chatId on every resume, so a chat started from ChatDetailsActivity is picked
        // up when returning. It does nothing before the profile has loaded.
        findChat();
        // The same cast chain as in onCreateView, but here it reads the host's isPersonalProfile.
        // When the host marks a personal profile and holds a newProfileFragment, that fragment is
        // removed and profileOpened is cleared.
        try {
            MainActivity mainActivity = ((MainActivity) getActivity());
            isPersonalProfile = mainActivity.isPersonalProfile;
            if (isPersonalProfile && mainActivity.newProfileFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(((MainActivity) getActivity()).newProfileFragment)
                        .commit();
                ((MainActivity) getActivity()).profileOpened = false;
            }
        } catch (Exception e) {
            try {
                CommentsActivity commentsActivity = ((CommentsActivity) getActivity());
                isPersonalProfile = commentsActivity.isPersonalProfile;
                if (isPersonalProfile && commentsActivity.newProfileFragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(((CommentsActivity) getActivity()).newProfileFragment)
                            .commit();
                    ((CommentsActivity) getActivity()).profileOpened = false;
                }
            } catch (Exception f) {
                try {
                    UsersFollowingByIdActivity activity = ((UsersFollowingByIdActivity) getActivity());
                    isPersonalProfile = activity.isPersonalProfile;
                    if (isPersonalProfile && activity.newProfileFragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(((UsersFollowingByIdActivity) getActivity()).newProfileFragment)
                                .commit();
                        ((UsersFollowingByIdActivity) getActivity()).profileOpened = false;
                    }
                } catch (Exception ff) {
                    try {
                        UserFollowerByIdActivity activity = ((UserFollowerByIdActivity) getActivity());
                        isPersonalProfile = activity.isPersonalProfile;
                        if (isPersonalProfile && activity.newProfileFragment != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(((UserFollowerByIdActivity) getActivity()).newProfileFragment)
                                    .commit();
                            ((UserFollowerByIdActivity) getActivity()).profileOpened = false;
                        }
                    } catch (Exception gLone) {
                        // The last host is checked with instanceof instead of a cast. Its removal
                        // uses commitAllowingStateLoss, so the commit does not throw if state has
                        // already been saved. With any other host, nothing is removed.
                        if (getActivity() instanceof FollowSuggestScreenActivity) {
                            FollowSuggestScreenActivity activity = ((FollowSuggestScreenActivity) getActivity());
                            isPersonalProfile = activity.isPersonalProfile;
                            if (isPersonalProfile && activity.newProfileFragment != null) {
                                getActivity().getSupportFragmentManager().beginTransaction().remove(((FollowSuggestScreenActivity) getActivity()).newProfileFragment)
                                        .commitAllowingStateLoss();
                                ((FollowSuggestScreenActivity) getActivity()).profileOpened = false;
                            }
                        }
                    }
                }

            }
        }

        // ivMore is hidden again once a profile is loaded, in case another screen showed it.
        if (isAdded() && getActivity() instanceof GlobalFragmentActivity && userProfile != null) {
            ((GlobalFragmentActivity) getActivity()).ivMore.setVisibility(View.GONE);
        }

        // Reapplies the @username title and its colour (gold for subscribers, white otherwise)
        // because other screens can change the title while this one is paused.
        if (isAdded() && userProfile != null) {
            mPageTitle.setText("@" + userProfile.getUsername());
            if (userProfile.isGoldSubscriber()) {
                mPageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFFE367));
            } else {
                mPageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
        }

        // The listener returns true for every key, so all keys delivered to this view are
        // consumed, not only the three that close the profile. Only the key-up event of a press
        // runs closeProfile. A new listener replaces the old one on every resume.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            switch (keyCode) {

                case KeyEvent.KEYCODE_UNKNOWN:
                    closeProfile();
                    break;

                case KeyEvent.KEYCODE_SOFT_LEFT:
                    closeProfile();
                    break;

                case KeyEvent.KEYCODE_BACK:
                    closeProfile();
                    break;

            }
            return true;
        });

    }

    /**
     * Hides the host's more button, stops event delivery and clears the arguments.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isAdded()) {
            if (getActivity() instanceof GlobalFragmentActivity) {
                ((GlobalFragmentActivity) getActivity()).ivMore.setVisibility(View.GONE);
            }
        }
        // After this, onEvent handlers no longer run until the next onResume registers again.
        EventBus.getDefault().unregister(this);
        // Clearing the arguments means any later getArguments read, including in a recreated
        // instance, finds no user id and falls back to the host's id.
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    /**
     * Same cleanup as onPause, run again at detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (isAdded()) {
            if (getActivity() instanceof GlobalFragmentActivity) {
                ((GlobalFragmentActivity) getActivity()).ivMore.setVisibility(View.GONE);
            }
        }
        if (getArguments() != null) {
            getArguments().clear();
        }

    }

    /**
     * The only lifecycle method here that makes the GlobalFragmentActivity more button visible
     * again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isAdded()) {
            if (getActivity() instanceof GlobalFragmentActivity) {
                ((GlobalFragmentActivity) getActivity()).ivMore.setVisibility(View.VISIBLE);
            }
        }
        if (getArguments() != null) {
            getArguments().clear();
        }

    }

    /**
     * Leaves the profile: clears the blocked flag, exits full screen, restores the title from
     * previousPage and removes the host's newProfileFragment when the host is MainActivity,
     * CommentsActivity, UsersFollowingByIdActivity or UserFollowerByIdActivity. For any other host
     * the last cast's ClassCastException is caught and logged, and nothing is removed.
     */
    public void closeProfile() {
        hideSoftKeyboard(requireActivity());
        isUserBlocked = false;
        EventBus.getDefault().post(new EnterFullScreenEvent(false));
        EventBus.getDefault().post(new SetActionBarTitleEvent(previousPage));
        // Coming from global search: the profile fragment is removed and navigation returns to
        // global search in full screen.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity mMainAct = (MainActivity) getActivity();
            if (mMainAct != null && mMainAct.globalOpened) {
                if (mMainAct.newProfileFragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(((MainActivity) getActivity()).newProfileFragment)
                            .commit();
                    ((MainActivity) getActivity()).profileOpened = false;
                    mMainAct.profileOpened = false;
                }

                // The two events are posted only in the global-search case, after the removal
                // above.
                EventBus.getDefault().post(new NavigateToGlobalSearch("12", "globalSearch"));
                EventBus.getDefault().post(new GlobalSearchFullScreenEvent(true));
            }
        }
        // Runs for every host, including after the global-search branch. Each wrong host cast
        // throws and moves to the next try.
        try {
            MainActivity mActivity = ((MainActivity) getActivity());
            if (mActivity.newProfileFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(((MainActivity) getActivity()).newProfileFragment)
                        .commit();
                ((MainActivity) getActivity()).profileOpened = false;
                mActivity.profileOpened = false;
            }
        } catch (Exception e) {
            try {
                CommentsActivity mActivity = ((CommentsActivity) getActivity());
                if (mActivity.newProfileFragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(((CommentsActivity) getActivity()).newProfileFragment)
                            .commit();
                    ((CommentsActivity) getActivity()).profileOpened = false;
                    mActivity.profileOpened = false;
                }
            } catch (Exception f) {
                try {
                    UsersFollowingByIdActivity mActivity = ((UsersFollowingByIdActivity) getActivity());
                    if (mActivity.newProfileFragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(((UsersFollowingByIdActivity) getActivity()).newProfileFragment)
                                .commit();
                        ((UsersFollowingByIdActivity) getActivity()).profileOpened = false;
                        mActivity.profileOpened = false;
                    }
                } catch (Exception ff) {
                    try {
                        UserFollowerByIdActivity mActivity = ((UserFollowerByIdActivity) getActivity());
                        if (mActivity.newProfileFragment != null) {

                            getActivity().getSupportFragmentManager().beginTransaction().remove(((UserFollowerByIdActivity) getActivity()).newProfileFragment)
                                    .commit();
                            ((UserFollowerByIdActivity) getActivity()).profileOpened = false;
                            mActivity.profileOpened = false;
                        }
                    } catch (Exception gLone) {
                        gLone.printStackTrace();
                    }

                }
            }
        }

    }

    /**
     * EventBus delivers CloseProfileEvent here by parameter type, only while the fragment is
     * registered between onResume and onPause.
     */
    public void onEvent(CloseProfileEvent mCloseUserProfileEvent) {
        closeProfile();
    }

    /**
     * Opens the profile options sheet with this fragment as its listener. The sheet receives the
     * current blocked flag and userID, and a null profile opens nothing.
     */
    public void showPopup(View v, final UserData mProfile) {
        if (mProfile != null) {
            BottomSheetProfileOptionFragment.newInstance(this, mProfile, isUserBlocked,userID).show(getActivity().getSupportFragmentManager(), "Bottom Sheet profile options");
        }
    }

    /**
     * Switches the in-layout sheet between expanded and collapsed: any state other than expanded
     * becomes expanded.
     */
    private void manageBottomSheetBehaviour() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    /**
     * String-keyed dispatcher shared by the adapter and the header buttons. Every branch that
     * starts a network request first checks connectivity and shows a snackbar when offline. Keys
     * not listed do nothing.
     */
    @Override
    public void clickListener(String click, UserData mProfile, View view) {

        switch (click) {

            case "showBlockPopup":
                if (Utils.isNetworkAvailable(getActivity())) {
                    showPopup(view, mProfile);
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }


                break;

            // Needs a network connection, a verified email and a loaded userProfile. Without
            // verification the verify-email dialog opens instead.
            case "chatDetail":
                if (Utils.isNetworkAvailable(getActivity())) {
                    if(isEmailVerified) {
                        if (userProfile != null) {
                            appDatabase.getChatDao().getChatId(userProfile.getId());
                            Intent intent = new Intent(getActivity(), ChatDetailsActivity.class);
                            // chatId is never null here but is empty until findChat finds a
                            // conversation, in which case ChatDetailsActivity receives an empty
                            // chat_id.
                            if (chatId != null) {
                                intent.putExtra("chat_id", chatId);
                            }
                            intent.putExtra("participant_id", userProfile.getId());
                            intent.putExtra("participant_name", userProfile.getUsername());
                            intent.putExtra("participant_photo", userProfile.getProfilephoto());
                            intent.putExtra("participant_isGoldUser", userProfile.isGoldSubscriber());
                            intent.putExtra("participant_isVerfied", userProfile.getVerifiedArtist());
                            startActivity(intent);
                        }
                    }else {
                        showVerifyEmailAlert();
                    }
                } else {
                    Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
                }
                break;


            // The request is built from the profile passed in, which the header button supplies as
            // userProfile, and the signed-in user's getUserId.
            case "follow":
                if (Utils.isNetworkAvailable(getContext())) {
                    if (mProfile != null) {
                        FollowRequest follow1 = new FollowRequest(mProfile.getId(), mProfile.getUsername());
                        followRequestCall(follow1, mProfile.getUsername(), mProfile.getFollowingCount(), userObject != null ? userObject.getUserId() : "");
                    }
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;


            // Unfollow mirrors follow. A null profile sends nothing in either case.
            case "unfollow":
                if (Utils.isNetworkAvailable(getContext())) {
                    if (mProfile != null) {
                        UnfollowUserRequest unFollow1 = new UnfollowUserRequest(mProfile.getId());
                        unFollowRequestCall(unFollow1, mProfile.getUsername(), userObject != null ? userObject.getUserId() : "");
                    }
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;
            // Only logs; liking goes through likeMethod and the LikeRapEvent handler.
            case "likeRap":

                Log.d(TAG, "clickListener: Liked Rap");
                break;

            case "profileLikes":
                openUserLikes();
                break;

            // The two count actions read userProfile's username, so they require the profile to
            // have loaded.
            case "followersCount":
                if (Utils.isNetworkAvailable(getActivity())) {
                    openUserFollowers(userID, userProfile.getUsername());
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }

                break;
            case "followingCount":
                if (Utils.isNetworkAvailable(getActivity())) {
                    openUsersFollowing(userID, userProfile.getUsername());
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;
        }
    }

    /**
     * Modal asking the user to verify their email. The positive button adds VerifyEmailFragment
     * over main_content_area on the back stack; the negative button only closes the dialog.
     */
    private void showVerifyEmailAlert(){
        new AlertDialog.Builder(requireActivity(), R.style.RCDialog)
                .setTitle(R.string.verify_email)
                .setMessage(R.string.verify_email_msg)
                .setPositiveButton(R.string.btn_verify, (dialogInterface, i) -> {
                    if (Utils.isNetworkAvailable(getContext())) {
                        // userObject must be non-null here; a missing email becomes an empty
                        // string.
                        VerifyEmailFragment verifyEmailFragment = VerifyEmailFragment.Companion.newInstance((userObject.getEmail()!=null)?userObject.getEmail():"", false);
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_content_area, verifyEmailFragment).addToBackStack(VerifyEmailFragment.class.getName()).commitAllowingStateLoss();
                    } else {
                        Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                    }
                })
                .setNegativeButton(R.string.btn_neg_button, (dialogInterface, i) -> {
                })
                .create()
                .show();
    }

    /**
     * Opens the shown user's liked raps as a separate screen with the media id "__USER_LIKES__",
     * the same id the liked-raps tab uses.
     */
    private void openUserLikes() {
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment someFragment = new LikedRapsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_USER_ID, userID);
            bundle.putString(ARG_PARENT_VIEW, getString(R.string.str_likes));
            bundle.putString(ARG_MEDIA_ID, "__USER_LIKES__");
            someFragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // add instead of replace keeps this profile underneath, and the back stack entry lets
            // back return to it.
            transaction.add(R.id.main_content_area, someFragment);
            transaction.addToBackStack(null);

            // Commit the transaction
            transaction.commit();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }

    /**
     * Sets previousPage to "Following" only when online, then stacks the following list over this
     * profile.
     */
    private void openUsersFollowing(String user, String user_name) {
        if (Utils.isNetworkAvailable(getContext())) {
            previousPage = "Following";
            Fragment someFragment = new FollowingUsersListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userID", user);
            bundle.putString("username", user_name);
            someFragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.main_content_area, someFragment);
            transaction.addToBackStack(null);

            // Commit the transaction
            transaction.commit();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }

    /**
     * Unlike openUsersFollowing, previousPage becomes "Fans" before the network check, so it
     * changes even when offline.
     */
    private void openUserFollowers(String user, String user_name) {
        previousPage = "Fans";
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment someFragment = new FollowersUsersListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userID", user);
            bundle.putString("username", user_name);
            someFragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.main_content_area, someFragment);
            transaction.addToBackStack(null);

            // Commit the transaction
            transaction.commit();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }

    /**
     * Applies a like or unlike locally without a request. The rap in the event gets the new liked
     * flag, and its count moves by one. For example, 5 likes with isLike false becomes 4.
     */
    public void onEvent(LikeRapEvent eventLike) {
        if (!eventLike.isLike()) {
            eventLike.getmProfileRap().setLiked(eventLike.isLike());
            eventLike.getmProfileRap().setLikes(eventLike.getmProfileRap().getLikes() - 1);
        } else {
            eventLike.getmProfileRap().setLiked(eventLike.isLike());
            eventLike.getmProfileRap().setLikes(eventLike.getmProfileRap().getLikes() + 1);
        }
        // Only the row at the event's position is redrawn.
        mProfileRecyclerAdapter.notifyItemChanged(eventLike.getPosition());
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    /**
     * Stops the media subscription for this screen's id when the browser is connected. For a
     * GlobalFragmentActivity host it also resets the host toolbar to the search title and hides
     * the rap-now button.
     */
    @Override
    public void onStop() {
        MediaBrowserCompat mMediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mMediaBrowser != null && mMediaBrowser.isConnected() && getMediaId() != null) {
            mMediaBrowser.unsubscribe(getMediaId());
        }
        if (getActivity() instanceof GlobalFragmentActivity) {
            ((GlobalFragmentActivity) getActivity()).ivMore.setVisibility(View.GONE);
            ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(false);
            ((GlobalFragmentActivity) getActivity()).toolbar_title.setText(getString(R.string.search));
        }

        // super.onStop runs last, after the host activity's views have been restored.
        super.onStop();
    }

    /**
     * The root media id maps to the app name. Any other id is resolved asynchronously through the
     * media browser, and the item's title becomes the toolbar title once it loads.
     */
    private void updateTitle() {
        if ("__ROOT__".equals(getMediaId())) {
            mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
            return;
        }

        mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(), new MediaBrowserCompat.ItemCallback() {
            @Override
            public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                mMediaFragmentListener.setToolbarTitle(item.getDescription().getTitle());
            }
        });
    }

    /**
     * Returns without doing anything when detached; otherwise it refreshes the toolbar title.
     */
    @Override
    protected void onMediaControllerConnected() {
        if (isDetached()) {
            return;
        }

        getMediaId();
        updateTitle();

        // Packs the paging values and the user id into a bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        bundle.putString("user_id", userID);
    }

    /**
     * Delegates to MediaIDHelper using the host activity.
     */
    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {

        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    /**
     * Reduces the controller's playback state to four values. No state or STATE_STOPPED gives
     * STATE_NONE, buffering and playing pass through, and every other state (for example
     * STATE_ERROR) is reported as STATE_PAUSED.
     */
    @Override
    public int getMediaControllerState() {
        PlaybackStateCompat playback = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();

        int state = PlaybackStateCompat.STATE_NONE;

        if (playback != null && playback.getState() != PlaybackStateCompat.STATE_STOPPED) {
            if (playback.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                state = PlaybackStateCompat.STATE_BUFFERING;
            } else if (playback.getState() == PlaybackStateCompat.STATE_PLAYING) {
                state = PlaybackStateCompat.STATE_PLAYING;
            } else {
                state = PlaybackStateCompat.STATE_PAUSED;
            }
        }

        return state;
    }

    /**
     * Dispatches the adapter's per-rap actions on an int code, with the rap, its view and its list
     * position. The follow and unfollow codes here go through followUser and unFollowUser, which
     * change nothing on screen.
     */
    @Override
    public void itemClick(final int buttonClick, String click, final Rap mProfileRap, View view, int position, int mposition) {
        switch (buttonClick) {
            // Opens the second featured artist's profile in full screen. It reads index 1 without
            // a size check, so the rap must have at least two featuring entries.
            case 510:
                EventBus.getDefault().post(new NavigateToProfileEvent(mProfileRap.getFeaturing().get(1).get_id(), "UserProfileRecycleFragment"));
                EventBus.getDefault().post(new EnterFullScreenEvent(true));

                break;
            // Opens the first featured artist's profile, but only when the rap lists more than one
            // featured artist and the device is online.
            case 234:
                if (!Utils.isNetworkAvailable(getActivity())) {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                } else {
                    // With a single featuring entry, nothing happens.
                    if (mProfileRap.getFeaturing().size() > 1) {
                        EventBus.getDefault().post(new NavigateToProfileEvent(mProfileRap.getFeaturing().get(0).get_id(), "UserProfileRecycleFragment"));
                        EventBus.getDefault().post(new EnterFullScreenEvent(true));
                    }
                }
                break;
            case 904:
                EventBus.getDefault().post(new NavigateToBeatChartDetailEvent("feed", mProfileRap.getBeat()));
                EventBus.getDefault().post(new BeatsChartsFullScreenDetailEvent(true, mProfileRap.getBeat()));
                break;
            // When the rap's owner is the signed-in user, showPopup runs, otherwise
            // showReportRapPopup runs. Both open the same rap option sheet with the same bundle.
            // userObject must be non-null.
            case 200:

                if (mProfileRap.getOwner() != null && mProfileRap.getOwner().get_id().equals(userObject.getId())) {

                    showPopup(view, mProfileRap, position);
                } else {
                    showReportRapPopup(view, mProfileRap);
                }
                break;

            // Opens the comments screen for a result. onActivityResult reads back position and
            // commentsCount under request code 2000, so the code here and there must match.
            case 123:
                Intent intent = new Intent(getActivity(), CommentsActivity.class);
                intent.putExtra("rapid", mProfileRap.get_id());
                intent.putExtra("position", position);
                intent.putExtra("rapOwner", mProfileRap.getOwner().get_id());
                intent.putExtra("rapname", mProfileRap.getName());
                intent.putExtra("artist", mProfileRap.getBeat().getArtist());
                startActivityForResult(intent, 2000);
                break;

            case 456:
                Utils.shareRap(mProfileRap, mProfileRap.get_id(), getActivity(), Avo.View.PROFILE);
                break;
            //follow
            case 789:
                // Follow and unfollow of the rap's owner go through the silent helpers, which only
                // report analytics on success.
                followUser(new FollowRequest(mProfileRap.getOwner().get_id(), mProfileRap.getOwner().getUsername()), userObject !=null ?userObject.getUserId() :"");
                break;
            //unfollow
            case 786:
                unFollowUser(new UnfollowUserRequest(mProfileRap.getOwner().get_id()),userObject !=null ?userObject.getUserId() :"");
                break;

            //unfollow Both Artist
            case 788:
                // Two independent requests, one per featured artist. The rap needs at least two
                // featuring entries.
                unFollowUser(new UnfollowUserRequest(mProfileRap.getFeaturing().get(0).get_id()),userObject !=null ?userObject.getUserId() :"");
                unFollowUser(new UnfollowUserRequest(mProfileRap.getFeaturing().get(1).get_id()),userObject !=null ?userObject.getUserId() :"");
                break;
            //follow Both Artist
            case 787:
                followUser(new FollowRequest(mProfileRap.getFeaturing().get(0).get_id(), mProfileRap.getFeaturing().get(0).getUsername()), userObject !=null ?userObject.getUserId() :"");
                followUser(new FollowRequest(mProfileRap.getFeaturing().get(1).get_id(), mProfileRap.getFeaturing().get(1).getUsername()), userObject !=null ?userObject.getUserId() :"");
                break;

            // Shows the group-rap sheet for all featured artists.
            case 556:
                ArrayList<Featuring> featuringArrayList = mProfileRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), featuringArrayList, true, true);
                break;
        }

    }

    /**
     * Shows the rap option sheet for the signed-in user's own rap. The view and position arguments
     * are not used.
     */
    public void showPopup(View v, Rap mPublicRap, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mPublicRap);
        bundle.putSerializable("avo_key", Avo.View.PROFILE);
        BottomSheetRapOptionFragment.newInstance(bundle).show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int rapPlayedPos) {
        mMediaFragmentListener.onMediaItemSelected(mediaItem);

    }

    /**
     * Fixed id for this screen's media subscription. onStop unsubscribes it and updateTitle
     * resolves it.
     */
    protected String getMediaId() {
        return "__USER_PROFILE__";
    }


    /**
     * Follows without updating this screen. On a 200 response it sets the analytics
     * following_count property from the stored user, using 1 when the stored count is 0 or no user
     * is stored (for example, 0 sends 1 and 7 sends 7), and records the follow event. Failures are
     * only printed.
     */
    private void followUser(final FollowRequest follow, String userid) {
        networkManager.setUserFollow(follow, userid).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200) {
                    Identify identify = null;
                    try {
                        userObject = Utils.loadUserObjectData(getActivity());
                        // The reload reads local storage, so it gives the count as last saved, not
                        // a count that includes this follow.
                        int followingCount = 1;
                        if (userObject != null) {
                            if (userObject.getFollowingCount() != 0) {
                                followingCount = userObject.getFollowingCount();
                            }
                        }
                        identify = new Identify().set("following_count", followingCount);
                        Amplitude.getInstance().identify(identify);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Avo.userFollowed(Avo.View.PROFILE, follow.getFollowerID());

                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                t.printStackTrace();

            }
        });
    }

    /**
     * Unfollows without updating this screen or the local follow table; only failures are printed.
     */
    private void unFollowUser(final UnfollowUserRequest unFollowReq, String userId) {
        networkManager.setUserUnFollow(unFollowReq, userId).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    unFollowReq.getUnfollowID();
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the like or unlike to the server first and changes the local rap only on a 200
     * response. This differs from onEvent(LikeRapEvent), which changes it locally at once. A 403
     * shows the blocked message; other codes and failures show try-later.
     */
    @Override
    public void likeMethod(final LikeRapEvent eventLike, View v) {
        networkManager.likeRapVote(new LikeRapRequest(eventLike.isLike(), eventLike.getRapid()), userObject !=null ?userObject.getUserId() :"").enqueue(new Callback<LikeRapResponse>() {
            @Override
            public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                // A response arriving after the fragment is detached is dropped, including the
                // local count change.
                if (isAdded()) {
                    if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                        if (!eventLike.isLike()) {
                            eventLike.getmRap().setLiked(false);
                            eventLike.getmRap().setLikes(eventLike.getmRap().getLikes() - 1);
                        } else {
                            Identify identify = null;
                            try {
                                int tracksCount = 1;
                                // add increments the user property by one per like, rather than
                                // setting an absolute value as the follow paths do.
                                identify = new Identify().add("tracks_liked", tracksCount);
                                Amplitude.getInstance().identify(identify);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Avo.trackLiked(eventLike.getmRap().get_id(),
                                    "https://share.example/raps/" + eventLike.getmRap().get_id(),
                                    eventLike.getmRap().getOwner().getUsername(), eventLike.getmRap().getOwner().get_id(), Avo.View.PROFILE);
                            eventLike.getmRap().setLiked(true);
                            eventLike.getmRap().setLikes(eventLike.getmRap().getLikes() + 1);
                        }
                        mProfileRecyclerAdapter.notifyItemChanged(eventLike.getPosition());


                    } else if (response.code() == 403 && !response.isSuccessful()) {
                        if (getView() != null) {
                            Utils.showSnackBar(getActivity(), getString(R.string.str_user_block_mesg));

                        }
                    } else {
                        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * Opens the same rap option sheet as showPopup, used for raps the signed-in user does not own.
     */
    public void showReportRapPopup(View view, final Rap mProfile) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mProfile);
        bundle.putSerializable("avo_key", Avo.View.PROFILE);
        BottomSheetRapOptionFragment.newInstance(bundle).show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    /**
     * The ApiView result callbacks are left empty, so this fragment takes no action on them.
     */
    @Override
    public void onEndpointSuccess(Object message, String id, String endpoint) {

    }

    @Override
    public void onEndpointFailure(String message, String endpoint) {

    }

    /**
     * Reacts only to reports made from a user's rap list ("userRapReport", compared
     * case-insensitively). The dialog text is a fixed confirmation when the rap was reported,
     * otherwise the response message.
     */
    public void onEvent(ReportedRapCompletedEvent event) {
        if (event.getLastActivityReported().equalsIgnoreCase("userRapReport")) {
            String desc = event.isWasReported() ? "The Rap has been reported to our squad" : event.getResponseMsg();
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(desc, "Report Rap", "singleDialog");
            customDialogFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
        }
    }

    /**
     * Confirmation of the report dialog. The object must be a Rap, otherwise the cast throws.
     */
    @Override
    public void onYesPress(Object object, String buttonClick, int position) {
        final Rap mProfileRap = (Rap) object;
        networkManager.reportRap(new ReportRapRequest(mProfileRap.get_id()), userObject !=null ?userObject.getUserId() :"").
                enqueue(new Callback<ReportRapResponse>() {
                    @Override
                    public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                        if (isAdded()) {
                            if (response.code() == 200 && response.body() != null) {
                                if (response != null) {
                                    Avo.trackReported(mProfileRap.get_id(),
                                            mProfileRap.getOwner().get_id(),
                                            "https://share.example/raps/" + mProfileRap.get_id());
                                    // A successful body gives the fixed squad message; otherwise
                                    // the server's own message is shown in the same dialog.
                                    String responseDesc = response.body().isSuccess() ? getString(R.string.str_report_rap_squad) : response.body().getMessage();
                                    CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(responseDesc, "Report Rap", "singleDialog");
                                    customDialogFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                    }
                });
    }

    @Override
    public void onCancelPress(String props) {

    }

    /**
     * Block-dialog callback keyed by a procedure string, compared case-insensitively. "userBlock"
     * and "userUnBlock" start the requests; the Success and Fail keys set isUserBlocked and, on
     * success, edit arrayList. Unknown keys are ignored.
     */
    @Override
    public void onSuccess(final UserData mProfile, String procedure) {

        if (procedure.equalsIgnoreCase("userBlock")) {
            blockUserMethod(mProfile);

        } else if (procedure.equalsIgnoreCase("userUnBlock")) {
            unBlockUserMethod(mProfile);

        } else if (procedure.equalsIgnoreCase("userBlockedSuccess")) {
            // Requires arrayList to have been set by getUserInfo.
            isUserBlocked = true;
            arrayList.add(mProfile.getId());
        } else if (procedure.equalsIgnoreCase("userBlockFail")) {

            isUserBlocked = false;
        } else if (procedure.equalsIgnoreCase("userUnBlockedSuccess")) {

            isUserBlocked = false;
            arrayList.remove(mProfile.getId());

        } else if (procedure.equalsIgnoreCase("userUnBlockFail")) {

            isUserBlocked = true;
        }
    }

    @Override
    public void onCancel(String props) {

    }

    /**
     * Unblocks the given profile. On 200 it clears the flag, updates the adapter and the header,
     * and shows the unblocked sheet. An error body is parsed and shown; any other response shows
     * try-later.
     */
    private void unBlockUserMethod(UserData mProfile) {
        networkManager.unBlockUser(new UnblockUserRequest(mProfile.getId()), userObject !=null ?userObject.getUserId() :"").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Drops the response once detached, because the code below needs the activity and
                // the bound views.
                if (!isAdded()) return;
                if (response.isSuccessful() && response.code() == 200) {
                    isUserBlocked = false;
                    mProfileRecyclerAdapter.hideShowBlockUser(false);
                    setProfileHeader(userProfile, false);
                    showBlockUserSuccessDialog(false);
                } else if (response.errorBody() != null) {
                    Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                } else {
                    Utils.promptUser(requireActivity(), getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure a dialog opens with the procedure key "userUnBlockFail", which
                // onSuccess maps to isUserBlocked = true.
                new BlockUserCustomDialog(getActivity(), UserProfileRecyclerFragment.this, getString(R.string.str_user_unblock_fail), getString(R.string.str_try_later), "userUnBlockFail", mProfile, false).show();
            }
        });

    }

    /**
     * Blocks the given profile when online. On 200 it sets the flag, updates the adapter, rebuilds
     * the header without action buttons, shows the blocked sheet and records the block for
     * analytics.
     */
    private void blockUserMethod(UserData mProfile) {
        if (Utils.isNetworkAvailable(getActivity())) {
            networkManager.blockUser(new BlockUserRequest(mProfile.getId()), getActivity(), userObject !=null ?userObject.getUserId() :"")
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (!isAdded()) return;
                            if (response.isSuccessful() && response.code() == 200) {
                                isUserBlocked = true;
                                mProfileRecyclerAdapter.hideShowBlockUser(true);
                                setProfileHeader(userProfile,true);
                                showBlockUserSuccessDialog(true);
                                Avo.userBlocked(mProfile.getId());
                            } else if (response.errorBody() != null) {
                                Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                            } else {
                                Utils.promptUser(requireActivity(), getString(R.string.str_try_later));
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            new BlockUserCustomDialog(getActivity(), UserProfileRecyclerFragment.this, getString(R.string.str_user_block_fail), getString(R.string.str_try_later), "userUnBlockedSuccess", mProfile, false).show();
                        }
                    });
        } else {
            Utils.showSnackBar(getActivity(), getActivity().getResources().getString(R.string.str_check_internet));
        }
    }

    /**
     * Bottom sheet confirming a block or unblock. The title and description depend on isBlocked;
     * the icon is the same for both.
     */
    private void showBlockUserSuccessDialog(boolean isBlocked){
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        // The window is kept non-focusable while it is shown, and the activity's system UI
        // visibility is copied onto it, so showing the dialog does not bring back system bars the
        // activity hid. Focus is restored afterwards.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setDimAmount(0.8f);
        View view = getLayoutInflater().inflate(R.layout.layout_success_share_preset, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.txt_description)).setText(isBlocked ? "user can no longer text you or leave comments" : "user can text you or leave comments now");
        ((TextView) view.findViewById(R.id.txt_title)).setText(isBlocked ? "The user has been blocked!" : "The user has been unBlocked!");
        ((ImageView) view.findViewById(R.id.img_tick)).setImageResource(R.drawable.ico_block_red);
        ((TextView) view.findViewById(R.id.btn_got_it)).setText(getString(R.string.txt_got_it_thanks));
        ((TextView) view.findViewById(R.id.btn_got_it)).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());

        // Clear FLAG_NOT_FOCUSABLE
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Follow request used by the header button. On 200 it reports analytics and shows a
     * confirmation, and any other code shows the HTTP status message. A network failure does
     * nothing, so the button stays in its toggled state.
     */
    private void followRequestCall(final FollowRequest follow, final String username, int followingCount, String userid) {
        networkManager.setUserFollow(follow, userid).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (isAdded()) {
                    // Reloaded before the code check, so onSuccessResponse sees the stored user
                    // even if the field was null before.
                    userObject = Utils.loadUserObjectData(getActivity());
                    if (response.code() == 200) {
                        try {
                            int amplitudeFollowingCount = 1;
                            if (userObject != null) {
                                if (userObject.getFollowingCount() != 0) {
                                    amplitudeFollowingCount = userObject.getFollowingCount();
                                }
                            }
                            Identify identify = new Identify().set("following_count", amplitudeFollowingCount);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Avo.userFollowed(Avo.View.PROFILE, follow.getFollowerID());
                        onSuccessResponse(follow, username);
                    } else {
                        if (isFragmentUIActive()) {
                            Utils.showSnackBar(getActivity(), response.message());
                        }
                    }
                }
            }

            // Silent on failure; following keeps its optimistic value until the next getUserInfo.
            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the server for an existing chat with the shown user and stores its id for the
     * "chatDetail" action.
     */
    private void findChat() {

        // Called from onResume and from getUserInfo; before the profile has loaded it does
        // nothing.
        if(userProfile ==null){
            return;
        }

        // Looks up a chat between the shown profile and the signed-in user. The first result's id
        // becomes chatId; an empty or missing result leaves chatId unchanged.
        networkManager.findChat(userProfile.getId(),userObject !=null ?userObject.getUserId() :"").enqueue(new Callback<ChatFindResponse>() {
            @Override
            public void onResponse(Call<ChatFindResponse> call, Response<ChatFindResponse> response) {
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.body() != null && response.body().getFindData() != null && !response.body().getFindData().isEmpty()) {
                    chatId = response.body().getFindData().get(0).getId();
                }
            }

            @Override
            public void onFailure(Call<ChatFindResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }


    /**
     * True only while attached, not detached and not being removed. Snackbar calls use it so they
     * run only while the fragment is still on screen.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Confirms the follow and asks other screens to refresh. Without a signed-in user id nothing
     * is posted.
     */
    private void onSuccessResponse(FollowRequest follow, String username) {
        if (userObject != null && userObject.getId() != null) {
            if (isFragmentUIActive()) {
                Utils.showSnackBar(getActivity(), "You are now following " + username);
            }

            // GetFeedEvent(0, 50) asks for the feed again from offset 0 with 50 items, so the feed
            // reflects the new follow.
            EventBus.getDefault().post(new FollowingEvent());
            EventBus.getDefault().post(new GetFeedEvent(0, 50));
        }
    }

    /**
     * Unfollow request used by the header button. On 200 it calls onUnFollowSuccess; other codes
     * show the HTTP message and failures show the exception message.
     */
    private void unFollowRequestCall(final UnfollowUserRequest unfollowUserRequest, final String name, String userid) {
        networkManager.setUserUnFollow(unfollowUserRequest, userid).enqueue(new Callback<UnfollowUserResponse>() {
            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (isAdded()) {
                    if (response.code() == 200) {
                        onUnFollowSuccess(unfollowUserRequest, name);
                    } else {
                        if (isFragmentUIActive()){
                            Utils.showSnackBar(getActivity(), response.message());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {

                if (isFragmentUIActive()){
                    Utils.showSnackBar(getActivity(), t.getMessage());
                }
            }
        });
    }

    /**
     * Confirms the unfollow and deletes the matching row from the local follow table. A request
     * without an unfollow id does neither.
     */
    private void onUnFollowSuccess(final UnfollowUserRequest unFollowReq, String name) {
        if (unFollowReq.getUnfollowID() != null) {
            if (isFragmentUIActive()) {
                Utils.showSnackBar(getActivity(), "You just unfollowed " + name);
            }

            // Looks up the local copy by the unfollowed user's id; when no row exists, nothing is
            // removed.
            Following follow = appDatabase.getFollowDao().getFollowData(unFollowReq.getUnfollowID());
            if (follow != null) {
                follow.get_id();
                appDatabase.getFollowDao().removeFollowing(follow);
            }
        }
    }

    /**
     * Pager adapter for the two tabs. Each page is a new fragment with its own arguments, and the
     * fragment manager supplied by setTabAdapter owns the pages.
     */
    private class OtherUserProfileAdapter extends FragmentPagerAdapter {

        private OtherUserProfileAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }

        /**
         * Positions other than the two tab indexes return null; getCount keeps the pager to
         * positions 0 and 1.
         */
        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case INDEX_PUBLIC_RAP:

                    MyProfilePublicRapsFragment myProfilePublicRapsFragment = new MyProfilePublicRapsFragment();

                    Bundle bundleB = new Bundle();
                    // Read when the page fragment is created. If userProfile is still null the
                    // public tab gets an empty user id, which is why setTabAdapter runs only after
                    // the profile loads.
                    bundleB.putString(ARG_USER_ID, userProfile!=null ? userProfile.getId() :"");
                    bundleB.putString(ARG_MEDIA_ID, "__OTHER_USER_PUBLIC__");
                    bundleB.putString(ARG_NAVIGATION_FROM,"userProfile");

                    myProfilePublicRapsFragment.setArguments(bundleB);
                    return myProfilePublicRapsFragment;

                case INDEX_LIKED_RAP:
                    return getLikedTrack();

            }

            return null;

        }

        /**
         * Two pages, one per tab index.
         */
        @Override
        public int getCount() {
            return TOTAL_ITEMS;
        }

        /**
         * Tab labels for the two positions; any other position gets the fallback "Songs".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case INDEX_PUBLIC_RAP:
                    return getString(R.string.profile_tab_tracks);

                case INDEX_LIKED_RAP:
                    return getString(R.string.profile_tab_liked_tracks);


            }

            return "Songs";
        }

        /**
         * The liked tab uses userID rather than userProfile's id, so it depends on the id resolved
         * in onCreateView.
         */
        private Fragment getLikedTrack() {
            LikedRapsFragment mLikedRapsFragment = new LikedRapsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_USER_ID, userID);
            bundle.putString(ARG_PARENT_VIEW, "LikedRaps");
            bundle.putString(ARG_NAVIGATION_FROM, "userProfile");
            bundle.putString(ARG_MEDIA_ID, "__USER_LIKES__");
            mLikedRapsFragment.setArguments(bundle);
            return mLikedRapsFragment;
        }


    }

    /**
     * Further listener callbacks left empty; this fragment takes no action when they are called.
     */
    @Override
    public void sendCallBackToRespFrag(Rap selectedRap) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess() {


    }

    /**
     * Player state event. play, pause and progress write the global Constant player fields that
     * the adapter reads when it redraws, then refresh the affected row. rapPlayIncrease sends a
     * play count, for the rap when present and for the beat otherwise. A null mode redraws every
     * row.
     */
    public void onEvent(UserProfileEvent mUserProfileEvent) {
        if (mUserProfileEvent.getMode() != null) {
            if (mUserProfileEvent.getMode().equalsIgnoreCase("play")) {
                // Constant holds shared static player state, so whichever screen last set
                // rapPlayedF decides where the playing indicator appears.
                Constant.rapPlayedF = "userprofile";
                Constant.playerState = "play";
                Constant.selectedPosition = mUserProfileEvent.getPosition();
                mProfileRecyclerAdapter.notifyItemChanged(mUserProfileEvent.getPosition());

            } else if (mUserProfileEvent.getMode().equalsIgnoreCase("pause")) {
                Constant.selectedPosition = mUserProfileEvent.getPosition();
                Constant.rapPlayedF = "userprofile";
                Constant.playerState = "pause";
                mProfileRecyclerAdapter.notifyItemChanged(mUserProfileEvent.getPosition());
            } else if (mUserProfileEvent.getMode().equalsIgnoreCase("progress")) {
                Constant.selectedPosition = mUserProfileEvent.getPosition();
                Constant.rapPlayedF = "userprofile";
                Constant.playerState = "progress";

                mProfileRecyclerAdapter.notifyItemChanged(mUserProfileEvent.getPosition());

            } else if (mUserProfileEvent.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                // Rap plays go through ApiPresenter with the "following_feed" key; a missing rap
                // means a beat play, handled by increaseBeatPlayCount.
                if (mUserProfileEvent.getSelectedRap() != null) {
                    mPresenter.rapIncreasePlays(mUserProfileEvent.getSelectedRap(),userObject,"following_feed");
                } else {
                    increaseBeatPlayCount(mUserProfileEvent.getmBeat());
                }
            }
        } else {
            // The full refresh is skipped once the view is gone.
            if (getView() != null) {
                mProfileRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Proceed button of the in-layout sheet. "showUnBlock" unblocks mUserData; any other sheet
     * type blocks it. An empty mUserData sends no request, and the sheet is hidden in every case.
     */
    @OnClick({R.id.btn_proceed})
    void setBtnProceedClick() {
        if (bottomSheetType.equalsIgnoreCase("showUnBlock")) {
            if (!Utils.isEmptyObject(mUserData))
                unBlockUserMethod(mUserData);
        } else {
            if (!Utils.isEmptyObject(mUserData))
                blockUserMethod(mUserData);
        }
        // Collapsing with zero peek hides the sheet completely again.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setPeekHeight(0);
    }

    @OnClick({R.id.btn_cancel})
    void setBtnCancelClick() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setPeekHeight(0);
    }

    /**
     * Fetches session data for the signed-in user, stores it as JSON under
     * "onboarding_options_list" and stores the email-verified flag in preferences. Failures are
     * ignored, which leaves the cached values in place.
     */
    private void getInitialData() {

        networkManager.getInitialData(userObject != null ? userObject.getUserId() : "").enqueue(new Callback<VerifySessionResponse>() {
            @Override
            public void onResponse(Call<VerifySessionResponse> call, Response<VerifySessionResponse> response) {
                if (response.code() == 200 && response.isSuccessful() && null!= response.body()) {
                    Gson gson;
                    // On API level S and above, the Gson used for serialisation has
                    // FileTypeAdapter registered for File fields; below that a default Gson is
                    // used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        gson = new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create();
                    } else {
                        gson = new Gson();
                    }
                    // The JSON is built before the isAdded check, but it is saved only while the
                    // fragment is attached.
                    String storeObject = gson.toJson(response.body().getData());

                    if (isAdded() && requireActivity() != null) {
                        isEmailVerified = response.body().getData().isEmailVerified;
                        Utils.savePreferences("onboarding_options_list", storeObject, requireActivity());
                        Utils.savePreferences("KEY_USER_EMAIL_VERIFIED", isEmailVerified, requireActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifySessionResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Voting confirmation: posts the vote for the rap's voting tag and shows the server's message.
     * userObject must be non-null. Non-200 responses and failures show nothing.
     */
    @Override
    public void onVotingYesPress(final Rap rap) {

        networkManager.postVote(new PostRapVoteRequest(rap.getVotingTagId(), rap.get_id()), userObject.getUserId())
                .enqueue(new Callback<RCResponse>() {
                    @Override
                    public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                        if (response.code() == 200 && response.isSuccessful() && null != response.body()) {

                            setVotingDialogText(response.body().getMessage(), response.body().isSuccess());

                        }
                    }

                    @Override
                    public void onFailure(Call<RCResponse> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Splits the server text at newlines into a dialog title and message. For example, "Vote
     * saved\nThanks" gives the title "Vote saved" and the message "Thanks". "A\nB\nC" keeps only
     * "B" as the message. Text without a newline has an empty title and is shown whole as the
     * message.
     */
    private void setVotingDialogText(String responseTxt, boolean isSuccess) {
        String title = "";
        String message = responseTxt;
        String buttonText;
        // "A\n" splits into one element because trailing empty strings are dropped, so the title
        // is "A" and the message stays the full "A\n".
        if (!responseTxt.isEmpty() && responseTxt.contains("\n")) {
            String strings[] = responseTxt.split("\n");
            if (strings.length > 0) {
                title = strings[0];

                if (strings.length > 1)
                    message = strings[1];

            }
        }
        // The button reads done on success and OK otherwise.
        buttonText = isSuccess ? getString(R.string.done) : getString(R.string.btn_ok);
        CustomVotingDialog dialog = new CustomVotingDialog(requireActivity(), this, title, message, buttonText);
        dialog.show();
    }

    /**
     * Header button. On the signed-in user's own profile it opens settings and keeps the button
     * unchecked. Otherwise it flips following, sends the matching follow or unfollow through
     * clickListener, and restyles the button at once, without waiting for the response. userObject
     * must be non-null.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.header_follow_button)
    void setHeaderFollowButton(View view) {
        // Show change profile if userProfile is of current user.
        if (userProfile != null && userProfile.getId() != null && userProfile.getId().equals(userObject.getId())) {
            headerFollowButton.setChecked(false);
            headerFollowButton.setTextColor(Color.BLACK);
            Intent intent = new Intent(mContext, SettingsActivity.class);
            ((Activity) mContext).overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            mContext.startActivity(intent);
        } else if (following) {
            // following flips before the request, so a second tap before the response sends the
            // opposite request.
            following = false;
            clickListener("unfollow", userProfile, view);
            headerFollowButton.setChecked(false);
            headerFollowButton.setTextColor(Color.BLACK);
        } else {
            following = true;
            clickListener("follow", userProfile, view);
            headerFollowButton.setChecked(true);
            headerFollowButton.setTextColor(Color.WHITE);
        }

    }

    /**
     * Message button: the same path as the adapter's "chatDetail" action, with the loaded profile.
     */
    @OnClick(R.id.txtSocial)
    void goChat(View view) {
        clickListener("chatDetail", userProfile, view);
    }

    /**
     * Opens the profile options sheet through the "showBlockPopup" action.
     */
    @OnClick(R.id.block_user_view)
    void onBlockUser(View view) {
        clickListener("showBlockPopup", userProfile, view);
    }

    /**
     * The social links sheet opens only when the profile has social links; otherwise the tap does
     * nothing.
     */
    @OnClick(R.id.txtInsights)
    void onSocialClick() {
        if (MethodUtilsKt.isSocialAvailable(userProfile)) {
            SocialProfileBottomSheet bottomSheet = new SocialProfileBottomSheet(userProfile, false, integer -> null);
            bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
        }
    }

    /**
     * Shows the profile photo full screen, only when the profile and its photo path are present.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.header_image_bottom_view)
    void showFullScreenProfile() {
        if (userProfile != null && userProfile.getProfilephoto() != null) {
            CommonExtensionKt.showFullScreenImage(mContext, profileImage, userProfile.getProfilephoto());
        }
    }

    /**
     * Fills the header from a loaded profile. It returns right away once the views are unbound,
     * because myProfileViewRoot is null after onDestroyView. It also sets the follower and
     * following click handlers for this profile.
     */
    private void setProfileHeader(UserData user, boolean isUserBlocked) {
        if(myProfileViewRoot == null){
            return;
        }
        // Chains the follow, message and social buttons across the parent in spread style with
        // weights 1.5:1:1. With zero-width constraints, 350 px of space would split into 150, 100
        // and 100.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(myProfileViewRoot);
        int[] lytIds = {R.id.header_follow_button, R.id.txtSocial, R.id.txtInsights};
        constraintSet.createHorizontalChain(0, 1, 0, 2, lytIds, new float[]{1.5f, 1, 1}, 0);
        constraintSet.applyTo(myProfileViewRoot);

        txtSocial.setText(R.string.profile_message);
        txtInsights.setText(getString(R.string.profile_social));

        if (MethodUtilsKt.isSocialAvailable(user)) {
            txtInsights.setVisibility(View.VISIBLE);
        } else {
            txtInsights.setVisibility(View.GONE);
        }
        // The blocked state overrides the visibility set above. INVISIBLE keeps the buttons' space
        // in the chain while hiding them.
        if (isUserBlocked) {
            txtSocial.setVisibility(View.INVISIBLE);
            txtInsights.setVisibility(View.INVISIBLE);
            headerFollowButton.setVisibility(View.INVISIBLE);
        } else {
            txtSocial.setVisibility(View.VISIBLE);
            txtInsights.setVisibility(View.VISIBLE);
            lytBottomView.setVisibility(View.VISIBLE);
            headerFollowButton.setVisibility(View.VISIBLE);
        }

        // The toggle shows "follow" when unchecked and "following" when checked; setChecked below
        // picks which.
        headerFollowButton.setTextOff(this.mContext.getResources().getString(R.string.str_follow));
        headerFollowButton.setTextOn(this.mContext.getResources().getString(R.string.str_following));
        headerFollowButton.setBackgroundDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.selector_grey_button_enable_disable));
        // The text colour comes from the profile's server flag while the checked state comes from
        // the local following field; they differ only after a local toggle.
        headerFollowButton.setTextColor((user.getIsFollowing()) ? Color.WHITE : Color.BLACK);
        headerFollowButton.setChecked(this.following);

        // The root becomes visible only here, after the first successful profile load.
        myProfileViewRoot.setVisibility(View.VISIBLE);
        if (user.isGoldSubscriber()) {
            profileUsername.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
            profileImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
            ivSubscriberMic.setVisibility(View.VISIBLE);
        } else {
            profileUsername.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            profileImage.setBackgroundResource(R.drawable.ic_white_circle_border);
            ivSubscriberMic.setVisibility(View.INVISIBLE);
        }

        // The full name is shown when present; otherwise the username with an "@" prefix.
        if (null != user.getFullName() && !user.getFullName().isEmpty()) {
            profileUsername.setText(user.getFullName());
        } else {
            profileUsername.setText("@" + user.getUsername());
        }

        // An empty bio leaves the bio view as the layout set it.
        if (null != user.getBio() && !user.getBio().isEmpty()) {
            profileUserBio.setText(user.getBio());
            profileUserBio.setVisibility(View.VISIBLE);
        }

        // A count of zero shows "0"; larger counts go through getFancyNumberRep. The same rule
        // applies to following and raps.
        if (user.getFollowersCount() == 0) {
            profileFollowersCount.setText("0");
        } else {
            profileFollowersCount.setText(Utils.getFancyNumberRep(user.getFollowersCount()));
        }

        if (user.getFollowingCount() == 0) {
            profileFollowingCount.setText("0");
        } else {
            profileFollowingCount.setText(Utils.getFancyNumberRep(user.getFollowingCount()));
        }

        if (user.getRapsCount() == null || user.getRapsCount() == 0) {
            tvProfileRapLikes.setText("0");
        } else {
            tvProfileRapLikes.setText(Utils.getFancyNumberRep(user.getRapsCount()));
        }

        // Photo and cover paths from the profile are relative and are joined to IMAGE_BASE_URL.
        RapUtilsKt.loadPhoto(mContext, profileImage, Constant.IMAGE_BASE_URL + user.getProfilephoto());
        Glide.with(mContext).load(Constant.IMAGE_BASE_URL + user.getCoverphoto()).into(coverImage);

        // The verified flag is compared through its string form, so a Boolean true and the string
        // "true" both show the tick. An empty value leaves the tick unchanged.
        if (!Utils.isEmptyObject(user.getVerifiedArtist())) {
            if (user.getVerifiedArtist().toString().equalsIgnoreCase("true")) {
                iv_blue_tick.setVisibility(View.VISIBLE);
            } else {
                iv_blue_tick.setVisibility(View.INVISIBLE);
            }
        }


        // followers
        profileFollowers.setOnClickListener(view -> {
            if (Utils.isNetworkAvailable(getActivity())) {
                if (user.getFollowersCount() > 0) {
                    openUserFollowers(userID, user.getUsername());
                }
            } else {
                Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }
        });

        // following
        profileFollowing.setOnClickListener(view -> {
            if (Utils.isNetworkAvailable(getActivity())) {
                if (user.getFollowingCount() > 0) {
                    openUsersFollowing(userID, user.getUsername());
                }
            } else {
                Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
            }

        });
        // The producer badge is only ever made visible here; it is never hidden.
        if (user.isProducer()) {
            producer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the profile share link from the loaded profile's id and username; before the profile
     * loads, nothing happens.
     */
    @Override
    public void onShareProfileClick() {

        if (userProfile != null) {
            CommonExtensionKt.getProfileShareUrl(getActivity(), userProfile.getId(), userProfile.getUsername());
        }
    }

    /**
     * Options-sheet block action. A user who is not blocked gets a confirmation sheet whose block
     * button calls blockUserMethod. A user who is already blocked is unblocked at once, with no
     * confirmation.
     */
    @Override
    public void onBlockUserClick() {
        if (!isUserBlocked) {
            BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().setDimAmount(0.8f);
            View view = getLayoutInflater().inflate(R.layout.layout_block_user_permission, null);
            dialog.setContentView(view);
            ((TextView) view.findViewById(R.id.txt_description)).setText(String.format(getString(R.string.txt_not_able_to_send_msg), userProfile.getUsername()));
            ((Button) view.findViewById(R.id.btn_cancel)).setOnClickListener(v -> {
                dialog.dismiss();
            });
            ((Button) view.findViewById(R.id.btn_block)).setOnClickListener(v -> {
                dialog.dismiss();
                blockUserMethod(userProfile);
            });
            dialog.show();
            dialog.getWindow().getDecorView().setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());

            // Clear FLAG_NOT_FOCUSABLE
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            // userProfile must be loaded for either branch.
            unBlockUserMethod(userProfile);
        }
    }

    /**
     * Result of a user report from the options sheet. A non-null body is an error response passed
     * to the error handler; null means success and shows the reported sheet.
     */
    @Override
    public void onReportUserClick(ResponseBody body, UserData userData) {
        if (body != null) {
            Utils.errorResponseHandle(getActivity(), body.charStream());
        } else {
            BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().setDimAmount(0.8f);
            View view = getLayoutInflater().inflate(R.layout.layout_success_share_preset, null);
            dialog.setContentView(view);

            ((TextView) view.findViewById(R.id.txt_description)).setText(getString(R.string.txt_review_complain_shortly));
            ((TextView) view.findViewById(R.id.txt_title)).setText(getString(R.string.txt_user_reported));
            ((ImageView) view.findViewById(R.id.img_tick)).setImageResource(R.drawable.ic_report_new);
            ((TextView) view.findViewById(R.id.btn_got_it)).setText(getString(R.string.txt_got_it_thanks));
            ((TextView) view.findViewById(R.id.btn_got_it)).setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
            dialog.getWindow().getDecorView().setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        }
    }

    /**
     * The ApiView progress and connectivity callbacks are left empty.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void noInternetConnection() {

    }
}
