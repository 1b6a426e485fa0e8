/*
 * Feeds a paginated RecyclerView with media-browser items and shows each one as a rap row, or as a
 * find-friends prompt row where the list holds null. Rap rows look up their full Rap data through
 * the music provider, using the music ID inside each item's media ID. They then render the title,
 * the owner or featured user, remix details, play and like counts, cover art and playback state.
 * Every tap goes to the host through IFeedFeaturedRecyclerAdapter, which also reports which item
 * is playing and the controller state used to draw the play toggle. One click timestamp is shared
 * by all rows to throttle like and share taps, and the public mutators change mMediaItems and send
 * the matching RecyclerView notification.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.events.media.PlayRapEvent;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.activities.FindFriendsActivity;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;

public class FeedFeaturedFragmentAdapter extends PaginatedRecyclerViewAdapter {
    public static final String TAG = FeedFeaturedFragmentAdapter.class.getSimpleName();

    /**
     * Host callbacks; every holder calls through this reference when tapped, so the constructor
     * needs a non-null listener.
     */
    private IFeedFeaturedRecyclerAdapter iAdapterClickListener;
    /**
     * Only set and returned by the meta-rap accessors; binding reads mMediaItems instead.
     */
    private List<MetaRap> mMetaRaps;

    private static final int TYPE_RAP = 0;
    private final MusicProvider mMusicProvider;
    /**
     * Backing list for every row: a null entry is shown as the find-friends row, and any other
     * entry as a rap row.
     */
    private List<MediaBrowserCompat.MediaItem> mMediaItems = new ArrayList<>();

    List<String> tagsList = new ArrayList<>();
    private Activity mActivity;
    private String source;
    private int currentPosition = 0;
    private RotateAnimation rAnim = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private boolean showFollow = true, isFromSearch;
    protected UserObject userObject;
    private static final int TYPE_FIND_FRIENDS = 1;
    /**
     * Shared by all rows, so a like or share tap on one row blocks like and share taps on every
     * row until Constant.CLICKTIME_1000 of elapsed realtime has passed.
     */
    private long mLastClickTime = 0;

    /**
     * Only logs the id; no playing state is kept.
     */
    private void setPlayingRapId(String id) {
        Log.d(TAG, id);
    }

    /**
     * Updates the comment count on the Rap found through getRap and redraws only that row; nothing
     * happens when getRap yields null, for example when the position is past the end.
     */
    public void notifyList(int position, int commentsCount) {
        if (position == -1 && position < mMediaItems.size())
            return;
        if (getRap(position) != null) {
            getRap(position).setCommentCount(commentsCount);
            notifyItemChanged(position);
        }
    }

    /**
     * With one item left, index 0 is removed whatever newPos is, and the whole list is redrawn;
     * otherwise an out-of-range newPos is ignored. After a removal the later rows are marked
     * changed so their positions refresh: removing index 2 from five items notifies a range
     * starting at 2 and covering getItemCount() - 2 rows.
     */
    public void removeItem(int newPos) {

        if (mMediaItems.size() == 1) {
            mMediaItems.remove(0);
            notifyDataSetChanged();
        } else if (newPos >= 0 && newPos < mMediaItems.size()) {
            mMediaItems.remove(newPos);
            notifyItemRemoved(newPos);
            notifyItemRangeChanged(newPos, this.getItemCount() - newPos);

        }
    }

    /**
     * Clears without notifying, so the caller must trigger a refresh before the RecyclerView draws
     * again.
     */
    public void clearMediaItems() {
        mMediaItems.clear();
    }

    /**
     * Appends and notifies only the new last index, for example index 7 when the list grows to
     * eight items.
     */
    public void addItemInList(MediaBrowserCompat.MediaItem mediateItem) {
        mMediaItems.add(mediateItem);
        notifyItemInserted(mMediaItems.size() - 1);
    }

    /**
     * Prepends at index 0 and redraws everything, because every existing row shifts down by one.
     */
    public void addItem(MediaBrowserCompat.MediaItem mediateItem) {
        mMediaItems.add(0, mediateItem);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself rather than a count; changes made through it bypass the
     * adapter's notifications.
     */
    public List<MediaBrowserCompat.MediaItem> getNoOfMediaItems() {
        return mMediaItems;
    }

    /**
     * Loads the stored user object once, at construction, through Utils.loadUserObjectData.
     */
    public FeedFeaturedFragmentAdapter(Activity context, MusicProvider musicProvider, IFeedFeaturedRecyclerAdapter iAdapterClickListener, String source, boolean isFromSearch) {
        super(context, R.string.loading_raps, R.string.error_loading_raps_title, R.string.error_loading_raps_body);
        this.mActivity = context;
        this.isFromSearch = isFromSearch;
        mMusicProvider = musicProvider;
        this.iAdapterClickListener = iAdapterClickListener;
        this.source = source;
        // Sets up the rotation declared above: 0 to 359 degrees about the view's centre, 3000 ms
        // per turn, repeating forever at constant speed.
        rAnim.setDuration(3000);
        rAnim.setRepeatCount(Animation.INFINITE);
        rAnim.setInterpolator(new LinearInterpolator());

        userObject = Utils.loadUserObjectData(context);
    }

    @Override
    public int getPaginatedItemCount() {
        return mMediaItems.size();
    }

    /**
     * Null marks the find-friends slot, so putting a null into the list places that prompt among
     * the raps.
     */
    @Override
    public int getPaginatedItemViewType(final int position) {
        return mMediaItems.get(position) == null ? TYPE_FIND_FRIENDS : TYPE_RAP;
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any type other than TYPE_RAP gets the find-friends layout.
        if (viewType == TYPE_RAP) {
            return new RecyclerViewHolders(inflater.inflate(R.layout.rap_cell_new, parent, false));
        } else {
            return new FindFriendViewHolder(inflater.inflate(R.layout.layout_feed_findfriend, parent, false));
        }
    }

    /**
     * The size is read before addAll so the insert range starts at the old end: with 10 items and
     * 5 new ones, rows 10 to 14 are announced.
     */
    public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        int currentSize = mMediaItems.size();
        mMediaItems.addAll(mediaItems);
        notifyItemRangeInserted(currentSize, mediaItems.size());
    }

    /**
     * Replaces the content with the results, redraws everything and sets currentPosition to 1.
     */
    public void setRapSearchResults(ArrayList<MediaBrowserCompat.MediaItem> rapSearchResults) {
        mMediaItems.clear();
        mMediaItems.addAll(rapSearchResults);
        currentPosition = 1;
        notifyDataSetChanged();
    }

    public List<MediaBrowserCompat.MediaItem> getMediaItems() {
        return mMediaItems;
    }
    public List<MetaRap> getMetaRaps() {
        return mMetaRaps;
    }
    /**
     * Keeps the caller's list itself, so later adds and removals through the adapter also change
     * the caller's list.
     */
    public void setMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        mMediaItems = mediaItems;
        notifyDataSetChanged();
    }
    public void setMetaRaps(List<MetaRap> metaRaps) {
        mMetaRaps = metaRaps;
        notifyDataSetChanged();
    }

    /**
     * Forwards the playing rap's id, which is only logged.
     */
    public void onEvent(PlayRapEvent event) {
        setPlayingRapId(event.getId());
    }

    /**
     * Resolves a row to its Rap by extracting the music ID from the item's media ID and asking the
     * music provider. Returns null for a null or empty list, or for a position at or past the end.
     */
    public Rap getRap(int position) {
        if (mMediaItems == null || mMediaItems.size() == 0 || position >= mMediaItems.size())
            return null;
        MediaBrowserCompat.MediaItem media = mMediaItems.get(position);

        return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(media.getMediaId()));
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    public void setShowFollow(boolean value) {
        showFollow = value;
    }

    public int findItemInListByRapId(String rapId) {
        int pos = 0;
        return pos;
    }

    /**
     * Maps statuses 2, 3 and 5 to short labels and any other status to an empty string; 4, for
     * example, yields "".
     */
    public String getPrettyStatus(int status) {
        switch (status) {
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
     * Implemented by the host: holders report taps through the click methods and call
     * isMediaItemPlaying and getMediaControllerState to decide how to draw the play toggle.
     */
    public interface IFeedFeaturedRecyclerAdapter {
        void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int pos);

        void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mediaItem, int pos);

        /**
         * This adapter sends action 123 from the comments icon with the rap's id, and 456 from the
         * share icon with the position as a string; likeCount is 0 in both.
         */
        void itemClick(int action, String id, Rap rap, View view, int pos, int likeCount);

        boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem playingItem);

        int getMediaControllerState();

        void likeMethod(LikeRapEvent event, View view);
    }

    /**
     * Rap row; its view fields must already be bound when super(itemView) returns, because the
     * constructor uses them right after.
     */
    public class RecyclerViewHolders extends PaginatedRecyclerViewAdapter.BaseViewHolder {
        @BindView(R.id.img_playback)
        PlaybackToggleButton img_playback;


        @BindView(R.id.iv_rap_beat_img)
        ImageView iv_rap_beat_img;


        @BindView(R.id.likeButtonTarget)
        ImageView likeButtonTarget;

        @BindView(R.id.rapview_likes_count_rv)
        TextView mRapLikes;

        @BindView(R.id.rapview_plays_count_rv)
        TextView mRapPlays;

        @BindView(R.id.rapview_name)
        TextView mRapName;

        @BindView(R.id.rapview_username)
        TextView mRapUsername;

        @BindView(R.id.rapview_comments_button)
        ImageView rapview_comments_button;

        @BindView(R.id.rapview_more_button)
        ImageView rapview_more_button;

        @BindView(R.id.rapview_share_button)
        ImageView rapview_share_button;


        @BindView(R.id.rl_centerplay_btn)
        RelativeLayout rl_centerplay_btn;

        @BindView(R.id.rap_loader)
        ProgressBar rap_loader;

        @BindView(R.id.txt_remixes)
        TextView txtRemixes;

        @BindView(R.id.ico_remix)
        ImageView icoRemix;

        private RecyclerViewHolders(final View itemView) {
            super(itemView);


            rl_centerplay_btn.setVisibility(View.VISIBLE);

            // Ignores taps on rows without a position and taps within the shared throttle window.
            // The event carries the opposite of the current liked state, so the host is told
            // whether to like or unlike.
            likeButtonTarget.setOnClickListener((v) -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;
                if (SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                Rap rap = getRap(adapterPosition);
                if (rap != null) {
                    itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    iAdapterClickListener.likeMethod(new LikeRapEvent(!rap.isLiked(), rap.get_id(), adapterPosition, rap), itemView);
                }
            });

            // Not throttled, unlike like and share; passes the more button itself together with
            // the row's item and position.
            rapview_more_button.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;
                itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iAdapterClickListener.mediaRapRevisedClick(rapview_more_button, mMediaItems.get(adapterPosition), adapterPosition);

            });

            // The throttle is checked and the timestamp saved before the position check, so a tap
            // on a row with no position still restarts the shared window.
            rapview_share_button.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Constant.CLICKTIME_1000) {
                    return;
                }

                //Save lastClickTime
                mLastClickTime = SystemClock.elapsedRealtime();

                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;
                Rap rap = getRap(adapterPosition);
                if (rap != null) {
                    itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    iAdapterClickListener.itemClick(456, String.valueOf(adapterPosition), rap, itemView, adapterPosition, 0);
                }
            });

            // Expands a two-line title to unlimited lines, then opens the track detail screen with
            // the rap as the beatObject extra. The NEW_TASK flag lets the view's context start the
            // activity even when that context is not an Activity.
            mRapName.setOnClickListener((v) -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;
                Rap rap = getRap(adapterPosition);
                if (mRapName.getMaxLines() == 2) {
                    mRapName.setMaxLines(Integer.MAX_VALUE);
                }
                Intent intent = new Intent(mRapName.getContext(), TrackDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("beatObject", rap);
                mRapName.getContext().startActivity(intent);
            });

            // Hands the row's Rap to Utils.remixOnRap with false as its third argument.
            icoRemix.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;
                Rap rap = getRap(adapterPosition);
                Utils.remixOnRap(icoRemix.getContext(), rap, false);
            });
        }

        /**
         * Shows the loader and hides the toggle at once, before the host reacts, so the row shows
         * loading until a later bind redraws it from the playback state. The analytics call adds 1
         * to the tracks_played user property after the host call, and any failure there is only
         * printed.
         */
        @OnClick({R.id.img_playback, R.id.iv_rap_beat_img})
        public void setRapBeatImage() {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION)
                return;
            Rap rap = getRap(adapterPosition);
            iv_rap_beat_img.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            rap_loader.setVisibility(View.VISIBLE);
            img_playback.setVisibility(View.INVISIBLE);
            iAdapterClickListener.onMediaItemClick(mMediaItems.get(adapterPosition), adapterPosition);
            try {
                Identify identify = new Identify().add("tracks_played", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @OnClick(R.id.rapview_comments_button)
        public void commentsButton() {
            openCommentsScreen(rapview_comments_button);
        }

        /**
         * Sends action 123 with the rap's id; rows whose Rap cannot be resolved are ignored.
         */
        private void openCommentsScreen(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION)
                return;

            Rap rap = getRap(adapterPosition);
            if (rap != null) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                iAdapterClickListener.itemClick(123, rap.get_id(), rap, v, adapterPosition, 0);
            }
        }

        /**
         * Holders are recycled, so each visibility is set on both branches: a row that showed a
         * remix before must hide txtRemixes again.
         */
        @Override
        public void bind(int position) {
            Rap rap = getRap(position);
            MediaBrowserCompat.MediaItem item = mMediaItems.get(position);

            // Falls back to "Untitled" when the Rap or its name is missing; this value is also the
            // base for the pending suffix below.
            String rapTitle = rap != null && rap.getName() != null ? rap.getName() : "Untitled";
            mRapName.setText(rapTitle);

            // Remixes show the remix description in place of the username.
            if (rap != null && rap.isIsRemix()) {
                txtRemixes.setVisibility(View.VISIBLE);
                mRapUsername.setVisibility(View.GONE);
            } else {
                txtRemixes.setVisibility(View.GONE);
                mRapUsername.setVisibility(View.VISIBLE);
            }

            if (rap != null && rap.isIsOpenCollab()) {
                icoRemix.setVisibility(View.VISIBLE);
            } else {
                icoRemix.setVisibility(View.GONE);
            }

            // Fills R.string.txt_remix_des with the original rap's name and then its username;
            // when no original is attached, the previous text stays.
            if (rap != null && rap.isIsRemix()) {
                if (rap.getoRap() != null) {
                    String remixTxt = String.format(txtRemixes.getContext().getString(R.string.txt_remix_des),
                            rap.getoRap() != null? rap.getoRap().getName() : "",
                            rap.getoRap() != null? rap.getoRap().getUsername() : "");
                    txtRemixes.setText(remixTxt);
                }
            }

            // Exactly two featuring entries switch to the collaboration layout. With different ids
            // the first entry's username is shown, and with equal ids the owner's; in both cases a
            // pending second entry adds " (pending)" to the title.
            if (rap != null && rap.getFeaturing() != null && rap.getFeaturing().size() == 2) {
                if (!TextUtils.equals(rap.getFeaturing().get(0).get_id(), rap.getFeaturing().get(1).get_id())) {
                    if (rap.getFeaturing().get(0) != null && rap.getFeaturing().get(0).getUsername() != null)
                        mRapUsername.setText(rap.getFeaturing().get(0).getUsername().trim());
                    if (rap.getFeaturing().get(1).getStatus().equalsIgnoreCase("pending")) {
                        // Concatenating the Spanned turns it into plain text, so markup in the
                        // title is dropped: "A &amp; B" becomes "A & B (pending)".
                        mRapName.setText(HtmlCompat.fromHtml(rapTitle, HtmlCompat.FROM_HTML_MODE_LEGACY) + " (pending)");
                    }
                } else {
                    mRapUsername.setText(rap.getOwner() != null && rap.getOwner().getUsername() != null? rap.getOwner().getUsername().trim() : "");
                    if (rap.getFeaturing().get(1).getStatus().equalsIgnoreCase("pending")) {
                        mRapName.setText(HtmlCompat.fromHtml(rapTitle, HtmlCompat.FROM_HTML_MODE_LEGACY) + " (pending)");
                    }
                }
            } else if (rap != null && rap.getOwner() != null && rap.getOwner().getUsername() != null)
                mRapUsername.setText(rap.getOwner().getUsername().trim());


            // A state of 3 shows the toggle checked, 6 shows the loader with the toggle hidden, 1
            // and 2 hide both and uncheck the toggle, and 0 only hides the toggle; other values
            // leave both views as they were.
            switch (getMediaItemState(item)) {
                case 0:
                    img_playback.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    rap_loader.setVisibility(View.INVISIBLE);
                    img_playback.setVisibility(View.GONE);
                    img_playback.setChecked(false);
                    break;
                case 2:
                    rap_loader.setVisibility(View.INVISIBLE);
                    img_playback.setVisibility(View.GONE);
                    img_playback.setChecked(false);
                    rap_loader.setVisibility(View.INVISIBLE);
                    img_playback.setVisibility(View.GONE);
                    img_playback.setChecked(false);
                    break;
                case 3:
                    rap_loader.setVisibility(View.INVISIBLE);
                    img_playback.setVisibility(View.VISIBLE);
                    img_playback.setChecked(true);
                    break;
                case 6:
                    rap_loader.setVisibility(View.VISIBLE);
                    img_playback.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }


            // Runs after the featuring branch, so whenever the owner has a username, that name is
            // what the row ends up showing.
            if (rap != null && rap.getOwner() != null && rap.getOwner().getUsername() != null)
                mRapUsername.setText(rap.getOwner().getUsername().trim());


            // The builders start empty, so a null Rap leaves both count labels blank, and null
            // likes leave the like label blank.
            StringBuilder stringBuilderLikeLabel = new StringBuilder();
            StringBuilder stringBuilderPlays = new StringBuilder();
            if (rap != null && rap.getPlays() == 1)
                stringBuilderPlays.append(NumberShortener.format(rap.getPlays()) + " plays ");
            else if (rap != null)
                stringBuilderPlays.append(NumberShortener.format(rap.getPlays()) + " plays ");

            // Exactly one like takes the singular word; 0, or 2 and more, take "likes".
            if (rap != null && rap.getLikes() != null && rap.getLikes() == 1)
                stringBuilderLikeLabel.append(" " + NumberShortener.format(rap.getLikes()) + " like ");
            else if (rap != null && rap.getLikes() != null)
                stringBuilderLikeLabel.append(" " + NumberShortener.format(rap.getLikes()) + " likes ");

            mRapLikes.setText(stringBuilderLikeLabel);
            mRapPlays.setText(stringBuilderPlays);

            // The image is loaded only when a path exists; otherwise the recycled view keeps its
            // previous cover.
            if (rap != null && rap.getImage() != null)
                loadRapPhoto(iv_rap_beat_img, rap.getImage());

            // Both the liked and the not-liked icons are set explicitly, so a recycled row never
            // keeps the other state.
            if (rap != null && rap.isLiked()) {
                likeButtonTarget.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ico_like_new));
            } else {
                likeButtonTarget.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ico_dislike_new));
            }
        }


        /**
         * Prefixes Constant.IMAGE_BASE_URL to the stored path and shows the placeholder while
         * Glide loads; the Glide request is tied to the activity, not to the row.
         */
        private void loadRapPhoto(ImageView imageView, String _url) {
            if (_url != null) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_rc_logo_placeholder);
                Glide.with(mActivity)
                        .load(Constant.IMAGE_BASE_URL + _url)
                        .apply(options)
                        .into(imageView);
            }
        }

        // 0 when not playable, 1 when playable but not the current item, otherwise the controller's playback state
        private int getMediaItemState(MediaBrowserCompat.MediaItem mediaItem) {
            int state = 0;
            if (mediaItem.isPlayable()) {
                state = 1;

                // Only the item the host reports as playing reads the controller state, so every
                // other playable row draws as state 1.
                if (iAdapterClickListener.isMediaItemPlaying(mediaItem)) {
                    state = iAdapterClickListener.getMediaControllerState();
                }
            }
            return state;
        }
    }

    /**
     * Prompt row shown for a null entry in mMediaItems.
     */
    public class FindFriendViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_findfriends)
        Button btnFindFriends;

        FindFriendViewHolder(View itemView) {
            super(itemView);
            // Removes this prompt's entry from the list and saves "pref_is_find_friend" as "true"
            // before opening the find-friends screen.
            btnFindFriends.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;

                mMediaItems.remove(position);
                notifyItemRemoved(position);
                Utils.savePreferences("pref_is_find_friend", "true", mActivity);
                Intent intent = new Intent(mActivity, FindFriendsActivity.class);
                mActivity.startActivity(intent);
            });
        }
    }
}
