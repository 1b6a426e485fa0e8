/*
 * Feeds a paginated RecyclerView with beat rows built from a list of MediaBrowserCompat media
 * items; a null entry in that list stands for a row that opens a producers web page. Each row's
 * Rap is looked up through MusicProvider from the media id, and bind fills titles, counts,
 * comments, favorite state and play state from it. Play state comes from the
 * IFeaturedItemCallBack, which also receives taps as a numeric code plus the Rap, position and
 * view. Items are supplied by setMediaItems and extended by addMediaItems, and view types, lookups
 * and binding all index into that same list.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class HomeFeedBeatsAdapter extends PaginatedRecyclerViewAdapter {
    private final String TAG = HomeFeedBeatsAdapter.class.getSimpleName();
    private static final int TYPE_BEATS = 0;
    private static final int TYPE_UPLOAD_BEATS = 1;
    private Context context;
    private IFeaturedItemCallBack mClickListener;
    private LayoutInflater mInflater;
    /**
     * Backing list for every position-based lookup; setMediaItems replaces it and addMediaItems
     * appends to it in place.
     */
    private List<MediaBrowserCompat.MediaItem> mMediaItems;
    private final MusicProvider mMusicProvider;
    private String navigationFrom;
    /**
     * Current user, whose profile photo appears beside the add-a-comment prompt on rows that show
     * no comment.
     */
    UserObject userObject;
    /**
     * Time of the last accepted share tap. It is shared by all rows of this adapter, so a share
     * tap on one row also blocks share on any other row within the debounce window.
     */
    private long mLastClickTime = 0;

    /**
     * Constructor of class of Home feeds
     *
     * @param context
     * @param musicProvider
     * @param mClickListener
     * @param navigationFrom
     */
    public HomeFeedBeatsAdapter(Context context, ArrayList<Rap> data, MusicProvider musicProvider, IFeaturedItemCallBack mClickListener, String navigationFrom, UserObject userObject) {
        // Passes the loading and error string resources to the paginated base.
        super(context,R.string.loading_beats,R.string.error_loading_beats_title,
                R.string.error_loading_beats_body);

        this.context = context;
        mMusicProvider = musicProvider;
        this.mClickListener = mClickListener;
        this.mInflater = LayoutInflater.from(context);
        this.navigationFrom = navigationFrom;
        this.userObject = userObject;
        // The list starts empty; rows appear only after setMediaItems or addMediaItems.
        mMediaItems = new ArrayList<>();
    }

    /**
     * Rounds the value half-up to the given number of decimal places
     * round(4.5f, 0)
     * round(4.6f, 0)
     */
    public static BigDecimal round(float d, int decimal) {
        // Float.toString gives the shortest decimal form, so 4.5f becomes exactly 4.5 and not a
        // long binary expansion. HALF_UP then rounds 4.5 and 4.6 at scale 0 both to 5, and 2.345f
        // at scale 2 to 2.35.
        return new BigDecimal(Float.toString(d)).setScale(decimal,
                BigDecimal.ROUND_HALF_UP);
    }

    /**
     * method to get ItemViewType 0 OR 1
     * 0 is for getting TYPE_BEATS itemViewType
     * and 1 is for getting  TYPE_UPLOAD_BEATS itemViewType
     */
    @Override
    public int getPaginatedItemViewType(int position) {
        // A null media item stands for the upload beats row.
        return (mMediaItems.get(position) == null ? TYPE_UPLOAD_BEATS : TYPE_BEATS);
    }

    @Override
    public PaginatedRecyclerViewAdapter.BaseViewHolder onCreatePaginatedItemViewHolder(
            ViewGroup parent, int viewType) {
        if (viewType == TYPE_BEATS)
            return new ViewHolder(mInflater.inflate(R.layout.beat_cell, parent, false));
        else
            return new HomeFeedBeatsAdapter.UploadBeatsViewHolder(mInflater.inflate(R.layout.upload_beats_item_row, parent, false));
    }

    /**
     * method to get the number of media items
     */
    @Override
    public int getPaginatedItemCount() {
        // Null upload entries are counted too, since they occupy positions like any beat.
        return mMediaItems.size();
    }

    /**
     * Returns the Rap belonging to the media item at the given position
     */
    public Rap getItem(int position) {
        // Negative positions, including RecyclerView.NO_POSITION (-1), return null, which the
        // click handlers use to skip detached rows. Otherwise the music id is extracted from the
        // media id and resolved by MusicProvider; callers still check the result for null.
        if (position >= 0) {
            MediaBrowserCompat.MediaItem item = mMediaItems.get(position);
            return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(item.getMediaId()));
        }
        return null;

    }

    public void setMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        // Stores the given list itself, not a copy, so later addMediaItems calls append to the
        // caller's list; the whole view is then refreshed.
        mMediaItems = mediaItems;
        notifyDataSetChanged();
    }

    public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        // Captures the old size before appending so the insert notice starts at the first new row:
        // with 10 items and 5 added, rows 10 to 14 are reported.
        int size = this.mMediaItems.size();
        this.mMediaItems.addAll(mediaItems);
        notifyItemRangeInserted(size, mediaItems.size());
    }

    /**
     * Holder for a beat row. Its listeners resolve the row's Rap at tap time from
     * getAdapterPosition, so each tap follows the row's current position.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rapview_custom_circle)
        CircleImageView rapviewCustomCircle;
        @BindView(R.id.iv_user_verified)
        ImageView ivUserVerified;
        @BindView(R.id.rapview_username)
        TextView rapviewUsername;
        @BindView(R.id.rl_toplayout)
        ConstraintLayout rlToplayout;
        @BindView(R.id.iv_producer)
        ImageView ivProducer;
        @BindView(R.id.rapview_more_button)
        ImageView rapviewMoreButton;
        @BindView(R.id.iv_rap_beat_img)
        ImageView ivRapBeatImg;
        @BindView(R.id.rap_loader)
        ProgressBar rapLoader;
        @BindView(R.id.img_playback)
        PlaybackToggleButton imgPlayback;
        @BindView(R.id.rl_centerplay_btn)
        RelativeLayout rlCenterplayBtn;
        @BindView(R.id.feature_rap)
        ImageView featureRap;
        @BindView(R.id.likeButtonTarget)
        ImageView likeButtonTarget;
        @BindView(R.id.rapview_comments_button)
        ImageView rapviewCommentsButton;
        @BindView(R.id.rapview_share_button)
        ImageView rapviewShareButton;
        @BindView(R.id.rapview_record_button)
        ImageView rapviewRecordButton;
        @BindView(R.id.rapview_likes_count_rv)
        TextView rapviewLikesCountRv;
        @BindView(R.id.all_comments)
        TextView allComments;
        @BindView(R.id.comment_author_image)
        CircleImageView commentAuthorImage;
        @BindView(R.id.comment_author)
        TextView commentAuthor;
        @BindView(R.id.comment_text)
        TextView commentText;
        @BindView(R.id.comment_holder)
        ConstraintLayout commentHolder;
        @BindView(R.id.beatName)
        TextView beatName;
        @BindView(R.id.beatDuration)
        TextView beatDuration;

        /**
         * Construction of viewHolder
         *
         * @param view: item view of the beat row
         */
        private ViewHolder(View view) {
            super(view);
            // Hide the more button
            rapviewMoreButton.setVisibility(View.GONE);

            // A tap on the profile area sends code 1007. getItem returns null for NO_POSITION, so
            // no event fires for a detached row.
            rlToplayout.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (itemView != null) {
                    if (getItem(pos) != null) {
                        mClickListener.onItemClick(1007, getItem(pos), pos, 0, view);

                    }
                }
            });
            rapviewRecordButton.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (itemView != null) {
                    if (getItem(pos) != null) {
                        mClickListener.onItemClick(905, getItem(pos), pos, 0, view);
                    }
                }
            });
            rlCenterplayBtn.setVisibility(View.VISIBLE);

            // Sends code 1008 for the row's rap whether or not it is currently a favorite; the
            // listener receives the same code in both cases.
            likeButtonTarget.setOnClickListener(view1 -> {
                int pos = getAdapterPosition();
                // NO_POSITION is returned while the holder is not tied to an adapter row, for
                // example during removal.
                if (pos == RecyclerView.NO_POSITION)
                    return;
                Rap rap = getItem(pos);
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (rap != null && rap.getFavorite()) {
                    if (getItem(pos) != null) {
                        mClickListener.onItemClick(1008, getItem(pos), pos, 0, view);
                    }
                } else {
                    if (getItem(pos) != null) {
                        mClickListener.onItemClick(1008, getItem(pos), pos, 0, view);
                    }
                }
            });
            // The more button is set GONE above and bind never shows it, so this listener fires
            // only if its visibility is changed again.
            rapviewMoreButton.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION)
                    return;
                Rap rap = getItem(pos);
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (rap != null)
                    mClickListener.onItemClick(200, rap, pos, 0, view);
            });

            rapviewShareButton.setOnClickListener(v -> {
                // Drops the tap if less than Constant.CLICKTIME_1000 ms have passed since the last
                // accepted share tap. The timestamp is updated before the position check, so even
                // a tap on a detached row restarts the window.
                if (SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION)
                    return;
                Rap currentRap = getItem(pos);
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (currentRap != null)
                    mClickListener.onItemClick(1004, currentRap, pos, 0, view);
            });

            // Expands a collapsed comment to its full text
            commentText.setOnClickListener(view1 -> {
                // Expands only from the 2-line state that bind sets; a tap on an already expanded
                // comment does nothing.
                if (commentText.getMaxLines() == 2)
                    commentText.setMaxLines(Integer.MAX_VALUE);
            });


        }

        @OnClick({R.id.img_playback, R.id.iv_rap_beat_img})
        public void setRapBeatImage() {
            // Plays the row: it returns early for detached rows, counts the play in analytics,
            // then notifies the listener twice, first with code 1900 and the Rap, then with the
            // media item.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            imgPlayback.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            try {
                // Adds 1 to the user property beats_played; any exception is printed and swallowed
                // so that analytics errors cannot stop the listener calls below.
                Identify identify = new Identify().add("beats_played", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Rap currRap = getItem(pos);
            // Unlike the other handlers, this passes getItem's result without a null check, so the
            // listener may receive a null Rap here.
            mClickListener.onItemClick(1900, getItem(pos), pos, 0, imgPlayback);
            mClickListener.onMediaItemClick(mMediaItems.get(pos), pos);
        }

        @OnClick({R.id.rapview_comments_button, R.id.comment_holder, R.id.all_comments})
        public void commentsButton() {
            // All three comment views route here, and the haptic feedback always comes from the
            // comments button view, which is also the view passed to the listener.
            openCommentsScreen(rapviewCommentsButton);

        }

        private void openCommentsScreen(View view) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Rap rap = getItem(pos);
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // Code 123 is sent only when the row's rap resolved.
            if (rap != null)
                mClickListener.onItemClick(123, rap, pos, 0, view);
        }

        @Override
        public void bind(int pos) {
            // Holders are recycled, so most branches below set both the shown and the hidden state
            // to overwrite values left by a previous row.
            Rap rap = getItem(pos);
            MediaBrowserCompat.MediaItem item = mMediaItems.get(pos);
            beatName.setText(rap != null && rap.getTitle() != null ? rap.getTitle() : "Untitled");
            if (rap != null && rap.getOptions() != null && !rap.getOptions().isEmpty()) {
                // Duration and play counts come from the first option only; a rap with no options
                // shows an empty duration.
                beatDuration.setText(Utils.durationToTime(rap.getOptions().get(0).getDuration()));

            } else {
                beatDuration.setText("");
            }
            // loadRapPhoto adds the image base URL only when it is missing, while the producer
            // photo always has it prepended.
            if (rap != null && rap.getImagefilesmall() != null)
                loadRapPhoto(ivRapBeatImg, rap.getImagefilesmall());
            if (rap != null && rap.getProducerObj() != null) {
                loadPhoto(rapviewCustomCircle, Constant.IMAGE_BASE_URL + rap.getProducerObj().getProfilephoto(), false);

            }
            //Artist name
            rapviewUsername.setText(rap != null && rap.getArtist() != null ? rap.getArtist().trim() : "");

            // Builds the stats line: 0 or 1 plays take the singular play and any other count takes
            // plays. For example, plays 1 and raps_count 3 give the formatted 1, " play •", then "
            // " with the formatted 3 and " songs ".
            StringBuilder plays = new StringBuilder();
            if (rap != null) {
                if (Utils.isEmptyObject(rap) || Utils.isEmptyObject(rap.getOptions())) {
                    plays.append("0 play \u2022");
                } else {
                    if (rap.getOptions().get(0).getPlays() == 1 || rap.getOptions().get(0).getPlays() == 0)
                        plays.append(NumberShortener.format(rap.getOptions().get(0).getPlays()) + " play \u2022");
                    else
                        plays.append(NumberShortener.format(rap.getOptions().get(0).getPlays()) + " plays \u2022");

                }
                if (Utils.isEmptyObject(rap.getRaps_count()))
                    plays.append("" + " 0 song ");

                else {
                    // raps_count is turned into a string and parsed, so it must render as a plain
                    // integer or parseInt throws NumberFormatException.
                    plays.append(" " + NumberShortener.format(Integer.parseInt(String.valueOf(rap.getRaps_count()))) + " songs ");
                }
                rapviewLikesCountRv.setText(plays);

                // Gold subscribers get the gold name colour and badge background; everyone else is
                // reset to white, so recycled rows lose the gold styling.
                if (rap.getProducerObj() != null && rap.getProducerObj().isGoldSubscriber()) {
                    rapviewUsername.setTextColor(ContextCompat.getColor(context, R.color.colorFFE367));
                    rapviewCustomCircle.setBackgroundResource(R.drawable.ic_gold_subscribe);
                } else {
                    rapviewUsername.setTextColor(ContextCompat.getColor(context, R.color.white));
                    rapviewCustomCircle.setBackgroundResource(R.drawable.ic_white_circle_border);
                }

                //Checking for artist verified
                if (rap.getProducerObj() != null && rap.getProducerObj().getVerifiedArtist()) {
                    ivUserVerified.setVisibility(View.VISIBLE);
                } else {
                    ivUserVerified.setVisibility(View.GONE);
                }
            }
            //Checking for if is favorite
            if (rap != null && rap.getFavorite()) {
                likeButtonTarget.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_red));
            } else {
                likeButtonTarget.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unfavorite));
            }

            //Comment count text
            if (rap != null && rap.getCommentCount() > 1) {
                allComments.setVisibility(View.VISIBLE);
                allComments.setText("View all " + rap.getCommentCount() + " comments");
            } else {
                allComments.setVisibility(View.GONE);
            }

            //Comments related
            commentText.setMaxLines(2);
            // Comment text is reset to 2 lines just above so a comment expanded on a recycled row
            // collapses and the expand listener works again. The first significant comment is
            // shown with its author and photo. With no comments, the add-a-comment prompt appears
            // with the current user's photo and the author name is hidden. The View all link above
            // appears only for more than one comment.
            if (rap != null && rap.getCommentCount() > 0 && rap.getSignificantComments().size() > 0) {
                commentHolder.setVisibility(View.VISIBLE);
                commentAuthor.setVisibility(View.VISIBLE);
                commentAuthor.setText(rap.getSignificantComments().get(0).getOwner().getUsername());
                commentText.setText(rap.getSignificantComments().get(0).getComment());
                loadPhoto(commentAuthorImage, Constant.IMAGE_BASE_URL + rap.getSignificantComments().get(0).getOwner().getProfilephoto(), false);
            } else {
                commentText.setText(context.getString(R.string.str_add_a_comment));
                commentAuthor.setVisibility(View.GONE);
                if (userObject != null && userObject.getProfilephoto() != null)
                    loadPhoto(commentAuthorImage, Constant.IMAGE_BASE_URL + userObject.getProfilephoto(), false);

            }

            //Updating Play pause button state
            int mediaState = getMediaItemState(item);
            // Buffering shows the loader instead of the toggle, and playing shows a checked
            // toggle. Paused, stopped, STATE_NONE and any other state show an unchecked toggle.
            switch (mediaState) {
                case PlaybackStateCompat.STATE_PLAYING:
                    rapLoader.setVisibility(View.INVISIBLE);
                    imgPlayback.setVisibility(View.VISIBLE);
                    imgPlayback.setChecked(true);
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    rapLoader.setVisibility(View.VISIBLE);
                    imgPlayback.setVisibility(View.INVISIBLE);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                default:
                    rapLoader.setVisibility(View.INVISIBLE);
                    imgPlayback.setVisibility(View.VISIBLE);
                    imgPlayback.setChecked(false);
                    break;
            }
        }

        /**
         * Load rap photo from network into image view
         *
         * @param mRapImage: ImageView  to load cover photo to.
         * @param imageURL:  photo url of the rap
         */
        private void loadRapPhoto(final ImageView mRapImage, final String imageURL) {
            String photoUrl;
            // Prefixes Constant.IMAGE_BASE_URL only when the path does not already contain it, so
            // both relative paths and full URLs load.
            if (!imageURL.contains(Constant.IMAGE_BASE_URL)) {
                photoUrl = Constant.IMAGE_BASE_URL + imageURL;
            } else {
                photoUrl = imageURL;
            }

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_rc_logo_placeholder);

            Glide.with(context)
                    .load(photoUrl)
                    .apply(requestOptions)
                    .into(mRapImage);
        }

        /**
         * @param mediaItem
         * @return current playback state
         */
        private int getMediaItemState(MediaBrowserCompat.MediaItem mediaItem) {
            int state = PlaybackStateCompat.STATE_NONE;
            // The item being played reports the controller state, other playable items are stopped
            if (mediaItem.isPlayable()) {
                // Only the item the listener reports as playing takes the controller state. Other
                // playable items read as stopped, and non-playable ones keep STATE_NONE, which
                // bind treats like paused.
                state = mClickListener.isMediaItemPlaying(mediaItem) ?
                        mClickListener.getMediaControllerState() :
                        PlaybackStateCompat.STATE_STOPPED;
            }

            return state;
        }
    }

    /**
     * IFeaturedItemCallBack receiver of events from Adapter
     */
    public interface IFeaturedItemCallBack {
        boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem);

        int getMediaControllerState();

        void onMediaItemClick(MediaBrowserCompat.MediaItem rap, int pos);

        void onItemClick(int code, Rap object, int pos, int currentRapOfTargetAction, View view);
    }

    void loadPhoto(final CircleImageView mCircleImage, String userPhotoUrl, boolean setButton) {
        // Skips loading when the URL is null or is the text null in any letter case; otherwise the
        // image is decoded at 60 by 60 pixels into the circle image.
        if (userPhotoUrl != null && !userPhotoUrl.equalsIgnoreCase("null")) {

            RequestOptions requestOptions = new RequestOptions()
                    .override(60, 60);
            Glide.with(context)
                    .load(userPhotoUrl)
                    .apply(requestOptions)
                    .into(mCircleImage);
        }
    }


    /**
     * Holder for the null entries in the media list; it has no Rap and shows only fixed text.
     */
    public class UploadBeatsViewHolder extends BaseViewHolder {
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.beats_pick_image)
        RoundedImageView beatsPickImage;
        @BindView(R.id.beat_loader)
        ProgressBar beatLoader;
        @BindView(R.id.rl_imag)
        RelativeLayout rlImag;
        @BindView(R.id.tv_upload_beats)
        TextView tvUploadBeats;
        @BindView(R.id.tv_beats_desc)
        TextView tvBeatsDesc;
        @BindView(R.id.layout_for_pick_a_beat_item)
        RelativeLayout layoutForPickABeatItem;
        @BindView(R.id.cv_maincontent)
        CardView cvMaincontent;

        /**
         * constructor that opens the producers page when the card is clicked
         *
         * @param itemView
         */
        UploadBeatsViewHolder(View itemView) {
            super(itemView);
            // A card tap opens a fixed producers web page with ACTION_VIEW through the adapter's
            // context.
            cvMaincontent.setOnClickListener(view -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.media.example/producers"));
                context.startActivity(browserIntent);
            });
        }

        /**
         * @param pos: position id
         */
        @Override
        public void bind(int pos) {
            // Only the two text views are filled; the count, image and loader views keep their
            // layout state.
            super.bind(pos);
            tvUploadBeats.setText(context.getString(R.string.str_upload_beats));
            tvBeatsDesc.setText(context.getString(R.string.str_upload_beats_desc));

        }
    }

}
