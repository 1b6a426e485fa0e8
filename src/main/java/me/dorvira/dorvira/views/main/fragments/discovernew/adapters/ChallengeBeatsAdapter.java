/*
 * Shows a paged list of beats in which each row is a MediaItem whose media ID leads, through
 * MusicProvider, to a Rap. Callers fill the list with setMediaItems or addMediaItems, and the
 * getPaginated… methods supply the count, view type and holders. Each ViewHolder's bind fills in
 * the title, artwork, producer name and styling, then sets the playback controls from what
 * IFeaturedItemCallBack reports. Clicks in a row go back through that callback with numeric codes:
 * 905 from the next button, 1008 from the mark icon, and 1900 followed by onMediaItemClick for
 * playback.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.adapters;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class ChallengeBeatsAdapter extends PaginatedRecyclerViewAdapter {

    /**
     * A null entry in mMediaItems counts as TYPE_UPLOAD_BEATS, but onCreatePaginatedItemViewHolder
     * ignores viewType, so both types inflate item_challenge_beats.
     */
    private static final int TYPE_BEATS = 0;
    private static final int TYPE_UPLOAD_BEATS = 1;
    private final MusicProvider mMusicProvider;
    private IFeaturedItemCallBack mClickListener;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * setMediaItems replaces this list with the caller's own list, so a later addMediaItems
     * appends to that caller-owned list.
     */
    public List<MediaBrowserCompat.MediaItem> mMediaItems;
    private String navigationFrom;
    UserObject userObject;
    private final String TAG = ChallengeBeatsAdapter.class.getSimpleName();
    private long mLastClickTime = 0;

    /**
     * Goes through Float.toString so the decimal text is rounded, not the float's binary value.
     * round(2.345f, 2) gives 2.35, while new BigDecimal(2.345f) would
     * start from 2.34499… and give 2.34.
     */
    public static BigDecimal round(float d, int decimalPlace) {
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd;
    }

    public ChallengeBeatsAdapter(Context context, ArrayList<Rap> raps, MusicProvider musicProvider,
                        IFeaturedItemCallBack mClickListener, String navigationFrom, UserObject userObject) {
        // The base class receives the string resources for the loading text and for the title and
        // body of the error shown when beats fail to load.
        super(context, R.string.loading_beats, R.string.error_loading_beats_title, R.string.error_loading_beats_body);
        this.context = context;
        mMusicProvider = musicProvider;
        this.mClickListener = mClickListener;
        mInflater = LayoutInflater.from(context);
        this.navigationFrom = navigationFrom;
        this.userObject = userObject;
        mMediaItems = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_challenge_beats, parent, false));
    }

    public int getPaginatedItemCount() {
        return mMediaItems.size();
    }

    /**
     * A negative index returns null, so a holder at RecyclerView.NO_POSITION (-1) gets null
     * instead of an exception; an index past the end still throws. Otherwise the music ID is taken
     * from the item's media ID and the Rap is looked up by that ID.
     */
    public Rap getItem(int index) {
        if (index >= 0) {
            MediaBrowserCompat.MediaItem item = mMediaItems.get(index);
            return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(item.getMediaId()));
        } else {
            return null;
        }
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(position);
        if (mediaItem == null) {
            return TYPE_UPLOAD_BEATS;
        } else {
            return TYPE_BEATS;
        }
    }

    public void setMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        // The given list is stored as it is and the whole list is redrawn.
        this.mMediaItems = mediaItems;
        notifyDataSetChanged();
    }

    public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        // The start index is read before addAll. For example, with 10 items already present and 5
        // added, positions 10–14 are reported as inserted.
        int index = mMediaItems.size();
        mMediaItems.addAll(mediaItems);
        notifyItemRangeInserted(index, mediaItems.size());
    }

    public interface IFeaturedItemCallBack {
        void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int position);

        int getMediaControllerState();

        boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem);

        void onItemClick(int id, Rap rap, int itemPosition, int subcategoryId, View view);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.layout_for_pick_a_beat_item)
        RelativeLayout layout_for_pick_a_beat_item;
        @BindView(R.id.beats_progress_for_loading)
        ProgressBar progressBar;

        @BindView(R.id.iv_markbeat)
        ImageView ivMarkBeat;

        @BindView(R.id.nextBtnCell)
        Button nextButton;

        @BindView(R.id.next_loader)
        ProgressBar nextLoader;

        @BindView(R.id.beats_playback)
        PlaybackToggleButton playbackToggleButton;

        @BindView(R.id.beats_pick_image)
        RoundedImageView beatImage;
        @BindView(R.id.beats_pick_title)
        TextView titleName;

        @BindView(R.id.beat_loader)
        ProgressBar mProgressBar;
        @BindView(R.id.rl_playpausebtn)
        RelativeLayout rl_playpausebtn;

        @BindView(R.id.beats_pick_artist)
        TextView artistName;

        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;

        private ViewHolder(View view) {
            super(view);
            // At NO_POSITION, getItem returns null and no code is sent. Code 905 passes the row's
            // root view along with the rap.
            nextButton.setOnClickListener(v -> {
                int clickPosition = getAdapterPosition();
                if (itemView != null) {
                    if (getItem(clickPosition) != null)
                        mClickListener.onItemClick(905, getItem(clickPosition), clickPosition, 0, view);
                }
            });
            // The play/pause container is made visible when each holder is created, not on each
            // bind.
            rl_playpausebtn.setVisibility(View.VISIBLE);
            // Both branches send code 1008 with the same arguments, so the callback gets the rap
            // whatever its favorite flag is and has to read that flag itself.
            ivMarkBeat.setOnClickListener(v -> {
                int clickPosition = getAdapterPosition();
                if (clickPosition == RecyclerView.NO_POSITION) return;
                Rap rap = getItem(clickPosition);
                // The haptic feedback fires before the callback is dispatched.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (rap != null && rap.getFavorite() && getItem(clickPosition) != null)
                    mClickListener.onItemClick(1008, getItem(clickPosition), clickPosition, 0, view);
                else {
                    if (getItem(clickPosition) != null)
                        mClickListener.onItemClick(1008, getItem(clickPosition), clickPosition, 0, view);
                }
            });
        }

        @OnClick({R.id.beats_playback, R.id.beats_pick_image, R.id.ll_user})
        public void setRapBeatImage() {
            int clickPosition = getAdapterPosition();
            if (clickPosition == RecyclerView.NO_POSITION) return;
            playbackToggleButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // Analytics errors are caught and printed so that a failure there never stops the two
            // callbacks below.
            try {
                Identify identify = new Identify().add("beats_played", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mClickListener.onItemClick(1900, getItem(clickPosition), clickPosition, 0, null);
            mClickListener.onMediaItemClick(mMediaItems.get(clickPosition), clickPosition);
        }

        @Override
        public void bind(int position) {
            final int itemState;
            // The rap and the media item come from the same position, so the text and the playback
            // state describe the same row.
            Rap rap = getItem(position);
            MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(position);
            titleName.setText(rap != null && rap.getTitle() != null ? rap.getTitle() : "Untitled");
            if (rap != null && rap.getImagefile() != null)
                loadRapPhoto(beatImage, rap.getImagefile());
            else {
                // Clearing any pending Glide request stops a recycled row from later receiving the
                // previous rap's artwork over the placeholder.
                Glide.with(context).clear(beatImage);
                beatImage.setImageResource(R.drawable.ic_rc_logo_placeholder);
            }

            // With no rap or no producer the name is blank, which keeps a recycled row from
            // showing the previous producer.
            artistName.setText(rap != null && rap.getProducerObj() != null ? rap.getProducerObj().getUsername() : "");

            if (rap != null) {
                // The play and rap count labels are built but not shown
                if (Utils.isEmptyObject(rap) || Utils.isEmptyObject(rap.getOptions())) {
                    String.valueOf(context.getString(R.string.zero_play) +
                            " •");
                } else if (rap.getOptions().get(0).getPlays() == 1 ||
                        rap.getOptions().get(0).getPlays() == 0) {
                    String.valueOf(NumberShortener.format(rap.getOptions().get(0).getPlays()) +
                            " " +
                            context.getString(R.string.play) +
                            " •");
                } else {
                    String.valueOf(NumberShortener.format(rap.getOptions().get(0).getPlays()) +
                            " " +
                            context.getString(R.string.plays) +
                            " •");
                }

                if (!Utils.isEmptyObject(rap.getRaps_count()))
                    String.valueOf(" " + NumberShortener.format(Integer.parseInt(String.valueOf(rap.getRaps_count()))) + " " + context.getString(R.string.raps) + " ");
                else String.valueOf(" 0 " + context.getString(R.string.rap) + " ");

                // Producers who are gold subscribers get the highlight color, and everyone else
                // gets white. The color is set in every path because rows are recycled.
                if (rap.getProducerObj() != null && rap.getProducerObj().isGoldSubscriber())
                    artistName.setTextColor(ContextCompat.getColor(context, R.color.colorFFE367));
                else
                    artistName.setTextColor(ContextCompat.getColor(context, R.color.white));

                if (rap.getProducerObj() != null && rap.getProducerObj().getVerifiedArtist())
                    iv_user_verified.setVisibility(View.VISIBLE);
                else
                    iv_user_verified.setVisibility(View.GONE);
            } else {
                // Resets the styling for a row with no rap so nothing from the previous binding
                // stays on screen.
                artistName.setTextColor(ContextCompat.getColor(context, R.color.white));
                iv_user_verified.setVisibility(View.GONE);
            }


            // The mark icon follows the rap's favorite flag. A missing rap shows as not liked.
            if (rap != null && rap.getFavorite()) {
                ivMarkBeat.setImageResource(R.drawable.ic_liked_comment);
            } else {
                ivMarkBeat.setImageResource(R.drawable.ic_unlike_comment);
            }

            itemState = getMediaItemState(mediaItem);

            // The state is a PlaybackStateCompat value. STATE_NONE (0, not playable) and other
            // values such as STATE_ERROR match no case, so the row keeps the visibility and
            // checked state from its last bind. The value 1 is STATE_STOPPED and shows an
            // unchecked toggle.
            switch (itemState) {
                case PlaybackStateCompat.STATE_PLAYING:
                    mProgressBar.setVisibility(View.INVISIBLE);
                    playbackToggleButton.setVisibility(View.VISIBLE);
                    playbackToggleButton.setChecked(true);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    mProgressBar.setVisibility(View.INVISIBLE);
                    playbackToggleButton.setVisibility(View.VISIBLE);
                    playbackToggleButton.setChecked(false);
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                    mProgressBar.setVisibility(View.INVISIBLE);
                    playbackToggleButton.setVisibility(View.VISIBLE);
                    playbackToggleButton.setChecked(false);
                    break;
                // While buffering, the loader replaces the toggle and the toggle's checked state
                // is left unchanged.
                case PlaybackStateCompat.STATE_BUFFERING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    playbackToggleButton.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        private void loadRapPhoto(final ImageView mRapImage, final String url) {
            String imageUrl = url;

            // Paths that do not already contain the base URL get it added in front. A value that
            // already contains it is used as it is.
            if (!url.contains(Constant.IMAGE_BASE_URL)) {
                imageUrl = Constant.IMAGE_BASE_URL + url;
            }

            // The placeholder is shown while the image loads, and it matches the one used when
            // there is no image file.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_rc_logo_placeholder);

            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .into(mRapImage);
        }

        // 0 when not playable, 1 when not the playing item, otherwise the controller's playback state
        private int getMediaItemState(MediaBrowserCompat.MediaItem mediaItem) {
            int state;
            if (!mediaItem.isPlayable()) {
                state = 0;
            } else {
                // Only the item the callback reports as playing reads the live controller state.
                // Every other playable item reports 1, so a row stops showing as playing once
                // another item plays.
                state = mClickListener.isMediaItemPlaying(mediaItem) ? mClickListener.getMediaControllerState() : 1;
            }

            return state;
        }
    }
}
