/*
 * Shows a compact player for one beat and mirrors its playback state on a play/pause toggle, using
 * the LocalPlayback owned by the hosting BaseMediaActivity. The beat comes from the fragment
 * arguments when the view is created, or later from a BeatPlayerUpdateEvent. setData streams the
 * first option's m4a and fills in the title, producer and art. EventBus events received between
 * onStart and onDestroy update, start or hide the player. Hiding pauses and stops playback and
 * posts a hidden BeatPlayerVisibilityEvent. Tapping the widget pauses playback and opens the full
 * BeatPlayerActivity with the current beat.
 */
package me.dorvira.dorvira.media.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.PlayBeatEvent;
import me.dorvira.dorvira.events.SongPlayerShownEvent;
import me.dorvira.dorvira.events.media.BeatPlayerUpdateEvent;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.playback.Playback;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.utility.Constant;

public class BeatPlayerWidgetFragment extends BaseMediaFragment implements Playback.Callback {
    @BindView(R.id.album_art)
    protected ImageView mRapArt;
    @BindView(R.id.title)
    protected TextView mTitle;
    @BindView(R.id.artist)
    protected TextView mArtist;
    @BindView(R.id.play_pause)
    protected ToggleButton mPlayPause;
    @BindView(R.id.iv_close)
    protected ImageView ivClose;
    private LocalPlayback localPlayback;
    private Beat mBeat = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beat_player, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a BaseMediaActivity, or the cast throws. Registering this fragment as
        // the callback sends playback state changes back to the toggle.
        localPlayback = ((BaseMediaActivity) requireActivity()).localPlayback;
        localPlayback.setCallback(this);

        // Must come after localPlayback is set, because setData plays through it.
        handleIntents();

        // mBeat can still be null here if no beat was supplied. The single-top flag reuses a
        // BeatPlayerActivity already at the top of the stack, and the result goes to the host
        // activity with request code 2.
        view.setOnClickListener(view1 -> {
            localPlayback.pause();
            Intent intent = new Intent(getActivity(), BeatPlayerActivity.class);
            intent.putExtra(getString(R.string.intent_beat_obj), mBeat);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            requireActivity().startActivityForResult(intent, 2);
        });
        // The toggle has already flipped when the click arrives, so checked means the user asked
        // to play.
        mPlayPause.setOnClickListener(view12 -> {
            if (mPlayPause.isChecked()) {
                localPlayback.start();
            } else
                localPlayback.pause();
        });
        ivClose.setOnClickListener(view1 -> {
            hidePlayer();

        });
    }

    private void handleIntents() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(getString(R.string.intent_beat_obj))) {

            mBeat = (Beat) bundle.get(getString(R.string.intent_beat_obj));
            setData(mBeat);
        }
    }

    private void setData(Beat beat) {
        // Needs at least one option on the beat, because the stream URL is built from the first
        // option's blob id plus ".m4a".
        localPlayback.play(Constant.BEATS_BASE_URL + beat.getOptions().get(0).getBlobId() + ".m4a");
        mTitle.setText(beat.getTitle());
        if (beat != null && beat.getProducerObj() != null)
            mArtist.setText(beat.getProducerObj().getUsername());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.drawable_rect_fill_grey);
        Glide.with(requireActivity()).load(Constant.IMAGE_BASE_URL + beat.getImagefile()).apply(options).into(mRapArt);
    }

    @Override
    public void onStop() {
        // Pauses on every stop, so audio does not keep playing once the widget is no longer
        // visible.
        localPlayback.pause();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onStart but ends only here, so events still arrive while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this);
        localPlayback.pause();
    }

    @Override
    public void onCompletion() {
        // Playback finished, so show the play state again.
        mPlayPause.setChecked(false);
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        // Buffering counts as playing, so the toggle stays in its playing state while audio loads.
        // Every other state, including unknown ones, shows it as not playing.
        switch (state) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                mPlayPause.setChecked(false);
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                mPlayPause.setChecked(true);
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                mPlayPause.setChecked(true);
                break;
            default:
                mPlayPause.setChecked(false);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        localPlayback.setCurrentMediaId(mediaId);
    }


    /**
     * An event carrying a beat replaces mBeat and starts playing it. If the event is also an
     * update, playback is paused right away. For example, a new beat with isUpdate true gets
     * loaded through play and is then held paused.
     */
    public void onEvent(BeatPlayerUpdateEvent event) {
        if (event.getBeat() != null)
            setData(mBeat = event.getBeat());
        if (event.isUpdate())
            localPlayback.pause();
    }

    /**
     * Checks the toggle before starting, so the UI shows playing even before the playback callback
     * reports it.
     */
    public void onEvent(PlayBeatEvent event) {
        mPlayPause.setChecked(true);
        localPlayback.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, but the registration lasts until
        // onDestroy. Registering the same subscriber twice would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onEvent(SongPlayerShownEvent event) {
        // Skips hiding when the fragment is detached or has no view.
        if (getView() == null || !isAdded())
            return;
        hidePlayer();
    }

    private void hidePlayer() {
        // localPlayback is null until onViewCreated, so a hide arriving earlier only posts the
        // event.
        if (localPlayback != null) {
            localPlayback.pause();
            localPlayback.stop(true);

        }
        // Posts the hidden state; this fragment never removes itself.
        EventBus.getDefault().post(new BeatPlayerVisibilityEvent(false, null));
    }

}
