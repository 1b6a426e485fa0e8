/*
 * Declares the app's REST endpoints as a Retrofit service: each method maps to one HTTP call built
 * from its annotations and returns an RxJava 3 Observable of the decoded response. Retrofit
 * generates the implementation at runtime, so the Retrofit instance that creates it needs an
 * RxJava 3 call adapter and a body converter for these beans. Paths without a leading slash
 * resolve against the base URL's path, while those with one resolve against the host root. The
 * calls cover sign-in and registration, following, challenges and entries, remixes, tags, beats,
 * reports and profile updates.
 */
package me.dorvira.dorvira.apibase

import io.reactivex.rxjava3.core.Observable
import me.dorvira.dorvira.newonbording.model.AppleLoginRequestBean
import me.dorvira.dorvira.newonbording.model.FollowAllArtistsRequestBean
import me.dorvira.dorvira.newonbording.model.FollowRequestBean
import me.dorvira.dorvira.newonbording.model.FollowResponseBean
import me.dorvira.dorvira.newonbording.model.GoogleLoginRequestBean
import me.dorvira.dorvira.newonbording.model.RegisterUserRequestBean
import me.dorvira.dorvira.newonbording.model.SuggestedArtistResponceBean
import me.dorvira.dorvira.newonbording.model.ValidateDisplayNameRequestBean
import me.dorvira.dorvira.newonbording.model.ValidateUserNameRequestBean
import me.dorvira.dorvira.newonbording.model.VerifyEmailRequestBean
import me.dorvira.dorvira.newonbording.model.VerifyEmailResponseBean
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse
import me.dorvira.dorvira.rest.discover.TypeContestResponse
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.rest.requests.CheckUserExistMain
import me.dorvira.dorvira.rest.requests.LikePresetRequestBean
import me.dorvira.dorvira.rest.requests.LinkChallengeEntryRequestBean
import me.dorvira.dorvira.rest.requests.ReportMessageRequestBean
import me.dorvira.dorvira.rest.requests.ReportUserRequestBean
import me.dorvira.dorvira.rest.requests.ShareEffectChainRequestBean
import me.dorvira.dorvira.rest.responses.AllChallengesResponseBean
import me.dorvira.dorvira.rest.responses.ChallengeDetailsResponse
import me.dorvira.dorvira.rest.responses.GenerateRapperName
import me.dorvira.dorvira.rest.responses.GetFriendsResponse
import me.dorvira.dorvira.rest.responses.GetUserDataResponse
import me.dorvira.dorvira.rest.responses.LikeRapResponse
import me.dorvira.dorvira.rest.responses.NewChallengeDetailResponse
import me.dorvira.dorvira.rest.responses.RCResponse
import me.dorvira.dorvira.rest.responses.RegisterUserResponse
import me.dorvira.dorvira.rest.responses.RemixesResponseBean
import me.dorvira.dorvira.rest.responses.TrackDetailRemixesBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface FetchServiceInterface {

    /**
     * This shares its request bean and response type with unfollowUser; only the path differs.
     */
    @POST("/api/follow/")
    fun followUser(@Body request: FollowRequestBean): Observable<FollowResponseBean?>

    /**
     * The three auth calls send the same version_number and device_type query pair, and all of
     * them decode into RegisterUserResponse.
     */
    @POST("api/v2/auth/google")
    fun googleLogin(
        @Body registerUser: GoogleLoginRequestBean?,
        @Query("version_number") versionNumber: String?,
            @Query("device_type") deviceType: String?
    ): Observable<RegisterUserResponse?>

    @POST("api/v2/auth/apple")
    fun appleLogin(
        @Body registerUser: AppleLoginRequestBean?,
        @Query("version_number") versionNumber: String?,
        @Query("device_type") deviceType: String?
    ): Observable<RegisterUserResponse?>

    @POST("api/v2/auth/email")
    fun registerUser(
        @Body registerUser: RegisterUserRequestBean?,
        @Query("version_number") versionNumber: String?,
        @Query("device_type") deviceType: String?
    ): Observable<RegisterUserResponse?>

    /**
     * Unlike the other auth calls, device_type is non-null here and version_number is absent.
     * validateEmailCode reuses the same request and response beans without any query.
     */
    @POST("/api/v2/auth/verifyEmailAddress")
    fun verifyEmail(
        @Query("device_type") deviceType: String,
        @Body verifyEmailRequestBean: VerifyEmailRequestBean?
    ): Observable<VerifyEmailResponseBean?>

    @POST("/api/v2/auth/validateEmailCode")
    fun validateEmailCode(@Body verifyEmailRequestBean: VerifyEmailRequestBean?): Observable<VerifyEmailResponseBean?>

    /**
     * validateUserName, validateDisplayName and generateRapperName all decode into
     * GenerateRapperName.
     */
    @POST("/api/v2/auth/validateUsername")
    fun validateUserName(
        @Body userName: ValidateUserNameRequestBean?
    ): Observable<GenerateRapperName?>

    @POST("/api/v2/auth/validateDisplayname")
    fun validateDisplayName(
        @Body fullName: ValidateDisplayNameRequestBean?
    ): Observable<GenerateRapperName?>

    @GET("/api/suggestedartists")
    fun getSuggestedArtist(): Observable<SuggestedArtistResponceBean>
    @POST("/api/batchfollow")
    fun followAllArtist(@Body followAllArtistsRequestBean: FollowAllArtistsRequestBean?): Observable<SuggestedArtistResponceBean?>
    /**
     * skip and limit are Int, so neither can be null and both are always sent.
     */
    @GET("/api/users/profilevisited")
    fun getProfileVisited(@Query("skip") skip: Int, @Query("limit") limit: Int): Observable<SuggestedArtistResponceBean?>

    /**
     * The user id goes in a query parameter, not a path segment, under the same key that
     * getTagDetails and getTagsForSearch use.
     */
    @GET("/api/friendsget/")
    fun getFriends(
        @Query("PONG") userId: String
    ): Observable<GetFriendsResponse?>

    /**
     * The returned list is non-null, but its elements may be null.
     */
    @GET("/api/challenges/{challengeId}/rapsNotSubmitted")
    fun getTracksNotSubmitted(
        @Path("challengeId") challengeId: String,
        @Query("skip") skip: Int, @Query("limit") limit: Int
    ): Observable<java.util.ArrayList<Rap?>>
    @POST("/api/challenges/{challengeId}/entries/link")
    fun linkChallengeEntry(
        @Path("challengeId") challengeId: String,
        @Body linkChallengeEntryRequestBean: LinkChallengeEntryRequestBean?
    ): Observable<RCResponse?>

    /**
     * Retrofit rejects a null tagId when it builds the request, because path values must be
     * non-null; a null userId only drops that query parameter.
     */
    @GET("/api/v2/tags/{tagId}")
    fun getTagDetails(@Path("tagId") rapId: String?, @Query("PONG") userId: String?): Observable<ChallengeDetailsResponse?>

    /**
     * The recent, trending and all-remixes calls share the rap id path and skip/limit paging. The
     * first two decode into TrackDetailRemixesBean and getAllRemixes decodes into
     * RemixesResponseBean.
     */
    @GET("/api/v2/raps/remixes/recent/{rapId}")
    fun getRecentRemixes(
        @Path("rapId") rapId: String,
        @Query("skip") skip: Int, @Query("limit") limit: Int
    ): Observable<TrackDetailRemixesBean>

    @GET("/api/v2/raps/remixes/trending/{rapId}")
    fun getTrendingRemixes(
        @Path("rapId") rapId: String,
        @Query("skip") skip: Int, @Query("limit") limit: Int
    ): Observable<TrackDetailRemixesBean>

    @GET("/api/v2/raps/remixes/{rapId}")
    fun getAllRemixes(
        @Path("rapId") rapId: String,
        @Query("skip") skip: Int, @Query("limit") limit: Int
    ): Observable<RemixesResponseBean>

    @POST("api/audio/effectchain/like")
    fun callPresetLike(@Body likeRequestBean: LikePresetRequestBean?): Observable<LikeRapResponse?>

    /**
     * Both ids are path segments, so the URL alone selects the entry and no body is sent.
     */
    @DELETE("/api/challenges/{challengeId}/entries/{entryId}")
    fun removeSubmission(
        @Path("challengeId") challengeId: String,
        @Path(
            "entryId"
        ) entryId: String
    ): Observable<RCResponse?>

    /**
     * The four challenge list calls hit the same endpoint and differ only in the optional query
     * sent with pageStart. A null search or tab is omitted, which leaves the same request
     * getAllChallenges makes.
     */
    @GET("/api/challenges")
    fun searchChallenges(
        @Query("pageStart") offset: Double,
        @Query(
            "search"
        ) search: String?
    ): Observable<java.util.ArrayList<AllChallengesResponseBean?>?>

    @GET("/api/discover/tagsearch")
    fun getTagsForSearch(
       @Query("tag") query: String,
        @Query(
            "PONG"
        ) userId: String
    ): Observable<java.util.ArrayList<TrendingTagsResponse?>?>

    @PUT("/api/users/report")
    fun reportUser(@Body reportUserRequestBean: ReportUserRequestBean?): Observable<RCResponse?>

    @POST("api/audio/effectchain/share")
    fun callShareEffectChain(@Body shareEffectChainRequestBean: ShareEffectChainRequestBean?): Observable<RCResponse?>

    @GET("/api/challenges")
    fun getLiveChallenges(
        @Query("pageStart") offset: Double,
        @Query(
            "tab"
        ) tab: String?
    ): Observable<java.util.ArrayList<AllChallengesResponseBean?>?>

    @GET("/api/challenges")
    fun getJoinedChallenges(
        @Query("pageStart") offset: Double,
        @Query(
            "tab"
        ) tab: String?
    ): Observable<java.util.ArrayList<AllChallengesResponseBean?>?>

    @GET("/api/challenges")
    fun getAllChallenges(
        @Query("pageStart") offset: Double
    ): Observable<java.util.ArrayList<AllChallengesResponseBean?>?>

    @POST("/api/v2/auth/generateRappername")
    fun generateRapperName(@Body name: CheckUserExistMain?): Observable<GenerateRapperName?>

    @POST("/api/users/profile")
    @Multipart
    fun updateUserProfile(
        @PartMap params: Map<String?, @JvmSuppressWildcards RequestBody?>?,
        @Query("version_number") versionNumber: String?,
            @Query("device_type") deviceType: String?
    ): Observable<GetUserDataResponse?>

    @PUT("/api/users/reportMessage")
    fun reportMessage(@Body reportMessageRequestBean: ReportMessageRequestBean?): Observable<RCResponse?>

    /**
     * A null challenge id fails at request building, as in getTagDetails, because it fills a path
     * segment.
     */
    @GET("/api/challenges/{challengeId}")
    fun getChallengeDetails(@Path("challengeId") rapId: String?): Observable<NewChallengeDetailResponse?>

    @GET("/api/beats/collection")
    fun getBeatCollection(
        @Query("skip") skip: Int, @Query("limit") limit: Int
    ): Observable<TypeContestResponse?>

    /**
     * This uses the same paging as getBeatCollection, plus a non-null title that is always sent.
     */
    @GET("/api/beats/collection/search")
    fun searchBeatCollection(
       @Query("skip") skip: Int, @Query("limit") limit: Int,@Query("title") searchString: String
    ): Observable<TypeContestResponse?>


    /**
     * This mirrors followUser, with the same FollowRequestBean selecting the user.
     */
    @POST("/api/unfollow/")
    fun unfollowUser(@Body request: FollowRequestBean): Observable<FollowResponseBean?>


}
