/*
 * Shows a paged, pull-to-refresh list of liked beats fed by a media browser subscription, and
 * launches the rap studio from a chosen beat. The loading strategy hands skip and limit to
 * loadNextPage, which stores them and calls onMediaControllerConnected. That subscribes with those
 * values in an options bundle, and the subscription callback fills the adapter and toggles the
 * empty state. Controller and local playback callbacks redraw rows. A studio launch needs
 * permissions, then a beat download through ApiPresenter, then onEndpointSuccess, which opens
 * RapStudioActivity with the stored beat.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserCompat.MediaItem;
import android.support.v4.media.MediaBrowserCompat.SubscriptionCallback;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import de.greenrobot.event.EventBus;

import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BottomSheetBeatOptionFragment;
import me.dorvira.dorvira.events.LikedBeatsEvent;
import me.dorvira.dorvira.events.beats.FavoriteFragmentUpdate;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.adapters.ProfileLikedBeatRecyclerAdapter;

import timber.log.Timber;

/**
 * Acts as the adapter's row listener, the local player's callback, the swipe refresh listener and
 * the API presenter's view, so results from all four arrive here on the fragment.
 */
public class ProfileLikedBeatsFragment extends BaseMediaFragment implements
          ProfileLikedBeatRecyclerAdapter.IMessageListener, Playback.Callback,
          SwipeRefreshLayout.OnRefreshListener, ApiView {

  private ProfileLikedBeatRecyclerAdapter mAdapter;

  @BindView(R.id.feed_listview) RecyclerView feedRecyclerView;
  @BindView(R.id.feed_swipe_layout) SwipeRefreshLayout feedSwipeRefreshLayout;
  @BindView(R.id.tv_empty) TextView tvEmpty;
  @BindView(R.id.tv_empty_detail) TextView tv_empty_detail;
  @BindView(R.id.btn_submit_beats) Button btn_submit_beats;
  @BindView(R.id.empty) RelativeLayout empty;

  /**
   * Row index for updateList to remove; -1 means no row, and updateList then does nothing.
   */
  int lastPlayedPosition = -1;
  Unbinder unbinder;
  private LimitOffsetPageLoadingStrategy mLoadingStrategy;
  private final SubscriptionCallback mSubscriptionCallback = new SubscriptionCallback() {
    @Override
    public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaItem> children, @NonNull final Bundle options) {
      // Wrapped so that an exception from the adapter or views while applying a page is logged
      // instead of propagating into the media browser callback.
      try {
        Timber.d("fragment onChildrenLoaded, parentId=" + parentId + "  count=" + children.size());
        // Only results carrying both paging keys are applied; a delivery without them leaves the
        // list, empty state and spinner untouched.
        if (options.containsKey("page_number")
                  && options.containsKey("page_size")) {
          // page_number carries the offset copied from skip in onMediaControllerConnected. Offset
          // 0 is a fresh first page that replaces the list; any other offset, such as 50, appends.
          int pageNumber = options.getInt("page_number");
          if (pageNumber == 0) {
            mAdapter.setMediaItems(children);
          } else {
            mAdapter.addMediaItems(children);
          }
          // An empty page ends paging. The empty layout appears only if the adapter also has no
          // items, which showEmptyUI checks.
          if (children.isEmpty()) {
            showEmptyUI();
            if (getView() != null) {
              feedSwipeRefreshLayout.setRefreshing(false);
            }
            mLoadingStrategy.setLoadingCompleted();
          } else {
            // A full page suggests more data. With PAGE_SIZE 50, receiving 50 items at offset 0
            // moves the offset to 50 and calls showLoading; receiving 12 marks loading completed.
            if (!children.isEmpty() && children.size() >= PAGE_SIZE) {
              showResultUI();
              mLoadingStrategy.addOffset(children.size());
              mLoadingStrategy.showLoading();
            } else {
              if (mAdapter.getItemCount() == 0) {
                showEmptyUI();
              }
              mLoadingStrategy.setLoadingCompleted();
            }
            // The final visibility follows the adapter's total count, not just this page, so a
            // short appended page after earlier results still shows the list.
            if (mAdapter.getItemCount() == 0) {
              showEmptyUI();
            } else {
              showResultUI();
            }
            // getView guards the view-bound layout, because a page can arrive after the view has
            // been destroyed.
            if (getView() != null) {
              feedSwipeRefreshLayout.setRefreshing(false);
            }
          }
        }
      } catch (Throwable t) {
        Timber.e(t, "Failed to apply loaded page for parentId=%s", parentId);
      }
    }

    @Override
    public void onError(@NonNull String id) {
    }
  };
  /**
   * Changing media while remaining on the current fragment
   */
  private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
      super.onMetadataChanged(metadata);
      if (metadata == null) {
        return;
      }
      mAdapter.notifyDataSetChanged();
      // lastId starts empty, so the first metadata counts as a play. Later metadata for the same
      // media id, matched case-insensitively, only redraws rows and does not count again.
      if (!lastId.equalsIgnoreCase(metadata.getDescription().getMediaId())) {
        // Rebuilds the beat from the provider's rap for this media id and keeps it in
        // lastPlayedBeat.
        Beat mSelectedBeat = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId()));
        increaseBeatPlayCount(mSelectedBeat);
        lastId = metadata.getDescription().getMediaId();
        lastPlayedBeat = mSelectedBeat;
      }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
      super.onPlaybackStateChanged(state);
      Timber.d("Received state change:%s", state);
      mAdapter.notifyDataSetChanged();
    }
  };
  /**
   * Threshold for a full page in onChildrenLoaded, and the page size given to the loading
   * strategy.
   */
  private static final int PAGE_SIZE = 50;
  /**
   * Offset and limit last requested by the loading strategy, read by onMediaControllerConnected.
   * They start at 0 and 10 until loadNextPage overwrites them.
   */
  private int skip = 0;
  private int limit = 10;
  /**
   * Sent as dynamic_url only when non-empty, so with this default no URL is added.
   */
  private String endpoint = "";
  private String lastId = "";
  private ApiPresenter mApiPresenter;
  Beat mLeaderBoardResponse;
  RCPermissionUtility rcPermissionUtility;
  Boolean isRapNow;
  String tagName;
  /**
   * beatFavPos records the row whose favourite toggle was last sent to the presenter.
   */
  int beatFavPos, selectedBeatPos;
  private LocalPlayback localPlayback;
  private MediaBrowserFragmentListener mMediaFragmentListener;

  /**
   * isRapNow must not be null, because putBoolean takes a primitive and unboxing null throws.
   */
  public static ProfileLikedBeatsFragment newInstance(String tag, Boolean isRapNow, String contestName) {
    Bundle args = new Bundle();
    ProfileLikedBeatsFragment fragment = new ProfileLikedBeatsFragment();
    args.putString("tagName", tag);
    args.putBoolean("isRapNow", isRapNow);
    args.putString("contestName", contestName);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Views are bound here and released through unbinder in onDestroyView. The presenter, local
    // player and permission helper are created anew with each view.
    View rootView = inflater.inflate(R.layout.fragment_liked_beats, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    mApiPresenter = new ApiPresenter(this, new ApiInteractor());
    localPlayback = new LocalPlayback(getContext());
    localPlayback.setCallback(this);
    rcPermissionUtility = new RCPermissionUtility(getActivity());
    return rootView;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The host must implement MediaBrowserFragmentListener; otherwise attaching fails with a
      // ClassCastException that keeps the original exception as its cause.
      mMediaFragmentListener = (MediaBrowserFragmentListener) context;
    } catch (ClassCastException e) {
      ClassCastException ex = new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
      ex.initCause(e);
      throw ex;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // tagName and isRapNow are read only when isRapNow was supplied, as newInstance does;
    // otherwise both stay null.
    if (getArguments() != null && getArguments().containsKey("isRapNow")) {
      tagName = getArguments().getString("tagName");
      isRapNow = getArguments().getBoolean("isRapNow");
    }
  }

  /**
   * EventBus handler, active from its registration in onStart until onDestroyView; it reloads from
   * offset zero.
   */
  public void onEvent(LikedBeatsEvent like) {
    onRefresh();
  }

  @Override
  public void onViewCreated(View rootView, Bundle savedInstanceState) {
    super.onViewCreated(rootView, savedInstanceState);
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    feedRecyclerView.setLayoutManager(linearLayoutManager);
    feedRecyclerView.setHasFixedSize(false);
    feedRecyclerView.setVerticalScrollBarEnabled(true);
    empty.setVisibility(View.GONE);
    feedSwipeRefreshLayout.setOnRefreshListener(this);

    UserObject userObject = Utils.loadUserObjectData(getActivity());
    mAdapter = new ProfileLikedBeatRecyclerAdapter(getContext(), this, "Favorites", userObject, localPlayback, mMusicProvider);
    feedRecyclerView.setItemAnimator(new DefaultItemAnimator());
    ((DefaultItemAnimator) feedRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    // loadNextPage is the strategy's hook. It copies the requested skip and limit into the
    // fragment and re-subscribes through onMediaControllerConnected, or shows the offline text
    // when there is no network.
    mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, linearLayoutManager, PAGE_SIZE) {
      @Override
      public void loadNextPage(int skip, int limit) {
        ProfileLikedBeatsFragment.this.skip = skip;
        ProfileLikedBeatsFragment.this.limit = limit;
        if (Utils.isNetworkAvailable(getActivity())) {
          ProfileLikedBeatsFragment.this.onMediaControllerConnected();
        } else {
          showNoInternetConnection();
        }
      }
    };
    // The first page is requested before the adapter is attached to the RecyclerView; its items
    // arrive later through mSubscriptionCallback.
    mLoadingStrategy.loadPage();
    feedRecyclerView.setAdapter(mAdapter);
    feedRecyclerView.setLayoutManager(linearLayoutManager);
    feedRecyclerView.setHasFixedSize(false);
    feedRecyclerView.setItemAnimator(new DefaultItemAnimator());
    ((DefaultItemAnimator) feedRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    feedRecyclerView.setVerticalScrollBarEnabled(true);
    // SwipeRefreshLayout keeps one listener, so this lambda replaces the fragment set earlier. A
    // pull therefore resets the offset directly, and offline it only stops the spinner without
    // showing the offline text.
    feedSwipeRefreshLayout.setOnRefreshListener(() -> {
      if (Utils.isNetworkAvailable(getActivity())) {
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
      } else {
        feedSwipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  protected String getMediaId() {
    Bundle args = getArguments();
    // Uses an arg_media_id argument when one is present, otherwise the browser root. It
    // dereferences mMediaFragmentListener, so it needs an attached host.
    String mediaId = (args != null) ? args.getString("arg_media_id") : null;
    if (mediaId == null) {
      mediaId = mMediaFragmentListener.getMediaBrowser().getRoot();
    }
    return mediaId;
  }

  @Override
  protected void onMediaControllerConnected() {
    // Returns without subscribing once onDetach has cleared the listener.
    if (mMediaFragmentListener == null) {
      return;
    }
    String mediaId = getMediaId();
    updateTitle();

    // For example, after a full first page the strategy asks for skip 50, so the bundle carries
    // page_number 50 and page_size set to the current limit.
    Bundle bundle = new Bundle();
    bundle.putInt("page_number", skip);
    bundle.putInt("page_size", limit);

    if (endpoint != null && !endpoint.isEmpty()) {
      bundle.putString("dynamic_url", endpoint);
    }
    if (userObject != null) {
      bundle.putString("user_id", userObject.getId());
    }
    // Unsubscribing first lets the same media id be subscribed again with new paging options, so
    // each call produces a fresh onChildrenLoaded.
    mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
    mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mSubscriptionCallback);

    // Add MediaController callback so we can redraw the list when metadata changes:
    MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
    if (mediaController != null) {
      mediaController.registerCallback(mMediaControllerCallback);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  private void updateTitle() {
    // The root id gets the app name directly. Any other id is looked up asynchronously, and the
    // toolbar title is set once the item loads.
    if ("__ROOT__".equals(getMediaId())) {
      mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
      return;
    }

    mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(), new MediaBrowserCompat.ItemCallback() {
      @Override
      public void onItemLoaded(MediaItem item) {
        mMediaFragmentListener
                  .setToolbarTitle(item.getDescription().getTitle());
      }
    });
  }

  /**
   * Check the results to see if
   * we need to show the empty state or not.
   */
  void showEmptyUI() {
    // Shows the empty layout only when the fragment is added and the adapter holds no items; it
    // never hides it.
    if (isAdded()) {
      if (mAdapter.getItemCount() == 0) {
        empty.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onMediaItemClick(MediaItem mediaItem, int pos) {
    Timber.d("on click" + mediaItem + "position" + pos);
    mMediaFragmentListener.onMediaItemSelected(mediaItem);
  }

  /**
   * Get rid of the empty state if it is shown
   */
  void showResultUI() {
    // Hides the empty layout; the null check covers calls after the views were unbound.
    if (isAdded()) {
      if (empty != null) {
        empty.setVisibility(View.GONE);
      }
    }
  }

  public void onEvent(@NonNull FavoriteFragmentUpdate currentPlayingTrack) {
    onRefresh();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so that onMediaControllerConnected and onDestroyView skip browser calls once
    // detached.
    mMediaFragmentListener = null;
  }

  public void updateList() {
    // Removes the row at lastPlayedPosition only when the adapter has items and a position has
    // been recorded.
    if (mAdapter.mMediaItems != null && mAdapter.mMediaItems.size() != 0) {
      if (lastPlayedPosition != -1)
        mAdapter.removeItem(lastPlayedPosition);
    }
  }

  @Override
  public void onRefresh() {
    // Used by the EventBus handlers. It resets paging to offset zero so that the first page
    // replaces the list; offline, it shows the offline message instead.
    if (Utils.isNetworkAvailable(getActivity())) {
      mLoadingStrategy.setOffset(0);
      mLoadingStrategy.loadPage();
    } else {
      showNoInternetConnection();
    }
  }

  /**
   * Hides the detail text and the submit button and puts the offline message in tvEmpty.
   */
  private void showNoInternetConnection() {
    tv_empty_detail.setVisibility(View.GONE);
    btn_submit_beats.setVisibility(View.GONE);
    tvEmpty.setVisibility(View.VISIBLE);
    tvEmpty.setText(getString(R.string.str_internet_offline));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Teardown order: stop local playback, drop the subscription only while the browser is
    // connected, detach the controller callback, leave EventBus, and unbind views last so the
    // earlier steps run before the bound fields are cleared.
    localPlayback.stop(true);
    if (mMediaFragmentListener != null) {
      if (mMediaFragmentListener.getMediaBrowser().isConnected()) {
        mMediaFragmentListener.getMediaBrowser().unsubscribe(getMediaId());
      }
      MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
      if (mediaController != null) {
        mediaController.unregisterCallback(mMediaControllerCallback);
      }
    }
    EventBus.getDefault().unregister(this);
    unbinder.unbind();
  }

  @Override
  public void itemClick(int pos, String tag, View view, Beat object) {
    // Tags other than these two are ignored.
    switch (tag) {
      case "904":
        beatDownloadedReadyForStudio(object);
        break;
      case "906":
        // Opens the beat options sheet; showReportRapPopup does not use the position or the tag
        // passed here.
        showReportRapPopup(view, object, pos, "904");
        break;
    }
  }

  private void beatDownloadedReadyForStudio(Beat feedBeat) {
    // Stops both the local player and the session's transport before the download. The beat is
    // kept in mLeaderBoardResponse for navigateToStudio.
    localPlayback.stop(true);
    MediaControllerCompat.getMediaController(getActivity()).getTransportControls().stop();
    mLeaderBoardResponse = feedBeat;
    // With all studio permissions, the first option's blob is downloaded and the result returns to
    // onEndpointSuccess or onEndpointFailure under tag 904. Otherwise permissions are requested
    // with request code 1 and no download starts.
    if (rcPermissionUtility.allStudioPermissionsGranted()) {
      showProgressDialog("Loading studio...");
      mApiPresenter.downloadBeatMethod(
                getActivity(),
                feedBeat.getOptions().get(0).getBlobId(), getActivity());
    } else {
      // Below Android 10, storage permissions are requested together with RECORD_AUDIO; from
      // Android 10 on, only RECORD_AUDIO is requested.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        this.requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
              },
                1);
      } else {
        this.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
      }
    }
  }

  public void showReportRapPopup(View view, Beat mFeedRap, final int position, final String tag) {
    Bundle bundle = new Bundle();
    // The sheet receives only the beat and the PROFILE view key.
    bundle.putParcelable("Beat_Obj", mFeedRap);
    bundle.putSerializable("avo_key", Avo.View.PROFILE);
    BottomSheetBeatOptionFragment rapOptionsFragment = BottomSheetBeatOptionFragment.newInstance(bundle);
    rapOptionsFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
  }

  @Override
  public void favoriteClick(int pos, String tag, Boolean favText, String beatid, View view) {
    // Only tag 905 acts. Offline, a snackbar is shown and beatFavPos is left unchanged.
    if (tag.equalsIgnoreCase("905")) {
      if (Utils.isNetworkAvailable(getActivity())) {
        beatFavPos = pos;
        mApiPresenter.markBeatFavAndUnFav(getActivity(), beatid, favText, userObject.getUserId());
      } else {
        if (getActivity() != null) {
          Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }
      }
    }
  }

  @Override
  public void noInternetConnection() {
    if (getActivity() != null) {
      Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
    }
  }

  @Override
  public void onEndpointSuccess(Object object, String message, String tag) {
    // Every successful response stops the refresh spinner; only tag 904 goes on to the studio.
    if (feedSwipeRefreshLayout != null) {
      feedSwipeRefreshLayout.setRefreshing(false);
    }
    if ("904".equals(tag)) {
      // Navigates only while the fragment still has a view; otherwise it just dismisses the
      // progress dialog.
      if (!Utils.isEmptyObject(getView())) {
        navigateToStudio();
      } else {
        dismissDialog();
      }
    }
  }

  private void navigateToStudio() {
    localPlayback.stop(true);
    dismissDialog();
    if (getActivity() != null) {
      // Logs the selection, with an empty producer name when the beat has no producer object.
      Avo.beatSelected(mLeaderBoardResponse.get_id(), mLeaderBoardResponse.getTitle(), mLeaderBoardResponse.getProducerObj() != null ? mLeaderBoardResponse.getProducerObj().getUsername() : "", mLeaderBoardResponse.getPlayedDuration(), "studio_launch");
      Intent intent = new Intent(getContext(), RapStudioActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
      Bundle bundle = new Bundle();
      bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
      bundle.putString("beatID", mLeaderBoardResponse.get_id());
      bundle.putString("beatName", mLeaderBoardResponse.getTitle());
      bundle.putString("beatArtist", mLeaderBoardResponse.getArtist());
      bundle.putString("beatImage", mLeaderBoardResponse.getImagefile());
      bundle.putString("userimage", "");
      bundle.putBoolean("isRapNow", true);
      bundle.putBoolean("isStudio", true);
      bundle.putBoolean("isCollection", false);
      // contestName falls back to an empty string when the argument is absent, but getArguments
      // itself must be non-null here.
      bundle.putString("contestName", getArguments().containsKey("contestName") ? getArguments().getString("contestName") : "");
      // Blob id and duration come from the beat's first option, the same option whose blob
      // beatDownloadedReadyForStudio downloaded.
      bundle.putString("blobID", mLeaderBoardResponse.getOptions().get(0).getBlobId());
      bundle.putDouble("duration", mLeaderBoardResponse.getOptions().get(0).getDuration());
      intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
      startActivity(intent);
    }
  }

  @Override
  public void onEndpointFailure(String message, String tag) {
    // Favourite and studio beat download failures show a message; failures for other tags pass
    // silently.
    if ("904".equals(tag)) {
      dismissDialog();
      if (getActivity() != null) {
        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
      }
    }
    if (tag.equalsIgnoreCase("905")) {
      if (getActivity() != null) {
        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
      }
    }
  }

  @Override
  public void onCompletion() {
    // When local playback completes, the adapter's state is set to STATE_ERROR and every row
    // rebinds.
    mAdapter.setPlaybackState(PlaybackStateCompat.STATE_ERROR);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void onPlaybackStatusChanged(int state) {
    Timber.d("State Changed to:%s", state);
    // Each local playback state is passed to the adapter, and all rows rebind to reflect it.
    mAdapter.setPlaybackState(state);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void setCurrentMediaId(String mediaId) {
  }

  @Override
  public void onSuccess() {
  }

  @Override
  public void onFailure() {
  }

  @Override
  public void onError(String error) {
  }

  @Override
  public void showProgress() {
  }

  @Override
  public void hideProgress() {
  }

  @Override
  public void sendCallBackToRespFrag(Rap mSelectedRap) {
  }

  @OnClick(R.id.btn_submit_beats)
  void submitBeats() {
    // Record permission is checked before storage. When either is missing, GO_BEAT is stored on a
    // MainActivity host before the matching request, and the studio opens only when both are
    // granted.
    if (rcPermissionUtility.isRecordPermissionGranted()) {
      if (rcPermissionUtility.isReadExternalStoragePermissionGranted()) {
        // Opens the studio with isStudio false and no beat extras, unlike navigateToStudio.
        Intent intent = new Intent(getActivity(), RapStudioActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRapNow", true);
        bundle.putBoolean("isStudio", false);
        bundle.putBoolean("isCollection", false);
        intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom);
      } else {
        if (requireActivity() instanceof MainActivity) {
          ((MainActivity) requireActivity()).studioMode = Constant.StudioMode.GO_BEAT;
        }
        rcPermissionUtility.requestExternalStorageReadPermission();
      }
    } else {
      if (requireActivity() != null && requireActivity() instanceof MainActivity) {
        ((MainActivity) requireActivity()).studioMode = Constant.StudioMode.GO_BEAT;
      }
      rcPermissionUtility.requestRecordAudioPermission();
    }
  }
}
