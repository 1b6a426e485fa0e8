/*
 * Shows a paged feed of raps that it loads through a media browser subscription. Once the view
 * exists, the fragment builds the adapter and a limit/offset loading strategy; each page request
 * stores the offset and limit and then resubscribes the browser with those values in an options
 * bundle. The subscription callback either replaces or appends the adapter's items and moves the
 * strategy's offset forward, while a media controller callback redraws rows on playback changes.
 * Adapter and dialog callbacks send likes, reports and votes as Retrofit calls, and successful
 * results update the Rap objects in place before the row is refreshed. EventBus events are
 * received only between onStart and onStop.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.ReportRapResponse;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment;
import me.dorvira.dorvira.custom.CustomDialog;
import me.dorvira.dorvira.custom.CustomDialogFragment;
import me.dorvira.dorvira.custom.CustomVotingDialog;
import me.dorvira.dorvira.events.UpdateEditRapEvent;
import me.dorvira.dorvira.events.UpdateTrendingTabFragment;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.media.view.BaseMediaFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.requests.PostRapVoteRequest;
import me.dorvira.dorvira.rest.requests.ReportRapRequest;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.rest.responses.RCResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.adapters.FeedFeaturedFragmentAdapter;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 *
 * Class to display Featured list Feed.
 */

public class FeaturedTabFragment extends BaseMediaFragment implements FeedFeaturedFragmentAdapter.IFeedFeaturedRecyclerAdapter, CustomDialog.IDialogListener, CustomVotingDialog.IDialogListener, ApiView {

    /**
     * Argument keys.
     */
    private static final String ARG_MEDIA_ID = "arg_media_id";
    /**
     * The value stored under this key is read into tagID, which goes out as "user_id" in the
     * subscription bundle and as the tag in vote requests.
     */
    private static final String TRENDING_TAG_ID = "trendingTagId";
    private static final String TRENDING_TAG_NAME = "trendingTagName";

    private static final String TAG = "TrendingTabFragment";
    // Variables
    private int skip = 0, limit = 10;
    /**
     * The host activity, cast in onAttach and cleared in onDetach; it supplies the media browser,
     * the media controller and the toolbar title.
     */
    private MediaBrowserFragmentListener mMediaFragmentListener;
    /**
     * Created in setTaprapFeedMediLoadMoreListener; it holds the loaded media items and also
     * returns the Rap at a given position for the options sheet.
     */
    private FeedFeaturedFragmentAdapter mTapRapsFragmentAdapter;
    /**
     * Paging state shared with the subscription callback, which advances its offset after each
     * full page.
     */
    private LimitOffsetPageLoadingStrategy mLoadingStrategy;
    private String tagID;

    private String callingPage;
    /**
     * Created in onCreateView with this fragment as its view; play-count increases it performs
     * come back through sendCallBackToRespFrag.
     */
    private ApiPresenter mPresenter;

    /**
     * Filled by the injection in onCreate and handed to the adapter when the adapter is built.
     */
    @Inject
    MusicProvider mMusicProvider;

    /**
     * Bound in onCreateView and released in onDestroyView, so no bound view may be touched outside
     * that window.
     */
    @BindView(R.id.rv_trending_tabs_list)
    RecyclerView rvTrendingTabsList;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    Unbinder unbinder;
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    @BindView(R.id.empty)
    RelativeLayout empty;

    private String beatID;
    private static final String BEAT_ID = "beatId";

    /**
     * Row position saved when a play increase is requested, so sendCallBackToRespFrag refreshes
     * the matching row once the presenter answers.
     */
    private int rapPlayedPos;
    List<Rap> mTaBList;


    /**
     * The media id is read back by getMediaId and the tag id by onCreate; all three values travel
     * in the arguments bundle so they are restored when the fragment is recreated.
     */
    public static FeaturedTabFragment newInstance(String mediaId, String tagID, String trendingTagName) {
        FeaturedTabFragment fragment = new FeaturedTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaId);
        args.putString(TRENDING_TAG_ID, tagID);
        args.putString(TRENDING_TAG_NAME, trendingTagName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * newInstance is the way to supply arguments.
     */
    public FeaturedTabFragment() {
    }


    // Callbacks Media Browser
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                // The options bundle is the one passed to subscribe, so it carries the paging
                // values set in onMediaControllerConnected.
                @Override
                public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children, @NonNull Bundle options) {
                    try {
                        Timber.d("fragment onChildrenLoaded, parentId=" + parentId +
                                "  count=" + children.size());
                        // Callbacks without both paging keys are ignored, so items delivered
                        // without paging options never reach the list.
                        if (!options.containsKey("page_number") || !options.containsKey("page_size"))
                            return;
                        int page = options.getInt("page_number");
                        options.getInt("page_size");

                        //check if we list or add items in list...
                        if (page == 0) {
                            mTapRapsFragmentAdapter.setMediaItems(children);
                        } else {
                            mTapRapsFragmentAdapter.addMediaItems(children);
                        }

                        //show load more progress bar
                        if (!children.isEmpty()) {
                            // Example: a first load that returns 20 items moves the offset to 20
                            // and keeps the loading row; a later load that returns 7 items ends
                            // paging. The value 20 matches the page size given to the loading
                            // strategy.
                            if (!children.isEmpty() && (children.size() >= 20)) {
                                mLoadingStrategy.addOffset(children.size());
                                mLoadingStrategy.showLoading();
                            } else {
                                mLoadingStrategy.setLoadingCompleted();
                            }
                        } else {
                            mLoadingStrategy.setLoadingCompleted();
                        }


                    } catch (Throwable t) {
                    }

                }

                @Override
                public void onError(@NonNull String id) {

                }
            };


    // Callback Media Controller
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                // Rebinds every row after any playback change so play and pause indicators follow
                // the current state.
                @Override
                public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    Timber.d("Received state change:%s", state);
                    mTapRapsFragmentAdapter.notifyDataSetChanged();

                }

                @Override
                public void onMetadataChanged(final MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    // Metadata changes without metadata are skipped; otherwise every row is
                    // redrawn for the newly selected media.
                    if (metadata == null) {
                        return;
                    }
                    Timber.d("Received metadata change to media:%s", metadata.getDescription().getMediaId());

                    mTapRapsFragmentAdapter.notifyDataSetChanged();

                }

            };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onViewCreated, because building the adapter passes
        // mMusicProvider along.
        DorviRaApplication.getInstance().getAllComponents().inject(this);

        // Without arguments, tagID stays null, and that null is what later goes into the
        // subscription bundle and vote requests.
        if (getArguments() != null) {
            tagID = getArguments().getString(TRENDING_TAG_ID);
            beatID = getArguments().getString(BEAT_ID);

        } else {
            Log.d(TAG, "onCreate: " + "Null");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabs_layout, container, false);
        // Binds the annotated views to this inflated layout; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = new ApiPresenter(this, new ApiInteractor());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, since it creates the adapter and the loading strategy that
        // loadPage uses.
        initViews();

        // With no network, no first page is requested here and the list stays empty.
        if (Utils.isNetworkAvailable(getActivity())) {
            mLoadingStrategy.loadPage();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 2000 is the request code used when CommentsActivity is started, so this only handles
            // returns from the comments screen.
            if (requestCode == 2000) {
                int position = data.getIntExtra("position", -1);
                // When an extra is missing, the fallbacks -1 and 2 are passed to the adapter's
                // notifyList unchanged.
                int commentsCount = data.getIntExtra("commentsCount", 2);
                mTapRapsFragmentAdapter.notifyList(position, commentsCount);
            }
        }
    }

    private void initViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Creates the adapter and strategy before setAdapter below, which would otherwise receive
        // a null adapter.
        setTaprapFeedMediLoadMoreListener(mLayoutManager);
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setAdapter(mTapRapsFragmentAdapter);
        rvTrendingTabsList.setLayoutManager(mLayoutManager);
        rvTrendingTabsList.setHasFixedSize(false);
        rvTrendingTabsList.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) rvTrendingTabsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTrendingTabsList.setVerticalScrollBarEnabled(true);

    }

    /**
     * Resets paging to offset 0, so the next subscription result replaces the whole list rather
     * than appending to it.
     */
    public void onEvent(UpdateEditRapEvent mEvent) {
        mLoadingStrategy.setOffset(0);
        mLoadingStrategy.loadPage();
    }

    private void setTaprapFeedMediLoadMoreListener(LinearLayoutManager mLayoutManager) {
        mTapRapsFragmentAdapter = new FeedFeaturedFragmentAdapter(getActivity(), mMusicProvider, this, "Featured", false);
        // Page size 20 here is the threshold the subscription callback checks to decide whether
        // more pages remain.
        mLoadingStrategy = new LimitOffsetPageLoadingStrategy(mTapRapsFragmentAdapter, mLayoutManager, 20) {
            @Override
            public void loadNextPage(int offset, int limits) {
                // Copies the strategy's offset and limit into the fields the subscription bundle
                // is built from, then resubscribes; for example, after a first page of 20 the next
                // call sends page_number 20.
                Timber.d("Load More");
                skip = offset;
                limit = limits;
                onMediaControllerConnected();
            }
        };
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement MediaBrowserFragmentListener; otherwise a
            // ClassCastException is rethrown with the original as its cause.
            mMediaFragmentListener = (MediaBrowserFragmentListener) context;

        } catch (ClassCastException e) {
            // The hosting Activity does not implement mMediaFragmentListener;
            // throw an exception so we can fix the problem as soon as possible.
            ClassCastException exception = new ClassCastException("Activity using " + getClass()
                    .getSimpleName() + " must extend BaseMediaActivity");
            exception.initCause(e);
            throw exception;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after detaching.
        mMediaFragmentListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops playback callbacks from touching the adapter once the view is gone;
        // the listener is checked because it may already be cleared.
        MediaControllerCompat mediaController = mMediaFragmentListener != null ? mMediaFragmentListener.getMediaControllerCompat() : null;
        if (mediaController != null) {
            mediaController.unregisterCallback(mMediaControllerCallback);
        }
        // Releases the bound views; any later use of them would see released references.
        unbinder.unbind();
    }

    private void showProgessBar() {
        // The bar is changed only while a view exists, because the bindings do not outlive
        // onDestroyView.
        if (getView() != null)
            progressBar.setVisibility(View.VISIBLE);
    }
    private void hideProgressBar() {
        if (getView() != null)
            progressBar.setVisibility(View.GONE);
    }

    public boolean isFragmentUIActive() {
        // True only while the fragment is attached to its activity and not being removed.
        return isAdded() && !isDetached() && !isRemoving();
    }




    // Implementation of adapter interface
    @Override
    public void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // Passes the selected item to the host activity, which owns the media browser.
        mMediaFragmentListener.onMediaItemSelected(mediaItem);
    }

    @Override
    public boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem) {
        // Compares the item against the activity's current media through MediaIDHelper.
        return MediaIDHelper.isMediaItemPlaying(getActivity(), mediaItem);
    }

    @Override
    public int getMediaControllerState() {
        // Collapses the controller state into four values: a null or error state gives NONE,
        // buffering and playing pass through, and any other state, such as stopped, is reported as
        // PAUSED.
        PlaybackStateCompat state = mMediaFragmentListener.getMediaControllerCompat().getPlaybackState();

        if (state != null && state.getState() != PlaybackStateCompat.STATE_ERROR) {
            if (state.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                return PlaybackStateCompat.STATE_BUFFERING;
            } else if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                return PlaybackStateCompat.STATE_PLAYING;
            } else {
                return PlaybackStateCompat.STATE_PAUSED;
            }
        } else {
            return PlaybackStateCompat.STATE_NONE;
        }
    }

    @Override
    public void itemClick(int buttonClick, String data, Rap mRap, View view, int pos, int lastRapPlayed) {
        // Button codes come from the adapter: 456 share, 556 featured artists sheet, 234 owner
        // profile, 123 comments, 904 beat detail; any other code does nothing.
        switch (buttonClick) {
            case 456: //share
                Utils.shareRap(mRap, mRap.get_id(), getActivity(), Avo.View.FEATURED_FEED);
                break;
            case 556: // feature
                ArrayList<Featuring> featuringArrayList = mRap.getFeaturing();
                Utils.openGroupRapBottomSheet(getActivity(), featuringArrayList, false);
                break;
            case 234: // owners name or profile image
                openUserProfileFragment(mRap.getOwner().get_id());
                break;
            case 123: // comments
                Intent in = new Intent(getActivity(), CommentsActivity.class);
                in.putExtra("rapid", mRap.get_id());
                // The position is returned in the result so onActivityResult can update the
                // comment count of the same row.
                in.putExtra("position", pos);
                in.putExtra("rapOwner",mRap.getOwner().get_id());
                in.putExtra("artist",mRap.getBeat().getArtist());
                in.putExtra("rapname",mRap.getName());
                startActivityForResult(in, 2000);
                break;
            case 904: // moving to the beat
                openBeatDetailFragment("feed", mRap.getBeat());
                break;
        }
    }

    @Override
    public void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mediaItem, int pos) {
        // The options sheet opens only when the adapter has a Rap at that position.
        if (mTapRapsFragmentAdapter.getRap(pos) != null) {
            showReportRapPopup(view, mTapRapsFragmentAdapter.getRap(pos));
        }
    }

    private void openBeatDetailFragment(String feedType, Beat mBeat) {
        if (getActivity() != null) {
            Fragment fragment;
            fragment = new BeatsDetailFragment();
            Bundle args = new Bundle();
            args.putString("fragment_type", feedType);
            args.putParcelable("beatObject", mBeat);
            fragment.setArguments(args);
            // Replaces the main content area and adds the change to the back stack, so Back
            // returns to this feed; commitAllowingStateLoss avoids the exception a normal commit
            // throws after the activity state is saved.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_content_area, fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    private void openUserProfileFragment(String userID) {
        // The profile screen opens only with a network connection; otherwise the user gets a
        // check-internet snackbar.
        if (Utils.isNetworkAvailable(getContext())) {
            Fragment fragment = new UserProfileRecyclerFragment();
            Bundle args = new Bundle();
            args.putString("userID", userID);
            args.putString("parentView", getString(R.string.str_likes));
            fragment.setArguments(args);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_content_area, fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }



    @Override
    public void likeMethod(final LikeRapEvent mLikeRapEvent, View v) {
        // Sends the like or unlike for the event's rap with the current user id, using the
        // networkManager and userObject fields this class inherits.
        networkManager.likeRapVote
                (new LikeRapRequest(mLikeRapEvent.isLike(), mLikeRapEvent.getRapid()), userObject.getUserId())
                .enqueue(new Callback<LikeRapResponse>() {
                    @Override
                    public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                        // Responses that arrive after the fragment is removed are dropped, since
                        // getString and the adapter need an attached fragment.
                        if (isAdded()) {
                            if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                                // The local Rap is updated only after the server accepts; for
                                // example, unliking a rap with 5 likes sets liked false and likes
                                // to 4, and only that row is refreshed.
                                if (!mLikeRapEvent.isLike()) {
                                    mLikeRapEvent.getmRap().setLiked(false);
                                    mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() - 1);
                                } else {
                                    mLikeRapEvent.getmRap().setLiked(true);
                                    mLikeRapEvent.getmRap().setLikes(mLikeRapEvent.getmRap().getLikes() + 1);
                                }
                                mTapRapsFragmentAdapter.notifyItemChanged(mLikeRapEvent.getPosition());
                            }
                            else if (response.code() == 403 && !response.isSuccessful()) {
                                if (getView() != null)
                                    Utils.showSnackBar(getActivity(), getString(R.string.str_user_block_mesg));
                            } else {
                                Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                        if (isAdded())
                            Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));

                    }
                });
    }


    public void showReportRapPopup(View view, Rap mFeedRap) {
        Bundle bundle = new Bundle();
        // The sheet receives the rap and the FEATURED_FEED view key through its arguments bundle.
        bundle.putParcelable("rap_obj", mFeedRap);
        bundle.putSerializable("avo_key", Avo.View.FEATURED_FEED);
        BottomSheetRapOptionFragment bottomSheetFragment = BottomSheetRapOptionFragment.newInstance(bundle);
        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    // Implementation of CustomDialog
    @Override
    public void onCancelPress(String param) {
        // Cancelling the dialog only logs; nothing is sent.
        Log.d(TAG, "onCancelPress: ");
    }

    @Override
    public void onYesPress(Object objects, String param, int position) {
        // The dialog must pass a Rap as its object, or this cast throws.
        Rap mRap = (Rap) objects;
        networkManager.reportRap(new ReportRapRequest(mRap.get_id()), userObject.getUserId()).enqueue(new Callback<ReportRapResponse>() {
            @Override
            public void onResponse(Call<ReportRapResponse> call, Response<ReportRapResponse> response) {
                if (isAdded()) {
                    if (response.code() == 200 && response.body() != null && response != null) {
                        CustomDialogFragment customAlertDialogFragment;
                        // Shows a fixed confirmation when the server reports success, and the
                        // server's own message otherwise.
                        String message = response.body().isSuccess() ? "The song has been reported to our squad!" : response.body().getMessage();
                        customAlertDialogFragment = CustomDialogFragment.newInstance(message, "Report Song", "singleDialog");
                        customAlertDialogFragment.show(getFragmentManager(), getString(R.string.dialog_tag));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportRapResponse> call, Throwable t) {
                // Network failures show the try-later snackbar only while a view exists.
                if (getView() != null) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }
        });
    }


    // Asks the user to confirm the vote, then posts it and shows the result.
    public void promptUser(String msg, String title, Rap mRap) {
        // No dialog is built without a view and an activity, since the AlertDialog needs the
        // activity as its context.
        if (getView() == null || getActivity() == null)
            return;
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, requireContext().getString(R.string.vote), (di, i) ->
        {
            di.dismiss();
            // The vote pairs this feed's tag id with the rap id; a successful body is shown
            // through the two-argument overload, and failures are not shown.
            networkManager.postVote(new PostRapVoteRequest(tagID, mRap.get_id()), userObject.getUserId()).enqueue(new Callback<RCResponse>() {
                @Override
                public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                        promptUser(response.body().getMessage(), response.body().isSuccess());
                    }
                }

                @Override
                public void onFailure(Call<RCResponse> call, Throwable t) {
                }
            });
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, requireContext().getString(R.string.cancel), (di, i) -> di.dismiss());
        dialog.show();

    }

    /**
     * The button reads "done" when the vote succeeded and "ok" otherwise; the server message is
     * shown unchanged.
     */
    public void promptUser(String msg, boolean successful) {
        if (getView() == null || getActivity() == null)
            return;
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();
        dialog.setMessage(msg);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, successful ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok), (di, i) -> di.dismiss());
        dialog.show();

    }


    public void onEvent(UpdateTrendingTabFragment mEvent) {

        // Modes are compared without regard to case: "play" and "pause" update the shared Constant
        // fields for the playing feed and position, and "rapPlayIncrease" asks the presenter to
        // count a play. Unknown modes are ignored.
        if (mEvent.getMode() != null) {
            if (mEvent.getMode().equalsIgnoreCase("play")) {
                Constant.rapPlayedF = "trending";
                Constant.selectedPosition = mEvent.getPosition();
                mTapRapsFragmentAdapter.notifyItemChanged(mEvent.getPosition());
            } else if (mEvent.getMode().equalsIgnoreCase("pause")) {
                // Pausing clears the feed marker to an empty string and the position to -1, then
                // redraws the row that was playing.
                Constant.rapPlayedF = "";
                Constant.selectedPosition = -1;
                mTapRapsFragmentAdapter.notifyItemChanged(mEvent.getPosition());
            } else if (mEvent.getMode().equalsIgnoreCase("rapPlayIncrease")) {
                // The position must be saved before the presenter call, because the callback only
                // receives the Rap and uses this field to find the row.
                rapPlayedPos = mEvent.getPosition();
                mPresenter.rapIncreasePlays(mEvent.getSelectedRap(), userObject, "trending_feed");
            }
        } else {
            if (getView() != null) {
                // An event without a mode redraws the whole list, but only while the view exists.
                mTapRapsFragmentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {
        // Increments the play count locally instead of reloading; for example, 41 plays become 42
        // and only the row at rapPlayedPos is redrawn.
        int playCount = mSelectedRap.getPlays();
        mSelectedRap.setPlays(playCount + 1);
        mTapRapsFragmentAdapter.notifyItemChanged(rapPlayedPos);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);

    }


    @Override
    protected void onMediaControllerConnected() {
        // A detached fragment has no usable listener, so no subscription is made.
        if (isDetached()) {
            return;
        }
        String mediaId = getMediaId();

        updateTitle();
        Bundle mBundle = new Bundle();
        // The strategy's offset and limit travel in the options bundle and come back unchanged in
        // onChildrenLoaded.
        mBundle.putInt("page_number", skip);
        mBundle.putInt("page_size", limit);
        mBundle.putString("user_id", tagID);
        // unsubscribe before subscribing is required to avoid receiving duplicate callbacks
        // for the same media ID
        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        // Each page request resubscribes to the same media id with new options; the result arrives
        // in mSubscriptionCallback.
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, mBundle, mSubscriptionCallback);

        MediaControllerCompat mediaController = mMediaFragmentListener.getMediaControllerCompat();
        // The controller can be absent before the browser connects, so the callback is registered
        // only when one exists.
        if (mediaController != null) {
            mediaController.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    public void onStop() {
        // EventBus is unregistered before the browser subscription is dropped; the unsubscribe
        // runs only when the browser is connected and a media id is known.
        EventBus.getDefault().unregister(this);
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected() && getMediaId() != null) {
            mediaBrowser.unsubscribe(getMediaId());
        }
        super.onStop();
    }


    protected String getMediaId() {
        Bundle args = getArguments();
        // The media id given in the arguments wins; without one, the browser's root id is used.
        String mediaId = args != null ? args.getString(ARG_MEDIA_ID) : null;
        if (mediaId != null) {
            return mediaId;
        }
        // If no media ID is passed, fall back to the browser root.
        return mMediaFragmentListener.getMediaBrowser().getRoot();
    }

    private void updateTitle() {
        // The root id shows the app name directly; any other id loads the item from the browser
        // and shows its title once it arrives.
        if ("__ROOT__".equals(
                getMediaId())) {
            mMediaFragmentListener.setToolbarTitle(
                    getString(R.string.app_name));
            return;
        }

        mMediaFragmentListener.getMediaBrowser().getItem(getMediaId(),
                new MediaBrowserCompat.ItemCallback() {
                    @Override
                    public void onItemLoaded(MediaBrowserCompat.MediaItem item) {
                        mMediaFragmentListener.setToolbarTitle(item.getDescription().getTitle());
                    }
                }
        );
    }

    /**
     * The presenter callbacks from here to noInternetConnection are left empty, so these
     * notifications do not change this screen.
     */
    @Override
    public void onEndpointSuccess(Object object, String message, String endpointType) {

    }

    @Override
    public void onEndpointFailure(String message, String endpointType) {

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
    public void noInternetConnection() {
    }

    /**
     * Called when the voting dialog is confirmed; it posts the same tag and rap vote as
     * promptUser, but shows the result through CustomVotingDialog.
     */
    @Override
    public void onVotingYesPress(Rap rap) {
        networkManager.postVote(new PostRapVoteRequest(tagID, rap.get_id()), userObject.getUserId())
                .enqueue(new Callback<RCResponse>() {
                    @Override
                    public void onResponse(Call<RCResponse> call,
                                           Response<RCResponse> response) {

                        if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                            setVotingDialogText(response.body().getMessage(), response.body().isSuccess());
                        }
                    }

                    @Override
                    public void onFailure(Call<RCResponse> call, Throwable t) {
                    }
                });
    }

    // The first line of the message becomes the title, the second the body.
    private void setVotingDialogText(String msg, boolean isSuccess) {
        String title = "";
        // Example: "Voted!\nThanks\nMore" gives the title "Voted!" and the body "Thanks", and the
        // third line is dropped. A message with no newline keeps an empty title. For "\n", split
        // returns an empty array, so the length check leaves the title empty and the message
        // unchanged.
        if (!msg.isEmpty() && msg.contains("\n")) {
            String[] msgs = msg.split("\n");
            if (msgs.length > 0) {
                title = msgs[0];
                msg = msgs.length > 1 ? msgs[1] : msg;
            }
        }
        String buttonText = isSuccess ? requireContext().getString(R.string.done) : requireContext().getString(R.string.btn_ok);
        // The dialog receives this fragment as its listener, so confirming it calls
        // onVotingYesPress.
        CustomVotingDialog customAlertDialogFragment = new CustomVotingDialog(getActivity(), this, title, msg, buttonText);
        customAlertDialogFragment.show();
    }
}
