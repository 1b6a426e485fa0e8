/*
 * Feeds a paginated RecyclerView with remix rows built from MediaBrowserCompat.MediaItem entries.
 * mMediaItems holds the rows, and getRap turns a row's media id into a Rap through MusicProvider.
 * RecyclerViewHolders.bind reads both to fill in the title, username, counts, artwork and playback
 * indicator. Taps on the artwork, the play toggle or the more button go to the
 * IFeedFeaturedRecyclerAdapter host, and a tap on the title opens TrackDetailActivity. Every
 * list-changing method notifies the adapter itself except clearMediaItems, so after
 * clearMediaItems the caller must notify or refill the list.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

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
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;

public class TrackDetailRemixesAdapter extends PaginatedRecyclerViewAdapter {
    public static final String  TAG =  TrackDetailRemixesAdapter.class.getSimpleName();
    private IFeedFeaturedRecyclerAdapter iAdapterClickListener;
    private Activity mActivity;
    private final MusicProvider mMusicProvider;
    /**
     * A null entry in mMediaItems reports TYPE_FIND_FRIENDS and anything else reports TYPE_RAP;
     * for example, [itemA, null] gives types 0 and 1.
     */
    private static final int TYPE_RAP = 0;
    private static final int TYPE_FIND_FRIENDS = 1;
    /**
     * Only stored and returned here; bind reads its rows from mMediaItems, not from this list.
     */
    private List<MetaRap> mMetaRaps;
    private int currentPosition = 0;
    protected UserObject userObject;

    private RotateAnimation rAnim;
    private boolean showFollow = true;
    private long mLastClickTime = 0;
    /**
     * Starts as an empty list so that counts and getRap work before any data arrives.
     * setMediaItems swaps in the caller's list object, after which the add and remove methods
     * change that caller's list.
     */
    private List<MediaBrowserCompat.MediaItem> mMediaItems = new ArrayList<>();
    private String source;
    public TrackDetailRemixesAdapter(Activity activity, MusicProvider musicProvider, IFeedFeaturedRecyclerAdapter iAdapterClickListener, String source, boolean isFromSearch) {
        super(activity, R.string.loading_raps, R.string.error_loading_raps_title,
                R.string.error_loading_raps_body);
        this.mActivity = activity;
        this.mMusicProvider = musicProvider;
        this.iAdapterClickListener = iAdapterClickListener;
        this.source=source;
        // Turns from 0 to 359 degrees around the view's centre, taking 3 seconds per turn and
        // repeating forever at a constant speed.
        rAnim = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rAnim.setDuration(3000);
        rAnim.setRepeatCount(Animation.INFINITE);
        rAnim.setInterpolator(new LinearInterpolator());
        // Read once when the adapter is built, so later changes to the saved user data are not
        // seen by this adapter.
        userObject = Utils.loadUserObjectData(activity);
    }

    @Override
    public int getPaginatedItemCount() {
        return mMediaItems.size();
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        return mMediaItems.get(position) == null ? TYPE_FIND_FRIENDS : TYPE_RAP;
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Both view types inflate the same rap_cell_feed layout. Passing parent with false applies
        // the parent's layout params without attaching the view, because RecyclerView attaches it
        // later.
        return new RecyclerViewHolders(layoutInflater.inflate(R.layout.rap_cell_feed, parent, false));
    }

    private void setPlayingRapId(String rapId) {
        Log.d(TAG, rapId);
    }

    /**
     * Changes the comment count on the Rap that MusicProvider holds for this row, then redraws
     * only that row. When getRap returns null, because the index is out of range or the id is
     * unknown, nothing changes.
     */
    public void notifyList(int pos, int commentCount) {
        if (pos == -1 && pos < mMediaItems.size()) return;
        if (getRap(pos) != null) {
            getRap(pos).setCommentCount(commentCount);
            notifyItemChanged(pos);
        }
    }

    /**
     * When exactly one item is left, it is removed whatever newPos is and the whole list is
     * refreshed. Otherwise, out-of-range positions are ignored, and after the removal every row
     * from newPos to the end is rebound so that it shows its new position. For example, with 5
     * items and newPos 2, item 2 is removed and rows 2 onward change.
     */
    public void removeItem(int newPos) {
        if (mMediaItems.size() == 1) {
            mMediaItems.remove(0);
            notifyDataSetChanged();
        } else {
            if (newPos < 0 || newPos >= mMediaItems.size()) {
                return;
            }
            mMediaItems.remove(newPos);
            notifyItemRemoved(newPos);
            notifyItemRangeChanged(newPos, getItemCount() - newPos);
        }
    }

    public void clearMediaItems() {
        mMediaItems.clear();
    }

    /**
     * Appends to the end and notifies only the new last index, so existing rows are not rebound.
     */
    public void addItemInList(MediaBrowserCompat.MediaItem mediaItem) {
        mMediaItems.add(mediaItem);
        notifyItemInserted(mMediaItems.size() - 1);
    }

    /**
     * Inserts at the top, which shifts every existing row down by one, so the whole list is
     * refreshed.
     */
    public void addItem(MediaBrowserCompat.MediaItem mediaItem) {
        mMediaItems.add(0, mediaItem);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list itself, not a count, so edits made by the caller skip the
     * adapter's notifications.
     */
    public List<MediaBrowserCompat.MediaItem> getNoOfMediaItems() {
        return mMediaItems;
    }

    public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        // initPos is taken before addAll so that the notified range starts at the first new row;
        // for example, 10 existing items plus 5 new ones notifies positions 10 to 14.
        int initPos = mMediaItems.size();
        mMediaItems.addAll(mediaItems);
        notifyItemRangeInserted(initPos, mediaItems.size());
    }

    /**
     * Replaces the contents in place, so the list object stays the same one.
     */
    public void setRapSearchResults(ArrayList<MediaBrowserCompat.MediaItem> items) {
        mMediaItems.clear();
        mMediaItems.addAll(items);
        currentPosition = 1;
        notifyDataSetChanged();
    }

    public List<MetaRap> getMetaRaps() {
        return mMetaRaps;
    }

    public void setMetaRaps(List<MetaRap> mMetaRaps) {
        this.mMetaRaps = mMetaRaps;
        notifyDataSetChanged();
    }

    public List<MediaBrowserCompat.MediaItem> getMediaItems() {
        return mMediaItems;
    }

    public void setMediaItems(List<MediaBrowserCompat.MediaItem> mMediaItems) {
        this.mMediaItems = mMediaItems;
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null or empty list, an out-of-range index, or a music id that the
     * provider does not know. Otherwise MediaIDHelper reduces the media id to the music id before
     * the lookup.
     */
    public Rap getRap(int i) {
        Rap rap = null;
        if (mMediaItems != null && mMediaItems.size() != 0 && i >= 0 && i < mMediaItems.size()) {
            MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(i);
            String rapId = MediaIDHelper.extractMusicIDFromMediaID(mediaItem.getMediaId());
            rap = mMusicProvider.getRapByRapId(rapId);
        }
        return rap;
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    public void setShowFollow(boolean hideFollow) {
        this.showFollow = hideFollow;
    }

    public int findItemInListByRapId(String rapId) {
        int counter = 0;
        return counter;
    }

    /**
     * A PlayRapEvent is only logged through setPlayingRapId and does not change what any row
     * shows.
     */
    public void onEvent(PlayRapEvent event) {
        setPlayingRapId(event.getId());
    }

    /**
     * Implemented by the host screen. isMediaItemPlaying and getMediaControllerState decide the
     * playback indicator in bind, while onMediaItemClick and mediaRapRevisedClick receive row taps
     * with the row's item and position.
     */
    public interface IFeedFeaturedRecyclerAdapter {
        int getMediaControllerState();
        boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem);
        void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int position);
        void likeMethod(LikeRapEvent rapEvent, View shareButton);
        void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem mediaItem, int position);
        void itemClick(int position, String source, Rap mRap, View v, int itemCount,int commentCount);
    }

    public class RecyclerViewHolders extends BaseViewHolder {

        @BindView(R.id.rapview_likes_count_rv)
        TextView mRapLikes;
        @BindView(R.id.rapview_plays_count_rv)
        TextView mRapPlays;
        @BindView(R.id.rapview_name)
        TextView mRapName;
        @BindView(R.id.rapview_username)
        TextView mRapUsername;
        @BindView(R.id.rapview_more_button)
        ImageView rapview_more_button;
        @BindView(R.id.rl_centerplay_btn)
        RelativeLayout rl_centerplay_btn;
        @BindView(R.id.rap_loader)
        ProgressBar rap_loader;
        @BindView(R.id.img_playback)
        PlaybackToggleButton img_playback;
        @BindView(R.id.iv_rap_beat_img)
        ImageView iv_rap_beat_img;



        /**
         * The fields are used right after super(itemView), so the base constructor must have bound
         * them by this point.
         */
        private RecyclerViewHolders(View itemView) {
            super(itemView);

            rl_centerplay_btn.setVisibility(View.VISIBLE);
            rapview_more_button.setOnClickListener(v -> {
                // getAdapterPosition gives -1 while the row is being removed or is not yet laid
                // out; returning early avoids indexing mMediaItems with -1.
                int pos = RecyclerViewHolders.super.getAdapterPosition();
                if (pos == -1) return;
                itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iAdapterClickListener.mediaRapRevisedClick(rapview_more_button, mMediaItems.get(pos), pos);
            });

            mRapName.setOnClickListener(v -> {
                int pos = RecyclerViewHolders.super.getAdapterPosition();
                if (pos == -1) return;
                Rap rap = getRap(pos);
                // A title limited to two lines is opened up to show every line before the detail
                // screen starts.
                if (mRapName.getMaxLines() == 2) {
                    mRapName.setMaxLines(Integer.MAX_VALUE);
                }
                Intent intent = new Intent(mRapName.getContext(), TrackDetailActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("beatObject", rap);
                mRapName.getContext().startActivity(intent);
            });

        }

        @OnClick({R.id.img_playback, R.id.iv_rap_beat_img})
        public void setRapBeatImage() {
            int pos = RecyclerViewHolders.super.getAdapterPosition();
            if (pos == -1) return;
            Rap rap = getRap(pos);
            iv_rap_beat_img.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // The loader is shown and the toggle hidden at once so the tap gets feedback right
            // away; the next bind resets both from getMediaItemState.
            rap_loader.setVisibility(View.VISIBLE);
            img_playback.setVisibility(View.INVISIBLE);
            iAdapterClickListener.onMediaItemClick(mMediaItems.get(pos), pos);
            try {
                // Adds 1 to the Amplitude user property tracks_played. Any exception is printed
                // and swallowed, so a failure in analytics cannot undo the playback request made
                // above.
                Identify identify = new Identify().add("tracks_played", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }

        @Override
        public void bind(int pos) {
            Rap rap = getRap(pos);
            MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(pos);
            // The title falls back to "Untitled" when rap or its name is null.
            String condeTxt = "";
            if (rap != null && rap.getName() != null)
                condeTxt = rap.getName();
            else
                condeTxt = "Untitled";
            mRapName.setText(condeTxt);
            // With two featuring entries, different ids show the first entry's username and equal
            // ids show the owner's username. In both cases, a pending status on the second entry
            // adds " (pending)". Joining the fromHtml result to a String turns the title into
            // plain text.
            if (rap != null && rap.getFeaturing() != null && rap.getFeaturing().size() == 2) {
                if (!TextUtils.equals(rap.getFeaturing().get(0).get_id(), rap.getFeaturing().get(1).get_id())) {
                    if (rap.getFeaturing().get(0) != null && rap.getFeaturing().get(0).getUsername() != null) {
                        mRapUsername.setText(rap.getFeaturing().get(0).getUsername().trim());
                    }
                    if (rap.getFeaturing().get(1).getStatus().equalsIgnoreCase("pending")) {
                        mRapName.setText(HtmlCompat.fromHtml(condeTxt, HtmlCompat.FROM_HTML_MODE_LEGACY) + " (pending)");
                    }
                } else {
                    mRapUsername.setText(rap.getOwner() != null && rap.getOwner().getUsername() != null ? rap.getOwner().getUsername().trim() : "");
                    if (rap.getFeaturing().get(1).getStatus().equalsIgnoreCase("pending")) {
                        mRapName.setText(HtmlCompat.fromHtml(condeTxt, HtmlCompat.FROM_HTML_MODE_LEGACY) + " (pending)");
                    }
                }
            } else {
                if (rap != null && rap.getOwner() != null && rap.getOwner().getUsername() != null)
                    mRapUsername.setText(rap.getOwner().getUsername().trim());
            }
            // The indicator depends on the state. 0 means not playable and hides the toggle. 1
            // means playable but not the current item and hides both the loader and the toggle.
            // Any other value is the host's controller state: 3 shows a checked toggle, 6 shows
            // the loader, and 2 hides both. Any other value leaves the visibilities from the
            // previous bind unchanged.
            int mediaItemState = getMediaItemState(mediaItem);
            if (mediaItemState != 0) {
                switch (mediaItemState) {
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
                }
            } else {
                img_playback.setVisibility(View.INVISIBLE);
            }
            // Runs after the featuring block, so the owner's username replaces it whenever it
            // exists; for example, featuring [alice, bob] with owner carol shows carol.
            if (rap != null && rap.getOwner() != null && rap.getOwner().getUsername() != null)
                mRapUsername.setText(rap.getOwner().getUsername().trim());
            StringBuilder builderLikes = new StringBuilder();
            StringBuilder builderPlays = new StringBuilder();
            // Any non-null rap gets " plays " after its shortened count, including a count of one.
            // Likes use the singular " like " only when the count is exactly 1.
            if (rap != null && rap.getPlays() == 1) {
                builderPlays.append(NumberShortener.format(rap.getPlays()) + " plays ");
            } else if (rap != null) {
                builderPlays.append(NumberShortener.format(rap.getPlays()) + " plays ");
            }
            // getLikes is checked for null before the comparison, which prevents unboxing a null
            // value; null likes leave the likes text empty.
            if (rap != null && rap.getLikes() != null && rap.getLikes() == 1) {
                builderLikes.append(" " + NumberShortener.format(rap.getLikes()) + " like ");
            } else if (rap != null && rap.getLikes() != null) {
                builderLikes.append(" " + NumberShortener.format(rap.getLikes()) + " likes ");
            }
            mRapLikes.setText(builderLikes);
            mRapPlays.setText(builderPlays);
            if (rap != null && rap.getImage() != null) {
                loadRapPhoto(iv_rap_beat_img, rap.getImage());
            }
        }

        private void loadRapPhoto(ImageView mRapImage, String rapImageUrl) {
            if (rapImageUrl != null) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_rc_logo_placeholder);
                // Glide ties the request to mActivity's lifecycle and puts the image path after
                // Constant.IMAGE_BASE_URL, showing the placeholder while the image loads.
                Glide.with(mActivity)
                        .load(Constant.IMAGE_BASE_URL + rapImageUrl)
                        .apply(options)
                        .into(mRapImage);
            }
        }

        /**
         * A non-playable item gives 0 and a playable item gives 1. Only the item the host reports
         * as playing takes the host's controller state, for example 3 instead of 1.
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
     * Turns upload status codes 3, 2 and 5 into labels; any other code gives an empty string.
     */
    public String getPrettyStatus(int status) {
        switch (status) {
            case 3:
                return "Uploading...";
            case 2:
                return "Queued.";
            case 5:
                return "Failed.";
            default:
                return "";
        }
    }
}
