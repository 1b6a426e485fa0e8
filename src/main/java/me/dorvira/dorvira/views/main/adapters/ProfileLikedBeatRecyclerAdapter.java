/*
 * Shows a paginated list of liked beats in which each row is a MediaBrowserCompat.MediaItem whose
 * media id is resolved through MusicProvider to a Rap, then converted to a Beat for the data-bound
 * row layout. Taps reach ViewHolder.onClick and are forwarded to IMessageListener. A tap on the
 * main area sends a like event to analytics when the beat is not yet a favorite, then asks the
 * listener to play that media item. The record and more buttons pass string click codes along with
 * the Beat. setMediaItems, addMediaItems and removeItem change mMediaItems and notify
 * RecyclerView, which keeps row positions matched to list indexes.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.media.MediaBrowserCompat;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.databinding.ItemProfileLikedBeatsBinding;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.playback.LocalPlayback;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.RCProgressDialog;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

/**
 * Supplies the paginated base with a row count, a single view type and a holder; the three string
 * resources passed to super are the base's loading and error texts.
 */
public class ProfileLikedBeatRecyclerAdapter extends PaginatedRecyclerViewAdapter {
    private final Context mContext;
    private IMessageListener mAdapterClickListener;
    private RCProgressDialog pDialog;
    private boolean clickable = true;
    private String viewTitle = "";
    private UserObject userObject;
    /**
     * Backs the row count, getBeat and click handling. setMediaItems makes the caller's list this
     * field, so later addMediaItems and removeItem calls change that same list.
     */
    public List<MediaBrowserCompat.MediaItem> mMediaItems = new ArrayList<>();
    private LocalPlayback localPlayback;
    private MusicProvider mMusicProvider;
    /**
     * Starts at -1 until setPlaybackState is called; this class only stores and returns it.
     */
    private int playbackState = -1;

    public ProfileLikedBeatRecyclerAdapter(Context context, IMessageListener adapterClickListener, String viewTitle, UserObject userObject, LocalPlayback localPlayback, MusicProvider musicProvider) {
        super(context, R.string.loading_beats, R.string.error_loading_beats_title, R.string.error_loading_beats_body);
        this.mAdapterClickListener = adapterClickListener;
        mContext = context;
        this.userObject = userObject;

        this.viewTitle = viewTitle;
        // The dialog cannot be dismissed by the user. getWindow() can return null, so the dark
        // grey background is applied only when a window exists.
        pDialog = new RCProgressDialog(context, R.style.RCDialog);
        pDialog.setTitle("Downloading Beat...");
        pDialog.setCancelable(false);

        if (pDialog.getWindow() != null)
            pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.darkGrey)));

        this.localPlayback = localPlayback;
        mMusicProvider = musicProvider;
    }

    @Override
    public int getPaginatedItemCount() {
        return mMediaItems.size();
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        // Every row uses the same type, so every row is inflated from item_profile_liked_beats.
        return 0;
    }

    @Override
    public PaginatedRecyclerViewAdapter.BaseViewHolder onCreatePaginatedItemViewHolder(
            ViewGroup viewGroup,
            int viewType
    ) {
        // attachToRoot is false because RecyclerView attaches the row itself; inflating from the
        // parent's context keeps the parent's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(
                DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_profile_liked_beats,
                        viewGroup,
                        false
                )
        );
    }

    /**
     * Receives row taps. itemClick gets the string codes "904" for record and "906" for more;
     * onMediaItemClick gets the raw media item and its position.
     */
    public interface IMessageListener {
        void itemClick(int position, String clickType, View view, Beat beat);

        void onMediaItemClick(MediaBrowserCompat.MediaItem mediaItem, int toPlayItemPosition);

        void favoriteClick(int position, String type, Boolean isFavorite, String producer, View view);

    }

    class ViewHolder extends PaginatedRecyclerViewAdapter.BaseViewHolder implements View.OnClickListener {
        ItemProfileLikedBeatsBinding binding;

        private ViewHolder(ItemProfileLikedBeatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // getBeat returns null for an empty list, a negative position or an id the provider
            // cannot resolve. In that case the binding is left untouched and a recycled row keeps
            // its old values.
            Rap rap = getBeat(position);
            if (rap != null) {
                Beat beat = Utils.convertRapToBeat(rap);
                // binding variable ids for the beat and the click listener
                binding.setVariable(26, beat);
                binding.setVariable(5, this);
            }
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION (-1) occurs while the holder is being removed or before layout;
            // returning early avoids indexing the list with -1.
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Beat beat = Utils.convertRapToBeat(getBeat(position));
            switch (view.getId()) {
                case R.id.layMain:
                    // Analytics runs only for beats that are not yet favorites. The Identify call
                    // adds 1 to the "beats_liked" user property, and any failure is caught so the
                    // tap still reaches the listener.
                    if (!beat.getIsFavorite()) {
                        try {
                            Identify identify = new Identify().add("beats_liked", 1);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Avo.beatLiked(beat.getProducerObj() != null && beat.getProducerObj().get_id() != null ? beat.getProducerObj().get_id() : "", beat.get_id(), beat.getTitle() != null ? beat.getTitle() : "", Avo.View.BEATS_FEED);
                    }
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // The listener receives the media item at this position, not the converted
                    // Beat.
                    mAdapterClickListener.onMediaItemClick(mMediaItems.get(position), position);
                    break;
                case R.id.btnRecord:
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    mAdapterClickListener.itemClick(position, "904", view, beat);
                    break;
                case R.id.rapview_more_button: {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    mAdapterClickListener.itemClick(position, "906", view, beat);
                    break;
                }
            }
        }
    }

    /**
     * Maps a position to a Rap: media id, then music id via MediaIDHelper, then a MusicProvider
     * lookup. Only empty lists and negative positions are guarded, so callers must pass an index
     * below mMediaItems.size().
     */
    public Rap getBeat(int position) {

        if (mMediaItems.size() == 0 || position < 0) {
            return null;
        }

        MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(position);

        return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(mediaItem.getMediaId()));
    }

    public void setMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        mMediaItems = mediaItems;
        notifyDataSetChanged();
    }

    /**
     * With exactly one item, that item is removed whatever position was passed, followed by a full
     * refresh. Otherwise the position is range-checked. Example: removing position 2 of 5 animates
     * that row out, then rebinds rows from 2 to the end so their positions update.
     */
    public void removeItem(int position) {
        if (mMediaItems.size() == 1) {
            mMediaItems.remove(0);
            notifyDataSetChanged();
        } else if (position >= 0 && position < mMediaItems.size()) {
            mMediaItems.remove(position);
            // notify the item removed by position
            // to perform recycler view delete animations
            // NOTE: don't call notifyDataSetChanged()
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        // The start index is read before addAll. For example, 20 existing items plus 10 new ones
        // notifies an insert at 20 with a count of 10.
        int startIndex = mMediaItems.size();
        mMediaItems.addAll(mediaItems);
        notifyItemRangeInserted(startIndex, mediaItems.size());
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
    }

}
