/*
 * Shows one beat's detail screen: a header with title, artist, play and like counts and cover art,
 * a preview player, a like toggle, share and record actions, and two tabs of tracks tied to the
 * beat. The beat arrives as a parcelable argument and is rendered by setDataOnLayout while the
 * view is created. It is then fetched again from the server, and a failed answer pops the fragment
 * after one second. Preview audio runs through a LocalPlayback whose callbacks swap the loader and
 * the play toggle. Recording checks permissions, then opens the studio from a cached file or
 * downloads the beat first, and the like state flips only after the favourite endpoint succeeds.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.io.File;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BottomSheetBeatOptionFragment;
import me.dorvira.dorvira.custom.BottomSheetClickListener;
import me.dorvira.dorvira.custom.OwnerRapData;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.events.LikedBeatsEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.UpdateBeatDetailEvent;
import me.dorvira.dorvira.events.discovernew.BeatsChartsFullScreenDetailEvent;
import me.dorvira.dorvira.events.discovernew.CloseBeatsChartEvent;
import me.dorvira.dorvira.events.media.BeatPlayerUpdateEvent;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.responses.BaseResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.RapOption;
import me.dorvira.dorvira.utility.RapUtilsKt;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.RecentTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingRapsTabFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Receives endpoint results from the presenter as ApiView, preview player state as
 * Playback.Callback, and beat option choices through onBeatOptionClick.
 */
public class BeatsDetailFragment extends BaseMediaFragment implements
        ApiView, Playback.Callback, BottomSheetClickListener {

    private static final String TAG = "BeatsDetailFragment";
    /**
     * Whether the user has liked the beat. It is seeded from isFavorite in setDataOnLayout and
     * read by ivMarkbeat to choose like or unlike. It flips only in the "905" success handler, so
     * a failed request leaves it unchanged.
     */
    boolean isBeatChart = true;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.profile_viewpager)
    NoSwipeViewPager profileViewpager;
    Unbinder unbinder;
    @BindView(R.id.rapview_likes_count_rv)
    TextView rapview_likes_count_rv;
    @BindView(R.id.rap_loader)
    ProgressBar rap_loader;
    @BindView(R.id.img_beats)
    ImageView imgBeats;
    @BindView(R.id.tv_beat_title)
    TextView tvBeatTitle;
    @BindView(R.id.tv_beats_desc)
    TextView tvBeatsDesc;
    @BindView(R.id.btn_record)
    TextView btnRecord;
    @BindView(R.id.iv_markbeat)
    ImageView ivMarkbeat;
    BeatsAdapter mAdapter;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Copied from the argument beat in setDataOnLayout and used later by the share link and the
     * action bar title. beatName comes from the first option's title, so it stays null when the
     * beat has no options.
     */
    protected String beatId, beatName, beatArtist, beatImage, audioPath;
    /**
     * Holds the duration only when there is exactly one option and that option has a duration;
     * otherwise it is 0. For example, two options give 0 even when both have durations.
     */
    protected Double beatMinSec;
    @BindView(R.id.iv_share)
    protected ImageView iv_share;

    @BindView(R.id.beats_pick_image)
    ImageView beatsPickImage;
    @BindView(R.id.beats_playback)
    PlaybackToggleButton beatsPlayback;
    private ApiPresenter mApiPresenter;
    /**
     * The beat passed under "beatObject". It stays null when that argument is absent; the share
     * button checks for null before opening the options sheet.
     */
    private Beat mLeaderBoardResponse;
    private RCPermissionUtility mPermissionUtil;
    private LocalPlayback localPlayback;

    /**
     * The handler and runnable pop the back stack one second after the server rejects the beat.
     * onPause removes the pending runnable, so the pop does not run once the fragment has paused.
     */
    private Handler deleteBeatBack;
    private Runnable deleteBeatBackRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so recordOverBeat can check and request the record and storage permissions
        // against the host activity.
        mPermissionUtil = new RCPermissionUtility(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beatsdetail, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Created during onCreateView on the main thread, so delayed posts run on the UI thread.
        deleteBeatBack = new Handler();

        // Assigned only while attached. The runnable pops the activity's fragment back stack
        // rather than the child stack.
        if (isAdded() && getActivity() != null)
            deleteBeatBackRunnable = () -> requireActivity().getSupportFragmentManager().popBackStack();
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        // Must run after bind and presenter creation, because it writes to bound views and builds
        // the tab adapter.
        setDataOnLayout();

        // A new player is made for each view, and this fragment is its callback, so buffering,
        // playing and paused states reach onPlaybackStatusChanged.
        localPlayback = new LocalPlayback(requireActivity());
        localPlayback.setCallback(this);
        return view;
    }

    private void setDataOnLayout() {
        // Without a beat argument nothing is rendered, no fetch is made and the tabs are never set
        // up.
        if (getArguments() != null && getArguments().getParcelable("beatObject") != null) {
            mLeaderBoardResponse = getArguments().getParcelable("beatObject");
            // The fetched beat is not used to refresh the screen; only a failure answer has an
            // effect, in getBeatFromAPI.
            getBeatFromAPI(mLeaderBoardResponse.get_id());
            String mParticularIdToScrollTo = getArguments().getString("mediaid");

            beatId = mLeaderBoardResponse.get_id();
            tvBeatsDesc.setText(mLeaderBoardResponse.getArtist());
            beatImage = mLeaderBoardResponse.getImagefilesmall();
            audioPath = mLeaderBoardResponse.getBlobname();
            beatArtist = mLeaderBoardResponse.getArtist();

            // Example: one option with duration 95.0 gives beatMinSec 95.0; one option with a null
            // duration, or none at all, gives 0.
            if (mLeaderBoardResponse != null && mLeaderBoardResponse.getOptions() != null
                    && mLeaderBoardResponse.getOptions().size() == 1
                    && mLeaderBoardResponse.getOptions().get(0).getDuration() != null) {
                beatMinSec = mLeaderBoardResponse.getOptions().get(0).getDuration();
            } else {
                beatMinSec = 0d;
            }

            // The first option's title serves both as the shown title and as beatName for sharing.
            if (mLeaderBoardResponse != null && mLeaderBoardResponse.getOptions() != null
                    && mLeaderBoardResponse.getOptions().size() != 0) {
                beatName = mLeaderBoardResponse.getOptions().get(0).getTitle();
                tvBeatTitle.setText(mLeaderBoardResponse.getOptions().get(0).getTitle());
            }
            // Builds text shaped like "<plays> plays     •    <likes> likes ". The play count
            // comes from the first option only, and the plays part is left out when options is
            // null or empty.
            StringBuilder stringBuilder = new StringBuilder();
            if (mLeaderBoardResponse.getOptions() != null && mLeaderBoardResponse.getOptions().size() != 0) {
                stringBuilder.append(NumberShortener.format(mLeaderBoardResponse.getOptions().get(0).getPlays()) + " plays     ");
            }
            stringBuilder.append("•    " + NumberShortener.format(mLeaderBoardResponse.getLikes()) + " likes ");
            rapview_likes_count_rv.setText(stringBuilder);
            // A liked beat starts with the ico_like_new icon and an unliked one with
            // ico_dislike_grey. After a toggle, the "905" handler uses ico_dislike_new for the
            // unliked state instead.
            isBeatChart = mLeaderBoardResponse.isFavorite();
            if (isBeatChart) {
                ivMarkbeat.setBackgroundResource(R.drawable.ico_like_new);
            } else {
                ivMarkbeat.setBackgroundResource(R.drawable.ico_dislike_grey);
            }
            // The tab fragments receive beatId, so the adapter is set up only after beatId was
            // assigned above.
            initViews();

            // The large header uses the full image file and the small picker uses the small one,
            // both prefixed with IMAGE_BASE_URL.
            loadPhoto(imgBeats, Constant.IMAGE_BASE_URL + mLeaderBoardResponse.getImagefile(), true);
            loadPhoto(beatsPickImage, Constant.IMAGE_BASE_URL + beatImage, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgBack.setOnClickListener(view1 -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores a tap that comes within CLICKTIME_1000 of the last accepted one. It
                // keeps its own timestamp, separate from the share text's mLastClickTime, so the
                // two buttons do not debounce each other.
                if (SystemClock.elapsedRealtime() - mLastClickTimeSecond < Constant.CLICKTIME_1000) {
                    return;
                }
                mLastClickTimeSecond = SystemClock.elapsedRealtime();
                if (mLeaderBoardResponse != null) {
                    showBeatOptionsPopup();
                }
            }
        });
    }

    /**
     * The sheet gets the beat and the PLAYER_VIEW tag. It is shown on the parent fragment manager,
     * not on this fragment's child manager.
     */
    public void showBeatOptionsPopup() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Beat_Obj", mLeaderBoardResponse);
        bundle.putSerializable("avo_key", Avo.View.PLAYER_VIEW);
        BottomSheetBeatOptionFragment fragment = BottomSheetBeatOptionFragment.newInstance(bundle);
        fragment.show(getParentFragmentManager(), "Bottom Sheet Dialog Beat Option");
    }

    @OnClick(R.id.beats_playback)
    void _clickBeat() {
        // A checked toggle starts the preview and an unchecked one pauses it, so the button state
        // decides the action.
        if (beatsPlayback.isChecked()) {
            try {
                // The analytics user property is incremented first. Any exception is only printed,
                // so playback still starts.
                Identify identify = new Identify().add("beats_played", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            increaseBeatPlayCount(mLeaderBoardResponse);
            // The stream URL is BEATS_BASE_URL followed by the blob name and ".m4a"; for example,
            // blob name b1 gives BEATS_BASE_URL + "b1.m4a".
            localPlayback.play(Constant.BEATS_BASE_URL + mLeaderBoardResponse.getBlobname() + ".m4a");
            Timber.d(Constant.BEATS_BASE_URL + mLeaderBoardResponse.getBlobname() + ".m4a");
        } else {
            localPlayback.pause();
        }
    }

    /**
     * Debounce timestamps in elapsed-realtime milliseconds: the first for the share text, the
     * second for the share icon.
     */
    private long mLastClickTime = 0;
    private long mLastClickTimeSecond = 0;
    @Override
    public void onPlaybackStatusChanged(int state) {
        // Buffering hides the toggle behind the loader. Playing and paused show the toggle again
        // and set its check state, so it matches the player even when the change did not come from
        // a tap. Other states are only logged.
        switch (state) {
            case PlaybackStateCompat.STATE_BUFFERING:
                rap_loader.setVisibility(View.VISIBLE);
                beatsPlayback.setVisibility(View.INVISIBLE);
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                rap_loader.setVisibility(View.INVISIBLE);
                beatsPlayback.setVisibility(View.VISIBLE);
                beatsPlayback.setChecked(true);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                rap_loader.setVisibility(View.INVISIBLE);
                beatsPlayback.setVisibility(View.VISIBLE);
                beatsPlayback.setChecked(false);
                break;
        }
        Timber.d(String.valueOf(state));
    }

    @Override
    public void onError(String error) {
        Timber.d(error);
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        Timber.d(mediaId);
    }

    @OnClick(R.id.iv_markbeat)
    protected void ivMarkbeat() {
        // An unliked beat sends a like with analytics, and a liked one sends an unlike. The icon
        // is not changed here; it waits for the "905" success.
        if (!isBeatChart) {
            try {
                Identify identify = new Identify().add("beats_liked", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The first argument is the producer's id when a producer object exists, otherwise the
            // artist name.
            Avo.beatLiked((mLeaderBoardResponse.getProducerObj() != null) ? mLeaderBoardResponse.getProducerObj().get_id() : mLeaderBoardResponse.getArtist(), mLeaderBoardResponse.get_id(), mLeaderBoardResponse.getTitle(), Avo.View.BEAT_DETAIL);
            mApiPresenter.markBeatFavAndUnFav(getActivity(), beatId, true, userObject.getUserId());
        } else {
            mApiPresenter.markBeatFavAndUnFav(getActivity(), beatId, false, userObject.getUserId());
        }
    }

    @OnClick(R.id.rapview_share_usernamertv)
    void setRapviewShareButton() {
        // Preventing multiple clicks
        if (SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        shareTopRap();
    }

    /**
     * Called through EventBus, which happens only while the fragment is registered, that is, when
     * fragment_type is "feed".
     */
    public void onEvent(CloseBeatsChartEvent closeBeatsChartEvent) {
        closeBeatsDetailFragment();
    }

    @OnClick(R.id.btn_record)
    protected void btnRecord() {
        recordOverBeat(mLeaderBoardResponse);

    }

    /**
     * Stops media session playback and pauses the Superpowered player first, so the preview does
     * not keep playing into the studio. Both record and read-storage permissions are needed. When
     * one is missing, its request is shown and nothing else happens, so the user taps again after
     * granting. A beat cached under filesDir/beats/<option blob id>.m4a opens the studio directly;
     * otherwise it is downloaded and the "904" success opens the studio.
     */
    private void recordOverBeat(Beat beat) {
        // Stops any media session playback first, so other audio does not keep playing over the
        // recording flow.
        if (getActivity() != null && MediaControllerCompat.getMediaController(getActivity()) != null)
            MediaControllerCompat.getMediaController(getActivity()).getTransportControls().stop();

        if (mPermissionUtil.isRecordPermissionGranted()) {
            if (mPermissionUtil.isReadExternalStoragePermissionGranted()) {
                // Pauses the Superpowered player only if channel 0 is playing, since playPause
                // would otherwise start it.
                if (SuperpoweredPlayer.getPlayer().IsPlaying(0)) {
                    SuperpoweredPlayer.getPlayer().playPause();
                }
                if (mPermissionUtil.isRecordPermissionGranted()) {
                    if (mPermissionUtil.isReadExternalStoragePermissionGranted()) {
                        // The cache check uses the passed beat, but downloadBeat and
                        // navigateToStudio both read mLeaderBoardResponse. These differ only when
                        // a caller passes another beat.
                        String blobId = "";
                        if (beat != null && beat.getOptions() != null)
                            blobId = beat.getOptions().get(0).getBlobId();
                        // Example: blob id b1 is looked up at <filesDir>/beats/b1.m4a.
                        File coverFile = new File(getActivity().getFilesDir().getAbsolutePath() + "/beats/" + blobId + ".m4a");
                        if (coverFile.exists()) {
                            navigateToStudio();
                        } else {
                            // The studio is opened later, from the "904" success handler once the
                            // download finishes.
                            downloadBeat();
                        }
                    } else {
                        mPermissionUtil.requestExternalStorageReadPermission();
                    }
                } else {
                    mPermissionUtil.requestRecordAudioPermission();
                }
            } else {
                mPermissionUtil.requestExternalStorageReadPermission();
            }
        } else {
            mPermissionUtil.requestRecordAudioPermission();
        }
    }

    /**
     * Studio opens in solo track mode with all its arguments in one bundle under
     * STUDIO_EXTRA_BUNDLE. Blob id and duration come from the first option, the duration 0 when
     * it has none. Nothing is launched when the beat object is null.
     */
    private void navigateToStudio() {
        // Stops the Superpowered player and tells EventBus subscribers through a
        // BeatPlayerUpdateEvent before leaving this screen.
        SuperpoweredPlayer.getPlayer().stop();
        EventBus.getDefault().post(new BeatPlayerUpdateEvent(null, true));

        // Unchecks the toggle, so the screen shows paused when the user returns from the studio.
        beatsPlayback.setChecked(false);
        Avo.beatSelected(mLeaderBoardResponse.get_id(), mLeaderBoardResponse.getTitle(), (mLeaderBoardResponse.getProducerObj() != null) ? mLeaderBoardResponse.getProducerObj().getUsername() : "", mLeaderBoardResponse.getPlayedDuration(), "studio_launch");

        Intent intent = new Intent(getContext(), RapStudioActivity.class);
        // Starts the studio in a new task; with MULTIPLE_TASK, each launch may create a separate
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        Bundle bundle = new Bundle();
        // The mode is passed as an enum ordinal, so the studio must decode it with the same
        // RapMode order.
        bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());

        if (mLeaderBoardResponse != null) {
            bundle.putString("beatID", mLeaderBoardResponse.get_id());
            bundle.putString("beatName", mLeaderBoardResponse.getTitle());
            bundle.putString("beatArtist", mLeaderBoardResponse.getArtist());
            bundle.putString("beatImage", mLeaderBoardResponse.getImagefile());
            bundle.putString("userimage", "");
            bundle.putBoolean("isRapNow", true);
            bundle.putBoolean("isStudio", true);
            bundle.putBoolean("isCollection", false);
            bundle.putString("blobID", mLeaderBoardResponse.getOptions().get(0).getBlobId());
            // Example: a first option with duration 120.5 sends 120.5, and a null duration sends
            // 0.
            bundle.putDouble("duration", mLeaderBoardResponse.getOptions().get(0).getDuration() != null ? mLeaderBoardResponse.getOptions().get(0).getDuration() : 0d);
            bundle.putString("lastFragment", "beats");
            intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers only for the "feed" type. onPause unregisters under the same test, so register
        // and unregister stay paired.
        if (getArguments().getString("fragment_type") != null && getArguments().getString("fragment_type").equalsIgnoreCase("feed"))
            EventBus.getDefault().register(this);

        // Use the artist as title when known, otherwise a generic one
        if (beatArtist != null && !beatArtist.equalsIgnoreCase(""))
            EventBus.getDefault().post(new SetActionBarTitleEvent(beatArtist));
        else
            EventBus.getDefault().post(new SetActionBarTitleEvent("Beats"));

        // A key-up of soft-left or back closes the screen. Returning true consumes every key
        // event, key-down included.
        getView().setOnKeyListener((view, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_SOFT_LEFT && event.getAction() == KeyEvent.ACTION_UP)
                closeBeatsDetailFragment();
            else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                closeBeatsDetailFragment();
            }

            return true;
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getArguments() != null && getArguments().getString("fragment_type") != null && getArguments().getString("fragment_type").equalsIgnoreCase("feed"))
            EventBus.getDefault().unregister(this);

        // Removes a pending back-stack pop queued by getBeatFromAPI, so it cannot fire while the
        // fragment is paused.
        if (deleteBeatBack != null) {
            deleteBeatBack.removeCallbacks(deleteBeatBackRunnable);
        }
    }

    private void closeBeatsDetailFragment() {
        // Posts the full-screen-off event first, then removes whatever fragment MainActivity holds
        // in mBeatsDetailFragment and clears beatsdetailsOpened. If the host is not a
        // MainActivity, the cast throws and the exception is only printed.
        EventBus.getDefault().post(new BeatsChartsFullScreenDetailEvent(false));
        try {
            MainActivity mainActivity = ((MainActivity) getActivity());
            if (mainActivity.mBeatsDetailFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(mainActivity.mBeatsDetailFragment).commit();
                mainActivity.beatsdetailsOpened = false;
                ((MainActivity) getActivity()).beatsdetailsOpened = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initViews() {
        // Uses the child fragment manager, so the tab fragments belong to this fragment and go
        // away with it.
        mAdapter = new BeatsAdapter(getChildFragmentManager());
        profileViewpager.setSwipeEnabled(true);
        profileViewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(profileViewpager);
        // With two tabs, a limit of one keeps both pages alive while switching.
        profileViewpager.setOffscreenPageLimit(1);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the preview whenever the fragment is no longer visible, so it never keeps playing
        // in the background.
        localPlayback.stop(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; bound views must not be touched after this.
        unbinder.unbind();
    }

    /**
     * Loads the URL through Glide with a grey rectangle shown until the image arrives.
     */
    void loadPhoto(final ImageView imageView, String url, boolean blur) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.drawable_rect_fill_grey);
        Glide.with(getContext()).
                load(url).
                apply(options).
                into(imageView);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void noInternetConnection() {
        Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onEndpointSuccess(Object object, String message, String endpointType) {
        // Handles two endpoint codes, the beat download and the favourite change; any other code
        // is ignored.
        switch (endpointType) {

            // beat download finished
            case "904": {
                // Closes the progress dialog opened by downloadBeat.
                dismissDialog();
                if (!Utils.isEmptyObject(getView())) {
                    // The studio starts after 1000 ms. The view is checked again inside the delay,
                    // so no launch happens if the view was destroyed meanwhile.
                    new Handler().postDelayed(() -> {
                        if (getView() != null) {
                            navigateToStudio();
                        }
                    }, 1000);
                }
            }
            break;

            // beat favourite state changed
            case "905": {

                if (!Utils.isEmptyObject(getView())) {
                    // The LikedBeatsEvent is posted on every successful toggle. Then the flag and
                    // icon flip: a liked beat becomes unliked with ico_dislike_new, and an unliked
                    // one becomes liked with ico_like_new.
                    EventBus.getDefault().post(new LikedBeatsEvent(true));
                    if (isBeatChart) {
                        ivMarkbeat.setBackgroundResource(R.drawable.ico_dislike_new);
                        isBeatChart = false;
                    } else {
                        isBeatChart = true;
                        ivMarkbeat.setBackgroundResource(R.drawable.ico_like_new);
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onEndpointFailure(String message, String endpointType) {
        // Only the download opens a progress dialog, so only a "904" failure dismisses one. The
        // snackbar appears for every failure while the fragment is attached with a view.
        if ("904".equals(endpointType))
            dismissDialog();
        if (getView() != null && isAdded())
            Utils.showSnackBar(getActivity(), message);
    }

    @Override
    public void beatDownloadStatus(String percentageStr) {

    }

    @Override
    public void onRapOptionClick(RapOption rapOption, Rap rap, Avo.View viewName, OwnerRapData ownerRapData) {

    }

    @Override
    public void onBeatOptionClick(RapOption rapOption, Beat beat, Avo.View viewName) {
        // Share pauses the preview before handing the beat to shareBeat. Record runs the same flow
        // as the record button, but for the beat from the sheet.
        switch (rapOption) {
            case SHARE_BEAT:
                localPlayback.pause();
                RapUtilsKt.shareBeat(requireActivity(), beat);
                break;
            case RECORD_OVER_BEAT:
                recordOverBeat(beat);
                break;
            default:
                break;
        }
    }

    private void shareTopRap() {
        Utils.loadUserObjectData(getActivity());
        // The fallback page address is a fixed prefix plus beatId. String.format gets no arguments
        // here, so it returns the joined text.
        String myTopRapProfileUrl = String.format("https://app.example/beats/" + beatId);

        // Describes the beat with its name, an artist credit, the small image and public indexing
        // for the generated link.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(beatId)
                .setTitle(beatName)
                .setContentDescription(beatName + " by " + beatArtist + "'s beat featured on Dorvira")
                .setContentImageUrl(beatImage)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        // Sends desktop, iOS and Android visitors without the app to the same beat page.
        LinkProperties lp = new LinkProperties()
                .setFeature("sharing rap - beat detail view")
                .addControlParameter("$desktop_url", myTopRapProfileUrl)
                .addControlParameter("$ios_url", myTopRapProfileUrl)
                .addControlParameter("$android_url", myTopRapProfileUrl);
        // Link creation is asynchronous. On success, a chooser shares the short URL as plain text;
        // on error nothing is shown.
        buo.generateShortUrl(getActivity(), lp, (url, error) -> {
            if (error == null) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Type of the content to be shared
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                getActivity().startActivity(Intent.createChooser(sendIntent, "Share this beat with your squad"));
            }
        });
    }

    /**
     * Only flips the toggle's checked state; this method does not call play or pause on
     * localPlayback itself.
     */
    public void onEvent(UpdateBeatDetailEvent event) {
        if (beatsPlayback.isChecked()) {
            beatsPlayback.setChecked(false);
        } else {
            beatsPlayback.setChecked(true);
        }
    }

    /**
     * Needs a network connection. The progress dialog shown here is dismissed by the "904" success
     * and failure handlers.
     */
    private void downloadBeat() {
        // Without a network, the user sees a snackbar and no dialog or request is started.
        if (Utils.isNetworkAvailable(getActivity())) {
            if (mLeaderBoardResponse != null) {
                showProgressDialog("Processing...");
                // The download uses the first option's blob id, the same id recordOverBeat uses to
                // find the cached file.
                String blobId = mLeaderBoardResponse.getOptions().get(0).getBlobId();
                mApiPresenter.downloadBeatMethod(getActivity(), blobId, getActivity());
            }
        } else {
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }
    }

    private void getBeatFromAPI(String beatId) {

        // Only a response whose body reports isSuccess false has an effect: a snackbar and a
        // back-stack pop after 1000 ms. Successful answers, empty bodies and network failures
        // leave the screen as it is.
        networkManager.getBeatById(beatId, userObject.getUserId()).enqueue(new Callback<BaseResponse<Beat>>() {
            @Override
            public void onResponse(Call<BaseResponse<Beat>> call, final Response<BaseResponse<Beat>> response) {
                if (response.body() != null) {
                    if (!response.body().isSuccess()) {
                        Utils.showSnackBar(getContext(), response.body().getMessage());
                        deleteBeatBack.postDelayed(deleteBeatBackRunnable, 1000);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Beat>> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    /**
     * A fixed two-page adapter: trending tracks first, then recent tracks, both filtered by
     * beatId.
     */
    private class BeatsAdapter extends FragmentPagerAdapter {

        public BeatsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Tab fragments are created lazily by the pager, and each reads beatId at that
                    // moment.
                    return TrendingRapsTabFragment.newInstance("_FEED_BEAT_TRENDING_TAB__", beatId);
                case 1:
                    return RecentTabFragment.newInstance("_USER_RECENT_BEAT_TAB__", beatId);
            }
            // getCount is 2, so the pager asks only for positions 0 and 1.
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Both titles come from string resources and match the order in getItem.
            switch (position) {
                case 0:
                    return getString(R.string.str_trending_tracks);
                case 1:
                    return getString(R.string.str_recents_tracks);
            }
            return getPageTitle(position);
        }

        @Override
        public int getCount() {
            return 2;
        }

    }
}
