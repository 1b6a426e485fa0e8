/*
 * Shows a paged list of producers in a RecyclerView and lets the user play a producer's beat, open
 * their profile, or follow and unfollow them. A LimitOffsetPageLoadingStrategy asks for pages
 * through methodToGetProducerList, which records the offset in skip and calls ApiPresenter.
 * Results come back to onEndpointSuccess under an endpoint name; an offset of 0 replaces the list
 * and any other offset appends to it. cellItemClick stores the clicked row and item in fields, and
 * the matching success branch reads them later. A LocalPlayback made in onCreateView plays beats,
 * and its state callbacks and EventBus ProducerListEvents write shared Constant fields and refresh
 * adapter rows.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.ProducerListEvents;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.rest.PlayerData;
import me.dorvira.dorvira.rest.PlayerDataResponse;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.ProducerData;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.ProducerListData;
import me.dorvira.dorvira.rest.responses.ProducerListDataObj;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.adapters.ProducerListAdapter;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;
import me.dorvira.dorvira.views.main.fragments.userprofile.ProducerProfileFragment;

import timber.log.Timber;

public class ProducerListFragment extends BaseFragment
        implements ApiView, ProducerListAdapter.IProducerItemCallBack, Playback.Callback {
    /**
     * skip is the offset of the latest page request and stays -1 until the first one. position is
     * the row of the last play, follow or unfollow click. lastRapPlayed is the row the adapter
     * passed with the last play click, and it is used for the paused state.
     */
    int skip = -1, position = -1, lastRapPlayed;
    @BindView(R.id.rl_leaderboardlist)
    RecyclerView rlLeaderboardlist;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    Unbinder unbinder;
    /**
     * Beat built from the last beatDetail response. It is replayed without a new request when the
     * same playId is clicked again.
     */
    Beat mLastBeatPlayedData;
    private ProducerListAdapter mProducerListAdapter;
    /**
     * Item of the follow or unfollow request in flight. The success branch flips its following
     * flag.
     */
    private ProducerListDataObj mProducerListDataObj;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private ApiPresenter mPresenter;
    private int rapPlayedPos;
    private String rapId;
    private LocalPlayback localPlayback;
    /**
     * A page with fewer rows than this ends paging.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * playId of the last play click. The next click compares against it to decide whether
     * mLastBeatPlayedData can be reused.
     */
    private String playID = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the fragment comes back to the front, so the check keeps it
        // from registering twice. Unregistering only in onDestroy means events are still delivered
        // while the fragment is paused or stopped.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the ButterKnife views, mPresenter and localPlayback already
        // exist when the first page is requested below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlLeaderboardlist.setHasFixedSize(true);
        rlLeaderboardlist.setItemAnimator(new DefaultItemAnimator());
        rlLeaderboardlist.setLayoutManager(layoutManager);
        mProducerListAdapter = new ProducerListAdapter(view.getContext(), this);
        rlLeaderboardlist.setItemAnimator(new DefaultItemAnimator());
        rlLeaderboardlist.setAdapter(mProducerListAdapter);
        // to fix blinking of imageview on data change
        ((DefaultItemAnimator) rlLeaderboardlist.getItemAnimator()).setSupportsChangeAnimations(false);

        // The strategy calls loadNextPage with the current offset and PAGE_SIZE as the limit.
        // onEndpointSuccess later tells it whether to advance or stop.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mProducerListAdapter, layoutManager, PAGE_SIZE) {
            @Override
            public void loadNextPage(int offset, int limit) {
                methodToGetProducerList(offset, limit);
            }
        };
        // Requests the first page, with offset 0.
        mLoadingStrategy.loadPage();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewRoot = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        unbinder = ButterKnife.bind(this, viewRoot);
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        // The fragment is its own playback callback, so playback state changes reach
        // onPlaybackStatusChanged.
        localPlayback = new LocalPlayback(getContext());
        localPlayback.setCallback(this);
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Playback is stopped before the bindings are cleared, so audio does not outlive the view.
        localPlayback.pause();
        localPlayback.stop(false);
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void hideProgressBar() {
        // After onDestroyView, getView() is null and unbind has cleared progressBar. The check
        // keeps late API callbacks from touching a null field.
        if (getView() != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void showProgessBar() {
        if (getView() != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress() {
        // Only the first page (offset 0) shows the full-screen bar. Later pages rely on the
        // loading strategy's own indicator.
        if (skip == 0) {
            showProgessBar();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressBar();
    }

    @Override
    public void noInternetConnection() {
        Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
        mProducerListAdapter.notifyItemChanged(rapPlayedPos);
    }

    @Override
    public void onEndpointSuccess(Object object, String message, String endPointType) {
        // Dispatches on the endpoint name that comes with the response. An unknown name does
        // nothing.
        switch (endPointType) {
            case "producer_profile_list":
                ProducerListData mGetProducerListObj = (ProducerListData) object;
                List<ProducerListDataObj> mProducerListObj = mGetProducerListObj.getData();
                // Example: the first request (skip 0) replaces the adapter's list, and the next
                // request (skip 50) appends to it.
                if (skip == 0) {
                    mProducerListAdapter.setProducerList(mProducerListObj);
                } else {
                    mProducerListAdapter.addProducersList(mProducerListObj);
                }
                // Example: a page of 50 rows keeps loading on and moves the offset on by 50. A
                // page of 30 rows, or an empty one, marks loading complete.
                if (!mProducerListObj.isEmpty() && mProducerListObj.size() >= PAGE_SIZE) {
                    mLoadingStrategy.showLoading();
                    mLoadingStrategy.addOffset(mProducerListObj.size());
                } else {
                    mLoadingStrategy.setLoadingCompleted();
                }
                break;
            case "follow":
                // Uses the item and row saved by cellItemClick when the request was sent. A second
                // follow click before this response overwrites them.
                mProducerListDataObj.setFollowing(true);
                mProducerListAdapter.notifyItemChanged(position);
                break;
            case "unfollow":
                mProducerListDataObj.setFollowing(false);
                mProducerListAdapter.notifyItemChanged(position);
                break;
            case "beatDetail":
                PlayerData mBeatData = (PlayerData) object;
                // The built Beat is cached so a repeat click on the same playId replays it
                // directly.
                mLastBeatPlayedData = setBeatObj(mBeatData.getData());
                manageBeatsPlayState(mLastBeatPlayedData);
                break;
        }
    }

    /**
     * Does nothing while offline. Otherwise it pauses the current audio and adds 1 to the
     * Amplitude user property beats_played. It then calls increaseBeatPlayCount and plays the URL
     * made of BEATS_BASE_URL, the blob name and ".m4a".
     */
    private void manageBeatsPlayState(Beat mData) {
        if (Utils.isNetworkAvailable(getActivity())) {
            localPlayback.pause();
            // Any exception from the analytics call is caught, so playback still starts.
            try {
                Identify identify = new Identify().add("beats_played", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception e) {
                e.printStackTrace();
            }
            increaseBeatPlayCount(mData);
            localPlayback.play(Constant.BEATS_BASE_URL + mData.getBlobname() + ".m4a");
            Timber.d(Constant.BEATS_BASE_URL + mData.getBlobname());
        }
    }

    @Override
    public void onEndpointFailure(String message, String endPointType) {
        switch (endPointType) {
            case "producer_profile_list":
                // Only a list failure is handled. It is ignored when the view is gone, and
                // otherwise shows the message and puts the strategy in its error state.
                if (getView() == null) return;
                Utils.showSnackBar(getActivity(), message);
                mLoadingStrategy.showError();
                break;
        }
    }

    private void methodToGetProducerList(int offset, int limit) {
        // skip is set before the request, so showProgress and onEndpointSuccess can tell a first
        // page from a later one.
        skip = offset;
        mPresenter.getProducerList(getActivity(), offset, limit, userObject.getUserId());
    }

    @Override
    public void cellItemClick(int position, ProducerListDataObj mProducerObjResp, int clickType,
                              int lastRapPlayedP, View view) {
        // Click types are numeric codes that the adapter sends. Any other code is ignored.
        switch (clickType) {
            // play / pause
            case 457:
                lastRapPlayed = lastRapPlayedP;
                this.position = position;
                // The cached beat is reused only when the same playId is clicked again. Otherwise
                // the cache is cleared, and the beatDetail success branch fetches the beat and
                // plays it.
                if (mLastBeatPlayedData != null && playID.equals(mProducerObjResp.getPlayId())) {
                    manageBeatsPlayState(mLastBeatPlayedData);
                } else {
                    mLastBeatPlayedData = null;
                    mPresenter.getBeatDataByBeatID(getActivity(), mProducerObjResp.getPlayId(), userObject.getUserId());
                }

                // Updated in both branches, so the next click compares against this item.
                playID = mProducerObjResp.getPlayId();
                break;

            // profile click
            case 1007:
                // When online, the profile fragment replaces the main content area, gets the
                // producer's userID as an argument, and goes onto the back stack so Back returns
                // to this list.
                if (!Utils.isNetworkAvailable(getContext())) {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                } else {
                    Fragment fragment = new ProducerProfileFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("userID", mProducerObjResp.getUserId());
                    fragment.setArguments(arguments);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content_area, fragment);
                    transaction.addToBackStack(getString(R.string.str_producers_text));
                    transaction.commit();
                }
                break;

            // follow user
            case 789:
                this.position = position;
                mProducerListDataObj = mProducerObjResp;
                FollowRequest mFollowRequest = new FollowRequest(mProducerObjResp.getUserId());
                mPresenter.followUserInteractor(mFollowRequest, getActivity(), userObject.getUserId());
                break;

            // unfollow user
            case 786:
                this.position = position;
                mProducerListDataObj = mProducerObjResp;
                UnfollowUserRequest mUnfollowUserRequest = new UnfollowUserRequest(mProducerObjResp.getUserId());
                mPresenter.unFollowUserInteractor(mUnfollowUserRequest, getActivity(), userObject.getUserId());
                break;
            // Pauses only. The cached beat and playID are kept, so the next play click on the same
            // item resumes without a request.
            case 458:
                localPlayback.pause();
                break;

        }
    }

    /**
     * EventBus calls this method by its onEvent name. The modes play, pause and progress (in any
     * letter case) record the row, the "producerList" source and the state in shared Constant
     * fields, then refresh that row. Any other non-null mode is ignored. A null mode redraws every
     * row, but only while the view exists.
     */
    public void onEvent(ProducerListEvents event) {
        if (event.getMode() != null) {
            if (event.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "producerList";
                Constant.playerState = "play";
                Constant.selectedPosition = event.getPosition();
                mProducerListAdapter.notifyItemChanged(event.getPosition());
            } else if (event.getMode().equalsIgnoreCase("pause")) {
                Constant.selectedPosition = event.getPosition();
                Constant.rapPlayedF = "producerList";
                Constant.playerState = "pause";
                mProducerListAdapter.notifyItemChanged(event.getPosition());
            } else if (event.getMode().equalsIgnoreCase("progress")) {
                Constant.selectedPosition = event.getPosition();
                Constant.rapPlayedF = "producerList";
                Constant.playerState = "progress";
                mProducerListAdapter.notifyItemChanged(event.getPosition());
            }
        } else {
            if (getView() == null) return;
            mProducerListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * A null response or null or empty options gives an empty Beat. Only the first option is used.
     */
    private Beat setBeatObj(PlayerDataResponse mFeedRap) {
        Beat beat = new Beat();
        if (mFeedRap == null || mFeedRap.getOptions() == null || mFeedRap.getOptions().isEmpty()) {
            return beat;
        }
        beat.setTitle(mFeedRap.getOptions().get(0).getTitle());
        beat.setImagefile(mFeedRap.getImagefile());
        beat.setImagefilesmall(mFeedRap.getImagefilesmall());
        beat.set_id(mFeedRap.get_id());
        beat.setArtist(mFeedRap.getArtist());
        // Every beat built here is marked with the type "beat", whatever the response holds.
        beat.setType("beat");
        // The producer is built from the response's producer id and its title.
        beat.setProducerObj(new ProducerData(mFeedRap.getProducerId(), mFeedRap.getTitle()));
        beat.setCommentCount(mFeedRap.getCommentCount());
        beat.setFavorite(mFeedRap.isFavorite());

        StudioOptionResponse value = new StudioOptionResponse();
        value.setPlays(mFeedRap.getOptions().get(0).getPlays());
        value.setId(mFeedRap.getOptions().get(0).getId());
        value.setBlobId(mFeedRap.getOptions().get(0).getBlobId());
        ArrayList<StudioOptionResponse> lstValue = new ArrayList<>();
        lstValue.add(value);
        beat.setOptions(lstValue);
        // The blob name comes from the first option's blobId, and manageBeatsPlayState uses it to
        // form the audio URL.
        beat.setBlobname(mFeedRap.getOptions().get(0).getBlobId());
        return beat;
    }
    @Override
    public void onCompletion() {

    }

    /**
     * producerPlayerSt mirrors the PlaybackStateCompat values for playing, buffering and paused.
     * Other states only get logged.
     */
    @Override
    public void onPlaybackStatusChanged(int state) {
        switch (state) {
            // Playing and buffering refresh the row of the last play click (position).
            case PlaybackStateCompat.STATE_PLAYING: {
                Timber.d("STATE PLAYING ");
                Constant.producerPlayerSt = PlaybackStateCompat.STATE_PLAYING;
                mProducerListAdapter.notifyItemChanged(position);
                break;
            }
            case PlaybackStateCompat.STATE_BUFFERING:
                Timber.d("STATE BUFFERING ");
                Constant.producerPlayerSt = PlaybackStateCompat.STATE_BUFFERING;
                mProducerListAdapter.notifyItemChanged(position);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                Timber.d("STATE PAUSED ");
                // For pause, the row is lastRapPlayed. When it is -1, neither
                // Constant.producerPlayerSt nor any row is updated.
                if(lastRapPlayed!= -1){
                    Constant.producerPlayerSt = PlaybackStateCompat.STATE_PAUSED;
                    mProducerListAdapter.notifyItemChanged(lastRapPlayed);
                }

                break;
        }
        // Every state, handled or not, is logged by its number.
        Timber.d(String.valueOf(state));
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void setCurrentMediaId(String mediaId) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess() {

    }
}
