/*
 * Wraps the NetworkService requests for raps, beats and producer lists: most methods enqueue one
 * Retrofit call and, when the reply holds data, hand a list to one of the listener interfaces
 * declared at the end. Each method returns at once, and results arrive later on Retrofit's
 * callback executor, which on Android is the main thread. Some paths, such as an empty tab page or
 * a non-200 code, only log and call neither listener, so callers cannot count on a callback. The
 * only shared state is the two pairs of paging fields behind getUserPrivateRaps and
 * getUserPublicRaps, which keep their own offsets across calls. Several challenge loaders copy the
 * server's next value onto the last item of the page they deliver.
 */
package me.dorvira.dorvira.media.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.dorvira.dorvira.events.GetUserLikesResponse;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.rest.PlayerData;
import me.dorvira.dorvira.rest.discover.tabs.TabsResponse;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.ChallengeSongsResponseBean;
import me.dorvira.dorvira.rest.requests.ChallengeSubmissionsBean;
import me.dorvira.dorvira.rest.requests.RapSearchRequest;
import me.dorvira.dorvira.rest.responses.BaseResponse;
import me.dorvira.dorvira.rest.responses.FeedResponse;
import me.dorvira.dorvira.rest.responses.GlobalSearchResponse;
import me.dorvira.dorvira.rest.responses.GotUserProfileRapsResp;
import me.dorvira.dorvira.rest.responses.NewChallengeBeatsResponseBean;
import me.dorvira.dorvira.rest.responses.ProducerListData;
import me.dorvira.dorvira.rest.responses.ProducerListDataObj;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.fragments.studio.model.ChallengeDetailTabResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.DetailsData;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Scoped as a singleton by the injector, so every screen that gets this helper from the same
 * component shares the paging fields below.
 */
@Singleton
public class MusicProviderHelper {

    /**
     * Produces every Retrofit Call enqueued here; it is set once by the constructor and never
     * replaced.
     */
    private final NetworkService mNetworkService;
    /**
     * Offset the private-raps pager sends next. It is changed both by getUserPrivateRaps and by
     * the onFailure of its requests, and it stays at 0 while isFirstPrivateRaps is true.
     */
    int skipValuePrivateRaps = 0;
    /**
     * True until a private-raps request gets a 2xx reply. While it is true the offset is not
     * advanced, so the first request after a reset asks for offset 0.
     */
    boolean isFirstPrivateRaps = true;
    /**
     * Offset for the public-raps pager. It follows the same rules as skipValuePrivateRaps but is
     * kept apart, so paging one list never moves the other.
     */
    int skipValuePublicRaps = 0;
    /**
     * Counterpart of isFirstPrivateRaps for the public-raps pager, cleared by the first 2xx reply
     * after a reset.
     */
    boolean isFirstPublivRaps = true;

    /**
     * Constructor injection is the only way the NetworkService gets in. No request is made here.
     */
    @Inject
    public MusicProviderHelper(NetworkService networkService) {
        mNetworkService = networkService;
    }

    /**
     * skip and limit go to the server unchanged and no paging state is touched. A non-2xx code
     * reaches the error listener with that code in its message.
     */
    public void getFollowingRaps(int skip, int limit, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userID) {
        // Retrofit calls onResponse for every HTTP reply, error codes included, and calls
        // onFailure only when no usable reply arrived. That is why both callbacks report errors.
        mNetworkService.getFollowingFeed(skip, limit, userID).enqueue(new Callback<FeedResponse>() {

            @Override
            public void onResponse(@NonNull Call<FeedResponse> call, @NonNull Response<FeedResponse> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get raps, got response code = " + response.code()));
                    return;
                }
                List<Rap> items = null;
                FeedResponse body = response.body();
                if (body != null) {
                    items = body.getData();
                }
                // A 2xx reply with no body, or with a body whose data list is null, calls neither
                // listener. An empty list is still delivered.
                if (items != null) {
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FeedResponse> call, @NonNull Throwable t) {
                // Reached for transport or conversion errors. The Throwable is passed on as is, so
                // the caller sees the underlying exception and not a status code.
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);

            }
        });
    }

    /**
     * Same flow as getFollowingRaps against the featured-feed endpoint, with skip and limit passed
     * straight through.
     */
    public void getFeaturedFeed(int skip, int limit, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {

        mNetworkService.getFeaturedFeed(skip, limit, userId).enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(@NonNull Call<FeedResponse> call, @NonNull Response<FeedResponse> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get songs, got response code = " + response.code()));
                    return;
                }
                Timber.d("called featured");
                List<Rap> items = response.body().getData();
                if (items != null) {
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FeedResponse> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Unlike most loaders here, the skip argument does not set the offset. The offset comes from
     * skipValuePrivateRaps, and skip only matters when it is 0, as a request to start over. The
     * reply is filtered to private raps before delivery.
     */
    public void getUserPrivateRaps(int skip, int limit, String userID, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener) {
        // Reset rule: a skip of 0 restarts at offset 0 once any page has succeeded, or whenever
        // the stored offset is above 10. Any other skip value is ignored. Before the first success
        // the offset is already 0, so a skip of 0 changes nothing.
        if ((skipValuePrivateRaps > 10 || !isFirstPrivateRaps) && skip == 0) {
            isFirstPrivateRaps = true;
            skipValuePrivateRaps = 0;
        }
        // The offset moves on by limit before the request goes out, so each call after the first
        // success asks for the next page. With limit 20: the first call sends 0, then 20, then 40,
        // and a call with skip 0 sends 0 again. A network failure moves it back by limit.
        if (!isFirstPrivateRaps) {
            skipValuePrivateRaps += limit;
        }
        // Captures the offset this request actually sends. If another call or a reset changes
        // skipValuePrivateRaps before this one fails, the two differ and onFailure leaves the
        // newer offset alone.
        final int sentSkipPrivateRaps = skipValuePrivateRaps;
        // userID fills both user arguments of the service call.
        mNetworkService.getUserPrivateRaps(skipValuePrivateRaps, limit, userID, userID).enqueue(new Callback<GotUserProfileRapsResp>() {
            @Override
            public void onResponse(@NonNull Call<GotUserProfileRapsResp> call, @NonNull Response<GotUserProfileRapsResp> response) {
                // An HTTP error keeps isFirstPrivateRaps and the advanced offset as they are. Only
                // onFailure moves the offset back, so after an error code the next call asks for
                // the page after the one that failed.
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get songs, got response code = " + response.code()));
                    return;
                }
                // Cleared before the body is inspected, so even a 2xx reply with no body makes the
                // following call advance by limit.
                isFirstPrivateRaps = false;
                GotUserProfileRapsResp body = response.body();
                List<Rap> items = null;
                if (body != null) {
                    items = body.getResults();
                }
                if (items != null) {
                    // Only raps whose isPublic() is false are kept. The list handed on can
                    // therefore be shorter than limit, or empty, while the offset still moves by a
                    // full limit on the next call.
                    List<Rap> privateItems = new ArrayList<>(items.size());
                    for (Rap rap : items) {
                        if (!rap.isPublic()) {
                            privateItems.add(rap);
                        }
                    }
                    onLoadSuccessListener.onLoadSuccess(privateItems);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GotUserProfileRapsResp> call, @NonNull Throwable t) {
                // Rollback example with limit 20: a request sent at 40 that fails sets the offset
                // to 20, and the next call adds 20 and retries 40. A failure at 0 changes nothing,
                // so the offset never goes below zero this way.
                if (sentSkipPrivateRaps > 0 && skipValuePrivateRaps == sentSkipPrivateRaps) {
                    skipValuePrivateRaps -= limit;
                }
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * skip and limit go to the server unchanged, and userID fills both user arguments. The liked
     * raps come from the response's getRaps() list.
     */
    public void getUserLikes(int skip, int limit, String userID, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener) {
        mNetworkService.getLikesById(skip, limit, userID, userID).enqueue(new Callback<GetUserLikesResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetUserLikesResponse> call, @NonNull final Response<GetUserLikesResponse> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get songs, got response code = " + response.code()));
                    return;
                }

                ArrayList<Rap> items = response.body().getRaps();
                if (items != null) {
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetUserLikesResponse> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Same paging scheme as getUserPrivateRaps, using the public-raps fields. Only public raps are
     * kept, and they are sorted by spotlight rank before delivery.
     */
    public void getUserPublicRaps(int skip, int limit, String userID, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener) {
        // Same reset rule as the private pager. A skip of 0 restarts at offset 0 after any
        // successful page, or once the stored offset exceeds 10. Other skip values are ignored.
        if ((skipValuePublicRaps > 10 || !isFirstPublivRaps) && skip == 0) {
            isFirstPublivRaps = true;
            skipValuePublicRaps = 0;
        }
        // Example with limit 10: the first call sends 0. After it succeeds, the next calls send
        // 10, then 20. A call with skip 0 then resets and sends 0 again.
        if (!isFirstPublivRaps) {
            skipValuePublicRaps += limit;
        }
        // Snapshot of the sent offset, so onFailure rolls back only if nothing has moved the
        // public offset since this request went out.
        final int sentSkipPublicRaps = skipValuePublicRaps;
        mNetworkService.getUserPublicRaps(skipValuePublicRaps, limit, userID, userID).enqueue(new Callback<GotUserProfileRapsResp>() {
            @Override
            public void onResponse(@NonNull Call<GotUserProfileRapsResp> call, @NonNull Response<GotUserProfileRapsResp> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get raps, got response code = " + response.code()));
                    return;
                }
                // Cleared on any 2xx reply, before the body is checked, so an empty page still
                // makes the next call advance.
                isFirstPublivRaps = false;
                GotUserProfileRapsResp body = response.body();
                List<Rap> items = null;
                if (body != null) {
                    items = body.getResults();
                }
                if (items != null) {
                    // Keeps only raps whose isPublic() is true. The delivered page can be shorter
                    // than limit.
                    List<Rap> itemsF = new ArrayList<>(items.size());
                    for (Rap rap : items) {
                        if (rap.isPublic()) {
                            itemsF.add(rap);
                        }
                    }

                    // Sorts this page ascending by getSpotlightRank, so ranks 3, 1, 2 arrive as 1,
                    // 2, 3. Order is only arranged within one page, not across pages.
                    itemsF.sort((rap, t1) -> rap.getSpotlightRank() - t1.getSpotlightRank());

                    onLoadSuccessListener.onLoadSuccess(itemsF);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GotUserProfileRapsResp> call, @NonNull Throwable t) {
                // Same rollback as the private pager: only when the sent offset was above 0 and is
                // still the current one.
                if (sentSkipPublicRaps > 0 && skipValuePublicRaps == sentSkipPublicRaps) {
                    skipValuePublicRaps -= limit;
                }
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Calls the same public-raps endpoint as getUserPublicRaps, but with the caller's skip as is,
     * artistID and userId as two separate user arguments, no visibility filter, no sort and no
     * shared paging state.
     */
    public void getRapsByArtist(int skip, int limit, String artistID, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getUserPublicRaps(skip, limit, artistID, userId).enqueue(new Callback<GotUserProfileRapsResp>() {
            @Override
            public void onResponse(@NonNull Call<GotUserProfileRapsResp> call, @NonNull Response<GotUserProfileRapsResp> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get raps, got response code = " + response.code()));
                    return;
                }
                GotUserProfileRapsResp body = response.body();
                ArrayList<Rap> items = null;
                if (body != null) {
                    items = body.getResults();
                }
                if (items != null) {
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GotUserProfileRapsResp> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * The body is a bare list of raps, not a wrapper object. On this path only
     * onLoadSuccessListener is ever called, and a failed request is only logged.
     */
    public void getFeaturedRaps(int skip, int limit, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getFeaturedRaps(skip, limit, userId).enqueue(new Callback<List<Rap>>() {
            @Override
            public void onResponse(@NonNull Call<List<Rap>> call, @NonNull Response<List<Rap>> response) {
                if (!response.isSuccessful()) {
                    new RuntimeException("Failed to get raps, got response code = " + response.code());
                    return;
                }
                List<Rap> items = null;
                if (response != null) {
                    items = response.body();
                }
                if (items != null) {
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Rap>> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
            }
        });
    }

    /**
     * Sends searchString in a RapSearchRequest body, with skip and limit alongside it. Only the
     * rap section of the global search reply is delivered, taken from getRapData().getResults().
     */
    public void getRapSearch(String searchString, int skip, int limit, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {

        mNetworkService.getRapForSearch(new RapSearchRequest(searchString), skip, limit, userId).enqueue(new Callback<GlobalSearchResponse>() {
            @Override
            public void onResponse(@NonNull Call<GlobalSearchResponse> call, @NonNull Response<GlobalSearchResponse> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get raps, got response code = " + response.code()));
                    return;
                }
                ArrayList<Rap> items = null;
                if (response != null) {
                    items = response.body().getRapData().getResults();
                }
                if (items != null) {
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GlobalSearchResponse> call, @NonNull Throwable t) {
                // Logged through android.util.Log with the throwable's message, then passed on to
                // the error listener unchanged.
                Log.e("failed", "failed " + t.getMessage());
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Loads one page of trending raps for a tag. Success and error callbacks follow the guard
     * below, and transport failures still reach onLoadErrorListener.
     */
    public void getTrendingRapsByTagID(int skip, int limit, String tagID, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {

        mNetworkService.getTrendingTabById(skip, limit, tagID, userId).enqueue(new Callback<TabsResponse>() {
            @Override
            public void onResponse(@NonNull Call<TabsResponse> call, @NonNull final Response<TabsResponse> response) {
                // One guard requires a non-null body, code exactly 200 and a non-empty raps list.
                // Anything else, an empty page included, only logs, so reaching the end of the
                // list produces no callback at all.
                if (response != null && response.body() != null && response.code() == 200 && response.body().getRaps() != null && response.body().getRaps().size() > 0) {
                    if (!response.isSuccessful()) {
                        new RuntimeException("Failed to get raps, got response code = " + response.code());
                        return;
                    }
                    TabsResponse body = response.body();
                    List<Rap> items = null;
                    if (body != null) {
                        items = body.getRaps();
                    }
                    if (items != null) {
                        onLoadSuccessListener.onLoadSuccess(items);
                    }
                } else {
                    Timber.d("Feature Fetch Failed for some reason");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TabsResponse> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * The reply is a BaseResponse wrapper carrying a success flag, a message and data. The
     * platform string "Android" and Constant.getVersionName() are sent with each request. The
     * context is used only to show messages through Utils.showSnackBar.
     */
    public void getTrendingRapsByBeatID(Context context, int skip, int limit, String beatID,
                                        OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getBeatTrending(skip, limit, beatID, userId, "Android", Constant.getVersionName()).enqueue(new Callback<BaseResponse<TabsResponse>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<TabsResponse>> call, @NonNull final Response<BaseResponse<TabsResponse>> response) {
                // Success is decided by the wrapper's isSuccess flag, not by the HTTP code. A
                // non-2xx reply normally has a null body in Retrofit, so it falls to the else
                // branch.
                if (response != null && response.body() != null && response.body().isSuccess()) {
                    TabsResponse body = response.body().getData();
                    List<Rap> items = null;
                    if (body != null) {
                        items = body.getRaps();
                    }
                    if (items != null) {
                        onLoadSuccessListener.onLoadSuccess(items);
                    } else {
                        // When the wrapper reports success but holds no raps, the server message
                        // is shown and neither listener is called.
                        Utils.showSnackBar(context, response.body().getMessage());
                    }
                } else {
                    // For a reply flagged unsuccessful, the server message is shown only when one
                    // exists. Listeners are not called, so only transport failures reach
                    // onLoadErrorListener.
                    if (response.body() != null && response.body().getMessage() != null)
                        Utils.showSnackBar(context, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<TabsResponse>> call, @NonNull Throwable t) {
                // Transport failures do both: the throwable's message goes to the snackbar and the
                // throwable goes to the error listener.
                Utils.showSnackBar(context, t.getMessage());
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Same flow as getTrendingRapsByTagID against the recent-by-tag endpoint. The same 200,
     * non-empty guard applies, so an empty page only logs.
     */
    public void getRecentRapByTagId(int skip, int limit, String tagID, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {

        mNetworkService.getRecentTabById(skip, limit, tagID, userId).enqueue(new Callback<TabsResponse>() {
            @Override
            public void onResponse(@NonNull Call<TabsResponse> call, @NonNull final Response<TabsResponse> response) {
                if (response != null && response.body() != null && response.code() == 200 && response.body().getRaps() != null && response.body().getRaps().size() > 0) {
                    if (!response.isSuccessful()) {
                        new RuntimeException("Failed to get raps, got response code = " + response.code());
                        return;
                    }

                    TabsResponse body = response.body();
                    List<Rap> items = null;
                    if (body != null) {
                        items = body.getRaps();
                    }
                    if (items != null) {
                        onLoadSuccessListener.onLoadSuccess(items);
                    }
                } else {
                    Timber.d("Feature Fetch Failed for some reason");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TabsResponse> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * url is handed to getChallengeDetails as is, so the caller supplies the full page address.
     * userId is not used. Only code 200 with a body is handled; other codes only log.
     */
    public void getDynamicTabsApi(String url, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {

        mNetworkService.getChallengeDetails(url).enqueue(new Callback<ChallengeDetailTabResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChallengeDetailTabResponse> call, @NonNull final Response<ChallengeDetailTabResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    DetailsData body = response.body().getData();
                    List<Rap> items = null;
                    if (body != null) {
                        items = body.getRaps();
                    }
                    // The response's next value is copied onto the last rap, so whoever holds the
                    // list can read the follow-up page from its final item.
                    if (items != null && !items.isEmpty()) {
                        items.get(items.size() - 1).setNext(body.getNext());
                        onLoadSuccessListener.onLoadSuccess(items);
                    } else {
                        // A null or empty list is still delivered without a cursor, so the
                        // listener must accept a null argument here.
                        onLoadSuccessListener.onLoadSuccess(items);
                    }
                } else {
                    Timber.d("Feature Fetch Failed for some reason");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChallengeDetailTabResponse> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Each submission is unwrapped to its track rap, and that rap is tagged with the submission's
     * id through setSubmissionId so later actions can refer to the submission.
     */
    public void getDynamicSubmissionsApi(String url, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {

        mNetworkService.getSubmissions(url).enqueue(new Callback<ChallengeSubmissionsBean>() {
            @Override
            public void onResponse(@NonNull Call<ChallengeSubmissionsBean> call, @NonNull final Response<ChallengeSubmissionsBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    ArrayList<Rap> tabs = new ArrayList<>();
                    // Walks the submissions in order, so the delivered list keeps the server's
                    // order with one entry per submission.
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        Rap raps = response.body().getData().get(i).getTrack();
                        if (raps != null) {
                            raps.setSubmissionId(response.body().getData().get(i).getId());
                        }
                        // A submission without a track still adds a null entry. The list length
                        // then matches the submission count, but it can contain nulls.
                        tabs.add(raps);
                    }
                    // The cursor is attached only when the last entry is a rap. With three
                    // submissions whose last track is null, the list is delivered with no next
                    // value on any item.
                    if (!tabs.isEmpty() && tabs.get(tabs.size() - 1) != null) {
                        tabs.get(tabs.size() - 1).setNext(response.body().getNext());
                        onLoadSuccessListener.onLoadSuccess(tabs);
                    } else {
                        onLoadSuccessListener.onLoadSuccess(tabs);
                    }
                } else {
                    Timber.d("Feature Fetch Failed for some reason");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChallengeSubmissionsBean> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Same pattern as getDynamicSubmissionsApi, but the data entries are already raps. They are
     * copied into a new list, and the response's next value goes on the last one.
     */
    public void getDynamicSongsApi(String url, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {

        mNetworkService.getChallengeSongs(url).enqueue(new Callback<ChallengeSongsResponseBean>() {
            @Override
            public void onResponse(@NonNull Call<ChallengeSongsResponseBean> call, @NonNull final Response<ChallengeSongsResponseBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    ArrayList<Rap> tabs = new ArrayList<>();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        tabs.add(response.body().getData().get(i));
                    }
                    // An empty list is delivered as is. Otherwise the last rap carries the cursor.
                    if (!tabs.isEmpty()) {
                        tabs.get(tabs.size() - 1).setNext(response.body().getNext());
                        onLoadSuccessListener.onLoadSuccess(tabs);
                    } else {
                        onLoadSuccessListener.onLoadSuccess(tabs);
                    }
                } else {
                    Timber.d("Feature Fetch Failed for some reason");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChallengeSongsResponseBean> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Uses the same challenge-details endpoint as getDynamicTabsApi but reads the beat list from
     * getMBeatResp(). Unlike that method, non-2xx codes reach onLoadErrorListener.
     */
    public void getDynamicBeats(String url, final OnBeatLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getChallengeDetails(url).enqueue(new Callback<ChallengeDetailTabResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChallengeDetailTabResponse> call, @NonNull Response<ChallengeDetailTabResponse> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get raps, got response code = " + response.code()));
                    return;
                }

                ChallengeDetailTabResponse body = response.body();
                List<Beat> items = null;
                if (body != null && body.getData() != null) {
                    items = body.getData().getMBeatResp();
                }
                // Delivers only when both the beat list and the data object exist. An empty list
                // is delivered without a cursor. A non-empty one gets the data object's next value
                // on its last beat.
                if (items != null && response.body().getData() != null) {
                    if (!items.isEmpty()) {
                        items.get(items.size() - 1).setNext(response.body().getData().getNext());
                    }
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChallengeDetailTabResponse> call, @NonNull Throwable t) {
                Timber.d("Beat Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Reads beats from the top-level data of a NewChallengeBeatsResponseBean. The next value is
     * taken from the body itself, not from a nested data object.
     */
    public void getDynamicChallengeBeats(String url, final OnBeatLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getChallengeBeats(url).enqueue(new Callback<NewChallengeBeatsResponseBean>() {
            @Override
            public void onResponse(@NonNull Call<NewChallengeBeatsResponseBean> call, @NonNull Response<NewChallengeBeatsResponseBean> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get raps, got response code = " + response.code()));
                    return;
                }

                NewChallengeBeatsResponseBean body = response.body();
                List<Beat> items = null;
                if (body != null) {
                    items = body.getData();
                }
                if (items != null && response.body().getData() != null) {
                    if (!items.isEmpty()) {
                        // Only the last beat carries the cursor. Earlier beats keep whatever next
                        // value the parser gave them.
                        items.get(items.size() - 1).setNext(response.body().getNext());
                    }

                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewChallengeBeatsResponseBean> call, @NonNull Throwable t) {
                Timber.d("Beat Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Same flow as getTrendingRapsByBeatID against the recent-by-beat endpoint, including the
     * wrapper's success flag and the snackbar messages.
     */
    public void getRecentRapsByBeatID(Context context, int skip, int limit, String beatID,
                                      OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getBeatRecent(skip, limit, beatID, userId, "Android", Constant.getVersionName()).enqueue(new Callback<BaseResponse<TabsResponse>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<TabsResponse>> call, @NonNull final Response<BaseResponse<TabsResponse>> response) {
                if (response != null && response.body() != null && response.body().isSuccess()) {
                    TabsResponse body = response.body().getData();
                    List<Rap> items = null;
                    if (body != null) {
                        items = body.getRaps();
                    }
                    if (items != null) {
                        onLoadSuccessListener.onLoadSuccess(items);
                    } else {
                        Utils.showSnackBar(context, response.body().getMessage());
                    }
                } else {
                    if (response.body() != null && response.body().getMessage() != null)
                        Utils.showSnackBar(context, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<TabsResponse>> call, @NonNull Throwable t) {
                Utils.showSnackBar(context, t.getMessage());
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * The body is a bare rap list. Delivery needs code 200 and at least one rap, so an empty page
     * only logs, while transport failures still reach onLoadErrorListener.
     */
    public void getRecentRaps(int skip, int limit, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getRapsRecent(skip, limit, userId).enqueue(new Callback<List<Rap>>() {
            @Override
            public void onResponse(@NonNull Call<List<Rap>> call, @NonNull final Response<List<Rap>> response) {
                if (response.code() == 200 && response.body() != null && response != null && response.body() != null && response.body().size() > 0) {
                    if (!response.isSuccessful()) {
                        new RuntimeException("Failed to get raps, got response code = " + response.code());
                        return;
                    }
                    List<Rap> items = null;
                    if (response != null) {
                        items = response.body();
                    }
                    if (items != null) {
                        onLoadSuccessListener.onLoadSuccess(items);
                    }

                } else {
                    Timber.d("Feature Fetch Failed for some reason");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Rap>> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Featured raps for a tag, under the same 200-and-non-empty guard as the other tab loaders.
     * onLoadErrorListener is not called on any path here, including transport failure.
     */
    public void getFeaturedTabById(int skip, int limit, String tagID, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {

        mNetworkService.getFeaturedTabById(skip, limit, tagID, userId).enqueue(new Callback<TabsResponse>() {
            @Override
            public void onResponse(@NonNull Call<TabsResponse> call, @NonNull final Response<TabsResponse> response) {
                if (response.code() == 200 && response != null && response.body() != null && response.body().getRaps() != null && response.body().getRaps().size() > 0) {
                    if (!response.isSuccessful()) {
                        new RuntimeException("Failed to get raps, got response code = " + response.code());
                        return;
                    }
                    TabsResponse body = response.body();
                    List<Rap> items = null;
                    if (body != null) {
                        items = body.getRaps();
                    }
                    if (items != null) {
                        onLoadSuccessListener.onLoadSuccess(items);
                    }

                } else {
                    Timber.d("Feature Fetch Failed for some reason");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TabsResponse> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
            }
        });
    }

    /**
     * Calls the same endpoint as getTrendingRapsByTagID and delivers the same lists. The
     * difference is that a transport failure here is only logged and does not reach
     * onLoadErrorListener.
     */
    public void getTrendingTabById(int skip, int limit, String tagID, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getTrendingTabById(skip, limit, tagID, userId).enqueue(new Callback<TabsResponse>() {
            @Override
            public void onResponse(@NonNull Call<TabsResponse> call, @NonNull final Response<TabsResponse> response) {
                if (response.code() == 200 && response != null && response.body() != null && response.body().getRaps() != null && response.body().getRaps().size() > 0) {
                    if (!response.isSuccessful()) {
                        new RuntimeException("Failed to get raps, got response code = " + response.code());
                        return;
                    }
                    TabsResponse body = response.body();
                    List<Rap> items = null;
                    if (body != null) {
                        items = body.getRaps();
                    }
                    if (items != null) {
                        onLoadSuccessListener.onLoadSuccess(items);
                    }


                } else {
                    Timber.d("Feature Fetch Failed for some reason");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TabsResponse> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
            }
        });
    }


    /**
     * Delivers ProducerListDataObj entries through OnProducerListDataSuccessListener. It needs
     * code 200 and a non-empty data list. Every other outcome, transport failures included, is
     * only logged.
     */
    public void getProducerList(int skip, int limit, OnProducerListDataSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getProducerListData(skip, limit, userId).enqueue(new Callback<ProducerListData>() {
            @Override
            public void onResponse(@NonNull Call<ProducerListData> call, @NonNull Response<ProducerListData> response) {
                if (response.code() == 200 && response != null && response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    if (!response.isSuccessful()) {
                        new RuntimeException("Failed to get raps, got response code = " + response.code());
                        return;
                    }
                    ProducerListData body = response.body();
                    List<ProducerListDataObj> items = null;
                    if (body != null) {
                        items = body.getData();
                    }
                    if (items != null) {
                        onLoadSuccessListener.onLoadSuccess(items);
                    }

                } else {
                    Timber.d("Feature Fetch Failed for some reason");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProducerListData> call, @NonNull Throwable t) {
                Timber.d("Feature Fetch Failed for some reason");
            }
        });
    }

    /**
     * Featured beats come from StudioResponse.getData(). On this path only onLoadSuccessListener
     * is called; HTTP errors and transport failures are not reported to the error listener.
     */
    public void getBeatFeaturedList(int skip, int limit, final OnBeatLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getBeatsFeaturedList(skip, limit, userId).enqueue(new Callback<StudioResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudioResponse> call, @NonNull Response<StudioResponse> response) {
                if (!response.isSuccessful()) {
                    new RuntimeException("Failed to get raps, got response code = " + response.code());
                    return;
                }

                StudioResponse body = response.body();
                ArrayList<Beat> items = null;
                if (body != null) {
                    items = body.getData();
                }
                if (items != null) {
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<StudioResponse> call, @NonNull Throwable t) {
                Timber.d("Beat Feature Fetch Failed for some reason");
            }
        });
    }

    /**
     * The body is a bare beat list passed straight to the listener. Non-2xx codes and transport
     * failures both reach onLoadErrorListener.
     */
    public void getBeatHotChartList(int skip, int limit, final OnBeatLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        mNetworkService.getHotBeatChartsTrending(skip, limit, userId).enqueue(new Callback<List<Beat>>() {
            @Override
            public void onResponse (@NonNull Call<List<Beat>> call,
                                    @NonNull Response<List<Beat>> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get raps, got response code = " + response.code()));
                    return;
                }

                if (response.body() != null) {
                    onLoadSuccessListener.onLoadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Beat>> call, @NonNull Throwable t) {
                Timber.d("Beat Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * producerID fills both id arguments of getProducerBeats, with skip and limit between them.
     * Beats are read from the collection object of StudioResponse2.
     */
    public void loadProducerBeats(final String producerID, int skip, int limit, final OnBeatLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener) {

        mNetworkService.getProducerBeats(producerID, skip, limit, producerID).enqueue(new Callback<StudioResponse2>() {
            @Override
            public void onResponse(@NonNull Call<StudioResponse2> call, @NonNull Response<StudioResponse2> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get raps, got response code = " + response.code()));
                    return;
                }

                StudioResponse2 body = response.body();
                ArrayList<Beat> items = null;
                if (body != null) {
                    items = body.getCollectionObject().getBeats();
                }
                if (items != null) {
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<StudioResponse2> call, @NonNull Throwable t) {
                Timber.d("Beat Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }


    /**
     * producerID is the only id argument sent to getFavoriteBeats. The beats come from
     * StudioResponse.getData(), as in getBeatFeaturedList, but errors are reported here.
     */
    public void loadLikedBeats(final String producerID, int skip, int limit, final OnBeatLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener) {

        mNetworkService.getFavoriteBeats(skip, limit, producerID).enqueue(new Callback<StudioResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudioResponse> call, @NonNull Response<StudioResponse> response) {
                if (!response.isSuccessful()) {
                    onLoadErrorListener.onLoadError(new RuntimeException("Failed to get raps, got response code = " + response.code()));
                    return;
                }
                StudioResponse body = response.body();
                ArrayList<Beat> items = null;
                if (body != null) {
                    items = body.getData();
                }
                if (items != null) {
                    onLoadSuccessListener.onLoadSuccess(items);
                }
            }

            @Override
            public void onFailure(@NonNull Call<StudioResponse> call, @NonNull Throwable t) {
                Timber.d("Beat Feature Fetch Failed for some reason");
                onLoadErrorListener.onLoadError(t);
            }
        });
    }

    /**
     * Resolves one rap by id: the id travels in a map under the key "id", alongside userId. The
     * result is delivered as a one-item list.
     */
    public void getRapDetailsByRapId(String rapID, OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", rapID);
        mNetworkService.getRapResolve(map, userId).enqueue(new Callback<PlayerData>() {
            @Override
            public void onResponse(@NonNull Call<PlayerData> call, @NonNull Response<PlayerData> response) {
                // Needs a successful reply with code 200 and non-null data. Otherwise neither
                // listener is called, and onLoadErrorListener is not used anywhere in this method.
                if (response.isSuccessful() && response.code() == 200 && response.body().getData() != null) {
                    List<Rap> raps = new ArrayList<>();
                    // A fresh Rap is built, and only the nine fields below are copied from the
                    // resolved data. Any other Rap field keeps its default value.
                    Rap rap = new Rap();

                    rap.set_id(response.body().getData().get_id());
                    rap.setOwner(response.body().getData().getOwner());
                    rap.setFavorite(response.body().getData().isFavorite());
                    rap.setCommentCount(response.body().getData().getCommentCount());
                    rap.setLikes(response.body().getData().getLikes());
                    rap.setName(response.body().getData().getName());
                    rap.setPlays(response.body().getData().getPlays());
                    rap.setProducerId(response.body().getData().getProducerId());
                    rap.setBeat(response.body().getData().getBeat());

                    raps.add(rap);

                    onLoadSuccessListener.onLoadSuccess(raps);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlayerData> call, @NonNull Throwable t) {
                // A transport failure is only printed to the log. No listener hears about it.
                t.printStackTrace();
            }
        });

    }

    public void getRecentlyPlayedRaps(OnLoadSuccessListener onLoadSuccessListener, OnLoadErrorListener onLoadErrorListener) {

    }

    /**
     * Receives one page of raps. Depending on the loader, the list may be filtered, sorted, empty,
     * carry a next value on its last item, contain null entries (submissions) or itself be null
     * (getDynamicTabsApi).
     */
    public interface OnLoadSuccessListener {
        void onLoadSuccess(List<Rap> raps);
    }

    /**
     * Receives one page of beats from the beat loaders. The challenge loaders set the next value
     * on the last beat.
     */
    public interface OnBeatLoadSuccessListener {
        void onLoadSuccess(List<Beat> beats);
    }

    /**
     * Used only by getProducerList. Its parameter named beats carries ProducerListDataObj entries,
     * and it is called only with a non-empty list.
     */
    public interface OnProducerListDataSuccessListener {
        void onLoadSuccess(List<ProducerListDataObj> beats);
    }

    /**
     * Receives either Retrofit's onFailure throwable or a RuntimeException whose message holds the
     * HTTP status code. Several loaders here never call it, so it cannot serve as a guaranteed
     * completion signal.
     */
    public interface OnLoadErrorListener {
        void onLoadError(Throwable error);
    }
}
