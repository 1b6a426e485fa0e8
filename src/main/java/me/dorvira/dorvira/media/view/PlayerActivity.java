/*
 * Shows the media session's current track full screen and drives it through the session's
 * transport controls. Once the host's controller connects, onMediaControllerConnected registers
 * mCallback, applies the present metadata and playback state, and starts mUpdateProgress, which
 * moves the seek bar from mLastPlaybackState once a second until onStop removes it. updateMetadata
 * looks up the matching Rap through MusicProvider, and that mRap is what the like and comment
 * buttons act on. Dragging the seek bar halts the ticking and sends a seek to the session only
 * when the finger lifts.
 */
package me.dorvira.dorvira.media.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.View;
import android.widget.SeekBar;

import javax.inject.Inject;

import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.databinding.ActivityPlayerBinding;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Full-screen player of the media session's current track, opened from the mini player. Play,
 * pause, skip and seek go to the session; like and comments act on the rap the track belongs to.
 */
public class PlayerActivity extends BaseMediaActivity {

    @Inject
    MusicProvider mMusicProvider;
    @Inject
    NetworkService mNetworkService;

    private ActivityPlayerBinding binding;
    private final Handler mHandler = new Handler();
    private PlaybackStateCompat mLastPlaybackState;
    private Rap mRap;

    /**
     * Reposts itself after each tick, so one post keeps it running; onMediaControllerConnected
     * removes any pending tick before posting so only one loop runs.
     */
    private final Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Keeps the screen in step with the session; registered in onMediaControllerConnected and
     * unregistered in onStop.
     */
    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            updatePlaybackState(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            updateMetadata(metadata);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before updateMetadata or the like handler read mMusicProvider or
        // mNetworkService.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.icoBack.setOnClickListener(v -> finish());
        // The toggle has already flipped when the click arrives, so checked means play.
        binding.tbPlayPause.setOnClickListener(v -> {
            MediaControllerCompat controller = getMediaControllerCompat();
            if (controller == null) {
                return;
            }
            if (binding.tbPlayPause.isChecked()) {
                controller.getTransportControls().play();
            } else {
                controller.getTransportControls().pause();
            }
        });
        binding.ivSkipNext.setOnClickListener(v -> {
            if (getMediaControllerCompat() != null) {
                getMediaControllerCompat().getTransportControls().skipToNext();
            }
        });
        binding.ivSkipPrev.setOnClickListener(v -> {
            if (getMediaControllerCompat() != null) {
                getMediaControllerCompat().getTransportControls().skipToPrevious();
            }
        });
        binding.sbRapSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds and formatElapsedTime takes seconds. Example:
                // progress 65000 with max 200000 shows 01:05 elapsed and 02:15 remaining; max(0,
                // …) keeps the remaining time from going negative when progress passes max.
                binding.tvTimeElapsed.setText(DateUtils.formatElapsedTime(progress / 1000));
                binding.tvTimeRemaining.setText(getString(R.string.player_remaining_time,
                        DateUtils.formatElapsedTime(Math.max(0, seekBar.getMax() - progress) / 1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the ticker so it can't pull the thumb away from the user's finger during a
                // drag.
                mHandler.removeCallbacks(mUpdateProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (getMediaControllerCompat() != null) {
                    // The seek reaches the session only on release, not on every move, and ticking
                    // resumes a second later.
                    getMediaControllerCompat().getTransportControls().seekTo(seekBar.getProgress());
                }
                mHandler.postDelayed(mUpdateProgress, 1000);
            }
        });
        binding.txtLike.setOnClickListener(v -> likeRap());
        binding.txtComment.setOnClickListener(v -> openComments());
    }

    @Override
    protected void onMediaControllerConnected() {
        // With no controller this returns and nothing is registered or ticking.
        MediaControllerCompat controller = getMediaControllerCompat();
        if (controller == null) {
            return;
        }
        controller.registerCallback(mCallback);
        updateMetadata(controller.getMetadata());
        updatePlaybackState(controller.getPlaybackState());
        mHandler.removeCallbacks(mUpdateProgress);
        mHandler.postDelayed(mUpdateProgress, 1000);
    }

    @Override
    protected void onStop() {
        // Tick and callback are both torn down here so neither updates the views after the
        // activity stops.
        mHandler.removeCallbacks(mUpdateProgress);
        MediaControllerCompat controller = getMediaControllerCompat();
        if (controller != null) {
            controller.unregisterCallback(mCallback);
        }
        super.onStop();
    }

    @Override
    protected Menu getMenu() {
        return null;
    }

    private void updateMetadata(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        // The session's media id is handed to getRapByRapId; a null result hides like and comments
        // and makes likeRap and openComments return at once.
        mRap = mMusicProvider.getRapByRapId(metadata.getDescription().getMediaId());
        binding.tvRapTitle.setText(metadata.getDescription().getTitle());
        binding.rapviewUsername.setText(metadata.getDescription().getSubtitle());
        // An item whose type is "beat", in any letter case, is treated as not a rap: its like
        // count is blanked and the like and comment controls are hidden.
        boolean isRap = mRap != null && !"beat".equalsIgnoreCase(mRap.getType());
        binding.rapviewLikesCountRv.setText(isRap && mRap.getLikes() != null ? String.valueOf(mRap.getLikes()) : "");
        binding.txtLike.setVisibility(isRap ? View.VISIBLE : View.GONE);
        binding.txtComment.setVisibility(isRap ? View.VISIBLE : View.GONE);
        long duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        // A missing or zero duration leaves the seek bar's previous max in place.
        if (duration > 0) {
            binding.sbRapSeekbar.setMax((int) duration);
        }
    }

    private void updatePlaybackState(PlaybackStateCompat state) {
        // Stored even when null, so updateProgress stops moving the bar once the session reports
        // no state.
        mLastPlaybackState = state;
        if (state == null) {
            return;
        }
        // Buffering shows as playing, so the toggle stays on pause while a stream loads.
        binding.tbPlayPause.setChecked(state.getState() == PlaybackStateCompat.STATE_PLAYING
                || state.getState() == PlaybackStateCompat.STATE_BUFFERING);
        // The skip buttons follow the actions the session advertises in its state.
        binding.ivSkipNext.setEnabled((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0);
        binding.ivSkipPrev.setEnabled((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0);
        updateProgress();
    }

    private void updateProgress() {
        if (mLastPlaybackState == null) {
            return;
        }
        long position = mLastPlaybackState.getPosition();
        // The position is extrapolated only while playing: time since the session last reported,
        // times speed. Example: 10000 ms reported 2500 ms ago at speed 1.0 gives 12500 ms.
        if (mLastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            position += (long) ((SystemClock.elapsedRealtime() - mLastPlaybackState.getLastPositionUpdateTime())
                    * mLastPlaybackState.getPlaybackSpeed());
        }
        binding.sbRapSeekbar.setProgress((int) position);
    }

    private void likeRap() {
        if (mRap == null) {
            return;
        }
        UserObject userObject = Utils.loadUserObjectData(this);
        // The request asks for the opposite of the current liked flag, and the button stays
        // disabled until a reply arrives so a second tap can't send a second toggle.
        final boolean like = !mRap.isLiked();
        binding.txtLike.setEnabled(false);
        // When no user object is stored, null goes as the user id.
        mNetworkService.likeRap(new LikeRapRequest(like, mRap.get_id()), userObject != null ? userObject.getUserId() : null)
                .enqueue(new Callback<LikeRapResponse>() {
                    @Override
                    public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                        binding.txtLike.setEnabled(true);
                        // The rap changes only once the server accepts the like or unlike.
                        if (response.isSuccessful() && response.body() != null && !isFinishing()) {
                            mRap.setLiked(like);
                            // The local count moves by one toward the new state, with a null count
                            // taken as 0; for example 4 becomes 5 on a like and 3 on an unlike.
                            mRap.setLikes((mRap.getLikes() != null ? mRap.getLikes() : 0) + (like ? 1 : -1));
                            binding.rapviewLikesCountRv.setText(String.valueOf(mRap.getLikes()));
                        } else {
                            Utils.showSnackBar(PlayerActivity.this, getString(R.string.str_try_later));
                        }
                    }

                    @Override
                    public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                        binding.txtLike.setEnabled(true);
                        Utils.showSnackBar(PlayerActivity.this, getString(R.string.str_try_later));
                    }
                });
    }

    /**
     * Extras carry the rap's id and name, plus its owner id and its beat's artist when those
     * exist.
     */
    private void openComments() {
        if (mRap == null) {
            return;
        }
        Intent intent = new Intent(this, CommentsActivity.class);
        intent.putExtra("rapid", mRap.get_id());
        if (mRap.getOwner() != null) {
            intent.putExtra("rapOwner", mRap.getOwner().get_id());
        }
        if (mRap.getBeat() != null) {
            intent.putExtra("artist", mRap.getBeat().getArtist());
        }
        intent.putExtra("rapname", mRap.getName());
        startActivity(intent);
    }
}
