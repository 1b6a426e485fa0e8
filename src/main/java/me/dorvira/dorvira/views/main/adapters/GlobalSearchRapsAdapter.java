/*
 * Shows rap search results as paged list rows, each row built from a media item in mMediaItems.
 * getRap turns an item's media id into a music id and looks up the matching Rap in the
 * MusicProvider; bind fills the row's text, images, like icon and comment preview from that Rap.
 * Row clicks go to the IGlobalSearchItemClick callback with an int code, the Rap and the clicked
 * view. The same callback reports which item is playing and the controller's state, which sets the
 * loader, the play toggle and a spinning beat art. The result list can be replaced, appended to or
 * cleared, and each change notifies the view.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.activities.RemixesActivity;

public class GlobalSearchRapsAdapter extends PaginatedRecyclerViewAdapter {
    ArrayList<User> userSearchResults = null;
    ArrayList<TrendingTagsResponse> tagSearchResults = null;
    private final MusicProvider mMusicProvider;
    private int currentPosition = 0;
    private IGlobalSearchItemClick iGlobalSearchItemClick;
    private Context mContext;
    /**
     * One animation instance is shared by every row: it rotates 0 to 359 degrees around the view's
     * centre, and the constructor gives it 3000 ms per turn, endless repeats and a linear
     * interpolator so the spin speed stays constant.
     */
    private RotateAnimation rAnim = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);

    private List<MediaBrowserCompat.MediaItem> mMediaItems;

    public GlobalSearchRapsAdapter(Context context, MusicProvider musicProvider, int currentPosition, IGlobalSearchItemClick iGlobalSearchItemClick) {
        // The base class gets the string resources it shows while raps load and when loading
        // fails.
        super(context, R.string.loading_raps, R.string.error_loading_raps_title, R.string.error_loading_raps_body);
        this.currentPosition = currentPosition;
        this.mContext = context;
        this.iGlobalSearchItemClick = iGlobalSearchItemClick;
        rAnim.setDuration(3000);
        mMusicProvider = musicProvider;
        rAnim.setRepeatCount(RotateAnimation.INFINITE);
        mMediaItems = new ArrayList<>();
        rAnim.setInterpolator(new LinearInterpolator());
    }

    @Override
    public int getPaginatedItemCount() {
        return mMediaItems.size();
    }

    /**
     * Image paths are relative, so Constant.IMAGE_BASE_URL is prefixed; Glide shows the
     * placeholder until the image arrives and ties the request to mContext's lifecycle.
     */
    private void loadPhoto(final ImageView mRapImage, final String imageURL) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder_img);
        Glide.with(mContext).load(Constant.IMAGE_BASE_URL + imageURL).apply(options).into(mRapImage);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rap_cell, parent, false);
        return new RapsViewHolder(view);
    }

    private class RapsViewHolder extends BaseViewHolder {
        TextView comment_text, comment_author;
        CircleImageView comment_author_image;
        private CircleImageView mRapImage;
        private TextView mRapName, mRapUsername, mRapUsername2, mRapLikes, txtRemixes;
        private ImageView likeButtonTarget, rapview_share_button, rapview_comments_button, iv_user_verified;
        private RelativeLayout rl_centerplay_btn;
        private ConstraintLayout rl_toplayout;
        private ImageView iv_rap_beat_img, rapview_more_button;
        private PlaybackToggleButton img_playback;
        private CircleImageView beat_art;
        ConstraintLayout comment_holder;
        ProgressBar rap_loader;
        private long mLastClickTime = 0;

        private RapsViewHolder(View view) {
            super(view);
            rap_loader = ((ProgressBar) view.findViewById(R.id.rap_loader));
            comment_text = view.findViewById(R.id.comment_text);
            txtRemixes = view.findViewById(R.id.txt_remixes);
            comment_author_image = (CircleImageView) view.findViewById(R.id.comment_author_image);
            comment_author = view.findViewById(R.id.comment_author);
            img_playback = view.findViewById(R.id.img_playback);
            rl_centerplay_btn = view.findViewById(R.id.rl_centerplay_btn);
            rl_centerplay_btn.setVisibility(View.VISIBLE);
            rapview_more_button = view.findViewById(R.id.rapview_more_button);
            iv_rap_beat_img = view.findViewById(R.id.iv_rap_beat_img);
            mRapImage = (CircleImageView) view.findViewById(R.id.rapview_custom_circle);
            mRapName = (TextView) view.findViewById(R.id.rapview_name);
            iv_user_verified = view.findViewById(R.id.iv_user_verified);
            mRapUsername = (TextView) view.findViewById(R.id.rapview_username);
            mRapUsername2 = (TextView) view.findViewById(R.id.rapview_username2);
            mRapLikes = (TextView) view.findViewById(R.id.rapview_likes_count_rv);
            rl_toplayout = view.findViewById(R.id.rl_toplayout);
            likeButtonTarget = (ImageView) view.findViewById(R.id.likeButtonTarget);
            rapview_share_button = (ImageView) view.findViewById(R.id.rapview_share_button);
            rapview_comments_button = (ImageView) view.findViewById(R.id.rapview_comments_button);
            comment_holder = view.findViewById(R.id.comment_holder);
            beat_art = view.findViewById(R.id.beat_art);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(final int position) {
            super.bind(position);
            // rap is null when the provider has no rap for this item's music id; item is read from
            // the same position so the playback state below matches the row.
            final Rap rap = getRap(position);
            final MediaBrowserCompat.MediaItem item = mMediaItems.get(position);
            // The remix label shows for open collabs and remixes; when both flags are set the
            // remix text wins, because it is written second. The open collab count is cast to int,
            // so 3.9 shows as 3.
            if (rap != null && (rap.isIsOpenCollab() || rap.isIsRemix()))
                txtRemixes.setVisibility(View.VISIBLE);
            else
                txtRemixes.setVisibility(View.GONE);
            if (rap != null && rap.isIsOpenCollab())
                txtRemixes.setText(String.format(txtRemixes.getContext().getString(R.string.txt_open_collab_des), (int) rap.getRemix()));

            if (rap != null && rap.isIsRemix())
                txtRemixes.setText(String.format(txtRemixes.getContext().getString(R.string.txt_remix_des), rap.getoRap() != null ? rap.getoRap().getName() : "", rap.getoRap() != null ? rap.getoRap().getUsername() : ""));

            // Returning here leaves every other view as an earlier bind of this recycled holder
            // left it.
            if (rap == null)
                return;
            String rp_name = rap.getName();
            if (rp_name != null)
                mRapName.setText(rp_name);
            else
                mRapName.setText("Untitled");

            // A null verified flag hides the badge, as false does. Only true shows it.
            if (rap.getOwner().getVerifiedArtist() != null) {
                if (rap.getOwner().getVerifiedArtist())
                    iv_user_verified.setVisibility(View.VISIBLE);
                else
                    iv_user_verified.setVisibility(View.GONE);
            } else {
                iv_user_verified.setVisibility(View.GONE);
            }
            // Uses shared static state in Constant: the toggle starts checked only when this
            // holder's adapter position is the selected one and the played source is "globalraps",
            // ignoring case. The switch below can still override it.
            if (Constant.selectedPosition == getAdapterPosition() && Constant.rapPlayedF.equalsIgnoreCase("globalraps"))
                img_playback.setChecked(true);
            else
                img_playback.setChecked(false);

            mRapUsername.setText(rap.getOwner().getUsername());
            mRapUsername2.setText(rap.getOwner().getUsername());
            StringBuilder builder = new StringBuilder();
            // Singular or plural is picked from the raw counts, not the shortened text: 1 play and
            // 0 likes give "1 play •" then " 0 likes ".
            if (rap.getPlays() == 1) {
                builder.append(NumberShortener.format(rap.getPlays()) + " play " + "\u2022");
            } else {
                builder.append(NumberShortener.format(rap.getPlays()) + " plays " + "\u2022");
            }
            if (rap.getLikes() == 1) {
                builder.append(" " + NumberShortener.format(rap.getLikes()) + " like ");
            } else {
                builder.append(" " + NumberShortener.format(rap.getLikes()) + " likes ");
            }
            mRapLikes.setText(builder);
            loadPhoto(mRapImage, rap.getOwner().getImageURL());
            loadPhoto(iv_rap_beat_img, rap.getImage());
            loadPhoto(beat_art, rap.getImage());
            // When the beat id equals this fixed id, compared ignoring case, the beat art is
            // hidden; any other id shows it.
            if (rap.getBeat().get_id().equalsIgnoreCase("A1B7D1C0-13E1-11EB-81DD-8F4EA59D7A98"))
                beat_art.setVisibility(View.GONE);
            else
                beat_art.setVisibility(View.VISIBLE);
            // This listener passes the position captured at bind time, while the other buttons
            // read getAdapterPosition when clicked.
            mRapImage.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iGlobalSearchItemClick.itemClick(899, position, rap, view);
            });

            // The holder is hidden first and shown only when the count is positive and the list of
            // significant comments is non-empty; the first one supplies the author, text and
            // photo.
            comment_holder.setVisibility(View.GONE);
            if (rap.getCommentCount() > 0 && rap.getSignificantComments().size() > 0) {
                comment_holder.setVisibility(View.VISIBLE);
                comment_author.setVisibility(View.VISIBLE);
                comment_author.setText(rap.getSignificantComments().get(0).getOwner().getUsername());
                comment_text.setText(rap.getSignificantComments().get(0).getComment());
                loadPhoto(comment_author_image, rap.getSignificantComments().get(0).getOwner().getImageURL());
            } else {
                comment_text.setText(mContext.getString(R.string.str_add_a_comment));
                comment_author.setVisibility(View.GONE);
            }

            if (rap.isLiked())
                likeButtonTarget.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.like_fire));
            else
                likeButtonTarget.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_fire_white));


            // Haptic feedback fires on every tap, even when the tap is then ignored.
            likeButtonTarget.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                // mLastClickTime is per holder, so taps on this row within Constant.CLICKTIME_1000
                // ms of its last accepted tap are dropped, which stops double likes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The event asks for the opposite of the current liked flag; the rap and icon are
                // not changed here, so updating them is left to likeMethod.
                if (rap.isLiked()) {
                    LikeRapEvent mLikeRapEvent = new LikeRapEvent(false, rap.get_id(), getAdapterPosition(), rap);
                    iGlobalSearchItemClick.likeMethod(mLikeRapEvent, view);
                } else {
                    LikeRapEvent mLikeRapEvent = new LikeRapEvent(true, rap.get_id(), getAdapterPosition(), rap);
                    iGlobalSearchItemClick.likeMethod(mLikeRapEvent, view);
                }
            });

            // Opens RemixesActivity for this rap, passing its id under the key held in a string
            // resource.
            txtRemixes.setOnClickListener(view -> {
                Intent intent = new Intent(txtRemixes.getContext(), RemixesActivity.class);
                intent.putExtra(txtRemixes.getContext().getString(R.string.intent_rap_id), rap.get_id());
                txtRemixes.getContext().startActivity(intent);
            });


            // Comments, top area, more and share each send their own code to itemClick, so the
            // callback tells the controls apart by that code.
            rapview_comments_button.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iGlobalSearchItemClick.itemClick(123, getAdapterPosition(), rap, view);
            });

            rl_toplayout.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iGlobalSearchItemClick.itemClick(234, getAdapterPosition(), rap, view);
            });

            rapview_more_button.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iGlobalSearchItemClick.itemClick(1000, getAdapterPosition(), rap, view);
            });

            rapview_share_button.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iGlobalSearchItemClick.itemClick(444, getAdapterPosition(), rap, view);
            });
            // The state comes from getMediaItemState, so only the playing item gets a controller
            // state; other playable items get 1 and unplayable ones 0.
            int itemState = getMediaItemState(item);
            switch (itemState) {
                case 6:
                    // buffering
                    rap_loader.setVisibility(View.VISIBLE);
                    img_playback.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    // playing
                    rap_loader.setVisibility(View.INVISIBLE);
                    img_playback.setVisibility(View.VISIBLE);
                    img_playback.setChecked(true);
                    beat_art.startAnimation(rAnim);
                    break;
                case 2:
                case 1:
                    // paused, or playable but not the current item
                    rap_loader.setVisibility(View.INVISIBLE);
                    img_playback.setVisibility(View.VISIBLE);
                    img_playback.setChecked(false);
                    beat_art.clearAnimation();
                    break;
                // State 0 and any state not listed leave the loader, toggle and animation as they
                // were.
                default:
                    break;
            }
        }

        // 0 = not playable, 1 = playable but not current, otherwise the controller's playback state
        private int getMediaItemState(MediaBrowserCompat.MediaItem mediaItem) {
            int state = 0;
            if (mediaItem.isPlayable()) {
                state = 1;
                if (iGlobalSearchItemClick.isMediaItemPlaying(mediaItem)) {
                    state = iGlobalSearchItemClick.getMediaControllerState();
                }
            }
            return state;
        }
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        // All rows share one view type.
        return 0;
    }

    /**
     * Returns the live list rather than a copy; the cast throws ClassCastException if
     * setMediaItems stored a List that is not an ArrayList.
     */
    public ArrayList<MediaBrowserCompat.MediaItem> getRapSearchResults() {
        return (ArrayList<MediaBrowserCompat.MediaItem>) mMediaItems;
    }

    /**
     * Copies the given items into the existing list, so later changes to the caller's list do not
     * reach the adapter; the whole list is redrawn.
     */
    public void setRapSearchResults(ArrayList<MediaBrowserCompat.MediaItem> rapSearchResults) {
        mMediaItems.clear();
        mMediaItems.addAll(rapSearchResults);
        currentPosition = 1;
        notifyDataSetChanged();
    }

    /**
     * Unlike setRapSearchResults, this keeps the caller's list itself, so it must be mutable for
     * addMediaItems and clear to work.
     */
    public void setMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        mMediaItems = mediaItems;
        notifyDataSetChanged();
    }

    /**
     * Only the new range is announced: with 20 items present and 10 added, the insert starts at
     * position 20 with count 10.
     */
    public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        int startPosition = mMediaItems.size();
        mMediaItems.addAll(mediaItems);
        notifyItemRangeInserted(startPosition, mediaItems.size());
    }

    public Rap getRap(int position) {
        MediaBrowserCompat.MediaItem item = mMediaItems.get(position);
        // Media id to music id to provider lookup; returns null when the provider has no rap for
        // that id.
        return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(item.getMediaId()));
    }

    public void clear() {
        mMediaItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host screen: it handles row actions and likes, and reports which item is
     * playing and the controller's state for the row display.
     */
    public interface IGlobalSearchItemClick {
        void itemClick(int type, int position, Rap rap, View view);

        void onMediaItemClick(@NonNull MediaBrowserCompat.MediaItem mediaItem, int position);

        boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem item);

        int getMediaControllerState();

        void likeMethod(LikeRapEvent event, View view);
    }
}
