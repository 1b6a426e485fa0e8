/*
 * Runs the recording studio screen. It prepares the working files, opens the beat in slot 0 of the
 * shared SuperpoweredPlayer and, in invite or remix sessions, opens the existing group rap in slot
 * 1. It also records vocals through SuperpoweredRecorder and plays or stops every slot together.
 * When the user exports, it mixes through RCStudioSession, encodes the final rap, and then, by rap
 * mode, either opens the share screen or calls the server and stores a queued MetaRap record for
 * upload. RCStudioSession holds the files and studio flags shared by all these steps. setupFiles
 * must run before recording, and stopRecording before processRecording.
 */
package me.dorvira.dorvira.studio;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.google.android.gms.common.internal.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.asynctasks.AudioDecoderTask;
import me.dorvira.dorvira.asynctasks.EncodeFinalRapTask;
import me.dorvira.dorvira.asynctasks.WavePointGeneratorTask;
import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.helpers.SuperpoweredRecorder;
import me.dorvira.dorvira.helpers.SuperpoweredWaveformGenerator;
import me.dorvira.dorvira.listener.OnResampledAudio;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.InsertRapRequest;
import me.dorvira.dorvira.rest.requests.RapFeatureRequest;
import me.dorvira.dorvira.rest.requests.RapFeaturingRequest;
import me.dorvira.dorvira.rest.responses.InsertRapResponse;
import me.dorvira.dorvira.rest.responses.RapFeatureResponse;
import me.dorvira.dorvira.rest.responses.RapFeaturingResponse;
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType;
import me.dorvira.dorvira.utility.FileUtils;
import me.dorvira.dorvira.utility.RapMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The view is bound to this presenter in the constructor, the network manager and rap DAO are
 * injected from the application component, and every other collaborator is passed in.
 */
public class RCStudioPresenter implements StudioContract.Presenter {

    /**
     * Vocal track i plays in player slot i + minVocalIndex. setupFiles raises this to 2 when slot
     * 1 holds the group rap, so in an invite session track 0 plays in slot 2.
     */
    private int minVocalIndex = 1; //Index for first vocal for player 0 is for beat so first vocal will be 1
    private StudioContract.View mStudioView;
    private RCStudioSession studioSession;
    private SuperpoweredRecorder superpoweredRecorder;
    /**
     * Last effect passed to applyFx; it is only kept for getCurrentFx and is reset to none by
     * cleanUpStudio.
     */
    private AudioEffectType fxEffect = AudioEffectType.AUDIO_EFFECT_NONE;
    /**
     * Last map given to applyFxParams; each call replaces it rather than merging into it.
     */
    private HashMap<Integer,Float> fxParams = new HashMap<>();
    private File internalDirectory;
    /**
     * Slot 0 position in milliseconds, captured when recording or playback stops and used by
     * startPlayback as the resume point.
     */
    private int currentPlayerPos;
    private StudioData studioData;
    private UserObject userObject;

    /**
     * Set by the beat resampling callback. The waveform callbacks dismiss the loader only when
     * this is true, so the loader stays up until resampling has succeeded, whichever of the two
     * finishes first.
     */
    private boolean isCompleted = false;

    /**
     * Used for string resources and cast to Activity for runOnUiThread, so it must be an Activity
     * whenever the upload and network paths run.
     */
    private Context context;

    /**
     * Filled by the component injection at the end of the constructor, so it is null until then.
     */
    @Inject
    protected NetworkManager networkManager;

    @Inject
    protected RapDao rapDao;


    public RCStudioPresenter(StudioContract.View tasksView, RCStudioSession session, SuperpoweredRecorder recorder,
                             File internalDirectory, StudioData studioData, UserObject userObject, Context context){
        // checkNotNull throws for a null view, and the view gets this presenter at once so it can
        // call back.
        this.mStudioView = Preconditions.checkNotNull(tasksView,"tasksView cannot be null!");
        this.mStudioView.setPresenter(this);

        this.studioSession = session;
        this.superpoweredRecorder = recorder;
        this.internalDirectory=internalDirectory;
        this.studioData=studioData;
        this.userObject=userObject;
        this.context=context;

        // Injects networkManager and rapDao, which every server and database step below needs.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
    }

    /**
     * No subscriptions are held, so both lifecycle hooks do nothing.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Builds the session files, stores the rap mode, and starts waveform generation. The empty
     * flag shows a placeholder wave instead of reading the beat, but only in sessions that are
     * neither invite nor remix.
     */
    @Override
    public void setupFiles(RapMode currentRapMode, boolean empty) {
        try {
            // Recorder length is the beat duration in milliseconds after truncating to whole
            // seconds; 95.7 seconds gives 95000.
            superpoweredRecorder.beatmLen = ((int) studioData.getDuration()) * 1000;

            // The callback receives the result of beat resampling. True records completion and
            // hides the loader, while false shows the loader again.
            createTrackFiles(new OnResampledAudio() {
                @Override
                public void onResampled(boolean b) {
                    if (b) {
                        isCompleted = true;
                        mStudioView.dismissLoader();
                    }else{
                        isCompleted = false;
                        mStudioView.showLoader("Loading studio...");
                    }
                }
            });

            // The remix flag is copied into the session only in solo mode.
            switch (currentRapMode){
                case SOLO_TRACK_RAP_MODE:
                    studioSession.setSTUDIO_RAP_MODE(RapMode.SOLO_TRACK_RAP_MODE);
                    studioSession.setIsRemix(studioData.isRemix());
                    break;

                case GROUP_TRACK_RAP_MODE:
                    studioSession.setSTUDIO_RAP_MODE(RapMode.GROUP_TRACK_RAP_MODE);
                    break;

                case GROUP_RAP_INVITE_MODE:
                    studioSession.setSTUDIO_RAP_MODE(RapMode.GROUP_RAP_INVITE_MODE);
                    break;
            }

            // Slot 1 holds the group rap here, so vocals move to slot 2. The group rap is decoded
            // to PCM first, and the beat wave starts only after decoding finishes.
            if(currentRapMode == RapMode.GROUP_RAP_INVITE_MODE || studioData.isRemix()){
                minVocalIndex = 2;
                new AudioDecoderTask(studioSession.getGroupRapFile().getAbsolutePath(), studioSession.getDecodedGroupRapFile().getAbsolutePath(), false, isDone -> {
                    //Just used to wait for the completion of AudioDecoder task
                    generateBeatWave();
                }).execute();
            } else {
                if (!empty) {
                    generateBeatWave();
                } else {
                    // Placeholder wave: a duration of 10 seconds gives an array of 9 points, where
                    // indices 0 to 7 are set to 2 and index 8 stays 0.
                    mStudioView.showBeatResources();
                    int beatPoints[] = new int[((int) studioData.getDuration()) - 1];
                    for (int i = 0; i < (studioData.getDuration() - 2); i++) {
                        beatPoints[i] = 2;
                    }
                    mStudioView.showBeatWave(beatPoints);
                }
            }

            // Analytics errors are caught here so they cannot abort the studio setup.
            try {
                Identify identify = new Identify()
                        .set("rapmode", currentRapMode.toString());
                Amplitude.getInstance().identify(identify);
            }catch (Exception e){
                e.printStackTrace();
            }

        }catch (IOException | NullPointerException e){
            // An IOException from file creation or a null reference ends setup at the failing
            // step, and the exception is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Streams beat waveform points to the view and then frees the generator. In invite or remix
     * sessions it goes on to the group rap wave; otherwise it hides the loader only if resampling
     * has already completed. When the beat file is null, only the beat resources are shown.
     */
    private void generateBeatWave() {
        mStudioView.showBeatResources();
        if(studioSession.getBeatFile() != null) {
            new WavePointGeneratorTask(studioSession.getBeatFile().getAbsolutePath(), new WavePointGeneratorTask.Listener() {

                @Override
                public void onPointGenerated(int[] point) {
                    mStudioView.showBeatWave(point);
                }

                @Override
                public void onCompleted(boolean status, SuperpoweredWaveformGenerator waveformGenerator) {
                    if(studioData.getmRapMode() == RapMode.GROUP_RAP_INVITE_MODE || studioData.isRemix()) {
                        if (waveformGenerator != null) {
                            waveformGenerator.DeInit();
                        }
                        showWaveFormForGroupVocals();
                    } else {
                        if (waveformGenerator != null) {
                            waveformGenerator.DeInit();
                        }
                        if (isCompleted) {
                            mStudioView.dismissLoader();
                        }
                    }
                }

            }, (int) studioData.getDuration()).execute();
        }
    }

    /**
     * Draws the group rap wave, using the duration reported by player slot 1, where
     * createTrackFiles opened the group rap. The loader is hidden only when a generator was
     * returned and resampling is complete.
     */
    private void showWaveFormForGroupVocals() {
        if(studioSession.getGroupRapFile() != null){
            new WavePointGeneratorTask(studioSession.getGroupRapFile().getAbsolutePath(), new WavePointGeneratorTask.Listener() {

                @Override
                public void onPointGenerated(int[] point) {
                    mStudioView.showGroupWave(point);
                }

                @Override
                public void onCompleted(boolean status, SuperpoweredWaveformGenerator waveformGenerator) {
                    Timber.d("%s", status);
                    if(waveformGenerator != null) {
                        waveformGenerator.DeInit();
                        if(isCompleted) {
                            mStudioView.dismissLoader();
                        }
                    }
                }

            }, (int) SuperpoweredPlayer.getPlayer().GetDurationSeconds(1)).execute();
        }
    }


    /**
     * The sample rate is fixed at 44100, and the buffer size comes from the device's output frames
     * per buffer, falling back to 512 when the property is not reported.
     */
    @Override
    public void setupRecorder(AudioManager audioManager) {
        String samplerateString = "44100";
        String buffersizeString = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        if (buffersizeString == null) buffersizeString = "512";

        studioSession.setmSampleRate(Integer.parseInt(samplerateString));
        // The recorder is initialised only once both the output and temp files exist, that is,
        // after createTrackFiles or resetRecorder has set them. The view status is updated either
        // way.
        if(studioSession.getCurrentRecorderOutputFile() != null && studioSession.getmRecorderTempFile() != null) {
            Timber.d("ismonitor on--> %s", studioSession.isSTUDIO_IS_MONITOR_AUDIO());
            superpoweredRecorder.initialise(Integer.parseInt(samplerateString), Integer.parseInt(buffersizeString), studioSession.getCurrentRecorderOutputFile().getAbsolutePath(), studioSession.getmRecorderTempFile().getAbsolutePath(), studioSession.isSTUDIO_IS_MONITOR_AUDIO());
        }

        mStudioView.recordingSetupViewStatus();
    }

    @Override
    public void resetRecorder() {
        // Deletes the previous output file and its ".wav" sibling, recreates an empty output file
        // at the same fixed path, then ends and deinitialises the recorder. setupRecorder must run
        // again before the next recording.
        studioSession.setSTUDIO_HAS_RECORDED(false);

        if(studioSession.getCurrentRecorderOutputFile() != null) {
            File fileForDelete = new File(studioSession.getCurrentRecorderOutputFile().getAbsolutePath() + ".wav");
            fileForDelete.delete();
            studioSession.getCurrentRecorderOutputFile().delete();
        }

        File currentRecorderOutputFile = new File(internalDirectory.getAbsolutePath(),"currentRecorderOutputFile");
        try{
            currentRecorderOutputFile.createNewFile();
            studioSession.setCurrentRecorderOutputFile(currentRecorderOutputFile);
        } catch (IOException e){
            e.printStackTrace();
        }

        if (superpoweredRecorder != null){
            superpoweredRecorder.endRecordingSession();
            superpoweredRecorder.deInitialise();
        }
        Timber.d("resetRecorder <<");

    }

    @Override
    public void setShouldProgress(Boolean shouldProgress) {
        // The view reads this flag through shouldProgress to decide whether to keep updating
        // progress.
        studioSession.STUDIO_SHOULD_UPDATE_PROGRESS = shouldProgress;
    }

    @Override
    public boolean shouldProgress() {
        return studioSession.STUDIO_SHOULD_UPDATE_PROGRESS;
    }



    /**
     * The start offset in milliseconds is set on the recorder before start so that the take is
     * placed at that beat position. The session is then marked as recording with no finished take.
     */
    @Override
    public void startRecording(String beatFilePath, int recordingStartPos) {
        if(superpoweredRecorder != null) {
            Timber.d("Recording starting at %s", recordingStartPos);
            superpoweredRecorder.startmSec = recordingStartPos;
            superpoweredRecorder.start(beatFilePath);
        }
        studioSession.setSTUDIO_HAS_RECORDED(false);
        studioSession.setSTUDIO_IS_RECORDING(true);
        studioSession.STUDIO_SHOULD_UPDATE_PROGRESS = true;
        mStudioView.recordingStartedViewStatus();
    }

    @Override
    public void stopRecording(boolean shouldEncode) {
        // The slot 0 position is read before stopTracks, so the same millisecond value becomes
        // both the resume point and the recorder's stop mark.
        studioSession.STUDIO_SHOULD_UPDATE_PROGRESS = false;
        studioSession.setSTUDIO_IS_RECORDING(false);
        studioSession.setSTUDIO_HAS_RECORDED(true);
        setCurrentPlayerPos((int)SuperpoweredPlayer.getPlayer().GetPositionMs(0));

        if(superpoweredRecorder != null ) {
            superpoweredRecorder.stopmSec = (int) SuperpoweredPlayer.getPlayer().GetPositionMs(0);
            Timber.d("TimeStop%s", superpoweredRecorder.stopmSec);
        }

        stopTracks();
        if (superpoweredRecorder != null) {
            // The recorder is stopped only after the players, and shouldEncode is passed through
            // to it unchanged.
            superpoweredRecorder.stop(shouldEncode);
        }

        mStudioView.recordingStoppedViewStatus();
    }

    /**
     * Releases the recorder, then loads the chosen vocal take into slot selectedTrackIndex +
     * minVocalIndex (index 0 in a remix goes to slot 2). It decodes the take to the PCM file at
     * the same list index, and the view is told the take is processed only when decoding finishes.
     */
    @Override
    public void processRecording(int selectedTrackIndex) {
        if(superpoweredRecorder != null) {
            superpoweredRecorder.deInitialise();
        }


        // Indexes beyond the vocal list are ignored, so nothing is opened or decoded for them.
        if(studioSession.getVocalTracks() != null && studioSession.getVocalTracks().size() > selectedTrackIndex) {
            //Load New Track in Player
            SuperpoweredPlayer.getPlayer().open(studioSession.getVocalTracks().get(selectedTrackIndex).getAbsolutePath(), false, (selectedTrackIndex + minVocalIndex));

            //Decode New Track
            new AudioDecoderTask(studioSession.getVocalTracks().get(selectedTrackIndex).getAbsolutePath(), studioSession.getDecodedVocalTracks().get(selectedTrackIndex).getAbsolutePath(), false, isDone -> {
                mStudioView.recordingProcessedViewStatus();
            }).execute();
        }
    }

    @Override
    public void startPlayback(int rewindBuffer) {
        mStudioView.playPressedViewStatus();
        // Playback resumes from the position saved by the last stop, not from the argument.
        playTracks(getCurrentPlayerPos());
    }

    @Override
    public void stopPlayback() {
        mStudioView.pausePressedViewStatus();
        // The position is saved before stopping so the next startPlayback resumes from the same
        // place.
        setCurrentPlayerPos((int)SuperpoweredPlayer.getPlayer().GetPositionMs(0));
        stopTracks();
    }

    @Override
    public void saveMixAndUpload(Context context) {
        mStudioView.setUploadLoadingIndicator(true);
        stopPlayback();
        studioSession.mix(this::processUpload, studioData);
    }

    /**
     * A failed mix shows an error. A successful one encodes the temporary rap into the final rap
     * file; a null encode result shows an error, and any other result continues the export on a
     * background thread.
     */
    private void processUpload(Boolean b) {
        if(b) {
            new EncodeFinalRapTask(result -> {
                if (result == null) {
                    mStudioView.setUploadLoadingIndicator(false);
                    mStudioView.showError(context.getString(R.string.error_loading_beats_body));
                    return;
                }
                // AsyncTask.execute runs this off the UI thread, so view calls in the solo and
                // default branches are posted back with runOnUiThread.
                AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    //Delete files
                    cleanUpStudio(false);

                    //adding files to studiodata
                    studioData.setmTemporaryRap(studioSession.getTemporaryRap());
                    // Later steps read the temporary and final rap files back from studioData.
                    studioData.setmFinalRap(studioSession.getFinalRap());

                    Amplitude.getInstance().logEvent("Studio Export Success");

                    switch (studioData.getmRapMode()){
                        case SOLO_TRACK_RAP_MODE:
                            ((Activity) context).runOnUiThread(() -> mStudioView.goToShareStudioScreen());
                            break;

                        // A new group rap sends the session's beat and vocal control levels to the
                        // server.
                        case GROUP_TRACK_RAP_MODE:
                            //If it is a new group rap-> Creates a new rap on the server
                            insertRap(studioData.getmBeatID(),"group",studioSession.getBeatControl(),studioSession.getVocalControl());
                            break;

                        // Invite mode adds a verse to an existing rap, which is identified by its
                        // stored rap id.
                        case GROUP_RAP_INVITE_MODE:
                            //Update already existing group rap
                            updateRap(studioData.getmRapId());
                            break;

                        default:
                            ((Activity) context).runOnUiThread(() -> mStudioView.showError(context.getString(R.string.error_loading_beats_body)));
                            break;
                    }
                }
            });
            }).execute(studioSession.getTemporaryRap(), studioSession.getFinalRap());

        } else {
            mStudioView.setUploadLoadingIndicator(false);
            mStudioView.showError(context.getString(R.string.error_loading_beats_body));
        }
    }

    @Override
    public void applyFx(int index, AudioEffectType effect) {
        // Only the effect choice is stored here; the player's effect is not changed by this call.
        this.fxEffect = effect;
    }

    @Override
    public void applyFxParams(int index, HashMap<Integer,Float> params) {
        this.fxParams = params;
        // Parameters are applied live to the vocal's player slot, shifted by minVocalIndex (track
        // 0 in an invite session uses slot 2).
        SuperpoweredPlayer.getPlayer().setLiveEffectParams(params, index + minVocalIndex);
    }

    @Override
    public AudioEffectType getCurrentFx() {
        return this.fxEffect;
    }

    @Override
    public void setBeatVolumeConstant(int beatVolume) {
    }

    @Override
    public void setVocalVolumeConstant(int vocalVolume, int trackIndex) {
    }


    /**
     * Nulls the recorder, so the null checks in startRecording, stopRecording, processRecording
     * and resetRecorder then skip recorder work. Slot 0's render effect is reset to none, and the
     * session files are cleaned only when asked.
     */
    @Override
    public void cleanUpStudio(boolean cleanUpSession) {
        if(superpoweredRecorder != null) {
            superpoweredRecorder.deInitialise();
            superpoweredRecorder.endRecordingSession();
            superpoweredRecorder = null;
        }
        stopTracks();
        fxEffect = AudioEffectType.AUDIO_EFFECT_NONE;
        SuperpoweredPlayer.getPlayer().setEffectTypeForRender(0, AudioEffectType.AUDIO_EFFECT_NONE);
        if(cleanUpSession) {
            studioSession.cleanUp();
        }
    }

    @Override
    public int getCurrentPlayerPos() {
        return currentPlayerPos;
    }

    @Override
    public void setCurrentPlayerPos(int currentPlayerPos) {
        this.currentPlayerPos = currentPlayerPos;
    }

    /**
     * Lays out the working directory. Most files are deleted and recreated empty so nothing from
     * an earlier session is reused, then they are registered with the session, and the beat (plus
     * the group rap in invite or remix sessions) is opened in the player.
     */
    private void createTrackFiles(OnResampledAudio onResampleCompleted) throws IOException {

        File trackFolder = new File(internalDirectory.getAbsolutePath()+"/beats/");
        if (!trackFolder.exists()) trackFolder.mkdirs();
        File currentBeatFile;
        File currentVocalTrackFile;

        // An imported beat is copied from its URI path into beats/ under the beat id. Otherwise
        // the beat is expected to already be in beats/, named by its blob id.
        if (studioData.isImportBeat()){
            currentBeatFile = new File(internalDirectory.getAbsolutePath()+"/beats/"+studioData.getmBeatID()+".m4a");
            FileUtils.copyFile(new File(Uri.parse(studioData.getmBeatBlobId()).getPath()),currentBeatFile);
        }else{
            currentBeatFile = new File(internalDirectory.getAbsolutePath()+"/beats/"+studioData.getmBeatBlobId()+".m4a");
        }

        File resampledBeat = new File(internalDirectory.getAbsolutePath() + "/resampled.m4a");
        if(resampledBeat.exists()) {
            resampledBeat.delete();
        }
        resampledBeat.createNewFile();
        File decodedBeat = new File(internalDirectory.getAbsolutePath() + "/decodedbeat.pcm");
        if(decodedBeat.exists()) {
            decodedBeat.delete();
        }
        decodedBeat.createNewFile();

        // Track files are numbered by the current count plus one, so an empty session gives
        // track_1.wav and track_1.pcm.
        currentVocalTrackFile = new File(internalDirectory.getAbsolutePath() + "/track_"+(studioSession.getVocalTracks().size() + 1)+".wav");
        if(currentVocalTrackFile.exists()) {
            currentVocalTrackFile.delete();
        }
        currentVocalTrackFile.createNewFile();

        File decodedVocalTrack = new File(internalDirectory.getAbsolutePath() + "/track_"+(studioSession.getDecodedVocalTracks().size() + 1)+".pcm");
        if(decodedVocalTrack.exists()) {
            decodedVocalTrack.delete();
        }
        decodedVocalTrack.createNewFile();


        // Same fixed path that resetRecorder recreates.
        File currentRecorderOutputFile = new File(internalDirectory.getAbsolutePath(),"currentRecorderOutputFile");
        if(currentRecorderOutputFile.exists()) {
            currentRecorderOutputFile.delete();
        }
        currentRecorderOutputFile.createNewFile();
        studioSession.setCurrentRecorderOutputFile(currentRecorderOutputFile);


        //Generate Temp Rap
        File tempRapFile = new File(internalDirectory.getAbsoluteFile() + "/temprap.pcm");
        if (tempRapFile.exists()) {
            tempRapFile.delete();
        }
        tempRapFile.createNewFile();

        File vocalTempRapFile = new File(internalDirectory.getAbsoluteFile() + "/tempvocalrap.pcm");
        if (vocalTempRapFile.exists()) {
            vocalTempRapFile.delete();
        }
        vocalTempRapFile.createNewFile();

        File rapsFolder = new File(internalDirectory.getAbsolutePath()+"/raps");
        if (!rapsFolder.exists()) rapsFolder.mkdirs();

        File finalRapFile = new File(rapsFolder + File.separator + "rap.m4a");
        if (finalRapFile.exists()) {
            finalRapFile.delete();
        }
        finalRapFile.createNewFile();

        File finalVocalRapFile = new File(rapsFolder + File.separator + "vocalrap.m4a");
        if (finalVocalRapFile.exists()) {
            finalVocalRapFile.delete();
        }
        finalVocalRapFile.createNewFile();


        File mixerTempWavFile = new File(internalDirectory.getAbsolutePath() + "/tmp.wav");
        if (mixerTempWavFile.exists()) {
            mixerTempWavFile.delete();
        }
        mixerTempWavFile.createNewFile();

        File vocalMixerTempWavFile = new File(internalDirectory.getAbsolutePath() + "/tmpvocal.wav");
        if (vocalMixerTempWavFile.exists()) {
            vocalMixerTempWavFile.delete();
        }
        vocalMixerTempWavFile.createNewFile();

        File recorderTempFile = new File(internalDirectory.getAbsolutePath() + "/RecorderTemp.wav");
        if(recorderTempFile.exists()) {
            recorderTempFile.delete();
        }
        recorderTempFile.createNewFile();

        File vocalsFolder = new File(internalDirectory.getAbsolutePath()+"/vocals/");
        if (!vocalsFolder.exists()) vocalsFolder.mkdirs();

        File decodedGroupRapFile = new File(vocalsFolder, "decodedgroup.pcm");
        if(decodedGroupRapFile.exists()) {
            decodedGroupRapFile.delete();
        }
        decodedGroupRapFile.createNewFile();

        File preGroupMixFile = new File(vocalsFolder, "preGroupMixed.pcm");
        if(preGroupMixFile.exists()){
            preGroupMixFile.delete();
        }
        preGroupMixFile.createNewFile();

        // Only the path of the group rap is built, named by the rap id; the file itself is not
        // created here.
        File groupRapFile = new File(vocalsFolder, studioData.getmRapId()+".m4a");

        //setting files to session
        studioSession.setBeatFile(currentBeatFile);
        // Resampling runs asynchronously and reports through onResampleCompleted, which setupFiles
        // uses to control the loader.
        studioSession.setRawBeatFileAndDecode(decodedBeat,context, resampledBeat, onResampleCompleted);
        // processRecording reads the vocal and decoded lists at the same index, so the track, its
        // effect and its decoded file are all appended together.
        studioSession.addVocalTrack(currentVocalTrackFile);
        studioSession.addTempVocalTrack(currentVocalTrackFile);
        studioSession.addVocalEffect(AudioEffectType.AUDIO_EFFECT_NONE);
        studioSession.addVocalEffectParams();
        studioSession.addDecodedVocalTracks(decodedVocalTrack);
        studioSession.setTemporaryRap(tempRapFile);
        studioSession.setTemporaryVocalRap(vocalTempRapFile);
        studioSession.setFinalRap(finalRapFile);
        studioSession.setFinalVocalRap(finalVocalRapFile);
        studioSession.setTemporaryWavFile(mixerTempWavFile);
        studioSession.setTemporaryVocalWavFile(vocalMixerTempWavFile);
        studioSession.setmRecorderTempFile(recorderTempFile);
        studioSession.setDecodedGroupRapFile(decodedGroupRapFile);
        studioSession.setPreGroupMixFile(preGroupMixFile);
        studioSession.setGroupRapFile(groupRapFile);

        //Open files in player
        SuperpoweredPlayer.getPlayer().open(studioSession.getBeatFile().getAbsolutePath(), false, 0);
        if (studioData.getmRapMode() == RapMode.GROUP_RAP_INVITE_MODE || studioData.isRemix()) {
            SuperpoweredPlayer.getPlayer().open(studioSession.getGroupRapFile().getAbsolutePath(), false, 1);
        }
    }

    /**
     * resumePos is in milliseconds and is compared with each slot's duration times 1000. A slot
     * whose audio ends before that point is stopped instead; resuming at 30000 with a 25 second
     * vocal stops that vocal's slot.
     */
    @Override
    public void playTracks(int resumePos) {
        Timber.d("ResumePos:%s",resumePos);
        SuperpoweredPlayer.getPlayer().play(0);
        SuperpoweredPlayer.getPlayer().setPositionSeconds(resumePos, false, false, 0);

        if(studioData.getmRapMode() == RapMode.GROUP_RAP_INVITE_MODE || studioData.isRemix()){
            if(resumePos <= SuperpoweredPlayer.getPlayer().GetDurationSeconds(1)*1000){
                SuperpoweredPlayer.getPlayer().play(1);
                SuperpoweredPlayer.getPlayer().setPositionSeconds(resumePos,false,false,1);
            }else{
                SuperpoweredPlayer.getPlayer().stop(1);
            }
        }

        for(int i = 0; i < studioSession.getVocalTracks().size(); ++i) {
            SuperpoweredPlayer.getPlayer().play(i + minVocalIndex);
            if (resumePos <= SuperpoweredPlayer.getPlayer().GetDurationSeconds(i+minVocalIndex)*1000) {
                Timber.d("Playing Current Player from:%s", resumePos);
                // Vocals are placed STUDIO_LATENCY earlier than the beat to line the recorded take
                // up with it; resuming at 10000 with a latency of 150 seeks the vocal to 9850.
                SuperpoweredPlayer.getPlayer().setPositionSeconds(resumePos-studioSession.STUDIO_LATENCY, true, true, i + minVocalIndex);
                SuperpoweredPlayer.getPlayer().play(i+ minVocalIndex);
            } else {
                SuperpoweredPlayer.getPlayer().stop(i + minVocalIndex);
            }
        }
    }

    /**
     * Stops every slot the player reports, including any this session never opened.
     */
    @Override
    public void stopTracks() {
        for(int i = 0; i < SuperpoweredPlayer.getPlayer().getTrackCount(); ++i) {
            SuperpoweredPlayer.getPlayer().stop(i);
        }
    }

    /**
     * The "group" mode sends the beat and vocal volumes, while any other mode sends only the beat
     * id. On a non-null body, the new rap id and SAS URL are stored and the friend's featuring
     * request follows; a null body does nothing.
     */
    private void insertRap (String beatId, String mode,float beatVolume,float vocalVolume) {
        InsertRapRequest liveRapIdRequest;

        if("group".equals(mode)){
            liveRapIdRequest = new InsertRapRequest(beatId,mode,beatVolume,vocalVolume);
        }else {
            liveRapIdRequest = new InsertRapRequest(beatId);
        }

        // A missing user sends a null user id.
        networkManager.insertRap(liveRapIdRequest, userObject != null ? userObject.getUserId() : null).enqueue(new Callback<InsertRapResponse>() {
            @Override
            public void onResponse(Call<InsertRapResponse> call, Response<InsertRapResponse> response) {
                InsertRapResponse responseBody = response.body();

                if (responseBody != null) {
                    String rapId = responseBody.getRap().get_id();
                    String sasUrl = responseBody.getRap().getSasURL();
                    // The SAS URL stored here is the one startGroupRapService later passes to the
                    // upload record.
                    studioData.setGrpSasUrl(sasUrl);

                    studioData.setmRapId(rapId);

                    //Calling API to feature the friend's rap
                    featureGroupRap(new RapFeaturingRequest(rapId, studioData.getGrpSelectedArray()),studioData.getGrpUserName());
                }
            }

            @Override
            public void onFailure(Call<InsertRapResponse> call, final Throwable t) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Avo.studioError("insert_rap",t.getMessage(),false);

                        mStudioView.showToast("Something went wrong while processing your rap, please try again");
                    }
                });
            }
        });
    }

    /**
     * Only a successful 200 response opens the invite dialog naming the invited user and then
     * stores the request's rap id. Any other response shows a retry toast.
     */
    private void featureGroupRap(RapFeaturingRequest rapFeaturedRequest, String username) {

        networkManager.setRapForFeaturing(rapFeaturedRequest, userObject != null ? userObject.getUserId(): null).enqueue(new Callback<RapFeaturingResponse>() {

            @Override
            public void onResponse(Call<RapFeaturingResponse> call, final Response<RapFeaturingResponse> response) {
                if(response.isSuccessful() && response.code() == 200){
                    mStudioView.groupRapShowInviteDialog("You'll be notified once "+ username +" finishes \n their verse.",response.body());
                    studioData.setmRapId(rapFeaturedRequest.getId());

                } else {
                    mStudioView.showToast("Please try again later");

                }
                response.errorBody();
            }


            @Override
            public void onFailure(Call<RapFeaturingResponse> call, final Throwable t) {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mStudioView.showToast("Something went wrong while processing your rap, please try again");

                    }
                });

            }
        });
    }

    @Override
    public void startGroupRapService() {
        // Uses the rap id and SAS URL saved by insertRap, and queues the record as not final.
        startRapUploadService(studioData.getmRapId(), studioData.getGrpSasUrl(), false);

    }

    /**
     * Non-200 responses, or ones lacking a body or rap, do nothing. A body whose success flag is
     * false shows "Rap already recorded"; otherwise the final upload is queued with the SAS URL
     * from the server.
     */
    private void updateRap(final String rapId) {
        RapFeatureRequest rapFeatureRequest = new RapFeatureRequest(rapId);

        networkManager.featureRap(rapFeatureRequest, userObject.getUserId())
                .enqueue(new Callback<RapFeatureResponse>() {
                    @Override
                    public void onResponse(Call<RapFeatureResponse> call, final Response<RapFeatureResponse> response) {
                        if (response.code() == 200 && response.isSuccessful() && response.body() != null && response.body().getRap() != null) {
                            RapFeatureResponse body = response.body();
                            if(!response.isSuccessful() || body == null || !(response.body().isSuccess()) || body.getRap() == null) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mStudioView.showToast("Rap already recorded");
                                    }
                                });
                            } else {
                                startRapUploadService(rapId, body.getRap().getSasURL(), true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RapFeatureResponse> call, final Throwable t) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Avo.studioError("update_rap",t.getMessage(),false);

                                mStudioView.showToast("Something went wrong while processing your rap, please try again");

                            }
                        });
                    }
                });
    }

    /**
     * Copies the final rap into its own folder under a name made of the current time in
     * milliseconds, an underscore, and "rap.m4a". Each queued record therefore points to its own
     * copy even after the studio files are recreated.
     */
    private void startRapUploadService(String rapId, String SASUrl, boolean isFinal) {
        long timeStamp = System.currentTimeMillis();

        Timber.d("SAS%s", SASUrl);

        File rapOutputfile = new File(studioSession.getFinalRap().getParentFile(), timeStamp + "_" + studioSession.getFinalRap().getName());

        mStudioView.copyFile(studioSession.getFinalRap(),rapOutputfile);

        // Only one stored record exists per rap id. A record with STATUS_UPLOADED is replaced. A record
        // with STATUS_FAILED is reported to the view as a failed upload, and any other existing record
        // is left alone with nothing queued.
        MetaRap exists = rapDao.getRap(rapId);
        if (exists != null) {
            if (exists.getStatus() == MetaRap.STATUS_UPLOADED) {
                rapDao.deleteRap(exists);
            } else {
                if (exists.getStatus() == MetaRap.STATUS_FAILED) {
                    mStudioView.uploadFailed(exists.getId());
                }
                return;
            }
        }

        // The new record starts as queued and points at the timestamped copy, not at the shared
        // final rap file.
        MetaRap metaRap = new MetaRap();
        metaRap.setId(rapId);
        metaRap.setStatus(MetaRap.STATUS_QUEUED);
        metaRap.setSasUrl(SASUrl);
        metaRap.setRapNow(studioData.getRapNow());
        metaRap.setTagName(studioData.getTagName());
        metaRap.setRapFilePath(rapOutputfile.getAbsolutePath());
        metaRap.setBeatTitle(studioData.getmBeatTitle());
        metaRap.setBeatArtist(studioData.getmBeatArtist());

        // Only invite records carry the other user's name, image and rap tag.
        if (studioData.getmRapMode()== RapMode.SOLO_TRACK_RAP_MODE) {
            metaRap.setMode(MetaRap.MODE_SOLO);
        } else if (studioData.getmRapMode()==RapMode.GROUP_TRACK_RAP_MODE) {
            metaRap.setMode(MetaRap.MODE_GROUP);
        } else if (studioData.getmRapMode()==RapMode.GROUP_RAP_INVITE_MODE) {
            metaRap.setMode(MetaRap.MODE_GROUP_RAP_INVITE);
            metaRap.setGroupRapUsername(studioData.getmRapUserName());
            metaRap.setGroupRapUserImage(studioData.getmRapUserImage());
            metaRap.setRapTag(studioData.getRapTag());
        }

        metaRap.setBeatId(studioData.getmBeatID());
        metaRap.setBeatImage(studioData.getmBeatImage());
        // Both control levels are stored scaled by ten.
        metaRap.setBeatControl(studioSession.getBeatControl()*10);
        metaRap.setVolumeControl(studioSession.getVocalControl()*10);
        metaRap.setHeadsetPluggedIn(studioSession.isSTUDIO_HEADPHONES_USED());
        metaRap.setHeadsethasMic(studioSession.isSTUDIO_HEADPHONES_MIC());
        metaRap.setHeadsetBlutoothPluggedIn(studioSession.isSTUDIO_BLUETOOTH_HEADPHONES());

        // Only the invite path through updateRap marks the record as final.
        metaRap.setFinal(isFinal);
        metaRap.setUserId(userObject.getId());
        metaRap.setUsername(userObject.getUsername());
        metaRap.setUserImage(userObject.getProfilephoto());
        metaRap.setNumberOfTracks(studioData.getNumberOfTracks());
        metaRap.setAutoTune(studioData.isAutoTune());
        metaRap.setEffectApplied(studioData.isEffectApplied());
        // The stored sync value is the same latency that playTracks subtracts from the vocal
        // positions.
        metaRap.setSyncValue(studioSession.STUDIO_LATENCY);
        metaRap.setVolumes(studioData.getTrackVolume());
        metaRap.setDurations(studioData.getTrackDuration());

        // The record is saved before the view is told to start the upload for this rap id.
        rapDao.addRap(metaRap);

        mStudioView.setUploadLoadingIndicator(false);
        mStudioView.startRapUpload(rapId);
    }
}
