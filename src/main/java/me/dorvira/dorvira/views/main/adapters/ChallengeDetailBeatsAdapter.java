/*
 * Shows a paginated list of beats in which each row can preview its audio through a shared
 * LocalPlayback, be liked or unliked, and have its beat file downloaded before being handed to the
 * host. setBeats and addBeats keep mBeats and mMediaItems in step, one media item per beat, so
 * that a single row position indexes both lists. bind compares the playback's current media ID
 * with the row's item and uses playbackState, which is set from outside through setPlaybackState,
 * to choose the toggle or loading look. Taps report back through IMessageListener with a string
 * code and the beat. Every playback tap calls notifyDataSetChanged, so all rows are rebound and
 * only the current beat can appear as playing.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.RCProgressDialog;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

import timber.log.Timber;

/**
 * Paginated list of challenge beats with inline preview playback and beat download.
 */
public class ChallengeDetailBeatsAdapter extends PaginatedRecyclerViewAdapter {

    private final Context mContext;
    /**
     * Cleared while a download or buffering is in progress and set again when the row becomes
     * usable.
     */
    private boolean clickable = true;
    private List<Beat> mBeats = new ArrayList<>(0);
    /**
     * One item per beat, in the same order as mBeats; bind reads it by row position, so the two
     * lists must grow and clear together.
     */
    private List<MediaBrowserCompat.MediaItem> mMediaItems = new ArrayList<>();
    private IMessageListener mAdapterClickListener;
    /**
     * Download dialog, set up in the constructor: it cannot be cancelled and gets a dark grey
     * background when it has a window.
     */
    private RCProgressDialog pDialog;
    private UserObject userObject;
    private String viewTitle;
    private LocalPlayback localPlayback;
    /**
     * -1 matches no PlaybackStateCompat state, so until a state is set, bind takes the switch
     * default for the current row.
     */
    private int playbackState = -1;
    /**
     * Blob id of the last beat started from a row; empty until the first play.
     */
    private String beatID = "";

    public ChallengeDetailBeatsAdapter(Context mContext, IMessageListener mAdapterClickListener, String viewTitle, UserObject userObject1,LocalPlayback playback) {
        // The paginated base receives the string resources for its loading text and its error
        // title and body.
        super(mContext, R.string.loading_beats, R.string.error_loading_beats_title, R.string.error_loading_beats_body);
        this.mAdapterClickListener = mAdapterClickListener;
        this.mContext = mContext;
        this.userObject = userObject1;
        this.viewTitle = viewTitle;
        pDialog = new RCProgressDialog(mContext, R.style.RCDialog);
        pDialog.setTitle("Downloading Beat...");
        pDialog.setCancelable(false);
        if (pDialog.getWindow() != null) {
            pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.darkGrey)));
        }
        this.localPlayback=playback;

    }

    @Override
    public int getPaginatedItemCount() {
        return mBeats.size();
    }

    @Override
    public PaginatedRecyclerViewAdapter.BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_challenge_beats, parent, false);
        return new RecyclerViewHolders(view);
    }

    public List<Beat> getBeats() {
        return mBeats;
    }

    public void setBeats(List<Beat> Beats) {
        // Both lists are rebuilt from the new beats and every row is refreshed, so passing an
        // empty list leaves no beat rows.
        mBeats.clear();
        mBeats.addAll(Beats);
        mMediaItems.clear();
        for (Beat beat :
                Beats) {
            mMediaItems.add(createMediaItem(createMediaMetadata(viewTitle, beat), new String[] {viewTitle}));

        }
        notifyDataSetChanged();
    }

    public void addBeats(List<Beat> Beats) {
        // Only the new range is announced: with 10 beats listed and 5 added, rows 10 through 14
        // are inserted.
        int startPosition = mBeats.size();
        mBeats.addAll(Beats);
        for (Beat beat :
                Beats) {
            mMediaItems.add(createMediaItem(createMediaMetadata(viewTitle, beat), new String[] {viewTitle}));

        }
        notifyItemRangeInserted(startPosition, Beats.size());
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
    }

    private MediaBrowserCompat.MediaItem createMediaItem(MediaMetadataCompat metadata, String[] hierarchyAwareMediaID) {
        // The media ID stays the plain stream URL so bind() can match it against the current media ID of the playback.
        MediaIDHelper.createMediaID(
                metadata.getDescription().getMediaId(), hierarchyAwareMediaID);
        MediaMetadataCompat copy = new MediaMetadataCompat.Builder(metadata)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, metadata.getDescription().getMediaId())
                .build();
        // The item is flagged playable and carries the same media ID as the metadata it was built
        // from.
        return new MediaBrowserCompat.MediaItem(copy.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }
    private MediaMetadataCompat createMediaMetadata(String album, Beat beat) {
        // The stream URL is BEATS_BASE_URL plus the blob id of the beat's first option plus
        // ".m4a", so every beat needs at least one option; get(0) on an empty list throws.
        String source = Constant.BEATS_BASE_URL + beat.getOptions().get(0).getBlobId() + ".m4a";
        String iconUrl = Constant.IMAGE_BASE_URL+beat.getImagefile();
        String artist = beat.getArtist();

        String title = beat.getTitle();

        // Every beat gets the album passed in (viewTitle), genre "beat" and a fixed duration of
        // 180 seconds, which is 180000 ms, rather than a length read from the beat.
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, source)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, source)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, iconUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, TimeUnit.SECONDS.toMillis(180))
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, "beat")
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .build();
    }


    @Override
    public int getPaginatedItemViewType(int position) {
        // All rows share a single view type.
        return 0;
    }

    /**
     * Host callbacks: itemClick and favoriteClick carry a string code chosen by the tapped
     * control, and showProgress wraps the download.
     */
    public interface IMessageListener {
        void itemClick(int position, String code, Beat beat);
        void favoriteClick(int position, String code, Boolean isfavorite, String beatId, View favView);
        void showProgress(boolean isShow);
    }

    public class RecyclerViewHolders extends BaseViewHolder{

        @BindView(R.id.beats_pick_artist)
        TextView artistName;

        @BindView(R.id.beats_pick_image)
        RoundedImageView beatImage;

        @BindView(R.id.iv_markbeat)
        ImageView ivMarkBeat;


        @BindView(R.id.nextBtnCell)
        Button nextButton;

        @BindView(R.id.beats_playback)
        PlaybackToggleButton playbackToggleButton;

        @BindView(R.id.beats_progress_for_loading)
        ProgressBar progressBar;

        @BindView(R.id.beats_pick_title)
        TextView titleName;

        @BindView(R.id.layout_for_pick_a_beat_item)
        RelativeLayout layout_for_pick_a_beat_item;

        @BindView(R.id.beat_loader)
        ProgressBar mProgressBar;

        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;

        @BindView(R.id.next_loader)
        ProgressBar nextLoader;

        @BindView(R.id.rl_playpausebtn)
        RelativeLayout rl_playpausebtn;



        public RecyclerViewHolders(final View itemView) {
            super(itemView);

            // The like icon is wired here rather than through an annotation; it reads the beat at
            // the holder's current adapter position when tapped.
            ivMarkBeat.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder with no adapter position, for example one in the middle of being
                // removed, ignores the tap.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Beat beat = mBeats.get(position);
                // A beat already liked is reported with false. Otherwise the beats_liked user
                // property is incremented by 1, a liked event is logged, and the beat is reported
                // with true. Both cases send code "905".
                if (beat.getIsFavorite()) {
                    mAdapterClickListener.favoriteClick(position, "905", false, beat.get_id(), v);
                } else {
                    try {
                        Identify identify = new Identify().add("beats_liked", 1);
                        Amplitude.getInstance().identify(identify);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // The producer id and the title fall back to empty strings when they are
                    // missing.
                    Avo.beatLiked(beat.getProducerObj() != null && beat.getProducerObj().get_id() != null ? beat.getProducerObj().get_id() : "", beat.get_id(), beat.getTitle() != null ? beat.getTitle() : "", Avo.View.BEATS_FEED);
                    mAdapterClickListener.favoriteClick(position, "905", true, beat.get_id(), v);
                }
            });




            // The row is disabled before the network check and re-enabled once the beat is
            // ready, or at once when there is no network, so repeated taps cannot start a second download.
            nextButton.setOnClickListener(v -> {
                itemView.setEnabled(false);
                clickable = false;
                int position = getAdapterPosition();
                // A beat already on disk goes straight to the listener with code 904, with or
                // without a network; otherwise it is downloaded first.
                if (position >= 0 && new File(mContext.getFilesDir().getAbsolutePath() + "/beats/" + mBeats.get(position).getOptions().get(0).getBlobId() + ".m4a").exists()) {
                    rl_playpausebtn.setVisibility(View.GONE);
                    mAdapterClickListener.itemClick(position, "904", mBeats.get(position));
                    itemView.setEnabled(true);
                    clickable = true;
                } else if (Utils.isNetworkAvailable(mContext)) {
                    if (position >= 0 ) {

                        Beat currentBeat = mBeats.get(position);
                        rl_playpausebtn.setVisibility(View.GONE);
                        // downloadBeat re-enables the row, either when the download fails or once
                        // the file has been written.
                        downloadBeat(position, currentBeat.getOptions().get(0).getBlobId(), v, nextButton);
                    }
                } else {
                    itemView.setEnabled(true);
                    clickable = true;
                }
            });

        }

        @OnClick(R.id.cv_maincontent)
        public void cardViewMainContent() {
            // An unchecked toggle means the row is not playing, so a tap starts the stream and
            // marks it as the current media; a checked toggle pauses it. The rows are refreshed
            // first, and bind then matches the new current media ID against the row's item.
            int position = getAdapterPosition();
            if (position >= 0) {
                Beat currentBeat  = mBeats.get(position);
                notifyDataSetChanged();
                if (!playbackToggleButton.isChecked()) {
                    // The played URL and the current media ID are the same string that
                    // createMediaMetadata uses as the item's media ID, which is what lets bind
                    // recognise the row.
                    localPlayback.play(Constant.BEATS_BASE_URL + currentBeat.getOptions().get(0).getBlobId() + ".m4a");
                    localPlayback.setCurrentMediaId(Constant.BEATS_BASE_URL + currentBeat.getOptions().get(0).getBlobId() + ".m4a");
                    beatID = currentBeat.getOptions().get(0).getBlobId();
                    try {
                        Identify identify = new Identify().add("beats_played", 1);
                        Amplitude.getInstance().identify(identify);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // After the play starts and beats_played is incremented by 1, the host is told
                    // with code "1900".
                    mAdapterClickListener.itemClick(position, "1900", currentBeat);
                } else {
                    localPlayback.pause();
                }
            }
        }

        @OnClick(R.id.beats_playback)
        public void setRapBeatImage() {
            // The toggle tests the opposite case to the card: if it is checked it plays this beat,
            // and if not it pauses.
            int position = getAdapterPosition();
            if (position >= 0) {
                Beat currentBeat  = mBeats.get(position);
                notifyDataSetChanged();
                if (playbackToggleButton.isChecked()) {
                    Timber.d("play");
                    localPlayback.play(Constant.BEATS_BASE_URL + currentBeat.getOptions().get(0).getBlobId() + ".m4a");
                    localPlayback.setCurrentMediaId(Constant.BEATS_BASE_URL + currentBeat.getOptions().get(0).getBlobId() + ".m4a");
                    // The earlier beatID is logged only when a different beat starts; replaying
                    // the same blob logs nothing.
                    if (!beatID.equalsIgnoreCase(currentBeat.getOptions().get(0).getBlobId())) {
                        Timber.d("Beat Played ==>" + beatID);
                    }
                    beatID = currentBeat.getOptions().get(0).getBlobId();
                } else {
                    Timber.d("pause");
                       localPlayback.pause();
                }
            }
        }

        @Override
        public void bind(int listPosition) {

            // Recycled holders are reset, and the play container is shown again because a tap on
            // the next button hides it.
            nextButton.setText(mContext.getString(R.string.str_beats_record_new));
            rl_playpausebtn.setVisibility(View.VISIBLE);
            Beat currentBeat = mBeats.get(listPosition);
            titleName.setText(currentBeat.getTitle());

            // Gold-subscriber producers get a yellow artist name; all other rows, including those
            // without a producer, get white.
            if(currentBeat.getProducerObj()!=null && currentBeat.getProducerObj().isGoldSubscriber()) {
                artistName.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
            } else {
                artistName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

            // An empty artist is shown when there is no producer info.
            artistName.setText(currentBeat.getProducerInfo()!=null?currentBeat.getProducerInfo().getUsername():"");

            if (currentBeat.getProducerObj() != null && currentBeat.getProducerObj().getVerifiedArtist()) {
                iv_user_verified.setVisibility(View.VISIBLE);
            } else {
                iv_user_verified.setVisibility(View.GONE);
            }




            if (currentBeat.getIsFavorite()) {
                ivMarkBeat.setImageResource(R.drawable.ic_liked_comment);
            } else {
                ivMarkBeat.setImageResource(R.drawable.ic_unlike_white);
            }

            // The small image is loaded, and the load is skipped when the stored name reads
            // "null".
            loadPhoto(beatImage, Constant.IMAGE_BASE_URL +currentBeat.getImagefilesmall(),false);



            // A row is the current media when the playback's media ID equals its item's media ID,
            // compared ignoring case.
            if (localPlayback.getCurrentMediaId()!=null && localPlayback.getCurrentMediaId()
                    .equalsIgnoreCase(mMediaItems.get(listPosition).getDescription().getMediaId())) {
                int pbState = getPlaybackState();
                // Playing gives a checked toggle, while stopped and paused give an unchecked one.
                // An error also rewinds to 0 and stops playback. Buffering hides the toggle behind
                // the spinner, and any other state leaves the views as they were last bound.
                switch (pbState) {
                    case PlaybackStateCompat.STATE_PLAYING:
                        clickable = true;
                        mProgressBar.setVisibility(View.INVISIBLE);
                        playbackToggleButton.setVisibility(View.VISIBLE);
                        playbackToggleButton.setChecked(true);
                        break;
                    case PlaybackStateCompat.STATE_STOPPED:
                        mProgressBar.setVisibility(View.INVISIBLE);
                        playbackToggleButton.setVisibility(View.VISIBLE);
                        playbackToggleButton.setChecked(false);
                        break;
                    case PlaybackStateCompat.STATE_PAUSED:
                        mProgressBar.setVisibility(View.INVISIBLE);
                        playbackToggleButton.setVisibility(View.VISIBLE);
                        playbackToggleButton.setChecked(false);
                        break;
                    case PlaybackStateCompat.STATE_ERROR:
                        mProgressBar.setVisibility(View.INVISIBLE);
                        playbackToggleButton.setVisibility(View.VISIBLE);
                        playbackToggleButton.setChecked(false);
                        localPlayback.seekTo(0);
                        localPlayback.stop(true);
                        break;
                    case PlaybackStateCompat.STATE_BUFFERING:
                        clickable = false;
                        mProgressBar.setVisibility(View.VISIBLE);
                        playbackToggleButton.setVisibility(View.INVISIBLE);
                        break;
                    default:
                }
            } else {
                // Rows that are not the current media always show an idle, unchecked toggle, which
                // clears any look left over from recycling.
                mProgressBar.setVisibility(View.INVISIBLE);
                playbackToggleButton.setVisibility(View.VISIBLE);
                playbackToggleButton.setChecked(false);

            }

        }


        /**
         * Download beat.
         * @param position Position of beat in the list.
         * @param beatBlob Blob id of the beat.
         * @param mView View to work on.
         */
        void downloadBeat(final int position, final String beatBlob, final View mView, final Button tempButton) {

            // The download URL is the same stream URL that is used for preview playback.
            final String path = Constant.BEATS_BASE_URL + beatBlob + ".m4a";
            final Beat beat = mBeats.get(position);

            nextLoader.setVisibility(View.GONE);
            mAdapterClickListener.showProgress(true);

            // The file is saved to filesDir/beats/<blob>.m4a, the exact path the next button
            // checks, so later taps on the same beat skip the download.
            final String beatsFolder = mContext.getFilesDir().getAbsolutePath() + "/beats";
            File destinationFolder = new File(beatsFolder);
            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs();
            }
            final String fileName = beatsFolder + File.separator + beatBlob + ".m4a";


            // All requests on the default Ion instance are cancelled first, so only this download
            // is in progress.
            Ion.getDefault(mContext).cancelAll();
            (Ion.with(mContext)
                    .load(path))
                    .progress((downloaded, total) -> {

                    })
                    .write(new File(fileName))
                    .setCallback((e, file) -> {
                        // On an error with a message the progress is hidden, the row is re-enabled
                        // and the message is shown.
                        if (e != null && e.getMessage() != null) {
                            mAdapterClickListener.showProgress(false);
                            itemView.setEnabled(true);
                            clickable = true;
                            showSnackBar(e.getMessage(), mView);
                            return;
                        }
                        // A file that exists on disk counts as success.
                        if (file != null && file.exists()) {
                            Utils.getBitmapFromVectorDrawable(mContext, R.drawable.ic_done_white_24dp);
                            nextLoader.setVisibility(View.GONE);
                            // After 500 ms the listener gets the beat captured when the tap
                            // happened, at its current position; a beat no longer listed is not delivered.
                            new Handler().postDelayed(() -> {
                                itemView.setEnabled(true);
                                mAdapterClickListener.showProgress(false);
                                int current = mBeats.indexOf(beat);
                                if (current >= 0) {
                                    mAdapterClickListener.itemClick(current, "904", beat);
                                }
                            }, 500);
                        }
                    });
        }

        /**
         * Used to show Snack Bar
         */
        public void showSnackBar(String mMessage, View mView) {
            // Shows a long snackbar with white text on a black background and a minimum height of
            // 100 pixels.
            Snackbar snackbar = Snackbar.make(mView, mMessage, Snackbar.LENGTH_LONG);

            View snackBarView = snackbar.getView();

            TextView snackTextView = snackBarView.findViewById(R.id.snackbar_text);
            snackTextView.setTextColor(Color.WHITE);
            snackBarView.setBackgroundColor(Color.BLACK);

            snackBarView.setMinimumHeight(100);
            snackbar.show();
        }

        void loadPhoto(final RoundedImageView mImageView, String mUrlLink, boolean blur) {
            // A null URL or the literal text "null" leaves the image untouched; any other URL is
            // loaded by Glide resized to 60 by 60.
            if (mUrlLink != null && !mUrlLink.equalsIgnoreCase("null")) {
                Glide.with(mContext).load(mUrlLink).apply(new RequestOptions().override(60, 60))
                        .into(mImageView);
            }
        }
    }
}
