package me.dorvira.dorvira.views.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment;
import me.dorvira.dorvira.custom.OwnerRapData;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.RapOptionEvent;
import me.dorvira.dorvira.events.RevisedRapStatusPublicEvent;
import me.dorvira.dorvira.events.RevisedRapStatusPrivateEvent;
import me.dorvira.dorvira.events.UpdateLikeCountEvent;
import me.dorvira.dorvira.events.UpdatePublicEvent;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.events.discovernew.BeatsChartsFullScreenDetailEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToBeatChartDetailEvent;
import me.dorvira.dorvira.events.media.DeleteRapEvent;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserData;
import me.dorvira.dorvira.rest.requests.DeleteRapRequest;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.requests.UpdateRapStatusRequest;
import me.dorvira.dorvira.rest.responses.BaseResponse;
import me.dorvira.dorvira.rest.responses.GotUserProfileRapsResp;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.rest.responses.RapDeletedResponse;
import me.dorvira.dorvira.rest.responses.UpdateRapStatusResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.RapOption;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.adapters.FeedFeaturedFragmentAdapter;
import me.dorvira.dorvira.views.main.adapters.profile.ProfileTracksAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Shows a profile's public raps, spotlighted ones first, as a paged list, with a second paged list
 * for search results. The main list is loaded through a MediaBrowser subscription; search results
 * come from a direct network call. Each row can be played, liked and commented on; on one's own
 * profile a rap can also be spotlighted, made private or deleted.
 */
public class MyProfilePublicRapsFragment extends BaseMediaFragment implements
        SwipeRefreshLayout.OnRefreshListener, FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter, ApiView {
    private static final String TAG = MyProfilePublicRapsFragment.class.getSimpleName();

    private static final String ARG_MEDIA_ID = "arg_media_id";
    boolean isLastRapDelayed = false;
    @BindView(R.id.profile_public_personal_raps_list)
    RecyclerView profilePersonalRapsList;
    @BindView(R.id.public_raps_swipe)
    SwipeRefreshLayout publicRapsSwipe;
    @BindView(R.id.btn_submit_beats)
    Button btnSubmitBeats;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout llEmpty;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.rclr_search)
    RecyclerView rclr_search;
    @BindView(R.id.txtSpotLight)
    TextView txtSpotLight;
    @BindView(R.id.hit)
    TextView hit;
    LinearLayoutManager layoutManager;
    /**
     * mAdapter backs the main list and mAdapterSearch backs the search list. Wherever a position
     * is used, the list is chosen by whether rclr_search is visible. A position is only meaningful
     * for the list that was visible when it was taken.
     */
    private ProfileTracksAdapter mAdapter, mAdapterSearch;
    private MediaBrowserFragmentListener mMediaFragmentListener;
    private UserData userProfile;
    private boolean isDeleteQueryEnabled = false;
    private LimitOffsetPageLoadingStrategy mLoadingStrategy, mLoadingStrategySearch;
    private ApiPresenter mApiPresenter;
    /**
     * These start at 0 and 10, but loadNextPage overwrites them with the strategy's offset and
     * page limit before each subscribe. onMediaControllerConnected reads them from here.
     */
    private int skip = 0, limit = 10;
    private Handler handler;
    private int mediaItemClickCount = 0;
    @Inject
    MusicProvider mMusicProvider;


    Unbinder unbinder;
    private OptionalCall<GotUserProfileRapsResp> loadTracksRequest;
    private String mSearchPhrase = "";


    public MyProfilePublicRapsFragment() {

    }

    private List<MediaBrowserCompat.MediaItem> mediaItems = null;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement MediaBrowserFragmentListener. Otherwise attaching
            // fails with a ClassCastException that keeps the original cause.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException exception = new ClassCastException("Activity using " + this.getClass().getSimpleName() +
                    " must extend BaseMediaActivity");
            exception.initCause(e);
            throw exception;
        }
    }


    private void searchInitControl() {

        searchView.setOnCloseListener(() -> {
            publicRapsSwipe.setVisibility(View.VISIBLE);
            rclr_search.setVisibility(View.GONE);

            // Search results are held in the provider under this key, so closing the search
            // removes them. Returning false keeps SearchView's default close behaviour.
            mMusicProvider.removeMetadata("_SEARCH_TRACK__");

            return false;
        });


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView perform its default submit action. Searching
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {


                try {
                    if (Utils.isNetworkAvailable(getActivity())) {
                        // The trimmed text is compared with the last phrase, so adding or removing
                        // surrounding spaces does not start a new search.
                        if (newText.trim().equals(mSearchPhrase)) {
                            return false;
                        }

                        // Clearing the box restores the main list, drops the search metadata from
                        // the provider and empties the search adapter.
                        if (newText.isEmpty()) {

                            publicRapsSwipe.setVisibility(View.VISIBLE);
                            mMusicProvider.removeMetadata("_SEARCH_TRACK__");
                            mAdapterSearch.getMediaItems().clear();
                            rclr_search.setVisibility(View.GONE);
                            mSearchPhrase = newText.trim();

                        } else {
                            publicRapsSwipe.setVisibility(View.GONE);
                            rclr_search.setVisibility(View.VISIBLE);

                            mSearchPhrase = newText.trim();


                            // Any search still in flight for the previous phrase is cancelled
                            // before the search for the new phrase starts at offset 0.
                            if (loadTracksRequest != null) {
                                loadTracksRequest.cancel();
                            }

                            mLoadingStrategySearch.setOffset(0);
                            mLoadingStrategySearch.loadPage();
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        });
    }

    /**
     * 为了防止内存泄漏，这里在不需要mMediaFragmentListener时将其置空
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mMediaFragmentListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, because adapterInitialization passes mMusicProvider to
        // both adapters.
        DorviRaApplication.getInstance().getAllComponents().inject(this);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_public_raps, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        mApiPresenter = new ApiPresenter(this, new ApiInteractor());

        // getArguments() must be non-null here. The submit button stays visible when the
        // navigation source is missing or "personalProfile".
        if (!isPersonalProfile()) {
            btnSubmitBeats.setVisibility(View.GONE);
        }

        initViews();
        searchView.setQueryHint(getActivity().getResources().getString(R.string.hint_search_track));
        searchView.onActionViewExpanded();
        searchView.setIconified(false);


        String login_response = Utils.loadPrefrence("login", "", getActivity());

        try {
            // On API 31 and above, File fields are read through FileTypeAdapter; below that, plain
            // Gson is used. A failed parse leaves userProfile null, which turns searchTracks into
            // a no-op.
            userProfile = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new GsonBuilder()
                    .registerTypeAdapter(File.class, new FileTypeAdapter())
                    .create() : new Gson()).fromJson(login_response, UserData.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // register with event bus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // unregister with event bus
        EventBus.getDefault().unregister(this);
    }

    private void adapterInitialization() {
        publicRapsSwipe.setOnRefreshListener(this);
        publicRapsSwipe.setRefreshing(false);
        publicRapsSwipe.setColorSchemeResources(R.color.darkGrey1, R.color.almostGold, R.color.darkGrey1);

        layoutManager = new LinearLayoutManager(getActivity());
        profilePersonalRapsList.setLayoutManager(layoutManager);
        profilePersonalRapsList.setHasFixedSize(false);
        profilePersonalRapsList.setVerticalScrollBarEnabled(true);
        profilePersonalRapsList.getRecycledViewPool().clear();


        LinearLayoutManager searchlayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rclr_search.setLayoutManager(searchlayoutManager);
        rclr_search.setHasFixedSize(false);
        rclr_search.setVerticalScrollBarEnabled(true);
        rclr_search.getRecycledViewPool().clear();


        mAdapter = new ProfileTracksAdapter(getActivity(), mMusicProvider, this, "feed public", isPersonalProfile());
        mAdapterSearch = new ProfileTracksAdapter(getActivity(), mMusicProvider, this, "feed public", isPersonalProfile());

        // The strategies capture mAdapter, mAdapterSearch and layoutManager, so this must follow
        // their creation above.
        fetchRapsFromServer();

        profilePersonalRapsList.setAdapter(mAdapter);
        rclr_search.setAdapter(mAdapterSearch);

        ((DefaultItemAnimator) profilePersonalRapsList.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) rclr_search.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void fetchRapsFromServer() {

        // load next page strategy
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, layoutManager, 20) {
            // Stores the requested window for onMediaControllerConnected, which reads skip and
            // limit when it subscribes.
            @Override
            public void loadNextPage(int offset, int pageLimit) {
                skip = offset;
                limit = pageLimit;

                onMediaControllerConnected();
            }
        };

        mLoadingStrategySearch = new LimitOffsetPageLoadingStrategy(mAdapterSearch, (LinearLayoutManager) rclr_search.getLayoutManager(), 20) {
            @Override
            public void loadNextPage(int offset, int pageLimit) {
                // A zero delay still defers the search to a later pass of the main loop instead of
                // running it inside loadNextPage.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchTracks(offset, limit, mSearchPhrase);
                    }
                }, 0L);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2000 matches the one used when CommentsActivity is started from itemClick.
        // The count is applied to whichever list is visible now.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            int position = data.getIntExtra("position", -1);
            int commentCount = data.getIntExtra("commentsCount", 2);

            // update comments count
            if (rclr_search.getVisibility() == View.VISIBLE) {
                mAdapterSearch.notifyList(position, commentCount);
            } else {
                mAdapter.notifyList(position, commentCount);
            }
        }
    }


    /**
     * 在执行onCreateView方法时，对一些控件进行初始化
     */
    private void initViews() {

        adapterInitialization();

        // The spinner shows at once. The first page is requested in a posted runnable, which runs
        // after the current layout pass.
        publicRapsSwipe.setRefreshing(true);
        publicRapsSwipe.post(() -> {
            if (Utils.isNetworkAvailable(getActivity())) {

                // Enables onMediaControllerConnected; before this point it returns without
                // subscribing.
                isLastRapDelayed = true;

                mLoadingStrategy.setOffset(0);
                mLoadingStrategy.loadPage();

            } else {


                if (getView() != null) {
                    publicRapsSwipe.setRefreshing(false);
                    llEmpty.setVisibility(View.VISIBLE);
                    searchView.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText(getString(R.string.str_internet_offline));
                }

            }
        });

        searchInitControl();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null. Async callbacks above check getView() before
        // touching them.
        unbinder.unbind();
    }

    private void searchTracks(int skip, int limit, String query) {

        // Without a parsed profile from the stored login, a search sends no request and the search
        // list stays unchanged.
        if (userProfile != null) {

            loadTracksRequest = networkManager.searchForTracks(query, skip, limit, userProfile.getId());


            loadTracksRequest.enqueue(new retrofit2.Callback<GotUserProfileRapsResp>() {
                @Override
                public void onResponse(Call<GotUserProfileRapsResp> call, Response<GotUserProfileRapsResp> response) {

                    // Once the view is destroyed the bound views are null, so a late response is
                    // dropped.
                    if (getView() == null)
                        return;

                    if (response.code() == 200 &&
                            response.body() != null && response.body().getResults() != null) {

                        ArrayList<Rap> listRaps = response.body().getResults();

                        // An empty first page clears the search adapter; any empty page ends the
                        // loading.
                        if (listRaps != null && listRaps.size() != 0) {
                            mediaItems = mMusicProvider.convertRaptoMediaItems(listRaps, "_SEARCH_TRACK__");

                            // move the featured rap to the top
                            if (userProfile != null && userProfile.getFeaturedRap() != null) {
                                MediaBrowserCompat.MediaItem myTrack = null;
                                int index = -1;
                                for (int i = 0; i < mediaItems.size(); i++) {
                                    myTrack = mediaItems.get(i);


                                    // Matched with contains, so any media id holding the featured
                                    // rap's id counts. Only the first match moves.
                                    if (myTrack.getDescription().getMediaId().contains(userProfile.getFeaturedRap()._id)) {
                                        index = i;
                                        break;
                                    }
                                }


                                // With the featured rap at index 3, [a, b, c, F, d] becomes [F, a,
                                // b, c, d]. If it is absent, the order is unchanged.
                                if (index != -1) {
                                    mediaItems.remove(index);
                                    mediaItems.add(0, myTrack);
                                }
                            }


                            if (rclr_search != null) {
                                rclr_search.getRecycledViewPool().clear();
                            }

                            // A search at offset 0 replaces the results; later offsets append to
                            // them.
                            if (skip == 0) {
                                mAdapterSearch.setMediaItems(mediaItems);
                            } else {
                                mAdapterSearch.addMediaItems(mediaItems);
                            }

                            mAdapterSearch.notifyDataSetChanged();

                            showResultUI();


                            // A page of 20 or more means more may follow, so the offset advances
                            // by the number of raps received.
                            if (!listRaps.isEmpty() && listRaps.size() >= 20) {
                                mLoadingStrategySearch.showLoading();
                                mLoadingStrategySearch.addOffset(listRaps.size());

                            } else {
                                mLoadingStrategySearch.setLoadingCompleted();
                            }
                        } else {
                            if (skip == 0) {
                                mAdapterSearch.getMediaItems().clear();
                                mAdapterSearch.notifyDataSetChanged();
                            }
                            mLoadingStrategySearch.setLoadingCompleted();
                        }

                    } else {
                        mLoadingStrategySearch.showError();
                    }
                }

                @Override
                public void onFailure(Call<GotUserProfileRapsResp> call, Throwable t) {

                    if (getView() == null)
                        return;

                    mLoadingStrategySearch.showError();
                }
            });
        }
    }

    private void showResultUI() {
        // Both UI switches are skipped after the fragment leaves its activity, because the bound
        // views are no longer valid then.
        if (!isAdded() || getView() == null) {
            return;
        }

        tvEmpty.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);
    }


    private void showEmptyUI() {
        if (!isAdded() || getView() == null) {
            return;
        }
        tvEmpty.setText(getResources().getString(R.string.empty_your_public_tracks));
        tvEmpty.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.GONE);
    }

    /**
     * On refresh.
     */
    @Override
    public void onRefresh() {

        if (Utils.isNetworkAvailable(getActivity())) {

            // A refresh reloads the search list only while it is shown, and it always reloads the
            // main list from offset 0.
            if (rclr_search.getVisibility() == View.VISIBLE) {
                mLoadingStrategySearch.setOffset(0);
                mLoadingStrategySearch.loadPage();
            }

            isLastRapDelayed = true;

            mLoadingStrategy.setOffset(0);
            mLoadingStrategy.loadPage();

        } else {
            if (publicRapsSwipe != null)
                publicRapsSwipe.setRefreshing(false);

            llEmpty.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getString(R.string.str_internet_offline));
        }
    }


    /**
     * On event.
     *
     * @param rapEvent the rap event
     */
    public void onEvent(UpdatePublicEvent rapEvent) {

        // An event with no mode is a plain redraw request. "play" records the position in
        // Constant, and "pause" resets it to "" and -1. Every position is checked against the
        // visible adapter's count before a row is redrawn.
        if (rapEvent != null && rapEvent.getMode() != null) {
            if (rapEvent.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "public";
                Constant.selectedPosition = rapEvent.getPosition();

                if (rclr_search.getVisibility() == View.VISIBLE) {
                    if (mAdapterSearch.getItemCount() > rapEvent.getPosition())
                        mAdapterSearch.notifyItemChanged(rapEvent.getPosition());

                } else {
                    if (mAdapter.getItemCount() > rapEvent.getPosition())
                        mAdapter.notifyItemChanged(rapEvent.getPosition());
                }

            } else if (rapEvent.getMode().equalsIgnoreCase("pause")) {
                Constant.rapPlayedF = "";
                Constant.selectedPosition = -1;

                if (rclr_search.getVisibility() == View.VISIBLE) {
                    if (mAdapterSearch.getItemCount() > rapEvent.getPosition())
                        mAdapterSearch.notifyItemChanged(rapEvent.getPosition());

                } else {
                    if (mAdapter.getItemCount() > rapEvent.getPosition())
                        mAdapter.notifyItemChanged(rapEvent.getPosition());
                }

            } else if (rapEvent.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                // Reports one more play of the selected rap; the lists are not redrawn here.
                mApiPresenter.rapIncreasePlays(rapEvent.getSelectedRap(), userObject, "profile_public_feed");
            }
        } else {

            if (getView() == null)
                return;
            profilePersonalRapsList.getRecycledViewPool().clear();
            rclr_search.getRecycledViewPool().clear();

            if (rclr_search.getVisibility() == View.VISIBLE) {
                mAdapterSearch.notifyDataSetChanged();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On event.
     *
     * @param event the event
     */
    public void onEvent(RevisedRapStatusPublicEvent event) {
        if (getView() != null)
            onRefresh();
    }

    /**
     * Handles the options chosen in the rap option bottom sheet.
     */
    public void onEvent(RapOptionEvent event) {
        // Only events tagged with this class's simple name are handled. showPopup tags the
        // OwnerRapData it sends with TAG, so bottom sheets opened by other screens are ignored
        // here.
        if (event.getOwnerRapData() != null && event.getOwnerRapData().getScreenName().equalsIgnoreCase(TAG)) {
            switch (event.getRapOption()) {
                case DELETE_RAP:
                    if (Utils.isNetworkAvailable(getContext()))
                        deleteRapMethod(event.getRap(), event.getOwnerRapData().getPosition());
                    else
                        Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                    break;
                case MAKE_RAP_PRIVATE:
                    if (Utils.isNetworkAvailable(getActivity())) {
                        makeRapPrivate(event.getRap()._id, event.getOwnerRapData().getPosition(), event.getOwnerRapData().getMediaItem());
                    } else {
                        Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the rap option bottom sheet for the rap at the given position.
     */
    public void showPopup(View v, final int position, MediaBrowserCompat.MediaItem mediaItem) {
        Rap mSelectedRap = null;
        if (rclr_search.getVisibility() == View.VISIBLE) {
            mSelectedRap = mAdapterSearch.getRap(position);
        } else {
            mSelectedRap = mAdapter.getRap(position);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", mSelectedRap);
        bundle.putSerializable("avo_key", Avo.View.PROFILE);
        bundle.putParcelable("BUNDLE_PRIVATE_PUBLIC_KEY", new OwnerRapData(RapOption.MAKE_RAP_PRIVATE, position, TAG, mediaItem));

        BottomSheetRapOptionFragment bottomSheetDialogRapOptionFragment = BottomSheetRapOptionFragment.newInstance(bundle);
        bottomSheetDialogRapOptionFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }


    /**
     * Sends the make-private request for the rap id and moves the row to the private list.
     */
    private void makeRapPrivate(String publicRapId, final int position, final MediaBrowserCompat.MediaItem mediaItem) {
        networkManager.makeRapPublicPrivate(new UpdateRapStatusRequest(publicRapId, false), userObject.getUserId()).enqueue(new retrofit2.Callback<UpdateRapStatusResponse>() {

            @Override
            public void onResponse(Call<UpdateRapStatusResponse> call, Response<UpdateRapStatusResponse> response) {
                // Only a 200 response with a live view updates the list. If the position is no
                // longer in range, no row is removed and no private-feed event is posted.
                if (response.code() == 200 && getView() != null) {

                    if (rclr_search.getVisibility() == View.VISIBLE) {
                        if (mAdapterSearch.getItemCount() > position) {
                            mAdapterSearch.removeItem(position);

                            if (mAdapterSearch.getMediaItems().size() == 0) {
                                showEmptyUI();
                            }

                            // update the private feed
                            EventBus.getDefault().post(new RevisedRapStatusPrivateEvent(mediaItem));


                            Utils.showSnackBar(getActivity(), getString(R.string.str_rap_move_private));
                        }

                    } else {

                        if (mAdapter.getItemCount() > position) {
                            mAdapter.removeItem(position);

                            if (mAdapter.getMediaItems().size() == 0) {
                                showEmptyUI();
                            }

                            // update uploaded to public feed
                            EventBus.getDefault().post(new RevisedRapStatusPrivateEvent(mediaItem));

                            Utils.showSnackBar(getActivity(), getString(R.string.str_rap_move_private));
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<UpdateRapStatusResponse> call, Throwable t) {
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), t.getMessage());
                }
            }
        });
    }

    /**
     * Asks for confirmation and deletes the rap.
     *
     * @param mPublicRap the public rap
     */
    private void deleteRapMethod(final Rap mPublicRap, final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.RCDialog);

        builder.setTitle(getString(R.string.txt_delete_your_rap));

        builder.setMessage(getString(R.string.txt_sure_you_want_to_delete_rap));

        builder.setPositiveButton(getString(R.string.txt_yes_caps), (di, i) -> {
            // Blocks a second delete while one is in flight. The flag is cleared where a response
            // is handled below.
            if (!isDeleteQueryEnabled) {

                isDeleteQueryEnabled = true;

                networkManager.deleteRap(new DeleteRapRequest(mPublicRap.get_id()), userObject.getUserId()).enqueue(new retrofit2.Callback<RapDeletedResponse>() {

                    @Override
                    public void onResponse(Call<RapDeletedResponse> call, Response<RapDeletedResponse> response) {
                        if (response.code() == 200 && response.isSuccessful() && isAdded()) {

                            isDeleteQueryEnabled = false;

                            Avo.trackDeleted(mPublicRap.get_id(), mPublicRap.name);

                            if (rclr_search.getVisibility() == View.VISIBLE) {

                                if (mAdapterSearch.getItemCount() > position) {
                                    mAdapterSearch.removeItem(position);
                                }
                                mAdapterSearch.notifyDataSetChanged();

                                if (mAdapterSearch.getItemCount() == 0) {
                                    showEmptyUI();
                                } else {
                                    showResultUI();
                                }


                            } else {
                                if (mAdapter.getItemCount() > position) {
                                    mAdapter.removeItem(position);
                                }

                                mAdapter.notifyDataSetChanged();

                                if (mAdapter.getItemCount() == 0) {
                                    showEmptyUI();
                                } else {
                                    showResultUI();
                                }
                            }

                            // Posted after the local removal so other screens can drop the same
                            // rap.
                            EventBus.getDefault().post(new DeleteRapEvent(mPublicRap.get_id()));

                            // show snackbar after action complete
                            Utils.showSnackBar(getActivity(), getString(R.string.str_rap_deleted));

                        } else if (response.code() == 400) {

                            isDeleteQueryEnabled = false;

                            if (response.errorBody() != null)
                                Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                            else
                                Utils.showSnackBar(requireActivity(), getString(R.string.settings_default_error_msg));

                        } else {

                            isDeleteQueryEnabled = false;

                            if (isAdded() && response.errorBody() != null)
                                Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                            else if (isAdded())
                                Utils.promptUser(requireActivity(), getString(R.string.settings_default_error_msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<RapDeletedResponse> call, Throwable t) {
                        if (getView() != null) {
                            isDeleteQueryEnabled = false;
                            Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                        }
                    }
                });
                di.dismiss();
            }
        });

        builder.setNegativeButton("NO", (di, i) -> di.dismiss());

        builder.create().show();

    }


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
    public void onEndpointSuccess(Object object, String avoEndPoint, String endPointType) {


    }

    @Override
    public void onEndpointFailure(String errorCode, String endPointType) {

    }

    @Override
    public void onStart() {
        super.onStart();
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null && isLastRapDelayed) {
            controller.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public void onStop() {
        // Runs before super.onStop while the listener is still set, since onDetach comes later. It
        // drops the subscription and the controller callback this fragment made.
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected() && getMediaId() != null) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            controller.unregisterCallback(mMediaControllerCallback);
        }

        super.onStop();
    }


    /**
     * The own profile opens this page from "personalProfile", or with no arguments at all.
     */
    private boolean isPersonalProfile() {
        String from = getArguments() != null ? getArguments().getString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM) : null;
        return from == null || from.equals("personalProfile");
    }

    /**
     * The profile whose raps are listed; the signed-in user when no id was given.
     */
    private String getProfileUserId() {
        String userId = getArguments() != null ? getArguments().getString(UserProfileRecyclerFragment.ARG_USER_ID) : null;
        if ((userId == null || userId.isEmpty()) && userObject != null) {
            userId = userObject.getId();
        }
        return userId;
    }

    /**
     * Adds the rap to the spotlight or takes it out. The star has already flipped; it flips back
     * when the server refuses. The list then reloads in spotlight order.
     */
    private void changeSpotLight(Rap rap, boolean isSpotLight, int position) {
        ProfileTracksAdapter adapter = rclr_search.getVisibility() == View.VISIBLE ? mAdapterSearch : mAdapter;
        if (isSpotLight) {
            HashMap<String, String> request = new HashMap<>();
            request.put("rapId", rap.get_id());
            networkManager.addSpotLightTracks(request).enqueue(new retrofit2.Callback<BaseResponse<Object>>() {
                @Override
                public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                    onSpotLightChanged(response.isSuccessful(), adapter, position, isSpotLight);
                }

                @Override
                public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                    onSpotLightChanged(false, adapter, position, isSpotLight);
                }
            });
        } else {
            networkManager.removeSpotLightTracks(rap.get_id()).enqueue(new retrofit2.Callback<BaseResponse<ArrayList<Rap>>>() {
                @Override
                public void onResponse(Call<BaseResponse<ArrayList<Rap>>> call, Response<BaseResponse<ArrayList<Rap>>> response) {
                    onSpotLightChanged(response.isSuccessful(), adapter, position, isSpotLight);
                }

                @Override
                public void onFailure(Call<BaseResponse<ArrayList<Rap>>> call, Throwable t) {
                    onSpotLightChanged(false, adapter, position, isSpotLight);
                }
            });
        }
    }

    private void onSpotLightChanged(boolean isSuccess, ProfileTracksAdapter adapter, int position, boolean isSpotLight) {
        if (getView() == null) {
            return;
        }
        if (isSuccess) {
            onRefresh();
        } else {
            adapter.notifyListStar(position, !isSpotLight);
            Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
        }
    }

    protected String getMediaId() {
        Bundle args = getArguments();
        String mediaId = null;
        if (args != null) {
            mediaId = args.getString(ARG_MEDIA_ID);
        }
        // fall back to the browser root when no media id was passed
        return mediaId == null ? mMediaFragmentListener.getMediaBrowser().getRoot() : mediaId;
    }


    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children, Bundle options) {

            try {
                // A page delivered without both paging keys in its options is ignored.
                if (options.containsKey("page_number") && options.containsKey("page_size")) {
                    int pageNumber = options.getInt("page_number");
                    int pageSize = options.getInt("page_size");

                    // A first page replaces the list and is the only page where the featured rap
                    // is moved to the top. Later pages are appended as they arrive.
                    if (pageNumber == 0) {

                        try {
                            String login_response = Utils.loadPrefrence("login", "", getActivity());

                            UserData userData = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new GsonBuilder()
                                    .registerTypeAdapter(File.class, new FileTypeAdapter())
                                    .create() : new Gson()).fromJson(login_response, UserData.class);


                            // move the featured rap to the top
                            if (userData != null && userData.getFeaturedRap() != null) {
                                MediaBrowserCompat.MediaItem myTrack = null;
                                int index = -1;
                                for (int i = 0; i < children.size(); i++) {
                                    myTrack = children.get(i);

                                    if (myTrack.getDescription().getMediaId() != null && myTrack.getDescription().getMediaId().contains(userData.getFeaturedRap()._id)) {
                                        index = i;
                                        break;
                                    }
                                }

                                if (index != -1) {
                                    children.remove(index);
                                    children.add(0, myTrack);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        if (profilePersonalRapsList != null && profilePersonalRapsList.getRecycledViewPool() != null) {
                            profilePersonalRapsList.getRecycledViewPool().clear();
                        }

                        mAdapter.setMediaItems(children);
                    } else {
                        mAdapter.addMediaItems(children);
                    }

                    if (!children.isEmpty()) {

                        // The 20 here must match the page limit given to mLoadingStrategy. A
                        // shorter page is taken as the last one. A full page of 20 advances the
                        // offset by 20 and shows the footer loader for the next request.
                        if (children.size() < 20) {

                            if (mAdapter.getItemCount() == 0) {
                                showEmptyUI();
                            }

                            mLoadingStrategy.setLoadingCompleted();

                        } else {
                            showResultUI();

                            mLoadingStrategy.addOffset(children.size());
                            mLoadingStrategy.showLoading();
                        }

                        // Runs after either branch above, so the empty or result view finally
                        // follows the adapter's total item count, not the size of this page.
                        if (mAdapter.getItemCount() == 0) {
                            showEmptyUI();
                        } else {
                            showResultUI();
                        }

                        if(getView() != null)
                            publicRapsSwipe.setRefreshing(false);

                    } else {
                        if (mAdapter.getItemCount() == 0) {
                            showEmptyUI();
                        }

                        if(getView() != null)
                            publicRapsSwipe.setRefreshing(false);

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
     * Redraws the lists when the metadata or the playback state changes.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    // A null metadata change leaves the lists as they are.
                    if (metadata == null) {
                        return;
                    }

                    Timber.d("Received metadata change to media:%s",
                            metadata.getDescription().getMediaId());

                    mAdapter.notifyDataSetChanged();
                    mAdapterSearch.notifyDataSetChanged();

                }

                @Override
                public void onPlaybackStateChanged(final PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);

                    // Skips the redraw once the fragment is detached or its activity is finishing.
                    // The redraw itself is posted to the UI thread.
                    if (!isAdded() || getActivity() == null || getActivity().isFinishing())
                        return;

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyDataSetChanged();
                            mAdapterSearch.notifyDataSetChanged();
                        }
                    });
                }
            };

    private void updateTitle() {
        // The root id shows the app name. Any other id shows the loaded item's title.
        if ("__ROOT__".equals(getMediaId())) {
            mMediaFragmentListener.setToolbarTitle(getString(R.string.app_name));
            return;
        }

        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        mediaBrowser.getItem(getMediaId(), new MediaBrowserCompat.ItemCallback() {
            @Override
            public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                mMediaFragmentListener.setToolbarTitle(
                        item.getDescription().getTitle());
            }
        });
    }

    @Override
    protected void onMediaControllerConnected() {

        // Does nothing until initViews or onRefresh has set isLastRapDelayed, which happens only
        // when a page is requested with the network up. The main list's paging strategy reaches this
        // method through loadNextPage, so this guard also holds back every later page request
        // until then.
        if (isDetached() || !isLastRapDelayed) {
            return;
        }

        String mediaId = getMediaId();

        updateTitle();

        userObject = Utils.loadUserObjectData(getActivity());

        Bundle bundle = new Bundle();
        // page_number carries skip, which is an item offset and not a page index. After one full
        // page of 20 the next request sends page_number 20. onChildrenLoaded treats only 0 as a
        // first page.
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);
        bundle.putString("user_id", getProfileUserId());
        // unsubscribe(mediaId) drops every earlier subscription for this id, whatever options it
        // had. After that, only the page just requested delivers children to
        // mSubscriptionCallback.
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mSubscriptionCallback);


        // Add MediaController callback so we can redraw the list when metadata changes:
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            controller.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    @Override
    public int getMediaControllerState() {
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();

        PlaybackStateCompat stateCompat = controller.getPlaybackState();

        // A null or error state maps to STATE_NONE. Buffering and playing are kept, and every
        // other state is reported as paused.
        if (stateCompat != null && stateCompat.getState() != PlaybackStateCompat.STATE_ERROR) {
            if (stateCompat.getState() == PlaybackStateCompat.STATE_BUFFERING)
                return PlaybackStateCompat.STATE_BUFFERING;
            else if (stateCompat.getState() == PlaybackStateCompat.STATE_PLAYING)
                return PlaybackStateCompat.STATE_PLAYING;
            else
                return PlaybackStateCompat.STATE_PAUSED;
        } else {
            return PlaybackStateCompat.STATE_NONE;
        }
    }

    @Override
    public void mediaRapRevisedClick(View v, MediaBrowserCompat.MediaItem mediaItem, int position) {
        showPopup(v, position, mediaItem);
    }

    @Override
    public void itemClick(int id, String inviteUserId, Rap mPublicRap, View view, int position, int noofAvailableRaps) {
        switch (id) {

            // add comment
            case 123:
                Intent intent = new Intent(getActivity(), CommentsActivity.class);
                intent.putExtra("rapid", mPublicRap.get_id());
                intent.putExtra("position", position);
                intent.putExtra("rapOwner", mPublicRap.getOwner().get_id());
                intent.putExtra("rapname", mPublicRap.getName());
                intent.putExtra("artist", mPublicRap.getBeat().getArtist());
                // Request code 2000 is matched in onActivityResult to update the row's comment
                // count.
                startActivityForResult(intent, 2000);
                break;

            // share
            case 456:

                Utils.shareRap(mPublicRap, mPublicRap.get_id(), getActivity(), Avo.View.PROFILE);
                break;

            // owner profile
            case 234:
                EventBus.getDefault().post(new NavigateToProfileEvent(mPublicRap.getOwner().get_id(), "FeedFollowingFragment"));
                EventBus.getDefault().post(new EnterFullScreenEvent(true));
                break;

            // featured artist profile
            case 510:
                // Opens the second entry of the featuring list, so that list must hold at least
                // two entries.
                EventBus.getDefault().post(new NavigateToProfileEvent(mPublicRap.getFeaturing().get(1).get_id(), "FeedFollowingFragment"));
                EventBus.getDefault().post(new EnterFullScreenEvent(true));
                break;

            // featuring list
            case 556:

                ArrayList<Featuring> featuringList = mPublicRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), featuringList, false);
                break;

            // spotlight star: view text is the star's new checked state
            case 790:
                if (mPublicRap != null) {
                    changeSpotLight(mPublicRap, Boolean.parseBoolean(inviteUserId), position);
                }
                break;

            // beat chart detail
            case 904:
                EventBus.getDefault().post(new NavigateToBeatChartDetailEvent("feed", mPublicRap.getBeat()));
                EventBus.getDefault().post(new BeatsChartsFullScreenDetailEvent(true, mPublicRap.getBeat()));
                break;
        }
    }

    /**
     * Passes the clicked item to the player after a short delay.
     */
    @Override
    public void onMediaItemClick(final MediaBrowserCompat.MediaItem item, int index) {
        final int click = ++mediaItemClickCount;
        if (handler != null) {
            handler = null;
        }

        handler = new Handler();
        // The selection reaches the player Constant.DELAY_200 after the click, and only if the
        // listener is still attached then and no later click has come in.
        handler.postDelayed(() -> {
            if (click == mediaItemClickCount && mMediaFragmentListener != null && item != null) {
                mMediaFragmentListener.onMediaItemSelected(item);
            }

        }, Constant.DELAY_200);
    }

    @Override
    public void likeMethod(final LikeRapEvent mLikeRapEvent, View v) {
        if (Utils.isNetworkAvailable(getActivity())) {
            networkManager.likeRapVote(new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()), userObject.getUserId()).enqueue(new retrofit2.Callback<LikeRapResponse>() {
                @Override
                public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {

                    if (response.code() == 200 && response.body() != null && response.isSuccessful()) {

                        // The like count changes locally by one only after the server confirms.
                        // Identify.add raises the user's tracks_liked property by 1 on a like.
                        if (!mLikeRapEvent.isLike()) {
                            EventBus.getDefault().post(new UpdateLikeCountEvent(false));
                            mLikeRapEvent.getmRap().setLiked(false);
                            mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() - 1);
                        } else {
                            EventBus.getDefault().post(new UpdateLikeCountEvent(true));
                            mLikeRapEvent.getmRap().setLiked(true);
                            mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() + 1);

                            try {
                                Identify identify = new Identify().add("tracks_liked", 1);
                                Amplitude.getInstance().identify(identify);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            Avo.trackLiked(mLikeRapEvent.getmRap().get_id(), "https://tracks.example/raps/" + mLikeRapEvent.getmRap().get_id(),
                                    mLikeRapEvent.getmRap().getOwner().getUsername(), mLikeRapEvent.getmRap().getOwner().get_id(), Avo.View.PROFILE);
                        }

                        if (getView() == null)
                            return;

                        // Redraws the row in the list that is visible now, if the position is
                        // still in range.
                        if (rclr_search.getVisibility() == View.VISIBLE) {
                            if (mAdapterSearch.getItemCount() > mLikeRapEvent.getPosition()) {
                                mAdapterSearch.notifyItemChanged(mLikeRapEvent.getPosition());
                            }
                        } else {
                            if (mAdapter.getItemCount() > mLikeRapEvent.getPosition()) {
                                mAdapter.notifyItemChanged(mLikeRapEvent.getPosition());
                            }
                        }

                    } else {
                        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                    }
                }

                @Override
                public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            });
        }
    }

    @Override
    public void noInternetConnection() {
        Utils.showSnackBar(getActivity(), getString(R.string.no_network_connection));
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
        // The play count is raised locally, and the visible list is redrawn.
        mSelectedRap.setPlays((mSelectedRap.getPlays() + 1));

        if (rclr_search.getVisibility() == View.VISIBLE) {
            mAdapterSearch.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_submit_beats)
    public void RecordClick() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).startStudio();
        }
    }
}
