/*
 * Wraps each backend endpoint the app calls. Each public method first asks Utils whether a network
 * is available. If none is, it shows the no_network_connection toast and hands back an empty
 * OptionalCall, or in a few methods a bare null. Otherwise it asks the injected Retrofit
 * NetworkService for a Call and wraps it in an OptionalCall. Retrofit builds that Call but does
 * not send it, so the caller must still execute or enqueue it and handle the result. Apart from
 * the injected context and service, the only state is one Rap reference held for other screens;
 * getFBFriendsList alone builds its own service and enqueues at once.
 */
package me.dorvira.dorvira.managers;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.ReportRapResponse;
import me.dorvira.dorvira.events.ForgotPasswordResponse;
import me.dorvira.dorvira.events.GetUserLikesResponse;
import me.dorvira.dorvira.helpers.RCSessionManagement;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.newonbording.model.AppleLoginRequestBean;
import me.dorvira.dorvira.newonbording.model.GoogleLoginRequestBean;
import me.dorvira.dorvira.rest.PlayerData;
import me.dorvira.dorvira.rest.data.fblistresponse.FacebookListResponse;
import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.rest.discover.AccountsRecentResponse;
import me.dorvira.dorvira.rest.discover.ContestResolveTagResponse;
import me.dorvira.dorvira.rest.discover.ContestResponse;
import me.dorvira.dorvira.rest.discover.Discover;
import me.dorvira.dorvira.rest.discover.DiscoverResponse;
import me.dorvira.dorvira.rest.discover.LeaderboardDataResponse;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;
import me.dorvira.dorvira.rest.discover.TypeContestResponse;
import me.dorvira.dorvira.rest.discover.tabs.TabsResponse;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.BlockUsersResponse;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatItem;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.requests.BatchFollowRequest;
import me.dorvira.dorvira.rest.requests.BeatFavoriteRequest;
import me.dorvira.dorvira.rest.requests.BeatIncreasePlaysRequest;
import me.dorvira.dorvira.rest.requests.BlockUserRequest;
import me.dorvira.dorvira.rest.requests.ChangeBIORequest;
import me.dorvira.dorvira.rest.requests.ChangeDisplayNameRequest;
import me.dorvira.dorvira.rest.requests.ChangeEmailRequest;
import me.dorvira.dorvira.rest.requests.ChangePasswordRequest;
import me.dorvira.dorvira.rest.requests.ChangePhoneNumberRequest;
import me.dorvira.dorvira.rest.requests.ChangeSoundcloudLinkRequest;
import me.dorvira.dorvira.rest.requests.ChangeTwitterLinkRequest;
import me.dorvira.dorvira.rest.requests.ChangeUsernameRequest;
import me.dorvira.dorvira.rest.requests.ChangeWebsiteRequest;
import me.dorvira.dorvira.rest.requests.ChatAppendRequest;
import me.dorvira.dorvira.rest.requests.ChatLeaveRequest;
import me.dorvira.dorvira.rest.requests.ChatReadRequest;
import me.dorvira.dorvira.rest.requests.ChatStartRequest;
import me.dorvira.dorvira.rest.requests.CheckForUpdatesRequest;
import me.dorvira.dorvira.rest.requests.CheckRapperExist;
import me.dorvira.dorvira.rest.requests.CheckUserExistMain;
import me.dorvira.dorvira.rest.requests.ContestRequest;
import me.dorvira.dorvira.rest.requests.DataCollectionVisible;
import me.dorvira.dorvira.rest.requests.DeleteCommentRequest;
import me.dorvira.dorvira.rest.requests.DeleteRapRequest;
import me.dorvira.dorvira.rest.requests.DeviceUpdateRequest;
import me.dorvira.dorvira.rest.requests.FbLoginModal;
import me.dorvira.dorvira.rest.requests.FindFriendsByContactRequest;
import me.dorvira.dorvira.rest.requests.FlagCommentRequestBeat;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.ForgotPassword;
import me.dorvira.dorvira.rest.requests.GetChatRequest;
import me.dorvira.dorvira.rest.requests.GetUserDataRequest;
import me.dorvira.dorvira.rest.requests.GmailUploadModal;
import me.dorvira.dorvira.rest.requests.InsertRapRequest;
import me.dorvira.dorvira.rest.requests.LikeBeatCommentRequest;
import me.dorvira.dorvira.rest.requests.LikeCommentRequest;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.requests.LogoutRequest;
import me.dorvira.dorvira.rest.requests.LyricsCreateRequest;
import me.dorvira.dorvira.rest.requests.LyricsUpdateRequest;
import me.dorvira.dorvira.rest.requests.PostBeatCommentRequest;
import me.dorvira.dorvira.rest.requests.PostCommentRequest;
import me.dorvira.dorvira.rest.requests.PostRapVoteRequest;
import me.dorvira.dorvira.rest.requests.ProducerSearchReq;
import me.dorvira.dorvira.rest.requests.RapFeatureRequest;
import me.dorvira.dorvira.rest.requests.RapFeaturingRequest;
import me.dorvira.dorvira.rest.requests.RapIncreasePlaysRequest;
import me.dorvira.dorvira.rest.requests.RapRenameRequest;
import me.dorvira.dorvira.rest.requests.RapSearchRequest;
import me.dorvira.dorvira.rest.requests.RapSearchRequestBean;
import me.dorvira.dorvira.rest.requests.RegisterUser;
import me.dorvira.dorvira.rest.requests.ReportRapRequest;
import me.dorvira.dorvira.rest.requests.SendRapRequest;
import me.dorvira.dorvira.rest.requests.SetFeaturedRapRequest;
import me.dorvira.dorvira.rest.requests.UnblockUserRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.requests.UpdateIDFA;
import me.dorvira.dorvira.rest.requests.UpdateRapStatusRequest;
import me.dorvira.dorvira.rest.requests.UploadStatusRequestBean;
import me.dorvira.dorvira.rest.requests.ValidateLoginRequest;
import me.dorvira.dorvira.rest.requests.ValidateRegisterPhoneRequest;
import me.dorvira.dorvira.rest.requests.ValidateUnameLoginRequest;
import me.dorvira.dorvira.rest.requests.VerifyEmailCodeRequest;
import me.dorvira.dorvira.rest.requests.VerifyEmailRequest;
import me.dorvira.dorvira.rest.responses.BaseResponse;
import me.dorvira.dorvira.rest.responses.BatchFollowResponse;
import me.dorvira.dorvira.rest.responses.BeatSearchParentResponse;
import me.dorvira.dorvira.rest.responses.ChallengeDetailsResponse;
import me.dorvira.dorvira.rest.responses.ChangeBIOResponse;
import me.dorvira.dorvira.rest.responses.ChangeEmailResponse;
import me.dorvira.dorvira.rest.responses.ChangePasswordResponse;
import me.dorvira.dorvira.rest.responses.ChangePhoneNumberResponse;
import me.dorvira.dorvira.rest.responses.ChangeSoundcloudLinkResponse;
import me.dorvira.dorvira.rest.responses.ChangeTwitterLinkResponse;
import me.dorvira.dorvira.rest.responses.ChangeUsernameResponse;
import me.dorvira.dorvira.rest.responses.ChangeWebsiteResponse;
import me.dorvira.dorvira.rest.responses.ChatAppendResponse;
import me.dorvira.dorvira.rest.responses.ChatFindResponse;
import me.dorvira.dorvira.rest.responses.ChatLeaveResponse;
import me.dorvira.dorvira.rest.responses.ChatListResponse;
import me.dorvira.dorvira.rest.responses.ChatReadResponse;
import me.dorvira.dorvira.rest.responses.ChatStartResponse;
import me.dorvira.dorvira.rest.responses.CheckForUpdatesResponse;
import me.dorvira.dorvira.rest.responses.DeleteCommentResponse;
import me.dorvira.dorvira.rest.responses.DeviceUpdateResponse;
import me.dorvira.dorvira.rest.responses.FeedResponse;
import me.dorvira.dorvira.rest.responses.FindFriendsByContactsResponse;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.GenerateRapperName;
import me.dorvira.dorvira.rest.responses.GetCommentsResponse;
import me.dorvira.dorvira.rest.responses.GetFriendsResponse;
import me.dorvira.dorvira.rest.responses.GetUserDataResponse;
import me.dorvira.dorvira.rest.responses.GetUsersFollowerResponse;
import me.dorvira.dorvira.rest.responses.GetUsersFollowingResponse;
import me.dorvira.dorvira.rest.responses.GlobalSearchRapperResponse;
import me.dorvira.dorvira.rest.responses.GlobalSearchResponse;
import me.dorvira.dorvira.rest.responses.GotUserProfileRapsResp;
import me.dorvira.dorvira.rest.responses.InsertRapResponse;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.rest.responses.LoginUserResponse;
import me.dorvira.dorvira.rest.responses.LyricsItemResponse;
import me.dorvira.dorvira.rest.responses.LyricsListResponse;
import me.dorvira.dorvira.rest.responses.MarkBeatResponse;
import me.dorvira.dorvira.rest.responses.PossibleFriendResponse;
import me.dorvira.dorvira.rest.responses.PostCommentResponse;
import me.dorvira.dorvira.rest.responses.ProducerListData;
import me.dorvira.dorvira.rest.responses.ProducerListSearchResponse;
import me.dorvira.dorvira.rest.responses.RCResponse;
import me.dorvira.dorvira.rest.responses.RapDeletedResponse;
import me.dorvira.dorvira.rest.responses.RapFeatureResponse;
import me.dorvira.dorvira.rest.responses.RapFeaturingResponse;
import me.dorvira.dorvira.rest.responses.RapIncreasePlaysResponse;
import me.dorvira.dorvira.rest.responses.RapRenameResponse;
import me.dorvira.dorvira.rest.responses.RegisterUserResponse;
import me.dorvira.dorvira.rest.responses.SendRapResponse;
import me.dorvira.dorvira.rest.responses.SetFeaturedRapResponse;
import me.dorvira.dorvira.rest.responses.TopArtistsUsersResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.rest.responses.UpdateRapStatusResponse;
import me.dorvira.dorvira.rest.responses.UploadProfilePhotoResponse;
import me.dorvira.dorvira.rest.responses.UploadRapCoverPhotoResponse;
import me.dorvira.dorvira.rest.responses.ValidateLoginResponse;
import me.dorvira.dorvira.rest.responses.VerifySessionResponse;
import me.dorvira.dorvira.rest.responses.notificationresp.NotificationDataResp;
import me.dorvira.dorvira.rest.responses.notificationresp.RapResponse;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.fragments.studio.model.ChallengeDetailTabResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

@Singleton
public class NetworkManager {

    /**
     * Injected context used for the connectivity check, toast text and toast display; some methods
     * cast it to BaseActivity to close a progress dialog, which only works when it really is one.
     */
    private Context context;
    /**
     * Retrofit-generated interface whose methods only build Call objects; nothing here sends a
     * request except the enqueue in getFBFriendsList.
     */
    private NetworkService networkService;

    /**
     * Both collaborators come from the injector; nothing else is set up here, so every method can
     * run right after construction.
     */
    @Inject
    public NetworkManager(final Context context, final NetworkService networkService) {
        this.context = context;
        this.networkService = networkService;
    }

    /**
     * Email-style login check. Beside the request body it passes the fixed strings "Android" and
     * "8.3.15", which must stay in the order the NetworkService signature declares.
     */
    public OptionalCall<ValidateLoginResponse> validateLoginEndpoint(final ValidateLoginRequest validateLoginRequest) {
        // Same guard used across the class: when Utils reports no connection, the user sees a
        // toast and no Call is built, so no request can be queued.
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            // The wrapper holds null rather than a Call, so callers must check it before
            // executing.
            return new OptionalCall<ValidateLoginResponse>(null);
        }
        return new OptionalCall<ValidateLoginResponse>(networkService.validateLoginEndpoint(validateLoginRequest, "Android", "8.3.15"));
    }

    /**
     * Username-based login variant; it returns the same ValidateLoginResponse type as
     * validateLoginEndpoint, so one result handler can serve both.
     */
    public OptionalCall<ValidateLoginResponse> validateUnameLoginEndpoint(final ValidateUnameLoginRequest validateLoginRequest) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<ValidateLoginResponse>(null);
        }
        return new OptionalCall<ValidateLoginResponse>(networkService.validateUnameLoginEndpoint(validateLoginRequest, "Android", "8.3.15"));
    }

    /**
     * Google sign-in; the bean goes as the body with the same two fixed strings as the other login
     * endpoints.
     */
    public OptionalCall<ValidateLoginResponse> googleLogin(final GoogleLoginRequestBean validateLoginRequest) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<ValidateLoginResponse>(null);
        }
        return new OptionalCall<ValidateLoginResponse>(networkService.googleLogin(validateLoginRequest, "Android", "8.3.15"));
    }

    /**
     * Apple sign-in, built the same way as googleLogin; the diamond infers ValidateLoginResponse
     * from the return type.
     */
    public OptionalCall<ValidateLoginResponse> appleLogin(AppleLoginRequestBean appleLoginRequestBean) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<ValidateLoginResponse>(null);
        }
        return new OptionalCall<>(networkService.appleLogin(appleLoginRequestBean, "Android", "8.3.15"));
    }

    /**
     * Phone-number registration check; unlike the login calls it adds no platform or fixed string
     * arguments and yields a VerifySessionResponse.
     */
    public OptionalCall<VerifySessionResponse> validateRegisterPhoneNumber(ValidateRegisterPhoneRequest validateLoginRequest) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<VerifySessionResponse>(null);
        }
        return new OptionalCall<VerifySessionResponse>(networkService.validateRegisterViaPhoneNumber(validateLoginRequest));
    }

    /**
     * Registration sends the RegisterUser body plus only the "8.3.15" string, with no "Android"
     * argument.
     */
    public OptionalCall<RegisterUserResponse> registerUser(RegisterUser request) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<RegisterUserResponse>(null);
        }
        return new OptionalCall<RegisterUserResponse>(networkService.register(request, "8.3.15"));
    }

    /**
     * Returns a raw okhttp ResponseBody instead of a typed model, so the caller reads or ignores
     * the body itself.
     */
    public OptionalCall<okhttp3.ResponseBody> updateIDFA(UpdateIDFA id) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<okhttp3.ResponseBody>(null);
        }
        return new OptionalCall<okhttp3.ResponseBody>(networkService.updateIDFA(id));
    }

    /**
     * Logout gets its user data from the LogoutRequest body alone; no separate user id argument is
     * passed.
     */
    public OptionalCall<RCResponse> logoutUser(LogoutRequest request) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<RCResponse>(null);
        }
        return new OptionalCall<RCResponse>(networkService.logout(request));
    }

    /**
     * Account deletion takes just the user id string; the empty wrapper type is inferred from the
     * return type.
     */
    public OptionalCall<RCResponse> deleteAccount(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<RCResponse>(networkService.deleteAccount(userId));
    }


    //DIRECT MESSAGING

    public OptionalCall<ChatListResponse> getChatList(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getChatList(userId));
    }

    /**
     * Starting a chat is the one messaging call that also adds the "Android" and "8.3.15" strings
     * after the user id.
     */
    public OptionalCall<ChatStartResponse> startChat(final ChatStartRequest chatStartRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.startChat(chatStartRequest,userId, "Android", "8.3.15"));
    }

    /**
     * Adds a message to an existing chat; the body identifies the chat and message, and the user
     * id travels separately.
     */
    public OptionalCall<ChatAppendResponse> appendChat(final ChatAppendRequest chatAppendRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.appendChat(chatAppendRequest, userId));
    }

    /**
     * Contact-based friend lookup; the request body carries the contact data, and the name
     * describes the wrapped return type.
     */
    public OptionalCall<FindFriendsByContactsResponse> findFriendsByContactsResponseOptionalCall(
            FindFriendsByContactRequest findFriendsByContactRequest,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.findFriendsFromUserContacts(findFriendsByContactRequest,userId));
    }

    /**
     * Leaving a chat is sent as a body plus user id, the same pattern as append and read.
     */
    public OptionalCall<ChatLeaveResponse> leaveChat(ChatLeaveRequest chatLeaveRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.leaveChat(chatLeaveRequest, userId));
    }

    /**
     * Paged chat fetch: skip and limit pass straight through unchanged, so skip 20 with limit 20
     * asks for the third page of twenty items.
     */
    public OptionalCall<ChatItem> getChat(GetChatRequest getChatRequest, int skip,int limit,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getChat(getChatRequest, skip,limit, userId));
    }

    /**
     * Looks a chat up by the id string rather than a request body.
     */
    public OptionalCall<ChatFindResponse> findChat(String id, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.findChat(id, userId));
    }

    /**
     * Marks a chat as read; a ChatReadResponse comes back when the caller runs the Call.
     */
    public OptionalCall<ChatReadResponse> readChat(ChatReadRequest chatReadRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.readChat(chatReadRequest, userId));
    }

    /**
     * Discover screen data for one user; the no-argument getDiscover further down returns a plain
     * list instead.
     */
    public OptionalCall<DiscoverResponse> getDiscoverData(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getDiscoverData(userId));
    }

    /**
     * Leaderboard page whose body deserialises straight into a List, so an empty page gives an
     * empty list, not a wrapper object.
     */
    public OptionalCall<List<LeaderboardDataResponse>> getLeaderboardData(int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getLeadersBoardData(skip, limit, userId));
    }

    /**
     * Producer list paging with caller-chosen skip and limit.
     */
    public OptionalCall<ProducerListData> getProducerData(int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getProducerListData(skip, limit, userId));
    }

    /**
     * Trending tags for the user, returned as a bare List.
     */
    public OptionalCall<List<TrendingTagsResponse>> getTrendingTags(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getTrendingTags(userId));
    }


    /**
     * Unlike the other paged calls, skip, offset and limit are Strings here and go to the service
     * unchanged, so no numeric checks happen on this side.
     */
    public OptionalCall<List<AccountsRecentResponse>> getAccountResponse(final String skip, final String offset,
                                                                         final String limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getDiscoverAccountRecent(skip, offset, limit, userId));
    }

    /**
     * Featured beats page, built the same way as the other beat list calls.
     */
    public OptionalCall<StudioResponse> getBeatFeatured(int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getBeatsFeaturedList(skip, limit, userId));
    }

    /**
     * Contest list paging; the response is a List of ContestResponse.
     */
    public OptionalCall<List<ContestResponse>> getContestData(int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getContest(skip, limit, userId));
    }

    /**
     * The only discover call with no user id; the result is typed as an ArrayList of Discover.
     */
    public OptionalCall<java.util.ArrayList<Discover>> getDiscover() {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getDiscover());
    }

    /**
     * Tab fetch for a tag; the page is fixed at skip 0 and limit 10, so callers cannot ask for
     * later pages through this method.
     */
    public OptionalCall<TabsResponse> getTrendingTabById(String tagId, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getTrendingTabById(0, 10, tagId, userId));
    }

    /**
     * Featured tab for a tag with a fixed skip 0 and limit 50, five times the trending tab's size.
     */
    public OptionalCall<TabsResponse> getFeaturedTabById(String tagId, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getFeaturedTabById(0, 50, tagId, userId));
    }

    /**
     * Recent tab for a tag, also fixed at skip 0 and limit 50.
     */
    public OptionalCall<TabsResponse> getRecentTabById(String tagId, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getRecentTabById(0, 50, tagId, userId));
    }

    /**
     * Follow action; the target user is in FollowRequest and the acting user id is passed
     * separately.
     */
    public OptionalCall<FollowResponse> setUserFollow(final FollowRequest followRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.followUser(followRequest, userId));
    }

    /**
     * Unfollow uses its own request and response types and is not shared with the follow call.
     */
    public OptionalCall<UnfollowUserResponse> setUserUnFollow(final UnfollowUserRequest unfollowRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.unfollowUser(unfollowRequest, userId));
    }

    /**
     * Suggested friends for the user; only the id is sent.
     */
    public OptionalCall<PossibleFriendResponse> getAllPossibleFriends(final String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getPossibleFriends(userId));
    }

    /**
     * Resolves a contest tag from ContestRequest; the service method is named contestTagByID.
     */
    public OptionalCall<ContestResolveTagResponse> getContestResolveTag(ContestRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.contestTagByID(request, userId));
    }

    /**
     * Multipart profile photo upload; the caller builds the MultipartBody.Part, including its file
     * name and media type.
     */
    public OptionalCall<UploadProfilePhotoResponse> uploadProfilePic(MultipartBody.Part file,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.uploadProfilePhoto(file,userId));
    }

    /**
     * Cover upload also sends a RequestBody type part before the file, and it returns the same
     * response type as the profile photo upload.
     */
    public OptionalCall<UploadProfilePhotoResponse> uploadCoverPic(RequestBody type,MultipartBody.Part file,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.uploadCoverPhoto(type,file,userId));
    }

    /**
     * Builds the insert call with no connectivity check, so offline callers still get a real Call,
     * and its failure arrives through Retrofit's failure path rather than a toast.
     */
    public OptionalCall<InsertRapResponse> insertRap(InsertRapRequest request, String userId) {
        return new OptionalCall<>(networkService.insertRap(request,userId, "8.3.15"));

    }
    /**
     * Upload status update, also built without the connectivity guard, so the wrapper always holds
     * a Call.
     */
    public OptionalCall<RCResponse> uploadStatus(UploadStatusRequestBean request, String userId) {
        return new OptionalCall<>(networkService.uploadStatus(request,userId));

    }
    /**
     * Feature request for a rap; the service receives the request and the user id.
     */
    public OptionalCall<RapFeatureResponse> featureRap(RapFeatureRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.featureRap(request, userId));
    }

    /**
     * Sends a rap using a SendRapRequest body.
     */
    public OptionalCall<SendRapResponse> sendRap(SendRapRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.sendRap(request, userId));
    }

    /**
     * Renaming a rap maps to the service's rapRename method.
     */
    public OptionalCall<RapRenameResponse> renameRap(RapRenameRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.rapRename(request, userId));
    }

    /**
     * Marks a rap as open for featuring, a different endpoint from featureRap above.
     */
    public OptionalCall<RapFeaturingResponse> setRapForFeaturing(RapFeaturingRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.setRapFeaturing(request, userId));
    }

    /**
     * Multipart cover art upload; the rap id is itself a RequestBody part so it travels in the
     * same multipart form as the file.
     */
    public OptionalCall<UploadRapCoverPhotoResponse> uploadRapCoverArt(RequestBody rapId,
                                MultipartBody.Part file, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.uploadRapCoverArt(rapId, file, userId));
    }

    /**
     * Status update for a rap; the same request type is also used by makeRapPublicPrivate.
     */
    public OptionalCall<UpdateRapStatusResponse> updateRap(UpdateRapStatusRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.updateRapStatus(request, userId));
    }

    /**
     * Uses the same UpdateRapStatusRequest as updateRap but a separate service endpoint, so the
     * two are not interchangeable.
     */
    public OptionalCall<UpdateRapStatusResponse> makeRapPublicPrivate(UpdateRapStatusRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.makeRapPublicPrivate(request, userId));
    }

    /**
     * Follows many users in one request through the batch endpoint.
     */
    public OptionalCall<BatchFollowResponse> followAllRequest(final BatchFollowRequest batchFollowRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.batchFollow(batchFollowRequest, userId));
    }

    /**
     * Wraps the raw query in a new RapSearchRequest and asks only for the first page, skip 0 and
     * limit 10.
     */
    public OptionalCall<GlobalSearchResponse> searchRapsForQuery(String query, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getRapForSearch(new RapSearchRequest(query), 0, 10, userId));
    }

    /**
     * Vote posting returns the general RCResponse type.
     */
    public OptionalCall<RCResponse> postVote(PostRapVoteRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.postVote(request, userId));
    }

    /**
     * Tag search sends the query string directly, not wrapped in a request object.
     */
    public OptionalCall<ArrayList<TrendingTagsResponse>> searchTagsForQuery(String query, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getTagsForSearch(query, userId));
    }

    /**
     * Rapper search fixes skip 0, limit 20 and the literal "users" type; the userId parameter is
     * not passed to the service.
     */
    public OptionalCall<ArrayList<User>> searchRappersForQuery(String query, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getRappersForSearch(0, 20, "users", query));
    }

    /**
     * Tagged-user search uses an overload of getRappersForSearch that takes a RapSearchRequest
     * body with skip 0, limit 10 and the user id, and it returns a different response type from
     * the rapper search above.
     */
    public OptionalCall<GlobalSearchRapperResponse> searchTaggedUser(String query, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getRappersForSearch(new RapSearchRequest(query), 0, 10, userId));
    }


    /**
     * Private helper that does the same network check and toast as the public methods but returns
     * a boolean instead of building a wrapper.
     */
    private boolean checkForInternet() {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return false;
        }
        return true;
    }

    /**
     * Posts a rap comment; beat comments use postBeatComment, which has its own request type.
     */
    public OptionalCall<PostCommentResponse> postComment(PostCommentRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.postComment(request, userId));
    }

    /**
     * Deletion takes the comment type and the comment identifier as plain strings, in that order,
     * ahead of the user id.
     */
    public OptionalCall<DeleteCommentResponse> deleteComment(String commentType, String request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.deleteComment(commentType, request, userId));
    }

    /**
     * Flagging takes a FlagCommentRequestBeat body and no separate user id, the same shape as
     * flagBeatComment.
     */
    public OptionalCall<DeleteCommentResponse> flagComment(FlagCommentRequestBeat request) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.flagComment(request));
    }
    /**
     * Beat comment flagging uses the same request type as flagComment but a separate endpoint.
     */
    public OptionalCall<DeleteCommentResponse> flagBeatComment(FlagCommentRequestBeat request) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.flagBeatComment(request));
    }

    /**
     * Liking a comment reuses DeleteCommentResponse as its response type.
     */
    public OptionalCall<DeleteCommentResponse> likeComment(LikeCommentRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.likeComment(request, userId));
    }

    /**
     * Unlike calls go to unlikeComment with the same request object shape as likeComment.
     */
    public OptionalCall<DeleteCommentResponse> unLikeComment(LikeCommentRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<DeleteCommentResponse>(null);
        }
        return new OptionalCall<DeleteCommentResponse>(networkService.unlikeComment(request, userId));
    }
    /**
     * Beat comment like, using the beat-specific request type.
     */
    public OptionalCall<DeleteCommentResponse> beatlikeComment(LikeBeatCommentRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.beatlikeComment(request, userId));
    }

    /**
     * Beat comment unlike; the result is typed as DeleteCommentResponse, like the other comment
     * actions.
     */
    public OptionalCall<DeleteCommentResponse> beatUnlikeComment(LikeBeatCommentRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<DeleteCommentResponse>(null);
        }
        return new OptionalCall<DeleteCommentResponse>(networkService.beatUnlikeComment(request, userId));
    }

    /**
     * Posts a beat comment and expects the same PostCommentResponse as rap comments.
     */
    public OptionalCall<PostCommentResponse> postBeatComment(PostBeatCommentRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.postBeatComment(request, userId));
    }

    /**
     * Beat comment deletion takes a DeleteCommentRequest body, unlike deleteComment, which takes
     * plain strings.
     */
    public OptionalCall<DeleteCommentResponse> deleteBeatComment(DeleteCommentRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.deleteBeatComment(request, userId));
    }

    // USER PROFILE STARTS HERE

    public OptionalCall<GetUserDataResponse> getUser(GetUserDataRequest request, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getUser(request, userId));
    }

    // USER PROFILE ENDS HERE

    public OptionalCall<FeedResponse> getFeed(int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getFeed(skip,limit,userId));
    }

    /**
     * Featured feed uses the same FeedResponse type, so one adapter can render both feeds.
     */
    public OptionalCall<FeedResponse> getFeaturedFeed( int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getFeaturedFeed(skip,limit,userId));
    }

    /**
     * Video feed from followed users, paged like the other feeds.
     */
    public OptionalCall<FeedResponse> getFollowingVideoFeed(int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getFollowingVideoFeed(skip,limit,userId));
    }

    /**
     * Friend list for the user id.
     */
    public OptionalCall<GetFriendsResponse> getFriends(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getFriends(userId));
    }

    /**
     * Email verification request; here "Android" comes first, before the body, and "8.3.15" comes
     * last.
     */
    public OptionalCall<RCResponse> verifyEmailAddress(VerifyEmailRequest verifyEmailRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.verifyEmailAddress("Android", verifyEmailRequest, userId, "8.3.15"));
    }

    /**
     * Code confirmation for email, with the same argument order as verifyEmailAddress.
     */
    public OptionalCall<RCResponse> verifyEmailCode(VerifyEmailCodeRequest verifyEmailCodeRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.verifyEmailCode("Android", verifyEmailCodeRequest, userId, "8.3.15"));
    }

    /**
     * Session check sends only "Android" and the integer 2; no user id or request body.
     */
    public OptionalCall<VerifySessionResponse> verifySession() {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.verifySession("Android",2));
    }

    /**
     * Token check sends the two fixed strings and nothing user-specific.
     */
    public OptionalCall<VerifySessionResponse> verifyToken() {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.verifyToken("Android", "8.3.15"));
    }

    /**
     * Plain shared field on the singleton; whatever one screen stores here can be read by any
     * other until it is overwritten.
     */
    private Rap mUploadedRap;

    /**
     * Returns the stored Rap, or null if nothing has been set.
     */
    public Rap getmUploadedRap() {
        return mUploadedRap;
    }

    /**
     * Replaces the stored reference without copying the Rap, so later changes to the object are
     * visible to readers.
     */
    public void setmUploadedRap(Rap mUploadedRap) {
        this.mUploadedRap = mUploadedRap;
    }



    /**
     * Following list for the profile id; this builds the same service call as
     * getUserFollowingList.
     */
    public OptionalCall<GetUsersFollowingResponse> getFollowList(String id, int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getFollowingByID(id, skip, limit, userId));
    }


    /**
     * The overload without a profile id calls a separate service endpoint than the id-taking
     * overload below.
     */
    public OptionalCall<GetUsersFollowerResponse> getUserFollowerList(int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getUserFollowerList(skip, limit, userId));
    }


    /**
     * Same body as getFollowList; both call getFollowingByID with identical arguments.
     */
    public OptionalCall<GetUsersFollowingResponse> getUserFollowingList(String id, int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getFollowingByID(id, skip, limit, userId));
    }



    /**
     * Follower list for a given profile id, using getFollowerByID.
     */
    public OptionalCall<GetUsersFollowerResponse> getUserFollowerList(String id, int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getFollowerByID(id, skip, limit, userId));
    }


    /**
     * Top artists page with caller-supplied skip and limit.
     */
    public OptionalCall<TopArtistsUsersResponse> getTopArtiststData(int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getTopArtistsUsers(skip, limit, userId));
    }

    /**
     * Producer search sends the request body along with the paging values.
     */
    public OptionalCall<ProducerListSearchResponse> getProducerSearchListResp(ProducerSearchReq producerSearchReq, int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getProducersSearchList(producerSearchReq, skip, limit, userId));
    }

    /**
     * Report submission; the response type comes from the app's root package.
     */
    public OptionalCall<ReportRapResponse> reportRap(ReportRapRequest reportRapRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.reportRap(reportRapRequest, userId));
    }

    /**
     * Fetches one rap by id; the response type comes from the notification response package.
     */
    public OptionalCall<RapResponse> rapDetailByID(String rapID, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getRapByID(rapID, userId));
    }

    /**
     * Tag details come back as a ChallengeDetailsResponse.
     */
    public OptionalCall<ChallengeDetailsResponse> getTagDetails(String tagid, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getTagDetails(tagid, userId));
    }


    /**
     * Like action on a rap, sent through the service's likeRap endpoint.
     */
    public OptionalCall<LikeRapResponse> likeRapVote(LikeRapRequest likeRapRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.likeRap(likeRapRequest, userId));
    }

    /**
     * Liked items for the user, returned as GetUserLikesResponse.
     */
    public OptionalCall<GetUserLikesResponse> getUserLikesResponseCall(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<GetUserLikesResponse>(null);
        }
        return new OptionalCall<GetUserLikesResponse>(networkService.getUserLikes(userId));
    }

    /**
     * Passes userID as both the profile argument and the user argument, with a fixed page of skip
     * 0 and limit 10.
     */
    public OptionalCall<GetUserLikesResponse> getLikesByID(String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));

            return new OptionalCall<GetUserLikesResponse>(null);
        }
        return new OptionalCall<GetUserLikesResponse>(networkService.getLikesById(0, 10, userID, userID));
    }

    /**
     * Comments for a rap id.
     */
    public OptionalCall<GetCommentsResponse> getComment(String rapID, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getComments(rapID, userId));
    }

    /**
     * Beat comments go through the getBeatCommentsVersion service method.
     */
    public OptionalCall<GetCommentsResponse> getBeatComment(String beatID, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getBeatCommentsVersion(beatID, userId));
    }

  
    /**
     * All beats page, typed as StudioResponse like the trending, new and favourite lists.
     */
    public OptionalCall<StudioResponse> getAllBeats(int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getAllBeats(skip, limit, userId));
    }

    /**
     * Beat collections for the user, typed as TypeContestResponse.
     */
    public OptionalCall<TypeContestResponse> getBeatCollection(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getBeatCollection(userId));
    }

    /**
     * Collection contents are paged per beatId and typed as StudioResponse2.
     */
    public OptionalCall<StudioResponse2> getBeatCollectionList(
            String beatId,int skip,
            int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            // Offline, this returns a bare null instead of an empty wrapper, so callers must
            // null-check the OptionalCall itself.
            return null;
        }
        return new OptionalCall<>(networkService.getBeatCollectionList(
                beatId,skip ,
                limit,  userId));
    }

    /**
     * Trending beats page.
     */
    public OptionalCall<StudioResponse> getTrendingBeats(int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getTrendingBeats(skip, limit, userId));
    }

    /**
     * Newest beats page.
     */
    public OptionalCall<StudioResponse> getNewBeats(int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getNewBeats(skip, limit, userId));
    }

    /**
     * The user's favourite beats, paged.
     */
    public OptionalCall<StudioResponse> getFavoriteBeats(int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getFavoriteBeats(skip, limit, userId));
    }


    /**
     * Invites come back as a List of RapInvite.
     */
    public OptionalCall<java.util.List<RapInvite>> getUsersInvites(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<java.util.List<RapInvite>>(null);
        }
        return new OptionalCall<java.util.List<RapInvite>>(networkService.getInvites(userId));
    }

    /**
     * Notification page with caller-chosen skip and limit.
     */
    public OptionalCall<NotificationDataResp> getUsersNotifications(int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getUsersNotifications(skip, limit, userId));
    }

    /**
     * Producer profile with their beats, typed as StudioResponse2 like the collection list.
     */
    public OptionalCall<StudioResponse2> getProducerProfile(String id, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getProducerBeatsProfileDetail(id, userId));
    }

    /**
     * Password reset takes both the ForgotPassword body and a user id.
     */
    public OptionalCall<ForgotPasswordResponse> forgotPassword(ForgotPassword forgotPassword, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.forgotPassword(forgotPassword, userId));
    }

    /**
     * Toggles or sets a beat favourite through markBeatFavorite.
     */
    public OptionalCall<MarkBeatResponse> markBeatApiCall(BeatFavoriteRequest beatFavoriteRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.markBeatFavorite(beatFavoriteRequest, userId));
    }


    /**
     * Password change uses the userID argument spelled with a capital D, as do several settings
     * calls.
     */
    public OptionalCall<ChangePasswordResponse> changePassword(ChangePasswordRequest changePasswordRequest, String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.changePassword(changePasswordRequest, userID));
    }


    /**
     * Wraps the boolean in a new DataCollectionVisible before sending, so callers pass only true
     * or false; the reply is a raw ResponseBody.
     */
    public OptionalCall<okhttp3.ResponseBody> optOut(boolean optOut,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.optOut(new DataCollectionVisible(optOut),userId));
    }

    /**
     * Phone number change maps to the service's changePhone.
     */
    public OptionalCall<ChangePhoneNumberResponse> changePhoneNumber(ChangePhoneNumberRequest changePhoneNumberRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.changePhone(changePhoneNumberRequest, userId));
    }

    /**
     * Username change with explicitly typed wrappers; the behaviour matches the diamond form.
     */
    public OptionalCall<ChangeUsernameResponse> changeUsername(ChangeUsernameRequest changeUsernameRequest, String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<ChangeUsernameResponse>(null);
        }
        return new OptionalCall<ChangeUsernameResponse>(networkService.changeUsername(changeUsernameRequest, userID));
    }

    /**
     * Email change for the account.
     */
    public OptionalCall<ChangeEmailResponse> changeEmail(ChangeEmailRequest changeEmailRequest, String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.changeEmail(changeEmailRequest, userID));
    }

    /**
     * Bio update through updateBIO.
     */
    public OptionalCall<ChangeBIOResponse> changeBioRequest(ChangeBIORequest changeBIORequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.updateBIO(changeBIORequest, userId));
    }

    /**
     * Display name update; it returns ChangeBIOResponse, the same type as the bio call.
     */
    public OptionalCall<ChangeBIOResponse> changeDisplayNameRequest(ChangeDisplayNameRequest changeDisplayNameRequest, String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.updateDisplayName(changeDisplayNameRequest, userID));
    }

    /**
     * Website link update.
     */
    public OptionalCall<ChangeWebsiteResponse> updateWebsite(ChangeWebsiteRequest changeWebsiteRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.updateWebsite(changeWebsiteRequest, userId));
    }

    /**
     * Twitter link update.
     */
    public OptionalCall<ChangeTwitterLinkResponse> updateTwitter(ChangeTwitterLinkRequest changeTwitterLinkRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.updateTwitterLink(changeTwitterLinkRequest, userId));
    }

    /**
     * SoundCloud link update.
     */
    public OptionalCall<ChangeSoundcloudLinkResponse> updateSoundCloud(ChangeSoundcloudLinkRequest changeSoundcloudLinkRequest, String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.updateSoundcloudLink(changeSoundcloudLinkRequest, userID));
    }

    /**
     * Sends the caller's map of social fields as given; keys and values are not checked here, and
     * the reply reuses the SoundCloud response type.
     */
    public OptionalCall<ChangeSoundcloudLinkResponse> updateSocial(
            HashMap<String, String> map, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.updateSocialLinks(map, userId));
    }

    /**
     * Rap deletion by request body.
     */
    public OptionalCall<RapDeletedResponse> deleteRap(DeleteRapRequest deleteRapRequest, String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.deleteRap(deleteRapRequest, userID));
    }

    /**
     * Sets a featured rap through SetFeaturedRapRequest.
     */
    public OptionalCall<SetFeaturedRapResponse> setFeaturedRap(SetFeaturedRapRequest setFeaturedRapRequest, String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.setFeaturedRap(setFeaturedRapRequest, userID));
    }

    /**
     * Clearing the featured rap needs only the user id.
     */
    public OptionalCall<SetFeaturedRapResponse> setUnFeaturedRap(String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.setUnFeaturedRap( userID));
    }

    /**
     * Rap resolve takes a free-form parameter map, passed on unchanged.
     */
    public OptionalCall<PlayerData> getRapResolve(HashMap<String, String> params, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getRapResolve(params, userId));
    }


    /**
     * Beat resolve takes just the beat id and returns the same PlayerData type as getRapResolve.
     */
    public OptionalCall<PlayerData> getBeatResolve(String beatId, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<PlayerData>(networkService.getBeatResolve(beatId, userId));
    }


    /**
     * Search within a following list: profile id, search text, then paging values.
     */
    public OptionalCall<GetUsersFollowingResponse> getFollowingSearch(
            String id, String search, int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<GetUsersFollowingResponse>(networkService.getFollowingSearch(id,search,skip, limit, userId));
    }
    /**
     * Follower-side search with the same argument order as getFollowingSearch.
     */
    public OptionalCall<GetUsersFollowerResponse> getApiFollowersSearch(
            String id, String search, int skip, int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<GetUsersFollowerResponse>(networkService.getApiFollowersSearch(id,search,skip, limit, userId));
    }

    /**
     * Unblocking returns a raw ResponseBody.
     */
    public OptionalCall<okhttp3.ResponseBody> unBlockUser(UnblockUserRequest unblockUserRequest, String userID) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<ResponseBody>(null);
        }
        return new OptionalCall<ResponseBody>(networkService.unblockUser(unblockUserRequest, userID));
    }

    /**
     * Uses the mcontext argument, not the injected context, for the check and toast, and offline
     * it casts mcontext to BaseActivity to close its progress dialog, so callers must pass an
     * activity of that type.
     */
    public OptionalCall<okhttp3.ResponseBody> blockUser(BlockUserRequest blockUserRequest,Context mcontext, String userID) {
        if (!Utils.isNetworkAvailable(mcontext)) {
            Utils.getInstance().showToast(mcontext, mcontext.getString(R.string.no_network_connection));
            ((BaseActivity) mcontext).dismissProgressDialog();
            return new OptionalCall<ResponseBody>(null);
        }
        return new OptionalCall<ResponseBody>(networkService.blockUser(blockUserRequest, userID));
    }
    /**
     * Blocked-user list with the same mcontext-based offline handling as blockUser.
     */
    public OptionalCall<BlockUsersResponse> blockedUserList(Context mcontext,String userID) {
        if (!Utils.isNetworkAvailable(mcontext)) {
            Utils.getInstance().showToast(mcontext, mcontext.getString(R.string.no_network_connection));
            ((BaseActivity) mcontext).dismissProgressDialog();
            return new OptionalCall<BlockUsersResponse>(null);
        }
        return new OptionalCall<BlockUsersResponse>(networkService.getBlockedList(userID));
    }


    /**
     * Offline handling matches blockUser; online, only the url is handed to getChallengeDetails.
     */
    public OptionalCall<ChallengeDetailTabResponse> challengeDetails(Context mcontext, String url, String userID) {
        if (!Utils.isNetworkAvailable(mcontext)) {
            Utils.getInstance().showToast(mcontext, mcontext.getString(R.string.no_network_connection));
            ((BaseActivity) mcontext).dismissProgressDialog();
            return new OptionalCall<ChallengeDetailTabResponse>(null);
        }
        return new OptionalCall<ChallengeDetailTabResponse>(networkService.getChallengeDetails(url));
    }



    /**
     * Device registration update with a DeviceUpdateRequest.
     */
    public OptionalCall<DeviceUpdateResponse> updateDevice(DeviceUpdateRequest mDeviceUpdateRequest, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.updateDevice(mDeviceUpdateRequest, userId));
    }

    /**
     * Beat search offline path: the BaseActivity cast sits inside try/catch, so a non-activity
     * context only prints a stack trace and the empty wrapper is still returned.
     */
    public OptionalCall<BeatSearchParentResponse> searchForBeat(String searchTerm,int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            try {
                ((BaseActivity) context).dismissProgressDialog();
            } catch (Exception e){
                e.printStackTrace();
            }
            return new OptionalCall<>(null);
        }
        // The service expects skip first, then the search term, then limit, which is not the order
        // this method takes them in.
        return new OptionalCall<>(networkService.searchForBeats(skip,searchTerm,limit,userId));
    }


    /**
     * Track search offline path casts the injected context to BaseActivity without a guard, so a
     * different context type throws here.
     */
    public OptionalCall<GotUserProfileRapsResp> searchForTracks(String searchTerm,int skip,int limit, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            ((BaseActivity) context).dismissProgressDialog();
            return new OptionalCall<>(null);
        }
        // Builds the search body from the term and user id; the user id is also passed again as a
        // separate argument.
        RapSearchRequestBean mRapSearchRequest = new RapSearchRequestBean(searchTerm,userId);
        return new OptionalCall<>(networkService.searchForTracks(mRapSearchRequest,skip,limit,userId));
    }


    /**
     * Returns a bare null offline, like the other lyrics methods, and passes userId for both
     * service arguments.
     */
    public OptionalCall<LyricsListResponse> getLyricsList(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return null;
        }
        return new OptionalCall<>(networkService.getLyricsList(userId, userId));
    }

    /**
     * Creating lyrics returns the new item as LyricsItemResponse; offline it returns null.
     */
    public OptionalCall<LyricsItemResponse> createLyrics(LyricsCreateRequest lyricsCreateRequest,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return null;
        }
        return new OptionalCall<>(networkService.createLyrics(lyricsCreateRequest,userId));
    }


    /**
     * The lyrics id goes ahead of the update body; offline it returns null.
     */
    public OptionalCall<LyricsItemResponse> updateLyrics(String lyricsId,LyricsUpdateRequest lyricsUpdateRequest,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return null;
        }
        return new OptionalCall<>(networkService.updateLyrics(lyricsId,lyricsUpdateRequest,userId));
    }

    /**
     * Deletion by lyrics id, returning a raw ResponseBody; offline it returns null.
     */
    public OptionalCall<okhttp3.ResponseBody> deleteLyrics(String lyricsId,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return null;
        }
        return new OptionalCall<>(networkService.deleteLyrics(lyricsId,userId));
    }




    /**
     * Offline, this casts the injected context to BaseActivity to close the progress dialog;
     * otherwise it sends the CheckUserExistMain body with the user id.
     */
    public OptionalCall<GenerateRapperName> generateRapperName(Context mContext,
                                    CheckUserExistMain checkUserExistMain,String userId) {
        new RCSessionManagement(context);
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            ((BaseActivity) context).dismissProgressDialog();
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.generateRapperName(
                checkUserExistMain,userId));
    }

    /**
     * Same flow as generateRapperName, with the reply typed as CheckRapperExist.
     */
    public OptionalCall<CheckRapperExist> alreadyHaveARapperName(Context mContext,
                                     CheckUserExistMain checkUserExistMain,String userId) {
        new RCSessionManagement(context);
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            ((BaseActivity) context).dismissProgressDialog();
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.alreadyHaveARapperName(
                checkUserExistMain,userId));
    }


    /**
     * Gmail login sends only the modal body; offline it closes the dialog through the BaseActivity
     * cast.
     */
    public OptionalCall<LoginUserResponse> loginGmail(GmailUploadModal gmailUploadModal) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            ((BaseActivity) context).dismissProgressDialog();
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.loginWithGmail(gmailUploadModal));
    }
    /**
     * Facebook login replies with RegisterUserResponse, the same type as registerUser, not a login
     * type.
     */
    public OptionalCall<RegisterUserResponse> loginWithFb(FbLoginModal fbLoginModal) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            ((BaseActivity) context).dismissProgressDialog();
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.loginWithFb(fbLoginModal));
    }


    /**
     * Update check; offline it also relies on the context being a BaseActivity.
     */
    public OptionalCall<CheckForUpdatesResponse> checkForUpdates(
            CheckForUpdatesRequest mCheckForUpdatesRequest,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            ((BaseActivity)context).dismissProgressDialog();
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.checkForUpdates(mCheckForUpdatesRequest,userId));
    }

    /**
     * Play count increment for a rap.
     */
    public OptionalCall<RapIncreasePlaysResponse> rapPlaysIncrease(RapIncreasePlaysRequest mRapIncreasePlaysReq,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.rapPlaysIncreaseReq(mRapIncreasePlaysReq,userId));
    }

    /**
     * Beat play increment, reusing the rap play response type.
     */
    public OptionalCall<RapIncreasePlaysResponse> beatPlayIncrease(BeatIncreasePlaysRequest mBeatIncrePlayReq, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.beatPlayIncreaseReq(mBeatIncrePlayReq,userId));
    }

    /**
     * Separate rap play endpoint that takes the same request type as rapPlaysIncrease.
     */
    public OptionalCall<RapIncreasePlaysResponse> updateRapPlay(RapIncreasePlaysRequest mRapIncreasePlaysReq,String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<RapIncreasePlaysResponse>(null);
        }
        return new OptionalCall<RapIncreasePlaysResponse>(networkService.updateRapPlay(mRapIncreasePlaysReq,userId));
    }

    /**
     * Start-up data for the user, typed as VerifySessionResponse like the session checks.
     */
    public OptionalCall<VerifySessionResponse> getInitialData(String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<>(null);
        }
        return new OptionalCall<>(networkService.getInitialData(userId));
    }
    /**
     * The rapId parameter is used as the beat id for a beat lookup; the reply is a generic
     * BaseResponse that holds a Beat.
     */
    public OptionalCall<BaseResponse<Beat>> getBeatById(String rapId, String userId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<BaseResponse<Beat>>(null);
        }
        return new OptionalCall<BaseResponse<Beat>>(networkService.getBeatWithBaseResponseById(rapId,userId));
    }


    /**
     * Adds spotlight tracks from a string map; no user id is passed.
     */
    public OptionalCall<BaseResponse<Object>> addSpotLightTracks(HashMap<String,String> requestParams) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<BaseResponse<Object>> (null);
        }
        return new OptionalCall<>(networkService.addSpotLightTracks(requestParams));
    }

    /**
     * Removing a spotlight track returns the remaining list as an ArrayList of Rap inside
     * BaseResponse.
     */
    public OptionalCall<BaseResponse<java.util.ArrayList<Rap>>> removeSpotLightTracks(String mRapId) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<BaseResponse<java.util.ArrayList<Rap>>>(null);
        }
        return new OptionalCall<BaseResponse<java.util.ArrayList<Rap>>>(networkService.removeSpotLightTracks(mRapId));
    }

    /**
     * Reorder sends a map of string lists; the order within each list is the order sent to the
     * server.
     */
    public OptionalCall<BaseResponse<Object>> reOrderSpotLightTracks(HashMap<String,java.util.ArrayList<String>> request) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, context.getString(R.string.no_network_connection));
            return new OptionalCall<BaseResponse<Object>>(null);
        }
        return new OptionalCall<BaseResponse<Object>>(networkService.reOrderSpotLightTracks(request));
    }

    /**
     * Unlike every other method here, this does no connectivity check and sends the request
     * itself: it creates a fresh service from NetworkService.ApiService and enqueues right away,
     * so results arrive only through the given callback.
     */
    public void getFBFriendsList(String userId, String accessToken, int limit, String afterPage, Callback<FacebookListResponse> friendsListCallback) {
        // Gets a Retrofit instance from the static helper rather than using the injected
        // networkService field.
        Retrofit retrofit = NetworkService.ApiService.getService();
        NetworkService apiInterface = retrofit.create(NetworkService.class);
        // Passes userId as both the first and the last argument, with the token, limit and
        // afterPage cursor in between.
        Call<FacebookListResponse> call = apiInterface.getFriendsList(userId, accessToken, limit, afterPage, userId);
        // Asynchronous enqueue: this method returns before any response, and Retrofit calls the
        // callback's onResponse or onFailure later.
        call.enqueue(friendsListCallback);
    }
}
