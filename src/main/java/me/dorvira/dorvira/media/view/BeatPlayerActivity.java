/*
 * Plays a single beat passed in the launching intent and shows its cover, a blurred backdrop,
 * play/like/track counts and a seek bar. onCreate binds the views, wires the controls and then
 * starts playback through the inherited localPlayback, whose Playback.Callback events update the
 * play toggle and the seek bar. Liking goes straight through networkManager and updates mBeat and
 * the counts text locally, while recording first checks permissions, then asks mApiPresenter to
 * download the beat and opens RapStudioActivity once endpoint "904" reports success. tempBeatObj
 * carries the beat chosen for recording across the permission prompt and the download callback.
 */
package me.dorvira.dorvira.media.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.renderscript.RSInvalidStateException;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BottomSheetBeatOptionFragment;
import me.dorvira.dorvira.custom.BottomSheetClickListener;
import me.dorvira.dorvira.custom.OwnerRapData;
import me.dorvira.dorvira.events.RefreshBeatEvent;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.BeatFavoriteRequest;
import me.dorvira.dorvira.rest.responses.MarkBeatResponse;
import me.dorvira.dorvira.utility.BlurBuilder;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.RapOption;
import me.dorvira.dorvira.utility.RapUtilsKt;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.BeatDetailActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own playback callback, bottom-sheet listener and API view, so the player, the beat
 * options sheet and the presenter all report back into this activity.
 */
public class BeatPlayerActivity extends BaseMediaActivity implements BottomSheetClickListener, Playback.Callback, ApiView {

    public static final String BUNDLE_RAP = "BUNDLE_RAP";
    public static final String BUNDLE_RAP_LIKED = "BUNDLE_RAP_LIKED";
    public static final String BUNDLE_BEATS_LIKED = "BUNDLE_BEATS_LIKED";


    private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    private static final long PROGRESS_UPDATE_INTERNAL = 1000;

    @BindView(R.id.view_blur)
    View view_blur;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ico_back)
    ImageView ico_back;
    @BindView(R.id.txt_producer_name)
    TextView txtProducerName;
    @BindView(R.id.rapview_likes_count_rv)
    TextView rapview_likes_count_rv;
    @BindView(R.id.like_view)
    ImageView like_view;
    @BindView(R.id.txt_record)
    TextView txtRecord;
    @BindView(R.id.rapview_share_button)
    ImageView rapview_share_button;
    @BindView(R.id.tv_now_playing)
    protected TextView tvNowPlaying;
    @BindView(R.id.tv_rap_title)
    protected TextView tvRapTitle;

    @BindView(R.id.iv_share)
    protected ImageView iv_share;

    @BindView(R.id.iv_skip_next)
    protected ImageView ivSkipNext;

    @BindView(R.id.iv_skip_prev)
    protected ImageView ivSkipPrev;

    @BindView(R.id.sb_rap_seekbar)
    protected SeekBar sbRapSeekbar;

    @BindView(R.id.tb_play_pause)
    protected ToggleButton tbPlayPause;

    @BindView(R.id.tv_time_elapsed)
    protected TextView tvTimeElapsed;

    @BindView(R.id.tv_time_remaining)
    protected TextView tvTimeRemaining;

    /**
     * Created in init; consulted before recording to decide between downloading the beat and
     * prompting for permissions.
     */
    RCPermissionUtility rcPermissionUtility;

    /**
     * Set by onCompletion and cleared on every playback state change; while true, pressing play
     * seeks to 0 first so the beat restarts instead of resuming at its end.
     */
    private boolean isCompleted = false;

    /**
     * The beat on screen, taken from the intent extras; it stays null when the extra is absent,
     * and the click handlers that need it check for that.
     */
    private Beat mBeat = null;
    private ApiPresenter mApiPresenter;
    /**
     * The beat chosen for recording, kept so the permission result and the download callback
     * (navigateToStudio) know which beat to use.
     */
    private Beat tempBeatObj;
    /**
     * Drives the once-a-second seek bar refresh; setSeekbar replaces it, and onDestroy removes
     * mRunnable from whichever instance is current.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    /**
     * Separate last-accepted-tap times for the like button, the options button and the share
     * handler, so each debounce window runs on its own.
     */
    private long mLastClickTime = 0;
    private long mLastClickTimeSecond = 0;
    private long mLastClickTimeThird = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and bind so injected members are ready before any
        // view code uses them.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        setContentView(R.layout.activity_beat_player);
        ButterKnife.bind(this);
        // init must run before handleIntents: it registers this activity as the playback callback
        // and creates the presenter, and handleIntents starts playback right away.
        init();
        initControlListner();
        handleIntents();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
    }

    private void handleIntents() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // The extra key is a string resource, so senders must use the same resource; the value
            // is cast straight to Beat.
            if (arguments.containsKey(getString(R.string.intent_beat_obj))) {
                mBeat = (Beat) arguments.get(getString(R.string.intent_beat_obj));
                if (mBeat != null) {
                    setData();
                }
            }
        }
    }

    private void setData() {
        // Streams the first option of the beat, built as BEATS_BASE_URL + blobId + ".m4a"; a beat
        // with an empty options list cannot be played here.
        localPlayback.play(Constant.BEATS_BASE_URL + mBeat.getOptions().get(0).getBlobId() + ".m4a");
        RequestOptions requestOptions = new RequestOptions().
                placeholder(R.drawable.drawable_rect_fill_grey);

        // Loads the cover twice: once through the application context into the visible image with
        // a grey placeholder, and once as a bitmap below for the blurred backdrop.
        Glide.with(getApplicationContext()).
                load(Constant.IMAGE_BASE_URL + mBeat.getImagefile())
                .apply(requestOptions)
                .into(image);

        Glide.with(this)
                .asBitmap()
                .load(Constant.IMAGE_BASE_URL + mBeat.getImagefile())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Blurring is skipped for a bitmap with zero width or height, and a
                        // RenderScript invalid-state failure only leaves the backdrop unchanged.
                        if (resource.getHeight() > 0 && resource.getWidth() > 0) {
                            try {
                                Bitmap bitmap = (BlurBuilder.blur(BeatPlayerActivity.this, resource));
                                if (bitmap != null) {
                                    view_blur.setBackground(new BitmapDrawable(getResources(), bitmap));
                                }
                            } catch (RSInvalidStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                });
        tvRapTitle.setText(mBeat.getTitle());
        if (mBeat != null && mBeat.getProducerObj() != null) {
            txtProducerName.setText(mBeat.getProducerObj().getUsername());
        }
        // Builds one stats line such as "1.2K plays     •    40 likes • 3 tracks "; the plays and
        // tracks parts are left out when options or the raps count are null, and the likes part is
        // always added.
        StringBuilder mStringBuilder = new StringBuilder();
        if (mBeat != null && mBeat.getOptions() != null) {
            mStringBuilder.append(NumberShortener.format(mBeat.getOptions().get(0).getPlays()) + " plays     ");
        }
        if (mBeat != null) {
            mStringBuilder.append("•    " + NumberShortener.format(mBeat.getLikes()) + " likes ");
        }
        if (mBeat != null && mBeat.getBeatRapsCount() != null) {
            mStringBuilder.append("• " + NumberShortener.format(mBeat.getBeatRapsCount()) + " tracks ");
        }
        rapview_likes_count_rv.setText(mStringBuilder);
        // The heart icon follows the beat's favorite flag; likeUnlikeBeats swaps it again after
        // the server accepts a change.
        if (mBeat != null && mBeat.getIsFavorite()) {
            like_view.setImageResource(R.drawable.ico_like_new);
        } else {
            like_view.setImageResource(R.drawable.ico_dislike_new);
        }
    }

    private void initControlListner() {
        tbPlayPause.setOnClickListener((View view) -> {
            // The toggle's checked state has already flipped when this runs, so checked means the
            // user asked to play and unchecked means pause.
            if (tbPlayPause.isChecked()) {
                if (isCompleted) {
                    localPlayback.seekTo(0);
                }
                localPlayback.start();
            } else {
                localPlayback.pause();
            }
        });

        ico_back.setOnClickListener(view -> finish());

        like_view.setOnClickListener((View view) -> {
            if (mBeat == null) return;
            // Taps arriving less than Constant.CLICKTIME_1000 ms after the last accepted like tap
            // are dropped, which keeps one request per burst of taps.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000)
                return;
            mLastClickTime = SystemClock.elapsedRealtime();
            // Asks for the opposite of the current favorite flag; mBeat's flag and icon change
            // only after the server replies successfully.
            likeUnlikeBeats(mBeat.get_id(), !mBeat.getIsFavorite());
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTimeSecond < Constant.CLICKTIME_1000)
                    return;
                mLastClickTimeSecond = SystemClock.elapsedRealtime();
                if (mBeat != null) {
                    showBeatOptionsPopup();
                }
            }
        });
        // Two different share paths: this button shares via MethodUtilsKt, while iv_share opens
        // the options sheet whose SHARE_BEAT choice uses RapUtilsKt.
        rapview_share_button.setOnClickListener(view -> shareBeatToSocials(mBeat));
        txtRecord.setOnClickListener((View view) -> RecordOverBeat(mBeat));
    }

    private void init() {
        rcPermissionUtility = new RCPermissionUtility(this);
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        localPlayback.setCallback(this);
    }

    @Override
    public void onRapOptionClick(RapOption mSelected, Rap mSelectedRap, Avo.View mView, OwnerRapData ownerRapData) {
    }


    @Override
    public void onBeatOptionClick(RapOption mSelectedOption, Beat mSelectedBeat, Avo.View mView) {
        // Only the three beat options handled here do anything; any other option falls through the
        // switch silently.
        switch (mSelectedOption) {
            case SHARE_BEAT:
                // Playback is paused before leaving for the share flow so the beat does not keep
                // playing behind it.
                localPlayback.pause();
                RapUtilsKt.shareBeat(this, mSelectedBeat);
                break;
            case RECORD_OVER_BEAT:
                RecordOverBeat(mSelectedBeat);
                break;
            case VIEW_TRACK_OVER_BEAT:
                // Opens the detail screen for the beat shown in this player (mBeat), tagged with
                // fragment type "feed".
                Intent mIntent = new Intent(this, BeatDetailActivity.class);
                mIntent.putExtra("fragment_type", "feed");
                mIntent.putExtra("beatObject", mBeat);
                startActivity(mIntent);
                break;
        }
    }

    private void RecordOverBeat(Beat mSelectedBeat) {
        // Pauses first and stores the beat so both the permission result and the download callback
        // can find it later.
        localPlayback.pause();
        tempBeatObj = mSelectedBeat;
        if (rcPermissionUtility.allStudioPermissionsGranted() == true) {

            if (mSelectedBeat != null) {
                mApiPresenter.downloadBeatMethod(this, mSelectedBeat.getOptions().get(0).getBlobId(), this);
            }
        } else {

            // Below Android Q storage read/write permissions are requested along with audio
            // recording; from Q on only RECORD_AUDIO is asked for; both use request code 1, which
            // onRequestPermissionsResult expects.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1);

            } else {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // Requires the first result to be granted and then checks the rest; for results
                // [GRANTED, GRANTED, DENIED] the loop stops at index 2 and no download starts, and
                // an empty array (a cancelled prompt) does nothing.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    boolean allpermissionGranted = true;
                    for (int i = 1; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        } else {
                            allpermissionGranted = false;
                            break;
                        }
                    }
                    if (allpermissionGranted) {
                        // Downloads the beat saved by RecordOverBeat; the studio opens only after
                        // this download reports success through onEndpointSuccess.
                        mApiPresenter.downloadBeatMethod(this, tempBeatObj.getOptions().get(0).getBlobId(), this);
                    }
                }
            }

            break;
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onEndpointSuccess(Object responseObject, String message, String endPointId) {
        // Only endpoint "904" is acted on; results for any other endpoint are ignored.
        switch (endPointId) {
            // beat download finished
            case "904":
                navigateToStudio();
                break;
        }
    }

    private void navigateToStudio() {
        // Reports the selection through Avo with "beat_player" as the source, using an empty
        // producer name when the beat has no producer object.
        Avo.beatSelected(tempBeatObj.get_id(), tempBeatObj.getTitle(), tempBeatObj.getProducerObj() != null ? tempBeatObj.getProducerObj().getUsername() : "", tempBeatObj.getPlayedDuration(), "beat_player");
        Intent mIntent = new Intent(this, RapStudioActivity.class);
        // NEW_TASK together with MULTIPLE_TASK starts the studio in a new task; finish()
        // afterwards removes this player from the back stack.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        Bundle mBundle = new Bundle();
        mBundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
        mBundle.putString("beatID", tempBeatObj.get_id());
        mBundle.putString("beatName", tempBeatObj.getTitle());
        mBundle.putString("beatArtist", tempBeatObj.getArtist());
        mBundle.putString("beatImage", tempBeatObj.getImagefile());
        mBundle.putString("userimage", "");
        mBundle.putBoolean("isRapNow", true);
        mBundle.putBoolean("isStudio", true);
        mBundle.putBoolean("isCollection", false);
        // The studio receives the first option's blobId and duration, the same option that was
        // downloaded and played.
        mBundle.putString("blobID", tempBeatObj.getOptions().get(0).getBlobId());
        mBundle.putDouble("duration", tempBeatObj.getOptions().get(0).getDuration());
        mBundle.putString("lastFragment", "feed");
        mIntent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, mBundle);
        startActivity(mIntent);
        finish();
    }

    @Override
    public void onEndpointFailure(String message, String endPointId) {
        switch (endPointId) {
            case "904":
                // A failed beat download shows the server's message in a snackbar and leaves the
                // user on the player.
                Utils.showSnackBar(this, message);
                break;

        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {

    }

    public void showBeatOptionsPopup() {
        Bundle mBundle = new Bundle();
        // The sheet receives the beat as a parcelable under "Beat_Obj" and the PLAYER_VIEW source,
        // and its choices come back through onBeatOptionClick.
        mBundle.putParcelable("Beat_Obj", this.mBeat);
        mBundle.putSerializable("avo_key", Avo.View.PLAYER_VIEW);
        BottomSheetBeatOptionFragment.newInstance(mBundle)
                .show(getSupportFragmentManager(), "Bottom Sheet Dialog Beat Option");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void noInternetConnection() {

    }

    @Override
    protected Menu getMenu() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the action bar shows no items.
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Rebuilds the same stats line as setData from mBeat's current values; callers must make sure
     * mBeat is not null.
     */
    private void updateLikesText() {
        StringBuilder mStringBuilder = new StringBuilder();
        if (mBeat.getOptions() != null) {
            mStringBuilder.append(NumberShortener.format(mBeat.getOptions().get(0).getPlays()) + " plays     ");
        }
        mStringBuilder.append("•    " + NumberShortener.format(mBeat.getLikes()) + " likes ");
        if (mBeat.getBeatRapsCount() != null) {
            mStringBuilder.append("• " + NumberShortener.format(mBeat.getBeatRapsCount()) + " tracks ");
        }
        rapview_likes_count_rv.setText(mStringBuilder);
    }

    private void likeUnlikeBeats(String mBeatId, boolean likeUnlike) {
        // Sends the user id from userObject, or an empty string when there is no user object.
        networkManager.markBeatApiCall(new BeatFavoriteRequest(mBeatId, likeUnlike)
                , userObject != null ? userObject.getUserId() : "")
                .enqueue(new retrofit2.Callback<MarkBeatResponse>() {
                    @Override
                    public void onResponse(Call<MarkBeatResponse> call, Response<MarkBeatResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Broadcasts a RefreshBeatEvent on the default EventBus after every
                            // successful like or unlike.
                            EventBus.getDefault().post(new RefreshBeatEvent(true));
                            if (likeUnlike) {
                                like_view.setImageResource(R.drawable.ico_like_new);
                            } else {
                                like_view.setImageResource(R.drawable.ico_dislike_new);
                            }
                            if (mBeat != null) {
                                mBeat.setFavorite(likeUnlike);
                                if (likeUnlike) {
                                    try {
                                        // Each like adds 1 to the Amplitude user property
                                        // "beats_liked"; any failure here is only logged so the UI
                                        // update still runs.
                                        Identify mIdentify = new Identify().add("beats_liked", 1);
                                        Amplitude.getInstance().identify(mIdentify);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The Avo like event is sent only when the beat has a producer
                                    // object, with empty strings for a missing producer id or
                                    // title.
                                    if (mBeat.getProducerObj() != null) {
                                        Avo.beatLiked(mBeat.getProducerObj() != null && mBeat.getProducerObj().get_id() != null ? mBeat.getProducerObj().get_id() : "",
                                                mBeatId, mBeat != null && mBeat.getTitle() != null ? mBeat.getTitle() : "", Avo.View.PLAYER_VIEW);
                                    }
                                }
                                try {
                                    // The count is adjusted locally rather than read from the
                                    // response: 41 likes becomes 42 after a like and 40 after an
                                    // unlike, then the stats text is rebuilt.
                                    int updateLikeCount = mBeat.getLikes();
                                    if (likeUnlike) {
                                        updateLikeCount = updateLikeCount + 1;
                                    } else {
                                        updateLikeCount = updateLikeCount - 1;
                                    }
                                    mBeat.setLikes(updateLikeCount);
                                    updateLikesText();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // A non-successful response or an empty body leaves the icon, the flag
                            // and the count unchanged and shows a retry message.
                            Utils.showSnackBar(BeatPlayerActivity.this, getString(R.string.str_try_later));
                        }
                    }

                    @Override
                    public void onFailure(Call<MarkBeatResponse> call, Throwable t) {
                        // Network or conversion failures get the same retry message as an
                        // unsuccessful response.
                        Utils.showSnackBar(BeatPlayerActivity.this, getString(R.string.str_try_later));

                    }
                });
    }

    @OnClick(R.id.iv_share)
    public void iv_share() {
        // Has its own debounce time, separate from the like and options handlers, and returns
        // early when no beat was loaded.
        if (SystemClock.elapsedRealtime() - mLastClickTimeThird < Constant.CLICKTIME_1000)
            return;
        mLastClickTimeThird = SystemClock.elapsedRealtime();
        if (null ==mBeat) {
            return;
        }

        performShareAction(mBeat);
    }
    private void performShareAction(Beat mRap) {
        shareBeatToSocials(mRap);
    }

    private void shareBeatToSocials(Beat mFeedRap) {
        MethodUtilsKt.shareBeat(mFeedRap, this);
    }
    @Override
    public void onCompletion() {
        // Unchecks the toggle and marks completion so the next press of play restarts from the
        // beginning.
        tbPlayPause.setChecked(false);
        isCompleted = true;
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        // Any state change clears the completion flag, so a restart from 0 is only forced when
        // completion was the last event.
        isCompleted = false;
        switch (state) {
            // paused
            case 2:
                tbPlayPause.setChecked(false);
                break;

            // playing
            case 3:
                tbPlayPause.setChecked(true);
                // Each switch to playing calls setSeekbar, which creates a new handler and
                // runnable.
                setSeekbar();
                break;

            // none
            case 0:
                tbPlayPause.setChecked(false);
                break;

            // stopped
            case 1:
                tbPlayPause.setChecked(false);
                break;

            default:
                tbPlayPause.setChecked(false);
                break;
        }
    }

    private void setSeekbar() {
        mHandler = new Handler();
        if (localPlayback.getPlayer() != null) {
            // The seek bar works in player milliseconds cast to int, so its progress can be passed
            // straight back to seekTo.
            sbRapSeekbar.setMax((int) localPlayback.getPlayer().getDuration());
        }
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (localPlayback.getPlayer() != null) {
                    int mCurrentPosition = (int) localPlayback.getPlayer().getCurrentPosition();
                    sbRapSeekbar.setProgress(mCurrentPosition);
                }
                // Reposts itself every 1000 ms, so the bar keeps updating until its callbacks are
                // removed from the handler that holds them.
                mHandler.postDelayed(mRunnable, 1000);
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
        sbRapSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Converts milliseconds to whole seconds for display: progress 65000 with duration
                // 200000 shows elapsed "01:05" and remaining from 135 seconds, "02:15".
                tvTimeElapsed.setText(DateUtils.formatElapsedTime(i / 1000));
                tvTimeRemaining.setText(getString(R.string.player_remaining_time, DateUtils.formatElapsedTime((localPlayback.getPlayer().getDuration() - i) / 1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, so the player is not sent a seek for every step
                // while the thumb moves.
                localPlayback.getPlayer().seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Stops the refresh loop before pausing, so the runnable does not keep reposting after
            // the activity is gone.
            mHandler.removeCallbacks(mRunnable);
        }
        localPlayback.pause();
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        // Passes the media id straight to the inherited playback object.
        localPlayback.setCurrentMediaId(mediaId);
    }

}
