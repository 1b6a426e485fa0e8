/*
 * Wraps the app's REST calls (made through an injected NetworkManager) and the Ion file downloads,
 * running each asynchronously and reporting the outcome to an OnFinishedListener. Most results
 * arrive through onEndpointSuccess or onEndpointFailure with an action tag string, so one listener
 * can tell which request finished. Downloads also stream percentage progress through
 * beatDownloadStatus. Beat play counting chains two requests: increaseBeatPlaysCount reports the
 * new play, then eventUpdateCall reports the previous one and updates the static
 * Constant.lastType, which later calls read again. The constructor must finish injection before
 * any method runs, because every request goes through networkManager.
 */
package me.dorvira.dorvira.callback;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.ReportRapResponse;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.rest.PlayerData;
import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.rest.discover.ContestResolveTagResponse;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.BeatFavoriteRequest;
import me.dorvira.dorvira.rest.requests.BeatIncreasePlaysRequest;
import me.dorvira.dorvira.rest.requests.ContestRequest;
import me.dorvira.dorvira.rest.requests.FindFriendsByContactRequest;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.RapIncreasePlaysRequest;
import me.dorvira.dorvira.rest.requests.ReportRapRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.requests.ValidateLoginRequest;
import me.dorvira.dorvira.rest.requests.ValidateRegisterPhoneRequest;
import me.dorvira.dorvira.rest.responses.ErrorResponse;
import me.dorvira.dorvira.rest.responses.FindFriendsByContactsResponse;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.MarkBeatResponse;
import me.dorvira.dorvira.rest.responses.PossibleFriendResponse;
import me.dorvira.dorvira.rest.responses.ProducerListData;
import me.dorvira.dorvira.rest.responses.RapIncreasePlaysResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.rest.responses.ValidateLoginResponse;
import me.dorvira.dorvira.rest.responses.VerifySessionResponse;
import me.dorvira.dorvira.rest.responses.notificationresp.RapResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.fragments.studio.model.ChallengeDetailTabResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Methods do not return results; each one enqueues a call, and Retrofit or Ion later invokes the
 * listener from its callback.
 */
public class ApiInteractor {

    /**
     * Used as the log tag for the play-count failure messages.
     */
    public static final String TAG = "ApiPresenter";
    /**
     * Filled by the component injection in the constructor; it is null until then.
     */
    @Inject
    protected NetworkManager networkManager;

    /**
     * networkManager is filled in by injection here, so every method depends on this constructor
     * having run. DorviRaApplication.getInstance() must already exist when an ApiInteractor is
     * created.
     */
    public ApiInteractor() {
        DorviRaApplication.getInstance().getAllComponents().inject(this);
    }

    /**
     * Only an HTTP 200 counts as success, so another 2xx code such as 204 goes to the failure
     * branch. Both the failure branch and a transport error report the same generic "Error" with
     * the tag "validateLoginRequest".
     */
    public void validateLoginRequest(final OnFinishedListener mOnFinishedListener, ValidateLoginRequest validateLoginRequest) {
        networkManager.validateLoginEndpoint(validateLoginRequest).enqueue(new Callback<ValidateLoginResponse>() {
            @Override
            public void onResponse(Call<ValidateLoginResponse> call, Response<ValidateLoginResponse> response) {
                if ((response.isSuccessful() && response.code() == 200)) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "validateLoginRequest");
                } else {
                    mOnFinishedListener.onEndpointFailure("Error", "validateLoginRequest");
                }
            }

            @Override
            public void onFailure(Call<ValidateLoginResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "validateLoginRequest");
            }
        });
    }

    /**
     * Success needs HTTP 200 plus a body whose data and token are both non-null. The tag sent is
     * "validateRegisterRequest", not the method name, so the listener must match on that string.
     */
    public void validateRegisterPhoneNumber(final OnFinishedListener mOnFinishedListener, ValidateRegisterPhoneRequest validateLoginRequest) {
        networkManager.validateRegisterPhoneNumber(validateLoginRequest).enqueue(new Callback<VerifySessionResponse>() {
            @Override
            public void onResponse(Call<VerifySessionResponse> call, Response<VerifySessionResponse> response) {
                if ((response.isSuccessful() && response.code() == 200) && response.body().getData() != null && response.body().getData().getToken() != null) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "validateRegisterRequest");
                } else {
                    // Retrofit leaves body() null for non-2xx responses, so the server's message
                    // appears only when a 2xx reply lacked data or a token; otherwise "Error" is
                    // sent.
                    mOnFinishedListener.onEndpointFailure(response.body() != null ? response.body().getMessage() : "Error", "validateRegisterRequest");
                }
            }

            @Override
            public void onFailure(Call<VerifySessionResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "validateRegisterRequest");
            }
        });
    }

    /**
     * The request takes the id of the beat's first option, so getOptions() must be non-empty. It
     * also carries the view name, the fixed platform "Android", the beat's array and play indices,
     * and the event name "BeatPlay". Failures are only logged; the listener hears nothing.
     */
    public void increaseBeatPlaysCount(Beat mSelectedRap, final OnFinishedListener mOnFinishedListener, UserObject mUser, String view) {
        networkManager.beatPlayIncrease(new BeatIncreasePlaysRequest(mSelectedRap.getOptions().
                        get(0).getId(), view, "Android", mSelectedRap.getArrayIndex(), mSelectedRap.getPlayIndex(),
                "BeatPlay"), mUser.getUserId()).enqueue(new Callback<RapIncreasePlaysResponse>() {
            @Override
            public void onResponse(Call<RapIncreasePlaysResponse> call, Response<RapIncreasePlaysResponse> response) {
                if ((response.isSuccessful() && response.code() == 200)) {
                    // The listener gets the beat itself with the tag "beat" before the follow-up
                    // update for the previous play is sent.
                    mOnFinishedListener.onSuccess(mSelectedRap, "beat");
                    // A lastID of "" or "-1" means there is no earlier play to report. For
                    // example, lastID "-1" skips the update, while any real id triggers
                    // eventUpdateCall with that id.
                    if (!mSelectedRap.getLastID().equalsIgnoreCase("") && !mSelectedRap.getLastID().
                            equalsIgnoreCase("-1")) {
                        eventUpdateCall(mSelectedRap.getLastID(), Constant.lastType,
                                mSelectedRap.getPlayedDuration(), view, mSelectedRap.getArrayIndex(),
                                mSelectedRap.getPlayIndex(), mSelectedRap.getCurrentType(), mUser.getUserId());
                    }
                } else {
                    Log.d(TAG, "Rap Increase Plays Failure Error Receive from Server");
                }
            }

            @Override
            public void onFailure(Call<RapIncreasePlaysResponse> call, Throwable t) {
                Log.d("Audio Progress Duration", "updateProgress: Rap Play Failure");
            }
        });
    }


    /**
     * Sends the play duration for lastRapID using the type passed in, which is Constant.lastType
     * at the time of the call. After a 200 it stores currentType there, so the next update reports
     * this play's type.
     */
    private void eventUpdateCall(String lastRapID, String type, int playDuration, String view, int arrayIndex,
                                 int playIndex, String currentType, String userId) {

        networkManager.updateRapPlay(new RapIncreasePlaysRequest(lastRapID, type,
                playDuration, view, arrayIndex, playIndex), userId).enqueue(new Callback<RapIncreasePlaysResponse>() {
            @Override
            public void onResponse(Call<RapIncreasePlaysResponse> call, Response<RapIncreasePlaysResponse> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    // If the update fails, lastType keeps its old value, and the next
                    // eventUpdateCall sends that older type again.
                    Constant.lastType = currentType;
                } else {
                    Log.d(TAG, "Beat Update Plays Failure Error Receive from Server");
                }
            }

            @Override
            public void onFailure(Call<RapIncreasePlaysResponse> call, Throwable t) {
                Log.d("Audio Progress Duration", "updateProgress: Rap Play Failure");
            }
        });
    }


    public void increaseRapPlaysCount(Rap mSelectedRap, final OnFinishedListener mOnFinishedListener, UserObject mUser, String view) {
        Log.d("rap increase", "ID ===>"+mSelectedRap.get_id());


    }

    /**
     * The listener is told only after HTTP 200 with a body that passes Utils.isEmptyObject, or
     * after a transport failure. Any other response produces no callback.
     */
    public void reportRapInteractor(Rap mRap, final OnFinishedListener mOnFinishedListener, String userId) {
        networkManager.reportRap(new ReportRapRequest(mRap.get_id()), userId).enqueue(new Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if (response.code() == 200 && !Utils.isEmptyObject(response.body()) && !Utils.isEmptyObject(response)) {
                    // The rap's owner must be non-null here, since its id is sent with the report
                    // tracking event through Avo.
                    Avo.trackReported(mRap.get_id(), mRap.getOwner().get_id(), "https://app.example/raps/" + mRap.get_id());
                    mOnFinishedListener.onEndpointSuccess(mRap, "Success", "report_rap");
                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "report_rap");
            }
        });
    }

    /**
     * Only the body's data object, not the whole response, is passed on, under the tag "play". A
     * non-200 response or a transport failure reaches the listener only as a log line.
     */
    public void getRapDetailId(String rapID, final OnFinishedListener mOnFinishedListener, String userId) {
        networkManager.rapDetailByID(rapID, userId).enqueue(new Callback<RapResponse>() {
            @Override
            public void onResponse(Call<RapResponse> call, Response<RapResponse> response) {
                if ((response.isSuccessful() && response.code() == 200)) {
                    mOnFinishedListener.onEndpointSuccess(response.body().getData(), "Success", "play");
                }
                Log.d("fd", "fd");
            }

            @Override
            public void onFailure(Call<RapResponse> call, Throwable t) {
                Log.d("fd", "fd");
            }
        });
    }

    /**
     * On success the original FollowRequest is handed back, so the listener knows which user was
     * followed without parsing the response body.
     */
    protected void followUserInteractor(final FollowRequest followRequest, final OnFinishedListener mOnFinishedListener, String userId) {


        networkManager.setUserFollow(followRequest, userId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    mOnFinishedListener.onEndpointSuccess(followRequest, "Success", "follow");
                } else if (response.code() == 403 && !response.isSuccessful()) {
                    mOnFinishedListener.onEndpointFailure(String.valueOf(response.code()), "follow");
                } else {
                    mOnFinishedListener.onEndpointFailure(response.message(), "follow");
                }

            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                // t.getMessage() can be null, so listeners must accept a null message here.
                mOnFinishedListener.onEndpointFailure(t.getMessage(), "follow");
            }
        });
    }

    /**
     * Like followUserInteractor, success returns the request object rather than the response body.
     */
    protected void unFollowUserInteractor(final UnfollowUserRequest unFollowReq, final OnFinishedListener mOnFinishedListener, String userId) {
        networkManager.setUserUnFollow(unFollowReq, userId).enqueue(new Callback<UnfollowUserResponse>() {

            @Override
            public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // A 200 reply for a request with a null unfollow id produces no callback at
                    // all.
                    if (unFollowReq.getUnfollowID() != null) {
                        mOnFinishedListener.onEndpointSuccess(unFollowReq, "Success", "unfollow");
                    }
                } else {
                    mOnFinishedListener.onEndpointFailure(response.message(), "unfollow");
                }
            }

            @Override
            public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure(t.getMessage(), "unfollow");
            }
        });
    }

    /**
     * On success the requested favorite flag is echoed back under the tag "905", so the caller
     * learns the new state from its own input.
     */
    protected void makeBeatFavorite(final OnFinishedListener mOnFinishedListener, String beatID, final Boolean favorite, String userId) {
        networkManager.markBeatApiCall(new
                BeatFavoriteRequest(beatID, favorite), userId).enqueue(new Callback<MarkBeatResponse>() {
            @Override
            public void onResponse(Call<MarkBeatResponse> call, Response<MarkBeatResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mOnFinishedListener.onEndpointSuccess(favorite, "Success", "905");
                } else {
                    try {
                        // An unsuccessful reply with no error body, or one whose JSON fails to
                        // parse, only prints a stack trace; the listener is not called.
                        if (response.errorBody() != null) {
                            // On Android 12 (API S) and later, Gson is built with a
                            // FileTypeAdapter registered for File; earlier versions use a plain
                            // Gson. The parse result falls back to an empty message when it is
                            // null.
                            ErrorResponse errorResponse = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                    ? new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create()
                                    : new Gson()).fromJson(response.errorBody().charStream(), ErrorResponse.class);
                            mOnFinishedListener.onEndpointFailure(errorResponse != null ? errorResponse.getMessage() : "", "905");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MarkBeatResponse> call, Throwable t) {
                // The message can be null when the throwable has none.
                mOnFinishedListener.onEndpointFailure(t.getMessage(), "905");
            }
        });
    }

    /**
     * Fetches BEATS_BASE_URL + blob + ".m4a" and saves it as <app files dir>/beats/<blob>.m4a,
     * creating the beats directory if it is missing. Results use the tag "904" and return the blob
     * name on success.
     */
    protected void downloadBeats(OnFinishedListener mOnFinishedListener,
                                 String beatBlob, Context mContext) {
        String url = Constant.BEATS_BASE_URL + beatBlob + ".m4a";
        String beatsDir = mContext.getFilesDir().getAbsolutePath() +
                "/beats";
        File file = new File(beatsDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        String beatFilePath = beatsDir + File.separator + beatBlob + ".m4a";
        // Progress is an integer percentage sent as a string, computed only when total is positive
        // so it never divides by zero. For example, 1000 of 3000 bytes gives 100000 / 3000 = 33,
        // sent as "33".
        Ion.with(mContext)
                .load(url)
                .progress((downloaded, total) -> { if (total > 0) mOnFinishedListener.
                        beatDownloadStatus((String.valueOf(((downloaded * 100) / total)))); })
                .write(new File(beatFilePath))
                .setCallback((e, file1) -> {
                    // An exception with a null message is treated as no error. Success then also
                    // requires the written file to exist; if neither condition holds, no callback
                    // fires.
                    if (e != null && e.getMessage() != null) {
                        mOnFinishedListener.onEndpointFailure("Beat Download Failure. ", "904");
                    } else {
                        if (file1 != null && file1.exists()) {
                            mOnFinishedListener.onEndpointSuccess(beatBlob, "Beat Download Successful", "904");
                        }
                    }
                });
    }

    /**
     * Starts the beat download and the vocal download at the same time. Both send percentages to
     * the same beatDownloadStatus, so the values interleave. The listener gets two completions,
     * "904" for the beat and "9007" for the vocal, in whichever order they finish. Unlike the
     * beats folder, vocalDir is not created here.
     */
    protected void downloadVocalTrack(OnFinishedListener mOnFinishedListener, Context mContext, String beatBlob, RapInvite mRapInvite, File vocalDir) {
        // download beat Track.
        downloadBeats(mOnFinishedListener, beatBlob, mContext);
        // download vocal track.

        String url = Constant.RAPS_BASE_URL + mRapInvite.get_id() +
                ":" + mRapInvite.getOwner().get_id();

        // The vocal file is named after the invite id, <vocalDir>/<inviteId>.m4a. Its URL is
        // RAPS_BASE_URL + inviteId + ":" + ownerId.
        String vocalPath = vocalDir.getAbsolutePath() +
                "/" + mRapInvite.get_id() + ".m4a";

        // start vocal track download
        Ion.with(mContext).
                load(url).
                progress((downloaded, total) -> { if (total > 0)
                        mOnFinishedListener.beatDownloadStatus
                                (String.valueOf((downloaded * 100) / total)); }).
                write(new File(vocalPath))
                .setCallback((e, file) -> {
                    // Same rule as the beat callback: a null-message exception counts as no error,
                    // and success requires the file to exist. On success the RapInvite is
                    // returned.
                    if (e != null && e.getMessage() != null) {
                        mOnFinishedListener.onEndpointFailure("vocal track Download Failure. ", "9007");
                    } else {
                        if (file != null && file.exists()) {
                            mOnFinishedListener.onEndpointSuccess(mRapInvite, "Vocal Track download success", "9007");
                        }
                    }
                });
    }


    /**
     * Passes the whole PossibleFriendResponse. A 200 with an empty list produces no callback, and
     * errors carry the HTTP reason phrase or the throwable message.
     */
    public void getPossibleSuggestFrnds(final OnFinishedListener mOnFinishedListener, UserObject mUser) {
        networkManager.getAllPossibleFriends(mUser.getUserId()).enqueue(new Callback<PossibleFriendResponse>() {
            @Override
            public void onResponse(Call<PossibleFriendResponse> call, Response<PossibleFriendResponse> response) {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null &&
                        response.body().getData() != null) {
                    // Only a non-empty suggestion list reaches the listener.
                    if (response.body().getData().size() > 0) {
                        mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "follow_suggest");
                    }
                } else {
                    mOnFinishedListener.onEndpointFailure(response.message(), "follow_suggest");
                }
            }

            @Override
            public void onFailure(Call<PossibleFriendResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure(t.getMessage(), "follow_suggest");
            }
        });
    }

    /**
     * Any 2xx reply is passed on, even with a null body. A non-2xx reply produces no callback;
     * only a transport failure reports "producer_profile_list" with the throwable's message.
     */
    public void getProducerList(final OnFinishedListener mOnFinishedListener, int offset, int limit, String userId) {
        networkManager.getProducerData(offset, limit, userId).enqueue(new Callback<ProducerListData>() {
            @Override
            public void onResponse(Call<ProducerListData> call, Response<ProducerListData> response) {
                if (response.isSuccessful() && response != null) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "producer_profile_list");
                }
            }

            @Override
            public void onFailure(Call<ProducerListData> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure(t.getMessage(), "producer_profile_list");
            }
        });
    }

    /**
     * Featured, trending and new beat lists, as well as challenge details, all use the tag "beat".
     * The listener has to tell them apart by the body's type or by which request it made. Any 2xx
     * counts as success, and the body may be null.
     */
    public void getBeatFeaturedList(final OnFinishedListener mOnFinishedListener, int offset, int limit, String userId) {
        networkManager.getBeatFeatured(offset, limit, userId).enqueue(new Callback<StudioResponse>() {
            @Override
            public void onResponse(Call<StudioResponse> call, Response<StudioResponse> response) {
                if (response.isSuccessful()) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "beat");
                } else {
                    mOnFinishedListener.onEndpointFailure("Error", "beat");
                }
            }

            @Override
            public void onFailure(Call<StudioResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "beat");
            }
        });
    }


    /**
     * Same flow and tag as getBeatFeaturedList; only the endpoint differs.
     */
    public void getBeatsTrendingList(final OnFinishedListener mOnFinishedListener, int offset, int limit, String userId) {
        networkManager.getTrendingBeats(offset, limit, userId).enqueue(new Callback<StudioResponse>() {
            @Override
            public void onResponse(Call<StudioResponse> call, Response<StudioResponse> response) {
                if (response.isSuccessful()) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "beat");
                } else {
                    mOnFinishedListener.onEndpointFailure("Error", "beat");
                }
            }

            @Override
            public void onFailure(Call<StudioResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "beat");
            }
        });
    }


    /**
     * The caller supplies the full request url, and it is forwarded with the context to
     * networkManager.challengeDetails. The reply is a ChallengeDetailTabResponse, unlike the
     * StudioResponse of the other "beat" calls.
     */
    public void getChallengeDetailDynamic(final OnFinishedListener mOnFinishedListener, Context mContext, String url, String userId) {
        networkManager.challengeDetails(mContext, url, userId).enqueue(new Callback<ChallengeDetailTabResponse>() {
            @Override
            public void onResponse(Call<ChallengeDetailTabResponse> call, Response<ChallengeDetailTabResponse> response) {
                if (response.isSuccessful()) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "beat");
                } else {
                    mOnFinishedListener.onEndpointFailure("Error", "beat");
                }
            }

            @Override
            public void onFailure(Call<ChallengeDetailTabResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "beat");
            }
        });
    }



    /**
     * Same flow and tag as getBeatFeaturedList, using the new-beats endpoint.
     */
    public void getBeatsNewList(final OnFinishedListener mOnFinishedListener, int offset, int limit, String userId) {
        networkManager.getNewBeats(offset, limit, userId).enqueue(new Callback<StudioResponse>() {
            @Override
            public void onResponse(Call<StudioResponse> call, Response<StudioResponse> response) {
                if (response.isSuccessful()) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "beat");
                } else {
                    mOnFinishedListener.onEndpointFailure("Error", "beat");
                }
            }

            @Override
            public void onFailure(Call<StudioResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "beat");
            }
        });
    }


    /**
     * Requires HTTP 200 exactly. The PlayerData body goes out under "beatDetail", and every error
     * is reported as "Error".
     */
    public void getBeatDataByBeatID(final OnFinishedListener mOnFinishedListener, String beatID,  String userId) {
        networkManager.getBeatResolve(beatID, userId).enqueue(new Callback<PlayerData>() {
            @Override
            public void onResponse(Call<PlayerData> call, Response<PlayerData> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "beatDetail");
                } else {
                    mOnFinishedListener.onEndpointFailure("Error", "beatDetail");
                }
            }

            @Override
            public void onFailure(Call<PlayerData> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "beatDetail");
                t.printStackTrace();
            }
        });
    }

    /**
     * Unlike the beat lookup, the rap id is sent inside a map under the key "id". Results use the
     * tag "rapDetail".
     */
    public void getRapDataByID(final OnFinishedListener mOnFinishedListener, String rapID, String userId) {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", rapID);

        networkManager.getRapResolve(map, userId).enqueue(new Callback<PlayerData>() {
            @Override
            public void onResponse(Call<PlayerData> call, Response<PlayerData> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "rapDetail");
                } else {
                    mOnFinishedListener.onEndpointFailure("Error", "rapDetail");
                }
            }

            @Override
            public void onFailure(Call<PlayerData> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "rapDetail");
            }
        });
    }

    /**
     * Shares the tag "follow_suggest" with getPossibleSuggestFrnds but passes only the data list,
     * not the whole response. A listener handling that tag must therefore accept both shapes. An
     * empty list produces no callback.
     */
    public void getPossibleFriends(final OnFinishedListener mOnFinishedListener, String userId) {
        networkManager.getAllPossibleFriends(userId).enqueue(new Callback<PossibleFriendResponse>() {
            @Override
            public void onResponse(Call<PossibleFriendResponse> call, Response<PossibleFriendResponse> response) {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null &&
                        response.body().getData() != null) {
                    if (response.body().getData().size() > 0) {
                        mOnFinishedListener.onEndpointSuccess(response.body().getData(), "Success", "follow_suggest");
                    }
                } else {
                    mOnFinishedListener.onEndpointFailure("Error", "follow_suggest");
                }
            }

            @Override
            public void onFailure(Call<PossibleFriendResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "follow_suggest");
                Log.d("Follow", "FAIL");
            }
        });
    }

    /**
     * The success tag is the caller's moveToWhere value, but failures always use "contest". A
     * caller that routes by its own tag must also handle "contest".
     */
    public void getContestTagByID(final OnFinishedListener mOnFinishedListener, ContestRequest mContestRequest, String mUser, String moveToWhere) {
        networkManager.getContestResolveTag(mContestRequest, mUser).enqueue(new Callback<ContestResolveTagResponse>() {
            @Override
            public void onResponse(Call<ContestResolveTagResponse> call, Response<ContestResolveTagResponse> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", moveToWhere);
                } else {
                    mOnFinishedListener.onEndpointFailure("Error", "contest");
                }
            }

            @Override
            public void onFailure(Call<ContestResolveTagResponse> call, Throwable t) {
                mOnFinishedListener.onEndpointFailure("Error", "contest");
            }
        });
    }

    /**
     * Any reply other than HTTP 200 logs its status code through Timber before reporting failure.
     */
    public void findFriendsByContacts(final OnFinishedListener mOnFinishedListener, FindFriendsByContactRequest mCon, String userId){
        networkManager.findFriendsByContactsResponseOptionalCall(mCon,userId).enqueue(new Callback<FindFriendsByContactsResponse>() {
            @Override
            public void onResponse(Call<FindFriendsByContactsResponse> call, Response<FindFriendsByContactsResponse> response) {
                if (response.isSuccessful() && response.code() == 200){
                    mOnFinishedListener.onEndpointSuccess(response.body(), "Success", "contacts_find_frnd");
                }else {
                    Timber.d("Error Code"+response.code());
                    // For non-2xx codes Retrofit's body() is null, so "Error" is sent. A server
                    // message appears only for a 2xx reply other than 200.
                    mOnFinishedListener.onEndpointFailure(response.body() != null ? response.body().getMessage() : "Error","contacts_find_frnd");
                }

            }

            @Override
            public void onFailure(Call<FindFriendsByContactsResponse> call, Throwable t) {
                Timber.d("Failure");
                mOnFinishedListener.onEndpointFailure("Error","contacts_find_frnd");
           }
        });
    }


    /**
     * Interface to notify presenter if the call is done or not
     */
    interface OnFinishedListener {

        /**
         * Receives a whole-number percentage as a decimal string, such as "33". During
         * downloadVocalTrack it gets values from both downloads mixed together.
         */
        void beatDownloadStatus(String currentPosition);

        /**
         * Called by increaseBeatPlaysCount with the played Beat and the string "beat" once the
         * play-count request returns HTTP 200.
         */
        void onSuccess(Object body, String response);

        void onFailure();

        /**
         * @param body      this is the body of object set to which we will cater it according to TAG set
         * @param message   this is for logging purpose and what message need to be shown on success
         * @param mActionTo this is to send what kind of response we are handling so we can make decision there.
         */
        void onEndpointSuccess(Object body, String message, String mActionTo);

        /**
         * The message may be "Error", "403", an empty string, a server message, an HTTP reason
         * phrase, or a throwable message that can be null. mActionTo names the request, using the
         * same tags as the matching success call.
         */
        void onEndpointFailure(String message, String mActionTo);
    }

}
