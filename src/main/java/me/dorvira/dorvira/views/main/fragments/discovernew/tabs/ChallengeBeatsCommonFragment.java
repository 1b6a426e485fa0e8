/*
 * Shows a paged, pull-to-refresh list of beats fetched from the endpoint given in the fragment
 * arguments, plays previews through a LocalPlayback, and lets the user favorite a beat, open its
 * details or start recording over it. onViewCreated builds the adapter and a page-loading strategy
 * whose loadNextPage goes through loadTrendingBeats to methodToGetTrendingBeatsList, which records
 * skip and asks ApiPresenter for the endpoint URL with a "skip" query parameter. Results come back
 * through onEndpointSuccess and onEndpointFailure, keyed by an endpoint-type string. The skip
 * field is set before each request and read when the answer arrives, so it decides whether the
 * list is replaced or extended. Playback callbacks push each state into the adapter and redraw
 * every row.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import me.dorvira.dorvira.events.beats.FavoriteFragmentUpdate;
import me.dorvira.dorvira.events.discovernew.ChallengeDetailsRecordBeatEvent;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.adapters.ChallengeDetailBeatsAdapter;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.ChallengeDetailTabResponse;

import timber.log.Timber;

public class ChallengeBeatsCommonFragment extends BaseFragment implements ChallengeDetailBeatsAdapter.IMessageListener, SwipeRefreshLayout.OnRefreshListener, ApiView, Playback.Callback {
    public static final String TAG = "ChallengeDetailBeatsAdapter";

    /**
     * Beats asked for per page; a response with at least this many beats is taken to mean more may
     * follow.
     */
    private static final int PAGE_SIZE = 50;
    private ChallengeDetailBeatsAdapter mAdapter;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;


    @BindView(R.id.feed_listview)
    RecyclerView feedListview;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_detail)
    TextView tvEmptyDetail;

    @BindView(R.id.btn_submit_beats)
    Button btnSubmitBeats;

    @BindView(R.id.empty)
    RelativeLayout empty;

    @BindView(R.id.feed_frame_layout)
    RelativeLayout feedFrameLayout;

    @BindView(R.id.pb_loadingbeats)
    ProgressBar pbLoadingbeats;

    @BindView(R.id.feed_swipe_layout)
    SwipeRefreshLayout feedSwipeRefreshLayout;

    private LocalPlayback localPlayback;
    Unbinder unbinder;

    ApiPresenter mApiPresenter;
    /**
     * Base request URL from the arguments; each page request appends its own "skip" query
     * parameter to it.
     */
    String endpoint = "";
    /**
     * Offset of the most recent page request; showProgress and onEndpointSuccess read it, so a
     * response is always read against the last request made.
     */
    int skip;
    /**
     * Adapter position of the pending favorite toggle, set in favoriteClick and read when the
     * "905" response arrives.
     */
    int beatFavPos;
    int selectedBeatPos;
    Beat mSelectedBeat;
    String tagName;
    Boolean isRapNow;

    /**
     * Arguments go into a Bundle rather than fields, so Android restores them when it recreates
     * the fragment.
     */
    public static ChallengeBeatsCommonFragment newInstance(String endpoint, String tagName, Boolean isRapNow) {
        Bundle args = new Bundle();
        ChallengeBeatsCommonFragment fragment = new ChallengeBeatsCommonFragment();
        args.putString("endpoint", endpoint);
        args.putString("tagName", tagName);
        args.putBoolean("isRapNow",isRapNow);
        fragment.setArguments(args);
        return fragment;
    }

    public ChallengeBeatsCommonFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The values are read only when "isRapNow" is present; otherwise endpoint stays "" and
        // tagName and isRapNow stay null.
        if(getArguments() != null && getArguments().containsKey("isRapNow")) {
            endpoint = getArguments().getString("endpoint");
            tagName = getArguments().getString("tagName");
            isRapNow = getArguments().getBoolean("isRapNow");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beats_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Presenter and player are created per view, and the player reports its state back to this
        // fragment through the Playback.Callback methods.
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        localPlayback = new LocalPlayback(getContext());
        localPlayback.setCallback(this);
        feedSwipeRefreshLayout.setOnRefreshListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        feedListview.setLayoutManager(layoutManager);

        UserObject userObject = me.dorvira.dorvira.utility.Utils.loadUserObjectData(getActivity());

        mAdapter = new ChallengeDetailBeatsAdapter(getContext(), this, "Trending", userObject, localPlayback);

        // Change animations are turned off so notifyItemChanged after a favorite toggle redraws
        // the row in place instead of cross-fading it.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) feedListview.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // Only the offset is used, as the skip value; limit is ignored. Example: after a full
        // first page of 50, addOffset(50) makes the next call send skip=50.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, layoutManager, PAGE_SIZE) {
            @Override
            public void loadNextPage(int offset, int limit) {
                loadTrendingBeats(offset, endpoint);
            }
        };
        feedListview.setAdapter(mAdapter);
        // Starts the initial load; the first response comes back with skip 0 and replaces the
        // adapter's list.
        mLoadingStrategy.loadPage();

        // Empty Beats Message
        tvEmpty.setText(requireContext().getString(R.string.no_beat_yet));
        tvEmptyDetail.setText(requireContext().getString(R.string.you_can_use_beat));
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissDialog();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Offline, no request is made and only the refresh spinner is stopped, so skip keeps its
     * previous value.
     */
    void loadTrendingBeats(int skip, String type){
        // check network is connected then call api.
        if (me.dorvira.dorvira.utility.Utils.isNetworkAvailable(getActivity()))
            methodToGetTrendingBeatsList(skip,type);
        else if (feedSwipeRefreshLayout != null)
            feedSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Playback is stopped here because the player was created with this view and would
        // otherwise keep going after it is gone.
        localPlayback.stop(true);
    }

    @Override
    public void favoriteClick(int position, String activity, Boolean isFav, String beatId, View mView) {

        if (activity.equalsIgnoreCase("905")) {
            if (me.dorvira.dorvira.utility.Utils.isNetworkAvailable(getActivity())) {
                beatFavPos = position;
                mApiPresenter.markBeatFavAndUnFav(getActivity(),
                        beatId,
                        isFav,
                        userObject.getUserId());


            } else {
                if (getActivity() != null) {
                    me.dorvira.dorvira.utility.Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));

                }
            }
        }
    }


    @Override
    public void onRefresh() {
        // Resetting the offset to 0 makes the next response replace the list instead of appending
        // to it.
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    private void methodToGetTrendingBeatsList(int skip, String type) {

        this.skip = skip;

        // appendQueryParameter keeps any query the endpoint already has. Example: "beats?tag=x"
        // with skip 50 becomes "beats?tag=x&skip=50".
        mApiPresenter.getChallengeDetailDynamic(getActivity(), Uri.parse(type).buildUpon().appendQueryParameter("skip", String.valueOf(skip)).build().toString(), userObject.getUserId());


    }

    @Override
    public void showProgress() {
        // The full progress bar shows only for the first page; later pages load without it.
        if (getView() != null && skip ==0) {
            pbLoadingbeats.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (getView() != null) {
            pbLoadingbeats.setVisibility(View.GONE);
        }
    }

    @Override
    public void noInternetConnection() {
        if (getView() != null) {
            me.dorvira.dorvira.utility.Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
        }
    }

    @Override
    public void onEndpointSuccess(Object object, String message, String endPointType) {
        // The refresh spinner is stopped for every endpoint type, favorite responses included.
        if (isAdded() && feedSwipeRefreshLayout != null) {
            feedSwipeRefreshLayout.setRefreshing(false);
        }

        switch (endPointType) {
            case "beat":
                // A null view means the views are already unbound, so nothing below may touch
                // them.
                if (getView() == null)
                    return;
                ChallengeDetailTabResponse mResp = (ChallengeDetailTabResponse) object;
                // A response with no data or no beat list leaves both the adapter and the loading
                // strategy unchanged.
                if (mResp.getData() != null && mResp.getData().getMBeatResp() != null) {
                    List<Beat> beats = mResp.getData().getMBeatResp();

                    // A first page replaces the list, even when empty. An empty later page leaves
                    // the adapter untouched.
                    if (skip == 0)
                        mAdapter.setBeats(beats);
                    else if (!beats.isEmpty())
                        mAdapter.addBeats(beats);


                    // Visibility follows the beats held by the adapter.
                    if (mAdapter.getBeats().isEmpty()) {
                        empty.setVisibility(View.VISIBLE);

                    } else {
                        empty.setVisibility(View.GONE);
                    }

                    int receivedBeats = beats.size();
                    // Example: 50 beats means more may follow, so the offset moves forward by 50;
                    // 37 beats marks loading as completed.
                    boolean thereMightBeMoreBeats = !beats.isEmpty() && (receivedBeats >= PAGE_SIZE);
                    if (thereMightBeMoreBeats) {
                        mLoadingStrategy.showLoading();
                        mLoadingStrategy.addOffset(beats.size());
                    } else {
                        mLoadingStrategy.setLoadingCompleted();
                    }

                }

                break;
            case "905":
                // The response object is the new favorite state as a Boolean. It is written to the
                // beat at beatFavPos, only that row is redrawn, and the state is posted on the
                // default EventBus.
                if (!Utils.isEmptyObject(getView())) {
                    Boolean isFavBeat = ((Boolean) object).booleanValue();

                    if (isFavBeat) {
                        mAdapter.getBeats().get(beatFavPos).setIsFavorite(true);

                    } else {
                        mAdapter.getBeats().get(beatFavPos).setIsFavorite(false);

                    }
                    mAdapter.notifyItemChanged(beatFavPos);
                    EventBus.getDefault().post(new FavoriteFragmentUpdate(isFavBeat));
                }
                break;
        }
    }

    @Override
    public void onEndpointFailure(String error, String endPointType) {

        switch (endPointType) {

            // A failed page stops the spinner, shows the error text and puts the loading strategy
            // into its error state; failures of other types are ignored.
            case "beat":
                if (getView() == null)
                    return;
                feedSwipeRefreshLayout.setRefreshing(false);
                me.dorvira.dorvira.utility.Utils.showSnackBar(getActivity(), error);
                mLoadingStrategy.showError();
                break;

        }

    }

    @Override
    public void itemClick(int position, String type, final Beat mBeat) {
        // Positions outside the current list are dropped, so a stale click cannot index past the
        // adapter's beats.
        if (position < 0 || position >= mAdapter.getBeats().size()) {
           return;
        }

        final Beat beat = mAdapter.getBeats().get(position);

        switch (type) {
            // Preview playback stops and a dialog opens; onResume dismisses it when the user
            // returns. The selection is reported through Avo.beatSelected, then a
            // ChallengeDetailsRecordBeatEvent carries the recording bundle instead of this
            // fragment navigating itself.
            case "904":
                localPlayback.stop(true);
                showProgressDialog("Please Wait..");

                Avo.beatSelected(beat.get_id(),
                        beat.getTitle(),
                        beat.getProducerObj() != null ? beat.getProducerObj().getUsername() : "",
                        beat.getPlayedDuration(),
                        "studio_launch");

                if (getActivity() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
                    bundle.putString("beatID", beat.get_id());
                    bundle.putString("beatName", beat.getTitle());
                    bundle.putString("beatArtist", beat.getArtist());
                    bundle.putString("beatImage", beat.getImagefile());
                    bundle.putString("blobID", beat.getBlobname());

                    bundle.putBoolean("isRapNow", isRapNow);
                    bundle.putBoolean("isCollection", false);
                    // A null tagName becomes "" for both the tag and the contest name.
                    bundle.putString("tagName", tagName != null ? tagName : "");
                    bundle.putString("contestName", tagName != null ? tagName : "");
                    // The duration comes from the beat's first option.
                    bundle.putDouble("duration", beat.getOptions().get(0).getDuration());
                    if (userObject != null && userObject.getProfilephoto() != null){
                        bundle.putString("userimage", Constant.IMAGE_BASE_URL+ userObject.getProfilephoto());
                    }
                    bundle.putString("lastFragment", "allFragment");

                    EventBus.getDefault().post(new ChallengeDetailsRecordBeatEvent(bundle, beat,tagName));
                }
                break;

            // The detail screen replaces container_beat_details and goes on the back stack.
            // commitAllowingStateLoss lets the commit run even after state is saved, though then
            // the change can be lost on restore.
            case "beatDetail":
                Fragment fragment = new BeatsDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragment_type", "feed");
                bundle.putParcelable("beatObject", beat);
                fragment.setArguments(bundle);

                if (getActivity() != null) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container_beat_details, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }

                break;
            // This branch uses the Beat passed in by the adapter, not the one looked up by
            // position.
            case "1900":
                increaseBeatPlayCount(mBeat);
                break;
        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap mRap) {

    }

    /**
     * The dialog variant of the progress callback is driven by its flag: true shows it, false
     * dismisses it.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            showProgressDialog("Please Wait..");
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    /**
     * When a track finishes, the adapter is given STATE_ERROR and every row is redrawn.
     */
    @Override
    public void onCompletion() {
        mAdapter.setPlaybackState(PlaybackStateCompat.STATE_ERROR);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Every status change redraws the whole list, because notifyDataSetChanged refreshes the play
     * state shown on every row.
     */
    @Override
    public void onPlaybackStatusChanged(int state) {
        Timber.d("State Changed to:%s", state);
        mAdapter.setPlaybackState(state);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void setCurrentMediaId(String mediaId) {

    }
}
