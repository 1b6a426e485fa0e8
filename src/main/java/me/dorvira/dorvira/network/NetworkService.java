/*
 * Declares the HTTP endpoints the app calls on its backend as a Retrofit interface. They cover
 * sign-up and login, discovery and feed lists, beats and producers, profile edits, chat, photo
 * uploads, follows and blocks, comments, lyrics, friends and play counts. A caller gets an
 * implementation from Retrofit.create, calls a method to get a one-shot Call, and then runs it
 * with execute or enqueue. The Retrofit converter turns each @Body object into the request body
 * and each response into the declared model. Many methods also send a PONG query string next to
 * skip/limit paging. The nested ApiService builds a separate Retrofit whose Gson decodes friend
 * lists through a custom deserializer.
 */
package me.dorvira.dorvira.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.dorvira.dorvira.ReportRapResponse;
import me.dorvira.dorvira.events.ForgotPasswordResponse;
import me.dorvira.dorvira.events.GetUserLikesResponse;
import me.dorvira.dorvira.newonbording.model.AppleLoginRequestBean;
import me.dorvira.dorvira.newonbording.model.GoogleLoginRequestBean;
import me.dorvira.dorvira.rest.PlayerData;
import me.dorvira.dorvira.rest.data.fblistresponse.FacebookListResponse;
import me.dorvira.dorvira.rest.data.fblistresponse.FriendItemDeserializer;
import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.rest.discover.AccountsRecentResponse;
import me.dorvira.dorvira.rest.discover.BeatFeaturedResponse;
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
import me.dorvira.dorvira.rest.requests.ChallengeSongsResponseBean;
import me.dorvira.dorvira.rest.requests.ChallengeSubmissionsBean;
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
import me.dorvira.dorvira.rest.responses.NewChallengeBeatsResponseBean;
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
import me.dorvira.dorvira.views.main.fragments.studio.model.ChallengeDetailTabResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NetworkService {

    /* --- RegisterUser --- */

    @POST("/api/register")
    Call<RegisterUserResponse> register(@Body RegisterUser request,
                                        @Query("version_number") String versionnumber);

    /**
     * Posts a CheckUserExistMain body to ask whether a rapper name is taken. generateRapperName
     * below takes the same body type, so one request object can feed both calls. The version
     * string goes out under the query key PONG.
     */
    @POST("/api/checkRapperName")
    Call<CheckRapperExist> alreadyHaveARapperName(@Body CheckUserExistMain request,
                                                  @Query("PONG") String version

    );

    /**
     * Same body type and PONG query as the name check above, but a different path and a
     * GenerateRapperName result, so only the endpoint differs between checking a name and getting
     * one back.
     */
    @POST("/api/rappername")
    Call<GenerateRapperName> generateRapperName(@Body CheckUserExistMain request,
                                                @Query("PONG") String version
    );

    /**
     * Has no leading slash, so Retrofit appends it to the base URL's own path rather than the host
     * root. If the base URL has a path below "/", this lands under that path while the
     * slash-prefixed endpoints do not.
     */
    @POST("api/v2/auth/validateLoginRequest")
    Call<ValidateLoginResponse> validateLoginEndpoint(@Body ValidateLoginRequest request,
                                                      @Query("device_type") String type,
                                                      @Query("version_number") String version);

    /**
     * Hits the same URL and query keys as validateLoginEndpoint and only swaps the body type, so
     * the server can tell the two requests apart only by the fields in the serialized body.
     */
    @POST("api/v2/auth/validateLoginRequest")
    Call<ValidateLoginResponse> validateUnameLoginEndpoint(@Body ValidateUnameLoginRequest request,
                                                      @Query("device_type") String type,
                                                      @Query("version_number") String version);

    /**
     * Retrofit adds query pairs in parameter order, so the URL carries device_type, then PONG,
     * then version_number. Both version-like strings are sent separately, and either one is
     * dropped if null.
     */
    @POST("api/v2/auth/validateEmailCode")
    Call<RCResponse> verifyEmailCode(@Query("device_type") String type, @Body VerifyEmailCodeRequest request,
                               @Query("PONG") String version,
                               @Query("version_number") String version_number);


    /**
     * Uses the same query shape and RCResponse result as verifyEmailCode. Only the path and the
     * body class differ, so both results can be checked with the same response handling.
     */
    @POST("api/v2/auth/verifyEmailAddress")
    Call<RCResponse> verifyEmailAddress(@Query("device_type") String type, @Body VerifyEmailRequest request,
                               @Query("PONG") String version,
                               @Query("version_number") String version_number);

    /**
     * Sends no query parameters at all, unlike most endpoints here. It is typed as
     * RegisterUserResponse, while loginWithGmail below is typed as LoginUserResponse, so the two
     * social logins hand back different models.
     */
    @POST("/api/facebookLogin")
    Call<RegisterUserResponse> loginWithFb(@Body FbLoginModal request

    );


    /**
     * Like loginWithFb, only the body is sent. The result is LoginUserResponse, so callers of the
     * two login paths read different fields.
     */
    @POST("/api/googleLogin")
    Call<LoginUserResponse> loginWithGmail(@Body GmailUploadModal request

    );

    /**
     * Posts the ForgotPassword body, and the result type comes from the events package rather than
     * rest.responses like its neighbours.
     */
    @POST("/api/passwordreset")
    Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPassword request,
                                                @Query("PONG") String version

    );

    /**
     * apiVersion is an int, so it is always in the query, even as 0. verifyToken below sends
     * version_number as a String, which is dropped when null. Both parse into
     * VerifySessionResponse.
     */
    @GET("/api/verifysession")
    Call<VerifySessionResponse> verifySession(@Query("device_type") String deviceType,@Query("apiVersion") int version);

    /**
     * Shares its response model with verifySession. Its second query is keyed version_number
     * instead of apiVersion, and a null value for it is left out of the URL.
     */
    @GET("/api/verifytoken")
    Call<VerifySessionResponse> verifyToken(@Query("device_type") String deviceType,
                                            @Query("version_number") String version);

    /**
     * Carries only a LogoutRequest body and no PONG or device query, and it returns the generic
     * RCResponse.
     */
    @POST("/api/logout")
    Call<RCResponse> logout(@Body LogoutRequest request
    );

    /**
     * The annotation sits above the split return type and method name. The PONG value goes in the
     * query while the CheckForUpdatesRequest body holds whatever else the check needs.
     */
    @POST("/api/latestbuilds")
    Call<CheckForUpdatesResponse>
            checkForUpdates(@Body CheckForUpdatesRequest request,
                            @Query("PONG") String version

    );

    /**
     * Posts the device details to /api/deviceregister and returns DeviceUpdateResponse. Like most
     * calls here, it also appends PONG.
     */
    @POST("/api/deviceregister")
    Call<DeviceUpdateResponse>
    updateDevice(@Body DeviceUpdateRequest request,
                 @Query("PONG") String version
    );

    /* --- /RegisterUser --- */

    /* --- Feed --- */

    @GET("/api/users/sync")
    Call<VerifySessionResponse>
    getInitialData(@Query("PONG") String version);

    /**
     * Fetches the whole discover payload in one GET with no paging. Compare getDiscover further
     * down, which uses the /api/v2 path and returns a bare ArrayList of Discover.
     */
    @GET("/api/discover")
    Call<DiscoverResponse>
    getDiscoverData(@Query("PONG") String version);

    /**
     * Returns a raw JSON array mapped to List<ContestResponse> rather than a wrapper object. skip
     * and limit are ints and so always sent; for example, skip 10 with limit 10 sends
     * skip=10&limit=10.
     */
    @GET("/api/discover/contests")
    Call<List<ContestResponse>> getContest(
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("PONG") String pong);      // to get contest


    /**
     * One of three rap lists (recent, trending, featured) with identical paging parameters, each
     * decoded straight into List<Rap>.
     */
    @GET("/api/discover/rapsrecent")
    Call<List<Rap>>
    getRapsRecent(@Query("skip") int skip,
                  @Query("limit") int limit,
                  @Query("PONG") String version
    );

    /**
     * Same parameters and element type as getRapsRecent, so the two can share one paging routine
     * that differs only in the method called.
     */
    @GET("/api/discover/rapstrending")
    Call<List<Rap>>
    getRapsTrending(@Query("skip") int skip,
                    @Query("limit") int limit,
                    @Query("PONG") String version
    );

    /**
     * Java overload with no arguments that hits the same path as the paged version below, so no
     * skip, limit or PONG reaches the server and whatever the server defaults to applies.
     */
    @GET("/api/discover/rapsfeatured")
    Call<List<Rap>>
    getFeaturedRaps();

    /**
     * Paged overload of getFeaturedRaps. Java chooses between the two by argument count, and both
     * go to the same URL.
     */
    @GET("/api/discover/rapsfeatured")
    Call<List<Rap>>
    getFeaturedRaps(@Query("skip") int skip,
                    @Query("limit") int limit,
                    @Query("PONG") String version
    );

    /**
     * The trailing slash is part of the path, so this requests /api/feed/ exactly. It returns the
     * FeedResponse wrapper, not a bare list.
     */
    @GET("/api/feed/")
    Call<FeedResponse> getFeed(@Query("skip") int skip,
                               @Query("limit") int limit,
                               @Query("PONG") String version
    );

    /**
     * Same parameters and FeedResponse model as getFollowingVideoFeed below; only the path suffix
     * (followingv3 vs followingv4) differs.
     */
    @GET("/api/feed/followingv3")
    Call<FeedResponse> getFollowingFeed(@Query("skip") int skip,
                                        @Query("limit") int limit,
                                        @Query("PONG") String version
    );

    /**
     * Returns FeedResponse like the followingv3 call. A caller that switches between the two needs
     * no other change.
     */
    @GET("/api/feed/followingv4")
    Call<FeedResponse> getFollowingVideoFeed(@Query("skip") int skip,
                                             @Query("limit") int limit,
                                             @Query("PONG") String version);

    /**
     * Lacks the leading slash that its sibling tag endpoints have, so it resolves relative to the
     * base URL's path. The result matches the siblings only when that path is the root.
     */
    @GET("api/discover/tagrecent")
    Call<TabsResponse>
    getRecentTabById(@Query("skip") int skip,
                     @Query("limit") int limit,
                     @Query("tagid") String tagId,
                     @Query("PONG") String version
    );

    /**
     * tagid picks the tag; a null tagId drops the key entirely while skip and limit still go out.
     * Returns the same TabsResponse as the recent and trending variants.
     */
    @GET("/api/discover/tagfeatured")
    Call<TabsResponse>
    getFeaturedTabById(@Query("skip") int skip,
                       @Query("limit") int limit,
                       @Query("tagid") String tagId,
                       @Query("PONG") String version
    );

    /**
     * Third of the tag list variants with identical parameters, so switching tabs only changes
     * which method is called.
     */
    @GET("/api/discover/tagtrending")
    Call<TabsResponse>
    getTrendingTabById(@Query("skip") int skip,
                       @Query("limit") int limit,
                       @Query("tagid") String tagId,
                       @Query("PONG") String version
    );

    /**
     * The only discover call with no query parameters at all. The result is typed as ArrayList
     * rather than List, so the converter must produce that concrete type.
     */
    @GET("/api/v2/discover")
    Call<ArrayList<Discover>>
    getDiscover();

    /**
     * The typed text goes in the tag query key. A null tag omits the key, and the request then
     * goes out with only PONG.
     */
    @GET("/api/discover/tagsearch")
    Call<ArrayList<TrendingTagsResponse>>
    getTagsForSearch(@Query("tag") String tag,
                     @Query("PONG") String version
    );

    /**
     * skip, offset and limit are Strings, not ints, so any of them may be null and then left out.
     * Both skip and offset are sent when set, for example skip=0&offset=0&limit=20.
     */
    @GET("/api/discover/accountsrecent")
    Call<List<AccountsRecentResponse>>
    getDiscoverAccountRecent(@Query("skip") String skip, @Query("offset") String offset, @Query("limit") String limit,
                             @Query("PONG") String version

    );

    /**
     * Takes only the version string and returns the full trending tag list in one array.
     */
    @GET("/api/discover/tagstrending")
    Call<List<TrendingTagsResponse>>
    getTrendingTags(
            @Query("PONG") String version
    );

    /**
     * Paged leaderboard, decoded straight into a JSON array of LeaderboardDataResponse.
     */
    @GET("/api/discover/leaderboard")
    Call<List<LeaderboardDataResponse>>
    getLeadersBoardData(@Query("skip") int skip,
                        @Query("limit") int limit,
                        @Query("PONG") String version
    );

    /**
     * rapId is placed in the path, for example "abc" gives GET /api/raps/abc?PONG=…. The result
     * type is the RapResponse from the notification response package.
     */
    @GET("/api/raps/{rapId}")
    Call<RapResponse>
    getRapByID(
            @Path("rapId") String rapId,
                         @Query("PONG") String version
    );

    /**
     * tagId fills the {tagId} segment under /api/v2/tags and returns ChallengeDetailsResponse, a
     * different model from the tag lists above.
     */
    @GET("/api/v2/tags/{tagId}")
    Call<ChallengeDetailsResponse>
    getTagDetails(
            @Path("tagId") String tagId,
            @Query("PONG") String version
    );

    /**
     * Posts a PostRapVoteRequest body to the contest vote path. This is separate from likeRap,
     * which posts to /api/rapvote.
     */
    @POST("/api/tags/contest/vote")
    Call<RCResponse>
    postVote(
            @Body PostRapVoteRequest request,
            @Query("PONG") String version
    );

    /**
     * Requests /api/beat/{beatId} and parses it as RapResponse. getBeatWithBaseResponseById and
     * getBeatResolve request the same URL but read the JSON through BaseResponse<Beat> and
     * PlayerData, so the method chosen decides which fields get filled.
     */
    @GET("/api/beat/{beatId}")
    Call<RapResponse> getBeatById(
            @Path("beatId") String beatId,
            @Query("PONG") String version
    );

    /**
     * Same URL and query as getBeatById, but wrapped in BaseResponse so the Beat comes out as the
     * generic payload of that wrapper.
     */
    @GET("/api/beat/{beatId}")
    Call<BaseResponse<Beat>> getBeatWithBaseResponseById(
            @Path("beatId") String beatId,
            @Query("PONG") String version
    );

    /* --- /Feed --- */

    /* --- Beats --- */

    @GET("/api/beats/recent")
    Call<StudioResponse> getNewBeats(@Query("skip") int skip,
                                     @Query("limit") int limit,
                                     @Query("PONG") String version
    );

    /**
     * Same parameters and StudioResponse model as the recent, favorite, trending and featured beat
     * lists, so one adapter can page any of them.
     */
    @GET("/api/beats/all")
    Call<StudioResponse> getAllBeats(@Query("skip") int skip,
                                     @Query("limit") int limit,
                                     @Query("PONG") String version
    );

    /**
     * GET on /api/beats/favorite lists favorites. markBeatFavorite below POSTs to the same path,
     * so only the HTTP method tells reading apart from marking.
     */
    @GET("/api/beats/favorite")
    Call<StudioResponse> getFavoriteBeats(@Query("skip") int skip,
                                          @Query("limit") int limit,
                                          @Query("PONG") String version
    );

    /**
     * POST on the same path that getFavoriteBeats reads with GET. The BeatFavoriteRequest body
     * carries what to mark.
     */
    @POST("/api/beats/favorite")
    Call<MarkBeatResponse> markBeatFavorite(@Body BeatFavoriteRequest request,
                                            @Query("PONG") String version
    );


    /**
     * Takes String paging values, so null ones are omitted. getHotBeatChartsTrending uses the same
     * path with int skip and limit and no offset, which are always sent.
     */
    @GET("/api/discover/beatstrending")
    Call<List<Beat>> getBeatsTrending(@Query("skip") String skip,
                                      @Query("offset") String offset,
                                      @Query("limit") String limit,
                                      @Query("PONG") String version);

    /**
     * Same URL as getBeatsTrending but with primitive ints, so skip and limit always appear, for
     * example skip=0&limit=25, and no offset key is sent.
     */
    @GET("/api/discover/beatstrending")
    Call<List<Beat>> getHotBeatChartsTrending(@Query("skip") int skip,
                                              @Query("limit") int limit,
                                              @Query("PONG") String version);

    /**
     * A different path from the discover beatstrending calls and a StudioResponse wrapper instead
     * of a bare List<Beat>.
     */
    @GET("/api/beats/beatstrendingV2")
    Call<StudioResponse> getTrendingBeats(@Query("skip") int skip,
                                          @Query("limit") int limit,
                                          @Query("PONG") String version);

    /**
     * Paged featured beats in the shared StudioResponse shape.
     */
    @GET("/api/beats/featured")
    Call<StudioResponse> getBeatsFeaturedList(@Query("skip") int skip,
                                              @Query("limit") int limit,
                                              @Query("PONG") String version
    );

    /**
     * Sends only skip and limit, with no PONG, unlike the other beat lists.
     */
    @GET("/api/beats/free")
    Call<StudioResponse> getFreeBeats(@Query("skip") int skip,
                                      @Query("limit") int limit
    );

    /**
     * Play count bump for a beat that reuses RapIncreasePlaysResponse, the same result type as the
     * rap play counter.
     */
    @POST("/api/beats/plays")
    Call<RapIncreasePlaysResponse> beatPlayIncreaseReq(@Body BeatIncreasePlaysRequest request,
                                                       @Query("PONG") String version
    );

    /**
     * POST adds a spotlight track; the map is serialized as the JSON object of its keys and string
     * values. reOrderSpotLightTracks and removeSpotLightTracks below use the same base path with
     * PUT and DELETE.
     */
    @POST("/api/users/raps/spotlight")
    Call<BaseResponse<Object>> addSpotLightTracks(@Body HashMap<String,String> spotLightModel);

    /**
     * PUT on the spotlight path with a map whose values are string lists, so one key can carry a
     * whole ordered list of ids.
     */
    @PUT("/api/users/raps/spotlight")
    Call<BaseResponse<Object>> reOrderSpotLightTracks(@Body HashMap<String,ArrayList<String>> spotLightModel);

    /**
     * The argument fills {rapid} in the path, so removal needs no body. The reply wraps the
     * resulting list of Rap.
     */
    @DELETE("/api/users/raps/spotlight/{rapid}")
    Call<BaseResponse<ArrayList<Rap>>> removeSpotLightTracks(@Path("rapid") String spotLightModel);

    @GET
    Call<ChallengeDetailTabResponse> getChallengeDetails(@Url String url);

    @GET
    Call<NewChallengeBeatsResponseBean> getChallengeBeats(@Url String url);

    /**
     * Fully caller-built URL decoded into ChallengeSubmissionsBean.
     */
    @GET
    Call<ChallengeSubmissionsBean> getSubmissions(@Url String url);

    /**
     * Fully caller-built URL decoded into ChallengeSongsResponseBean.
     */
    @GET
    Call<ChallengeSongsResponseBean> getChallengeSongs(@Url String url);

    @GET
    Call<ResponseBody> downloadBeat(@Url String url);

    /**
     * Returns the collection overview as TypeContestResponse. getBeatCollectionList pages the
     * beats of one collection by its id.
     */
    @GET("/api/beats/collection")
    Call<TypeContestResponse> getBeatCollection(
            @Query("PONG") String version
    );
    /**
     * Paged producer chart in ProducerListData.
     */
    @GET("/api/producers/charts")
    Call<ProducerListData> getProducerListData(@Query("skip") int skip,
                                               @Query("limit") int limit,
                                               @Query("PONG") String version);

    /**
     * Mixes a ProducerSearchReq JSON body with skip, limit and PONG query keys in a single POST.
     */
    @POST("/api/producers/search")
    Call<ProducerListSearchResponse> getProducersSearchList(@Body ProducerSearchReq req,
                                                            @Query("skip") int skip,
                                                            @Query("limit") int limit,
                                               @Query("PONG") String version);

    /**
     * The path segment is filled from the parameter named shareId, and the call adds paging.
     * getProducerBeatsProfileDetail hits the same path without skip or limit.
     */
    @GET("/api/producers/profile/{producerId}")
    Call<StudioResponse2> getProducerBeats(@Path("producerId") String shareId,
                                            @Query("skip") int skip,
                                            @Query("limit") int limit,
                                            @Query("PONG") String version
    );

    /**
     * Same URL as getProducerBeats but sends no paging keys, so the server's own defaults apply,
     * and it returns the same StudioResponse2.
     */
    @GET("/api/producers/profile/{producerId}")
    Call<StudioResponse2> getProducerBeatsProfileDetail(@Path("producerId") String producerId,
                                          @Query("PONG") String version
    );

    /**
     * Global beat search uses the query key search, while searchForProfileBeats uses text for the
     * same typed input.
     */
    @GET("/api/beatsearch")
    Call<BeatSearchParentResponse>
    searchForBeats(@Query("skip") int skip,
                   @Query("search") String searchText,
                   @Query("limit") int limit,
                   @Query("PONG") String pong
    );
    /**
     * userId fills the path and the search string goes under text; a null searchText drops that
     * key while paging still goes out.
     */
    @GET("/api/users/{userId}/beats/search")
    Call<BeatSearchParentResponse>
    searchForProfileBeats(@Path("userId") String userId,
                   @Query("skip") int skip,
                   @Query("text") String searchText,
                   @Query("limit") int limit,
                   @Query("PONG") String pong
    );

    /**
     * Besides paging and beatid, it sends PONG, device_type and version_number, and the reply
     * wraps TabsResponse in BaseResponse.
     */
    @GET("/api/discover/beattrending")
    Call<BaseResponse<TabsResponse>> getBeatTrending(@Query("skip") int skip,
                                                     @Query("limit") int limit,
                                                     @Query("beatid") String beatId,
                                                     @Query("PONG") String pong,
                                                     @Query("device_type") String device_type,
                                                     @Query("version_number") String version_number
    );

    /**
     * Same seven parameters and wrapper as getBeatTrending, only the recent path differs.
     */
    @GET("/api/discover/beatrecent")
    Call<BaseResponse<TabsResponse>> getBeatRecent(@Query("skip") int skip,
                                     @Query("limit") int limit,
                                     @Query("beatid") String beatId,
                                     @Query("PONG") String pong,
                                     @Query("device_type") String device_type,
                                     @Query("version_number") String version_number
    );

    /**
     * Resolves a rap from a string map body. getBeatResolve reads a beat into the same PlayerData
     * model through a GET.
     */
    @POST("/api/resolverap")
    Call<PlayerData>
    getRapResolve(@Body HashMap<String, String> rapId,@Query("PONG") String pong
    );

    /**
     * The path parameter is named rapId but fills {beatId}. The result is PlayerData, the same
     * model getRapResolve yields, so both can feed the player.
     */
    @GET("/api/beat/{beatId}")
    Call<PlayerData>
    getBeatResolve(@Path("beatId") String rapId,@Query("PONG") String pong
    );

    /**
     * The id fills {collection_id}, plus paging and version, and it returns StudioResponse2.
     */
    @GET("/api/beats/collection/{collection_id}")
    Call<StudioResponse2> getBeatCollectionList(@Path("collection_id") String beatId,
                                                @Query("skip") int skip,
                                                @Query("limit") int limit,
                                                @Query("PONG") String version);

    /**
     * Paging is passed as Strings, so null ones are left out, and the reply is a bare list.
     */
    @GET("/api/discover/beatsfeatured")
    Call<List<BeatFeaturedResponse>> getBeatFeatured(@Query("skip") String skip,
                                                     @Query("offset") String offset,
                                                     @Query("limit") String limit,
                                                     @Query("PONG") String version
    );
    /* --- /Beats --- */

    @POST("/api/userprofile")
    Call<GetUserDataResponse>
    getUser(@Body GetUserDataRequest request,
            @Query("PONG") String version

    );

    /**
     * First of six methods that all post to /api/userupdate, each with a different body type.
     * Which profile fields change depends only on the fields the serialized body carries.
     */
    @POST("/api/userupdate")
    Call<ChangeBIOResponse>
    updateBIO(@Body ChangeBIORequest request,
              @Query("PONG") String version

    );

    /**
     * Shares the path and ChangeBIOResponse result type with updateBIO, so a reply to either can
     * be read the same way.
     */
    @POST("/api/userupdate")
    Call<ChangeBIOResponse>
    updateDisplayName(@Body ChangeDisplayNameRequest request,
                      @Query("PONG") String version
    );

    /**
     * Same userupdate path; the result type ChangeSoundcloudLinkResponse is shared with
     * updateSocialLinks.
     */
    @POST("/api/userupdate")
    Call<ChangeSoundcloudLinkResponse>
    updateSoundcloudLink(@Body ChangeSoundcloudLinkRequest request,
                         @Query("PONG") String version
    );

    /**
     * Sends a free-form string map instead of a request class, so the keys the caller puts in are
     * the JSON field names sent to userupdate.
     */
    @POST("/api/userupdate")
    Call<ChangeSoundcloudLinkResponse>
    updateSocialLinks(@Body HashMap<String,String> request,
                      @Query("PONG") String version
    );

    /**
     * Another userupdate variant, with its own result model ChangeWebsiteResponse.
     */
    @POST("/api/userupdate")
    Call<ChangeWebsiteResponse>
    updateWebsite(@Body ChangeWebsiteRequest request,
                  @Query("PONG") String version
    );

    /**
     * Last userupdate variant, with its own result model ChangeTwitterLinkResponse.
     */
    @POST("/api/userupdate")
    Call<ChangeTwitterLinkResponse>
    updateTwitterLink(@Body ChangeTwitterLinkRequest request,
                      @Query("PONG") String version
    );

    /**
     * Posts the ChangePasswordRequest body and returns ChangePasswordResponse.
     */
    @POST("/api/changepassword")
    Call<ChangePasswordResponse>
    changePassword(@Body ChangePasswordRequest request,
                   @Query("PONG") String version
    );

    /**
     * The method is named changePhone but the path is /api/addphonenumber.
     */
    @POST("/api/addphonenumber")
    Call<ChangePhoneNumberResponse>
    changePhone(@Body ChangePhoneNumberRequest request,
                @Query("PONG") String version
    );

    /**
     * Posts the ChangeUsernameRequest body and returns ChangeUsernameResponse.
     */
    @POST("/api/changeusername")
    Call<ChangeUsernameResponse>
    changeUsername(@Body ChangeUsernameRequest request,
                   @Query("PONG") String version
    );

    /**
     * Posts the ChangeEmailRequest body and returns ChangeEmailResponse.
     */
    @POST("/api/changeemail")
    Call<ChangeEmailResponse>
    changeEmail(@Body ChangeEmailRequest request,
                @Query("PONG") String version
    );

    /**
     * Whole chat list in one GET, with no paging keys.
     */
    @GET("/api/chatlist")
    Call<ChatListResponse>
    getChatList(@Query("PONG") String version
    );

    /**
     * The id goes into the path, for example "u1" gives /api/chat/find/u1.
     */
    @GET("/api/chat/find/{id}")
    Call<ChatFindResponse> findChat(
            @Path("id") String id,
            @Query("PONG") String version
    );

    /**
     * A POST that carries the GetChatRequest body plus skip and limit as query keys, and decodes
     * directly into ChatItem.
     */
    @POST("/api/chatget")
    Call<ChatItem>
    getChat(@Body GetChatRequest request,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("PONG") String version
    );

    /**
     * Sends PONG, device_type and version_number together with the ChatStartRequest body.
     */
    @POST("/api/chatstart")
    Call<ChatStartResponse>
    startChat(@Body ChatStartRequest request,
              @Query("PONG") String version,
              @Query("device_type") String type,
              @Query("version_number") String version_number

    );

    /**
     * Posts the ChatAppendRequest body and returns ChatAppendResponse.
     */
    @POST("/api/chatappend")
    Call<ChatAppendResponse>
    appendChat(@Body ChatAppendRequest request,
               @Query("PONG") String version
    );

    /**
     * Posts the ChatReadRequest body and returns ChatReadResponse.
     */
    @POST("/api/chatread")
    Call<ChatReadResponse>
    readChat(@Body ChatReadRequest request,
             @Query("PONG") String version
    );

    @Multipart
    @POST("/api/uploadphoto")
    Call<UploadProfilePhotoResponse>
    uploadProfilePhoto(
            @Part MultipartBody.Part image,
            @Query("PONG") String version
    );

    /**
     * Same path as uploadProfilePhoto plus a type form field, so the two uploads differ only by
     * that extra part.
     */
    @Multipart
    @POST("/api/uploadphoto")
    Call<UploadProfilePhotoResponse>
    uploadCoverPhoto(
            @Part("type")RequestBody type,
            @Part MultipartBody.Part image,
            @Query("PONG") String version
    );

    /**
     * The rapId form field comes before the image part, and the result type is
     * UploadRapCoverPhotoResponse.
     */
    @Multipart
    @POST("/api/uploadalbumart")
    Call<UploadRapCoverPhotoResponse>
    uploadRapCoverArt(
            @Part("rapId")RequestBody rapId,
            @Part MultipartBody.Part image,
            @Query("PONG") String version
    );

    /**
     * Uses the path with a trailing slash and no id key, unlike getFollowerByID and getFollowers,
     * which send id to /api/followers.
     */
    @GET("/api/followers/")
    Call<GetUsersFollowerResponse>
    getUserFollowerList(
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("PONG") String version
    );

    /**
     * Sends PONG and version_number as separate query keys beside the InsertRapRequest body.
     */
    @POST("/api/rapinsert")
    Call<InsertRapResponse>
    insertRap(@Body InsertRapRequest request,
              @Query("PONG") String version,
              @Query("version_number") String versionNumber
    );

    /**
     * Takes the same UpdateRapStatusRequest and response types as makeRapPublicPrivate, so one
     * built request can be sent to either path.
     */
    @POST("/api/rapupdate")
    Call<UpdateRapStatusResponse>
    updateRapStatus(@Body UpdateRapStatusRequest request,
                    @Query("PONG") String version
    );

    /**
     * Same request and response types as updateRapStatus, but on the rapispublic path.
     */
    @POST("/api/rapispublic")
    Call<UpdateRapStatusResponse>
    makeRapPublicPrivate(@Body UpdateRapStatusRequest request,
                         @Query("PONG") String version
    );

    /**
     * Posts a LikeRapRequest to /api/rapvote and returns LikeRapResponse.
     */
    @POST("/api/rapvote")
    Call<LikeRapResponse>
    likeRap(@Body LikeRapRequest request,
            @Query("PONG") String version
    );

    /**
     * Posts a DeleteRapRequest to /api/rapdelete and returns RapDeletedResponse.
     */
    @POST("/api/rapdelete")
    Call<RapDeletedResponse>
    deleteRap(@Body DeleteRapRequest request,
              @Query("PONG") String version
    );

    /**
     * Posts a RapRenameRequest to /api/raprename and returns RapRenameResponse.
     */
    @POST("/api/raprename")
    Call<RapRenameResponse>
    rapRename(@Body RapRenameRequest request,
              @Query("PONG") String version
    );

    /**
     * Posts to /api/rapfeature. setRapFeaturing below posts to /api/rapfeaturing with its own
     * request and response pair.
     */
    @POST("/api/rapfeature")
    Call<RapFeatureResponse>
    featureRap(@Body RapFeatureRequest request,
               @Query("PONG") String version
    );

    /**
     * Posts a RapFeaturingRequest to /api/rapfeaturing and returns RapFeaturingResponse.
     */
    @POST("/api/rapfeaturing")
    Call<RapFeaturingResponse>
    setRapFeaturing(@Body RapFeaturingRequest request,
               @Query("PONG") String version
    );

    /**
     * Identical in path, parameters and result to getFollowers below, so both methods build the
     * same request.
     */
    @GET("/api/followers")
    Call<GetUsersFollowerResponse>
    getFollowerByID(
            @Query("id") String user_id,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("PONG") String pong

    );  // to get follower by id

    /**
     * Same request as getFollowerByID. A null user_id drops the id key and leaves only paging and
     * PONG.
     */
    @GET("/api/followers")
    Call<GetUsersFollowerResponse>
    getFollowers(
            @Query("id") String user_id,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("PONG") String pong

    );

    /**
     * Following list by id, using a trailing-slash path that the followers calls do not have.
     */
    @GET("/api/following/")
    Call<GetUsersFollowingResponse>
    getFollowingByID(
            @Query("id") String user_id,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("PONG") String pong

    );
    //Search followers
    @GET("/api/followersearch")
    Call<GetUsersFollowerResponse>
    getApiFollowersSearch(
            @Query("id") String id,
            @Query("search") String search,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("PONG") String pong

    );

    /**
     * Search within a user's following list: id and search are Strings, dropped when null, and
     * paging is always sent.
     */
    @GET("/api/followingsearch")
    Call<GetUsersFollowingResponse>
    getFollowingSearch(
            @Query("id") String id,
            @Query("search") String search,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("PONG") String pong

    );

    /**
     * POST with a RapSearchRequest body. The overload below with the same name is a GET to
     * /api/search with no body; Java picks between them by parameter types.
     */
    @POST("/api/findusers")
    Call<GlobalSearchRapperResponse>
    getRappersForSearch(@Body RapSearchRequest request,
                        @Query("skip") int skip,
                        @Query("limit") int limit,
                        @Query("PONG") String pong);

    /**
     * GET overload that takes type and query as query keys, sends no PONG, and returns a bare
     * ArrayList of User.
     */
    @GET("/api/search")
    Call<ArrayList<User>>
    getRappersForSearch(@Query("skip") int skip,
                        @Query("limit") int limit,
                        @Query("type") String type,
                        @Query("query") String query);


    /**
     * Paged top artists in TopArtistsUsersResponse.
     */
    @GET("/api/topartists")
    Call<TopArtistsUsersResponse>
    getTopArtistsUsers(@Query("skip") int skip,
                       @Query("limit") int limit,
                       @Query("PONG") String pong);

    /**
     * Takes the same RapSearchRequest body as the POST getRappersForSearch but sends it to
     * /api/rapsearch and returns GlobalSearchResponse.
     */
    @POST("/api/rapsearch")
    Call<GlobalSearchResponse>
    getRapForSearch(@Body RapSearchRequest request,
                    @Query("skip") int skip,
                    @Query("limit") int limit,
                    @Query("PONG") String pong);

    /**
     * Searches within one user's tracks using RapSearchRequestBean, and the result shares
     * GotUserProfileRapsResp with the public and private rap lists.
     */
    @POST("/api/users/raps/search")
    Call<GotUserProfileRapsResp>
    searchForTracks(@Body RapSearchRequestBean request,
                    @Query("skip") int skip,
                    @Query("limit") int limit,
                    @Query("PONG") String pong);

    /**
     * Posts a FollowRequest to /api/follow/ and returns FollowResponse.
     */
    @POST("/api/follow/")
    Call<FollowResponse>
    followUser(@Body FollowRequest request,
               @Query("PONG") String version
    );

    /**
     * Posts an UnfollowUserRequest to /api/unfollow/ and returns UnfollowUserResponse.
     */
    @POST("/api/unfollow/")
    Call<UnfollowUserResponse>
    unfollowUser(@Body UnfollowUserRequest request,
                 @Query("PONG") String version);

    /**
     * Posts a BatchFollowRequest to /api/batchfollow/ and returns BatchFollowResponse.
     */
    @POST("/api/batchfollow/")
    Call<BatchFollowResponse>
    batchFollow(@Body BatchFollowRequest request,
                @Query("PONG") String version);

    /**
     * Returns an unparsed ResponseBody, so the caller reads or closes it.
     */
    @POST("/api/block/")
    Call<ResponseBody>
    blockUser(@Body BlockUserRequest request,
              @Query("PONG") String version
    );

    /**
     * Mirrors blockUser with its own request type, and likewise returns a raw ResponseBody.
     */
    @POST("/api/unblock/")
    Call<ResponseBody>
    unblockUser(@Body UnblockUserRequest request,
                @Query("PONG") String version
    );

    /**
     * Returns the current block list in one call, with no paging.
     */
    @GET("/api/getblockedlist")
    Call<BlockUsersResponse>
    getBlockedList(@Query("PONG") String version
    );

    /*------Beat Comments----*/
    @GET("/api/beats/comment/{beatId}")
    Call<GetCommentsResponse>
    getBeatComments(@Path("beatId") String beatId,
                    @Query("PONG") String version);

    /**
     * Same parameters and result as getBeatComments but on the /api/v2 path.
     */
    @GET("/api/v2/beats/comment/{beatId}")
    Call<GetCommentsResponse>
    getBeatCommentsVersion(@Path("beatId") String beatId,
                    @Query("PONG") String version);

    /**
     * Posting a beat comment goes to the v2 path, while deleteBeatComment below uses the
     * unversioned path.
     */
    @POST("/api/v2/beats/comment")
    Call<PostCommentResponse> postBeatComment(@Body PostBeatCommentRequest request,
                                              @Query("PONG") String version
    );

    /**
     * Posts a DeleteCommentRequest to /api/beats/commentdelete and returns DeleteCommentResponse.
     */
    @POST("/api/beats/commentdelete")
    Call<DeleteCommentResponse> deleteBeatComment(@Body DeleteCommentRequest request,
                                                  @Query("PONG") String version
    );

    /**
     * Reuses DeleteCommentResponse as its result, as the other comment like, unlike and flag calls
     * do.
     */
    @POST("/api/v2/beats/comment/like")
    Call<DeleteCommentResponse> beatlikeComment(@Body LikeBeatCommentRequest request,
                                                @Query("PONG") String version
    );

    /**
     * Same body type as beatlikeComment; only the unlike path differs.
     */
    @POST("/api/v2/beats/comment/unlike")
    Call<DeleteCommentResponse> beatUnlikeComment(@Body LikeBeatCommentRequest request,
                                                  @Query("PONG") String version
    );

    /**
     * PUT with no PONG. flagComment for raps takes the same FlagCommentRequestBeat type.
     */
    @PUT("/api/v2/beats/comment/flag")
    Call<DeleteCommentResponse> flagBeatComment(@Body FlagCommentRequestBeat request
    );

    /*-----------/Beats Comments----------------*/

    /* --- Comments --- */

    @GET("/api/v2/raps/comment/{rapid}")
    Call<GetCommentsResponse> getComments(@Path("rapid") String rapId,
                                          @Query("PONG") String version
    );

    /**
     * The counterpart of getComments: it posts the new rap comment under /api/v2/raps/comment.
     */
    @POST("/api/v2/raps/comment")
    Call<PostCommentResponse> postComment(@Body PostCommentRequest request,
                                          @Query("PONG") String version
    );

    /**
     * Both path segments come from arguments, for example "raps" and "c9" give DELETE
     * /api/v2/raps/comment/c9, so one method covers any type segment.
     */
    @DELETE("/api/v2/{type}/comment/{comment_id}")
    Call<DeleteCommentResponse>
    deleteComment(@Path("type") String commentType, @Path("comment_id") String commentID, @Query("PONG") String version
    );

    /**
     * Posts a LikeCommentRequest to the v2 rap comment like path and returns
     * DeleteCommentResponse.
     */
    @POST("/api/v2/raps/comment/like")
    Call<DeleteCommentResponse> likeComment(@Body LikeCommentRequest request,
                                            @Query("PONG") String version
    );

    /**
     * Flags a rap comment with the same request class as flagBeatComment and sends no PONG.
     */
    @PUT("/api/v2/raps/comment/flag")
    Call<DeleteCommentResponse> flagComment(@Body FlagCommentRequestBeat request
    );

    /**
     * Same body type as likeComment; only the unlike path differs.
     */
    @POST("/api/v2/raps/comment/unlike")
    Call<DeleteCommentResponse> unlikeComment(@Body LikeCommentRequest request,
                                              @Query("PONG") String version
    );

    /* --- /Comments --- */

    /* --- Lyrics Api --- */

    @POST("/api/lyrics/")
    Call<LyricsItemResponse> createLyrics(@Body LyricsCreateRequest request,
                                          @Query("PONG") String version
    );

    /**
     * The lyric id goes in the path while the edited content goes in the body, using PUT.
     */
    @PUT("/api/lyrics/{lyricID}")
    Call<LyricsItemResponse> updateLyrics(@Path("lyricID") String lyricID,
                                          @Body LyricsUpdateRequest request,
                                          @Query("PONG") String version
    );

    /**
     * Lists the lyrics that belong to the user id placed in the path.
     */
    @GET("/api/lyrics/list/{userId}")
    Call<LyricsListResponse> getLyricsList(@Path("userId") String userId,
                                           @Query("PONG") String version
    );

    /**
     * Returns the raw ResponseBody, which the caller must close.
     */
    @DELETE("/api/lyrics/{lyricsId}")
    Call<ResponseBody> deleteLyrics(@Path("lyricsId") String lyricsId,
                                    @Query("PONG") String version
    );

    /* --- /Lyrics Api --- */

    @POST("/api/rapincreaseplays")
    Call<RapIncreasePlaysResponse> rapPlaysIncreaseReq(@Body RapIncreasePlaysRequest request,
                                                       @Query("PONG") String version
    );

    /**
     * The method is named optOut but sends a DataCollectionVisible body with PUT to
     * addUserDataCollection.
     */
    @PUT("/api/users/addUserDataCollection")
    Call<ResponseBody>
    optOut(@Body DataCollectionVisible request,
           @Query("PONG") String version);

    /**
     * Resolves a contest tag from a ContestRequest body.
     */
    @POST("/api/resolvetag")
    Call<ContestResolveTagResponse> contestTagByID(@Body ContestRequest request,
                                                   @Query("PONG") String version
    );

    /**
     * Decodes the reply straight into a list of RapInvite.
     */
    @GET("/api/rapinvites")
    Call<List<RapInvite>> getInvites(@Query("PONG") String version
    );

    /**
     * The path already holds the fixed query deviceType=Android, and Retrofit appends PONG after
     * it, giving ?deviceType=Android&PONG=….
     */
    @POST("/api/events/update?deviceType=Android")
    Call<RapIncreasePlaysResponse> updateRapPlay(@Body RapIncreasePlaysRequest request,
                                                 @Query("PONG") String version
    );

    /**
     * Posts the SendRapRequest to /api/messagesend and returns SendRapResponse.
     */
    @POST("/api/messagesend")
    Call<SendRapResponse> sendRap(@Body SendRapRequest request,
                                  @Query("PONG") String version
    );

    /**
     * Pins a rap with a body. setUnFeaturedRap below has no body, and Retrofit then sends an empty
     * POST body.
     */
    @POST("/api/featuredrap")
    Call<SetFeaturedRapResponse> setFeaturedRap(@Body SetFeaturedRapRequest request,
                                                @Query("PONG") String version
    );

    /**
     * Sends only the PONG query and an empty POST body.
     */
    @POST("/api/featuredrapUnPin")
    Call<SetFeaturedRapResponse> setUnFeaturedRap(@Query("PONG") String version

    );

    /**
     * Paged featured feed with the same FeedResponse model as the other feeds.
     */
    @GET("/api/feed/featuredv2")
    Call<FeedResponse> getFeaturedFeed(@Query("skip") int skip,
                                       @Query("limit") int limit,
                                       @Query("PONG") String version
    );
    /**
     * Paged notifications in NotificationDataResp.
     */
    @GET("/api/activitiesget")
    Call<NotificationDataResp> getUsersNotifications(@Query("skip") int skip,
                                                     @Query("limit") int limit,
                                                     @Query("PONG") String version

    );

    /* --- Find Friends For User --- */

    @POST("/api/users/contacts")
    Call<FindFriendsByContactsResponse> findFriendsFromUserContacts(@Body FindFriendsByContactRequest request,
                                                                    @Query("PONG") String version

    );

    /**
     * Returns the friend list with no paging.
     */
    @GET("/api/friendsget/")
    Call<GetFriendsResponse> getFriends(@Query("PONG") String version
    );

    /**
     * Returns possible friends with no paging.
     */
    @GET("/api/possiblefriends/")
    Call<PossibleFriendResponse> getPossibleFriends(@Query("PONG") String version
    );

    /**
     * The user id goes in the path, and no version string is sent.
     */
    @DELETE("/api/users/delete/{user_id}")
    Call<RCResponse> deleteAccount(@Path("user_id") String userid
    );

    /**
     * This path has no leading slash, so it resolves relative to the base URL; with ApiService's
     * base it reaches the Graph API friends edge. A null next cursor leaves out after, which
     * requests the first page.
     */
    @GET("v3.2/{user_id}/friends")
    Call<FacebookListResponse> getFriendsList(@Path("user_id") String fbId,
                                              @Query("access_token") String token,
                                              @Query("limit") int limit,
                                              @Query("after") String next,
                                              @Query("PONG") String version

    );

    /* --- Raps Profile --- */

    @GET("/api/raplikes")
    Call<GetUserLikesResponse> getUserLikes(@Query("PONG") String version
    );

    /**
     * Same path as getUserLikes but with paging and a userId, so another user's likes can be
     * paged.
     */
    @GET("/api/raplikes")
    Call<GetUserLikesResponse> getLikesById(@Query("skip") int skip,
                                            @Query("limit") int limit,
                                            @Query("userId") String userId,
                                            @Query("PONG") String version
    );

    /**
     * The private and public rap lists share parameters and the GotUserProfileRapsResp model, and
     * differ only in path.
     */
    @GET("/api/users/privateRaps")
    Call<GotUserProfileRapsResp> getUserPrivateRaps(@Query("skip") int skip,
                                                    @Query("limit") int limit,
                                                    @Query("userId") String userId,
                                                    @Query("PONG") String version
    );

    /**
     * Mirror of getUserPrivateRaps for the public path.
     */
    @GET("/api/users/publicRaps")
    Call<GotUserProfileRapsResp> getUserPublicRaps(@Query("skip") int skip,
                                                   @Query("limit") int limit,
                                                   @Query("userId") String userId,
                                                   @Query("PONG") String version
    );

    /* --- /Raps Profile --- */

    /* --- Upload Status --- */

    @POST("/api/raps/uploadStatus")
    Call<RCResponse>
    uploadStatus(@Body UploadStatusRequestBean request,
                 @Query("PONG") String version
    );
    /* --- /Upload Status --- */

    @POST("/api/rapflag/")
    Call<ReportRapResponse> reportRap(@Body ReportRapRequest request,
                                      @Query("PONG") String version
    );

    /**
     * Relative path under the base URL with only a body, and the result is VerifySessionResponse.
     */
    @POST("api/v2/auth/phone")
    Call<VerifySessionResponse>  validateRegisterViaPhoneNumber(@Body ValidateRegisterPhoneRequest request);

    /**
     * Relative auth path. It returns ValidateLoginResponse, the same model the username and email
     * validation calls use.
     */
    @POST("api/v2/auth/google")
    Call<ValidateLoginResponse>  googleLogin(@Body GoogleLoginRequestBean request,
                                             @Query("device_type") String deviceType,
                                             @Query("version_number") String version_number);

    /**
     * Same query keys and result as googleLogin, with the Apple request body.
     */
    @POST("api/v2/auth/apple")
    Call<ValidateLoginResponse>  appleLogin(@Body AppleLoginRequestBean request,
                                             @Query("device_type") String deviceType,
                                             @Query("version_number") String version_number);

    /**
     * PUT with only a body and a raw ResponseBody result.
     */
    @PUT("/api/users/updateIDFA")
    Call<ResponseBody>  updateIDFA(@Body UpdateIDFA request);

    /**
     * Posts a ChatLeaveRequest to /api/chatleave and returns ChatLeaveResponse.
     */
    @POST("/api/chatleave")
    Call<ChatLeaveResponse>
    leaveChat(@Body ChatLeaveRequest request,
              @Query("PONG") String version
    );

    /* Retrofit client for the Facebook Graph API, with a custom deserializer for friend lists */
    class ApiService {
        /**
         * Retrofit rejects a base URL whose path does not end in "/", so the trailing slash is
         * required.
         */
        public static final String BASE_URL = "https://graph.facebook.com/";
        /**
         * getService overwrites this on every call.
         */
        private static Retrofit retrofit;
        /**
         * Built once when the class loads. The registered adapter makes every FacebookListResponse
         * decoded through this Gson go through FriendItemDeserializer instead of plain reflection.
         */
        private static Gson gson = new GsonBuilder()
                .registerTypeAdapter(FacebookListResponse.class, new FriendItemDeserializer()).create();

        /**
         * Builds a new Retrofit on each call instead of reusing the stored one. A NetworkService
         * created from it resolves getFriendsList's relative path against the Graph host.
         */
        public static Retrofit getService() {
            // Passes the Gson that has the custom deserializer to the converter, so friend list
            // replies are decoded by FriendItemDeserializer.
            return retrofit = new Retrofit.Builder().baseUrl("https://graph.facebook.com/")
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
        }
    }

}
