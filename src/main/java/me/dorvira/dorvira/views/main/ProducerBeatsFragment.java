/*
 * Shows a producer's beats as a list loaded through a media browser subscription, and lets the
 * user play, like, share, comment on or record over each beat. When the media controller connects
 * or the user swipes to refresh, onMediaControllerConnected subscribes to the media id with a
 * bundle of page_number, page_size and user_id, and mSubscriptionCallback then fills
 * ProducerBeatsAdapter and switches the empty and loading views. Playback changes reach the list
 * through mMediaControllerCallback and through EventBus events, and the events also write shared
 * static fields in Constant. Recording over a beat keeps the beat in tempBeatObj, checks
 * permissions and asks ApiPresenter to download it. On endpoint code "904" it then opens
 * RapStudioActivity with that beat.
 */
package me.dorvira.dorvira.views.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BottomSheetBeatOptionFragment;
import me.dorvira.dorvira.events.BeatOptionBottomSheetEvent;
import me.dorvira.dorvira.events.UpdateProducerBeatsEvent;
import me.dorvira.dorvira.events.discovernew.BeatsChartsFullScreenDetailEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToBeatChartDetailEvent;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.BeatFavoriteRequest;
import me.dorvira.dorvira.rest.responses.MarkBeatResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.RapUtilsKt;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.activities.WebActivity;
import me.dorvira.dorvira.views.main.adapters.ProducerBeatsAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the swipe-refresh listener, as the adapter's click listener and as the ApiView that
 * receives ApiPresenter results, so adapter rows, presenter calls and EventBus events all report
 * back into this one fragment.
 */
public class ProducerBeatsFragment extends BaseMediaFragment implements SwipeRefreshLayout.OnRefreshListener,
        ProducerBeatsAdapter.ItemClickListener , ApiView {

    /**
     * Argument key read by getMediaId; when it is absent, the media browser's root id is used
     * instead.
     */
    private static final String ARG_MEDIA_ID = "arg_media_id";
    /**
     * Set from the host context in onAttach and cleared in onDetach. Media browser, controller and
     * toolbar calls go through it, so the methods that use it without a null check must run only
     * while the fragment is attached.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener;
    public static final String TAG = "ProducerBeatsFragment";

    @BindView(R.id.feed_listview)
    RecyclerView feedRecyclerView;
    @BindView(R.id.feed_swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty)
    RelativeLayout empty;
    @BindView(R.id.btn_submit_beats)
    Button btnSubmitBeats;
    @BindView(R.id.pb_loadingbeats)
    ProgressBar pbLoadingbeats;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_click)
    TextView tv_click;
    @BindView(R.id.tv_empty_detail)
    TextView tv_empty_detail;
    /**
     * Injected in onCreate, before onViewCreated hands it to the adapter; it also maps media ids
     * back to Rap objects in the subscription callback.
     */
    @Inject
    MusicProvider mMusicProvider;
    Unbinder unbinder;
    /**
     * Sent as page_number and page_size. Nothing in this fragment changes them, so every
     * subscription asks for page_number 0 with page_size 10.
     */
    private int skip = 0, limit = 10;
    private ProducerBeatsAdapter mAdapter;
    /**
     * Filled from the arguments only when they carry "navigationFrom"; otherwise it stays null and
     * is sent as a null user_id.
     */
    private String userID;
    private String navigationFrom;
    /**
     * Holds the beat chosen for recording so that the permission result and the later download
     * success can still reach it after the asynchronous steps.
     */
    private Beat tempBeatObj;
    /**
     * Built in onCreateView with this fragment as its view; download results come back through
     * onEndpointSuccess and onEndpointFailure.
     */
    private ApiPresenter mApiPresenter;
    RCPermissionUtility rcPermissionUtility;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before the view is built, because onViewCreated passes
        // mMusicProvider to the adapter.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beats_layout, container, false);
        // Binding must come before any use of the bound views further down, such as empty and
        // btnSubmitBeats.
        unbinder = ButterKnife.bind(this, rootView);
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        rcPermissionUtility = new RCPermissionUtility(getActivity());
        // Loads the stored user so that the adapter and the like request have the current user and
        // user id.
        userObject = Utils.loadUserObjectData(getActivity());
        // The fragment must be created with arguments, since getArguments() is dereferenced here
        // with no null check.
        if (getArguments().getString("navigationFrom") != null) {
            userID = getArguments().getString("userID");
            navigationFrom = getArguments().getString("navigationFrom");
        }
        // Only a true flag is copied onto the user; false or a missing key leaves the stored value
        // unchanged.
        if (getArguments().getBoolean("isVerified", false)) {
            userObject.setVerifiedArtist(getArguments().getBoolean("isVerified", false));
        }
        // Any navigation origin in the arguments hides the submit button.
        if (getArguments().getString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM) != null && btnSubmitBeats != null) {
            btnSubmitBeats.setVisibility(View.GONE);
        }
        // The match ignores case, and a null navigationFrom also hides the empty state here;
        // showEmptyUI can make it visible again later.
        if (!"personalProfile".equalsIgnoreCase(navigationFrom)) {
            empty.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new ProducerBeatsAdapter(getActivity(), this, userObject, mMusicProvider);
        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setHasFixedSize(false);
        feedRecyclerView.setVerticalScrollBarEnabled(true);
        feedRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The cast holds because a DefaultItemAnimator was set just above. With change animations
        // off, a row rebinds in place instead of cross-fading on each notifyItemChanged call from
        // the playback events.
        DefaultItemAnimator animator = (DefaultItemAnimator) feedRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        feedRecyclerView.setAdapter(mAdapter);
        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setHasFixedSize(false);
        feedRecyclerView.setItemAnimator(animator);
        feedRecyclerView.setVerticalScrollBarEnabled(true);
        // The first load runs only with a network; without one the list stays empty until a
        // refresh succeeds.
        if (Utils.isNetworkAvailable(getActivity()))
            onMediaControllerConnected();
        // When offline, no subscription callback will arrive to stop the spinner, so it is cleared
        // here.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (Utils.isNetworkAvailable(getActivity())) {
                onMediaControllerConnected();
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        tv_click.setVisibility(View.VISIBLE);
        // Underlines the help text; tapping it opens a help page in WebActivity, with the address
        // passed under the key named by R.string.txt_web_url.
        tv_click.setPaintFlags(tv_click.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_click.setOnClickListener(view1 -> {
            Intent intent=new Intent(requireContext(), WebActivity.class);
            intent.putExtra(getString(R.string.txt_web_url),
                    "https://support.app.example/hc/en-us/articles/How-can-I-upload-my-beats");
            startActivity(intent);
        });
    }

    /**
     * Opens the producers page through ACTION_VIEW, so any app that handles web addresses can show
     * it.
     */
    @OnClick(R.id.btn_submit_beats)
    void
    submitBeats(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/producers"));
        getActivity().startActivity(intent);
    }

    /**
     * The host activity must implement MediaBrowserFragmentListener. A failed cast is thrown again
     * with a clearer message and the original exception as its cause.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Activity must implement fragment's callbacks.
        try {
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException ex) {
            ClassCastException castException = new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
            castException.initCause(ex);
            throw castException;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMediaFragmentListener = null;
    }

    /**
     * The view check matters because subscription callbacks can arrive after the view has been
     * destroyed.
     */
    private void showEmptyUI() {
        if (getView() != null) {
            tvEmpty.setText(getResources().getString(R.string.str_no_beat_upload));
            tvEmpty.setVisibility(View.VISIBLE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This runs before onDetach, so the listener is normally still set here to unsubscribe and
     * remove the controller callback. After unbind, the bound views can no longer be used.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMediaFragmentListener != null) {
            mMediaFragmentListener.getMediaBrowser().unsubscribe(getMediaId());
            MediaControllerCompat controllerCompat = mMediaFragmentListener.getMediaControllerCompat();
            if (controllerCompat != null) {
                controllerCompat.unregisterCallback(mMediaControllerCallback);
            }
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus is registered in onResume and unregistered in onPause, so playback and
        // bottom-sheet events are handled only while the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Reloads through the same path as the swipe lambda, but when offline it leaves the refresh
     * indicator as it is.
     */
    @Override
    public void onRefresh() {
        if (Utils.isNetworkAvailable(getActivity())) {
            onMediaControllerConnected();
        }
    }

    @Override
    public void showProgress() {

    }

    /**
     * EventBus delivers UpdateProducerBeatsEvent to this method by its onEvent name and parameter
     * type.
     */
    public void onEvent(UpdateProducerBeatsEvent rapItemProgress) {
        notifyFragmentCall(rapItemProgress);
    }


    /**
     * Each of play, pause and progress writes the shared statics Constant.rapPlayedF, playerState
     * and selectedPosition, then rebinds one row; for example, mode "pause" at position 3 sets
     * selectedPosition 3 and playerState "pause" and redraws row 3. Modes match regardless of
     * case, and an unknown mode does nothing.
     */
    private void notifyFragmentCall(UpdateProducerBeatsEvent rapItemProgress) {
        if (rapItemProgress.getMode() != null) {
            if (rapItemProgress.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "producer_profile";
                Constant.playerState = "play";
                Constant.selectedPosition = rapItemProgress.getPosition();
                mAdapter.notifyItemChanged(rapItemProgress.getPosition());
            } else if (rapItemProgress.getMode().equalsIgnoreCase("pause")) {
                Constant.selectedPosition = rapItemProgress.getPosition();
                Constant.rapPlayedF = "producer_profile";
                Constant.playerState = "pause";
                mAdapter.notifyItemChanged(rapItemProgress.getPosition());
            } else if (rapItemProgress.getMode().equalsIgnoreCase("progress")) {
                Constant.selectedPosition = rapItemProgress.getPosition();
                Constant.rapPlayedF = "producer_profile";
                Constant.playerState = "progress";
                mAdapter.notifyItemChanged(rapItemProgress.getPosition());
            } else if (rapItemProgress.getMode().equalsIgnoreCase("rapPlayIncrease")) {

                // Hands the event's beat to increaseBeatPlayCount and redraws no row here.
                increaseBeatPlayCount(rapItemProgress.getSelectedRap());

            }
        } else {
            // A null mode redraws the whole list, but only while the view exists.
            if (getView() != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adds one to the plays of the beat's first option in place, for example 7 becomes 8, then
     * redraws every row. The beat needs at least one option.
     */
    @Override
    public void sendCallBackToBeatFrag(Beat mSelectedRap) {
        mSelectedRap.getOptions().get(0).setPlays(1 + mSelectedRap.getOptions().get(0).getPlays());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {

    }


    /**
     * Acts on the choice made in the beat bottom sheet. Viewing posts two events, a navigation
     * with source "feed" and a full-screen detail with flag true, and any other option is ignored.
     */
    public void onEvent(BeatOptionBottomSheetEvent rapOptionBottomSheetEvent) {
        switch (rapOptionBottomSheetEvent.getRapOption()) {
            case SHARE_BEAT:
                RapUtilsKt.shareBeat(getActivity(), rapOptionBottomSheetEvent.getBeat());
                break;

            case VIEW_TRACK_OVER_BEAT:
                EventBus.getDefault().post(new NavigateToBeatChartDetailEvent("feed", rapOptionBottomSheetEvent.getBeat()));
                EventBus.getDefault().post(new BeatsChartsFullScreenDetailEvent(true,
                        rapOptionBottomSheetEvent.getBeat()));
                break;

            case RECORD_OVER_BEAT:
                RecordOverBeat(rapOptionBottomSheetEvent.getBeat());
                break;
            default:
                break;
        }
    }


    /**
     * The sheet gets the beat as a parcelable under "Beat_Obj" and Avo.View.BEATS_FEED under
     * "avo_key".
     */
    public void showReportRapPopup(View view, final Beat mFeedRap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Beat_Obj", mFeedRap);
        bundle.putSerializable("avo_key", Avo.View.BEATS_FEED);
        BottomSheetBeatOptionFragment bottomSheetDialogFragment = BottomSheetBeatOptionFragment.newInstance(bundle);
        bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }


    /**
     * clickType is a numeric code sent by the adapter: 1004 share, 1008 favourite toggle, 200
     * options sheet, 123 comments, 1900 play count, 905 record. Any other code is ignored, and the
     * Rap is turned into a Beat for the helpers that work on beats.
     */
    @Override
    public void onItemClick(int clickType, Rap rapItem, int pos, int totalLikes, View view) {
        switch (clickType) {

            case 1004:
                RapUtilsKt.shareBeat(getActivity(), Utils.convertRapToBeat(rapItem));
                break;

            case 1008:
                // Sends the opposite of the current state, so a favourite beat is sent with isLike
                // false and unliked.
                if (rapItem.getFavorite()){
                    likeUnlikeBeats(rapItem.get_id(), false, pos, rapItem);
                } else {
                    likeUnlikeBeats(rapItem.get_id(), true, pos, rapItem);
                }
                break;

            case 200:
                showReportRapPopup(view, Utils.convertRapToBeat(rapItem));
                break;

            case 123:
                // Comments open with request code 2000; onActivityResult only passes the result on
                // to super.
                Intent mComments = new Intent(getActivity(), CommentsActivity.class);
                mComments.putExtra("rapid", rapItem.get_id());
                mComments.putExtra("position", pos);
                mComments.putExtra("rapOwner", rapItem.get_id());
                mComments.putExtra("itemType", "beat");
                mComments.putExtra("artist", rapItem.getArtist());
                mComments.putExtra("rapname", rapItem.getTitle());
                startActivityForResult(mComments, 2000);
                break;

            case 1900:
                increaseBeatPlayCount(Utils.convertRapToBeat(rapItem));
                break;

            case 905:
                RecordOverBeat(Utils.convertRapToBeat(rapItem));
                break;
        }
    }




    /**
     * Both players are stopped before the studio is prepared. Request code 1 is the one
     * onRequestPermissionsResult handles. Below Android Q the storage permissions are asked as
     * well; from Q on only RECORD_AUDIO is asked.
     */
    private void RecordOverBeat(Beat beatItem) {
        // Stop the music player when recorder over beat is clicked
        SuperpoweredPlayer.getPlayer().stop();
        MediaControllerCompat.getMediaController(getActivity()).getTransportControls().stop();
        tempBeatObj = beatItem;
        if (rcPermissionUtility.allStudioPermissionsGranted()) {
            showProgressDialog(getString(R.string.str_prepare_studio));
            // Downloads the blob of the beat's first option; completion arrives as endpoint code
            // "904".
            mApiPresenter.downloadBeatMethod(getActivity(), beatItem.getOptions().get(0).getBlobId(), getActivity());
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                requestPermissions(new
                        String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
    }

    /**
     * Playing an item is left to the host activity.
     */
    @Override
    public void onMediaItemClick(@NonNull MediaBrowserCompat.MediaItem mediaItem, int pos) {
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    /**
     * Reduces the controller state to four values. A null or error state gives STATE_NONE,
     * buffering and playing pass through, and every other state, for example STATE_STOPPED, is
     * reported as STATE_PAUSED.
     */
    @Override
    public int getMediaControllerState() {
        PlaybackStateCompat stateObj = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();
        if (stateObj != null && stateObj.getState() != PlaybackStateCompat.STATE_ERROR) {
            if (stateObj.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                return PlaybackStateCompat.STATE_BUFFERING;
            } else if (stateObj.getState() == PlaybackStateCompat.STATE_PLAYING) {
                return PlaybackStateCompat.STATE_PLAYING;
            } else {
                return PlaybackStateCompat.STATE_PAUSED;
            }
        } else {
            return PlaybackStateCompat.STATE_NONE;
        }
    }

    // Refreshes the list when the playing item or the playback state changes
    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            // Null metadata is skipped, so only a real track change redraws the list.
            if (metadata == null) {
                return;
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlaybackStateChanged(@Nullable PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            Timber.d("Received state change:%s", state);
            // Every state change, even a null one, redraws all rows so each one can show the
            // current playing state.
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The local favourite flag changes only after a successful response, and only the row at the
     * position captured at click time is redrawn. A failed call, or an unsuccessful or empty
     * response, shows a retry snackbar while the view exists.
     */
    private void likeUnlikeBeats(final String beatID, final boolean isLike, final int adapterPosition, Rap mBeatObj) {
        BeatFavoriteRequest mPostRequestAsFavorite = new BeatFavoriteRequest(beatID, isLike);
        networkManager.markBeatApiCall(mPostRequestAsFavorite, userObject.getUserId()).enqueue(new Callback<MarkBeatResponse>() {
            @Override
            public void onResponse(Call<MarkBeatResponse> call, Response<MarkBeatResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!isLike) {
                        mBeatObj.setFavorite(false);
                    } else {
                        // Wrapped so that an analytics error cannot stop the beat from being
                        // marked as liked.
                        try {
                            Identify identify = new Identify().add("beats_liked", 1);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Missing producer ids or titles are sent to Avo.beatLiked as empty
                        // strings.
                        String producerId = "";
                        String title = "";
                        if ((mBeatObj.getProducerObj()!=null) && (mBeatObj.getProducerObj().get_id() != null)) {
                            producerId = mBeatObj.getProducerObj().get_id();
                        }
                        if (mBeatObj.getTitle() != null) {
                            title = mBeatObj.getTitle();
                        }
                        Avo.beatLiked(producerId, beatID, title, Avo.View.BEATS_FEED);
                        mBeatObj.setFavorite(true);
                    }
                    mAdapter.notifyItemChanged(adapterPosition);
                } else if (getView() != null) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(Call<MarkBeatResponse> call, Throwable t) {
                if (getView() != null)
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
            }
        });
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {
    }

    @Override
    public void noInternetConnection() {
        Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
    }

    /**
     * Code "904" is the beat download started for recording. Unless Utils.isEmptyObject flags the
     * view, the studio opens; otherwise only the progress dialog is closed.
     */
    @Override
    public void onEndpointSuccess(Object responseObj, String message, String endPointCode) {
        switch (endPointCode) {
            case "904":
                if (!Utils.isEmptyObject(getView())) {
                    navigateToStudio();
                } else {
                    dismissDialog();
                }
                break;
        }
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Logs the selection with the producer's username, or an empty string when there is no
     * producer, and the played duration as a double. It then starts RapStudioActivity in a new
     * task with the beat's details and the blob id and duration of its first option.
     */
    private void navigateToStudio(){
        dismissDialog();
        Avo.beatSelected(tempBeatObj.get_id(),tempBeatObj.getTitle(),tempBeatObj.getProducerObj()!=null?tempBeatObj.getProducerObj().getUsername():"",(double)tempBeatObj.getPlayedDuration(),"beats_feed");
        if (getView() != null) {
            Intent intent = new Intent(getContext(), RapStudioActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            Bundle mReadingBundle = new Bundle();
            // Stored as an ordinal, so the studio must read it with the same RapMode order;
            // reordering the enum would change which mode opens.
            mReadingBundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
            mReadingBundle.putString("beatID", tempBeatObj.get_id());
            mReadingBundle.putString("beatName", tempBeatObj.getTitle());
            mReadingBundle.putString("beatArtist", tempBeatObj.getArtist());
            mReadingBundle.putString("beatImage", tempBeatObj.getImagefile());
            mReadingBundle.putString("userimage", "");
            mReadingBundle.putBoolean("isRapNow", true);
            mReadingBundle.putBoolean("isStudio", true);
            mReadingBundle.putBoolean("isCollection", false);
            mReadingBundle.putString("blobID", tempBeatObj.getOptions().get(0).getBlobId());
            mReadingBundle.putDouble("duration", tempBeatObj.getOptions().get(0).getDuration());
            mReadingBundle.putString("lastFragment", "feed");
            intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, mReadingBundle);
            startActivity(intent);
        }
    }

    /**
     * A failed download closes the dialog and shows the message returned by the endpoint.
     */
    @Override
    public void onEndpointFailure(String message, String endPointCode) {
        switch (endPointCode) {
            case "904":
                dismissDialog();
                Utils.showSnackBar(getActivity(), message);
                break;
        }
    }

    /**
     * Only request code 1 from RecordOverBeat is handled. The first result is checked, then the
     * loop checks the rest; for [GRANTED, DENIED, GRANTED] the loop stops at index 1 and nothing
     * is downloaded. Empty results, as when the request is cancelled, also leave things unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean allPermissionsGranted = true;
                for(int i=1; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
                if (allPermissionsGranted) {
                    showProgressDialog("Loading studio...");
                    // Downloads with the beat kept in tempBeatObj when the permissions were
                    // requested.
                    mApiPresenter.downloadBeatMethod(getActivity(), tempBeatObj.getOptions().get(0).getBlobId(), getActivity());
                }
            }
        }
    }

    /**
     * The browser call, the controller call and the title update all need the listener, hence the
     * early return once detached.
     */
    @Override
    protected void onMediaControllerConnected() {
        if (isDetached()) {
            return;
        }
        String mediaId = getMediaId();
        updateTitle();
        Bundle tempBundle = new Bundle();
        tempBundle.putInt("page_number", skip);
        tempBundle.putInt("page_size", limit);
        tempBundle.putString("user_id", userID);
        // Unsubscribing first makes the browser drop the earlier subscription, so the new options
        // bundle is used and onChildrenLoaded runs again with fresh children.
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, tempBundle, mSubscriptionCallback);
        MediaControllerCompat controllerCompat = mMediaFragmentListener.getMediaControllerCompat();
        if (controllerCompat != null) {
            // Registers the controller callback so playback changes redraw the list; onDestroyView
            // removes it again.
            controllerCompat.registerCallback(mMediaControllerCallback);
        }
    }


    /**
     * Loaded children replace the adapter's items only when the options hold both page keys;
     * without them nothing changes, not even the loading views. Any throwable is logged and the
     * spinners are cleared.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children, @NonNull Bundle options) {
                    try {
                        Timber.d("fragment onChildrenLoaded, parentId=" + parentId +
                                "  count=" + children.size());
                        int mCurrentPage = 0, mPageSize = 0;
                        if (options.containsKey("page_number") && options.containsKey("page_size")) {
                            mCurrentPage = options.getInt("page_number");
                            mPageSize = options.getInt("page_size");
                            mAdapter.setMediaItems(children);
                            mAdapter.setState(PaginatedRecyclerViewAdapter.State.CONTENT);
                            if (!children.isEmpty()) {
                                String mediaID = children.get(0).getMediaId();
                                // If the provider has no Rap for this id, the next call throws,
                                // and the catch below logs it and clears the spinners.
                                Rap mFeedRap = mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(mediaID));
                                mFeedRap.get_id();
                                // The empty state appears only when the adapter is still empty
                                // after the update.
                                if (children.isEmpty() || children.size() < 20) {
                                    if (mAdapter.getItemCount() == 0)
                                        showEmptyUI();
                                }

                                if (getView() != null) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            } else {
                                // An empty result shows the empty state and stops the refresh
                                // spinner.
                                showEmptyUI();
                                if (getView() != null) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }
                            // The progress bar is hidden for both an empty and a non-empty page.
                            if (pbLoadingbeats != null)
                                pbLoadingbeats.setVisibility(View.GONE);
                        }
                    } catch (Throwable t) {
                        Timber.e(t, "onChildrenLoaded failed");
                        if (getView() != null) {
                            swipeRefreshLayout.setRefreshing(false);
                            pbLoadingbeats.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onError(@NonNull String id) {
                    Timber.e("browse fragment subscription onError, id=%s", id);
                    if (getView() != null) {
                        swipeRefreshLayout.setRefreshing(false);
                        pbLoadingbeats.setVisibility(View.GONE);
                        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                    }
                }
            };

    /**
     * Uses the media id from the arguments, or the browser root when none is given; that fallback
     * needs the listener to be attached.
     */
    protected String getMediaId() {
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null) {
            mediaId = args.getString(ARG_MEDIA_ID);
        }
        if (mediaId == null) {
            mediaId = mMediaFragmentListener.getMediaBrowser().getRoot();
        }
        return mediaId;
    }

    private void updateTitle() {
        // The root id shows the app name at once; any other id loads its item from the browser and
        // uses its description title when the callback arrives.
        if ("__ROOT__".equals(getMediaId())) {
            mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
            return;
        }

        mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(), new MediaBrowserCompat.ItemCallback() {
            @Override
            public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                mMediaFragmentListener.setToolbarTitle(item.getDescription().getTitle());
            }
        });
    }

}
