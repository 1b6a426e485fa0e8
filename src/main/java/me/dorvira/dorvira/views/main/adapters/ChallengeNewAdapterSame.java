/*
 * Feeds a paginated RecyclerView of challenge raps and an optional find-friends card from one list
 * of media items, where a null entry marks the card. Each rap row finds its Rap by turning the
 * item's media ID into a music ID and asking MusicProvider, then fills in the title, artist,
 * counts and artwork in bind. Clicks on the artwork, the more button and comment targets read the
 * position at click time and go to the IFeedFeaturedRecyclerAdapter listener given at
 * construction. The mutators change mMediaItems and then send the matching notify call, so changes
 * made to the list elsewhere need their own notify call.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.media.MediaBrowserCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.events.media.PlayRapEvent;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.activities.FindFriendsActivity;
import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

public class ChallengeNewAdapterSame extends PaginatedRecyclerViewAdapter {
    public static final String TAG = ChallengeNewAdapterSame.class.getSimpleName();
    private static final int TYPE_RAP = 0;
    private static final int TYPE_FIND_FRIENDS = 1;


    /**
     * Holds the hashtags of the last tagged title that was bound. Every row holder shares this one
     * list, and it is cleared at the start of each tagged bind.
     */
    List<String> tagsList = new ArrayList<>();
    private int currentPosition = 0;
    private boolean showFollow = true;

    private long mLastClickTime = 0;
    private Activity mActivity;
    /**
     * Backing list for all paginated rows. A null entry renders as the find-friends card, and any
     * other entry renders as a rap row.
     */
    private List<MediaBrowserCompat.MediaItem> mMediaItems = new ArrayList<>();
    protected UserObject userObject;
    /**
     * Null until setMetaRaps is called, and getMetaRapById returns null while it is.
     */
    private List<MetaRap> mMetaRaps;
    private String source;
    private IFeedFeaturedRecyclerAdapter iAdapterClickListener;
    /**
     * Source of the Rap objects that getRap looks up by music ID.
     */
    private final MusicProvider mMusicProvider;

    public ChallengeNewAdapterSame(
            Activity activity, MusicProvider musicProvider,
            IFeedFeaturedRecyclerAdapter listener, String source) {
        // The base class receives the string resources for the loading and error states.
        super(activity, R.string.loading_raps, R.string.error_loading_raps_title, R.string.error_loading_raps_body);
        mActivity = activity;
        mMusicProvider = musicProvider;
        iAdapterClickListener = listener;
        this.source = source;
        // The stored user is read once here. bind compares rap owners and featured artists against
        // this username to choose the name color.
        userObject = Utils.loadUserObjectData(activity);
    }

    @Override
    public int getPaginatedItemCount() {
        return mMediaItems.size();
    }

    // A null entry in the list stands for the "find friends" card
    @Override
    public int getPaginatedItemViewType(int position) {
        return mMediaItems.get(position) == null ? TYPE_FIND_FRIENDS : TYPE_RAP;
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than TYPE_RAP gets the find-friends layout.
        if (viewType == TYPE_RAP) {
            return new RecyclerViewHolders(inflater.inflate(R.layout.item_challenge_detail, parent, false));
        }

        return new FindFriendViewHolder(inflater.inflate(R.layout.layout_feed_findfriend, parent, false));
    }


    private void setPlayingRapId(String id) {
        Log.d(TAG, id);
    }

    /**
     * Sets the comment count on the Rap at rapPos and redraws that row. Nothing happens when no
     * Rap resolves there, for example at the find-friends card or a position past the end.
     */
    public void notifyList(int rapPos, int commentCount) {
        if (rapPos == -1 && rapPos < mMediaItems.size()) {
            return;
        }

        if (getRap(rapPos) != null) {
            getRap(rapPos).setCommentCount(commentCount);
            notifyItemChanged(rapPos);
        }
    }

    /**
     * With exactly one item, the list is emptied whatever position was given, and the whole
     * adapter refreshes. Otherwise a position out of range is ignored.
     */
    public void removeItem(int position) {

        if (mMediaItems.size() == 1) {
            mMediaItems.remove(0);
            notifyDataSetChanged();

        } else {

            int newPos = position;

            if (newPos >= 0 && newPos < mMediaItems.size()) {
                mMediaItems.remove(newPos);
                notifyItemRemoved(newPos);
                // Rebinds every row from the removed index to the end, so bind sees the shifted
                // positions. For example, removing index 2 refreshes rows 2 through the last one.
                notifyItemRangeChanged(newPos, getItemCount() - newPos);
            }
        }
    }

    /**
     * Prefixes Constant.IMAGE_BASE_URL unless the string already contains it, so both relative
     * paths and full URLs load. For example, "a.jpg" becomes IMAGE_BASE_URL + "a.jpg", while a
     * string that already holds the base is used as it is. The placeholder shows until Glide
     * finishes.
     */
    private void loadPhoto(final CircleImageView mRapImage, String imageURL) {
        String url;
        if (!imageURL.contains(Constant.IMAGE_BASE_URL)) {
            url = Constant.IMAGE_BASE_URL + imageURL;
        } else {
            url = imageURL;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_rc_logo_placeholder);
        Glide.with(mActivity)
                .load(url)
                .apply(options)
                .into(mRapImage);
    }

    /**
     * Clears the list without a notify call, so the caller must refresh the view afterwards.
     */
    public void clearMediaItems() {
        mMediaItems.clear();
    }


    public void addItemInList(MediaBrowserCompat.MediaItem item) {
        mMediaItems.add(item);
        // The new item's index is the old size, which equals the size minus one after the add.
        notifyItemInserted(mMediaItems.size() - 1);
    }

    public void addItem(MediaBrowserCompat.MediaItem item) {
        // Inserting at the front shifts every index, so the whole list is redrawn.
        mMediaItems.add(0, item);
        notifyDataSetChanged();
    }

    public List<MediaBrowserCompat.MediaItem> getNoOfMediaItems() {
        return mMediaItems;
    }

    public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        int currentSize = mMediaItems.size();
        mMediaItems.addAll(mediaItems);
        // The inserted range starts at the old size. For example, 10 existing items plus 5 new
        // ones inserts positions 10 to 14.
        notifyItemRangeInserted(currentSize, mediaItems.size());
    }

    /**
     * Replaces all rows with the search results and redraws everything.
     */
    public void setRapSearchResults(ArrayList<MediaBrowserCompat.MediaItem> rapSearchResults) {
        mMediaItems.clear();
        mMediaItems.addAll(rapSearchResults);
        currentPosition = 1;
        notifyDataSetChanged();
    }

    public List<MetaRap> getMetaRaps() {
        return mMetaRaps;
    }

    public void setMetaRaps(List<MetaRap> metaRaps) {
        mMetaRaps = metaRaps;
        notifyDataSetChanged();
    }

    /**
     * Searches the list in order and returns the first MetaRap whose ID matches. It returns null
     * when no list is set or nothing matches.
     */
    private MetaRap getMetaRapById(String rapId) {
        if (mMetaRaps != null) {
            for (MetaRap metaRap : mMetaRaps) {
                if (metaRap.getId().equals(rapId)) {
                    return metaRap;
                }
            }
        }
        return null;
    }


    public List<MediaBrowserCompat.MediaItem> getMediaItems() {
        return mMediaItems;
    }

    /**
     * Keeps the passed list object itself, so later changes made through this adapter also change
     * the caller's list.
     */
    public void setMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        mMediaItems = mediaItems;
        notifyDataSetChanged();
    }

    /**
     * Only logs the ID of the rap that started playing, through setPlayingRapId.
     */
    public void onEvent(PlayRapEvent event) {
        setPlayingRapId(event.getId());
    }

    /**
     * Returns null for an empty list, a position at or past the end, or a null entry (the
     * find-friends card). Otherwise it converts the media ID to a music ID with MediaIDHelper and
     * looks that ID up in MusicProvider.
     */
    public Rap getRap(int position) {
        if (mMediaItems == null || mMediaItems.size() == 0 || position >= mMediaItems.size()) {
            return null;
        }

        MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(position);

        if (mediaItem != null) {
            return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(mediaItem.getMediaId()));
        }

        return null;
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }

    public int findItemInListByRapId(String mediaId) {
        return 0;

    }

    /**
     * Callback supplied by the host. Rows forward their clicks to it, and getMediaItemState asks
     * it about playback.
     */
    public interface IFeedFeaturedRecyclerAdapter {

        boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem);

        void likeMethod(LikeRapEvent event, View v);

        void itemClick(int pos, String type, Rap rap, View v, int isPublic, int source);

        void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int position);

        void mediaRapRevisedClick(View v, MediaBrowserCompat.MediaItem mediaItem, int likeCount);

        int getMediaControllerState();
    }

    /**
     * Row for one rap. Its fields come from item_challenge_detail, and the generated binding class
     * wires the artwork click.
     */
    public class RecyclerViewHolders extends BaseViewHolder {

        @BindView(R.id.tv_likes_count)
        TextView tvLikesCount;
        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;
        @BindView(R.id.iv_rap_image)
        ImageView iv_rap_image;
        @BindView(R.id.tv_rapname)
        TextView tvRapname;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rapview_more_button)
        ImageView rapview_more_button;

        private RecyclerViewHolders(View itemView) {
            super(itemView);

            // Reads the position at click time instead of capturing it, because rows are recycled
            // and shift. NO_POSITION means the row is being removed or has not been laid out yet.
            rapview_more_button.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == NO_POSITION) return;

                itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iAdapterClickListener.mediaRapRevisedClick(rapview_more_button, mMediaItems.get(pos), pos
                );
            });


            // Expands a two-line title to unlimited lines. A title with any other line limit is
            // left alone, so it never collapses again.
            tvRapname.setOnClickListener(view -> {
                if (tvRapname.getMaxLines() == 2)
                    tvRapname.setMaxLines(Integer.MAX_VALUE);
            });
        }


        /**
         * Wired through DebouncingOnClickListener in the binding class, so rapid repeated taps are
         * dropped.
         */
        @OnClick(R.id.iv_rap_image)
        public void setRapBeatImage() {
            int pos = getAdapterPosition();
            if (pos == NO_POSITION) return;

            getRap(pos);
            iv_rap_image.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            iAdapterClickListener.onMediaItemClick(mMediaItems.get(pos), pos);
            // Adds 1 to the Amplitude user property tracks_played. Any exception is caught and
            // printed, so an analytics failure does not end the click handler.
            try {
                Identify identify = new Identify().add("tracks_played", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        /**
         * Reports a comment-screen click only when a Rap resolves at the current position.
         */
        private void openCommentsScreen(View v) {
            int pos = getAdapterPosition();
            if (pos == NO_POSITION) return;

            Rap rap = getRap(pos);
            if (rap != null) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iAdapterClickListener.itemClick(123, rap.get_id(), rap, v, pos, 0);
            }
        }

        /**
         * Fills the row from the Rap at this position. When no Rap resolves, the title shows as
         * Untitled, the count line is empty and no artwork is loaded.
         */
        @Override
        public void bind(int position) {
            Rap rap = getRap(position);
            MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(position);

            String title = "Untitled";

            if (rap != null && rap.getName() != null) {
                // Titles containing @ or # get styling for each tagged word. For example, "Fire
                // #beat by @sam" styles "#beat" and "@sam" and leaves tagsList as ["#beat"].
                if (rap.getName().contains("@") || rap.getName().contains("#")) {
                    tagsList.clear();
                    title = rap.getName();

                    Spannable spannable = new SpannableString(rap.getName());

                    String[] lines = rap.getName().split(" ");
                    for (String split : lines) {

                        if (split.startsWith("@")) {
                            // indexOf finds the first occurrence, so a word repeated in the title
                            // styles only that first range.
                            tagCheck(spannable, rap.getName().indexOf(split), rap.getName().indexOf(split) + split.length(), split);
                        } else if (split.startsWith("#")) {
                            String tripTag = split;
                            tagsList.add(tripTag);
                            tagCheck(spannable, rap.getName().indexOf(split), rap.getName().indexOf(split) + split.length(), split);
                        }
                    }
                    tvRapname.setText(spannable);
                } else {
                    // Titles without tags go through Utils.changeStringColors and are rendered as
                    // HTML.
                    title = Utils.changeStringColors(rap.getName());
                    tvRapname.setText(HtmlCompat.fromHtml(title, 0));
                }
            } else {
                tvRapname.setText(HtmlCompat.fromHtml(title, 0));
            }


            // Uses the colorFFE367 resource when the rap belongs to the stored user and that user
            // is a gold subscriber. The branches below may set the color again.
            if (rap != null && rap.getOwner() != null && userObject != null && !TextUtils.isEmpty(rap.getOwner().getUsername())
                    && rap.getOwner().getUsername().equalsIgnoreCase(userObject.getUsername())) {
                if (userObject.isGoldSubscriber()) {
                    tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                }
            }

            // Exactly two featuring entries mean a collaboration. Different IDs show the first
            // entry's name, and equal IDs show the owner.
            if (rap != null && rap.getFeaturing() != null && rap.getFeaturing().size() == 2) {
                iv_user_verified.setVisibility(View.GONE);


                if (!TextUtils.equals(rap.getFeaturing().get(0).get_id(), rap.getFeaturing().get(1).get_id())) {
                    if (rap.getFeaturing().get(0) != null && rap.getFeaturing().get(0).getUsername() != null) {

                        tvUsername.setText(rap.getFeaturing().get(0).getUsername().trim());


                        if (rap.getFeaturing().get(0).isGoldSubscriber()) {
                            tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                        } else {
                            tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                        }

                        if (userObject != null && rap.getFeaturing().get(0) != null && rap.getFeaturing().get(0).getUsername().equalsIgnoreCase(userObject.getUsername())) {
                            if (userObject.isGoldSubscriber()) {
                                tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                            }
                        }

                    }
                } else {
                    tvUsername.setText(rap.getOwner() != null && rap.getOwner().getUsername() != null ? rap.getOwner().getUsername().trim() : "");

                    if (rap.getFeaturing().get(1).getStatus().equalsIgnoreCase("pending")) {
                        // Concatenating a String turns the Spanned returned by fromHtml into plain
                        // text, so the title loses its HTML styling and shows the suffix.
                        tvRapname.setText(HtmlCompat.fromHtml(title, 0) + " (pending)");
                    }

                    if (rap != null && rap.getOwner() != null && rap.getOwner().isGoldSubscriber()) {
                        tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                    } else {
                        tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    }
                }
            } else {
                if (rap != null && rap.getOwner() != null) {
                    if (rap.getOwner().getUsername() != null)
                        tvUsername.setText(rap.getOwner().getUsername().trim());
                }


                if (rap != null && rap.getOwner() != null && rap.getOwner().isGoldSubscriber()) {
                    tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                } else {
                    tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }


                // The verified badge changes only when the owner has a non-null verified flag.
                // Otherwise its visibility is left as it is.
                if (rap != null && rap.getOwner() != null && rap.getOwner().getVerifiedArtist() != null) {
                    if (rap.getOwner().getVerifiedArtist()) {
                        iv_user_verified.setVisibility(View.VISIBLE);
                    } else {
                        iv_user_verified.setVisibility(View.GONE);
                    }
                }
            }


            // Runs after the branches above, so whenever the owner has a username, it replaces any
            // featured artist name set earlier.
            if (rap != null && rap.getOwner() != null && rap.getOwner().getUsername() != null) {
                tvUsername.setText(rap.getOwner().getUsername().trim());
            }

            // Builds "• N play(s) •" followed by " M like(s) ". The numbers come from
            // NumberShortener, the singular is used only for exactly 1, and likes are left out
            // when null.
            StringBuilder textPlaysLikes = new StringBuilder();

            if (rap != null && rap.getPlays() == 1)
                textPlaysLikes.append("• " + NumberShortener.format(rap.getPlays()) + " play" + " •");
            else if (rap != null) {
                textPlaysLikes.append("• " + NumberShortener.format(rap.getPlays()) + " plays" + " •");
            }


            if (rap != null && rap.getLikes() != null) {
                if (rap.getLikes() == 1)
                    textPlaysLikes.append(" " + NumberShortener.format(rap.getLikes()) + " like ");
                else if (rap != null && rap.getLikes() != null) {
                    textPlaysLikes.append(" " + NumberShortener.format(rap.getLikes()) + " likes ");
                }
            }

            tvLikesCount.setText(textPlaysLikes);


            if (rap != null && rap.getImage() != null) {
                loadRapPhoto(iv_rap_image, rap.getImage());
            }
        }

        /**
         * Applies white color, the style of the graphikregular font and a click span with no
         * underline over the range from start up to end. Any exception, such as one from an
         * invalid range, is caught and printed so that binding continues.
         */
        private void tagCheck(Spannable spanText, final int startIndexOfLink, final int endIndexOfLink, final String url) {
            try {
                spanText.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.white)), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface typeface = ResourcesCompat.getFont(mActivity, R.font.graphikregular);
                spanText.setSpan(new StyleSpan(typeface.getStyle()), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, startIndexOfLink, endIndexOfLink, Spanned.SPAN_COMPOSING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Always prepends Constant.IMAGE_BASE_URL, unlike loadPhoto, so imageURL is expected to be
         * a relative path. A null imageURL returns early.
         */
        private void loadRapPhoto(ImageView mRapImage, String imageURL) {

            if (imageURL == null) {
                return;
            }

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_rc_logo_placeholder);
            Glide.with(mActivity)
                    .load(Constant.IMAGE_BASE_URL + imageURL)
                    .apply(options)
                    .into(mRapImage);
        }

        /**
         * Returns 0 for an item that is not playable and 1 for a playable one. When the listener
         * reports the item as playing, it returns the listener's media controller state instead.
         */
        private int getMediaItemState(MediaBrowserCompat.MediaItem mediaItem) {
            int state = 0;

            if (mediaItem.isPlayable()) {
                state = 1;
                if (iAdapterClickListener.isMediaItemPlaying(mediaItem)) {
                    state = iAdapterClickListener.getMediaControllerState();
                }
            }
            return state;
        }
    }

    /**
     * Maps states 2, 3 and 5 to display text, and every other value yields an empty string.
     */
    public String getPrettyStatus(int state) {
        switch (state) {
            case 2:
                return "Queued.";
            case 3:
                return "Uploading...";
            case 5:
                return "Failed.";
            default:
                return "";
        }
    }

    /**
     * Card shown where the list holds a null entry. Tapping its button removes the card and opens
     * FindFriendsActivity.
     */
    public class FindFriendViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_findfriends)
        Button btnFindFriends;

        FindFriendViewHolder(View view) {
            super(view);

            btnFindFriends.setOnClickListener(view1 -> {
                int pos = getAdapterPosition();

                if (pos == NO_POSITION) {
                    return;
                }

                // Removes the card's entry at the click-time position and animates only that
                // removal.
                mMediaItems.remove(pos);
                notifyItemRemoved(pos);

                // Saves pref_is_find_friend as "true" before starting the new screen.
                Utils.savePreferences("pref_is_find_friend", "true", mActivity);
                Intent intent = new Intent(mActivity, FindFriendsActivity.class);
                mActivity.startActivity(intent);
            });

        }
    }
}
