/*
 * Shows the session's current track in a strip and sends play, pause, skip and stop through the
 * host activity's media controller. onMediaControllerConnected, called from onStart or by the
 * host, registers mCallback on that controller once, remembers it in mMediaController and draws
 * the present metadata and state. onStop unregisters and forgets it, so the next start attaches
 * again. Both view updates check binding, because a callback can arrive after onDestroyView has
 * cleared it.
 */
package me.dorvira.dorvira.media.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.databinding.FragmentPlayerBinding;
import me.dorvira.dorvira.events.media.PlayerVisibilityEvent;

/**
 * Mini player for raps (and beats played from a list) at the bottom of a BaseMediaActivity. It
 * shows the media session's current track and drives it through the host's media controller.
 * Tapping it opens PlayerActivity.
 */
public class PlayerWidgetFragment extends BaseMediaFragment {

    private FragmentPlayerBinding binding;
    /**
     * The controller mCallback is registered on, or null; onMediaControllerConnected compares
     * against it so one controller is never registered twice.
     */
    private MediaControllerCompat mMediaController;

    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            PlayerWidgetFragment.this.onPlaybackStateChanged(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            PlayerWidgetFragment.this.onMetadataChanged(metadata);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayerBinding.inflate(inflater, container, false);
        binding.playPause.setOnClickListener(v -> {
            MediaControllerCompat controller = getController();
            if (controller == null) {
                return;
            }
            PlaybackStateCompat state = controller.getPlaybackState();
            int playbackState = state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
            // Buffering and connecting count as playing, so a tap pauses them; any other state
            // plays, including STATE_NONE when the session has no state.
            if (playbackState == PlaybackStateCompat.STATE_PLAYING || playbackState == PlaybackStateCompat.STATE_BUFFERING
                    || playbackState == PlaybackStateCompat.STATE_CONNECTING) {
                controller.getTransportControls().pause();
            } else {
                controller.getTransportControls().play();
            }
        });
        binding.skipNext.setOnClickListener(v -> {
            MediaControllerCompat controller = getController();
            if (controller != null) {
                controller.getTransportControls().skipToNext();
            }
        });
        binding.skipPrev.setOnClickListener(v -> {
            MediaControllerCompat controller = getController();
            if (controller != null) {
                controller.getTransportControls().skipToPrevious();
            }
        });
        // Closing stops the session, which makes the host hide this widget.
        binding.ivClose.setOnClickListener(v -> {
            MediaControllerCompat controller = getController();
            if (controller != null) {
                controller.getTransportControls().stop();
            }
            // The event is posted even when there is no controller, so the widget can be hidden
            // with no session attached.
            EventBus.getDefault().post(new PlayerVisibilityEvent(false));
        });
        // A tap on the strip itself, outside the buttons, opens the full player.
        binding.getRoot().setOnClickListener(v -> startActivity(new Intent(getActivity(), PlayerActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The controller may already be there when the host connected before this fragment
        // started; otherwise onMediaControllerConnected brings it.
        if (getController() != null) {
            onMediaControllerConnected();
        }
    }

    @Override
    public void onStop() {
        // Forgetting the controller lets onMediaControllerConnected register again after the next
        // onStart.
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mCallback);
            mMediaController = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later callbacks find null; onMetadataChanged and onPlaybackStateChanged then
        // return without touching views.
        binding = null;
    }

    @Override
    protected void onMediaControllerConnected() {
        MediaControllerCompat controller = getController();
        // Returns when there is no controller yet or when it is already the one being listened to,
        // so calls from both onStart and the host don't register twice.
        if (controller == null || controller == mMediaController) {
            return;
        }
        // A different controller replaces the old one, and the old one loses the callback first.
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mCallback);
        }
        mMediaController = controller;
        mMediaController.registerCallback(mCallback);
        onMetadataChanged(mMediaController.getMetadata());
        onPlaybackStateChanged(mMediaController.getPlaybackState());
    }

    private MediaControllerCompat getController() {
        // Null before the fragment is attached or after it is detached; every caller treats null
        // as having no session.
        return getActivity() == null ? null : MediaControllerCompat.getMediaController(getActivity());
    }

    private void onMetadataChanged(MediaMetadataCompat metadata) {
        if (metadata == null || binding == null || getActivity() == null) {
            return;
        }
        binding.title.setText(metadata.getDescription().getTitle());
        binding.artist.setText(metadata.getDescription().getSubtitle());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.drawable_rect_fill_grey);
        // The grey rectangle is shown while the artwork loads.
        Glide.with(requireActivity()).load(metadata.getDescription().getIconUri()).apply(options).into(binding.albumArt);
    }

    private void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null || binding == null) {
            return;
        }
        // These are the same three states the tap handler treats as playing, so the icon offers
        // the action a tap would take on that state.
        boolean playing = state.getState() == PlaybackStateCompat.STATE_PLAYING
                || state.getState() == PlaybackStateCompat.STATE_BUFFERING
                || state.getState() == PlaybackStateCompat.STATE_CONNECTING;
        binding.playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        binding.skipNext.setEnabled((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0);
        binding.skipPrev.setEnabled((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0);
    }
}
