/*
 * Defines the model-view-presenter contract for the recording studio. Presenter covers recorder
 * setup, recording, playback, effects, volume, cleanup and export, and View receives the matching
 * status callbacks, loaders, errors and waveform data. ViewUpload and UploadPresenter form a
 * smaller pair for uploading only. Each view is typed to its presenter through BaseView, which
 * ties the two sides of each pair together.
 */
package me.dorvira.dorvira.studio;

import android.content.Context;
import android.media.AudioManager;

import java.io.File;
import java.util.HashMap;

import me.dorvira.dorvira.rest.responses.RapFeaturingResponse;
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType;
import me.dorvira.dorvira.utility.RapMode;

public interface StudioContract
{

    //Presenter
    interface Presenter extends BasePresenter
    {

        void setupRecorder(AudioManager manager);

        void playTracks(final int currentProgress);

        /**
         * The caller supplies the beat location and the current progress value together, so
         * recording can start from a position other than the beginning.
         */
        void startRecording(String beatUrl, final int progress);

        void stopRecording(boolean clipRecording);

        void resetRecorder();

        void saveMixAndUpload(Context context);

        void setupFiles(RapMode mode, boolean isVocal);

        void startPlayback(int progress);

        void stopPlayback();

        /**
         * trackNumber selects the track. fxParams maps integer parameter keys to float values and
         * is received as a HashMap, not copied by this signature.
         */
        void applyFxParams(int trackNumber, HashMap<Integer, Float> fxParams);

        void startGroupRapService();

        /**
         * The isExporting flag lets an implementation clean up differently when the studio is
         * being left for export.
         */
        void cleanUpStudio(boolean isExporting);

        void applyFx(int trackNumber, AudioEffectType fxName);

        AudioEffectType getCurrentFx();

        /**
         * The setter takes a boxed Boolean while shouldProgress() returns a primitive, so a null
         * argument cannot be represented by the getter.
         */
        void setShouldProgress(Boolean shouldProgress);

        boolean shouldProgress();

        void stopTracks();

        void setCurrentPlayerPos(int currentPlayerPos);

        int getCurrentPlayerPos();

        void setVocalVolumeConstant(int track, int volume);

        void setBeatVolumeConstant(int volume);

        void processRecording(int progress);

    }

    //View Upload
    interface ViewUpload extends BaseView<UploadPresenter>
    {
        /**
         * The upload methods here have the same signatures as their counterparts in View, so one
         * class can implement both interfaces with a single set of methods.
         */
        void setUploadLoadingIndicator(boolean active);

        void showError(String errorMessage);

        void startRapUpload(String rapId);

        void uploadFailed(String message);

        void copyFile(File from, File to);
    }

    //Presenter of View Upload
    interface UploadPresenter extends BasePresenter
    {
        /**
         * This is the same signature as Presenter.saveMixAndUpload, so one presenter class can
         * satisfy both contracts.
         */
        void saveMixAndUpload(Context context);
    }

    //View
    interface View extends BaseView<Presenter>
    {

        void groupRapShowInviteDialog(String uuid, RapFeaturingResponse rapFeaturingResponse);

        void onSaveViewStatus();

        void playPressedViewStatus();

        void pausePressedViewStatus();

        void recordingSetupViewStatus();

        void recordingStartedViewStatus();

        void recordingStoppedViewStatus();

        void recordingProcessedViewStatus();

        void setUploadLoadingIndicator(boolean active);

        void showError(String errorMessage);

        void showToast(String message);

        void showLoader(String message);

        boolean isActive();

        void dismissLoader();

        void copyFile(File from, File to);

        /**
         * Waveform samples arrive as a plain int array. showGroupWave takes the same shape for the
         * group track.
         */
        void showBeatWave(int[] data);

        void showGroupWave(int[] data);

        void showBeatResources();

        void goToShareStudioScreen();

        void showStatusSnackBar();

        void startRapUpload(String rapId);

        void uploadFailed(String message);
    }


}
