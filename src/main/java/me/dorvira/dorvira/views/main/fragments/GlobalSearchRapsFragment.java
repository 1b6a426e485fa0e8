/*
 * Shows rap search results in a paged list fed by a media browser subscription, and handles the
 * actions the list rows report back. Paging runs in a loop: the loading strategy calls
 * loadNextPage, which stores offset and limit in skip and limit and calls
 * onMediaControllerConnected. That method resubscribes with those values plus the query, and
 * onChildrenLoaded then fills the adapter and moves the strategy's offset forward. Query events
 * reset the offset to 0 and restart this loop. Row actions (like, report, vote, comments,
 * profiles, sharing) go to REST calls, new screens or EventBus posts, and a media controller
 * callback redraws the list when playback changes.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.ReportRapResponse;
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment;
import me.dorvira.dorvira.custom.CustomDialog;
import me.dorvira.dorvira.custom.CustomDialogFragment;
import me.dorvira.dorvira.custom.CustomVotingDialog;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.EnterProducerProfileFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProducerProfileEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.events.discovernew.BeatsChartsFullScreenDetailEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToBeatChartDetailEvent;
import me.dorvira.dorvira.helpers.RCSessionManagement;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.requests.PostRapVoteRequest;
import me.dorvira.dorvira.rest.requests.ReportRapRequest;
import me.dorvira.dorvira.rest.responses.GlobalSearchResponse;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.rest.responses.RCResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.views.main.GlobalFragmentActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.adapters.FeedFeaturedFragmentAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class GlobalSearchRapsFragment extends SearchBaseFragment implements
        CustomDialog.IDialogListener,
        FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter,
        CustomVotingDialog.IDialogListener {

    /**
     * Argument key written by newInstance and read back by getMediaId to choose which media
     * browser node to subscribe to.
     */
    private static final String ARG_MEDIA_ID = "arg_media_id";
    @Inject
    MusicProvider mMusicProvider;
    @BindView(R.id.progress_search)
    ProgressBar mSearchProgress;
    @BindView(R.id.recyclerList)
    RecyclerView recyclerList;
    FeedFeaturedFragmentAdapter globalSearchAdapter;
    @BindView(R.id.tv_no_found)
    TextView tvNoFound;
    String searchTextQuery = "";
    /**
     * Static, so every instance of this fragment shares one value, and the one created last
     * overwrites it in onCreate.
     */
    private static int POSITION;
    /**
     * Auth token read from the session in onCreate.
     */
    String token;
    private MediaBrowserFragmentListener mMediaFragmentListener;
    /**
     * Created in onCreateView with a page size of 20; it decides when the next page is requested
     * and stores the offset that loadNextPage receives.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    /**
     * Registered on the media controller in onMediaControllerConnected and removed in onDetach;
     * each change redraws every row so playing and paused indicators stay current.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    // A null metadata update is ignored, so the list is not redrawn.
                    if (metadata == null) {
                        return;
                    }
                    Timber.d("Received metadata change to media:%s", metadata.getDescription().getMediaId());
                    if (globalSearchAdapter != null) {
                        globalSearchAdapter.notifyDataSetChanged();
                    }

                    // Any playback event hides the "no raps found" text while an adapter exists;
                    // both view fields are null-checked because the event can arrive before the
                    // view is bound or after it is unbound.
                    if (tvNoFound != null && globalSearchAdapter != null) {
                        tvNoFound.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    Timber.d("Received state change:%s", state);
                    if (globalSearchAdapter != null) {
                        globalSearchAdapter.notifyDataSetChanged();
                    }
                    if (tvNoFound != null && globalSearchAdapter != null) {
                        tvNoFound.setVisibility(View.GONE);
                    }
                }
            };
    /**
     * Receives each page the media browser delivers for the subscription made in
     * onMediaControllerConnected.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(String parentId,
                                             List<MediaBrowserCompat.MediaItem> children, Bundle options) {
                    try {
                        // Only results whose options carry both paging keys are applied; these are
                        // the keys onMediaControllerConnected puts in its bundle.
                        if (options.containsKey("page_number") && options.containsKey("page_size")) {
                            // The adapter's items are cleared and replaced by the delivered
                            // children, so the list shows only the newest delivered page.
                            globalSearchAdapter.clearMediaItems();
                            if (mSearchProgress != null) {
                                mSearchProgress.setVisibility(View.GONE);
                            }
                            globalSearchAdapter.setMediaItems(children);
                            // One analytics search event is recorded for every page applied,
                            // carrying the current query.
                            Avo.search(Avo.ContentType.TRACK, searchTextQuery, Avo.View.SEARCH);
                            // A full page means more may follow: with 20 children the offset grows
                            // by 20 and the loading row is shown; with 7 or 0 children the
                            // strategy is marked complete and stops requesting pages. The 20
                            // matches the page size given to the strategy in onCreateView.
                            if (!children.isEmpty()) {
                                if (!children.isEmpty() && children.size() >= 20) {
                                    mLoadingStrategy.addOffset(children.size());
                                    mLoadingStrategy.showLoading();
                                } else {
                                    mLoadingStrategy.setLoadingCompleted();
                                }
                            } else {
                                mLoadingStrategy.setLoadingCompleted();
                            }
                        }
                    } catch (Throwable t) {
                    }
                }

                @Override
                public void onError(String id) {
                }
            };

    /**
     * Puts the position and media id into the arguments; onCreate and getMediaId read them back.
     */
    public static GlobalSearchRapsFragment newInstance(int param1, String media_id) {
        GlobalSearchRapsFragment fragment = new GlobalSearchRapsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", param1);
        bundle.putString(ARG_MEDIA_ID, media_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Unbinder unbinder;
    private ArrayList<MediaBrowserCompat.MediaItem> featuredRaps = new ArrayList<>();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException ex =
                    new ClassCastException(
                            "Activity using "
                                    + getClass().getSimpleName()
                                    + " must extend BaseMediaActivity");
            ex.initCause(e);
            throw ex;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mMediaFragmentListener != null) {
            // The callback is removed before the listener is cleared, because once the listener is
            // null this fragment can no longer reach the controller to unregister.
            MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
            if (mediaController != null) {
                mediaController.unregisterCallback(mMediaControllerCallback);
            }
        }
        // Cleared so the fragment holds no reference to the activity after detaching. Code that
        // runs later must check the listener first.
        mMediaFragmentListener = null;
    }

    /**
     * Required Constructor
     */
    public GlobalSearchRapsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            POSITION = getArguments().getInt("POSITION");
        }
        // Injection fills mMusicProvider; it must happen before onCreateView passes it to the
        // adapter.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        RCSessionManagement session = new RCSessionManagement(getContext());
        token = session.getAuthToken();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_global_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The empty-state text is set here, and the media controller callback hides it when
        // playback changes.
        tvNoFound.setText(getString(R.string.str_no_raps_found));
        // The adapter gets this fragment as its listener, so row taps come back to itemClick,
        // likeMethod, mediaRapRevisedClick and onMediaItemClick.
        globalSearchAdapter = new FeedFeaturedFragmentAdapter(getActivity(),
                mMusicProvider,
                this, "", true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerList.setLayoutManager(manager);
        recyclerList.setHasFixedSize(false);
        recyclerList.setClickable(true);
        recyclerList.setAdapter(globalSearchAdapter);
        // Each page request stores the offset and limit in skip and limit, then resubscribes
        // through onMediaControllerConnected, which sends them as page_number and page_size.
        mLoadingStrategy =
                new LimitOffsetPageLoadingStrategy(globalSearchAdapter,manager,20) {
                    @Override
                    public void loadNextPage(int offset, int limits) {
                         skip = offset;
                         limit =limits;
                         onMediaControllerConnected();
                    }
                };

        // The first page is only requested while a network is available; otherwise the list stays
        // empty until a query event calls loadPage.
        if(Utils.isNetworkAvailable(getActivity())){
           mLoadingStrategy.loadPage();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound view fields to null, which is why callbacks that arrive later
        // null-check mSearchProgress and tvNoFound.
        unbinder.unbind();//unbind butterknife
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void likeMethod(final LikeRapEvent mLikeRapEvent, View v) {
        // Without a network, a snackbar is shown and no request is sent.
        if(Utils.isNetworkAvailable(getActivity())){
            OptionalCall<LikeRapResponse> mService = networkManager.likeRapVote(new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()), userObject.getUserId());
            mService.enqueue(new retrofit2.Callback<LikeRapResponse>() {
                @Override
                public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                    // The response can arrive after the fragment is removed; isAdded guards
                    // getString and getActivity, which need an attached fragment.
                    if(isAdded()){
                        if (response.code() == 200 && response.body() != null) {
                            if (response.isSuccessful()) {
                                // On success the rap is updated locally rather than reloaded: an
                                // unlike clears the flag and decrements, a like sets it and
                                // increments (5 likes becomes 6). Only that row is then redrawn,
                                // using the position carried by the event.
                                if (!mLikeRapEvent.isLike()) {
                                    mLikeRapEvent.getmRap().setLiked(false);
                                    mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() - 1);
                                } else {

                                    // Adds 1 to the analytics user property for liked tracks; any
                                    // exception here is printed so it cannot stop the local like
                                    // update below.
                                    try{
                                        Identify identify = new Identify().add("tracks_liked", 1);
                                        Amplitude.getInstance().identify(identify);
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    // The liked event includes a share link built from the rap id,
                                    // plus the owner's username and id.
                                    Avo.trackLiked(mLikeRapEvent.getmRap().get_id(),"https://share.example/raps/" + mLikeRapEvent.getmRap().get_id(),mLikeRapEvent.getmRap().getOwner().getUsername(),mLikeRapEvent.getmRap().getOwner().get_id(), Avo.View.SEARCH);
                                    mLikeRapEvent.getmRap().setLiked(true);
                                    mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() + 1);
                                }
                                globalSearchAdapter.notifyItemChanged(mLikeRapEvent.getPosition());

                            }

                        } else {
                            // A response other than 200 with a body, such as a 500, gets the
                            // generic try-later snackbar.
                            String message = getString(R.string.str_try_later);
                            Utils.showSnackBar(getActivity(), message);

                        }
                    }

                }
                @Override
                public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                    if(isAdded()){
                        String message = getString(R.string.str_try_later);

                        Utils.showSnackBar(getActivity(), message);

                    }

                }
            });

        }else{
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
        }
    }

    /**
     * The option sheet receives the rap as a parcelable and the search view as its analytics
     * source, under the keys "rap_obj" and "avo_key".
     */
    private void showReportRapPopup(View view, Rap mRap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mRap);
        bundle.putSerializable("avo_key", Avo.View.SEARCH);
        BottomSheetRapOptionFragment bottomSheetRapOptionFragment = BottomSheetRapOptionFragment.newInstance(bundle);
        bottomSheetRapOptionFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");

    }

    /**
     * Replaces the main content area with the user's profile and adds the change to the back
     * stack, so Back returns to search; commitAllowingStateLoss lets it commit even after the
     * activity state was saved.
     */
    private void openProfile(String userId) {
        Utils.hideSoftKeyboard(getActivity());
        if (Utils.isNetworkAvailable(getContext())) {
            UserProfileRecyclerFragment mFragment = new UserProfileRecyclerFragment();
            Bundle args = new Bundle();
            args.putString("userID", userId);
            args.putString("parentView", getString(R.string.search));
            mFragment.setArguments(args);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.main_content_area, mFragment);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));

        }
    }

    @Override
    public void onYesPress(Object objects, final String param, int position) {
        // The dialog payload must be a Rap, or this cast throws a ClassCastException.
        final Rap mFeedRap = (Rap) objects;
        ReportRapRequest mRequest = new ReportRapRequest(mFeedRap.get_id());
        // Reports the rap for the current user; a 200 response with a body shows either the fixed
        // confirmation or the server's own message in a single-button dialog.
        OptionalCall<ReportRapResponse> mService = networkManager.reportRap(mRequest, userObject.getUserId());
        mService.enqueue(new retrofit2.Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if(isAdded()) {
                    if (response.code() == 200 && response.body() != null) {
                        if (response != null) {
                            String message = "";
                            if (response.body().isSuccess()) {
                                message = "The rap has been reported to our squad!";
                            } else {
                                message = response.body().getMessage();
                            }
                            // The report is recorded in analytics with a share link built from the
                            // rap id.
                            Avo.trackReported(mFeedRap.get_id(),mFeedRap.getOwner().get_id(),"https://share.example/raps/" + mFeedRap.get_id());
                            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(message, "Report Rap", "singleDialog");
                            customDialogFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                if(isAdded()){
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }

    @Override
    public void onCancelPress(String param) {
    }

    @Override
    public void onQueryTextSubmit(String query) {
        // Both branches reset the offset to 0 and reload; a non-empty query also needs the view to
        // exist, because mSearchProgress is used without a null check there.
        if(query != null && !query.isEmpty()){
            if (getView() == null) {
                return;
            }
            mSearchProgress.setVisibility(View.VISIBLE);
            searchTextQuery = query;
            // Without the reset, the new query would start at the offset the previous query's
            // paging had reached, for example 40 instead of 0.
            mLoadingStrategy.setOffset(0);
            mLoadingStrategy.loadPage();
        }else{
            if (mSearchProgress != null) {
                mSearchProgress.setVisibility(View.VISIBLE);
            }
            searchTextQuery = "";
            mLoadingStrategy.setOffset(0);
            mLoadingStrategy.loadPage();
        }
    }

    @Override
    public void onQueryTextChange(String newText) {
        // Clearing the box resets searchTextQuery to "" and reloads, so the list shows the
        // unfiltered results.
        if (TextUtils.isEmpty(newText) && globalSearchAdapter != null) {
            // Only an empty box triggers a reload here; typing text only reloads when the query is
            // submitted.
            searchTextQuery = "";
            mLoadingStrategy.setOffset(0);
            mLoadingStrategy.loadPage();
        }
    }

    /**
     * Runs a direct REST search, separate from the media browser paging, and only while the view
     * and progress bar exist; a 200 response passes its results on, or an empty list when the body
     * or its rap data is missing.
     */
    public void getRapSearch(String tname) {
        if (mSearchProgress != null && getView() != null) {
            mSearchProgress.setVisibility(View.VISIBLE);
            OptionalCall<GlobalSearchResponse> mService = networkManager.searchRapsForQuery(tname, userObject.getUserId());
            mService.enqueue(new retrofit2.Callback<GlobalSearchResponse>() {
                @Override
                public void onResponse(Call<GlobalSearchResponse> call, Response<GlobalSearchResponse> response) {
                    if(isAdded()){
                        if (response.code() == 200) {
                            GlobalSearchResponse mResponse = response.body();
                            ArrayList<Rap> rapList = new ArrayList<>();
                            if (mResponse != null && mResponse.getRapData() != null)
                                rapList = mResponse.getRapData().getResults();
                            setRapSearchResults(rapList);
                        }
                    }

                }

                @Override
                public void onFailure(Call<GlobalSearchResponse> call, Throwable t) {
                    // A failed request is only logged.
                    Log.e("failed", "failed " + t.getMessage());
                }
            });
        }
    }

    /**
     * Hides the progress bar and the empty-state text; the list passed in is not used by this
     * method.
     */
    public void setRapSearchResults(ArrayList<Rap> list) {
        if (mSearchProgress != null) mSearchProgress.setVisibility(View.GONE);
        if (tvNoFound != null) tvNoFound.setVisibility(View.GONE);

    }

    /**
     * Written by loadNextPage and sent in the subscription bundle; the starting limit of 10 is
     * replaced by the strategy's own limit on the first request.
     */
    private int skip = 0;
    private int limit = 10;

    @Override
    protected void onMediaControllerConnected() {
        // A null listener means the fragment is detached, so there is no media browser to
        // subscribe to.
        if (mMediaFragmentListener == null) {
            return;
        }
        String mediaId = getMediaId();

        updateTitle();
        Bundle bundle = new Bundle();
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        // The current search text is sent under the key "user_id".
        bundle.putString("user_id", searchTextQuery);
        // Unsubscribing first lets the subscribe below take effect with the new paging and query
        // options for the same media id.
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mSubscriptionCallback);

        // Add MediaController callback so we can redraw the list when metadata changes:
        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        // A callback is registered again on every page request, and onDetach removes it.
        if (mediaController != null) {
            mediaController.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem,int pos) {
        // Selection is forwarded to the host activity, which is expected to start playback.
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    @Override
    public int getMediaControllerState() {
        // Reduces the controller state to four values: no state or an error gives STATE_NONE,
        // buffering and playing pass through, and anything else, such as STATE_STOPPED, is
        // reported as STATE_PAUSED. The listener and its controller must be non-null here.
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        PlaybackStateCompat stateObj = controller.getPlaybackState();
        final int state = stateObj == null ?
                PlaybackStateCompat.STATE_NONE : stateObj.getState();
        if (stateObj == null ||
                state == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE;
        } else if (stateObj.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            return PlaybackStateCompat.STATE_BUFFERING;
        } else {
            if (stateObj.getState() == PlaybackStateCompat.STATE_PLAYING) {
                return PlaybackStateCompat.STATE_PLAYING;
            } else {
                return PlaybackStateCompat.STATE_PAUSED;
            }
        }
    }


    @Override
    public void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mFeedRap, int pos) {
        // Looks up the rap at the adapter position, and does nothing when the adapter returns null
        // for it.
        Rap feedRap = globalSearchAdapter.getRap(pos);
        if (feedRap != null) {
            showReportRapPopup(view, feedRap);
        }
    }


    @Override
    public void itemClick(final int click_on, String data, final Rap mFeedRap, View view, int pos, int lastRapPlayed) {
        Utils.hideSoftKeyboard(getActivity());
        if(isAdded() && getActivity() instanceof GlobalFragmentActivity){
            ((GlobalFragmentActivity) getActivity()).closeSearchView();
        }
        switch (click_on) {

            // report
            case 1000:
                showReportRapPopup(view,mFeedRap);
                break;

            // profile
            case 234:
                // The network is checked here and checked again inside openProfile; the user id
                // comes from the data argument.
                if (Utils.isNetworkAvailable(getActivity())) {
                    openProfile(data);
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;

            // comments
            case 123:
                // Needs the rap's owner and beat to be non-null, because their fields are read for
                // the extras.
                Intent comments = new Intent(getActivity(), CommentsActivity.class);
                comments.putExtra("rapid", mFeedRap.get_id());
                comments.putExtra("rapOwner", mFeedRap.getOwner().get_id());
                comments.putExtra("artist", mFeedRap.getBeat().getArtist());
                comments.putExtra("rapname", mFeedRap.getName());
                startActivity(comments);
                break;

            // group rap
            case 556:
                ArrayList<Featuring> groups = mFeedRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(),groups,false,true);
                break;

            // featured artist
            case 510:

                // Opens the featuring entry at index 1, so the featuring list needs at least two
                // entries, or get(1) throws.
                EventBus.getDefault().post(new NavigateToProfileEvent(mFeedRap.getFeaturing().get(1).get_id(), "FeedFollowingFragment"));
                EventBus.getDefault().post(new EnterFullScreenEvent(true));

                break;

            // beat
            case 904:
                // Two events are posted, one to open the beat chart detail and one to enter full
                // screen for it.
                EventBus.getDefault().post(new NavigateToBeatChartDetailEvent("feed", mFeedRap.getBeat()));
                EventBus.getDefault().post(new BeatsChartsFullScreenDetailEvent(true, mFeedRap.getBeat()));
                break;

            // producer
            case 1007:
                if (Utils.isNetworkAvailable(getActivity())) {
                    // The producer is identified by the rap's producer id and artist, and a
                    // full-screen event follows.
                    EventBus.getDefault().post(new NavigateToProducerProfileEvent(mFeedRap.getProducerId(), mFeedRap.getArtist(), "FeedFollowingFragment"));
                    EventBus.getDefault().post(new EnterProducerProfileFullScreenEvent(true));
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;

            // share the clicked rap
            case 444:
                // Shares the rap passed in with the tap, while case 456 below looks the rap up by
                // adapter position.
                Utils.shareRap(mFeedRap, mFeedRap.get_id(),getActivity(),Avo.View.SEARCH);
                break;

            // share the rap at the adapter position
            case 456:
                Rap feedRap = globalSearchAdapter.getRap(pos);
                if (feedRap != null)
                    Utils.shareRap(feedRap, feedRap.get_id(),getActivity(),Avo.View.SEARCH);
                break;
        }
    }


    /**
     * Returns the media id from the arguments, or the media browser root if none was given.
     */
    protected String getMediaId() {
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null) {
            mediaId = args.getString(ARG_MEDIA_ID);
        }
        if (mediaId == null) {
            // Falls back to the browser root when no media id was given, which needs the listener
            // to be attached.
            mediaId = mMediaFragmentListener.getMediaBrowser().getRoot();
        }
        return mediaId;
    }

    private void updateTitle() {
        // The root node shows the app name. Any other node is fetched asynchronously, and its
        // title is set when it arrives.
        if ("__ROOT__".equals(getMediaId())) {
            mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
        } else {
            mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(),
                    new MediaBrowserCompat.ItemCallback() {
                        @Override
                        public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                            mMediaFragmentListener
                                    .setToolbarTitle(item.getDescription().getTitle());
                        }
                    });
        }
    }

    @Override
    public void onVotingYesPress(Rap rap) {
        // Casts a vote for the rap under its voting tag; a successful 200 response with a body
        // shows the server's message in the voting dialog, and a failure is only printed.
        PostRapVoteRequest mRequest = new PostRapVoteRequest(rap.getVotingTagId(), rap.get_id());
        OptionalCall<RCResponse> mService = networkManager.postVote(mRequest, userObject.getUserId());
        mService.enqueue(new retrofit2.Callback<RCResponse>() {
            @Override
            public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                if (isAdded() && response.code() == 200) {
                    if(response.isSuccessful() && response.body()!=null){
                        setVotingDialogText(response.body().getMessage(),response.body().isSuccess());
                    }
                }
            }
            @Override
            public void onFailure(Call<RCResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void setVotingDialogText(String message, boolean success) {
        String buttonText = "";
        String title = "";
        // A two-line message is split into title and body: "Voted!\nThanks" gives title "Voted!"
        // and message "Thanks". Lines after the second are dropped, and a message without a
        // newline keeps an empty title. The message must be non-null.
        if (!message.isEmpty() && message.contains("\n")) {
            String[] s = message.split("\n");
            if (s.length > 0) {
                title = s[0];
                if (s.length > 1) {
                    message = s[1];
                }
            }
        }
        // The button reads "done" on success and "OK" otherwise.
        if (success) {
            buttonText = getString(R.string.done);
        } else {
            buttonText = getString(R.string.btn_ok);
        }
        // requireActivity throws if the fragment is detached; the isAdded check in
        // onVotingYesPress covers the normal path.
        CustomVotingDialog customDialog = new CustomVotingDialog(requireActivity(), this, title, message, buttonText);
        customDialog.show();

    }
}
