/*
 * Shows a contest's beats as a paged list fed by a MediaBrowser subscription, tracks playback
 * through a MediaController, and handles row actions: comments, share, report menu, producer
 * profile, like, play count and opening the studio with a beat. onViewCreated builds the adapter
 * and a LimitOffsetPageLoadingStrategy; each page request stores skip and limit and calls
 * onMediaControllerConnected, which subscribes with a bundle of page_number, page_size,
 * dynamic_url and user_id. onChildrenLoaded replaces or appends items, takes the next endpoint
 * from the last item's getNext(), and either finishes or extends the strategy. The studio path
 * stores the tapped beat in mLeaderBoardResponse, checks or requests permissions, downloads the
 * beat through ApiPresenter, and launches RapStudioActivity when the "904" success arrives. The
 * host activity must implement MediaBrowserFragmentListener, and onCreate's injection must run
 * before onViewCreated builds the adapter with mMusicProvider.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import de.greenrobot.event.EventBus;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.EnterProducerProfileFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProducerProfileEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.listener.DataLoaded;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.BeatFavoriteRequest;
import me.dorvira.dorvira.rest.responses.MarkBeatResponse;
import me.dorvira.dorvira.ui.activities.SelectFollowerActivity;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.adapters.ChallengeBeatsAdapter;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements ApiView so the presenter can report the beat download, and the adapter's callback
 * interface so each row action comes back through onItemClick with a type code.
 */
@SuppressWarnings({"unchecked", "CollectionAddedToSelf"})
public class ChallengeDetailsBeatsFragment extends BaseMediaFragment implements ApiView, ChallengeBeatsAdapter.IFeaturedItemCallBack {

    // Argument key for the endpoint of the first page; getMediaId reads the same key by its
    // literal value.
    static final String ARG_MEDIA_ID = "arg_media_id";
    static final String CONTESTNAME = "contestName";
    // Handed to the adapter at construction; the list contents shown on screen come in through
    // setMediaItems and addMediaItems in onChildrenLoaded.
    ArrayList<Rap> collectionList = new ArrayList<>();
    @BindView(R.id.feed_listview)
    RecyclerView feedListview;
    @BindView(R.id.feed_frame_layout)
    RelativeLayout feedFrameLayout;
    @BindView(R.id.empty)
    RelativeLayout empty;
    boolean isFragmentPaused = false;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_detail)
    TextView tvEmptyDetail;
    @BindView(R.id.pb_loadingbeats)
    ProgressBar pbLoadingbeats;
    @BindView(R.id.btn_submit_beats)
    Button btnSubmitBeats;
    // Created in onCreateView, so presenter calls are only valid once the view exists; results
    // return through onEndpointSuccess and onEndpointFailure.
    ApiPresenter mPresenter;
    int beatFavPos;
    // The beat picked for the studio, set by item type 905 and read again after a permission
    // result and in navigateToStudio.
    Rap mLeaderBoardResponse;
    Boolean isRapNow;
    String tagName;
    // Media id of the last track whose metadata change was counted as a play; starting empty means
    // the first non-null metadata is always counted.
    private String lastId = "";
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    @Inject
    MusicProvider mMusicProvider;
    MediaBrowserFragmentListener mMediaFragmentListener;
    RCPermissionUtility rcPermissionUtility;

    // Redraws the list on metadata and playback changes and counts a play only when the media id
    // changes: metadata for A, then A again, then B counts two plays, not three.
    final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            // A null metadata (for example when nothing is queued) leaves the list and lastId
            // untouched.
            if (metadata == null) {
                return;
            }
            Timber.d("Received metadata change to media:%s",
                    metadata.getDescription().getMediaId());

            mFeaturedAdapter.notifyDataSetChanged();
            // The comparison ignores case, so ids differing only in letter case count as the same
            // track.
            if (!lastId.equalsIgnoreCase(metadata.getDescription().getMediaId())) {
                // The Rap is looked up in the injected MusicProvider by media id, converted to a
                // Beat, and passed to increaseBeatPlayCount before lastId moves on.
                Beat beat = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId()));
                increaseBeatPlayCount(beat);
                lastId = metadata.getDescription().getMediaId();
                lastPlayedBeat = beat;
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            Timber.d("Received state change:%s", state);
            // Every playback state change rebinds all rows.
            mFeaturedAdapter.notifyDataSetChanged();
        }
    };
    ChallengeBeatsAdapter mFeaturedAdapter;
    // Offset and page size of the next request, written by loadNextPage and sent as page_number
    // and page_size; skip 0 marks the first page, which shows the progress bar and replaces the
    // list.
    int skip = 0;
    int limit = 10;
    // Starts as the argument endpoint and is replaced by the last loaded item's getNext() after
    // each non-empty page; when null or empty, no further subscription is made.
    String endpoint = "";
    Unbinder unbinder;
    private DataLoaded listener;
    // Passed to the studio with a "#" prefix.
    private String contestName = "";

    public ChallengeDetailsBeatsFragment() {
        // Required empty public constructor
    }

    // Without arguments endpoint stays empty, so loadNextPage never subscribes and only marks
    // loading complete after one second; getMediaId then falls back to the browser root.
    public static ChallengeDetailsBeatsFragment newInstance() {
        return new ChallengeDetailsBeatsFragment();
    }

    /**
     * Creates the fragment with the endpoint the beats are loaded from and the name of the contest.
     *
     * @param mediaId       endpoint used to load the beats
     * @param challengeName name of the contest
     * @return ChallengeDetailsBeatsFragment instance
     */
    public static ChallengeDetailsBeatsFragment newInstance(String mediaId, String challengeName) {
        // Both values are read back in onCreate under the same keys.
        ChallengeDetailsBeatsFragment fragment = new ChallengeDetailsBeatsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaId);
        args.putString(CONTESTNAME, challengeName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beats_layout_new, container, false);
        // Binds the annotated views to this root; onDestroyView unbinds them, which is why later
        // callbacks check getView() before touching them.
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        rcPermissionUtility = new RCPermissionUtility(getActivity());
        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mMusicProvider, which the adapter and the metadata callback use; this must run
        // before onViewCreated.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            endpoint = arguments.getString(ARG_MEDIA_ID);
            contestName = arguments.getString(CONTESTNAME);
        }
    }

    public void setListener(DataLoaded listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // The host must implement MediaBrowserFragmentListener; otherwise attaching fails with
            // a ClassCastException that keeps the original as its cause.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException exception = new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
            exception.initCause(e);
            throw exception;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager mLayout = new LinearLayoutManager(getActivity());
        feedListview.setHasFixedSize(true);
        feedListview.setItemAnimator(new DefaultItemAnimator());
        feedListview.setLayoutManager(mLayout);

        // The adapter also receives the optional "navigationFrom" argument and the inherited
        // userObject.
        mFeaturedAdapter = new ChallengeBeatsAdapter(view.getContext(), collectionList, mMusicProvider, this, getArguments() != null ? getArguments().getString("navigationFrom") : null, userObject);
        feedListview.setAdapter(mFeaturedAdapter);
        ((DefaultItemAnimator) feedListview.getItemAnimator()).setSupportsChangeAnimations(false);

        // Page size 20 here must match the 20 compared in onChildrenLoaded, which decides whether
        // another page follows.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mFeaturedAdapter, mLayout, 20) {
            @Override
            public void loadNextPage(int offset, int limit1) {
                // The strategy's offset and limit are stored in fields because
                // onMediaControllerConnected reads them when building the subscription bundle.
                skip = offset;
                limit = limit1;
                if (endpoint != null && !endpoint.isEmpty()) {
                    isFragmentPaused = true;
                    onMediaControllerConnected();
                } else {
                    // With no endpoint left, loading is closed after a one-second delay instead of
                    // making a request.
                    new Handler().postDelayed(() -> mLoadingStrategy.setLoadingCompleted(), 1000);
                }
            }
        };
        // onChildrenLoaded overwrites endpoint with the next-page URL, so reading the argument
        // again makes a recreated view start from the first page.
        if (getArguments() != null) endpoint = getArguments().getString(ARG_MEDIA_ID);
        isFragmentPaused = true;
        // Starts loading through the strategy, whose requests reach loadNextPage above.
        mLoadingStrategy.loadPage();

        tvEmpty.setText(requireContext().getString(R.string.no_beat_yet));
        tvEmptyDetail.setText(requireContext().getString(R.string.you_can_use_beat));
    }

    @Override
    public void showProgress() {
        // Only the first page shows the full progress bar; later pages rely on the strategy's own
        // loading indicator.
        if (skip == 0) {
            showProgessBar();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressBar();
    }

    private void hideProgressBar() {
        // Presenter callbacks can arrive after onDestroyView, when the bound views are no longer
        // valid.
        if (getView() != null) {
            pbLoadingbeats.setVisibility(View.GONE);
        }
    }

    private void showProgessBar() {
        if (getView() != null) {
            pbLoadingbeats.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noInternetConnection() {
        Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
    }

    @Override
    public void onEndpointSuccess(Object object, String message, String endpointName) {
        switch (endpointName) {
            // beat download finished
            case "904":
                // If the download finishes after the view is gone, only the progress dialog is
                // closed and the studio is not opened.
                if (!Utils.isEmptyObject(getView())) {
                    navigateToStudio();
                } else {
                    dismissDialog();
                }
                break;

        }
    }

    private void navigateToStudio() {
        // Closes the progress dialog and stops the SuperpoweredPlayer before the analytics event
        // and the studio launch; the producer name falls back to "" when the beat has no producer
        // object.
        dismissDialog();
        SuperpoweredPlayer.getPlayer().stop();

        Avo.beatSelected(mLeaderBoardResponse.get_id(), mLeaderBoardResponse.getTitle(), mLeaderBoardResponse.getProducerObj() != null ? mLeaderBoardResponse.getProducerObj().getUsername() : "", (double) mLeaderBoardResponse.getPlayedDuration(), "studio_launch");

        if (getView() != null) {
            Intent intent = new Intent(getContext(), RapStudioActivity.class);
            // Starts the studio as a new task even when a matching task already exists.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            Bundle bundle = new Bundle();
            // The mode travels as an enum ordinal, so the receiving side must map it back with the
            // same RapMode order; reordering the enum changes the meaning.
            bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
            bundle.putString("beatID", mLeaderBoardResponse.get_id());
            bundle.putString("beatName", mLeaderBoardResponse.getTitle());
            bundle.putString("beatArtist", mLeaderBoardResponse.getArtist());
            bundle.putString("beatImage", mLeaderBoardResponse.getImagefile());
            bundle.putString("userimage", "");
            bundle.putBoolean("isRapNow", true);
            bundle.putBoolean("isStudio", true);
            bundle.putBoolean("isCollection", false);
            bundle.putString("contestName", "#" + contestName);
            // Blob id and duration come from the first option, so the chosen beat must have at
            // least one option.
            bundle.putString("blobID", mLeaderBoardResponse.getOptions().get(0).getBlobId());
            bundle.putDouble("duration", mLeaderBoardResponse.getOptions().get(0).getDuration());
            intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
            startActivity(intent);
        }
    }


    @Override
    public void onEndpointFailure(String error, String url) {
        // Failures for the "beat" request are surfaced: the error is shown and the loading
        // strategy switches to its error state. A failed studio beat download ("904") closes the
        // loading dialog and is shown too.
        if (url.equalsIgnoreCase("beat")) {
            if (getView() != null) {
                Utils.showSnackBar(getActivity(), error);
                mLoadingStrategy.showError();
            }
        }
        if (url.equalsIgnoreCase("904")) {
            dismissDialog();
            if (getView() != null) {
                Utils.showSnackBar(getActivity(), error);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes only while the browser is connected and unregisters the controller callback
        // that onMediaControllerConnected registers, so no callback reaches this fragment after
        // its views are unbound.
        if (mMediaFragmentListener != null) {
            if (mMediaFragmentListener.getMediaBrowser().isConnected()) {
                mMediaFragmentListener.getMediaBrowser().unsubscribe(getMediaId());
            }
            MediaControllerCompat controllerCompat = mMediaFragmentListener.getMediaControllerCompat();
            if (controllerCompat != null) {
                controllerCompat.unregisterCallback(mMediaControllerCallback);
            }
        }
        unbinder.unbind();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the host activity is not held after detach; onMediaControllerConnected
        // returns early when detached.
        mMediaFragmentListener = null;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 comes from item type 905; below Android Q it covers storage and audio,
        // from Q on audio alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (requestCode == 1) {
                // Every entry must be granted: the first is checked here and the loop checks the
                // rest, so results [GRANTED, DENIED, GRANTED] start no download; an empty array,
                // as when the request is cancelled, does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    boolean hasEnabledPermissions = true;
                    for (int i = 1; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            hasEnabledPermissions = false;
                            break;
                        }
                    }
                    if (hasEnabledPermissions) {
                        showProgressDialog(getActivity().getString(R.string.txt_preparing_studio));
                        // This branch also requires a non-empty options list before reading the
                        // first option's blob id.
                        if (mLeaderBoardResponse != null && mLeaderBoardResponse.getOptions() != null && !mLeaderBoardResponse.getOptions().isEmpty())
                            mPresenter.downloadBeatMethod(getActivity(), mLeaderBoardResponse.getOptions().get(0).getBlobId(), getActivity());
                    }
                }
            }
        } else {
            // From Android Q the same all-granted rule applies, with a fixed "Loading studio..."
            // text.
            if (requestCode == 1) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    boolean hasEnabledPermissions = true;
                    for (int i = 1; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            hasEnabledPermissions = false;
                            break;
                        }
                    }
                    if (hasEnabledPermissions) {
                        if (mLeaderBoardResponse != null) {
                            showProgressDialog("Loading studio...");
                            mPresenter.downloadBeatMethod(getActivity(), mLeaderBoardResponse.getOptions().get(0).getBlobId(), getActivity());
                        }
                    }
                }
            } else if (requestCode == 101) {
                // For request code 101 the outcome comes from
                // rcPermissionUtility.isRecordPermissionGranted rather than the grant array, which
                // only has to be non-empty.
                if (grantResults.length > 0 && rcPermissionUtility.isRecordPermissionGranted()) {
                    if (mLeaderBoardResponse != null) {
                        showProgressDialog("Loading studio...");
                        mPresenter.downloadBeatMethod(getActivity(), mLeaderBoardResponse.getOptions().get(0).getBlobId(), getActivity());
                    }
                } else {
                    // On denial a dialog points the user to the app settings, and the Amplitude
                    // user property microphone_enabled is set to "false"; an exception from
                    // Amplitude is only printed.
                    promptUser("You will need to update your Microphone Permissions before Recording.", "Permissions Were Denied Previously", true);
                    try {
                        Identify identify = new Identify().set("microphone_enabled", "false");
                        Amplitude.getInstance().identify(identify);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Shows a one-button dialog; with openSettingsOnClick the Okay button opens this app's details
    // page in system settings before dismissing, otherwise it only dismisses.
    public void promptUser(String messageText, String dialogTitle, final boolean openSettingsOnClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.RCDialog);

        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(dialogTitle);
        alertDialog.setMessage(messageText);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (openSettingsOnClick) {
                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:me.dorvira.dorvira"));
                    startActivity(i);
                }
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }
    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
    }

    // Raises the play count of the beat's first option by one locally and redraws, without a
    // network call; the beat must have at least one option.
    @Override
    public void sendCallBackToBeatFrag(Beat mSelectedRap) {
        mSelectedRap.getOptions().get(0).setPlays(mSelectedRap.getOptions().get(0).getPlays() + 1);
        mFeaturedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    // Dispatches row actions by type code; the studio case stores the beat and either downloads at
    // once or waits for onRequestPermissionsResult.
    @Override
    public void onItemClick(int type, Rap data, int position, int lastRapPlayed, View view) {
        switch (type) {
            // comments
            case 123:
                Intent intent = new Intent(getActivity(), CommentsActivity.class);
                intent.putExtra("rapid", data.get_id());
                intent.putExtra("position", position);
                intent.putExtra("rapOwner", data.get_id());
                intent.putExtra("itemType", "beat");
                intent.putExtra("artist", data.getArtist());
                intent.putExtra("rapname", data.getTitle());
                // Started for a result with request code 2000.
                startActivityForResult(intent, 2000);
                break;
            // share
            case 1004:
                shareBeat(data);
                break;
            // report menu
            case 200:
                showReportRapPopup(view, data);
                break;
            // producer name
            case 1007:
                // Both events are posted only when the network is available; the producer object
                // must not be null here.
                if (Utils.isNetworkAvailable(getActivity())) {
                    EventBus.getDefault().post(new NavigateToProducerProfileEvent(data.getProducerObj().get_id(), data.getArtist(), "RcTopBeats"));
                    EventBus.getDefault().post(new EnterProducerProfileFullScreenEvent(true));
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;
            // open studio with this beat
            case 905:
                // Both the SuperpoweredPlayer and the media session transport are stopped before
                // the studio flow begins.
                SuperpoweredPlayer.getPlayer().stop();
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().stop();
                mLeaderBoardResponse = data;
                // With every studio permission already granted the beat download starts right
                // away; otherwise the request uses code 1 and the flow resumes in
                // onRequestPermissionsResult.
                if (rcPermissionUtility.allStudioPermissionsGranted()) {
                    showProgressDialog("Loading studio...");
                    mPresenter.downloadBeatMethod(getActivity(), data.getOptions().get(0).getBlobId(), getActivity());
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }
                }
                break;
            // like / unlike
            case 1008:
                // Sends the opposite of the current favorite state: a liked beat is unliked, an
                // unliked one is liked.
                if (data.getFavorite()) {
                    likeUnlikeBeats(data.get_id(), false, position, data);
                } else {
                    likeUnlikeBeats(data.get_id(), true, position, data);
                }
                break;
            // play count
            case 1900:
                // Counts a play for the Beat carried by the row.
                increaseBeatPlayCount(data.getBeat());
                break;
        }
    }

    // Sends the like or unlike to the server and changes the local favorite flag only after a
    // successful response, so a failed call leaves the row as it was.
    private void likeUnlikeBeats(String beatID, final boolean isLike, final int adapterPosition, Rap mBeatObj) {
        networkManager.markBeatApiCall(new BeatFavoriteRequest(beatID, isLike), userObject.getUserId()).enqueue(new retrofit2.Callback<MarkBeatResponse>() {
            @Override
            public void onResponse(@NonNull Call<MarkBeatResponse> call, @NonNull Response<MarkBeatResponse> response) {
                // A like also adds one to the Amplitude "beats_liked" user property and logs an
                // analytics event with the producer id, or "" when it is missing.
                if (response.isSuccessful() && response.body() != null) {
                    if (!isLike) {
                        mBeatObj.setFavorite(false);
                    } else {
                        try {
                            Identify identify = new Identify().add("beats_liked", 1);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String producerId;
                        if (mBeatObj.getProducerObj() != null && mBeatObj.getProducerObj().get_id() != null) {
                            producerId = mBeatObj.getProducerObj().get_id();
                        } else {
                            producerId = "";
                        }

                        Avo.beatLiked(producerId, mBeatObj.get_id(), mBeatObj.getTitle() != null ? mBeatObj.getTitle() : "", Avo.View.BEATS_FEED);
                        mBeatObj.setFavorite(true);
                    }
                    // Only the tapped row is rebound, at the position the adapter reported.
                    mFeaturedAdapter.notifyItemChanged(adapterPosition);
                } else if (isAdded()) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MarkBeatResponse> call, @NonNull Throwable t) {
                // isAdded guards getString and the snackbar when the reply arrives after the
                // fragment was removed.
                if (isAdded()) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    // Builds a Branch universal object keyed by the first option's blob id, makes a short link,
    // and on success logs the share and opens the system chooser with that link; on error nothing
    // is shown.
    private void shareBeat(Rap mFeedRap) {
        Utils.loadUserObjectData(getActivity());
        String urlStr = "https://share.example/beats/" + mFeedRap.get_id();
        String[] urls = {String.format(urlStr)};

        // The image URL is Constant.IMAGE_BASE_URL plus the image file, or "" when the beat has no
        // image file.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(mFeedRap.getOptions().get(0).getBlobId())
                .setTitle(mFeedRap.getTitle())
                .setContentDescription(mFeedRap.getTitle() + " by " + mFeedRap.getArtist()   + "'s on Beatshare")
                .setContentImageUrl(mFeedRap.getImagefile() != null ? Constant.IMAGE_BASE_URL + mFeedRap.getImagefile() : "")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        // Desktop, iOS and Android control parameters all receive the same URL.
        LinkProperties lp = new LinkProperties()
                .setFeature("sharing rap - beat detail view")
                .addControlParameter(requireActivity().getString(R.string.desktop_url), urls[0])
                .addControlParameter(requireActivity().getString(R.string.ios_url), urls[0])
                .addControlParameter(requireActivity().getString(R.string.android_url), urls[0]);
        buo.generateShortUrl(getActivity(), lp, (url, error) -> {
            if (error == null) {
                // The last analytics argument is true only when the producer's username matches
                // the current user's, ignoring case.
                Avo.beatShared(mFeedRap.get_id(), mFeedRap.getTitle(), mFeedRap.getProducerObj() != null && mFeedRap.getProducerObj().getUsername() != null ? mFeedRap.getProducerObj().getUsername() : "", "", Avo.View.BEATS_FEED, (userObject != null && mFeedRap.getProducerObj() != null && mFeedRap.getProducerObj().getUsername() != null && mFeedRap.getProducerObj().getUsername().equalsIgnoreCase(userObject.getUsername())));

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, url);
                getActivity().startActivity(Intent.createChooser(share, requireActivity().getString(R.string.share_this_beat)));
            }
        });
    }

    // Shows the beat overflow menu; report_rap and view_profile are hidden, so of the handled
    // items only share_rap and send_dm can be picked.
    public void showReportRapPopup(View v, final Rap mFeedRap) {

        PopupMenu popup = new PopupMenu(v.getContext(), v);
        //inflate menu
        popup.inflate(R.menu.report_beat_menu);
        Menu menu = popup.getMenu();
        menu.findItem(R.id.report_rap).setVisible(false);
        menu.findItem(R.id.view_profile).setVisible(false);

        // Handled items return true; any other id returns false and is left to the menu.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.report_rap:

                    break;
                case R.id.share_rap:
                    shareBeat(mFeedRap);
                    break;
                case R.id.send_dm:
                    startActivity(new Intent(getActivity(), SelectFollowerActivity.class));
                    break;
                case R.id.view_profile:
                    EventBus.getDefault().post(new NavigateToProfileEvent(mFeedRap.get_id(), "ProducerBeatsFragment"));
                    EventBus.getDefault().post(new EnterFullScreenEvent(true));
                    break;
                default:
                    return false;
            }
            return true;
        });
        //displaying the popup
        popup.show();

    }


    // Shows the empty state only when the adapter holds no rows.
    void showEmptyUI() {
        if (isAdded() && mFeaturedAdapter.getItemCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        }

    }

    // The null check covers calls after the views were unbound.
    void showResultUI() {
        if (isAdded() && empty != null) {
            empty.setVisibility(View.GONE);
        }
    }



    @Override
    protected void onMediaControllerConnected() {
        // A detached fragment has no host listener left to reach the MediaBrowser.
        if (isDetached()) {
            return;
        }
        String mediaId = getMediaId();
        updateTitle();
        // Unsubscribing before subscribing is required if this mediaId already has a subscriber
        // on this MediaBrowser instance. Subscribing to an already subscribed mediaId will replace
        // the callback, but won't trigger the initial callback.onChildrenLoaded.
        Bundle bundle = new Bundle();
        // page_number carries the offset held in skip; onChildrenLoaded reads the same two keys
        // back from the options bundle.
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);

        // The endpoint is only sent when it is non-empty, so the service gets no dynamic_url once
        // getNext() has run out.
        if (endpoint != null && !endpoint.isEmpty()) {
            bundle.putString("dynamic_url", endpoint);
        }
        if (userObject != null)
            bundle.putString("user_id", userObject.getId());

        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mSubscriptionCallback);

        // Add MediaController callback so we can redraw the list when metadata changes:
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        // Registered on each connection so metadata and state changes redraw the list;
        // onDestroyView removes it.
        if (controller != null) {
            controller.registerCallback(mMediaControllerCallback);
        }

    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int pos) {
        Timber.d("on click" + mediaItem + "position" + pos);
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    // Maps the controller state onto four values: null or error gives STATE_NONE, buffering and
    // playing are kept, and anything else, such as STATE_STOPPED, becomes STATE_PAUSED.
    @Override
    public int getMediaControllerState() {
        PlaybackStateCompat state = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();
        Timber.d("player state" + state);
        if (state != null && state.getState() != PlaybackStateCompat.STATE_ERROR) {
            if (state.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                return PlaybackStateCompat.STATE_BUFFERING;
            }
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                return PlaybackStateCompat.STATE_PLAYING;
            } else {
                return PlaybackStateCompat.STATE_PAUSED;
            }

        }
        return PlaybackStateCompat.STATE_NONE;
    }

    // With arguments present the result is always the fixed "_DYNAMIC_TABS_BEATS__" id; without
    // arguments it is the browser's root id.
    protected String getMediaId() {
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null) {
            mediaId = args.getString("arg_media_id");
            mediaId = "_DYNAMIC_TABS_BEATS__";
        }
        return mediaId == null ? mMediaFragmentListener.getMediaBrowser().getRoot() : mediaId;
    }

    void updateTitle() {
        // For the root id the toolbar shows the app name; any other id is looked up asynchronously
        // and its title is set when the item loads.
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


    // Handles each page from the subscription; results without both paging keys in options are
    // ignored.
    final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId,
                                     List<MediaBrowserCompat.MediaItem> children, Bundle options) {

            try {
                Timber.d("fragment onChildrenLoaded, parentId=" + parentId + "  count=" + children.size());
                if (options.containsKey("page_number") && options.containsKey("page_size")) {
                    int page = options.getInt("page_number");
                    int pageSize = options.getInt("page_size");
                    // Page 0 replaces the adapter's items, so a fresh first page clears earlier
                    // results; any other offset appends.
                    if (page == 0) {
                        mFeaturedAdapter.setMediaItems(children);
                    } else {
                        mFeaturedAdapter.addMediaItems(children);
                    }
                    // The last item in the adapter, not in this page, supplies the endpoint for
                    // the next request.
                    if (!children.isEmpty()) {
                        if (mFeaturedAdapter != null && mFeaturedAdapter.mMediaItems != null && mFeaturedAdapter.mMediaItems.size() > 0) {
                            Rap lastRap = mFeaturedAdapter.getItem(mFeaturedAdapter.mMediaItems.size() - 1);
                            if (lastRap != null) {
                                endpoint = lastRap.getNext();
                            }
                        }
                        // A short page ends paging: 7 children mark loading complete, while 20 add
                        // 20 to the strategy's offset and show the loading row for the next page.
                        if (children.size() < 20) {
                            if (mFeaturedAdapter.getItemCount() == 0) {
                                showEmptyUI();
                            }
                            mLoadingStrategy.setLoadingCompleted();
                        } else {
                            showResultUI();
                            mLoadingStrategy.addOffset(children.size());
                            mLoadingStrategy.showLoading();
                        }
                    } else {
                        // An empty page also ends paging and shows the empty state if nothing has
                        // been loaded.
                        if (mFeaturedAdapter.getItemCount() == 0) {
                            showEmptyUI();
                        }
                        mLoadingStrategy.setLoadingCompleted();
                    }
                }
            } catch (Throwable t) {
                // Any failure while applying the page is logged, and the strategy shows its error
                // state while the view exists.
                Timber.e(t, "Failed to handle loaded children for %s", parentId);
                if (getView() != null && mLoadingStrategy != null) {
                    mLoadingStrategy.showError();
                }
            }
        }

        @Override
        public void onError(String id) {

        }
    };

}
