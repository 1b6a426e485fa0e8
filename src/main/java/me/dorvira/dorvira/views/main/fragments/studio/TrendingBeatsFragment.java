/*
 * Shows a paged list of trending beats. Pages of 50 are fetched through ApiPresenter and appended
 * by a LimitOffsetPageLoadingStrategy, and pull to refresh restarts from offset zero. Results come
 * back through the ApiView callbacks, keyed by a type string: "beat" fills or extends the adapter,
 * "905" updates a row's favorite flag, and "904" opens the studio. Row taps from the adapter can
 * play a beat through the host activity's media controller, open a detail fragment, launch
 * RapStudioActivity, or follow or unfollow the beat's producer. EventBus registration starts in
 * onStart and ends in onDestroyView. The host activity must implement
 * MediaBrowserFragmentListener.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.RefreshBeatEvent;
import me.dorvira.dorvira.events.beats.FavoriteFragmentUpdate;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.adapters.PickBeatRecyclerAdapter;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class TrendingBeatsFragment extends BaseMediaFragment implements
    PickBeatRecyclerAdapter.IMessageListener,
    SwipeRefreshLayout.OnRefreshListener,
    ApiView {

  /**
   * A page shorter than this ends paging. For example, 50 items advance the offset by 50 and keep
   * loading, while 37 items mark loading completed.
   */
  private final static int PAGE_SIZE = 50;

  public static final String TAG = "PickBeatRecyclerAdapter";
  private PickBeatRecyclerAdapter mAdapter;
  private LimitOffsetPageLoadingStrategy mLoadingStrategy;
  /**
   * Stays null unless the arguments contain the "isRapNow" key.
   */
  Boolean isRapNow;
  String tagName;
  RCPermissionUtility rcPermissionUtility;
  ApiPresenter mApiPresenter;
  Unbinder unbinder;
  /**
   * Holds the beat last tapped with the "904" tag. onRequestPermissionsResult and navigateToStudio
   * read it, so they expect such a tap to have happened first.
   */
  private Beat tempBeatObj;

  @BindView(R.id.feed_frame_layout) RelativeLayout feedFrameLayout;
  @BindView(R.id.feed_listview) RecyclerView feedListview;
  @BindView(R.id.pb_loadingbeats) ProgressBar pbLoadingbeats;
  @BindView(R.id.feed_swipe_layout) SwipeRefreshLayout feedSwipeRefreshLayout;
  @BindView(R.id.tv_empty) TextView tvEmpty;
  @BindView(R.id.empty) RelativeLayout empty;
  @BindView(R.id.btn_submit_beats) Button btnSubmitBeats;
  @BindView(R.id.tv_empty_detail) TextView tvEmptyDetail;

  /**
   * Row of the beat last played from this list. It is used to clear that row's playing flag when
   * the player is hidden.
   */
  private int playingPosition = 0;
  private MediaBrowserFragmentListener mMediaFragmentListener = null;
  /**
   * Media items built from the adapter's beats. Adapter positions index into this list directly.
   */
  private List<MediaBrowserCompat.MediaItem> mediaItems = null;
  /**
   * Reset on every page of beats that arrives, so the next play rebuilds mediaItems to match the
   * changed list.
   */
  private boolean isPlayerOpen = false;

  /**
   * The position argument is stored under "tagName". contestName is read back only when the studio
   * is launched from a row tap.
   */
  public static TrendingBeatsFragment newInstance(String position, Boolean isRapNow,
      String contestName) {
    Bundle arg = new Bundle();
    TrendingBeatsFragment frag = new TrendingBeatsFragment();
    arg.putString("tagName", position);
    arg.putBoolean("isRapNow", isRapNow);
    arg.putString("contestName", contestName);
    frag.setArguments(arg);
    return frag;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both values are read only when "isRapNow" is present. Otherwise tagName stays null, and the
    // studio launch sends "" in its place.
    if (getArguments() != null && getArguments().containsKey("isRapNow")) {
      tagName = getArguments().getString("tagName");
      isRapNow = getArguments().getBoolean("isRapNow");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_beats_layout, container, false);
    // Binding comes first because the refresh listener and later steps use the bound views. The
    // unbinder is released in onDestroyView.
    unbinder = ButterKnife.bind(this, v);
    mApiPresenter = new ApiPresenter(this, new ApiInteractor());
    rcPermissionUtility = new RCPermissionUtility(requireActivity());
    feedSwipeRefreshLayout.setOnRefreshListener(this);
    return v;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    feedListview.setLayoutManager(layoutManager);
    UserObject userObject = Utils.loadUserObjectData(getActivity());
    mAdapter = new PickBeatRecyclerAdapter(getContext(),
        this, "Trending", userObject, Avo.View.BEATS_FEED);
    ((DefaultItemAnimator) feedListview.getItemAnimator()).setSupportsChangeAnimations(false);
    // The strategy hands over the offset and limit of the next page. They are copied into the
    // fragment's skip and limit fields, so onEndpointSuccess and showProgress can tell the first
    // page (skip 0) from later ones.
    mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, layoutManager, PAGE_SIZE) {
      @Override public void loadNextPage(int offset, int limit) {
        skip = offset;
        TrendingBeatsFragment.this.limit = limit;
        loadTrendingBeats(skip, TrendingBeatsFragment.this.limit);
      }
    };
    feedListview.setAdapter(mAdapter);
    // Starts loading from the strategy's current offset, which is the first page on a fresh view.
    mLoadingStrategy.loadPage();

  }

  /**
   * Registers the controller callback so that track changes reach onMetadataChanged. It is
   * unregistered again in onDetach.
   */
  @Override protected void onMediaControllerConnected() {
    if (isDetached()) {
      return;
    }
    Bundle controllerExtras = new Bundle();
    controllerExtras.putInt("page_number", skip);
    controllerExtras.putInt("page_size", limit);
    MediaControllerCompat mMediaController =
        mMediaFragmentListener.getMediaControllerCompat();
    if (mMediaController != null) {
      mMediaController.registerCallback(mMediaControllerCallback);
    }
  }

  void loadTrendingBeats(int pageOffset, int pageLimit) {
    if(Utils.isNetworkAvailable(getActivity())) {
      methodToGetTrendingBeatsList(pageOffset, pageLimit);
    } else {
      // When offline, no request is made. The swipe spinner is stopped and the strategy shows its
      // error state instead.
      if (feedSwipeRefreshLayout != null) {
        feedSwipeRefreshLayout.setRefreshing(false);
      }
      mLoadingStrategy.showError();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // Paired with the register in onStart. That register first checks isRegistered, so a fragment
    // whose view is recreated registers once.
    EventBus.getDefault().unregister(this);
  }

  int beatFavPos;
  @Override
  public void favoriteClick(int pos, String type, Boolean fav, String beatID, View view) {
    // Only type "905" is acted on; other types are ignored. The position is saved so that the
    // "905" response can update that row.
    if (type.equalsIgnoreCase("905")) {
      if (Utils.isNetworkAvailable(getActivity())) {
        beatFavPos=pos;
        mApiPresenter.markBeatFavAndUnFav(getActivity(), beatID, fav, userObject.getUserId());
        EventBus.getDefault().post(new RefreshBeatEvent(false));
      }else {
        if (getActivity()!=null) {
          Utils.showSnackBar(getActivity(),getString(R.string.str_check_internet));
        }
      }
    }
  }

  @Override
  public void onRefresh() {
    // Resetting the offset makes the next "beat" response replace the adapter's list rather than
    // append to it. The center progress bar is hidden because the swipe spinner already shows
    // progress.
    mLoadingStrategy.setOffset(0);
    mLoadingStrategy.loadPage();
    pbLoadingbeats.setVisibility(View.GONE);
  }

  private void methodToGetTrendingBeatsList(int skip, int items) {
    // Stored again here so that showProgress, which the presenter calls, sees the offset of the
    // request in flight.
    this.skip = skip;
    mApiPresenter.getTrendingBeatsList(getActivity(), skip, items, userObject.getUserId());
  }

  @Override public void showProgress() {
    // The center progress bar is shown only for the first page, when skip is 0.
    if (getView()!=null && skip==0) {
      pbLoadingbeats.setVisibility(View.VISIBLE);
    }
  }

  @Override public void hideProgress() {
    if (getView()!=null) {
      pbLoadingbeats.setVisibility(View.GONE);
    }
  }

  @Override public void noInternetConnection() {
    if (getView()!=null) {
      Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
    }
  }

  @Override public void onEndpointSuccess(Object response, String type, String typeOrder) {
    // The refresh spinner stops for every response type, before the type is examined.
    if (isAdded() && feedSwipeRefreshLayout != null) {
      feedSwipeRefreshLayout.setRefreshing(false);
    }
    switch (typeOrder) {
      case "beat":
        if (getView()==null) return;
        StudioResponse studioResponse = (StudioResponse) response;
        // Offset 0 replaces the list; any other offset appends. A refresh therefore clears the old
        // rows, and a later page with skip 50 adds rows after them.
        if (skip == 0) {
          mAdapter.setBeats(studioResponse.getData());
        } else {
          mAdapter.addBeats(studioResponse.getData());
        }
        isPlayerOpen = false;
        // A full page of 50 keeps paging and moves the offset from 0 to 50. A page of 0 to 49
        // items marks loading completed.
        if (studioResponse.getData().isEmpty() || studioResponse.getData().size() < PAGE_SIZE) {
          mLoadingStrategy.setLoadingCompleted();
        } else {
          mLoadingStrategy.showLoading();
          mLoadingStrategy.addOffset(studioResponse.getData().size());
        }
        break;
      // A "904" response opens the studio for tempBeatObj.
      case "904":
        navigateToStudio();
        break;
      case "905":
        if (!Utils.isEmptyObject(getView())) {
          Boolean isFav = (Boolean) response;
          // The bounds check skips the row update if the list shrank between the request and the
          // response. The event below is posted either way.
          if(beatFavPos<mAdapter.getBeats().size()){
            if (isFav){
              mAdapter.getBeats().get(beatFavPos).setIsFavorite(true);
            }else{
              mAdapter.getBeats().get(beatFavPos).setIsFavorite(false);
            }
            mAdapter.notifyItemChanged(beatFavPos);
          }
          // Posts the new favorite state to EventBus subscribers.
          EventBus.getDefault().post(new FavoriteFragmentUpdate(isFav));
        }
        break;
    }
  }

  @Override
  public void onEndpointFailure(String message, String typeOrder) {
    // Only "beat" failures produce feedback. Failures of any other type are dropped silently.
    switch (typeOrder) {
      case "beat":
        if (getView()==null) return;
        Utils.showSnackBar(getActivity(), message);
        mLoadingStrategy.showError();
        break;
    }
  }

  @Override
  public void itemClick(int position, String tag, View view,Beat beat) {
    // Positions outside the current list are ignored for every tag.
    if(position>=0 && position<mAdapter.getBeats().size()) {
      Beat beatObj = mAdapter.getBeats().get(position);
      switch (tag) {
        case "beatPlayer":
          playingPosition = position;
          beatView = Avo.View.BEATS_FEED;
          currentView = "trending_beats";
          List<Rap> raps = Utils.convertBeatsToRaps(mAdapter.getBeats());
          // Media items are built on the first play after the list is replaced or extended
          if (!isPlayerOpen) {
            mediaItems = null;
            // Metadata stored under this key is cleared before the rebuild, so the media items
            // match the adapter's current order and count.
            mMusicProvider.removeMetadata("_TRENDING_BEATS__");
            mediaItems = mMusicProvider.convertRaptoMediaItems(raps, "_TRENDING_BEATS__");
            isPlayerOpen = true;
          }
          // A position without a media item is not played.
          if (position < mediaItems.size()) {
            mMediaFragmentListener.onMediaItemSelected(mediaItems.get(position));
          }
          break;
        case "beatDetail":
          Fragment fragmentBeat = new BeatsDetailFragment();
          Bundle bundleFeed = new Bundle();
          bundleFeed.putString("fragment_type", "feed");
          bundleFeed.putParcelable("beatObject", beatObj);
          fragmentBeat.setArguments(bundleFeed);
          if(getActivity()!=null){
            FragmentTransaction ft_beat = getActivity().getSupportFragmentManager().beginTransaction();
            ft_beat.replace(R.id.container_beat_details, fragmentBeat);
            ft_beat.addToBackStack(null);
            ft_beat.commitAllowingStateLoss();
          }
          break;
        // Any tag not matched by these cases does nothing.
        case "904":
          // Kept for onRequestPermissionsResult and navigateToStudio, which read it later.
          tempBeatObj = beatObj;
          // Sends an analytics event. The producer name falls back to "" when the beat has no
          // producer.
          Avo.beatSelected(beatObj.get_id(), beatObj.getTitle(), beatObj.getProducerObj()!=null?beatObj.getProducerObj().getUsername():"",(double) beatObj.getPlayedDuration(), "studio_launch");
          if(getView()!=null) {
            Intent intent = new Intent(getContext(), RapStudioActivity.class);
            // NEW_TASK together with MULTIPLE_TASK starts the studio in a separate task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            Bundle extras = new Bundle();
            extras.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
            extras.putString("beatID", beatObj.get_id());
            extras.putString("beatName", beatObj.getTitle());
            extras.putString("beatArtist", beatObj.getArtist());
            extras.putString("beatImage", beatObj.getImagefile());
            extras.putString("blobID", beatObj.getBlobname());
            extras.putBoolean("isRapNow", true);
            extras.putBoolean("isStudio", true);
            extras.putBoolean("isCollection", false);
            extras.putString("tagName", tagName == null ? "" : tagName);
            extras.putString("contestName", getArguments() != null && getArguments().containsKey(
                "contestName") ? getArguments().getString("contestName") : "");
            // Reads the first option, so this launch requires the beat to have at least one
            // option.
            extras.putDouble("duration", beatObj.getOptions().get(0).getDuration());
            if (userObject != null && userObject.getProfilephoto() != null) {
              // The user image is sent only when the user and their profile photo exist. It is the
              // base URL followed by the photo path.
              extras.putString("userimage", Constant.IMAGE_BASE_URL + userObject.getProfilephoto());
            }
            extras.putString("lastFragment", "allFragment");
            intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, extras);
            startActivity(intent);
          }
          break;
        case "follow":
          // The request is chosen from the producer's current follow state on the tapped beat. A
          // following producer gets an unfollow request, otherwise a follow request.
          if (beat.getProducerObj().isFollowing()) {
            UnfollowUserRequest unFollowReq =
                    new UnfollowUserRequest( beat.getProducerObj().get_id());
            unFollowUser(unFollowReq, userObject.getId(),position);
          } else {
            FollowRequest followerReq = new FollowRequest(beat.getProducerObj().get_id(),beat.getProducerObj().getUsername());
            followUser(followerReq, userObject.getId(), position);
          }
          break;
      }
    }
  }



  @Override public void onStart() {
    super.onStart();
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }


  public void onEvent(RefreshBeatEvent refreshBeatEvent) {
    if (refreshBeatEvent.isFromFav()) {
      onRefresh();
    }
  }

  public void onEvent(BeatPlayerVisibilityEvent beatPlayerVisibilityEvent) {
    if (!beatPlayerVisibilityEvent.getIsVisible()) {
      if (playingPosition < mAdapter.getBeats().size()) {
        mAdapter.getBeats().get(playingPosition).setCurrentlyPlaying(false);
        mAdapter.notifyItemChanged(playingPosition);
      }
    }
  }

  private int skip = 0;
  private int limit = 10;

  private void followUser(final FollowRequest followReq, String userID,
      int position) {
    // The beat is captured before the call so that the response can find its row again by
    // identity.
    final Beat followedBeat = mAdapter.getBeats().get(position);
    networkManager.setUserFollow(followReq, userID).enqueue(new retrofit2.Callback<FollowResponse>() {
      @Override
      public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
        // The row changes only on an HTTP 200 response. Failures leave the follow state as it was.
        // The row is looked up again by the beat, as a refresh can move or drop it meanwhile.
        int index = mAdapter.getBeats().indexOf(followedBeat);
        if (response.code() == 200) {
          // A code of 200 already implies isSuccessful. indexOf gives -1 when a refresh has
          // removed the beat, and then nothing is changed.
          if (response.isSuccessful() && index >= 0) {
            mAdapter.getBeats()
                .get(index)
                .getProducerObj()
                .setFollowing(true);
            mAdapter.notifyItemChanged(index);
            //analytics service
            Avo.userFollowed(Avo.View.BEATS_FEED, followReq.getFollowerID());
          }
        }
      }

      @Override
      public void onFailure(Call<FollowResponse> call, Throwable t) {
        if (getActivity() != null) {
          Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }
      }
    });
  }

  private void unFollowUser(final UnfollowUserRequest unFollowReq, String userID, int position) {
    // Mirrors followUser, setting the follow flag to false. No analytics event is sent here.
    final Beat unfollowedBeat = mAdapter.getBeats().get(position);
    networkManager.setUserUnFollow(unFollowReq, userID).enqueue(new retrofit2.Callback<UnfollowUserResponse>() {
      @Override
      public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
        int index = mAdapter.getBeats().indexOf(unfollowedBeat);
        if (response.code() == 200) {
          if (response.isSuccessful() && index >= 0) {
            mAdapter.getBeats()
                .get(index)
                .getProducerObj()
                .setFollowing(false);
            mAdapter.notifyItemChanged(index);
          }
        }
      }
      @Override
      public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
        if (getActivity() != null) {
          Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Acts only on request code 1 when the first result was granted. The loop then checks the
    // remaining results from index 1 onward.
    if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      boolean allPermissionsGranted = true;
      for (int i = 1; i < grantResults.length; i++) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          allPermissionsGranted = false;
          break;
        }
      }
      if (allPermissionsGranted) {
        // Downloads the blob of tempBeatObj's first option, so a studio tap must have set
        // tempBeatObj first.
        mApiPresenter.downloadBeatMethod(requireActivity(), tempBeatObj.getOptions().get(0).getBlobId(), requireActivity() );
      }
    }
  }

  @Override
  public void sendCallBackToRespFrag(Rap rap) {

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A host activity that does not implement the listener makes the attach fail with a
      // ClassCastException that names this fragment and keeps the original cause.
      mMediaFragmentListener = (MediaBrowserFragmentListener) context;
    } catch (ClassCastException e) {
      ClassCastException classCastException = new ClassCastException(
          "Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
      classCastException.initCause(e);
      throw classCastException;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // The callback is removed only if a controller exists. The listener is then dropped, so onStop
    // must not run after detach.
    if (mMediaFragmentListener != null) {
      MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
      if (controller != null) {
        controller.unregisterCallback(mMediaControllerCallback);
      }
    }
    mMediaFragmentListener = null;
  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void onFailure() {

  }

  @Override public void onStop() {
    // Uses the listener set in onAttach. If the browser is connected, the subscription under this
    // list's key is removed before the superclass stop.
    MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
    if (mediaBrowser != null && mediaBrowser.isConnected()) {
      mediaBrowser.unsubscribe("_TRENDING_BEATS__");
    }

    super.onStop();
  }

  private void navigateToStudio() {
    // Called on a "904" response and relies on tempBeatObj from an earlier studio tap.
    dismissDialog();
    Avo.beatSelected(tempBeatObj.get_id(), tempBeatObj.getTitle(), tempBeatObj.getProducerObj() != null ? tempBeatObj.getProducerObj()
            .getUsername() : "", (double) tempBeatObj.getPlayedDuration(),
        "studio_launch");
    Intent intent = new Intent(requireContext(), RapStudioActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    Bundle extras = new Bundle();
    extras.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
    extras.putString("beatID", tempBeatObj.get_id());
    extras.putString("beatName", tempBeatObj.getTitle());
    extras.putString("beatArtist", tempBeatObj.getArtist());
    extras.putString("beatImage", tempBeatObj.getImagefile());
    // Unlike the tap path in itemClick, this path sends an empty user image, takes blobID from the
    // first option's blob id, and sets lastFragment to "feed".
    extras.putString("userimage", "");
    extras.putBoolean("isRapNow", true);
    extras.putBoolean("isStudio", true);
    extras.putBoolean("isCollection", false);
    extras.putString("blobID", tempBeatObj.getOptions().get(0).getBlobId());
    extras.putDouble("duration", tempBeatObj.getOptions().get(0).getDuration());
    extras.putString("lastFragment", "feed");
    intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, extras);
    startActivity(intent);
  }

  /**
   * Media id of the last track counted. It starts as "" so that the first matching track counts.
   */
  private String lastId = "";

  //FOR MEDIA SESSION STUFFS

  private final MediaControllerCompat.Callback mMediaControllerCallback =
      new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
          super.onMetadataChanged(metadata);
          // Null metadata, such as when playback clears, is ignored.
          if (metadata == null) {
            return;
          }
          Rap rap = mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId());
          Beat beat = Utils.convertRapToBeat(rap);

          // A play is counted only when the media id changes, the current view is "trending_beats"
          // and the item's description is this list's key. It is also skipped when the new beat
          // has the same id as lastPlayedBeat. For example, moving from beat A to beat B counts B
          // once, and a repeated metadata update for B counts nothing.
          if (!lastId.equalsIgnoreCase(metadata.getDescription().getMediaId())) {
            if (currentView.equalsIgnoreCase("trending_beats") && metadata.getDescription().getDescription().equals("_TRENDING_BEATS__")) {
              Timber.d("Received beat change:%s", metadata.getDescription().getMediaId());
              if(lastPlayedBeat ==null){
                increaseBeatPlayCount(beat);
              }else{
                if(!lastPlayedBeat.get_id().equalsIgnoreCase(beat.get_id())){
                  increaseBeatPlayCount(beat);
                }
              }

              lastId = metadata.getDescription().getMediaId();
              lastPlayedBeat = beat;
            }
          }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
          super.onPlaybackStateChanged(state);
          // Playback state changes are only logged.
          Timber.d("Received state change:%s", state);
        }
      };
}
