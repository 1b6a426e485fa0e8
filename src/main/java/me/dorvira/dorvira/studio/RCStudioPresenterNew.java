/*
 * Turns a finished studio session into a queued upload. saveMixAndUpload either uploads imported
 * audio directly or has the session mix, then processUpload encodes the temporary rap files into
 * final files with EncodeFinalRapTask. uploadTrack then picks a server call by rap mode:
 * insertRap, or one of the two updateRap overloads. Each successful reply ends in
 * startRapUploadService, which copies the final files, writes a MetaRap row through RapDao and
 * hands the rap id to the view. The whole chain reads the shared studioSession, studioData and
 * userObject, and every failure path clears the view's loading indicator and shows an error.
 */
package me.dorvira.dorvira.studio;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.internal.Preconditions;

import java.io.File;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.asynctasks.EncodeFinalRapTask;
import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.InsertRapRequest;
import me.dorvira.dorvira.rest.requests.RapFeatureRequest;
import me.dorvira.dorvira.rest.requests.UpdateRapStatusRequest;
import me.dorvira.dorvira.rest.responses.InsertRapResponse;
import me.dorvira.dorvira.rest.responses.RapFeatureResponse;
import me.dorvira.dorvira.rest.responses.UpdateRapStatusResponse;
import me.dorvira.dorvira.utility.FileUtils;
import me.dorvira.dorvira.utility.RapMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RCStudioPresenterNew implements StudioContract.UploadPresenter {

    /**
     * Set by the component injection at the end of the constructor, so it is null until that call
     * returns.
     */
    @Inject
    protected NetworkManager networkManager;

    /**
     * Holds the local MetaRap records that startRapUploadService checks for duplicates, deletes
     * and adds; injected in the constructor like networkManager.
     */
    @Inject
    protected RapDao rapDao;

    /**
     * Receives loading, error, file-copy and upload-start calls. Some of these come from a
     * background thread in uploadTrack.
     */
    private StudioContract.ViewUpload mStudioView;
    /**
     * Source of the temporary and final rap files and the mixer settings. uploadTrack and
     * startRapUploadService check it for null before reading file references.
     */
    private RCStudioSession studioSession;
    private StudioData studioData;
    /**
     * Gives the user id for server calls and the user fields of the stored record. insertRap and
     * the status update send a null id when it is absent.
     */
    private UserObject userObject;

    /**
     * The contract lifecycle hooks do nothing in this presenter.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    /**
     * The view is checked and given this presenter before injection runs. The injected fields are
     * only set after setPresenter returns.
     */
    public RCStudioPresenterNew(StudioContract.ViewUpload tasksView, RCStudioSession studioSession, StudioData studioData, UserObject userObject) {
        mStudioView = Preconditions.checkNotNull(tasksView, "tasksView cannot be null!");
        mStudioView.setPresenter(this);
        this.studioSession = studioSession;
        this.studioData = studioData;
        this.userObject = userObject;

        DorviRaApplication.getInstance().getAllComponents().inject(this);
    }

    @Override
    public void saveMixAndUpload(Context context) {
        // The context must be an Activity whose Application is DorviRaApplication, or the casts
        // throw. Imported audio skips mixing and encoding, logs the session end as a publish, and
        // uploads straight away. The flag is then cleared so the next save mixes again.
        if (((DorviRaApplication) ((Activity) context).getApplication()).getIsImportAudio()) {
            Avo.studioSessionEnded(
                    null,
                    studioData.getInputAudioDeviceInfo().getConnectionType().toString(),
                    studioData.getInputAudioDeviceInfo().getProductName(),
                    studioData.getOutputAudioDeviceInfo().getDeviceType(),
                    studioData.getOutputAudioDeviceInfo().getConnectionType().toString(),
                    studioData.getOutputAudioDeviceInfo().getProductName(),
                    null,
                    null,
                    studioData.getLayerCount(),
                    null,
                    studioData.getDuration(),
                    studioData.getDuration(),
                    studioData.isImportBeat(),
                    null,
                    studioData.isRemix(),
                    false,
                    null,
                    studioData.getmBeatID(),
                    studioData.getmBeatTitle(),
                    null,
                    Avo.StudioExitType.PUBLISH
            );
            uploadTrack();
            ((DorviRaApplication) ((Activity) context).getApplication()).setIsImportAudio(false);

        } else {
            // mix reports a boolean through the method reference, and processUpload continues the
            // chain from there.
            studioSession.mix(this::processUpload, studioData);
        }
    }


    /**
     * Called with the mix result, and again with false when an encode returns null, so encode
     * failures are reported with the mixing error text.
     */
    private void processUpload(boolean result) {

        if (result) {
            if (studioData.isVocalAvailable()) {
                // Encode the files
                Timber.d("mix called --> new");
                // With vocals, the outer task encodes the vocal track first. Its callback then
                // encodes the full mix, and only that callback uploads. A failed encode (a null
                // path) is reported like a failed mix, and nothing is uploaded.
                new EncodeFinalRapTask(result1 -> new EncodeFinalRapTask(result2 -> {

                    if (result1 != null && result2 != null) {
                        uploadTrack();
                    } else {
                        processUpload(false);
                    }

                }).execute(new File[]{studioSession.getTemporaryRap(), studioSession.getFinalRap()}))
                        .execute(new File[]{studioSession.getTemporaryVocalRap(), studioSession.getFinalVocalRap()});
            } else {
                // Encode the file
                new EncodeFinalRapTask(uploadResult -> {
                    // A null result from the single encode counts as a failed encode.
                    if (uploadResult != null) {
                        uploadTrack();
                    } else {
                        processUpload(false);
                    }
                })
                        .execute(new File[]{studioSession.getTemporaryRap(), studioSession.getFinalRap()});
            }
        } else {
            // Reached both for a failed mix and for a failed encode.
            Avo.studioError("processUpload", "Error while mixing the track", true);
            mStudioView.setUploadLoadingIndicator(false);
            mStudioView.showError("Error while mixing the track");
        }
    }


    /**
     * The work runs through AsyncTask's default executor, so every view call and request setup in
     * here happens off the calling thread.
     */
    private void uploadTrack() {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                {
                    mStudioView.setUploadLoadingIndicator(true);
                    // Copies the session's beat volume and file references into studioData before
                    // any request is built from it.
                    if (studioSession != null) {
                        studioData.setBeatVolume(studioSession.getBeatControl());
                        studioData.setmTemporaryRap(studioSession.getTemporaryRap());
                        studioData.setmTemporaryVocalRap(studioSession.getTemporaryVocalRap());
                        studioData.setmFinalRap(studioSession.getFinalRap());
                        studioData.setmFinalVocalRap(studioSession.getFinalVocalRap());
                    }
                    // The rap mode picks the server call. Solo creates a rap, a group track
                    // updates one, and an invite features one.
                    switch (studioData.getmRapMode()) {
                        case SOLO_TRACK_RAP_MODE:
                            // Builds a create request from studioData. The original rap id has any
                            // "-vocals" removed, so "abc-vocals" becomes "abc", and a null id is
                            // passed through unchanged.
                            InsertRapRequest insertRapRequest = new InsertRapRequest(
                                    studioData.getmBeatID(),
                                    "",
                                    0,
                                    0,
                                    studioData.isImportBeat(),
                                    studioData.isPublic(),
                                    studioData.getTags(),
                                    studioData.getRapName(),
                                    studioData.getLyrics(),
                                    studioData.isOpenCollab(),
                                    studioData.isRemix(),
                                    studioData.getOriginalRapID() != null ? studioData.getOriginalRapID().replace("-vocals", "") : studioData.getOriginalRapID(),
                                    studioData.isOpenCollab());

                            // With isGroupRap false, the upload is recorded as final.
                            insertRap(insertRapRequest, false);
                            break;
                        // Updates the existing rap identified by studioData's rap id, and does not
                        // mark it final.
                        case GROUP_TRACK_RAP_MODE:
                            UpdateRapStatusRequest updateRapStatusRequest = new UpdateRapStatusRequest(
                                    studioData.getmRapId(),
                                    false,
                                    studioData.getTags(),
                                    studioData.getLyrics(),
                                    studioData.getRapName(),
                                    studioData.isOpenCollab());
                            updateRap(updateRapStatusRequest);
                            break;
                        // Invites send only the rap id, through the String overload of updateRap.
                        case GROUP_RAP_INVITE_MODE:
                            updateRap(studioData.getmRapId());
                            break;
                        // Any other mode ends the flow here with an error, and nothing is
                        // uploaded.
                        default:
                            Avo.studioError("uploadTrack", "Invalid rap mode", true);
                            mStudioView.setUploadLoadingIndicator(false);
                            mStudioView.showError("Error while uploading the track");
                    }
                }
            }
        });
    }

    /**
     * Sends a status update for an existing rap. On an HTTP success it uploads to the group SAS
     * URL stored in studioData rather than one taken from the reply.
     */
    private void updateRap(UpdateRapStatusRequest updateRapStatusRequest) {
        networkManager.updateRap(updateRapStatusRequest, userObject != null ? userObject.getUserId() : null).enqueue(new Callback<UpdateRapStatusResponse>() {
            @Override
            public void onResponse(Call<UpdateRapStatusResponse> call, final Response<UpdateRapStatusResponse> response) {
                // Starts the upload only for a successful HTTP reply. There is no vocal URL, and
                // the upload is not final.
                if (!response.isSuccessful()) {
                    Avo.studioError("updateRap", "Error while uploading the track", true);
                    mStudioView.setUploadLoadingIndicator(false);
                    mStudioView.showError("Error while uploading the track");
                    return;
                }
                startRapUploadService(updateRapStatusRequest.getId(), studioData.getGrpSasUrl(), null, false);
            }

            // Network or conversion failure; reported like an unsuccessful status.
            @Override
            public void onFailure(Call<UpdateRapStatusResponse> call, Throwable t) {

                Avo.studioError("updateRap", "Error while uploading the track", true);
                mStudioView.setUploadLoadingIndicator(false);
                mStudioView.showError("Error while uploading the track");

            }
        });
    }

    /**
     * Creates a rap on the server and uploads to the SAS URLs from the reply. isGroupRap only
     * decides isFinalRap, as its negation.
     */
    private void insertRap(InsertRapRequest insertRapRequest, boolean isGroupRap) {

        networkManager.insertRap(insertRapRequest, userObject != null ? userObject.getUserId() : null).enqueue(
                new Callback<InsertRapResponse>() {
                    @Override
                    public void onResponse(Call<InsertRapResponse> call, final Response<InsertRapResponse> response) {
                        // Retrofit leaves body() null for non-2xx replies, so that check also
                        // catches HTTP errors.
                        InsertRapResponse insertRapResponse = response.body();

                        // Only a parsed body starts the upload. A null body clears the loading
                        // indicator and shows an error.
                        if (insertRapResponse != null) {
                            String rapId = insertRapResponse.getRap().get_id();
                            String sasURL = insertRapResponse.getRap().getSasURL();
                            String sasVocalURL = insertRapResponse.getRap().getvocalsSasUrl();

                            // The reply supplies the new rap id, the main SAS URL and the vocals
                            // SAS URL.
                            startRapUploadService(rapId, sasURL, sasVocalURL, !isGroupRap);
                        } else {
                            Avo.studioError("insertRap", "Error while uploading the track", true);
                            mStudioView.setUploadLoadingIndicator(false);
                            mStudioView.showError("Error while uploading the track");
                        }
                    }

                    @Override
                    public void onFailure(Call<InsertRapResponse> call, Throwable t) {

                        Avo.studioError("insertRap", "Error while uploading the track", true);
                        mStudioView.setUploadLoadingIndicator(false);
                        mStudioView.showError("Error while uploading the track");

                    }
                }
        );
    }

    /**
     * Features the rap with the given id and uploads to the SAS URL from the reply as a final rap
     * with no vocal URL. userObject is read without a null check here.
     */
    private void updateRap(String rapID) {

        RapFeatureRequest rapFeatureRequest = new RapFeatureRequest(rapID);
        networkManager.featureRap(rapFeatureRequest, userObject.getUserId()).enqueue(new Callback<RapFeatureResponse>() {
            @Override
            public void onResponse(Call<RapFeatureResponse> call, final Response<RapFeatureResponse> response) {
                // The upload starts only for HTTP 200 with a rap in the body and isSuccess true.
                // Any other reply clears the loading indicator and shows an error.
                if (response.code() == 200 && response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getRap() != null) {
                    RapFeatureResponse rapFeatureResponse = response.body();

                    if (response.isSuccessful() && rapFeatureResponse != null && response.body().isSuccess() && rapFeatureResponse.getRap() != null) {

                        // No vocal URL is passed, so the stored record gets either null or the
                        // empty string depending on whether vocals exist.
                        startRapUploadService(rapID, rapFeatureResponse.getRap().getSasURL(), null, true);
                    }
                } else {
                    // Unlike the other request paths, failures here are not logged through Avo.
                    mStudioView.setUploadLoadingIndicator(false);
                    mStudioView.showError("Error while uploading the track");
                }
            }

            // Transport failure; handled the same way as a rejected reply.
            @Override
            public void onFailure(Call<RapFeatureResponse> call, Throwable t) {

                mStudioView.setUploadLoadingIndicator(false);
                mStudioView.showError("Error while uploading the track");

            }
        });
    }

    /**
     * Copies the final files to timestamped names, stores a queued MetaRap unless one already
     * exists for this id, and then tells the view to start uploading that id.
     */
    private void startRapUploadService(String rapID, String sasURL, String sasVocalURL, boolean isFinalRap) {

        File fileFinalRap = null;
        File fileFinalVocalRap = null;
        // One timestamp names both copies, so a pair shares a prefix. For example, at 12345
        // "final" becomes "12345_final" next to the original.
        long timestamp = System.currentTimeMillis();
        Timber.d("SAS%s", sasURL);

        if (this.studioSession != null) {

            // The copy is made by the view, in the same directory as the session's final rap.
            fileFinalRap = new File(studioSession.getFinalRap().getParentFile(), timestamp + "_" + studioSession.getFinalRap().getName());
            mStudioView.copyFile(studioSession.getFinalRap(), fileFinalRap);

            // A vocal copy is made only when the vocal file is present on disk, and only then is a
            // vocal path stored.
            if (studioSession.getFinalVocalRap() != null && studioSession.getFinalVocalRap().exists()) {
                fileFinalVocalRap = new File(studioSession.getFinalVocalRap().getParentFile(), timestamp + "_" + studioSession.getFinalVocalRap().getName());
                mStudioView.copyFile(studioSession.getFinalVocalRap(), fileFinalVocalRap);
            }
        }

        // An existing record with STATUS_UPLOADED is replaced. Any other existing record stops here
        // without a new upload, and STATUS_FAILED is also reported to the view as failed.
        final MetaRap result = rapDao.getRap(rapID);
        if (result != null) {
            if (result.getStatus() == MetaRap.STATUS_UPLOADED) {
                rapDao.deleteRap(result);
            } else {
                if (result.getStatus() == MetaRap.STATUS_FAILED) {
                    mStudioView.uploadFailed(result.getId());
                }
                return;
            }
        }
        // Builds the new record from the reply values, studioData, studioSession and userObject.
        MetaRap rap = new MetaRap();
        rap.setId(rapID);
        // Every new record starts with STATUS_QUEUED.
        rap.setStatus(MetaRap.STATUS_QUEUED);
        rap.setSasUrl(sasURL);
        // Without vocals, the stored vocal URL is the empty string even when the server returned
        // one.
        rap.setVocalSasUrl(!studioData.isVocalAvailable() ? "" : sasVocalURL);
        rap.setRapNow(studioData.getRapNow());
        rap.setTagName(studioData.getTagName());
        rap.setTitle(studioData.getRapName());
        // File paths are stored only when the session existed and the copies were named above.
        if (fileFinalRap != null)
            rap.setRapFilePath(fileFinalRap.getAbsolutePath());
        if (fileFinalVocalRap != null)
            rap.setVocalRapFilePath(fileFinalVocalRap.getAbsolutePath());
        rap.setBeatTitle(studioData.getmBeatTitle());
        rap.setBeatArtist(studioData.getmBeatArtist());
        // Only invites store the group user and tag.
        if (studioData.getmRapMode() == RapMode.SOLO_TRACK_RAP_MODE)
            rap.setMode(MetaRap.MODE_SOLO);
        else if (studioData.getmRapMode() == RapMode.GROUP_TRACK_RAP_MODE)
            rap.setMode(MetaRap.MODE_GROUP);
        else if (studioData.getmRapMode() == RapMode.GROUP_RAP_INVITE_MODE) {
            rap.setMode(MetaRap.MODE_GROUP_RAP_INVITE);
            rap.setGroupRapUsername(studioData.getmRapUserName());
            rap.setGroupRapUserImage(studioData.getmRapUserImage());
            rap.setRapTag(studioData.getRapTag());
        }
        // Beat id and image are stored for every mode.
        rap.setBeatId(studioData.getmBeatID());
        rap.setBeatImage(studioData.getmBeatImage());
        // Session controls are stored multiplied by ten, so a control of 0.8 becomes 8.0.
        rap.setBeatControl(studioSession.getBeatControl() * 10.0f);
        rap.setVolumeControl(studioSession.getVocalControl() * 10.0f);
        // The three headphone flags are copied from the session.
        rap.setHeadsetPluggedIn(studioSession.isSTUDIO_HEADPHONES_USED());
        rap.setHeadsethasMic(studioSession.isSTUDIO_HEADPHONES_MIC());
        rap.setHeadsetBlutoothPluggedIn(studioSession.isSTUDIO_BLUETOOTH_HEADPHONES());
        rap.setFinal(isFinalRap);
        // User id, name and photo are read from userObject without a null check.
        rap.setUserId(userObject.getId());
        rap.setUsername(userObject.getUsername());
        rap.setUserImage(userObject.getProfilephoto());
        rap.setNumberOfTracks(studioData.getNumberOfTracks());
        rap.setAutoTune(studioData.isAutoTune());
        rap.setEffectApplied(studioData.isEffectApplied());
        // The sync value comes from the session's STUDIO_LATENCY field.
        rap.setSyncValue(studioSession.STUDIO_LATENCY);
        rap.setVolumes(studioData.getTrackVolume());
        rap.setDurations(studioData.getTrackDuration());
        // The record is added before the view is given the id, so it is already in the DAO when
        // startRapUpload runs.
        rapDao.addRap(rap);

        mStudioView.startRapUpload(rapID);
    }

    /**
     * Delegates directly to FileUtils.copyFile with the same source and target.
     */
    public void copyFile(File sourceLocation, File targetLocation) {
        FileUtils.copyFile(sourceLocation, targetLocation);
    }
}
