/*
 * Shows a profile's liked tracks as a paged list, with a second list of server-side search results
 * that takes its place while the search box holds text. onCreateView binds the views and calls
 * initViews, which builds one adapter and one paging strategy per list. The liked list loads when
 * the main strategy stores the offset in skip and calls onMediaControllerConnected; that method
 * resubscribes the media browser, and mSubscriptionCallback fills mAdapter. Search pages go from
 * the search strategy through searchTracks and networkManager into mAdapterSearch. Whether
 * rclr_search is visible decides which adapter row positions, likes, comment counts and play
 * updates refer to. EventBus delivery is turned on in onResume and off in onPause and onStop.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.ReportRapResponse;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment;
import me.dorvira.dorvira.custom.CustomDialog;
import me.dorvira.dorvira.custom.CustomDialogFragment;
import me.dorvira.dorvira.events.CloseLikeRapsEvent;
import me.dorvira.dorvira.events.LikedFullScreenEvent;
import me.dorvira.dorvira.events.LikedRapEvent;
import me.dorvira.dorvira.events.NavigateToDiscoverFragmentEvent;
import me.dorvira.dorvira.events.ReportedRapCompletedEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.UpdateFeedFeaturedEvent;
import me.dorvira.dorvira.events.UpdateFollowingEvent;
import me.dorvira.dorvira.events.UpdateLikeCountEvent;
import me.dorvira.dorvira.events.api.GetFeedEvent;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.events.discovernew.BeatsChartsFullScreenDetailEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToBeatChartDetailEvent;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserData;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.requests.ReportRapRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FollowResponse;
import me.dorvira.dorvira.rest.responses.GotUserProfileRapsResp;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.rest.responses.UnfollowUserResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.adapters.FeedFeaturedFragmentAdapter;
import me.dorvira.dorvira.views.main.adapters.profile.ProfileLikedTracksAdapter;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the adapter callback for row actions, likes and media clicks, as the dialog listener for
 * report confirmation, as the swipe-to-refresh listener, and as the ApiView given to ApiPresenter.
 * The ApiView progress and result hooks below are empty.
 */
public class LikedRapsFragment extends BaseMediaFragment implements FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter, CustomDialog.IDialogListener, SwipeRefreshLayout.OnRefreshListener, ApiView {
    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroyView releases it, so the bound
     * view fields must not be used after that.
     */
    Unbinder unbinder;
    @BindView(R.id.liked_raps_feed_swipe)
    SwipeRefreshLayout likedRapsFeedSwipe;
    @BindView(R.id.profile_personal_raps_list_likes)
    RecyclerView profilePersonalRapsListLikes;
    @BindView(R.id.btn_submit_beats)
    Button btnSubmitBeats;
    @BindView(R.id.searchView)
    SearchView searchView;
    /**
     * The search result list. Its visibility is the flag this class reads to choose between
     * mAdapterSearch and mAdapter.
     */
    @BindView(R.id.rclr_search)
    RecyclerView rclr_search;
    @BindView(R.id.ll_empty)
    RelativeLayout llEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_detail)
    TextView tv_empty_detail;
    public static final String TAG = LikedRapsFragment.class.getSimpleName();
    /**
     * Both adapters are built in initViews with the same provider and the "feed liked" source tag.
     * mAdapter takes pages from the media browser, and mAdapterSearch takes network search pages.
     */
    private ProfileLikedTracksAdapter mAdapter, mAdapterSearch;

    /**
     * Both values come from the fragment arguments in onCreate. previousPage is posted back as the
     * action bar title when the fragment closes, and stays null when the argument is missing.
     */
    public String parentViewID;
    public String previousPage;
    /**
     * The profile whose likes are listed. It is sent as "user_id" in the subscription options, and
     * searchTracks does nothing while it is null.
     */
    private String userID;
    /**
     * Parsed in onCreateView from the "login" preference. It stays null if parsing throws, and
     * searchTracks then does nothing.
     */
    private UserData userProfile;

    /**
     * One strategy per list. Each calls back into its own loadNextPage override, defined in
     * initViews.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy, mLoadingStrategySearch;
    /**
     * skip and limit hold the offset and limit last given to the main strategy's loadNextPage.
     * onMediaControllerConnected sends them as "page_number" and "page_size", so a skip of 0 makes
     * the callback replace the list and any other value makes it append.
     */
    private int skip = 0;
    private int limit = 10;
    /**
     * The adapter position of the last tapped item, set in onMediaItemClick. The value -1 means
     * none, and updateList then removes nothing.
     */
    int lastPlayedPosition = -1;
    /**
     * The trimmed text of the last query handled. A repeat of the same text is ignored, and this
     * value is reused for every later search page.
     */
    private String mSearchPhrase = "";
    private ApiPresenter mApiPresenter;
    private boolean isFromPersonalProfile;
    /**
     * Argument key used by newInstance. getMediaId falls back to the browser root when the key is
     * absent.
     */
    private static final String ARG_MEDIA_ID = "arg_media_id";
    /**
     * The host activity, cast in onAttach and set to null in onDetach. Every method that
     * dereferences it assumes the fragment is attached.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener;
    @Inject
    MusicProvider mMusicProvider;
    /**
     * The most recent search call, kept so that a new query can cancel it before the search
     * restarts at offset 0.
     */
    private OptionalCall<GotUserProfileRapsResp> loadTracksRequest;
    private List<MediaBrowserCompat.MediaItem> mediaItems = null;

    /**
     * Receives liked tracks after each subscribe in onMediaControllerConnected. The options bundle
     * carries back the paging values that were sent with the subscription.
     */
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(String parentId,
                                             List<MediaBrowserCompat.MediaItem> children, Bundle options) {
                    // Any Throwable raised while a page is handled is swallowed, including one
                    // from a null options bundle. The list and the refresh spinner then stay as
                    // they were.
                    try {
                        Timber.d("fragment onChildrenLoaded, parentId=" + parentId + "  count=" + children.size());
                        // A page is ignored entirely unless its options hold both paging keys.
                        if (options.containsKey("page_number") && options.containsKey("page_size")) {
                            int page = options.getInt("page_number");
                            options.getInt("page_size");
                            // page holds the skip offset sent with the subscription. A value of 0,
                            // from a refresh or the first load, replaces the adapter's items, and
                            // any other value appends to them.
                            if (page == 0) {
                                mAdapter.setMediaItems(children);
                            } else {
                                mAdapter.addMediaItems(children);
                            }
                            if (!children.isEmpty()) {
                                mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(children.get(0).getMediaId()));
                                // A page with fewer than 20 children ends paging, for example 7
                                // items. A page of 20 or more passes its size to addOffset and
                                // shows the loading footer so the next page can be requested.
                                if (children.isEmpty() || children.size() < 20) {
                                    if (mAdapter.getItemCount() == 0) {
                                        showEmptyUI();
                                    }
                                    mLoadingStrategy.setLoadingCompleted();
                                } else {
                                    showResultUI();
                                    mLoadingStrategy.addOffset(children.size());
                                    mLoadingStrategy.showLoading();
                                }

                                // The final choice between the empty state and the list uses the
                                // total adapter count. A short appended page therefore still
                                // leaves a non-empty list on screen.
                                if (mAdapter.getItemCount() == 0) {
                                    showEmptyUI();
                                } else {
                                    showResultUI();
                                }

                                // The callback can arrive after the view is destroyed, so the
                                // spinner is stopped only while a view exists.
                                if (getView() != null && likedRapsFeedSwipe != null) {
                                    likedRapsFeedSwipe.setRefreshing(false);
                                }

                            } else {
                                // For an empty page, the empty state appears only if the list as a
                                // whole has no items. Paging is marked complete in every case.
                                if (mAdapter.getItemCount() == 0) {
                                    showEmptyUI();
                                }
                                if (getView() != null && likedRapsFeedSwipe != null) {
                                    likedRapsFeedSwipe.setRefreshing(false);
                                }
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
     * Redraws both lists on every metadata or playback state change, so rows can repaint their
     * playing state through isMediaItemPlaying and getMediaControllerState.
     * onMediaControllerConnected registers this callback, and onDestroyView unregisters it.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    // A null metadata value carries no media id, so no redraw is done.
                    if (metadata == null) {
                        return;
                    }
                    Timber.d("Received metadata change to media:%s", metadata.getDescription().getMediaId());

                    mAdapter.notifyDataSetChanged();
                    mAdapterSearch.notifyDataSetChanged();

                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);

                    Timber.d("Received state change:%s", state);

                    mAdapter.notifyDataSetChanged();
                    mAdapterSearch.notifyDataSetChanged();
                }
            };

    /**
     * Stores only the media id. onCreateView calls equals on the navigation-from argument, so the
     * caller must add that key to these arguments before the fragment is shown.
     */
    public static LikedRapsFragment newInstance(String mediaID) {
        LikedRapsFragment fragment = new LikedRapsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mMusicProvider. It must run before initViews passes the provider to both
        // adapters.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        getContext().setTheme(R.style.AppTheme);
        if (getArguments() != null) {
            userID = getArguments().getString("userID");
            parentViewID = getArguments().getString("parentView");
            if (getArguments().getString("previousPage") != null) {
                previousPage = getArguments().getString("previousPage");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement MediaBrowserFragmentListener. Otherwise a ClassCastException
            // is thrown here, with the original exception as its cause.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;
        } catch (ClassCastException e) {
            ClassCastException c = new ClassCastException("Activity using " + getClass().getSimpleName() + " must extend BaseMediaActivity");
            c.initCause(e);
            throw c;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMediaFragmentListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of CommentsActivity, which openCommentsScreen starts with request
        // code 2000. When the extras are missing, position defaults to -1 and the count to 2.
        if (resultCode == CommentsActivity.RESULT_OK && requestCode == 2000) {
            int pos = data.getIntExtra("position", -1);
            int comment = data.getIntExtra("commentsCount", 2);
            // The returned position is applied to whichever list is visible at the moment the
            // result arrives.
            if (rclr_search.getVisibility() == View.VISIBLE) { // search results are showing
                mAdapterSearch.notifyList(pos, comment);
            } else
                mAdapter.notifyList(pos, comment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_likes_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Reads the logged-in user's JSON from preferences. From Android S onward the parser
        // registers FileTypeAdapter for File fields. A parse failure leaves userProfile null.
        String userObj = Utils.loadPrefrence("login", "", getActivity());
        try {
            userProfile = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                    new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create() :
                    new Gson())
                    .fromJson(userObj, UserData.class);
        } catch (Exception e) {
        }

        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        searchView.setQueryHint(getActivity().getResources().getString(R.string.hint_search_track));
        // The search box starts expanded rather than as an icon, so the query hint is visible at
        // once.
        searchView.onActionViewExpanded();
        searchView.setIconified(false);

        // initViews must run before the load below, because it creates mLoadingStrategy.
        initViews();

        // With a network, the spinner starts and the first liked page is requested. Offline, the
        // empty panel shows the offline text, the search box is hidden, and nothing is loaded.
        if (Utils.isNetworkAvailable(getActivity())) {
            if (likedRapsFeedSwipe != null) {
                likedRapsFeedSwipe.setRefreshing(true);
            }
            mLoadingStrategy.loadPage();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
            tvEmpty.setText(getString(R.string.str_internet_offline));
            if (likedRapsFeedSwipe != null) {
                likedRapsFeedSwipe.setRefreshing(false);
            }
        }

        // This runs after the offline branch. For any profile other than the personal one, tvEmpty
        // therefore ends with the no-tracks text even when the device is offline, and the submit
        // button and detail text are hidden.
        isFromPersonalProfile = getArguments().getString(UserProfileRecyclerFragment.ARG_NAVIGATION_FROM).equals("personalProfile");
        if (!isFromPersonalProfile) {
            btnSubmitBeats.setVisibility(View.GONE);
            tv_empty_detail.setVisibility(View.GONE);
            tvEmpty.setText(getString(R.string.no_tracks));
        }
        return view;
    }

    /**
     * Fetches one page of search results for query. skip is the offset, and an offset of 0
     * replaces the search list rather than appending to it.
     */
    private void searchTracks(int skip, int limit, String query) {

        // The request is made only when both userID and userProfile are set. With userID non-null,
        // the local userID is then this.userID.
        if (userID != null) {
            if (userProfile != null) {
                String userID = this.userID == null ? userProfile.getId() : this.userID;
                loadTracksRequest = networkManager.searchForTracks(query, skip, limit, userID);
                loadTracksRequest.enqueue(new Callback<GotUserProfileRapsResp>() {
                    @Override
                    public void onResponse(Call<GotUserProfileRapsResp> call, Response<GotUserProfileRapsResp> response) {
                        // A response that arrives after the view is destroyed is dropped.
                        if (getView() == null) {
                            return;
                        }

                        // A non-200 code or a missing body or result list shows the search
                        // strategy's error state instead.
                        if (response.code() == 200 && response.body() != null && response.body().getResults() != null) {
                            ArrayList<Rap> tracks = response.body().getResults();

                            // An empty first page clears the search adapter; any empty page ends
                            // the loading.
                            if (tracks == null || tracks.size() == 0) {
                                if (skip == 0) {
                                    mAdapterSearch.getMediaItems().clear();
                                    mAdapterSearch.notifyDataSetChanged();
                                }
                                mLoadingStrategySearch.setLoadingCompleted();
                                return;
                            }
                            // Results are tagged "_SEARCH_TRACK__". The same tag is removed from
                            // the provider when search is closed or the text is cleared.
                            mediaItems = mMusicProvider.convertRaptoMediaItems(tracks, "_SEARCH_TRACK__");

                            if (rclr_search != null) {
                                // Clears recycled row views before the items are swapped, so no
                                // row is reused from the old result set.
                                rclr_search.getRecycledViewPool().clear();
                            }

                            if (skip == 0) {
                                mAdapterSearch.setMediaItems(mediaItems);
                            } else {
                                mAdapterSearch.addMediaItems(mediaItems);
                            }
                            mAdapterSearch.notifyDataSetChanged();

                            showResultUI();
                            // This uses the same 20-item rule as the liked list. A short page ends
                            // paging, and a full page shows the loading footer and advances the
                            // offset by the page size.
                            if (tracks.isEmpty() || tracks.size() < 20) {
                                mLoadingStrategySearch.setLoadingCompleted();
                            } else {
                                mLoadingStrategySearch.showLoading();
                                mLoadingStrategySearch.addOffset(tracks.size());
                            }
                        } else {
                            mLoadingStrategySearch.showError();
                        }
                    }

                    @Override
                    public void onFailure(Call<GotUserProfileRapsResp> call, Throwable t) {
                        if (getView() == null) {
                            return;
                        }
                        mLoadingStrategySearch.showError();
                    }
                });
            }
        }
    }

    /**
     * The swipe container wraps the liked list, so toggling its visibility against rclr_search
     * switches which list the user sees.
     */
    private void searchInitControl() {
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                likedRapsFeedSwipe.setVisibility(View.VISIBLE);
                rclr_search.setVisibility(View.GONE);
                mMusicProvider.removeMetadata("_SEARCH_TRACK__");
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // All the work happens only with a network. Offline, typing changes nothing, and
                // exceptions are printed before the listener returns false.
                try {
                    if (Utils.isNetworkAvailable(getActivity())) {
                        String newPhrase = newText.trim();
                        // Text is compared after trimming. Typing "rap " after "rap" gives the
                        // same phrase and returns early without a new search.
                        if (newPhrase.equals(mSearchPhrase)) {
                            return false;
                        }
                        // Clearing the box restores the liked list and empties the search items,
                        // with the search list hidden at the same time.
                        if (newText.isEmpty()) {
                            likedRapsFeedSwipe.setVisibility(View.VISIBLE);
                            mMusicProvider.removeMetadata("_SEARCH_TRACK__");
                            mAdapterSearch.getMediaItems().clear();
                            rclr_search.setVisibility(View.GONE);
                            mSearchPhrase = newText.trim();
                        } else {
                            likedRapsFeedSwipe.setVisibility(View.GONE);
                            rclr_search.setVisibility(View.VISIBLE);
                            mSearchPhrase = newText.trim();
                            // A new phrase cancels the pending call and resets the offset to 0.
                            // loadPage then leads to searchTracks through the strategy's
                            // loadNextPage.
                            if (loadTracksRequest != null) {
                                loadTracksRequest.cancel();
                            }
                            mLoadingStrategySearch.setOffset(0);
                            mLoadingStrategySearch.loadPage();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }
        });
    }

    /**
     * Builds both lists and their paging. It must run after ButterKnife binds the views, since
     * every bound field is dereferenced here.
     */
    private void initViews() {
        searchInitControl();

        likedRapsFeedSwipe.setOnRefreshListener(this);
        likedRapsFeedSwipe.setColorSchemeResources(R.color.darkGrey1, R.color.almostGold, R.color.darkGrey1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManagerSearch = new LinearLayoutManager(getActivity());

        profilePersonalRapsListLikes.setLayoutManager(linearLayoutManager);
        profilePersonalRapsListLikes.setHasFixedSize(false);
        profilePersonalRapsListLikes.setVerticalScrollBarEnabled(true);

        rclr_search.setLayoutManager(linearLayoutManagerSearch);
        rclr_search.setHasFixedSize(false);
        rclr_search.setVerticalScrollBarEnabled(true);

        mAdapter = new ProfileLikedTracksAdapter(getActivity(), mMusicProvider, LikedRapsFragment.this, "feed liked");
        mAdapterSearch = new ProfileLikedTracksAdapter(getActivity(), mMusicProvider, LikedRapsFragment.this, "feed liked");

        // Loading a liked page records the offset and limit in skip and limit, then resubscribes
        // through onMediaControllerConnected. The page arrives in mSubscriptionCallback, whose
        // short-page check also uses 20.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mAdapter, linearLayoutManager, 20) {
            @Override
            public void loadNextPage(int offset, int limit) {
                Timber.d("Load More");
                skip = offset;
                LikedRapsFragment.this.limit = limit;
                onMediaControllerConnected();
            }
        };

        // Posts searchTracks to the current thread's looper with zero delay, so it runs after the
        // current work finishes. It takes the given offset and the fragment's limit field.
        mLoadingStrategySearch = new LimitOffsetPageLoadingStrategy(mAdapterSearch, linearLayoutManagerSearch, 20) {

            @Override
            public void loadNextPage(final int offset, int limit) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchTracks(offset, LikedRapsFragment.this.limit, mSearchPhrase);
                    }
                }, 0);
            }
        };

        // Change animations are turned off so that notifyItemChanged calls for likes, play state
        // and comment counts redraw rows in place without a cross-fade.
        profilePersonalRapsListLikes.setItemAnimator(new DefaultItemAnimator());
        rclr_search.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) profilePersonalRapsListLikes.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) rclr_search.getItemAnimator()).setSupportsChangeAnimations(false);

        profilePersonalRapsListLikes.setAdapter(mAdapter);
        rclr_search.setAdapter(mAdapterSearch);

        // The spinner stays on until the first page or an error stops it.
        if (likedRapsFeedSwipe != null)
            likedRapsFeedSwipe.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the controller callback before unbinding, so metadata and playback changes
        // stop reaching the adapters once the view is gone.
        if (mMediaFragmentListener != null) {
            MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
            if (controller != null) {
                controller.unregisterCallback(mMediaControllerCallback);
            }
        }
        unbinder.unbind();
    }


    /**
     * Acts only when the liked adapter is empty, whatever the search list holds. The personal
     * profile gets the prompt text, the detail text and the submit button, and other profiles get
     * only the no-tracks text.
     */
    void showEmptyUI() {
        if (getView() == null) {
            return;
        }

        if (mAdapter.getItemCount() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            if (isFromPersonalProfile) {
                tvEmpty.setText(getResources().getString(R.string.empty_title_your_likes));
                btnSubmitBeats.setVisibility(View.VISIBLE);
                tv_empty_detail.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setText(getResources().getString(R.string.no_tracks));
                btnSubmitBeats.setVisibility(View.GONE);
                tv_empty_detail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks isAdded rather than getView. It hides the empty panel and the submit button and
     * brings the search box back.
     */
    void showResultUI() {
        if (!isAdded()) {
            return;
        }
        if (llEmpty != null) {
            llEmpty.setVisibility(View.GONE);
            searchView.setVisibility(View.VISIBLE);
        }

        if (btnSubmitBeats != null) {
            btnSubmitBeats.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_submit_beats)
    public void RecordClick() {
        // Asks, through EventBus, for navigation to the discover screen, which a subscriber
        // outside this fragment handles.
        EventBus.getDefault().post(new NavigateToDiscoverFragmentEvent());
    }

    /**
     * The ApiView hooks below do nothing, so presenter results such as those of rapIncreasePlays
     * cause no change here.
     */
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
    public void onEndpointSuccess(Object objects, String whatApi, String endpoint) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onEndpointFailure(String whatApi, String endpoint) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here is paired with the unregister calls in onPause and onStop. onRefresh
        // then reloads the liked list from offset 0 each time the fragment resumes.
        EventBus.getDefault().register(this);
        onRefresh();
        // The listener returns true for every key, so it consumes each key event that reaches this
        // view.
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Key-down events are consumed with no action, so soft-left or back closes the
            // fragment once, on release.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_SOFT_LEFT:
                    closeLikedRapsFragment();
                    break;
                case KeyEvent.KEYCODE_BACK:
                    closeLikedRapsFragment();
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * Announces the end of full-screen mode and restores the previous title. It then removes the
     * fragment that MainActivity holds in mLikedRapsFragment and clears likedRapsOpened. A failed
     * cast or a null activity is printed and not thrown.
     */
    private void closeLikedRapsFragment() {
        EventBus.getDefault().post(new LikedFullScreenEvent(false));
        EventBus.getDefault().post(new SetActionBarTitleEvent(previousPage));
        try {
            MainActivity activity = ((MainActivity) getActivity());
            if (activity.mLikedRapsFragment != null) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(activity.mLikedRapsFragment).commit();
                activity.likedRapsOpened = false;
                activity.likedRapsOpened = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the like change came from the liked screen, playback is stopped first. Every
     * LikedRapEvent then reloads the list from the first page.
     */
    public void onEvent(LikedRapEvent likedRapEvent) {
        if (likedRapEvent.isFromLikedScreen()) {
            if (MediaControllerCompat.getMediaController(requireActivity()) != null) {
                MediaControllerCompat.getMediaController(requireActivity()).getTransportControls().stop();
            }
        }
        onRefresh();

    }

    public void onEvent(CloseLikeRapsEvent likeRapsEvent) {
        closeLikedRapsFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the row at lastPlayedPosition from the visible list's adapter. It does nothing when
     * that adapter's list is null or empty, or when no item has been played.
     */
    public void updateList() {
        if (rclr_search.getVisibility() == View.VISIBLE) {
            if (mAdapterSearch.getMediaItems() == null || mAdapterSearch.getMediaItems().size() == 0) {
                return;
            }
            if (lastPlayedPosition != -1)
                mAdapterSearch.removeItem(lastPlayedPosition);
        } else {
            if (mAdapter.getMediaItems() == null || mAdapter.getMediaItems().size() == 0) {
                return;
            }
            if (lastPlayedPosition != -1)
                mAdapter.removeItem(lastPlayedPosition);
        }
    }

    /**
     * Reached from the swipe gesture, from onResume and from LikedRapEvent. The offset is reset to
     * 0 so the subscription callback replaces the list. Offline, only the spinner is stopped.
     */
    @Override
    public void onRefresh() {
        if (Utils.isNetworkAvailable(getActivity())) {
            mLoadingStrategy.setOffset(0);
            mLoadingStrategy.loadPage();
        } else {
            if (likedRapsFeedSwipe != null)
                likedRapsFeedSwipe.setRefreshing(false);
        }
    }

    /**
     * Does the same reload as onRefresh, but without the network check.
     */
    public void onEvent(GetFeedEvent rapEvent) {
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Stops events and unsubscribes the media id while the browser is connected.
     * mMediaFragmentListener is dereferenced, so this assumes the fragment is still attached.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected() && getMediaId() != null) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        super.onStop();
    }

    /**
     * Uses the media id from the arguments, or the browser's root id when there is none.
     */
    protected String getMediaId() {
        Bundle args = getArguments();
        String mediaId = args != null ? args.getString(ARG_MEDIA_ID) : null;
        return mediaId == null ? mMediaFragmentListener.getMediaBrowser().getRoot() : mediaId;

    }

    /**
     * The "__ROOT__" id gets the app name as the title. Any other id is looked up asynchronously,
     * and the item's title is set once it loads.
     */
    private void updateTitle() {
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

    /**
     * Called when the controller connects and again by the main strategy for each page. The
     * unsubscribe comes first so the new subscribe, carrying fresh paging options, takes the place
     * of the old subscription.
     */
    @Override
    protected void onMediaControllerConnected() {
        if (isDetached()) {
            return;
        }
        String mediaId = getMediaId();
        updateTitle();

        // page_number carries the offset in skip. The subscription callback only tests whether it
        // is 0 to choose between replace and append.
        Bundle options = new Bundle();
        options.putInt("page_number", skip);
        options.putInt("page_size", limit);
        options.putString("user_id", userID);
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, options, mSubscriptionCallback);
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            // The controller callback is registered on every call, including each page load.
            controller.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        return MediaIDHelper.isMediaItemPlaying(
                getActivity(), mediaItem);
    }

    /**
     * Maps playback into four values: a null state or an error becomes NONE, buffering and playing
     * pass through, and every other state becomes PAUSED. This assumes the controller is not null.
     */
    @Override
    public int getMediaControllerState() {
        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        PlaybackStateCompat state = controller.getPlaybackState();
        if (state == null ||
                state.getState() == PlaybackStateCompat.STATE_ERROR) {
            return PlaybackStateCompat.STATE_NONE;
        } else if (state.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            return PlaybackStateCompat.STATE_BUFFERING;
        } else if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            return PlaybackStateCompat.STATE_PLAYING;
        }
        return PlaybackStateCompat.STATE_PAUSED;
    }

    /**
     * Dispatches row actions by the code the adapter sends, and codes not listed do nothing. Share
     * and report look up the rap by position in the visible list, while the other cases use
     * mFeedRap directly.
     */
    @Override
    public void itemClick(int eventName, String rapsSource, Rap mFeedRap, View v, int position, int comment) {

        switch (eventName) {
            case 510: // groupRapClicked
                ArrayList<Featuring> featureUsers = mFeedRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), featureUsers, false, true);
                break;
            case 123: // comments Click
                openCommentsScreen(rapsSource, mFeedRap, position);
                break;
            case 904: // open beat chart detail
                EventBus.getDefault().post(new NavigateToBeatChartDetailEvent(
                        "feed", mFeedRap.getBeat()));
                EventBus.getDefault().post(new BeatsChartsFullScreenDetailEvent(true, mFeedRap.getBeat()));
                break;
            case 234: // open profile
                if (Utils.isNetworkAvailable(getActivity())) {
                    openProfile(mFeedRap.getOwner().get_id());
                } else {
                    Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
                }
                break;
            case 456: //share Rap
                Rap selectedRap = null;
                if (rclr_search.getVisibility() == View.VISIBLE) {
                    selectedRap = mAdapterSearch.getRap(position);
                } else {
                    selectedRap = mAdapter.getRap(position);
                }
                if (selectedRap != null) {
                    Utils.shareRap(selectedRap, selectedRap.get_id(), getActivity(), Avo.View.LIKED_TRACKS);
                }
                break;
            case 789: // follow rap owner
                // Follows the rap owner, using the id and username of the owner and userObject's
                // user id.
                followUser(new FollowRequest(mFeedRap.getOwner().get_id(),
                        mFeedRap.getOwner().getUsername()), userObject.getUserId());
                break;
            case 787: // both group users follow
                // Requires at least two featured users, because indexes 0 and 1 are read. The two
                // requests are separate, and each success posts its own UpdateFollowingEvent.
                followUser(new FollowRequest(
                        mFeedRap.getFeaturing().get(0).get_id(),
                        mFeedRap.getFeaturing().get(0).getUsername()), userObject.getUserId());
                followUser(new FollowRequest(
                        mFeedRap.getFeaturing().get(1).get_id(),
                        mFeedRap.getFeaturing().get(1).getUsername()), userObject.getUserId());
                break;
            case 788: // both group users unfollow
                // Sends two separate unfollow requests, one for each of the first two featured
                // users.
                unFollowUser(new UnfollowUserRequest(mFeedRap.getFeaturing().get(0).get_id()),
                        userObject.getUserId());
                unFollowUser(new UnfollowUserRequest(mFeedRap.getFeaturing().get(1).get_id()),
                        userObject.getUserId());
                break;
            case 786: // rap owner unfollow user
                unFollowUser(new UnfollowUserRequest(mFeedRap.getOwner().get_id()),
                        userObject.getUserId());
                break;
            case 556:
                Utils.openGroupRapBottomSheet(getActivity(), mFeedRap.getFeaturing(), false, true);
                break;
        }
    }

    /**
     * Opens the options sheet for the rap at pos in the visible list. Nothing happens when that
     * position has no rap.
     */
    @Override
    public void mediaRapRevisedClick(View v, MediaBrowserCompat.MediaItem itemCallback, int pos) {
        if (rclr_search.getVisibility() == View.VISIBLE) {
            if (mAdapterSearch.getRap(pos) != null) {
                showReportRapPopup(v, mAdapterSearch.getRap(pos));
            }
        } else {
            if (mAdapter.getRap(pos) != null) {
                showReportRapPopup(v, mAdapter.getRap(pos));
            }
        }
    }

    private void openCommentsScreen(String rapID, Rap currentRap, int position) {
        // Request code 2000 and the "position" extra let onActivityResult update the same row when
        // the comments screen returns.
        Intent intent = new Intent(getActivity(), CommentsActivity.class);
        intent.putExtra("rapid", currentRap.get_id());
        intent.putExtra("position", position);
        intent.putExtra("rapOwner", currentRap.getOwner().get_id());
        intent.putExtra("rapname", currentRap.getName());
        intent.putExtra("artist", currentRap.getBeat().getArtist());
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int rapPlayedPos) {
        // Stores the position for updateList, then hands the item to the host to play.
        lastPlayedPosition = rapPlayedPos;
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    //follows a user
    private void followUser(final FollowRequest followRequest, String userID) {
        // On a 200 response, with userObject and its id present and the view alive, this posts
        // UpdateFollowingEvent(true) and reports the follow to Avo with the follower id.
        networkManager.setUserFollow(followRequest, userID).enqueue(new
                Callback<FollowResponse>() {
                    @Override
                    public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                        if (response.code() == 200 && response.isSuccessful()
                                && !Utils.isEmptyObject(userObject)
                                && !Utils.isEmptyObject(userObject.getId())) {
                            if (getView() == null) {
                                return;
                            }
                            EventBus.getDefault().post(new UpdateFollowingEvent(true));
                            try {
                                // Sets the Amplitude following_count to userObject's count, or to
                                // 1 when that count is 0. A count of 5 is sent as 5, and 0 is sent
                                // as 1.
                                int count = ((userObject != null)
                                        && (userObject.getFollowingCount() != 0) ? userObject.getFollowingCount() : 1);
                                Identify identify = new Identify().set("following_count", count);
                                Amplitude.getInstance().identify(identify);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Avo.userFollowed(Avo.View.LIKED_TRACKS, followRequest.getFollowerID());
                        }
                    }

                    @Override
                    public void onFailure(Call<FollowResponse> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    //unfollows a user
    private void unFollowUser(final UnfollowUserRequest unFollowReq, String userID) {
        // On a 200 response with a non-empty unfollow id, this posts UpdateFollowingEvent(false).
        // No view check or analytics call is made here.
        networkManager.setUserUnFollow(unFollowReq, userID).enqueue(new
                Callback<UnfollowUserResponse>() {
                    @Override
                    public void onResponse(Call<UnfollowUserResponse> call, Response<UnfollowUserResponse> response) {
                        if (response.code() == 200 && response.isSuccessful() &&
                                !Utils.isEmptyObject(unFollowReq.getUnfollowID())) {
                            EventBus.getDefault().post(new UpdateFollowingEvent(false));
                        }
                    }

                    @Override
                    public void onFailure(Call<UnfollowUserResponse> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void likeMethod(final LikeRapEvent mLikeRapEvent, View v) {
        if (Utils.isNetworkAvailable(getActivity())) {
            networkManager.likeRapVote(new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()),
                    userObject.getUserId()).enqueue(new Callback<LikeRapResponse>() {
                @Override
                public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                    if (!isAdded()) {
                        return;
                    }

                    // On success the rap object is changed in place. Unliking 12 likes gives 11
                    // and liking 12 gives 13, and a matching UpdateLikeCountEvent is posted.
                    if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                        if (!mLikeRapEvent.isLike()) {
                            EventBus.getDefault().post(new UpdateLikeCountEvent(false));
                            mLikeRapEvent.getmRap().setLiked(false);
                            mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() - 1);
                        } else {
                            EventBus.getDefault().post(new UpdateLikeCountEvent(true));
                            mLikeRapEvent.getmRap().setLiked(true);
                            mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() + 1);
                            // A like also adds 1 to Amplitude's tracks_liked and sends Avo
                            // trackLiked the rap id, a share URL built from that id, and the
                            // owner's name and id.
                            try {
                                Identify identify = new Identify().add("tracks_liked", 1);
                                Amplitude.getInstance().identify(identify);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String playingUrl = "https://app.example/raps/" + mLikeRapEvent.getmRap().get_id();
                            Avo.trackLiked(mLikeRapEvent.getmRap().get_id(),
                                    playingUrl,
                                    mLikeRapEvent.getmRap().getOwner().getUsername(),
                                    mLikeRapEvent.getmRap().getOwner().get_id(),
                                    Avo.View.LIKED_TRACKS
                            );
                        }
                        // The model is already updated even without a view. Only the row redraw
                        // needs the view, and it targets the position in the visible list.
                        if (getView() == null)
                            return;
                        if (rclr_search.getVisibility() == View.VISIBLE) {
                            mAdapterSearch.notifyItemChanged(mLikeRapEvent.getPosition());
                        } else {
                            mAdapter.notifyItemChanged(mLikeRapEvent.getPosition());
                        }
                    } else if (response.code() == 403 && !response.isSuccessful()) {
                        if (getView() != null) {
                            Utils.showSnackBar(getActivity(), getString(R.string.str_user_block_mesg));
                        }
                    } else {
                        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                    }
                }

                @Override
                public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                    if (getView() == null || getActivity() == null) {
                        return;
                    }
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            });
        } else {
            Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));

        }
    }

    @Override
    public void onCancelPress(String msg) {
        Log.d(TAG, "On Cancel Button Press");
    }

    /**
     * objects must be a Rap, since it is cast directly. A 200 response with a body shows a dialog
     * with the fixed message on success or the server's message otherwise. Any other response
     * shows nothing.
     */
    @Override
    public void onYesPress(Object objects, String msg, int status) {
        final Rap mFeedRap = (Rap) objects;
        networkManager.reportRap(new ReportRapRequest(mFeedRap.get_id()),
                userObject.getUserId()).enqueue(new Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if (isAdded()) {
                    if (response.code() == 200 && response.body() != null) {
                        String message;
                        if (response.body().isSuccess()) {
                            message = "The rap has been reported to our squad!";
                        } else {
                            message = response.body().getMessage();
                        }
                        String playingUrl = "https://app.example/raps/" + mFeedRap.get_id();
                        Avo.trackReported(mFeedRap.get_id(), mFeedRap.getOwner().get_id(), playingUrl);
                        CustomDialogFragment newFragment = CustomDialogFragment.newInstance(message, "Report Rap", "singleDialog");
                        newFragment.show(LikedRapsFragment.this.getFragmentManager(), getString(R.string.dialog_tag));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
            }
        });
    }

    public boolean isFragmentUIActive() {
        // True only while the fragment is added, not detached and not being removed.
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Replaces the main content area with the profile of userID, tagged with parentView "LIKES",
     * and adds it to the back stack. commitAllowingStateLoss lets the commit go ahead after state
     * has been saved, at the cost of possibly losing it.
     */
    private void openProfile(String userID) {
        Fragment fragment = new UserProfileRecyclerFragment();
        Bundle args = new Bundle();
        args.putString("userID", userID);
        args.putString("parentView", "LIKES");
        fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_content_area, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Shows the rap options bottom sheet with the rap and the LIKED_TRACKS view key in its
     * arguments.
     */
    public void showReportRapPopup(View v, final Rap mFeedRap) {
        Bundle args = new Bundle();
        args.putParcelable("rap_obj", mFeedRap);
        args.putSerializable("avo_key", Avo.View.LIKED_TRACKS);
        BottomSheetRapOptionFragment rapOptionFragment = BottomSheetRapOptionFragment.newInstance(args);
        rapOptionFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    public void onEvent(ReportedRapCompletedEvent event) {
        // Only events tagged "feedFragmentReport" open a dialog here. It shows the fixed message
        // when the rap was reported, and otherwise the server's message.
        if (event.getLastActivityReported().equalsIgnoreCase("feedFragmentReport")) {
            CustomDialogFragment newFragment = CustomDialogFragment.newInstance(event.isWasReported() ? "The rap has been reported to our squad!" : event.getResponseMsg(),
                    "Report Rap", "singleDialog");
            newFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
        }
    }

    /**
     * Modes "play", "pause" and "progress" set the static Constant fields that the adapters read,
     * then redraw one row in the visible list. "rapPlayIncrease" asks the presenter to record a
     * play. A null mode redraws both lists while a view exists.
     */
    public void onEvent(UpdateFeedFeaturedEvent event) {
        if (event.getMode() != null) {
            if (event.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "feed featured";
                Constant.playerState = "play";
                Constant.selectedPosition = event.getPosition();
                if (rclr_search.getVisibility() == View.VISIBLE) {
                    mAdapterSearch.notifyItemChanged(event.getPosition());
                } else {
                    mAdapter.notifyItemChanged(event.getPosition());
                }
            } else if (event.getMode().equalsIgnoreCase("pause")) {
                Constant.selectedPosition = event.getPosition();
                Constant.rapPlayedF = "feed featured";
                Constant.playerState = "pause";
                if (rclr_search.getVisibility() == View.VISIBLE) {
                    mAdapterSearch.notifyItemChanged(event.getPosition());
                } else {
                    mAdapter.notifyItemChanged(event.getPosition());
                }
            } else if (event.getMode().equalsIgnoreCase("progress")) {
                Constant.selectedPosition = event.getPosition();
                Constant.rapPlayedF = "feed featured";
                Constant.playerState = "progress";
                if (rclr_search.getVisibility() == View.VISIBLE) {
                    mAdapterSearch.notifyItemChanged(event.getPosition());
                } else {
                    mAdapter.notifyItemChanged(event.getPosition());
                }
            } else if (event.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                mApiPresenter.rapIncreasePlays(event.getSelectedRap(), userObject, "featured_feed");
            }
        } else {
            if (getView() == null) {
                return;
            }
            mAdapter.notifyDataSetChanged();
            mAdapterSearch.notifyDataSetChanged();
        }

    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
        // The play count rises by one locally, for example 41 to 42, and the visible list is
        // redrawn.
        int customPlayes = mSelectedRap.getPlays() + 1;
        mSelectedRap.setPlays(customPlayes);
        // Only the list that is currently visible is redrawn.
        if (rclr_search.getVisibility() == View.VISIBLE) {
            mAdapterSearch.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
}
