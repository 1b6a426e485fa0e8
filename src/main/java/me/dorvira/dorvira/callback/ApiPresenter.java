/*
 * Sits between screens and ApiInteractor, with itself as the interactor's OnFinishedListener. Most
 * request methods first check connectivity through the given activity and report
 * noInternetConnection to the view when offline; otherwise they forward to the interactor, some
 * after calling showProgress. The interactor's replies come back through the overridden callbacks
 * at the bottom, which hide progress and relay results to the view. onDestroy drops the view, and
 * each callback that touches the view checks it for null, so replies arriving after teardown are
 * ignored.
 */
package me.dorvira.dorvira.callback;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.ContestRequest;
import me.dorvira.dorvira.rest.requests.FindFriendsByContactRequest;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.requests.ValidateLoginRequest;
import me.dorvira.dorvira.rest.requests.ValidateRegisterPhoneRequest;
import me.dorvira.dorvira.utility.Utils;

import timber.log.Timber;

public class ApiPresenter implements ApiInteractor.OnFinishedListener {
    public static final String TAG = "ApiPresenter";
    /**
     * Set to null by onDestroy, which is why every view-facing callback tests it before use.
     */
    private ApiView mApiView;
    /**
     * Kept for the presenter's whole life; onDestroy does not release it.
     */
    private ApiInteractor mApiInteractor;

      public ApiPresenter(ApiView mApiView, ApiInteractor mApiInteractor) {
        this.mApiView = mApiView;
        this.mApiInteractor = mApiInteractor;
    }

    /**
     * Unlike most methods here, there is no connectivity check and no progress indicator; the user
     * and a view label travel along with the rap.
     */
    public void rapIncreasePlays(Rap mSelectedRap, UserObject userObject, String view) {
        mApiInteractor.increaseRapPlaysCount(mSelectedRap, this, userObject, view);
    }

    /**
     * The whole request is written to the debug log through its toString before it is sent.
     */
    public void validateLoginRequest(FragmentActivity activity, ValidateLoginRequest validateLoginRequest) {
        if (Utils.isNetworkAvailable(activity)) {
            Timber.d("Validate Login Request " + validateLoginRequest.toString());
            mApiInteractor.validateLoginRequest(this, validateLoginRequest);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void validateRegisterPhoneNumber(FragmentActivity activity, ValidateRegisterPhoneRequest validateLoginRequest) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.validateRegisterPhoneNumber(this, validateLoginRequest);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void beatIncreasePlays(Beat mSelectedBeat, UserObject userObject, String view) {
        mApiInteractor.increaseBeatPlaysCount(mSelectedBeat, this, userObject, view);
    }

    public void reportRapMethod(Rap mRap, FragmentActivity activity, String userId) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.reportRapInteractor(mRap, this, userId);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void markBeatFavAndUnFav(FragmentActivity activity, String beatID, Boolean value, String userId) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.makeBeatFavorite(this, beatID, value, userId);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void followUserInteractor(final FollowRequest FollowRequest, FragmentActivity activity, String userId) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.followUserInteractor(FollowRequest, this, userId);
        } else {
            mApiView.noInternetConnection();
        }
    }

    /**
     * Progress is shown before the call; the matching hideProgress comes from onEndpointSuccess or
     * onEndpointFailure when the interactor replies.
     */
    public void getProducerList(FragmentActivity activity, int offset, int LIMIT, String userId) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiView.showProgress();
            mApiInteractor.getProducerList(this, offset, LIMIT, userId);
        } else {
            mApiView.noInternetConnection();
        }
    }


    /**
     * Uses the same interactor call as getTrendingBeatsList, only with an empty user id instead of
     * a caller-supplied one.
     */
    public void getBeatHotList(FragmentActivity activity, int offset, int LIMIT) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiView.showProgress();
            mApiInteractor.getBeatsTrendingList(this, offset, LIMIT, "");
        } else {
            mApiView.noInternetConnection();
        }
    }

    /**
     * The featured list is also requested with an empty user id.
     */
    public void getBeatFeaturedList(FragmentActivity activity, int offset, int LIMIT) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiView.showProgress();
            mApiInteractor.getBeatFeaturedList(this, offset, LIMIT, "");
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void getTrendingBeatsList(FragmentActivity activity, int offset, int LIMIT, String userid) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiView.showProgress();
            mApiInteractor.getBeatsTrendingList(this, offset, LIMIT, userid);
        } else {
            mApiView.noInternetConnection();
        }
    }

    /**
     * The activity goes to the interactor as well as to the connectivity check.
     */
    public void getChallengeDetailDynamic(FragmentActivity activity, String url, String userid) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiView.showProgress();
            mApiInteractor.getChallengeDetailDynamic(this,activity, url, userid);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void getBeatsNewList(FragmentActivity activity, int offset, int LIMIT, String userid) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiView.showProgress();
            mApiInteractor.getBeatsNewList(this, offset, LIMIT, userid);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void unFollowUserInteractor(final UnfollowUserRequest unFollowReq, FragmentActivity activity, String userId) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.unFollowUserInteractor(unFollowReq, this, userId);
        } else {
            mApiView.noInternetConnection();
        }
    }

    /**
     * The two activities are used separately: the first only for the connectivity check, mActivity
     * for the download itself. No progress is shown; download progress arrives through
     * beatDownloadStatus instead.
     */
    public void downloadBeatMethod(FragmentActivity activity, String beatBlob, FragmentActivity mActivity) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.downloadBeats(this, beatBlob, mActivity);
        } else {
            mApiView.noInternetConnection();
        }
    }

    /**
     * The rap is fetched with an empty user id.
     */
    public void getRapDetails(FragmentActivity activity, String rapId) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiView.showProgress();
            mApiInteractor.getRapDetailId(rapId, this, "");
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void getPossibleSuggestFrnds(FragmentActivity activity, UserObject rapObject) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiView.showProgress();
            mApiInteractor.getPossibleSuggestFrnds(this, rapObject);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void getBeatDataByBeatID(FragmentActivity activity, String id, String userId) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.getBeatDataByBeatID(this, id, userId);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void getRapDataByID(FragmentActivity activity, String id, String userId) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.getRapDataByID(this, id, userId);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void getPossibleFriends(FragmentActivity activity, String userId) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.getPossibleFriends(this, userId);
        } else {
            mApiView.noInternetConnection();
        }
    }

    public void getContestTag(FragmentActivity activity, ContestRequest contestRequest, String userId, String type) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.getContestTagByID(this, contestRequest, userId, type);
        } else {
            mApiView.noInternetConnection();
        }
    }

    /**
     * The stored user is loaded before the connectivity check and getUserId is called on it
     * without a null check, so a stored user must exist when this runs.
     */
    public void findFriendsByContactsResponseOptionalCall(FragmentActivity activity, FindFriendsByContactRequest findFriendsByContactRequest) {
        UserObject object = Utils.loadUserObjectData(activity);
        if (Utils.isNetworkAvailable(activity)) {
            mApiInteractor.findFriendsByContacts(this, findFriendsByContactRequest, object.getUserId());
        } else {
            mApiView.noInternetConnection();
        }
    }

    /**
     * The vocal track file and the invite are handed on with the blob; progress is shown until the
     * interactor replies.
     */
    public void downloadVocalTrack(FragmentActivity activity, String beatBlob, FragmentActivity mActivity, RapInvite rapInvite, File vocalTrack) {
        if (Utils.isNetworkAvailable(activity)) {
            mApiView.showProgress();
            mApiInteractor.downloadVocalTrack(this, mActivity, beatBlob ,rapInvite, vocalTrack);
        } else {
            mApiView.noInternetConnection();
        }
    }

    /**
     * Only the view reference is released; a request already in flight can still call back, and
     * the null checks below turn those calls into no-ops.
     */
    public void onDestroy() {
        mApiView = null;
    }

    /**
     * The interactor's plain failure is ignored; the view's onFailure is reached only through
     * onEndpointFailure.
     */
    @Override
    public void onFailure() {
        // No implementation
    }

    /**
     * Progress is hidden before the result is passed on, so the view sees no spinner while it
     * handles the response.
     */
    @Override
    public void onEndpointSuccess(Object resp, String tagID, String tagName) {
        if (mApiView != null) {
            mApiView.hideProgress();
            mApiView.onEndpointSuccess(resp, tagID, tagName);
        }
    }

    /**
     * The view gets three calls in this order: generic onFailure, then hideProgress, then the
     * message with the tag that names the failed request.
     */
    @Override
    public void onEndpointFailure(String message, String tagName) {
        if (mApiView != null) {
            mApiView.onFailure();
            mApiView.hideProgress();
            mApiView.onEndpointFailure(message, tagName);
        }
    }

    /**
     * The percentage string is passed through unchanged; views that keep the default method ignore
     * it.
     */
    @Override
    public void beatDownloadStatus(String percentage) {
        if (mApiView != null) {
            mApiView.beatDownloadStatus(percentage);
        }
    }

    /**
     * The type string picks the cast: "beat" in any letter case makes the object a Beat for
     * sendCallBackToBeatFrag; any other value, including null, treats it as a Rap, so the object
     * must then really be a Rap.
     */
    @Override
    public void onSuccess(Object mSelectedRap, String type) {
        if (mApiView != null) {
            if (type != null && type.equalsIgnoreCase("beat")){
                Beat beat = (Beat) mSelectedRap;
                mApiView.sendCallBackToBeatFrag(beat);
            } else {
                Rap rap = (Rap) mSelectedRap;
                mApiView.sendCallBackToRespFrag(rap);
            }
        }
    }
}
