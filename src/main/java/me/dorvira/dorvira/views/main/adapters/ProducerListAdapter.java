/*
 * Shows a paginated, numbered list of producers, each with a follow toggle and a button to preview
 * their beats. Rows bind from mProducerList and report taps to IProducerItemCallBack with a
 * numeric tag for each action. Static fields in Constant (selectedPosition, rapPlayedF,
 * producerPlayerSt, lastRapID) decide which row appears to be playing. The playback toggle writes
 * these fields and bind reads them, so they must be updated before the list is rebound.
 * addProducersList appends a page and setProducerList replaces the contents, and both copy into
 * the adapter's own list.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.rest.responses.ProducerListDataObj;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

/**
 * Adapter for the paginated list of producers
 **/
public class ProducerListAdapter extends PaginatedRecyclerViewAdapter {
    private Context mContext;
    private ArrayList<ProducerListDataObj> mProducerList;
    private IProducerItemCallBack mProducerItemCallBack;
    /**
     * Holds the row that was selected before the current one, passed as the last argument of the
     * play and pause callbacks. It stays -1 until the first play.
     */
    private int lastRapPlayed = -1;
    /**
     * Holds the Constant.lastRapID value taken at the previous play tap, and it is stored on the
     * next newly played item.
     */
    private String lastID = "";
    /**
     * Counts plays of a new beat id, and each such play gets the incremented value as its play
     * index.
     */
    private int playCount = 0;

    public interface IProducerItemCallBack {
        void cellItemClick(int position, ProducerListDataObj dataObject, int tag, int secondary2, View view);
    }

    public ProducerListAdapter(Context context, IProducerItemCallBack iProducerItemCallBack) {
        super(context, R.string.loading_producers, R.string.error_loading_producer_title, R.string.error_loading_raps_body);
        mContext = context;
        mProducerList = new ArrayList<>();
        mProducerItemCallBack = iProducerItemCallBack;
    }

    @Override
    public int getPaginatedItemCount() {
        return mProducerList.size();
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        return new SingleItemRowHolder(LayoutInflater.from(mContext).inflate(R.layout.leaderboard_list_row, parent, false));
    }

    public void addProducersList(List<ProducerListDataObj> data) {
        // The size is read before addAll so the notice covers only the new rows. For example, 15
        // existing rows plus 5 new ones reports rows 15 to 19.
        int currentLength = mProducerList.size();
        mProducerList.addAll(data);
        notifyItemRangeInserted(currentLength, data.size());
    }

    public void setProducerList(List<ProducerListDataObj> data) {
        // Clears and refills the adapter's own list, so the caller's list object is not kept.
        mProducerList.clear();
        mProducerList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        // Every row uses the same layout.
        return 0;
    }

    public class SingleItemRowHolder extends BaseViewHolder {
        @BindView(R.id.rapview_custom_circle)
        protected ImageView itemImage;
        @BindView(R.id.iv_user_verified)
        protected ImageView iv_user_verified;
        @BindView(R.id.tv_count)
        protected TextView tv_count;

        @BindView(R.id.content)
        protected RelativeLayout content;
        @BindView(R.id.tv_ratings)
        protected TextView tvLikes;
        @BindView(R.id.rapview_username)
        protected TextView tvTitle;
        @BindView(R.id.userview_follow_button)
        protected ToggleButton userview_follow_button;
        @BindView(R.id.beats_playback)
        PlaybackToggleButton beatsPlayback;
        @BindView(R.id.rl_play_btn)
        RelativeLayout rl_play_btn;
        @BindView(R.id.rap_loader)
        protected ProgressBar rap_loader;

        @Override
        public void bind(int position) {
            // A row shows live player state only if it is the selected position and rapPlayedF is
            // producerList. A matching position set with another rapPlayedF value does not light
            // up this row.
            if (Constant.selectedPosition == getAdapterPosition() && Constant.rapPlayedF.equalsIgnoreCase("producerList")) {
                // State 6 shows the spinner, 3 a checked toggle and 2 an unchecked toggle. Any
                // other value leaves the views as a previous bind set them.
                if (Constant.producerPlayerSt == 6) {
                    rap_loader.setVisibility(View.VISIBLE);
                    beatsPlayback.setVisibility(View.INVISIBLE);
                } else if (Constant.producerPlayerSt == 3) {
                    rap_loader.setVisibility(View.INVISIBLE);
                    beatsPlayback.setVisibility(View.VISIBLE);
                    beatsPlayback.setChecked(true);
                } else if (Constant.producerPlayerSt == 2) {
                    rap_loader.setVisibility(View.INVISIBLE);
                    beatsPlayback.setVisibility(View.VISIBLE);
                    beatsPlayback.setChecked(false);
                }
            } else {
                // Rows that are not selected are reset here, since a recycled holder may still
                // show another row's playing state.
                beatsPlayback.setVisibility(View.VISIBLE);
                beatsPlayback.setChecked(false);
                rap_loader.setVisibility(View.GONE);
            }
            // Ranks below 10 get a leading zero: position 0 shows 01, position 8 shows 09 and
            // position 9 shows 10.
            if (position < 9) {
                tv_count.setText(String.format("0" + (position + 1)));
            } else {
                tv_count.setText(String.valueOf(position + 1));
            }
            ProducerListDataObj singleItem = mProducerList.get(position);
            tvTitle.setText(singleItem.getUsername());
            tvLikes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // The text is set only when a beat count exists, so a null count leaves the old text
            // in place. The constructor also hides this view.
            if (singleItem.getBeatsCount() != null) {
                tvLikes.setText(singleItem.getBeatsCount().toString() + " Beats");
            }
            if (singleItem.getFollowing()) {
                userview_follow_button.setChecked(true);
            } else {
                userview_follow_button.setChecked(false);
            }
            // The photo path is appended to Constant.IMAGE_BASE_URL, and the placeholder shows
            // until Picasso loads the image.
            Picasso.get().load(Constant.IMAGE_BASE_URL + singleItem.getProfilephoto()).placeholder(R.drawable.user_profile_temp).into(itemImage);
            // Gold subscribers get a gold ring and name colour, and others get a white border and
            // a near-white name. Both branches set both values, so a recycled row never keeps the
            // other style.
            if (singleItem.isGoldSubscriber()) {
                itemImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
            } else {
                itemImage.setBackgroundResource(R.drawable.ic_white_circle_border);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.almostWhite));
            }
            if (singleItem.getVerifiedArtist()) {
                iv_user_verified.setVisibility(View.VISIBLE);
            } else {
                iv_user_verified.setVisibility(View.GONE);
            }

        }

        public SingleItemRowHolder(final View view) {
            super(view);
            tvLikes.setVisibility(View.GONE);
            content.setOnClickListener(v -> {
                // A position of -1 means the holder has no current adapter position, so the tap is
                // ignored.
                final int position = getAdapterPosition();
                if (position == -1) {
                    return;
                }
                ProducerListDataObj singleItem = mProducerList.get(position);
                mProducerItemCallBack.cellItemClick(position, singleItem, 1007, -1, view);
            });

            userview_follow_button.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                if (position == -1) {
                    return;
                }
                ProducerListDataObj singleItem = mProducerList.get(position);
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (Utils.isNetworkAvailable(mContext)) {
                    // Tag 786 is sent for a producer already followed and 789 otherwise. Nothing
                    // is sent without a network connection, and the list item itself is not
                    // changed here.
                    if (singleItem.getFollowing()) {
                        if (Utils.isNetworkAvailable(mContext)) {
                            mProducerItemCallBack.cellItemClick(position, singleItem, 786, -1, view);
                        }
                    } else {
                        if (Utils.isNetworkAvailable(mContext)) {
                            mProducerItemCallBack.cellItemClick(position, singleItem, 789, -1, view);
                        }
                    }
                }
            });
        }

        @OnClick(R.id.beats_playback)
        public void setBeatsPlayback() {
            beatsPlayBack(beatsPlayback);
        }

        private void beatsPlayBack(View view) {
            final int position = getAdapterPosition();
            if (position == -1) {
                return;
            }
            ProducerListDataObj singleItem = mProducerList.get(position);
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // For producers without a play id, the tap does nothing beyond the haptic feedback.
            if (singleItem.getPlayId() != null) {
                // An unchecked toggle takes the pause path. The shared selection is cleared so a
                // rebind shows this row as idle, and tag 458 is sent with the previously selected
                // position.
                if (!beatsPlayback.isChecked()) {
                    Constant.selectedPosition = -1;
                    Constant.rapPlayedF = "";
                    mProducerItemCallBack.cellItemClick(position, singleItem, 458, lastRapPlayed, view);
                    beatsPlayback.setChecked(false);
                } else {
                    // A play id different from Constant.lastRapID counts as a new play. The item
                    // gets the next play index, the stored lastID and the player's current
                    // position in seconds, all read here before the 457 callback runs.
                    if (!singleItem.getPlayId().equals(Constant.lastRapID)) {
                        singleItem.setPlayIndex(++playCount);
                        singleItem.setLastID(lastID);
                        int playedTimer = (int) SuperpoweredPlayer.getPlayer().GetPositionSeconds(0);
                        singleItem.setPlayedDuration(playedTimer);
                    }
                    // lastID must take Constant.lastRapID before that field is overwritten with
                    // this beat's id.
                    lastID = Constant.lastRapID;
                    Constant.lastRapID = singleItem.getPlayId();

                    singleItem.setArrayIndex(getAdapterPosition());
                    // The old selectedPosition goes into lastRapPlayed before it is replaced. For
                    // example, with row 2 selected and a tap on row 5, lastRapPlayed becomes 2,
                    // selectedPosition becomes 5, and the callback receives 2.
                    lastRapPlayed = Constant.selectedPosition;
                    Constant.rapLastPlayedF = Constant.rapPlayedF;
                    Constant.rapPlayedF = "producerList";
                    Constant.selectedPosition = getAdapterPosition();
                    beatsPlayback.setChecked(true);
                    mProducerItemCallBack.cellItemClick(position, singleItem, 457, lastRapPlayed, view);
                }
            }
        }
    }
}
