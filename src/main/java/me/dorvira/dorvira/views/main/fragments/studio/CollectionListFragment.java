/*
 * Shows one collection's beats in a paged list, with the collection's artwork, title and
 * description above it. From each row the user can open the beat's details, play it through the
 * media session, open the recording studio, follow the producer or mark the beat as a favorite.
 * onCreateView binds the views and reads the beat id. onViewCreated builds the adapter and a
 * limit/offset paging strategy, whose loadNextPage calls loadAllBeats; each reply replaces or
 * extends the adapter's list and moves the offset on. Play taps turn the current list into media
 * items once per list change, and a controller callback, attached from onStart to onStop, counts
 * each newly played beat once.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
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
import me.dorvira.dorvira.studio.RCStudioFragment;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.adapters.PickBeatRecyclerAdapter;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioResponse2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CollectionListFragment extends BaseMediaFragment implements PickBeatRecyclerAdapter.IMessageListener, ApiView {
  /**
   * Page size handed to the paging strategy; a reply with at least this many beats is taken to
   * mean another page may follow.
   */
  private static final int PAGE_SIZE = 50;
  /**
   * Adapter position of the latest favorite tap, read back when the favorite result arrives in
   * onEndpointSuccess; a second tap before the first reply overwrites it.
   */
  int beatFavPos;
  @BindView(R.id.feed_listview)
  RecyclerView feedRecyclerView;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;
  @BindView(R.id.empty)
  RelativeLayout empty;
  @BindView(R.id.pb_loadingbeats)
  ProgressBar pbLoadingbeats;
  @BindView(R.id.artwork)
  ImageView artwork;
  @BindView(R.id.tv_desc)
  TextView description;
  @BindView(R.id.tv_title)
  TextView tv_title;
  Unbinder unbinder;
  /**
   * Row last sent to the player; onEvent clears its playing flag when the player is hidden.
   */
  private int playingPosition = 0;
  private PickBeatRecyclerAdapter mAdapter;
  private MediaBrowserFragmentListener mMediaFragmentListener = null;
  /**
   * Media items built from the adapter's beats for the player; rebuilt only when isPlayerOpen is
   * false.
   */
  private List<MediaBrowserCompat.MediaItem> mediaItems = null;
  /**
   * Cleared whenever a page of beats arrives, so the next play tap rebuilds mediaItems from the
   * changed list.
   */
  private boolean isPlayerOpen = false;
  private LimitOffsetPageLoadingStrategy mLoadingStrategy;
  /**
   * Media id of the last beat whose play was counted, so the same item is not counted twice
   */
  private String lastId = "";
  RCPermissionUtility rcPermissionUtility;
  /**
   * Stays null until the first studio tap; onRequestPermissionsResult and navigateToStudio
   * dereference it without a check, so they depend on that tap having happened.
   */
  private Beat tempBeatObj;
  private String beatId;
  private ApiPresenter mApiPresenter;
  /**
   * Controller that currently holds mMediaControllerCallback, kept so the callback can be removed
   * from it before another controller is used.
   */
  private MediaControllerCompat mRegisteredController;

  /**
   * The three argument keys are read in different places: beatId in onCreateView, view in
   * onViewCreated, and contestName when the studio is opened, where a missing value becomes "".
   */
  public static CollectionListFragment newInstance(String beatId, String contestName, Avo.View beatView) {
    CollectionListFragment fragment = new CollectionListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("beatId", beatId);
    bundle.putSerializable("view", beatView);
    bundle.putString("contestName", contestName);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView;

    rootView = inflater.inflate(R.layout.fragment_collection_list, container, false);
    // The views must be bound before onViewCreated and the network callbacks touch any bound
    // field.
    unbinder = ButterKnife.bind(this, rootView);
    mApiPresenter = new ApiPresenter(this, new ApiInteractor());
    rcPermissionUtility = new RCPermissionUtility(requireActivity());
    // Without arguments beatId stays null and is passed to the collection request as is.
    if (getArguments() != null) {
      beatId = getArguments().getString("beatId");
    }
    return rootView;
  }

  /**
   * Offset and limit of the latest page request, overwritten by loadNextPage; 0 and 10 hold only
   * until the first request.
   */
  private int skip = 0, limit = 10;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    feedRecyclerView.setLayoutManager(linearLayoutManager);
    feedRecyclerView.setHasFixedSize(false);
    feedRecyclerView.setVerticalScrollBarEnabled(true);
    tvEmpty.setVisibility(View.GONE);
    // Assumes the fragment was created through newInstance; with no arguments this line throws.
    Avo.View avoView = (Avo.View) getArguments().getSerializable("view");
    UserObject userObject = Utils.loadUserObjectData(getActivity());
    mAdapter = new PickBeatRecyclerAdapter(getContext(), this, "Collection", userObject, avoView);
    // The strategy chooses the offset and limit and calls loadNextPage; when offline, the empty
    // view shows the check-internet text and no request is made.
    mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, linearLayoutManager, PAGE_SIZE) {
      @Override
      public void loadNextPage(int offset, int limit) {
        if (Utils.isNetworkAvailable(getActivity())) {
          skip = offset;
          CollectionListFragment.this.limit = limit;
          loadAllBeats(skip, CollectionListFragment.this.limit);
        } else {
          empty.setVisibility(View.VISIBLE);
          tvEmpty.setVisibility(View.VISIBLE);
          tvEmpty.setText(getString(R.string.str_check_internet));
        }
      }
    };
    feedRecyclerView.setAdapter(mAdapter);
    // Starts the first page request; later pages come from the strategy as the list scrolls.
    mLoadingStrategy.loadPage();
  }

  /**
   * The full-screen spinner appears only while the adapter is empty, which means on the first
   * load; later pages do not show it.
   */
  void loadAllBeats(final int skipcount, int limit) {
    if (mAdapter.getItemCount() == 0) pbLoadingbeats.setVisibility(View.VISIBLE);
    networkManager.getBeatCollectionList(beatId, skipcount, limit, userObject.getUserId())
        .enqueue(new Callback<StudioResponse2>() {
          @Override
          public void onResponse(@NonNull Call<StudioResponse2> call, @NonNull Response<StudioResponse2> response) {
            // The reply can arrive after the view is gone, and then nothing is updated.
            if (getView() == null) return;
            pbLoadingbeats.setVisibility(View.GONE);
            // The header and the list are filled only on a 200 with a body and a collection
            // object; any other reply, including an error code, is reported to the strategy as an
            // error.
            if (response.code() == 200 && response.body() != null && response.body().getCollectionObject() != null) {
              if (response.body() != null) {
                if (response.body().getCollectionObject().getArtwork() != null) {
                  Picasso.get()
                      .load(Constant.IMAGE_BASE_URL + response.body().getCollectionObject().getArtwork())
                      .fit()
                      .centerCrop()
                      .into(artwork);
                }
                description.setText(response.body().getCollectionObject().getDescription());
                tv_title.setText(response.body().getCollectionObject().getTitle());
              }

              ArrayList<Beat> beats = response.body().getCollectionObject().getBeats();
              // Offset 0 replaces the list and any later offset appends to it. For example, the
              // first page at 0 sets 50 beats and the next page at 50 adds to them.
              if (skipcount == 0) {
                mAdapter.setBeats(beats);
              } else {
                mAdapter.addBeats(beats);
              }
              isPlayerOpen = false;
              // Example: 50 beats returned means loading is shown and the offset advances by 50,
              // so the next request starts at 50; 30 beats means the list is marked complete.
              if (!beats.isEmpty() && beats.size() >= PAGE_SIZE) {
                mLoadingStrategy.showLoading();
                mLoadingStrategy.addOffset(beats.size());
              } else {
                mLoadingStrategy.setLoadingCompleted();
              }
            } else {
              mLoadingStrategy.showError();
            }
          }

          @Override
          public void onFailure(@NonNull Call<StudioResponse2> call, @NonNull Throwable t) {
            if (getView() == null) return;
            mLoadingStrategy.showError();
            pbLoadingbeats.setVisibility(View.GONE);
          }
        });
  }

  @Override
  protected void onMediaControllerConnected() {
    // Once detached, mMediaFragmentListener has been cleared by onDetach, so this returns early.
    if (isDetached()) {
      return;
    }
    //set params for paged loading
    Bundle extras = new Bundle();
    extras.putInt("page_number", skip);
    extras.putInt("page_size", limit);
    MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
    registerControllerCallback(mediaController);
  }

  /**
   * Keeps the callback on at most one controller: it is removed from the previous one first, and
   * passing null only removes it (as onStop does).
   */
  private void registerControllerCallback(MediaControllerCompat mediaController) {
    if (mRegisteredController != null) {
      mRegisteredController.unregisterCallback(mMediaControllerCallback);
    }
    mRegisteredController = mediaController;
    if (mediaController != null) {
      mediaController.registerCallback(mMediaControllerCallback);
    }
  }

  @Override
  public void sendCallBackToRespFrag(Rap mSelectedRap) {

  }

  @Override
  public void onEndpointSuccess(Object obj, String strName, String sessionToken) {
    // The token names the request that succeeded: "905" is the favorite toggle, whose obj is the
    // new Boolean state, and "904" opens the studio. Other tokens are ignored.
    switch (sessionToken) {
      case "905":
        // The state goes onto the row stored in beatFavPos, and the new value is posted on the
        // default EventBus.
        if (!Utils.isEmptyObject(getView())) {
          Boolean mIsFav = (Boolean) obj;
          if (mIsFav) {
            mAdapter.getBeats().get(beatFavPos).setIsFavorite(true);
          } else {
            mAdapter.getBeats().get(beatFavPos).setIsFavorite(false);
          }
          mAdapter.notifyItemChanged(beatFavPos);
          EventBus.getDefault().post(new FavoriteFragmentUpdate(mIsFav));
        }
        break;
      case "904":
        navigateToStudio();
        break;
    }
  }

  @Override
  public void onEndpointFailure(String strName, String sessionToken) {

  }

  @Override
  public void onFailure() {

  }

  @Override
  public void onSuccess() {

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
  public void itemClick(int position, String message, View view, Beat beatObj) {
    // Rejects stale or out-of-range positions before any case reads the beat.
    if (position < 0 || position >= mAdapter.getBeats().size()) return;
    Beat beat = mAdapter.getBeats().get(position);
    switch (message) {
      // Replaces the studio activity's container with the detail screen and puts the change on the
      // back stack; commitAllowingStateLoss lets the commit go ahead even after the state has been
      // saved.
      case "beatDetail":
        Fragment fragment = new BeatsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_type", "feed");
        bundle.putParcelable("beatObject", beat);
        fragment.setArguments(bundle);
        if (getActivity() == null) return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.activity_rap_studio, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
        break;
      case "beatPlayer":
        // Setting currentView to collection_list is what lets the controller callback count plays
        // from this list.
        playingPosition = position;
        beatView = Avo.View.BEATS_PLAYLIST;
        currentView = "collection_list";
        final List<Rap> raps = Utils.convertBeatsToRaps(mAdapter.getBeats());
        // Media items are built on the first play tap after the list last changed and reused
        // until it changes again. The size check below keeps out-of-range positions from being
        // looked up.
        if (!isPlayerOpen) {
          mediaItems = null;
          mMusicProvider.removeMetadata("_COLLECTION_BEATS__");
          mediaItems = mMusicProvider.convertRaptoMediaItems(raps, "_COLLECTION_BEATS__");
          isPlayerOpen = true;
        }
        if (position < mediaItems.size()) {
          mMediaFragmentListener.onMediaItemSelected(mediaItems.get(position));
        }
        break;
      case "904": {
        // Kept for onRequestPermissionsResult and navigateToStudio, which read it later.
        tempBeatObj = beat;
        // Records the selection for analytics; when the beat has no producer, the username is "".
        Avo.beatSelected(beat.get_id(), beat.getTitle(), beat.getProducerObj() != null ? beat.getProducerObj().getUsername() : "", beat.getPlayedDuration(), "studio_launch");

        final Fragment rcStudioFragment = new RCStudioFragment();
        if (getActivity() == null) return;
        final FragmentManager fragmentManager1 = getActivity().getSupportFragmentManager();
        final Bundle args = new Bundle();
        // The studio gets the first option's blob id and duration (0 when the duration is null),
        // so the beat must have at least one option.
        args.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
        args.putString("beatID", beat.get_id());
        args.putString("beatName", beat.getTitle());
        args.putString("beatArtist", beat.getArtist());
        args.putString("beatImage", beat.getImagefilesmall());
        args.putString("blobID", beat.getOptions().get(0).getBlobId());
        args.putDouble("duration", beat.getOptions().get(0).getDuration() != null ? beat.getOptions().get(0).getDuration() : 0d);
        args.putString("contestName", getArguments() != null && getArguments().containsKey("contestName") ?
            getArguments().getString("contestName") : "");
        if (userObject != null && userObject.getProfilephoto() != null)
          args.putString("userimage", Constant.IMAGE_BASE_URL + userObject.getProfilephoto());
        args.putString("lastFragment", "allFragment");
        rcStudioFragment.setArguments(args);
        final FragmentTransaction transaction1 = fragmentManager1.beginTransaction();
        transaction1.replace(R.id.activity_rap_studio, rcStudioFragment, "studio");
        transaction1.addToBackStack("studio");
        transaction1.commitAllowingStateLoss();


        break;
      }
      // Flips the producer's follow state according to its current flag; the request callbacks
      // update the same row position on success.
      case "follow": {
        if (beatObj.getProducerObj().isFollowing()) {
          unFollowUser(new UnfollowUserRequest(beatObj.getProducerObj().get_id()), userObject.getId(), position);
        } else {
          followUser(new FollowRequest(beatObj.getProducerObj().get_id(), beatObj.getProducerObj().getUsername()), userObject.getId(), position);
        }
      }
      break;
    }
  }
  /**
   * On a 200 the row's producer is marked as followed, the row is redrawn and the follow is
   * logged; a failure leaves the row unchanged.
   */
  private void followUser(FollowRequest followRequest, String userId, int position) {
    networkManager.setUserFollow(followRequest, userId).enqueue(new Callback<FollowResponse>() {
      @Override
      public void onResponse(@NonNull Call<FollowResponse> call, @NonNull Response<FollowResponse> response) {
        if (response.code() == 200 && response.isSuccessful()) {
          mAdapter.getBeats().get(position).getProducerObj().setFollowing(true);
          mAdapter.notifyItemChanged(position);
          Avo.userFollowed(Avo.View.BEATS_FEED,followRequest.getFollowerID());
        }
      }

      @Override
      public void onFailure(@NonNull Call<FollowResponse> call, @NonNull Throwable t) { }
    });
  }
  /**
   * Mirrors followUser: on a 200 it clears the following flag and redraws the row, and a failure
   * changes nothing.
   */
  private void unFollowUser(UnfollowUserRequest unFollowReq, String userId, int position) {
    networkManager.setUserUnFollow(unFollowReq, userId).enqueue(new Callback<UnfollowUserResponse>() {
      @Override
      public void onResponse(@NonNull Call<UnfollowUserResponse> call,
                             @NonNull Response<UnfollowUserResponse> response) {
        if (response.code() == 200 && response.isSuccessful()) {
          mAdapter.getBeats().get(position).getProducerObj().setFollowing(false);
          mAdapter.notifyItemChanged(position);
        }
      }

      @Override
      public void onFailure(@NonNull Call<UnfollowUserResponse> call, @NonNull Throwable t) { }
    });
  }

  /**
   * Only message "905" is handled. The position is stored before the presenter call because the
   * favorite branch of onEndpointSuccess reads it back from beatFavPos.
   */
  @Override
  public void favoriteClick(int position, String message, Boolean isSelected, String objID, View view) {
    if (message.equalsIgnoreCase("905")) {
      if (Utils.isNetworkAvailable(getActivity())) {
        beatFavPos = position;
        mApiPresenter.markBeatFavAndUnFav(getActivity(), objID, isSelected, userObject.getUserId());
      } else if (getActivity() != null) {
        Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
      }
    }
  }

  /**
   * When the player is reported hidden, the last played row's playing flag is cleared and the row
   * redrawn.
   */
  public void onEvent(BeatPlayerVisibilityEvent response) {
    if (!response.getIsVisible()) {
      mAdapter.getBeats().get(playingPosition).setCurrentlyPlaying(false);
      mAdapter.notifyItemChanged(playingPosition);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The download for request 1 runs only if every permission was granted. For example, {GRANTED,
    // DENIED} sets valid to false and nothing is downloaded.
    if (requestCode == 1) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        boolean valid = true;
        for (int i = 1; i < grantResults.length; i++) {
          if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
            valid = false;
            break;
          }
        }
        if (valid) {
          mApiPresenter.downloadBeatMethod(requireActivity(), tempBeatObj.getOptions().get(0).getBlobId(), requireActivity());
        }
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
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
    // onStart and onStop dereference this listener, so they rely on the fragment still being
    // attached.
    mMediaFragmentListener = null;
  }

  /**
   * Counts a play when the playing media id changes while this list is the current view, then
   * remembers that id and beat.
   */
  private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
    @Override
    public void onMetadataChanged(final MediaMetadataCompat metadata) {
      super.onMetadataChanged(metadata);
      if (metadata == null) {
        return;
      }
      // Repeated metadata for the same id, or metadata arriving while another view is current,
      // does not count again.
      if (lastId.equalsIgnoreCase(metadata.getDescription().getMediaId()) || !currentView.equalsIgnoreCase("collection_list")) {
        return;
      }
      Timber.d("Received beat change:%s", metadata.getDescription().getMediaId());
      // The media id is used to find the rap in the music provider, which is then converted back
      // into a beat.
      Beat beat = Utils.convertRapToBeat(mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId()));
      increaseBeatPlayCount(beat);
      lastId = metadata.getDescription().getMediaId();
      lastPlayedBeat = beat;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
      super.onPlaybackStateChanged(state);
      Timber.d("Received state change:%s", state);
    }
  };

  @Override
  public void onStart() {
    super.onStart();
    registerControllerCallback(mMediaFragmentListener.getMediaControllerCompat());
  }

  @Override
  public void onStop() {
    // The media subscription is dropped only when the browser exists and is connected. The
    // callback is detached before super.onStop.
    final MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
    if (mediaBrowser != null && mediaBrowser.isConnected()) {
      mediaBrowser.unsubscribe("_COLLECTION_BEATS__");
    }
    registerControllerCallback(null);
    super.onStop();
  }

  /**
   * Runs from the "904" branch of onEndpointSuccess. It opens the studio activity for tempBeatObj,
   * using its first option's blob and duration.
   */
  private void navigateToStudio() {
    dismissDialog();
    Avo.beatSelected(tempBeatObj.get_id(), tempBeatObj.getTitle(), tempBeatObj.getProducerObj() != null ? tempBeatObj.getProducerObj().getUsername() : "", tempBeatObj.getPlayedDuration(), "studio_launch");
    Intent intent = new Intent(requireContext(), RapStudioActivity.class);
    // NEW_TASK together with MULTIPLE_TASK starts the studio in a fresh task on each launch.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    final Bundle args = new Bundle();
    args.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
    args.putString("beatID", tempBeatObj.get_id());
    args.putString("beatName", tempBeatObj.getTitle());
    args.putString("beatArtist", tempBeatObj.getArtist());
    args.putString("beatImage", tempBeatObj.getImagefile());
    args.putString("userimage", "");
    args.putBoolean("isRapNow", true);
    args.putBoolean("isStudio", true);
    args.putBoolean("isCollection", false);
    args.putString("blobID", tempBeatObj.getOptions().get(0).getBlobId());
    args.putDouble("duration", tempBeatObj.getOptions().get(0).getDuration() != null ? tempBeatObj.getOptions().get(0).getDuration() : 0d);
    args.putString("lastFragment", "feed");
    intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, args);
    startActivity(intent);
  }

}
