/*
 * Feeds a producer's beats into a paginated RecyclerView, with a second row type that invites the
 * user to upload beats. The list holds MediaBrowserCompat items, and a null entry marks where the
 * upload row goes. Real entries are turned into Rap objects through MusicProvider when a row binds
 * or is clicked. Beat rows use data binding and pass their clicks, tagged with a numeric code, to
 * the ItemClickListener given by the owner. setMediaItems replaces the list and addMediaItems
 * appends a page, and each notifies the RecyclerView.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserCompat.MediaItem;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.databinding.ItemProducerProfileBeatBinding;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class ProducerBeatsAdapter extends PaginatedRecyclerViewAdapter {

    /**
     * These view type values are returned by getPaginatedItemViewType and checked in
     * onCreatePaginatedItemViewHolder.
     */
    private static final int TYPE_BEATS = 0;
    private static final int TYPE_UPLOAD_BEATS = 1;

    private Context context;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private final MusicProvider mMusicProvider;

    /**
     * Entries may be null, and each null becomes an upload row rather than a beat row.
     */
    private List<MediaItem> mMediaItems;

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
         * The listener is set right after super(view), so the bound fields must already be filled
         * by then. A tap on the card opens a browse page through ACTION_VIEW with the adapter's
         * context.
         */
        UploadBeatsViewHolder(View view) {
            super(view);
            cvMaincontent.setOnClickListener(v -> {
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beats.example/producers"));
                context.startActivity(browse);
            });
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            // Both texts come from string resources, so the row looks the same whatever list entry
            // it stands for.
            tvUploadBeats.setText(context.getString(R.string.str_upload_beats));
            tvBeatsDesc.setText(context.getString(R.string.str_upload_beats_desc));
        }
    }


    public ProducerBeatsAdapter(Context context, ItemClickListener mClickListener, UserObject mUserProfile, MusicProvider musicProvider) {
        // Passes the loading and error string ids on to the paging base class.
        super(context, R.string.loading_beats, R.string.error_loading_beats_title, R.string.error_loading_beats_body);
        this.context = context;
        this.mMediaItems = new ArrayList<>();
        this.mClickListener = mClickListener;
        this.mMusicProvider = musicProvider;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_BEATS gets the upload row.
        if (viewType == TYPE_BEATS) {
            ItemProducerProfileBeatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_producer_profile_beat, parent, false);
            return new ViewHolder(binding);
        }
        // Upload rows use the inflater built from the adapter's context in the constructor, while
        // beat rows inflate through the parent's context.
        View view = mInflater.inflate(R.layout.upload_beats_item_row, parent, false);
        return new UploadBeatsViewHolder(view);
    }

    @Override
    public int getPaginatedItemCount() {
        return mMediaItems.size();
    }

    /**
     * Returns null for a null or empty list or a negative position. Otherwise it reduces the
     * item's media id to its music id with MediaIDHelper and looks that id up in MusicProvider.
     */
    public Rap getBeat(int position) {
        if ((mMediaItems != null) && (mMediaItems.size() != 0) && position >= 0) {
            MediaItem mediaItem = mMediaItems.get(position);
            return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(
                    mediaItem.getMediaId()));
        }
        return null;
    }

    class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        ItemProducerProfileBeatBinding binding;

        private ViewHolder(ItemProducerProfileBeatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(final int position) {
            // beat may be null, for example when the list is empty, and the layout receives
            // whatever getBeat returned.
            Rap beat = getBeat(position);
            // binding variable ids: 26 is the beat, 5 is the click handler
            binding.setVariable(26, beat);
            binding.setVariable(5, this);
        }


        @Override
        public void onClick(final View view) {
            // A position of -1 means the holder no longer has an adapter position, for instance
            // while it is being removed, so the click is dropped.
            int position = getAbsoluteAdapterPosition();
            if (position == -1) return;
            Rap beat = getBeat(position);
            switch (view.getId()) {
                case R.id.btnRecord:
                    // The record and more actions fire only when a Rap was found. Taps on the
                    // image or the main layout fire even when no Rap was found.
                    if (beat != null) {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        mClickListener.onItemClick(905, getBeat(position), position, 0, view);

                    }
                    break;
                case R.id.iv_rap_image:
                case R.id.layMain:
                    try {
                        // Adds 1 to the Amplitude user property beats_played. Any exception is
                        // printed and swallowed so the callbacks below still run.
                        Identify identify = new Identify().add("beats_played", 1);
                        Amplitude.getInstance().identify(identify);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // onMediaItemClick receives the raw media item first, and then onItemClick
                    // receives the resolved Rap with code 1900.
                    mClickListener.onMediaItemClick((MediaItem) mMediaItems.get(position), position);
                    mClickListener.onItemClick(1900, getBeat(position), position, 0, view);

                    break;
                case R.id.rapview_more_button:
                    if (beat != null) {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        mClickListener.onItemClick(200, beat, position, 0, view);
                    }
                    break;
            }
        }
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        // A null entry selects the upload row, and every non-null entry selects a beat row.
        return mMediaItems.get(position) == null ? TYPE_UPLOAD_BEATS : TYPE_BEATS;
    }

    public void setMediaItems(List<MediaBrowserCompat.MediaItem> items) {
        // Keeps the caller's list object itself, so later addMediaItems calls append to that same
        // list.
        this.mMediaItems = items;
        notifyDataSetChanged();
    }

    public void addMediaItems(List<MediaItem> subMediaItem) {
        // The old size is read before addAll so the insertion notice starts at the first new row.
        // With 20 items and a page of 10, rows 20 to 29 are reported.
        int currentLength = mMediaItems.size();
        mMediaItems.addAll(subMediaItem);
        notifyItemRangeInserted(currentLength, subMediaItem.size());
    }

    /**
     * Owners tell actions apart by the int code passed to onItemClick; the beat rows here send
     * 905, 1900 and 200.
     */
    public interface ItemClickListener {
        void onItemClick(int code, Rap data, int position, int ratingStars, View view);

        void onMediaItemClick(MediaItem mMediaItems, int position);

        int getMediaControllerState();

        boolean isMediaItemPlaying(MediaItem mediaItem);
    }
}
