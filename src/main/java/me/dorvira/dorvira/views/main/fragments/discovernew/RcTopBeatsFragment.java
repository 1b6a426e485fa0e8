/*
 * Shows a paged list of beats loaded through the host's media browser and opens the recording
 * studio on a chosen beat. The paging strategy built in onCreateView stores the requested offset
 * and size in skip and limit, then calls onMediaControllerConnected, which subscribes again with
 * them. The subscription callback then replaces or extends the adapter's items and either advances
 * the strategy or marks loading complete. A controller callback rebinds rows on playback changes
 * and counts plays. The record button stops playback, obtains permissions and downloads the beat
 * through ApiPresenter; the success callback tagged "904" starts the studio from tempBeatObj.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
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
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.adapters.RcTopBeatsAdapter;


/**
 * The Beats tab of the hot charts: the trending beats chart (media id "__BEATS_HOT_CHART__"),
 * ranked, played through the media browser. A row opens the beat's chart detail and its record
 * button opens the studio on the beat.
 */
public class RcTopBeatsFragment extends BaseMediaFragment implements RcTopBeatsAdapter.IFeaturedItemCallBack, ApiView {

    /**
     * Argument key for the subscribed media id; when it is absent, getMediaId falls back to the
     * browser's root.
     */
    private static final String ARG_MEDIA_ID = "arg_media_id";

    @BindView(R.id.rl_leaderboardlist)
    RecyclerView rlLeaderboardlist;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Inject
    MusicProvider mMusicProvider;

    /**
     * Set in onCreateView and released in onDestroyView, after which the bound views are no longer
     * usable.
     */
    Unbinder unbinder;
    private RcTopBeatsAdapter mAdapter;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private MediaBrowserFragmentListener mMediaFragmentListener;
    private ApiPresenter mApiPresenter;
    private RCPermissionUtility rcPermissionUtility;
    /**
     * The beat picked for recording, kept across the permission request and the download so that
     * onRequestPermissionsResult and navigateToStudio can reach it.
     */
    private Beat tempBeatObj;
    /**
     * Media id of the last beat whose play was counted; it starts empty so the first chart beat
     * that has an id is counted.
     */
    private String lastId = "";
    /**
     * Offset of the requested page, sent to the media browser as page_number.
     */
    private int skip = 0;
    /**
     * Page size sent as page_size; a delivered page smaller than this ends paging.
     */
    private int limit = 20;
    /**
     * Offset of the last applied page; -1 means none yet, so a first page with offset 0 is not
     * taken for a repeat.
     */
    private int loadedSkip = -1;

    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children, @NonNull Bundle options) {
            // The callback can arrive after the view is destroyed, when the bound views are no
            // longer usable.
            if (getView() == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // A page already applied, delivered again on a renewed subscription, is not applied twice.
            if (options.getInt("page_number") == loadedSkip) {
                return;
            }
            loadedSkip = options.getInt("page_number");
            // page_number carries the offset: 0 replaces the list, any other value appends.
            if (options.getInt("page_number") == 0) {
                mAdapter.setMediaItems(new ArrayList<>(children));
            } else {
                mAdapter.addMediaItems(children);
            }
            // A full page means more may follow. With limit 20, a page of 20 children passes 20 to
            // addOffset so the next request starts from offset 20, while a page of 7 completes
            // loading.
            if (children.size() >= limit) {
                mLoadingStrategy.addOffset(children.size());
                mLoadingStrategy.showLoading();
            } else {
                mLoadingStrategy.setLoadingCompleted();
            }
        }
    };

    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Metadata may be null when playback is cleared, and the adapter is null before
            // onCreateView has run.
            if (metadata == null || mAdapter == null) {
                return;
            }
            // Rebinds every row so each one's playing state follows the new item.
            mAdapter.notifyDataSetChanged();
            // The same beat arriving again is not counted again.
            if (!lastId.equalsIgnoreCase(metadata.getDescription().getMediaId())
                    && "__BEATS_HOT_CHART__".equals(metadata.getDescription().getDescription())) {
                // The beat is looked up in the music provider by the media id and converted before
                // increaseBeatPlayCount reports it.
                Beat beat = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId()));
                increaseBeatPlayCount(beat);
                lastId = metadata.getDescription().getMediaId();
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host supplies the media browser and controller used throughout; a host of
            // another type fails here, with the original cast error kept as the cause.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException castException = new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
            castException.initCause(e);
            throw castException;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onMediaControllerConnected returns early once the fragment is detached.
        mMediaFragmentListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mMusicProvider, which must be set before onCreateView hands it to the adapter and
        // before the controller callback uses it.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        beatView = Avo.View.BEATS_FEED;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        rcPermissionUtility = new RCPermissionUtility(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlLeaderboardlist.setLayoutManager(layoutManager);
        rlLeaderboardlist.setItemAnimator(new DefaultItemAnimator());
        // Where the screen was opened from, empty when no arguments carry it; it is passed on to
        // the adapter.
        String navigationFrom = getArguments() != null ? getArguments().getString("navigationFrom", "") : "";
        mAdapter = new RcTopBeatsAdapter(getActivity(), new ArrayList<>(), mMusicProvider, this, navigationFrom, userObject);
        rlLeaderboardlist.setAdapter(mAdapter);
        // Each page resubscribes the media browser with the new offset.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, layoutManager, 20) {
            @Override
            public void loadNextPage(int offset, int pageLimit) {
                skip = offset;
                limit = pageLimit;
                onMediaControllerConnected();
            }
        };
        progressBar.setVisibility(View.VISIBLE);
        // The fragment can outlive its view; resetting here lets the first page fill the new,
        // empty adapter instead of being ignored as already loaded.
        loadedSkip = -1;
        // Starts the first request through the strategy; the progress bar stays visible until a
        // page arrives.
        mLoadingStrategy.loadPage();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        // Stops updates while the fragment is not visible: the browser is unsubscribed only when
        // connected, and the callback registered by onMediaControllerConnected is removed.
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            controller.unregisterCallback(mMediaControllerCallback);
        }
        super.onStop();
    }

    protected String getMediaId() {
        String mediaId = getArguments() != null ? getArguments().getString(ARG_MEDIA_ID) : null;
        // The arguments may lack the key; the browser's root then serves as the id.
        return mediaId != null ? mediaId : mMediaFragmentListener.getMediaBrowser().getRoot();
    }

    @Override
    protected void onMediaControllerConnected() {
        // Also reached from the paging strategy, so it must tolerate a detached fragment.
        if (isDetached() || mMediaFragmentListener == null) {
            return;
        }
        String mediaId = getMediaId();
        Bundle bundle = new Bundle();
        // page_number carries the offset, not a page index: the second page of 20 sends 20.
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        // Unsubscribing first makes the new subscription deliver this page.
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mSubscriptionCallback);
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            controller.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int toPlayItemPosition) {
        // Stops the separate Superpowered player before the session plays the item, so two sources
        // do not sound together.
        SuperpoweredPlayer.getPlayer().stop();
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public int getMediaControllerState() {
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        PlaybackStateCompat state = controller != null ? controller.getPlaybackState() : null;
        // An error counts as no state; buffering and playing pass through, and every other state,
        // such as stopped or connecting, reads as paused.
        if (state == null || state.getState() == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE;
        } else if (state.getState() == PlaybackStateCompat.STATE_BUFFERING || state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            return state.getState();
        }
        return PlaybackStateCompat.STATE_PAUSED;
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    /**
     * 1007 is a row tap, 905 the record button.
     */
    @Override
    public void onItemClick(int clickType, Rap rap, int position, int addBeat, View v) {
        // Both click types work on the Beat form of the row's Rap.
        Beat beat = Utils.convertRapToBeat(rap);
        switch (clickType) {
            case 1007:
                // Posts a navigation event and a full-screen detail event for the beat; click
                // types other than these two are ignored.
                EventBus.getDefault().post(new NavigateToBeatChartDetailEvent("RCHot", beat));
                EventBus.getDefault().post(new BeatsChartsFullScreenDetailEvent(true, beat));
                break;
            case 905:
                recordOverBeat(beat);
                break;
            default:
                break;
        }
    }

    /**
     * Both players stop before the studio opens. The beat is downloaded first; request code 1
     * asks for the recording permissions when they are missing.
     */
    private void recordOverBeat(Beat beatItem) {
        SuperpoweredPlayer.getPlayer().stop();
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            // Stops media-session playback as well, so the studio does not start while the chart
            // beat is playing.
            controller.getTransportControls().stop();
        }
        tempBeatObj = beatItem;
        // With permissions granted, the first option's blob is downloaded; the result comes back
        // through onEndpointSuccess or onEndpointFailure.
        if (rcPermissionUtility.allStudioPermissionsGranted()) {
            showProgressDialog(getString(R.string.str_prepare_studio));
            mApiPresenter.downloadBeatMethod(getActivity(), beatItem.getOptions().get(0).getBlobId(), getActivity());
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO}, 1);
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted; nothing happens then, nor when any
        // permission is denied.
        if (requestCode == 1 && grantResults.length > 0 && tempBeatObj != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            showProgressDialog(getString(R.string.str_prepare_studio));
            mApiPresenter.downloadBeatMethod(getActivity(), tempBeatObj.getOptions().get(0).getBlobId(), getActivity());
        }
    }

    private void navigateToStudio() {
        // Closes the studio preparation dialog opened before the download.
        dismissDialog();
        // Analytics event for the chosen beat; a missing producer is sent as an empty username.
        Avo.beatSelected(tempBeatObj.get_id(), tempBeatObj.getTitle(), tempBeatObj.getProducerObj() != null ? tempBeatObj.getProducerObj().getUsername() : "", (double) tempBeatObj.getPlayedDuration(), "beats_feed");
        Intent intent = new Intent(getContext(), RapStudioActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        Bundle mReadingBundle = new Bundle();
        // These are the keys the studio reads; blobID and duration come from the first option, the
        // same one that was downloaded.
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

    /**
     * The ApiView callbacks with empty bodies below are no-ops here.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void noInternetConnection() {
        // Closes any pending studio dialog before telling the user to check the connection.
        dismissDialog();
        Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
    }

    @Override
    public void sendCallBackToRespFrag(Rap rap) {
    }

    /**
     * "904" is the beat download that the studio waits for.
     */
    @Override
    public void onEndpointSuccess(Object obj, String requestType, String tagName) {
        // The download may finish after the view is gone; the studio is then not opened and only
        // the dialog is closed. Other tags are ignored.
        if ("904".equals(tagName) && getView() != null) {
            navigateToStudio();
        } else if ("904".equals(tagName)) {
            dismissDialog();
        }
    }

    @Override
    public void onEndpointFailure(String message, String endPointCode) {
        // Only a failed beat download is shown; other endpoint failures are ignored.
        if ("904".equals(endPointCode)) {
            dismissDialog();
            Utils.showSnackBar(getActivity(), message);
        }
    }
}
