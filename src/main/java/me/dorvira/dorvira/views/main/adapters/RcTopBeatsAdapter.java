/*
 * Shows a paginated top-beats list in which each MediaItem is resolved through MusicProvider to a
 * Rap. bind fills each row's rank number, title, producer, artwork and subscriber styling. It sets
 * the playback toggle from IFeaturedItemCallBack, which reports whether the item is current and
 * the controller's state. Taps on the row, the record button and the play button report to the
 * callback with int codes, and the play tap also calls onMediaItemClick. Items are replaced by
 * setMediaItems or appended by addMediaItems.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.HapticFeedbackConstants;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class RcTopBeatsAdapter extends PaginatedRecyclerViewAdapter {

    /**
     * A null slot in mMediaItems is typed TYPE_UPLOAD_BEATS, anything else TYPE_BEATS; both types
     * inflate the same row layout.
     */
    private static final int TYPE_BEATS = 0;
    private static final int TYPE_UPLOAD_BEATS = 1;
    private final String TAG = RcTopBeatsAdapter.class.getSimpleName();

    private Context context;
    /**
     * Starts empty; setMediaItems replaces the reference with the caller's list, which
     * addMediaItems then appends to.
     */
    private List<MediaBrowserCompat.MediaItem> mMediaItems;
    private LayoutInflater mInflater;
    private IFeaturedItemCallBack mClickListener;
    private int lastRapPlayed = -1;
    private String lastID = "";
    private final MusicProvider mMusicProvider;
    private String navigationFrom;
    UserObject userObject;

    @Override
    public int getPaginatedItemCount() {
        return mMediaItems.size();
    }

    @Override
    public PaginatedRecyclerViewAdapter.BaseViewHolder onCreatePaginatedItemViewHolder(
            ViewGroup viewGroup,
            int viewType
    ) {
        View view = mInflater.inflate(R.layout.featured_beat_item_row, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * fromWhichFragment is compared with "RCHot" in the holder to decide whether the rank number
     * is shown.
     */
    public RcTopBeatsAdapter(Context context, ArrayList<Beat> rapData, MusicProvider musicProvider, IFeaturedItemCallBack clickListener, String fromWhichFragment, UserObject userObject) {
        super(context, R.string.loading_beats, R.string.error_loading_beats_title, R.string.error_loading_beats_body);
        this.context = context;
        mClickListener = clickListener;
        mInflater = LayoutInflater.from(context);
        mMediaItems = new ArrayList<>();
        mMusicProvider = musicProvider;
        this.navigationFrom = fromWhichFragment;
        this.userObject = userObject;
    }

    /**
     * Float.toString makes the BigDecimal start from the float's short decimal form rather than
     * its binary expansion. For example, round(2.345f, 2) parses "2.345" and rounds half up to
     * 2.35.
     */
    public static BigDecimal round(float d, int decimalPlace) {
        return new BigDecimal(Float.toString(d)).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        return mMediaItems.get(position) == null ? TYPE_UPLOAD_BEATS : TYPE_BEATS;
    }

    void loadPhoto(final CircleImageView imageView, String imgUrl, boolean isAnimate) {

        // Skips null URLs and the literal text "null". Glide then loads the image into the view,
        // resized to 60 by 60.
        if (imgUrl == null || imgUrl.equalsIgnoreCase("null")) {
            return;
        }

        Glide
                .with(context)
                .load(imgUrl)
                .apply(new RequestOptions().override(60, 60))
                .into(imageView);
    }

    /**
     * Only triggers a full refresh; rows are still read from mMediaItems.
     */
    public void setBeats(List<Beat> beats) {
        notifyDataSetChanged();
    }

    public void setMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        mMediaItems = mediaItems;
        notifyDataSetChanged();
    }

    public Rap getItem(int position) {
        // NO_POSITION, like an empty list, returns null instead of reading the list.
        if (position == RecyclerView.NO_POSITION || mMediaItems.size() <= 0) {
            return null;
        }

        // Callers must pass a position below mMediaItems.size(); the media id is reduced to a
        // music id and looked up in MusicProvider.
        MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(position);

        return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(mediaItem.getMediaId()));
    }

    // Allows clicks events to be caught
    public interface IFeaturedItemCallBack {

        void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int toPlayItemPosition);

        /**
         * Read by getMediaItemState only when the item is the one playing.
         */
        int getMediaControllerState();

        boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem);

        /**
         * Codes sent here are 1007 for a row tap, 905 for the record button and 1900 for a play
         * tap on a rap that has a beat; addBeat is always 0.
         */
        void onItemClick(int clickType, Rap rap, int position, int addBeat, View v);
    }

    public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        int startIndex = mMediaItems.size();
        mMediaItems.addAll(mediaItems);
        notifyItemRangeInserted(startIndex, mediaItems.size());
    }

    // Stores and recycles views as they are scrolled off screen
    class ViewHolder extends PaginatedRecyclerViewAdapter.BaseViewHolder {
        @BindView(R.id.rapview_custom_circle)
        CircleImageView rapviewCustomCircle;
        @BindView(R.id.rap_loader)
        ProgressBar rapLoader;
        @BindView(R.id.beats_playback)
        PlaybackToggleButton imgPlayback;
        @BindView(R.id.content)
        RelativeLayout content;
        @BindView(R.id.id_record)
        Button rapviewRecordButton;
        @BindView(R.id.beatName)
        TextView beatName;
        @BindView(R.id.tv_count)
        TextView tv_seq;
        @BindView(R.id.beat_producer)
        TextView beat_producer;

        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;

        private ViewHolder(View view) {
            super(view);

            // Uses the bound tv_seq, content and rapviewRecordButton, so those fields must already
            // be set when this runs. The rank number is made visible only for "RCHot", ignoring
            // case; otherwise it keeps the layout's visibility.
            if (navigationFrom.equalsIgnoreCase("RCHot"))
                tv_seq.setVisibility(View.VISIBLE);

            // The position is read at tap time. getItem returns null for NO_POSITION, so taps
            // during layout changes do nothing. The view passed on is the row root, not the tapped
            // view.
            content.setOnClickListener(view1 -> {
                int adapterPosition = getAdapterPosition();
                Rap studioItem = getItem(adapterPosition);
                if (itemView != null && studioItem != null)
                    mClickListener.onItemClick(1007, getItem(adapterPosition), adapterPosition, 0, view);
            });

            rapviewRecordButton.setText(String.format("%s", context.getString(R.string.str_beats_record_new)));
            rapviewRecordButton.setOnClickListener(view12 -> {
                int adapterPosition = getAdapterPosition();
                Rap studioItem = getItem(adapterPosition);
                if (itemView != null && studioItem != null)
                    mClickListener.onItemClick(905, studioItem, adapterPosition, 0, view);
            });
        }

        @OnClick(R.id.beats_playback)
        void imgPlayback() {
            // The "beats_played" user property is incremented before the rap is checked, so a play
            // tap is counted even when getItem returns null.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            try {
                Identify identify = new Identify().add("beats_played", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Rap beat = getItem(position);

            if (beat != null) {

                // The 1900 callback fires only when the rap has a beat, but the haptic feedback
                // and onMediaItemClick still run for any non-null rap.
                if (beat.getBeat() != null) {
                    mClickListener.onItemClick(1900, beat, position, 0, null);
                }
                imgPlayback.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                mClickListener.onMediaItemClick(mMediaItems.get(position), position);
            }
        }

        @Override
        public void bind(int position) {

            Rap rap = getItem(position);
            // Ranks are 1-based and padded to two digits below 10: position 0 shows "01", position
            // 8 shows "09", position 9 shows "10".
            if (position < 9)
                tv_seq.setText("0" + (position + 1));
            else
                tv_seq.setText(position + 1 + "");

            if (rap != null) {
                // Missing producer names and titles fall back to "" and "Untitled", so recycled
                // rows never show the previous row's text.
                if (rap.getProducerObj() != null && rap.getProducerObj().getUsername() != null) {
                    beat_producer.setText(rap.getProducerObj().getUsername());
                } else {
                    beat_producer.setText("");
                }

                beatName.setText(rap.getTitle() != null ? rap.getTitle() : "Untitled");

                if (rap.getImagefile() != null)
                    loadPhoto(rapviewCustomCircle, Constant.IMAGE_BASE_URL.concat(rap.getImagefile()), false);

                if (!Utils.isEmptyObject(rap) && !Utils.isEmptyObject(rap.getOptions())) {
                    if (rap.getOptions().get(0).getPlays() != 1 && rap.getOptions().get(0).getPlays() != 0)
                        new StringBuilder().append(NumberShortener.format(rap.getOptions().get(0).getPlays())).append(" plays ").append("\u2022");
                    else
                        new StringBuilder().append(NumberShortener.format(rap.getOptions().get(0).getPlays())).append(" play ").append("\u2022");
                }

                if (!Utils.isEmptyObject(rap.getRaps_count()))
                    new StringBuilder().append(" ").append(NumberShortener.format(Integer.parseInt(String.valueOf(rap.getRaps_count())))).append(" raps ");


                // Both branches set the color and border, so a recycled row never keeps another
                // producer's gold styling.
                if (rap.getProducerObj() != null && rap.getProducerObj().isGoldSubscriber()) {
                    beat_producer.setTextColor(ContextCompat.getColor(context, R.color.colorFFE367));
                    rapviewCustomCircle.setBackgroundResource(R.drawable.ic_gold_subscribe);
                } else {
                    beat_producer.setTextColor(ContextCompat.getColor(context, R.color.white));
                    rapviewCustomCircle.setBackgroundResource(R.drawable.ic_white_circle_border);
                }

                if (rap.getProducerObj() != null && rap.getProducerObj().getVerifiedArtist())
                    iv_user_verified.setVisibility(View.VISIBLE);
                else
                    iv_user_verified.setVisibility(View.GONE);
            }

            // STATE_NONE and any state not listed leave the toggle and loader as they were.
            // Buffering hides the toggle without changing its checked state.
            MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(position);
            int state = getMediaItemState(mediaItem);
            switch (state) {
                case PlaybackStateCompat.STATE_PLAYING:
                    rapLoader.setVisibility(View.INVISIBLE);
                    imgPlayback.setVisibility(View.VISIBLE);
                    imgPlayback.setChecked(true);
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    rapLoader.setVisibility(View.INVISIBLE);
                    imgPlayback.setVisibility(View.VISIBLE);
                    imgPlayback.setChecked(false);
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    rapLoader.setVisibility(View.VISIBLE);
                    imgPlayback.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        /**
         * A non-playable item gives STATE_NONE. A playable item that is current gives the
         * controller's state. Any other playable item gives STATE_STOPPED, which bind shows as an
         * unchecked toggle.
         */
        private int getMediaItemState(MediaBrowserCompat.MediaItem mediaItem) {
            int mediaItemState = PlaybackStateCompat.STATE_NONE;
            if (mediaItem.isPlayable()) {
                mediaItemState = mClickListener.isMediaItemPlaying(mediaItem)
                        ? mClickListener.getMediaControllerState()
                        : PlaybackStateCompat.STATE_STOPPED;
            }
            return mediaItemState;
        }
    }
}
