/*
 * Runs the recording studio screen. Launch arguments are copied into fields and a StudioData; an
 * RCStudioSession holds the per-layer vocal files, effects and volumes, and both are pushed into
 * an activity-scoped StudioViewModel after changes. mPresenter is assigned only in setPresenter,
 * so the RCStudioPresenter built in onCreate must hand itself back before onCreate calls
 * stopTracks on it. SuperpoweredPlayer keeps non-vocal tracks ahead of vocal ones, so a vocal
 * index is a player track index minus the view model's non-vocal count. Record and play toggles
 * drive the presenter, two handler loops update progress and stream live vocal bars, and saving
 * renders effects per layer before offering publish or collaboration.
 */
package me.dorvira.dorvira.studio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.onesignal.OneSignal;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.SyncAssistFragment;
import me.dorvira.dorvira.asynctasks.ProgressStringCallback;
import me.dorvira.dorvira.custom.views.RecyclingImageView;
import me.dorvira.dorvira.dialogs.UseHeadphonesDialog;
import me.dorvira.dorvira.eventhandler.EventController;
import me.dorvira.dorvira.eventhandler.EventListeners;
import me.dorvira.dorvira.events.ActivityToolbarEvent;
import me.dorvira.dorvira.events.HeadsetChangedEvent;
import me.dorvira.dorvira.events.HeadsetStatusEvent;
import me.dorvira.dorvira.events.NotificationEvent;
import me.dorvira.dorvira.events.SendRapCompletedEvent;
import me.dorvira.dorvira.helpers.JPacksPhotoClass;
import me.dorvira.dorvira.helpers.LiveWaveformPoints;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.helpers.SuperpoweredRecorder;
import me.dorvira.dorvira.helpers.TrackDownloadHelper;
import me.dorvira.dorvira.managers.SuperwallManager;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.rest.objects.HashTag;
import me.dorvira.dorvira.rest.responses.RapFeaturingResponse;
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType;
import me.dorvira.dorvira.studio.data.model.EffectChain;
import me.dorvira.dorvira.studio.data.model.EffectChainColor;
import me.dorvira.dorvira.studio.data.model.Preset;
import me.dorvira.dorvira.utility.AudioDevicesUtility;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.FileUtils;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.StudioOpenType;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.InviteFriendsBottomSheet;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;
import me.dorvira.dorvira.views.main.fragments.PickBeatFragment;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService;
import me.dorvira.dorvira.views.main.fragments.studio.LyricsListFragment;
import me.dorvira.dorvira.views.waveview.WaveView;
import me.dorvira.dorvira.views.waveview.WaveViewScroller;

import timber.log.Timber;

public class RCStudioFragment extends BaseMediaFragment implements
        Runnable, EventListeners, StudioContract.View,
        SyncAssistFragment.LatencyChangeListener,
        VocalEffectParamInterface {
    /**
     * Rebuilt on every _mixerDialog call over the volumes list; its seek listener turns slider
     * steps into setVocalVolume calls for the tapped layer.
     */
    VolumeAdapter adapter;
    /**
     * Main-looper handler that schedules the vocal-streaming runnable, so live waveform updates
     * run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * False after _collapseWaves folds the vocal view into the beat view; _record expands the
     * waves first when this is false so live bars have a visible target.
     */
    public boolean viewIsExpanded = true;
    @BindView(R.id.view_temp)
    View viewTemp;
    @BindView(R.id.scroller)
    ScrollView scroller;
    /**
     * Not bound by ButterKnife; onCreateView takes it from the host RapStudioActivity's next
     * button and routes its clicks to onClickSaveRap.
     */
    Button save_rap;
    @BindView(R.id.recorder_container)
    ConstraintLayout recorder_container;
    @BindView(R.id.playButton)
    ToggleButton play_button;
    @BindView(R.id.recordButton)
    ToggleButton record_button;
    /**
     * The host activity's exit button, fetched in onCreateView; its click listener ignores taps
     * while recording and within one second of the previous tap.
     */
    ImageView exit;
    @BindView(R.id.change_beat)
    TextView beatTitle;
    @BindView(R.id.expand)
    ImageButton expandWave;
    @BindView(R.id.compress)
    ImageButton compressWave;
    @BindView(R.id.add_track_container)
    LinearLayout add_track_container;
    @BindView(R.id.add_track)
    ImageView add_track;
    @BindView(R.id.constraint_presets)
    ConstraintLayout constraintPresets;
    @BindView(R.id.preset_carousel_container)
    LinearLayout presetContainer;
    @BindView(R.id.mixer)
    ImageView mixer;
    @BindView(R.id.beat_detail_card)
    CardView beat_detail_card;
    @BindView(R.id.timer_container)
    ConstraintLayout timer_container;
    @BindView(R.id.sec_text)
    TextView secText;
    @BindView(R.id.masterContainer)
    ConstraintLayout masterContainer;
    /**
     * Playhead in tenths of a second. createWaveFormWithData sets it to seconds times 10, and
     * pausing sets it to milliseconds times 10 / 1000, so 4500 ms becomes 45. The streaming
     * runnable stops once it reaches data.length * 10.
     */
    int absoluteScrollPos = 0;
    @BindView(R.id.skip_back)
    ImageView skip_back;
    @BindView(R.id.time_begin)
    TextView time_begin;
    @BindView(R.id.txt_fx)
    TextView txt_fx;
    @BindView(R.id.record_progress)
    ProgressBar recordProgress;
    /**
     * Uptime in ms when vocal streaming began. With relativeScrollPos, the number of 100 ms ticks
     * since then, it gives absolute post times, so delays in the message queue do not add up into
     * drift. run() resets both to 0 when progress stops.
     */
    long scrollStartTime = 0;
    long relativeScrollPos = 0;
    /**
     * Countdown used by run(): startScrolling fires only when it reads 0. The first session starts
     * scrolling on the first pass (0 to -1). After a stop it is set to 1, so the next session's
     * first pass only drops it to 0 and scrolling starts on the second pass.
     */
    int waitCount = 0;
    /**
     * Volumes per vocal layer, indexed by vocal index rather than player track index. onCreateView
     * adds entry 0 (and entry 1 for invites and remixes), _addTrack appends one per layer, and
     * track deletion removes the matching entry, keeping it aligned with the session's vocal
     * lists.
     */
    ArrayList<Float> volumes = new ArrayList<>();
    /**
     * Beat length in whole seconds, appended once per added layer and again when an export option
     * is chosen, then stored on studioData as the track durations.
     */
    ArrayList<Integer> durations = new ArrayList<>();
    boolean isFinished = false;
    @BindView(R.id.sync_info)
    ImageView sync_info;
    @BindView(R.id.btn_monitor)
    ImageView btnMonitor;
    /**
     * Set while the save bottom sheet is open so repeated saveRap calls do not stack sheets. The
     * Publish, Invite and Cancel branches clear it; an option label matching none of them leaves
     * it set.
     */
    boolean isOpen = false;
    @BindView(R.id.mBeatTime)
    TextView mBeatTime;
    @BindView(R.id.mBeatWave)
    WaveView mBeatWaveFormIV;
    @BindView(R.id.mVocalWave)
    WaveView mVocalWaveFormFL;
    int isvalue = 0;
    private StudioPresetCarouselViewModel studioPresetCarouselViewModel;
    private static final String RAP_TAG = "raptag";
    private static final String BEAT_ID = "beatID";
    private static final String RAP_MODE = "rapmode";
    private static final String RAP_ID = "rapID";
    private Unbinder unbinder;
    /**
     * Beat length in seconds from the "duration" argument; the acapella path sets it to 180 and
     * gives studioData two seconds more.
     */
    private double duration = 0;
    private String mBeatBlobId, mBeatImage, mLastFragment = "";
    private String rapTag;
    private String mBeatID, mBeatTitle, mBeatArtist;
    // Presenter delegate
    private StudioContract.Presenter mPresenter;
    // Parent activity
    private RapStudioActivity mParent;
    // View elements for delegating EventBus' keypress
    private View mView;
    private String mRapId;
    private String mRapTag;
    private String mRapUserName;
    private String mRapUserImage;
    // Audio references
    private AudioManager mAudio;
    /**
     * Replaced in onCreate by the RapMode whose ordinal is in the arguments; without arguments it
     * stays UNINITIALIZED_RAP_MODE.
     */
    private RapMode mRapMode = RapMode.UNINITIALIZED_RAP_MODE;
    /**
     * The audio mode and speakerphone state read in onCreateView, written back in onPause so the
     * output route chosen through the SPEAKER_TOGGLE dialog does not outlast the screen.
     */
    private int mOriginalAudioMode = -1;
    private boolean mOriginalSpeakerphoneMode = false;
    private boolean isPlayingFromSpeaker = false;
    private RecyclingImageView mEditBarsToggle;
    /**
     * Gradient stops for the selected vocal layer: setWavecolor uses the same color twice with
     * null positions, which gives one flat color over the gradient's height.
     */
    private int[] waveColors = new int[]{Color.WHITE, Color.WHITE};
    private float[] waveColorPostions = new float[]{0, 0};
    private LinearGradient linearGradient;
    private RCStudioSession studioSession;
    /**
     * Stays true until the record toggle is first switched on. _record reads headset state into
     * the session only on that first time, and exitStudio skips the discard prompt while it is
     * still true.
     */
    private boolean firstStudioSession = true;
    private StudioData studioData = new StudioData();
    private boolean timerStarted = false;
    private boolean autoStopped = false;
    private boolean isAcapella = false;
    /**
     * Static and public, so it is shared by every instance; in this fragment it is only read and
     * cleared by the discard path in promptUserForRapLoss.
     */
    public static boolean isPlaying;
    private boolean isRemix = false;
    /**
     * Player track index of the selected layer, including non-vocal tracks; pass it through
     * getVocalTrackIndex before indexing waveforms or session lists.
     */
    private int currentTrackIndex = 0;
    private RCPermissionUtility rcPermissionUtility;
    private StudioViewModel studioViewModel;
    private SharedPreferences userPreferences;
    private Bitmap vocals;
    /**
     * Toggled only by the OK button of the bluetooth dialog, which tints btnMonitor to match the
     * new state.
     */
    private boolean isMonitorOn = false;

    /**
     * The arguments drive everything in onCreate. The no-argument factory below leaves
     * getArguments null, which sends onCreateView down the acapella path in _goEmpty.
     */
    public static RCStudioFragment newInstance(Bundle extras) {
        RCStudioFragment fragment = new RCStudioFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    public static RCStudioFragment newInstance() {
        RCStudioFragment fragment = new RCStudioFragment();
        return fragment;
    }

    /**
     * Must run before the presenter is constructed, because the same session object is passed to
     * it and later serialized for the share screen.
     */
    private void setupInitialSession() {
        studioSession = new RCStudioSession();
    }

    // Fragment lifecycle methods
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Push delivery is turned off as soon as the studio is created.
        OneSignal.disablePush(true);
        setupInitialSession();
        // Each recognised key is copied into a field and into studioData so the presenter and view
        // model see the same values; absent keys leave the defaults.
        if (getArguments() != null) {
            if (getArguments().containsKey("isRemix")) {
                isRemix = getArguments().getBoolean("isRemix");
                studioData.setIsRemix(isRemix);
                studioData.setOriginalRapId(getArguments().getString(RAP_ID));
            }
            if (getArguments().containsKey(BEAT_ID)) {
                mBeatID = getArguments().getString(BEAT_ID);
                studioData.setmBeatID(mBeatID);
            }
            if (getArguments().containsKey("duration")) {
                duration = getArguments().getDouble("duration");
                studioData.setDuration(duration);
            }
            if (getArguments().containsKey("blobID")) {
                mBeatBlobId = getArguments().getString("blobID");
                studioData.setmBeatBlobId(mBeatBlobId);
            }
            if (getArguments().containsKey("beatImage")) {
                mBeatImage = getArguments().getString("beatImage");
                studioData.setmBeatImage(mBeatImage);
            }
            if (getArguments().containsKey("beatName")) {
                mBeatTitle = getArguments().getString("beatName");
                studioData.setmBeatTitle(mBeatTitle);
            }
            if (getArguments().containsKey("lastFragment")) {
                mLastFragment = getArguments().getString("lastFragment");
                studioData.setmLastFragment(mLastFragment);
            }
            if (getArguments().containsKey("beatArtist")) {
                mBeatArtist = getArguments().getString("beatArtist");
                studioData.setmBeatArtist(mBeatArtist);
            }

            if (getArguments().containsKey("BUNDLE_IS_IMPORT_STUDIO")) {
                boolean isImportBeat = getArguments().getBoolean("BUNDLE_IS_IMPORT_STUDIO");
                studioData.setImportBeat(isImportBeat);
            }
            if (getArguments().containsKey("isRapNow")) {
                studioData.setTagName(getArguments().getString("tagName"));
                studioData.setRapNow(getArguments().getBoolean("isRapNow"));
            }
            if (getArguments().containsKey("contestName")) {
                String contest = getArguments().getString("contestName");
                // On API S and later the parser registers FileTypeAdapter for File fields; earlier
                // versions use a plain Gson. A null parse result leaves the contest fields unset.
                Gson gson = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) ? new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create() : new GsonBuilder().create();
                HashTag hashTag = gson.fromJson(contest, HashTag.class);
                if (hashTag != null) {
                    studioData.setContestName(hashTag.getName());
                    studioData.setGoldContest(hashTag.isGoldContest());
                }
            }
            // Read without a containsKey check: a missing key yields getInt's default 0 and so the
            // first RapMode constant, while an ordinal outside the enum throws
            // ArrayIndexOutOfBoundsException.
            mRapMode = RapMode.values()[getArguments().getInt(RAP_MODE)];
            studioData.setmRapMode(mRapMode);
            if (getArguments().containsKey(RAP_ID)) {
                mRapId = getArguments().getString(RAP_ID);
                studioData.setmRapId(mRapId);
            }
            if (getArguments().containsKey(RAP_TAG)) {
                mRapTag = getArguments().getString(RAP_TAG);
                studioData.setmRapTag(mRapTag);
            }
            if (getArguments().containsKey("rapUserImage")) {
                mRapUserImage = getArguments().getString("rapUserImage");
                studioData.setmRapUserImage(mRapUserImage);
            }
            if (getArguments().containsKey("rapUserName")) {
                mRapUserName = getArguments().getString("rapUserName");
                studioData.setmRapUserName(mRapUserName);
            }
            if (getArguments().containsKey("rapTag")) {
                rapTag = getArguments().getString("rapTag");
                studioData.setRapTag(rapTag);
                if (rapTag != null) {
                    Log.d("RapTag", rapTag);
                }
            }
        }

        // Adds 1 to the studio_sessions_count user property; any exception is only printed, so
        // analytics failures cannot stop studio setup.
        try {
            Identify identify = new Identify()
                    .add("studio_sessions_count", 1);
            Amplitude.getInstance().identify(identify);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Open type: no beat id gives ACAPELLA; a beat id with the import flag gives IMPORT_BEAT;
        // otherwise BEAT_CHOSEN.
        StudioOpenType studioOpenType = me.dorvira.dorvira.utility.StudioOpenType.BEAT_CHOSEN;
        if (mBeatID == null) {
            studioOpenType = me.dorvira.dorvira.utility.StudioOpenType.ACAPELLA;
        } else {
            if (studioData.isImportBeat()) {
                studioOpenType = me.dorvira.dorvira.utility.StudioOpenType.IMPORT_BEAT;
            }
        }

        // Device info must be filled before the analytics call below, which reads its device type,
        // product name and connection type.
        studioData.setOutputAudioDeviceInfo(AudioDevicesUtility.Companion.getAudioPlaybackConfigurations(requireContext()));
        studioData.setInputAudioDeviceInfo(AudioDevicesUtility.Companion.getAudioRecordingConfigurations(requireContext()));

        // Missing beat fields are sent as empty strings, with the title defaulting to "Acapella".
        Avo.studioSessionStarted(mBeatID != null ? mBeatID : "",
                mBeatTitle != null ? mBeatTitle : "Acapella",
                mBeatArtist != null ? mBeatArtist : "",
                duration,
                null,
                studioData.isImportBeat(),
                isRemix,
                false,
                null,
                null,
                studioData.getOutputAudioDeviceInfo().getDeviceType(),
                studioData.getOutputAudioDeviceInfo().getProductName(),
                studioData.getOutputAudioDeviceInfo().getConnectionType().toString(),
                studioOpenType.getValue(),
                studioData.getInputAudioDeviceInfo().getDeviceType(),
                studioData.getInputAudioDeviceInfo().getConnectionType().toString()
        );

        // The new presenter is not kept here; it reaches this fragment through setPresenter.
        new RCStudioPresenter(
                this,
                studioSession,
                new SuperpoweredRecorder(),
                getContext().getFilesDir(),
                studioData,
                userObject,
                getContext()
        );

        // Clears tracks left in the shared player by an earlier session. Outside group-invite mode
        // one call removes track 0 and sets volume 1 at index 0, so 3 tracks become 2.
        if (SuperpoweredPlayer.getPlayer().getTrackCount() > 2 && mRapMode != RapMode.GROUP_RAP_INVITE_MODE) {
            SuperpoweredPlayer.getPlayer().removeTrack(0);
            SuperpoweredPlayer.getPlayer().setVolume(0, 1);
        }

        // Group-invite mode passes every loop index except trackCount - 2 to removeTrack: with 4
        // tracks, indices 0, 1 and 3. How later indices line up after each removal depends on the
        // player.
        if (SuperpoweredPlayer.getPlayer().getTrackCount() > 2 && mRapMode == RapMode.GROUP_RAP_INVITE_MODE) {
            int trackCount = SuperpoweredPlayer.getPlayer().getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                if ((trackCount - i) != 2) {
                    SuperpoweredPlayer.getPlayer().removeTrack(i);
                    SuperpoweredPlayer.getPlayer().setVolume(0, i);
                }
            }
        }
        SuperpoweredPlayer.getPlayer().open("", false, 0);
        mPresenter.stopTracks();
        // The STUDIO_LAUNCH paywall trigger is registered only for non-gold users on their first
        // studio open, and only without a purchased trial; the isStudioFirst flag is saved either
        // way, so this happens at most once per install's preferences.
        if (!userObject.isGoldSubscriber() && !(boolean) Utils.loadPrefrence("isStudioFirst", false, getActivity())) {
            boolean isTrialPurchased = (boolean) Utils.loadPrefrence("isTrialPurchased", false, getActivity());
            if (!isTrialPurchased) {
                SuperwallManager.INSTANCE.register(
                        Avo.Trigger.STUDIO_LAUNCH.toString(),
                        null,
                        () -> null,
                        null
                );
            }
            Utils.savePreferences("isStudioFirst", true, getActivity());
        }

        // Both view models are scoped to the activity, so other fragments asking the same
        // provider, such as the preset carousel, share these instances.
        studioViewModel = new ViewModelProvider(requireActivity(), new StudioViewModelFactory()).get(StudioViewModel.class);
        EffectChainViewModelFactory effectChainViewModelFactory = new EffectChainViewModelFactory(new EffectChainRepository(new EffectChainService().getEffectChainService(requireActivity())));
        studioPresetCarouselViewModel = new ViewModelProvider(requireActivity(), effectChainViewModelFactory).get(StudioPresetCarouselViewModel.class);

        // Observed with the activity as lifecycle owner, so these callbacks keep firing for as
        // long as the activity is alive.
        studioPresetCarouselViewModel.getActiveEffectChain().observe(requireActivity(), this::updateWaveformColor);
        studioViewModel.getSelectedTrackIndex().observe(requireActivity(), this::trackWasSelected);
        // Pushes the session and data built above into the view model before any view exists.
        updateModelForStudioViewModel();
    }

    /**
     * Always stores and highlights the new selection. When the view model flags a removal, it also
     * pushes the effect chain stored for that track index into the carousel and clears the flag,
     * so the carousel matches the layer that became selected.
     */
    private void trackWasSelected(Integer selectedTrackIndex) {
        if (Boolean.TRUE.equals(studioViewModel.isTrackRemoved().getValue())) {
            currentTrackIndex = selectedTrackIndex;
            highlightSelectedTrack();
            studioPresetCarouselViewModel.getActiveEffectChain().postValue(studioViewModel.getTrackEffectChains().getValue().get(currentTrackIndex));
            studioViewModel.isTrackRemoved().postValue(false);
        } else {
            currentTrackIndex = selectedTrackIndex;
            highlightSelectedTrack();
        }
    }

    /**
     * A non-null chain turns on autotune for the selected vocal layer and null turns effects off.
     * The wave takes the chain's ARGB color; a chain without a color keeps the previous wave
     * color, while no chain resets it to white.
     */
    private void updateWaveformColor(EffectChain activeEffectChain) {
        int actualVocalTrackIndex = getVocalTrackIndex(currentTrackIndex);
        if (activeEffectChain != null) {
            studioSession.setVocalEffect(AudioEffectType.AUDIO_EFFECT_AUTOTUNE, actualVocalTrackIndex);
        } else {
            studioSession.setVocalEffect(AudioEffectType.AUDIO_EFFECT_NONE, actualVocalTrackIndex);
        }

        if (activeEffectChain != null) {
            EffectChainColor color = activeEffectChain.getColor();
            if (color != null) {
                setWavecolor(Color.argb(color.getAlpha(), color.getRed(), color.getGreen(), color.getBlue()));
            }
        } else {
            setWavecolor(Color.WHITE);
        }
    }

    /**
     * The gradient height is 75% of the first vocal waveform's height with MIRROR tiling. Nothing
     * is drawn when the selection is a non-vocal track (vocal index -1) or points past the last
     * waveform.
     */
    private void setWavecolor(int color) {
        int actualVocalTrackIndex = getVocalTrackIndex(currentTrackIndex);
        waveColors = new int[]{color, color};
        waveColorPostions = null;
        // Vertical gradient in the preset color for the selected vocal track
        if (mVocalWaveFormFL != null && !mVocalWaveFormFL.getWaveforms().isEmpty()) {
            linearGradient = new LinearGradient(0, 0, 0, (float) ((mVocalWaveFormFL.getWaveforms().get(0).getHeight()) * 0.75),
                    waveColors,
                    waveColorPostions,
                    Shader.TileMode.MIRROR);

            if (actualVocalTrackIndex >= mVocalWaveFormFL.getWaveforms().size() || actualVocalTrackIndex == -1) {
                return;
            }
            mVocalWaveFormFL.getWaveforms().get(actualVocalTrackIndex).setHighlightBarGradient(linearGradient);
        }

    }

    /**
     * Called after nearly every change to studioData or studioSession so observers of the view
     * model read the current state.
     */
    private void updateModelForStudioViewModel() {
        studioViewModel.updateStudioData(studioData);
        studioViewModel.updateStudioSession(studioSession);
    }

    @OnClick(R.id.change_beat)
    void _pickBeat() {
        // Added on top of the studio with tag "pickbeat" and a back-stack entry;
        // exitStudioGracefully pops the back stack while a fragment with this tag exists.
        PickBeatFragment pickBeatFragment = new PickBeatFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRapNow", false);
        pickBeatFragment.setArguments(bundle);
        if (this.isAdded())
            mParent.getSupportFragmentManager().beginTransaction().add(R.id.activity_rap_studio, pickBeatFragment, "pickbeat").addToBackStack(null).commit();
    }

    @OnClick(R.id.icon_lyrics)
    void _openLyrics() {
        openLyricsList();
    }

    private void _goEmpty() {
        // Acapella setup used when no arguments were given: it fills the beat fields with fixed
        // placeholder values, a 180 second length (182 in studioData), and solo mode on
        // studioData. mRapMode itself is not changed here, so setupFiles receives the field's
        // current value.
        isAcapella = true;
        showLoader(getString(R.string.str_prepare_studio));
        setEnabledContainer(recorder_container, true);
        setEnabledContainer(mVocalWaveFormFL, true);
        setEnabledContainer(mBeatWaveFormIV, true);
        add_track_container.setEnabled(true);
        mBeatID = "d0ef7efc-8d57-4657-b01b-857fd77acda7";
        duration = 180;
        mBeatBlobId = "d0ef7efc-8d57-4657-b01b-857fd77acda7";
        mBeatImage = "3FE37580-582F-11EA-9020-9F0B68F9DB5A";
        mBeatTitle = "Acapella (or use own beat in BG)";
        mBeatArtist = "Beat Studio";

        studioData.setmBeatID("d0ef7efc-8d57-4657-b01b-857fd77acda7");
        studioData.setDuration(duration + 2);
        studioData.setmBeatBlobId(mBeatBlobId);
        studioData.setmBeatImage(mBeatImage);
        studioData.setmBeatTitle(mBeatTitle);
        studioData.setmBeatArtist(mBeatArtist);
        studioData.setmRapMode(RapMode.SOLO_TRACK_RAP_MODE);

        // Below Android Q storage read/write and RECORD_AUDIO are requested; from Q on only
        // RECORD_AUDIO.
        if (!rcPermissionUtility.allStudioPermissionsGranted()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                rcPermissionUtility.getMultiplePermissions(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"));
            } else {
                rcPermissionUtility.getMultiplePermissions(Arrays.asList("android.permission.RECORD_AUDIO"));
            }
        }
        updateModelForStudioViewModel();

        // The download callback runs setupFiles(mRapMode, true) whatever errorMessage holds.
        TrackDownloadHelper.loadBeat(getContext(), "d0ef7efc-8d57-4657-b01b-857fd77acda7", (errorMessage, fileName) -> {
            mPresenter.setupFiles(mRapMode, true);
        });

        // For the 180 s placeholder this formats position 0 against 180000 ms; the beat waveform
        // is hidden because there is no real beat to draw.
        mBeatTime.setText(Utils.getProgressString(0, (long) duration * 1000));
        mBeatWaveFormIV.setVisibility(View.GONE);
    }

    // Fragment lifecycle methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rap_studio, container, false);
        // Unbinder is Butterknife's tool
        unbinder = ButterKnife.bind(RCStudioFragment.this, root);
        mView = root;

        // The preset carousel lives in a child container of this layout, so it is recreated with
        // each new view.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.preset_carousel_container,
                        StudioPresetCarouselFragment.newInstance())
                .commit();

        rcPermissionUtility = new RCPermissionUtility(getActivity());
        AudioManager mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // The code after this block expects a RapStudioActivity host: mEditBarsToggle, save_rap
        // and exit are obtained only from it and are dereferenced right below.
        if (getActivity() instanceof RapStudioActivity)
            mParent = (RapStudioActivity) getActivity();

        if (mParent != null && getActivity() != null) {
            save_rap = mParent.getNextButton();
            mEditBarsToggle = mParent.getEditBarsToggle();
            exit = mParent.getExitButton();
            exit.setVisibility(View.VISIBLE);
            // Headset, headset-mic and bluetooth state are copied from the host activity into the
            // session, and headset presence into the view model, whose value _record later reads.
            studioSession.setSTUDIO_HEADPHONES_USED(mParent.isHeadsetConnected());
            studioViewModel.isHeadphoneConnected().postValue(mParent.isHeadsetConnected());
            studioSession.setSTUDIO_HEADPHONES_MIC(mParent.isHeadsetMic());
            studioSession.setSTUDIO_BLUETOOTH_HEADPHONES(mParent.isBluetoothConnected());
        }

        // isUp starts false, so this first call slides the preset container to translation 0,
        // shows it when the animation ends, and flips isUp to true.
        showHidePresetsContainer();
        txt_fx.setOnClickListener(view -> showHidePresetsContainer());

        mEditBarsToggle.setVisibility(View.GONE);
        save_rap.setVisibility(View.VISIBLE);
        save_rap.setOnClickListener(this::onClickSaveRap);

        // Records the audio mode and speakerphone state before anything changes them, so onPause
        // can restore them.
        mOriginalAudioMode = (mAudio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).getMode();
        mOriginalSpeakerphoneMode = mAudio.isSpeakerphoneOn();

        checkUserStatus();

        // Both WaveViews report scrolls to createWaveFormWithData, which moves the player and
        // keeps the two views aligned.
        mVocalWaveFormFL.setScrollListener(this::createWaveFormWithData);
        mBeatWaveFormIV.setScrollListener(this::createWaveFormWithData);

        // Parsing intents and configuring studio session based on mode
        if (getArguments() != null) {
            // The beat is expected at filesDir/beats/<blobId>.m4a. A file longer than 56 bytes
            // counts as present and files are set up at once; imported beats also go straight to
            // setup, and any other beat is downloaded first.
            final String beatDir = getContext().getFilesDir().getAbsolutePath() + "/beats/";

            File beat = new File(beatDir + studioData.getmBeatBlobId() + ".m4a");

            if (!rcPermissionUtility.allStudioPermissionsGranted()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    rcPermissionUtility.getMultiplePermissions(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"));
                } else {
                    // Only this request adds BLUETOOTH_CONNECT on Android Q and later.
                    rcPermissionUtility.getMultiplePermissions(Arrays.asList("android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT"));
                }
            }

            if (beat.exists() && beat.length() > 56) {
                mPresenter.setupFiles(mRapMode, false);

            } else {
                if (studioData.isImportBeat()) {
                    mPresenter.setupFiles(mRapMode, false);

                } else {
                    TrackDownloadHelper.loadBeat(getContext(), studioData.getmBeatBlobId(), (errorMessage, fileName) -> {
                        mPresenter.setupFiles(mRapMode, false);
                    });
                }
            }
        } else {
            _goEmpty();
        }

        // Default beat and vocal volumes
        setBeatVolume(Constant.DEFAULT_BEAT_VOLUME);

        volumes.add(Constant.DEFAULT_VOCAL_VOLUME);
        setVocalVolume(volumes.get(0), 0);

        // Only reached with arguments: without them mRapMode stays UNINITIALIZED and isRemix
        // false. Here a second vocal layer gets the passed "vocalVolume" or the default, stored at
        // vocal index 1.
        if (mRapMode == RapMode.GROUP_RAP_INVITE_MODE || isRemix) {

            if (getArguments().containsKey("beatvolume")) {
                float beatvolume = getArguments().getFloat("beatvolume");
                setBeatVolume(beatvolume);
            }

            if (getArguments().containsKey("vocalVolume")) {
                float volume = getArguments().getFloat("vocalVolume");
                volumes.add(volume);
                setVocalVolume(volume, 1);
            } else {
                volumes.add(Constant.DEFAULT_VOCAL_VOLUME);
                setVocalVolume(Constant.DEFAULT_VOCAL_VOLUME, 1);
            }
        }

        // Icon added to the beat WaveView for each group layer and for the folded vocal layer in
        // _collapseWaves.
        vocals = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_ico_more_vertical);
        sync_info.setOnClickListener(view -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("If you think your song is off beat, long press the mixer button and use the control slider to get the perfect sync!!").setTitle("Off Beat?");
                    builder.setPositiveButton("Got It!!", null);
                    // Create the AlertDialog object and return it
                    builder.create().show();
                }
        );

        mBeatTime.setText(Utils.getProgressString(0, (long) duration * 1000));
        exit.setVisibility(View.VISIBLE);

        // Taps are ignored while the record toggle is checked and within 1000 ms of the previous
        // accepted tap.
        exit.setOnClickListener(view -> {
            if (record_button != null && record_button.isChecked()) return;

            if (SystemClock.elapsedRealtime() - mLastClickTime3 < 1000) {
                return;
            }
            mLastClickTime3 = SystemClock.elapsedRealtime();

            exitStudio();
        });
        // Save stays disabled and dimmed until recordingProcessedViewStatus enables it after the
        // first processed take.
        save_rap.setEnabled(false);
        save_rap.setAlpha(0.6f);
        // Wires taps and option icons for the initial vocal layer, then asks the view model to
        // select the first track, which reaches trackWasSelected through the observer set in
        // onCreate.
        updateWaveClick();
        studioViewModel.selectFirstTrack();
        updateModelForStudioViewModel();
        return root;
    }

    /**
     * Makes the use-headphones dialog a one-time check: onResume calls handleHeadphoneDialog after
     * 500 ms, and the flag is set even when no dialog was shown, so later resumes never show it.
     */
    boolean headphoneDialogHandled = false;

    void handleHeadphoneDialog() {
        if (mParent != null && !mParent.isFinishing() && isAdded() && !mParent.isHeadsetConnected()) {
            if (!headphoneDialogHandled) {
                requireFragmentManager().beginTransaction()
                        .add(new UseHeadphonesDialog(), "UseHeadphonesDialog")
                        .commitAllowingStateLoss();
            }
        }
        headphoneDialogHandled = true;
    }

    /**
     * Sized to 75% of the fragment root's width and 60% of its height after show(). The OK button
     * flips isMonitorOn, tints btnMonitor with cave_1 when on or white when off, and closes the
     * dialog.
     */
    private void showBluetoothConnectedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view_load = inflater.inflate(R.layout.dialog_bluetooth_connected, null);
        view_load.setMinimumWidth((int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.60f));

        TextView btn_ok = view_load.findViewById(R.id.btn_ok);


        AlertDialog alertDialog = builder.setView(view_load).create();
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.show();
        int width = (int) (mView.getWidth() * 0.75);
        int height = (int) (mView.getHeight() * 0.60);

        alertDialog.getWindow().setLayout(width, height);

        btn_ok.setOnClickListener(v -> {
            isMonitorOn = !isMonitorOn;
            if (isMonitorOn) {
                btnMonitor.setColorFilter(ContextCompat.getColor(getActivity(), R.color.cave_1), PorterDuff.Mode.SRC_IN);
            } else {
                btnMonitor.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            }

            alertDialog.dismiss();
        });
    }

    /**
     * When isUp is true the container slides down by its own height but is set to GONE at once;
     * otherwise it slides back to 0 and becomes VISIBLE when the animation ends. isUp flips on
     * every call.
     */
    private void showHidePresetsContainer() {
        if (isUp) {
            presetContainer.animate()
                    .translationY(presetContainer.getHeight())
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
            presetContainer.setVisibility(View.GONE);
        } else {
            presetContainer.animate()
                    .translationY(0)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (presetContainer != null)
                                presetContainer.setVisibility(View.VISIBLE);
                        }
                    });
        }
        isUp = !isUp;
    }

    /**
     * Same sizing as the bluetooth dialog. Override sets the host activity's
     * headsetConnectedOverride before closing; OK only closes.
     */
    private void showConnectHeadphoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view_load = inflater.inflate(R.layout.dialog_monitor_disabled, null);
        view_load.setMinimumWidth((int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.60f));

        TextView btn_ok = view_load.findViewById(R.id.btn_ok);
        TextView btn_override = view_load.findViewById(R.id.btn_override);


        AlertDialog alertDialog = builder.setView(view_load).create();
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.show();
        int width = (int) (mView.getWidth() * 0.75);
        int height = (int) (mView.getHeight() * 0.60);

        alertDialog.getWindow().setLayout(width, height);

        btn_override.setOnClickListener(v -> {
            mParent.headsetConnectedOverride = true;
            alertDialog.dismiss();
        });

        btn_ok.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // The loader is shown only for argument-driven sessions; the acapella path shows its own
        // loader in _goEmpty.
        if (getArguments() != null) {
            showLoader("Loading studio...");
        }
    }

    @Override
    public void showLoader(String message) {
        // Does nothing before onCreateView has stored the root view.
        if (mView != null)
            showProgressDialog(message);
    }

    @Override
    public void dismissLoader() {
        dismissDialog();
    }

    /**
     * Sets the beat layer icon and header from the fields; the top beat title is left unchanged
     * when the title contains "Acapella".
     */
    @Override
    public void showBeatResources() {
        if (getContext() != null) {
            mBeatWaveFormIV.setIcons(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_music_white_24dp));
            TextView txtHeader = mBeatWaveFormIV.getWaveforms().get(0).getWaveHeader().findViewById(R.id.title);
            TextView txtDescription = mBeatWaveFormIV.getWaveforms().get(0).getWaveHeader().findViewById(R.id.description);
            txtDescription.setVisibility(View.VISIBLE);
            txtHeader.setText(mBeatTitle);
            txtDescription.setText(mBeatArtist);

            if (!mBeatTitle.contains("Acapella")) {
                beatTitle.setText(mBeatTitle);
            }
        }
    }

    /**
     * Beat waveform points, one per second of beat, since the streaming limit data.length * 10 is
     * in tenths of a second. Seven bars of 20 are shown until showBeatWave replaces them.
     */
    private Integer data[] = {20, 20, 20, 20, 20, 20, 20};

    @Override
    public void showBeatWave(int[] points) {
        // The last point is dropped, so 181 points become 180. data is then filled with 2 and
        // given to the vocal view as an empty layer of the same length; data keeps those 2s, which
        // later layers reuse.
        if (points.length > 0) {
            data = Utils.convertToInteger(points);
            data = Arrays.copyOf(Utils.convertToInteger(points), points.length - 1);
            if (this.isAdded() && mBeatWaveFormIV != null) {
                mBeatWaveFormIV.setData(data);
                mBeatWaveFormIV.setTotalTime(data.length);
                Arrays.fill(data, 2);
                mVocalWaveFormFL.setData(data);
                mVocalWaveFormFL.setTotalTime(data.length);

                if (mBeatWaveFormIV != null) {
                    mBeatWaveFormIV.setAlpha(0.0f);
                    mBeatWaveFormIV.animate().alpha(1.0f).setDuration(500);
                }
            }
        }
    }

    @Override
    public void showGroupWave(int[] points) {
        // Fits a group layer to the beat length. With data.length 180 and 200 points, indices 0 to
        // 178 are copied and index 179 gets 2; with 100 points, indices 0 to 99 are copied and the
        // rest get 2. Each call also adds a player track and a vocal icon.
        if (points != null) {
            int min = 0;
            if (points.length >= data.length) {
                min = data.length - 1;
            } else {
                min = points.length;
            }
            Integer[] data_temp = new Integer[data.length];
            for (int i = 0; i < min; i++) {
                data_temp[i] = points[i];
            }
            for (int k = min; k < data.length; k++) {
                data_temp[k] = 2;
            }

            mBeatWaveFormIV.addWaveform(data_temp);
            mBeatWaveFormIV.setTotalTime(data.length);
            SuperpoweredPlayer.getPlayer().addTrack();
            mBeatWaveFormIV.addIcon(vocals);
        }
    }

    private boolean isUp = false;

    private boolean isDeleted = false;

    /**
     * Playhead in seconds, derived from the last scroll.
     */
    double headPosition;

    /**
     * time = segmentIndex * renderedWidth / scrollAttr, with the product in int. For segment 3,
     * width 200 and scrollAttr 60 that is 10 s: absoluteScrollPos 100 and player position 10000
     * ms. Both views scroll to (vocal wave width - screen width) * segment / scrollAttr, and the
     * isScrolling flag rejects calls that arrive while one is in progress.
     */
    private void createWaveFormWithData(int segmentIndex, double scrollAttr, int renderedWidth) {
        if (isScrolling) {
            Timber.d("scroll return ---> yes");
            return;
        }
        Timber.d("scroll return ---> no");
        isScrolling = true;

        double time = (double) ((segmentIndex * renderedWidth) / scrollAttr);
        headPosition = time;
        absoluteScrollPos = (int) (headPosition * 10);
        // Updating the player's internal timer time
        mPresenter.setCurrentPlayerPos((int) (headPosition * 1000));
        mVocalWaveFormFL.scrollExpandedTo((int) (((mVocalWaveFormFL.getWaveforms().get(0).getWave().getWidth() - getResources().getDisplayMetrics().widthPixels) * segmentIndex) / scrollAttr));
        mBeatWaveFormIV.scrollExpandedTo((int) (((mVocalWaveFormFL.getWaveforms().get(0).getWave().getWidth() - getResources().getDisplayMetrics().widthPixels) * segmentIndex) / scrollAttr));
        isScrolling = false;
    }

    /**
     * Debounce stamps: record toggle (1000 ms), save button (500 ms) and exit button (1000 ms).
     */
    private long mLastClickTime = 0, mLastClickTime2 = 0, mLastClickTime3 = 0;

    /**
     * timerStarted takes the new state before the debounce check. A toggle within 1000 ms of the
     * last accepted one is flipped back and returns before reaching the presenter.
     */
    @OnCheckedChanged(R.id.recordButton)
    void _record(CompoundButton b, boolean on) {
        timerStarted = on;
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            b.setChecked(!on);
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (on) {

            // Monitoring is disabled for takes made without headphones; the value comes from the
            // view model, which headset events update.
            if (!(studioViewModel.isHeadphoneConnected().getValue())) {
                btnMonitor.setEnabled(false);
            }
            // Headset and mic state are captured into the session only for the first take of this
            // fragment.
            if (firstStudioSession) {
                studioSession.setSTUDIO_HEADPHONES_USED(mParent.isHeadsetConnected());
                studioSession.setSTUDIO_HEADPHONES_MIC(mParent.isHeadsetMic());
            }
            firstStudioSession = false;
            if (!viewIsExpanded) {
                _expandWaves();
            }

            // After setting up the recorder, the timer and record button are put back in the same
            // call, so recording follows at once with no countdown shown.
            mPresenter.setupRecorder((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE));
            timer_container.setVisibility(View.VISIBLE);
            secText.setVisibility(View.VISIBLE);
            record_button.setEnabled(false);
            record_button.setAlpha(0.5f);
            exit.setEnabled(false);
            timerStarted = false;
            exit.setEnabled(true);
            timer_container.setVisibility(View.INVISIBLE);
            if (record_button != null) {
                record_button.setEnabled(true);
                record_button.setAlpha(1.0f);
            }
            // Playback of the existing tracks starts from the presenter's position before
            // recording starts at that same position.
            mPresenter.playTracks(mPresenter.getCurrentPlayerPos());
            // A non-vocal selection (index -1) falls back to the first vocal layer.
            int vocalTrackIndex = getVocalTrackIndex(currentTrackIndex);
            if (vocalTrackIndex == -1) {
                vocalTrackIndex = 0;
            }
            Timber.d("current track --> %s --> vocaltrack --> %s", currentTrackIndex, vocalTrackIndex);
            if (vocalTrackIndex != -1) {
                String vocalPath = "";
                // An existing layer records into its own file. With no layers yet, track_1.wav
                // (count + 1) is recreated empty and registered as both vocal and temp track.
                // Other missing indices leave vocalPath empty.
                if (studioSession.getVocalTracks().size() > vocalTrackIndex) {
                    vocalPath = studioSession.getVocalTracks().get(vocalTrackIndex).getAbsolutePath();
                } else if (vocalTrackIndex == 0 && studioSession.getVocalTracks().size() == 0) {
                    try {
                        File vocalFile = new File(getContext().getFilesDir().getAbsolutePath() + "/track_" + (studioSession.getVocalTracks().size() + 1) + ".wav");
                        if (vocalFile.exists())
                            vocalFile.delete();
                        vocalFile.createNewFile();
                        studioSession.addVocalTrack(vocalFile);
                        if (studioSession.getTempVocalTracks() == null || studioSession.getTempVocalTracks().size() == 0)
                            studioSession.addTempVocalTrack(vocalFile);


                        vocalPath = studioSession.getVocalTracks().get(vocalTrackIndex).getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }
                // In solo sessions the player slot matches the selected track; in remix and
                // group-invite sessions it is shifted by one.
                if (!isRemix && mRapMode != RapMode.GROUP_RAP_INVITE_MODE) {
                    SuperpoweredPlayer.getPlayer().open("", false, currentTrackIndex);
                } else {
                    SuperpoweredPlayer.getPlayer().open("", false, currentTrackIndex + 1);

                }

                mPresenter.startRecording(vocalPath, mPresenter.getCurrentPlayerPos());
            }
            String output = "";
            if (studioSession.isSTUDIO_HEADPHONES_USED()) {
                output = "headphone";
            } else {
                output = "speaker";
            }
            String mic = "";
            if (studioSession.isSTUDIO_HEADPHONES_MIC()) {
                mic = "headphone_mic";
            } else {
                mic = "device_mic";
            }
            // Minutes part of the beat position: 90000 ms gives 1.5.
            double position = SuperpoweredPlayer.getPlayer().GetPositionMs(0);
            double currentStudioTime = ((position / 60000) % 60);
            // The preset name drops its AUDIO_EFFECT_ prefix and is lowercased, so
            // AUDIO_EFFECT_AUTOTUNE is reported as autotune.
            String studioPreset = mPresenter.getCurrentFx().toString();
            if (studioPreset.contains("AUDIO_EFFECT_"))
                studioPreset = studioPreset.replace("AUDIO_EFFECT_", "").toLowerCase();
            if (studioViewModel.getTrackCount().getValue() != null) {
                studioData.setLayerCount(studioViewModel.getTrackCount().getValue());
            }
            Avo.studioRecordingStarted(
                    false,
                    currentTrackIndex + 1,
                    studioPreset,
                    mic,
                    output,
                    currentTrackIndex + 1,
                    currentStudioTime,
                    false,
                    0,
                    0,
                    0,
                    0);
        } else {
            // Turning recording off refreshes device info and stops only when the beat position is
            // past 0 and not at the end; at the end updateProgress has already stopped the take.
            btnMonitor.setEnabled(true);
            if (!rcPermissionUtility.isWriteExternalStoragePermissionGranted()) {
                rcPermissionUtility.requestExternalStorageWritePermission();
            }
            if (mParent != null && getContext() != null && isAdded()) {
                studioData.setOutputAudioDeviceInfo(AudioDevicesUtility.Companion.getAudioPlaybackConfigurations(getContext()));
                studioData.setInputAudioDeviceInfo(AudioDevicesUtility.Companion.getAudioRecordingConfigurations(getContext()));
            }
            if (SuperpoweredPlayer.getPlayer().GetPositionSeconds(0) > 0
                    && SuperpoweredPlayer.getPlayer().GetPositionSeconds(0) != SuperpoweredPlayer.getPlayer().GetDurationSeconds(0)) {
                mPresenter.stopRecording(true);
            }
        }
    }

    /**
     * The record button stays enabled only while play is unchecked, so the take can still be
     * stopped; scrubbing, mixer, save and layer adding are locked until
     * recordingProcessedViewStatus.
     */
    @Override
    public void recordingSetupViewStatus() {
        save_rap.setEnabled(false);
        save_rap.setAlpha(0.6f);
        if (mixer != null) {
            mixer.setEnabled(false);
            mixer.setAlpha(0.5f);
        }
        play_button.setEnabled(false);
        studioViewModel.isRecordingOn().postValue(true);
        if (play_button != null && !play_button.isChecked()) {
            record_button.setEnabled(true);
            record_button.setAlpha(1.0f);
        } else {
            record_button.setEnabled(false);
            record_button.setAlpha(0.5f);
        }

        skip_back.setAlpha(0.5f);
        skip_back.setEnabled(false);

        mBeatWaveFormIV.getWaveforms().get(0).setEnabled(false);


        mVocalWaveFormFL.setEnabled(false);
        add_track_container.setEnabled(false);
        beat_detail_card.setEnabled(false);
    }

    @Override
    public void recordingStartedViewStatus() {
        // Live bars start only once the presenter reports that recording has begun.
        streamVocals();
    }

    @Override
    public void recordingStoppedViewStatus() {
        // The record button stays disabled and the spinner shows until the take is processed.
        if (record_button != null) {
            record_button.setEnabled(false);
            record_button.setAlpha(0.5f);
        }
        recordProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void recordingProcessedViewStatus() {
        if (getActivity() != null) {
            // All view changes go through runOnUiThread. After an automatic stop at the beat's end
            // (autoStopped), skip_back is clicked to rewind the waveform and the player.
            getActivity().runOnUiThread(() -> {
                play_button.setEnabled(true);
                studioViewModel.isRecordingOn().postValue(false);

                save_rap.setEnabled(true);
                save_rap.setAlpha(1.0f);

                if (skip_back != null) {
                    skip_back.setAlpha(1.0f);
                    skip_back.setEnabled(true);
                }
                if (mixer != null) {
                    mixer.setEnabled(true);
                    mixer.setAlpha(1.0f);
                }

                if (record_button != null) {
                    record_button.setChecked(false);
                    record_button.setEnabled(true);
                    record_button.setAlpha(1.0f);
                }
                if (!play_button.isChecked()) {
                    record_button.setEnabled(true);
                    record_button.setAlpha(1.0f);
                } else {
                    record_button.setEnabled(false);
                    record_button.setAlpha(0.5f);
                }

                mVocalWaveFormFL.setEnabled(true);
                add_track_container.setEnabled(true);
                recordProgress.setVisibility(View.INVISIBLE);
                beat_detail_card.setEnabled(true);

                if (autoStopped) {
                    skip_back.performClick();
                    autoStopped = false;
                }
            });
        }
    }

    @OnCheckedChanged(R.id.playButton)
    void _playRecording(CompoundButton b, boolean on) {
        // On: playback starts from the presenter's position and run() begins the progress loop.
        // Off: progress stops and absoluteScrollPos is rebuilt from ms, so 12340 ms gives 123.
        Timber.d("volume --> while playing beat --> %s --> vocals --> %s", studioSession.STUDIO_BEAT_VOLUME, studioSession.getVocalVolumes());
        if (on) {
            btnMonitor.setEnabled(false);
            mPresenter.startPlayback(mPresenter.getCurrentPlayerPos());
            mPresenter.setShouldProgress(true);
            run();
        } else {
            btnMonitor.setEnabled(true);
            mPresenter.setShouldProgress(false);
            mPresenter.stopPlayback();
            absoluteScrollPos = mPresenter.getCurrentPlayerPos() * 10 / 1000;
        }
    }

    @Override
    public void playPressedViewStatus() {
        if (this.isAdded()) {
            mBeatWaveFormIV.getWaveforms().get(0).setEnabled(false);
            mVocalWaveFormFL.setEnabled(false);
            record_button.setEnabled(false);
            if (record_button != null) {
                record_button.setAlpha(0.5f);
            }
            if (skip_back != null) {
                skip_back.setAlpha(0.5f);
            }

            skip_back.setEnabled(false);
            beat_detail_card.setEnabled(false);
        }
    }

    @Override
    public void pausePressedViewStatus() {
        // Unchecks play and restores the controls; the record button ends enabled and opaque
        // because play is now unchecked.
        if (this.isAdded()) {
            play_button.setChecked(false);
            record_button.setEnabled(true);
            mVocalWaveFormFL.setEnabled(true);
            mBeatWaveFormIV.getWaveforms().get(0).setEnabled(true);

            if (record_button != null) {
                record_button.setAlpha(1.0f);
            }
            if (skip_back != null) {
                skip_back.setAlpha(1.0f);
                skip_back.setEnabled(true);
            }
            beat_detail_card.setEnabled(true);
            if (!play_button.isChecked()) {
                record_button.setEnabled(true);
                record_button.setAlpha(1.0f);
            } else {
                record_button.setEnabled(false);
                record_button.setAlpha(0.5f);
            }
        }
    }

    @Override
    public void showError(String message) {
        if (this.isAdded())
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Only direct children are enabled or disabled; the group itself is dimmed to 0.5 alpha when
     * disabled and set back to 1.0 when enabled.
     */
    private void setEnabledContainer(ViewGroup viewGroup, Boolean mode) {
        if (viewGroup != null) {
            if (mode == false) {
                viewGroup.setAlpha(0.5f);
            } else {
                viewGroup.setAlpha(1.0f);
            }
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                viewGroup.getChildAt(i).setEnabled(mode);
            }
        }
    }

    @Override
    public void copyFile(File input, File output) {
        FileUtils.copyFile(input, output);
    }

    /** Copies the given vocal file to a new temp vocal track file **/
    public void copyTrackFile(File input, int vocalCounter) {
        File output = new File(getContext().getFilesDir().getAbsolutePath() + "/track_" + (System.currentTimeMillis() / 1000) + ".wav");
        try {
            output.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileUtils.copyFile(input, output);

        studioSession.setTempVocalTrack(output, vocalCounter);

    }

    @Override
    public void showToast(String toast) {
        if (getContext() != null)
            Toast.makeText(getContext(), toast, Toast.LENGTH_LONG).show();
    }

    @Override
    public void goToShareStudioScreen() {
        updateModelForStudioViewModel();
        if (mRapMode != RapMode.GROUP_RAP_INVITE_MODE) {
            if (isAdded()) {
                dismissLoader();

                Gson gson = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) ? new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create() : new Gson();
                Gson gsonStudioData = new Gson();

                String studioDataJson = gsonStudioData.toJson(studioData);
                String studioSessionJson = gson.toJson(studioSession);

                Intent intent = StudioShareActivityNew.Companion.makeIntent(getContext(), studioData.getmBeatID(), false, null, false, studioDataJson, studioSessionJson, false, isRemix, new Gson().toJson(studioData.getTags()));
                startActivity(intent);
            }
        }
        // Clean up the player before leaving the studio
        mPresenter.stopPlayback();
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void groupRapShowInviteDialog(String desc, RapFeaturingResponse rapFeaturingResponse) {
        if (!this.isAdded()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view_load = inflater.inflate(R.layout.layout_featured_dialog, null);
        TextView tv_featuredesc = (TextView) view_load.findViewById(R.id.tv_featuredesc);

        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity(), R.style.RCDialog).setView(view_load).create();
        dialog.getWindow().setDimAmount(0.8f);

        if (isAdded()) {
            dialog.setCancelable(false);
            dialog.show();
        }

        if (getContext() != null) {
            Avo.studioSessionEnded(
                    studioData.getInputAudioDeviceInfo().getDeviceType(),
                    studioData.getInputAudioDeviceInfo().getConnectionType().toString(),
                    studioData.getInputAudioDeviceInfo().getProductName(),
                    studioData.getOutputAudioDeviceInfo().getDeviceType(),
                    studioData.getOutputAudioDeviceInfo().getConnectionType().toString(),
                    studioData.getOutputAudioDeviceInfo().getProductName(),
                    null,
                    null,
                    studioData.getLayerCount(),
                    studioViewModel.getSelectedPresetsArray(),
                    studioData.getDuration(),
                    studioData.getDuration(),
                    studioData.isImportBeat(),
                    null,
                    studioData.isRemix(),
                    true,
                    false,
                    studioData.getmBeatID(),
                    studioData.getmBeatTitle(),
                    null,
                    Avo.StudioExitType.COLLAB_INVITE
            );
        }

        tv_featuredesc.setText(desc);
        mPresenter.startGroupRapService();
        view_load.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            SendRapCompletedEvent sendRapCompletedEvent = new SendRapCompletedEvent(rapFeaturingResponse);
            sendRapCompletedEvent.setDidComplete(true);
            EventBus.getDefault().post(sendRapCompletedEvent);

            dialog.dismiss();
            Constant.SAVED_RAP_TYPE = 1;
            if (isAdded() && getActivity() != null) {
                Utils.hideSoftKeyboard(getActivity());
                Intent intent = new Intent(requireActivity(), MainActivity.class);
                intent.putExtra("ACTION", "personal_profile");
                intent.putExtra("isPublic", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
            mPresenter.stopPlayback();
        });
    }

    @Override
    public void startRapUpload(String rapID) {
        // Starts the encode/upload service for rapID. Group-track uploads leave the studio open,
        // other modes stop playback and finish, and the last branch (group invite, or this
        // fragment detached) also posts a NotificationEvent.
        if (getContext() != null) {
            Intent rapEncodeUploadServiceIntent = RCRapEncodeUploadService.makeIntent(getContext(), rapID);
            getContext().startService(rapEncodeUploadServiceIntent);
        }
        if (mRapMode == RapMode.GROUP_TRACK_RAP_MODE && this.isAdded()) {
            // Group track uploads keep the studio open
        } else if (mRapMode != RapMode.GROUP_RAP_INVITE_MODE && this.isAdded()) {
            mPresenter.stopPlayback();
            if (getActivity() != null)
                getActivity().finish();
        } else {
            mPresenter.stopPlayback();
            if (getActivity() != null)
                getActivity().finish();
            EventBus.getDefault().post(new NotificationEvent());
        }
        updateModelForStudioViewModel();
    }

    @Override
    public void uploadFailed(String rapID) {
        // Starts the upload service again for the same id and, when attached, shows a processing
        // notice.
        if (getContext() != null) {
            Intent rapEncodeUploadServiceIntent = RCRapEncodeUploadService.makeIntent(getContext(), rapID);
            getContext().startService(rapEncodeUploadServiceIntent);
            if (this.isAdded()) {
                AlertDialog errorDialog = new AlertDialog.Builder(getContext(), R.style.RCDialog)
                        .setTitle("Song under process")
                        .setMessage("We're still processing this song. Please try after a while.")
                        .setPositiveButton("OK", null)
                        .show();
            }
        }
    }

    // Handles the "Save" button
    private Unit saveRap() {
        save_rap.setEnabled(false);

        if ((studioSession.getVocalTracks().size() == 1) && (studioSession.getVocalTracks().get(studioSession.getVocalTracks().size() - 1).length() <= 56)) {
            Utils.showSnackBar(getActivity(), getString(R.string.str_pls_record_verse_text));
            return null;
        }


        if (getContext() == null || getActivity() == null) {
            return Unit.INSTANCE;
        }
        List<String> studio_exit_options;
        List<Integer> studio_exit_options_icons;
        // Solo sessions get the full option list; remixes and invited sessions get the invited
        // list. The switch below matches option text, so labels must equal "Publish Song", "Invite
        // Collaborators" or "Cancel".
        if (mRapMode != RapMode.GROUP_RAP_INVITE_MODE && !isRemix) {
            studio_exit_options = Constant.studio_exit_options;
            studio_exit_options_icons = Constant.studio_exit_options_icons;
        } else {
            studio_exit_options = Constant.studio_exit_options_invited;
            studio_exit_options_icons = Constant.studio_exit_options_invited_icons;
        }
        if (!isOpen) {
            isOpen = true;
            MethodUtilsKt.openBottomSheet(
                    getActivity(),
                    getString(R.string.rap_done_warning),
                    studio_exit_options,
                    studio_exit_options_icons,
                    selectedOption -> {
                        isFinished = true;
                        switch (selectedOption) {
                            case "Publish Song":
                                Amplitude.getInstance().logEvent("Studio Export Started");

                                if (mBeatWaveFormIV != null && mBeatWaveFormIV.getWaveforms() != null) {
                                    studioData.setNumberOfTracks(mBeatWaveFormIV.getWaveforms().size());
                                }
                                studioData.setEffectsApplied(mPresenter.getCurrentFx());
                                // Records the beat length alongside the per-layer durations.
                                durations.add((int) SuperpoweredPlayer.getPlayer().GetDurationSeconds(0));
                                studioData.setTrackDuration(durations);
                                // Publishing converts any non-invite session to solo. Effect names
                                // are stored on studioData only when an effect was applied.
                                if (mRapMode != RapMode.GROUP_RAP_INVITE_MODE) {
                                    mRapMode = RapMode.SOLO_TRACK_RAP_MODE;
                                    studioData.setmRapMode(RapMode.SOLO_TRACK_RAP_MODE);
                                    dismissLoader();
                                    List<String> audioEffects = new ArrayList<>();
                                    if (studioData.isEffectApplied()) {
                                        for (int i = 0; i < studioSession.getVocalEffects().size(); i++) {
                                            String toAdd = studioSession.getVocalEffects().get(i).toString();
                                            if (toAdd.contains("AUDIO_EFFECT_"))
                                                toAdd = toAdd.replace("AUDIO_EFFECT_", "").toLowerCase();
                                            audioEffects.add(toAdd);
                                        }
                                        studioData.setVocalEffects(audioEffects);
                                    } else {
                                        audioEffects.add("AUDIO_EFFECT_NONE".toLowerCase());
                                    }
                                    studioSession.setVocalVolumes(volumes);
                                    int layerCount = studioData.getLayerCount();

                                    ArrayList<String> nameList = new ArrayList<>();

                                    // Reads keys i + 1 for i from 0 to size - 1, so a size of 3
                                    // reads keys 1, 2 and 3; null entries are skipped.
                                    if (studioViewModel.getTrackEffectChains().getValue().size() != 0) {
                                        for (int i = 0; i < studioViewModel.getTrackEffectChains().getValue().size(); i++) {
                                            if (studioViewModel.getTrackEffectChains().getValue().get(i + 1) != null) {
                                                nameList.add(studioViewModel.getTrackEffectChains().getValue().get(i + 1).getName());
                                            }
                                        }
                                    }
                                    Amplitude.getInstance().logEvent("Studio Export Success");

                                    Avo.studioSessionEnded(
                                            studioData.getInputAudioDeviceInfo().getDeviceType(),
                                            studioData.getInputAudioDeviceInfo().getConnectionType().toString(),
                                            studioData.getInputAudioDeviceInfo().getProductName(),
                                            studioData.getOutputAudioDeviceInfo().getDeviceType(),
                                            studioData.getOutputAudioDeviceInfo().getConnectionType().toString(),
                                            studioData.getOutputAudioDeviceInfo().getProductName(),
                                            null,
                                            null,
                                            layerCount,
                                            nameList,
                                            studioData.getDuration(),
                                            mBeatWaveFormIV.getMaxTime(),
                                            studioData.isImportBeat(),
                                            null,
                                            isRemix,
                                            false,
                                            null,
                                            studioData.getmBeatID(),
                                            studioData.getmBeatTitle(),
                                            null,
                                            Avo.StudioExitType.PUBLISH
                                    );

                                    // Same serialization as goToShareStudioScreen: plain Gson for
                                    // studioData, the File adapter for the session on API S and
                                    // later.
                                    String studioDataJson = new Gson().toJson(studioData);
                                    Gson sessionGson = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) ? new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create() : new Gson();
                                    String studioSessionJson = sessionGson.toJson(studioSession);
                                    startActivity(StudioShareActivityNew.Companion.makeIntent(getContext(), studioData.getmBeatID(), false, null, false, studioDataJson, studioSessionJson, false, isRemix, new Gson().toJson(studioData.getTags())));
                                    mPresenter.stopPlayback();
                                } else {
                                    // Invite-mode sessions skip the share screen and upload the
                                    // mix directly.
                                    mRapMode = RapMode.GROUP_RAP_INVITE_MODE;
                                    mPresenter.saveMixAndUpload(getContext());
                                }
                                updateModelForStudioViewModel();
                                save_rap.setEnabled(true);
                                isOpen = false;
                                break;
                            case "Invite Collaborators":
                                Amplitude.getInstance().logEvent("Studio Export Started");
                                // Collaboration is refused for imported beats.
                                if (studioData.isImportBeat()) {
                                    MethodUtilsKt.showMessage(
                                            getString(R.string.can_not_collab_title),
                                            getString(R.string.can_not_collab_message),
                                            requireActivity(),
                                            false);
                                } else {
                                    if (play_button != null) {
                                        play_button.setChecked(false);
                                    }

                                    if (play_button != null && !play_button.isChecked()) {
                                        record_button.setEnabled(true);
                                        record_button.setAlpha(1.0f);
                                    } else {
                                        record_button.setEnabled(false);
                                        record_button.setAlpha(0.5f);
                                    }

                                    // Switches to group-track mode before updateEffectData
                                    // restores the first layer and the invite sheet collects
                                    // collaborators.
                                    mRapMode = RapMode.GROUP_TRACK_RAP_MODE;

                                    studioData.setmRapMode(RapMode.GROUP_TRACK_RAP_MODE);
                                    if (mBeatWaveFormIV != null && mBeatWaveFormIV.getWaveforms() != null) {
                                        studioData.setNumberOfTracks(mBeatWaveFormIV.getWaveforms().size());
                                    }

                                    studioSession.setVocalVolumes(volumes);
                                    studioData.setEffectsApplied(mPresenter.getCurrentFx());

                                    durations.add((int) SuperpoweredPlayer.getPlayer().GetDurationSeconds(0));
                                    studioData.setTrackDuration(durations);
                                    updateEffectData();

                                    List<String> audioEffects1 = new ArrayList<>();

                                    if (studioData.isEffectApplied()) {
                                        for (int i = 0; i < studioSession.getVocalEffects().size(); i++) {
                                            String toAdd = studioSession.getVocalEffects().get(i).toString();
                                            if (toAdd.contains("AUDIO_EFFECT_"))
                                                toAdd = toAdd.replace("AUDIO_EFFECT_", "").toLowerCase();
                                            audioEffects1.add(toAdd);
                                        }
                                        studioData.setVocalEffects(audioEffects1);
                                    } else {
                                        audioEffects1.add("AUDIO_EFFECT_NONE".toLowerCase());
                                    }

                                    // For collaboration the layer count is the selected track
                                    // index plus one rather than the view model's count.
                                    studioData.setLayerCount(currentTrackIndex + 1);

                                    ArrayList<String> nameList = new ArrayList<>();

                                    if (studioViewModel.getTrackEffectChains().getValue().size() != 0) {
                                        for (int i = 0; i < studioViewModel.getTrackEffectChains().getValue().size(); i++) {
                                            if (studioViewModel.getTrackEffectChains().getValue().get(i + 1) != null) {
                                                nameList.add(studioViewModel.getTrackEffectChains().getValue().get(i + 1).getName());
                                            }
                                        }
                                    }

                                    Amplitude.getInstance().logEvent("Studio Export Success");
                                    Avo.collabInviteTapped(
                                            userObject != null ? userObject.getId() : "",
                                            userObject != null ? userObject.getUsername() : "",
                                            studioData.getmBeatID(),
                                            "",
                                            studioData.getTagName()
                                    );

                                    // Picking users stores the selection, id and name on
                                    // studioData, then uploads the mix.
                                    InviteFriendsBottomSheet bottomSheet = new InviteFriendsBottomSheet((selected, userName, userId) -> {
                                        Avo.collabInviteSent(
                                                userId,
                                                userName,
                                                studioData.getmBeatID()
                                        );
                                        studioData.setGrpSelectedArray(selected);
                                        studioData.setGrpUserId(userId);
                                        studioData.setGrpUserName(userName);
                                        mPresenter.saveMixAndUpload(getContext());
                                        return null;
                                    });
                                    bottomSheet.show(getActivity().getSupportFragmentManager(), bottomSheet.getTag());

                                }
                                updateModelForStudioViewModel();
                                save_rap.setEnabled(true);
                                isOpen = false;

                                break;

                            case "Cancel":
                                // Cancel re-enables recording and saving.
                                record_button.setEnabled(true);
                                record_button.setAlpha(1.0f);
                                save_rap.setEnabled(true);
                                isOpen = false;
                                break;
                            default:
                                break;
                        }
                        return null;
                    });
        }
        return Unit.INSTANCE;
    }

    /**
     * Restores the first vocal track from its temp copy and re-applies its effect
     */
    private void updateEffectData() {
        // Runs unless exactly one effect entry exists: layer 0 is replaced by its unprocessed temp
        // copy, reprocessed, and its effect and parameters reapplied. The parameters are read
        // before the live effect is cleared.
        if (studioSession.getVocalEffects().size() != 1) {
            studioSession.getVocalTracks().remove(0);
            studioSession.getVocalTracks().add(0, studioSession.getTempVocalTracks().get(0));
            mPresenter.processRecording(0);

            SuperpoweredPlayer.getPlayer().clearLiveEffectAndDeleteInstance();

            HashMap<Integer, Float> effectParams = studioSession.getVocalEffectsParams().get(0);

            SuperpoweredPlayer.getPlayer().clearLiveEffectAndDeleteInstance();

            mPresenter.applyFx(0, studioSession.getVocalEffects().get(0));
            studioSession.setVocalEffect(studioSession.getVocalEffects().get(0), 0);
            studioSession.setVocalEffectParams(effectParams, 0);

            mPresenter.applyFxParams(0, effectParams);

            updateModelForStudioViewModel();
        }
    }

    private boolean isScrolling = false;

    @OnClick(R.id.compress)
    public void _collapseWaves() {
        viewIsExpanded = false;
        mVocalWaveFormFL.getWaveforms().get(0).animate().alpha(0.0f);
        Utils.collapseView(mVocalWaveFormFL);
        mBeatWaveFormIV.addWaveform(mVocalWaveFormFL.convertedData());
        linearGradient = new LinearGradient(0, 0, 0, (float) ((mBeatWaveFormIV.getWaveforms().get(0).getHeight()) * 0.75),
                waveColors,
                waveColorPostions,
                Shader.TileMode.MIRROR);
        mBeatWaveFormIV.getWaveforms().get(mBeatWaveFormIV.getWaveforms().size() - 1).setBarGradient(linearGradient);
        mBeatWaveFormIV.addIcon(vocals);
        if (getContext() != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(Constant.IMAGE_BASE_URL + userObject.getProfilephoto())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mBeatWaveFormIV.addIconBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
        compressWave.setVisibility(View.INVISIBLE);
        expandWave.setVisibility(View.VISIBLE);
        add_track_container.setVisibility(View.INVISIBLE);
        mBeatTime.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.btn_expand)
    public void _expandWaves() {
        viewIsExpanded = true;
        mVocalWaveFormFL.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int heightDp = (int) (mVocalWaveFormFL.getMeasuredHeight() / mVocalWaveFormFL.getContext().getResources().getDisplayMetrics().density);

        mVocalWaveFormFL.getWaveforms().get(0).animate().alpha(1.0f).setDuration(heightDp);
        mBeatTime.animate().alpha(1.0f).setDuration(heightDp);
        new Handler().postDelayed(() -> {
            if (mBeatTime != null) {
                mBeatTime.setAlpha(0);
            }
            if (mBeatTime != null) {
                mBeatTime.setVisibility(View.VISIBLE);
                mBeatTime.animate().alpha(1.0f);
            }
            mVocalWaveFormFL.getWaveforms().get(0).animate().alpha(1.0f);
        }, heightDp);
        Utils.expandView(mVocalWaveFormFL);

        mBeatWaveFormIV.removeLastWaveform();
        compressWave.setVisibility(View.VISIBLE);
        expandWave.setVisibility(View.INVISIBLE);
        add_track_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUploadLoadingIndicator(boolean active) {
        // Ignored when the view is gone or detached; otherwise the whole container and save button
        // are disabled and the loader shown during upload, then reversed.
        if (mView == null || !this.isAdded()) {
            return;
        }
        setEnabledContainer(masterContainer, !active);
        if (save_rap != null)
            save_rap.setEnabled(!active);
        if (active)
            showLoader(getString(R.string.str_uploading));
        else
            dismissLoader();
    }

    @OnClick(R.id.skip_back)
    public void skipBack(ImageView skip_back) {
        // Rewinds the first vocal waveform and the player position to 0; record is re-enabled only
        // when play is unchecked.
        if (mVocalWaveFormFL.getWaveforms().size() > 0) {
            mVocalWaveFormFL.getWaveforms().get(0).scrollTo(0, 0);
        }
        if (play_button != null && !play_button.isChecked()) {
            record_button.setEnabled(true);
            record_button.setAlpha(1.0f);
        } else {
            record_button.setEnabled(false);
            record_button.setAlpha(0.5f);
        }
        mPresenter.setCurrentPlayerPos(0);
    }

    /**
     * Takes a player track index and passes it unchanged to both the presenter and the session.
     */
    public void removeFx(int currentTrackIndex) {
        mPresenter.applyFx(currentTrackIndex, AudioEffectType.AUDIO_EFFECT_NONE);
        studioSession.setVocalEffect(AudioEffectType.AUDIO_EFFECT_NONE, currentTrackIndex);
        updateModelForStudioViewModel();
    }

    private void checkUserStatus() {
        // Latency comes from the stored "latency" preference or the device default and is copied
        // to studioData. The first-run flag is consumed here, so only the first studio run reports
        // true to the session.
        if (mParent != null) {
            userPreferences = mParent.getSharedPreferences("me.dorvira.dorvira", Context.MODE_PRIVATE);

            studioSession.STUDIO_LATENCY = userPreferences.getInt("latency", DeviceLatency.getLatency());
            studioData.STUDIO_LATENCY = studioSession.STUDIO_LATENCY;


            boolean firstStudioRun = userPreferences.getBoolean("firststudiorun", true);

            if (firstStudioRun) {
                userPreferences.edit().putBoolean("firststudiorun", false).apply();
            }


            studioSession.setFirstTimeRunningStudio(firstStudioRun);
        }
    }

    private void streamVocals() {
        // Starts both loops at once: the runnable that streams vocal bars and the fragment's own
        // progress loop in run().
        handler.post(runnable);
        run();
    }

    private void generateVocalWave() {
        // The live point minus 25 is scaled by dpToPx(100) / 60 in integer math: 55 gives 30, and
        // with dpToPx(100) = 300 that makes 150. Results of 0 or below become 10.
        int index = getVocalTrackIndex(currentTrackIndex);
        int probedWave = ((int) LiveWaveformPoints.GetNextPoint()) - 25;
        probedWave = probedWave * JPacksPhotoClass.dpToPx(100) / 60;
        if (probedWave <= 0) probedWave = 10;

        if (mVocalWaveFormFL != null && mVocalWaveFormFL.getWaveforms().size() > index) {
            mVocalWaveFormFL.setIndexedWaveformStreamingData(probedWave, absoluteScrollPos, data.length * 10, index);
        }
    }

    /**
     * While the playhead is below data.length * 10 and progress is on, it draws one bar and
     * reposts itself at scrollStartTime + ticks * 100 ms, so with a start of 1000 the ticks fall
     * at 1100, 1200 and so on. It ends by not reposting.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (absoluteScrollPos < ((data.length) * 10) && mPresenter.shouldProgress()) {
                if (scrollStartTime == 0) {
                    scrollStartTime = SystemClock.uptimeMillis();
                }
                generateVocalWave();
                absoluteScrollPos++;
                relativeScrollPos++;
                // next point in 100 ms
                handler.postAtTime(this, scrollStartTime + (relativeScrollPos * 100));
            }
        }
    };

    /**
     * Bound to the looper of the thread that constructs the fragment; run() reposts itself here
     * with no delay, so progress updates once per message-loop pass while playing.
     */
    private Handler mHandler = new Handler();


    @Override
    public void run() {
        // While progress is on it updates time and auto-stop state and reposts itself. When
        // progress is off it clears both scroll counters, drops every pending message on mHandler,
        // and stops the waveform animation.
        if (mPresenter.shouldProgress()) {
            updateProgress();
            if (waitCount == 0) {
                startScrolling();
            }
            waitCount--;
            mHandler.post(this);
        } else {
            waitCount = 1;
            scrollStartTime = 0;
            relativeScrollPos = 0;
            mHandler.removeCallbacksAndMessages(null);
            stopScrolling();

        }
    }

    public void updateProgress() {
        if (mBeatTime != null) {
            // The progress text is produced asynchronously and applied only if the view still
            // exists; a missing view turns progress off, which ends the run() loop.
            MethodUtilsKt.getProgressString((long) SuperpoweredPlayer.getPlayer().GetPositionMs(0), SuperpoweredPlayer.getPlayer().GetDurationSeconds(0) * 1000, new ProgressStringCallback() {
                @Override
                public void onProgressStringReady(String progressString) {
                    if (progressString != null && mBeatTime != null) {
                        mBeatTime.setText(progressString);
                    }
                }
            });
        } else {
            mPresenter.setShouldProgress(false);
        }

        // Playback stops and rewinds when the beat position equals its duration and is past 0,
        // provided something was recorded or the first layer is still empty (56 bytes or less).
        if ((studioSession.isSTUDIO_HAS_RECORDED()
                || ((studioSession.getVocalTracks().size() > 0)
                && (studioSession.getVocalTracks().get(0).length() <= 56)))
                && (SuperpoweredPlayer.getPlayer().GetPositionSeconds(0) > 0)
                && (SuperpoweredPlayer.getPlayer().GetPositionSeconds(0)
                == SuperpoweredPlayer.getPlayer().GetDurationSeconds(0))) {
            mPresenter.setShouldProgress(false);
            mPresenter.stopPlayback();
            mPresenter.setCurrentPlayerPos(0);
            record_button.setEnabled(false);
            if (record_button != null) {
                record_button.setAlpha(0.5f);
            }
        }

        // A take still running at the beat's end is stopped here; autoStopped makes
        // recordingProcessedViewStatus rewind the UI afterwards.
        if (studioSession.isSTUDIO_IS_RECORDING()) {
            if (SuperpoweredPlayer.getPlayer().GetPositionSeconds(0) > 0
                    && (SuperpoweredPlayer.getPlayer().GetPositionSeconds(0)
                    == SuperpoweredPlayer.getPlayer().GetDurationSeconds(0))) {

                if (!rcPermissionUtility.allStudioPermissionsGranted()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        rcPermissionUtility.getMultiplePermissions(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"));
                    } else {
                        rcPermissionUtility.getMultiplePermissions(Arrays.asList("android.permission.RECORD_AUDIO"));
                    }
                }
                mPresenter.stopRecording(true);
                mPresenter.setCurrentPlayerPos(0);
                mPresenter.setShouldProgress(false);
                autoStopped = true;
            }
        }
    }

    private void startScrolling() {

        Timber.d("Time Beat:%s", SuperpoweredPlayer.getPlayer().GetDurationSeconds(0));
        mVocalWaveFormFL.start();
        mBeatWaveFormIV.start();
    }

    private void stopScrolling() {
        if (mBeatWaveFormIV != null) mBeatWaveFormIV.stop();

        if (mVocalWaveFormFL != null) mVocalWaveFormFL.stop();
    }

    @Override
    public boolean handleEvent(int eventCode, boolean isInternal) {
        // Processes the selected vocal layer once the recorder reports code 101; storage write
        // permission is asked for first when missing. Returning false leaves the event to other
        // listeners.
        int currentTrack = getVocalTrackIndex(currentTrackIndex);

        // 101: recording stopped
        if (eventCode == 101) {
            if (!rcPermissionUtility.isWriteExternalStoragePermissionGranted()) {
                rcPermissionUtility.requestExternalStorageWritePermission();
            }

            mPresenter.processRecording(currentTrack);
        }
        return false;
    }

    private void promptUserForRapLoss() {
        if (getContext() == null || getActivity() == null) return;
        View promptView = (View) getActivity().getLayoutInflater().inflate(R.layout.dialog_exit_studio, null);

        AlertDialog alertD = new AlertDialog.Builder(getContext(), R.style.RCDialog).setView(promptView).create();
        alertD.getWindow().setDimAmount(0.8f);
        alertD.show();
        // Discarding reports analytics, restores the system bars through the decorView saved in
        // onResume, stops recording or playback, cleans up studio files, unregisters from EventBus
        // and leaves.
        promptView.findViewById(R.id.done1).setOnClickListener(view -> {
            Avo.studioSessionEnded(
                    studioData.getInputAudioDeviceInfo().getDeviceType(),
                    studioData.getInputAudioDeviceInfo().getConnectionType().toString(),
                    studioData.getInputAudioDeviceInfo().getProductName(),
                    studioData.getOutputAudioDeviceInfo().getDeviceType(),
                    studioData.getOutputAudioDeviceInfo().getConnectionType().toString(),
                    studioData.getOutputAudioDeviceInfo().getProductName(),
                    null,
                    null,
                    studioData.getLayerCount(),
                    studioViewModel.getSelectedPresetsArray(),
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
                    Avo.StudioExitType.DISCARD_SESSION
            );
            alertD.dismiss();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (studioSession.isSTUDIO_IS_RECORDING()) {
                mPresenter.stopRecording(false);
            } else if (isPlaying) {
                mPresenter.stopPlayback();
                isPlaying = false;
            }
            mPresenter.cleanUpStudio(true);
            EventBus.getDefault().unregister(this);
            exitStudioGracefully();
        });
        promptView.findViewById(R.id.cancel).setOnClickListener(view -> {
            alertD.dismiss();
        });
    }

    private void exitStudioGracefully() {
        // Pops the back stack when a "collection" or "pickbeat" fragment is present; otherwise the
        // activity finishes.
        if (this.isAdded()) {
            if (play_button.isChecked())
                mPresenter.stopPlayback();
        }

        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Fragment collection = fragmentManager.findFragmentByTag("collection");
            Fragment pickBeat = fragmentManager.findFragmentByTag("pickbeat");

            if (collection != null || pickBeat != null)
                fragmentManager.popBackStack();
            else
                getActivity().finish();
        }
    }

    private void setViewLevels() {
        if (mView == null) return;
        // Every key is consumed by returning true. Volume keys adjust the music stream with the
        // system UI; back acts only on ACTION_DOWN and is ignored while recording or while the
        // timer flag is set.
        mView.setOnKeyListener((view, keyCode, keyEvent) -> {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    mAudio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    mAudio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                    break;
                case KeyEvent.KEYCODE_BACK:
                    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) break;
                    if (record_button.isChecked()) break;
                    if (timerStarted) {
                        break;
                    }
                    exitStudio();
                    break;
                default:
            }
            return true;
        });
    }

    /**
     * SPEAKER_TOGGLE opens the output chooser; headphones are offered only when used in this session. The
     * chosen route uses communication mode, which onPause reverts. BARS_TOGGLE opens lyrics.
     */
    public void onEvent(ActivityToolbarEvent event) {
        if (event.getEventType() == ActivityToolbarEvent.SPEAKER_TOGGLE && getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.RCDialog);
            CharSequence[] options;
            // The headphones option appears only when headphones were used this session. Choosing
            // index 0 turns the speakerphone on; any other choice turns it off.
            if (studioSession.isSTUDIO_HEADPHONES_USED()) {
                options = new CharSequence[]{getString(R.string.mixer_output_speaker), getString(R.string.mixer_output_headphones)};
            } else {
                options = new CharSequence[]{getString(R.string.mixer_output_speaker)};
            }
            if (!isPlayingFromSpeaker)
                builder.setTitle(getString(R.string.mixer_output_title_headphone).toUpperCase());
            else
                builder.setTitle(getString(R.string.mixer_output_title_speaker).toUpperCase());


            builder.setItems(options, (dialog, which) -> {
                isPlayingFromSpeaker = which == 0;
                mAudio.setMode(AudioManager.MODE_IN_COMMUNICATION);
                mAudio.setSpeakerphoneOn(isPlayingFromSpeaker);
            });
            builder.create().show();

        } else if (event.getEventType() == ActivityToolbarEvent.BARS_TOGGLE) {
            openLyricsList();
        }
    }

    private void openLyricsList() {
        // Uses commitAllowingStateLoss, so opening lyrics after the activity saved its state does
        // not throw.
        if (getActivity() != null) {
            LyricsListFragment fragment = LyricsListFragment.newInstance(mBeatID, "");
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up);
            transaction.add(R.id.activity_rap_studio, fragment, "LYRICS");
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    private void exitStudio() {
        // Acts only when this fragment is visible and occupies the studio container; otherwise
        // something else is on top and it is popped. Before any take, cleanup and exit happen
        // without the discard prompt.
        if (getActivity() != null && this.isAdded()) {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Fragment activityStudio = fragmentManager.findFragmentById(R.id.activity_rap_studio);

            if (this.isVisible() && activityStudio instanceof RCStudioFragment) {
                if (!firstStudioSession) {
                    promptUserForRapLoss();
                } else {
                    EventBus.getDefault().unregister(this);
                    studioSession.cleanUp();
                    exitStudioGracefully();
                }
            } else
                fragmentManager.popBackStack();
        }
    }


    public void onEvent(final HeadsetChangedEvent event) {
        // Keeps the view model's headset flag current; _record reads it to decide whether
        // monitoring is allowed.
        studioViewModel.isHeadphoneConnected().postValue(event.isHeadesetPresent());
    }

    @Override
    protected void onMediaControllerConnected() {

        // Once connected, any playback running through the activity's media controller is stopped
        // so it does not play over the studio.
        if (this.isDetached()) {
            return;
        }

        MediaControllerCompat mediaController =
                MediaControllerCompat.getMediaController(requireActivity());

        if (mediaController != null) {
            mediaController.getTransportControls().stop();
        }
    }

    @Override
    public void onResume() {
        // Each resume re-enters immersive fullscreen, registers with both buses, asks for a fresh
        // headset status, and gives the root focus so setViewLevels' key listener receives keys.
        // The screen is kept on, and the headphone check runs 500 ms later.
        super.onResume();
        if (mParent.getWindow() != null) {
            mParent.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventBus.getDefault().post(new HeadsetStatusEvent());
        EventController.getEventController().register(this);

        // A vocal waveform scrolled back to 0 also rewinds the player position.
        if (mVocalWaveFormFL != null && mVocalWaveFormFL.getWaveforms().get(0).getScrollX() == 0) {
            mPresenter.setCurrentPlayerPos(0);
        }

        // Request focus so that key events reach the view
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
        setViewLevels();
        if (mParent.getWindow() != null)
            mParent.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (getActivity() != null)
            decorView = getActivity().getWindow().getDecorView();
        changeEffectIcons();

        new Handler().postDelayed(() -> handleHeadphoneDialog(), 500);
    }

    private View decorView;

    @Override
    public void onPause() {
        // Puts back the audio mode and speakerphone state saved in onCreateView, undoing the route
        // chosen in the output dialog.
        super.onPause();
        EventController.getEventController().register(this);
        if (mAudio != null) {
            mAudio.setMode(mOriginalAudioMode);
            mAudio.setSpeakerphoneOn(mOriginalSpeakerphoneMode);
        }

    }

    @Override
    public void onStop() {
        // Leaves immersive mode and stops receiving EventController events while not visible.
        super.onStop();
        if (mParent.getWindow() != null) {
            mParent.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        EventController.getEventController().unregister(this);
    }

    @Override
    public void onDestroy() {
        // Hides the host activity's save and bars buttons and cleans up studio files before the
        // fragment goes away.
        if (save_rap != null) save_rap.setVisibility(View.GONE);
        if (mEditBarsToggle != null) mEditBarsToggle.setVisibility(View.GONE);
        EventBus.getDefault().unregister(this);
        mPresenter.cleanUpStudio(true);
        dismissLoader();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventController.getEventController().register(this);
    }

    /**
     * A last layer of 56 bytes or less blocks adding a new one. In group-invite mode the press
     * becomes a save; otherwise playback stops, a player track is added, the last layer is copied
     * to its temp file, and a new empty layer is created.
     */
    @OnClick(R.id.add_track)
    public void _addTrack() {
        Timber.d("vocal track count:%s", studioSession.getVocalTracks().size());
        if ((studioSession.getVocalTracks().size() != 0) && (studioSession.getVocalTracks().get(studioSession.getVocalTracks().size() - 1).length() <= 56)) {
            Utils.showSnackBar(getActivity(), getString(R.string.str_pls_record_verse_text));
            return;
        }
        if (mRapMode == RapMode.GROUP_RAP_INVITE_MODE) {
            play_button.setChecked(false);

            if (play_button != null && !play_button.isChecked()) {
                record_button.setEnabled(true);
                record_button.setAlpha(1.0f);
            } else {
                record_button.setEnabled(false);
                record_button.setAlpha(0.5f);
            }
            studioData.setmRapMode(RapMode.GROUP_TRACK_RAP_MODE);
            save_rap.performClick();
        } else {
            mPresenter.setShouldProgress(false);
            mPresenter.stopPlayback();
            absoluteScrollPos = 0;
            mPresenter.setCurrentPlayerPos(0);
            play_button.setChecked(false);
            record_button.setEnabled(true);
            record_button.setAlpha(1.0f);
            SuperpoweredPlayer.getPlayer().addTrack();
            if (studioSession.getVocalTracks().size() != 0) {
                copyTrackFile(studioSession.getVocalTracks().get(studioSession.getVocalTracks().size() - 1), studioSession.getVocalTracks().size() - 1);
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    collapse();
                    dismissLoader();
                    mVocalWaveFormFL.setData(data);
                    mVocalWaveFormFL.getWaveforms().get(0).scrollTo(0, 0);
                    mVocalWaveFormFL.setVisibility(View.VISIBLE);
                    scroller.post(() -> {
                        if (scroller != null)
                            scroller.fullScroll(View.FOCUS_DOWN);
                    });

                    // The new layer number is the digits of the last vocal file name plus one:
                    // track_3.wav gives 4. A .wav and a .pcm file are created under that number.
                    int vocalTrackNumber = 0;
                    if (studioSession.getVocalTracks().size() != 0)
                        vocalTrackNumber = Integer.parseInt(studioSession.getVocalTracks().get(studioSession.getVocalTracks().size() - 1).getName().replaceAll("[^0-9]", ""));

                    vocalTrackNumber += 1;

                    File vocalFile = new File(mParent.getFilesDir().getAbsolutePath() + "/track_" + vocalTrackNumber + ".wav");
                    if (vocalFile.exists())
                        vocalFile.delete();
                    try {
                        vocalFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The vocal, temp, decoded, effect, effect-parameter, volume and duration
                    // lists each gain one entry here, keeping them aligned for deletion.
                    studioSession.addVocalTrack(vocalFile);
                    studioSession.addTempVocalTrack(vocalFile);
                    // New tracks start without an effect
                    studioSession.addVocalEffect(AudioEffectType.AUDIO_EFFECT_NONE);
                    studioSession.addVocalEffectParams();

                    File file = new File(mParent.getFilesDir().getAbsolutePath() + "/track_" + vocalTrackNumber + ".pcm");
                    if (file.exists())
                        file.delete();
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    studioSession.addDecodedVocalTracks(file);
                    volumes.add(Constant.DEFAULT_VOCAL_VOLUME);
                    durations.add((int) SuperpoweredPlayer.getPlayer().GetDurationSeconds(0));
                    studioData.setEffectsApplied(mPresenter.getCurrentFx());

                    // The new layer is the last waveform; its effect is cleared and the recorder
                    // reset before it is selected.
                    final int currentActiveTop = mVocalWaveFormFL.getWaveforms().size() - 1;
                    removeFx(currentActiveTop);
                    mPresenter.resetRecorder();

                    updateModelForStudioViewModel();

                    getActivity().runOnUiThread(() -> {
                        // Remixes select the new layer's waveform index plus one; other sessions
                        // select the last player track.
                        int vocalTrackCount = SuperpoweredPlayer.getPlayer().getTrackCount() - 1;
                        if (isRemix) {
                            studioViewModel.selectTrack(currentActiveTop + 1);
                        } else {
                            studioViewModel.selectTrack(vocalTrackCount);
                        }
                    });
                });
            }
        }
        // Runs for both branches, so in group-invite mode the GROUP_TRACK value set above is
        // replaced once performClick returns; the null chain clears the carousel and, through the
        // observer, resets the wave color.
        studioData.setmRapMode(RapMode.SOLO_TRACK_RAP_MODE);
        studioPresetCarouselViewModel.getActiveEffectChain().postValue(null);
        updateModelForStudioViewModel();
    }

    private void collapse() {
        // Appends a waveform from data and grays the layer that was selected before the new one is
        // chosen.
        int vocalTrackIndex = getVocalTrackIndex(currentTrackIndex);
        mVocalWaveFormFL.addWaveform(data);
        if (getContext() != null)
            mVocalWaveFormFL.getWaveforms().get(vocalTrackIndex).setHighlightBarColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        updateWaveClick();
    }

    private void updateWaveClick() {

        // The add-layer control is hidden once there are 10 vocal layers.
        add_track_container.setVisibility(mVocalWaveFormFL.getWaveforms().size() == 10 ? View.GONE : View.VISIBLE);
        List<ImageView> icons = mVocalWaveFormFL.getWaveformIcons();
        List<WaveViewScroller> waveForms = mVocalWaveFormFL.getWaveforms();
        int nonVocalTrackCount = 0;
        if (studioViewModel.getNonVocalTrackCount().getValue() != null) {
            nonVocalTrackCount = studioViewModel.getNonVocalTrackCount().getValue();
        }
        for (int i = 0; i < icons.size(); i++) {
            // Each waveform's player track index is its position plus the non-vocal count,
            // captured per iteration for the listeners below.
            int trackIndex = i + nonVocalTrackCount;
            int vocalTrackIndex = i;
            ImageView icon = icons.get(i);
            WaveViewScroller waveForm = waveForms.get(i);
            TextView txtHeader = waveForm.getWaveHeader().findViewById(R.id.title);
            txtHeader.setText("Layer " + (i + 1));

            // A single tap selects the layer only while neither recording nor playing. The
            // detector and the touch listener return false so the waveform still scrolls.
            GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    if (!record_button.isChecked() && !play_button.isChecked()) {
                        updateSelectedTrackEffect(trackIndex);
                        Timber.d("player running scroll --> %s", mVocalWaveFormFL.getWaveforms().get(0).getScrollX());
                        if (mVocalWaveFormFL.getWaveforms().get(0).getScrollX() == 0) {
                            mPresenter.setCurrentPlayerPos(0);
                            Timber.d("player running --> %s", mPresenter.getCurrentPlayerPos());
                        }
                    }
                    return false;
                }

                @Override
                public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                    return false;
                }

                @Override
                public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                    return false;
                }
            });
            waveForm.setOnTouchListener((view, motionEvent) -> {

                detector.onTouchEvent(motionEvent);
                return false;

            });


            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignored for 500 ms after a deletion (isDeleted) and while progress runs, so
                    // a tap cannot open options for a layer that is moving or being removed.
                    if (isDeleted) return;
                    if (mPresenter.shouldProgress()) return;
                    openTrackOptionsBottomSheet(trackIndex, vocalTrackIndex);
                }
            });
        }

        // Clears the deletion guard 500 ms after the icons are rebound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isDeleted = false;
            }
        }, 500);
    }

    private void openTrackOptionsBottomSheet(int trackIndex, int vocalTrackIndex) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        // The sheet is made non-focusable before show, takes the activity's system UI flags, and
        // is then made focusable again, so it adopts the activity's fullscreen flags.
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        bottomSheetDialog.getWindow().setDimAmount(0.8f);
        View view = getLayoutInflater().inflate(R.layout.layout_track_settings, null);
        bottomSheetDialog.setContentView(view);
        TextView btn_delete = view.findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                View promptView = (View) getActivity().getLayoutInflater().inflate(R.layout.dialog_delete_track, null);

                AlertDialog alertD = new AlertDialog.Builder(requireActivity(), R.style.RCDialog).setView(promptView).create();
                alertD.setCanceledOnTouchOutside(false);
                alertD.getWindow().setDimAmount(0.8f);
                alertD.show();
                viewTemp.setVisibility(View.VISIBLE);

                promptView.findViewById(R.id.done1).setOnClickListener(v -> {
                    isDeleted = true;
                    // Deleting the only layer removes its files and list entries, then _addTrack
                    // creates a fresh empty layer, so the studio keeps one vocal layer. With more
                    // layers removeTrack does the work.
                    if (studioSession.getVocalTracks().size() <= 1) {
                        mVocalWaveFormFL.removeWaveform(vocalTrackIndex);
                        studioSession.getVocalTracks().get(vocalTrackIndex).delete();
                        studioSession.getTempVocalTracks().get(vocalTrackIndex).delete();
                        studioSession.getVocalTracks().remove(vocalTrackIndex);
                        studioSession.getTempVocalTracks().remove(vocalTrackIndex);
                        studioSession.getDecodedVocalTracks().get(vocalTrackIndex).delete();
                        studioSession.getDecodedVocalTracks().remove(vocalTrackIndex);
                        SuperpoweredPlayer.getPlayer().removeTrack(trackIndex);
                        volumes.remove(vocalTrackIndex);
                        // Delete vocal effects and params of the removed track
                        studioSession.getVocalEffects().remove(vocalTrackIndex);
                        studioSession.getVocalEffectsParams().remove(vocalTrackIndex);
                        studioViewModel.removeTrack(trackIndex);
                        _addTrack();
                    } else {
                        removeTrack(trackIndex, vocalTrackIndex);
                    }
                    viewTemp.setVisibility(View.GONE);
                    alertD.dismiss();
                    // Both events report the player track index, not the vocal index.
                    Avo.segmentDeleted(
                            trackIndex,
                            trackIndex
                    );
                    Avo.trackDeleted(
                            "" + trackIndex,
                            "vocal" + trackIndex
                    );
                });
                promptView.findViewById(R.id.cancel).setOnClickListener(v -> {
                    viewTemp.setVisibility(View.GONE);
                    alertD.dismiss();
                });
            }
        });

        TextView txt_cancel = view.findViewById(R.id.btn_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().getDecorView().setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void updateSelectedTrackEffect(int track) {
        // Highlights the old selection first; the selectTrack observer then updates
        // currentTrackIndex and highlights again, and the stored chain for the track is pushed to
        // the carousel.
        highlightSelectedTrack();
        studioViewModel.selectTrack(track);
        EffectChain effectChain = studioViewModel.getTrackEffectChains().getValue().get(track);
        studioPresetCarouselViewModel.getActiveEffectChain().postValue(effectChain);
    }

    private void highlightSelectedTrack() {
        // Full opacity for the selected vocal layer, half for the rest.
        int vocalTrackIndex = getVocalTrackIndex(currentTrackIndex);
        if (mVocalWaveFormFL != null && !mVocalWaveFormFL.getWaveforms().isEmpty()) {
            for (int i = 0; i < mVocalWaveFormFL.getWaveforms().size(); i++) {
                if (i == vocalTrackIndex) {
                    mVocalWaveFormFL.getWaveforms().get(i).setAlpha(1.0f);
                } else {
                    mVocalWaveFormFL.getWaveforms().get(i).setAlpha(0.5f);
                }
            }
        }
    }


    private void updateSelectedTrack(int trackNumber) {
        // The processed file is replaced by the unprocessed temp copy and reprocessed before the
        // stored effect is reapplied. Only NONE and AUTOTUNE are handled; other effect types skip
        // reapplication.
        if (studioSession.getVocalTracks().size() != 0) {
            studioSession.getVocalTracks().remove(trackNumber);
            File tempVocal = studioSession.getTempVocalTracks().get(trackNumber);
            studioSession.getVocalTracks().add(trackNumber, tempVocal);
        }

        mPresenter.processRecording(trackNumber);
        SuperpoweredPlayer.getPlayer().clearLiveEffectAndDeleteInstance();

        switch (studioSession.getVocalEffects().get(trackNumber)) {
            case AUDIO_EFFECT_NONE:
                AudioEffectType audioEffectType = AudioEffectType.AUDIO_EFFECT_NONE;
                mPresenter.applyFx(trackNumber, audioEffectType);
                studioSession.setVocalEffect(audioEffectType, trackNumber);
                studioSession.setVocalEffectParams(null, trackNumber);
                mPresenter.applyFxParams(trackNumber, null);
                updateModelForStudioViewModel();
                break;
            case AUDIO_EFFECT_AUTOTUNE:
                HashMap<Integer, Float> params1 = studioSession.getVocalEffectsParams().get(trackNumber);

                mPresenter.applyFx(trackNumber, AudioEffectType.AUDIO_EFFECT_AUTOTUNE);
                studioData.setEffectsApplied(mPresenter.getCurrentFx());
                studioSession.setVocalEffect(AudioEffectType.AUDIO_EFFECT_AUTOTUNE, trackNumber);
                studioSession.setVocalEffectParams(params1, trackNumber);
                updateModelForStudioViewModel();
                break;
        }
    }


    private void removeTrack(int trackNumber, int vocalTrackIndex) {
        // Removes the layer at the same vocal index from every parallel list and deletes its
        // files, then reselects the last remaining layer. isDeleted is still true here, so the
        // icon click at the end returns without opening the options sheet.
        mVocalWaveFormFL.removeWaveform(vocalTrackIndex);
        studioSession.getVocalTracks().get(vocalTrackIndex).delete();
        studioSession.getTempVocalTracks().get(vocalTrackIndex).delete();
        studioSession.getVocalTracks().remove(vocalTrackIndex);
        studioSession.getTempVocalTracks().remove(vocalTrackIndex);
        studioSession.getDecodedVocalTracks().get(vocalTrackIndex).delete();
        studioSession.getDecodedVocalTracks().remove(vocalTrackIndex);
        SuperpoweredPlayer.getPlayer().removeTrack(trackNumber);
        volumes.remove(vocalTrackIndex);

        // Delete vocal effects and params of the removed track
        studioSession.getVocalEffects().remove(vocalTrackIndex);
        studioSession.getVocalEffectsParams().remove(vocalTrackIndex);
        if (studioSession.getVocalTracks().size() > 0) {
            updateSelectedTrack(studioSession.getVocalTracks().size() - 1);
        }
        studioViewModel.removeTrack(trackNumber);
        updateWaveClick();
        if (mVocalWaveFormFL.getWaveformIcons().size() != 0)
            mVocalWaveFormFL.getWaveformIcons().get(mVocalWaveFormFL.getWaveformIcons().size() - 1).performClick();
    }

    private void renderAudioEffect(int trackNumber, Preset preset) throws IOException {
        Timber.d("RCStudioSession renderAudioEffect >> vocal track: %d", trackNumber);
        // Runs only when the layer has an effect other than NONE and all three file lists are
        // populated. The decoded file is emptied, the effect is rendered from the wav into it,
        // then the wav is emptied and rewritten from the result; emptying the wav before rendering
        // would lose the input.
        if (studioSession.getVocalEffects().size() != 0 &&
                studioSession.getVocalTracks().size() != 0 &&
                studioSession.getDecodedVocalTracks().size() != 0 &&
                studioSession.getVocalEffects().get(trackNumber) != AudioEffectType.AUDIO_EFFECT_NONE &&
                studioSession.getVocalTracks().get(trackNumber) != null &&
                studioSession.getDecodedVocalTracks().get(trackNumber) != null
        ) {
            SuperpoweredPlayer superpoweredPlayer = SuperpoweredPlayer.getPlayer();
            PrintWriter printWriter = new PrintWriter(studioSession.getDecodedVocalTracks().get(trackNumber));
            printWriter.close();
            superpoweredPlayer.renderEffectsInPlace(
                    studioSession.getVocalTracks().get(trackNumber).getAbsolutePath(),
                    studioSession.getDecodedVocalTracks().get(trackNumber).getAbsolutePath(),
                    studioSession.getVocalEffects().get(trackNumber),
                    preset
            );
            if (studioSession.getVocalTracks() != null && !studioSession.getVocalTracks().isEmpty())
                new PrintWriter(studioSession.getVocalTracks().get(trackNumber)).close();
            SuperpoweredPlayer.getPlayer().encodePcmtoWav(
                    studioSession.getDecodedVocalTracks().get(trackNumber).getAbsolutePath(),
                    studioSession.getVocalTracks().get(trackNumber).getAbsolutePath()
            );
        }
    }

    @OnLongClick(R.id.mixer)
    public boolean _showDelayControl() {
        // The dialog gets latency divided by 10, so 250 becomes 25. Returning true consumes the
        // long press so the mixer dialog does not also open.
        SyncAssistFragment syncAssistFragment = SyncAssistFragment.newInstance(studioSession.STUDIO_LATENCY / 10);
        syncAssistFragment.setmListener(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up);
        transaction.add(R.id.activity_rap_studio, syncAssistFragment, "VOCALSYNC");
        transaction.addToBackStack("VOCALSYNC");
        transaction.commitAllowingStateLoss();
        return true;
    }

    @OnClick(R.id.mixer)
    public void _mixerDialog() {


        // The beat row is hidden for acapella sessions. Vocal slider steps become volumes through
        // * 0.1, so 7 gives 0.7; the beat slider starts at volume * 10 and applies only when the
        // finger is lifted.
        View promptView = (View) getActivity().getLayoutInflater().inflate(R.layout.dialog_adjust_volume, null);

        AlertDialog alertDialog = new AlertDialog.Builder(getContext(), R.style.RCDialog).setView(promptView).create();

        ConstraintLayout beatLayout = promptView.findViewById(R.id.beat_layout);
        beatLayout.setVisibility(isAcapella ? View.GONE : View.VISIBLE);

        RecyclerView recyclerView = promptView.findViewById(R.id.container);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new VolumeAdapter(volumes);
        adapter.setItemSeekListener((item, progress) -> {
            setVocalVolume(progress * 0.1f,item);
        });

        recyclerView.setAdapter(adapter);
        alertDialog.getWindow().setDimAmount(0.8f);
        alertDialog.show();

        SeekBar seekBar = promptView.findViewById(R.id.beat);
        seekBar.setProgress((int) (studioSession.STUDIO_BEAT_VOLUME * 10f));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setBeatVolume(seekBar.getProgress() * 0.1f);
            }
        });

        promptView.findViewById(R.id.dismiss).setOnClickListener(v -> {
            alertDialog.dismiss();
        });


    }

    /**
     * vocalTrack is a vocal index; the player index adds the non-vocal count, so vocal 0 with one
     * non-vocal track sets player track 1. The list entry must already exist because set only
     * replaces.
     */
    public void setVocalVolume(float volume, int vocalTrack) {
        Timber.d("player vocal volume --> %s", volume);


        volumes.set(vocalTrack, volume);
        studioSession.setVocalVolumes(volumes);
        studioSession.STUDIO_VOCAL_VOLUME = volume;
        int currentVocalTrackIndex = vocalTrack + (studioViewModel.getNonVocalTrackCount().getValue() != null ? studioViewModel.getNonVocalTrackCount().getValue() : 0);
        SuperpoweredPlayer.getPlayer().setVolume(volume, currentVocalTrackIndex);
    }

    public void setBeatVolume(float volume) {
        Timber.d("player beat volume --> %s", volume);
        studioSession.STUDIO_BEAT_VOLUME = volume;
        // The beat is player track 0.
        SuperpoweredPlayer.getPlayer().setVolume(volume, 0);
    }

    public void setGroupVolumeConstant(float volume) {
        // Updates only the session value; nothing is sent to the player.
        studioSession.STUDIO_GROUP_VOLUME = volume;
    }

    @Override
    public void setLatencyLevel(int latency, boolean refresh) {
        // Saved under the same "latency" key that checkUserStatus reads, so the value carries over
        // to later sessions; refresh is not used.
        studioSession.STUDIO_LATENCY = latency;
        studioData.STUDIO_LATENCY = latency;
        userPreferences.edit().putInt("latency", latency).apply();
    }

    @Override
    public void onDestroyView() {
        // ButterKnife bindings are released here, and mParent is cleared before the view goes
        // away.
        mParent = null;
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setPresenter(StudioContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEffectParamSelected(HashMap<Integer, Float> params) {
        // Runs on AsyncTask's shared background executor, storing and applying the parameters for
        // currentTrackIndex as it is when the task runs.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                studioSession.setVocalEffectParams(params, currentTrackIndex);
                mPresenter.applyFxParams(currentTrackIndex, params);
            }
        });

    }

    private void onClickSaveRap(View view) {
        // The button is disabled before the 500 ms debounce, so an ignored second tap leaves it
        // disabled. Playback stops and rewinds, and the last layer is copied to its temp file; an
        // empty layer list throws and is only printed.
        save_rap.setEnabled(false);
        if (SystemClock.elapsedRealtime() - mLastClickTime2 < 500) {
            return;
        }
        mLastClickTime2 = SystemClock.elapsedRealtime();
        mPresenter.setShouldProgress(false);
        mPresenter.stopPlayback();
        absoluteScrollPos = 0;
        mPresenter.setCurrentPlayerPos(0);
        play_button.setChecked(false);
        record_button.setEnabled(false);
        record_button.setAlpha(0.5f);
        try {
            int lastVocalIndex = studioSession.getVocalTracks().size() == 0 ? 0 : studioSession.getVocalTracks().size() - 1;
            copyTrackFile(studioSession.getVocalTracks().get(lastVocalIndex), lastVocalIndex);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        showLoader("Processing....");
        // Render effects for each track, then show the save options
        studioViewModel.mixDown((trackNumber, preset) -> {
            try {
                renderAudioEffect(trackNumber, preset);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }, () -> {
            dismissLoader();
            requireActivity().runOnUiThread(this::saveRap);
            return Unit.INSTANCE;
        });
    }

    int getVocalTrackIndex(int trackIndex) {
        // With one non-vocal track, player track 3 is vocal layer 2 and track 0 gives -1, which
        // callers treat as no vocal layer selected.
        return trackIndex - (studioViewModel.getNonVocalTrackCount().getValue() != null ? studioViewModel.getNonVocalTrackCount().getValue() : 0);
    }

    @Override
    public boolean handleEvent(int eventCode, Bundle bundle) {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void showStatusSnackBar() {

    }

    @Override
    public void onSaveViewStatus() {

    }

    private void changeEffectIcons() {
    }

}
