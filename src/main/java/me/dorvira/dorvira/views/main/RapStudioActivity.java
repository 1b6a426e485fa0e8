/*
 * Hosts the rap studio screen: it sets up the shared SuperpoweredPlayer, then picks a first
 * fragment (studio, beat collection or beat picker) from the intent's bundle and shows it under a
 * custom top bar. A back-stack listener and EventBus handlers keep that top bar in step with
 * whichever fragment is showing, mostly by toggling visibility and by swapping the back button's
 * click listener. Headset plug broadcasts update the shared headset flags and a preference. The
 * activity joins EventBus and EventController in onResume and leaves both in onDestroy, so its
 * onEvent methods only run in that span.
 */
package me.dorvira.dorvira.views.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.BottomSheetClickListener;
import me.dorvira.dorvira.custom.OwnerRapData;
import me.dorvira.dorvira.custom.views.RecyclingImageView;
import me.dorvira.dorvira.eventhandler.EventController;
import me.dorvira.dorvira.eventhandler.EventListeners;
import me.dorvira.dorvira.events.ActivityToolbarEvent;
import me.dorvira.dorvira.events.BeatPlayerShownEvent;
import me.dorvira.dorvira.events.CloseStudioEvent;
import me.dorvira.dorvira.events.HeadsetChangedEvent;
import me.dorvira.dorvira.events.LyricsSaveEvent;
import me.dorvira.dorvira.events.NotificationEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.media.BeatPlayerUpdateEvent;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.managers.SuperwallManager;
import me.dorvira.dorvira.media.view.BaseMediaActivity;
import me.dorvira.dorvira.media.view.BeatPlayerWidgetFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.studio.RCStudioFragment;
import me.dorvira.dorvira.utility.RapOption;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.fragments.PickBeatFragment;
import me.dorvira.dorvira.views.main.fragments.studio.CollectionListFragment;
import me.dorvira.dorvira.views.main.fragments.studio.LyricsDetailFragment;

import timber.log.Timber;

/**
 * Implements the listener interfaces so fragments can call back into it, but the handleEvent,
 * setToolbarTitle and option-click overrides below do nothing.
 */
public class RapStudioActivity extends BaseMediaActivity implements EventListeners, MediaBrowserFragmentListener, BottomSheetClickListener {

    public static final String TAG = "RapStudioActivity";
    /**
     * Key for the Bundle extra that onCreate reads to choose the first fragment; it has the same
     * value as TAG.
     */
    public static final String STUDIO_EXTRA_BUNDLE = "RapStudioActivity";
    @BindView(R.id.exit) RecyclingImageView exit_button ;
    @BindView(R.id.ic_backbtn) RecyclingImageView ic_backbtn;

    @BindView(R.id.studio_top_left_button) Button mLeftBtn;
    @BindView(R.id.studio_top_right_button) Button mRightBtn;

    @BindView(R.id.studio_toggle_image) RecyclingImageView mSpeakerToggle;
    @BindView(R.id.studio_bars_image) RecyclingImageView mEditBarsToggle;

    @BindView(R.id.studio_title) TextView mStudioTitle;
    @BindView(R.id.main_top_bar) RelativeLayout mainTopBar ;
    @BindView(R.id.lnr_go_gold) LinearLayout lnrGoGold;
    @BindView(R.id.img_go_gold) AppCompatImageView imgGoGold;
    @BindView(R.id.img_close) AppCompatImageView imgClose;

    @BindView(R.id.iv_icon_search)
    RecyclingImageView ivIconSearch;
    @BindView(R.id.save_rap)
    Button save_rap ;
    LyricsDetailFragment lyricsDetailFragment;
    public String state ;

    public HashMap<String,String> rapTag;
    /**
     * Read only by the back-button listeners: while true, tapping back on the visible studio
     * screen neither pops nor finishes.
     */
    public Boolean RapIsReady = false;


    /**
     * Exposed through isHeadsetConnectedOverriden; nothing in this activity sets it.
     */
    public boolean headsetConnectedOverride = false;
    private boolean paused = false;

    public boolean isHeadsetConnected() {
        // True for a wired headset seen by the plug receiver or for any Bluetooth connection that
        // Utils reports, so either one counts.
        return headsetConnected || Utils.isBluetoothConnected();
    }

    public boolean isHeadsetConnectedOverriden(){ return headsetConnectedOverride;}

    public boolean isHeadsetMic() {
        return headsetMic;
    }

    private boolean headsetConnected = false;

    private boolean headsetMic = false;
    public boolean isBluetoothConnected(){
        return Utils.isBluetoothConnected();
    }
    /**
     * Wired-headset state comes only from ACTION_HEADSET_PLUG broadcasts; until one arrives,
     * onCreate leaves headsetConnected false and headsetMic false.
     */
    public BroadcastReceiver headsetConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Timber.d("headset connected --> %s",intent.getAction());
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_HEADSET_PLUG)) {
                Timber.d("headset connected --> state %s", intent.getIntExtra("state", -1));
                // The "state" extra is 1 when plugged in and 0 when unplugged; -1 marks an extra
                // that is absent.
                int headsetStatus = intent.getIntExtra("state", -1);
                int headsetMicrophoneAvail = intent.getIntExtra("microphone", -1);

                // An absent extra (-1) counts as disconnected and as having no microphone here,
                // but the preference below is written only for 0 or 1.
                headsetConnected = headsetStatus == 1;
                headsetMic  = headsetMicrophoneAvail == 1;
                // Posted before the preference is saved, so subscribers must read headsetConnected
                // or the event, not the preference.
                EventBus.getDefault().post(new HeadsetChangedEvent(headsetConnected));

                if (headsetStatus == 0) {
                    Utils.savePreferences("pref_is_headphone_connected", "false", RapStudioActivity.this);
                } else if (headsetStatus == 1) {
                    Utils.savePreferences("pref_is_headphone_connected", "true", RapStudioActivity.this);
                }
            }
        }
    };

    public  RecyclingImageView getmLeftBtn() {
        // Returns exit_button, the same view getExitButton returns, and not the mLeftBtn field.
        return this.exit_button;
    }

    public RecyclingImageView getIc_backbtn() {
        return this.ic_backbtn;
    }



    public ImageView getExitButton(){
        return this.exit_button;
    }

    public Button getNextButton(){
        return this.save_rap;
    }

    public RecyclingImageView getIvIconSearch() {
        return ivIconSearch;
    }

    public void setIvIconSearch(RecyclingImageView ivIconSearch) {
        this.ivIconSearch = ivIconSearch;
    }

    public Button getmRightBtn() {
        return mRightBtn;
    }

    public TextView getmStudioTitle() {
        return mStudioTitle;
    }

    public void setmStudioTitle(TextView tvTitle) {
        this.mStudioTitle = tvTitle;
    }

    public RecyclingImageView getEditBarsToggle() {
        return mEditBarsToggle;
    }

    private Unbinder unbinder;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted before this activity joins EventBus in onResume, so only other subscribers
        // receive it and hide any beat player they show.
        EventBus.getDefault().post(new BeatPlayerVisibilityEvent(false,null));
        this.headsetConnected = false;

        registerReceiver(headsetConnectionReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        // Get the device's sample rate and buffer size to enable
        // low-latency Android audio output, if available.
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Both properties come back as strings. The fallbacks of 44100 Hz and 512 frames are used
        // when the device reports none, and Integer.parseInt below throws on any non-numeric
        // value.
        String samplerateString = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        String buffersizeString = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        if (samplerateString == null) samplerateString = "44100";
        if (buffersizeString == null) buffersizeString = "512";

        // The player is a singleton. Here it is initialised, given two tracks and a cache temp
        // folder before any fragment is added, so the fragments committed later in onCreate find
        // it ready.
        SuperpoweredPlayer player = SuperpoweredPlayer.getPlayer();
        player.initialise(Integer.parseInt(samplerateString), Integer.parseInt(buffersizeString));

        SuperpoweredPlayer.getPlayer().addTrack();
        SuperpoweredPlayer.getPlayer().addTrack();

        player.setTempFolder(getCacheDir().getAbsolutePath());
        player.onForeground();

        setContentView(R.layout.activity_rap_studio);
        // Views must be bound after setContentView and before the listeners and visibility calls
        // below; the Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);

        Bundle rapStudioArgs = null;
        if (getIntent() != null) {
            if (getIntent().hasExtra(STUDIO_EXTRA_BUNDLE)) {
                rapStudioArgs = getIntent().getBundleExtra(STUDIO_EXTRA_BUNDLE);
            }
        }

        // Shows the upgrade banner only for a known user who is not a gold subscriber; with a null
        // user the banner is hidden.
        if (userObject!=null&&!userObject.isGoldSubscriber()){
            lnrGoGold.setVisibility(View.VISIBLE);
        }else{
            lnrGoGold.setVisibility(View.GONE);
        }

        imgClose.setOnClickListener(view -> lnrGoGold.setVisibility(View.GONE));

        imgGoGold.setOnClickListener(v->{
            SuperwallManager.INSTANCE.register(Avo.Trigger.STUDIO_LAUNCH.toString(),
                    null,
                    () -> null,
                    null);
        });

        // Clicks are ignored unless the toggle is VISIBLE.
        this.mSpeakerToggle.setOnClickListener(v -> {
            if (mSpeakerToggle.getVisibility() != View.VISIBLE) return;
            EventBus.getDefault().post(new ActivityToolbarEvent(ActivityToolbarEvent.SPEAKER_TOGGLE));
        });

        this.mStudioTitle.setText("Studio");
        // Hidden at startup, so its click handler above ignores taps until some other code makes
        // it VISIBLE.
        this.mSpeakerToggle.setVisibility(View.GONE);

        this.mEditBarsToggle.setOnClickListener(v -> {
            if (mEditBarsToggle.getVisibility() != View.VISIBLE) return;
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            // The toggle hides itself once tapped, so one tap posts one BARS_TOGGLE until
            // something shows it again.
            this.mEditBarsToggle.setVisibility(View.GONE);
            EventBus.getDefault().post(new ActivityToolbarEvent(ActivityToolbarEvent.BARS_TOGGLE));
        });


        // Runs after every back-stack change. Each time, it finds which tagged fragments exist and
        // reconfigures the top bar and the back button's listener, replacing whatever listener
        // onCreate or an earlier run set.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {

            Fragment current =  getSupportFragmentManager().findFragmentById(R.id.activity_rap_studio);
            FragmentManager fm = getSupportFragmentManager();
            // Any fragment in the container other than RCStudioFragment, including a null one,
            // makes the bars toggle INVISIBLE.
            if (current instanceof RCStudioFragment) {
                exit_button.setVisibility(View.VISIBLE);
            }else{
                mEditBarsToggle.setVisibility(View.INVISIBLE);
            }

            Fragment lyricsdetail = fm.findFragmentByTag("LYRICS");
            Fragment studio = fm.findFragmentByTag("studio");
            Fragment collectionlist = fm.findFragmentByTag("collection");

            // The lyrics screen has the highest priority. Back there posts a LyricsSaveEvent with
            // no data and index -1, then pops, so the lyrics are saved before the screen leaves.
            if (lyricsdetail!=null && lyricsdetail.isVisible()) {

                ic_backbtn.setOnClickListener(view -> {
                    EventBus.getDefault().post(new LyricsSaveEvent(null, -1));
                    getSupportFragmentManager().popBackStack();
                });
                Utils.hideSoftKeyboard(this);
                exit_button.setVisibility(View.INVISIBLE);
                ivIconSearch.setVisibility(View.INVISIBLE);
                mRightBtn.setText("");
                ic_backbtn.setVisibility(View.VISIBLE);
                mRightBtn.setVisibility(View.GONE);
                this.mSpeakerToggle.setVisibility(View.INVISIBLE);
            } else {

                if (studio != null) {

                    // The bar changes only when the studio fragment is both visible and current;
                    // otherwise the top bar keeps its earlier state.
                    if (studio.isVisible() && current instanceof RCStudioFragment) {
                        this.mStudioTitle.setText("Studio");

                    // The back button is hidden in this state, but if it is tapped it pops only
                    // while RapIsReady is false.
                    ic_backbtn.setOnClickListener(view -> {
                        if (!RapIsReady) {
                            getSupportFragmentManager().popBackStack();
                        }
                    });
                        exit_button.setVisibility(View.VISIBLE);
                        this.mRightBtn.setText("");
                        ic_backbtn.setVisibility(View.INVISIBLE);
                        this.mRightBtn.setVisibility(View.GONE);
                        this.mSpeakerToggle.setVisibility(View.INVISIBLE);
                        Timber.d("visible 2");
                        mEditBarsToggle.setVisibility(View.GONE);
                        ivIconSearch.setVisibility(View.GONE);
                    }

                } else if(collectionlist!=null){

                    if (current instanceof CollectionListFragment){
                        ic_backbtn.setOnClickListener(view -> {
                            finish();
                        });
                    }

                    this.mStudioTitle.setText(getString(R.string.main_navigation_beats_title_collection));
                    exit_button.setVisibility(View.GONE);
                    this.mRightBtn.setText("");
                    ic_backbtn.setVisibility(View.VISIBLE);
                    this.mRightBtn.setVisibility(View.GONE);
                    this.mSpeakerToggle.setVisibility(View.INVISIBLE);
                    mEditBarsToggle.setVisibility(View.GONE);
                    ivIconSearch.setVisibility(View.GONE);
                }

            }


        });

        // Chooses the first fragment from bundle flags. isRapNow and isStudio both true gives the
        // studio with the save button. isCollection true with isRapNow false gives the collection
        // list. Any other mix gives the beat picker. A missing bundle gives the plain studio.
        if (rapStudioArgs != null) {
            final RCStudioFragment rcStudioFragment = RCStudioFragment.newInstance(rapStudioArgs);
            if (rapStudioArgs.getBoolean("isRapNow") && rapStudioArgs.getBoolean("isStudio")) {
                save_rap.setVisibility(View.VISIBLE);

                getSupportFragmentManager().beginTransaction()
                        .add(R.id.activity_rap_studio, rcStudioFragment, "studio")
                        .commit();

                // Back finishes the activity only when the studio is visible and RapIsReady is
                // false; when RapIsReady is true the tap does nothing. When the studio is hidden
                // behind another screen, back pops that screen instead.
                ic_backbtn.setOnClickListener(view -> {
                    Fragment studio = getSupportFragmentManager().findFragmentByTag("studio");
                    if (studio != null && studio.isVisible()) {
                        if (!RapIsReady) {
                            finish();
                        }
                    } else {
                        getSupportFragmentManager().popBackStack();
                    }
                });

            } else if (rapStudioArgs.getBoolean("isCollection") && !rapStudioArgs.getBoolean("isRapNow")){
                save_rap.setVisibility(View.GONE);
                mStudioTitle.setText(getString(R.string.main_navigation_beats_title_collection));

                // Create a new CollectionListFragment and pass the parameter to it
                Avo.View viewFragment;
                // A bundle without a "view" entry falls back to BEATS_FEED. A missing contestName
                // is passed on as an empty string.
                if(rapStudioArgs.containsKey("view")){
                    viewFragment = (Avo.View) rapStudioArgs.getSerializable("view");
                }else {
                    viewFragment = Avo.View.BEATS_FEED;
                }

                CollectionListFragment collectionListFragment = CollectionListFragment.newInstance(rapStudioArgs.getString("beatId"), rapStudioArgs.getString("contestName")!=null? rapStudioArgs.getString("contestName") :"", viewFragment);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.activity_rap_studio, collectionListFragment, "collection")
                        .commit();

                ic_backbtn.setOnClickListener(view -> {
                    finish();
                });

            } else {
                save_rap.setVisibility(View.GONE);
                PickBeatFragment pickBeatFragment = new PickBeatFragment();

                // Copies only filter, tagName, isRapNow and contestName into a fresh bundle; the
                // beat picker gets no other keys from the intent.
                Bundle pickBeatArgs = new Bundle();
                pickBeatArgs.putString("filter", rapStudioArgs.getString("filter"));
                pickBeatArgs.putString("tagName", rapStudioArgs.getString("tagName"));
                pickBeatArgs.putBoolean("isRapNow", rapStudioArgs.getBoolean("isRapNow"));
                pickBeatArgs.putString("contestName", rapStudioArgs.getString("contestName"));
                pickBeatFragment.setArguments(pickBeatArgs);

                getSupportFragmentManager().beginTransaction()
                        .add(R.id.activity_rap_studio, pickBeatFragment, "pickbeat")
                        .commit();
            }
        } else {
            save_rap.setVisibility(View.VISIBLE);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_rap_studio, RCStudioFragment.newInstance(), "studio")
                    .commit();

            this.mEditBarsToggle.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Checks run in a fixed order: lyrics detail, then beat search, then collection, then the
     * back-stack depth. The first match wins, so on the collection screen back always finishes the
     * activity, even with entries still on the stack.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag("LYRICSDetail") != null) {

            // A lyrics detail that exists but is not visible matches this branch yet does nothing,
            // so back is swallowed in that case.
            if (getSupportFragmentManager().findFragmentByTag("LYRICSDetail").isVisible()) {
                lyricsDetailFragment = (LyricsDetailFragment) getSupportFragmentManager().findFragmentByTag("LYRICSDetail");
                EventBus.getDefault().post(new LyricsSaveEvent(null,-1));
                getSupportFragmentManager().popBackStack();
            }
        } else if ((getSupportFragmentManager().findFragmentByTag("beat_search") != null)) {

            // Resets the title to the beat-picker state before popping the search screen.
            EventBus.getDefault().post(new SetActionBarTitleEvent("pick_beat"));
            getSupportFragmentManager().popBackStack();
        }else if(getSupportFragmentManager().findFragmentByTag("collection") != null){

            finish();

        }else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom);
            SuperpoweredPlayer.getPlayer().stop();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom);
            SuperpoweredPlayer.getPlayer().stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.paused) {
            this.paused = false;
        }
        // greenrobot EventBus throws if an object registers twice, and onResume runs on every
        // return to the foreground, so the check is needed.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventController.getEventController().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only written here and reset in onResume; nothing in this activity reads it to change
        // behaviour.
        this.paused = true;
    }

    @Override
    protected void onDestroy() {
        // The views become null once unbound, so any onEvent call that reached this object after
        // this point would hit null views.
        this.unbinder.unbind();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the empty catch lets teardown continue past it.
            this.unregisterReceiver(headsetConnectionReceiver);
        } catch (Exception e) {
        }
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventController.getEventController().unregister(this);
        super.onDestroy();
    }


    @Override
    protected Menu getMenu() {
        return null;
    }


    public void onEvent(NotificationEvent notificationEvent) {

        // Reloads the user from saved data on each notification rather than using userObject, so a
        // change in subscription status shows or hides the banner.
        if(Utils.loadUserObjectData(RapStudioActivity.this).isGoldSubscriber()){
            lnrGoGold.setVisibility(View.GONE);
        }else{
            lnrGoGold.setVisibility(View.VISIBLE);
        }

    }

    public void onEvent(CloseStudioEvent closeStudioEvent){
        finish();
    }
    public void onEvent(SetActionBarTitleEvent titleEvent) {

        // "pick_beat" and "collection" (any case) show the back button and hide exit; any other
        // title switches to the studio title with exit shown.
        if (titleEvent.getTitle().equalsIgnoreCase("pick_beat")) {
            mStudioTitle.setText(getString(R.string.title_activity_rap_studio_BEATS));

            ic_backbtn.setVisibility(View.VISIBLE);
            exit_button.setVisibility(View.GONE);
        }else if (titleEvent.getTitle().equalsIgnoreCase("collection")){
            mStudioTitle.setText(getString(R.string.main_navigation_beats_title_collection));

            ic_backbtn.setVisibility(View.VISIBLE);
            exit_button.setVisibility(View.GONE);
        }
        else {
            mStudioTitle.setText(getString(R.string.main_navigation_studio));

            ic_backbtn.setVisibility(View.GONE);
            exit_button.setVisibility(View.VISIBLE);
        }

        // Runs for every title, so the search icon is shown even in the studio state, and the
        // right button and both toggles are hidden.
        ivIconSearch.setVisibility(View.VISIBLE);

        mRightBtn.setVisibility(View.GONE);
        mSpeakerToggle.setVisibility(View.INVISIBLE);
        mEditBarsToggle.setVisibility(View.INVISIBLE);

    }

    @Override
    public boolean handleEvent(int eventType, Bundle data) {
        // Returns false for every event type, so this activity handles no EventController events
        // itself.
        return false;
    }

    @Override
    public boolean handleEvent(int eventType, boolean value){
        return false;
    }

    @Override
    public void setToolbarTitle(CharSequence title){

    }


    /**
     * Sets the container's visibility from the event's flag first. The branches below then test
     * that result, so the flag also decides which one runs.
     */
    public void onEvent(BeatPlayerVisibilityEvent beatVisibilityEvent) {
        this.controlsContainer.setVisibility(beatVisibilityEvent.getIsVisible() ? View.VISIBLE : View.GONE);

        if (beatVisibilityEvent.getBeat() != null) {
            // When the flag was true and the event carries a beat, the existing widget is told to
            // switch beats with an update event, and no new fragment is created.
            if (this.controlsContainer.getVisibility() == View.VISIBLE) {
                EventBus.getDefault().post(new BeatPlayerUpdateEvent(beatVisibilityEvent.getBeat(), false));
            } else {
                // When the flag was false but a beat is attached, the container is forced visible
                // again and a new widget replaces the old one. For example, (false, beat) ends
                // with the player shown, while (false, null) ends with it hidden.
                EventBus.getDefault().post(new BeatPlayerShownEvent());
                this.controlsContainer.setVisibility(View.VISIBLE);

                BeatPlayerWidgetFragment beatPlayerWidgetFragment = new BeatPlayerWidgetFragment();
                Bundle args = new Bundle();
                args.putParcelable(getString(R.string.intent_beat_obj), beatVisibilityEvent.getBeat());
                beatPlayerWidgetFragment.setArguments(args);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_beat_player, beatPlayerWidgetFragment);
                // The widget goes on the back stack, so a back press can remove it.
                // commitAllowingStateLoss lets this run even after the activity's state has been
                // saved.
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
            }
        }


    }

    /**
     * Bound by ButterKnife in onCreate along with the fields above, although it is declared down
     * here; the beat-player handler toggles it.
     */
    @BindView(R.id.controls_container)
    CardView controlsContainer;

    @Override
    public void onRapOptionClick(RapOption selectedOption, Rap rap, Avo.View view, OwnerRapData data) {

    }

    @Override
    public void onBeatOptionClick(RapOption selectedOption, Beat beat, Avo.View avoViewType) {

    }
}
