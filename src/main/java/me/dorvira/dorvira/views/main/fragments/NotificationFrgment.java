/*
 * Shows the signed-in user's notifications in a list that loads in pages and can be refreshed by
 * pulling it down. onCreateView binds the views and builds the adapter and a
 * LimitOffsetPageLoadingStrategy. The strategy's loadNextPage calls syncNotifications, which
 * fetches one page through networkManager and then replaces or extends the adapter's rows and
 * switches between the list and the empty message. Row taps come back through notifyFragment with
 * an action code, and the fragment answers in one of three ways: it opens RapDetailActivity, it
 * starts a follow or unfollow through ApiPresenter, or it finishes the activity and posts EventBus
 * navigation events. Follow results return in onEndpointSuccess and onEndpointFailure, which rely
 * on the row saved when the user tapped.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.EnterProducerProfileFullScreenEvent;
import me.dorvira.dorvira.events.HeadsetChangedEvent;
import me.dorvira.dorvira.events.NavigateToFollowerNotifEvent;
import me.dorvira.dorvira.events.NavigateToProducerProfileEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.NotifFollowerFullScreenEvent;
import me.dorvira.dorvira.events.NotificationEvent;
import me.dorvira.dorvira.listener.IAdapterClickListener;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.notificationresp.NotificationBeat;
import me.dorvira.dorvira.rest.responses.notificationresp.NotificationDataItem;
import me.dorvira.dorvira.rest.responses.notificationresp.NotificationDataResp;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.activities.RapDetailActivity;
import me.dorvira.dorvira.views.main.adapters.NotificationRecyclerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFrgment extends BaseFragment implements IAdapterClickListener, ApiView, Playback.Callback, SwipeRefreshLayout.OnRefreshListener, NotificationRecyclerAdapter.NotificationClick {

    /**
     * Both the request limit and the end-of-data test: a page that returns fewer than 50 items
     * means no further page is requested.
     */
    private static final int PAGE_SIZE = 50;
    private final String playId = "";
    @BindView(R.id.feed_frame_layout)
    CoordinatorLayout feedFrameLayout;
    @BindView(R.id.feed_listview)
    RecyclerView feedListview;
    @BindView(R.id.feed_swipe_refresh_layout)
    SwipeRefreshLayout feedSwipeRefreshLayout;
    @BindView(R.id.iv_emptynotif)
    ImageView ivEmptynotif;
    @BindView(R.id.tv_nonotif)
    TextView tvNonotif;
    @BindView(R.id.tv_notif_desc)
    TextView tvNotifDesc;
    @BindView(R.id.layout_empty)
    ConstraintLayout layoutEmpty;
    @BindView(R.id.empty)
    RelativeLayout empty;
    Unbinder unbinder;
    /**
     * onPlaybackStatusChanged refreshes the row at lastRapPlayed when playback pauses, and the row
     * at position when it plays or buffers; position starts at -1.
     */
    int lastRapPlayed;
    int position = -1;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private LocalPlayback localPlayback;
    private NotificationRecyclerAdapter mNotificationAdapter;
    /**
     * selectItemObj and pos hold the row of the latest follow or unfollow tap, so the endpoint
     * callbacks know which item to flip and redraw. A later tap overwrites them.
     */
    private NotificationDataItem selectItemObj = null;
    private ApiPresenter mApiPresenter;
    private Rap lastRapPlayedData;
    private int pos;

    public NotificationFrgment() {
        // Required empty public constructor
    }

    /**
     * The Bundle attached here is empty; the fragment reads no arguments.
     */
    public static NotificationFrgment newInstance() {
        Bundle args = new Bundle();
        NotificationFrgment fragment = new NotificationFrgment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_notification, container, false);
        // Binding has to come first, because initViews reads the bound views at once.
        unbinder = ButterKnife.bind(this, root);
        // initViews already starts the first page load. That load goes through networkManager, so
        // it does not need the presenter that is created on the next line.
        initViews(root);
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        localPlayback = new LocalPlayback(getContext());
        // With this fragment as the callback, playback state changes arrive in
        // onPlaybackStatusChanged.
        localPlayback.setCallback(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {


    }

    /**
     * skip is the row offset and limit is the page size, both supplied by the loading strategy.
     * When no userObject is loaded, an empty id is sent instead of the user's id.
     */
    public void syncNotifications(final int skip, final int limit) {
    networkManager.getUsersNotifications(skip, limit,userObject!=null?userObject.getUserId():"").enqueue(new Callback<NotificationDataResp>() {
        @Override
        public void onResponse(Call<NotificationDataResp> call, Response<NotificationDataResp> response) {
            // The reply can arrive after the view has been destroyed and the bound fields cleared,
            // so the callback returns here without touching any view.
            if (getView() == null)
                return;
            if (response.body() != null &&
                    response.body().getData() != null) {
                List<NotificationDataItem> list = response.body().getData();
                // Offset 0 replaces the list, which is how a refresh or a NotificationEvent clears
                // old rows; any other offset appends. Example: skip 0 returns 50 items, the
                // adapter is set, and the offset moves to 50; then skip 50 returns 12 items, which
                // are appended, and loading ends.
                if (skip == 0) {
                    mNotificationAdapter.setNotifications(list);
                } else {
                    mNotificationAdapter.addNotifications(list);
                }

                // A page shorter than PAGE_SIZE ends paging. An empty page shows the
                // no-notification message, while a short page that has items keeps the list
                // visible.
                if (list.isEmpty() || list.size() < PAGE_SIZE) {
                    if (list.isEmpty()) {
                        showEmptyUI(getString(R.string.no_notification_head), getString(R.string.no_notification_desc));
                    } else {
                        showResultUI();
                    }
                    mLoadingStrategy.setLoadingCompleted();
                }
                else {
                    showResultUI();
                    // For a full page the strategy keeps its loading indicator and moves its
                    // offset by the page size, so the next loadNextPage asks for the following
                    // rows.
                    mLoadingStrategy.showLoading();
                    mLoadingStrategy.addOffset(list.size());
                }
            } else {
                // A reply with no body or no data counts as an error, and the offset stays where
                // it was.
                mLoadingStrategy.showError();
            }
            // This stops the pull-to-refresh spinner after every reply that gets this far,
            // whatever its outcome.
            feedSwipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onFailure(Call<NotificationDataResp> call, Throwable t) {
            if (getView() == null)
                return;
            feedSwipeRefreshLayout.setRefreshing(false);
            mLoadingStrategy.showError();
        }
    });
}

    /**
     * Following the greenrobot EventBus naming convention, this handler runs on a background
     * thread; it passes the headset state on to the adapter.
     */
    public void onEventAsync(HeadsetChangedEvent event) {
        mNotificationAdapter.setHEADSET_PRESENT(event.isHeadesetPresent());
    }

    /**
     * The offset goes back to 0 before loading, so the reply takes the replace branch in
     * syncNotifications instead of appending.
     */
    public void onEvent(NotificationEvent notificationEvent) {
        if (Utils.isNetworkAvailable(getActivity())) {
            mLoadingStrategy.setOffset(0);
            mLoadingStrategy.loadPage();
        } else {
            showEmptyUI(getString(R.string.no_network_connection), getString(R.string.str_check_internet));
        }
    }


    void showResultUI() {
        // Called from network callbacks as well, so it checks for a live view before it changes
        // any visibility.
        if (getView() == null)
            return;

        empty.setVisibility(View.GONE);
        tvNonotif.setVisibility(View.GONE);
        tvNotifDesc.setVisibility(View.GONE);
    }

    /**
     * error fills the heading and desc fills the line below it; both are shown together with the
     * empty container.
     */
    void showEmptyUI(String error, String desc) {
        if (getView() == null)
            return;

        empty.setVisibility(View.VISIBLE);
        tvNonotif.setVisibility(View.VISIBLE);
        tvNonotif.setText(error);
        tvNotifDesc.setText(desc);
        tvNotifDesc.setVisibility(View.VISIBLE);
    }

    /**
     * The order of steps matters here: the adapter must exist before syncNotificationEndpointCall
     * hands it to the strategy, and the strategy must exist before loadPage is called.
     */
    private void initViews(View view) {
        feedSwipeRefreshLayout.setOnRefreshListener(this);
        feedSwipeRefreshLayout.setColorSchemeResources(R.color.darkGrey1, R.color.almostGold, R.color.darkGrey1);
        // This replaces the view that the binding put in empty with the view found by the same id
        // in this root.
        empty = view.findViewById(R.id.empty);

        // The same layout manager goes both to the list and to the loading strategy.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL , false);
        feedListview.setLayoutManager(mLayoutManager);
        feedListview.setHasFixedSize(false);
        feedListview.setVerticalScrollBarEnabled(true);
        mNotificationAdapter = new NotificationRecyclerAdapter(getActivity(), true, this);
        feedListview.setAdapter(mNotificationAdapter);
        syncNotificationEndpointCall(mLayoutManager);
        if (Utils.isNetworkAvailable(getActivity())) {
            mLoadingStrategy.loadPage();
        } else {
            showEmptyUI(getString(R.string.no_network_connection), getString(R.string.str_check_internet));
        }
    }

    private void syncNotificationEndpointCall(final LinearLayoutManager mLayoutManager) {
            // This anonymous subclass connects the strategy to this fragment: each page request it
            // makes becomes a syncNotifications call with its offset and limit.
            mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mNotificationAdapter, mLayoutManager, PAGE_SIZE) {
                @Override
                public void loadNextPage(int offset, int limit) {
                    syncNotifications(offset, limit);
                }
            };
    }


    @Override
    public void itemClick(int i,String actorId) {
        // The hosting activity is finished first; the posted events then ask other EventBus
        // subscribers to open the actor's profile in full screen.
        getActivity().finish();
        EventBus.getDefault().post(new NavigateToProfileEvent(actorId, "TopArtists"));
        EventBus.getDefault().post(new EnterFullScreenEvent(true));
    }

    @Override
    public void onRefresh() {
        // When online, the list is reset to offset 0 and reloaded.
        if (Utils.isNetworkAvailable(getActivity())) {
            mLoadingStrategy.setOffset(0);
            mLoadingStrategy.loadPage();
            feedListview.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            // If rows are already shown, the spinner stops at once. If not, it keeps spinning
            // until the syncNotifications callback stops it.
            if (mNotificationAdapter.getItemCount() != 0) {
                feedSwipeRefreshLayout.setRefreshing(false);
            }

        } else {
            // When offline, the list is hidden and the no-connection message is shown instead.
            feedSwipeRefreshLayout.setRefreshing(false);
            feedListview.setVisibility(View.GONE);
            showEmptyUI(getString(R.string.no_network_connection), getString(R.string.str_check_internet));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void notifyFragment(View view, NotificationDataItem rcActivity, int pos, int lastRapPlayed, int clictAction) {

        // The handling is chosen by the click action code that the adapter passes in; codes
        // without a case do nothing.
        switch (clictAction) {
            case 457:
            case 458:
                // Builds a Rap from the notification's context for RapDetailActivity. Its type and
                // id are copied only when a context is present.
                Rap rap = new Rap();
                if (rcActivity.getMeta().getContext() != null) {
                    rap.setType(rcActivity.getMeta().getContext().getType());
                    rap.set_id(rcActivity.getMeta().getContext().getId());
                }
                User owner = new User();
                // The owner is attached only when a username exists, and that username is stored
                // as the owner's full name.
                if (rcActivity.getMeta().getContext() != null
                        && rcActivity.getMeta().getContext().getOwner() != null
                        && rcActivity.getMeta().getContext().getOwner().getUsername() != null) {
                    owner.setFullName(rcActivity.getMeta().getContext().getOwner().getUsername());
                    rap.setOwner(owner);
                }
                //setting beat object to rap
                Beat rapBeat = new Beat();

                // Each beat field is copied only when it is non-null, and the beat's raps count is
                // taken from the context's plays. Without a beat, the Rap carries an empty Beat.
                if ((rcActivity != null
                        && rcActivity.getMeta() != null
                        && rcActivity.getMeta().getContext() != null
                        && rcActivity.getMeta().getContext().getBeat() != null)) {
                    NotificationBeat beat = rcActivity.getMeta().getContext().getBeat();
                    if (beat.getId() != null)
                        rapBeat.set_id(rcActivity.getMeta().getContext().getBeat().getId());

                    if (beat.getImagefile() != null)
                        rapBeat.setImagefile(rcActivity.getMeta().getContext().getBeat().getImagefile());

                    if (beat.getArtist() != null)
                        rapBeat.setArtist(rcActivity.getMeta().getContext().getBeat().getArtist());

                    if (beat.getBlobname() != null)
                        rapBeat.setBlobname(rcActivity.getMeta().getContext().getBeat().getBlobname());

                    rapBeat.setBeatRapsCount(rcActivity.getMeta().getContext().getPlays());
                }
                rap.setBeat(rapBeat);

                Intent i = new Intent(getContext(), RapDetailActivity.class);
                // The activity is started in a new task and receives the Rap under the
                // "beatObject" key.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("beatObject", rap);
                startActivity(i);
                break;
            case 460:
            case 4558:
                Beat beatObject = new Beat();
                beatObject.set_id(rcActivity.getMeta().getContext().getId());
                beatObject.setBlobname(rcActivity.getMeta().getContext().getId());
                break;
            case 789:
                // The current following flag chooses between unfollow and follow. The row and its
                // position are saved first, so the endpoint callback can update that row; nothing
                // in the list changes until the reply comes back.
                if (rcActivity.getMeta().getContext().getFollowing()) {
                    this.selectItemObj = rcActivity;
                    this.pos = pos;
                    mApiPresenter.unFollowUserInteractor(new UnfollowUserRequest(rcActivity.getMeta().getContext().getId()),getActivity(),userObject.getUserId());
                } else {
                    this.selectItemObj = rcActivity;
                    this.pos = pos;
                    mApiPresenter.followUserInteractor(new FollowRequest(rcActivity.getMeta().getContext().getId()),getActivity(),userObject.getUserId());
                }
                break;
            case 500:
                // Finishes the activity, then posts the tapped item so that a subscriber can open
                // the follower notification screen in full screen.
                getActivity().finish();
                EventBus.getDefault().post(new NavigateToFollowerNotifEvent("notificationFragment",rcActivity));
                EventBus.getDefault().post(new NotifFollowerFullScreenEvent(true));
                break;
            case 899:
                // The activity is finished before the checks run. If the device is offline or any
                // part of the meta is missing, nothing is posted.
                getActivity().finish();
                if(Utils.isNetworkAvailable(getActivity()) && rcActivity.getMeta()!=null && rcActivity.getMeta().getContext()!=null && rcActivity.getMeta().getContext().getType()!=null && rcActivity.getMeta().getActor()!=null){
                    // The type is compared without regard to case: "beat" opens the producer
                    // profile with the actor's id and username, and any other type opens the
                    // normal profile.
                    if(!rcActivity.getMeta().getContext().getType().equalsIgnoreCase("beat")){
                        EventBus.getDefault().post(new NavigateToProfileEvent(rcActivity.getMeta().getActor().getId(), "TopArtists"));
                        EventBus.getDefault().post(new EnterFullScreenEvent(true));
                    }else {
                        EventBus.getDefault().post(new NavigateToProducerProfileEvent(rcActivity.getMeta().getActor().getId(),rcActivity.getMeta().getActor().getUsername(), "TopArtists"));
                        EventBus.getDefault().post(new EnterProducerProfileFullScreenEvent(true));
                    }
                }
                break;
        }
    }
    @Override
    public void noInternetConnection() {
        Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
    }

    @Override
    public void onEndpointSuccess(Object object, String mesg, String type) {
        switch (type) {
            case "follow":
                    selectItemObj.getMeta().getContext().setFollowing(true);
                    mNotificationAdapter.notifyItemChanged(pos);
                break;
            case "unfollow":
                    selectItemObj.getMeta().getContext().setFollowing(false);
                    mNotificationAdapter.notifyItemChanged(pos);
                break;
            case "play":
                Rap playingRap = (Rap)object;
                rapCallBack(playingRap);
                lastRapPlayedData = playingRap;
                break;
        }
    }

    @Override
    public void onEndpointFailure(String mesg, String type) {
        // Puts the saved item's following flag back to its value before the request: a failed
        // follow leaves it false, a failed unfollow leaves it true.
        switch (type) {
            case "follow":
                selectItemObj.getMeta().getContext().setFollowing(false);
                mNotificationAdapter.notifyItemChanged(pos);
                break;
            case "unfollow":
                selectItemObj.getMeta().getContext().setFollowing(true);
                mNotificationAdapter.notifyItemChanged(pos);
                break;
        }

        if (getActivity() != null) {
            // The message "403" is replaced by the user-blocked text; any other message is shown
            // as it arrived.
            if (mesg != null && mesg.equalsIgnoreCase("403"))
                Utils.showSnackBar(getActivity(), getActivity().getString(R.string.str_user_block_mesg));
            else
                Utils.showSnackBar(getActivity(), mesg);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so later callbacks have to check getView before touching
        // views.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume and removal in onDestroy. The isRegistered check in
        // onResume prevents a second registration each time the fragment resumes.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onCompletion() {
    }

    @Override
    public void onPlaybackStatusChanged(int state) {

        switch (state) {
            case PlaybackStateCompat.STATE_PLAYING:
                // The state is also stored in the shared Constant.leaderboardPlayerSt, where other
                // code can read it. States other than playing, paused and buffering are ignored.
                Constant.leaderboardPlayerSt = PlaybackStateCompat.STATE_PLAYING;
                mNotificationAdapter.notifyItemChanged(position);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                Constant.leaderboardPlayerSt = PlaybackStateCompat.STATE_PAUSED;
                mNotificationAdapter.notifyItemChanged(lastRapPlayed);
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                Constant.leaderboardPlayerSt = PlaybackStateCompat.STATE_BUFFERING;
                mNotificationAdapter.notifyItemChanged(position);
                break;
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void setCurrentMediaId(String mediaId) {

    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without this check, the fragment would be registered again every time it resumes.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * When online, current playback is paused first, then the stream at RAPS_BASE_URL plus the rap
     * id starts. When offline, nothing happens.
     */
    private void rapCallBack(Rap mFeedRap){

        if(Utils.isNetworkAvailable(getActivity())){
            localPlayback.pause();
            localPlayback.play(Constant.RAPS_BASE_URL + mFeedRap.get_id());

        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }
}
