/*
 * Shows one rap or beat handed over in the intent extra "beatObject", plays its audio through
 * LocalPlayback, and lets the user like, share, report, vote on and remix it. onCreate injects the
 * network service, binds the layout, creates the player, fills the views from the intent copy and
 * starts playback, then asks the server for fresh data that replaces that copy and redraws the
 * screen. mRaps is the shared state: it is cleared while a fetch is pending, replaced by the
 * response, changed by the like callbacks, and read by every click handler. Playback callbacks
 * drive the play toggle and the seek bar, and an item whose type is null or "rap" is handled as a
 * rap, any other type as a beat.
 */
package me.dorvira.dorvira.views.main.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.renderscript.RSInvalidStateException;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.ReportRapResponse;
import me.dorvira.dorvira.custom.BottomSheetClickListener;
import me.dorvira.dorvira.custom.BottomSheetRapOptionFragment;
import me.dorvira.dorvira.custom.CustomDialog;
import me.dorvira.dorvira.custom.CustomDialogFragment;
import me.dorvira.dorvira.custom.CustomVotingDialog;
import me.dorvira.dorvira.custom.OwnerRapData;
import me.dorvira.dorvira.databinding.ActivityRapDetailBinding;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.media.view.BaseMediaActivity;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.HashTag;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.BeatFavoriteRequest;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.requests.PostRapVoteRequest;
import me.dorvira.dorvira.rest.requests.ReportRapRequest;
import me.dorvira.dorvira.rest.responses.GetCommentsResponse;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.rest.responses.MarkBeatResponse;
import me.dorvira.dorvira.rest.responses.RCResponse;
import me.dorvira.dorvira.rest.responses.notificationresp.RapResponse;
import me.dorvira.dorvira.utility.BlurBuilder;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.RapOption;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.TagDetailFragment;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the playback, dialog and bottom-sheet listener interfaces so that each of those
 * components calls straight back into this activity.
 */
public class RapDetailActivity extends BaseMediaActivity implements MediaBrowserFragmentListener, Playback.Callback, CustomVotingDialog.IDialogListener, CustomDialog.IDialogListener, BottomSheetClickListener {
    /**
     * Beat taken from the intent's Rap. When the item is not a rap, its id picks the beat for the
     * stats request and its blob name builds the stream URL.
     */
    private Beat mBeat = null;
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Item currently on screen. It is set from the intent, set to null by cancelRapStats, and
     * replaced by the stats response, and most handlers do nothing while it is null.
     */
    private Rap mRaps = null;
    private LocalPlayback localPlayback;
    /**
     * Held so that cancelRapStats, which onDestroy also calls, can cancel the request before it is
     * replaced or the screen closes.
     */
    private Call<RapResponse> mRapStatsRequest;
    private Call<GetCommentsResponse> mCommentsRequest;
    /**
     * Set by onCompletion and cleared by every playback status change. When it is true, the play
     * toggle rewinds to 0 before playing again.
     */
    private boolean isCompleted = false;
    @Inject
    NetworkService mNetworkService;

    /**
     * Tap timestamps from SystemClock.elapsedRealtime. mLastClickTime guards the like button and
     * mLastClickTimeSecond the options button, and each one rejects a tap that comes within
     * Constant.CLICKTIME_1000 of the last accepted tap.
     */
    private long mLastClickTime = 0, mLastClickTimeSecond = 0, mLastClickTimeThird = 0;

    /**
     * Names of the hashtag chips now shown. addHashTags clears and refills it on each call.
     */
    private List<String> tagsList = new ArrayList<>();

    private ActivityRapDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rap_detail);
        init();
        handleIntents();
        initControlListener();
    }

    /**
     * Whether the chips are shown depends on mFeedRap.getTags(), but the chips themselves come
     * from hashTagList, so a rap with no tags hides the group even if the list has entries. Old
     * chips are removed first, so the second call made after the stats response does not duplicate
     * them.
     */
    private void addHashTags(Rap mFeedRap, ArrayList<HashTag> hashTagList) {
        if (mFeedRap != null && mFeedRap.getTags() != null && !mFeedRap.getTags().isEmpty()) {
            binding.chipGroup.setVisibility(View.VISIBLE);
            tagsList.clear();
            binding.chipGroup.removeAllViews();
            for (int i = 0; i < hashTagList.size(); i++) {
                HashTag hashtag = hashTagList.get(i);

                Chip chip = (Chip) LayoutInflater.from(this).inflate(R.layout.layout_chipview_tag, binding.chipGroup, false);
                chip.setText(String.format("#%s", hashtag.getName()));
                chip.setCloseIconVisible(false);
                chip.setClickable(true);
                chip.setCheckable(false);
                chip.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_round_rect_gray_hashtag));
                // Gold-contest tags get yellow text and all other tags white text, on the same
                // gray rounded background.
                if (hashtag.isGoldContest()) {
                    chip.setTextColor(ContextCompat.getColor(this, R.color.yellow_FFBC1F));
                } else {
                    chip.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
                // A tap adds a TagDetailFragment over tag_content_area and puts it on the back
                // stack, so Back returns to this screen. commitAllowingStateLoss lets the commit
                // run even after the state has been saved.
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new TagDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_media_id", "_FEED_CONTEST_TAB__");
                        // The hashtag of this loop pass is captured, so each chip opens the detail
                        // page for its own tag id.
                        bundle.putString("contestID", hashtag.getId());
                        bundle.putParcelable("mContestResponse", null);
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.tag_content_area, fragment);
                        transaction.addToBackStack(null);
                        transaction.commitAllowingStateLoss();
                    }
                });
                binding.chipGroup.addView(chip);
                tagsList.add(hashtag.getName());
            }
        } else {
            tagsList.clear();
            binding.chipGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the "beatObject" extra is present. It fills the views from the intent
     * copy right away, then picks the stats request: a null type or "rap" asks for the rap by its
     * own id, and any other type, for example "beat", asks the beat endpoints with mBeat's id.
     */
    private void handleIntents() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("beatObject")) {
            mRaps = (Rap) getIntent().getExtras().get("beatObject");
            if (mRaps != null) {
                mBeat = mRaps.beat;
            }
            initControlValue();
            if (mRaps != null && mRaps.getType() == null) {
                getRapStats("rap", mRaps.get_id());
            } else if (mRaps != null) {
                // For a type other than rap this reads mBeat.get_id(), so the intent's Rap must
                // then carry a beat.
                getRapStats(mRaps.getType(), mRaps.getType() != null && (!mRaps.getType().equalsIgnoreCase("rap")) ? mBeat.get_id() : mRaps.get_id());
            }
        }
    }

    /**
     * A first argument of "rap" (any case) selects the rap and rap-comment endpoints, and anything
     * else selects the beat endpoints. cancelRapStats runs first, which drops earlier calls and
     * sets mRaps to null, so click handlers that check mRaps do nothing until this response or the
     * failure path sets it again.
     */
    private void getRapStats(String item, String rapID) {
        cancelRapStats();
        if (item.equalsIgnoreCase("rap")) {
            mRapStatsRequest = mNetworkService.getRapByID(rapID, userObject.getUserId());
            mCommentsRequest = mNetworkService.getComments(rapID, userObject.getUserId());
        } else {
            mRapStatsRequest = mNetworkService.getBeatById(rapID, userObject.getUserId());
            mCommentsRequest = mNetworkService.getBeatCommentsVersion(rapID, userObject.getUserId());
        }
        mRapStatsRequest.enqueue(new Callback<RapResponse>() {
            @Override
            public void onResponse(@NonNull Call<RapResponse> call, @NonNull Response<RapResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // The response body replaces the whole item. If the body has no data, mRaps
                    // stays null and each block below skips its work.
                    mRaps = response.body().getData();
                    // The server marks a beat only through its message text. Any message that
                    // contains "Beat" forces the type to "beat", which later selects beat
                    // favorites and the beat stream.
                    if (mRaps != null && response.body().getMessage() != null && response.body().getMessage().contains("Beat")) {
                        mRaps.setType("beat");
                    }
                    // The singular form is used only for exactly one. With 1 play and 2 likes the
                    // text is the formatted 1, " play •", then " ", the formatted 2 and " likes ".
                    // If likes are missing, only the plays part is shown.
                    StringBuilder countText = new StringBuilder();
                    if (mRaps != null && mRaps.getPlays() == 1) {
                        countText.append(NumberShortener.format(mRaps.getPlays()) + " play" + " \u2022");
                    } else if (mRaps != null) {
                        countText.append(NumberShortener.format(mRaps.getPlays()) + " plays" + " \u2022");
                    }
                    if (mRaps != null && mRaps.getLikes() != null && mRaps.getLikes() == 1) {
                        countText.append(" " + NumberShortener.format(mRaps.getLikes()) + " like ");
                    } else if (mRaps != null && mRaps.getLikes() != null) {
                        countText.append(" " + NumberShortener.format(mRaps.getLikes()) + " likes ");
                    }
                    binding.rapviewLikesCountRv.setText(countText);

                    // Raps show the liked state from isLiked and beats show it from getFavorite,
                    // which matches the flag that the like button toggles for each kind.
                    if (mRaps != null && (mRaps.getType() == null || mRaps.getType().equalsIgnoreCase("rap"))) {
                        if (mRaps.isLiked()) {
                            binding.likeView.setImageResource(R.drawable.ico_like_new);
                        } else {
                            binding.likeView.setImageResource(R.drawable.ico_dislike_new);
                        }
                    } else if (mRaps != null && mRaps.getFavorite()) {
                        binding.likeView.setImageResource(R.drawable.ico_like_new);
                    } else {
                        binding.likeView.setImageResource(R.drawable.ico_dislike_new);
                    }
                    if (mRaps != null) {
                        if (mRaps.getFeaturing() != null && mRaps.getFeaturing().size() == 2) {
                            binding.rapviewUsername.setText(getString(R.string.rap_group_title, mRaps.getFeaturing().get(0).getUsername(), mRaps.getFeaturing().get(1).getUsername()));
                        } else {
                            binding.rapviewUsername.setText(mRaps.getOwner() != null ? mRaps.getOwner().getUsername() : "");
                        }
                    }
                    // Runs again with the fresh data: it rebuilds tags, labels and artwork and
                    // calls localPlayback.play once more with the URL built from the new item.
                    initControlValue();
                    binding.tvRapTitle.setText(mRaps != null ? mRaps.getName() : "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<RapResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                // Canceled calls, whether from cancelRapStats or onDestroy, end here silently.
                // Other failures restore the intent copy if nothing has replaced it, so the
                // buttons keep working, and then show a retry message.
                if (!call.isCanceled()) {
                    if (mRaps == null && getIntent().getExtras() != null) {
                        mRaps = (Rap) getIntent().getExtras().get("beatObject");
                    }
                    Utils.showSnackBar(RapDetailActivity.this, getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * Besides canceling both calls, this sets mRaps to null. Each field is set to null only when
     * its call was not already canceled.
     */
    private void cancelRapStats() {
        mRaps = null;
        if (mRapStatsRequest != null && !mRapStatsRequest.isCanceled()) {
            mRapStatsRequest.cancel();
            mRapStatsRequest = null;
        }
        if (mCommentsRequest != null && !mCommentsRequest.isCanceled()) {
            mCommentsRequest.cancel();
            mCommentsRequest = null;
        }
    }

    /**
     * The like count changes only after a successful 200 response. It goes up by one for a like
     * and down by one for an unlike, and the text is rebuilt in the same plays-and-likes format
     * used by the stats response.
     */
    public void likeRap(final String rapID, final boolean like) {
        mNetworkService.likeRap(new LikeRapRequest(like, rapID), userObject.getUserId()).enqueue(new Callback<LikeRapResponse>() {
            @Override
            public void onResponse(@NonNull Call<LikeRapResponse> call, @NonNull Response<LikeRapResponse> response) {
                if (response != null && response.code() == 200 && response.body() != null && response.isSuccessful()) {
                    if (mRaps != null) {
                        mRaps.setLiked(like);
                        // A missing like count is taken as zero. The count is
                        // changed by one only after the server accepts the request, so a failed
                        // call leaves the local state unchanged.
                        int count = mRaps.getLikes() != null ? mRaps.getLikes() : 0;
                        if (like) {
                            count++;
                        } else {
                            count--;
                        }
                        mRaps.setLikes(count);
                        // Example: with 10 plays and a new count of 1, this shows the formatted
                        // 10, " plays • ", the formatted 1 and " like ".
                        binding.rapviewLikesCountRv.setText(NumberShortener.format(mRaps.getPlays()) + (mRaps.getPlays() == 1 ? " play" : " plays") + " \u2022 " + NumberShortener.format(count) + (count == 1 ? " like " : " likes "));
                        if (like) {
                            binding.likeView.setImageResource(R.drawable.like_fire);
                        } else {
                            binding.likeView.setImageResource(R.drawable.iv_fire_white);
                        }
                    }

                } else {
                    Utils.showSnackBar(RapDetailActivity.this, getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LikeRapResponse> call, @NonNull Throwable t) {
                Utils.showSnackBar(RapDetailActivity.this, getString(R.string.str_try_later));
            }
        });
    }

    /**
     * Beat version of likeRap. It calls the favorite endpoint through networkManager, flips the
     * favorite flag and adjusts the like count by one only after the server succeeds.
     */
    private void likeUnlikeBeats(final String rapID, final boolean like) {
        networkManager.markBeatApiCall(new BeatFavoriteRequest(rapID, like), userObject.getUserId()).enqueue(new Callback<MarkBeatResponse>() {
            @Override
            public void onResponse(@NonNull Call<MarkBeatResponse> call, @NonNull Response<MarkBeatResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    if (!like) {
                        mRaps.setFavorite(false);
                    } else {
                        // The Amplitude increment of "beats_liked" by 1 is wrapped in a try block,
                        // so an analytics exception cannot stop the favorite flag and the count
                        // from updating.
                        try {
                            Identify identify = new Identify().add("beats_liked", 1);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Missing producer ids and beat titles are sent as empty strings so the
                        // analytics call always gets non-null values.
                        Avo.beatLiked(mRaps.getProducerObj() != null && mRaps.getProducerObj().get_id() != null ? mRaps.getProducerObj().get_id() : "", rapID, mRaps.getBeat() != null && mRaps.getBeat().getTitle() != null ? mRaps.getBeat().getTitle() : "", Avo.View.BEAT_DETAIL);
                        mRaps.setFavorite(true);
                    }
                    // A missing count is taken as zero, the same as in likeRap.
                    int count = mRaps.getLikes() != null ? mRaps.getLikes() : 0;
                    if (like) {
                        count++;
                    } else {
                        count--;
                    }
                    mRaps.setLikes(count);
                    binding.rapviewLikesCountRv.setText(NumberShortener.format(mRaps.getPlays()) + (mRaps.getPlays() == 1 ? " play" : " plays") + " \u2022 " + NumberShortener.format(count) + (count == 1 ? " like " : " likes "));
                    if (like) {
                        binding.likeView.setImageResource(R.drawable.like_fire);
                    } else {
                        binding.likeView.setImageResource(R.drawable.iv_fire_white);
                    }
                } else {
                    Utils.showSnackBar(RapDetailActivity.this, getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MarkBeatResponse> call, @NonNull Throwable t) {
                Utils.showSnackBar(RapDetailActivity.this, getString(R.string.str_try_later));
            }
        });
    }

    /**
     * Registers this activity as the player's callback, so onCompletion and
     * onPlaybackStatusChanged arrive here.
     */
    private void init() {
        localPlayback = new LocalPlayback(this);
        localPlayback.setCallback(this);
    }

    /**
     * Fills every view from mRaps and then starts playback. With a null mRaps the texts are set to
     * empty, the optional sections are hidden and nothing plays, but the toggle is still set to
     * checked.
     */
    private void initControlValue() {
        binding.tvRapTitle.setText(mRaps != null ? mRaps.getName() : "");
        ArrayList<HashTag> hashTagList = Utils.checkTaggedUser(mRaps);
        addHashTags(mRaps, hashTagList);
        if (mRaps != null && mRaps.getBeat() != null) {
            binding.lnrBeatUsed.setVisibility(View.VISIBLE);
            binding.txtMusicBy.setText(mRaps.getBeat().getTitle());
            binding.txtProducer.setText(mRaps.getBeat().getArtist());
        } else {
            binding.lnrBeatUsed.setVisibility(View.GONE);
        }
        if (mRaps != null && mRaps.getFeaturing() != null && mRaps.getFeaturing().size() == 2) {
            binding.rapviewUsername.setText(getString(R.string.rap_group_title, mRaps.getFeaturing().get(0).getUsername(), mRaps.getFeaturing().get(1).getUsername()));
        } else {
            binding.rapviewUsername.setText(mRaps != null && mRaps.getOwner() != null ? mRaps.getOwner().getUsername() : "");
        }
        // The remix description needs the original rap, but the visibility below depends only on
        // isIsRemix. A remix with no original therefore shows txtRemixes with whatever text it
        // already had.
        if (mRaps != null && mRaps.isIsRemix() && mRaps.getoRap() != null) {
            String description = String.format(binding.txtRemixes.getContext().getString(R.string.txt_remix_des), mRaps.getoRap() != null ? mRaps.getoRap().getName() : "", mRaps.getoRap() != null ? mRaps.getoRap().getUsername() : "");
            binding.txtRemixes.setText(description);
        }
        // For a remix, the remix line replaces the username line, because only one of the two is
        // visible.
        if (mRaps != null && mRaps.isIsRemix()) {
            binding.txtRemixes.setVisibility(View.VISIBLE);
            binding.rapviewUsername.setVisibility(View.GONE);
        } else {
            binding.txtRemixes.setVisibility(View.GONE);
            binding.rapviewUsername.setVisibility(View.VISIBLE);
        }
        if (mRaps != null && mRaps.isIsOpenCollab()) {
            binding.txtAllowRemix.setVisibility(View.VISIBLE);
        } else {
            binding.txtAllowRemix.setVisibility(View.GONE);
        }

        // Loads the cover as a bitmap with the application context and blurs it for the
        // background. Bitmaps with zero size are skipped, and RenderScript state errors are
        // caught, so the background simply stays unchanged in those cases.
        if (mRaps != null && !isFinishing()) {
            Glide.with(getApplicationContext()).asBitmap().load(Constant.IMAGE_BASE_URL + mRaps.getImage()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource.getHeight() > 0 && resource.getWidth() > 0) {
                        try {
                            Bitmap blurredBitmap = BlurBuilder.blur(RapDetailActivity.this, resource);
                            if (blurredBitmap != null) {
                                binding.viewBlur.setBackground(new BitmapDrawable(getResources(), blurredBitmap));
                            }
                        } catch (RSInvalidStateException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
        // Artwork is chosen in this order: the rap's own artwork, then the beat's image file, then
        // an empty URL that leaves the grey placeholder.
        if (mRaps != null) {
            String url = "";
            if (mRaps.getArtworkUrl() != null) {
                url = Constant.IMAGE_BASE_URL + mRaps.getArtworkUrl();
            } else if (mRaps.getBeat() != null && mRaps.getBeat().getImagefile() != null) {
                url = Constant.IMAGE_BASE_URL + mRaps.getBeat().getImagefile();
            }
            loadPhoto(binding.image, url, true);
        }
        // The toggle is shown as playing before play is called. The status callback later corrects
        // it if playback pauses or stops.
        binding.tbPlayPause.setChecked(true);
        // This check uses case-sensitive equals, unlike the equalsIgnoreCase checks elsewhere. A
        // group rap, meaning one with a non-empty featuring list, streams from rap id plus ":"
        // plus owner id. A solo rap uses its id alone, and a beat uses its blob name with ".m4a".
        if (mRaps != null && (mRaps.getType() == null || mRaps.getType().equals("rap"))) {
            if (mRaps.getFeaturing() != null && !mRaps.getFeaturing().isEmpty()) {
                // Group raps are addressed by rap id and owner id
                String uri = Constant.RAPS_BASE_URL + mRaps.get_id() + ":" + mRaps.getOwner().get_id();
                localPlayback.play(uri);
            } else {
                localPlayback.play(Constant.RAPS_BASE_URL + mRaps.get_id());
            }
        } else {
            if (mBeat != null) {

                localPlayback.play(Constant.BEATS_BASE_URL + mBeat.getBlobname() + ".m4a");
            }
        }
    }

    private void initControlListener() {
        // isChecked already reflects the state after the tap. Checked means play, rewinding to 0
        // first if the last playback ran to the end, and unchecked means pause.
        binding.tbPlayPause.setOnClickListener(v -> {
            if (binding.tbPlayPause.isChecked()) {
                if (isCompleted) {
                    localPlayback.seekTo(0);
                }
                if (mRaps != null && (mRaps.getType() == null || mRaps.getType().equals("rap"))) {
                    if (mRaps.getFeaturing() != null && !mRaps.getFeaturing().isEmpty()) {
                        // Uses the same URL rules as initControlValue, so replaying picks the same
                        // stream that was first started.
                        String uri = Constant.RAPS_BASE_URL + mRaps.get_id() + ":" + mRaps.getOwner().get_id();
                        localPlayback.play(uri);
                    } else {
                        localPlayback.play(Constant.RAPS_BASE_URL + mRaps.get_id());
                    }
                } else {
                    if (mBeat != null) {
                        localPlayback.play(Constant.BEATS_BASE_URL + mBeat.getBlobname() + ".m4a");
                    }
                }
            } else {
                localPlayback.pause();
            }
        });
        // Opens the beat's detail screen under the same "beatObject" key, passing the embedded
        // beat and the type "feed".
        binding.lnrBeatUsed.setOnClickListener(v -> {
            if (mRaps != null && mRaps.getBeat() != null) {
                Intent detail = new Intent(RapDetailActivity.this, BeatDetailActivity.class);
                detail.putExtra("fragment_type", "feed");
                detail.putExtra("beatObject", mRaps.getBeat());
                startActivity(detail);
            }
        });

        // Ignores the tap if there is no item or if the last accepted tap was under
        // Constant.CLICKTIME_1000 ago. It then requests the opposite of the current state: the
        // liked flag for raps, or the favorite flag for beats.
        binding.likeView.setOnClickListener((view) -> {
            if (mRaps == null) {
                return;
            }
            if ((SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000)) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (mRaps.getType() == null || mRaps.getType().equalsIgnoreCase("rap")) {
                boolean like = !mRaps.isLiked();
                likeRap(mRaps.get_id(), like);
            } else {
                boolean like = !mRaps.getFavorite();
                likeUnlikeBeats(mRaps.get_id(), like);
            }
        });

        // Passes the item's id and owner id to the comments screen. An empty string stands in when
        // there is no owner.
        binding.commentContainer.setOnClickListener((view) -> {
            if (mRaps == null) {
                return;
            }
            Intent commentsIntent = new Intent(this, CommentsActivity.class);
            commentsIntent.putExtra("rapid", mRaps.get_id());
            commentsIntent.putExtra("rapOwner", mRaps.getOwner() != null ? mRaps.getOwner().get_id() : "");
            startActivity(commentsIntent);
        });

        // The debounce check comes before the null check, so a tap while mRaps is null still
        // starts a new debounce window.
        binding.ivShare.setOnClickListener((view) -> {
            if ((SystemClock.elapsedRealtime() - mLastClickTimeSecond < Constant.CLICKTIME_1000)) {
                return;
            }
            mLastClickTimeSecond = SystemClock.elapsedRealtime();
            if (mRaps == null) {
                return;
            }
            showReportRapPopup(view, mRaps);
        });

        // A rap, meaning type null or "rap", goes through Utils.shareRap, and everything else goes
        // to shareBeat. shareBeat itself does nothing when the item is null.
        binding.rapviewShareButton.setOnClickListener((view) -> {
            if (mRaps != null && (mRaps.getType() == null || mRaps.getType().equalsIgnoreCase("rap"))) {
                Utils.shareRap(mRaps, mRaps.get_id() != null ? mRaps.get_id() : "", this, Avo.View.PLAYER_VIEW);
            } else {
                shareBeat(mRaps);
            }
        });
        binding.icoBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Hands the rap and the PLAYER_VIEW tag to the options bottom sheet. The option the user picks
     * comes back through onRapOptionClick.
     */
    public void showReportRapPopup(View view, final Rap rap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rap_obj", rap);
        bundle.putSerializable("avo_key", Avo.View.PLAYER_VIEW);
        BottomSheetRapOptionFragment bottomSheetRapOptionFragment = BottomSheetRapOptionFragment.newInstance(bundle);
        bottomSheetRapOptionFragment.show(getSupportFragmentManager(), "Bottom Sheet Dialog Rap Option");
    }

    @Override
    public void onRapOptionClick(RapOption rapOption, Rap rap, Avo.View view, @Nullable OwnerRapData ownerRapData) {
        switch (rapOption) {
            case SHARE_TRACK:
                Utils.shareRap(rap, rap.get_id(), this, view);
                break;
            // Opens a new instance of this activity with the original rap under the same extra
            // key, so its handleIntents loads and plays that rap.
            case LISTEN_TO_ORIGINAL_TRACK:
                Intent remixRapIntent = new Intent(this, RapDetailActivity.class);
                remixRapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                remixRapIntent.putExtra("beatObject", rap.getoRap());
                startActivity(remixRapIntent);
                break;
            case REMIX_ORIGINAL_TRACK:
                Utils.remixOnRap(this, rap, true);
                break;
            case VIEW_PROFILE:
                // When both featuring entries have the same id, this is treated as a single artist
                // and opens the owner's profile. Two different ids open the group chooser, and any
                // other featuring size falls back to the owner.
                if (rap.getFeaturing() != null && rap.getFeaturing().size() == 2) {
                    if (rap.getFeaturing().get(0).get_id().equalsIgnoreCase(rap.getFeaturing().get(1).get_id())) {
                        if (rap.getOwner() != null) {
                            Intent intent = new Intent(this, UserProfileActivity.class);
                            intent.putExtra(getString(R.string.intent_userid), rap.getOwner().get_id());
                            intent.putExtra(getString(R.string.intent_user_name), rap.getOwner().getUsername());
                            startActivity(intent);
                        }
                    } else {
                        Utils.openGroupRapBottomSheet(this, rap.getFeaturing(), false);
                    }
                } else {
                    if (rap.getOwner() != null) {
                        Intent intent = new Intent(this, UserProfileActivity.class);
                        intent.putExtra(getString(R.string.intent_userid), rap.getOwner().get_id());
                        intent.putExtra(getString(R.string.intent_user_name), rap.getOwner().getUsername());
                        startActivity(intent);
                    }
                }
                break;
            case REPORT_TRACK:
                // Confirming this dialog calls onYesPress with the rap as its items argument.
                new CustomDialog(this, this, getString(R.string.str_report_rap), getString(R.string.str_report_rap_alert), "feedFragmentReport", rap, true).show();
                break;
            case REMIX:
                Utils.remixOnRap(this, rap, false);
                break;
            case RENAME_RAP:
                // Needs a network connection. It stops any playback through the media controller
                // before opening the studio, and it passes the tags as a JSON string made with
                // Gson.
                if (Utils.isNetworkAvailable(this)) {
                    if (MediaControllerCompat.getMediaController(RapDetailActivity.this) != null) {
                        MediaControllerCompat.getMediaController(RapDetailActivity.this).getTransportControls().stop();
                    }
                    startActivity(StudioShareActivityNew.Companion.makeIntent((RapDetailActivity.this), rap.get_id(), true, rap, true, "", "", false, rap.isIsRemix(), new Gson().toJson(rap.getTags())));
                } else {
                    Utils.showSnackBar(RapDetailActivity.this, getResources().getString(R.string.str_check_internet));
                }
                break;
            case DOWNLOAD_RAP:
                MethodUtilsKt.downloadRap(rap, this, view);
                break;
            case VOTE_TO_WIN:
                // Confirming this dialog calls onVotingYesPress with the rap.
                new CustomVotingDialog(RapDetailActivity.this, this, getString(R.string.you_sure), getString(R.string.you_only_get_votes), rap, true).show();
                break;
            case SHARE_BEAT:
                shareBeat(rap);
                break;
            case LISTEN_TO_ALL_REMIXES:
                Intent remixIntent = new Intent(this, RemixesActivity.class);
                remixIntent.putExtra(getString(R.string.intent_rap_id), rap.get_id());
                startActivity(remixIntent);
                break;
        }
    }

    @Override
    public void onYesPress(Object items, @Nullable String key, int position) {
        Rap mFeedRap = (Rap) items;
        networkManager.reportRap(new ReportRapRequest(mFeedRap.get_id()), userObject.getUserId()).enqueue(new Callback<ReportRapResponse>() {
            @Override
            public void onResponse(@NonNull Call<ReportRapResponse> call, @NonNull Response<ReportRapResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    String message = response.body().isSuccess() ? "The rap has been reported to our squad!" : response.body().getMessage();
                    Avo.trackReported(mFeedRap.get_id(), mFeedRap.getOwner() != null ? mFeedRap.getOwner().get_id() : "", "https://share-site.example/raps/" + mFeedRap.get_id());
                    CustomDialogFragment.newInstance(message, "Report Rap", "singleDialog").show(getSupportFragmentManager(), getString(R.string.dialog_tag));
                } else {
                    Utils.showSnackBar(RapDetailActivity.this, getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReportRapResponse> call, @NonNull Throwable t) {
                Utils.showSnackBar(RapDetailActivity.this, getString(R.string.str_try_later));
            }
        });
    }

    /**
     * Sets the bar's maximum to the track duration in milliseconds, cast to int, and starts a
     * runnable that copies the current position into the bar every 1000 ms. The runnable reposts
     * itself until its callbacks are removed.
     */
    private void setSeekbar() {
        mHandler = new Handler();
        binding.sbRapSeekbar.setMax((int) localPlayback.getPlayer().getDuration());
        mRunnable = new Runnable() {
            public void run() {
                if (localPlayback.getPlayer() != null) {
                    int currentDuration = (int) localPlayback.getPlayer().getCurrentPosition();
                    binding.sbRapSeekbar.setProgress(currentDuration);
                }
                mHandler.postDelayed(mRunnable, 1000);
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
        binding.sbRapSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: at progress 65000 with a duration of 180000, elapsed shows 65 seconds
                // and remaining shows 115 seconds, both formatted by DateUtils.formatElapsedTime.
                binding.tvTimeElapsed.setText(DateUtils.formatElapsedTime(progress / 1000));
                binding.tvTimeRemaining.setText(getString(R.string.player_remaining_time, DateUtils.formatElapsedTime((localPlayback.getPlayer().getDuration() - progress) / 1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger is lifted, so dragging changes the labels but not the
                // audio.
                localPlayback.getPlayer().seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelRapStats();
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        localPlayback.pause();
        localPlayback.stop(true);
    }

    /**
     * Skipped while the activity is finishing. Glide uses the application context and shows a grey
     * placeholder until the image loads.
     */
    void loadPhoto(final ImageView imageView, String url, boolean isProfilePhotoURL) {
        if (!isFinishing()) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.drawable_rect_fill_grey);
            Glide.with(getApplicationContext()).load(url).apply(requestOptions).into(imageView);
        }
    }

    /**
     * Left empty, and getMenu returns null, because nothing on this screen reacts to these
     * listener calls.
     */
    @Override
    public void setToolbarTitle(CharSequence title) {

    }

    @Override
    public void setCurrentMediaId(String mediaId) {

    }

    @Override
    protected Menu getMenu() {
        return null;
    }

    @Override
    public void onCompletion() {
        binding.tbPlayPause.setChecked(false);
        isCompleted = true;
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        isCompleted = false;
        switch (state) {
            case PlaybackStateCompat.STATE_PLAYING:
                binding.tbPlayPause.setChecked(true);
                setSeekbar();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                // Toggle keeps its current state while buffering
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
                binding.tbPlayPause.setChecked(false);
                break;
            default:
                binding.tbPlayPause.setChecked(false);
                break;
        }
    }

    @Override
    public void onBeatOptionClick(RapOption rapOption, Beat beat, Avo.View view) {
    }

    @Override
    public void onError(String error) {
    }

    /**
     * A type of "beat" (any case) shares through shareBeat, and anything else shares as a rap with
     * a link to its share-site page.
     */
    private void performShareAction(Rap mFeedRap) {
        if (mFeedRap != null && mFeedRap.getType().equalsIgnoreCase("beat")) {
            shareBeat(mFeedRap);
        } else if (mFeedRap != null) {
            shareFeedRap(mFeedRap, mFeedRap.get_id(), "https://share-site.example/raps/" + mFeedRap.get_id());
        }
    }

    /**
     * The link's canonical id is the blob id of the first options entry, read as a
     * StudioOptionResponse. One beat page URL serves the desktop, iOS and Android targets, and the
     * chooser opens only when the short link is created without error.
     */
    private void shareBeat(Rap mFeedRap) {
        if (mFeedRap != null) {
            // A one-element array holding the beat page URL.
            final String[] desktopUrl = {String.format("https://share-site.example/beats/" + mFeedRap.get_id())};
            BranchUniversalObject buo = new BranchUniversalObject().setCanonicalIdentifier(((StudioOptionResponse) mFeedRap.getOptions().get(0)).getBlobId()).setTitle(mFeedRap.getTitle()).setContentDescription(mFeedRap.getTitle() + " by " + mFeedRap.getArtist() + "'s on Dorvira").setContentImageUrl(mFeedRap.getImagefile() != null ? Constant.IMAGE_BASE_URL + mFeedRap.getImagefile() : "")
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
            LinkProperties lp = new LinkProperties().setFeature("sharing rap - beat detail view").addControlParameter("$desktop_url", desktopUrl[0]).addControlParameter("$ios_url", desktopUrl[0]).addControlParameter("$android_url", desktopUrl[0]);
            buo.generateShortUrl(this, lp, (url, error) -> {
                if (error == null) {
                    Avo.beatShared(mFeedRap.get_id(), mFeedRap.getTitle(), mFeedRap.getProducerObj() != null && mFeedRap.getProducerObj().getUsername() != null ? mFeedRap.getProducerObj().getUsername() : "", "", Avo.View.BEAT_DETAIL,
                            userObject != null && mFeedRap.getProducerObj() != null && mFeedRap.getProducerObj().getUsername() != null && mFeedRap.getProducerObj().getUsername().equalsIgnoreCase(userObject.getUsername()));
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                    startActivity(Intent.createChooser(sendIntent, "Share this beat with your squad"));

                }
            });
        }
    }

    public void shareFeedRap(Rap mFeedRap, String mId, final String rapLink) {
        // The description reads "<name> by <owner> rap recorded on Dorvira ". If there is no
        // owner, the rap name takes the owner's place.
        StringBuilder stringBuilder = new StringBuilder(140);
        // The description reads "<name> by <owner> rap recorded on Dorvira ". If there is no
        // owner, the rap name stands in for the owner.
        stringBuilder.append(mFeedRap.getName() + " by ");
        stringBuilder.append(mFeedRap.getOwner() != null ? mFeedRap.getOwner().getUsername() : mFeedRap.getName());
        stringBuilder.append(" rap recorded on Dorvira ");

        // A rap with a beat uses the beat's image. A rap without one gets a canonical share-page
        // URL and uses the owner's profile photo. Both variants carry the rap's toString under the
        // "rap" metadata key.
        BranchUniversalObject buo = mFeedRap.getBeat() != null ? new BranchUniversalObject().setCanonicalIdentifier(mId).setTitle(mFeedRap.getName()).setContentDescription(stringBuilder.toString()).setContentImageUrl(Constant.IMAGE_BASE_URL + mFeedRap.getBeat().getImagefile()).setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC).addContentMetadata("rap", mFeedRap.toString()) : new BranchUniversalObject().setCanonicalIdentifier(mId).setCanonicalUrl(String.format("https://www.share-site.example/share-rap.html?rapid=%s", mId)).setTitle(mFeedRap.getName()).setContentDescription(stringBuilder.toString()).setContentImageUrl(mFeedRap.getOwner().getProfilephoto()).setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC).addContentMetadata("rap", mFeedRap.toString());
        LinkProperties lp = new LinkProperties().setFeature("Rapview - Sharing").addControlParameter("$desktop_url", rapLink).addControlParameter("$ios_url", rapLink).addControlParameter("$android_url", rapLink);

        buo.generateShortUrl(this, lp, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                if (error == null) {
                    // Reloads the stored user data before the producer's username is compared with
                    // the current user for the analytics flag.
                    Utils.loadUserObjectData(RapDetailActivity.this);
                    Avo.beatShared(mFeedRap.get_id(), mFeedRap.getTitle(), mFeedRap.getProducerObj() != null && mFeedRap.getProducerObj().getUsername() != null ? mFeedRap.getProducerObj().getUsername() : "", "", Avo.View.BEAT_DETAIL,
                            userObject != null && mFeedRap.getProducerObj() != null && mFeedRap.getProducerObj().getUsername() != null && mFeedRap.getProducerObj().getUsername().equalsIgnoreCase(userObject.getUsername()));
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Dropping some fire off");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                    startActivity(Intent.createChooser(sendIntent, "Share this rap with your friends"));
                }
            }
        });
    }

    @Override
    public void onCancelPress(String key) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registers only if not already registered, because EventBus rejects a second registration of
     * the same subscriber.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so events are received only while the screen is
        // visible.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVotingYesPress(Rap rap) {
        networkManager.postVote(new PostRapVoteRequest(rap.getVotingTagId(), rap.get_id()), userObject.getUserId()).enqueue(new Callback<RCResponse>() {
            @Override
            public void onResponse(@NonNull Call<RCResponse> call, @NonNull Response<RCResponse> response) {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                    setVotingDialogText(response.body().getMessage(), response.body().isSuccess());
                }
            }

            @Override
            public void onFailure(@NonNull Call<RCResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Utils.showSnackBar(RapDetailActivity.this, getString(R.string.str_try_later));
            }
        });
    }

    /**
     * A message that contains a line break is split: the first line becomes the title and the
     * second the body, and any further lines are dropped. For example, "Voted!\nOne vote left"
     * gives the title "Voted!" and the body "One vote left", while a message without a break keeps
     * an empty title.
     */
    private void setVotingDialogText(String message, boolean isSuccess) {
        String title = "";
        if (!message.isEmpty() && message.contains("\n")) {
            String[] messages = message.split("\n");
            if (messages.length > 0) {
                title = messages[0];
                if (messages.length > 1) {
                    message = messages[1];
                }
            }
        }
        // A successful vote labels the button with the "done" text, and a refused one labels it
        // with the plain OK text.
        String positiveText = isSuccess ? getString(R.string.done) : getString(R.string.btn_ok);
        new CustomVotingDialog(this, this, title, message, positiveText).show();
    }

}
